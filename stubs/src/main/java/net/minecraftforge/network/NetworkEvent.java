// Stand-in for Forge's NetworkEvent.Context: a message's handler runs its work at once, in the same process.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean handled) {
		}
	}
}
