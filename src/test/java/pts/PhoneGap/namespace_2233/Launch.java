package pts.PhoneGap.namespace_2233;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (mvn test -Dtest=Launch): does a device's part and no more. Launches MainActivity,
 * creates the service that it starts, clicks the button whose text -Dclick names, runs the main
 * looper for -Dseconds (5 by default) and prints the screen's texts and each notification posted.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	private List<TextView> list_texts = new ArrayList<TextView>();

	private void findTexts(View view) {
		if (view instanceof TextView && view.isShown()) {
			list_texts.add((TextView) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				findTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private void printScreen(MainActivity activity) {
		list_texts.clear();
		findTexts(activity.getWindow().getDecorView());
		System.out.println("screen:");
		for (TextView text : list_texts) {
			System.out.println("  [" + text.getText() + "]");
		}
	}

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent service = shadowOf(activity.getApplication()).getNextStartedService();
		if (service != null) {
			Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
		}
		printScreen(activity);

		String click = System.getProperty("click");
		if (click != null) {
			for (TextView text : list_texts) {
				if (click.equals(text.getText().toString())) {
					System.out.println("click: " + click);
					text.performClick();
				}
			}
		}

		NotificationManager nm = (NotificationManager) activity
				.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> shown = new ArrayList<Notification>();
		long end = System.currentTimeMillis() + 1000 * Long.getLong("seconds", 5);
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			for (Notification n : shadowOf(nm).getAllNotifications()) {
				if (!shown.contains(n)) {
					shown.add(n);
					View view = n.contentView.apply(activity, new FrameLayout(activity));
					System.out.println("notification: ["
							+ ((TextView) view.findViewById(R.id.text)).getText() + "]");
				}
			}
			Thread.sleep(100);
		}
		if (click != null) {
			printScreen(activity);
		}
	}
}
