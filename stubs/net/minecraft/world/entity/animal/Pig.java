// Stand-in for the host (Minecraft 1.18.2): the pig.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Pig extends Animal {
    /**
     * Unlike the game's pig, whose constructor also sets up its saddle and boost steering, this
     * constructor only passes its arguments up.
     */
    public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_29503_() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22279_, 0.25D); }

    public Pig m_142606_(ServerLevel level, AgeableMob mate) { return EntityType.f_20510_.m_20615_(level); }
}
