/*
 * Supplies fixed splash-screen settings through IWDSplashScreen: no background gradient and no
 * background image (id and display mode both 0), constant background and label colours, and
 * resource ids for the version text, application title, logo and loading message, with the loading
 * animation switched on.
 */
package com.ixrodor.oats.wdgen;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
	@Override
	public IWDDegrade getFondDegrade()
	{
		return null;
	}

	@Override
	public int getIdImageFond()
	{
		return 0;
	}

	@Override
	public int getModeAffichageImageFond()
	{
		return 0;
	}

	@Override
	public int getCouleurFond()
	{
		return 0xFFFFFF;
	}

	@Override
	public int getIdInfoVersion()
	{
		return com.ixrodor.oats.R.string.splashscreen_version;
	}

	@Override
	public int getIdNomApplication()
	{
		return com.ixrodor.oats.R.string.splashscreen_title;
	}

	@Override
	public int getIdLogo()
	{
		return com.ixrodor.oats.R.drawable.l_o_g_o_s_p_l_a_s_h________1;
	}

	@Override
	public int getCouleurLibelle()
	{
		return 0x80FF;
	}

	@Override
	public int getIdMessageChargement()
	{
		return com.ixrodor.oats.R.string.splashscreen_message;
	}

	@Override
	public boolean isAvecAnimationChargement()
	{
		return true;
	}
}
