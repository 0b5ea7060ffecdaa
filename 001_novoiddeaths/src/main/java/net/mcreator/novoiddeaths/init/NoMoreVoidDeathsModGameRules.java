/*
 * Registers a boolean game rule named bouncesounds, default true, during common setup, and keeps
 * its key in a static field that the bounce procedures read.
 */
package net.mcreator.novoiddeaths.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class NoMoreVoidDeathsModGameRules {
	/**
	 * Stays null until registerGameRules has run during common setup.
	 */
	public static GameRules.Key<GameRules.BooleanValue> BOUNCESOUNDS;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		BOUNCESOUNDS = GameRules.register("bouncesounds", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
	}
}
