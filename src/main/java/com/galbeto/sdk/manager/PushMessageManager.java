/*
 * Turns incoming push data into system notifications or in-app events, and tracks receipt,
 * delivery and clicks. Firebase messages and test payloads enter through handleRemoteMessage and
 * handleTestMessage. Rich ones are built at once; others wait in per-source queues until
 * onServerAction(ProfileAction) gets a profile response for their sender and builds a typed
 * message through the data factory. dispatchMessage then picks a rich notification, an in-app
 * event, a start-up queue or a plain notification, and messages with an image wait in per-URL
 * groups while it loads. Action buttons that are not deep links return as broadcasts to the inner
 * receiver, which accepts only intents that carry this instance's random token.
 */
package com.galbeto.sdk.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.galbeto.sdk.ColorRes;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.DrawableRes;
import com.galbeto.sdk.IntegerRes;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.events.NotificationPostedEvent;
import com.galbeto.sdk.events.ProfileChangedEvent;
import com.galbeto.sdk.events.PushNotificationEvent;
import com.galbeto.sdk.gcm.BasePushMessage;
import com.galbeto.sdk.gcm.PushAction;
import com.galbeto.sdk.gcm.PushLed;
import com.galbeto.sdk.gcm.PushNotificationDataFactory;
import com.galbeto.sdk.gcm.PushPayload;
import com.galbeto.sdk.gcm.PushTapAction;
import com.galbeto.sdk.gcm.PushTapActionDeepLink;
import com.galbeto.sdk.gcm.PushTapActionUrl;
import com.galbeto.sdk.gcm.RichPushMessage;
import com.galbeto.sdk.gcm.ShowMailPushMessage;
import com.galbeto.sdk.model.NotificationData;
import com.galbeto.sdk.util.ErrorLogger;
import com.galbeto.sdk.util.HtmlTextUtils;
import com.galbeto.sdk.util.PushStatsTracker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Target;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

import tn.network.core.models.data.profile.Gender;
import tn.phoenix.api.actions.ProfileAction;
import tn.phoenix.api.actions.PushRegisterAction;
import tn.phoenix.api.actions.TrackPushClickAction;
import tn.phoenix.api.actions.TrackPushDeliveryAction;

/**
 * Subclasses can change parsing, gating, intent creation and the data keys through the public
 * hooks: createDataFactory, parsePushAction, isNotificationsEnabled, createActivityIntent and the
 * key getters.
 */
public class PushMessageManager {

	protected DatingApplication app;
	private PushNotificationDataFactory dataFactory;

	/**
	 * Holds in-app notification data grouped by image URL. Each message with an image is appended
	 * to the list for its URL, and that URL is then handed as the group key to an
	 * InAppNotificationImageTarget. Writes here are synchronized on the map.
	 */
	HashMap<String, List<NotificationData>> notificationsByGroup = new HashMap<>();
	/**
	 * Holds notification builders grouped by image URL for plain pushes and by media URL for rich
	 * ones. Each builder is added under a lock on the map before its image load starts.
	 */
	HashMap<String, List<NotificationCompat.Builder>> buildersByGroup = new HashMap<>();

	/**
	 * Messages that arrive while the app is starting, held until flushPendingMessages dispatches
	 * them in arrival order.
	 */
	private List<BasePushMessage> pendingMessages = new ArrayList<>();

	/**
	 * Sender ids with an outstanding profile request. The whole list is sent with every request.
	 * An id leaves it only when a successful response takes a queued item for that sender.
	 */
	private List<String> pendingUserIds = new CopyOnWriteArrayList<>();

	/**
	 * A successful profile response for a sender, whoever asked for it, takes that sender's first
	 * queued message.
	 */
	private Queue<RemoteMessage> remoteMessages = new LinkedList<>();

	/**
	 * Non-rich test payloads waiting for their sender's profile; onServerAction matches them by
	 * the handleTestMessage request origin.
	 */
	private Queue<PushPayload> pendingTestMessages = new LinkedList<>();

	/**
	 * 130 random bits written in base 32, about 26 characters. Each non-deep-link action button
	 * carries it, and the receiver ignores broadcasts without it. Each new manager instance makes
	 * a new token, so intents built by an earlier instance are ignored.
	 */
	private final String actionToken = new BigInteger(130, new SecureRandom()).toString(32);

