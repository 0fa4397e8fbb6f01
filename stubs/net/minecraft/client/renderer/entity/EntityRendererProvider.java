// Stand-in for the host (Minecraft 1.18.2): a factory of entity renderers.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create */
    EntityRenderer<T> m_174009_(EntityRendererProvider.Context context);

    /** The renderers' context; plain here, with no arguments. */
    class Context {
        public Context() {
        }
    }
}
