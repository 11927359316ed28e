package com.callavex.compat;

import com.callavex.RingPlus;
import com.callavex.compat.rpg.RpgRelicFactory;
import com.callavex.compat.rpg.RpgSetHook;
import com.callavex.core.RelicType;
import com.callavex.item.RelicItem;

import java.util.function.UnaryOperator;

import net.minecraft.world.item.Rarity;
import net.minecraftforge.fml.ModList;

/**
 * Optional integration with {@code yurussrpg}.
 *
 * <p>Without it, every relic is a plain {@link RelicItem}. With it, relics are
 * built as accessories via {@link RpgRelicFactory} and the set bonuses are
 * wired in via {@link RpgSetHook}.
 *
 * <p>{@link #isPresent()} gates every call into {@link RpgRelicFactory} /
 * {@link RpgSetHook}, so those classes — and yurussrpg — load only then.
 */
public final class RpgCompat {

    /**
     * Null means the mod list has not been read yet; a boxed Boolean keeps that state apart from
     * false.
     */
    private static Boolean present;

    private RpgCompat() {
    }

    /**
     * Whether yurussrpg is installed. The answer is cached once the mod list
     * is available.
     */
    public static boolean isPresent() {
        Boolean p = present;
        if (p != null) {
            return p;
        }
        ModList modList = ModList.get();
        if (modList == null) {
            // Too early to tell: answers false without caching, so a later call checks again. A
            // relic built this early becomes the plain class.
            return false;
        }
        present = modList.isLoaded(RingPlus.RPG_MODID);
        return present;
    }

    /**
     * Builds a relic item, choosing the class that matches the install.
     *
     * <p>The relic is constructed, then handed to {@code configure}, and the
     * result is returned ready to register.
     */
    public static RelicItem relic(RelicType type, String name, Rarity rarity,
            UnaryOperator<RelicItem> configure) {
        if (isPresent()) {
            // Goes through the factory so the accessory subclass is referenced only from the rpg
            // package.
            return RpgRelicFactory.create(type, name, rarity, configure);
        }
        return configure.apply(new RelicItem(type, name, rarity));
    }

    /**
     * Wires the relic set bonuses in; a no-op unless yurussrpg is present.
     */
    public static void installSetBonuses() {
        if (isPresent()) {
            RpgSetHook.install();
        }
    }
}
