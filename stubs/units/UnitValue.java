// Stand-in for Kotlin's Unit: the one value of a call that returns nothing.
package units;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}
}
