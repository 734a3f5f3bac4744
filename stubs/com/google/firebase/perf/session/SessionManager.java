// Stand-in for the performance library's session manager: keeps the context and session it is handed.
package com.google.firebase.perf.session;

import android.content.Context;
import session.SessionData;

public class SessionManager {
    public Context context;

    public SessionData session;

    public static void b(SessionManager manager, Context context, SessionData session) {
        manager.context = context;
        manager.session = session;
    }
}
