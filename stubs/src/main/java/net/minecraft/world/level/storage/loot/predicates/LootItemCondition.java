// Stand-in for Minecraft code that can't be had here: a condition on a loot roll.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    // stand-in for the condition serializer: the condition as JSON, with its "condition" type
    JsonObject toJson();

    interface Builder {
        LootItemCondition build();

        default LootItemCondition m_6409_() {
            return build();
        }

        default AlternativeLootItemCondition.Builder or(Builder condition) {
            return new AlternativeLootItemCondition.Builder(this, condition);
        }

        default AlternativeLootItemCondition.Builder m_7818_(Builder condition) {
            return or(condition);
        }
    }
}
