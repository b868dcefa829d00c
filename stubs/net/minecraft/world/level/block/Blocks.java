// Stand-in: Minecraft blocks, each its own block state.
package net.minecraft.world.level.block;

public enum Blocks {
    AIR, GILDED_BLACKSTONE, GOLD_BLOCK, BLACKSTONE, POLISHED_BLACKSTONE, POLISHED_BLACKSTONE_BRICKS;

    public boolean is(Blocks block) { return this == block; }
}
