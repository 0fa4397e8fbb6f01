// Stand-in for the host (Minecraft 1.18.2): one attribute's base value on an
// entity (no modifiers are kept).
package net.minecraft.world.entity.ai.attributes;

import java.util.function.Consumer;

public class AttributeInstance {
    private final Attribute f_22088_;
    private double f_22092_;
    private final Consumer<AttributeInstance> f_22095_;

    public AttributeInstance(Attribute attribute, Consumer<AttributeInstance> onDirty) {
        f_22088_ = attribute;
        f_22095_ = onDirty;
        f_22092_ = attribute.m_22082_();
    }

    public void m_22100_(double value) { if (value != f_22092_) { f_22092_ = value; m_22129_(); } }
    protected void m_22129_() { f_22095_.accept(this); }
    public double m_22135_() { return f_22088_.m_6740_(f_22092_); }
    public void m_22102_(AttributeInstance other) { f_22092_ = other.f_22092_; m_22129_(); }
}
