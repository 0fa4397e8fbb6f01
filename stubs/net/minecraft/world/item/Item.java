// Stand-in for the host (Minecraft 1.18.2): an item.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    String id; // stand-in: set by Items for the vanilla items

    public Item(Item.Properties properties) {
    }

    /** asItem */
    @Override
    public Item m_5456_() {
        return this;
    }

    @Override
    public String toString() {
        return id != null ? id : getClass().getSimpleName();
    }

    public static class Properties {
    }
}
