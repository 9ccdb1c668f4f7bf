/*
 * Shows a fixed list built from resources. Titles and digests come from two string arrays loaded
 * once in the constructor, and images come from a built-in array of eight drawables. getView
 * inflates layout_listitem_contentpage rows, keeps a ViewHolder in each row's tag, and sets every
 * field on each call.
 */
package pts.PhoneGap.namespace_2233.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pts.PhoneGap.namespace_2233.R;

public class TestProduceAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	private int[] images = { R.drawable.photo_contentpage_1,
			R.drawable.photo_contentpage_2, R.drawable.photo_contentpage_3,
			R.drawable.photo_contentpage_4, R.drawable.photo_contentpage_1,
			R.drawable.photo_contentpage_2, R.drawable.photo_contentpage_3,
			R.drawable.photo_contentpage_4 };
	private String[] titles;
	private String[] digests;

	public TestProduceAdapter(Context context) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);

		// The title array sets the row count. The digest array and images therefore need at least
		// as many entries as titles, or getView throws ArrayIndexOutOfBoundsException.
		titles = mContext.getResources().getStringArray(
				R.array.str_array_contentpage_title);
		digests = mContext.getResources().getStringArray(
				R.array.str_array_contentpage_digest);

	}

	@Override
	public int getCount() {
		return titles.length;
	}

	/**
	 * Returns the position, not a row object.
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
		ViewHolder viewHolder;

		// Child views are looked up only for a newly inflated row. Reused rows take them from the
		// tag.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.layout_listitem_contentpage, null);

			viewHolder = new ViewHolder();

			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.image_contentpage_listitem);
			viewHolder.tv_contentpage_title = (TextView) convertView
					.findViewById(R.id.tv_contentpage_listitem_title);
			viewHolder.tv_contentpage_digest = (TextView) convertView
					.findViewById(R.id.tv_contentpage_listitem_digest);
			viewHolder.tv_contentpage_price = (TextView) convertView
					.findViewById(R.id.tv_contentpage_listitem_price);

			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();

		}

		viewHolder.imageView.setImageResource(images[position]);
		viewHolder.tv_contentpage_title.setText(titles[position]);
		// Price is cleared on every call so a recycled row never keeps earlier text.
		viewHolder.tv_contentpage_digest.setText(digests[position]);
		viewHolder.tv_contentpage_price.setText("");

		return convertView;
	}

	/**
	 * Caches a row's image, title, digest and price views.
	 */
	class ViewHolder {
		public ImageView imageView;
		public TextView tv_contentpage_title;
		public TextView tv_contentpage_digest;
		public TextView tv_contentpage_price;
	}
}
