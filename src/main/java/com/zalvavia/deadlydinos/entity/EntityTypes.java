/*
 * All thirty entries follow one pattern: a supplier builds an EntityType from the entity's
 * constructor reference, MobCategory.CREATURE, a size and an id string. The string passed to
 * m_20712_ is rebuilt from the same namespace and name as the registry key, so the first entry
 * reads deadlydinos:acro. Renaming in only one of the two places makes them differ. The entity
 * classes refer to each other by class, and Example reads REX_ENTITY and the registry these
 * entries fill.
 */
package com.zalvavia.deadlydinos.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every entity type of the mod, registered under deadlydinos:<name>. The RegistryObjects stay
 * empty until the register, hooked to the mod bus in DeadlyDinos, fills them, so get() only works
 * once the registry events have run. Sizes are width and height in blocks.
 */
public class EntityTypes {

    /**
     * Every entry below joins this one register; DeadlyDinos hooks it to the mod event bus, and
     * without that call no supplier would run.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "deadlydinos");

    /**
     * AcroEntity::new must fit the factory that m_20704_ expects, as DeinonEntity's constructor
     * taking an EntityType and a Level does; the box is 3.0 wide and 3.5 tall.
     */
    public static final RegistryObject<EntityType<AcroEntity>> ACRO_ENTITY = ENTITY_TYPES.register("acro",
            () -> EntityType.Builder.m_20704_(AcroEntity::new, MobCategory.CREATURE).m_20699_(3.0f, 3.5f)
                    .m_20712_(new ResourceLocation("deadlydinos", "acro").toString()));

    /**
     * The box is 1.5 by 2.0; both raptor predicates exclude UtahEntity from their catch-all
     * targeting.
     */
    public static final RegistryObject<EntityType<UtahEntity>> UTAH_ENTITY = ENTITY_TYPES.register("utah",
            () -> EntityType.Builder.m_20704_(UtahEntity::new, MobCategory.CREATURE).m_20699_(1.5f, 2.0f)
                    .m_20712_(new ResourceLocation("deadlydinos", "utah").toString()));

    /**
     * It has the same 2.0 width as CARNO_ENTITY but is 0.2 shorter.
     */
    public static final RegistryObject<EntityType<CeratoEntity>> CERATO_ENTITY = ENTITY_TYPES.register("cerato",
            () -> EntityType.Builder.m_20704_(CeratoEntity::new, MobCategory.CREATURE).m_20699_(2.0f, 2.6f)
                    .m_20712_(new ResourceLocation("deadlydinos", "cerato").toString()));

    /**
     * GIGA, REX and SPINO share the 3.5 by 4.0 box.
     */
    public static final RegistryObject<EntityType<GigaEntity>> GIGA_ENTITY = ENTITY_TYPES.register("giga",
            () -> EntityType.Builder.m_20704_(GigaEntity::new, MobCategory.CREATURE).m_20699_(3.5f, 4.0f)
                    .m_20712_(new ResourceLocation("deadlydinos", "giga").toString()));

    /**
     * Example spawns from this entry in its arena through get(), which works there only because
     * loadMods has already run.
     */
    public static final RegistryObject<EntityType<RexEntity>> REX_ENTITY = ENTITY_TYPES.register("rex",
            () -> EntityType.Builder.m_20704_(RexEntity::new, MobCategory.CREATURE).m_20699_(3.5f, 4.0f)
                    .m_20712_(new ResourceLocation("deadlydinos", "rex").toString()));

    /**
     * This is the third entry with the 3.5 by 4.0 box.
     */
    public static final RegistryObject<EntityType<SpinoEntity>> SPINO_ENTITY = ENTITY_TYPES.register("spino",
            () -> EntityType.Builder.m_20704_(SpinoEntity::new, MobCategory.CREATURE).m_20699_(3.5f, 4.0f)
                    .m_20712_(new ResourceLocation("deadlydinos", "spino").toString()));

    /**
     * It has the same 2.8 height as MAJUNGA_ENTITY but is 0.2 narrower.
     */
    public static final RegistryObject<EntityType<CarnoEntity>> CARNO_ENTITY = ENTITY_TYPES.register("carno",
            () -> EntityType.Builder.m_20704_(CarnoEntity::new, MobCategory.CREATURE).m_20699_(2.0f, 2.8f)
                    .m_20712_(new ResourceLocation("deadlydinos", "carno").toString()));

    /**
     * The box is 0.5 by 0.6, the same as MAHAKALA_ENTITY.
     */
    public static final RegistryObject<EntityType<CompyEntity>> COMPY_ENTITY = ENTITY_TYPES.register("compy",
            () -> EntityType.Builder.m_20704_(CompyEntity::new, MobCategory.CREATURE).m_20699_(0.5f, 0.6f)
                    .m_20712_(new ResourceLocation("deadlydinos", "compy").toString()));

