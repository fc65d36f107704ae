// Stand-in for Minecraft's Player: a living entity with an account, an inventory (which holds its hands and armour), item cooldowns and experience, that can be shown messages and attacks with what it holds, and gets off what it rides when it crouches.
package net.minecraft.world.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public abstract class Player extends LivingEntity {
	static {
		DefaultAttributes.put(EntityType.f_20532_, m_36340_().m_22265_());
	}

	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Abilities abilities = new Abilities();
	/** The menu the player has open; null while none is. */
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu f_36096_;
	public AbstractContainerMenu containerMenu;
	public int f_36078_;
	public int f_36079_;
	public float f_36080_;

	public Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
		this.name = name;
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
	}

	@Override
	public UUID m_20148_() {
		return profile.getId();
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public GameProfile getGameProfile() {
		return profile;
	}

	/** The inventory as Forge's item handler capability shows it. */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (cap == ForgeCapabilities.ITEM_HANDLER)
			return LazyOptional.of(() -> (IItemHandler) new IItemHandler() {
				@Override
				public int getSlots() {
					return inventory.m_6643_();
				}

				@Override
				public ItemStack getStackInSlot(int slot) {
					return inventory.m_8020_(slot);
				}
			}).cast();
		return super.getCapability(cap, side);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	/** Tells the client the player's abilities changed. */
	public void m_6885_() {
	}

	/** The hands and armour slots are the inventory's: the selected slot, the off-hand slot and the armour slots. */
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.offhand.get(0);
			default -> inventory.armor.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.m_6836_(inventory.f_35977_, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			default -> inventory.armor.set(slot.m_20749_(), stack);
		}
	}

	/** Shows the message in the chat, or above the hotbar when actionBar is true. */
	public abstract void m_5661_(Component message, boolean actionBar);

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	/** A hit with what the player holds: its attack damage, and a knock back. */
	public void m_5706_(Entity target) {
		Item held = m_21205_().m_41720_();
		float damage = (float) m_21133_(Attributes.f_22281_) + (held instanceof SwordItem sword ? sword.getDamage() : held instanceof AxeItem axe ? axe.getAttackDamage() : 0);
		if (target.m_6469_(m_269291_().m_269075_(this), damage)) {
			if (target instanceof LivingEntity living)
				living.m_147240_(0.4, Math.sin(Math.toRadians(m_146908_())), -Math.cos(Math.toRadians(m_146908_())));
			m_21335_(target);
		}
		m_6674_(InteractionHand.MAIN_HAND);
	}

	public void m_6756_(int points) {
		f_36080_ += (float) points / m_36323_();
		f_36079_ += points;
		while (f_36080_ >= 1.0F) {
			f_36080_ = (f_36080_ - 1.0F) * m_36323_();
			f_36078_++;
			f_36080_ /= m_36323_();
		}
	}

	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	public int m_36323_() {
		return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
	}

	public boolean m_7500_() {
		return false;
	}

	public boolean m_5833_() {
		return false;
	}

	/** A player who crouches while riding gets off (on the server, which then lets go of the crouch). */
	@Override
	public void m_6075_() {
		if (!m_9236_().m_5776_() && m_6144_() && m_20159_()) {
			m_8127_();
			m_20260_(false);
		}
		super.m_6075_();
		cooldowns.m_41518_();
	}

	/** closeContainer: closes the menu the player has open; the client playing this player closes its screen and the other side's menu too, as the close message does. */
	public void m_6915_() {
		f_36096_ = containerMenu = null;
		Minecraft.m_91087_().containerClosed(this);
	}
}
