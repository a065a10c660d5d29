/*
 * Carries the options for the default push dialog: colours, text sizes and corner style as ints,
 * and booleans for cancel, dim, shadow, transition and lock-screen behaviour. Each button has a
 * text plus a click action and receiver class. Every field is private with a getter and there are
 * no setters, so the object is read only from outside. Primitive options come with a Set flag,
 * because their zero or false default cannot otherwise be told apart from a real choice.
 */
package com.valtarel.sdk.common.util;

/**
 * Look of the SDK's default push dialog, for APMS.Builder.setDefaultDialogConfig. Each *Set flag says whether the option was chosen; unset options keep
 * the stored setting (see APMS).
 */
public class DefaultDialogConfig {
	/**
	 * An int of 0 can be a real choice, so readers should check isBackgroundColorSet before using
	 * it; the same holds for each int option below.
	 */
	private int backgroundColor;
	public int getBackgroundColor() { return backgroundColor; }
	private int contentTextColor;
	public int getContentTextColor() { return contentTextColor; }
	private int contentTextSize;
	public int getContentTextSize() { return contentTextSize; }
	private int cornerStyle;
	public int getCornerStyle() { return cornerStyle; }
	private int leftButtonBackgroundColor;
	public int getLeftButtonBackgroundColor() { return leftButtonBackgroundColor; }
	/**
	 * The left button's click is described by this action string together with the receiver class
	 * below; neither has a Set flag, and both are null when not given.
	 */
	private String leftButtonClickListenerAction;
	public String getLeftButtonClickListenerAction() { return leftButtonClickListenerAction; }
	private Class<?> leftButtonClickListenerReceiver;
	public Class<?> getLeftButtonClickListenerReceiver() { return leftButtonClickListenerReceiver; }
	/**
	 * Button texts likewise have no Set flag; null is the only sign that none was given.
	 */
	private String leftButtonText;
	public String getLeftButtonText() { return leftButtonText; }
	private int leftButtonTextColor;
	public int getLeftButtonTextColor() { return leftButtonTextColor; }
	private int leftButtonTextSize;
	public int getLeftButtonTextSize() { return leftButtonTextSize; }
	private int rightButtonBackgroundColor;
	public int getRightButtonBackgroundColor() { return rightButtonBackgroundColor; }
	/**
	 * Same pairing for the right button: an action plus a receiver class, both null when absent.
	 */
	private String rightButtonClickListenerAction;
	public String getRightButtonClickListenerAction() { return rightButtonClickListenerAction; }
	private Class<?> rightButtonClickListenerReceiver;
	public Class<?> getRightButtonClickListenerReceiver() { return rightButtonClickListenerReceiver; }
	private String rightButtonText;
	public String getRightButtonText() { return rightButtonText; }
	private int rightButtonTextColor;
	public int getRightButtonTextColor() { return rightButtonTextColor; }
	private int rightButtonTextSize;
	public int getRightButtonTextSize() { return rightButtonTextSize; }
	private int titleTextColor;
	public int getTitleTextColor() { return titleTextColor; }
	private int titleTextSize;
	public int getTitleTextSize() { return titleTextSize; }
	/**
	 * The Set flags start false; a getter of a value field is meaningful only when its flag is
	 * true.
	 */
	private boolean backgroundColorSet;
	public boolean isBackgroundColorSet() { return backgroundColorSet; }
	/**
	 * false by default, so without cancellableSet an unset option and a deliberate false look the
	 * same.
	 */
	private boolean cancellable;
	public boolean isCancellable() { return cancellable; }
	private boolean cancellableSet;
	public boolean isCancellableSet() { return cancellableSet; }
	private boolean contentTextColorSet;
	public boolean isContentTextColorSet() { return contentTextColorSet; }
	private boolean contentTextSizeSet;
	public boolean isContentTextSizeSet() { return contentTextSizeSet; }
	private boolean cornerStyleSet;
	public boolean isCornerStyleSet() { return cornerStyleSet; }
	private boolean dimOnOutside;
	public boolean isDimOnOutside() { return dimOnOutside; }
	private boolean dimOnOutsideSet;
	public boolean isDimOnOutsideSet() { return dimOnOutsideSet; }
	private boolean hasShadow;
	public boolean isHasShadow() { return hasShadow; }
	private boolean hasShadowSet;
	public boolean isHasShadowSet() { return hasShadowSet; }
	private boolean hasTransition;
	public boolean isHasTransition() { return hasTransition; }
	private boolean hasTransitionSet;
	public boolean isHasTransitionSet() { return hasTransitionSet; }
	private boolean leftButtonBackgroundColorSet;
	public boolean isLeftButtonBackgroundColorSet() { return leftButtonBackgroundColorSet; }
	private boolean leftButtonTextColorSet;
	public boolean isLeftButtonTextColorSet() { return leftButtonTextColorSet; }
	private boolean leftButtonTextSizeSet;
	public boolean isLeftButtonTextSizeSet() { return leftButtonTextSizeSet; }
	private boolean rightButtonBackgroundColorSet;
	public boolean isRightButtonBackgroundColorSet() { return rightButtonBackgroundColorSet; }
	private boolean rightButtonTextColorSet;
	public boolean isRightButtonTextColorSet() { return rightButtonTextColorSet; }
	private boolean rightButtonTextSizeSet;
	public boolean isRightButtonTextSizeSet() { return rightButtonTextSizeSet; }
	private boolean showOnLockScreen;
	public boolean isShowOnLockScreen() { return showOnLockScreen; }
	private boolean showOnLockScreenSet;
	public boolean isShowOnLockScreenSet() { return showOnLockScreenSet; }
	private boolean titleTextColorSet;
	public boolean isTitleTextColorSet() { return titleTextColorSet; }
	private boolean titleTextSizeSet;
	public boolean isTitleTextSizeSet() { return titleTextSizeSet; }
}
