// Stand-in for Crashlytics' rollout variant: a rollout id and a variant id.
package mb;

public final class x_2 {
    public final String rolloutId;
    public final String variantId;

    public x_2(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
