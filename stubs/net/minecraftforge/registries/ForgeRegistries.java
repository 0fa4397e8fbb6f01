// Stand-in for the host (Forge): the registries the code uses (filled by DeferredRegisters only).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * These registries start empty here and fill only through registration, unlike Forge's, which also
 * hold the vanilla entries.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = create("block", Block.class);
    public static final IForgeRegistry<Item> ITEMS = create("item", Item.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = create("entity_type", EntityType.class);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <V> IForgeRegistry<V> create(String name, Class type) {
        return new ForgeRegistry<V>(new ResourceLocation("minecraft", name), type);
    }
}
