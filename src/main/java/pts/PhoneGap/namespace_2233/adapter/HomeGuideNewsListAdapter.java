/*
 * Shows GuideNewsListBean items as rows with a thumbnail, title and digest, reusing the
 * layout_listitem_contentpage row layout. getView recycles rows through a tagged ViewHolder. A
 * non-null thumbnail is loaded from a matching file in the Hgive_ListView folder on external
 * storage when one exists, and otherwise through AsynImageLoader with photo_null as the default. A
 * null thumbnail shows photo_null directly. Title and digest are set only when they are non-null.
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
import pts.PhoneGap.namespace_2233.model.GuideNewsListBean;

public class HomeGuideNewsListAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private Context mContext;
	private List<GuideNewsListBean> list_guiGuideNewsListBeans = null;

	private AsynImageLoader asynImageLoader;

	/**
	 * Leaves the list and loader null, and the class has no setter, so an adapter built this way
	 * always reports zero rows.
	 */
	public HomeGuideNewsListAdapter(Context context) {
		mContext = context; 

		
		inflater = LayoutInflater.from(mContext);
	}
	
	public HomeGuideNewsListAdapter(Context context,
			List<GuideNewsListBean> list) {
		mContext = context; 

		
		inflater = LayoutInflater.from(mContext);
		list_guiGuideNewsListBeans = list;

		asynImageLoader = new AsynImageLoader();
	}

	@Override
	public int getCount() {
		return list_guiGuideNewsListBeans != null ? list_guiGuideNewsListBeans.size() : 0;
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
		
		ViewHolder viewHolder;
		if (convertView == null) {
			// Only three child views are looked up; the price view in this shared row layout is
			// left as it was inflated.
			convertView = inflater.inflate(R.layout.layout_listitem_contentpage,
					null);
			viewHolder = new ViewHolder();
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.image_contentpage_listitem);
			viewHolder.tv_contentpage_title = (TextView) convertView
					.findViewById(R.id.tv_contentpage_listitem_title);
			viewHolder.tv_contentpage_digest = (TextView) convertView
					.findViewById(R.id.tv_contentpage_listitem_digest);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (list_guiGuideNewsListBeans != null) {
			GuideNewsListBean guiGuideNewsListBean = list_guiGuideNewsListBeans
					.get(position);
			// Only null is checked; an empty thumbnail splits to a single empty segment, so the
			// path names the cache folder itself, and if that folder exists the decode gives null
			// and the image is cleared.
			if (guiGuideNewsListBean.getThumbnail() != null) {
				
				 String[] aSplit =guiGuideNewsListBean.getThumbnail().split("/");
                 String filePath=Environment.getExternalStorageDirectory()+"/Hgive_ListView/"+aSplit[aSplit.length-1];
                 File mfile =new File(filePath);
                 if(mfile.exists()){
                     //文件存在，访问本地文件
                	 	Log.v("AAAAA", "本地图片");
                       Bitmap bm =BitmapFactory.decodeFile(filePath);

             if(bm!=null){
            	 viewHolder.imageView.setImageBitmap(bm);
             }else{
            	 viewHolder.imageView.setImageDrawable(null);
             }
                 }
                 else{
				/*
				 * 异步加载图片
				 */
                	 
        		 try {
        			 asynImageLoader.showImageAsyn(viewHolder.imageView, guiGuideNewsListBean.getThumbnail(),
        					 R.drawable.photo_null);
        					 } catch (Exception e) {
        					 }                      
                 }
				// Visibility is set back to VISIBLE in both branches on every bind.
				viewHolder.imageView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.imageView.setImageResource(R.drawable.photo_null);
				viewHolder.imageView.setVisibility(View.VISIBLE);
			}
			// When the title or digest is null, the TextView keeps its previous text, which on a
			// recycled row is the earlier item's.
			if (guiGuideNewsListBean.getTitle() != null) {
				viewHolder.tv_contentpage_title.setText(guiGuideNewsListBean
						.getTitle());
			}
			if (guiGuideNewsListBean.getDigest() != null) {
				viewHolder.tv_contentpage_digest.setText(guiGuideNewsListBean
						.getDigest());
			}
		}
		
		return convertView;
	}
	
	class ViewHolder {
		public ImageView imageView;
		public TextView tv_contentpage_title;
		public TextView tv_contentpage_digest;
	}
}
