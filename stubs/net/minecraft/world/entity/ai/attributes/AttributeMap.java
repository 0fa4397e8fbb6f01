// Stand-in for the host (Minecraft 1.18.2): a living entity's attributes, from its supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> f_22139_ = new HashMap<>();
    private final AttributeSupplier f_22141_;

    public AttributeMap(AttributeSupplier supplier) { f_22141_ = supplier; }

    @Nullable
    public AttributeInstance m_22146_(Attribute attribute) {
        // The no-op callback means that, unlike the game, no change is tracked for syncing.
        return f_22139_.computeIfAbsent(attribute, a -> f_22141_.m_22250_(changed -> {}, a));
    }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = f_22139_.get(attribute);
        return instance != null ? instance.m_22135_() : f_22141_.m_22245_(attribute);
    }
}
