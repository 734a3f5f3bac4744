// Stand-in for the media player's loader: only the members this project calls.
package loading;

public final class LoadController {
    public interface Task {}
}
