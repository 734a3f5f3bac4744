package app.plugins;

import android.os.Bundle;

/** Receives content that an input method commits. */
public interface e_2 {
    boolean c(f_2 inputContentInfo, int flags, Bundle opts);
}
