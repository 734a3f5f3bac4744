// Stand-in for the media player's decoder counters: only used as a monitor and passed on.
package decoding;

public class DecoderStats {}
