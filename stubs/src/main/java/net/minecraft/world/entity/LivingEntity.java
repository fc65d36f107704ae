// Stand-in for Minecraft's LivingEntity: an entity with health, attributes, equipment (worn armour counts) and effects, that uses items over time, is hurt, blocks with a shield, dies and is removed after its death time.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;
	private float absorption;
	public int f_20919_;
	public int f_20916_;
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	protected boolean f_20890_;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private LivingEntity lastHurtMob;
	private float lastHurtAmount;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private InteractionHand usingHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		health = m_21233_();
	}

	// Attributes and health

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public float m_21223_() {
		return health;
	}

	public float getHealth() {
		return health;
	}

	/** Sets the health, kept between 0 and the maximum; a loss is shown on the console, as the health bar would show it. */
	public void m_21153_(float health) {
		float old = this.health;
		this.health = Math.max(0, Math.min(health, m_21233_()));
		if (this.health < old && m_9236_() != null && !m_9236_().m_5776_())
			Minecraft.m_91087_().show(String.format("[health] %s %.1f/%.1f", this, this.health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void setHealth(float health) {
		m_21153_(health);
	}

	public float m_6103_() {
		return absorption;
	}

	public float getAbsorptionAmount() {
		return absorption;
	}

	public void m_7911_(float amount) {
		absorption = Math.max(0, amount);
	}

	public void setAbsorptionAmount(float amount) {
		m_7911_(amount);
	}

	public int getArmorValue() {
		return m_21230_();
	}

	/** Blocking: holding up an item that blocks (a shield) for five ticks or more. */
	public boolean m_21254_() {
		return isUsingItem() && useItem.m_41720_().m_6164_(useItem) == UseAnim.BLOCK && ticksUsingItem() >= 5;
	}

	public boolean isBlocking() {
		return m_21254_();
	}

	public float getMaxHealth() {
		return m_21233_();
	}

	public void m_5634_(float amount) {
		if (m_21223_() > 0)
			m_21153_(m_21223_() + amount);
	}

	/** The armour value: the attribute's plus the defense of the armour worn in its own slot. */
	public int m_21230_() {
		double armor = m_21133_(Attributes.f_22284_);
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (m_6844_(slot).m_41720_() instanceof ArmorItem piece && piece.getEquipmentSlot() == slot)
				armor += piece.getDefense();
		return (int) Math.floor(armor);
	}

	/** The armour toughness: the attribute's plus that of the armour worn in its own slot. */
	public double armorToughness() {
		double toughness = m_21133_(Attributes.f_22285_);
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (m_6844_(slot).m_41720_() instanceof ArmorItem piece && piece.getEquipmentSlot() == slot)
				toughness += piece.getToughness();
		return toughness;
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	public boolean isDeadOrDying() {
		return m_21224_();
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// Equipment

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack getOffhandItem() {
		return m_21206_();
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void setMainHandItem(ItemStack stack) {
		m_21008_(InteractionHand.MAIN_HAND, stack);
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		f_20890_ = true;
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		m_21011_(hand, updateSelf);
	}

	public void m_6674_(InteractionHand hand) {
		m_21011_(hand, false);
	}

	/** Starts using the held item, as holding right-click does: the use runs for the item's use time, one tick a game tick, and then finishes; an item with no use time finishes at once. */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.isEmpty() || isUsingItem())
			return;
		int duration = stack.m_41720_().m_8105_(stack);
		if (duration <= 0) {
			m_21008_(hand, stack.m_41720_().m_5922_(stack, m_9236_(), this));
			return;
		}
		useItem = stack;
		useItemRemaining = duration;
		usingHand = hand;
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	/** How many ticks the item in use has been held. */
	public int ticksUsingItem() {
		return isUsingItem() ? useItem.m_41720_().m_8105_(useItem) - useItemRemaining : 0;
	}

	/** Letting go of the item in use before its time is up: the item is told how many ticks were left. */
	public void releaseUsingItem() {
		if (!isUsingItem())
			return;
		ItemStack used = useItem;
		int left = useItemRemaining;
		stopUsingItem();
		used.m_41720_().m_5551_(used, m_9236_(), this, left);
	}

	public void stopUsingItem() {
		useItem = ItemStack.f_41583_;
		useItemRemaining = 0;
	}

	/** One tick of the use: it stops when the item left the hand, and finishes (on the server) when its time is up, the hand then holding what the item gives back. */
	private void updateUsingItem() {
		if (m_21120_(usingHand) != useItem) {
			stopUsingItem();
			return;
		}
		if (--useItemRemaining == 0 && !m_9236_().m_5776_()) {
			ItemStack used = useItem;
			InteractionHand hand = usingHand;
			stopUsingItem();
			m_21008_(hand, used.m_41720_().m_5922_(used, m_9236_(), this));
		}
	}

	/** Moves by the input vector; the stand-in's mobs walk by their navigation, so nothing more happens here. */
	public void m_7023_(net.minecraft.world.phys.Vec3 travelVector) {
	}

	// Effects

	public boolean m_7292_(MobEffectInstance effect) {
		return m_147207_(effect, null);
	}

	public boolean m_147207_(MobEffectInstance effect, Entity source) {
		MobEffectInstance old = effects.get(effect.m_19544_());
		if (old == null || effect.m_19564_() > old.m_19564_() || effect.m_19564_() == old.m_19564_() && effect.m_19557_() > old.m_19557_()) {
			effects.put(effect.m_19544_(), effect);
			if (!m_9236_().m_5776_()) {
				if (old != null)
					effect.m_19544_().m_6386_(this, attributes, old.m_19564_());
				effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
			}
			m_6842_(m_21023_(MobEffects.f_19609_));
		}
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return m_21124_(effect);
	}

	public boolean removeEffect(MobEffect effect) {
		return m_21195_(effect);
	}

	public boolean addEffect(MobEffectInstance effect) {
		return m_7292_(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return m_21220_();
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return List.copyOf(effects.values());
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed != null) {
			effect.m_6386_(this, attributes, removed.m_19564_());
			m_6842_(m_21023_(MobEffects.f_19609_));
		}
		return removed != null;
	}

	public boolean m_21219_() {
		for (MobEffect effect : List.copyOf(effects.keySet()))
			m_21195_(effect);
		return true;
	}

	private void tickEffects() {
		for (MobEffectInstance effect : List.copyOf(effects.values()))
			if (effects.get(effect.m_19544_()) == effect && !effect.tickDown(this))
				m_21195_(effect.m_19544_());
	}

	// Combat

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public void m_6703_(LivingEntity attacker) {
		lastHurtByMob = attacker;
		lastHurtByMobTimestamp = f_19797_;
	}

	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	public void m_21335_(Entity target) {
		if (target instanceof LivingEntity living)
			lastHurtMob = living;
	}

	public boolean m_6779_(LivingEntity target) {
		return target.m_6084_();
	}

	public boolean m_142066_() {
		return true;
	}

	/** The game's hurt: the attack event may cancel it; within the hurt time only a stronger hit counts, for the difference; the hurt event may change the amount and armour reduces it; whatever the amount, health at zero is death. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_() || m_21224_() || m_213877_())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		boolean newHit = f_19802_ <= 10;
		if (!newHit) {
			if (amount <= lastHurtAmount)
				return false;
			actuallyHurt(source, amount - lastHurtAmount);
		} else {
			f_19802_ = 20;
			f_20916_ = 10;
			actuallyHurt(source, amount);
		}
		lastHurtAmount = amount;
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living) {
			m_6703_(living);
			living.m_21335_(this);
		}
		if (newHit && attacker != null) {
			double dx = m_20185_() - attacker.m_20185_(), dz = m_20189_() - attacker.m_20189_();
			m_147240_(0.4, -dx, -dz);
		}
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/** The hurt event may change the amount or cancel it; armour takes its share unless the damage goes through it. */
	protected void actuallyHurt(DamageSource source, float amount) {
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0)
			return;
		float dealt = hurt.getAmount();
		if (!source.bypassesArmor())
			dealt = dealt * (1 - Math.min(20, Math.max(m_21230_() / 5f, m_21230_() - dealt / (2 + (float) armorToughness() / 4))) / 25);
		m_21153_(m_21223_() - dealt);
	}

	public void m_147240_(double strength, double dx, double dz) {
		strength *= 1 - m_21133_(Attributes.f_22278_);
		double length = Math.sqrt(dx * dx + dz * dz);
		if (strength <= 0 || length < 1e-4)
			return;
		m_20256_(m_20184_().m_82520_(-dx / length * strength, m_20096_() ? Math.min(0.4, strength) : 0, -dz / length * strength));
	}

	/** Death: the death event may cancel it; else the killer is credited and the body stays for its death time. */
	public void m_6667_(DamageSource source) {
		if (f_20919_ > 0 || m_213877_())
			return;
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
			if (m_21223_() <= 0)
				m_21153_(0.5f);
			return;
		}
		Entity killer = source.m_7639_();
		Minecraft.m_91087_().show("[death] " + this + (killer != null && killer != this ? " killed by " + killer : ""));
		onDeath(source);
	}

	/** What follows a death that was not cancelled; players override it. */
	protected void onDeath(DamageSource source) {
	}

	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_213877_()) {
			m_142687_(RemovalReason.KILLED);
			m_21226_();
		}
	}

	/** Drops experience orbs worth the entity's reward, as a dead mob does. */
	protected void m_21226_() {
		int reward = m_213860_();
		if (reward > 0 && !m_9236_().m_5776_())
			m_9236_().m_7967_(new ExperienceOrb(m_9236_(), m_20185_(), m_20186_(), m_20189_(), reward));
	}

	public int m_213860_() {
		return 0;
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		m_6075_();
		if (m_213877_())
			return;
		if (isUsingItem())
			updateUsingItem();
		m_8107_();
		if (m_20202_() == null)
			move();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_20916_ > 0)
			f_20916_--;
		if (m_6084_())
			tickEffects();
		if (m_21224_())
			m_6153_();
	}

	/** The living step of a tick: mobs think here. */
	public void m_8107_() {
	}
}
