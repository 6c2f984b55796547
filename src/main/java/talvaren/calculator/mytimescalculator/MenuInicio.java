/*
 * Start menu that sends the user to the other screens: each button handler and each options-menu
 * entry starts one activity, and the Analytics tracker starts and stops along with the activity.
 */
package talvaren.calculator.mytimescalculator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;

public class MenuInicio extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_inicio);
		}
		
	@Override
	  public void onStart() {
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	  }

	  @Override
	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	  }
	  
	  @Override
	   public boolean onCreateOptionsMenu(Menu menu) {
	       // Inflate the menu; this adds items to the action bar if it is present.
	       getMenuInflater().inflate(R.menu.menu_inicio, menu);
	       return true;
	   }
	   @Override
	   public boolean onOptionsItemSelected(MenuItem item) {
		   // The menu reuses the button handlers and passes null because none of them reads its
		   // View argument.
		   switch (item.getItemId()) {
		   	case R.id.action_records:
	            verR(null);
	    		return true;
	    	case R.id.action_verTiempos:
	    		verT(null);
	    		return true;  
	    	case R.id.action_calcularG:
	    		finaToPoints(null);
	    		return true;
	    	case R.id.action_viewweb:
	    		verW(null);
	    		return true;
	    	default:
	    		return super.onOptionsItemSelected(item);
		   }
	   }
	
	/**
	 * Opens the site in whatever app handles ACTION_VIEW for that URI.
	 */
	public void verW(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-site.example"));
        startActivity(browserIntent);
    }
		
	// Boton calculador .
	  public void finaToPoints(View view) {
	      Intent intentMain = new Intent(this, MainActivity.class);
	      startActivity(intentMain);
	  }
	  // Boton puntos a FINA.
	  public void pointsToFina(View view) {
	      // Starts PuntosAtiempos, the same screen MainActivity opens from its puntosAtiempo
	      // button.
	      Intent intentPuntos = new Intent(this, PuntosAtiempos.class);
	      startActivity(intentPuntos);
	  }
	  // Boton Ver calculadoras .
	  public void calculators(View view) {
	      Intent intentCalculadoras = new Intent(this, seleccionDeC.class);
	      startActivity(intentCalculadoras);
	  }
	  // Boton Ver tiempos.
	    public void verT(View view) {
	        Intent intentTiempos = new Intent(this, VertMenu.class);
	        startActivity(intentTiempos);
	    }
	    // Boton Ver records.
	    public void verR(View view) {
	        Intent intentRecords = new Intent(this, Records.class);
	        startActivity(intentRecords);
	    }
	    // Boton Ranking.
	    public void Ranking(View view) {
	        // Button handler for the ranking screen, which is shown by AllProductsActivity.
	        Intent intentRanking = new Intent(this, AllProductsActivity.class);
	        startActivity(intentRanking);
	    }

}
