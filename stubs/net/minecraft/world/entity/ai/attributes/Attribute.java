// Stand-in for the host (Minecraft 1.18.2): an attribute with its default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double f_22076_;
    private boolean f_22077_;
    private final String f_22078_;

    protected Attribute(String descriptionId, double defaultValue) { f_22076_ = defaultValue; f_22078_ = descriptionId; }

    public double m_22082_() { return f_22076_; }
    public Attribute m_22084_(boolean syncable) { f_22077_ = syncable; return this; }
    public double m_6740_(double value) { return value; }
    public String m_22087_() { return f_22078_; }
}
