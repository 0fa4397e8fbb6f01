// Stand-in for the host (Minecraft 1.18.2): a tree's minimum free space (not checked here).
package net.minecraft.world.level.levelgen.feature.featuresize;

public abstract class FeatureSize {
}
