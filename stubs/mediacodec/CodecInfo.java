// Stand-in for the player library's codec description: only the members this project calls.
package mediacodec;

public class CodecInfo {
    public String name;
}
