// Stand-in for the work library's manager: the spec table, the trackers and the task dispatcher.
package workhub;

import android.content.Context;
import java.util.concurrent.Executors;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import specs.WorkSpecDao;
import trackers.Trackers;

public class WorkHub {
    private static WorkHub instance;
    public final Database database = new Database();
    public final Trackers trackers = new Trackers();
    public final TaskExecutor taskExecutor = new TaskExecutor();

    /**
     * This stub ignores the context and makes an empty hub, unlike WorkManager, which initializes
     * from the context or throws.
     */
    public static synchronized WorkHub getInstance(Context context) {
        if (instance == null) {
            instance = new WorkHub();
        }
        return instance;
    }

    public static class Database {
        private final WorkSpecDao workSpecDao = new WorkSpecDao();

        public WorkSpecDao workSpecDao() {
            return workSpecDao;
        }
    }

    public static class TaskExecutor {
        private final CoroutineDispatcher dispatcher = ExecutorsKt.from(Executors.newSingleThreadExecutor());

        public CoroutineDispatcher getTaskCoroutineDispatcher() {
            return dispatcher;
        }
    }
}
