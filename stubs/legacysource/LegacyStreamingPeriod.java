// Stand-in for the older media player's progressive period: only the members this project calls.
package legacysource;

public class LegacyStreamingPeriod {
    public boolean prepared;

    public void finishPrepare() {
        prepared = true;
    }
}
