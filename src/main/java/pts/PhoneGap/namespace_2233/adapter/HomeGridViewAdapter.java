/*
 * Supplies grid cells for a list of PosterBean, each a picture with a title underneath, sized from
 * the screen width. getView reuses cells through a tagged ViewHolder. When a file named after the
 * thumbnail's last path segment exists in the Hgive_ListView folder on external storage, it shows
 * that cached image; otherwise it asks AsynImageLoader to fetch the image with index_no as the
 * default. Each call, for new and recycled cells alike, resets the cell's layout params so that
 * two cells fit across the screen.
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
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import pts.PhoneGap.namespace_2233.R;
import pts.PhoneGap.namespace_2233.control.AsynImageLoader;
import pts.PhoneGap.namespace_2233.model.PosterBean;

/**
 * 主页GridView的适配器
 */
public class HomeGridViewAdapter extends BaseAdapter
{
    
    private LayoutInflater inflater;
    
    private Context mContext;
    
    /**
     * Held by reference and set only in the constructor, so the grid follows any changes the
     * caller makes to this same list object.
     */
    private List<PosterBean> list_smallPosterBeans = null;
    
    private AsynImageLoader asynImageLoader;
    
    public HomeGridViewAdapter(Context context,
            List<PosterBean> list)
    {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        list_smallPosterBeans = list;
        
      
        
        asynImageLoader = new AsynImageLoader();
    }
    
    @Override
    public int getCount()
    {
        return list_smallPosterBeans != null ? list_smallPosterBeans.size()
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
        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null)
        {
            
            convertView =
                inflater.inflate(R.layout.layout_griditem_home, null);
            viewHolder.imageView =
                (ImageView)convertView.findViewById(R.id.image_griditem);
            viewHolder.textView =
                (TextView)convertView.findViewById(R.id.tv_griditem);
            convertView.setTag(viewHolder);
           
        }
        else
        {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        
     
        if (list_smallPosterBeans != null)
        {
            PosterBean posterBean = list_smallPosterBeans.get(position);
           
                
                 // There is no empty check here. A null thumbnail throws, and an empty one makes
                 // the path the cache directory itself, which decodes to null, so the image is cleared.
                 String[] aSplit =posterBean.getThumbnail().split("/");
                 String filePath=Environment.getExternalStorageDirectory()+"/Hgive_ListView/"+aSplit[aSplit.length-1];
                 File mfile =new File(filePath);
                 if(mfile.exists()){
                	 Log.v("AAAAA", "本地图片");
                 // Decoding is wrapped so that an exception there leaves the cell's current image
                 // in place instead of stopping the grid.
                 try{
                     //文件存在，访问本地文件
                       Bitmap bm =BitmapFactory.decodeFile(filePath);

                     if(bm!=null){
                       viewHolder.imageView.setImageBitmap(bm);
                     }else{
                       viewHolder.imageView.setImageDrawable(null);
                     }
                 }catch(Exception e){
                     
                 }
                 }
                 else{
                
                 /*
                  * 异步加载图片
                  */
                 try
                 {
                     asynImageLoader.showImageAsyn(viewHolder.imageView,
                    		 posterBean.getThumbnail(),
                             R.drawable.index_no);
                 }
                 catch (Exception e)
                 {
                 }
                 }
            viewHolder.textView.setText(posterBean.getTitle());
        }
        
        // 根据屏幕宽度设置条目大小
 WindowManager wm = (WindowManager) mContext
             .getSystemService(Context.WINDOW_SERVICE);
	// The width is in pixels, taken from the default display rather than from the grid itself.
	int width= wm.getDefaultDisplay().getWidth();


// Cell width is half the screen width minus 28, and height keeps a 268:180 ratio; width/2 is
// integer division. Example: width 720 gives 360-28 = 332 and height 332/268*180 ≈ 222.99, which
// is cast to 222.
double paramwidth =width/2-28;
    double paramheight =paramwidth/268*180;
    
    // At exactly 320 pixels the formula would give 132 by 88 (132/268*180 ≈ 88.66); fixed values
    // of 145 by 98 are used instead.
    if(width==320)// 小屏手机使用固定尺寸
    {
    	paramwidth = 145;
    	paramheight =  98;
    }
	// AbsListView.LayoutParams is the params type a GridView expects on its children; setting it
	// here overrides whatever size the inflated layout had.
	convertView.setLayoutParams(new AbsListView.LayoutParams((int)paramwidth, (int)paramheight));
 
        
        return convertView;
    }
    
    class ViewHolder
    {
        public ImageView imageView;
        
        public TextView textView;
    }
}
