// Stand-in for Minecraft's effects the mod uses.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect(true);
    public static final MobEffect f_19597_ = new MobEffect(false);
    public static final MobEffect f_19598_ = new MobEffect(true);
    public static final MobEffect f_19599_ = new MobEffect(false);
    public static final MobEffect f_19600_ = new MobEffect(true);
    public static final MobEffect f_19603_ = new MobEffect(true);
    public static final MobEffect f_19604_ = new MobEffect(false);
    public static final MobEffect f_19605_ = new MobEffect(true);
    public static final MobEffect f_19606_ = new MobEffect(true);
    public static final MobEffect f_19607_ = new MobEffect(true);
    public static final MobEffect f_19608_ = new MobEffect(true);
    public static final MobEffect f_19609_ = new MobEffect(true);
    public static final MobEffect f_19610_ = new MobEffect(false);
    public static final MobEffect f_19611_ = new MobEffect(true);
    public static final MobEffect f_19612_ = new MobEffect(false);
    public static final MobEffect f_19613_ = new MobEffect(false);
    public static final MobEffect f_19614_ = new MobEffect(false);
    public static final MobEffect f_19615_ = new MobEffect(false);
    public static final MobEffect f_19619_ = new MobEffect(false);
    public static final MobEffect f_19620_ = new MobEffect(false);
    public static final MobEffect f_19591_ = new MobEffect(true);
    public static final MobEffect f_19592_ = new MobEffect(true);
    public static final MobEffect f_19593_ = new MobEffect(true);
    public static final MobEffect f_216964_ = new MobEffect(false);

    private MobEffects() {
    }
}
