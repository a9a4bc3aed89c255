// Stand-in for Minecraft 1.15.2 (stubs/): where a renderer draws; the stand-in draws nothing.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
