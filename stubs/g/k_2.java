// Stand-in for the activity library's visual media request.
package g;

public class k_2 {
    /** The media type, as a MIME type. */
    public String a;
}
