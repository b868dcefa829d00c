/*
 * Registers server-side hooks when the mod starts. On server start it enables nether portal travel
 * through a gamerule command, and it greets each joining player. It appends extra random-chance
 * pools to the witch, ancient city, ominous trial chamber and end city loot tables. At the end of
 * every fortieth server tick it scans the blocks around each online player for blackstone and gold
 * and grants an advancement by command on a match. The tick handler alone uses the static counter
 * that throttles these scans.
 */
package com.nortemex.netherless;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class Netherless implements ModInitializer {

    public static final String MOD_ID = "netherless";

    // Counter to limit how often we check for barter ruins
    private static int barterRuinsScanTimer = 0;

    @Override
    public void onInitialize() {

        System.out.println("Netherless loaded!");

        // ----------------------------------------------------------
        // 1. ALLOW NETHER PORTALS
        // ----------------------------------------------------------
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // Running through a source with suppressed output keeps the command's feedback from
            // being sent anywhere.
            server.getCommands().performPrefixedCommand(
                    server.createCommandSourceStack().withSuppressedOutput(),
                    "gamerule allow_entering_nether_using_portals true"
            );
            System.out.println("Netherless [WITH Nether]: Nether portals allowed.");
        });

        // ----------------------------------------------------------
        // 2. JOIN MESSAGE
        // ----------------------------------------------------------
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // The § codes are legacy formatting codes that set the colour of the text after them.
            handler.player.sendSystemMessage(
                    Component.literal("§6Netherless [WITH Nether] loaded! §aThe Nether is allowed.")
            );
        });

        // ----------------------------------------------------------
        // 3. LOOT TABLE MODIFICATIONS
        // ----------------------------------------------------------
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {

            // Matching is by substring on the key's string form, so any table whose identifier
            // contains a fragment gets the pool, whatever its namespace.
            String id = key.toString();

            if (id.contains("entities/witch")) {
                // Adding a new pool leaves the table's existing pools and drops untouched; with
                // one roll gated at 0.20, about one witch in five drops 1 or 2 wart.
                tableBuilder.pool(
                        LootPool.lootPool()
                                .setRolls(ConstantValue.exactly(1))
                                .when(LootItemRandomChanceCondition.randomChance(0.20f))
                                .add(LootItem.lootTableItem(Items.NETHER_WART)
                                        .apply(SetItemCountFunction.setCount(UniformGenerator.between(1, 2))))
                                .build()
                );
            }

            // Each ancient city chest roll has a 7 in 100 chance of one skull.
            if (id.contains("chests/ancient_city")) {
                tableBuilder.pool(
                        LootPool.lootPool()
                                .setRolls(ConstantValue.exactly(1))
                                .when(LootItemRandomChanceCondition.randomChance(0.07f))
                                .add(LootItem.lootTableItem(Items.WITHER_SKELETON_SKULL))
                                .build()
                );
            }

            // Uses the same pool and odds as the ancient city chests.
            if (id.contains("chests/trial_chambers/reward_ominous")) {
                tableBuilder.pool(
                        LootPool.lootPool()
                                .setRolls(ConstantValue.exactly(1))
                                .when(LootItemRandomChanceCondition.randomChance(0.07f))
                                .add(LootItem.lootTableItem(Items.WITHER_SKELETON_SKULL))
                                .build()
                );
            }

            // About one end city chest in four gets 1 or 2 scrap.
            if (id.contains("chests/end_city_treasure")) {
                tableBuilder.pool(
                        LootPool.lootPool()
                                .setRolls(ConstantValue.exactly(1))
                                .when(LootItemRandomChanceCondition.randomChance(0.25f))
                                .add(LootItem.lootTableItem(Items.NETHERITE_SCRAP)
                                        .apply(SetItemCountFunction.setCount(UniformGenerator.between(1, 2))))
                                .build()
                );
            }

        });

        // ----------------------------------------------------------
        // 4. BARTER RUINS DETECTION → GRANT ADVANCEMENT
        // ----------------------------------------------------------
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // The counter rises every tick and resets on reaching 40, so scans run on ticks 40, 80
            // and so on, every two seconds at 20 ticks per second.
            barterRuinsScanTimer++;

            // Only scan once every 40 ticks
            if (barterRuinsScanTimer < 40) return;
            barterRuinsScanTimer = 0;

            for (ServerPlayer player : server.getPlayerList().getPlayers()) {

                // The player's own level is scanned, so the check runs in whichever dimension they
                // are in.
                if (isNearBarterRuins(player.level(), player.blockPosition())) {

                    // The grant is issued again on every scan for as long as the player stays in
                    // range.
                    server.getCommands().performPrefixedCommand(
                            server.createCommandSourceStack().withSuppressedOutput(),
                            "advancement grant " + player.getScoreboardName() + " only netherless:barter_ruins"
                    );
                }
            }
        });
    }

    /**
     * Detects whether the player is near a Piglin Barter Ruins structure.
     * We scan nearby for telltale blocks.
     */
    private static boolean isNearBarterRuins(Level world, BlockPos center) {
        // The box runs from 6 below to 8 above and 12 either side, giving 25×15×25 = 9,375
        // positions per player per scan.
        int radius = 12; // scan radius

        // The result is true only if each count reaches its threshold. For example, one gilded
        // blackstone, one gold block and five blackstone-family blocks anywhere in the box
        // qualify, whatever their arrangement.
        int gilded = 0;
        int goldBlocks = 0;
        int blackstone = 0;

        BlockPos min = center.offset(-radius, -6, -radius);
        BlockPos max = center.offset(radius, 8, radius);

        for (BlockPos pos : BlockPos.betweenClosed(min, max)) {

            if (world.getBlockState(pos).is(Blocks.GILDED_BLACKSTONE)) gilded++;
            if (world.getBlockState(pos).is(Blocks.GOLD_BLOCK)) goldBlocks++;

            // Plain, polished and polished-brick blackstone all add to one shared count.
            if (world.getBlockState(pos).is(Blocks.BLACKSTONE)
                    || world.getBlockState(pos).is(Blocks.POLISHED_BLACKSTONE)
                    || world.getBlockState(pos).is(Blocks.POLISHED_BLACKSTONE_BRICKS))
                blackstone++;
        }

        // Threshold values
        return gilded >= 1 && goldBlocks >= 1 && blackstone >= 5;
    }
}
