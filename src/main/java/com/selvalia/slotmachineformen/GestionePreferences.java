/*
 * Reads and writes string values in the private SharedPreferences file "MY_PREFERENCES" through
 * the Context given at construction. leggiPreference returns valoreDefault when the key is absent,
 * and commit writes synchronously before scriviPreference returns.
 */
package com.selvalia.slotmachineformen;

import android.content.Context;
import android.content.SharedPreferences;

public class GestionePreferences {
	Context context;
	
	GestionePreferences(Context context)
	{
		this.context = context;
	}
	
	public String leggiPreference(String nomeCampo,String valoreDefault)
	{
		SharedPreferences prefs = context.getSharedPreferences("MY_PREFERENCES", Context.MODE_PRIVATE);
		return prefs.getString(nomeCampo, valoreDefault);
	}
	
	public void scriviPreference(String nomeCampo,String valore)
	{
		SharedPreferences prefs = context.getSharedPreferences("MY_PREFERENCES", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(nomeCampo, valore);
		editor.commit();
	}
}