    /**
     * MahakalaEntity's constructor is protected, and the reference compiles only because this
     * class shares its package.
     */
    public static final RegistryObject<EntityType<MahakalaEntity>> MAHAKALA_ENTITY = ENTITY_TYPES.register("mahakala",
            () -> EntityType.Builder.m_20704_(MahakalaEntity::new, MobCategory.CREATURE).m_20699_(0.5f, 0.6f)
                    .m_20712_(new ResourceLocation("deadlydinos", "mahakala").toString()));

    /**
     * The box is 1.2 by 1.8; AustroEntity also supplies the sound map and the imitation method
     * that MahakalaEntity calls.
     */
    public static final RegistryObject<EntityType<AustroEntity>> AUSTRO_ENTITY = ENTITY_TYPES.register("austro",
            () -> EntityType.Builder.m_20704_(AustroEntity::new, MobCategory.CREATURE).m_20699_(1.2f, 1.8f)
                    .m_20712_(new ResourceLocation("deadlydinos", "austro").toString()));

    /**
     * The box is 1.0 by 1.5, between the 0.5-wide small entries and AUSTRO_ENTITY.
     */
    public static final RegistryObject<EntityType<DeinonEntity>> DEINON_ENTITY = ENTITY_TYPES.register("deinon",
            () -> EntityType.Builder.m_20704_(DeinonEntity::new, MobCategory.CREATURE).m_20699_(1.0f, 1.5f)
                    .m_20712_(new ResourceLocation("deadlydinos", "deinon").toString()));

    /**
     * It has the same 2.5 by 3.2 box as PARA_ENTITY.
     */
    public static final RegistryObject<EntityType<AlbertoEntity>> ALBERTO_ENTITY = ENTITY_TYPES.register("alberto",
            () -> EntityType.Builder.m_20704_(AlbertoEntity::new, MobCategory.CREATURE).m_20699_(2.5f, 3.2f)
                    .m_20712_(new ResourceLocation("deadlydinos", "alberto").toString()));

    /**
     * The box is 2.2 by 2.8.
     */
    public static final RegistryObject<EntityType<MajungaEntity>> MAJUNGA_ENTITY = ENTITY_TYPES.register("majunga",
            () -> EntityType.Builder.m_20704_(MajungaEntity::new, MobCategory.CREATURE).m_20699_(2.2f, 2.8f)
                    .m_20712_(new ResourceLocation("deadlydinos", "majunga").toString()));

    /**
     * The box is 0.8 by 1.2.
     */
    public static final RegistryObject<EntityType<TroodonEntity>> TROODON_ENTITY = ENTITY_TYPES.register("troodon",
            () -> EntityType.Builder.m_20704_(TroodonEntity::new, MobCategory.CREATURE).m_20699_(0.8f, 1.2f)
                    .m_20712_(new ResourceLocation("deadlydinos", "troodon").toString()));

    /**
     * The box is 0.5 by 0.5, so its width and height are equal.
     */
    public static final RegistryObject<EntityType<ArchaeEntity>> ARCHAE_ENTITY = ENTITY_TYPES.register("archae",
            () -> EntityType.Builder.m_20704_(ArchaeEntity::new, MobCategory.CREATURE).m_20699_(0.5f, 0.5f)
                    .m_20712_(new ResourceLocation("deadlydinos", "archae").toString()));

    /**
     * The box is 3.0 by 3.6, which is 0.1 taller than ACRO_ENTITY at the same width.
     */
    public static final RegistryObject<EntityType<TarboEntity>> TARBO_ENTITY = ENTITY_TYPES.register("tarbo",
            () -> EntityType.Builder.m_20704_(TarboEntity::new, MobCategory.CREATURE).m_20699_(3.0f, 3.6f)
                    .m_20712_(new ResourceLocation("deadlydinos", "tarbo").toString()));

    /**
     * At 0.4 tall, this is the lowest box in the register.
     */
    public static final RegistryObject<EntityType<CropSnailEntity>> CROPSNAIL_ENTITY = ENTITY_TYPES.register("cropsnail",
            () -> EntityType.Builder.m_20704_(CropSnailEntity::new, MobCategory.CREATURE).m_20699_(0.5f, 0.4f)
                    .m_20712_(new ResourceLocation("deadlydinos", "cropsnail").toString()));

    /**
     * The box is 2.5 by 3.5.
     */
    public static final RegistryObject<EntityType<AmargaEntity>> AMARGA_ENTITY = ENTITY_TYPES.register("amarga",
            () -> EntityType.Builder.m_20704_(AmargaEntity::new, MobCategory.CREATURE).m_20699_(2.5f, 3.5f)
                    .m_20712_(new ResourceLocation("deadlydinos", "amarga").toString()));

    /**
     * It matches ALBERTO_ENTITY's 2.5 by 3.2 box.
     */
    public static final RegistryObject<EntityType<ParaEntity>> PARA_ENTITY = ENTITY_TYPES.register("para",
            () -> EntityType.Builder.m_20704_(ParaEntity::new, MobCategory.CREATURE).m_20699_(2.5f, 3.2f)
                    .m_20712_(new ResourceLocation("deadlydinos", "para").toString()));

