// Stand-in for Minecraft's EditBox: a one-line text box with a value, a cursor, a length limit and a grey hint (suggestion); typing inserts at the cursor while it has focus.
package net.minecraft.client.gui.components;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	@Nullable
	private String suggestion;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	/** setValue: the text, cut to the length limit; the cursor goes to its end. */
	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		m_94192_(value.length());
	}

	/** getValue. */
	public String m_94155_() {
		return value;
	}

	/** setMaxLength: a value longer than the new limit is cut. */
	public void m_94199_(int length) {
		maxLength = length;
		if (value.length() > length)
			m_94144_(value.substring(0, length));
	}

	/** insertText: puts the text in at the cursor, leaving out what cannot be typed and what does not fit. */
	public void m_94164_(String text) {
		StringBuilder typed = new StringBuilder();
		for (char c : text.toCharArray())
			if (allowed(c))
				typed.append(c);
		int room = maxLength - value.length();
		String insert = typed.length() > room ? typed.substring(0, Math.max(room, 0)) : typed.toString();
		value = value.substring(0, cursorPos) + insert + value.substring(cursorPos);
		cursorPos += insert.length();
	}

	/** moveCursorTo: within the text. */
	public void m_94192_(int pos) {
		cursorPos = Math.max(0, Math.min(pos, value.length()));
	}

	/** setSuggestion: the grey text shown after the value; null for none. */
	public void m_94167_(@Nullable String suggestion) {
		this.suggestion = suggestion;
	}

	/** tick: the cursor's blinking, which the stand-in does not draw. */
	public void m_94120_() {
	}

	/** keyPressed while focused: Backspace and Delete remove a character, the arrows, Home and End move the cursor. */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!m_93696_())
			return false;
		switch (key) {
			case 259 -> {
				if (cursorPos > 0) {
					value = value.substring(0, cursorPos - 1) + value.substring(cursorPos);
					m_94192_(cursorPos - 1);
				}
			}
			case 261 -> {
				if (cursorPos < value.length()) {
					value = value.substring(0, cursorPos) + value.substring(cursorPos + 1);
					m_94192_(cursorPos);
				}
			}
			case 263 -> m_94192_(cursorPos - 1);
			case 262 -> m_94192_(cursorPos + 1);
			case 268 -> m_94192_(0);
			case 269 -> m_94192_(value.length());
			default -> {
				return false;
			}
		}
		return true;
	}

	/** A character typed while the box has focus goes in at the cursor. */
	public boolean charTyped(char c) {
		if (!m_93696_() || !allowed(c))
			return false;
		m_94164_(String.valueOf(c));
		return true;
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		m_94192_(value.length());
	}

	private static boolean allowed(char c) {
		return c != '\u00a7' && c >= ' ' && c != 127;
	}

	@Override
	public String describe() {
		return "'" + value + "'" + (suggestion == null ? "" : " hint '" + suggestion + "'");
	}
}