	/**
	 * Registering on the event bus and the network manager is what routes onEvent and
	 * onServerAction calls here. The receiver is registered as not exported, so only this app's
	 * broadcasts reach it.
	 */
	public PushMessageManager(Context context) {
		app = (DatingApplication) context.getApplicationContext();
		dataFactory = createDataFactory(context);

		app.getEventBus().register(this);
		app.getNetworkManager().register(this);

		app.registerReceiver(new HandleNotificationBroadcastReceiver(),
				new IntentFilter("com.galbeto.sdk.HANDLE_PUSH"), Context.RECEIVER_NOT_EXPORTED);
	}

	public void onEvent(ProfileChangedEvent event) {
		// Every profile change starts a new PushRegistrationTask for this manager.
		new PushRegistrationTask(this).execute();
	}

	protected PushNotificationDataFactory createDataFactory(Context context) {
		return new PushNotificationDataFactory(context);
	}

	public void registerPushToken() {
		// Any exception from the token lookup is logged and swallowed. A null or empty token is
		// dropped by sendPushToken.
		try {
			String token = FirebaseInstanceId.getInstance().getToken();
			sendPushToken(token);
		} catch (Exception ex) {
			ErrorLogger.logException(ex);
		}
	}

	public void resetPushToken() {
		try {
			// An IOException here is only logged, so the caller gets no sign that the reset
			// failed.
			FirebaseInstanceId.getInstance().deleteInstanceId();
		} catch (IOException e) {
			ErrorLogger.logException(e);
		}
	}

	private Intent createLaunchIntent() {
		return new Intent(app, app.getActivityConfig().getLaunchActivityClass());
	}

	public void handleRemoteMessage(RemoteMessage message) {
		// Receipt is counted before any check, so dropped and queued messages are counted too.
		PushStatsTracker.getInstance().onPushReceived();

		Map<String, String> data = message.getData();
		// A missing id is only reported; the message is still processed.
		if (TextUtils.isEmpty(data.get(getTagKey()))) {
			ErrorLogger.reportException(app, new Exception("Received push message without id"));
		}

		// Only the presence of this key matters, not its value. Such messages are built straight
		// from the data, with no profile lookup.
		if (data.containsKey("mutable-content")) {
			// A logged-out user gets nothing on this path: no notification and no delivery
			// tracking.
			if (!app.getUserManager().isLoggedIn()) {
				return;
			}

			RichPushMessage pushMessage = new RichPushMessage(DrawableRes.icon, DrawableRes.icon, data.get("title"));
			pushMessage.setPushId(data.get(getTagKey()));
			pushMessage.setSubtitle(data.get("subtitle"));
			pushMessage.setText(HtmlTextUtils.fromHtml(data.get("body")));
			pushMessage.setMediaUrl(data.get("mediaUrl"));
			pushMessage.setMediaType(data.get("mediaType"));

			dispatchMessage(pushMessage);
		} else {
			// queued until the sender's profile is loaded, see onServerAction(ProfileAction)
			remoteMessages.add(message);
			String userId = data.get(getUserIdKey());
			// The id is added once, even when several messages from the same sender are queued.
			if (!pendingUserIds.contains(userId)) {
				pendingUserIds.add(userId);
			}
			// The whole pending list is requested again, so senders whose profiles have not yet
			// arrived are asked for once more. This origin string sends the response to the
			// remote-message branch of onServerAction.
			app.getNetworkManager().requestProfiles(pendingUserIds, "PushMessageManager.processPushNotifications");
		}
	}

