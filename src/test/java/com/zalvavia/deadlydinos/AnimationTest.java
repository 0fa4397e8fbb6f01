/*
 * Renders each mod mob and checks which animation its GeckoLib controllers pick. draw renders one
 * frame with the mob's registered renderer, then controller reads the named controller from the
 * mob's animation data keyed by m_142049_. Between draws, the tests tick the mob, move it or
 * change the block at its position.
 */
package com.zalvavia.deadlydinos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.zalvavia.deadlydinos.entity.EntityTypes;
import com.zalvavia.deadlydinos.entity.SpinoEntity;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;
import software.bernie.geckolib3.resource.GeckoLibCache;

class AnimationTest {

    /**
     * Built once from a bare Context; draw looks up each mob's renderer here by its m_6095_ type.
     */
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());

    /** Draws the mob once, which runs its controllers and looks each name they set up in its animation file. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private String draw(Mob mob, String controller) {
        ((EntityRenderer) renderers.get(mob.m_6095_())).m_7392_(mob, 0, 0, null, null, 0);
        Animation current = controller(mob, controller).getCurrentAnimation();
        return current == null ? null : current.animationName;
    }

    private static AnimationController<?> controller(Mob mob, String name) {
        return ((IAnimatable) mob).getFactory().getOrCreateAnimationData(mob.m_142049_()).getAnimationControllers().get(name);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void eachControllerPicksAClipFromItsFileByMovementAndAggression() {
        ServerLevel level = new ServerLevel();
        for (EntityType<?> type : Loaded.types()) {
            Mob mob = (Mob) Loaded.spawn(level, type, 0, 64, 0);
            GeoEntityRenderer renderer = (GeoEntityRenderer) renderers.get(type);
            Map<String, Animation> file = GeckoLibCache.getInstance().getAnimations(renderer.getGeoModelProvider().getAnimationFileLocation((IAnimatable) mob));
            String name = Loaded.name(type);
            mob.m_8119_();
            String idle = draw(mob, "controller");
            // A mob whose animation file has no clips must report no animation at all, and its
            // remaining checks are skipped.
            if (file.isEmpty()) {
                assertNull(idle, name);
                continue;
            }
            // Clip names are Loaded.name(type) plus a suffix: for rex, the first draw must return
            // rexidle.
            assertEquals(name + "idle", idle);

            // Moving the mob one block without ticking must switch it off the idle clip; which
            // clip it gets is not pinned here.
            mob.m_6034_(1, 64, 0);
            assertNotEquals(idle, draw(mob, "controller"), name);

            // A second tick and a further move keep the mob in motion while m_21561_(true) is set
            // before drawing.
            mob.m_8119_();
            mob.m_6034_(2, 64, 0);
            mob.m_21561_(true);
            // Prefers sprint, then attack, then walk, by what the file contains: a file with
            // rexattack and rexwalk but no rexsprint expects rexattack.
            String fast = file.containsKey(name + "sprint") ? name + "sprint" : file.containsKey(name + "attack") ? name + "attack" : name + "walk";
            assertEquals(fast, draw(mob, "controller"));
        }
    }

    @Test
    void spinoSwimsOnlyInWater() {
        ServerLevel level = new ServerLevel();
        SpinoEntity spino = Loaded.spawn(level, EntityTypes.SPINO_ENTITY.get(), 0, 64, 0);
        // Before any block is placed at its position, the swim controller plays nothing.
        assertNull(draw(spino, "swimController"));
        level.m_46597_(new BlockPos(0, 64, 0), Blocks.f_49990_.m_49966_());
        assertEquals("spinoswim", draw(spino, "swimController"));
        assertEquals(AnimationState.Running, controller(spino, "swimController").getAnimationState());

        // Replacing the block with Blocks.f_50016_ and drawing once more must stop the swim clip
        // rather than leave it running.
        level.m_46597_(new BlockPos(0, 64, 0), Blocks.f_50016_.m_49966_());
        draw(spino, "swimController");
        assertEquals(AnimationState.Stopped, controller(spino, "swimController").getAnimationState());
    }
}
