/*
 * Bundles every notification option: channel names and descriptions, icons, colour, sound,
 * importance and priority, and action/receiver pairs for clicks, events and interception. It also
 * holds many booleans for display behaviour. All fields are private with getters only. Most
 * primitive options pair with a Set flag, so a zero or false default is not mistaken for a choice.
 * References such as channel names, actions and classes have no flag and are null when absent.
 */
package com.valtarel.sdk.common.util;

import android.graphics.Bitmap;

/**
 * Notification options for APMS.Builder.setNotificationConfig. Each *Set flag says whether the option was chosen; unset options keep
 * the stored setting (see APMS).
 */
public class NotificationConfig {
	/**
	 * Channel name and description come in a normal and a muted pair, each a separate string with
	 * no Set flag.
	 */
	private String channelDescription;
	public String getChannelDescription() { return channelDescription; }
	private String channelMutedDescription;
	public String getChannelMutedDescription() { return channelMutedDescription; }
	private String channelMutedName;
	public String getChannelMutedName() { return channelMutedName; }
	private String channelName;
	public String getChannelName() { return channelName; }
	/**
	 * The click activity is given as an action string and an activity Class; both are null unless
	 * set.
	 */
	private String clickActivityAction;
	public String getClickActivityAction() { return clickActivityAction; }
	private Class<?> clickActivityClass;
	public Class<?> getClickActivityClass() { return clickActivityClass; }
	/**
	 * Click listener, event listener and interceptor each use an action string plus a receiver
	 * Class, read as pairs.
	 */
	private String clickListenerAction;
	public String getClickListenerAction() { return clickListenerAction; }
	private Class<?> clickListenerReceiver;
	public Class<?> getClickListenerReceiver() { return clickListenerReceiver; }
	private int color;
	public int getColor() { return color; }
	private String eventListenerAction;
	public String getEventListenerAction() { return eventListenerAction; }
	private Class<?> eventListenerReceiver;
	public Class<?> getEventListenerReceiver() { return eventListenerReceiver; }
	private int importance;
	public int getImportance() { return importance; }
	private String indicatorForExpand;
	public String getIndicatorForExpand() { return indicatorForExpand; }
	private String interceptorAction;
	public String getInterceptorAction() { return interceptorAction; }
	private Class<?> interceptorReceiver;
	public Class<?> getInterceptorReceiver() { return interceptorReceiver; }
	/**
	 * The large icon is held two ways: an int here, flagged by largeIconSet, and a Bitmap below
	 * with no flag, which is null when absent.
	 */
	private int largeIcon;
	public int getLargeIcon() { return largeIcon; }
	private Bitmap largeIconBitmap;
	public Bitmap getLargeIconBitmap() { return largeIconBitmap; }
	/**
	 * The popup Activity class pairs with showPopupActivity; the class itself has no Set flag.
	 */
	private Class<?> popupActivity;
	public Class<?> getPopupActivity() { return popupActivity; }
	/**
	 * importance and priority are plain ints whose 0 default means something only when
	 * importanceSet or prioritySet is true.
	 */
	private int priority;
	public int getPriority() { return priority; }
	/**
	 * smallIcon and sound likewise rely on smallIconSet and soundSet; an unflagged 0 means not
	 * chosen.
	 */
	private int smallIcon;
	public int getSmallIcon() { return smallIcon; }
	private int sound;
	public int getSound() { return sound; }
	private boolean canModifyNotificationChannelByUser;
	public boolean isCanModifyNotificationChannelByUser() { return canModifyNotificationChannelByUser; }
	private boolean canModifyNotificationChannelByUserSet;
	public boolean isCanModifyNotificationChannelByUserSet() { return canModifyNotificationChannelByUserSet; }
	/**
	 * colorSet guards the int color above, since 0 is also its default.
	 */
	private boolean colorSet;
	public boolean isColorSet() { return colorSet; }
	private boolean colorized;
	public boolean isColorized() { return colorized; }
	private boolean colorizedSet;
	public boolean isColorizedSet() { return colorizedSet; }
	private boolean expandable;
	public boolean isExpandable() { return expandable; }
	private boolean expandableSet;
	public boolean isExpandableSet() { return expandableSet; }
	private boolean groupable;
	public boolean isGroupable() { return groupable; }
	private boolean groupableSet;
	public boolean isGroupableSet() { return groupableSet; }
	private boolean importanceSet;
	public boolean isImportanceSet() { return importanceSet; }
	private boolean largeIconSet;
	public boolean isLargeIconSet() { return largeIconSet; }
	private boolean prioritySet;
	public boolean isPrioritySet() { return prioritySet; }
	private boolean ring;
	public boolean isRing() { return ring; }
	private boolean ringSet;
	public boolean isRingSet() { return ringSet; }
	private boolean showLargeIconWhenExpanded;
	public boolean isShowLargeIconWhenExpanded() { return showLargeIconWhenExpanded; }
	private boolean showLargeIconWhenExpandedSet;
	public boolean isShowLargeIconWhenExpandedSet() { return showLargeIconWhenExpandedSet; }
	private boolean showPopupActivity;
	public boolean isShowPopupActivity() { return showPopupActivity; }
	private boolean showPopupActivitySet;
	public boolean isShowPopupActivitySet() { return showPopupActivitySet; }
	/**
	 * Unlike the other options this is a boxed Boolean, null by default, so unboxing it without
	 * first checking its Set flag or for null throws NullPointerException.
	 */
	private Boolean showPopupActivityWhenForeground;
	public Boolean isShowPopupActivityWhenForeground() { return showPopupActivityWhenForeground; }
	private boolean showPopupActivityWhenForegroundSet;
	public boolean isShowPopupActivityWhenForegroundSet() { return showPopupActivityWhenForegroundSet; }
	private boolean showThumbnail;
	public boolean isShowThumbnail() { return showThumbnail; }
	private boolean showThumbnailSet;
	public boolean isShowThumbnailSet() { return showThumbnailSet; }
	private boolean showThumbnailWhenExpanded;
	public boolean isShowThumbnailWhenExpanded() { return showThumbnailWhenExpanded; }
	private boolean showThumbnailWhenExpandedSet;
	public boolean isShowThumbnailWhenExpandedSet() { return showThumbnailWhenExpandedSet; }
	private boolean smallIconSet;
	public boolean isSmallIconSet() { return smallIconSet; }
	private boolean soundSet;
	public boolean isSoundSet() { return soundSet; }
	private boolean stackable;
	public boolean isStackable() { return stackable; }
	private boolean stackableSet;
	public boolean isStackableSet() { return stackableSet; }
	private boolean useBackStackForClickActivity;
	public boolean isUseBackStackForClickActivity() { return useBackStackForClickActivity; }
	private boolean useBackStackForClickActivitySet;
	public boolean isUseBackStackForClickActivitySet() { return useBackStackForClickActivitySet; }
	private boolean vibrate;
	public boolean isVibrate() { return vibrate; }
	private boolean vibrateSet;
	public boolean isVibrateSet() { return vibrateSet; }
	private boolean wakeLockScreen;
	public boolean isWakeLockScreen() { return wakeLockScreen; }
	private boolean wakeLockScreenSet;
	public boolean isWakeLockScreenSet() { return wakeLockScreenSet; }
}
