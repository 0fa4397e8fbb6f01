// Stand-in for the host (Minecraft 1.18.2): entity types (factory, category, size)
// built by EntityType.Builder, and the vanilla constants the project names, each with its real id.
package net.minecraft.world.entity;

import static net.minecraft.world.entity.MobCategory.*;

import javax.annotation.Nullable;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<ArmorStand> f_20529_ = m_20634_("armor_stand", Builder.<ArmorStand>m_20704_(ArmorStand::new, MISC).m_20699_(0.5F, 1.975F));
    public static final EntityType<Cow> f_20557_ = m_20634_("cow", Builder.<Cow>m_20704_(Cow::new, CREATURE).m_20699_(0.9F, 1.4F));
    public static final EntityType<Creeper> f_20558_ = m_20634_("creeper", Builder.<Creeper>m_20704_(Creeper::new, MONSTER).m_20699_(0.6F, 1.7F));
    public static final EntityType<Dolphin> f_20559_ = m_20634_("dolphin", Builder.<Dolphin>m_20704_(Dolphin::new, WATER_CREATURE).m_20699_(0.9F, 0.6F));
    public static final EntityType<Horse> f_20457_ = m_20634_("horse", Builder.<Horse>m_20704_(Horse::new, CREATURE).m_20699_(1.3964844F, 1.6F));
    public static final EntityType<ItemEntity> f_20461_ = m_20634_("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<Parrot> f_20508_ = m_20634_("parrot", Builder.<Parrot>m_20704_(Parrot::new, CREATURE).m_20699_(0.5F, 0.9F));
    public static final EntityType<Pig> f_20510_ = m_20634_("pig", Builder.<Pig>m_20704_(Pig::new, CREATURE).m_20699_(0.9F, 0.9F));
    public static final EntityType<Rabbit> f_20517_ = m_20634_("rabbit", Builder.<Rabbit>m_20704_(Rabbit::new, CREATURE).m_20699_(0.4F, 0.5F));
    public static final EntityType<Sheep> f_20520_ = m_20634_("sheep", Builder.<Sheep>m_20704_(Sheep::new, CREATURE).m_20699_(0.9F, 1.3F));
    public static final EntityType<Squid> f_20480_ = m_20634_("squid", Builder.<Squid>m_20704_(Squid::new, WATER_CREATURE).m_20699_(0.8F, 0.8F));
    public static final EntityType<Player> f_20532_ = m_20634_("player", Builder.<Player>m_20710_(MISC).m_20699_(0.6F, 1.8F));
    // Types whose classes the stand-in lacks: no factory (m_20615_ gives null).
    public static final EntityType<Mob> f_20551_ = noFactory("blaze", MONSTER, 0.6F, 1.8F);
    public static final EntityType<Mob> f_20554_ = noFactory("cave_spider", MONSTER, 0.7F, 0.5F);
    public static final EntityType<Mob> f_20562_ = noFactory("drowned", MONSTER, 0.6F, 1.95F);
    public static final EntityType<Mob> f_20563_ = noFactory("elder_guardian", MONSTER, 1.9975F, 1.9975F);
    public static final EntityType<Mob> f_20565_ = noFactory("ender_dragon", MONSTER, 16.0F, 8.0F);
    public static final EntityType<Mob> f_20567_ = noFactory("endermite", MONSTER, 0.4F, 0.3F);
    public static final EntityType<Mob> f_20568_ = noFactory("evoker", MONSTER, 0.6F, 1.95F);
    public static final EntityType<Mob> f_20453_ = noFactory("ghast", MONSTER, 4.0F, 4.0F);
    public static final EntityType<Mob> f_20455_ = noFactory("guardian", MONSTER, 0.85F, 0.85F);
    public static final EntityType<Mob> f_20456_ = noFactory("hoglin", MONSTER, 1.3964844F, 1.4F);
    public static final EntityType<Mob> f_20458_ = noFactory("husk", MONSTER, 0.6F, 1.95F);
    public static final EntityType<Mob> f_20459_ = noFactory("illusioner", MONSTER, 0.6F, 1.95F);
    public static final EntityType<Mob> f_20468_ = noFactory("magma_cube", MONSTER, 2.04F, 2.04F);
    public static final EntityType<Mob> f_20509_ = noFactory("phantom", MONSTER, 0.9F, 0.5F);
    public static final EntityType<Mob> f_20511_ = noFactory("piglin", MONSTER, 0.6F, 1.95F);
    public static final EntityType<Mob> f_20512_ = noFactory("piglin_brute", MONSTER, 0.6F, 1.95F);
    public static final EntityType<Mob> f_20513_ = noFactory("pillager", MONSTER, 0.6F, 1.95F);
    public static final EntityType<Mob> f_20518_ = noFactory("ravager", MONSTER, 1.95F, 2.2F);
    public static final EntityType<Mob> f_20521_ = noFactory("shulker", MONSTER, 1.0F, 1.0F);
    public static final EntityType<Mob> f_20523_ = noFactory("silverfish", MONSTER, 0.4F, 0.3F);
    public static final EntityType<Mob> f_20524_ = noFactory("skeleton", MONSTER, 0.6F, 1.99F);
    public static final EntityType<Mob> f_20526_ = noFactory("slime", MONSTER, 2.04F, 2.04F);
    public static final EntityType<Mob> f_20479_ = noFactory("spider", MONSTER, 1.4F, 0.9F);
    public static final EntityType<Mob> f_20481_ = noFactory("stray", MONSTER, 0.6F, 1.99F);
    public static final EntityType<Mob> f_20491_ = noFactory("vex", MONSTER, 0.4F, 0.8F);
    public static final EntityType<Mob> f_20493_ = noFactory("vindicator", MONSTER, 0.6F, 1.95F);
    public static final EntityType<Mob> f_20495_ = noFactory("witch", MONSTER, 0.6F, 1.95F);
    public static final EntityType<Mob> f_20496_ = noFactory("wither", MONSTER, 0.9F, 3.5F);
    public static final EntityType<Mob> f_20497_ = noFactory("wither_skeleton", MONSTER, 0.7F, 2.4F);
    public static final EntityType<Mob> f_20500_ = noFactory("zoglin", MONSTER, 1.3964844F, 1.4F);
    public static final EntityType<Mob> f_20501_ = noFactory("zombie", MONSTER, 0.6F, 1.95F);
    public static final EntityType<Mob> f_20530_ = noFactory("zombie_villager", MONSTER, 0.6F, 1.95F);
    public static final EntityType<Mob> f_20492_ = noFactory("villager", MISC, 0.6F, 1.95F);
    private final EntityType.EntityFactory<T> f_20535_;
    private final MobCategory f_20536_;
    private final EntityDimensions f_20547_;
    private final String id; // the real one reads its name from the registry

    private EntityType(EntityType.EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, String id) {
        f_20535_ = factory; f_20536_ = category; f_20547_ = dimensions; this.id = id;
    }

    /**
     * Only builds the type, unlike the game, which also registers it in the entity type registry
     * under this id.
     */
    private static <T extends Entity> EntityType<T> m_20634_(String id, EntityType.Builder<T> builder) { return builder.m_20712_(id); }

    private static EntityType<Mob> noFactory(String id, MobCategory category, float width, float height) {
        return m_20634_(id, Builder.<Mob>m_20710_(category).m_20699_(width, height));
    }

    @Nullable public T m_20615_(Level level) { return f_20535_.m_20721_(this, level); }
    public EntityDimensions m_20680_() { return f_20547_; }

    public String m_20675_() {
        int i = id.indexOf(':');
        return "entity." + (i < 0 ? "minecraft." + id : id.substring(0, i) + "." + id.substring(i + 1)).replace('/', '.');
    }

    public String toString() { return m_20675_(); }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityType.EntityFactory<T> f_20685_;
        private final MobCategory f_20686_;
        private EntityDimensions f_20694_ = EntityDimensions.m_20395_(0.6F, 1.8F);

        private Builder(EntityType.EntityFactory<T> factory, MobCategory category) { f_20685_ = factory; f_20686_ = category; }

        public static <T extends Entity> EntityType.Builder<T> m_20704_(EntityType.EntityFactory<T> factory, MobCategory category) {
            return new EntityType.Builder<>(factory, category);
        }

        public static <T extends Entity> EntityType.Builder<T> m_20710_(MobCategory category) {
            return new EntityType.Builder<>((type, level) -> null, category);
        }

        public EntityType.Builder<T> m_20699_(float width, float height) { f_20694_ = EntityDimensions.m_20395_(width, height); return this; }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(f_20685_, f_20686_, f_20694_, id); }
    }
}
