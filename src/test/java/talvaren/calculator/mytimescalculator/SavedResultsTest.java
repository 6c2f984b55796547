package talvaren.calculator.mytimescalculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Covers saving and reading results. A calculator's Save opens GuardarTiempo, which writes one
 * private file per tag holding notes@time[score]pool{gender}. MostrarTiempo lists and splits those
 * files, deletes one after two presses, and shares the selected one. AllProductsActivity ranks
 * them by points. Robolectric gives each test an empty app file store, which the file counts rely
 * on.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedResultsTest {

	/**
	 * The same file store the screens use through openFileInput, openFileOutput and fileList.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	/** Presses Save on a calculator and returns the screen that it opens. */
	private static GuardarTiempo saveScreen(android.app.Activity calculator) {
		// Save on a calculator writes nothing itself; it starts GuardarTiempo, and the intent is
		// rebuilt so that screen gets what the calculator sent.
		Screens.click(calculator, "Save");
		Intent intent = shadowOf(calculator).getNextStartedActivity();
		return Robolectric.buildActivity(GuardarTiempo.class, intent).setup().get();
	}

	private static GuardarTiempo save(android.app.Activity calculator, String tag, String notes) {
		GuardarTiempo screen = saveScreen(calculator);
		Screens.type(screen, R.id.NdeAtleta, tag);
		Screens.type(screen, R.id.editText2, notes);
		Screens.click(screen, "Save");
		return screen;
	}

	private String read(String file) throws IOException {
		FileInputStream in = app.openFileInput(file);
		byte[] bytes = new byte[in.available()];
		in.read(bytes);
		in.close();
		return new String(bytes, "UTF-8");
	}

	private void saveTwo() {
		save(CalculatorTest.timeToPoints(CalculatorTest.BREAST_100, true, "1", "05", "30"), "Ana", "final");
		save(CalculatorTest.pointsToTime(CalculatorTest.FREE_100, true, "500"), "Luis", "");
	}

	@Test
	public void savingWritesTheRecordAndOpensSavedTimes() throws IOException {
		GuardarTiempo screen = save(CalculatorTest.timeToPoints(CalculatorTest.BREAST_100, true, "1", "05", "30"),
				"Ana", "final");
		// Notes come first, then "@", the time, the score in brackets, the pool and the gender in
		// braces. Each value keeps two leading spaces, which MostrarTiempo shows as they are.
		assertEquals("final@  1:05.30[  717.52 Trial 100 breaststroke]  50 mts{  male}", read("Ana"));
		assertEquals(MostrarTiempo.class.getName(), Screens.next(screen));

		save(CalculatorTest.pointsToTime(CalculatorTest.FREE_100, false, "500"), "Luis", "");
		// Empty notes make the record start with "@". Untouched toggles save 25 mts and female,
		// and points-to-time stores the typed points as the score.
		assertEquals("@  01 : 04 . 27[  500]  25 mts{  female}", read("Luis"));
	}

	@Test
	public void emptyOrSystemTagOnlyAsksForAnother() {
		// The inputs only need to give a result so that the save screen can be reached.
		GuardarTiempo screen = saveScreen(CalculatorTest.timeToPoints(CalculatorTest.FREE_100, true, "", "50", ""));
		Screens.click(screen, "Save");
		assertEquals(" Insert saved tag ", ShadowToast.getTextOfLatestToast());
		// A tag equal to the analytics file's name is refused.
		Screens.type(screen, R.id.NdeAtleta, "gaClientId");
		Screens.click(screen, "Save");
		assertEquals("Please change the saved tag", ShadowToast.getTextOfLatestToast());
		// Clearing the toasts means the next assertion passes only if the slash tag makes its own
		// toast.
		ShadowToast.reset();
		// A tag holding "/" cannot name a file in the app's private directory, so it is refused
		// too.
		Screens.type(screen, R.id.NdeAtleta, "heats/Ana");
		Screens.click(screen, "Save");
		assertEquals("Please change the saved tag", ShadowToast.getTextOfLatestToast());
		// After all three refusals no file exists and no screen has been started.
		assertEquals(0, app.fileList().length);
		assertEquals(null, Screens.next(screen));
	}

	@Test
	public void savedTimesListsTheTagsAndShowsTheChosenOne() {
		saveTwo();
		MostrarTiempo shown = Robolectric.buildActivity(MostrarTiempo.class).setup().get();
		Spinner tags = (Spinner) shown.findViewById(R.id.espaciodeg);
		String[] listed = new String[tags.getCount()];
		for (int i = 0; i < listed.length; i++) {
			listed[i] = (String) tags.getItemAtPosition(i);
		}
		// The spinner follows the order of fileList, so the tags are sorted before they are
		// compared.
		Arrays.sort(listed);
		assertArrayEquals(new String[] {"Ana", "Luis"}, listed);

		// The spinner is built from fileList in the same order, so a tag's index there is its
		// position in the spinner.
		tags.setSelection(Arrays.asList(app.fileList()).indexOf("Ana"));
		shadowOf(Looper.getMainLooper()).idle();
		// MostrarTiempo puts ":" before the notes, so the saved two spaces follow it.
		assertEquals(":  final", Screens.text(shown, R.id.nota));
		assertEquals("  1:05.30", Screens.text(shown, R.id.entradatiempo));
		assertEquals("  717.52 Trial 100 breaststroke", Screens.text(shown, R.id.entradapuntaje));
		assertEquals("  50 mts", Screens.text(shown, R.id.messagepiscina));
		assertEquals("  male", Screens.text(shown, R.id.messagegenero));
	}

	@Test
	public void notesMayHoldTheRecordsMarkers() {
		// The record is "heat [2] @club@  1:05.30[...". The reader splits at the last "@", so the
		// "[" and "@" inside the notes stay part of the notes.
		save(CalculatorTest.timeToPoints(CalculatorTest.BREAST_100, true, "1", "05", "30"), "Ana", "heat [2] @club");
		MostrarTiempo shown = Robolectric.buildActivity(MostrarTiempo.class).setup().get();
		assertEquals(":  heat [2] @club", Screens.text(shown, R.id.nota));
		assertEquals("  1:05.30", Screens.text(shown, R.id.entradatiempo));
		assertEquals("  717.52 Trial 100 breaststroke", Screens.text(shown, R.id.entradapuntaje));
		AllProductsActivity ranking = Robolectric.buildActivity(AllProductsActivity.class).setup().get();
		DoubleRow row = (DoubleRow) ((ListView) ranking.findViewById(R.id.listResults)).getAdapter().getItem(0);
		// The ranking row trims the values: description is the score and owners is the time.
		assertEquals("717.52 Trial 100 breaststroke 1:05.30", row.description + " " + row.owners);
	}

	@Test
	public void deleteTakesTwoPressesAndRemovesTheChosenResult() {
		saveTwo();
		MostrarTiempo shown = Robolectric.buildActivity(MostrarTiempo.class).setup().get();
		Spinner tags = (Spinner) shown.findViewById(R.id.espaciodeg);
		// Delete acts on whichever tag is selected, so the test does not depend on which one comes
		// first.
		String chosen = (String) tags.getSelectedItem();
		Screens.click(shown, "Delete");
		// The first press only warns, and both files remain.
		assertEquals("Press again to erase", ShadowToast.getTextOfLatestToast());
		assertEquals(2, app.fileList().length);
		Screens.click(shown, "Delete");
		// The second press removes the file and also its entry in the spinner.
		assertEquals(1, app.fileList().length);
		assertEquals(1, tags.getCount());
		assertTrue(!chosen.equals(app.fileList()[0]) && !chosen.equals(tags.getItemAtPosition(0)));
	}

	@Test
	public void pressesOnTheSystemFileLeaveTwoPressesToDeleteAnother() throws IOException {
		saveTwo();
		FileOutputStream other = app.openFileOutput("gaClientId", Context.MODE_PRIVATE);
		other.write("35009a79-1a05-49d7-b876-2b884d0f825b".getBytes());
		other.close();
		MostrarTiempo shown = Robolectric.buildActivity(MostrarTiempo.class).setup().get();
		Spinner tags = (Spinner) shown.findViewById(R.id.espaciodeg);
		tags.setSelection(Arrays.asList(app.fileList()).indexOf("gaClientId"));
		shadowOf(Looper.getMainLooper()).idle();
		Screens.click(shown, "Delete");
		Screens.click(shown, "Delete");
		assertEquals("System file, Please choose another one", ShadowToast.getTextOfLatestToast());
		tags.setSelection(Arrays.asList(app.fileList()).indexOf("Ana"));
		shadowOf(Looper.getMainLooper()).idle();
		Screens.click(shown, "Delete");
		// The selected tag needs its own first press, which warns again.
		assertEquals("Press again to erase", ShadowToast.getTextOfLatestToast());
		Screens.click(shown, "Delete");
		assertEquals(2, app.fileList().length);
		assertTrue(!Arrays.asList(app.fileList()).contains("Ana"));
	}

	@Test
	public void nothingSavedOffersToSaveANewTime() {
		MostrarTiempo shown = Robolectric.buildActivity(MostrarTiempo.class).setup().get();
		// With no saved file, MostrarTiempo opens an alert as soon as it is created.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// With no file to choose, Delete has nothing to act on and must not crash.
		Screens.click(shown, "Delete");
		Screens.click(shown, "Delete");
		assertEquals("You have not saved any time yet.", shadowOf(dialog).getMessage().toString());
		// The positive button sends the user to the time-to-points calculator.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MainActivity.class.getName(), Screens.next(shown));
	}

	@Test
	public void shareSendsTheChosenRecord() {
		save(CalculatorTest.timeToPoints(CalculatorTest.BREAST_100, true, "1", "05", "30"), "Ana", "final");
		MostrarTiempo shown = Robolectric.buildActivity(MostrarTiempo.class).setup().get();
		Screens.click(shown, "Share");
		Intent chooser = shadowOf(shown).getNextStartedActivity();
		// Share wraps an ACTION_SEND intent in a chooser.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String nl = System.getProperty("line.separator");
		// The text starts with the tag and a space, then one line each for time, points, gender
		// and pool, each value keeping its saved leading spaces. Lines end with the platform's
		// line separator.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Ana " + nl + "Time:  1:05.30" + nl
				+ "Points:  717.52 Trial 100 breaststroke" + nl + "Gender:  male" + nl + "Pool:  50 mts" + nl));
	}

	@Test
	public void rankingListsSavedResultsByPointsAndLeavesOutOtherFiles() throws IOException {
		saveTwo();
		// 47.00 in 100 freestyle for men in the 50 m pool scores 994.27, so this result ranks
		// first.
		save(CalculatorTest.timeToPoints(CalculatorTest.FREE_100, true, "", "47", ""), "Eva", "");
		// With no time typed, the result is 00:00.00 with a score of ∞. The ∞ has no leading
		// digits, so puntos counts it as 0 and it sorts last.
		save(CalculatorTest.timeToPoints(CalculatorTest.FREE_100, true, "", "", ""), "Nada", "");
		// This file holds no "@", so leerResultado gives null and the ranking leaves it out.
		FileOutputStream other = app.openFileOutput("gaClientId", Context.MODE_PRIVATE);
		other.write("35009a79-1a05-49d7-b876-2b884d0f825b".getBytes());
		other.close();

		AllProductsActivity ranking = Robolectric.buildActivity(AllProductsActivity.class).setup().get();
		ListView list = (ListView) ranking.findViewById(R.id.listResults);
		String[] rows = new String[list.getAdapter().getCount()];
		for (int i = 0; i < rows.length; i++) {
			DoubleRow row = (DoubleRow) list.getAdapter().getItem(i);
			rows[i] = row.title + " " + row.description + " " + row.owners;
		}
		// 994.27 ranks above 717.52, then 500 and 0. The points-to-time record's score is the bare
		// typed points, and its time is the computed one.
		assertArrayEquals(new String[] {
				"Eva 994.27 Trial 100 freestyle 00:47.00",
				"Ana 717.52 Trial 100 breaststroke 1:05.30",
				"Luis 500 59.10",
				"Nada ∞ Trial 100 freestyle 00:00.00"}, rows);
	}
}
