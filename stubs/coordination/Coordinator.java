// Stand-in for a coordinator, handed in by the caller.
package coordination;

public interface Coordinator {
    void execute();
}
