package app.dispatch2;

import mediasource.StreamSource;

/** A list of media sources whose period events reach one listener. */
public class SourceList {
    public Listener listener;

    public interface Listener {
        void notifyPeriod(int windowIndex, StreamSource.MediaPeriodId periodId);
    }

    /** Hands the events of one source on to the listener of the list that owns it. */
    public static final class ForwardingListener {
        public SourceList sourceList;
    }
}
