// Stand-in for the performance library's metric record message and its builder.
package metrics;

public class MetricRecord {
    public MetricData metric;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setMetric(MetricRecord record, MetricData metric) {
        record.metric = metric;
    }

    public static class Builder {
        public MetricRecord instance = new MetricRecord();

        /** Replaces instance with a copy, so a record handed out before is not changed. */
        public void copyOnWrite() {
            MetricRecord copy = new MetricRecord();
            copy.metric = instance.metric;
            instance = copy;
        }
    }
}
