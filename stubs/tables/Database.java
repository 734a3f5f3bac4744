// Stand-in for the app's database as the change tracker sees it: handed in by the app.
package tables;

public interface Database {
    boolean isOpen();

    Helper openHelper();

    interface Helper {
        Object writableDatabase();
    }
}
