/*
 * Drives the whole MIDlet inside a headless emulator, pressing keys on the real canvases and
 * checking titles, menu items and game state. The tests share one running app and run in name
 * order, so each starts from the screen and selection the previous test left. The helpers wait for
 * a screen to be shown and steer the game cursor to a card.
 */
import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Displayable;
import org.junit.*;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PairsTest
{
	static final String MAIN = "wap.mobile-games.example";
	static Gui gui;
	static GameScreen game;

	@BeforeClass
	public static void start() throws Exception
	{
		org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "AppHolder"});
		gui = AppHolder.instance._Gui;
		shown(gui);
	}

	static void shown(Displayable screen) throws Exception
	{
		// Polls up to 100 times at 50 ms intervals, five seconds in all.
		for (int i = 0; i < 100 && !screen.isShown(); i++) Thread.sleep(50);
		assertTrue(screen.isShown());
	}

	static void menu(String title, int... keys) throws Exception
	{
		for (int key : keys) gui.keyPressed(key);
		shown(gui);
		assertEquals(title, gui.currentTitle);
	}

	static void play(int... keys)
	{
		for (int key : keys) game.keyPressed(key);
	}

	static void turn(int card)
	{
		// Moves right to the card's column and then down to its row, at most four presses each
		// since both directions wrap.
		for (int i = 0; i < 4 && game.cursor % 4 != card % 4; i++) play(KEY_NUM6);
		for (int i = 0; i < 4 && game.cursor != card; i++) play(KEY_NUM8);
		play(KEY_NUM5);
		assertTrue(game.open[card]);
	}

	@Test
	public void a_mainMenuAtStart()
	{
		assertEquals(MAIN, gui.currentTitle);
		assertEquals(4, gui.count);
	}

	@Test
	public void b_helpAndAuthors() throws Exception
	{
		menu("Помощь", KEY_NUM8, KEY_NUM5);
		menu("Правила", KEY_NUM5);
		assertTrue(gui.lines.size() > 3);
		menu("Помощь", KEY_NUM5);
		menu("Управление", gui.getKeyCode(DOWN), gui.getKeyCode(FIRE));
		assertEquals("* или #  - выйти в меню", gui.lines.lastElement());
		menu("Помощь", KEY_NUM5);
		menu(MAIN, KEY_NUM2, KEY_NUM5);
		menu("Авторы", KEY_NUM8, KEY_NUM8, KEY_NUM5);
		menu(MAIN, KEY_NUM5);
	}

	@Test
	public void c_wholeGame() throws Exception
	{
		gui.keyPressed(KEY_NUM5);
		game = AppHolder.instance._GameScreen;
		shown(game);
		// The cursor goes 0, 3, 15, 14, 2, which checks wrapping in every direction.
		play(game.getKeyCode(LEFT), KEY_NUM2, KEY_NUM4, KEY_NUM8);
		assertEquals(2, game.cursor);
		int wrong = 1;
		while (game.cards[wrong] == game.cards[0]) wrong++;
		turn(0);
		turn(wrong);
		assertTrue(game.open[0] && game.open[wrong]);
		play(KEY_NUM2);
		assertFalse(game.open[0] || game.open[wrong]);
		for (int card = 0; card < 16; card++)
		{
			int pair = card + 1;
			while (!game.open[card] && game.cards[pair] != game.cards[card]) pair++;
			if (!game.open[card])
			{
				turn(card);
				turn(pair);
			}
		}
		// One mismatched turn plus eight matched pairs.
		assertEquals(9, game.moves);
		long seconds = game.seconds();
		Thread.sleep(1100);
		assertEquals(seconds, game.seconds());
	}

	@Test
	public void d_pauseMenu() throws Exception
	{
		Menus.handleMenuAction(1);
		shown(game);
		turn(0);
		turn(1);
		play(KEY_STAR);
		menu("Пауза");
		gui.keyPressed(KEY_NUM5);
		shown(game);
		assertEquals(1, game.moves);
		play(KEY_POUND);
		menu("Пауза");
		// The pause items were not rebuilt, so the selection is still 0; one press down selects
		// restart.
		gui.keyPressed(KEY_NUM8);
		gui.keyPressed(KEY_NUM5);
		shown(game);
		assertEquals(0, game.moves);
		for (int card = 0; card < 16; card++) assertFalse(game.open[card]);
		play(KEY_STAR);
		menu(MAIN, KEY_NUM8, KEY_NUM5);
	}

	@Test
	public void z_exit() throws Exception
	{
		// The rebuilt main menu starts at item 0, so pressing up wraps to the last item, exit.
		gui.keyPressed(KEY_NUM2);
		gui.keyPressed(KEY_NUM5);
		Thread.sleep(500);
		assertFalse(org.microemu.MIDletBridge.getCurrentMIDlet() instanceof AppHolder);
	}
}
