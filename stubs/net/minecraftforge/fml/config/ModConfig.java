// Stand-in for the host (Forge): a mod's registered config (type, spec, file name), tracked when made.
package net.minecraftforge.fml.config;

import java.util.Locale;

import net.minecraftforge.fml.ModContainer;

public class ModConfig {
    private final Type type;
    private final IConfigSpec<?> spec;
    private final ModContainer container;
    private final String fileName;

    public ModConfig(Type type, IConfigSpec<?> spec, ModContainer container, String fileName) {
        this.type = type;
        this.spec = spec;
        this.container = container;
        this.fileName = fileName;
        ConfigTracker.INSTANCE.trackConfig(this);
    }

    public ModConfig(Type type, IConfigSpec<?> spec, ModContainer container) {
        this(type, spec, container, String.format(Locale.ROOT, "%s-%s.toml", container.getModId(), type.extension()));
    }

    public Type getType() { return type; }
    public IConfigSpec<?> getSpec() { return spec; }
    public String getFileName() { return fileName; }
    public String getModId() { return container.getModId(); }

    public enum Type {
        COMMON, CLIENT, SERVER;

        public String extension() { return name().toLowerCase(Locale.ROOT); }
    }
}
