/*
 * Runs the relay calculator end to end. athlete types a name and twelve split fields and presses
 * Next athlete; the fourth athlete starts the result screen, which shows the chosen order, the leg
 * times and the total. The tests also cover the result screen's menu and the toasts shown when a
 * name or athletes are missing.
 */
package talvaren.calculator.mytimescalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RelayTest {

	/** Enters one athlete: name, then minutes, seconds and hundredths of E, P, M and L. */
	static void athlete(CalcularRelevos relay, String name, String... times) {
		// The order matches the times argument: minutes, seconds and hundredths for E, then P, M
		// and L. times needs all twelve entries, or the loop runs past its end.
		int[] fields = {R.id.minE, R.id.segE, R.id.centE, R.id.minP, R.id.segP, R.id.centP,
				R.id.minM, R.id.segM, R.id.centM, R.id.minL, R.id.segL, R.id.centL};
		Screens.type(relay, R.id.NdAtleta, name);
		for (int i = 0; i < fields.length; i++) {
			Screens.type(relay, fields[i], times[i]);
		}
		Screens.click(relay, "Next athlete");
	}

	static String shown(ResultadoRelevos result, int... ids) {
		StringBuilder text = new StringBuilder();
		for (int id : ids) {
			text.append(Screens.text(result, id)).append(' ');
		}
		return text.toString().trim();
	}

	/** Four athletes entered on the relay screen, and the result screen that opens. */
	static ResultadoRelevos relayResult() {
		CalcularRelevos relay = Robolectric.buildActivity(CalcularRelevos.class).setup().get();
		// Each athlete is fastest in a different leg: Ana in E (30.10), Bea in P (1:05.70), Cris
		// in M (32.10), Dora in L (27.50). The total is 30.10 + 65.70 + 32.10 + 27.50 = 155.40,
		// shown as 02 : 35 . 40.
		athlete(relay, "Dora", "", "35", "00", "1", "10", "00", "", "36", "00", "", "27", "50");
		athlete(relay, "Cris", "", "31", "20", "1", "12", "00", "", "32", "10", "", "30", "00");
		athlete(relay, "Bea", "", "33", "00", "1", "05", "70", "", "34", "00", "", "29", "10");
		athlete(relay, "Ana", "", "30", "10", "1", "11", "20", "", "35", "30", "", "28", "40");
		// No Calculate press is needed: the fourth Next athlete has already started the result
		// screen. Its intent is rebuilt here so ResultadoRelevos reads what the relay screen sent.
		Intent intent = shadowOf(relay).getNextStartedActivity();
		return Robolectric.buildActivity(ResultadoRelevos.class, intent).setup().get();
	}

	@Test
	public void fourAthletesGiveTheFastestOrder() {
		ResultadoRelevos result = relayResult();
		assertEquals("Ana Bea Cris Dora",
				shown(result, R.id.atleta1, R.id.atleta2, R.id.atleta3, R.id.atleta4));
		// tiempo2, the minute-long leg, is checked on its own in the next test.
		assertEquals("30.10 32.10 27.50 02 : 35 . 40",
				shown(result, R.id.tiempo1, R.id.tiempo3, R.id.tiempo4, R.id.tiempototal));
		// New relay goes back to the relay screen rather than finishing.
		Screens.click(result, "New relay");
		assertEquals(CalcularRelevos.class.getName(), Screens.next(result));
	}

	@Test
	public void minuteLongLegShowsItsOwnSeconds() {
		// The 65.70 s leg shows as 01 : 05 . 70, with 05 seconds rather than 65.
		assertEquals("01 : 05 . 70", shown(relayResult(), R.id.tiempo2));
	}

	@Test
	public void resultMenuOpensStartRecordsAndSavedTimes() {
		ResultadoRelevos result = relayResult();
		StartTest.menuOpens(result, R.id.action_settings, MenuInicio.class);
		StartTest.menuOpens(result, R.id.action_records, Records.class);
		StartTest.menuOpens(result, R.id.action_verTiempos, MostrarTiempo.class);
	}

	@Test
	public void missingNameOrAthletesOnlyAsk() {
		CalcularRelevos relay = Robolectric.buildActivity(CalcularRelevos.class).setup().get();
		// With an empty name the athlete is refused and the split fields keep their text, as segE
		// shows.
		athlete(relay, "", "", "30", "00", "", "40", "00", "", "35", "00", "", "28", "00");
		assertEquals("Insert atlhete name", ShadowToast.getTextOfLatestToast());
		assertEquals("30", Screens.text(relay, R.id.segE));

		athlete(relay, "Ana", "", "30", "00", "", "40", "00", "", "35", "00", "", "28", "00");
		// The toast numbers the next athlete, so "Athlete 2" means the first one was accepted.
		assertEquals("Athlete 2", ShadowToast.getTextOfLatestToast());
		Screens.click(relay, "Calculate relay");
		assertEquals("inserte 4 atletas minimo", ShadowToast.getTextOfLatestToast());
		// With too few athletes Calculate relay only toasts, and no screen is started.
		assertEquals(null, Screens.next(relay));

		athlete(relay, "Bea", "", "33", "00", "", "41", "00", "", "34", "00", "", "29", "00");
		athlete(relay, "Cris", "", "31", "00", "", "42", "00", "", "36", "00", "", "27", "00");
		// Three athletes still fall short; only a fourth Next athlete opens the result.
		assertEquals("Athlete 4", ShadowToast.getTextOfLatestToast());
		Screens.click(relay, "Calculate relay");
		assertEquals("inserte 4 atletas minimo", ShadowToast.getTextOfLatestToast());
		assertEquals(null, Screens.next(relay));
	}
}
