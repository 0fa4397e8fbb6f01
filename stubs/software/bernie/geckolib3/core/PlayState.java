// Stand-in for the host (GeckoLib 3): what a controller's predicate returns.
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE, STOP
}
