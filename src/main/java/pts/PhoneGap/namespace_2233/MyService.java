/*
 * Runs as a sticky background service that polls an HTTP endpoint every two minutes and posts a
 * status-bar notification for each message it gets back. onStartCommand first makes sure a stored
 * deviceId exists in the user_MyService preferences. startPolling then builds the request URL from
 * string resources plus that id and starts a worker thread. The thread hands each non-empty
 * response to parseJson, which reads a title and content and shows them in a custom layout that
 * opens MainActivity when tapped.
 */
package pts.PhoneGap.namespace_2233;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.widget.RemoteViews;

import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

import pts.PhoneGap.namespace_2233.control.GetDateFromHttp;

public class MyService extends Service {
	/**
	 * Set to true in onCreate and never reset in this class, so it stays true even after onDestroy
	 * runs.
	 */
	static boolean isCreated = false;
	private static int notifyCount = 0;
	private GetDateFromHttp getDateFromHttp;
	private String app_domain;
	private String app_key;

	String tag = "casey";// 调试

	private String dataurl;// 联网用的发送的消息 url
	private String result = null;// 联网返回的结果
	private String deviceId = null;// 联网传值用的 唯一id

	public void onCreate() {// 服务开启执行什么

		isCreated = true;
	}

	public int onStartCommand(Intent intent, int flags, int startId) {

		app_key = getResources().getString(R.string.app_key);
		// 产生存储的唯一key
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss");
	    Date curDate =  new Date(System.currentTimeMillis());//获取当前时间 
	    
		// The id is generated only on the first start and stored under the key name; later starts
		// read it back, so every poll sends the same id.
		deviceId = getSharedPreferences("user_MyService", Context.MODE_PRIVATE).getString("name",
				"");
		SharedPreferences userInfo;
		if (deviceId.equals("")) {
			userInfo = getSharedPreferences("user_MyService",
					Context.MODE_PRIVATE);// 设置文件名

			// The id is derived from the current time formatted to the second and passed through
			// MD5.getMD5; commit writes it synchronously before polling begins.
			deviceId = MD5.getMD5(formatter.format(curDate));
			userInfo.edit().putString("name", deviceId).commit();
		}

		// Every start command reaches this call, so each one starts another polling thread;
		// START_STICKY asks the system to recreate the service if its process is killed.
		startPolling();
		return START_STICKY;

	}

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onDestroy() {
	}

	private void startPolling() {

		app_key = getResources().getString(R.string.app_key);
		app_domain=getResources().getString(R.string.app_domain);
		dataurl="http://"+app_domain+"/"+app_key+"/application/androidpush/delivery.php?id="+deviceId;

		getDateFromHttp = new GetDateFromHttp();// 创建一个新的

		new Thread(new Runnable() {
			@Override
			public void run() {
				while (true) {
					try {
						result = getDateFromHttp.obtainData(dataurl);
						// Only an exactly empty string is skipped; any other text, including text
						// that is not JSON, goes to parseJson, which catches the parse error.
						if (!"".equals(result)) {
							parseJson(result);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						// An interrupt is caught and the loop carries on, so the thread has no
						// exit and keeps polling for the life of the process.
						Thread.sleep(120000);// 2分钟
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
			}
		}).start();
	}

	/**
	 * 解析收到的Json数据
	 * 
	 * @param strResult
	 */
	private void parseJson(String strResult) {

		try {
			JSONObject jsonObj = new JSONObject(strResult);

			// Expects a top-level singer object with string fields title and content; a missing
			// key throws JSONException, which is logged, and no notification is shown.
			JSONObject jsonSinger = jsonObj.getJSONObject("singer");

			String title = jsonSinger.getString("title");
			String content = jsonSinger.getString("content");

			// 在状态条的通知信息
			String ns = Context.NOTIFICATION_SERVICE;
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

			int icon = R.drawable.ic_launcher;
			CharSequence tickerText = title;
			long when = System.currentTimeMillis();

			Notification notification = new Notification(icon, tickerText, when);
			RemoteViews contentView = new RemoteViews(getPackageName(),
					R.layout.view);
			// 设置通知信息的文本
			contentView.setTextViewText(R.id.text, title + '\n' + content);
			// 将要更新的通知信息设置到通知信息中去
			notification.contentView = contentView;

			// 设置在点击该通知信息后用来启动另一个窗体
			Intent notificationIntent = new Intent(this, MainActivity.class);
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
					notificationIntent, 0);
			notification.contentIntent = contentIntent;
			// notifyCount is never changed in this class, so number is always 1.
			notification.number = notifyCount + 1;
			// 点击后自动取消，并使用默认声音和震动
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.defaults |= Notification.DEFAULT_SOUND;
			notification.defaults |= Notification.DEFAULT_VIBRATE;

			// Every message uses notification id 0, so a newer message replaces the one already
			// shown instead of stacking.
			mNotificationManager.notify(0, notification);

		} catch (JSONException e) {
			System.out.println("Json parse error");
			e.printStackTrace();
		}
	}

}
