package pts.PhoneGap.namespace_2233;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pts.PhoneGap.namespace_2233.porter.TheuserView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() {
		MyService.isCreated = false;
	}

	private MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Clicks a user panel button of a new launch and returns the title of the screen shown then. */
	private String click(int buttonId, int titleId) {
		MainActivity activity = launch();
		activity.findViewById(buttonId).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) activity.findViewById(titleId)).getText().toString();
	}

	@Test
	public void startsMyServiceOnce() {
		MainActivity activity = launch();
		assertEquals(MyService.class.getName(), shadowOf(activity.getApplication())
				.getNextStartedService().getComponent().getClassName());
		MyService.isCreated = true;
		activity = launch();
		assertNull(shadowOf(activity.getApplication()).getNextStartedService());
	}

	@Test
	public void buttonsSwitchScreens() {
		MainActivity.loginId = "alice";
		MainActivity.loginMD5Code = "c0de";
		assertEquals("会员登录", click(R.id.btn_quit, R.id.tv_more_title));
		assertNull(MainActivity.loginId);
		assertNull(MainActivity.loginMD5Code);

		assertEquals("我的供应/求购", click(R.id.btn_mysupply, R.id.tv_design_title));
		assertEquals("我的供应/求购", click(R.id.btn_mylooking, R.id.tv_design_title));
		assertEquals("加入供应会员", click(R.id.btn_theuser_addproduce, R.id.tv_more_title));
		assertEquals("加入代购会员", click(R.id.btn_theuser_addtobuy, R.id.tv_more_title));
	}

	@Test
	public void showLoginIdLabelsUserButtons() {
		MainActivity activity = launch();
		MainActivity.loginId = "alice";
		TheuserView.showLoginId();
		assertEquals("alice", ((Button) activity.findViewById(R.id.btn_user)).getText().toString());
		assertEquals("alice/退出", ((Button) activity.findViewById(R.id.btn_quit)).getText().toString());
	}
}
