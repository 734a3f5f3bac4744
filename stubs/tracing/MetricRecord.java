// Stand-in for the performance library's trace record: a copy-on-write record and its builder.
package tracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MetricRecord implements Cloneable {
    public String name;
    public long startTime;
    public long duration;
    public ArrayList<MetricRecord> subtraces = new ArrayList<>();
    public ArrayList<SessionRecord> sessions = new ArrayList<>();
    public HashMap<String, String> customAttributes = new HashMap<>();
    public HashMap<String, Long> counters = new HashMap<>();

    public static Builder newBuilder() {
        return new Builder(new MetricRecord());
    }

    public static Map<String, String> mutableCustomAttributes(MetricRecord record) {
        return record.customAttributes;
    }

    public static void addSession(MetricRecord record, SessionRecord session) {
        record.sessions.add(session);
    }

    public static class Builder {
        public MetricRecord instance;
        private boolean built;

        protected Builder(MetricRecord instance) {
            this.instance = instance;
        }

        /** Gives the builder its own copy of a record already built, so a change cannot reach that one. */
        public void copyOnWrite() {
            if (built) {
                try {
                    MetricRecord copy = (MetricRecord) instance.clone();
                    copy.subtraces = new ArrayList<>(instance.subtraces);
                    copy.sessions = new ArrayList<>(instance.sessions);
                    copy.customAttributes = new HashMap<>(instance.customAttributes);
                    copy.counters = new HashMap<>(instance.counters);
                    instance = copy;
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                built = false;
            }
        }

        /**
         * A null name is stored here, where the generated protobuf setter throws
         * NullPointerException.
         */
        public void setName(String name) {
            copyOnWrite();
            instance.name = name;
        }

        public void setStartTime(long startUs) {
            copyOnWrite();
            instance.startTime = startUs;
        }

        public void setDuration(long durationUs) {
            copyOnWrite();
            instance.duration = durationUs;
        }

        public void addSubtrace(MetricRecord subtrace) {
            copyOnWrite();
            instance.subtraces.add(subtrace);
        }

        public void putCounter(String name, long value) {
            copyOnWrite();
            instance.counters.put(name, value);
        }

        /**
         * Only sets a flag; unlike protobuf's build, the record is not frozen, so its collections
         * stay mutable and the static helpers above can still change it in place.
         */
        public MetricRecord build() {
            built = true;
            return instance;
        }
    }
}
