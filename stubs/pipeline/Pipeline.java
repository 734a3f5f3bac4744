// Stand-in for a pipeline's reply, handed in by the caller.
package pipeline;

public interface Pipeline {
    interface Reply {
        void success(Object result);
    }
}
