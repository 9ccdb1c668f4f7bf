/*
 * Fills news rows with a thumbnail, title, digest and add time from a list of NewsListItemBean.
 * getView recycles rows through a tagged ViewHolder, then chooses the image. A blank thumbnail
 * clears it, and a matching file in the Hgive_ListView folder on external storage is decoded.
 * Otherwise AsynImageLoader downloads the URL with photo_contentpage_1 as the default. setNewsList
 * replaces the list without notifying, so callers refresh the view themselves.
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
import pts.PhoneGap.namespace_2233.model.NewsListItemBean;

/**
 * 新闻列表数据
 */
public class ContentPageNewsAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    
    private Context mContext;
    
    private List<NewsListItemBean> list_newsListItemBeans = null;
    
    private AsynImageLoader asynImageLoader;
    
    public ContentPageNewsAdapter(Context context,
            List<NewsListItemBean> list)
    {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        list_newsListItemBeans = list;
    
        
        // One loader is created per adapter and shared by all its rows.
        asynImageLoader = new AsynImageLoader();
    }
    
    @Override
    public int getCount()
    {
        // A null list yields zero rows, so getView is not asked for any position in that case.
        return list_newsListItemBeans != null ? list_newsListItemBeans.size()
                : 0;
    }
    
    @Override
    public Object getItem(int position)
    {
        return position;
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.layout_listitem_news, null);
            viewHolder = new ViewHolder();
            viewHolder.image_news_listitme = (ImageView)convertView.findViewById(R.id.image_news_listitem);
            viewHolder.tv_news_listitem_title = (TextView)convertView.findViewById(R.id.tv_news_listitem_title);
            viewHolder.tv_news_listitem_addTime =
                (TextView)convertView.findViewById(R.id.tv_news_listitem_addtime);
            viewHolder.tv_news_listitem_digest =
                (TextView)convertView.findViewById(R.id.tv_news_listitem_digest);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // Guards against a null list in case getView is reached directly; getCount already reports
        // 0 rows for that state.
        if (list_newsListItemBeans != null)
        {
            NewsListItemBean newsListItemBean = list_newsListItemBeans.get(position);
            // A thumbnail that is empty or the text "null" after trimming clears the image. A null
            // thumbnail throws NullPointerException.
            if ((!newsListItemBean.getThumbnail().trim().equals(""))
                    && (!newsListItemBean.getThumbnail().trim().equals("null")))
            {
            	 String[] aSplit =newsListItemBean.getThumbnail().split("/");
                 // Example: a thumbnail a/b/c.png splits to a, b and c.png, so the cache file is
                 // /Hgive_ListView/c.png under the external storage root; a thumbnail with no
                 // slash is used whole as the file name.
                 String filePath=Environment.getExternalStorageDirectory()+"/Hgive_ListView/"+aSplit[aSplit.length-1];
                 File mfile =new File(filePath);
                 if(mfile.exists()){
                	 Log.v("AAAAA", "本地图片");
                     //文件存在，访问本地文件
               	  Bitmap bm =BitmapFactory.decodeFile(filePath);

                     // An undecodable cache file clears the ImageView.
                     if(bm!=null){
                   	  viewHolder.image_news_listitme.setImageBitmap(bm);
                     }else{
                   	  viewHolder.image_news_listitme.setImageDrawable(null);
                     }
                 }
                 else{
                	 
                           
                 /*
                  * 异步加载图片
                  */
                 try
                 {
                     // Exceptions thrown while starting the load are swallowed, and the text
                     // fields below are still filled in.
                     asynImageLoader.showImageAsyn(viewHolder.image_news_listitme,
                             newsListItemBean.getThumbnail(),
                             R.drawable.photo_contentpage_1);
                 }
                 catch (Exception e)
                 {
                 }
                 }
            }
            else
            {
                // Clearing the drawable matters on recycled rows, which would otherwise keep
                // showing the previous item's picture.
                viewHolder.image_news_listitme.setImageDrawable(null);
            }
            // Text fields are set on every call, including for recycled rows, so text from an
            // earlier item is always overwritten.
            viewHolder.tv_news_listitem_title.setText(newsListItemBean.getTitle());
            viewHolder.tv_news_listitem_digest.setText(newsListItemBean.getDigest());
            viewHolder.tv_news_listitem_addTime.setText(newsListItemBean.getAddTime());
        }
        return convertView;
    }
    
    class ViewHolder
    {
        public ImageView image_news_listitme;
        
        public TextView tv_news_listitem_title;
        
        public TextView tv_news_listitem_digest;
        
        public TextView tv_news_listitem_addTime;
    }
    
    /**
     * 给List 赋值
     * 
     * @param list
     *            要赋给List的值
     */
    public void setNewsList(List<NewsListItemBean> list)
    {
        // Replaces the list reference only; notifyDataSetChanged must follow for the change to
        // show.
        list_newsListItemBeans = list;
    }
}
