// Stand-in for the host (Forge): event hooks; nothing here cancels a taming (true would).
package net.minecraftforge.event;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

public class ForgeEventFactory {
    public static boolean onAnimalTame(Animal animal, Player tamer) { return false; }
}
