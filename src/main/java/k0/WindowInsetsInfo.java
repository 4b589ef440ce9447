package k0;

/** Window insets: a holds their parts, f() being the system gesture insets. */
public final class WindowInsetsInfo {
    public final Impl a;

    public WindowInsetsInfo(Impl impl) {
        this.a = impl;
    }

    /** The parts of the window insets. */
    public static final class Impl {
        private final Insets gestureInsets;

        public Impl(Insets gestureInsets) {
            this.gestureInsets = gestureInsets;
        }

        /** The system gesture insets. */
        public Insets f() {
            return gestureInsets;
        }
    }

    /** Insets on the four sides: a left, b top, c right, d bottom. */
    public static final class Insets {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public Insets(int left, int top, int right, int bottom) {
            this.a = left;
            this.b = top;
            this.c = right;
            this.d = bottom;
        }
    }
}
