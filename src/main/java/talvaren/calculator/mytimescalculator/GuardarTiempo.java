/*
 * Shows four values handed over by the launching screen and saves them, with a note the user
 * types, to a private file named by a tag the user also types. onCreate binds the views and fills
 * the four labels from intent extras. Guardar reads those labels back and adds a delimiter to each
 * value. It writes one record, sets a shared-preferences flag and opens MostrarTiempo. Analytics
 * tracking starts and stops with the activity's visibility.
 */
package talvaren.calculator.mytimescalculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class GuardarTiempo extends Activity {
	TextView entradaTiempo;
	TextView entradaPuntaje;
	TextView entradaPiscina;
	TextView entradaGenero;
    File file; 
    EditText nota;
    EditText tag;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
	
		setContentView(R.layout.guardar_tiempo);
		

	entradaTiempo = (TextView) findViewById(R.id.entradatiempo);
	entradaPuntaje= (TextView) findViewById(R.id.entradapuntaje);
	entradaPiscina= (TextView) findViewById(R.id.messagepiscina);
	entradaGenero= (TextView) findViewById(R.id.messagegenero);
	tag= (EditText) findViewById(R.id.NdeAtleta);
	nota= (EditText) findViewById(R.id.editText2);

		
				
		Intent receiverIntent = getIntent();		
		String Tiempo = receiverIntent.getStringExtra("com.example.myfirstapp.MESSAGE");		
		String Puntaje = receiverIntent.getStringExtra("com.example.myfirstapp.MESSAGE1");
		String Piscina = receiverIntent.getStringExtra("com.example.myfirstapp.MESSAGE2");
		String Genero = receiverIntent.getStringExtra("com.example.myfirstapp.MESSAGE3");
		
		// Each label gets two leading spaces, and Guardar saves that text as shown. A missing
		// extra shows as "  null", because string concatenation turns null into "null".
		entradaTiempo.setText("  "+Tiempo);
		entradaPuntaje.setText("  "+Puntaje);
		entradaPiscina.setText("  "+Piscina);
		entradaGenero.setText("  "+Genero);		

}

	   @Override
	    public void onStart() {
	      super.onStart();
	      // Paired with activityStop in onStop, so tracking covers only the time the screen is
	      // visible.
	      EasyTracker.getInstance(this).activityStart(this);
	    }

	    @Override
	    public void onStop() {
	      super.onStop();
	      EasyTracker.getInstance(this).activityStop(this);
	    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Handler that takes the clicked View; nothing is written unless the tag passes both checks
	 * below.
	 */
	public void Guardar(View view) {
		
        String filename = tag.getText().toString();
    String time = entradaTiempo.getText().toString(); 
    String score = entradaPuntaje.getText().toString();
    String pool = entradaPiscina.getText().toString();
    String gender = entradaGenero.getText().toString();
    String notas = nota.getText().toString(); 
    	file = null;
    	// Values are written in the order note, time, score, pool, gender, each ended by its own
    	// marker. For example, note "ok" with labels "  1:05", "  800", "  A" and "  B" gives "ok@
    	// 1:05[  800]  A{  B}".
    	time=time+"[";
    	notas=notas+"@";
    	score=score+"]";
    	pool=pool+"{";
    	gender=gender+"}";
    	
	    FileOutputStream outputStream = null;
	    
	    // An empty tag only shows a toast and returns without writing.
	    if(filename.equals("")){
	    	
	    	String idioma  = Locale.getDefault().getLanguage(); 

	    	// A Spanish default locale gets the Spanish message; every other language gets
	    	// English.
	    	if (idioma.equals("es")){
	    	Toast.makeText(GuardarTiempo.this, "Inserta etiqueta de guardado",Toast.LENGTH_LONG).show();	    	
	    } else {
	    Toast.makeText(GuardarTiempo.this, " Insert saved tag ",Toast.LENGTH_LONG).show();
	           }	
	    } else if (filename.equals("gaClientId") || filename.contains(File.separator)) {
	    	// The tag is the file's name, so the analytics file's name and a path separator are refused.
	    	String idioma  = Locale.getDefault().getLanguage(); 

	    	if (idioma.equals("es")){
	    	Toast.makeText(GuardarTiempo.this, "Por Favor cambia la etiqueta de guardado",Toast.LENGTH_LONG).show();	    	
	    } else {
	    Toast.makeText(GuardarTiempo.this, "Please change the saved tag",Toast.LENGTH_LONG).show();
	      }
	        
	    	 
	    } else {
	    	
	    	
	    try {
	        file = getFilesDir();
	        // MODE_PRIVATE replaces any earlier file saved under the same tag rather than
	        // appending to it.
	        outputStream = openFileOutput(filename, Context.MODE_PRIVATE);
	        // getBytes uses the platform's default charset, so the markers and text are stored in
	        // that encoding.
	        outputStream.write(notas.getBytes());
	        outputStream.write(time.getBytes());
	        outputStream.write(score.getBytes());
	        outputStream.write(pool.getBytes());
	        outputStream.write(gender.getBytes());	       
	         } catch (FileNotFoundException e) {
	        	 e.printStackTrace(); 
	        	 Toast.makeText(GuardarTiempo.this, Locale.getDefault().getLanguage().equals("es") ? "No se pudo guardar" : "Could not save", Toast.LENGTH_LONG).show();
	        	 return;
	         } catch (IOException e) {
	        e.printStackTrace(); 
	        Toast.makeText(GuardarTiempo.this, Locale.getDefault().getLanguage().equals("es") ? "No se pudo guardar" : "Could not save", Toast.LENGTH_LONG).show();
	        return;
	        } finally {
	        	try {
					// The null check covers the case where openFileOutput threw before
					// outputStream was assigned.
					if (outputStream != null) {
						outputStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
	        }
		// This runs only once the record is written: a failed open or write returns above.
		SharedPreferences preferencias = getSharedPreferences("pguardado", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferencias.edit();
		// Sets the "pguardado" flag in the preferences file of the same name. commit writes it
		// synchronously, before the next screen starts.
		editor.putBoolean ("pguardado", true);			
		editor.commit();
		// This screen is not finished here, so it stays on the back stack beneath MostrarTiempo.
		Intent intent = new Intent(this, MostrarTiempo.class);
	    startActivity(intent);
		
	    }


	}
}
