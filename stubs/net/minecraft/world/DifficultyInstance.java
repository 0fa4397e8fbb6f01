// Stand-in for the host (Minecraft 1.18.2): the local difficulty at a place and time.
package net.minecraft.world;

/**
 * Unlike the host class, it offers no getters, so neither stored value can be read back.
 */
public class DifficultyInstance {
    private final Difficulty f_19041_;
    private final float f_19042_;

    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
        f_19041_ = base;
        f_19042_ = m_19051_(base, levelTime, chunkInhabitedTime, moonBrightness);
    }

    private float m_19051_(Difficulty base, long levelTime, long inhabitedTime, float moonBrightness) {
        if (base == Difficulty.PEACEFUL) return 0.0F;
        float global = clamp((levelTime - 72000.0F) / 1440000.0F, 1.0F) * 0.25F;
        float local = clamp(inhabitedTime / 3600000.0F, 1.0F) * (base == Difficulty.HARD ? 1.0F : 0.75F);
        local += clamp(moonBrightness * 0.25F, global);
        if (base == Difficulty.EASY) local *= 0.5F;
        return base.m_19028_() * (0.75F + global + local);
    }

    private static float clamp(float value, float max) { return Math.max(0.0F, Math.min(max, value)); }
}
