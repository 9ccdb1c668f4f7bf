package pts.PhoneGap.namespace_2233.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pts.PhoneGap.namespace_2233.R;
import pts.PhoneGap.namespace_2233.adapter.ContentPageAdapter;
import pts.PhoneGap.namespace_2233.model.NewTradeListItemBean;

@RunWith(RobolectricTestRunner.class)
public class AsynImageLoaderTest {

	@Test
	public void downloadsCachesAndShowsThumbnail() throws Exception {
		final byte[] png = { (byte) 0x89, 'P', 'N', 'G', 1, 2, 3 };
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/upload/", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		try {
			Context context = RuntimeEnvironment.getApplication();
			NewTradeListItemBean bean = new NewTradeListItemBean();
			bean.setThumbnail("http://localhost:" + server.getAddress().getPort() + "/upload/p1.png");
			ImageView image = (ImageView) new ContentPageAdapter(context, Arrays.asList(bean))
					.getView(0, null, new ListView(context))
					.findViewById(R.id.image_contentpage_listitem);
			assertEquals(R.drawable.photo_null, shadowOf(image.getDrawable()).getCreatedFromResId());

			File cached = new File(Environment.getExternalStorageDirectory(), "Hgive_ListView/p1.png");
			Drawable shown = image.getDrawable();
			for (int i = 0; i < 100 && shown == image.getDrawable(); i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertArrayEquals(png, Files.readAllBytes(cached.toPath()));
			assertEquals(cached.getPath(), shadowOf(((BitmapDrawable) image.getDrawable())
					.getBitmap()).getCreatedFromPath());
		} finally {
			server.stop(0);
		}
	}
}
