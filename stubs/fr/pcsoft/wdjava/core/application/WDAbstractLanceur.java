// Stand-in for the fr.pcsoft.wdjava runtime (not the original): the activity that Android starts.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Creates the project, runs its start, shows the splash screen of the project's package and opens
 * the first window that the project registered.
 */
public abstract class WDAbstractLanceur extends Activity
{
	private WDProjet projet;

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AppManager.init(this);
		try
		{
			projet = getClasseProjet().getDeclaredConstructor().newInstance();
			projet.declarerRessources();
			projet.trtInitProjet();
			projet.initCollections();
			afficherSplash((IWDSplashScreen) Class.forName(getClasseProjet().getPackage().getName() + ".WDSplashScreenGen")
					.getDeclaredConstructor().newInstance());
			startActivity(new Intent(this, Class.forName(projet.getPremiereFenetre().getClass().getName() + "$WDActiviteFenetre")));
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException("The project cannot start.", e);
		}
	}

	private static int couleur(int rgb)
	{
		return Color.rgb(rgb >> 16 & 0xFF, rgb >> 8 & 0xFF, rgb & 0xFF);
	}

	private void afficherSplash(IWDSplashScreen splash)
	{
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		vue.setBackgroundColor(couleur(splash.getCouleurFond()));
		ImageView logo = new ImageView(this);
		logo.setImageResource(splash.getIdLogo());
		vue.addView(logo);
		for(int id : new int[]{splash.getIdNomApplication(), splash.getIdInfoVersion(), splash.getIdMessageChargement()})
		{
			TextView texte = new TextView(this);
			texte.setText(id);
			texte.setTextColor(couleur(splash.getCouleurLibelle()));
			vue.addView(texte);
		}
		if(splash.isAvecAnimationChargement())
			vue.addView(new ProgressBar(this));
		setContentView(vue);
	}

	@Override
	protected void onDestroy()
	{
		if(projet != null)
			projet.terminaisonCollections();
		super.onDestroy();
	}
}
