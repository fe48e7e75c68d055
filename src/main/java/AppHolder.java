/*
 * MIDlet entry point that owns the menu canvas and the game canvas, and publishes itself through a
 * static instance so menu code can switch screens or end the app.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class AppHolder extends MIDlet
{
	public static AppHolder instance;
	public Gui _Gui;
	public GameScreen _GameScreen;

	public AppHolder()
	{
		instance = this;
	}

	protected void startApp()
	{
		// Resuming after a pause calls startApp again, and this guard keeps the existing menu
		// instead of rebuilding it.
		if (_Gui != null) return;
		_Gui = new Gui();
		Menus.showMainMenu();
		ActivateGui();
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp(boolean unconditional)
	{
	}

	public void ActivateGameScreen()
	{
		if (_GameScreen == null) _GameScreen = new GameScreen();
		Display.getDisplay(this).setCurrent(_GameScreen);
	}

	public void ActivateGui()
	{
		Display.getDisplay(this).setCurrent(_Gui);
	}

	public void CloseApplication()
	{
		notifyDestroyed();
	}
}
