/*
 * Wires the mod's dinosaur and car entity types, and several blocks, into the game during startup.
 * Two static handlers do the work, and the class annotation subscribes them to the mod event bus.
 * The attribute handler pairs each type from EntityTypes with a value derived from that entity
 * class's own createAttributes(), then makes the spawn-placement calls for most of the creature
 * types. The client setup handler links each type to its renderer constructor and assigns a render
 * layer to twelve blocks from ModBlocks. Both handlers only read the registry objects in
 * EntityTypes and ModBlocks through get(), so adding an entity type means editing both handlers to
 * keep its attributes and renderer in step.
 */
package com.zalvavia.deadlydinos.event;

import com.zalvavia.deadlydinos.block.ModBlocks;
import com.zalvavia.deadlydinos.entity.AcroEntity;
import com.zalvavia.deadlydinos.entity.AlbertoEntity;
import com.zalvavia.deadlydinos.entity.AmargaEntity;
import com.zalvavia.deadlydinos.entity.AnkyEntity;
import com.zalvavia.deadlydinos.entity.ArchaeEntity;
import com.zalvavia.deadlydinos.entity.AustroEntity;
import com.zalvavia.deadlydinos.entity.AvaEntity;
import com.zalvavia.deadlydinos.entity.CarEntity;
import com.zalvavia.deadlydinos.entity.CarFlippedEntity;
import com.zalvavia.deadlydinos.entity.CarSideEntity;
import com.zalvavia.deadlydinos.entity.CarnoEntity;
import com.zalvavia.deadlydinos.entity.CeratoEntity;
import com.zalvavia.deadlydinos.entity.CompyEntity;
import com.zalvavia.deadlydinos.entity.CropSnailEntity;
import com.zalvavia.deadlydinos.entity.DeinochEntity;
import com.zalvavia.deadlydinos.entity.DeinonEntity;
import com.zalvavia.deadlydinos.entity.EntityTypes;
import com.zalvavia.deadlydinos.entity.GalliEntity;
import com.zalvavia.deadlydinos.entity.GigaEntity;
import com.zalvavia.deadlydinos.entity.MahakalaEntity;
import com.zalvavia.deadlydinos.entity.MajungaEntity;
import com.zalvavia.deadlydinos.entity.ParaEntity;
import com.zalvavia.deadlydinos.entity.RexEntity;
import com.zalvavia.deadlydinos.entity.SauroEntity;
import com.zalvavia.deadlydinos.entity.ShantEntity;
import com.zalvavia.deadlydinos.entity.SpinoEntity;
import com.zalvavia.deadlydinos.entity.StegoEntity;
import com.zalvavia.deadlydinos.entity.TarboEntity;
import com.zalvavia.deadlydinos.entity.TheriEntity;
import com.zalvavia.deadlydinos.entity.TroodonEntity;
import com.zalvavia.deadlydinos.entity.UtahEntity;
import com.zalvavia.deadlydinos.render.AcroRender;
import com.zalvavia.deadlydinos.render.AlbertoRender;
import com.zalvavia.deadlydinos.render.AmargaRender;
import com.zalvavia.deadlydinos.render.AnkyRender;
import com.zalvavia.deadlydinos.render.ArchaeRender;
import com.zalvavia.deadlydinos.render.AustroRender;
import com.zalvavia.deadlydinos.render.AvaRender;
import com.zalvavia.deadlydinos.render.CarFlippedRender;
import com.zalvavia.deadlydinos.render.CarRender;
import com.zalvavia.deadlydinos.render.CarSideRender;
import com.zalvavia.deadlydinos.render.CarnoRender;
import com.zalvavia.deadlydinos.render.CeratoRender;
import com.zalvavia.deadlydinos.render.CompyRender;
import com.zalvavia.deadlydinos.render.CropSnailRender;
import com.zalvavia.deadlydinos.render.DeinochRender;
import com.zalvavia.deadlydinos.render.DeinonRender;
import com.zalvavia.deadlydinos.render.GalliRender;
import com.zalvavia.deadlydinos.render.GigaRender;
import com.zalvavia.deadlydinos.render.MahakalaRender;
import com.zalvavia.deadlydinos.render.MajungaRender;
import com.zalvavia.deadlydinos.render.ParaRender;
import com.zalvavia.deadlydinos.render.RexRender;
import com.zalvavia.deadlydinos.render.SauroRender;
import com.zalvavia.deadlydinos.render.ShantRender;
import com.zalvavia.deadlydinos.render.SpinoRender;
import com.zalvavia.deadlydinos.render.StegoRender;
import com.zalvavia.deadlydinos.render.TarboRender;
import com.zalvavia.deadlydinos.render.TheriRender;
import com.zalvavia.deadlydinos.render.TroodonRender;
import com.zalvavia.deadlydinos.render.UtahRender;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Registering on the MOD bus rather than the game bus is what lets the lifecycle events below
 * reach these handlers. The modid must match the mod's own id, and because the methods are static,
 * Forge calls them without an instance of this class.
 */
