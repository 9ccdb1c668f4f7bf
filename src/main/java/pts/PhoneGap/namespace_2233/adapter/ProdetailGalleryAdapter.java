/*
 * Supplies a swipeable gallery with one image per URL in the array given to the two-argument
 * constructor. getView makes a new ImageView on every call. It fills the view from a same-named
 * file in the Hgive_ListView folder when that file exists, and otherwise through AsynImageLoader.
 * The nested listener records the newest selected position, waits 300 ms on a background thread,
 * and posts to a Handler only if no newer selection arrived in that time.
 */
package pts.PhoneGap.namespace_2233.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;

import pts.PhoneGap.namespace_2233.R;
import pts.PhoneGap.namespace_2233.control.AsynImageLoader;

/**
 * 滑动切换的图片适配器
 *
 */

public class ProdetailGalleryAdapter extends BaseAdapter {
	private Context mContext;
	private int[] images = { R.drawable.photo_prodetail, R.drawable.photo_news_detail1,
			R.drawable.photo_news_detail2 };
	private String[] imageURLs = null;
	private AsynImageLoader asynImageLoader;

	public ProdetailGalleryAdapter(Context context,String[] imageURLs) {
		mContext = context;
		this.imageURLs=imageURLs;
		asynImageLoader=new AsynImageLoader();
	}
	
	public ProdetailGalleryAdapter(Context context) {
		mContext = context;
	}
	@Override
	public int getCount() {
		// A null URL array, as left by the one-argument constructor, gives zero items.
		return imageURLs!=null?imageURLs.length:0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 每次都新建图片视图，不复用convertView
		ImageView imageView = new ImageView(mContext);
		
		// 获取图片url
		String[] aSplit = imageURLs[position].split("/");

		// The file name is the last segment of the URL, so a URL ending in img/b.png is looked for
		// as Hgive_ListView/b.png.
		String filePath = Environment.getExternalStorageDirectory()
				+ "/Hgive_ListView/" + aSplit[aSplit.length - 1];
		File mfile = new File(filePath);
		// 判断当前图片是否下载过
		if (mfile.exists()) {// 如果本地有就直接使用本地的图片。
			Log.v("AAAAA", "本地图片");
			// If decoding fails the new view stays empty, because no placeholder is set on this
			// path.
			Bitmap bm = BitmapFactory.decodeFile(filePath);
			if (bm != null)
				imageView.setImageBitmap(bm);
		}else {
			// Any exception from the loader is ignored.
			try {
				
				asynImageLoader.showImageAsyn(imageView,
						imageURLs[position], R.drawable.photo_null);
			} catch (Exception e) {
			}
		}
		return imageView;
	}
	
	/**
	 * 获取图片延时监听器
	 * 
	 * 
	 */
	public class GalleryOnItemSelectedListener implements
			AdapterView.OnItemSelectedListener {
		private static final int TIME_OUT_DISPLAY = 300;// 切换时等待耗费的时间

		/**
		 * showingIndex is the last position the Handler accepted. toShowIndex is written on each
		 * selection and read by the delay threads.
		 */
		private int showingIndex = -1;// -1未显示
		private int toShowIndex = 0;// 指向的图片

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {

			toShowIndex = position;

			// 处理显示的Handler
			final Handler handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					if (showingIndex != toShowIndex) {
						// 显示的图片与指向的图片不一致时进行处理
						showingIndex = toShowIndex;

					}
				}
			};

			// 判断是否需要显示图片的进程
			Thread checkChange = new Thread() {
				@Override
				public void run() {
					// Each thread copies the position it was started for. If another selection
					// arrives within 300 ms, toShowIndex differs and no message is sent. For
					// example, when 2 and then 3 are selected quickly, the thread for 2 sees 3 and
					// stays silent, and only the thread for 3 sends.
					int myIndex = toShowIndex;

					try {
						sleep(TIME_OUT_DISPLAY);// 延时显示
						if (myIndex == toShowIndex) {
							// 经过一段时间后，如果指向的图片没变，那么找到并启动显示
							handler.sendEmptyMessage(0);
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
			checkChange.start();

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}

	}
}
