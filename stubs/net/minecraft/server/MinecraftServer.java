// Stand-in: Minecraft server, firing Fabric API events.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    public final List<ServerPlayer> players = new ArrayList<>();
    public final List<String> commands = new ArrayList<>();

    public MinecraftServer getCommands() { return this; }
    public MinecraftServer createCommandSourceStack() { return this; }
    public MinecraftServer withSuppressedOutput() { return this; }
    public MinecraftServer getPlayerList() { return this; }
    public List<ServerPlayer> getPlayers() { return players; }

    /**
     * Only records and prints the command; Minecraft parses and runs it.
     */
    public void performPrefixedCommand(MinecraftServer source, String command) {
        commands.add(command);
        System.out.println("/" + command);
    }

    public void start() { ServerLifecycleEvents.SERVER_STARTED.forEach(listener -> listener.onServerStarted(this)); }

    public void join(ServerPlayer player) {
        players.add(player);
        ServerPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(new ServerPlayConnectionEvents.Handler(player), null, this));
    }

    /**
     * Starts from an empty builder, unlike Minecraft, whose tables already hold their own pools.
     */
    public LootTableEvents.Builder loadLootTable(String id) {
        LootTableEvents.Builder builder = new LootTableEvents.Builder();
        LootTableEvents.MODIFY.forEach(listener -> listener.modifyLootTable(id, builder, null, null));
        return builder;
    }

    public void tick() { ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(this)); }
}
