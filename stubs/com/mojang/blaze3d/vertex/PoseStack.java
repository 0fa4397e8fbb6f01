// Stand-in for the host (Minecraft 1.18.2): the render pose stack; plain, nothing is drawn.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
