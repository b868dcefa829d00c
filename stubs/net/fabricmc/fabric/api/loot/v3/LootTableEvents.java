// Stand-in: Fabric API loot table events.
package net.fabricmc.fabric.api.loot.v3;

import java.util.ArrayList;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.level.storage.loot.LootPool;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>();

    /**
     * The key is a plain string here, not a registry key.
     */
    public interface Modify { void modifyLootTable(String key, Builder tableBuilder, Object source, Object registries); }

    public static class Builder extends ArrayList<LootPool> {
        public void pool(LootPool pool) { add(pool); }
    }
}
