/*
 * Supplies fixed startup-screen settings to the framework: string resources for title, version and
 * loading message, a loading animation, colours and a gradient background. Zero is returned for
 * image and logo ids.
 */
package com.talritro.gestockcbandroid.wdgen;

import com.talritro.gestockcbandroid.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class WDSplashScreenGen implements IWDSplashScreen {
public WDSplashScreenGen() {
super();
}
@Override
public int getIdImageFond() {
return 0;
}
@Override
public int getModeAffichageImageFond() {
return 0;
}
@Override
public int getIdNomApplication() {
return R.string.splashscreen_title;
}
@Override
public int getIdInfoVersion() {
return R.string.splashscreen_version;
}
@Override
public int getIdLogo() {
return 0;
}
@Override
public boolean isAvecAnimationChargement() {
return true;
}
@Override
public int getIdMessageChargement() {
return R.string.splashscreen_message;
}
@Override
public int getCouleurLibelle() {
// The label colour is 0x656565, a dark grey given as RGB with no alpha byte.
return 0x656565;
}
@Override
public int getCouleurFond() {
return 0x0;
}
@Override
public IWDDegrade getFondDegrade() {
// The gradient runs grey, white, grey across three colour stops.
return WDDegradeFactory.creerDegrade_GEN(new int[] {
0xb4b4b4, 0xffffff, 0xb4b4b4 }, 90, new int[] {
50 });
}
}
