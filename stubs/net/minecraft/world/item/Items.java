// Stand-in: Minecraft items.
package net.minecraft.world.item;

public enum Items { NETHER_WART, WITHER_SKELETON_SKULL, NETHERITE_SCRAP }
