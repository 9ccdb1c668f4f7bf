/*
 * Fills layout_listitem_newtobuy rows with the title, contact and phone of each
 * NewTobuyListItemBean. A ViewHoler built when a row is first inflated keeps the row's text views
 * in the row tag. getView rewrites the three value fields on every call, so recycled rows show the
 * current bean. updataNewtobuyList replaces the list read by getCount and getView; a null list
 * gives zero rows.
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
import pts.PhoneGap.namespace_2233.model.NewTobuyListItemBean;

public class NewTobuyListAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	private List<NewTobuyListItemBean> list_newTobuyListItemBeans = null;

	public NewTobuyListAdapter(Context context,
			List<NewTobuyListItemBean> newTobuyListItemBeans) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		this.list_newTobuyListItemBeans = newTobuyListItemBeans;
	}
	@Override
	public int getCount() {
		return list_newTobuyListItemBeans != null?list_newTobuyListItemBeans.size():0 ;
	}


	/**
	 * Returns the position rather than the bean.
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
 
		// Lookups happen once per inflated row, and that includes the two hint labels, which
		// getView does not change afterwards.
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.layout_listitem_newtobuy, null);

			viewHoler = new ViewHoler();

			viewHoler.tv_newtobuy_contact = (TextView) convertView
					.findViewById(R.id.tv_newtobuy_listitem_contact);
			viewHoler.tv_newtobuy_tel = (TextView) convertView
					.findViewById(R.id.tv_newtobuy_listitem_tel);
			viewHoler.tv_newtobuy_title = (TextView) convertView
					.findViewById(R.id.tv_newtobuy_listitem_title);

			viewHoler.tv_newtobuy_contact_hint = (TextView) convertView
					.findViewById(R.id.tv_newtobuy_listitem_contact_hint);
			viewHoler.tv_newtobuy_tel_hint = (TextView) convertView
					.findViewById(R.id.tv_newtobuy_listitem_tel_hint);

			convertView.setTag(viewHoler);
		} else {
			viewHoler = (ViewHoler) convertView.getTag();
		}
        
		// All three value fields are set for every bean, which overwrites whatever a reused row
		// showed before.
		if (list_newTobuyListItemBeans!=null) {
			NewTobuyListItemBean newTobuyListItemBean=list_newTobuyListItemBeans.get(position);
			viewHoler.tv_newtobuy_tel.setText(newTobuyListItemBean.getTel());
			
			viewHoler.tv_newtobuy_contact.setText(newTobuyListItemBean.getContact());
			
			viewHoler.tv_newtobuy_title.setText(newTobuyListItemBean.getTitle());
		}

		return convertView;
	}

	/**
	 * 更新列表
	 * @param newTobuyListItemBeans
	 */
	public void updataNewtobuyList(List<NewTobuyListItemBean> newTobuyListItemBeans){
		// Only the reference changes. Call notifyDataSetChanged so the list view redraws with the
		// new rows.
		this.list_newTobuyListItemBeans=newTobuyListItemBeans;
	}
	
	
	/**
	 * Keeps a row's five text views. Only title, contact and phone are updated for each position.
	 */
	class ViewHoler {
		public TextView tv_newtobuy_contact;
		public TextView tv_newtobuy_tel;
		public TextView tv_newtobuy_title;
		public TextView tv_newtobuy_contact_hint;
		public TextView tv_newtobuy_tel_hint;
	}
}
