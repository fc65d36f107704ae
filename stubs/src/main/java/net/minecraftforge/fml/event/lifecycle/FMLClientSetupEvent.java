// Stand-in for Forge's FMLClientSetupEvent: the client's setup event on the MOD bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
