package app.channel;

/** The WebView plugin's JavaScript channel host API, as the channel calls it. */
public interface e1_2 {
}
