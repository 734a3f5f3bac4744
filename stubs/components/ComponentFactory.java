// Stand-in for Firebase's component factory: makes one component from a container.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
