// Stand-in for the performance library's trace record, under the names TaskRunner uses.
package perfrecords;

import java.util.ArrayList;
import tracing.MetricRecord;

public class TraceRecord extends MetricRecord {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static void addAllSubtraces(MetricRecord record, ArrayList<TraceRecord> subtraces) {
        record.subtraces.addAll(subtraces);
    }

    public static void addPerfSessions(MetricRecord record, SessionRecord session) {
        record.sessions.add(session);
    }

    public static class Builder extends MetricRecord.Builder {
        Builder() {
            super(new TraceRecord());
        }

        /**
         * Stores only the value; the generated protobuf setter also marks the field as present.
         */
        public void setClientStartTimeUs(long startUs) {
            copyOnWrite();
            instance.startTime = startUs;
        }

        public void setDurationUs(long durationUs) {
            copyOnWrite();
            instance.duration = durationUs;
        }

        @Override
        public TraceRecord build() {
            return (TraceRecord) super.build();
        }
    }
}
