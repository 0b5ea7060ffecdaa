// Stand-in for Forge's Event: an event of net.neoforged:bus, which carries Forge's events here.
package net.minecraftforge.eventbus.api;

public abstract class Event extends net.neoforged.bus.api.Event {
}
