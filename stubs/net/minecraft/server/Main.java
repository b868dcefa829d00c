// Stand-in: a dedicated server started with Fabric.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class Main {

    // A dedicated server runs only the main entry points.
    public static void loadMods() throws Exception {
        JsonElement mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), "UTF-8"));
        for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
    }

    // A barter ruin beside the origin with the given count of blackstone blocks.
    public static Level barterRuin(int blackstone) {
        Level level = new Level();
        level.put(new BlockPos(3, 0, 0), Blocks.GILDED_BLACKSTONE);
        level.put(new BlockPos(4, 0, 0), Blocks.GOLD_BLOCK);
        for (int i = 0; i < blackstone; i++) level.put(new BlockPos(3 + i, -1, 0),
                i < 2 ? Blocks.BLACKSTONE : i < 4 ? Blocks.POLISHED_BLACKSTONE : Blocks.POLISHED_BLACKSTONE_BRICKS);
        return level;
    }

    /**
     * Runs a fixed scripted session and prints four loot tables, ignoring args, unlike Minecraft's
     * Main, which starts a dedicated server from its arguments.
     */
    public static void main(String[] args) throws Exception {
        loadMods();
        MinecraftServer server = new MinecraftServer();
        server.start();
        Level nether = barterRuin(5);
        server.join(new ServerPlayer("Alex", nether, new BlockPos(0, 0, 0)));
        server.join(new ServerPlayer("Steve", nether, new BlockPos(300, 0, 0)));
        for (String id : new String[] {"entities/witch", "chests/ancient_city", "chests/end_city_treasure", "chests/simple_dungeon"})
            System.out.println(id + " gets " + server.loadLootTable("minecraft:" + id));
        for (int tick = 0; tick < 40; tick++) server.tick();
    }
}
