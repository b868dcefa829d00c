// Stand-in: Minecraft server player.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public record ServerPlayer(String getScoreboardName, Level level, BlockPos blockPosition, List<String> messages) {
    public ServerPlayer(String name, Level level, BlockPos blockPosition) { this(name, level, blockPosition, new ArrayList<>()); }

    /**
     * Records and prints the text; Minecraft sends it to the player's client.
     */
    public void sendSystemMessage(Component message) {
        messages.add(message.text());
        System.out.println("[to " + getScoreboardName + "] " + message.text());
    }
}
