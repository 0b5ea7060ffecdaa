// Stand-in for Forge's RegisterEvent, posted on the mod bus; deferred registers fill on it.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
