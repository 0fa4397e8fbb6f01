// Stand-in for the host (Minecraft 1.18.2): the vanilla sounds the code names, each with its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * The private register here only builds each SoundEvent from its id and adds nothing to any
 * registry, unlike the host's, which also registers every sound in the sound event registry, so
 * none of these constants can be looked up by id.
 */
public class SoundEvents {
    public static final SoundEvent f_11689_ = register("ambient.cave");
    public static final SoundEvent f_11701_ = register("entity.blaze.ambient");
    public static final SoundEvent f_11750_ = register("entity.chicken.ambient");
    public static final SoundEvent f_11754_ = register("entity.chicken.step");
    public static final SoundEvent f_11789_ = register("entity.cat.hiss");
    public static final SoundEvent f_11815_ = register("entity.drowned.ambient");
    public static final SoundEvent f_11830_ = register("entity.cow.ambient");
    public static final SoundEvent f_11853_ = register("entity.endermite.ambient");
    public static final SoundEvent f_11861_ = register("entity.evoker.ambient");
    public static final SoundEvent f_11878_ = register("entity.elder_guardian.ambient");
    public static final SoundEvent f_11890_ = register("entity.ender_dragon.ambient");
    public static final SoundEvent f_11894_ = register("entity.ender_dragon.growl");
    public static final SoundEvent f_11919_ = register("entity.ghast.ambient");
    public static final SoundEvent f_11956_ = register("entity.hoglin.ambient");
    public static final SoundEvent f_11971_ = register("entity.horse.ambient");
    public static final SoundEvent f_11974_ = register("entity.horse.breathe");
    public static final SoundEvent f_11999_ = register("entity.guardian.ambient");
    public static final SoundEvent f_12008_ = register("entity.iron_golem.hurt");
    public static final SoundEvent f_12043_ = register("entity.husk.ambient");
    public static final SoundEvent f_12048_ = register("entity.illusioner.ambient");
    public static final SoundEvent f_12112_ = register("entity.magma_cube.squish");
    public static final SoundEvent f_12184_ = register("entity.panda.aggressive_ambient");
    public static final SoundEvent f_12188_ = register("entity.parrot.ambient");
    public static final SoundEvent f_12190_ = register("entity.parrot.eat");
    public static final SoundEvent f_12192_ = register("entity.parrot.hurt");
    public static final SoundEvent f_12227_ = register("entity.phantom.ambient");
    public static final SoundEvent f_12231_ = register("entity.phantom.hurt");
    public static final SoundEvent f_12233_ = register("entity.pig.ambient");
    public static final SoundEvent f_12239_ = register("entity.piglin.ambient");
    public static final SoundEvent f_12247_ = register("entity.parrot.imitate.creeper");
    public static final SoundEvent f_12284_ = register("entity.polar_bear.step");
    public static final SoundEvent f_12285_ = register("entity.polar_bear.warning");
    public static final SoundEvent f_12307_ = register("entity.pillager.ambient");
    public static final SoundEvent f_12341_ = register("entity.sheep.ambient");
    public static final SoundEvent f_12356_ = register("entity.ravager.ambient");
    public static final SoundEvent f_12363_ = register("entity.ravager.roar");
    public static final SoundEvent f_12384_ = register("entity.slime.attack");
    public static final SoundEvent f_12407_ = register("entity.shulker.ambient");
    public static final SoundEvent f_12419_ = register("entity.silverfish.ambient");
    public static final SoundEvent f_12423_ = register("entity.skeleton.ambient");
    public static final SoundEvent f_12432_ = register("entity.spider.ambient");
    public static final SoundEvent f_12451_ = register("entity.stray.ambient");
    public static final SoundEvent f_12499_ = register("entity.vex.ambient");
    public static final SoundEvent f_12503_ = register("entity.villager.ambient");
    public static final SoundEvent f_12530_ = register("entity.turtle.ambient_land");
    public static final SoundEvent f_12548_ = register("entity.witch.ambient");
    public static final SoundEvent f_12554_ = register("entity.wither.ambient");
    public static final SoundEvent f_12559_ = register("entity.wither_skeleton.ambient");
    public static final SoundEvent f_12576_ = register("entity.vindicator.ambient");
    public static final SoundEvent f_12592_ = register("entity.zoglin.ambient");
    public static final SoundEvent f_12598_ = register("entity.zombie.ambient");
    public static final SoundEvent f_12615_ = register("entity.zombie_villager.ambient");
    public static final SoundEvent f_12624_ = register("entity.wolf.step");

    private static SoundEvent register(String id) {
        return new SoundEvent(new ResourceLocation(id));
    }
}
