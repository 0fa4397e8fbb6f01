// Stand-in for the host (Minecraft 1.18.2): a tag's key, by its id (the registry part is left out).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/** f_203868_ is location */
public record TagKey<T>(ResourceLocation f_203868_) {
    @Override
    public String toString() {
        return "TagKey[" + f_203868_ + "]";
    }
}
