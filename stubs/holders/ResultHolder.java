// Stand-in for the result holder and its listener, handed in by the caller.
package holders;

public interface ResultHolder {
    Object getResult();

    interface ResultListener {
        void onResult(Object result);
    }
}
