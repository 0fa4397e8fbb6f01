// Stand-in for the host (GeckoLib 3): runs its predicate each animation tick and keeps what it sets (no keyframes played).
package software.bernie.geckolib3.core.controller;

import java.util.function.Function;

import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.builder.*;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    protected T animatable;
    protected IAnimationPredicate<T> animationPredicate;
    private final String name;
    protected AnimationState animationState = AnimationState.Stopped;
    public double transitionLengthTicks;
    protected Animation currentAnimation;
    protected AnimationBuilder currentAnimationBuilder = new AnimationBuilder();
    protected boolean needsAnimationReload = false;

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.animationPredicate = animationPredicate;
    }

    /** The same animations again change nothing, unless a reload was asked for. */
    public void setAnimation(AnimationBuilder builder) {
        if (builder == null || builder.getRawAnimationList().isEmpty()) {
            animationState = AnimationState.Stopped;
        } else if (!builder.getRawAnimationList().equals(currentAnimationBuilder.getRawAnimationList()) || needsAnimationReload) {
            RawAnimation first = builder.getRawAnimationList().get(0);
            currentAnimation = new Animation();
            currentAnimation.animationName = first.animationName;
            if (first.loopType != null) currentAnimation.loop = first.loopType;
            currentAnimationBuilder = builder;
            animationState = AnimationState.Transitioning;
            needsAnimationReload = false;
        }
    }

    /** One tick: the predicate runs (STOP, or nothing to play, stops); each animation held is looked up (throws if absent). */
    public void process(AnimationEvent<T> event, Function<String, Animation> animations) {
        event.setController(this);
        PlayState playState = animationPredicate.test(event);
        // The state jumps straight to Running or Stopped here and transitionLengthTicks is never
        // used, while GeckoLib's controller moves through Transitioning before it plays the
        // animation's keyframes.
        animationState = playState == PlayState.STOP || currentAnimation == null ? AnimationState.Stopped : AnimationState.Running;
        for (RawAnimation raw : currentAnimationBuilder.getRawAnimationList()) animations.apply(raw.animationName);
    }

    public String getName() { return name; }
    public Animation getCurrentAnimation() { return currentAnimation; }
    public AnimationState getAnimationState() { return animationState; }
    public void markNeedsReload() { needsAnimationReload = true; }
    public void clearAnimationCache() { currentAnimationBuilder = new AnimationBuilder(); }
}
