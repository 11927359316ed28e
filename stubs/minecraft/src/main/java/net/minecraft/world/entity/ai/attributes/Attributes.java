// Stand-in for Minecraft's vanilla attributes (registered as minecraft:generic.* by the loader).
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20.0);
    /**
     * Minecraft's default is 0.7; 0.1 is the player's base value.
     */
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.1);
    /**
     * Minecraft's default is 2.0.
     */
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 1.0);
    public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed", 4.0);
    public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor", 0.0);
    public static final Attribute f_22285_ = new Attribute("attribute.name.generic.armor_toughness", 0.0);
    public static final Attribute f_22278_ = new Attribute("attribute.name.generic.knockback_resistance", 0.0);
    public static final Attribute f_22286_ = new Attribute("attribute.name.generic.luck", 0.0);

    private Attributes() {
    }
}
