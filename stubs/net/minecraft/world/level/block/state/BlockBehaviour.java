// Stand-in for the host (Minecraft 1.18.2): the base of blocks; their properties hold nothing here.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public BlockBehaviour(BlockBehaviour.Properties properties) {
    }

    public static class Properties {
        private Properties() {
        }

        /** Stand-in: a fresh set of properties (the real of(Material) takes a Material, left out here). */
        public static Properties of() {
            return new Properties();
        }

        /** copy: the properties of the given block */
        public static Properties m_60926_(BlockBehaviour block) {
            return new Properties();
        }
    }
}
