package com.selvalia.slotmachineformen;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class GestioneApplicazioneInBackground {
	
	/**
	 * Chiede al sistema se il processo del gioco e' ancora in primo piano: restituisce false mentre
	 * una schermata del gioco e' davanti (anche passando da una schermata all'altra) e true quando
	 * il giocatore e' tornato alla home o e' passato a un'altra app.
	 */
	public static boolean applicazioneInBackground(Context context)
	{
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processi = activityManager.getRunningAppProcesses();
		
		if (processi != null)
		{
			for (ActivityManager.RunningAppProcessInfo processo : processi)
			{
				if (processo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
						&& processo.processName.equals(context.getPackageName()))
				{
					return false;
				}
			}
		}
		return true;
	}
}
