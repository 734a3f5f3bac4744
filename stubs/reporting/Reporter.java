// Stand-in for a reporter: the source of snapshots and the result they go to, both handed in.
package reporting;

public class Reporter {
    public Result result;
    public Source source;

    public interface Result {
        void success(Object snapshot);
    }

    public interface Source {
        Object snapshot();
    }
}
