/*
 * Answers a free-text help question from a chat command by matching lowercase keywords and sending
 * canned reply lines to the player who asked. The single static execute method reads the
 * "question" argument from the command context and lowercases it. It then sends a header line and
 * walks a long chain of independent keyword tests in source order, so one question can produce
 * several replies. A few replies read live state: the asker's Agility from the player-variables
 * capability, the world's map variables, and a game rule. Some branches queue a delayed follow-up
 * line through SoloLevelingMod.queueServerWork, one applies a mob effect, and one broadcasts to
 * the whole server player list instead of replying privately.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModGameRules;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stateless holder for the help handler with no fields, so separate invocations share only the
 * world and capability data they read.
 */
public class SLhelpProcProcedure {
   /**
    * Runs once per command invocation. world is used only for the game-rule lookup, the map
    * variables and the server broadcast; arguments supplies the question text; entity receives the
    * replies. A null entity makes the method do nothing at all, not even the header line.
    */
   public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
      if (entity != null) {
         // The empty starting value is overwritten on the next statement and only gives the
         // variable its type before the anonymous-class call.
         String question_text = "";
         // The anonymous Object lets the checked CommandSyntaxException be caught inside an
         // expression. The result is then lowercased, so every keyword below must be written in
         // lowercase; "Strength" and "STRENGTH" both match "strength".
         question_text = new Object() {
            public String getMessage() {
               try {
                  // Reads the argument registered under the name "question". If that name differs
                  // from the command's argument name, the lookup throws and the empty fallback
                  // below is used.
                  return MessageArgument.m_96835_(arguments, "question").getString();
               } catch (CommandSyntaxException ignored) {
                  // On failure the question becomes empty, which matches none of the keyword
                  // tests, so a player sees only the header line.
                  return "";
               }
            }
         }.getMessage().toLowerCase();
         // Each private reply in this method uses the same guard: the entity must be a Player and
         // its level's m_5776_ test must be false, otherwise no line is sent. The false passed
         // with each message is the same in every reply.
         if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            // The header is sent before any keyword test, so a player asker sees it even when
            // nothing below matches.
            _player.m_5661_(Component.m_237113_("Dalvek's answer:"), false);
         }