	public void handleTestMessage(PushPayload payload) {
		// Rich test payloads are built at once; unlike handleRemoteMessage, no login check runs on
		// this path.
		if (payload.isRich()) {
			RichPushMessage pushMessage = new RichPushMessage(DrawableRes.icon, DrawableRes.icon, payload.getTitle());
			pushMessage.setPushId(payload.getPushId());
			pushMessage.setSubtitle(payload.getSubtitle());
			pushMessage.setMediaUrl(payload.getImageUrl());
			pushMessage.setText(HtmlTextUtils.fromHtml(payload.getBody()));
			pushMessage.setVibratePattern(payload.getVibrationPattern());

			PushLed pushLed = payload.getLed();
			if (pushLed != null) {
				// Color.parseColor throws IllegalArgumentException for a color string it cannot
				// parse.
				RichPushMessage.LightParams lightParams = new RichPushMessage.LightParams(Color.parseColor(pushLed.getColor()), pushLed.getOnMs(), pushLed.getOffMs());
				pushMessage.setLightParams(lightParams);
			}

			// Only a deeplink primary action sets the message action and sender; other types leave
			// both unset.
			if (payload.getPrimaryAction() != null && payload.getPrimaryAction().getType().equals("deeplink")) {
				pushMessage.setAction(parsePushAction(payload.getPrimaryAction().getDeepLink()));
				pushMessage.setSenderId(payload.getPrimaryAction().getUserId());
			}

			if (payload.getActions() != null) {
				for (PushAction action : payload.getActions()) {
					// Action types other than deeplink and url are skipped.
					if (action.getType().equals("deeplink")) {
						PushTapActionDeepLink deepLinkAction = new PushTapActionDeepLink(action.getCode(), action.getLabel(), action.getUserId(), action.getDeepLink());
						pushMessage.addTapAction(deepLinkAction);
					} else if (action.getType().equals("url")) {
						PushTapActionUrl urlAction = new PushTapActionUrl(action.getCode(), action.getLabel());
						urlAction.setUrl(action.getUrl());
						pushMessage.addTapAction(urlAction);
					}
				}
			}

			dispatchMessage(pushMessage);
		} else {
			// Non-rich test payloads go through the same profile wait as remote messages, under
			// the handleTestMessage origin.
			pendingTestMessages.add(payload);
			String userId = payload.getUserId();
			if (!pendingUserIds.contains(userId)) {
				pendingUserIds.add(userId);
			}
			app.getNetworkManager().requestProfiles(pendingUserIds, "handleTestMessage");
		}
	}

	/**
	 * A queued item is taken only by a successful response for its own sender; failed responses and
	 * those for other users leave the queues as they are.
	 */
	public void onServerAction(ProfileAction action) {
		String userId = action.getUserId();

		if ("handleTestMessage".equals(action.getRequestOrigin())) {
			PushPayload payload = null;
			// The first queued payload for the sender is taken. With two payloads from the same
			// id, each successful response releases one, oldest first.
			for (PushPayload queued : pendingTestMessages) {
				if (TextUtils.equals(userId, queued.getUserId())) {
					payload = queued;
					break;
				}
			}
			if (action.isSuccess()) {
				if (userId != null) {
					if (payload == null) {
						return;
					}
					pendingTestMessages.remove(payload);
					// Removing the id means later profile requests leave out this sender until
					// another message from it arrives, even if more of its payloads are still
					// queued.
					pendingUserIds.remove(userId);
					String pushType = payload.getType();

					// The profile is read from the user manager once the response has succeeded,
					// and its gender is passed with the action to the data factory.
					Gender gender = app.getUserManager().getProfile(userId).getGender();
					BasePushMessage.PushAction pushAction = parsePushAction(pushType);
					// This check runs after the item was taken and the sender removed, so a
					// disabled type discards the message for good.
					if (!isNotificationsEnabled(pushAction)) {
						//Notifications are disabled, we don't have to handle push
						return;
					}

					BasePushMessage pushMessage = dataFactory.createMessage(pushAction, gender);

					pushMessage.setPushId(payload.getPushId());
					pushMessage.setSenderId(payload.getUserId());
					pushMessage.setText(HtmlTextUtils.fromHtml(payload.getBody()));
					pushMessage.setTitle(payload.getTitle());

					dispatchMessage(pushMessage);
				}
			}
		} else {
			RemoteMessage remoteMessage = null;
			// Same first-match rule as the test branch; here the sender id is read from the
			// message data under getUserIdKey.
			for (RemoteMessage queued : remoteMessages) {
				if (TextUtils.equals(userId, queued.getData().get(getUserIdKey()))) {
					remoteMessage = queued;
					break;
				}
			}
			if (action.isSuccess()) {
				if (userId != null) {
					if (remoteMessage == null) {
						return;
					}
					remoteMessages.remove(remoteMessage);
					Map<String, String> data = remoteMessage.getData();
					pendingUserIds.remove(userId);
					// The type comes from the data key given by getTypeKey. The text below is read
					// from message, not from body as on the rich path.
					String pushType = data.get(getTypeKey());

					Gender gender = app.getUserManager().getProfile(userId).getGender();
					BasePushMessage.PushAction pushAction = parsePushAction(pushType);
					if (!isNotificationsEnabled(pushAction)) {
						//Notifications are disabled, we don't have to handle push
						return;
					}

					BasePushMessage pushMessage = dataFactory.createMessage(pushAction, gender);

					pushMessage.setPushId(data.get(getTagKey()));
					pushMessage.setSenderId(data.get(getUserIdKey()));
					pushMessage.setText(HtmlTextUtils.fromHtml(data.get("message")));
					pushMessage.setImageUrl(data.get("image"));
					pushMessage.setTitle(data.get("title"));

					dispatchMessage(pushMessage);
				}
			}
		}
	}

