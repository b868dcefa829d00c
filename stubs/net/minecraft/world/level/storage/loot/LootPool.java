// Stand-in: Minecraft loot pool, its own builder.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public record LootPool(ConstantValue rolls, LootItemRandomChanceCondition condition, List<LootItem> entries) {
    public static LootPool lootPool() { return new LootPool(null, null, new ArrayList<>()); }
    public LootPool setRolls(ConstantValue rolls) { return new LootPool(rolls, condition, entries); }
    /**
     * Replaces the single condition; Minecraft's builder adds each condition to a list.
     */
    public LootPool when(LootItemRandomChanceCondition condition) { return new LootPool(rolls, condition, entries); }
    public LootPool build() { return this; }

    public LootPool add(LootItem entry) {
        entries.add(entry);
        return this;
    }
}
