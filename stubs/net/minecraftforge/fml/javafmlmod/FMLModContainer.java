// Stand-in for the host (Forge): a javafml mod, with its own mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModContainer;

public class FMLModContainer extends ModContainer {
    private final IEventBus eventBus = new EventBus();

    public FMLModContainer(String modId) { super(modId); }

    public IEventBus getEventBus() { return eventBus; }
}
