// Stand-in for the host (Minecraft 1.18.2): an attribute kept within a range.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double f_22307_;
    private final double f_22308_;

    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
        super(descriptionId, defaultValue);
        f_22307_ = min;
        f_22308_ = max;
        if (min > max) throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
        if (defaultValue < min) throw new IllegalArgumentException("Default value cannot be lower than minimum value!");
        if (defaultValue > max) throw new IllegalArgumentException("Default value cannot be bigger than maximum value!");
    }

    public double m_6740_(double value) { return Double.isNaN(value) ? f_22307_ : Math.max(f_22307_, Math.min(f_22308_, value)); }
}
