// Stand-in for the host (Minecraft 1.18.2): taming, owner and sitting of an animal.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    protected static final EntityDataAccessor<Byte> f_21798_ = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.f_135027_);
    @Nullable private UUID owner; // the real one syncs it
    private boolean f_21800_;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    protected void m_8097_() { super.m_8097_(); f_19804_.m_135372_(f_21798_, (byte) 0); }

    public boolean m_21824_() { return (f_19804_.m_135370_(f_21798_) & 4) != 0; }

    public void m_7105_(boolean tame) {
        byte b = f_19804_.m_135370_(f_21798_);
        f_19804_.m_135381_(f_21798_, tame ? (byte) (b | 4) : (byte) (b & -5));
    }

    public void m_21816_(@Nullable UUID uuid) { owner = uuid; }
    /**
     * Sets only tame and owner, while for a server player the game also fires the tame-animal
     * advancement trigger.
     */
    public void m_21828_(Player player) { m_7105_(true); m_21816_(player.m_142081_()); }
    public boolean m_6779_(LivingEntity target) { return !m_21830_(target) && super.m_6779_(target); }
    /** The real one compares with the owner the level finds by UUID. */
    public boolean m_21830_(LivingEntity entity) { return owner != null && owner.equals(entity.m_142081_()); }
    public boolean m_21827_() { return f_21800_; }
    public void m_21839_(boolean orderedToSit) { f_21800_ = orderedToSit; }
}
