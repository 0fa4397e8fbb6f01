/*
 * Runs the mod outside a normal game, in a fixed order. loadMods runs first. Then one entity of
 * each deadlydinos type is created in a bare ServerLevel and printed with its health, attack and
 * texture. A second level holds a Rex, a player and six placed blocks. After m_8119_ runs three
 * times on the Rex, its target, the player's health and the broken blocks are printed.
 */
package com.zalvavia.deadlydinos.example;

import com.zalvavia.deadlydinos.entity.EntityTypes;
import com.zalvavia.deadlydinos.entity.RexEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the host's part and no more: loads the mod as Forge would, spawns one creature of each of
 * its types, then lets a Rex hunt a player standing among a few blocks.
 */
public class Example {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) {
        // Must run first: until the registry events fire, the mod's RegistryObjects are empty and
        // the registry lists none of its types.
        ModLoader.get().loadMods();

        ServerLevel level = new ServerLevel();
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            ResourceLocation id = ForgeRegistries.ENTITIES.getKey(type);
            // Only ids built with deadlydinos, as EntityTypes builds them, get past this check;
            // every other type is skipped.
            if (!"deadlydinos".equals(id.m_135827_())) {
                continue;
            }
            // Throws ClassCastException for a mod type whose entity is not a Mob.
            Mob mob = (Mob) type.m_20615_(level);
            mob.m_6518_(level, level.m_6436_(mob.m_142538_()), MobSpawnType.NATURAL, null, null);
            level.m_7967_(mob);
            AttributeInstance attack = mob.m_21051_(Attributes.f_22281_);
            // There is no null check here, so every printed type needs a renderer entry; attack,
            // by contrast, prints none when null.
            EntityRenderer renderer = renderers.get(type);
            System.out.printf("%-26s health %6.1f  attack %-5s texture %s%n", id, mob.m_21233_(),
                    attack == null ? "none" : String.valueOf(attack.m_22135_()), renderer.m_5478_(mob));
        }

        // A player stands three blocks before a Rex, facing away from it, with dirt, grass and
        // cobblestone between them; the Rex bites through all but the cobblestone.
        ServerLevel arena = new ServerLevel();
        RexEntity rex = EntityTypes.REX_ENTITY.get().m_20615_(arena);
        rex.m_6034_(0, 64, 0);
        arena.m_7967_(rex);
        Player player = new Player(arena, new BlockPos(0, 63, 3), 0.0F);
        arena.m_7967_(player);
        List<BlockPos> placed = new ArrayList<>();
        for (int x = -1; x < 2; x++) {
            for (int y = 64; y < 66; y++) {
                // z = 1 + x*x gives z 2, 1, 2 for x -1, 0, 1, so the six positions sit between the
                // Rex at z 0 and the player at z 3.
                BlockPos pos = new BlockPos(x, y, 1 + x * x);
                arena.m_46597_(pos, (y == 64 ? (x == 0 ? Blocks.f_50652_ : Blocks.f_50493_) : Blocks.f_50440_).m_49966_());
                placed.add(pos);
            }
        }
        for (int tick = 0; tick < 3; tick++) {
            rex.m_8119_();
        }
        System.out.println("Rex target: " + (rex.m_5448_() == player ? "the player" : rex.m_5448_()));
        System.out.println("Player health: " + player.m_21223_());
        for (BlockPos pos : placed) {
            // A placed position counts as broken only when its state is now Blocks.f_50016_.
            if (arena.m_8055_(pos).m_60713_(Blocks.f_50016_)) {
                System.out.println("Broken: " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
            }
        }
    }
}
