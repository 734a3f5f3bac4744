// Stand-in for the transport runtime's context (a backend name, a priority and extras) and its builder.
package e6;

public final class j_2 {
    public final String name;
    public final int priority;
    public final byte[] extras;

    j_2(String name, int priority, byte[] extras) {
        this.name = name;
        this.priority = priority;
        this.extras = extras;
    }

    public static class a_2 {
        private String name;
        private int priority;
        public byte[] b;

        public a_2 b(String name) {
            this.name = name;
            return this;
        }

        public a_2 c(int priority) {
            this.priority = priority;
            return this;
        }

        public j_2 a() {
            return new j_2(name, priority, b);
        }
    }
}
