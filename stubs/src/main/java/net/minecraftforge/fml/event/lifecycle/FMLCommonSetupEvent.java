// Stand-in for Forge's FMLCommonSetupEvent: fired on the MOD bus after registration; enqueued work runs after all listeners.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
