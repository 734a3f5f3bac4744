// Stand-in for the lifecycle library's lifecycle: only the events this project sends.
package androidx.lifecycle;

public class j_2 {
    public enum a_2 { ON_PAUSE, ON_STOP }
}
