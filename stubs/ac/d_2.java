// Stand-in for Firebase's heart-beat consumer: only its class is used.
package ac;

public interface d_2 {
}
