// Stand-in for the host (GeckoLib 3): an animated model: geometry, texture, animation file; runs the controllers.
package software.bernie.geckolib3.model;

import java.util.Collections;
import java.util.function.Function;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.exception.GeckoLibException;
import software.bernie.geckolib3.resource.GeckoLibCache;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    /** The geometry file read from the classpath (kept as JSON here). */
    public JsonObject getModel(ResourceLocation location) { return GeckoLibCache.getInstance().getGeoModel(location); }

    /** With no event given, an entity moves when its x or z differs from the last tick's. */
    public void setLivingAnimations(T entity, Integer uniqueID) { setLivingAnimations(entity, uniqueID, null); }

    /** Runs each controller's predicate; every animation a controller then holds must be in the animation file. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setLivingAnimations(T entity, Integer uniqueID, @Nullable AnimationEvent customPredicate) {
        AnimationEvent<T> event = customPredicate;
        if (event == null) {
            double dx = entity instanceof Entity e ? e.m_20185_() - e.f_19854_ : 0;
            double dz = entity instanceof Entity e ? e.m_20189_() - e.f_19856_ : 0;
            event = new AnimationEvent<>(entity, 0, (float) Math.sqrt(dx * dx + dz * dz), 0, dx != 0 || dz != 0, Collections.emptyList());
        }
        Function<String, Animation> lookup = name -> {
            Animation animation = getAnimation(name, entity);
            if (animation == null) throw new GeckoLibException(getAnimationFileLocation(entity), "Could not find animation " + name);
            return animation;
        };
        for (AnimationController controller : entity.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values())
            controller.process(event, lookup);
    }

    @SuppressWarnings("unchecked")
    public Animation getAnimation(String name, IAnimatable animatable) {
        return GeckoLibCache.getInstance().getAnimations(getAnimationFileLocation((T) animatable)).get(name);
    }
}
