// Stand-in for Firebase's user-agent publisher: only its class is used.
package uc;

public interface g_2 {
}
