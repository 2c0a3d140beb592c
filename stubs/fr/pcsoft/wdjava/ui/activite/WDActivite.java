// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the activity of one window.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Opens its window when it is created and closes it when it ends. */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getFenetre().ouvrir(this);
	}

	@Override
	protected void onDestroy()
	{
		getFenetre().fermer(this);
		super.onDestroy();
	}

	/** The album chooser's result (request 4104) is handed on as a broadcast to this package. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 4104)
		{
			sendBroadcast(new Intent("fr.pcsoft.wdandroid.ACTION_ALBUM").setPackage(getPackageName())
					.putExtra("WM_CODE_RETOUR_ACTIVITY", resultCode)
					.putExtra("EXTRA_URI_ALBUM", data == null ? null : data.getData()));
		}
	}
}
