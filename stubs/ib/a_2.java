// Stand-in for Crashlytics' breadcrumb: no members are used.
package ib;

public class a_2 {
}
