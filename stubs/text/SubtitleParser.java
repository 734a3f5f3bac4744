// Stand-in for the player library's subtitle parser: its factory type and the default factory.
package text;

public final class SubtitleParser {
    public interface Factory extends q3.o_2.a_2 {
        Factory DEFAULT = new Factory() {
        };
    }
}
