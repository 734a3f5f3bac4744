// Stand-in for the media player's media source event listener, handed in by the app.
package mediasource;

public interface MediaEventListener {
    void onLoadDataEvent(int windowIndex, MediaSource.PeriodId periodId, LoadData loadData);
}
