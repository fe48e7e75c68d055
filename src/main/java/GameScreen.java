/*
 * Memory pairs game on a 4 by 4 grid: reset deals eight values twice each, keyPressed moves the
 * cursor, turns cards and counts moves, and paint draws the cards under a moves-and-seconds line.
 * A timer repaints every second so the shown time keeps advancing.
 */
import java.util.*;
import javax.microedition.lcdui.*;

public class GameScreen extends Canvas
{
	int[] cards = new int[16];
	boolean[] open = new boolean[16];
	int cursor, first, second, moves, found;
	long start, stop;

	public GameScreen()
	{
		reset();
		new Timer().schedule(new TimerTask()
		{
			public void run()
			{
				repaint();
			}
		}, 1000, 1000);
	}

	public void reset()
	{
		Random random = new Random();
		for (int i = 0; i < 16; i++)
		{
			// Inside-out shuffle: slot i takes the value held at a random j, and j gets i/2, so
			// values 0 to 7 each end up in exactly two slots.
			int j = random.nextInt(i + 1);
			cards[i] = cards[j];
			cards[j] = i / 2;
			open[i] = false;
		}
		cursor = moves = found = 0;
		first = second = -1;
		start = System.currentTimeMillis();
		repaint();
	}

	long seconds()
	{
		// Once all eight pairs are found, the clock freezes at stop.
		return ((found < 8 ? System.currentTimeMillis() : stop) - start) / 1000;
	}

	protected void paint(Graphics g)
	{
		int w = getWidth() / 4, h = (getHeight() - 20) / 4;
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		g.drawString("Ходы: " + moves + "  Время: " + seconds(), 2, 2, Graphics.TOP | Graphics.LEFT);
		for (int i = 0; i < 16; i++)
		{
			int x = i % 4 * w + 2, y = i / 4 * h + 22;
			g.setColor(i == cursor ? 0xFF0000 : 0x3060C0);
			if (open[i]) g.drawString("" + (cards[i] + 1), x + w / 2, y + h / 3, Graphics.TOP | Graphics.HCENTER);
			else g.fillRect(x, y, w - 4, h - 4);
			g.drawRect(x, y, w - 4, h - 4);
		}
	}

	protected void keyPressed(int key)
	{
		int action = getGameAction(key);
		// A mismatched pair stays face up until the next key, which turns both down before that
		// key acts.
		if (second >= 0)
		{
			open[first] = open[second] = false;
			first = second = -1;
		}
		// Left and right wrap within the row, and up and down within the column; for example,
		// cursor 4 moved left gives 4 + 7 % 4 = 7.
		if (key == KEY_STAR || key == KEY_POUND) Menus.showPauseMenu();
		else if (action == LEFT || key == KEY_NUM4) cursor = cursor / 4 * 4 + (cursor + 3) % 4;
		else if (action == RIGHT || key == KEY_NUM6) cursor = cursor / 4 * 4 + (cursor + 1) % 4;
		else if (action == UP || key == KEY_NUM2) cursor = (cursor + 12) % 16;
		else if (action == DOWN || key == KEY_NUM8) cursor = (cursor + 4) % 16;
		else if ((action == FIRE || key == KEY_NUM5) && !open[cursor])
		{
			open[cursor] = true;
			if (first < 0) first = cursor;
			else
			{
				moves++;
				// Only a mismatch sets second; a match clears first, so the next pick starts a new
				// pair.
				if (cards[first] != cards[cursor]) second = cursor;
				else
				{
					first = -1;
					if (++found == 8) stop = System.currentTimeMillis();
				}
			}
		}
		repaint();
	}
}
