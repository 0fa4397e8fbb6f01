// Stand-in for the host (Minecraft 1.18.2): a player's abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35934_;
    public boolean f_35935_;
    public boolean f_35937_;
}
