// Stand-in for the host (GeckoLib 3): an animation (name and loop; no keyframes here).
package software.bernie.geckolib3.core.builder;

public class Animation {
    public String animationName;
    public ILoopType loop = ILoopType.EDefaultLoopTypes.PLAY_ONCE;
}
