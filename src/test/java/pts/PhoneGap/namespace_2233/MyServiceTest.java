package pts.PhoneGap.namespace_2233;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
	private Context mContext;
	private HttpServer server;
	private volatile String reply;
	private final List<String> list_requests = new CopyOnWriteArrayList<String>();

	@Before
	public void setUp() throws Exception {
		mContext = RuntimeEnvironment.getApplication();
		String domain = mContext.getString(R.string.app_domain);
		int port = Integer.parseInt(domain.substring(domain.indexOf(':') + 1));
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", exchange -> {
			list_requests.add(exchange.getRequestURI().toString());
			byte[] body = reply.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	/** Starts the service as Android does and returns the notification that its poll shows. */
	private Notification poll(String body) throws Exception {
		reply = body;
		int before = list_requests.size();
		Robolectric.buildService(MyService.class).create().startCommand(0, 1);
		NotificationManager nm = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		for (int i = 0; i < 100 && list_requests.size() == before; i++) {
			Thread.sleep(50);
		}
		for (int i = 0; i < 20 && shadowOf(nm).getNotification(0) == null; i++) {
			Thread.sleep(50);
		}
		return shadowOf(nm).getNotification(0);
	}

	@Test
	public void replyBecomesNotificationAndIdIsStored() throws Exception {
		Notification n = poll("{\"singer\":{\"title\":\"新消息\",\"content\":\"你好\"}}");
		assertNotNull(n);
		TextView text = (TextView) n.contentView.apply(mContext,
				new FrameLayout(mContext)).findViewById(R.id.text);
		assertEquals("新消息\n你好", text.getText().toString());
		assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent)
				.getSavedIntent().getComponent().getClassName());

		String id = mContext.getSharedPreferences("user_MyService",
				Context.MODE_PRIVATE).getString("name", "");
		assertTrue(id, id.matches("[0-9a-f]{32}"));
		assertEquals("/2233/application/androidpush/delivery.php?id=" + id, list_requests.get(0));
		poll("");
		assertTrue(list_requests.get(1).endsWith("?id=" + id));
	}

	@Test
	public void emptyOrMalformedReplyShowsNothing() throws Exception {
		assertNull(poll(""));
		assertNull(poll("<html>busy</html>"));
		assertEquals(2, list_requests.size());
	}
}
