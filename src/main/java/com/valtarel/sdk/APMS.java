/*
 * Acts as the SDK's process-wide entry point: a lazily created singleton that seeds default
 * preference flags, keeps the most recent Context, and forwards calls to the message database, the
 * preference stores and the APMSUtil settings helpers. Message queries either return raw Cursors
 * or walk a cursor into a list of Msg or MsgGrp objects and close it. Config objects for
 * notifications, badges, dialogs and networking are copied into stored settings one field at a
 * time, mostly only where the config's Set flag marks the field. Launcher badge changes are sent
 * as broadcasts to PushReceiver. The nested Builder collects options and applies them to the
 * instance returned by getInstance.
 */
package com.valtarel.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.valtarel.sdk.bean.Msg;
import com.valtarel.sdk.bean.MsgGrp;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.BadgeConfig;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DefaultDialogConfig;
import com.valtarel.sdk.common.util.DeviceUtil;
import com.valtarel.sdk.common.util.NetworkConfig;
import com.valtarel.sdk.common.util.NotificationConfig;
import com.valtarel.sdk.common.util.NotificationHelper;
import com.valtarel.sdk.common.util.PrefStore;
import com.valtarel.sdk.common.util.Prefs;
import com.valtarel.sdk.common.util.StringUtil;
import com.valtarel.sdk.db.APMSDB;
import com.valtarel.sdk.push.PushReceiver;
import com.valtarel.sdk.push.PushTokenTask;

import java.io.Serializable;
import java.util.ArrayList;

