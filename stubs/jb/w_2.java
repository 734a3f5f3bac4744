// Stand-in for Crashlytics' report with its file.
package jb;

import java.io.File;

public interface w_2 {
    String c();

    File b();
}
