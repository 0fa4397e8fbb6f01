// Stand-in for the host (GeckoLib 3): loads the model's geometry, texture and animations and runs the controllers once (draws nothing).
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.resource.GeckoLibCache;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    protected GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    /** render */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // Only loads files and runs the controllers; GeckoLib's renderer also draws the model with
        // its texture.
        modelProvider.getModel(modelProvider.getModelLocation(entity));
        GeckoLibCache.readResource(m_5478_(entity));
        GeckoLibCache.getInstance().getAnimations(modelProvider.getAnimationFileLocation(entity));
        modelProvider.setLivingAnimations(entity, entity.m_142049_());
    }

    /** getTextureLocation */
    @Override
    public ResourceLocation m_5478_(T instance) { return modelProvider.getTextureLocation(instance); }

    public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }
}
