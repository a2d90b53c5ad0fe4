// Stand-in for Minecraft code that can't be had here: what eating an item gives.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;

    FoodProperties(int nutrition, float saturationModifier) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
    }

    public int getNutrition() { return nutrition; }

    public float getSaturationModifier() { return saturationModifier; }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;

        public Builder nutrition(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38760_(int nutrition) { return nutrition(nutrition); }

        public Builder saturationMod(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder m_38758_(float saturationModifier) { return saturationMod(saturationModifier); }

        public FoodProperties build() { return new FoodProperties(nutrition, saturationModifier); }

        public FoodProperties m_38767_() { return build(); }
    }
}
