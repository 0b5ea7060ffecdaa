// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import standin.Console;

public class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		deliver(player, payload);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) {
		// At most the console's one player receives it.
		if (Console.player().level() == level)
			deliver(Console.player(), payload);
	}

	public static void sendToServer(CustomPacketPayload payload) {
		deliver(Console.player(), payload);
	}

	@SuppressWarnings("unchecked")
	private static <T> void deliver(Player player, CustomPacketPayload payload) {
		PayloadRegistrar.Registered<T> registered = (PayloadRegistrar.Registered<T>) PayloadRegistrar.PAYLOADS.get(payload.type());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		registered.codec().encode(buffer, (T) payload);
		// Handles the payload at once, after an encode and a decode, instead of sending it.
		registered.handler().accept(registered.codec().decode(buffer), () -> player);
	}
}
