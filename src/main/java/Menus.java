/**
 * Maps numeric menu ids to actions and builds each menu or text screen on the shared Gui reached
 * through AppHolder.instance. Each item and each message's back button is registered with an id
 * that handleMenuAction switches on, so the numbers used in the show methods and in the switch
 * must stay in step. Every show method compares the Gui's current title with its own and skips
 * rebuilding when they match.
 */
public final class Menus
{	
	/**
	 * Ids form groups: 1 and 9 for the main menu, 102, 103, 202 and 203 for the help and info
	 * screens, 999 for going back, and 501 to 504 for the pause menu. An id with no case does
	 * nothing.
	 */
	public static void handleMenuAction(int id)
	{
		switch (id)
		{
		
			case 1:
				// An existing game screen is reset before activation; when _GameScreen is null the
				// reset is skipped.
				if (AppHolder.instance._GameScreen != null) AppHolder.instance._GameScreen.reset();
				AppHolder.instance.ActivateGameScreen();
				break;
			// Both 999 and 503 lead to the main menu: 999 from the help and info screens, and 503
			// from the pause menu.
			case 999:
				showMainMenu();
				break;
			case 9:
				AppHolder.instance.CloseApplication();
				break;
				
			case 203:
				showControlsScreen();
				break;
			case 202:
				showRulesScreen();
				break;
				
			case 102:
				showHelpMenu();
				break;
			case 103:
				showAuthorsScreen();
				break;
			
			
			case 501:
				// Continue reactivates the game screen without a reset, so the game keeps its
				// state.
				AppHolder.instance.ActivateGameScreen();
				break;
			case 503:
				showMainMenu();
				break;
			case 502:
				// Restart works like case 1 but without the null check on _GameScreen.
				AppHolder.instance._GameScreen.reset();
				AppHolder.instance.ActivateGameScreen();
				break;
			case 504:
				AppHolder.instance.CloseApplication();
				break;
		}
	}

    public static void showMainMenu()
    {
        String title = "wap.mobile-games.example";
        // The menu is rebuilt only if another screen's title is currently shown
        if (AppHolder.instance._Gui.currentTitle == title) return;

        AppHolder.instance._Gui.setTitle(title);
        AppHolder.instance._Gui.setItemCount(5);
        AppHolder.instance._Gui.addItem("Играть", 1);
        AppHolder.instance._Gui.addItem("Помощь", 102);
        AppHolder.instance._Gui.addItem("Авторы", 103);
        AppHolder.instance._Gui.addItem("Выход", 9);
    }

    private static void showHelpMenu()
    {
        String title = "Помощь";
        if (AppHolder.instance._Gui.currentTitle == title) return;

        AppHolder.instance._Gui.setTitle(title);
        AppHolder.instance._Gui.setItemCount(4);
        AppHolder.instance._Gui.addItem("Правила", 202);
        AppHolder.instance._Gui.addItem("Управление", 203);
        AppHolder.instance._Gui.addItem("Назад", 999);
    }

    private static void showRulesScreen()
    {
        String title = "Правила";
        if (AppHolder.instance._Gui.currentTitle == title) return;
        AppHolder.instance._Gui.setTitle(title);

        // The parts are joined without newlines, so the runs of spaces give the only spacing. The
        // back button sends 102, which reopens the help menu.
        AppHolder.instance._Gui.showMessage(
"Перевёл на русский " +
"NightOwl " +
"сайт wap.mobile-games.example" +
"     " +
"--------------" +
"         " +
"Цель игры - найти парные картинки за наименьшее количество ходов и времени. " +
"Приз за хорошую игру - шикарные фото тёлки=)", "Назад", 102);
    }

    private static void showControlsScreen()
    {
        String title = "Управление";
        if (AppHolder.instance._Gui.currentTitle == title) return;
        AppHolder.instance._Gui.setTitle(title);

        // The back button sends 102, which reopens the help menu.
        AppHolder.instance._Gui.showMessage(
"Управление с помощью джойстика - или кнопок 2-4-6-8\n" +
"Выбор картинки - клавиша 5 или ОК\n" +
"* или #  - выйти в меню", "Назад", 102);
    }

    private static void showAuthorsScreen()
    {
        String title = "Авторы";
        if (AppHolder.instance._Gui.currentTitle == title) return;
        AppHolder.instance._Gui.setTitle(title);

        // The back button sends 999 rather than 102, which returns to the main menu where this
        // screen's item is listed.
        AppHolder.instance._Gui.showMessage(
"перевёл на русский\n" +
"NightOwl\n" +
"сайт wap.mobile-games.example\n" +
"-------------\n" +
"Разработчик:\n" +
"Example Soft Ltd.\n" +
"версия игры 1.0.0", "Назад", 999);
    }
	
	
	
	
	
    /**
     * Unlike the other show methods, the title check guards only the rebuild. ActivateGui runs on
     * every call, so the pause menu is brought up even when it is already built.
     */
    public static void showPauseMenu()
    {
        String title = "Пауза";
        if (AppHolder.instance._Gui.currentTitle != title)
        {
            AppHolder.instance._Gui.setTitle(title);
            AppHolder.instance._Gui.setItemCount(4);
            AppHolder.instance._Gui.addItem("Продолжить", 501);
            AppHolder.instance._Gui.addItem("Заново", 502);
            AppHolder.instance._Gui.addItem("Выйти в меню", 503);
            AppHolder.instance._Gui.addItem("Выход", 504);
        }
        AppHolder.instance.ActivateGui();
    }
	
	
	


}
