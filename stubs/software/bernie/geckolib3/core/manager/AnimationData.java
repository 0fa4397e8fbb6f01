// Stand-in for the host (GeckoLib 3): one animatable instance's controllers, by name.
package software.bernie.geckolib3.core.manager;

import java.util.*;

import software.bernie.geckolib3.core.controller.AnimationController;

/**
 * Controllers are kept and run in insertion order here; GeckoLib's plain HashMap gives no set
 * order.
 */
@SuppressWarnings("rawtypes")
public class AnimationData {
    private final HashMap<String, AnimationController> animationControllers = new LinkedHashMap<>();

    public AnimationController addAnimationController(AnimationController value) {
        animationControllers.put(value.getName(), value);
        return value;
    }

    public HashMap<String, AnimationController> getAnimationControllers() { return animationControllers; }
}
