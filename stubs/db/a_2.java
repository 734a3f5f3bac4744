// Stand-in for the Flutter embedding's key event responder: the handler it answers.
package db;

public class a_2 implements be.d_2.a_2 {
    public Object u_2;
}
