package pts.PhoneGap.namespace_2233.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import pts.PhoneGap.namespace_2233.R;

/**
 * The design screen: the member's own supply and want-to-buy page.
 */
public class DesignView {
	private Context mContext;
	private LinearLayout designView = null;
	private TextView tv_design_title;

	public static Handler designHandler;

	public DesignView(Context context) {
		mContext = context;
		designView = (LinearLayout) LayoutInflater.from(mContext).inflate(
				R.layout.layout_design, null);
		tv_design_title = (TextView) designView
				.findViewById(R.id.tv_design_title);

		designHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 3) {// 我的供应/求购
					tv_design_title.setText(R.string.str_design_mine);
				}
			}
		};
	}

	public LinearLayout getDesignView() {
		return designView;
	}
}
