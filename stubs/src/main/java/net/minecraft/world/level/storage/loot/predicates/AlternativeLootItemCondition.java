// Stand-in for Minecraft's AlternativeLootItemCondition: holds when any term holds.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import java.util.*;
import net.minecraft.world.level.storage.loot.LootContext;

public class AlternativeLootItemCondition implements LootItemCondition {
    private final LootItemCondition[] terms;

    public AlternativeLootItemCondition(LootItemCondition[] terms) { this.terms = terms; }

    public boolean test(LootContext context) {
        for (LootItemCondition term : terms) if (term.test(context)) return true;
        return false;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:alternative");
        JsonArray array = new JsonArray();
        for (LootItemCondition term : terms) array.add(term.toJson());
        json.add("terms", array);
        return json;
    }

    public static class Builder implements LootItemCondition.Builder {
        private final List<LootItemCondition.Builder> terms = new ArrayList<>();

        public Builder(LootItemCondition.Builder... terms) { this.terms.addAll(List.of(terms)); }

        public Builder m_7818_(LootItemCondition.Builder condition) {
            terms.add(condition);
            return this;
        }

        public LootItemCondition m_6409_() {
            return new AlternativeLootItemCondition(terms.stream().map(LootItemCondition.Builder::m_6409_).toArray(LootItemCondition[]::new));
        }
    }
}
