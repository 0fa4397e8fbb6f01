// Stand-in for the host (Minecraft 1.18.2): a chunk generator (plain; none is made here).
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
