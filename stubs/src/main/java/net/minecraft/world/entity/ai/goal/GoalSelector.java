// Stand-in for Minecraft's GoalSelector: a mob's goals by priority; each tick running goals that may not go on stop, and goals that can start take their flags from running ones of lower priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	private final List<Entry> entries = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		entries.add(new Entry(priority, goal));
		// Kept sorted by priority, so goals are checked for starting lowest number first, while
		// the game's selector checks them in the order they were added.
		entries.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void m_25363_(Goal goal) {
		for (Entry entry : List.copyOf(entries))
			if (entry.goal == goal) {
				if (entry.running)
					entry.goal.m_8041_();
				entries.remove(entry);
			}
	}

	/** The goals running now. */
	public List<Goal> running() {
		return entries.stream().filter(e -> e.running).map(e -> e.goal).toList();
	}

	public void tick() {
		for (Entry entry : entries)
			if (entry.running && !entry.goal.m_8045_()) {
				entry.running = false;
				entry.goal.m_8041_();
			}
		for (Entry entry : entries) {
			if (entry.running || !canTakeFlags(entry) || !entry.goal.m_8036_())
				continue;
			for (Entry other : entries)
				if (other.running && other != entry && shareFlag(entry, other)) {
					other.running = false;
					other.goal.m_8041_();
				}
			entry.running = true;
			entry.goal.m_8056_();
		}
		for (Entry entry : entries)
			if (entry.running)
				entry.goal.m_8037_();
	}

	private boolean canTakeFlags(Entry entry) {
		for (Entry other : entries)
			if (other.running && other != entry && shareFlag(entry, other) && (other.priority <= entry.priority || !other.goal.m_6767_()))
				return false;
		return true;
	}

	private static boolean shareFlag(Entry a, Entry b) {
		for (Goal.Flag flag : a.goal.m_7684_())
			if (b.goal.m_7684_().contains(flag))
				return true;
		return false;
	}
}
