/*
 * Declares three abstract methods that every implementing class must provide.
 */
package com.zalvavia.deadlydinos.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundSource;

public interface Bannered {

    boolean isBannerable();

    /**
     * The annotation allows callers to pass null for the sound source.
     */
    void equipBanner(@Nullable SoundSource pCarryChestSound);

    boolean isBannered();
}
