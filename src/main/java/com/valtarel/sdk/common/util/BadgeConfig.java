/*
 * Holds four launcher and notification badge switches, each a private boolean with a getter and a
 * matching Set flag; there are no setters.
 */
package com.valtarel.sdk.common.util;

/**
 * Launcher and notification badge options for APMS.Builder.setBadgeConfig. Each *Set flag says whether the option was chosen; unset options keep
 * the stored setting (see APMS).
 */
public class BadgeConfig {
	/**
	 * false is also the default, so this value counts only when launcherBadgeAutoClearEnabledSet
	 * is true; the same pairing applies to each option below.
	 */
	private boolean launcherBadgeAutoClearEnabled;
	public boolean isLauncherBadgeAutoClearEnabled() { return launcherBadgeAutoClearEnabled; }
	private boolean launcherBadgeAutoClearEnabledSet;
	public boolean isLauncherBadgeAutoClearEnabledSet() { return launcherBadgeAutoClearEnabledSet; }
	private boolean launcherBadgeAutoUpdateEnabled;
	public boolean isLauncherBadgeAutoUpdateEnabled() { return launcherBadgeAutoUpdateEnabled; }
	private boolean launcherBadgeAutoUpdateEnabledSet;
	public boolean isLauncherBadgeAutoUpdateEnabledSet() { return launcherBadgeAutoUpdateEnabledSet; }
	private boolean launcherBadgeEnabled;
	public boolean isLauncherBadgeEnabled() { return launcherBadgeEnabled; }
	private boolean launcherBadgeEnabledSet;
	public boolean isLauncherBadgeEnabledSet() { return launcherBadgeEnabledSet; }
	/**
	 * The notification badge option is separate from the three launcher options and has its own
	 * flag.
	 */
	private boolean notificationBadgeEnabled;
	public boolean isNotificationBadgeEnabled() { return notificationBadgeEnabled; }
	private boolean notificationBadgeEnabledSet;
	public boolean isNotificationBadgeEnabledSet() { return notificationBadgeEnabledSet; }
}
