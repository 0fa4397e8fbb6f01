// Stand-in for the host (Minecraft 1.18.2): a block entity (plain; none exist here).
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
