// Stand-in for the Kotlin runtime's null checks, under the name TaskRunner uses.
package checks;

public class Checks extends NullChecks {}
