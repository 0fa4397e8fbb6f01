// Stand-in for the host (Minecraft 1.18.2): an int provider that always gives one value.
package net.minecraft.util.valueproviders;

import java.util.Random;

public class ConstantInt extends IntProvider {
    /** ZERO */
    public static final ConstantInt f_146476_ = new ConstantInt(0);
    /** value */
    private final int f_146478_;

    /** of */
    public static ConstantInt m_146483_(int value) {
        return value == 0 ? f_146476_ : new ConstantInt(value);
    }

    private ConstantInt(int value) {
        this.f_146478_ = value;
    }

    @Override
    public int m_142270_(Random random) {
        return f_146478_;
    }

    @Override
    public int m_142739_() {
        return f_146478_;
    }

    @Override
    public int m_142737_() {
        return f_146478_;
    }
}
