// Stand-in for the media player's parsing loadable: only the members this project calls.
package upstream;

public final class ParsingLoadable {
    public interface Parser<T> {}
}
