/*
 * Binds merchant rows. Each MerchantListItemBean fills one inflated layout_listitem_merchant row
 * with company name, phone, address, a VIP badge and a thumbnail. getView builds a ViewHolder when
 * it first inflates a row and reuses it through the row's tag, then reads the bean at the
 * requested position. setMerchantList swaps the list that getCount and getView read. Thumbnails
 * come from the Hgive_ListView folder on external storage when the file is present, and otherwise
 * from AsynImageLoader.
 */
package pts.PhoneGap.namespace_2233.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import pts.PhoneGap.namespace_2233.R;
import pts.PhoneGap.namespace_2233.control.AsynImageLoader;
import pts.PhoneGap.namespace_2233.model.MerchantListItemBean;

/****
 * 商家适配器
 */

public class MerchantListAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	private List<MerchantListItemBean> list_merMerchantListItem = null;
	private AsynImageLoader asynImageLoader;// 异步加载图片类

	public MerchantListAdapter(Context context,
			List<MerchantListItemBean> merchantListItemList) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		this.list_merMerchantListItem = merchantListItemList;
		asynImageLoader = new AsynImageLoader();
	}

	@Override
	public int getCount() {
		return list_merMerchantListItem != null ? list_merMerchantListItem
				.size() : 0;
	}

	/**
	 * Returns the position, not the MerchantListItemBean.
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

		// A new row is inflated and its five child views are looked up once. Later calls reuse
		// them through the tag set below, so every row handed back must carry a ViewHolder.
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.layout_listitem_merchant, null);

			viewHolder = new ViewHolder();
			viewHolder.imageView_merchant_listitem = (ImageView) convertView
					.findViewById(R.id.image_merchant_listitem);

			viewHolder.image_company_vip = (ImageView) convertView
					.findViewById(R.id.image_company_vip);

			viewHolder.tv_merchant_title = (TextView) convertView
					.findViewById(R.id.tv_merchant_listitem_title);
			viewHolder.tv_merchant_phone = (TextView) convertView
					.findViewById(R.id.tv_merchant_listitem_phone);
			viewHolder.tv_merchant_address = (TextView) convertView
					.findViewById(R.id.tv_merchant_listitem_address);

			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();

		}

		if (list_merMerchantListItem != null) {
			MerchantListItemBean merchantListItemBean = list_merMerchantListItem
					.get(position);

			viewHolder.tv_merchant_title.setText(merchantListItemBean
					.getCompany());
			viewHolder.tv_merchant_phone
					.setText(merchantListItemBean.getTel());
			viewHolder.tv_merchant_address.setText(merchantListItemBean
					.getAddress());

			// Only vipId 99 shows the badge. Both branches set visibility so that a recycled row
			// never keeps the badge of an earlier merchant.
			if (merchantListItemBean.getvipId() == 99) {
				viewHolder.image_company_vip.setVisibility(View.VISIBLE);
			} else {
				viewHolder.image_company_vip.setVisibility(View.GONE);
			}

			// 获取图片url
			String[] aSplit = merchantListItemBean.getThumbnail().split("/");

			// The local file name is the text after the last slash of the thumbnail, so pics/a.jpg
			// is looked for as Hgive_ListView/a.jpg.
			String filePath = Environment.getExternalStorageDirectory()
					+ "/Hgive_ListView/" + aSplit[aSplit.length - 1];
			File mfile = new File(filePath);
			// 判断当前图片是否下载过
			if (mfile.exists()) {// 如果本地有就直接使用本地的图片。
				Log.v("AAAAA", "本地图片");
				// A file that exists but cannot be decoded gives null. The image is then cleared
				// instead of showing a bitmap left from a recycled row.
				Bitmap bm = BitmapFactory.decodeFile(filePath);
				if (bm != null)
					viewHolder.imageView_merchant_listitem.setImageBitmap(bm);
				else
					viewHolder.imageView_merchant_listitem.setImageDrawable(null);
			} else {
				// The loader gets the full thumbnail and the photo_null placeholder, and any
				// exception it throws is ignored.
				try {

					asynImageLoader.showImageAsyn(
							viewHolder.imageView_merchant_listitem,
							merchantListItemBean.getThumbnail(),
							R.drawable.photo_null);
				} catch (Exception e) {
				}

			}
		}

		return convertView;
	}

	/***
	 * 更新商家列表
	 * 
	 * @param list_merMerchantListItem
	 */
	public void setMerchantList(
			List<MerchantListItemBean> list_merMerchantListItem) {
		// Only the reference is replaced. The list view shows the new rows once
		// notifyDataSetChanged is called on this adapter.
		this.list_merMerchantListItem = list_merMerchantListItem;
	}
	
	/**
	 * Holds one row's child views, so reused rows skip findViewById.
	 */
	class ViewHolder {
		public ImageView imageView_merchant_listitem;
		public ImageView image_company_vip;
		public TextView tv_merchant_title;
		public TextView tv_merchant_phone;
		public TextView tv_merchant_address;
	}
}
