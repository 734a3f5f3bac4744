// Stand-in for the performance library's trace record: a copy-on-write record and its builder.
package tracing;

import java.util.ArrayList;

public class MetricRecord implements Cloneable {
    public String name;
    public long startTime;
    public long duration;
    public ArrayList<MetricRecord> subtraces = new ArrayList<>();
    public ArrayList<SessionRecord> sessions = new ArrayList<>();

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
                    instance = copy;
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                built = false;
            }
        }

        public void setName(String name) {
            copyOnWrite();
            instance.name = name;
        }

        public MetricRecord build() {
            built = true;
            return instance;
        }
    }
}
