// Stand-in for the fragment library's default special-effects controller.
package androidx.fragment.app;

public class d_2 extends q0_2 {}
