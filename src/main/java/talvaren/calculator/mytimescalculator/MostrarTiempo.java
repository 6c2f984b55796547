/*
 * Lists the app's private files in a spinner, reads the chosen one as a saved swim record and
 * shows its time, score, pool, gender and note in text views. A spinner choice reaches
 * onItemSelected, which stores the file name in solucion and has refrescar parse that file. share
 * builds a plain-text message from the fields on screen. borrar deletes the chosen file after a
 * second press and reloads the list. The file-type flag and the press counter are state shared
 * between selection and deletion. Menu items and dialog buttons open other activities.
 */
package talvaren.calculator.mytimescalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

/**
 * Acts as the listener for its own spinner; ShowSavedFiles registers it.
 */
public class MostrarTiempo extends Activity implements AdapterView.OnItemSelectedListener {

	


	int madre;
	ListView lv;
	/**
	 * Filled from fileList on each ShowSavedFiles call, and the spinner's adapter is built over
	 * this array.
	 */
	String [] SavedFiles;
	/**
	 * Name of the chosen file: refrescar reads it, borrar deletes it and share puts it on the
	 * first line.
	 */
	String solucion;
	TextView entradaTiempo;
	TextView entradaPuntaje;
	TextView entradaGenero;
	TextView entradaPiscina;
	TextView nota;
	Spinner listaArchivos;
	/**
	 * Counts presses of borrar for the chosen file.
	 */
	int seguridad = 0;
	/**
	 * Holds "sistema" for the refused name and "registro" for any other file.
	 */
	String tipoDeArchivo;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mostrar_tiempo);



		listaArchivos = (Spinner) findViewById(R.id.espaciodeg);

		
		entradaTiempo = (TextView) findViewById(R.id.entradatiempo);
		entradaPuntaje = (TextView) findViewById(R.id.entradapuntaje);
		entradaPiscina = (TextView) findViewById(R.id.messagepiscina);
		entradaGenero = (TextView) findViewById(R.id.messagegenero);
		nota = (TextView) findViewById(R.id.nota);
	
    
		// When the flag is false the spinner never gets an adapter, so the dialog is the only way
		// out besides the menu.
		SharedPreferences Pguardado = getSharedPreferences("pguardado", Context.MODE_PRIVATE);
		// The preference defaults to false, so an install that never set it gets the dialog.
		if (Pguardado.getBoolean("pguardado", false)){
		ShowSavedFiles();}
		else{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setPositiveButton(R.string.savenew, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	   // Null is enough here because volver, volvermenu and verR never read their
		        	   // View argument.
		        	   volver(null);
		           }
		       });
			builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	   volvermenu(null);
		           }
		       });
			builder.setMessage(R.string.nohasguardado);
			AlertDialog dialog = builder.create();
			dialog.show();
		}
		}

	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.mostrar_tiempo, menu);
		return true;
	}
	  @Override
	  public void onStart() {
	    super.onStart();
	    // Analytics tracking is started here and stopped in onStop, so it brackets the time the
	    // activity is visible.
	    EasyTracker.getInstance(this).activityStart(this);
	  }

	  @Override
	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	  }
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	       
	        // entradaGenero is passed only to fill the View parameter of these navigation methods.
	        case R.id.action_settings:
	        	volvermenu(entradaGenero);
	            return true;
	        case R.id.action_records:
	        	verR(entradaGenero);
	        	return true;
	        case R.id.action_calcularG:
	        	volver(entradaGenero);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	public void volvermenu(View view){
	      Intent intent = new Intent(this,MenuInicio.class);

	      startActivity(intent);
	    }
	public void share(View view){
		String shatiempo = entradaTiempo.getText().toString();
		String shapuntaje = entradaPuntaje.getText().toString();
		String shapiscina = entradaPiscina.getText().toString();
		String shagenero = entradaGenero.getText().toString();
		// Builds one line each for file name, time, score, gender and pool, then two resource
		// lines and a store line, joined by the platform line separator.
		String shamostrar = solucion + " "+  System.getProperty("line.separator") + getResources().getText(R.string.tiempo) + shatiempo +System.getProperty("line.separator")+
				getResources().getText(R.string.puntos) + shapuntaje +System.getProperty("line.separator")+
				getResources().getText(R.string.genero) + shagenero+System.getProperty("line.separator")+
				getResources().getText(R.string.pool) + shapiscina+System.getProperty("line.separator") +
				getResources().getText(R.string.calculatedwith)+System.getProperty("line.separator") +
				getResources().getText(R.string.getitongp)+System.getProperty("line.separator")+
				"( https://play.google.com/store/apps/details?id=talvaren.calculator.mytimescalculator )";

		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, shamostrar);
		sendIntent.setType("text/plain");
		// Wrapping the intent in a chooser lets the user pick the receiving app each time.
		startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share_to)));
		
	}
	
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Reads the spinner's current item instead of using position; both give the same entry.
		String seleccion = listaArchivos.getSelectedItem().toString();
		this.solucion = seleccion;
		// A new choice needs its own two presses of borrar.
		seguridad = 0;
		
		// This one name is refused: it is never parsed here, and borrar will not delete it.
		if(seleccion.equals("gaClientId")){
			if(Locale.getDefault().getLanguage().equals("es")){
	        	Toast.makeText(this, "Archivo del sistema, Por favor escoje otro archivo", Toast.LENGTH_SHORT).show();
	        }
	        else{Toast.makeText(this, "System file, Please choose another one", Toast.LENGTH_SHORT).show();
	        }tipoDeArchivo = "sistema"; 
		}
		else{
		refrescar(null);
	tipoDeArchivo = "registro"; 
		}
	}


	// Saved record layout: nombre@tiempo[puntaje]piscina{genero}
	public void refrescar(View v){
		  String filename = solucion;
	 	 
	 	    FileInputStream fis = null;

	 	    try {
	 	        // openFileInput resolves the name in the app's private files directory, the same
	 	        // one fileList lists.
	 	        fis = openFileInput(filename);
	 	        StringBuffer fileContent = new StringBuffer("");
	 	        int ch;
	 	         
	 	        // Reads one byte at a time and casts each to a char, so the text is taken one byte
	 	        // per character.
	 	        while( (ch = fis.read()) != -1)
	 	             fileContent.append((char)ch);
	 	         
	 	        Log.d("text5", fileContent.toString());
	 	       // Records are expected as nombre@tiempo[puntaje]piscina{genero}. The notes are typed
	 	       // freely and may hold any marker, so they end at the last "@", and each other marker
	 	       // is the first one after it. For example "Ana@1:05.30[500]25m{F}" gives name Ana, time
	 	       // 1:05.30, score 500, pool 25m and gender F. If a marker is missing, indexOf
	 	       // returns -1 and substring throws, and the catches below handle only I/O errors.
	 	       int arroba = fileContent.lastIndexOf("@");
	 	       String lonombre = fileContent.substring(0, arroba);
	 	      String eltiempo = fileContent.substring(arroba+1, fileContent.indexOf("[", arroba));
	 	      String elpuntaje = fileContent.substring(fileContent.indexOf("[", arroba)+1, fileContent.indexOf("]", arroba));
	 	      String laPiscina = fileContent.substring(fileContent.indexOf("]", arroba)+1, fileContent.indexOf("{", arroba));
	 	       String elGenero = fileContent.substring(fileContent.indexOf("{", arroba)+1, fileContent.indexOf("}", arroba));
	 	       // Only the note gets a leading colon and two spaces; the other fields are shown as
	 	       // parsed.
	 	       nota.setText(":  "+lonombre);
	 	      entradaTiempo.setText(eltiempo);
	 	      entradaPuntaje.setText(elpuntaje);
	 	      entradaPiscina.setText(laPiscina);
	 	     entradaGenero.setText(elGenero);

	 	    } catch (java.io.FileNotFoundException e) {
	 	        
	 	        // Reached when the chosen name no longer exists, for example after it was deleted.
	 	        Toast.makeText(this, "eeee macarena", Toast.LENGTH_SHORT).show();
	 	      
	 	    } catch (IOException e) {

	 	        e.printStackTrace();
	 	       Toast.makeText(this, "eeee macarena", Toast.LENGTH_SHORT).show();
	 	    }finally {
	 	    try {
	 	         // fis stays null when openFileInput failed, so only a stream that was opened is
	 	         // closed.
	 	         if (fis != null) fis.close();
	 	    } catch (IOException e) { Toast.makeText(this, "eeee macarena", Toast.LENGTH_SHORT).show();
	 	       
	 	    }
	 	}


	}
	
	
	public void volver(View view){
	      Intent intent = new Intent(this,MainActivity.class);

	      startActivity(intent);
	    }
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	
		// Rebuilds the list when the spinner reports no selection.
		ShowSavedFiles();


		
	}



	void ShowSavedFiles()

	{

		// fileList returns every file in the private directory, not only records, which is why one
		// name has to be filtered in onItemSelected.
		SavedFiles = getApplicationContext().fileList();
	

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, SavedFiles);
		// A fresh adapter replaces the old one on each call, so the list reflects deletions. Once
		// laid out, the spinner reports its first item to onItemSelected, so the first file is
		// shown without a tap.
		listaArchivos.setAdapter(adapter);
		listaArchivos.setOnItemSelectedListener(this);

	}
	public void verR(View view){
	      Intent intent = new Intent(this,Records.class);

	      startActivity(intent);
	    }
	 // The file is only deleted on the second press
	 public void borrar(View view){
		 // The counter goes up on every press, even presses on the refused file. A file is deleted
		 // only when it reaches exactly 2, and the counter is reset to 0 afterwards and whenever
		 // another file is chosen. With no file chosen yet the flag is still null.
		 seguridad++;
		 // Putting the constant first keeps a null flag from throwing; with no file chosen the
		 // code falls to the counting branch.
		 if("sistema".equals(tipoDeArchivo)){
	        	if(Locale.getDefault().getLanguage().equals("es")){
		        	Toast.makeText(this, "Archivo del sistema, Por favor escoje otro archivo", Toast.LENGTH_SHORT).show();
		        }
		        else{Toast.makeText(this, "System file, Please choose another one", Toast.LENGTH_SHORT).show();
		        }
		 }
	        else{ if (seguridad ==2){
	     // The path is built from the same directory and name that refrescar opened, so the
	     // deleted file is the one on screen.
	     String path = getFilesDir().getPath() + "/" + solucion;

	     Log.e("", "path : " + path);
	     File archivo = new File(path);
	     // File.delete reports failure by returning false rather than throwing, and the list is
	     // rebuilt either way.
	     archivo.delete();
	     ShowSavedFiles();
	     // Resetting makes the next deletion need two presses again.
	     seguridad = 0;
	        }
	        else{
	        	// Messages come in Spanish only when the device language is Spanish, and in
	        	// English otherwise.
	        	if(Locale.getDefault().getLanguage().equals("es")){
		        	Toast.makeText(this, "Presiona nuevamente para borrar", Toast.LENGTH_SHORT).show();    	        
		        }
		        else{Toast.makeText(this, "Press again to erase", Toast.LENGTH_SHORT).show();
		        }
		        }
		 }
	     
	   }
}
