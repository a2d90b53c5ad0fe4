// Stand-in for Minecraft code that can't be had here: a condition that holds when any of its terms holds.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.LootContext;

public class AlternativeLootItemCondition implements LootItemCondition {
    private final LootItemCondition[] terms;

    public AlternativeLootItemCondition(LootItemCondition[] terms) {
        this.terms = terms;
    }

    @Override
    public boolean test(LootContext context) {
        for (LootItemCondition term : terms) if (term.test(context)) return true;
        return false;
    }

    @Override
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

        public Builder(LootItemCondition.Builder... terms) {
            this.terms.addAll(List.of(terms));
        }

        @Override
        public Builder or(LootItemCondition.Builder condition) {
            terms.add(condition);
            return this;
        }

        @Override
        public LootItemCondition build() {
            return new AlternativeLootItemCondition(terms.stream().map(LootItemCondition.Builder::build).toArray(LootItemCondition[]::new));
        }
    }
}
