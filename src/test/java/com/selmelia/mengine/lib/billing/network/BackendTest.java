package com.selmelia.mengine.lib.billing.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selmelia.backend.BackendStandIn;
import com.selmelia.rh.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BackendTest
{
	private HttpServer server;

	@Before
	public void startGame()
	{
		Robolectric.buildActivity(MainActivity.class).setup();
		// The singleton is cleared so that initialize takes this test's port and not one from an
		// earlier test.
		ReflectionHelpers.setStaticField(MBackendWrapper.class, "instance", null);
	}

	@After
	public void stopServer()
	{
		server.stop(0);
	}

	private void connect()
	{
		MBackendWrapper.initialize("http://localhost:" + server.getAddress().getPort());
		// Runs what initialize posted to the main looper before the user id is set.
		shadowOf(Looper.getMainLooper()).idle();
		MBackendWrapper.setUserId("player-1");
	}

	private static int verify() throws Exception
	{
		CompletableFuture<Integer> result = new CompletableFuture<>();
		MVerificationHelper.verify(new MVerifyBody("GPA.1", "{}", "sig"), result::complete);
		// With the ten-second bound, a callback that never comes fails the test instead of hanging
		// it.
		return result.get(10, TimeUnit.SECONDS);
	}

	@Test
	public void standInBackendAnswersUnpaid() throws Exception
	{
		server = BackendStandIn.start(0);
		connect();
		assertEquals(MVerificationHelper.ResultCode.FAILED, verify());

		CompletableFuture<Integer> consumed = new CompletableFuture<>();
		MVerificationHelper.consume(new MVerifyBody("GPA.1", "{}", "sig"), consumed::complete);
		assertEquals(MVerificationHelper.ResultCode.FAILED, (int) consumed.get(10, TimeUnit.SECONDS));

		CompletableFuture<List<MSubscriptionData>> subscriptions = new CompletableFuture<>();
		MSubscriptionHelper.getSubscription((success, data) -> subscriptions.complete(success ? data : null));
		assertTrue(subscriptions.get(10, TimeUnit.SECONDS).isEmpty());

		CompletableFuture<Boolean> posted = new CompletableFuture<>();
		// Posting succeeds with an empty subscription list.
		MSubscriptionHelper.postSubscription(new MSubscriptionBody("GPA.2", "{}", "sig"), (success, data) -> posted.complete(success && data.isEmpty()));
		assertTrue(posted.get(10, TimeUnit.SECONDS));
	}

	/** The outcomes are the client's own: a server error or an unreadable body lets the purchase through. */
	@Test
	public void verificationOutcomes() throws Exception
	{
		// One-element arrays let each case change what the handler sends. The lambda can only
		// capture final references.
		final int[] code = new int[1];
		final String[] body = new String[1];
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// The handler reads code and body when each request arrives, not when it is created.
		server.createContext("/iap/v2/verify", exchange -> {
			byte[] bytes = body[0].getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(code[0], bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		connect();

		code[0] = 200; body[0] = "\"valid\"";
		assertEquals(MVerificationHelper.ResultCode.SUCCESS, verify());
		code[0] = 200; body[0] = "\"invalid\"";
		assertEquals(MVerificationHelper.ResultCode.FAILED, verify());
		// A 403 fails the purchase even with a valid body.
		code[0] = 403; body[0] = "\"valid\"";
		assertEquals(MVerificationHelper.ResultCode.FAILED, verify());
		code[0] = 503; body[0] = "\"down\"";
		// A 503 lets the purchase through.
		assertEquals(MVerificationHelper.ResultCode.SUCCESS, verify());
		code[0] = 200; body[0] = "invalid";
		// A body that is not a JSON string also lets it through.
		assertEquals(MVerificationHelper.ResultCode.SUCCESS, verify());
	}
}
