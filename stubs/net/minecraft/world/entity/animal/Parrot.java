// Stand-in for the host (Minecraft 1.18.2): the parrot.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Parrot extends ShoulderRidingEntity {
    /**
     * Unlike the game's parrot, whose constructor also sets a flying move control and path costs,
     * this constructor only passes its arguments up.
     */
    public Parrot(EntityType<? extends Parrot> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_29438_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 6.0D).m_22268_(Attributes.f_22280_, 0.4F).m_22268_(Attributes.f_22279_, 0.2F);
    }

    @Nullable public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) { return null; }
}
