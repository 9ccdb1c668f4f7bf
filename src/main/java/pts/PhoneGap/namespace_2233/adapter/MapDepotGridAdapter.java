/*
 * Supplies a grid of thumbnail ImageViews, one per MapDepotItemBean in the list passed to the
 * two-argument constructor; a null list gives zero cells. getView sizes each new cell from the
 * screen width. It then fills the cell with a placeholder, with a file already in the
 * Hgive_ListView folder on external storage, or through AsynImageLoader.
 */
package pts.PhoneGap.namespace_2233.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import pts.PhoneGap.namespace_2233.R;
import pts.PhoneGap.namespace_2233.control.AsynImageLoader;
import pts.PhoneGap.namespace_2233.model.MapDepotItemBean;

public class MapDepotGridAdapter extends BaseAdapter {
	private Context mContext;
	private DisplayMetrics displaysMetrics;
	private int[] images = { R.drawable.photo_mapdepot,
			R.drawable.photo_mapdepot, R.drawable.photo_mapdepot,
			R.drawable.photo_mapdepot, R.drawable.photo_mapdepot,
			R.drawable.photo_mapdepot };

	// 异步加载图片对象
	private AsynImageLoader asynImageLoader;
	private List<MapDepotItemBean> list_mapDepotItemBeans = null;

	/**
	 * Only this constructor creates the loader that getView uses for thumbnails not found on disk.
	 */
	public MapDepotGridAdapter(Context context,
			List<MapDepotItemBean> list_mapdepotItem) {
		mContext = context;
		list_mapDepotItemBeans = list_mapdepotItem;
		asynImageLoader = new AsynImageLoader();

	}

	public MapDepotGridAdapter(Context context) {
		mContext = context;
	}


	@Override
	public int getCount() {
		return list_mapDepotItemBeans!=null?list_mapDepotItemBeans.size():0;
	}


	/**
	 * Returns the position itself rather than the bean, so callers read the bean from the list
	 * they passed in.
	 */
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
		ImageView imageView;

		if (convertView == null) {

			// 获取屏幕宽度
			WindowManager wm = (WindowManager) mContext
					.getSystemService(Context.WINDOW_SERVICE);
			int width = wm.getDefaultDisplay().getWidth();

			// Integer division happens first. A 720-pixel screen gives 720/3 + 10 = 250, and the
			// height below becomes 250 / 268 * 180 ≈ 167.9, which the cast turns into 167. Only
			// new cells are sized; recycled cells keep their earlier layout params.
			double paramsWidth = width / 3 + 10;

			// 按 268x180 的图片比例计算高度
			double paramsHeight = (paramsWidth / 268.0) * 180.0;

			imageView = new ImageView(mContext);
			imageView.setLayoutParams(new AbsListView.LayoutParams(
					(int) paramsWidth, (int) paramsHeight));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		} else {
			imageView = (ImageView) convertView;
		}

		if (list_mapDepotItemBeans != null) {
			MapDepotItemBean mapDepotItemBean = list_mapDepotItemBeans
					.get(position);
			// A thumbnail that is blank after trimming, or the literal text null, shows the
			// photo_null placeholder without any file lookup.
			if (mapDepotItemBean.getThumbnail().trim().equals("")
					|| mapDepotItemBean.getThumbnail().trim().equals("null")) {

				imageView.setImageResource(R.drawable.photo_null);

			} else {

				// 获取图片url
				String[] aSplit = mapDepotItemBean.getThumbnail().split("/");

				// Only the part after the last slash names the local file, so a thumbnail ending
				// in pics/a.jpg is looked for as Hgive_ListView/a.jpg.
				String filePath = Environment.getExternalStorageDirectory()
						+ "/Hgive_ListView/" + aSplit[aSplit.length - 1];
				File mfile = new File(filePath);
				// 判断当前图片是否下载过
				if (mfile.exists()) {// 如果本地有就直接使用本地的图片。
					Log.v("AAAAA", "本地图片");
					// decodeFile returns null for a file it cannot decode. In that case the
					// cell is cleared.
					Bitmap bm = BitmapFactory.decodeFile(filePath);
					if (bm != null)
						imageView.setImageBitmap(bm);
					else
						imageView.setImageDrawable(null);
				} else {
					// The loader gets the full thumbnail and the photo_null placeholder. Any
					// exception it throws is ignored, so the cell keeps the image it already held.
					try {

						asynImageLoader.showImageAsyn(imageView,
								mapDepotItemBean.getThumbnail(),
								R.drawable.photo_null);
					} catch (Exception e) {
					}
				}
			}
		}
		return imageView;
	}
}
