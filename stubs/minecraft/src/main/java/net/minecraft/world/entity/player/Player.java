// Stand-in for Minecraft's player: inventory (main hand slot 0, off-hand slot 40), hunger, drops, item use.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();

    public Player(Level level) {
        super(level);
    }

    public FoodData m_36324_() {
        return foodData;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /**
     * The thrower flag is ignored and the item gets no throw velocity, unlike Minecraft.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
        ItemEntity entity = new ItemEntity(level, m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
        entity.m_32010_(40);
        level.m_7967_(entity);
        return entity;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** Right-click with what the hand holds. */
    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        // Minecraft's cooldown check and Forge's right-click event are skipped here.
        return stack.m_41619_() ? InteractionResultHolder.m_19098_(stack) : stack.m_41720_().m_7203_(level, this, hand);
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        int index = inventorySlot(slot);
        return index < 0 ? super.getItemBySlot(slot) : inventory.m_8020_(index);
    }

    @Override
    protected void putItemBySlot(EquipmentSlot slot, ItemStack stack) {
        int index = inventorySlot(slot);
        if (index < 0) {
            super.putItemBySlot(slot, stack);
        } else {
            inventory.m_6836_(index, stack);
        }
    }

    private static int inventorySlot(EquipmentSlot slot) {
        // The main hand is fixed at slot 0 rather than Minecraft's selected hotbar slot, and
        // armour uses the entity's own slots.
        return slot == EquipmentSlot.MAINHAND ? 0 : slot == EquipmentSlot.OFFHAND ? Inventory.OFFHAND : -1;
    }

    /** Forge's PlayerTickEvent START, the entity's own tick, then END. */
    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** A dead player's inventory falls into the level. */
    @Override
    protected void dropAllDeathLoot() {
        // Drops happen even under keepInventory, unlike Minecraft.
        for (int i = 0; i < inventory.m_6643_(); i++) {
            if (!inventory.m_8020_(i).m_41619_()) {
                m_36176_(inventory.m_8020_(i), true);
                inventory.m_6836_(i, ItemStack.f_41583_);
            }
        }
    }
}
