// Stand-in for the compat library's activity recreation helper: framework members found by reflection.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Looks up, once when the class loads, the framework members that recreating an activity needs,
 * each left null when it cannot be found; LifecycleCheck marks its activity stopped, or forgets it
 * once it is destroyed.
 */
public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Class<?> hostClass = hostClass();

    public static final Field tokenField = field("mToken");

    public static final Field threadField = field("mMainThread");

    public static final Method stopMethod = method("performStopActivity", 3);

    public static final Method legacyStopMethod = method("performStopActivity", 2);

    public static final Method relaunchMethod =
            Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 ? method("requestRelaunchActivity", 9) : null;

    private static Class<?> hostClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable notFound) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable notFound) {
            return null;
        }
    }

    /** The activity thread's method of this name and parameter count, or null. */
    private static Method method(String name, int parameters) {
        try {
            // Takes the first declared method with this name and parameter count, unlike the
            // compat library, which asks for the exact parameter types.
            for (Method method : hostClass.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == parameters) {
                    method.setAccessible(true);
                    return method;
                }
            }
        } catch (Throwable notFound) {
            // Left null: the caller falls back to plain recreate().
        }
        return null;
    }

    /** Follows one activity through the lifecycle events of its recreation. */
    public static final class LifecycleCheck implements Application.ActivityLifecycleCallbacks {
        public Activity activity;

        public boolean stopped;

        public LifecycleCheck(Activity activity) {
            this.activity = activity;
        }

        public void onActivityStopped(Activity activity) {
            if (activity == this.activity) {
                stopped = true;
            }
        }

        public void onActivityDestroyed(Activity activity) {
            if (activity == this.activity) {
                this.activity = null;
            }
        }

        public void onActivityCreated(Activity activity, Bundle state) {}

        public void onActivityStarted(Activity activity) {}

        public void onActivityResumed(Activity activity) {}

        public void onActivityPaused(Activity activity) {}

        public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    }
}