public class APMS implements IAPMSConsts, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Shared singleton. It is created on the first getInstance call and reset to null by clear, so
	 * the next getInstance after a clear builds a fresh instance and reruns initOption.
	 */
	private static APMS instanceApms = null;
	/**
	 * Holds the popup helper made by setPopupSetting. It stays null until that method runs, and
	 * clear does not reset it.
	 */
	private static APMSPopup instanceApmsPopup = null;
	/**
	 * Not set by the constructor. getInstance assigns it on every call, so all instance methods
	 * use the Context from the latest getInstance call.
	 */
	private Context mContext = null;
	private APMSDB mDB = null;

	/**
	 * Becomes true once setPushToken stores a token, and nothing in this class sets it back to
	 * false.
	 */
	public boolean isUsingSetPushToken = false;

	/**
	 * Opens the database with the given context and seeds default preferences. mContext is still
	 * null when this returns, and getInstance sets it right afterwards.
	 */
	private APMS(Context context) {
		mDB = APMSDB.getInstance(context);

		CLog.i("Version:2.6.36,UpdateDate:202306231000");

		initOption(context);
	}

	@Deprecated
	public static boolean clear() {
		try {
			APMSUtil.setDeviceCertStatus(instanceApms.mContext, "devicecert_pending");
			instanceApms = null;
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Deprecated
	private long deleteMsgGrp(String msgGrpCode) {
		return -1;
	}

	@Deprecated
	private long deleteMsgId(String msgId) {
		return -1;
	}

	@Deprecated
	private long deleteUserMsgId(String userMsgId) {
		return -1;
	}

	private String getCustomizedMktFlag() {
		return PrefStore.getPref(mContext, "customizedMktFlag");
	}

	/**
	 * Each call logs the project ID, creates the instance if needed and replaces its context. It
	 * also requests a token whenever the stored one is missing.
	 */
	public static APMS getInstance(Context context) {
		CLog.d("getInstance:projectId=" + APMSUtil.getGcmProjectId(context));

		if(null == instanceApms) {
			instanceApms = new APMS(context);
		}

		instanceApms.setmContext(context);

		String token = APMSUtil.getGCMToken(context);
		// An empty token or the literal "noToken" counts as missing. A new PushTokenTask then
		// starts, but only if Firebase is available, and this happens on every getInstance call
		// until a token is stored.
		if((TextUtils.isEmpty(token) || "noToken".equals(token)) && APMSUtil.isFirebaseAvailable()) {
			// 토큰이 없는 경우 발급 요청
			new PushTokenTask(context,APMSUtil.getGcmProjectId(context),null).execute();
		}

		return instanceApms;
	}

	@Deprecated
	public static APMSPopup getPopUpInstance() {
		return instanceApmsPopup;
	}

	/**
	 * Writes a default only when the key is empty, so values the app stored earlier survive a
	 * restart. On first run ring_flag, vibe_flag and alert_flag become "Y", immediately_sender
	 * becomes "N", sender_time becomes "60" and sender_count becomes "50".
	 */
	private void initOption(Context context) {
		if (StringUtil.isEmpty(PrefStore.getPref(context,
				"ring_flag"))) {
			PrefStore.setPref(context, "ring_flag", "Y");
		}

		if (StringUtil.isEmpty(PrefStore.getPref(context,
				"vibe_flag"))) {
			PrefStore.setPref(context, "vibe_flag", "Y");
		}

		if (StringUtil.isEmpty(PrefStore.getPref(context,
				"alert_flag"))) {
			PrefStore.setPref(context, "alert_flag", "Y");
		}

		// Seeds this preference with "-1". getMaxUserMsgId reads the database, not this
		// preference.
		if (StringUtil.isEmpty(PrefStore.getPref(context,
				"max_user_msg_id"))) {
			PrefStore.setPref(context, "max_user_msg_id", "-1");
		}

		if (StringUtil.isEmpty(PrefStore.getPref(context,
				"immediately_sender"))) {
			PrefStore.setPref(context, "immediately_sender", "N");
		}

		if (StringUtil.isEmpty(PrefStore.getPref(context,
				"sender_time"))) {
			PrefStore.setPref(context, "sender_time", "60");
		}

		if (StringUtil.isEmpty(PrefStore.getPref(context,
				"sender_count"))) {
			PrefStore.setPref(context, "sender_count", "50");
		}
	}

	/**
	 * A resId of -1 passes a null bitmap to saveLargeIcon. Any other value is decoded from the
	 * app's resources.
	 */
	private void setNotificationLargeIcon(int resId) {
		if(resId == -1){
			APMSUtil.saveLargeIcon(mContext, (Bitmap) null);
		} else {
			Bitmap bitmapLargeIconNoti = BitmapFactory.decodeResource(mContext.getResources(), resId);
			APMSUtil.saveLargeIcon(mContext, bitmapLargeIconNoti);
		}
	}

	private void setNotificationLargeIcon(Bitmap bitmap) {
		APMSUtil.saveLargeIcon(mContext, bitmap);
	}

	private void setmContext(Context context) {
		this.mContext = context;
	}

	/**
	 * Sends badge type 4 to PushReceiver, with the flag as the extra. PushReceiver performs the
	 * clear when it handles the broadcast, not before this method returns.
	 */
	public void clearLauncherBadgeValue(boolean isFullClear) {
		Intent intent = new Intent(mContext, PushReceiver.class);
		intent.setAction("pushreceiver.badge.action");
		intent.putExtra("pushreceiver.badge.type", 4);
		intent.putExtra("pushreceiver.badge.extra", isFullClear);

		mContext.sendBroadcast(intent);
	}

	public void createNotificationChannel() {
		NotificationHelper.getInstance().logChannelStatus(mContext);
	}

	public void deleteAll() {
		mDB.deleteAll();
	}

	public void deleteEmptyMsgGrp() {
		mDB.deleteEmptyMsgGrp();
	}

	public long deleteExpireMsg() {
		return mDB.deleteExpireMsg();
	}

	@Deprecated
	public void endSession() {
		CLog.i("End Session Start");
		"N".equals(PrefStore.getPref(mContext, "immediately_sender"));
	}

	/**
	 * moveToFirst on an empty cursor leaves isAfterLast true, so no rows give an empty list. The
	 * cursor is closed here, and the other find methods use the same loop.
	 */
	public ArrayList<MsgGrp> findAllMsgGrps() {
		Cursor c = mDB.selectAllOfMsgGrp();
		ArrayList<MsgGrp> list = new ArrayList<>();

		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			list.add(new MsgGrp(c));
		}

		c.close();

		return list;
	}

	public ArrayList<Msg> findAllMsgs() {
		Cursor c = mDB.selectAllOfMsg();
		ArrayList<Msg> list = new ArrayList<>();

		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			list.add(new Msg(c));
		}

		c.close();

		return list;
	}

	/**
	 * Same lookup as selectMsgWhereMsgId. The result is whatever the database returns for an
	 * unknown ID.
	 */
	public Msg findMsgByMsgId(String msgId) {
		return mDB.selectMsgWhereMsgId(msgId);
	}

	public MsgGrp findMsgGrpByMsgGrpCode(String msgGrpCode) {
		return mDB.selectMsgGrp(msgGrpCode);
	}

	public ArrayList<Msg> findMsgsByMsgGrpCode(String msgGrpCode) {
		Cursor c = mDB.selectAllOfMsgByMsgGrpCode(msgGrpCode);
		ArrayList<Msg> list = new ArrayList<>();

		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			list.add(new Msg(c));
		}

		c.close();

		return list;
	}

	/**
	 * Maps the flag to the stored read marker: true queries "Y" and false queries "N".
	 */
	public ArrayList<Msg> findMsgsByReadYN(boolean isReaded) {
		String readYN = isReaded ? "Y" : "N";
		Cursor c = mDB.selectAllMsgByReadYN(readYN);
		ArrayList<Msg> list = new ArrayList<>();
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			list.add(new Msg(c));
		}

		c.close();

		return list;
	}

	/**
	 * offset and max go to the database unchanged, so paging rules such as zero-based offsets are
	 * set by APMSDB.
	 */
	public ArrayList<Msg> findMsgsByReadYNPerPage(boolean isReaded, int offset,int max) {
		String readYN = isReaded ? "Y" : "N";
		Cursor c = mDB.selectMsgByReadYNPerPage(readYN, offset, max);
		ArrayList<Msg> list = new ArrayList<>();

		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			list.add(new Msg(c));
		}

		c.close();

		return list;
	}

	public ArrayList<Msg> findMsgsByReadYNWithMsgGrpCode(boolean isReaded, String msgGrpCode) {
		String readYN = isReaded ? "Y" : "N";
		Cursor c = mDB.selectAllMsgByReadYNWithMsgGrpCode(readYN, msgGrpCode);
		ArrayList<Msg> list = new ArrayList<>();

		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			list.add(new Msg(c));
		}

		c.close();

		return list;
	}

	public ArrayList<Msg> findMsgsByReadYNWithMsgGrpCodePerPage(boolean isReaded, String msgGrpCode, int offset,int max) {
		String readYN = isReaded ? "Y" : "N";
		Cursor c = mDB.selectMsgByReadYNWithMsgGrpCodePerPage(readYN, msgGrpCode, offset, max);
		ArrayList<Msg> list = new ArrayList<>();

		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			list.add(new Msg(c));
		}

		c.close();

		return list;
	}

	public ArrayList<Msg> findMsgsPerPage(int offset, int max) {
		Cursor c = mDB.selectMsgList(offset, max);
		ArrayList<Msg> list = new ArrayList<>();

		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			list.add(new Msg(c));
		}

		c.close();

		return list;
	}

	public ArrayList<Msg> findMsgsWithMsgGrpCodePerPage(String grpCode, int offset, int max) {
		Cursor c = mDB.selectMsgList(grpCode, offset, max);
		ArrayList<Msg> list = new ArrayList<>();

		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			list.add(new Msg(c));
		}

		c.close();

		return list;
	}

	/**
	 * refreshUuid returning true means a new UUID was created, which is logged as "Created";
	 * otherwise "Exists" is logged. In both cases the stored unique ID is read back through
	 * getUUID.
	 */
	public String generateUUID() {
		CLog.i(DeviceUtil.refreshUuid(mContext) ? "request get UUID : Created" : "request get UUID : Exists");
		return getUUID();
	}

	public int getAllMsgsCount() {
		return mDB.getAllMsgsCount();
	}

	public int getAllMsgsCountByMsgGrpCode(String msgGrpCode) {
		return mDB.getAllMsgsCountByMsgGrpCode(msgGrpCode);
	}

	public int getAllOfUnreadCount() {
		return mDB.getAllOfUnreadMsgCount();
	}

	public String getCustId() {
		return APMSUtil.getCustId(mContext);
	}

	public String getEtqEndTime(){
		return PrefStore.getPref(mContext, "etq_end");
	}

	public String getEtqStartTime(){
		return PrefStore.getPref(mContext, "etq_start");
	}

	public String getFirebaseSenderId() {
		return APMSUtil.getGcmProjectId(mContext);
	}

	/**
	 * Reads the stored count directly. setLauncherBadgeValue updates it only through a broadcast,
	 * so a read straight after a set can still return the old value.
	 */
	public int getLauncherBadgeValue() {
		return new Prefs(mContext).getInt("pref_badge_count");
	}

	@Deprecated
	public String getLocationMode() {
		return PrefStore.getPref(mContext, "location_flag");
	}

	/**
	 * Taken from the message database rather than from the max_user_msg_id preference seeded in
	 * initOption.
	 */
	public String getMaxUserMsgId() {
		return mDB.selectLastUserMsgId();
	}

	public String getMktFlag() {
		return PrefStore.getPref(mContext, "mkt_flag");
	}

	public String getMsgFlag() {
		return PrefStore.getPref(mContext, "msg_flag");
	}

	public String getNotiFlag() {
		return PrefStore.getPref(mContext, "noti_flag");
	}

	public String getNotificationColor() {
		return APMSUtil.getNotiBackColor(mContext);
	}

	public Bitmap getNotificationLargeIcon() {
		return NotificationHelper.getInstance().getDefaultLargeIcon(mContext);
	}

	public int getNotificationSmallIcon() {
		return APMSUtil.getIconResId(mContext);
	}

	public String getPrivateEnabled() {
		return APMSUtil.getMqttFlag(mContext);
	}

	public String getPushToken() {
		return APMSUtil.getGCMToken(mContext);
	}

	public String getServerAppKey() {
		return APMSUtil.getAppKey(mContext);
	}

	public String getServerUrl() {
		return APMSUtil.getServerUrl(mContext);
	}

	public String getUUID() {
		return APMSUtil.getUniqueId(mContext);
	}

	public int getUnreadCountByMsgGrpCode(String msgGrpCode) {
		return mDB.getUnreadMsgCountByMsgGrpCode(msgGrpCode);
	}

	/**
	 * Reads alert_flag, which initOption seeds to "Y" and setPopupNoti overwrites. It is true by
	 * default, and any value other than "Y" gives false.
	 */
	public boolean isShowPopupActivity() {
		return "Y".equals(PrefStore.getPref(mContext, "alert_flag"));
	}

	/**
	 * The caller owns the returned cursor and must close it. This applies to every select method
	 * here that returns a Cursor.
	 */
	public Cursor selectAllOfMsg() {
		return mDB.selectAllOfMsg();
	}

	public Cursor selectAllOfMsgByMsgGrpCode(String msgGrpCode) {
		return mDB.selectAllOfMsgByMsgGrpCode(msgGrpCode);
	}

	/**
	 * Returns the same cursor as selectMsgGrpList. findAllMsgGrps uses a different query,
	 * selectAllOfMsgGrp.
	 */
	public Cursor selectAllOfMsgGrp() {
		return mDB.selectMsgGrpList();
	}

	public MsgGrp selectMsGrp(String msgGrpCode) {
		return mDB.selectMsgGrp(msgGrpCode);
	}

	public Cursor selectMsgGrpList() {
		return mDB.selectMsgGrpList();
	}

	public Cursor selectMsgList(int offset, int max) {
		return mDB.selectMsgList(offset, max);
	}

	public Cursor selectMsgList(String msgGrpCode) {
		return mDB.selectMsgList(msgGrpCode);
	}

	public Msg selectMsgWhereMsgId(String msgId) {
		return mDB.selectMsgWhereMsgId(msgId);
	}

	public Msg selectMsgWhereUserMsgId(String userMsgId) {
		return mDB.selectMsgWhereUserMsgId(userMsgId);
	}

	/**
	 * Alias for getAllOfUnreadCount.
	 */
	public int selectNewMsgCnt() {
		return getAllOfUnreadCount();
	}

	/**
	 * Each of the four badge settings is written only when its Set flag is true, so fields the
	 * caller never set keep their stored values. A null config is logged and nothing changes.
	 */
	public void setBadgeConfig(BadgeConfig badgeConfig) {
		if(badgeConfig != null){
			if(badgeConfig.isNotificationBadgeEnabledSet())
				APMSUtil.setNotiBadgeEnabled(mContext, badgeConfig.isNotificationBadgeEnabled());

			if(badgeConfig.isLauncherBadgeEnabledSet())
				APMSUtil.setLauncherBadgeEnabled(mContext, badgeConfig.isLauncherBadgeEnabled());

			if(badgeConfig.isLauncherBadgeAutoUpdateEnabledSet())
				APMSUtil.setLauncherBadgeAutoUpdateEnabled(mContext, badgeConfig.isLauncherBadgeAutoUpdateEnabled());

			if(badgeConfig.isLauncherBadgeAutoClearEnabledSet())
				APMSUtil.setLauncherBadgeAutoClearEnabled(mContext, badgeConfig.isLauncherBadgeAutoClearEnabled());
		} else {
			CLog.i("BadgeConfig cannot be null");
		}
	}

	@Deprecated
	public void setCart(String productId, String option) {
	}

	public void setCustId(String custId) {
		APMSUtil.setCustId(mContext, custId);
	}

	public void setDebugEnabled(boolean debug) {
		CLog.setDebugMode(mContext, debug);
	}

	public void setDebugTag(String debugName) {
		CLog.setDebugName(mContext, debugName);
	}

	/**
	 * Unlike the other config setters, a null config is ignored without logging. Style fields are
	 * written only when their Set flag is true.
	 */
	public void setDefaultDialogConfig(DefaultDialogConfig defaultDialogConfig) {
		if(defaultDialogConfig != null){
			if(defaultDialogConfig.isCancellableSet())
				APMSUtil.setCancellable(mContext, defaultDialogConfig.isCancellable());
			if(defaultDialogConfig.isCornerStyleSet())
				APMSUtil.setCornerStyle(mContext, defaultDialogConfig.getCornerStyle());
			if(defaultDialogConfig.isHasShadowSet())
				APMSUtil.setHasShadow(mContext, defaultDialogConfig.isHasShadow());
			if(defaultDialogConfig.isDimOnOutsideSet())
				APMSUtil.setDimOnOutside(mContext, defaultDialogConfig.isDimOnOutside());
			if(defaultDialogConfig.isHasTransitionSet())
				APMSUtil.setHasTransition(mContext, defaultDialogConfig.isHasTransition());
			if(defaultDialogConfig.isShowOnLockScreenSet())
				APMSUtil.setShowOnLockScreen(mContext, defaultDialogConfig.isShowOnLockScreen());

			if(defaultDialogConfig.isBackgroundColorSet())
				APMSUtil.setBackgroundColor(mContext, defaultDialogConfig.getBackgroundColor());
			if(defaultDialogConfig.isTitleTextColorSet())
				APMSUtil.setTitleTextColor(mContext, defaultDialogConfig.getTitleTextColor());
			if(defaultDialogConfig.isTitleTextSizeSet())
				APMSUtil.setTitleTextSize(mContext, defaultDialogConfig.getTitleTextSize());
			if(defaultDialogConfig.isContentTextColorSet())
				APMSUtil.setContentTextColor(mContext, defaultDialogConfig.getContentTextColor());
			if(defaultDialogConfig.isContentTextSizeSet())
				APMSUtil.setContentTextSize(mContext, defaultDialogConfig.getContentTextSize());

			if(defaultDialogConfig.isLeftButtonTextColorSet())
				APMSUtil.setLeftButtonTextColor(mContext, defaultDialogConfig.getLeftButtonTextColor());
			if(defaultDialogConfig.isLeftButtonTextSizeSet())
				APMSUtil.setLeftButtonTextSize(mContext, defaultDialogConfig.getLeftButtonTextSize());
			if(defaultDialogConfig.isLeftButtonBackgroundColorSet())
				APMSUtil.setLeftButtonBackgroundColor(mContext, defaultDialogConfig.getLeftButtonBackgroundColor());

			if(defaultDialogConfig.isRightButtonTextColorSet())
				APMSUtil.setRightButtonTextColor(mContext, defaultDialogConfig.getRightButtonTextColor());
			if(defaultDialogConfig.isRightButtonTextSizeSet())
				APMSUtil.setRightButtonTextSize(mContext, defaultDialogConfig.getRightButtonTextSize());
			if(defaultDialogConfig.isRightButtonBackgroundColorSet())
				APMSUtil.setRightButtonBackgroundColor(mContext, defaultDialogConfig.getRightButtonBackgroundColor());

			// Button texts are stored whenever they are non-null, so an empty string is written.
			// Click actions below must be non-empty to be stored.
			if(defaultDialogConfig.getLeftButtonText() != null)
				APMSUtil.setLeftButtonText(mContext, defaultDialogConfig.getLeftButtonText());
			if(defaultDialogConfig.getRightButtonText() != null)
				APMSUtil.setRightButtonText(mContext, defaultDialogConfig.getRightButtonText());

			if(!TextUtils.isEmpty(defaultDialogConfig.getLeftButtonClickListenerAction()))
				APMSUtil.setLeftButtonClickListenerAction(mContext, defaultDialogConfig.getLeftButtonClickListenerAction());
			if(defaultDialogConfig.getLeftButtonClickListenerReceiver() != null)
				APMSUtil.setLeftButtonClickListenerReceiver(mContext, defaultDialogConfig.getLeftButtonClickListenerReceiver());

			if(!TextUtils.isEmpty(defaultDialogConfig.getRightButtonClickListenerAction()))
				APMSUtil.setRightButtonClickListenerAction(mContext, defaultDialogConfig.getRightButtonClickListenerAction());
			if(defaultDialogConfig.getRightButtonClickListenerReceiver() != null)
				APMSUtil.setRightButtonClickListenerReceiver(mContext, defaultDialogConfig.getRightButtonClickListenerReceiver());
		}
	}

	@Deprecated
	public void setEvent(String event) {
	}

	public void setFirebaseSenderId(String firebaseSenderId) {
		APMSUtil.setGcmProjectId(mContext, firebaseSenderId);
	}

	/**
	 * Stored as "Y" or "N". A null Boolean throws on unboxing before anything is written.
	 */
	@Deprecated
	public void setImmediatelySender(Boolean is_immediately) {
		PrefStore.setPref(mContext, "immediately_sender",is_immediately ? "Y" : "N");
	}

	@Deprecated
	public void setIsPopupActivity(Boolean isFlag) {
		APMSUtil.setPopupActivityEnabled(mContext, isFlag);
	}

	/**
	 * Sends badge type 3 with the count as the extra. For example, a count of 5 is delivered to
	 * PushReceiver, which applies it asynchronously.
	 */
	public void setLauncherBadgeValue(int count) {
		Intent intent = new Intent(mContext, PushReceiver.class);
		intent.setAction("pushreceiver.badge.action");
		intent.putExtra("pushreceiver.badge.type", 3);
		intent.putExtra("pushreceiver.badge.extra", count);

		mContext.sendBroadcast(intent);
	}

	@Deprecated
	public void setLocationMode(boolean isLocationOn) {
	}

	/**
	 * A null config is ignored without logging. Timeout, retry count and backoff multiplier are
	 * each written only when flagged as set.
	 */
	public void setNetworkConfig(NetworkConfig networkConfig) {
		if(networkConfig != null){
			if(networkConfig.isNetworkTimeoutSet())
				APMSUtil.setNetworkTimeout(mContext, networkConfig.getNetworkTimeout());

			if(networkConfig.isNetworkRetryCountSet())
				APMSUtil.setNetworkRetryCount(mContext, networkConfig.getNetworkRetryCount());

			if(networkConfig.isNetworkBackoffMultiplierSet())
				APMSUtil.setNetworkBackoffMultiplier(mContext, networkConfig.getNetworkBackoffMultiplier());
		}
	}

	@Deprecated
	public void setNotiOrPopup(Boolean isFlag) {
		APMSUtil.setNotiOrPopupSetting(mContext, isFlag);
	}

	/**
	 * Stores every configured notification option, then checks that the manifest declares an
	 * APMS_SET_ICON meta-data resource. That check runs last, so the settings are already saved
	 * when the missing-icon exception is thrown.
	 */
	public void setNotificationConfig(NotificationConfig notificationConfig) {
		if(notificationConfig != null){
			if(notificationConfig.isExpandableSet())
				APMSUtil.setBigTextMode(mContext, notificationConfig.isExpandable());
			if(notificationConfig.isGroupableSet())
				APMSUtil.setNotiGroupEnabled(mContext, notificationConfig.isGroupable());
			if(notificationConfig.isStackableSet())
				APMSUtil.setNotificationStackable(mContext, notificationConfig.isStackable());
			// Written on every call with no Set flag, so a config that never sets the indicator
			// still replaces the stored value with whatever getIndicatorForExpand returns.
			APMSUtil.setNotiContentText(mContext, notificationConfig.getIndicatorForExpand());

			if (notificationConfig.isVibrateSet())
				setVibeMode(notificationConfig.isVibrate());
			if (notificationConfig.isRingSet())
				setRingMode(notificationConfig.isRing());
			// Goes through setPopupNoti, which writes alert_flag, so isShowPopupActivity reflects
			// this value.
			if (notificationConfig.isShowPopupActivitySet())
				setPopupNoti(notificationConfig.isShowPopupActivity());
			if (notificationConfig.isShowPopupActivityWhenForegroundSet())
				setIsPopupActivity(notificationConfig.isShowPopupActivityWhenForeground());
			if(notificationConfig.isWakeLockScreenSet())
				APMSUtil.setScreenWakeupEnabled(mContext, notificationConfig.isWakeLockScreen());
			if(notificationConfig.getPopupActivity() != null)
				APMSUtil.setPushPopupActivity(mContext, notificationConfig.getPopupActivity());

			// 아이콘
			if(notificationConfig.isSmallIconSet()){
				APMSUtil.setNotiSmallIcon(mContext, notificationConfig.getSmallIcon());
			}
			// If both a large icon and a large icon bitmap are given, the bitmap applied further
			// down is saved last and wins.
			if(notificationConfig.isLargeIconSet()){
				setNotificationLargeIcon(notificationConfig.getLargeIcon());
			}
			// 색상
			if(notificationConfig.isColorSet())
				APMSUtil.setNotiBackColor(mContext, notificationConfig.getColor());

			// 소리
			if(notificationConfig.isSoundSet())
				APMSUtil.setNotiSound(mContext, notificationConfig.getSound());

			// 채널명/설명
			if(notificationConfig.getChannelName() != null)
				APMSUtil.setNotificationChannelName(mContext, notificationConfig.getChannelName());
			if(notificationConfig.getChannelDescription() != null)
				APMSUtil.setNotificationChannelDescription(mContext, notificationConfig.getChannelDescription());

			if(notificationConfig.getChannelMutedName() != null)
				APMSUtil.setNotificationChannelMutedName(mContext, notificationConfig.getChannelMutedName());
			if(notificationConfig.getChannelMutedDescription() != null)
				APMSUtil.setNotificationChannelMutedDescription(mContext, notificationConfig.getChannelMutedDescription());

			if(notificationConfig.isCanModifyNotificationChannelByUserSet())
				APMSUtil.setCanModifyNotificationChannelByUser(mContext, notificationConfig.isCanModifyNotificationChannelByUser());

			if(!TextUtils.isEmpty(notificationConfig.getClickListenerAction()))
				APMSUtil.setNotiReceiverAction(mContext, notificationConfig.getClickListenerAction());
			if(notificationConfig.getClickListenerReceiver() != null)
				APMSUtil.setNotiReceiverClass(mContext, notificationConfig.getClickListenerReceiver());
			// 푸시 수신
			if(!TextUtils.isEmpty(notificationConfig.getEventListenerAction()))
				APMSUtil.setPushReceiverAction(mContext, notificationConfig.getEventListenerAction());
			if(notificationConfig.getEventListenerReceiver() != null)
				APMSUtil.setPushReceiverClass(mContext, notificationConfig.getEventListenerReceiver());

			if(notificationConfig.getInterceptorAction() != null)
				APMSUtil.setNotificationInterceptorAction(mContext, notificationConfig.getInterceptorAction());
			if(notificationConfig.getInterceptorReceiver() != null)
				APMSUtil.setNotificationInterceptorReceiver(mContext, notificationConfig.getInterceptorReceiver());

			if (notificationConfig.isPrioritySet())
				APMSUtil.setNotificationPriority(mContext, notificationConfig.getPriority());
			if (notificationConfig.isImportanceSet())
				APMSUtil.setNotificationImportance(mContext, notificationConfig.getImportance());
			if(notificationConfig.isColorizedSet())
				APMSUtil.setNotificationColorized(mContext, notificationConfig.isColorized());

			if(notificationConfig.getLargeIconBitmap() != null)
				setNotificationLargeIcon(notificationConfig.getLargeIconBitmap());
			if(notificationConfig.isShowThumbnailSet())
				APMSUtil.setNotificationShowThumbnail(mContext, notificationConfig.isShowThumbnail());
			if(notificationConfig.isShowThumbnailWhenExpandedSet())
				APMSUtil.setNotificationShowThumbnailWhenExpanded(mContext, notificationConfig.isShowThumbnailWhenExpanded());
			if(notificationConfig.isShowLargeIconWhenExpandedSet())
				APMSUtil.setNotificationShowLargeIconWhenExpanded(mContext, notificationConfig.isShowLargeIconWhenExpanded());


			if(!TextUtils.isEmpty(notificationConfig.getClickActivityAction()))
				APMSUtil.setNotificationClickActivityAction(mContext, notificationConfig.getClickActivityAction());
			// Written on every call, even when getClickActivityClass returns null, so an unset
			// class replaces any class stored earlier.
			APMSUtil.setNotificationClickActivityClass(mContext, notificationConfig.getClickActivityClass());
			if(notificationConfig.isUseBackStackForClickActivitySet())
				APMSUtil.setNotificationClickActivityUseBackStack(mContext, notificationConfig.isUseBackStackForClickActivity());

			int resId;
			try {
				// A missing meta-data bundle or a missing key makes the unboxing throw, and the
				// catch turns that into resId 0.
				Bundle bundle = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
				resId = (Integer) bundle.get("APMS_SET_ICON");
			} catch (Exception e) {
				resId = 0;
			}
			// A resource ID of 0 means no small icon is declared. This throws
			// IllegalArgumentException, which also stops Builder.build from applying its remaining
			// configs.
			if(resId == 0)
				throw new IllegalArgumentException("AndroidManifest에 smallIcon이 설정되어 있지 않습니다. 필수값이므로 설정하여 주시기 바랍니다.\n예시)<meta-data android:name=\"APMS_SET_ICON\" android:resource=\"@drawable/...\"/>");
		} else {
			CLog.i("NotificationConfig cannot be null");
		}
	}

	@Deprecated
	public void setPopupNoti(boolean isFlag) {
		PrefStore.setPref(mContext, "alert_flag",
				isFlag ? "Y" : "N");
	}

	/**
	 * Replaces the shared popup instance that getPopUpInstance returns, built from the current
	 * context and package name.
	 */
	@Deprecated
	public void setPopupSetting(Boolean isFlag, String callBackClassName) {
		instanceApmsPopup = APMSPopup.getInstance(mContext, mContext.getPackageName(), isFlag, callBackClassName);
	}

	public void setPrivateEnabled(boolean privateEnabled) {
		APMSUtil.setMqttFlag(mContext, privateEnabled);
	}

	/**
	 * The stored array puts the SSL URL first and the TCP URL second, which is the reverse of the
	 * parameter order. Builder.build stores the URLs in the same order.
	 */
	public void setPrivateServerUrl(String tcpServerUrl, String sslServerUrl) {
		APMSUtil.setMqttServerUrls(mContext, new String[] { sslServerUrl, tcpServerUrl });
	}

	@Deprecated
	public void setPurchase(String paymethod, String price, String productId) {
	}

	/**
	 * Stores the token as the registration ID and records that the app supplied its own token.
	 */
	public void setPushToken(String token) {
		APMSUtil.setRegistrationId(mContext, token);

		isUsingSetPushToken = true;
	}

	@Deprecated
	public void setRingMode(boolean isRing) {
		PrefStore.setPref(mContext, "ring_flag", isRing ? "Y" : "N");
	}

	/**
	 * Stored as text. For example, 30 becomes "30" and replaces the seeded "50".
	 */
	@Deprecated
	public void setSenderDataCount(int count) {
		PrefStore.setPref(mContext, "sender_count", String.valueOf(count));
	}

	/**
	 * Stored as text in seconds. For example, 120 becomes "120" and replaces the seeded "60".
	 */
	@Deprecated
	public void setSenderTime(int sec) {
		PrefStore.setPref(mContext, "sender_time", String.valueOf(sec));
	}

	public void setServerAppKey(String serviceKey) {
		APMSUtil.setAppKey(mContext, serviceKey);
	}

	public void setServerUrl(String serverUrl) {
		APMSUtil.setServerUrl(mContext, serverUrl);
	}

	@Deprecated
	public void setVibeMode(boolean isVibe) {
		PrefStore.setPref(mContext, "vibe_flag", isVibe ? "Y" : "N");
	}

	@Deprecated
	public void setVisit(String id) {
	}

	@Deprecated
	public void startSession() {
		"Y".equals(APMSUtil.getAppTrackFlag(mContext));
	}

	/**
	 * Returns the database's result for the update unchanged.
	 */
	public long updateMsgGrp(String msgGrpCode, ContentValues values) {
		return mDB.updateMsgGrp(msgGrpCode, values);
	}

	public long updateReadMsg(String userMsgId, String msgId, String trans_id) {
		return mDB.updateReadMsg(userMsgId, msgId, trans_id);
	}

	public long updateReadMsgWhereMsgId(String msgId) {
		return mDB.updateReadMsgWhereMsgId(msgId);
	}

	public long updateReadMsgWhereUserMsgId(String userMsgId) {
		return mDB.updateReadMsgWhereUserMsgId(userMsgId);
	}

	/**
	 * APMS을 생성하기 위한 빌더.
	 */
	public static class Builder {
		/**
		 * Each *Set flag records whether its setter was called, so build applies the paired
		 * boolean only when the caller chose a value, even if that value is false.
		 */
		private boolean debugEnabledSet;
		/**
		 * The default of true is never applied on its own, because build checks debugEnabledSet
		 * first.
		 */
		private boolean debugEnabled = true;
		private boolean privateEnabledSet;
		private boolean privateEnabled = false;
		private String firebaseSenderId;
		private String serverAppKey;
		private String serverUrl;
		private String privateServerTcpUrl;
		private String privateServerSslUrl;
		private String debugTag;
		private BadgeConfig badgeConfig;
		private DefaultDialogConfig defaultDialogConfig;
		private NetworkConfig networkConfig;
		private NotificationConfig notificationConfig;

		/**
		 * getInstance runs before the sender ID below is stored, so any token request it starts
		 * uses the previously stored project ID. String options are written only when non-empty,
		 * so the builder cannot clear a stored value.
		 */
		public APMS build(Context context) {
			APMS apms = APMS.getInstance(context);

			if(!TextUtils.isEmpty(firebaseSenderId))
				APMSUtil.setGcmProjectId(context, firebaseSenderId);
			if(!TextUtils.isEmpty(serverAppKey))
				APMSUtil.setAppKey(context, serverAppKey);
			if(!TextUtils.isEmpty(serverUrl))
				APMSUtil.setServerUrl(context, serverUrl);

			if(debugEnabledSet) CLog.setDebugMode(context, debugEnabled);
			if(!TextUtils.isEmpty(debugTag)) CLog.setDebugName(context, debugTag);

			if(privateEnabledSet) APMSUtil.setMqttFlag(context, privateEnabled);
			// Both URLs are stored if either one is non-empty, so the other slot can hold null or
			// an empty string.
			if(!TextUtils.isEmpty(privateServerTcpUrl) || !TextUtils.isEmpty(privateServerSslUrl)) APMSUtil.setMqttServerUrls(context, new String[] { privateServerSslUrl, privateServerTcpUrl });

			// The notification config goes first. If it throws because the manifest icon is
			// missing, the badge, dialog and network configs are not applied.
			if(notificationConfig != null)
				apms.setNotificationConfig(notificationConfig);
			if(badgeConfig != null)
				apms.setBadgeConfig(badgeConfig);
			if(defaultDialogConfig != null)
				apms.setDefaultDialogConfig(defaultDialogConfig);
			if(networkConfig != null)
				apms.setNetworkConfig(networkConfig);

			return apms;
		}

		/**
		 * @param badgeConfig badgeConfig
		 * @see BadgeConfig
		 */
		public Builder setBadgeConfig(BadgeConfig badgeConfig) {
			this.badgeConfig = badgeConfig;
			return this;
		}

		/**
		 * @param enabled debugEnabled
		 * @return a Builder
		 */
		public Builder setDebugEnabled(boolean enabled) {
			// Setting the flag makes build call CLog.setDebugMode even when enabled is false.
			this.debugEnabled = enabled;
			this.debugEnabledSet = true;
			return this;
		}

		/**
		 * @param debugTag debugTag
		 * @return a Builder
		 */
		public Builder setDebugTag(String debugTag) {
			this.debugTag = debugTag;
			return this;
		}

		/**
		 * @param defaultDialogConfig defaultDialogConfig
		 * @see DefaultDialogConfig
		 */
		public Builder setDefaultDialogConfig(DefaultDialogConfig defaultDialogConfig) {
			this.defaultDialogConfig = defaultDialogConfig;
			return this;
		}

		/**
		 * @param firebaseSenderId firebaseSenderId
		 */
		public Builder setFirebaseSenderId(String firebaseSenderId) {
			this.firebaseSenderId = firebaseSenderId;
			return this;
		}

		/**
		 * @param networkConfig networkConfig
		 * @see NetworkConfig
		 */
		public Builder setNetworkConfig(NetworkConfig networkConfig) {
			this.networkConfig = networkConfig;
			return this;
		}

		/**
		 * @param notiConfig notiConfig
		 * @see NotificationConfig
		 */
		public Builder setNotificationConfig(NotificationConfig notiConfig) {
			this.notificationConfig = notiConfig;
			return this;
		}

		/**
		 * @param enabled privateEnabled
		 * @return a Builder
		 */
		public Builder setPrivateEnabled(boolean enabled) {
			// Setting the flag makes build store the value even when enabled is false.
			this.privateEnabled = enabled;
			this.privateEnabledSet = true;
			return this;
		}

		/**
		 * @param tcpServerUrl tcpServerUrl
		 * @param sslServerUrl sslServerUrl
		 * @return a Builder
		 */
		public Builder setPrivateServerUrl(String tcpServerUrl, String sslServerUrl) {
			// Only held here. build writes both URLs if either one is non-empty.
			this.privateServerTcpUrl = tcpServerUrl;
			this.privateServerSslUrl = sslServerUrl;
			return this;
		}

		/**
		 * @param serverAppKey serverAppKey
		 * @return a Builder
		 */
		public Builder setServerAppKey(String serverAppKey) {
			this.serverAppKey = serverAppKey;
			return this;
		}

		/**
		 * @param serverUrl serverUrl
		 * @return a Builder
		 */
		public Builder setServerUrl(String serverUrl) {
			this.serverUrl = serverUrl;
			return this;
		}
	}
}
