// Stand-in for the host (Minecraft 1.18.2): the rabbit.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Rabbit extends Animal {
    public Rabbit(EntityType<? extends Rabbit> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_29717_() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 3.0D).m_22268_(Attributes.f_22279_, 0.3F); }

    /**
     * Sets no variety on the young, unlike the real rabbit.
     */
    public Rabbit m_142606_(ServerLevel level, AgeableMob mate) { return EntityType.f_20517_.m_20615_(level); }
}
