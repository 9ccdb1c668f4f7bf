/*
 * Binds a list of NewTradeListItemBean items to rows that show a thumbnail, title, digest and
 * price. getView reuses rows through a ViewHolder stored as the view tag, fills the text, then
 * picks the image source. If a file in the Hgive_ListView folder on external storage is named
 * after the last path segment of the thumbnail URL, that file is decoded directly; otherwise
 * AsynImageLoader fetches the URL with photo_null as the default. remove shrinks the backing list
 * and redraws, while updateNewtradeList only swaps it.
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
import pts.PhoneGap.namespace_2233.model.NewTradeListItemBean;

public class ContentPageAdapter extends BaseAdapter {
	private int[] images = { 
			R.drawable.photo_contentpage_1,
			R.drawable.photo_contentpage_2, 
			R.drawable.photo_contentpage_3,
			R.drawable.photo_contentpage_4, R.drawable.photo_contentpage_1,
			R.drawable.photo_contentpage_2, R.drawable.photo_contentpage_3,
			R.drawable.photo_contentpage_4 };
	private LayoutInflater inflater;
	private Context mContext;
	private String[] titles, digests;
	private List<NewTradeListItemBean> list_newListItemBeans = null;//数据

	private AsynImageLoader asynImageLoader;

	/**
	 * Loads the title and digest arrays but leaves the list and asynImageLoader null, so getCount
	 * returns 0 until updateNewtradeList supplies a list.
	 */
	public ContentPageAdapter(Context context) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		titles = mContext.getResources().getStringArray(
				R.array.str_array_contentpage_title);
		digests = mContext.getResources().getStringArray(
				R.array.str_array_contentpage_digest);
	}

	/**
	 * The list is kept by reference, so changes the caller makes to it show up the next time
	 * getView runs.
	 */
	public ContentPageAdapter(Context context,
			List<NewTradeListItemBean> list) {
		mContext = context;
		asynImageLoader = new AsynImageLoader();

		inflater = LayoutInflater.from(mContext);
		list_newListItemBeans = list;
	}

	@Override
	public int getCount() {
		return list_newListItemBeans != null ? list_newListItemBeans.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the bean; callers that need the bean must index the
		// list they passed in.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewTradeListItemBean newTradeListItemBean = null;

		if (list_newListItemBeans.get(position) != null) {
			newTradeListItemBean = list_newListItemBeans.get(position);
		}

		ViewHolder viewHolder;

		// Only a freshly inflated row looks up its four child views; recycled rows get them back
		// from the tag set here, so findViewById runs once per row view.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_listitem_contentpage,
					null);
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
		  viewHolder.tv_contentpage_title.setText(newTradeListItemBean.getTitle());
	      viewHolder.tv_contentpage_digest.setText(newTradeListItemBean.getDigest());
	      viewHolder.tv_contentpage_price.setText(newTradeListItemBean.getPrice());
		
	      if (list_newListItemBeans != null) {
	          // Example: a thumbnail ending in /img/a.jpg has a.jpg as its last element, so the
	          // cache path is the external storage root plus /Hgive_ListView/a.jpg. Two URLs with
	          // the same file name therefore share one cache file.
	          String[] aSplit =newTradeListItemBean.getThumbnail().split("/");
	          String filePath=Environment.getExternalStorageDirectory()+"/Hgive_ListView/"+aSplit[aSplit.length-1];
	          File mfile =new File(filePath);
	          // If the file exists but fails to decode, the row's image is cleared.
	          if(mfile.exists()){
	        	  Log.v("AAAAA", "本地图片");
	              //文件存在，访问本地文件
	        	  Bitmap bm =BitmapFactory.decodeFile(filePath);

	              if(bm!=null){
	            	  viewHolder.imageView.setImageBitmap(bm);
	              }else{
	            	  viewHolder.imageView.setImageDrawable(null);
	              }
	          }
	          else{
	        	  
	          try {
	        		  // Any exception thrown while starting the load is caught and ignored, and
	        		  // the row's text is still filled in below.
	        		  asynImageLoader.showImageAsyn(viewHolder.imageView, newTradeListItemBean.getThumbnail(),
	                           R.drawable.photo_null);
	          } catch (Exception e) {
	          }
	          }
	      viewHolder.tv_contentpage_title.setText(newTradeListItemBean.getTitle());
	      viewHolder.tv_contentpage_digest.setText(newTradeListItemBean.getDigest());
	      viewHolder.tv_contentpage_price.setText(newTradeListItemBean.getPrice());

		}
		return convertView;
	}

	class ViewHolder {
		public ImageView imageView;
		public TextView tv_contentpage_title;
		public TextView tv_contentpage_digest;
		public TextView tv_contentpage_price;
	}

	/**
	 * 删除一项并更新ListView
	 * 
	 * @param position
	 */
	public void remove(int position) {
		// Removes by index from the shared list and redraws; an index outside 0 to size-1 makes
		// the list throw IndexOutOfBoundsException.
		list_newListItemBeans.remove(position);
		this.notifyDataSetChanged();
	}

	/**
	 * 更新列表
	 * 
	 * @param list
	 */
	public void updateNewtradeList(List<NewTradeListItemBean> list) {
		// Only swaps the reference; notifyDataSetChanged must be called afterwards for the
		// ListView to show the new list.
		list_newListItemBeans = list;
	}
}
