// Stand-in for the host (Forge): gives the loading mod its mod event bus (null outside a javafml mod's loading).
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext {
    private final FMLModContainer container;

    FMLJavaModLoadingContext(FMLModContainer container) { this.container = container; }

    public IEventBus getModEventBus() { return container.getEventBus(); }

    public static FMLJavaModLoadingContext get() {
        return ModLoadingContext.get().getActiveContainer() instanceof FMLModContainer c ? new FMLJavaModLoadingContext(c) : null;
    }
}
