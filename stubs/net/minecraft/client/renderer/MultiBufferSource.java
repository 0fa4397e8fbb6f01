// Stand-in for the host (Minecraft 1.18.2): the render buffers; plain, nothing is drawn.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
