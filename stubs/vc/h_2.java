// Stand-in for Remote Config's client exception.
package vc;

public class h_2 extends Exception {
}
