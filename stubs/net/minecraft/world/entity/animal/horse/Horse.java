// Stand-in for the host (Minecraft 1.18.2): the horse.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Horse extends AbstractHorse {
    public Horse(EntityType<? extends Horse> type, Level level) { super(type, level); }

    /**
     * Always a horse, even with a donkey mate, unlike the real one.
     */
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) { return EntityType.f_20457_.m_20615_(level); }
}
