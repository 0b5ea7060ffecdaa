// Stand-in for Forge's IEventBus: the bus of net.neoforged:bus under Forge's name.
package net.minecraftforge.eventbus.api;

public interface IEventBus extends net.neoforged.bus.api.IEventBus {
}
