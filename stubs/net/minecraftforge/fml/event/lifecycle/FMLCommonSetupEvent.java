// Stand-in for the host (Forge): common setup, fired on each mod bus after registration and configs.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
