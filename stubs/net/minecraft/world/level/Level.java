// Stand-in: Minecraft level: placed blocks, air elsewhere.
package net.minecraft.world.level;

import java.util.HashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

public class Level extends HashMap<BlockPos, Blocks> {
    public Blocks getBlockState(BlockPos pos) { return getOrDefault(pos, Blocks.AIR); }
}
