package app.channel;

/** The WebView plugin's cookie manager host API, as the channel calls it. */
public interface w0_2 {
}
