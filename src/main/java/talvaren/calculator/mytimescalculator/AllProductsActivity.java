package talvaren.calculator.mytimescalculator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Ranking of the results saved by GuardarTiempo, highest points first. Each row shows the save
 * tag, the score and the time.
 */
public class AllProductsActivity extends Activity {

	/**
	 * The points are the number the score starts with, with either decimal separator.
	 */
	static final Pattern PUNTOS = Pattern.compile("^\\s*(\\d+([.,]\\d+)?)");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_products);

		ArrayList<DoubleRow> resultados = new ArrayList<DoubleRow>();
		for (String filename : fileList()) {
			DoubleRow resultado = leerResultado(filename);
			if (resultado != null) {
				resultados.add(resultado);
			}
		}
		Collections.sort(resultados, new Comparator<DoubleRow>() {
			public int compare(DoubleRow a, DoubleRow b) {
				return Double.compare(puntos(b.description), puntos(a.description));
			}
		});
		ListView list = (ListView) findViewById(R.id.listResults);
		list.setAdapter(new DoubleRowAdapter(this, resultados));
	}

	/**
	 * Reads a saved record, notes@time[score]pool{gender}, as MostrarTiempo reads it: the notes end
	 * at the last "@" and each other marker is the first one after it. It gives a row of tag, score
	 * and time, and a file in another form gives null.
	 */
	DoubleRow leerResultado(String filename) {
		StringBuilder contenido = new StringBuilder();
		InputStreamReader reader = null;
		try {
			reader = new InputStreamReader(openFileInput(filename), "UTF-8");
			char[] buffer = new char[1024];
			int leidos;
			while ((leidos = reader.read(buffer)) != -1) {
				contenido.append(buffer, 0, leidos);
			}
		} catch (IOException e) {
			return null;
		} finally {
			try {
				if (reader != null) reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		int arroba = contenido.lastIndexOf("@");
		int abre = contenido.indexOf("[", arroba);
		int cierra = contenido.indexOf("]", arroba);
		int llave = contenido.indexOf("{", arroba);
		int fin = contenido.indexOf("}", arroba);
		if (arroba < 0 || abre < arroba || cierra < abre || llave < cierra || fin < llave) {
			return null;
		}
		String tiempo = contenido.substring(arroba + 1, abre).trim();
		String puntaje = contenido.substring(abre + 1, cierra).trim();
		return new DoubleRow(filename, puntaje, tiempo);
	}

	/**
	 * Points of a score such as "717.52 Trial 100 breaststroke"; a score without them counts 0.
	 */
	static double puntos(String puntaje) {
		Matcher m = PUNTOS.matcher(puntaje);
		return m.find() ? Double.parseDouble(m.group(1).replace(',', '.')) : 0;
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
}
