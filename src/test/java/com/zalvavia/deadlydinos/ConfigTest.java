/*
 * Writes a COMMON config file into the test config folder, reloads it through ConfigTracker and
 * checks which values took effect, then deletes the file and reloads so later tests see the
 * defaults again.
 */
package com.zalvavia.deadlydinos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalvavia.deadlydinos.config.DeadlyDinosCommonConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void theFileSetsTheBreakBoxesAndLackingOrOutOfRangeValuesKeepTheirDefaults() throws IOException {
        Path file = Loaded.CONFIG_DIR.resolve("deadlydinos-common.toml");
        Files.writeString(file, "BIG_DINO_BREAK_WIDTH = 5\nBIG_DINO_BREAK_HEIGHT = 6\nBIG_DINO_BREAK_DEPTH = 7\n"
                + "SMALL_DINO_BREAK_WIDTH = 0\nSMALL_DINO_BREAK_DEPTH = 99\n");
        try {
            ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, Loaded.CONFIG_DIR);
            assertEquals(5, DeadlyDinosCommonConfig.BIG_DINO_BREAK_WIDTH.get());
            assertEquals(6, DeadlyDinosCommonConfig.BIG_DINO_BREAK_HEIGHT.get());
            assertEquals(7, DeadlyDinosCommonConfig.BIG_DINO_BREAK_DEPTH.get());
            // 0 is kept as an accepted value, the absent SMALL_DINO_BREAK_HEIGHT falls back to 2,
            // and 99 for depth is rejected back to 2.
            assertEquals(0, DeadlyDinosCommonConfig.SMALL_DINO_BREAK_WIDTH.get());
            assertEquals(2, DeadlyDinosCommonConfig.SMALL_DINO_BREAK_HEIGHT.get());
            assertEquals(2, DeadlyDinosCommonConfig.SMALL_DINO_BREAK_DEPTH.get());
        } finally {
            Files.delete(file);
            ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, Loaded.CONFIG_DIR);
        }
        // After the reload with no file present, big width is back to its default of 3.
        assertEquals(3, DeadlyDinosCommonConfig.BIG_DINO_BREAK_WIDTH.get());
    }
}
