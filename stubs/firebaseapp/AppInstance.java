// Stand-in for the Firebase app: only the members this project calls.
package firebaseapp;

public class AppInstance {}
