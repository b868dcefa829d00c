// Stand-in: Minecraft random-chance loot condition.
package net.minecraft.world.level.storage.loot.predicates;

public record LootItemRandomChanceCondition(float chance) {
    /**
     * Returns the condition, not a builder.
     */
    public static LootItemRandomChanceCondition randomChance(float chance) { return new LootItemRandomChanceCondition(chance); }
}
