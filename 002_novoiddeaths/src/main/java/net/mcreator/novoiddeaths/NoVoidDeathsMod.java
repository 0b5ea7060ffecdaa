/*
 * Forge entry point: it creates one network channel whose client and server checks accept only
 * version "1", and its constructor hands the mod event bus to the block, item and creative-tab
 * registers.
 */
package net.mcreator.novoiddeaths;

import net.mcreator.novoiddeaths.init.NoVoidDeathsModBlocks;
import net.mcreator.novoiddeaths.init.NoVoidDeathsModItems;
import net.mcreator.novoiddeaths.init.NoVoidDeathsModTabs;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("no_void_deaths")
public class NoVoidDeathsMod {
	public static final String MODID = "no_void_deaths";
	/**
	 * NoVoidDeathsModVariables registers message 0 on this channel during common setup.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> "1", "1"::equals, "1"::equals);

	public NoVoidDeathsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		NoVoidDeathsModBlocks.REGISTRY.register(bus);
		NoVoidDeathsModItems.REGISTRY.register(bus);
		NoVoidDeathsModTabs.REGISTRY.register(bus);
	}
}
