// Stand-in for the host (Forge): the mod being loaded; registers its configs.
package net.minecraftforge.fml;

import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
    /**
     * One context is shared by all threads, whereas Forge keeps one per thread.
     */
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private static final ModContainer MINECRAFT = new ModContainer("minecraft") {};
    private ModContainer activeContainer;

    public static ModLoadingContext get() { return INSTANCE; }

    public void setActiveContainer(ModContainer container) { activeContainer = container; }
    public ModContainer getActiveContainer() { return activeContainer == null ? MINECRAFT : activeContainer; }
    public String getActiveNamespace() { return getActiveContainer().getModId(); }

    /** File name <modid>-<type>.toml. */
    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) { new ModConfig(type, spec, getActiveContainer()); }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec, String fileName) {
        new ModConfig(type, spec, getActiveContainer(), fileName);
    }
}
