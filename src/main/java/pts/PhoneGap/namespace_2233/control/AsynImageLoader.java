package pts.PhoneGap.namespace_2233.control;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 异步加载图片: downloads into the cache file that the adapters look for
 * (<external storage>/Hgive_ListView/<last URL segment>) and shows it.
 */
public class AsynImageLoader {
	private Handler handler = new Handler(Looper.getMainLooper());

	public void showImageAsyn(final ImageView imageView, final String url,
			int resId) {
		imageView.setImageResource(resId);
		// The view shows only the URL it was given last, as rows are recycled.
		imageView.setTag(url);
		new Thread(new Runnable() {
			@Override
			public void run() {
				String[] aSplit = url.split("/");
				File dir = new File(Environment.getExternalStorageDirectory(),
						"Hgive_ListView");
				final File file = new File(dir, aSplit[aSplit.length - 1]);
				try {
					dir.mkdirs();
					InputStream in = new URL(url).openStream();
					OutputStream out = new FileOutputStream(file);
					try {
						byte[] buffer = new byte[4096];
						int len;
						while ((len = in.read(buffer)) != -1) {
							out.write(buffer, 0, len);
						}
					} finally {
						in.close();
						out.close();
					}
				} catch (IOException e) {
					Log.e("AsynImageLoader", url, e);
					file.delete();
					return;
				}
				final Bitmap bm = BitmapFactory.decodeFile(file.getPath());
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (bm != null && url.equals(imageView.getTag())) {
							imageView.setImageBitmap(bm);
						}
					}
				});
			}
		}).start();
	}
}
