/*
 * Registers thirty origin blocks, each made of one crafting material through ModItems.material
 * followed by seven ModItems.generated relics. The relics always come in the slot order ring,
 * amulet, earring, belt, cloak, charm, relic. Each generated call passes an id, its RelicType
 * slot, a Rarity, the origin key that matches the id prefix, and a lambda. That lambda chains
 * bonus calls on the builder r and ends with exactly one onAttack, onTick or onHurt hook made by
 * RelicVerbs. Stats inside a block are scaled from the belt by fixed slot ratios, and hooks are
 * shared by slot groups, so a change to one value usually means changing several lines together.
 */
package com.callavex.registry;

import com.callavex.core.RelicType;
import com.callavex.core.RelicVerbs;
import com.callavex.item.RelicAttributes;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.Rarity;

/**
 * Holds only the static bootstrap routine and declares no fields, so it carries no state from one
 * call to the next.
 */
public final class OriginRelics {

    /**
     * The private constructor stops anyone from creating an instance, so all use goes through the
     * static bootstrap method.
     */
    private OriginRelics() {}

    /** 每个起源先注册其精华材料，再注册戒指、项链、耳饰、腰带、披风、徽章、圣物七件饰品。 */
    public static void bootstrap() {
        // In every block the material has the same rarity as the ring through the charm, and the
        // relic sits one tier higher, capped at EPIC. Here the material and accessories are
        // UNCOMMON and ember_relic is RARE. The all-EPIC blocks such as abyss, void and warden
        // keep their relic at EPIC because there is no higher tier in use. Keep the three in step
        // when changing an origin's tier.
        ModItems.material("essence_of_ember", Rarity.UNCOMMON);
        // Taking the belt as 1.0, the slot ratios are ring 0.9, amulet 1.15, earring 0.75, cloak
        // 1.05, charm 0.85 and relic 1.5. The ember belt's FIRE_DAMAGE is 1.20, so the ring gets
        // 1.20 × 0.9 = 1.08, and its PHYSICAL_DAMAGE is 0.78 × 0.9 = 0.702. The first two bonuses
        // of every item in the method follow these ratios, rounded to about four decimals.
        ModItems.generated("ember_ring", RelicType.RING, Rarity.UNCOMMON, "ember",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.08).bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.702)
                        .onAttack(RelicVerbs.ignite(5)));
        // The amulet uses the 1.15 ratio: 1.20 × 1.15 = 1.38 and 0.78 × 1.15 = 0.897. It swaps the
        // attack hook for a tick hook. In every block the amulet, cloak and charm share one hook
        // with identical arguments; for ember that hook is fireproof().
        ModItems.generated("ember_amulet", RelicType.AMULET, Rarity.UNCOMMON, "ember",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.38).bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.897)
                        .onTick(RelicVerbs.fireproof()));
        // The earring is the lowest slot at 0.75 (1.20 × 0.75 = 0.90, 0.78 × 0.75 = 0.585). It
        // repeats the ring's attack hook. In every block the ring, earring and relic carry the
        // same onAttack hook with the same arguments, so a change to one should usually be copied
        // to the other two.
        ModItems.generated("ember_earring", RelicType.EARRING, Rarity.UNCOMMON, "ember",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 0.90).bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.585)
                        .onAttack(RelicVerbs.ignite(5)));
        // Every belt in the method adds CARRY_CAPACITY 5.2 as a third bonus and ends in an onTick
        // hook of its own. The belt is the 1.0 row that the other slots scale from. The nourish
        // argument here is 4f; fungal also uses 4f, verdant 5f, feral 3f and honey 6f.
        ModItems.generated("ember_belt", RelicType.BELT, Rarity.UNCOMMON, "ember",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.20).bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.780)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.nourish(4f)));
        // Cloaks add RESISTANCE 0.0137, which is about 0.013 × 1.05. The exceptions are blocks
        // whose two main stats already include RESISTANCE: the glacier, fungal, cinder, frostbound
        // and warden cloaks carry only two bonuses.
        ModItems.generated("ember_cloak", RelicType.CLOAK, Rarity.UNCOMMON, "ember",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.26).bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.819)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onTick(RelicVerbs.fireproof()));
        // Charms add LUCK 0.2762 as a third bonus on top of the two scaled stats (1.20 × 0.85 =
        // 1.02 here). Gilded, whose bonus chain already starts with LUCK, has the only charm that
        // leaves it out.
        ModItems.generated("ember_charm", RelicType.CHARM, Rarity.UNCOMMON, "ember",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.02).bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.663)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.fireproof()));
        // The relic multiplies both main stats by 1.5: 1.20 × 1.5 = 1.80 and 0.78 × 1.5 = 1.17. It
        // then adds a third bonus picked per origin. RESISTANCE 0.0195 is 1.5 × 0.013, the belt
        // RESISTANCE value of the glacier and fungal blocks.
        ModItems.generated("ember_relic", RelicType.RELIC, Rarity.RARE, "ember",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.80).bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.17)
                        .bonus(RelicAttributes.RESISTANCE, 0.0195).onAttack(RelicVerbs.ignite(5)));

        // Glacier pairs ARMOR with RESISTANCE. Its belt has 1.50 armour and 0.013 resistance, so
        // the armour column runs ring 1.35, amulet 1.725, earring 1.125, cloak 1.575, charm 1.275,
        // relic 2.25.
        ModItems.material("essence_of_glacier", Rarity.UNCOMMON);
        // The effect is passed as a supplier, so MobEffects.f_19597_ is read only when the
        // supplier is called, not while bootstrap runs. Glacier's ring, earring and relic give it
        // to afflict with 70, 0. Frostbound gives the same field 100, 1 and honey gives it 80, 0.
        ModItems.generated("glacier_ring", RelicType.RING, Rarity.UNCOMMON, "glacier",
                r -> r.bonus(RelicAttributes.ARMOR, 1.35).bonus(RelicAttributes.RESISTANCE, 0.0117)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19597_, 70, 0)));
        // soak takes one float and appears in several blocks: gilded 0.05f, glacier 0.06f, ancient
        // 0.08f, frostbound 0.09f, dragon 0.10f and obsidian 0.11f. Each of these blocks uses it
        // on the amulet, cloak and charm together.
        ModItems.generated("glacier_amulet", RelicType.AMULET, Rarity.UNCOMMON, "glacier",
                r -> r.bonus(RelicAttributes.ARMOR, 1.725).bonus(RelicAttributes.RESISTANCE, 0.0149)
                        .onHurt(RelicVerbs.soak(0.06f)));
        ModItems.generated("glacier_earring", RelicType.EARRING, Rarity.UNCOMMON, "glacier",
                r -> r.bonus(RelicAttributes.ARMOR, 1.125).bonus(RelicAttributes.RESISTANCE, 0.0097)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19597_, 70, 0)));
        // mend always takes 1f as its second argument. Its first argument is 70 for spirit, 80 for
        // verdant, 90 on the solar belt, 100 on this belt and 120 on the blood belt.
        ModItems.generated("glacier_belt", RelicType.BELT, Rarity.UNCOMMON, "glacier",
                r -> r.bonus(RelicAttributes.ARMOR, 1.50).bonus(RelicAttributes.RESISTANCE, 0.013)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.mend(100, 1f)));
        // RESISTANCE is already glacier's secondary stat, so the cloak gets its 0.0137 from the
        // 1.05 ratio (0.013 × 1.05) rather than as an extra bonus. That leaves it with two
        // bonuses.
        ModItems.generated("glacier_cloak", RelicType.CLOAK, Rarity.UNCOMMON, "glacier",
                r -> r.bonus(RelicAttributes.ARMOR, 1.575).bonus(RelicAttributes.RESISTANCE, 0.0137)
                        .onHurt(RelicVerbs.soak(0.06f)));
        // The charm still adds LUCK 0.2762 even though the glacier cloak skipped its extra bonus.
        // The charm rule only depends on whether LUCK is already a main stat.
        ModItems.generated("glacier_charm", RelicType.CHARM, Rarity.UNCOMMON, "glacier",
                r -> r.bonus(RelicAttributes.ARMOR, 1.275).bonus(RelicAttributes.RESISTANCE, 0.0111)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.soak(0.06f)));
        // The third bonus here is MAX_HEALTH 1.95, which is 1.5 × the verdant belt's 1.30. The
        // thorn relic uses the same 1.95.
        ModItems.generated("glacier_relic", RelicType.RELIC, Rarity.RARE, "glacier",
                r -> r.bonus(RelicAttributes.ARMOR, 2.25).bonus(RelicAttributes.RESISTANCE, 0.0195)
                        .bonus(RelicAttributes.MAX_HEALTH, 1.95).onAttack(RelicVerbs.afflict(() -> MobEffects.f_19597_, 70, 0)));

        // Storm starts at RARE, so its relic rises to EPIC. This is the first block to pass
        // ModItems.PERCENT. Every ATTACK_SPEED and MOVEMENT_SPEED bonus in the method passes it as
        // a third argument, and no other attribute does. Keep passing it when adding bonuses on
        // those two attributes.
        ModItems.material("essence_of_storm", Rarity.RARE);
        // The ATTACK_SPEED value is 0.0292 × 0.9 ≈ 0.0263, taken from the belt's 0.0292, and
        // CRIT_CHANCE is 0.020 × 0.9 = 0.018. surge(0.10f, 1.45f) is shared by this ring, the
        // earring and the relic.
        ModItems.generated("storm_ring", RelicType.RING, Rarity.RARE, "storm",
                r -> r.bonus(RelicAttributes.CRIT_CHANCE, 0.018).bonus(RelicAttributes.ATTACK_SPEED, 0.0263, ModItems.PERCENT)
                        .onAttack(RelicVerbs.surge(0.10f, 1.45f)));
        // quicken receives 0 in storm, skyborn and gale, and 1 only in feral. Storm and feral put
        // it on the amulet, cloak and charm, while skyborn and gale use it on the belt.
        ModItems.generated("storm_amulet", RelicType.AMULET, Rarity.RARE, "storm",
                r -> r.bonus(RelicAttributes.CRIT_CHANCE, 0.023).bonus(RelicAttributes.ATTACK_SPEED, 0.0336, ModItems.PERCENT)
                        .onTick(RelicVerbs.quicken(0)));
        ModItems.generated("storm_earring", RelicType.EARRING, Rarity.RARE, "storm",
                r -> r.bonus(RelicAttributes.CRIT_CHANCE, 0.015).bonus(RelicAttributes.ATTACK_SPEED, 0.0219, ModItems.PERCENT)
                        .onAttack(RelicVerbs.surge(0.10f, 1.45f)));
        // reveal appears with 12.0, 60 here; 13.0, 60 on the prism belt; 14.0, 40 on the crystal
        // belt; 16.0, 40 on echo's amulet, cloak and charm; and 18.0, 40 on the warden belt.
        ModItems.generated("storm_belt", RelicType.BELT, Rarity.RARE, "storm",
                r -> r.bonus(RelicAttributes.CRIT_CHANCE, 0.020).bonus(RelicAttributes.ATTACK_SPEED, 0.0292, ModItems.PERCENT)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.reveal(12.0, 60)));
        ModItems.generated("storm_cloak", RelicType.CLOAK, Rarity.RARE, "storm",
                r -> r.bonus(RelicAttributes.CRIT_CHANCE, 0.021).bonus(RelicAttributes.ATTACK_SPEED, 0.0307, ModItems.PERCENT)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onTick(RelicVerbs.quicken(0)));
        ModItems.generated("storm_charm", RelicType.CHARM, Rarity.RARE, "storm",
                r -> r.bonus(RelicAttributes.CRIT_CHANCE, 0.017).bonus(RelicAttributes.ATTACK_SPEED, 0.0249, ModItems.PERCENT)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.quicken(0)));
        // CRIT_CHANCE 0.030 is 1.5 × the belt's 0.020. ATTACK_SPEED 0.0439 is the rounded 1.5
        // step, just above 0.0292 × 1.5 = 0.0438. The third bonus, MAGIC_DAMAGE 1.17, is the same
        // value the tide, crystal and frostbound relics add.
        ModItems.generated("storm_relic", RelicType.RELIC, Rarity.EPIC, "storm",
                r -> r.bonus(RelicAttributes.CRIT_CHANCE, 0.030).bonus(RelicAttributes.ATTACK_SPEED, 0.0439, ModItems.PERCENT)
                        .bonus(RelicAttributes.MAGIC_DAMAGE, 1.17).onAttack(RelicVerbs.surge(0.10f, 1.45f)));

        // Abyss is EPIC throughout, so the material, all six accessories and the relic share one
        // tier. Because the relic's one-step rise is capped at EPIC, it does not move.
        ModItems.material("essence_of_abyss", Rarity.EPIC);
        // byShadow(1.30f, 6) is used only in abyss. The shared stat columns here, MAGIC_DAMAGE
        // from a 1.20 belt and CRIT_DAMAGE from 0.052, give the ring 1.08 and 0.0468.
        ModItems.generated("abyss_ring", RelicType.RING, Rarity.EPIC, "abyss",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.08).bonus(RelicAttributes.CRIT_DAMAGE, 0.0468)
                        .onAttack(RelicVerbs.byShadow(1.30f, 6)));
        // auraInDark takes an effect supplier and two ints. Abyss passes f_19611_ with 0, 6, and
        // the lunar belt passes the same supplier with 0, 5. Prism gives f_19611_ to
        // auraUnderwater instead.
        ModItems.generated("abyss_amulet", RelicType.AMULET, Rarity.EPIC, "abyss",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.38).bonus(RelicAttributes.CRIT_DAMAGE, 0.0598)
                        .onTick(RelicVerbs.auraInDark(() -> MobEffects.f_19611_, 0, 6)));
        ModItems.generated("abyss_earring", RelicType.EARRING, Rarity.EPIC, "abyss",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 0.90).bonus(RelicAttributes.CRIT_DAMAGE, 0.039)
                        .onAttack(RelicVerbs.byShadow(1.30f, 6)));
        // magnet appears on three belts, and both of its arguments rise from one to the next:
        // abyss 6.0, 0.28; gilded 7.0, 0.30; void 8.0, 0.32.
        ModItems.generated("abyss_belt", RelicType.BELT, Rarity.EPIC, "abyss",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.20).bonus(RelicAttributes.CRIT_DAMAGE, 0.052)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.magnet(6.0, 0.28)));
        ModItems.generated("abyss_cloak", RelicType.CLOAK, Rarity.EPIC, "abyss",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.26).bonus(RelicAttributes.CRIT_DAMAGE, 0.0546)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onTick(RelicVerbs.auraInDark(() -> MobEffects.f_19611_, 0, 6)));
        ModItems.generated("abyss_charm", RelicType.CHARM, Rarity.EPIC, "abyss",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.02).bonus(RelicAttributes.CRIT_DAMAGE, 0.0442)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.auraInDark(() -> MobEffects.f_19611_, 0, 6)));
        // MAX_MANA 7.8 is 1.5 × 5.2. The same 7.8 appears as MAX_STAMINA on the verdant, honey and
        // gale relics, and as CARRY_CAPACITY on the gilded and rust relics.
        ModItems.generated("abyss_relic", RelicType.RELIC, Rarity.EPIC, "abyss",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.80).bonus(RelicAttributes.CRIT_DAMAGE, 0.0780)
                        .bonus(RelicAttributes.MAX_MANA, 7.8).onAttack(RelicVerbs.byShadow(1.30f, 6)));

        // Verdant is one of four COMMON blocks, along with fungal, rust and honey. In each of them
        // the relic is the only UNCOMMON entry.
        ModItems.material("essence_of_verdant", Rarity.COMMON);
        // f_19614_ goes to afflict here with 60, 0, but fungal and honey pass the same field to
        // cleanse. One effect field therefore appears on both the attack side and the tick side.
        ModItems.generated("verdant_ring", RelicType.RING, Rarity.COMMON, "verdant",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.09).bonus(RelicAttributes.MAX_HEALTH, 1.17)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19614_, 60, 0)));
        ModItems.generated("verdant_amulet", RelicType.AMULET, Rarity.COMMON, "verdant",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.115).bonus(RelicAttributes.MAX_HEALTH, 1.495)
                        .onTick(RelicVerbs.mend(80, 1f)));
        ModItems.generated("verdant_earring", RelicType.EARRING, Rarity.COMMON, "verdant",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.075).bonus(RelicAttributes.MAX_HEALTH, 0.975)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19614_, 60, 0)));
        // This belt's HEALTH_REGEN 0.100 and MAX_HEALTH 1.30 are the verdant base row. The
        // amulet's 0.115 and 1.495 are both that row × 1.15, and the relic's 0.150 and 1.95 are ×
        // 1.5.
        ModItems.generated("verdant_belt", RelicType.BELT, Rarity.COMMON, "verdant",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.100).bonus(RelicAttributes.MAX_HEALTH, 1.30)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.nourish(5f)));
        ModItems.generated("verdant_cloak", RelicType.CLOAK, Rarity.COMMON, "verdant",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.105).bonus(RelicAttributes.MAX_HEALTH, 1.365)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onTick(RelicVerbs.mend(80, 1f)));
        ModItems.generated("verdant_charm", RelicType.CHARM, Rarity.COMMON, "verdant",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.085).bonus(RelicAttributes.MAX_HEALTH, 1.105)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.mend(80, 1f)));
        // MAX_STAMINA 7.8 is 1.5 × the tide belt's 5.2 stamina. Honey and gale use the same figure
        // as their relic's third bonus.
        ModItems.generated("verdant_relic", RelicType.RELIC, Rarity.UNCOMMON, "verdant",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.150).bonus(RelicAttributes.MAX_HEALTH, 1.95)
                        .bonus(RelicAttributes.MAX_STAMINA, 7.8).onAttack(RelicVerbs.afflict(() -> MobEffects.f_19614_, 60, 0)));

        // LUCK is the leading stat here. The belt's 0.50 gives ring 0.45, amulet 0.575, earring
        // 0.375, cloak 0.525, charm 0.425 and relic 0.75. DROP_QUALITY follows from 0.013.
        ModItems.material("essence_of_gilded", Rarity.RARE);
        // execute takes two floats. Gilded uses 0.25f, 1.35f, ancient 0.30f, 1.30f and obsidian
        // 0.20f, 1.40f: the lower the first value, the higher the second.
        ModItems.generated("gilded_ring", RelicType.RING, Rarity.RARE, "gilded",
                r -> r.bonus(RelicAttributes.LUCK, 0.45).bonus(RelicAttributes.DROP_QUALITY, 0.0117)
                        .onAttack(RelicVerbs.execute(0.25f, 1.35f)));
        ModItems.generated("gilded_amulet", RelicType.AMULET, Rarity.RARE, "gilded",
                r -> r.bonus(RelicAttributes.LUCK, 0.575).bonus(RelicAttributes.DROP_QUALITY, 0.0149)
                        .onHurt(RelicVerbs.soak(0.05f)));
        ModItems.generated("gilded_earring", RelicType.EARRING, Rarity.RARE, "gilded",
                r -> r.bonus(RelicAttributes.LUCK, 0.375).bonus(RelicAttributes.DROP_QUALITY, 0.0097)
                        .onAttack(RelicVerbs.execute(0.25f, 1.35f)));
        ModItems.generated("gilded_belt", RelicType.BELT, Rarity.RARE, "gilded",
                r -> r.bonus(RelicAttributes.LUCK, 0.50).bonus(RelicAttributes.DROP_QUALITY, 0.0130)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.magnet(7.0, 0.30)));
        ModItems.generated("gilded_cloak", RelicType.CLOAK, Rarity.RARE, "gilded",
                r -> r.bonus(RelicAttributes.LUCK, 0.525).bonus(RelicAttributes.DROP_QUALITY, 0.0137)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onHurt(RelicVerbs.soak(0.05f)));
        // This is the only charm that skips the usual LUCK 0.2762 extra, because LUCK already
        // leads its bonus chain. It ends with two bonuses.
        ModItems.generated("gilded_charm", RelicType.CHARM, Rarity.RARE, "gilded",
                r -> r.bonus(RelicAttributes.LUCK, 0.425).bonus(RelicAttributes.DROP_QUALITY, 0.0111)
                        .onHurt(RelicVerbs.soak(0.05f)));
        // CARRY_CAPACITY 7.8 is 1.5 × the 5.2 that every belt adds. The rust relic uses the same
        // third bonus.
        ModItems.generated("gilded_relic", RelicType.RELIC, Rarity.EPIC, "gilded",
                r -> r.bonus(RelicAttributes.LUCK, 0.75).bonus(RelicAttributes.DROP_QUALITY, 0.0195)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 7.8).onAttack(RelicVerbs.execute(0.25f, 1.35f)));

        // Bone pairs PHYSICAL_DAMAGE with CRIT_DAMAGE and uses the same CRIT_DAMAGE column as
        // abyss: belt 0.052, ring 0.0468, relic 0.0780.
        ModItems.material("essence_of_bone", Rarity.UNCOMMON);
        // MobType.f_21641_ is passed directly rather than through a supplier, so it is read
        // whenever this lambda runs. The ring, earring and relic all pass it with 1.35f.
        ModItems.generated("bone_ring", RelicType.RING, Rarity.UNCOMMON, "bone",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.08).bonus(RelicAttributes.CRIT_DAMAGE, 0.0468)
                        .onAttack(RelicVerbs.slayer(MobType.f_21641_, 1.35f)));
        // lastStand takes two floats. Bone uses 0.30f, 0.25f and blood uses 0.35f, 0.20f, so the
        // higher first value comes with the lower second.
        ModItems.generated("bone_amulet", RelicType.AMULET, Rarity.UNCOMMON, "bone",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.38).bonus(RelicAttributes.CRIT_DAMAGE, 0.0598)
                        .onHurt(RelicVerbs.lastStand(0.30f, 0.25f)));
        ModItems.generated("bone_earring", RelicType.EARRING, Rarity.UNCOMMON, "bone",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.90).bonus(RelicAttributes.CRIT_DAMAGE, 0.039)
                        .onAttack(RelicVerbs.slayer(MobType.f_21641_, 1.35f)));
        // cleanse takes only an effect supplier. f_19615_ is used by this belt and by no other
        // call in the method.
        ModItems.generated("bone_belt", RelicType.BELT, Rarity.UNCOMMON, "bone",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.20).bonus(RelicAttributes.CRIT_DAMAGE, 0.052)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.cleanse(() -> MobEffects.f_19615_)));
        ModItems.generated("bone_cloak", RelicType.CLOAK, Rarity.UNCOMMON, "bone",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.26).bonus(RelicAttributes.CRIT_DAMAGE, 0.0546)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onHurt(RelicVerbs.lastStand(0.30f, 0.25f)));
        ModItems.generated("bone_charm", RelicType.CHARM, Rarity.UNCOMMON, "bone",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.02).bonus(RelicAttributes.CRIT_DAMAGE, 0.0442)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.lastStand(0.30f, 0.25f)));
        // ARMOR 1.4625 is 1.5 × 0.975, the belt armour of the ancient, rust and thorn blocks. The
        // obsidian relic adds the same 0.975 as ARMOR_TOUGHNESS.
        ModItems.generated("bone_relic", RelicType.RELIC, Rarity.RARE, "bone",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.80).bonus(RelicAttributes.CRIT_DAMAGE, 0.0780)
                        .bonus(RelicAttributes.ARMOR, 1.4625).onAttack(RelicVerbs.slayer(MobType.f_21641_, 1.35f)));

        // Tide leads with MOVEMENT_SPEED, passed with ModItems.PERCENT, and uses MAX_STAMINA as
        // its secondary. The belt's 0.030 and 5.2 give the ring 0.027 and 4.68.
        ModItems.material("essence_of_tide", Rarity.UNCOMMON);
        // splash takes a double and a float. It is the attack hook for tide (3.0, 0.30f), crystal
        // (2.5, 0.25f), prism (3.5, 0.28f), echo (4.0, 0.22f) and warden (5.0, 0.20f).
        ModItems.generated("tide_ring", RelicType.RING, Rarity.UNCOMMON, "tide",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.027, ModItems.PERCENT)
                        .bonus(RelicAttributes.MAX_STAMINA, 4.68).onAttack(RelicVerbs.splash(3.0, 0.30f)));
        // auraUnderwater takes an effect supplier and one int. The tide amulet, cloak and charm
        // pass f_19608_; the tide belt swaps in f_19593_ with the same 0.
        ModItems.generated("tide_amulet", RelicType.AMULET, Rarity.UNCOMMON, "tide",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.0345, ModItems.PERCENT)
                        .bonus(RelicAttributes.MAX_STAMINA, 5.98).onTick(RelicVerbs.auraUnderwater(() -> MobEffects.f_19608_, 0)));
        ModItems.generated("tide_earring", RelicType.EARRING, Rarity.UNCOMMON, "tide",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.0225, ModItems.PERCENT)
                        .bonus(RelicAttributes.MAX_STAMINA, 3.9).onAttack(RelicVerbs.splash(3.0, 0.30f)));
        ModItems.generated("tide_belt", RelicType.BELT, Rarity.UNCOMMON, "tide",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.030, ModItems.PERCENT)
                        .bonus(RelicAttributes.MAX_STAMINA, 5.2).bonus(RelicAttributes.CARRY_CAPACITY, 5.2)
                        .onTick(RelicVerbs.auraUnderwater(() -> MobEffects.f_19593_, 0)));
        ModItems.generated("tide_cloak", RelicType.CLOAK, Rarity.UNCOMMON, "tide",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.0315, ModItems.PERCENT)
                        .bonus(RelicAttributes.MAX_STAMINA, 5.46).bonus(RelicAttributes.RESISTANCE, 0.0137)
                        .onTick(RelicVerbs.auraUnderwater(() -> MobEffects.f_19608_, 0)));
        ModItems.generated("tide_charm", RelicType.CHARM, Rarity.UNCOMMON, "tide",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.0255, ModItems.PERCENT)
                        .bonus(RelicAttributes.MAX_STAMINA, 4.42).bonus(RelicAttributes.LUCK, 0.2762)
                        .onTick(RelicVerbs.auraUnderwater(() -> MobEffects.f_19608_, 0)));
        ModItems.generated("tide_relic", RelicType.RELIC, Rarity.RARE, "tide",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.045, ModItems.PERCENT)
                        .bonus(RelicAttributes.MAX_STAMINA, 7.8).bonus(RelicAttributes.MAGIC_DAMAGE, 1.17)
                        .onAttack(RelicVerbs.splash(3.0, 0.30f)));

        // Skyborn copies tide's MOVEMENT_SPEED column exactly, from 0.027 on the ring to 0.045 on
        // the relic. It pairs that column with DODGE_CHANCE built from a 0.013 belt base.
        ModItems.material("essence_of_skyborn", Rarity.RARE);
        // byDaylight takes one float: 1.20f in skyborn and 1.28f in solar. Lunar's byNight takes
        // 1.25f.
        ModItems.generated("skyborn_ring", RelicType.RING, Rarity.RARE, "skyborn",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.027, ModItems.PERCENT)
                        .bonus(RelicAttributes.DODGE_CHANCE, 0.0117).onAttack(RelicVerbs.byDaylight(1.20f)));
        // featherFall() takes no arguments. It serves the skyborn and gale amulets, cloaks and
        // charms, and the dragon belt.
        ModItems.generated("skyborn_amulet", RelicType.AMULET, Rarity.RARE, "skyborn",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.0345, ModItems.PERCENT)
                        .bonus(RelicAttributes.DODGE_CHANCE, 0.0149).onTick(RelicVerbs.featherFall()));
        ModItems.generated("skyborn_earring", RelicType.EARRING, Rarity.RARE, "skyborn",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.0225, ModItems.PERCENT)
                        .bonus(RelicAttributes.DODGE_CHANCE, 0.0097).onAttack(RelicVerbs.byDaylight(1.20f)));
        ModItems.generated("skyborn_belt", RelicType.BELT, Rarity.RARE, "skyborn",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.030, ModItems.PERCENT)
                        .bonus(RelicAttributes.DODGE_CHANCE, 0.0130).bonus(RelicAttributes.CARRY_CAPACITY, 5.2)
                        .onTick(RelicVerbs.quicken(0)));
        ModItems.generated("skyborn_cloak", RelicType.CLOAK, Rarity.RARE, "skyborn",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.0315, ModItems.PERCENT)
                        .bonus(RelicAttributes.DODGE_CHANCE, 0.0137).bonus(RelicAttributes.RESISTANCE, 0.0137)
                        .onTick(RelicVerbs.featherFall()));
        ModItems.generated("skyborn_charm", RelicType.CHARM, Rarity.RARE, "skyborn",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.0255, ModItems.PERCENT)
                        .bonus(RelicAttributes.DODGE_CHANCE, 0.0111).bonus(RelicAttributes.LUCK, 0.2762)
                        .onTick(RelicVerbs.featherFall()));
        // The third bonus is ATTACK_SPEED, so it too passes ModItems.PERCENT. Its 0.0439 is the
        // same value as the storm and gale relics.
        ModItems.generated("skyborn_relic", RelicType.RELIC, Rarity.EPIC, "skyborn",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.045, ModItems.PERCENT)
                        .bonus(RelicAttributes.DODGE_CHANCE, 0.0195).bonus(RelicAttributes.ATTACK_SPEED, 0.0439, ModItems.PERCENT)
                        .onAttack(RelicVerbs.byDaylight(1.20f)));

        // Forge pairs ARMOR with ARMOR_TOUGHNESS. The belt's 1.50 and 0.650 scale to 1.35 and
        // 0.585 on the ring and to 2.25 and 0.975 on the relic.
        ModItems.material("essence_of_forge", Rarity.RARE);
        // f_19613_ goes to afflict with 80, 0 across forge's ring, earring and relic. Rust passes
        // the same field with 100, 0.
        ModItems.generated("forge_ring", RelicType.RING, Rarity.RARE, "forge",
                r -> r.bonus(RelicAttributes.ARMOR, 1.35).bonus(RelicAttributes.ARMOR_TOUGHNESS, 0.585)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19613_, 80, 0)));
        // reflect takes two floats that rise together between blocks: rust 0.14f, 3f; forge 0.18f,
        // 4f; thorn 0.22f, 5f.
        ModItems.generated("forge_amulet", RelicType.AMULET, Rarity.RARE, "forge",
                r -> r.bonus(RelicAttributes.ARMOR, 1.725).bonus(RelicAttributes.ARMOR_TOUGHNESS, 0.7475)
                        .onHurt(RelicVerbs.reflect(0.18f, 4f)));
        ModItems.generated("forge_earring", RelicType.EARRING, Rarity.RARE, "forge",
                r -> r.bonus(RelicAttributes.ARMOR, 1.125).bonus(RelicAttributes.ARMOR_TOUGHNESS, 0.4875)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19613_, 80, 0)));
        // This belt reuses fireproof(), which ember and cinder put on their amulet, cloak and
        // charm. It is the only belt whose hook also appears in another block's accessory group.
        ModItems.generated("forge_belt", RelicType.BELT, Rarity.RARE, "forge",
                r -> r.bonus(RelicAttributes.ARMOR, 1.50).bonus(RelicAttributes.ARMOR_TOUGHNESS, 0.650)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.fireproof()));
        ModItems.generated("forge_cloak", RelicType.CLOAK, Rarity.RARE, "forge",
                r -> r.bonus(RelicAttributes.ARMOR, 1.575).bonus(RelicAttributes.ARMOR_TOUGHNESS, 0.6825)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onHurt(RelicVerbs.reflect(0.18f, 4f)));
        ModItems.generated("forge_charm", RelicType.CHARM, Rarity.RARE, "forge",
                r -> r.bonus(RelicAttributes.ARMOR, 1.275).bonus(RelicAttributes.ARMOR_TOUGHNESS, 0.5525)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.reflect(0.18f, 4f)));
        // ATTACK_DAMAGE 0.975 is 1.5 × the solar belt's 0.65. The warden relic adds the same third
        // bonus.
        ModItems.generated("forge_relic", RelicType.RELIC, Rarity.EPIC, "forge",
                r -> r.bonus(RelicAttributes.ARMOR, 2.25).bonus(RelicAttributes.ARMOR_TOUGHNESS, 0.975)
                        .bonus(RelicAttributes.ATTACK_DAMAGE, 0.975).onAttack(RelicVerbs.afflict(() -> MobEffects.f_19613_, 80, 0)));

        // Void and crystal have identical stat columns: MAX_MANA 8.0 and MANA_REGEN 0.1950 on the
        // belt, and 12.0 and 0.2925 on the relic. They differ only in rarity, hooks and the
        // relic's third bonus.
        ModItems.material("essence_of_void", Rarity.EPIC);
        // f_19620_ goes to afflict with 25, 0 here. Gale passes the same field with 15, 0.
        ModItems.generated("void_ring", RelicType.RING, Rarity.EPIC, "void",
                r -> r.bonus(RelicAttributes.MAX_MANA, 7.2).bonus(RelicAttributes.MANA_REGEN, 0.1755)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19620_, 25, 0)));
        // riposte takes an effect supplier and three ints. Void passes f_19596_ with 60, 1, 200;
        // crystal passes f_19606_ with 60, 0, 240; warden passes f_19606_ with 80, 1, 300. Lunar
        // gives f_19596_ to auraAtNight.
        ModItems.generated("void_amulet", RelicType.AMULET, Rarity.EPIC, "void",
                r -> r.bonus(RelicAttributes.MAX_MANA, 9.2).bonus(RelicAttributes.MANA_REGEN, 0.2242)
                        .onHurt(RelicVerbs.riposte(() -> MobEffects.f_19596_, 60, 1, 200)));
        ModItems.generated("void_earring", RelicType.EARRING, Rarity.EPIC, "void",
                r -> r.bonus(RelicAttributes.MAX_MANA, 6.0).bonus(RelicAttributes.MANA_REGEN, 0.1462)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19620_, 25, 0)));
        ModItems.generated("void_belt", RelicType.BELT, Rarity.EPIC, "void",
                r -> r.bonus(RelicAttributes.MAX_MANA, 8.0).bonus(RelicAttributes.MANA_REGEN, 0.1950)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.magnet(8.0, 0.32)));
        ModItems.generated("void_cloak", RelicType.CLOAK, Rarity.EPIC, "void",
                r -> r.bonus(RelicAttributes.MAX_MANA, 8.4).bonus(RelicAttributes.MANA_REGEN, 0.2048)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onHurt(RelicVerbs.riposte(() -> MobEffects.f_19596_, 60, 1, 200)));
        ModItems.generated("void_charm", RelicType.CHARM, Rarity.EPIC, "void",
                r -> r.bonus(RelicAttributes.MAX_MANA, 6.8).bonus(RelicAttributes.MANA_REGEN, 0.1658)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.riposte(() -> MobEffects.f_19596_, 60, 1, 200)));
        // COOLDOWN_REDUCTION 0.0195 is 1.5 × 0.013, not 1.5 × echo's 0.020 belt base, so it is
        // smaller than the echo relic's 0.030.
        ModItems.generated("void_relic", RelicType.RELIC, Rarity.EPIC, "void",
                r -> r.bonus(RelicAttributes.MAX_MANA, 12.0).bonus(RelicAttributes.MANA_REGEN, 0.2925)
                        .bonus(RelicAttributes.COOLDOWN_REDUCTION, 0.0195).onAttack(RelicVerbs.afflict(() -> MobEffects.f_19620_, 25, 0)));

        // Fungal follows verdant's HEALTH_REGEN column (0.09 to 0.150) and uses RESISTANCE as its
        // secondary. Like glacier's, its cloak stops at two bonuses.
        ModItems.material("essence_of_fungal", Rarity.COMMON);
        // f_19604_ with 100, 0 is used only by the fungal ring, earring and relic.
        ModItems.generated("fungal_ring", RelicType.RING, Rarity.COMMON, "fungal",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.09).bonus(RelicAttributes.RESISTANCE, 0.0117)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19604_, 100, 0)));
        // This is cleanse on the same f_19614_ that verdant's attack hook passes to afflict.
        // Honey's amulet, cloak and charm repeat this exact call.
        ModItems.generated("fungal_amulet", RelicType.AMULET, Rarity.COMMON, "fungal",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.115).bonus(RelicAttributes.RESISTANCE, 0.0149)
                        .onTick(RelicVerbs.cleanse(() -> MobEffects.f_19614_)));
        ModItems.generated("fungal_earring", RelicType.EARRING, Rarity.COMMON, "fungal",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.075).bonus(RelicAttributes.RESISTANCE, 0.0097)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19604_, 100, 0)));
        ModItems.generated("fungal_belt", RelicType.BELT, Rarity.COMMON, "fungal",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.100).bonus(RelicAttributes.RESISTANCE, 0.0130)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.nourish(4f)));
        ModItems.generated("fungal_cloak", RelicType.CLOAK, Rarity.COMMON, "fungal",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.105).bonus(RelicAttributes.RESISTANCE, 0.0137)
                        .onTick(RelicVerbs.cleanse(() -> MobEffects.f_19614_)));
        ModItems.generated("fungal_charm", RelicType.CHARM, Rarity.COMMON, "fungal",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.085).bonus(RelicAttributes.RESISTANCE, 0.0111)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.cleanse(() -> MobEffects.f_19614_)));
        // The fungal relic takes the same MAX_MANA 7.8 third bonus as the abyss relic.
        ModItems.generated("fungal_relic", RelicType.RELIC, Rarity.UNCOMMON, "fungal",
                r -> r.bonus(RelicAttributes.HEALTH_REGEN, 0.150).bonus(RelicAttributes.RESISTANCE, 0.0195)
                        .bonus(RelicAttributes.MAX_MANA, 7.8).onAttack(RelicVerbs.afflict(() -> MobEffects.f_19604_, 100, 0)));

        // Ancient uses MAX_HEALTH from a 2.00 belt base and ARMOR from 0.975. Values such as
        // 1.1212, 0.7313, 1.0238 and 0.8287 are 0.975 times 1.15, 0.75, 1.05 and 0.85, cut to four
        // decimals.
        ModItems.material("essence_of_ancient", Rarity.RARE);
        ModItems.generated("ancient_ring", RelicType.RING, Rarity.RARE, "ancient",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 1.80).bonus(RelicAttributes.ARMOR, 0.8775)
                        .onAttack(RelicVerbs.execute(0.30f, 1.30f)));
        ModItems.generated("ancient_amulet", RelicType.AMULET, Rarity.RARE, "ancient",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 2.30).bonus(RelicAttributes.ARMOR, 1.1212)
                        .onHurt(RelicVerbs.soak(0.08f)));
        ModItems.generated("ancient_earring", RelicType.EARRING, Rarity.RARE, "ancient",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 1.50).bonus(RelicAttributes.ARMOR, 0.7313)
                        .onAttack(RelicVerbs.execute(0.30f, 1.30f)));
        // inert() is the belt hook in seven blocks: ancient, rust, echo, cinder, frostbound, thorn
        // and obsidian. It keeps these belts ending in a hook like every other call in the method.
        ModItems.generated("ancient_belt", RelicType.BELT, Rarity.RARE, "ancient",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 2.00).bonus(RelicAttributes.ARMOR, 0.975)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.inert()));
        ModItems.generated("ancient_cloak", RelicType.CLOAK, Rarity.RARE, "ancient",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 2.10).bonus(RelicAttributes.ARMOR, 1.0238)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onHurt(RelicVerbs.soak(0.08f)));
        ModItems.generated("ancient_charm", RelicType.CHARM, Rarity.RARE, "ancient",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 1.70).bonus(RelicAttributes.ARMOR, 0.8287)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.soak(0.08f)));
        // KNOCKBACK_RESISTANCE 0.0780 is 1.5 × 0.052, the same value as the obsidian relic's
        // second stat.
        ModItems.generated("ancient_relic", RelicType.RELIC, Rarity.EPIC, "ancient",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 3.00).bonus(RelicAttributes.ARMOR, 1.4625)
                        .bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.0780).onAttack(RelicVerbs.execute(0.30f, 1.30f)));

        // Blood is EPIC throughout. It pairs LIFE_STEAL, built from a 0.030 belt base, with
        // ember's PHYSICAL_DAMAGE column (0.702 to 1.17).
        ModItems.material("essence_of_blood", Rarity.EPIC);
        // drain takes two floats: blood uses 0.10f, 3f and thorn uses 0.06f, 2f.
        ModItems.generated("blood_ring", RelicType.RING, Rarity.EPIC, "blood",
                r -> r.bonus(RelicAttributes.LIFE_STEAL, 0.027).bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.702)
                        .onAttack(RelicVerbs.drain(0.10f, 3f)));
        ModItems.generated("blood_amulet", RelicType.AMULET, Rarity.EPIC, "blood",
                r -> r.bonus(RelicAttributes.LIFE_STEAL, 0.0345).bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.897)
                        .onHurt(RelicVerbs.lastStand(0.35f, 0.20f)));
        ModItems.generated("blood_earring", RelicType.EARRING, Rarity.EPIC, "blood",
                r -> r.bonus(RelicAttributes.LIFE_STEAL, 0.0225).bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.585)
                        .onAttack(RelicVerbs.drain(0.10f, 3f)));
        ModItems.generated("blood_belt", RelicType.BELT, Rarity.EPIC, "blood",
                r -> r.bonus(RelicAttributes.LIFE_STEAL, 0.030).bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.780)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.mend(120, 1f)));
        ModItems.generated("blood_cloak", RelicType.CLOAK, Rarity.EPIC, "blood",
                r -> r.bonus(RelicAttributes.LIFE_STEAL, 0.0315).bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.819)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onHurt(RelicVerbs.lastStand(0.35f, 0.20f)));
        ModItems.generated("blood_charm", RelicType.CHARM, Rarity.EPIC, "blood",
                r -> r.bonus(RelicAttributes.LIFE_STEAL, 0.0255).bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.663)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.lastStand(0.35f, 0.20f)));
        // CRIT_DAMAGE 0.078 is 1.5 × 0.052. The dragon relic adds the same value, and bone uses it
        // as its second main stat on the relic.
        ModItems.generated("blood_relic", RelicType.RELIC, Rarity.EPIC, "blood",
                r -> r.bonus(RelicAttributes.LIFE_STEAL, 0.045).bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.17)
                        .bonus(RelicAttributes.CRIT_DAMAGE, 0.078).onAttack(RelicVerbs.drain(0.10f, 3f)));

        // Feral and gale are the two blocks whose main stats are both percentage bonuses, so every
        // bonus in these items except the extras passes ModItems.PERCENT. Feral's belt base is
        // 0.045 attack speed and 0.0195 movement speed.
        ModItems.material("essence_of_feral", Rarity.UNCOMMON);
        // f_19599_ with 60, 0 is used only by the feral ring, earring and relic.
        ModItems.generated("feral_ring", RelicType.RING, Rarity.UNCOMMON, "feral",
                r -> r.bonus(RelicAttributes.ATTACK_SPEED, 0.0405, ModItems.PERCENT)
                        .bonus(RelicAttributes.MOVEMENT_SPEED, 0.0175, ModItems.PERCENT)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19599_, 60, 0)));
        ModItems.generated("feral_amulet", RelicType.AMULET, Rarity.UNCOMMON, "feral",
                r -> r.bonus(RelicAttributes.ATTACK_SPEED, 0.0517, ModItems.PERCENT)
                        .bonus(RelicAttributes.MOVEMENT_SPEED, 0.0224, ModItems.PERCENT)
                        .onTick(RelicVerbs.quicken(1)));
        ModItems.generated("feral_earring", RelicType.EARRING, Rarity.UNCOMMON, "feral",
                r -> r.bonus(RelicAttributes.ATTACK_SPEED, 0.0338, ModItems.PERCENT)
                        .bonus(RelicAttributes.MOVEMENT_SPEED, 0.0146, ModItems.PERCENT)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19599_, 60, 0)));
        ModItems.generated("feral_belt", RelicType.BELT, Rarity.UNCOMMON, "feral",
                r -> r.bonus(RelicAttributes.ATTACK_SPEED, 0.045, ModItems.PERCENT)
                        .bonus(RelicAttributes.MOVEMENT_SPEED, 0.0195, ModItems.PERCENT)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.nourish(3f)));
        ModItems.generated("feral_cloak", RelicType.CLOAK, Rarity.UNCOMMON, "feral",
                r -> r.bonus(RelicAttributes.ATTACK_SPEED, 0.0473, ModItems.PERCENT)
                        .bonus(RelicAttributes.MOVEMENT_SPEED, 0.0205, ModItems.PERCENT)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onTick(RelicVerbs.quicken(1)));
        ModItems.generated("feral_charm", RelicType.CHARM, Rarity.UNCOMMON, "feral",
                r -> r.bonus(RelicAttributes.ATTACK_SPEED, 0.0382, ModItems.PERCENT)
                        .bonus(RelicAttributes.MOVEMENT_SPEED, 0.0166, ModItems.PERCENT)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.quicken(1)));
        // The relic adds CRIT_CHANCE 0.0195 without PERCENT, the same third bonus as the prism
        // relic. Its 0.0675 and 0.0292 are the belt values × 1.5, rounded.
        ModItems.generated("feral_relic", RelicType.RELIC, Rarity.RARE, "feral",
                r -> r.bonus(RelicAttributes.ATTACK_SPEED, 0.0675, ModItems.PERCENT)
                        .bonus(RelicAttributes.MOVEMENT_SPEED, 0.0292, ModItems.PERCENT)
                        .bonus(RelicAttributes.CRIT_CHANCE, 0.0195)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19599_, 60, 0)));

        // Lunar and prism have identical stat columns: MAGIC_DAMAGE from 1.20 and MAX_MANA from
        // 5.2 on the belt.
        ModItems.material("essence_of_lunar", Rarity.RARE);
        // byNight(1.25f) is used only in lunar, on the ring, earring and relic.
        ModItems.generated("lunar_ring", RelicType.RING, Rarity.RARE, "lunar",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.08).bonus(RelicAttributes.MAX_MANA, 4.68)
                        .onAttack(RelicVerbs.byNight(1.25f)));
        // auraAtNight takes an effect supplier and one int. It appears only on the lunar amulet,
        // cloak and charm.
        ModItems.generated("lunar_amulet", RelicType.AMULET, Rarity.RARE, "lunar",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.38).bonus(RelicAttributes.MAX_MANA, 5.98)
                        .onTick(RelicVerbs.auraAtNight(() -> MobEffects.f_19596_, 0)));
        ModItems.generated("lunar_earring", RelicType.EARRING, Rarity.RARE, "lunar",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 0.90).bonus(RelicAttributes.MAX_MANA, 3.9)
                        .onAttack(RelicVerbs.byNight(1.25f)));
        // This belt calls auraInDark with the same f_19611_ supplier as abyss, but with 5 as the
        // last int instead of 6.
        ModItems.generated("lunar_belt", RelicType.BELT, Rarity.RARE, "lunar",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.20).bonus(RelicAttributes.MAX_MANA, 5.2)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.auraInDark(() -> MobEffects.f_19611_, 0, 5)));
        ModItems.generated("lunar_cloak", RelicType.CLOAK, Rarity.RARE, "lunar",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.26).bonus(RelicAttributes.MAX_MANA, 5.46)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onTick(RelicVerbs.auraAtNight(() -> MobEffects.f_19596_, 0)));
        ModItems.generated("lunar_charm", RelicType.CHARM, Rarity.RARE, "lunar",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.02).bonus(RelicAttributes.MAX_MANA, 4.42)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.auraAtNight(() -> MobEffects.f_19596_, 0)));
        ModItems.generated("lunar_relic", RelicType.RELIC, Rarity.EPIC, "lunar",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.80).bonus(RelicAttributes.MAX_MANA, 7.8)
                        .bonus(RelicAttributes.DODGE_CHANCE, 0.0195).onAttack(RelicVerbs.byNight(1.25f)));

        // Solar reuses ember's FIRE_DAMAGE column and pairs it with ATTACK_DAMAGE from a 0.65 belt
        // base, so the ring gets 0.585 and the relic 0.975.
        ModItems.material("essence_of_solar", Rarity.RARE);
        ModItems.generated("solar_ring", RelicType.RING, Rarity.RARE, "solar",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.08).bonus(RelicAttributes.ATTACK_DAMAGE, 0.585)
                        .onAttack(RelicVerbs.byDaylight(1.28f)));
        // f_19610_ is passed to cleanse only by solar's amulet, cloak and charm.
        ModItems.generated("solar_amulet", RelicType.AMULET, Rarity.RARE, "solar",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.38).bonus(RelicAttributes.ATTACK_DAMAGE, 0.7475)
                        .onTick(RelicVerbs.cleanse(() -> MobEffects.f_19610_)));
        ModItems.generated("solar_earring", RelicType.EARRING, Rarity.RARE, "solar",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 0.9).bonus(RelicAttributes.ATTACK_DAMAGE, 0.4875)
                        .onAttack(RelicVerbs.byDaylight(1.28f)));
        ModItems.generated("solar_belt", RelicType.BELT, Rarity.RARE, "solar",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.20).bonus(RelicAttributes.ATTACK_DAMAGE, 0.65)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.mend(90, 1f)));
        ModItems.generated("solar_cloak", RelicType.CLOAK, Rarity.RARE, "solar",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.26).bonus(RelicAttributes.ATTACK_DAMAGE, 0.6825)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onTick(RelicVerbs.cleanse(() -> MobEffects.f_19610_)));
        ModItems.generated("solar_charm", RelicType.CHARM, Rarity.RARE, "solar",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.02).bonus(RelicAttributes.ATTACK_DAMAGE, 0.5525)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.cleanse(() -> MobEffects.f_19610_)));
        // HEALTH_REGEN 0.0975 is 1.5 × the honey belt's 0.0650. The spirit relic adds the same
        // value.
        ModItems.generated("solar_relic", RelicType.RELIC, Rarity.EPIC, "solar",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.80).bonus(RelicAttributes.ATTACK_DAMAGE, 0.975)
                        .bonus(RelicAttributes.HEALTH_REGEN, 0.0975).onAttack(RelicVerbs.byDaylight(1.28f)));

        // Crystal shares void's mana columns but sits one tier lower, at RARE, so its relic rises
        // to EPIC.
        ModItems.material("essence_of_crystal", Rarity.RARE);
        ModItems.generated("crystal_ring", RelicType.RING, Rarity.RARE, "crystal",
                r -> r.bonus(RelicAttributes.MAX_MANA, 7.2).bonus(RelicAttributes.MANA_REGEN, 0.1755)
                        .onAttack(RelicVerbs.splash(2.5, 0.25f)));
        ModItems.generated("crystal_amulet", RelicType.AMULET, Rarity.RARE, "crystal",
                r -> r.bonus(RelicAttributes.MAX_MANA, 9.2).bonus(RelicAttributes.MANA_REGEN, 0.2242)
                        .onHurt(RelicVerbs.riposte(() -> MobEffects.f_19606_, 60, 0, 240)));
        ModItems.generated("crystal_earring", RelicType.EARRING, Rarity.RARE, "crystal",
                r -> r.bonus(RelicAttributes.MAX_MANA, 6.0).bonus(RelicAttributes.MANA_REGEN, 0.1462)
                        .onAttack(RelicVerbs.splash(2.5, 0.25f)));
        ModItems.generated("crystal_belt", RelicType.BELT, Rarity.RARE, "crystal",
                r -> r.bonus(RelicAttributes.MAX_MANA, 8.0).bonus(RelicAttributes.MANA_REGEN, 0.1950)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.reveal(14.0, 40)));
        ModItems.generated("crystal_cloak", RelicType.CLOAK, Rarity.RARE, "crystal",
                r -> r.bonus(RelicAttributes.MAX_MANA, 8.4).bonus(RelicAttributes.MANA_REGEN, 0.2048)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onHurt(RelicVerbs.riposte(() -> MobEffects.f_19606_, 60, 0, 240)));
        ModItems.generated("crystal_charm", RelicType.CHARM, Rarity.RARE, "crystal",
                r -> r.bonus(RelicAttributes.MAX_MANA, 6.8).bonus(RelicAttributes.MANA_REGEN, 0.1658)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.riposte(() -> MobEffects.f_19606_, 60, 0, 240)));
        ModItems.generated("crystal_relic", RelicType.RELIC, Rarity.EPIC, "crystal",
                r -> r.bonus(RelicAttributes.MAX_MANA, 12.0).bonus(RelicAttributes.MANA_REGEN, 0.2925)
                        .bonus(RelicAttributes.MAGIC_DAMAGE, 1.17).onAttack(RelicVerbs.splash(2.5, 0.25f)));

        // Rust and thorn share exactly the same PHYSICAL_DAMAGE and ARMOR columns. They differ in
        // rarity, hooks and the relic's third bonus.
        ModItems.material("essence_of_rust", Rarity.COMMON);
        ModItems.generated("rust_ring", RelicType.RING, Rarity.COMMON, "rust",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.08).bonus(RelicAttributes.ARMOR, 0.8775)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19613_, 100, 0)));
        // Rust's reflect pair, 0.14f and 3f, is the lowest of the three reflect settings in the
        // method.
        ModItems.generated("rust_amulet", RelicType.AMULET, Rarity.COMMON, "rust",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.38).bonus(RelicAttributes.ARMOR, 1.1212)
                        .onHurt(RelicVerbs.reflect(0.14f, 3f)));
        ModItems.generated("rust_earring", RelicType.EARRING, Rarity.COMMON, "rust",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.90).bonus(RelicAttributes.ARMOR, 0.7313)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19613_, 100, 0)));
        ModItems.generated("rust_belt", RelicType.BELT, Rarity.COMMON, "rust",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.20).bonus(RelicAttributes.ARMOR, 0.975)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.inert()));
        ModItems.generated("rust_cloak", RelicType.CLOAK, Rarity.COMMON, "rust",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.26).bonus(RelicAttributes.ARMOR, 1.0238)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onHurt(RelicVerbs.reflect(0.14f, 3f)));
        ModItems.generated("rust_charm", RelicType.CHARM, Rarity.COMMON, "rust",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.02).bonus(RelicAttributes.ARMOR, 0.8287)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.reflect(0.14f, 3f)));
        ModItems.generated("rust_relic", RelicType.RELIC, Rarity.UNCOMMON, "rust",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.80).bonus(RelicAttributes.ARMOR, 1.4625)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 7.8).onAttack(RelicVerbs.afflict(() -> MobEffects.f_19613_, 100, 0)));

        // Echo leads with COOLDOWN_REDUCTION from a 0.020 belt base. Its secondary is MAGIC_DAMAGE
        // from 0.780, so the ring gets 0.018 and 0.702.
        ModItems.material("essence_of_echo", Rarity.EPIC);
        ModItems.generated("echo_ring", RelicType.RING, Rarity.EPIC, "echo",
                r -> r.bonus(RelicAttributes.COOLDOWN_REDUCTION, 0.018).bonus(RelicAttributes.MAGIC_DAMAGE, 0.702)
                        .onAttack(RelicVerbs.splash(4.0, 0.22f)));
        // reveal(16.0, 40) is shared by echo's amulet, cloak and charm. Most other reveal calls
        // sit on belts.
        ModItems.generated("echo_amulet", RelicType.AMULET, Rarity.EPIC, "echo",
                r -> r.bonus(RelicAttributes.COOLDOWN_REDUCTION, 0.023).bonus(RelicAttributes.MAGIC_DAMAGE, 0.897)
                        .onTick(RelicVerbs.reveal(16.0, 40)));
        ModItems.generated("echo_earring", RelicType.EARRING, Rarity.EPIC, "echo",
                r -> r.bonus(RelicAttributes.COOLDOWN_REDUCTION, 0.015).bonus(RelicAttributes.MAGIC_DAMAGE, 0.585)
                        .onAttack(RelicVerbs.splash(4.0, 0.22f)));
        ModItems.generated("echo_belt", RelicType.BELT, Rarity.EPIC, "echo",
                r -> r.bonus(RelicAttributes.COOLDOWN_REDUCTION, 0.020).bonus(RelicAttributes.MAGIC_DAMAGE, 0.780)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.inert()));
        ModItems.generated("echo_cloak", RelicType.CLOAK, Rarity.EPIC, "echo",
                r -> r.bonus(RelicAttributes.COOLDOWN_REDUCTION, 0.021).bonus(RelicAttributes.MAGIC_DAMAGE, 0.819)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onTick(RelicVerbs.reveal(16.0, 40)));
        ModItems.generated("echo_charm", RelicType.CHARM, Rarity.EPIC, "echo",
                r -> r.bonus(RelicAttributes.COOLDOWN_REDUCTION, 0.017).bonus(RelicAttributes.MAGIC_DAMAGE, 0.663)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.reveal(16.0, 40)));
        ModItems.generated("echo_relic", RelicType.RELIC, Rarity.EPIC, "echo",
                r -> r.bonus(RelicAttributes.COOLDOWN_REDUCTION, 0.030).bonus(RelicAttributes.MAGIC_DAMAGE, 1.17)
                        .bonus(RelicAttributes.DODGE_CHANCE, 0.0195).onAttack(RelicVerbs.splash(4.0, 0.22f)));

        // Cinder repeats ember's FIRE_DAMAGE column with RESISTANCE as its secondary. Its ignite
        // argument, 8, falls between ember's 5 and dragon's 10.
        ModItems.material("essence_of_cinder", Rarity.UNCOMMON);
        ModItems.generated("cinder_ring", RelicType.RING, Rarity.UNCOMMON, "cinder",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.08).bonus(RelicAttributes.RESISTANCE, 0.0117)
                        .onAttack(RelicVerbs.ignite(8)));
        ModItems.generated("cinder_amulet", RelicType.AMULET, Rarity.UNCOMMON, "cinder",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.38).bonus(RelicAttributes.RESISTANCE, 0.0149)
                        .onTick(RelicVerbs.fireproof()));
        ModItems.generated("cinder_earring", RelicType.EARRING, Rarity.UNCOMMON, "cinder",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 0.90).bonus(RelicAttributes.RESISTANCE, 0.0097)
                        .onAttack(RelicVerbs.ignite(8)));
        ModItems.generated("cinder_belt", RelicType.BELT, Rarity.UNCOMMON, "cinder",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.20).bonus(RelicAttributes.RESISTANCE, 0.0130)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.inert()));
        ModItems.generated("cinder_cloak", RelicType.CLOAK, Rarity.UNCOMMON, "cinder",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.26).bonus(RelicAttributes.RESISTANCE, 0.0137)
                        .onTick(RelicVerbs.fireproof()));
        ModItems.generated("cinder_charm", RelicType.CHARM, Rarity.UNCOMMON, "cinder",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.02).bonus(RelicAttributes.RESISTANCE, 0.0111)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.fireproof()));
        ModItems.generated("cinder_relic", RelicType.RELIC, Rarity.RARE, "cinder",
                r -> r.bonus(RelicAttributes.FIRE_DAMAGE, 1.80).bonus(RelicAttributes.RESISTANCE, 0.0195)
                        .bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.17).onAttack(RelicVerbs.ignite(8)));

        // Frostbound reverses glacier's order, putting RESISTANCE first from a 0.020 belt base and
        // ARMOR second at 0.975.
        ModItems.material("essence_of_frostbound", Rarity.RARE);
        // The same f_19597_ field glacier passes with 70, 0 is passed here with 100, 1.
        // Frostbound's ring, earring and relic share this hook.
        ModItems.generated("frostbound_ring", RelicType.RING, Rarity.RARE, "frostbound",
                r -> r.bonus(RelicAttributes.RESISTANCE, 0.018).bonus(RelicAttributes.ARMOR, 0.8775)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19597_, 100, 1)));
        ModItems.generated("frostbound_amulet", RelicType.AMULET, Rarity.RARE, "frostbound",
                r -> r.bonus(RelicAttributes.RESISTANCE, 0.023).bonus(RelicAttributes.ARMOR, 1.1212)
                        .onHurt(RelicVerbs.soak(0.09f)));
        ModItems.generated("frostbound_earring", RelicType.EARRING, Rarity.RARE, "frostbound",
                r -> r.bonus(RelicAttributes.RESISTANCE, 0.015).bonus(RelicAttributes.ARMOR, 0.7313)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19597_, 100, 1)));
        ModItems.generated("frostbound_belt", RelicType.BELT, Rarity.RARE, "frostbound",
                r -> r.bonus(RelicAttributes.RESISTANCE, 0.020).bonus(RelicAttributes.ARMOR, 0.975)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.inert()));
        ModItems.generated("frostbound_cloak", RelicType.CLOAK, Rarity.RARE, "frostbound",
                r -> r.bonus(RelicAttributes.RESISTANCE, 0.021).bonus(RelicAttributes.ARMOR, 1.0238)
                        .onHurt(RelicVerbs.soak(0.09f)));
        ModItems.generated("frostbound_charm", RelicType.CHARM, Rarity.RARE, "frostbound",
                r -> r.bonus(RelicAttributes.RESISTANCE, 0.017).bonus(RelicAttributes.ARMOR, 0.8287)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.soak(0.09f)));
        ModItems.generated("frostbound_relic", RelicType.RELIC, Rarity.EPIC, "frostbound",
                r -> r.bonus(RelicAttributes.RESISTANCE, 0.030).bonus(RelicAttributes.ARMOR, 1.4625)
                        .bonus(RelicAttributes.MAGIC_DAMAGE, 1.17).onAttack(RelicVerbs.afflict(() -> MobEffects.f_19597_, 100, 1)));

        // Thorn is UNCOMMON while rust is COMMON, even though their stat columns are identical.
        // Its relic adds MAX_HEALTH 1.95 where rust adds CARRY_CAPACITY 7.8.
        ModItems.material("essence_of_thorn", Rarity.UNCOMMON);
        ModItems.generated("thorn_ring", RelicType.RING, Rarity.UNCOMMON, "thorn",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.08).bonus(RelicAttributes.ARMOR, 0.8775)
                        .onAttack(RelicVerbs.drain(0.06f, 2f)));
        // Thorn's reflect pair, 0.22f and 5f, is the highest of the three reflect settings.
        ModItems.generated("thorn_amulet", RelicType.AMULET, Rarity.UNCOMMON, "thorn",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.38).bonus(RelicAttributes.ARMOR, 1.1212)
                        .onHurt(RelicVerbs.reflect(0.22f, 5f)));
        ModItems.generated("thorn_earring", RelicType.EARRING, Rarity.UNCOMMON, "thorn",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 0.90).bonus(RelicAttributes.ARMOR, 0.7313)
                        .onAttack(RelicVerbs.drain(0.06f, 2f)));
        ModItems.generated("thorn_belt", RelicType.BELT, Rarity.UNCOMMON, "thorn",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.20).bonus(RelicAttributes.ARMOR, 0.975)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.inert()));
        ModItems.generated("thorn_cloak", RelicType.CLOAK, Rarity.UNCOMMON, "thorn",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.26).bonus(RelicAttributes.ARMOR, 1.0238)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onHurt(RelicVerbs.reflect(0.22f, 5f)));
        ModItems.generated("thorn_charm", RelicType.CHARM, Rarity.UNCOMMON, "thorn",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.02).bonus(RelicAttributes.ARMOR, 0.8287)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.reflect(0.22f, 5f)));
        ModItems.generated("thorn_relic", RelicType.RELIC, Rarity.RARE, "thorn",
                r -> r.bonus(RelicAttributes.PHYSICAL_DAMAGE, 1.80).bonus(RelicAttributes.ARMOR, 1.4625)
                        .bonus(RelicAttributes.MAX_HEALTH, 1.95).onAttack(RelicVerbs.drain(0.06f, 2f)));

        // Spirit leads with MANA_REGEN from a 0.300 belt base and uses MAX_MANA from 5.2, giving
        // the ring 0.27 and 4.68.
        ModItems.material("essence_of_spirit", Rarity.EPIC);
        // f_19619_ with 200, 0 is used only by the spirit ring, earring and relic.
        ModItems.generated("spirit_ring", RelicType.RING, Rarity.EPIC, "spirit",
                r -> r.bonus(RelicAttributes.MANA_REGEN, 0.27).bonus(RelicAttributes.MAX_MANA, 4.68)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19619_, 200, 0)));
        ModItems.generated("spirit_amulet", RelicType.AMULET, Rarity.EPIC, "spirit",
                r -> r.bonus(RelicAttributes.MANA_REGEN, 0.345).bonus(RelicAttributes.MAX_MANA, 5.98)
                        .onTick(RelicVerbs.mend(70, 1f)));
        ModItems.generated("spirit_earring", RelicType.EARRING, Rarity.EPIC, "spirit",
                r -> r.bonus(RelicAttributes.MANA_REGEN, 0.225).bonus(RelicAttributes.MAX_MANA, 3.9)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19619_, 200, 0)));
        // f_19612_ is passed to cleanse only by this belt.
        ModItems.generated("spirit_belt", RelicType.BELT, Rarity.EPIC, "spirit",
                r -> r.bonus(RelicAttributes.MANA_REGEN, 0.300).bonus(RelicAttributes.MAX_MANA, 5.2)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.cleanse(() -> MobEffects.f_19612_)));
        ModItems.generated("spirit_cloak", RelicType.CLOAK, Rarity.EPIC, "spirit",
                r -> r.bonus(RelicAttributes.MANA_REGEN, 0.315).bonus(RelicAttributes.MAX_MANA, 5.46)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onTick(RelicVerbs.mend(70, 1f)));
        ModItems.generated("spirit_charm", RelicType.CHARM, Rarity.EPIC, "spirit",
                r -> r.bonus(RelicAttributes.MANA_REGEN, 0.255).bonus(RelicAttributes.MAX_MANA, 4.42)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.mend(70, 1f)));
        ModItems.generated("spirit_relic", RelicType.RELIC, Rarity.EPIC, "spirit",
                r -> r.bonus(RelicAttributes.MANA_REGEN, 0.450).bonus(RelicAttributes.MAX_MANA, 7.8)
                        .bonus(RelicAttributes.HEALTH_REGEN, 0.0975).onAttack(RelicVerbs.afflict(() -> MobEffects.f_19619_, 200, 0)));

        // Dragon's belt has ATTACK_DAMAGE 1.0, so that column reads as the slot ratio table
        // itself: 0.9, 1.15, 0.75, 1.0, 1.05, 0.85, 1.50.
        ModItems.material("essence_of_dragon", Rarity.EPIC);
        // ignite(10) is the largest ignite argument in the method, against ember's 5 and cinder's
        // 8.
        ModItems.generated("dragon_ring", RelicType.RING, Rarity.EPIC, "dragon",
                r -> r.bonus(RelicAttributes.ATTACK_DAMAGE, 0.9).bonus(RelicAttributes.FIRE_DAMAGE, 0.702)
                        .onAttack(RelicVerbs.ignite(10)));
        ModItems.generated("dragon_amulet", RelicType.AMULET, Rarity.EPIC, "dragon",
                r -> r.bonus(RelicAttributes.ATTACK_DAMAGE, 1.15).bonus(RelicAttributes.FIRE_DAMAGE, 0.897)
                        .onHurt(RelicVerbs.soak(0.10f)));
        ModItems.generated("dragon_earring", RelicType.EARRING, Rarity.EPIC, "dragon",
                r -> r.bonus(RelicAttributes.ATTACK_DAMAGE, 0.75).bonus(RelicAttributes.FIRE_DAMAGE, 0.585)
                        .onAttack(RelicVerbs.ignite(10)));
        ModItems.generated("dragon_belt", RelicType.BELT, Rarity.EPIC, "dragon",
                r -> r.bonus(RelicAttributes.ATTACK_DAMAGE, 1.0).bonus(RelicAttributes.FIRE_DAMAGE, 0.780)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.featherFall()));
        ModItems.generated("dragon_cloak", RelicType.CLOAK, Rarity.EPIC, "dragon",
                r -> r.bonus(RelicAttributes.ATTACK_DAMAGE, 1.05).bonus(RelicAttributes.FIRE_DAMAGE, 0.819)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onHurt(RelicVerbs.soak(0.10f)));
        ModItems.generated("dragon_charm", RelicType.CHARM, Rarity.EPIC, "dragon",
                r -> r.bonus(RelicAttributes.ATTACK_DAMAGE, 0.85).bonus(RelicAttributes.FIRE_DAMAGE, 0.663)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.soak(0.10f)));
        ModItems.generated("dragon_relic", RelicType.RELIC, Rarity.EPIC, "dragon",
                r -> r.bonus(RelicAttributes.ATTACK_DAMAGE, 1.50).bonus(RelicAttributes.FIRE_DAMAGE, 1.17)
                        .bonus(RelicAttributes.CRIT_DAMAGE, 0.078).onAttack(RelicVerbs.ignite(10)));

        // Obsidian pairs ARMOR from 1.50 with KNOCKBACK_RESISTANCE from 0.0520. Its relic adds
        // ARMOR_TOUGHNESS 0.975, the forge relic's value.
        ModItems.material("essence_of_obsidian", Rarity.RARE);
        ModItems.generated("obsidian_ring", RelicType.RING, Rarity.RARE, "obsidian",
                r -> r.bonus(RelicAttributes.ARMOR, 1.35).bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.0468)
                        .onAttack(RelicVerbs.execute(0.20f, 1.40f)));
        // soak(0.11f) is the largest soak fraction in the method.
        ModItems.generated("obsidian_amulet", RelicType.AMULET, Rarity.RARE, "obsidian",
                r -> r.bonus(RelicAttributes.ARMOR, 1.725).bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.0598)
                        .onHurt(RelicVerbs.soak(0.11f)));
        ModItems.generated("obsidian_earring", RelicType.EARRING, Rarity.RARE, "obsidian",
                r -> r.bonus(RelicAttributes.ARMOR, 1.125).bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.0390)
                        .onAttack(RelicVerbs.execute(0.20f, 1.40f)));
        ModItems.generated("obsidian_belt", RelicType.BELT, Rarity.RARE, "obsidian",
                r -> r.bonus(RelicAttributes.ARMOR, 1.50).bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.0520)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.inert()));
        ModItems.generated("obsidian_cloak", RelicType.CLOAK, Rarity.RARE, "obsidian",
                r -> r.bonus(RelicAttributes.ARMOR, 1.575).bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.0546)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onHurt(RelicVerbs.soak(0.11f)));
        ModItems.generated("obsidian_charm", RelicType.CHARM, Rarity.RARE, "obsidian",
                r -> r.bonus(RelicAttributes.ARMOR, 1.275).bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.0442)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.soak(0.11f)));
        ModItems.generated("obsidian_relic", RelicType.RELIC, Rarity.EPIC, "obsidian",
                r -> r.bonus(RelicAttributes.ARMOR, 2.25).bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.078)
                        .bonus(RelicAttributes.ARMOR_TOUGHNESS, 0.975).onAttack(RelicVerbs.execute(0.20f, 1.40f)));

        // Honey shares ancient's and warden's MAX_HEALTH column (2.00 belt base) and uses
        // HEALTH_REGEN from 0.0650. Its ring therefore gets 1.8 and 0.0585.
        ModItems.material("essence_of_honey", Rarity.COMMON);
        ModItems.generated("honey_ring", RelicType.RING, Rarity.COMMON, "honey",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 1.8).bonus(RelicAttributes.HEALTH_REGEN, 0.0585)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19597_, 80, 0)));
        ModItems.generated("honey_amulet", RelicType.AMULET, Rarity.COMMON, "honey",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 2.30).bonus(RelicAttributes.HEALTH_REGEN, 0.0747)
                        .onTick(RelicVerbs.cleanse(() -> MobEffects.f_19614_)));
        ModItems.generated("honey_earring", RelicType.EARRING, Rarity.COMMON, "honey",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 1.50).bonus(RelicAttributes.HEALTH_REGEN, 0.0488)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19597_, 80, 0)));
        // nourish(6f) is the highest nourish argument among the five blocks that use it.
        ModItems.generated("honey_belt", RelicType.BELT, Rarity.COMMON, "honey",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 2.00).bonus(RelicAttributes.HEALTH_REGEN, 0.0650)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.nourish(6f)));
        ModItems.generated("honey_cloak", RelicType.CLOAK, Rarity.COMMON, "honey",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 2.10).bonus(RelicAttributes.HEALTH_REGEN, 0.0683)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onTick(RelicVerbs.cleanse(() -> MobEffects.f_19614_)));
        ModItems.generated("honey_charm", RelicType.CHARM, Rarity.COMMON, "honey",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 1.70).bonus(RelicAttributes.HEALTH_REGEN, 0.0553)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.cleanse(() -> MobEffects.f_19614_)));
        ModItems.generated("honey_relic", RelicType.RELIC, Rarity.UNCOMMON, "honey",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 3.00).bonus(RelicAttributes.HEALTH_REGEN, 0.0975)
                        .bonus(RelicAttributes.MAX_STAMINA, 7.8).onAttack(RelicVerbs.afflict(() -> MobEffects.f_19597_, 80, 0)));

        // Prism repeats lunar's stat columns exactly. It differs through splash(3.5, 0.28f) on
        // attack and auraUnderwater on its accessories.
        ModItems.material("essence_of_prism", Rarity.RARE);
        ModItems.generated("prism_ring", RelicType.RING, Rarity.RARE, "prism",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.08).bonus(RelicAttributes.MAX_MANA, 4.68)
                        .onAttack(RelicVerbs.splash(3.5, 0.28f)));
        // Prism passes f_19611_ to auraUnderwater with 0, the same effect field abyss and lunar
        // pass to auraInDark.
        ModItems.generated("prism_amulet", RelicType.AMULET, Rarity.RARE, "prism",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.38).bonus(RelicAttributes.MAX_MANA, 5.98)
                        .onTick(RelicVerbs.auraUnderwater(() -> MobEffects.f_19611_, 0)));
        ModItems.generated("prism_earring", RelicType.EARRING, Rarity.RARE, "prism",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 0.90).bonus(RelicAttributes.MAX_MANA, 3.9)
                        .onAttack(RelicVerbs.splash(3.5, 0.28f)));
        ModItems.generated("prism_belt", RelicType.BELT, Rarity.RARE, "prism",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.20).bonus(RelicAttributes.MAX_MANA, 5.2)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.reveal(13.0, 60)));
        ModItems.generated("prism_cloak", RelicType.CLOAK, Rarity.RARE, "prism",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.26).bonus(RelicAttributes.MAX_MANA, 5.46)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onTick(RelicVerbs.auraUnderwater(() -> MobEffects.f_19611_, 0)));
        ModItems.generated("prism_charm", RelicType.CHARM, Rarity.RARE, "prism",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.02).bonus(RelicAttributes.MAX_MANA, 4.42)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.auraUnderwater(() -> MobEffects.f_19611_, 0)));
        ModItems.generated("prism_relic", RelicType.RELIC, Rarity.EPIC, "prism",
                r -> r.bonus(RelicAttributes.MAGIC_DAMAGE, 1.80).bonus(RelicAttributes.MAX_MANA, 7.8)
                        .bonus(RelicAttributes.CRIT_CHANCE, 0.0195).onAttack(RelicVerbs.splash(3.5, 0.28f)));

        // Gale uses tide's MOVEMENT_SPEED column and storm's ATTACK_SPEED column, both with
        // ModItems.PERCENT, so each item repeats PERCENT on both main bonuses.
        ModItems.material("essence_of_gale", Rarity.UNCOMMON);
        // f_19620_ with 15, 0 is the smaller of the two afflict settings for this field; void uses
        // 25, 0.
        ModItems.generated("gale_ring", RelicType.RING, Rarity.UNCOMMON, "gale",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.027, ModItems.PERCENT)
                        .bonus(RelicAttributes.ATTACK_SPEED, 0.0263, ModItems.PERCENT)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19620_, 15, 0)));
        ModItems.generated("gale_amulet", RelicType.AMULET, Rarity.UNCOMMON, "gale",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.0345, ModItems.PERCENT)
                        .bonus(RelicAttributes.ATTACK_SPEED, 0.0336, ModItems.PERCENT)
                        .onTick(RelicVerbs.featherFall()));
        ModItems.generated("gale_earring", RelicType.EARRING, Rarity.UNCOMMON, "gale",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.0225, ModItems.PERCENT)
                        .bonus(RelicAttributes.ATTACK_SPEED, 0.0219, ModItems.PERCENT)
                        .onAttack(RelicVerbs.afflict(() -> MobEffects.f_19620_, 15, 0)));
        ModItems.generated("gale_belt", RelicType.BELT, Rarity.UNCOMMON, "gale",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.030, ModItems.PERCENT)
                        .bonus(RelicAttributes.ATTACK_SPEED, 0.0292, ModItems.PERCENT)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.quicken(0)));
        ModItems.generated("gale_cloak", RelicType.CLOAK, Rarity.UNCOMMON, "gale",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.0315, ModItems.PERCENT)
                        .bonus(RelicAttributes.ATTACK_SPEED, 0.0307, ModItems.PERCENT)
                        .bonus(RelicAttributes.RESISTANCE, 0.0137).onTick(RelicVerbs.featherFall()));
        ModItems.generated("gale_charm", RelicType.CHARM, Rarity.UNCOMMON, "gale",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.0255, ModItems.PERCENT)
                        .bonus(RelicAttributes.ATTACK_SPEED, 0.0249, ModItems.PERCENT)
                        .bonus(RelicAttributes.LUCK, 0.2762).onTick(RelicVerbs.featherFall()));
        ModItems.generated("gale_relic", RelicType.RELIC, Rarity.RARE, "gale",
                r -> r.bonus(RelicAttributes.MOVEMENT_SPEED, 0.045, ModItems.PERCENT)
                        .bonus(RelicAttributes.ATTACK_SPEED, 0.0439, ModItems.PERCENT)
                        .bonus(RelicAttributes.MAX_STAMINA, 7.8).onAttack(RelicVerbs.afflict(() -> MobEffects.f_19620_, 15, 0)));

        // Warden is EPIC throughout and closes the method. It combines the shared MAX_HEALTH
        // column from a 2.00 belt base with fungal's RESISTANCE column.
        ModItems.material("essence_of_warden", Rarity.EPIC);
        ModItems.generated("warden_ring", RelicType.RING, Rarity.EPIC, "warden",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 1.8).bonus(RelicAttributes.RESISTANCE, 0.0117)
                        .onAttack(RelicVerbs.splash(5.0, 0.20f)));
        // riposte(..., 80, 1, 300) has the largest first and last ints of the riposte calls.
        // Crystal passes the same f_19606_ supplier with 60, 0, 240.
        ModItems.generated("warden_amulet", RelicType.AMULET, Rarity.EPIC, "warden",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 2.30).bonus(RelicAttributes.RESISTANCE, 0.0149)
                        .onHurt(RelicVerbs.riposte(() -> MobEffects.f_19606_, 80, 1, 300)));
        ModItems.generated("warden_earring", RelicType.EARRING, Rarity.EPIC, "warden",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 1.50).bonus(RelicAttributes.RESISTANCE, 0.0097)
                        .onAttack(RelicVerbs.splash(5.0, 0.20f)));
        ModItems.generated("warden_belt", RelicType.BELT, Rarity.EPIC, "warden",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 2.00).bonus(RelicAttributes.RESISTANCE, 0.0130)
                        .bonus(RelicAttributes.CARRY_CAPACITY, 5.2).onTick(RelicVerbs.reveal(18.0, 40)));
        ModItems.generated("warden_cloak", RelicType.CLOAK, Rarity.EPIC, "warden",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 2.10).bonus(RelicAttributes.RESISTANCE, 0.0137)
                        .onHurt(RelicVerbs.riposte(() -> MobEffects.f_19606_, 80, 1, 300)));
        ModItems.generated("warden_charm", RelicType.CHARM, Rarity.EPIC, "warden",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 1.70).bonus(RelicAttributes.RESISTANCE, 0.0111)
                        .bonus(RelicAttributes.LUCK, 0.2762).onHurt(RelicVerbs.riposte(() -> MobEffects.f_19606_, 80, 1, 300)));
        // This last relic adds ATTACK_DAMAGE 0.975, as the forge relic does. A block added after
        // it would keep the method's pattern: one material call, then seven generated calls in
        // slot order.
        ModItems.generated("warden_relic", RelicType.RELIC, Rarity.EPIC, "warden",
                r -> r.bonus(RelicAttributes.MAX_HEALTH, 3.00).bonus(RelicAttributes.RESISTANCE, 0.0195)
                        .bonus(RelicAttributes.ATTACK_DAMAGE, 0.975).onAttack(RelicVerbs.splash(5.0, 0.20f)));
    }
}
