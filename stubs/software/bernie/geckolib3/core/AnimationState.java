// Stand-in for the host (GeckoLib 3): a controller's state.
package software.bernie.geckolib3.core;

public enum AnimationState {
    Running, Transitioning, Stopped
}
