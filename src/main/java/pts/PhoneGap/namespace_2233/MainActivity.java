package pts.PhoneGap.namespace_2233;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import pts.PhoneGap.namespace_2233.porter.TheuserView;
import pts.PhoneGap.namespace_2233.view.DesignView;
import pts.PhoneGap.namespace_2233.view.MoreView;

/**
 * Launcher: shows the user panel, starts the push service and switches screens for
 * mainHandler's messages.
 */
public class MainActivity extends Activity {
	public static String loginId = null;
	public static String loginMD5Code = null;
	public static Handler mainHandler;

	private TheuserView theuserView;
	private MoreView moreView;
	private DesignView designView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		theuserView = new TheuserView(this);
		moreView = new MoreView(this);
		designView = new DesignView(this);

		mainHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 907:// 退出
				case 9080:// 加入供应会员
				case 9081:// 加入代购会员
					setContentView(moreView.getMoreView());
					break;
				case 9083:// 我的供应/求购
					setContentView(designView.getDesignView());
					break;
				}
			}
		};

		setContentView(theuserView.getTheuserView());

		if (!MyService.isCreated) {
			startService(new Intent(this, MyService.class));
		}
	}
}
