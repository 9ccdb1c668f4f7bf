package pts.PhoneGap.namespace_2233.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pts.PhoneGap.namespace_2233.R;
import pts.PhoneGap.namespace_2233.model.GuideNewsListBean;
import pts.PhoneGap.namespace_2233.model.MapDepotItemBean;
import pts.PhoneGap.namespace_2233.model.MerchantListItemBean;
import pts.PhoneGap.namespace_2233.model.NewTobuyCOLUMNItemBean;
import pts.PhoneGap.namespace_2233.model.NewTobuyListItemBean;
import pts.PhoneGap.namespace_2233.model.NewTradeCOLUMNItemBean;
import pts.PhoneGap.namespace_2233.model.NewTradeListItemBean;
import pts.PhoneGap.namespace_2233.model.NewsListItemBean;
import pts.PhoneGap.namespace_2233.model.PosterBean;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
	/** Nothing listens here, so the loader fails and the placeholder stays. */
	private static final String NOT_CACHED = "http://localhost:1/img/none.png";

	private Context mContext = RuntimeEnvironment.getApplication();

	private View row(BaseAdapter adapter, int position) {
		return adapter.getView(position, null, new ListView(mContext));
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int placeholder(View image) {
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	/** Writes the cache file that the adapters look for before they load a thumbnail. */
	private static File cached(String name) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "Hgive_ListView/" + name);
		file.getParentFile().mkdirs();
		new FileOutputStream(file).close();
		return file;
	}

	private static String bitmapPath(View image) {
		return shadowOf(((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap())
				.getCreatedFromPath();
	}

	@Test
	public void tradeRowShowsFieldsAndCachedThumbnail() throws Exception {
		File cached = cached("trade.png");
		NewTradeListItemBean bean = new NewTradeListItemBean();
		bean.setTitle("钢材");
		bean.setDigest("一级");
		bean.setPrice("100元");
		bean.setThumbnail("http://localhost:1/upload/trade.png");
		List<NewTradeListItemBean> list = new ArrayList<NewTradeListItemBean>(Arrays.asList(bean));
		ContentPageAdapter adapter = new ContentPageAdapter(mContext, list);

		View row = row(adapter, 0);
		assertEquals("钢材", text(row, R.id.tv_contentpage_listitem_title));
		assertEquals("一级", text(row, R.id.tv_contentpage_listitem_digest));
		assertEquals("100元", text(row, R.id.tv_contentpage_listitem_price));
		assertEquals(cached.getPath(), bitmapPath(row.findViewById(R.id.image_contentpage_listitem)));

		adapter.remove(0);
		assertEquals(0, adapter.getCount());
	}

	@Test
	public void columnAdaptersShowTitles() {
		NewTradeCOLUMNItemBean trade = new NewTradeCOLUMNItemBean();
		trade.setTitle("供应");
		NewTobuyCOLUMNItemBean tobuy = new NewTobuyCOLUMNItemBean();
		tobuy.setTitle("求购");
		assertEquals("供应", text(row(new ContentPageAdapterone(mContext, Arrays.asList(trade)), 0), R.id.textView1));
		assertEquals("求购", text(row(new NewTobuyCOLUMNAdapter(mContext, Arrays.asList(tobuy)), 0), R.id.textView1));
	}

	@Test
	public void newsRowsShowFieldsAndPlaceholders() {
		NewsListItemBean news = new NewsListItemBean();
		news.setThumbnail(NOT_CACHED);
		news.setTitle("展会");
		news.setDigest("开幕");
		news.setAddTime("2026-12-16");
		NewsListItemBean noPicture = new NewsListItemBean();
		noPicture.setThumbnail("");
		ContentPageNewsAdapter newsAdapter = new ContentPageNewsAdapter(mContext, Arrays.asList(news, noPicture));
		View row = row(newsAdapter, 0);
		assertEquals("展会", text(row, R.id.tv_news_listitem_title));
		assertEquals("开幕", text(row, R.id.tv_news_listitem_digest));
		assertEquals("2026-12-16", text(row, R.id.tv_news_listitem_addtime));
		assertEquals(R.drawable.photo_contentpage_1, placeholder(row.findViewById(R.id.image_news_listitem)));
		// a recycled row keeps no picture of the item it showed before
		row = newsAdapter.getView(1, row, null);
		assertNull(((ImageView) row.findViewById(R.id.image_news_listitem)).getDrawable());

		GuideNewsListBean guide = new GuideNewsListBean();
		guide.setTitle("指南");
		guide.setDigest("入门");
		row = row(new HomeGuideNewsListAdapter(mContext, Arrays.asList(guide)), 0);
		assertEquals("指南", text(row, R.id.tv_contentpage_listitem_title));
		assertEquals("入门", text(row, R.id.tv_contentpage_listitem_digest));
		assertEquals(R.drawable.photo_null, placeholder(row.findViewById(R.id.image_contentpage_listitem)));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-mdpi")
	public void gridCellsFollowScreenWidth() throws Exception {
		PosterBean poster = new PosterBean();
		poster.setThumbnail(NOT_CACHED);
		poster.setTitle("海报");
		View cell = row(new HomeGridViewAdapter(mContext, Arrays.asList(poster)), 0);
		assertEquals("海报", text(cell, R.id.tv_griditem));
		assertEquals(R.drawable.index_no, placeholder(cell.findViewById(R.id.image_griditem)));
		assertEquals(152, cell.getLayoutParams().width);
		assertEquals(102, cell.getLayoutParams().height);

		MapDepotItemBean map = new MapDepotItemBean();
		map.setThumbnail("null");
		MapDepotItemBean cachedMap = new MapDepotItemBean();
		cachedMap.setThumbnail("http://localhost:1/upload/map.png");
		MapDepotGridAdapter mapAdapter = new MapDepotGridAdapter(mContext, Arrays.asList(map, cachedMap));
		cell = row(mapAdapter, 0);
		assertEquals(R.drawable.photo_null, placeholder(cell));
		assertEquals(130, cell.getLayoutParams().width);
		assertEquals(87, cell.getLayoutParams().height);
		// a recycled cell shows its new item's thumbnail
		assertEquals(cached("map.png").getPath(), bitmapPath(mapAdapter.getView(1, cell, null)));
	}

	@Test
	public void merchantBadgeOnlyForVip99() {
		MerchantListItemBean vip = new MerchantListItemBean();
		vip.setCompany("华通");
		vip.setTel("0571-1234");
		vip.setAddress("杭州");
		vip.setThumbnail(NOT_CACHED);
		vip.setvipId(99);
		MerchantListItemBean plain = new MerchantListItemBean();
		plain.setThumbnail(NOT_CACHED);
		plain.setvipId(98);
		MerchantListAdapter adapter = new MerchantListAdapter(mContext, Arrays.asList(vip, plain));

		View row = row(adapter, 0);
		assertEquals("华通", text(row, R.id.tv_merchant_listitem_title));
		assertEquals("0571-1234", text(row, R.id.tv_merchant_listitem_phone));
		assertEquals("杭州", text(row, R.id.tv_merchant_listitem_address));
		assertEquals(View.VISIBLE, row.findViewById(R.id.image_company_vip).getVisibility());
		assertEquals(View.GONE, adapter.getView(1, row, null).findViewById(R.id.image_company_vip).getVisibility());
	}

	@Test
	public void tobuyRowKeepsHints() {
		NewTobuyListItemBean bean = new NewTobuyListItemBean();
		bean.setTitle("求购钢管");
		bean.setContact("王先生");
		bean.setTel("138");
		View row = row(new NewTobuyListAdapter(mContext, Arrays.asList(bean)), 0);
		assertEquals("求购钢管", text(row, R.id.tv_newtobuy_listitem_title));
		assertEquals("王先生", text(row, R.id.tv_newtobuy_listitem_contact));
		assertEquals("138", text(row, R.id.tv_newtobuy_listitem_tel));
		assertEquals("联系人", text(row, R.id.tv_newtobuy_listitem_contact_hint));
		assertEquals("电话", text(row, R.id.tv_newtobuy_listitem_tel_hint));
	}

	@Test
	public void galleryAndSampleProducts() {
		View photo = row(new ProdetailGalleryAdapter(mContext, new String[] { NOT_CACHED }), 0);
		assertEquals(R.drawable.photo_null, placeholder(photo));

		TestProduceAdapter samples = new TestProduceAdapter(mContext);
		String[] titles = mContext.getResources().getStringArray(R.array.str_array_contentpage_title);
		assertEquals(titles.length, samples.getCount());
		View row = row(samples, 1);
		assertEquals(titles[1], text(row, R.id.tv_contentpage_listitem_title));
		assertEquals(mContext.getResources().getStringArray(R.array.str_array_contentpage_digest)[1],
				text(row, R.id.tv_contentpage_listitem_digest));
		assertEquals(R.drawable.photo_contentpage_2, placeholder(row.findViewById(R.id.image_contentpage_listitem)));
	}
}
