/*
 * Registers the setvoidsettings menu type and defines MenuAccessor, through which a menu keeps a
 * name-keyed state map and can push a single change to the player's client as a
 * MenuStateUpdateMessage.
 */
package net.mcreator.novoiddeaths.init;

import java.util.Map;

import net.mcreator.novoiddeaths.NoMoreVoidDeathsMod;
import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables.MenuStateUpdateMessage;
import net.mcreator.novoiddeaths.world.inventory.SetvoidsettingsMenu;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoMoreVoidDeathsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.MENU, NoMoreVoidDeathsMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<SetvoidsettingsMenu>> SETVOIDSETTINGS = REGISTRY.register("setvoidsettings", () -> new MenuType<>());

	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// The key joins type and name, so type 0 and name voidheight give "0:voidheight";
			// repeating a key replaces its value.
			getMenuState().put(elementType + ":" + name, elementState);
			// Only a server player is sent the update, and the codec casts elementState to String.
			if (needClientUpdate && player instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
		}
	}
}
