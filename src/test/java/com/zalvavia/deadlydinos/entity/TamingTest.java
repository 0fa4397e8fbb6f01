/*
 * Feeds each pet from a 500-item stack of its food until tamed, checking that every feed returns
 * CONSUME, uses one item and sends one entity event. The event is 7 on the feed that tamed it and
 * 6 before that. The owner's empty-hand click then toggles sitting, while a stranger's click
 * passes with no event and no item used. A second test checks that a non-food item passes and that
 * the player whose ability flag is set keeps the food yet still sends an event. Events are counted
 * through level.entityEvents.
 */
package com.zalvavia.deadlydinos.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.deadlydinos.Loaded;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** Feeding Archae or Ava their food tames them one time in ten; the owner's click sits them. */
class TamingTest {

    /**
     * The same hand holds the item and is passed to the interaction, so the pet reads the held
     * item from it.
     */
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /**
     * Each pair is the name Loaded.name gives the type and the item fed to it.
     */
    static Stream<Arguments> pets() {
        return Stream.of(Arguments.of("archae", Items.f_42579_), Arguments.of("ava", Items.f_42405_));
    }

    private static TamableAnimal spawn(ServerLevel level, String name) {
        // orElseThrow fails the test at once if no loaded type has that name.
        EntityType<?> type = Loaded.types().stream().filter(t -> Loaded.name(t).equals(name)).findFirst().orElseThrow();
        return (TamableAnimal) Loaded.spawn(level, type, 0.5, 64, 0.5);
    }

    private static Player holding(ServerLevel level, ItemStack stack) {
        // The player stands at (1, 63, 0), beside the pet spawned at (0.5, 64, 0.5).
        Player player = new Player(level, new BlockPos(1, 63, 0), 0);
        player.m_21008_(HAND, stack);
        return player;
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("pets")
    void eachFeedUsesOneItemAndTamesOneTimeInTenThenTheOwnerTogglesSitting(String name, Item food) {
        ServerLevel level = new ServerLevel();
        TamableAnimal pet = spawn(level, name);
        ItemStack stack = new ItemStack(food, 500);
        Player owner = holding(level, stack);
        // The loop ends as soon as the pet is tamed; at a one-in-ten chance, missing 500 feeds in
        // a row has odds of 0.9^500, about 1e-23.
        for (int fed = 1; !pet.m_21824_(); fed++) {
            assertTrue(fed <= 500, "tamed within 500 feeds");
            assertEquals(InteractionResult.CONSUME, pet.m_6096_(owner, HAND));
            // fed starts at 1, so after the first feed 499 must remain: exactly one item per feed.
            assertEquals(500 - fed, stack.m_41613_());
            // One event per feed, so this feed's event sits at index fed - 1.
            assertEquals(fed, level.entityEvents.size());
            Level.EntityEvent event = level.entityEvents.get(fed - 1);
            assertSame(pet, event.entity());
            // Taming is read after the feed, so only the final event, the taming one, is 7; all
            // earlier ones are 6.
            assertEquals(pet.m_21824_() ? 7 : 6, event.id());
        }
        assertTrue(pet.m_21830_(owner));

        // Emptying the hand makes the next clicks plain owner clicks instead of feeds.
        owner.m_21008_(HAND, ItemStack.f_41583_);
        assertEquals(InteractionResult.CONSUME, pet.m_6096_(owner, HAND));
        assertTrue(pet.m_21827_());
        pet.m_6096_(owner, HAND);
        assertFalse(pet.m_21827_());

        // Recorded so the stranger's click can be shown to add no event.
        int sent = level.entityEvents.size();
        ItemStack offered = new ItemStack(food, 1);
        // A fresh player who did not tame the pet offers one food: expects PASS, no sitting change
        // and the item untouched.
        assertEquals(InteractionResult.PASS, pet.m_6096_(holding(level, offered), HAND), "a stranger's click");
        assertFalse(pet.m_21827_());
        assertEquals(1, offered.m_41613_());
        assertEquals(sent, level.entityEvents.size());
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("pets")
    void otherItemsFallThroughAndACreativePlayerKeepsTheFood(String name, Item food) {
        ServerLevel level = new ServerLevel();
        TamableAnimal pet = spawn(level, name);
        // A non-food block must fall through with PASS and send no event.
        Player creative = holding(level, new ItemStack(Blocks.f_50652_, 1));
        creative.m_150110_().f_35937_ = true;
        assertEquals(InteractionResult.PASS, pet.m_6096_(creative, HAND));
        assertTrue(level.entityEvents.isEmpty());

        ItemStack stack = new ItemStack(food, 1);
        creative.m_21008_(HAND, stack);
        assertEquals(InteractionResult.CONSUME, pet.m_6096_(creative, HAND));
        // Unlike the first test, the stack stays at 1 after a CONSUME feed.
        assertEquals(1, stack.m_41613_());
        // The kept food still counts as a feed: one event is sent.
        assertEquals(1, level.entityEvents.size());
    }
}
