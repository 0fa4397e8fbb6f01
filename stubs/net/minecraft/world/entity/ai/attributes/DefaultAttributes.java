// Stand-in for the host (Minecraft 1.18.2): default attributes by entity type,
// Forge's map (ForgeHooks.getAttributesView) first, then the vanilla types the project names.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeHooks;

public class DefaultAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> f_22294_ = new HashMap<>();

    static {
        f_22294_.put(EntityType.f_20529_, LivingEntity.m_21183_().m_22265_());
        f_22294_.put(EntityType.f_20557_, Cow.m_28307_().m_22265_());
        f_22294_.put(EntityType.f_20558_, Creeper.m_32318_().m_22265_());
        f_22294_.put(EntityType.f_20559_, Dolphin.m_28379_().m_22265_());
        f_22294_.put(EntityType.f_20457_, AbstractHorse.m_30627_().m_22265_());
        f_22294_.put(EntityType.f_20508_, Parrot.m_29438_().m_22265_());
        f_22294_.put(EntityType.f_20510_, Pig.m_29503_().m_22265_());
        f_22294_.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
        f_22294_.put(EntityType.f_20517_, Rabbit.m_29717_().m_22265_());
        f_22294_.put(EntityType.f_20520_, Sheep.m_29873_().m_22265_());
        f_22294_.put(EntityType.f_20480_, Squid.m_29988_().m_22265_());
    }

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        // A living type in neither map gives null, so LivingEntity's constructor throws, while the
        // game's own map holds every vanilla living type.
        return ForgeHooks.getAttributesView().getOrDefault(type, f_22294_.get(type));
    }

}
