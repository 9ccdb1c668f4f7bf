/*
 * Shows one title per NewTobuyCOLUMNItemBean. Each title goes in an inflated
 * layout_listitem_news_one row, whose single TextView is cached in a ViewHoler through the row's
 * tag. updataNewtobuyList replaces the list that getCount and getView read, and a null list yields
 * zero rows.
 */
package pts.PhoneGap.namespace_2233.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pts.PhoneGap.namespace_2233.R;
import pts.PhoneGap.namespace_2233.model.NewTobuyCOLUMNItemBean;

public class NewTobuyCOLUMNAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	private List<NewTobuyCOLUMNItemBean> list_newTobuyCOLUMNItemBeans = null;


	public NewTobuyCOLUMNAdapter(Context context,
			List<NewTobuyCOLUMNItemBean> newTobuyCOLUMNItemBeans) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		this.list_newTobuyCOLUMNItemBeans = newTobuyCOLUMNItemBeans;
	}

	@Override
	public int getCount() {
		return list_newTobuyCOLUMNItemBeans != null ? list_newTobuyCOLUMNItemBeans
				.size() : 0;
	}

	/**
	 * Returns the position, not the bean.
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
		ViewHoler viewHoler;

		// Only a new row is inflated and searched for textView1. A recycled row reuses the holder
		// stored in its tag, and its text is overwritten below.
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.layout_listitem_news_one, null);

			viewHoler = new ViewHoler();

			viewHoler.textView1 = (TextView) convertView
					.findViewById(R.id.textView1);

			convertView.setTag(viewHoler);
		} else {
			viewHoler = (ViewHoler) convertView.getTag();
		}

		if (list_newTobuyCOLUMNItemBeans != null) {
			NewTobuyCOLUMNItemBean newTobuyCOLUMNItemBean = list_newTobuyCOLUMNItemBeans
					.get(position);
			viewHoler.textView1.setText(newTobuyCOLUMNItemBean.getTitle());
		}

		return convertView;
	}

	/**
	 * 更新列表
	 * 
	 * @param newTobuyCOLUMNItemBeans
	 */
	public void updataNewtobuyList(
			List<NewTobuyCOLUMNItemBean> newTobuyCOLUMNItemBeans) {
		// The new list appears only after notifyDataSetChanged is called on this adapter.
		this.list_newTobuyCOLUMNItemBeans = newTobuyCOLUMNItemBeans;
	}

	/**
	 * Caches the row's title view so it is looked up once per inflated row.
	 */
	class ViewHoler {
		public TextView textView1;

	}
}
