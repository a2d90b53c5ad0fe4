// Stand-in for Minecraft's LootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    // stand-in for the condition serializer
    JsonObject toJson();

    interface Builder {
        LootItemCondition m_6409_();

        default AlternativeLootItemCondition.Builder m_7818_(Builder condition) { return new AlternativeLootItemCondition.Builder(this, condition); }
    }
}
