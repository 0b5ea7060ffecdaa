/*
 * Mod entry point: its constructor receives the mod event bus and attaches the block, menu and
 * attachment-type deferred registers to it, so their entries register while the mod loads.
 */
package net.mcreator.novoiddeaths;

import net.mcreator.novoiddeaths.init.NoMoreVoidDeathsModBlocks;
import net.mcreator.novoiddeaths.init.NoMoreVoidDeathsModMenus;
import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("no_more_void_deaths")
public class NoMoreVoidDeathsMod {
	public static final String MODID = "no_more_void_deaths";

	public NoMoreVoidDeathsMod(IEventBus modEventBus) {
		NoMoreVoidDeathsModBlocks.REGISTRY.register(modEventBus);
		NoMoreVoidDeathsModMenus.REGISTRY.register(modEventBus);
		NoMoreVoidDeathsModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}
}