@Mod.EventBusSubscriber(modid = "deadlydinos", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DeadlyDinosEvent {

       /**
        * Runs once during mod loading. Thirty entity types get an attribute entry here, the same
        * thirty that receive a renderer in clientSetupEvent, so the two lists must be edited
        * together. Otherwise a type ends up with attributes but no renderer, or the reverse.
        */
       @SubscribeEvent
        public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
            // Every line follows one pattern. The entity type is read from EntityTypes, the entity
            // class builds its attribute set in createAttributes(), and m_22265_ is applied to
            // that result. put then stores it in the event, keyed by the type. A type left out of
            // this list gets no entry from this handler.
            event.put(EntityTypes.ACRO_ENTITY.get(), AcroEntity.createAttributes().m_22265_());
            event.put(EntityTypes.UTAH_ENTITY.get(), UtahEntity.createAttributes().m_22265_());
            event.put(EntityTypes.CERATO_ENTITY.get(), CeratoEntity.createAttributes().m_22265_());
            event.put(EntityTypes.GIGA_ENTITY.get(), GigaEntity.createAttributes().m_22265_());
            event.put(EntityTypes.REX_ENTITY.get(), RexEntity.createAttributes().m_22265_());
            event.put(EntityTypes.SPINO_ENTITY.get(), SpinoEntity.createAttributes().m_22265_());
            event.put(EntityTypes.CARNO_ENTITY.get(), CarnoEntity.createAttributes().m_22265_());
            event.put(EntityTypes.COMPY_ENTITY.get(), CompyEntity.createAttributes().m_22265_());
            event.put(EntityTypes.MAHAKALA_ENTITY.get(), MahakalaEntity.createAttributes().m_22265_());
            event.put(EntityTypes.AUSTRO_ENTITY.get(), AustroEntity.createAttributes().m_22265_());
            event.put(EntityTypes.DEINON_ENTITY.get(), DeinonEntity.createAttributes().m_22265_());
            event.put(EntityTypes.ALBERTO_ENTITY.get(), AlbertoEntity.createAttributes().m_22265_());
            event.put(EntityTypes.MAJUNGA_ENTITY.get(), MajungaEntity.createAttributes().m_22265_());
            event.put(EntityTypes.TROODON_ENTITY.get(), TroodonEntity.createAttributes().m_22265_());
            event.put(EntityTypes.ARCHAE_ENTITY.get(), ArchaeEntity.createAttributes().m_22265_());
            event.put(EntityTypes.TARBO_ENTITY.get(), TarboEntity.createAttributes().m_22265_());
            event.put(EntityTypes.CROPSNAIL_ENTITY.get(), CropSnailEntity.createAttributes().m_22265_());
            event.put(EntityTypes.AMARGA_ENTITY.get(), AmargaEntity.createAttributes().m_22265_());
            event.put(EntityTypes.PARA_ENTITY.get(), ParaEntity.createAttributes().m_22265_());
            event.put(EntityTypes.THERI_ENTITY.get(), TheriEntity.createAttributes().m_22265_());
            event.put(EntityTypes.DEINOCH_ENTITY.get(), DeinochEntity.createAttributes().m_22265_());
            event.put(EntityTypes.STEGO_ENTITY.get(), StegoEntity.createAttributes().m_22265_());
            event.put(EntityTypes.SHANT_ENTITY.get(), ShantEntity.createAttributes().m_22265_());
            event.put(EntityTypes.GALLI_ENTITY.get(), GalliEntity.createAttributes().m_22265_());
            event.put(EntityTypes.SAURO_ENTITY.get(), SauroEntity.createAttributes().m_22265_());
            event.put(EntityTypes.ANKY_ENTITY.get(), AnkyEntity.createAttributes().m_22265_());
            event.put(EntityTypes.AVA_ENTITY.get(), AvaEntity.createAttributes().m_22265_());
            // The three car types get attribute entries just as the creatures do, but unlike most
            // creatures they have no spawn-placement call further down.
            event.put(EntityTypes.CAR_ENTITY.get(), CarEntity.createAttributes().m_22265_());
            event.put(EntityTypes.CARSIDE_ENTITY.get(), CarSideEntity.createAttributes().m_22265_());
            event.put(EntityTypes.CARFLIPPED_ENTITY.get(), CarFlippedEntity.createAttributes().m_22265_());


            // The spawn-placement calls sit inside the attribute handler, so they run at the same
            // point in loading. All twenty-five pass the same three arguments after the type:
            // SpawnPlacements.Type.ON_GROUND, the MOTION_BLOCKING_NO_LEAVES heightmap, which
            // leaves out leaves when finding the surface height, and the shared check
            // Animal::m_27577_. Giving one species a different rule means changing only its own
            // line.
            SpawnPlacements.m_21754_(EntityTypes.ACRO_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.UTAH_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.CERATO_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.GIGA_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.REX_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            // Carno follows Rex directly, so Spino has no placement entry here even though it gets
            // attributes and a renderer. Deinoch is likewise absent between Theri and Stego.
            SpawnPlacements.m_21754_(EntityTypes.CARNO_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.COMPY_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.MAHAKALA_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.AUSTRO_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.DEINON_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.ALBERTO_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.MAJUNGA_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.TROODON_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.ARCHAE_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.TARBO_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.CROPSNAIL_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.AMARGA_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.PARA_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.THERI_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.STEGO_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.SHANT_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.GALLI_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.SAURO_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(EntityTypes.ANKY_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            // Ava ends the placement list, which covers twenty-five of the thirty types. The five
            // without a call are Spino, Deinoch, Car, CarSide and CarFlipped.
            SpawnPlacements.m_21754_(EntityTypes.AVA_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
        }

        /**
         * Forge fires FMLClientSetupEvent only on the client side, so renderer classes and render
         * layers are set up here and never touched on a dedicated server. Like the attribute
         * handler, it reads types through get(), so it depends on registration being complete
         * before this event, which Forge's loading order provides.
         */
        @SubscribeEvent
        public static void clientSetupEvent(FMLClientSetupEvent event) {
            // Each call passes an entity type together with a constructor reference to its
            // renderer class, so the renderer is built later from that reference rather than here.
            // The order matches the attribute handler one for one, which makes a missing pair easy
            // to spot when comparing the two blocks.
            EntityRenderers.m_174036_(EntityTypes.ACRO_ENTITY.get(), AcroRender::new);
            EntityRenderers.m_174036_(EntityTypes.UTAH_ENTITY.get(), UtahRender::new);
            EntityRenderers.m_174036_(EntityTypes.CERATO_ENTITY.get(), CeratoRender::new);
            EntityRenderers.m_174036_(EntityTypes.GIGA_ENTITY.get(), GigaRender::new);
            EntityRenderers.m_174036_(EntityTypes.REX_ENTITY.get(), RexRender::new);
            EntityRenderers.m_174036_(EntityTypes.SPINO_ENTITY.get(), SpinoRender::new);
            EntityRenderers.m_174036_(EntityTypes.CARNO_ENTITY.get(), CarnoRender::new);
            EntityRenderers.m_174036_(EntityTypes.COMPY_ENTITY.get(), CompyRender::new);
            EntityRenderers.m_174036_(EntityTypes.MAHAKALA_ENTITY.get(), MahakalaRender::new);
            EntityRenderers.m_174036_(EntityTypes.AUSTRO_ENTITY.get(), AustroRender::new);
            EntityRenderers.m_174036_(EntityTypes.DEINON_ENTITY.get(), DeinonRender::new);
            EntityRenderers.m_174036_(EntityTypes.ALBERTO_ENTITY.get(), AlbertoRender::new);
            EntityRenderers.m_174036_(EntityTypes.MAJUNGA_ENTITY.get(), MajungaRender::new);
            EntityRenderers.m_174036_(EntityTypes.TROODON_ENTITY.get(), TroodonRender::new);
            EntityRenderers.m_174036_(EntityTypes.ARCHAE_ENTITY.get(), ArchaeRender::new);
            EntityRenderers.m_174036_(EntityTypes.TARBO_ENTITY.get(), TarboRender::new);
            EntityRenderers.m_174036_(EntityTypes.CROPSNAIL_ENTITY.get(), CropSnailRender::new);
            EntityRenderers.m_174036_(EntityTypes.AMARGA_ENTITY.get(), AmargaRender::new);
            EntityRenderers.m_174036_(EntityTypes.PARA_ENTITY.get(), ParaRender::new);
            EntityRenderers.m_174036_(EntityTypes.THERI_ENTITY.get(), TheriRender::new);
            EntityRenderers.m_174036_(EntityTypes.DEINOCH_ENTITY.get(), DeinochRender::new);
            EntityRenderers.m_174036_(EntityTypes.STEGO_ENTITY.get(), StegoRender::new);
            EntityRenderers.m_174036_(EntityTypes.SHANT_ENTITY.get(), ShantRender::new);
            EntityRenderers.m_174036_(EntityTypes.GALLI_ENTITY.get(), GalliRender::new);
            EntityRenderers.m_174036_(EntityTypes.SAURO_ENTITY.get(), SauroRender::new);
            EntityRenderers.m_174036_(EntityTypes.ANKY_ENTITY.get(), AnkyRender::new);
            EntityRenderers.m_174036_(EntityTypes.AVA_ENTITY.get(), AvaRender::new);
            // The three car variants each get their own renderer class, one per entity type,
            // matching their three separate attribute entries.
            EntityRenderers.m_174036_(EntityTypes.CAR_ENTITY.get(), CarRender::new);
            EntityRenderers.m_174036_(EntityTypes.CARSIDE_ENTITY.get(), CarSideRender::new);
            EntityRenderers.m_174036_(EntityTypes.CARFLIPPED_ENTITY.get(), CarFlippedRender::new);

            // All twelve blocks get the same layer returned by RenderType.m_110463_(): the glass
            // block, then the leaves, saplings and plants. A new block of the same kind needs its
            // own line here, because this handler assigns nothing to blocks that are not listed.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.RGLASS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CONIFERLEAVES.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CONIFERSAPLING.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.YEWLEAVES.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.YEWSAPLING.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SEQUOIALEAVES.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SEQUOIASAPLING.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.COOKSONIA.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CYCAS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CYPERUS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ZOSTER.get(), RenderType.m_110463_());
            // CYCADS is a separate block from CYCAS, so it needs its own call, since
            // setRenderLayer applies to one block at a time.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CYCADS.get(), RenderType.m_110463_());
     }
}
