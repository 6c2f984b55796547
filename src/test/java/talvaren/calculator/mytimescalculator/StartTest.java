/*
 * Checks navigation. The launcher intent opens MenuInicio, and the buttons and options-menu items
 * of the start menu, the calculator choice, the times menu and the other screens each start the
 * expected screen. opens presses a button by its label and menuOpens picks a menu item; both then
 * take the next started intent, which removes it, so each check sees only the start it caused.
 */
package talvaren.calculator.mytimescalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private static void opens(Activity from, String label, Class<?> screen) {
		Screens.click(from, label);
		// The label is the assertion message, so a failure names the button.
		assertEquals(label, screen.getName(), Screens.next(from));
	}

	static void menuOpens(Activity from, int item, Class<?> screen) {
		Screens.menu(from, item);
		assertEquals(screen.getName(), Screens.next(from));
	}

	@Test
	public void launcherOpensTheStartMenuWhoseButtonsAndMenuOpenEachScreen() {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the package's launcher entry, which must point at
		// MenuInicio.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MenuInicio.class.getName(), launch.getComponent().getClassName());
		MenuInicio menu = Robolectric.buildActivity(MenuInicio.class, launch).setup().get();

		opens(menu, "Calculators", seleccionDeC.class);
		opens(menu, "Time to FINA points", MainActivity.class);
		opens(menu, "FINA points to time", PuntosAtiempos.class);
		opens(menu, "My times", VertMenu.class);
		opens(menu, "World records", Records.class);
		opens(menu, "Ranking", AllProductsActivity.class);
		// Web page starts an ACTION_VIEW intent for a web address rather than one of the app's
		// screens.
		Screens.click(menu, "Web page");
		Intent web = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://app-site.example", web.getDataString());

		menuOpens(menu, R.id.action_records, Records.class);
		// From the start menu this item opens VertMenu, while the calculator screens open
		// MostrarTiempo directly.
		menuOpens(menu, R.id.action_verTiempos, VertMenu.class);
		menuOpens(menu, R.id.action_calcularG, MainActivity.class);
		// The web item gives an ACTION_VIEW intent like the Web page button.
		Screens.menu(menu, R.id.action_viewweb);
		assertEquals(Intent.ACTION_VIEW, shadowOf(menu).getNextStartedActivity().getAction());
	}

	@Test
	public void calculatorChoiceAndTimesMenuOpenTheirScreens() {
		seleccionDeC choice = Robolectric.buildActivity(seleccionDeC.class).setup().get();
		opens(choice, "Time to FINA points", MainActivity.class);
		opens(choice, "FINA points to time", PuntosAtiempos.class);
		opens(choice, "Relay calculator", CalcularRelevos.class);

		VertMenu times = Robolectric.buildActivity(VertMenu.class).setup().get();
		opens(times, "Saved times", MostrarTiempo.class);
		opens(times, "World records", Records.class);
		opens(times, "Results", AllProductsActivity.class);
	}

	@Test
	public void screenMenusOpenTheirScreens() {
		// These three screens offer the same three items, each opening the same target.
		Class<?>[] withMainMenu = {MainActivity.class, PuntosAtiempos.class, CalcularRelevos.class};
		for (Class<?> screen : withMainMenu) {
			// asSubclass turns the Class<?> into an activity class, which buildActivity needs;
			// each screen is built fresh.
			Activity activity = (Activity) Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			menuOpens(activity, R.id.action_settings, MenuInicio.class);
			menuOpens(activity, R.id.action_records, Records.class);
			menuOpens(activity, R.id.action_verTiempos, MostrarTiempo.class);
		}
		// Records and MostrarTiempo each check their own set of three items.
		Records records = Robolectric.buildActivity(Records.class).setup().get();
		menuOpens(records, R.id.action_settings, MenuInicio.class);
		menuOpens(records, R.id.action_verTiempos, MostrarTiempo.class);
		menuOpens(records, R.id.action_calcularG, MainActivity.class);
		MostrarTiempo times = Robolectric.buildActivity(MostrarTiempo.class).setup().get();
		menuOpens(times, R.id.action_settings, MenuInicio.class);
		menuOpens(times, R.id.action_records, Records.class);
		menuOpens(times, R.id.action_calcularG, MainActivity.class);
	}
}
