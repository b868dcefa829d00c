// Stand-in: Minecraft loot item entry.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;

public record LootItem(Items item, SetItemCountFunction function) {
    public static LootItem lootTableItem(Items item) { return new LootItem(item, null); }

    /**
     * Replaces the one function; Minecraft's builder appends each.
     */
    public LootItem apply(SetItemCountFunction function) { return new LootItem(item, function); }
}
