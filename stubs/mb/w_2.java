// Stand-in for Crashlytics' rollout assignment and its builder.
package mb;

public final class w_2 {
    public final x_2 variant;
    public final String key;
    public final String value;
    public final long version;

    w_2(x_2 variant, String key, String value, long version) {
        this.variant = variant;
        this.key = key;
        this.value = value;
        this.version = version;
    }

    public static final class a_2 {
        /**
         * Set directly with no null check, unlike the Crashlytics builder, whose setters throw on
         * null.
         */
        public x_2 a;
        public String b;
        public String c;
        public long d;
        /** Bit 0 is set once d (the template version) has been given. */
        public byte e;

        public w_2 a() {
            if (e == 1 && a != null && b != null && c != null) {
                return new w_2(a, b, c, d);
            }
            StringBuilder missing = new StringBuilder();
            if (a == null) {
                missing.append(" rolloutVariant");
            }
            if (b == null) {
                missing.append(" parameterKey");
            }
            if (c == null) {
                missing.append(" parameterValue");
            }
            if ((e & 1) == 0) {
                missing.append(" templateVersion");
            }
            throw new IllegalStateException(a0.g_2.k("Missing required properties:", missing));
        }
    }
}
