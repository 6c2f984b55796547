package talvaren.calculator.mytimescalculator;

import android.content.Context;

/**
 * World records of the 50 m pool, men: the list of the first choice in Records.
 */
class Records50MaleAdapter extends DoubleRowAdapter {

	Records50MaleAdapter(Context context) {
		super(context, R.array.records50male_times, R.array.records50male_holders);
	}
}
