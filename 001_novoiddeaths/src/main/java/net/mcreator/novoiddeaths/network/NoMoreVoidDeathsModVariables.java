/*
 * Holds the mod's synced values and its four network payloads. WorldVariables sits in each server
 * level's data storage, MapVariables only in the overworld's, and PlayerVariables is a per-player
 * data attachment; get on anything but a server level returns a static client copy. init gives
 * each payload a codec that writes fields in the order it reads them, plus a handler queued onto
 * the main thread: world and player values are copied in, menu state goes to the open screen, and
 * button 0 runs ResetProcedure.
 */
package net.mcreator.novoiddeaths.network;

import net.mcreator.novoiddeaths.NoMoreVoidDeathsMod;
import net.mcreator.novoiddeaths.init.NoMoreVoidDeathsModScreens;
import net.mcreator.novoiddeaths.procedures.ResetProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class NoMoreVoidDeathsModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, NoMoreVoidDeathsMod.MODID);
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(RegisterPayloadHandlersEvent event) {
		// Both sides must register with the same version string, "1".
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playBidirectional(SavedDataSyncMessage.TYPE, StreamCodec.of((buffer, message) -> {
			// Three doubles are written in this order and the decoder reads them back in the same
			// order, so a new field must be added to both.
			buffer.writeDouble(message.data.VoidHeightPerDimension).writeDouble(message.data.DefaultLaunchHeight).writeDouble(message.data.height1);
		}, buffer -> {
			WorldVariables data = new WorldVariables();
			data.VoidHeightPerDimension = buffer.readDouble();
			data.DefaultLaunchHeight = buffer.readDouble();
			data.height1 = buffer.readDouble();
			return new SavedDataSyncMessage(data);
		}), (message, context) -> context.enqueueWork(() -> WorldVariables.clientSide = message.data));
		registrar.playBidirectional(PlayerVariablesSyncMessage.TYPE, StreamCodec.of((buffer, message) -> {
			buffer.writeDouble(message.data.Launcheight).writeBoolean(message.data.Landed);
		}, buffer -> {
			PlayerVariables data = new PlayerVariables();
			data.Launcheight = buffer.readDouble();
			data.Landed = buffer.readBoolean();
			return new PlayerVariablesSyncMessage(data);
		}), (message, context) -> context.enqueueWork(() -> {
			// getData creates the attachment with its defaults if the player has none yet; both
			// fields are then overwritten.
			PlayerVariables _vars = context.player().getData(PLAYER_VARIABLES);
			_vars.Launcheight = message.data.Launcheight;
			_vars.Landed = message.data.Landed;
		}));
		registrar.playBidirectional(MenuStateUpdateMessage.TYPE, StreamCodec.of((buffer, message) -> {
			// elementState is cast to String, so only string states can be sent, and the decoder
			// always produces a String.
			buffer.writeInt(message.elementType()).writeUtf(message.name()).writeUtf((String) message.elementState());
		}, buffer -> new MenuStateUpdateMessage(buffer.readInt(), buffer.readUtf(), buffer.readUtf())), (message, context) -> context.enqueueWork(() -> {
			// With no screen open, or one that is not a ScreenAccessor, the update is dropped.
			if (Minecraft.getInstance().screen instanceof NoMoreVoidDeathsModScreens.ScreenAccessor accessor)
				accessor.updateMenuState(message.elementType(), message.name(), message.elementState());
		}));
		registrar.playBidirectional(SetvoidsettingsButtonMessage.TYPE, StreamCodec.of((buffer, message) -> {
			buffer.writeInt(message.buttonID());
		}, buffer -> new SetvoidsettingsButtonMessage(buffer.readInt())), (message, context) -> context.enqueueWork(() -> {
			// Ids other than 0 are decoded and then ignored.
			if (message.buttonID() == 0)
				ResetProcedure.execute(context.player().level(), context.player());
		}));
	}

	/**
	 * Stored under no_more_void_deaths_worldvars in each ServerLevel, so each dimension keeps its
	 * own three values.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Resetvoidheight1Procedure puts this -9999 back.
		 */
		public double VoidHeightPerDimension = -9999;
		public double DefaultLaunchHeight = 0.5;
		public double height1 = 0;

		/**
		 * Call this after changing a field. It marks the data dirty so it is saved and, on a
		 * server level, sends all three values to the players in that dimension; on a client it
		 * only marks the static copy.
		 */
		public void syncData(LevelAccessor world) {
			this.setDirty();
			if (world instanceof ServerLevel level)
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(this));
		}

		/**
		 * One copy serves all client levels, and the sync handler replaces it wholesale.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * computeIfAbsent returns the stored instance and builds one with defaults on first use,
		 * so repeated calls see the same object.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new), "no_more_void_deaths_worldvars");
			return clientSide;
		}
	}

	/**
	 * Shared by every dimension: get reads the overworld's storage whichever server level is
	 * passed.
	 */
	public static class MapVariables extends SavedData {
		public boolean Playerlaunchenabled = true;

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getServer().overworld().getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new), "no_more_void_deaths_mapvars");
			return clientSide;
		}
	}

	public record SavedDataSyncMessage(WorldVariables data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(NoMoreVoidDeathsMod.MODID, "saved_data_sync"));

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}
	}

	public static class PlayerVariables {
		public double Launcheight = 1.0;
		public boolean Landed = false;

		/**
		 * Sends only to a ServerPlayer; with another entity, or on the client, nothing happens.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(NoMoreVoidDeathsMod.MODID, "player_variables_sync"));

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}
	}

	public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
		public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(NoMoreVoidDeathsMod.MODID, "menu_state_update"));

		@Override
		public Type<MenuStateUpdateMessage> type() {
			return TYPE;
		}
	}

	public record SetvoidsettingsButtonMessage(int buttonID) implements CustomPacketPayload {
		public static final Type<SetvoidsettingsButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(NoMoreVoidDeathsMod.MODID, "setvoidsettings_buttons"));

		@Override
		public Type<SetvoidsettingsButtonMessage> type() {
			return TYPE;
		}
	}
}