    /**
     * It is only 2.5 wide but 4.0 tall, as tall as the 3.5-wide GIGA, REX and SPINO.
     */
    public static final RegistryObject<EntityType<TheriEntity>> THERI_ENTITY = ENTITY_TYPES.register("theri",
            () -> EntityType.Builder.m_20704_(TheriEntity::new, MobCategory.CREATURE).m_20699_(2.5f, 4.0f)
                    .m_20712_(new ResourceLocation("deadlydinos", "theri").toString()));

    /**
     * At 4.5 tall it ties SHANT_ENTITY, behind only SAURO_ENTITY's 7.0.
     */
    public static final RegistryObject<EntityType<DeinochEntity>> DEINOCH_ENTITY = ENTITY_TYPES.register("deinoch",
            () -> EntityType.Builder.m_20704_(DeinochEntity::new, MobCategory.CREATURE).m_20699_(3.0f, 4.5f)
                    .m_20712_(new ResourceLocation("deadlydinos", "deinoch").toString()));

    /**
     * The box is 2.5 by 3.0.
     */
    public static final RegistryObject<EntityType<StegoEntity>> STEGO_ENTITY = ENTITY_TYPES.register("stego",
            () -> EntityType.Builder.m_20704_(StegoEntity::new, MobCategory.CREATURE).m_20699_(2.5f, 3.0f)
                    .m_20712_(new ResourceLocation("deadlydinos", "stego").toString()));

    /**
     * It shares the 3.5 width of GIGA, REX and SPINO but is 0.5 taller.
     */
    public static final RegistryObject<EntityType<ShantEntity>> SHANT_ENTITY = ENTITY_TYPES.register("shant",
            () -> EntityType.Builder.m_20704_(ShantEntity::new, MobCategory.CREATURE).m_20699_(3.5f, 4.5f)
                    .m_20712_(new ResourceLocation("deadlydinos", "shant").toString()));

    public static final RegistryObject<EntityType<GalliEntity>> GALLI_ENTITY = ENTITY_TYPES.register("galli",
            () -> EntityType.Builder.m_20704_(GalliEntity::new, MobCategory.CREATURE).m_20699_(1.2f, 2.0f)
                    .m_20712_(new ResourceLocation("deadlydinos", "galli").toString()));

    /**
     * At 4.0 by 7.0, this is the largest box here in both width and height.
     */
    public static final RegistryObject<EntityType<SauroEntity>> SAURO_ENTITY = ENTITY_TYPES.register("sauro",
            () -> EntityType.Builder.m_20704_(SauroEntity::new, MobCategory.CREATURE).m_20699_(4.0f, 7.0f)
                    .m_20712_(new ResourceLocation("deadlydinos", "sauro").toString()));

    /**
     * It is one of four boxes wider than tall, together with AVA, CAR and CARFLIPPED.
     */
    public static final RegistryObject<EntityType<AnkyEntity>> ANKY_ENTITY = ENTITY_TYPES.register("anky",
            () -> EntityType.Builder.m_20704_(AnkyEntity::new, MobCategory.CREATURE).m_20699_(2.5f, 1.8f)
                    .m_20712_(new ResourceLocation("deadlydinos", "anky").toString()));

    /**
     * The box is 1.5 by 1.4.
     */
    public static final RegistryObject<EntityType<AvaEntity>> AVA_ENTITY = ENTITY_TYPES.register("ava",
            () -> EntityType.Builder.m_20704_(AvaEntity::new, MobCategory.CREATURE).m_20699_(1.5f, 1.4f)
                    .m_20712_(new ResourceLocation("deadlydinos", "ava").toString()));

    /**
     * It is registered as a CREATURE like the dinosaurs; the Deinon and Mahakala predicates
     * exclude all three car entities.
     */
    public static final RegistryObject<EntityType<CarEntity>> CAR_ENTITY = ENTITY_TYPES.register("car",
            () -> EntityType.Builder.m_20704_(CarEntity::new, MobCategory.CREATURE).m_20699_(2.0f, 1.5f)
                    .m_20712_(new ResourceLocation("deadlydinos", "car").toString()));

    /**
     * Its width and height are CAR_ENTITY's swapped: 1.5 by 2.0.
     */
    public static final RegistryObject<EntityType<CarSideEntity>> CARSIDE_ENTITY = ENTITY_TYPES.register("carside",
            () -> EntityType.Builder.m_20704_(CarSideEntity::new, MobCategory.CREATURE).m_20699_(1.5f, 2.0f)
                    .m_20712_(new ResourceLocation("deadlydinos", "carside").toString()));

    /**
     * It has the same 2.0 by 1.5 box as CAR_ENTITY.
     */
    public static final RegistryObject<EntityType<CarFlippedEntity>> CARFLIPPED_ENTITY = ENTITY_TYPES.register("carflipped",
            () -> EntityType.Builder.m_20704_(CarFlippedEntity::new, MobCategory.CREATURE).m_20699_(2.0f, 1.5f)
                    .m_20712_(new ResourceLocation("deadlydinos", "carflipped").toString()));
}
