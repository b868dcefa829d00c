// Stand-in: Fabric API play connection events.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    public interface Join { void onPlayReady(Handler handler, Object sender, MinecraftServer server); }

    /**
     * Holds only the player; Fabric passes the network handler.
     */
    public static class Handler {
        public final ServerPlayer player;
        public Handler(ServerPlayer player) { this.player = player; }
    }
}
