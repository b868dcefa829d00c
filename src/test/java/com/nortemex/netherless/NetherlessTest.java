/*
 * Exercises the mod's main entry points against a scripted server. loadMod runs once and registers
 * the mod's listeners on the shared static events. Each test gets its own MinecraftServer field,
 * so commands and players start empty. Tests drive start, join, loot-table loading or ticks, then
 * compare the recorded commands, messages or pools with exact lists.
 */
package com.nortemex.netherless;

import static org.junit.Assert.assertEquals;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import org.junit.BeforeClass;
import org.junit.Test;

public class NetherlessTest {
    /**
     * Record equality means a pool matches only if its count range is exactly 1 to 2.
     */
    private static final SetItemCountFunction ONE_OR_TWO = SetItemCountFunction.setCount(UniformGenerator.between(1, 2));
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    private final MinecraftServer server = new MinecraftServer();

    @BeforeClass
    public static void loadMod() throws Exception {
        Main.loadMods();
    }

    @Test
    public void serverStartAllowsNetherPortals() {
        server.start();
        // The list must hold this one command and nothing else, so any extra command on start
        // fails the test.
        assertEquals(List.of("gamerule allow_entering_nether_using_portals true"), server.commands);
    }

    @Test
    public void joiningPlayerIsGreeted() {
        ServerPlayer player = new ServerPlayer("Alex", Main.barterRuin(0), ORIGIN);
        server.join(player);
        assertEquals(List.of("§6Netherless [WITH Nether] loaded! §aThe Nether is allowed."), player.messages());
    }

    @Test
    public void lootTablesGetTheirExtraPool() {
        assertPool("entities/witch", 0.20f, Items.NETHER_WART, ONE_OR_TWO);
        assertPool("chests/ancient_city", 0.07f, Items.WITHER_SKELETON_SKULL, null);
        assertPool("chests/trial_chambers/reward_ominous", 0.07f, Items.WITHER_SKELETON_SKULL, null);
        assertPool("chests/end_city_treasure", 0.25f, Items.NETHERITE_SCRAP, ONE_OR_TWO);
        // The plain reward table must get no pool at all; loadLootTable starts from an empty
        // builder, so any pool here would come from the mod.
        assertEquals(List.of(), server.loadLootTable("minecraft:chests/trial_chambers/reward"));
    }

    private void assertPool(String path, float chance, Items item, SetItemCountFunction count) {
        // One roll, the given chance and one entry; a null count means the entry carries no count
        // function, as for the skulls.
        LootPool pool = new LootPool(new ConstantValue(1), new LootItemRandomChanceCondition(chance), List.of(new LootItem(item, count)));
        // The table path is the assertion message, so a failure names the table whose pool
        // differs.
        assertEquals(path, List.of(pool), server.loadLootTable("minecraft:" + path));
    }

    @Test
    public void barterRuinScanGrantsAdvancementOn40thTick() {
        server.join(new ServerPlayer("Alex", Main.barterRuin(5), ORIGIN));
        // Bob's ruin lacks a blackstone; Steve is 13 blocks from the gilded blackstone.
        server.join(new ServerPlayer("Bob", Main.barterRuin(4), ORIGIN));
        server.join(new ServerPlayer("Steve", Main.barterRuin(5), new BlockPos(16, 0, 0)));
        // Ticks 1 to 39, 39 in all, must issue no command; the 40th call below is the first that
        // may.
        for (int tick = 1; tick < 40; tick++) server.tick();
        assertEquals(List.of(), server.commands);
        server.tick();
        // Only Alex, whose ruin has five blackstone and who stands at the origin, is expected to
        // get the grant.
        assertEquals(List.of("advancement grant Alex only netherless:barter_ruins"), server.commands);
    }
}
