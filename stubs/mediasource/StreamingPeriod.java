// Stand-in for the media player's progressive period: only the members this project calls.
package mediasource;

import extractor.SeekIndex;

public class StreamingPeriod {
    public SeekIndex seekIndex;

    public Object metadataHeaders;

    public long durationUs;

    public boolean lengthKnown;

    public boolean live;

    public int dataType;

    public boolean prepared;

    public Object listener;

    public void finishPrepare() {
        prepared = true;
    }
}
