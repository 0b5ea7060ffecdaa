/*
 * Gives each Player a PlayerVariables through a Forge capability and syncs it to the owning client
 * over the mod's channel. onAttachCapabilities attaches a fresh provider to each player entity,
 * and getCapability hands out that provider's one instance. syncPlayerVariables sends the two
 * fields as message 0, which the client handler copies into its own instance.
 */
package net.mcreator.novoiddeaths.network;

import java.util.function.Supplier;

import net.mcreator.novoiddeaths.NoVoidDeathsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NoVoidDeathsModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Discriminator 0 is registered with its encoder, decoder and handler during common setup,
		// so both sides know the message.
		NoVoidDeathsMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// The event fires for every entity, but only Player instances get a provider.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("no_void_deaths", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();

		@Override
		@SuppressWarnings("unchecked")
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Each call wraps the same playerVariables, so writes through any returned optional
			// reach this one instance; other capabilities get an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> (T) playerVariables) : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double Launcheight = 0.5;
		public boolean Landed = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer is sent anything; for other entities, or on the client, this
			// does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				NoVoidDeathsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(Launcheight, Landed));
		}
	}

	public record PlayerVariablesSyncMessage(double Launcheight, boolean Landed) {
		/**
		 * Decoder: it reads the double and then the boolean, the order in which buffer writes
		 * them.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(buffer.readDouble(), buffer.readBoolean());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.Launcheight).writeBoolean(message.Landed);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			contextSupplier.get().enqueueWork(() -> {
				// Writes into the capability of m_91087_().f_91074_; if that has none, orElse
				// supplies a fresh PlayerVariables that is then dropped, so the received values go
				// nowhere.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.Launcheight = message.Launcheight;
				variables.Landed = message.Landed;
			});
		}
	}
}
