package pts.PhoneGap.namespace_2233.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import pts.PhoneGap.namespace_2233.R;

/**
 * The more screen: member sign-up and log-in, picked by moreHandler's messages.
 */
public class MoreView {
	private Context mContext;
	private LinearLayout moreView = null;
	private TextView tv_more_title;

	public static Handler moreHandler;

	public MoreView(Context context) {
		mContext = context;
		moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(
				R.layout.layout_more, null);
		tv_more_title = (TextView) moreView.findViewById(R.id.tv_more_title);

		moreHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:// 加入供应会员
					tv_more_title.setText(R.string.str_more_addproduce);
					break;
				case 1:// 加入代购会员
					tv_more_title.setText(R.string.str_more_addtobuy);
					break;
				case 2:// 退出后登录
					tv_more_title.setText(R.string.str_more_login);
					break;
				}
			}
		};
	}

	public LinearLayout getMoreView() {
		return moreView;
	}
}