	/**
	 * Order matters: rich pushes always become system notifications, a foreground app gets an
	 * in-app event, and a starting app queues the message. Delivery is tracked for every message
	 * that is not queued, so a queued one is reported once, when flushed.
	 */
	public void dispatchMessage(BasePushMessage pushMessage) {
		if(pushMessage instanceof RichPushMessage) {
			showRichNotification((RichPushMessage) pushMessage);
		} else if (app.isInForeground()) {
			postGroupedNotification(pushMessage);
		} else if (app.isStarting()) {
			queueMessage(pushMessage);
			return;
		} else {
			showNotification(pushMessage);
		}

		app.getNetworkManager().trackPushDelivery(pushMessage.getPushId());
	}

	protected BasePushMessage.PushAction parsePushAction(String pushType) {
		return BasePushMessage.PushAction.fromValue(pushType);
	}

	/**
	 * The default ignores the action and enables notifications for any logged-in user; a subclass
	 * can filter by type.
	 */
	protected boolean isNotificationsEnabled(BasePushMessage.PushAction action) {
		return app.getUserManager().isLoggedIn();
	}

	private void queueMessage(BasePushMessage message) {
		pendingMessages.add(message);
	}

	/**
	 * Each pending message goes through dispatchMessage again, and the list is cleared afterwards.
	 */
	public void flushPendingMessages() {
		synchronized (pendingMessages) {
			for (BasePushMessage pending : pendingMessages) {
				dispatchMessage(pending);
			}
			pendingMessages.clear();
		}
	}

	protected void postGroupedNotification(BasePushMessage pushMessage) {
		NotificationData notificationData = createNotificationData(pushMessage, pushMessage.getTitle(),
				pushMessage.getText(), pushMessage.getSenderId(), pushMessage.getPushId());
		// With an image URL, the data waits in notificationsByGroup under that URL and the image
		// load starts; messages with the same URL share one list. Without an image URL, the event
		// is posted at once.
		if (!TextUtils.isEmpty(pushMessage.getImageUrl())) {
			synchronized (notificationsByGroup) {
				if (notificationsByGroup.containsKey(pushMessage.getImageUrl())) {
					List<NotificationData> dataList = notificationsByGroup.get(pushMessage.getImageUrl());
					dataList.add(notificationData);
				} else {
					List<NotificationData> dataList = new ArrayList<>();
					dataList.add(notificationData);
					notificationsByGroup.put(pushMessage.getImageUrl(), dataList);
				}
			}
			final String groupKey = pushMessage.getImageUrl();
			loadImage(groupKey, new InAppNotificationImageTarget(this, groupKey));
		} else {
			postNotificationEvent(notificationData);
		}
	}

	private void postNotificationEvent(NotificationData data) {
		NotificationPostedEvent event = new NotificationPostedEvent(data);
		app.getEventBus().post(event);
	}

