// Stand-in for Minecraft's hunger bar.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturation = 5.0F;

    public int m_38702_() {
        return foodLevel;
    }

    public float m_38722_() {
        return saturation;
    }

    public void m_38717_(float saturation) {
        this.saturation = saturation;
    }

    public void m_38707_(int food, float saturationModifier) {
        foodLevel = Math.min(foodLevel + food, 20);
        saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
    }
}
