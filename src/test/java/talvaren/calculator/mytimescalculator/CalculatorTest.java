/*
 * Drives the two calculator screens with Robolectric as a user would: pick an event, set gender
 * and pool, type the inputs, press Calculate and read the result label. Time-to-points and
 * points-to-time share their setup in calculator. Each test compares the exact formatted text,
 * including the locale's decimal separator and event name.
 */
package talvaren.calculator.mytimescalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	/** Event index in the pruebas array. */
	static final int FREE_100 = 1, FREE_200 = 2, BREAST_100 = 13;

	/** Picks the event and, by tapping the toggles, male and the 50 m pool. */
	static <T extends Activity> T calculator(Class<T> screen, int event, boolean male50) {
		// setup() runs create, start and resume, so the views can be found and typed into.
		T activity = Robolectric.buildActivity(screen).setup().get();
		((Spinner) activity.findViewById(R.id.listViewPruebas)).setSelection(event);
		// Idling the main looper lets posted work, such as the spinner's selection callback, run
		// before the toggles are touched.
		shadowOf(Looper.getMainLooper()).idle();
		if (male50) {
			// One click on each toggle leaves the default gender and pool; with no clicks the
			// screen scores against women in the 25 m pool.
			activity.findViewById(R.id.tb1).performClick();
			activity.findViewById(R.id.toggleButton2).performClick();
		}
		return activity;
	}

	static String result(Activity activity) {
		return Screens.text(activity, R.id.ldr1);
	}

	static MainActivity timeToPoints(int event, boolean male50, String min, String sec, String cent) {
		MainActivity main = calculator(MainActivity.class, event, male50);
		Screens.type(main, R.id.inserte_tiempom, min);
		Screens.type(main, R.id.inserte_tiempos, sec);
		Screens.type(main, R.id.inserte_tiempoc, cent);
		Screens.click(main, "Calculate");
		return main;
	}

	static PuntosAtiempos pointsToTime(int event, boolean male50, String points) {
		PuntosAtiempos screen = calculator(PuntosAtiempos.class, event, male50);
		// This screen takes the points in the field whose id is inserte_tiempom.
		Screens.type(screen, R.id.inserte_tiempom, points);
		Screens.click(screen, "Calculate");
		return screen;
	}

	@Test
	public void timeGivesPointsAgainstTheReferenceOfEventGenderAndPool() {
		assertEquals("717.52 Trial 100 breaststroke",
				result(timeToPoints(BREAST_100, true, "1", "05", "30")));
	}

	@Test
	public void untouchedTogglesMeanWomenIn25mPool() {
		// 1:02.36 is the time RecordsTest lists for 100 breaststroke in the fourth choice, so it
		// scores exactly 1000.00 against that reference.
		assertEquals("1000.00 Trial 100 breaststroke",
				result(timeToPoints(BREAST_100, false, "1", "02", "36")));
	}

	@Test
	@Config(qualifiers = "es")
	public void spanishEventsMapToTheSameReferences() {
		// The Spanish locale gives the same score with a comma separator and the Spanish event
		// name.
		assertEquals("717,52 Prueba 100 pecho",
				result(timeToPoints(BREAST_100, true, "1", "05", "30")));
	}

	@Test
	public void pointsGiveTheTime() {
		// A result under a minute shows only seconds, such as 59.10; a longer one shows minutes,
		// seconds and hundredths.
		assertEquals("59.10", result(pointsToTime(FREE_100, true, "500")));
		assertEquals("01 : 42 . 00", result(pointsToTime(FREE_200, true, "1000")));
	}

	@Test
	public void noPointsOnlyAsksForThem() {
		PuntosAtiempos screen = pointsToTime(FREE_100, true, "");
		assertEquals("Por favor inserte puntaje FINA", ShadowToast.getTextOfLatestToast());
		assertEquals("", result(screen));
		// A lone "." counts as no points, the same as an empty field: a toast asks for them and
		// the result stays empty.
		screen = pointsToTime(FREE_100, true, ".");
		assertEquals("Por favor inserte puntaje FINA", ShadowToast.getTextOfLatestToast());
		assertEquals("", result(screen));
	}
}
