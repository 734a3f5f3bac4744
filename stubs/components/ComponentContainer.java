// Stand-in for Firebase's component container under its other name: the same container as db.w_2.
package components;

public interface ComponentContainer extends db.w_2 {
}
