/*
 * Checks that each mod entity type builds an entity whose m_21233_ and Attributes.f_22279_ values
 * match what its class's static createAttributes supplies, then pins Acro's exact numbers.
 */
package com.zalvavia.deadlydinos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalvavia.deadlydinos.entity.AcroEntity;
import com.zalvavia.deadlydinos.entity.EntityTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class AttributesTest {

    @Test
    void eachTypeIsBuiltWithItsOwnClassAttributes() throws ReflectiveOperationException {
        ServerLevel level = new ServerLevel();
        for (EntityType<?> type : Loaded.types()) {
            LivingEntity entity = (LivingEntity) type.m_20615_(level);
            // getMethod finds createAttributes on the runtime class, including an inherited public
            // one, and invoke(null) works only because it is static; the builder is built fresh
            // for the comparison.
            AttributeSupplier own = ((AttributeSupplier.Builder) entity.getClass().getMethod("createAttributes").invoke(null)).m_22265_();
            assertEquals(own.m_22245_(Attributes.f_22276_), entity.m_21233_(), Loaded.name(type));
            assertEquals(own.m_22245_(Attributes.f_22279_), entity.m_21133_(Attributes.f_22279_), Loaded.name(type));
        }

        AcroEntity acro = EntityTypes.ACRO_ENTITY.get().m_20615_(level);
        // Acro's values are pinned exactly, so changing its createAttributes means updating these
        // five numbers.
        assertEquals(80.0, acro.m_21233_());
        assertEquals(80.0, acro.m_21223_());
        assertEquals(8.0, acro.m_21133_(Attributes.f_22281_));
        assertEquals(0.28, acro.m_21133_(Attributes.f_22279_));
        assertEquals(1.0, acro.m_21133_(Attributes.f_22278_));
    }
}
