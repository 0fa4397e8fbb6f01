package com.zalvavia.deadlydinos;

import com.zalvavia.deadlydinos.block.ModBlocks;
import com.zalvavia.deadlydinos.config.DeadlyDinosCommonConfig;
import com.zalvavia.deadlydinos.entity.EntityTypes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge builds when it loads the mod. The id must match the one in mods.toml and the
 * one DeadlyDinosEvent subscribes with.
 */
@Mod("deadlydinos")
public class DeadlyDinos {

    public DeadlyDinos() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Both registers fill their RegistryObjects when the registry events fire on this bus.
        EntityTypes.ENTITY_TYPES.register(eventBus);
        ModBlocks.BLOCKS.register(eventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DeadlyDinosCommonConfig.SPEC, "deadlydinos-common.toml");
    }
}
