package com.selvalia.slotmachineformen;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Servizio della musica di sottofondo: finche' e' avviato ripete in loop il motivo del gioco.
 * Un secondo startService non crea un secondo player; stopService lo ferma e lo rilascia.
 */
public class Background_music extends Service {
	
	private MediaPlayer mediaPlayer;
	
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		if (mediaPlayer == null)
		{
			mediaPlayer = MediaPlayer.create(this, R.raw.musica_sottofondo);
			mediaPlayer.setLooping(true);
			mediaPlayer.start();
		}
		return START_NOT_STICKY;
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (mediaPlayer != null)
		{
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
