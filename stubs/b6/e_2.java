// Stand-in for the transport runtime's function type: one value in, one out.
package b6;

public interface e_2 {
    Object apply(Object input);
}