         // The tests are plain substring checks with no word boundaries and no else, so each one
         // runs independently and the replies appear in source order. For example, "help with
         // strength" yields the header, this line, the strength line and then the second help line
         // near the end.
         if (question_text.contains("help")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Write subject that you have question about."), false);
            }
         }

         // The spellings are aliases joined with ||, so any one of them is enough for this reply.
         if (question_text.contains("vitallity") || question_text.contains("hp") || question_text.contains("vitality") || question_text.contains("health")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Each point in vitallity increase your health by 3, but your health bar won't change so your screen is not full."), false);
            }
         }

         // Because this is a substring test, a question such as "power bank" prints this reply as
         // well as the bank reply further down.
         if (question_text.contains("strength") || question_text.contains("power")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Strength stat is used mainly in mele attacks, randomly from 15% to 25% of stat, if player does use weapon, for each weapon in hand, damage is increased by 10%"), false);
            }
         }

         if (question_text.contains("agility") || question_text.contains("speed")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Agillity stat does increase your speed when sprinting and also your chance to dodge direct hit."), false);
            }
         }

         // "block" is also tested by the shield branch below, so a question about blocking prints
         // both the dodge chance and the shield percentages.
         if (question_text.contains("dodge") || question_text.contains("block")) {
            // Worked values for the formula below: Agility 250 gives 100 - 100 × 250/500 = 50,
            // shown as "50%". Agility 100 gives 100 - 71.43 = 28.57, which the "##" pattern rounds
            // to "29". Agility 0 gives 0, and the value approaches 100 as Agility grows. If the
            // capability is absent, the Agility of a new PlayerVariables instance is used instead.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               // dodge chance in percent: 100 * (1 - 250 / (250 + agility))
               _player.m_5661_(Component.m_237113_("In mod is chance to dodge directt hit, your current dodge chance is : " + new DecimalFormat("##").format(100.0 - 100.0 * (250.0 / (250.0 + entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).Agility))) + "%"), false);
            }
         }

         if (question_text.contains("weapon") || question_text.contains("offhand")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Weapon in off hand also counts, only thing that is not added is default damage of weapon in off-hand but all effects are aplied and 10% bonus too"), false);
            }
         }

         if (question_text.contains("skill") || question_text.contains("ability")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("To obtain skills, player need first obtain job."), false);
            }
         }

         // "class" is a substring of phrases such as "best class", so those questions print this
         // job reply alongside the dedicated answer further down.
         if (question_text.contains("job") || question_text.contains("class")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Job can be obtained from quests or by killing monarch mob."), false);
            }
         }

         if (question_text.contains("monarch") || question_text.contains("necromancer")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Monarchs are special classes that can be obtained only by one player and each monarch has different way of obtaining. For necromancer finish secret dungeon under 3 minutes."), false);
            }
         }

         if (question_text.contains("no job") || question_text.contains("options")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("If you have only few options in job change quest, then you took too long to finish it."), false);
            }
         }

         if (question_text.contains("author") || question_text.contains("developer")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Developer of this mod is Dalvek"), false);
            }
         }

         // These are substring tests, so "points" matches "point". "shadow level" matches "level",
         // so it prints this reply followed by both shadow replies below.
         if (question_text.contains("level") || question_text.contains("point")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("To obtain levels and points, player needs to kill monsters with \"lvl\" in their name."), false);
            }
         }

         // "restart" contains "start", so any question matching here also matches the later start
         // branch. As a result, both start replies are always printed together.
         if (question_text.contains("start") || question_text.contains("restart")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Each player starts with random points, only way to restart is to use /SL_reset_stats"), false);
            }
         }

         // "mana" also matches inside the "no mana" and "mana potion" phrases tested later, so
         // those questions print this line too.
         if (question_text.contains("intelligence") || question_text.contains("mana")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Mana scales from intelligence stat, it is also used to scale damage of few skills"), false);
            }
         }

         // "dungeon key" contains "dungeon", so asking about the key also prints this gate reply
         // before the key reply.
         if (question_text.contains("dungeon") || question_text.contains("gate")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Gates spawn randomly in map, gate cannot spawn if there is another gate close by, gate breaks after being loaded for 48 minutes."), false);
            }
         }

         // Shares the "block" keyword with the dodge branch above; asking only about "shield"
         // prints this line alone.
         if (question_text.contains("block") || question_text.contains("shield")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Blocking with normal shield blocks 20% damage, iron shield blocks 40%."), false);
            }
         }

         if (question_text.contains("god") || question_text.contains("statue")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("It is not possible to find temple with statues yet."), false);
            }
         }

         if (question_text.contains("kamish") || question_text.contains("wrath")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Kamish does not spawn yet, so his weapons are not obtainable yet too."), false);
            }
         }

         if (question_text.contains("pelnaro") || question_text.contains("youtuber")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Pelnaro is great youtuber and I hope he will make more videos on this mod."), false);
            }
         }

         // "shadow" alone fires this branch. "shadow level" and "shadow lvl" also fire the next
         // branch, and "shadow" with "igris" also fires the last Igris branch, so these replies
         // stack.
         if (question_text.contains("shadow") || question_text.contains("arise")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("As necromancer, you can use arise skill on skulls, some mobs have different form as shadows."), false);
            }
         }

         if (question_text.contains("shadow level") || question_text.contains("shadow lvl")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Shadow army level scales from your level, around 60% of your level."), false);
            }
         }

         if (question_text.contains("aura")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Shadow aura blocks 20% of incomming damage."), false);
            }
         }

         if (question_text.contains("domain")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Monarch's domain does increase level of summons by 50%."), false);
            }
         }

         // The question was lowercased, so "/SET_JOB" matches too. The capitalised example inside
         // the reply is unaffected, because only the question is lowercased.
         if (question_text.contains("set_job")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("when using /set_job player need to write class name with big latter on start, for example /set_job Necromancer (player name)"), false);
            }
         }

         // Appends the current value of the WORKING_ECONOMY game rule, read through the world's
         // level data, so the reply shows the setting at the moment of asking.
         if (question_text.contains("price")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("In shop price does increase every time player sell something and decrease every time he sells something. Currently gamerule is set to " + world.m_6106_().m_5470_().m_46207_(SoloLevelingModGameRules.WORKING_ECONOMY)), false);
            }
         }

         // Sends three lines in fixed order: the rule, then the spawned-key count, then the
         // monarch_of_beginning_spawned flag. MapVariables.get(world) is called separately for
         // each of the last two lines.
         if (question_text.contains("old key") || question_text.contains("beginning")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("When player has 3 old keys in inventory and enter gate, he will see monarch of beginning."), false);
            }

            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               // The "##" pattern prints dropped_keys with no fraction digits, so a count of 2
               // appears as "2/3". The 3 is fixed text.
               _player.m_5661_(Component.m_237113_("Current key spawned: " + new DecimalFormat("##").format(SoloLevelingModVariables.MapVariables.get(world).dropped_keys) + "/3"), false);
            }

            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Monarch Of Begining dungeon generated: " + SoloLevelingModVariables.MapVariables.get(world).monarch_of_beginning_spawned), false);
            }
         }

         // Second start branch. Every question that reaches it also passes the earlier start test,
         // so its reply always follows that one.
         if (question_text.contains("start")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Player needs to clear gates, all players start with random XP value so some may be higher level, I recommend putting all points in vitallity."), false);
            }
         }

         // This branch and the next two are fixed joke replies keyed on lowercase words; they read
         // no state.
         if (question_text.contains("bald")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("No you are bald! Why would you even ask this?"), false);
            }
         }

         if (question_text.contains("brisco")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Brisco is a very bald person!"), false);
            }
         }

         if (question_text.contains("z7vk")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("z7vk is a very bald person."), false);
            }
         }

         // Accepts three spellings of the same word; any one triggers the reply.
         if (question_text.contains("querry") || question_text.contains("quarry") || question_text.contains("query")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Querry does use energy made from mana crystals to mine blocks, everything it mines is spawned two blocks above querry."), false);
            }
         }

         if (question_text.contains("generator")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Mana generator is used to convert mana crystals into energy."), false);
            }
         }

         if (question_text.contains("bank")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Power bank is used to store energy for later use."), false);
            }
         }

         // The phrases need their inner space, so "nodamage" does not match, while "no damage"
         // does.
         if (question_text.contains("no damage") || question_text.contains("0 damage")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("If you don't deal damage, try using /round_variables false, if that doesn't work, only solution is playing on server."), false);
            }
         }

         // Both phrases contain "mana", so the intelligence reply earlier is always printed
         // together with this one.
         if (question_text.contains("no mana") || question_text.contains("regenerate mana")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Mana is regenerated by waiting, if that doesn't work, use /round_variables false."), false);
            }
         }

         // "mana potion" also fires the intelligence reply, and "magic potion" also fires the
         // staff reply below, because each contains a shorter keyword.
         if (question_text.contains("mana potion") || question_text.contains("magic potion")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Mana potion is made from mana crystal and poison potion, it speeds up mana regeneration."), false);
            }
         }

         if (question_text.contains("void") || question_text.contains("wall")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("If dungeon wall is missing, try /set_wall_attempts 10 (default is set to 1, it increase how many times it will try to generate wall)"), false);
            }
         }

         // "red" is a bare three-letter substring, so it also matches inside ordinary words such
         // as "entered" or "required", which print the red gate reply as well.
         if (question_text.contains("red")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Red gate is special type of dungeon where player can't escape unless he kill boss, after that under boss will spawn exit."), false);
            }
         }

         // Either phrase also contains "dungeon", so the gate reply earlier is printed first.
         if (question_text.contains("dungeon key") || question_text.contains("dungeon-key")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Dungeon key is used to enter demon castle dimension."), false);
            }
         }

         if (question_text.contains("demon") || question_text.contains("castle") || question_text.contains("floor")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("To move up floor in demon castle dimension, player need to complete quest."), false);
            }
         }

         if (question_text.contains("guild") || question_text.contains("team")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Players are able to team up by being in same guild. Being in guild is also beneficall in singleplay, because guild gets extra money for clearing dungeon."), false);
            }
         }

         if (question_text.contains("money") || question_text.contains("dollar")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Money is only obtainable via dungeon, to get more money, it is recommended to be in guild."), false);
            }
         }

         // Accepts the doubled-t spelling as well. The two lines are sent one after the other in
         // this order.
         if (question_text.contains("prestige") || question_text.contains("presttige")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Prestige does increase earning of guild, it can increase earning up to 3 times."), false);
            }

            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Prestige increase when boss is killed and decrease when dungeon break happens."), false);
            }
         }

         // "magic" also matches "magic potion", so that question reaches this branch too.
         if (question_text.contains("staff") || question_text.contains("magic")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Magic is obtainable only via having job. Magic staff does increase magic type damage."), false);
            }
         }

         // Besides the reply line, this branch applies an effect to the asker, so it is one of the
         // few branches that changes game state.
         if (question_text.contains("pokie") || question_text.contains("daddy")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Just no!"), false);
            }

            // Uses a LivingEntity pattern instead of Player; a Player passes both checks.
            // MobEffects.f_19610_ is applied for 60 ticks at amplifier 0, with both boolean flags
            // false.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
               _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));
            }
         }

         // Second help line. With the first one near the top, "help" produces two separate
         // replies, with any other matching replies between them.
         if (question_text.contains("help")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Write in this command any question you have."), false);
            }
         }

         if (question_text.contains("crystal")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Crystals can be sold in shop menu."), false);
            }
         }

         if (question_text.contains("piercing")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Piercing is effect on weapon that ignores certain procentage of entity armor. It is more important on higher levels."), false);
            }
         }

         if (question_text.contains("paralyze")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Paralyze is effect that stops entity from moving and dealing damage with direct hits."), false);
            }
         }

         // "ant" is a bare substring, so words such as "want" or "giant" also trigger the ants
         // reply.
         if (question_text.contains("bery") || question_text.contains("beru") || question_text.contains("ant")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Ants dungeon can generate on higher level, through from all dungeon variants it has lowest chance. It has Beru as boss."), false);
            }
         }

         if (question_text.contains("monster") || question_text.contains("variant") || question_text.contains("balance")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Dungeon generate randomly but if /set_gate_balance is set to true, higher level monsters won't spawn unless player reach certain level."), false);
            }
         }

         if (question_text.contains("golem")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Golems are monsters that can spawn later inside gate."), false);
            }
         }

         if (question_text.contains("secret")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("To enter secret dungeon, player need to have quest ID 4 and be in overworld. Button will then show up in quest menu."), false);
            }
         }

         if (question_text.contains("model")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Models are mostly made by Morrow or Dalvek, some models were donated. Mod does not allow any use of models in different mods or projects without agreement from developing team."), false);
            }
         }

         // Sends one line now and queues a second through SoloLevelingMod.queueServerWork with 20
         // as its first argument, so the follow-up arrives later instead of in this call.
         if (question_text.contains("lonely")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Dunno how to answer that but...."), false);
            }

            // The queued lambda captures entity and repeats the Player and m_5776_ guard when it
            // runs. It needs a new pattern variable because _player is out of scope inside the
            // lambda.
            SoloLevelingMod.queueServerWork(20, () -> {
               if (entity instanceof Player _player2 && !_player2.m_9236_().m_5776_()) {
                  _player2.m_5661_(Component.m_237113_("well..."), false);
               }
            });
         }

         // Same immediate-plus-queued pattern as the previous branch, with the same delay
         // argument.
         if (question_text.contains("dalvek single")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("..."), false);
            }

            SoloLevelingMod.queueServerWork(20, () -> {
               if (entity instanceof Player _player2 && !_player2.m_9236_().m_5776_()) {
                  _player2.m_5661_(Component.m_237113_("yes...."), false);
               }
            });
         }

         // A two-part answer: the first half is sent immediately and the second half is queued
         // with the same delay of 20.
         if (question_text.contains("time machine")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Okay so to build time machine, you need to contain huge amount of energy without destroying object."), false);
            }

            SoloLevelingMod.queueServerWork(20, () -> {
               if (entity instanceof Player _player2 && !_player2.m_9236_().m_5776_()) {
                  _player2.m_5661_(Component.m_237113_("That could be achived by either getting really huge speed or chamber where you could do it via pressure and vibration, but that won't be easy."), false);
               }
            });
         }

         // Also split into an immediate line and a queued line; a player who asks several of these
         // at once receives all the first halves before any queued half.
         if (question_text.contains("bigger inside")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Well to make object bigger inside you will need to generate mions"), false);
            }

            SoloLevelingMod.queueServerWork(20, () -> {
               if (entity instanceof Player _player2 && !_player2.m_9236_().m_5776_()) {
                  _player2.m_5661_(Component.m_237113_("and then equally fill the area with them."), false);
               }
            });
         }

         if (question_text.contains("food")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("You can buy food in shop."), false);
            }
         }

         // Four phrase aliases. "strongest class" and "best class" contain "class", so the job
         // reply earlier also fires.
         if (question_text.contains("strongest job") || question_text.contains("best job") || question_text.contains("strongest class") || question_text.contains("best class")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("The strongest job is Support Mage, through it is most boring one. Other then it is strong Assassin or Tank."), false);
            }
         }

         if (question_text.contains("pancakes")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("You can make pancakes from eggs, flour, sugar and milk."), false);
            }
         }

         if (question_text.contains("daily")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Daily quest reset each real day, if not completed in time, player is send into punishment zone."), false);
            }
         }

         // Unlike the other branches, this one is not limited to players and does not reply
         // privately. If the world's m_5776_ test is false and m_7654_ returns a server, the text
         // goes to that server's player list. It is formatted with the asker's display name from
         // m_5446_ in angle brackets. The null check runs before the second m_7654_ call.
         if (question_text.contains("gay") && !world.m_5776_() && world.m_7654_() != null) {
            world.m_7654_().m_6846_().m_240416_(Component.m_237113_("<" + entity.m_5446_().getString() + "> ./SL_help I think I am gay."), false);
         }

         if (question_text.contains("baruka")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Baruka dagger has chance to drop from Ice Elf boss."), false);
            }
         }

         // These scaling branches join two keywords with &&, so both must appear somewhere in the
         // question. "fighter scaling" and "scaling for fighter" both match, but "fighter" alone
         // does not.
         if (question_text.contains("scaling") && question_text.contains("fighter")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Fighter skills scale from strength stat, it is usually around 70% of that stat, some skills go up to 80%"), false);
            }
         }

         // Needs both "scaling" and "white", then sends two lines in order: the stats this class
         // scales from, then the general range.
         if (question_text.contains("scaling") && question_text.contains("white")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Monarch Of White Flame class scale from three different stats depending on skill, it is agility, strength and intelligence."), false);
            }

            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Skills use up to two types of stats for scaling, it is usually low 20%-50%"), false);
            }
         }

         // Needs both "scaling" and "fire". The second line about reduced melee damage is sent
         // only together with the first.
         if (question_text.contains("scaling") && question_text.contains("fire")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Fire Mage scaling is based just around intelligence stat, it is usually really high from 70% to 90% and can be buffed with staff or other items."), false);
            }

            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("But Fire Mage has mele damage reduced to 70% in exchange for high skill damage."), false);
            }
         }

         // "shadow" must be present here, so the general shadow reply earlier is always printed
         // along with these two lines.
         if (question_text.contains("shadow") && question_text.contains("igris")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Shadow Igris form is obtainable only by Necromancer class by using arise on him after he dies."), false);
            }

            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Only chance to meet Igris in survival is in Job Change quest that starts from quest 4 and ends at quest 8."), false);
            }
         }

         // Last test in the chain, so when it matches its reply is always the final line the
         // player receives in this call.
         if (question_text.contains("rune")) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Rune stones have 12% chance to drop from dungeon bosses and give random skill depending on level of boss that they are from."), false);
            }
         }
      }
   }
}
