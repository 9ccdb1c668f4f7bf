/*
 * Adapts a list of NewTradeCOLUMNItemBean items to single-line rows that show only each item's
 * title in textView1 of layout_listitem_news_one. Rows are recycled through a ViewHolder kept in
 * the view tag. remove deletes by index and redraws, while updateNewtradeList only swaps the list
 * reference.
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
import pts.PhoneGap.namespace_2233.model.NewTradeCOLUMNItemBean;

public class ContentPageAdapterone extends BaseAdapter {
	
	private LayoutInflater inflater;
	private Context mContext;
	private List<NewTradeCOLUMNItemBean> list_newCOLUMNItemBeans = null;//数据

	

	/**
	 * Leaves the list null, so getCount reports 0 rows until updateNewtradeList is called.
	 */
	public ContentPageAdapterone(Context context) {
		mContext = context; 

		
		inflater = LayoutInflater.from(mContext);
	}
	public ContentPageAdapterone(Context context,
			List<NewTradeCOLUMNItemBean> list) {
		mContext = context; 

		
		inflater = LayoutInflater.from(mContext);
		list_newCOLUMNItemBeans = list;
	}

	@Override
	public int getCount() {
		return list_newCOLUMNItemBeans != null ? list_newCOLUMNItemBeans.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the bean at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewTradeCOLUMNItemBean newTradeCOLUMNItemBean = null;
		if (list_newCOLUMNItemBeans.get(position) != null) {
			newTradeCOLUMNItemBean = list_newCOLUMNItemBeans.get(position);
		}
		ViewHolder viewHolder;
		// The textView1 lookup happens only when a row is inflated; recycled rows reuse the holder
		// from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_listitem_news_one,
					null);
			viewHolder = new ViewHolder();
			viewHolder.textView1 = (TextView) convertView
					.findViewById(R.id.textView1);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.textView1.setText(newTradeCOLUMNItemBean.getTitle());
		return convertView;
	}

	class ViewHolder {
		public TextView textView1;
	}

	/**
	 * 删除一项并更新ListView
	 * 
	 * @param position
	 */
	public void remove(int position) {
		list_newCOLUMNItemBeans.remove(position);
		this.notifyDataSetChanged();
	}

	/**
	 * 更新列表
	 * 
	 * @param list
	 */
	public void updateNewtradeList(List<NewTradeCOLUMNItemBean> list) {
		// Does not notify the view; call notifyDataSetChanged afterwards for the new list to
		// appear.
		list_newCOLUMNItemBeans = list;
	}
}
