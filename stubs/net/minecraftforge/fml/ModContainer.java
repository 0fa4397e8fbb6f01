// Stand-in for the host (Forge): one loaded mod.
package net.minecraftforge.fml;

public abstract class ModContainer {
    protected final String modId;

    protected ModContainer(String modId) { this.modId = modId; }

    public String getModId() { return modId; }
}
