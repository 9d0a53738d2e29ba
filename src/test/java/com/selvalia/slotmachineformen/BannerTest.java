/*
 * Builds the Record screen twice. In the free version its AdView must have a loaded ad request;
 * with the full-version flag set, the banner container must end up with no children.
 */
package com.selvalia.slotmachineformen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 18: the banner of each screen. */
public class BannerTest extends GiocoTestBase {

	@Test
	public void laVersioneGratuitaCaricaIlBanner_laVersioneCompletaLoToglie() {
		apriGioco();
		Record gratuita = Robolectric.buildActivity(Record.class).setup().get();
		assertNotNull(((AdView) gratuita.findViewById(R.id.adsRecordActivity)).getLoadedRequest());

		// The flag is static, and GiocoTestBase resets it to false before each test, so setting it
		// here does not carry into other tests.
		MainActivity.versioneFull = true;
		Record completa = Robolectric.buildActivity(Record.class).setup().get();
		LinearLayout contenitore = completa.findViewById(R.id.linearLayoutContenitoreBannerRecordActivity);
		assertEquals(0, contenitore.getChildCount());
	}
}
