/*
 * Offers the three calculators as buttons. finaToPoints, pointsToFina and relevos each start their
 * screen with an explicit intent and leave this menu on the back stack. onStart and onStop report
 * the span in which the screen is visible to the analytics tracker.
 */
package talvaren.calculator.mytimescalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Menu screen to choose a calculator: time to points, points to time or the relay order.
 */
public class seleccionDeC extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seleccion_de_c);
	}

	public void finaToPoints(View view) {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	public void pointsToFina(View view) {
		Intent intent = new Intent(this, PuntosAtiempos.class);
		startActivity(intent);
	}

	public void relevos(View view) {
		Intent intent = new Intent(this, CalcularRelevos.class);
		startActivity(intent);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop, so every start the tracker sees is matched when the
		// screen is hidden.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

}
