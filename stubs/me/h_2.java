// Stand-in for the image picker's generated messages: only the members this project calls.
package me;

public final class h_2 {
    /** An error with a code, answered to the caller. */
    public static class d_2 extends RuntimeException {
        public final String code;

        public d_2(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static class e_2 {
        public boolean a;
        public boolean b;
        public Long c;
    }

    public interface f_2 {
    }

    public static class g_2 {
    }

    public static class n_2 {
    }

    public static class l_2 {
        public SourceType a;
        public SourceCamera b;
    }

    public enum SourceType {
        CAMERA,
        GALLERY
    }

    public enum SourceCamera {
        REAR,
        FRONT
    }
}
