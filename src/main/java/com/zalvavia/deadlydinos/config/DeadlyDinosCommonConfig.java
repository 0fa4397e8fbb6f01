package com.zalvavia.deadlydinos.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config, read from deadlydinos-common.toml. The melee goals read the break box sizes from
 * here each time they bite; a value the file lacks or holds out of range keeps its default.
 */
public class DeadlyDinosCommonConfig {

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Integer> BIG_DINO_BREAK_WIDTH;
    public static final ForgeConfigSpec.ConfigValue<Integer> BIG_DINO_BREAK_HEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Integer> BIG_DINO_BREAK_DEPTH;
    public static final ForgeConfigSpec.ConfigValue<Integer> SMALL_DINO_BREAK_WIDTH;
    public static final ForgeConfigSpec.ConfigValue<Integer> SMALL_DINO_BREAK_HEIGHT;
    public static final ForgeConfigSpec.ConfigValue<Integer> SMALL_DINO_BREAK_DEPTH;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // No push, so every key sits at the top level of the file.
        BIG_DINO_BREAK_WIDTH = builder.comment("Width of the box a big dino breaks through while attacking")
                .defineInRange("BIG_DINO_BREAK_WIDTH", 3, 0, 16);
        BIG_DINO_BREAK_HEIGHT = builder.comment("Height of the box a big dino breaks through while attacking")
                .defineInRange("BIG_DINO_BREAK_HEIGHT", 3, 0, 16);
        BIG_DINO_BREAK_DEPTH = builder.comment("Depth of the box a big dino breaks through while attacking")
                .defineInRange("BIG_DINO_BREAK_DEPTH", 3, 0, 16);
        SMALL_DINO_BREAK_WIDTH = builder.comment("Width of the box a small dino breaks through while attacking")
                .defineInRange("SMALL_DINO_BREAK_WIDTH", 2, 0, 16);
        SMALL_DINO_BREAK_HEIGHT = builder.comment("Height of the box a small dino breaks through while attacking")
                .defineInRange("SMALL_DINO_BREAK_HEIGHT", 2, 0, 16);
        SMALL_DINO_BREAK_DEPTH = builder.comment("Depth of the box a small dino breaks through while attacking")
                .defineInRange("SMALL_DINO_BREAK_DEPTH", 2, 0, 16);

        SPEC = builder.build();
    }
}
