// Stand-in for the transport runtime's log event drops: the reason an event was dropped.
package h6;

public final class c_2 {
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
