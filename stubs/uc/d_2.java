// Stand-in for a Firebase platform component type: only its class is used.
package uc;

public interface d_2 {
}
