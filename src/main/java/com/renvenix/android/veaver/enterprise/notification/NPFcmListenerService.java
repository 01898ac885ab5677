/*
 * Receives Firebase Cloud Messaging messages and turns their string data map into a PushMessage
 * that drives in-app observers and the system notification. processPayload reads known keys from
 * the map, parses one entry as JSON, and pulls extra fields from it depending on the type string
 * and the ChoiceType that CardTypeMap returns for it. A message goes on only when it has a
 * non-empty summary: it is stored in an Intent, read back, and passed to dispatchNotification.
 * When notifications are enabled, dispatchNotification notifies observers if one of the listed
 * activities is on top, then starts NotificationBadgeIntentService with a badge count and the
 * message.
 */
package com.renvenix.android.veaver.enterprise.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.model.cp.CPGroupGetResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.NoticeResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;
import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinUserItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BitmapUtils;
import app.core.CardTypeMap;
import app.core.ChoiceType;
import app.core.PushMessage;
import app.core.ViewUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public class NPFcmListenerService extends FirebaseMessagingService {
	private static final String TAG = PinUserItem.decodeString("");
    
	@Override
	public void onMessageReceived(RemoteMessage message) {
				
		super.onMessageReceived(message);

		if (message.getFrom().startsWith(BitmapUtils.unscrambleString(""))) {

		}

		// Only this data map feeds processPayload; the notification payload checked below is
		// logged and not used further.
		Map<String, String> data = message.getData();

		Log.d(PinUserItem.decodeString(""), BitmapUtils.unscrambleString("") + message.getFrom());

		// The data map is logged only when it has entries, so an empty map adds no log line.
		if( message.getData().size() > 0 ) {
			Log.d(PinUserItem.decodeString(""), BitmapUtils.unscrambleString("") + message.getData());
		}

		// Check if message contains a notification payload.
		if( message.getNotification() != null ) {
			Log.d(PinUserItem.decodeString(""), BitmapUtils.unscrambleString("") +
							message.getNotification().getBody());
		}

		// Runs for every message, even one with an empty data map; in that case summary stays null
		// and nothing is dispatched.
		processPayload(data);
	}
    
    
    /**
     * Gathers fields into locals whose defaults matter later: zero createdAt and zero postId
     * choose the basic PushMessage form. A field missing from the map or JSON keeps its default.
     */
    @SuppressWarnings("unchecked")
	private void processPayload(Map data) {
    	
    	String name = null;
    	String summary = null;
    	String type = null;
    	String url = null;
		long maxReceivedTime = 0;
		long minReceivedTime = 0;
		String icon = "";
		long createdAt = 0;
		String category = null;
    	int postId = 0;
    	String pollTitle = "";

    	String noticeName = null;
		// The title starts from a decoded default and can be replaced by a matching map key, or
		// later by a field in the JSON payload.
		String title = BitmapUtils.unscrambleString("");
    	JSONObject payloadJson = null;

    	// Each key is compared with decoded key names in a fixed order, so only the first matching
    	// branch takes the value; keys matching none are ignored.
    	Iterator keyItor= data.keySet().iterator();
    	while(keyItor.hasNext()) {
    		String key = (String) keyItor.next();
    		// Each value is turned to a string, so the JSON entry below is parsed from its string
    		// form.
    		String value = data.get(key).toString();
    		AppLog.debug(PinUserItem.decodeString("") + key + BitmapUtils.unscrambleString("") + value + PinUserItem.decodeString(""));
    		// Only a JSONException from parsing the payload is caught. Payload JSON that fails to
    		// parse leaves payloadJson null, so every JSON-dependent field keeps its default.
    		try {
    			if( BitmapUtils.unscrambleString("") .equals(key) ) 
	    			name = value;
	    		else if( PinUserItem.decodeString("") .equals(key) )
	    			summary = value;
	    		else if( BitmapUtils.unscrambleString("") .equals(key) )
	    			type = value;
	    		else if( PinUserItem.decodeString("") .equals(key) ) {
	    			payloadJson = new JSONObject(value);
	    		}
	    		else if(BitmapUtils.unscrambleString("").equals(key)) {
	    			title = value;
				}
			} catch (JSONException e) {
			}
    	}
    	
    	if( payloadJson != null ) {
    		try {
	    		// The ChoiceType lookup is used only when the type matches none of the three
	    		// literal type strings tested first.
	    		ChoiceType choiceType = CardTypeMap.getInstance().get(type);
	    		if( PinUserItem.decodeString("") .equals(type) ) {
	    			// The Gson result only gates the reads; the fields themselves come straight
	    			// from payloadJson.
	    			NoticeResponseModel.Notices notices = new Gson().fromJson(payloadJson.toString(), NoticeResponseModel.Notices.class);
	    			if( notices != null ) {
	    				noticeName = (String) payloadJson.get(BitmapUtils.unscrambleString(""));
	    				url = (String) payloadJson.get(PinUserItem.decodeString(""));
	    				category = (String) payloadJson.get(BitmapUtils.unscrambleString(""));
	    				createdAt = (Long) payloadJson.get(PinUserItem.decodeString(""));
	    			}
	    		}
	    		else if( BitmapUtils.unscrambleString("") .equals(type) ) {
	    			CPGroupGetResponseModel.Groups groups = new Gson().fromJson(payloadJson.toString(), CPGroupGetResponseModel.Groups.class);
	    			if( groups != null ) {

						postId = (Integer) payloadJson.get(PinUserItem.decodeString(""));
						pollTitle = (String) payloadJson.get(BitmapUtils.unscrambleString(""));
	    			}
	    		}
	    		else if( PinUserItem.decodeString("") .equals(type) ) {
	    			
					summary = (String) payloadJson.get(BitmapUtils.unscrambleString(""));
					title = (String) payloadJson.get(PinUserItem.decodeString(""));
	    			
	    		}
	    		else if( choiceType == ChoiceType.TIME_RANGE || choiceType == ChoiceType.TIME_WINDOW ) {
	    			// getLong accepts any JSON number, and also numeric strings, for the two time
	    			// bounds.
	    			minReceivedTime = payloadJson.getLong(BitmapUtils.unscrambleString(""));
					maxReceivedTime = payloadJson.getLong(PinUserItem.decodeString(""));
				}
	    		else if( choiceType == ChoiceType.TIME_RANGE_WITH_ICON ) {
	    			minReceivedTime = payloadJson.getLong(BitmapUtils.unscrambleString(""));
					maxReceivedTime = payloadJson.getLong(PinUserItem.decodeString(""));
	    			icon = payloadJson.getString(BitmapUtils.unscrambleString(""));
	    		}
    		} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// A null or empty summary drops the message entirely: no observers are notified and no
		// service is started.
		if(!TextUtils.isEmpty(summary)) {
    		Intent intent = new Intent(PinUserItem.decodeString(""));
			// The constructor is chosen by precedence: a positive createdAt gives the notice form,
			// else a positive postId gives the post form, else the basic form with the title. For
			// example, createdAt 0 and postId 12 gives the post form.
			if(createdAt > 0) {
				intent.putExtra(BitmapUtils.unscrambleString(""), new PushMessage(name, summary, type, noticeName, url, category, createdAt));
			} else {
				if (postId > 0) {
					intent.putExtra(PinUserItem.decodeString(""), new PushMessage(name, summary, type, postId, pollTitle));
				} else {
					PushMessage broadcast = new PushMessage(name, summary, type);
					broadcast.setTitle(title);
					intent.putExtra(BitmapUtils.unscrambleString(""), broadcast);
				}
			}

			// The switch needs a non-null choiceType, since switching on a null enum throws
			// NullPointerException. Time-range types then add a message carrying both time bounds.
			ChoiceType choiceType = CardTypeMap.getInstance().get(type);
    		switch( choiceType ) {
    			case TIME_RANGE:
    			case TIME_WINDOW : {
					// The constructor takes the maximum before the minimum.
					PushMessage broadcast = new PushMessage(name, summary, type, maxReceivedTime, minReceivedTime);
					broadcast.setTitle(title);
    				intent.putExtra(PinUserItem.decodeString(""), broadcast);
		    		break;
    			}
		    	case TIME_RANGE_WITH_ICON: {
					PushMessage broadcast = new PushMessage(name, summary, type, maxReceivedTime, minReceivedTime, icon);
					broadcast.setTitle(title);
    				intent.putExtra(BitmapUtils.unscrambleString(""), broadcast);
		    		break;
		    	}
			}

			// The dispatched message is whatever PushMessage sits under this key, so the extras
			// written above decide which object is sent on.
			PushMessage broadcast1 = (PushMessage) intent.getSerializableExtra(PinUserItem.decodeString(""));

			dispatchNotification(getApplicationContext(), broadcast1);
		}
    	
    }
    
    
 
    /**
     * Does nothing unless notifications are enabled in AuthTokens; otherwise it updates in-app
     * observers, then hands off to the badge service.
     */
    public void dispatchNotification(Context context, PushMessage broadcast) {
    	if (AuthTokens.isNotificationEnabled() == true) {
    		int count = 0;
			// The message key becomes the badge count only if it is non-empty and
			// AuthTokens.getDecryptedI() is non-null. A key of "3" gives 3, while "abc" throws
			// NumberFormatException and falls back to 0.
			try {
				if(!TextUtils.isEmpty(broadcast.getKey()) && AuthTokens.getDecryptedI() != null)
					count = Integer.parseInt(broadcast.getKey().toString());
				else
					count = 0;
			} catch (NumberFormatException e1) {
				count = 0;
			}
    		
    		boolean fg = false;
    		List<String> popupAct = new ArrayList<String>();
    		// This service's own class name and the popup activity's class name are passed to
    		// isTopActivity.
    		popupAct.add(getClass().getName());
    		popupAct.add(NotificationPopupActivity.class.getName());
    		fg = ViewUtils2.isTopActivity(this, popupAct);
	    	// Observer targets and integer codes depend on the message name; a name matching none
	    	// of the three tests notifies NoticeFragment with 26.
	    	if( true == fg ) {
				if(broadcast.getName().equals(PinUserItem.decodeString(""))) {
					GlobalApplication.getInstance().getObserverPublisher().notifyObservers(MainActivity.class, new Object[]{28});
					GlobalApplication.getInstance().getObserverPublisher().notifyObservers(NoticeFragment.class, new Object[]{26});
				} else if (broadcast.getName().equals(BitmapUtils.unscrambleString(""))) {
					GlobalApplication.getInstance().getObserverPublisher().notifyObservers(MainActivity.class, new Object[]{29});
				} else if (broadcast.getName().equals(PinUserItem.decodeString(""))) {
					GlobalApplication.getInstance().getObserverPublisher().notifyObservers(Home2Fragment.class, new Object[]{31});
					GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, new Object[]{1});
				} else
					GlobalApplication.getInstance().getObserverPublisher().notifyObservers(NoticeFragment.class, new Object[]{26});
			}

			// The badge service is started only when the title differs from this decoded string.
			if( !BitmapUtils.unscrambleString("").equals(broadcast.getTitle())) {
				AppLog.error("" + broadcast.getName());
				// From API 26, startForegroundService is used; NotificationBadgeIntentService
				// calls startForeground in onCreate, as such a start requires. Which channel
				// action is sent depends on comparing two decoded strings.
				if (Build.VERSION.SDK_INT >= 26) {
					if (PinUserItem.decodeString("").equals(BitmapUtils.unscrambleString(""))) {
						context.startForegroundService(new Intent(context, NotificationBadgeIntentService.class).setAction(SplashActivity.SCORPIONSPORTS_CAHNNEL_DEFAULT_ID).putExtra(PinUserItem.decodeString(""), count).putExtra(BitmapUtils.unscrambleString(""), broadcast));
					} else {
						context.startForegroundService(new Intent(context, NotificationBadgeIntentService.class).setAction(SplashActivity.VEAVER_CAHNNEL_DEFAULT_ID).putExtra(PinUserItem.decodeString(""), count).putExtra(BitmapUtils.unscrambleString(""), broadcast));
					}
				} else
					context.startService(new Intent(context, NotificationBadgeIntentService.class).setAction(SplashActivity.VEAVER_CAHNNEL_DEFAULT_ID).putExtra(PinUserItem.decodeString(""), count).putExtra(BitmapUtils.unscrambleString(""), broadcast));
			}
    	}
		
    	
    }
    
}
