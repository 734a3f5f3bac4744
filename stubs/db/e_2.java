// Stand-in for Firebase's component factory: makes one component from a container.
package db;

public interface e_2 {
    Object getComponents(w_2 container);
}
