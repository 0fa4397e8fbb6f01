// Stand-in for the host (Forge): the attribute map filled from EntityAttributeCreationEvent, read first by DefaultAttributes.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class ForgeHooks {
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> FORGE_ATTRIBUTES = new HashMap<>();

    public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributesView() {
        return Collections.unmodifiableMap(FORGE_ATTRIBUTES);
    }

    /** Loader internal: takes what the mods put in EntityAttributeCreationEvent. */
    public static void putAttributes(Map<EntityType<? extends LivingEntity>, AttributeSupplier> created) {
        FORGE_ATTRIBUTES.putAll(created);
    }
}
