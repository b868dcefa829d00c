// Stand-in: Minecraft set-count loot function.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public record SetItemCountFunction(UniformGenerator count) {
    /**
     * Returns the function itself, not Minecraft's builder.
     */
    public static SetItemCountFunction setCount(UniformGenerator count) { return new SetItemCountFunction(count); }
}
