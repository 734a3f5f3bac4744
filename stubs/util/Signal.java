// Stand-in for the media player's condition variable: opening it lets waiters proceed.
package util;

import android.os.ConditionVariable;

public class Signal extends ConditionVariable {}