	public void showNotification(BasePushMessage pushMessage) {
		NotificationCompat.Builder builder = buildNotification(pushMessage);

		// The notification is built and given the mail sound before the image check. On the image
		// path only the builder is stored, and this built notification is not posted here.
		Notification notification = builder.build();
		applyMailSound(notification, pushMessage);

		if (!TextUtils.isEmpty(pushMessage.getImageUrl())) {
			synchronized (buildersByGroup) {
				if (buildersByGroup.containsKey(pushMessage.getImageUrl())) {
					List<NotificationCompat.Builder> builderList = buildersByGroup.get(pushMessage.getImageUrl());
					builderList.add(builder);
				} else {
					List<NotificationCompat.Builder> builderList = new ArrayList<>();
					builderList.add(builder);
					buildersByGroup.put(pushMessage.getImageUrl(), builderList);
				}
			}
			final String groupKey = pushMessage.getImageUrl();
			loadImage(groupKey, new SystemNotificationImageTarget(this, pushMessage, groupKey));
		} else {
			// notifyWithLed posts under the action ordinal, so a later push of the same type
			// replaces the earlier one. For example, two messages with the same action show as one
			// notification.
			notifyWithLed(pushMessage, notification);
		}
	}

	public void showRichNotification(RichPushMessage pushMessage) {
		NotificationCompat.Builder builder = buildRichNotification(pushMessage);

		Notification notification = builder.build();

		applyMailSound(notification, pushMessage);

		// Rich pushes are grouped by media URL rather than image URL. Without media, they are
		// posted under their push id through notifyWithId.
		if (!TextUtils.isEmpty(pushMessage.getMediaUrl())) {
			synchronized (buildersByGroup) {
				if (buildersByGroup.containsKey(pushMessage.getMediaUrl())) {
					List<NotificationCompat.Builder> builderList = buildersByGroup.get(pushMessage.getMediaUrl());
					builderList.add(builder);
				} else {
					List<NotificationCompat.Builder> builderList = new ArrayList<>();
					builderList.add(builder);
					buildersByGroup.put(pushMessage.getMediaUrl(), builderList);
				}
			}
			final String groupKey = pushMessage.getMediaUrl();
			loadImage(groupKey, new SystemNotificationImageTarget(this, pushMessage, groupKey));
		} else {
			notifyWithId(pushMessage, notification);
		}
	}

	/**
	 * On the plain path this runs in both showNotification and notifyWithLed. Running it twice
	 * gives the same result, because the |= and the sound assignment change nothing the second
	 * time.
	 */
	private void applyMailSound(Notification notification, BasePushMessage pushMessage) {
		if (pushMessage instanceof ShowMailPushMessage) {
			// mail has own sound
			notification.defaults |= Notification.DEFAULT_VIBRATE;
			notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		}
	}

	private NotificationCompat.Builder buildNotification(BasePushMessage pushMessage) {
		Intent intent = new Intent();
		Intent launchIntent = createLaunchIntent();
		// The intent names the launch activity only by class name, taken from the launch intent's
		// component.
		intent.setClassName(app, launchIntent.getComponent().getClassName());
		Bundle bundle = new Bundle();
		bundle.putParcelable("current_user", app.getUserManager().getCurrentUser());
		bundle.putSerializable("data", pushMessage);
		bundle.putString("userID", pushMessage.getSenderId());

		if (pushMessage.getAction() != null) {
			bundle.putString("type", pushMessage.getAction().getValue());
		} else {
			ErrorLogger.reportException(app, new Exception("Push message without type"));
		}

		intent.putExtras(bundle);

		// The action ordinal is the request code. With FLAG_UPDATE_CURRENT, all notifications of
		// one type share one PendingIntent, and the newest extras replace the earlier ones.
		PendingIntent pendingIntent = createActivityIntent(pushMessage.getAction().ordinal(), intent);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(app);

		builder.setContentIntent(pendingIntent);
		builder.setTicker(pushMessage.getTitle());
		builder.setWhen(System.currentTimeMillis());
		builder.setSmallIcon(pushMessage.getSmallIcon());
		builder.setLargeIcon(BitmapFactory.decodeResource(app.getResources(), pushMessage.getLargeIcon()));
		builder.setContentTitle(pushMessage.getTitle());
		builder.setContentText(pushMessage.getText());

		builder.setAutoCancel(true);

		// Plain notifications show the app name as subtext; rich ones use the message subtitle
		// instead.
		builder.setSubText(app.getString(StringIds.app_name));
		return builder;
	}

