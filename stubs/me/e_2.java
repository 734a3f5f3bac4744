// Stand-in for the image picker plugin: its activity state.
package me;

import android.app.Activity;

public class e_2 implements h_2.f_2 {
    public State u;

    public static class State {
        public final Activity b;
        public final c_2 c;

        public State(Activity b, c_2 c) {
            this.b = b;
            this.c = c;
        }
    }
}
