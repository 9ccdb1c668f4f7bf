/*
 * Builds the user panel from layout_theuser and turns its button clicks into messages for other
 * views. The constructor inflates the layout and registers this object as the click listener for
 * all six buttons. onClick then sends one numbered message to the more or design view's handler
 * and one to the main activity's handler. The user and quit buttons are held statically so that
 * showLoginId can label them with the current login id.
 */
package pts.PhoneGap.namespace_2233.porter;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import pts.PhoneGap.namespace_2233.MainActivity;
import pts.PhoneGap.namespace_2233.R;
import pts.PhoneGap.namespace_2233.control.ChangeAnimation;
import pts.PhoneGap.namespace_2233.view.DesignView;
import pts.PhoneGap.namespace_2233.view.MoreView;

public class TheuserView implements View.OnClickListener {
	private Context mContext;
	private LayoutInflater inflater;
	private LinearLayout theuserView = null;
	/**
	 * Static so showLoginId can reach them without an instance. They hold the buttons of the most
	 * recently built view and stay null until one is built.
	 */
	private static Button btn_user;
	private static Button btn_quit;
	private Button btn_mysupply;
	private Button btn_mylooking;
	private Button btn_theuser_addproduce;
	private Button btn_theuser_addtobuy;

	private ChangeAnimation animation;

	/**
	 * The layout is inflated without a parent, so it stays detached until the caller adds the view
	 * returned by getTheuserView.
	 */
	public TheuserView(Context context) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		theuserView = (LinearLayout) inflater.inflate(R.layout.layout_theuser,
				null);
		initView();
	}

	private void initView() {

		btn_user = (Button) theuserView.findViewById(R.id.btn_user);
		btn_quit = (Button) theuserView.findViewById(R.id.btn_quit);
		btn_mysupply = (Button) theuserView.findViewById(R.id.btn_mysupply);
		btn_mylooking = (Button) theuserView.findViewById(R.id.btn_mylooking);
		btn_theuser_addproduce = (Button) theuserView
				.findViewById(R.id.btn_theuser_addproduce);
		btn_theuser_addtobuy = (Button) theuserView
				.findViewById(R.id.btn_theuser_addtobuy);

		btn_user.setOnClickListener(this);
		btn_quit.setOnClickListener(this);
		btn_mysupply.setOnClickListener(this);
		btn_mylooking.setOnClickListener(this);
		btn_theuser_addproduce.setOnClickListener(this);
		btn_theuser_addtobuy.setOnClickListener(this);

	}

	public LinearLayout getTheuserView() {
		return theuserView;
	}

	/**
	 * Call this only after a TheuserView has been constructed, because btn_user and btn_quit stay
	 * null until initView assigns them. It reads the login id at call time, so calling it again
	 * after a new login refreshes both labels.
	 */
	public static void showLoginId() {
		btn_user.setText(MainActivity.loginId);
		btn_quit.setText(MainActivity.loginId + "/退出");
	}

	@Override
	public void onClick(View view) {
		Message msg = MoreView.moreHandler.obtainMessage();// 消息
		Message msg1 = MainActivity.mainHandler.obtainMessage();// 消息
		switch (view.getId()) {
		case R.id.btn_quit:// 退出
			// The stored login fields are cleared before either message is sent, so any handler
			// that runs afterwards already sees the user as logged out.
			MainActivity.loginId = null;
			MainActivity.loginMD5Code = null;
			msg.what = 2;
			MoreView.moreHandler.sendMessage(msg);

			msg1.what = 907;
			MainActivity.mainHandler.sendMessage(msg1);

			break;
		case R.id.btn_mysupply:
			msg1.what = 9083;
			MainActivity.mainHandler.sendMessage(msg1);

			msg.what = 3;
			DesignView.designHandler.sendMessage(msg);
			break;
		case R.id.btn_mylooking:// 点击我的求购
			msg.what = 3;
			DesignView.designHandler.sendMessage(msg);
			msg1.what = 9083;
			MainActivity.mainHandler.sendMessage(msg1);
			break;
		case R.id.btn_theuser_addproduce:// 加入供应会员
			msg.what = 0;
			MoreView.moreHandler.sendMessage(msg);
			msg1.what = 9080;
			MainActivity.mainHandler.sendMessage(msg1);
			break;
		case R.id.btn_theuser_addtobuy:// 加入代购会员
			msg.what = 1;
			MoreView.moreHandler.sendMessage(msg);
			msg1.what = 9081;
			MainActivity.mainHandler.sendMessage(msg1);
			break;

		}
	}

}
