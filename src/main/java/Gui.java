/*
 * Canvas that shows a title, optional wrapped message lines and a selectable item list, and
 * reports the id of the chosen item to the menu dispatcher. Callers must call setTitle first,
 * which clears the items and lines, and then setItemCount before addItem or showMessage.
 */
import java.util.Vector;
import javax.microedition.lcdui.*;

public class Gui extends Canvas
{
	public String currentTitle;
	String[] items;
	int[] ids;
	int count, selected;
	Vector lines = new Vector();

	public void setTitle(String title)
	{
		currentTitle = title;
		count = selected = 0;
		lines.removeAllElements();
		repaint();
	}

	public void setItemCount(int n)
	{
		items = new String[n];
		ids = new int[n];
	}

	public void addItem(String text, int id)
	{
		items[count] = text;
		ids[count++] = id;
		repaint();
	}

	public void showMessage(String text, String button, int id)
	{
		Font font = Font.getDefaultFont();
		for (int i = 0, from = 0, space = 0; i <= text.length(); i++)
		{
			// Word wrap: when the text from the line start to i is wider than the screen minus a
			// margin, the line breaks at the last space seen after that start; a single over-long
			// word is never split.
			if (font.substringWidth(text, from, i - from) > getWidth() - 4 && space > from)
			{
				lines.addElement(text.substring(from, space));
				from = space + 1;
			}
			if (i == text.length() || text.charAt(i) == '\n')
			{
				lines.addElement(text.substring(from, i));
				from = i + 1;
			}
			else if (text.charAt(i) == ' ') space = i;
		}
		// The button replaces any items, so a message offers one choice.
		setItemCount(1);
		addItem(button, id);
	}

	protected void paint(Graphics g)
	{
		int h = Font.getDefaultFont().getHeight(), y = 2;
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		g.drawString(currentTitle, getWidth() / 2, y, Graphics.TOP | Graphics.HCENTER);
		for (int i = 0; i < lines.size(); i++) g.drawString((String) lines.elementAt(i), 2, y += h, Graphics.TOP | Graphics.LEFT);
		for (int i = 0; i < count; i++) g.drawString((i == selected ? "> " : "  ") + items[i], 2, y += h, Graphics.TOP | Graphics.LEFT);
	}

	protected void keyPressed(int key)
	{
		int action = getGameAction(key);
		if (action == UP || key == KEY_NUM2) selected = (selected + count - 1) % count;
		else if (action == DOWN || key == KEY_NUM8) selected = (selected + 1) % count;
		else if (action == FIRE || key == KEY_NUM5) Menus.handleMenuAction(ids[selected]);
		repaint();
	}
}
