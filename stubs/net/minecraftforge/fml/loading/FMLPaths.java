// Stand-in for the host (Forge): the game directory (cwd) and config directory (./config, or system property forge.configDir).
package net.minecraftforge.fml.loading;

import java.nio.file.*;

public enum FMLPaths {
    GAMEDIR, CONFIGDIR;

    public Path get() {
        String dir = System.getProperty("forge.configDir");
        Path game = Paths.get("").toAbsolutePath();
        return this == GAMEDIR ? game : dir != null ? Paths.get(dir).toAbsolutePath() : game.resolve("config");
    }
}
