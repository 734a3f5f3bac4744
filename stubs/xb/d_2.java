// Stand-in for Crashlytics' report JSON encoder: no members are used.
package xb;

public class d_2 {
}