	private NotificationCompat.Builder buildRichNotification(RichPushMessage pushMessage) {
		Intent intent = new Intent();
		Intent launchIntent = createLaunchIntent();
		intent.setClassName(app, launchIntent.getComponent().getClassName());

		Bundle bundle = new Bundle();

		bundle.putParcelable("current_user", app.getUserManager().getCurrentUser());
		bundle.putSerializable("data", pushMessage);
		bundle.putString("userID", pushMessage.getSenderId());

		if (pushMessage.getAction() != null) {
			bundle.putString("type", pushMessage.getAction().getValue());
		}

		intent.putExtras(bundle);

		// The push id must be a decimal integer string, or Integer.valueOf throws
		// NumberFormatException; a push without one uses 0. Each rich push gets its own pending intent.
		PendingIntent pendingIntent = createActivityIntent(TextUtils.isEmpty(pushMessage.getPushId()) ? 0 : Integer.valueOf(pushMessage.getPushId()), intent);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(app);

		builder.setContentIntent(pendingIntent);
		builder.setTicker(pushMessage.getTitle());
		builder.setWhen(System.currentTimeMillis());
		builder.setSmallIcon(pushMessage.getSmallIcon());
		builder.setLargeIcon(BitmapFactory.decodeResource(app.getResources(), pushMessage.getLargeIcon()));
		builder.setContentTitle(pushMessage.getTitle());
		builder.setContentText(pushMessage.getText());
		builder.setSubText(pushMessage.getSubtitle());

		if (pushMessage.getVibratePattern() != null) {
			builder.setVibrate(pushMessage.getVibratePattern());
		}

		if (pushMessage.getLightParams()!= null) {
			builder.setLights(pushMessage.getLightParams().getColor(), pushMessage.getLightParams().getOnMs(), pushMessage.getLightParams().getOffMs());
		}

		// Each tap action becomes a button, and its code must be a decimal integer string because
		// it becomes the request code. Deep links open the launch activity with the action as an
		// extra; other actions send the token-guarded broadcast.
		for (PushTapAction action : pushMessage.getTapActions())
		{
			PendingIntent pIntent;
			if (action instanceof PushTapActionDeepLink)
			{
				intent.putExtra("action", action);
				pIntent = createActivityIntent(Integer.valueOf(action.getCode()), intent);
			}
			else
			{
				Intent broadcastIntent = new Intent("com.galbeto.sdk.HANDLE_PUSH");
				Bundle broadcastExtras = new Bundle();
				// The push id travels under tc so the receiver can cancel the notification by it.
				broadcastExtras.putString("tc", pushMessage.getPushId());
				broadcastExtras.putString("token", actionToken);
				broadcastExtras.putSerializable("action", action);
				broadcastIntent.putExtras(broadcastExtras);
				pIntent = PendingIntent.getBroadcast(app, Integer.valueOf(action.getCode()), broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			}
			builder.addAction(new NotificationCompat.Action(DrawableRes.ic_transparent, action.getTitle(), pIntent));
		}

		builder.setAutoCancel(true);
		return builder;
	}

	private NotificationData createNotificationData(BasePushMessage pushMessage, String ticker, String tickerText,
													String senderId, String pushId) {
		// The notification type is looked up from the action value, and the action ordinal becomes
		// the notification id. ticker and tickerText receive the message title and text.
		NotificationData.NotificationType notificationType = NotificationData.NotificationType.getTypeByAction(pushMessage.getAction()
				.getValue());
		NotificationData notificationData = new NotificationData(pushMessage.getAction().ordinal(), notificationType, ticker,
				tickerText);
		notificationData.setSenderId(senderId);
		notificationData.setPushId(pushId);
		return notificationData;
	}

	private void loadImage(String url, Target callback) {
		// What happens once the bitmap loads is up to the target passed in.
		app.getImageLoader().loadBitmap(url, callback);
	}

	protected PendingIntent createActivityIntent(int id, Intent intent) {
		// FLAG_UPDATE_CURRENT keeps one PendingIntent per matching intent and id, and replaces its
		// extras with the newest ones.
		return PendingIntent.getActivity(app, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	void notifyWithLed(BasePushMessage pushMessage, Notification notification) {
		NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

		// LED color and on/off times come from app resources. The flags are assigned, not or-ed,
		// so any flags the builder set are replaced by auto-cancel and show-lights.
		notification.ledARGB = app.getResources().getColor(ColorRes.Notification_LED);
		notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
		notification.ledOnMS = app.getResources().getInteger(IntegerRes.Notification_LED_OnMS);
		notification.ledOffMS = app.getResources().getInteger(IntegerRes.Notification_LED_OffMS);

		applyMailSound(notification, pushMessage);

		// The id is the action ordinal, which every push of that type shares.
		notificationManager.notify(pushMessage.getAction().ordinal(), notification);
	}

	final void notifyWithId(BasePushMessage pushMessage, Notification notification) {
		NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Uses the same integer push id that the broadcast receiver cancels by, or 0 without one.
		notificationManager.notify(TextUtils.isEmpty(pushMessage.getPushId()) ? 0 : Integer.valueOf(pushMessage.getPushId()), notification);
	}

	public void trackPushAction(String id) {
		// Empty or null ids are not tracked.
		if (!TextUtils.isEmpty(id)) {
			app.getNetworkManager().trackPushClick(id);
			ErrorLogger.debug("PushMessageManager", "Tracking push action, id=" + id);
		}
	}

	public void handleAction(Intent intent) {
		// Reads the message that buildNotification or buildRichNotification stored under data. The
		// click is tracked by its push id, and the type is only logged.
		BasePushMessage pushMessage = (BasePushMessage) intent.getSerializableExtra("data");
		trackPushAction(pushMessage.getPushId());

		String type = intent.getStringExtra("type");
		ErrorLogger.debug("PushMessageManager", "handleAction: " + type);
	}

	public void sendPushToken(String pushToken) {
		if (!TextUtils.isEmpty(pushToken)) {
			app.getNetworkManager().sendPushToken(pushToken);
		}
	}

	public void onEvent(PushNotificationEvent event) {
		NotificationData notificationData = event.getNotificationData();
		// In-app notifications without a push id are not tracked.
		if (notificationData.getPushId() != null) {
			app.getNetworkManager().trackPushClick(notificationData.getPushId());
		}
	}

	/**
	 * Each server result is only forwarded to the stats tracker as success or failure.
	 */
	public void onServerAction(PushRegisterAction action) {
		PushStatsTracker.getInstance().onPushRegistered(action.isSuccess());
	}

	public void onServerAction(TrackPushClickAction action) {
		PushStatsTracker.getInstance().onPushClickTracked(action.isSuccess());
	}

	public void onServerAction(TrackPushDeliveryAction action) {
		PushStatsTracker.getInstance().onPushDeliveryTracked(action.isSuccess());
	}

	public class HandleNotificationBroadcastReceiver extends BroadcastReceiver {

		private String notificationTag;
		private PushTapAction tapAction;

		@Override
		public void onReceive(Context context, Intent intent) {
			// Broadcasts without this instance's token are ignored before anything else is read.
			if (!actionToken.equals(intent.getStringExtra("token"))) {
				return;
			}
			notificationTag = intent.getStringExtra("tc");
			tapAction = (PushTapAction)intent.getSerializableExtra("action");
			// The tap action runs with the receiver's context.
			tapAction.execute(context);

			if (!TextUtils.isEmpty(notificationTag)) {
				NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
				// tc holds the push id that notifyWithId posted under, so this cancel removes that
				// rich notification. It must parse as a decimal integer.
				notificationManager.cancel(Integer.valueOf(notificationTag));
			}
			// Closing system dialogs collapses the notification shade after the button is handled.
			context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

		}
	}

	/**
	 * Data key for the push id. It is public and non-final, so a subclass can read another key;
	 * getUserIdKey and getTypeKey work the same way.
	 */
	public String getTagKey() {
		return "tc";
	}

	public String getUserIdKey() {
		return "userID";
	}

	public String getTypeKey() {
		return "type";
	}
}
