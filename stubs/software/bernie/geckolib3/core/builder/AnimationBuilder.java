// Stand-in for the host (GeckoLib 3): the animations a controller is told to play, in order.
package software.bernie.geckolib3.core.builder;

import java.util.*;

public class AnimationBuilder {
    private final List<RawAnimation> animationList = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, ILoopType loopType) {
        animationList.add(new RawAnimation(animationName, loopType));
        return this;
    }

    public AnimationBuilder addAnimation(String animationName) { return addAnimation(animationName, null); }

    public AnimationBuilder clearAnimations() {
        animationList.clear();
        return this;
    }

    public List<RawAnimation> getRawAnimationList() { return animationList; }
}
