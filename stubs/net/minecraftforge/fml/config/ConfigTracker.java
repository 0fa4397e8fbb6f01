// Stand-in for the host (Forge): reads each config of a type from <dir>/<fileName> through night-config's toml (no file: defaults).
package net.minecraftforge.fml.config;

import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();
    private final List<ModConfig> configs = new ArrayList<>();

    void trackConfig(ModConfig config) { configs.add(config); }

    public void loadConfigs(ModConfig.Type type, Path configBasePath) {
        for (ModConfig config : configs) {
            if (config.getType() != type) continue;
            Path file = configBasePath.resolve(config.getFileName());
            // No file is created here, while Forge writes a missing config file out filled with
            // its defaults.
            if (!Files.exists(file)) {
                config.getSpec().acceptConfig(CommentedConfig.inMemory());
                continue;
            }
            try (CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).build()) {
                data.load();
                config.getSpec().acceptConfig(data);
            }
        }
    }
}
