package com.selmelia.mpromo.lib;

import static org.junit.Assert.*;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.purchase.AdjustPurchase;
import com.selmelia.rh.MainActivity;
import com.selmelia.testing.Game;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MPromoTest
{
	@After
	public void unpaidAgain()
	{
		// The answer is static and each test sets its own, so FAILED is put back after every test.
		AdjustPurchase.setAnswerForTesting(AdjustPurchase.VerificationState.FAILED);
	}

	private static List<String> purchase(AdjustPurchase.VerificationState verification, String productId)
	{
		MPromoConfig config = new MPromoConfig(false);
		config.setAdjustToken("app");
		// all-verified adds the order id, ruby-verified adds revenue only for names containing
		// ruby, and not-verified takes only unverified purchases.
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken("all-verified")
				.setVerificationState(MPromoAdjustVerificationState.Verified).setWithOrderId(true));
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken("ruby-verified")
				.setVerificationState(MPromoAdjustVerificationState.Verified).setProductNameFilter("ruby").setWithRevenue(true));
		config.addAdjustPurchaseToken(new MPromoAdjustPurchaseToken("not-verified")
				.setVerificationState(MPromoAdjustVerificationState.NotVerified));
		MPromo.getInstance().initialize((Application) RuntimeEnvironment.getApplication(), config);
		// The price is given in millionths: 4990000 reaches the event as 4.99.
		MPromo.getInstance().setProductDetails("ruby_10", "USD", 4990000);

		AdjustPurchase.setAnswerForTesting(verification);
		// Tracked events are kept statically, so they are cleared to leave only this purchase's
		// events.
		Adjust.getTrackedEvents().clear();
		MPromo.getInstance().logPurchase("{\"productId\":\"" + productId + "\",\"orderId\":\"GPA.7\"}", "sig", "token");
		return tracked();
	}

	private static List<String> tracked()
	{
		List<String> tracked = new ArrayList<>();
		for (AdjustEvent event : Adjust.getTrackedEvents())
			tracked.add(event.getEventToken() + " " + event.getRevenue() + " " + event.getCurrency() + " " + event.getOrderId());
		return tracked;
	}

	@Test
	public void tokensMatchOnStateAndProductName()
	{
		// A verified ruby_10 matches both verified tokens. Only all-verified carries the order id,
		// and only ruby-verified the revenue.
		assertEquals(List.of("all-verified null null GPA.7", "ruby-verified 4.99 USD null"),
				purchase(AdjustPurchase.VerificationState.PASSED, "ruby_10"));
		assertEquals(List.of("all-verified null null GPA.7"), purchase(AdjustPurchase.VerificationState.PASSED, "gold_5"));
		assertEquals(List.of("not-verified null null null"), purchase(AdjustPurchase.VerificationState.NOT_VERIFIED, "ruby_10"));
		// A failed verification matches no token in this config.
		assertEquals(List.of(), purchase(AdjustPurchase.VerificationState.FAILED, "ruby_10"));
	}

	@Test
	public void revenueNeedsTheProductDetails()
	{
		// ruby_20 passes the name filter but has no product details, so its revenue and currency
		// stay null.
		assertEquals(List.of("all-verified null null GPA.7", "ruby-verified null null null"),
				purchase(AdjustPurchase.VerificationState.PASSED, "ruby_20"));
	}

	@Test
	public void theGamesConfigTracksEachEventTokenOncePerPurchase() throws Exception
	{
		MainActivity game = Game.start();
		game.initializeAnalytics();
		// 9990000 reaches the event as 9.99.
		game.onSkuDetailsResponse("ruby_pack_100", "USD", 9990000);
		AdjustPurchase.setAnswerForTesting(AdjustPurchase.VerificationState.PASSED);
		Adjust.getTrackedEvents().clear();
		game.onPurchaseFinish("{\"productId\":\"ruby_pack_100\",\"orderId\":\"GPA.9\"}", "sig", "token");
		// The game names the bank-revenue token for both "ruby" and "pack"; its revenue counts once.
		assertEquals(List.of("verified 9.99 USD GPA.9", "bankrevenue 9.99 USD null"), tracked());
	}
}
