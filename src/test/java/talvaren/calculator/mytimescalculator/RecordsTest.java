/*
 * Checks the world-records screen. Each of the four spinner choices swaps in a list of 20 events,
 * each row with its time and holder, and Spanish resources give the same rows with translated
 * event names.
 */
package talvaren.calculator.mytimescalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	/** Chooses a pool and gender and reads the shown row of one event. */
	private static String row(Records records, int choice, int event) {
		((Spinner) records.findViewById(R.id.spinner1)).setSelection(choice);
		// The choice changes the adapter through the selection callback, which only runs once the
		// looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) records.findViewById(R.id.listView1);
		ListAdapter adapter = list.getAdapter();
		// Every choice holds 20 rows, and a row's position is the event's index in pruebas: 0 is
		// 50 freestyle and 13 is 100 breaststroke.
		assertEquals(20, adapter.getCount());
		// A null convertView makes the adapter inflate a fresh row, so rows can be read without
		// the list being laid out.
		View row = adapter.getView(event, null, list);
		return ((TextView) row.findViewById(R.id.rowTitle)).getText() + " | "
				+ ((TextView) row.findViewById(R.id.rowDescription)).getText() + " | "
				+ ((TextView) row.findViewById(R.id.rowOwners)).getText();
	}

	@Test
	public void eachChoiceListsItsWorldRecords() {
		Records records = Robolectric.buildActivity(Records.class).setup().get();
		assertEquals("50 freestyle | 20.91 | César Cielo", row(records, 0, 0));
		assertEquals("200 butterfly | 02 : 01 . 81 | Liu Zige", row(records, 1, 8));
		assertEquals("4 x 200 freestyle | 06 : 49 . 04 | Russia", row(records, 2, 18));
		assertEquals("100 breaststroke | 01 : 02 . 36 | Rūta Meilutytė", row(records, 3, 13));
	}

	@Test
	@Config(qualifiers = "es")
	public void spanishChoicesListTheSameRecords() {
		Records records = Robolectric.buildActivity(Records.class).setup().get();
		// Choosing the fourth list before the first checks that an earlier choice is replaced, not
		// appended to.
		assertEquals("100 pecho | 01 : 02 . 36 | Rūta Meilutytė", row(records, 3, 13));
		assertEquals("50 libre | 20.91 | César Cielo", row(records, 0, 0));
	}
}
