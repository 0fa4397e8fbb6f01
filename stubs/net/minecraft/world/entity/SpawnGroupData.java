// Stand-in for the host (Minecraft 1.18.2 | Forge | GeckoLib 3): data shared by a spawned group.
package net.minecraft.world.entity;

public interface SpawnGroupData {}
