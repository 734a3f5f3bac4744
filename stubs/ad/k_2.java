// Stand-in for Firebase sessions' event logger: only a cast target.
package ad;

public interface k_2 {
}
