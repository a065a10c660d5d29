/*
 * Builds and shows a popup for an incoming push message, either from views created in code or from
 * an inflated XML layout, chosen by a flag from APMSPopupUtil. onCreate loads saved styling data
 * into popupUtil, sets the popup width to 80% of the shorter screen side, registers a broadcast
 * receiver for content changes, and then calls showPopup; onNewIntent calls showPopup again for
 * later messages. Message type "T" is shown as text in a TextView, while "H" and "L" are shown in
 * a WebView, and bottom-button clicks go to the matching text or rich listener. A one-second Timer
 * counts the display time down and finishes the activity, and touching the WebView restarts the
 * count. The builder methods share the layoutParams field, and each one assigns it before use.
 */
package com.valtarel.sdk.push;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtarel.sdk.IAPMSConsts;
import com.valtarel.sdk.bean.PushMsg;
import com.valtarel.sdk.common.util.APMSPopupUtil;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.AssetProperties;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DeviceUtil;
import com.valtarel.sdk.common.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 푸시 팝업.
 */

@Deprecated
public class PushPopupActivity extends Activity implements IAPMSConsts{

	/**
	 * Set in onCreate and cleared in onDestroy only while it still points at that instance, so an
	 * older instance being destroyed does not clear a newer one.
	 */
	private static Activity activity;

	/**
	 * Obtained in onCreate and used only by the XML path of showPopup, so it is null until
	 * onCreate runs.
	 */
	private LayoutInflater inflater = null;

	/**
	 * Set to this in onCreate; showPopup also fills it in if it is still null.
	 */
	private Context context = null;

	/**
	 * 하단 버튼부 텍스트 명칭 배열.
	 */
	private String[] buttonTexts = null;

	/**
	 * 루트 레이아웃.
	 */
	private RelativeLayout rootLayout = null;

	/**
	 * 레이아웃 파라미터.
	 */
	private LinearLayout.LayoutParams layoutParams = null;

	/**
	 * 웹뷰.
	 */
	private WebView webView = null;

	/**
	 * 텍스트뷰.
	 */
	private TextView contentText = null;

	/**
	 * Latest message, replaced by both showPopup and the receiver; its msgType decides text versus
	 * rich handling in the button builders.
	 */
	private PushMsg pushMsg = null;

	/**
	 * 푸시 수신 브로드 캐스트.<br>
	 * 화면 및 설정 정보 변경.<br>
	 */
	BroadcastReceiver receiver = new BroadcastReceiver(){

		// Updates only views that already exist, without rebuilding the layout, its buttons or the
		// timer; a type that does not match the views on screen is ignored.
		@Override
		public void onReceive(Context context, Intent intent) {
			// The field is replaced before the Runnable is posted, so the Runnable reads the
			// newest message when it runs.
			pushMsg = new PushMsg(intent.getExtras());

			// A Handler created without a Looper binds to the current thread's looper; receivers
			// registered without a handler run on the main thread, so the post lands on the UI
			// thread.
			Handler hand = new Handler();
			hand.post(new Runnable() {
				public void run() {

					CLog.e("Push Popup Receiver!!!");

					// contentText is non-null only after a text popup has been built or bound, so
					// a "T" message arriving while a rich popup is shown changes nothing.
					if( "T".equals(pushMsg.msgType) && contentText != null) {

						CharSequence rst = null;

						if( StringUtil.isHtml(pushMsg.notiMsg)) {
							// API 25 and later use the two-argument overload with legacy mode;
							// older levels use the single-argument form.
							if( Build.VERSION.SDK_INT > 24) {
								rst = Html.fromHtml(pushMsg.notiMsg, Html.FROM_HTML_MODE_LEGACY);
							} else {
								rst = Html.fromHtml(pushMsg.notiMsg);
							}
						} else {
							rst = pushMsg.notiMsg;
						}

						contentText.setText(rst);
					} else if( ("H".equals(pushMsg.msgType) || "L".equals(pushMsg.msgType)) && webView != null) {
						// Loading empty content first clears the previous message before the new
						// one is loaded.
						webView.loadData("", "Text/html", "UTF8");

						// Only "L" messages starting with http load as a URL; everything else is
						// treated as HTML markup with no base URL, and unlike setupWebView no link
						// script is appended here.
						if( "L".equals(pushMsg.msgType) && pushMsg.message.startsWith("http")) {
							webView.loadUrl(pushMsg.message);
						} else {
							webView.loadDataWithBaseURL(null, pushMsg.message, "text/html", "utf-8", null);
						}
					}
				}
			});

		}
	};

	/**
	 * 타이머.
	 */
	private Timer timer = null;

	/**
	 * Bottom 버튼의 이미지 배열.
	 */
	private int[] buttonImages = null;

	/**
	 * Bottom 버튼부 [텍스트]버튼의 개수.
	 */
	private int bottomTextBtnCount = 0;

	/**
	 * Bottom 버튼부 [리치]버튼의 개수.
	 */
	private int bottomRichBtnCount = 0;

	/**
	 * 팝업 너비.
	 */
	private int popupWidth = 0;

	/**
	 * 노출시간(Ms).
	 */
	private int showingTime = 0;

	/**
	 * 남은 노출시간(Ms).
	 */
	private int remainingTime = 0;

	/**
	 * APMSPopupUtil.
	 */
	private APMSPopupUtil popupUtil = null;

	// =========================================================================
	// 기본형 텍스트 메시지 팝업 처리 부분.

	/**
	 * Text 팝업 처리.<br>
	 * @param msg
	 */
	private View createTextPopup(String msg) {
		CLog.i("getTextPopup");

		LinearLayout rl = new LinearLayout(this.context);

		this.layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
		this.layoutParams.weight = 1f;
		rl.setOrientation(LinearLayout.VERTICAL);
		rl.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		try {
			// A background color takes precedence over a background image resource; a parse or
			// resource failure is logged and the default background is kept.
			if(popupUtil.mResData.containsKey("content_background_color")) {
				rl.setBackgroundColor(Color.parseColor(popupUtil.getContentBackColor()));
			} else if(popupUtil.mResData.containsKey("content_background_res_id")) {
				rl.setBackgroundResource(popupUtil.getContentBackImgResource());
			}
		} catch (Exception e) {
			CLog.e(e.getMessage());
		}

		// Margins are given in raw pixels, 15 on every side.
		this.layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.layoutParams.setMargins(15, 15, 15, 15);
		this.contentText = new TextView(this.context);
		this.contentText.setLayoutParams(this.layoutParams);
		// A bad color string or size only skips styling; the message text is still set below.
		try {
			this.contentText.setTextColor(Color.parseColor(popupUtil.getContentTextColor()));
			this.contentText.setTextSize(popupUtil.getContentTextSize());
		} catch (Exception e) {
			CLog.e(e.getMessage());
		}

		CharSequence rst = null;

		if( StringUtil.isHtml(msg)) {
			if( Build.VERSION.SDK_INT > 24) {
				rst = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY);
			} else {
				rst = Html.fromHtml(msg);
			}
		} else {
			rst = msg;
		}

		this.contentText.setText(rst);
		// Children stack vertically in this order: optional title, message text, button bar.
		if(popupUtil.getTopLayoutFlag()) {
			rl.addView(createTopTitle());
		}
		rl.addView(contentText);
		rl.addView(createBottomButtonBar());

		return rl;
	}

	/**
	 * Bottom의 개별 버튼.
	 * @param text Text의 명칭
	 * @param index 버튼의 인덱스
	 * @param buttonCount 버튼개수
	 * @return 버튼뷰
	 */
	private View createBottomButton(String text, int index, int buttonCount) {
		// Returns the wrapping LinearLayout in both branches, which createBottomButtonBar relies
		// on when it casts the result.
		LinearLayout rl = new LinearLayout(this.context);

		// With exactly two buttons, each gets width 0 and weight 50, so they split the bar evenly;
		// any other count gives each button a fixed half of popupWidth. For example, popupWidth
		// 864 gives 432 px per button, so three buttons plus margins overflow the bar.
		if( buttonCount == 2) {
			this.layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
			layoutParams.weight = 50f;
		} else {
			this.layoutParams = new LinearLayout.LayoutParams(this.popupWidth / 2, LayoutParams.WRAP_CONTENT);
		}

		this.layoutParams.setMargins(15, 15, 15, 15);

		rl.setLayoutParams(this.layoutParams);

		View vBtn = null;
		// With image resources configured, the layout itself is the clickable button, using
		// buttonImages[index] as its background and an optional text label; otherwise a standard
		// Button inside it takes the clicks.
		if(popupUtil.mResData.containsKey("bottom_btn_res_id")) {
			rl.setBackgroundResource(this.buttonImages[index]);
			if(popupUtil.getBottomTextViewFlag()) {
				TextView bottomTextView = (TextView) this.createBottomTextView(text);
				rl.addView(bottomTextView);
			}
			vBtn = rl;
		} else {
			Button btn = new Button(this.context);
			btn.setText(text);
			rl.addView(btn, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			vBtn = btn;
		}

		// The index is captured by the listener, so button i calls the rich or text listener at
		// position i depending on the message type.
		if ("H".equals(this.pushMsg.msgType) || "L".equals(this.pushMsg.msgType)) {
			vBtn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					popupUtil.getRichBottomBtnClickListener(index).onClick();
				}
			});
		} else {
			vBtn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					popupUtil.getTextBottomBtnClickListener(index).onClick();
				}
			});
		}

		return rl;
	}


	// =========================================================================
	// XML 처리 부분.

	/**
	 * 설정정보 갱신.<br>
	 */
	private void updateButtonConfig() {
		// Must run before createBottomButtonBar, which reads these counts and texts; showPopup
		// calls it only on the code-built path.
		this.bottomTextBtnCount = popupUtil.getBottomTextBtnCount(); // 하단 버튼 개수
		this.bottomRichBtnCount = popupUtil.getBottomRichBtnCount(); // 하단 버튼 개수
		this.buttonImages = popupUtil.getBottomBtnImageResource(); // 하단 버튼 이미지
		this.buttonTexts = popupUtil.getBottomBtnTextName(); // 하단 버튼 명칭
	}

    /**
	 * Text 팝업 처리.<br>
	 * @param view 뷰
	 * @param msg 메시지
	 */
	private void bindXmlTextPopup(View view, String msg) {

		CLog.i("getXMLTextPopup");

		// Views are looked up through popupUtil by a numeric type and a tag name that must match
		// the inflated layout.
		this.contentText = (TextView) popupUtil.getSerachView(view, 1,"ContentTextView");
		CharSequence rst = null;
		if( StringUtil.isHtml(msg)) {
			if( Build.VERSION.SDK_INT > 24) {
				rst = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY);
			} else {
				rst = Html.fromHtml(msg);
			}
		} else {
			rst = msg;
		}
		contentText.setText(rst);
		String[]  buttonTypeArr = popupUtil.getXMLTextButtonType();
		String[]  buttonNameArr = popupUtil.getXMLTextButtonTagName();
		// The type and tag-name arrays are paired by index; the view described by entry i calls
		// the text listener at index i, so the name array must be at least as long as the type
		// array.
		for(int i=0 ; i< buttonTypeArr.length; i++) {
			final int  buttonID = i;
			View serchView = popupUtil.getSerachView(view, popupUtil.getViewType(buttonTypeArr[i]), buttonNameArr[i]);
			serchView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					popupUtil.getTextBottomBtnClickListener(buttonID).onClick();
				}
			});
		}
	}

	// =========================================================================
	// 심화형 Rich메시지 팝업 처리 부분.

	/**
	 * Rich 팝업 처리.<br>
	 * @param msg 메시지
	 */
	private View createRichPopup(String msg) {
		CLog.i("getRichPopup");

		// The WebView and the progress bar share one weighted, full-width LayoutParams; the bar
		// starts at 50 until the chrome client reports real progress.
		this.layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
		this.layoutParams.weight = 1f;

		LinearLayout rl = new LinearLayout(this.context);
		rl.setOrientation(LinearLayout.VERTICAL);
		rl.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		try {
			if(popupUtil.mResData.containsKey("content_background_color")) {
				rl.setBackgroundColor(Color.parseColor(popupUtil.getContentBackColor()));
			} else if(popupUtil.mResData.containsKey("content_background_res_id")) {
				rl.setBackgroundResource(popupUtil.getContentBackImgResource());
			}
		} catch (Exception e) {
			CLog.e(e.getMessage());
		}

		this.layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.layoutParams.weight = 1f;
		this.webView = new WebView(this.context);
		this.webView.setLayoutParams(layoutParams);
		ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progress.setProgress(50);
		progress.setLayoutParams(layoutParams);
		setupWebView(progress ,msg);
		if(popupUtil.getTopLayoutFlag()) {
			rl.addView(createTopTitle());
		}
		rl.addView(this.webView);
		rl.addView(progress);
		rl.addView(createBottomButtonBar());

		return rl;
	}

	/**
	 * Rich 팝업 처리.<br>
	 * @param view 뷰
	 * @param msg 메시지
	 */
	private void bindXmlRichPopup(View view, String msg) {
		CLog.i("getXMLRichPopup");

		// Same WebView setup as the code-built path, but the WebView and progress bar come from
		// the inflated layout.
		ProgressBar progress = (ProgressBar) this.popupUtil.getSerachView(view, 4, "ContentProgressBar");
		this.webView = (WebView) popupUtil.getSerachView(view, 3,"ContentWebView");
		setupWebView(progress, msg);

		String[]  buttonTypeArr = popupUtil.getXMLRichButtonType();
		String[]  buttonNameArr = popupUtil.getXMLRichButtonTagName();

		for(int i=0 ; i< buttonTypeArr.length; i++) {
			final int  buttonID = i;
			View serchView = popupUtil.getSerachView(view, popupUtil.getViewType(buttonTypeArr[i]), buttonNameArr[i]);
			serchView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					popupUtil.getRichBottomBtnClickListener(buttonID).onClick();
				}
			});
		}
	}

	/**
	 * 웹뷰 설정 및 메시지 로딩.
	 * @param progress 진행바
	 * @param msg 메시지
	 */
	private void setupWebView(final ProgressBar progress, final String msg) {

		// Clearing the cache, history and form data keeps content from a previous message from
		// showing.
		this.webView.clearCache(true);
		this.webView.clearHistory();
		this.webView.clearFormData();

		try {
			webView.setBackgroundColor(android.R.style.Theme_Translucent);
		} catch (Exception e) {
			CLog.e(e.getMessage());
		}

		this.webView.setHorizontalScrollBarEnabled(false); /* Vertical, Horizontal ScrollBar 안보이게 */
		this.webView.setVerticalScrollBarEnabled(false); /* Vertical, Horizontal ScrollBar 안보이게 */

		WebSettings ws = this.webView.getSettings();

		// Javascript
		// 거부.
		ws.setJavaScriptEnabled(false);
		ws.setJavaScriptCanOpenWindowsAutomatically(false);
		ws.setSupportMultipleWindows(true); /* 다중 윈도우 */

		/* 하단의 두 줄의 코드는 HTML의 viewport meta 태그가 지원되도록 한다. 웹페이지가 웹뷰의 화면 크기에 맞춰지게 된다. */
		ws.setUseWideViewPort(true); /* wide viewport 설정 */
		ws.setLoadWithOverviewMode(true); /* 컨텐츠 사이즈 맞추기 */

		ws.setCacheMode(WebSettings.LOAD_NO_CACHE); /* 브라우저 캐쉬 사용 안함 */
		ws.setAppCacheEnabled(false);

		/* GeoLocation - 위치정보 설정 */
		ws.setGeolocationEnabled(true);

		/* DOM Storage 설정 */
		ws.setDomStorageEnabled(true);

		/* 웹뷰 뷰포트(viewport) 설정 */
		ws.setUseWideViewPort(true);

		/* 웹뷰 플러그인(PluginState) 설정 */
		ws.setPluginState(PluginState.ON);

		/* 웹뷰 기본 글씨 인코딩 설정 */
		ws.setDefaultTextEncodingName("utf-8");

		ws.setLoadsImagesAutomatically(true);

		webView.getSettings().setRenderPriority(RenderPriority.HIGH);
		if(Build.VERSION.SDK_INT >= 26) {
			ws.setSafeBrowsingEnabled(true);
		}
		ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

		webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		// Before any touch, URLs with the pms: scheme are consumed without loading, and other URLs
		// load inside the popup.
		this.webView.setWebViewClient(new WebViewClient() {
			/**
			 * 클릭한 링크의 URL이 있을 때, 호출.
			 * url : Link의 Url
			 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				CLog.e("webViewClient:url=" + url);

				if(url.startsWith("pms:")){
					return true;
				}else{
					return false;
				}
			}

		});

		/* webView progress 설정 */
		this.webView.setWebChromeClient(new WebChromeClient() {
			// The bar follows page progress and is hidden once it reaches 100.
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				progress.setProgress(newProgress);
				if (newProgress >= 100) {
					progress.setVisibility(View.GONE);
				}
			}
		});

		// runOnUiThread runs the load immediately when already on the UI thread, which is the case
		// from onCreate and onNewIntent.
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// An "L" message starting with http loads as a URL; other "L" messages leave out
				// as null and fall through to the HTML load.
				if( "L".equals(pushMsg.msgType) && msg.startsWith("http")) {

					webView.loadUrl(msg);
				} else {

					String out = null;
					if( "H".equals(pushMsg.msgType)) {

						HashMap<String, String> result = parseHtml(msg);

						String parm = null;
						if( result != null && result.get("dlink") != null) {
							parm = result.get("dlink");
						} else if (result != null && result.get("img") != null){
							parm = result.get("img");
						} else if (result != null && result.get("a") != null) {
							parm = result.get("a");
						} else {
							parm = msg;
						}

						Spanned spanned = Html.fromHtml(parm);
						out = spanned.toString();
					}

					// Otherwise the raw message plus the link script is loaded as HTML against a
					// fixed base URL, after the density setting is removed.
					if( out == null || !out.startsWith("http")) {

						String script = APMSUtil.getPmsLinkScript();

						String data = msg + script;
						data = removeTargetDensity(data);

						webView.loadDataWithBaseURL("tms://push.example/", data, "text/html", "utf-8", null);
					} else {
						webView.loadUrl(out);
					}
				}
			}
		});

		// Each touch restarts the close countdown at showingTime. Any non-move event also swaps in
		// a client that sends every later navigation to popupUtil instead of loading it, so links
		// followed before the first touch still use the earlier client. Returning false lets the
		// WebView handle the touch normally.
		this.webView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {

				if (remainingTime < showingTime) {
					remainingTime = showingTime; // 닫힘 딜레이 시간 재설정
				}

				if (event.getAction() != MotionEvent.ACTION_MOVE) {
					((WebView) view).setWebViewClient(new WebViewClient() {

						/**
						 * 클릭한 링크의 URL이 있을 때, 호출.
						 * url : Link의 Url
						 */
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							CLog.e("webViewClient:url=" + url);
							popupUtil.setWebLinkUrl(url);
							popupUtil.getRichLinkTouchListener().onTouch();
							return true;
						}

					});
				}

				return false;
			}
		});
	}

	// =========================================================================
	// 공통 부분.

	/**
	 * 상단 영역부.
	 * @return 레이아웃
	 */
	private View createTopTitle() {

		// Builds the title bar with 15 px padding; a background color takes precedence over a
		// background image.
		LinearLayout ll = new LinearLayout(this.context);
		this.layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.layoutParams.gravity = Gravity.CENTER;

		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setLayoutParams(this.layoutParams);
		ll.setPadding(15, 15, 15, 15);

		try {
			if (popupUtil.mResData.containsKey("top_background_color")) {
				ll.setBackgroundColor(Color.parseColor(popupUtil.getTopBackColor()));
			} else if (popupUtil.mResData.containsKey("top_background_res_id")) {
				ll.setBackgroundResource(popupUtil.getTopBackImgResource());
			}
		} catch (Exception e) {
			CLog.e(e.getMessage());
		}

		View vTitle = null;
		this.layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.layoutParams.gravity = Gravity.CENTER;

		// TEXT
		if ("text".equals(popupUtil.getTopTitleType())) {
			TextView text = new TextView(this.context);
			vTitle = text;
			text.setLayoutParams(layoutParams);
			text.setGravity(Gravity.CENTER);
			try {
				text.setTextColor(Color.parseColor(popupUtil.getTopTitleTextColor()));
				text.setTextSize(popupUtil.getTopTitleTextSize());

				text.setText(popupUtil.getTopTitleName());
			} catch (Exception e) {
				CLog.e(e.getMessage());
			}
		// Image
		} else if ("image".equals(popupUtil.getTopTitleType())) {
			ImageView imageView = new ImageView(context);
			vTitle = imageView;
			imageView.setLayoutParams(layoutParams);
			imageView.setScaleType(ScaleType.FIT_CENTER);
			try {
				imageView.setImageResource(popupUtil.getTopTitleImgResource());
			} catch (Exception e) {
				CLog.e(e.getMessage());
			}
		} else {
			// Any other title type returns the bar with its background but no content.
			return ll;
		}

		ll.addView(vTitle);

		return ll;
	}

	/**
	 * Bottom 버튼 영역부.
	 * @return 레이아웃
	 */
	private View createBottomButtonBar() {


		// Horizontal, centered bar whose buttons come from createBottomButton.
		LinearLayout rl = new LinearLayout(this.context);
		this.layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.layoutParams.gravity = Gravity.CENTER;
		rl.setLayoutParams(this.layoutParams);
		rl.setOrientation(LinearLayout.HORIZONTAL);
		rl.setGravity(Gravity.CENTER);

		try {
			if (popupUtil.mResData.containsKey("bottom_Background_color")) {
				rl.setBackgroundColor(Color.parseColor(popupUtil.getBottomBackColor()));
			} else if (popupUtil.mResData.containsKey("bottom_Background_res_id")) {
				rl.setBackgroundResource(popupUtil.getBottomBackImgResource());
			}
		} catch (Exception e) {
			CLog.e(e.getMessage());
		}

		int buttonCount = 0;
		// Rich messages use the rich button count and other types use the text count; buttonTexts
		// is indexed by i, so it must hold at least that many entries. A count of zero gives an
		// empty bar.
		if ("H".equals(this.pushMsg.msgType) || "L".equals(this.pushMsg.msgType)) {
			buttonCount = this.bottomRichBtnCount;
		} else {
			buttonCount = this.bottomTextBtnCount;
		}

		LinearLayout[] buttons = new LinearLayout[buttonCount];
		if (buttonCount != 0) {
			for (int i = 0; i < buttonCount; i++) {
				buttons[i] = (LinearLayout) createBottomButton(this.buttonTexts[i], i, buttonCount);
				rl.addView(buttons[i]);
			}
		}

		return rl;
	}

	/**
	 * HTML을 파싱하는 기능.
	 * @param data HTML 문자열
	 * @return HTML 맵
	 */
	private HashMap<String, String> parseHtml(String data) {
		// Maps each element name to the text collected since the latest start tag, so repeated
		// tags keep only the last value. For example, "<p>Hi<b>x</b>there</p>" gives b→"x" and
		// p→"xthere", because the start of b clears "Hi". Any parse exception, such as from markup
		// that is not well-formed XML, returns null.
		HashMap<String, String> map = null;
		CLog.d("parserHtml data : " + data);
		XmlPullParserFactory factory;
		XmlPullParser xpp;
		try {
			map = new HashMap<String, String>();
			factory = XmlPullParserFactory.newInstance();
			xpp = factory.newPullParser();

			InputStream input = new ByteArrayInputStream(data.getBytes());
			xpp.setInput(input, null);
			int eventType = xpp.getEventType();

			StringBuffer sBuffer = new StringBuffer();
			while (eventType != XmlPullParser.END_DOCUMENT) {

				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;

					case XmlPullParser.START_TAG: {
						// StringBuffer.delete clamps the end index to the current length, so this
						// empties the buffer.
						sBuffer.delete(0, sBuffer.capacity());
					}

					break;

					case XmlPullParser.TEXT:
						String strSAppend = xpp.getText();
						sBuffer.append(strSAppend);

						CLog.d("sBuffer : " + sBuffer.toString() + " / strSAppend : " + strSAppend);

						break;

					case XmlPullParser.END_TAG:
						String endTag = xpp.getName();
						if (endTag != null && endTag.length() > 0) {
							int attCount = xpp.getAttributeCount();
							if (attCount > 0) {
								for (int i = 0; i < attCount; i++) {
									String tagName = xpp.getAttributeName(i);
									if (tagName.equals("src")) {
										map.put(endTag, xpp.getAttributeValue(i));
									}
									if (tagName.equals("href")) {
										map.put(endTag, xpp.getAttributeValue(i));
									}
								}
							} else {

								String strSBuffer = sBuffer.toString();
								CLog.d("endTag : " + endTag + " / strSBuffer : " + strSBuffer);
								map.put(endTag, strSBuffer);
							}
						}
						break;
				}
				eventType = xpp.next();
			}
		} catch (Exception e) {
			CLog.e(e.getMessage());
			return null;
		}
		return (map);
	}

	/**
	 * Bottom에 있는 대표 Text에 대한 View.<br>
	 * @param text Text명
	 * @return 텍스트 뷰
	 */
	private View createBottomTextView(String text) {

		// Full-width label centered inside an image button with 10 px padding; a bad color is
		// logged, while the size is applied outside the try.
		TextView txt = new TextView(this.context);
		txt.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		txt.setText(text);
		try {
			txt.setTextColor(Color.parseColor(popupUtil.getBottomBtnTextColor()));
		} catch (Exception e) {
			CLog.e(e.getMessage());
		}

		txt.setGravity(Gravity.CENTER);
		txt.setPadding(10, 10, 10, 10);
		txt.setTextSize(popupUtil.getBottomBtnTextSize());
		return txt;
	}

	/**
	 * target-densitydpi 설정이 있을 경우 제거.
	 */
	private String removeTargetDensity(String data) {

		// Returns the input unchanged when the keyword is absent. Only the exact substring ",
		// target-densitydpi=device-dpi" is removed, so "width=device-width,
		// target-densitydpi=device-dpi" becomes "width=device-width", and other spellings stay.
		int order = data.indexOf("target-densitydpi");

		if (order == -1) {
			return data;
		}

		return data.replace(", target-densitydpi=device-dpi", "");
	}

	/**
	 * 푸시정보 팝업화면 노출.
	 * @param intent 인텐트
	 */
	public void showPopup(Intent intent) {

		// Covers calls that happen before onCreate has set the context.
		if( this.context == null) {
			this.context = this;
		}

		this.pushMsg = new PushMsg(intent.getExtras());
		CLog.i("" + this.pushMsg);
		this.popupUtil.setMsgId(this.pushMsg.msgId);
		// When popupUtil gives no flag, the XML layout path is used.
		Boolean isXmlFlag = true;
		if(popupUtil.getXmlAndDefaultFlag() != null){
			isXmlFlag = popupUtil.getXmlAndDefaultFlag().booleanValue();
		}
		try {
			View resource = null;
			// The code-built path wraps the content in a layout popupWidth wide; a popup
			// background color takes precedence over an image.
			if (!isXmlFlag) {
				updateButtonConfig();

				LinearLayout ll = new LinearLayout(context);
				resource = ll;

				this.layoutParams = new LinearLayout.LayoutParams(this.popupWidth, LayoutParams.WRAP_CONTENT);
				this.layoutParams.gravity = Gravity.CENTER;
				ll.setLayoutParams(this.layoutParams);

				ll.setOrientation(LinearLayout.VERTICAL);

				if (popupUtil.mResData.containsKey("popup_background_color")) {
					ll.setBackgroundColor(Color.parseColor(popupUtil.getPopUpBackColor()));
				} else if (popupUtil.mResData.containsKey("popup_background_res_id")) {
					ll.setBackgroundResource(popupUtil.getPopupBackImgResource());
				}

				if ("H".equals(this.pushMsg.msgType) || "L".equals(this.pushMsg.msgType)) {
					ll.addView(this.createRichPopup(this.pushMsg.message));
				} else {
					ll.addView(this.createTextPopup(this.pushMsg.notiMsg));
				}

			} else {

				// The XML path inflates the rich or text layout resource from popupUtil without a
				// parent and binds it.
				if ("H".equals(this.pushMsg.msgType) || "L".equals(this.pushMsg.msgType)) {
					resource = inflater.inflate(popupUtil.getLayoutXMLRichResId(), null);
					this.bindXmlRichPopup(resource, pushMsg.message);
				} else {
					resource =  inflater.inflate(popupUtil.getLayoutXMLTextResId(), null);
					this.bindXmlTextPopup(resource, pushMsg.notiMsg);
				}
				
			}

			// Views added by earlier calls stay in rootLayout; each call appends one more child.
			this.rootLayout.addView(resource);

		} catch (NullPointerException e) {
			CLog.e(e.getMessage());
		}

		// With showingTime 3000, ticks at 0, 1, 2 and 3 s leave 2000, 1000, 0 and -1000, and the
		// tick at 4 s finishes the activity. With no configured time (0), it finishes at about 1
		// s.
		this.remainingTime = this.showingTime; // 닫힘 딜레이 시간 설정. (1/1000 초)

		// 1초 간격으로 남은 시간을 줄이고, 시간이 지나면 Activity 를 종료함.
		if (this.timer != null) {
			this.timer.cancel();
		}
		this.timer = new Timer();
		this.timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (remainingTime > -1) {
					remainingTime = remainingTime - 1000;
				} else {
					timer.cancel(); // 타이머를 죽여서 리소스를 확보함.
					// finish() is called from the Timer's own thread once the remaining time drops
					// below zero.
					PushPopupActivity.this.finish();
				}
			}
		}, 0, 1000);
	}


	/* (비Javadoc)
	* @see android.app.Activity#onCreate(android.os.Bundle)
	*/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A window feature must be requested before setContentView; the flag lets the popup show
		// over the lock screen.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

		this.inflater = (LayoutInflater) this.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		this.context = this;
		// popupUtil and its saved resource map must be ready before showPopup, because every
		// builder reads styling and listeners from them.
		popupUtil = new APMSPopupUtil();
		popupUtil.setParmSetting(context);

		this.popupUtil.mResData = this.popupUtil.getSaveMapData();
		this.activity = this;
		this.popupUtil.setActivity(activity);

		// 사이즈 체크.
		int[] size = DeviceUtil.getScreenSize(this.context);
		int width = size[0];
		int height = size[1];
		// For a 1080×1920 screen the shorter side is 1080, so popupWidth is 864.
		int sizeStandard = width >= height ? height : width;
		this.popupWidth = (int) Math.round((double) sizeStandard * 0.8);

		// Root Layout 구성.
		this.rootLayout = new RelativeLayout(this);
		this.rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		this.rootLayout.setGravity(Gravity.CENTER);
		int dp = 50;
		// Padding of 50 raw pixels on every side.
		this.rootLayout.setPadding(dp, dp, dp, dp);

		// 노출 시간.
		if (!StringUtil.isEmpty(AssetProperties.getConfig(this.context, "push_popup_showing_time"))) {
			this.showingTime = Integer.valueOf(AssetProperties.getConfig(this.context, "push_popup_showing_time"));
		}

		// Registered before showPopup so that updates can arrive while the popup is visible; API
		// 33 and later pass a flags argument.
		if (Build.VERSION.SDK_INT >= 33) {
			// Context.RECEIVER_NOT_EXPORTED
			this.context.registerReceiver(this.receiver, new IntentFilter("receiver_popup_change"), 0x4);
		} else {
			this.context.registerReceiver(this.receiver, new IntentFilter("receiver_popup_change"));
		}

		// Content is built into rootLayout before it becomes the content view.
		this.showPopup(getIntent());

		setContentView(this.rootLayout);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();

		// Loading empty content stops whatever page was showing.
		if(this.webView != null) {
			this.webView.loadData("", "Text/html", "UTF8");
		}
		// Pairs with the registration in onCreate.
		this.context.unregisterReceiver(this.receiver);
		if (activity == this) {
			activity = null;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Reuses this instance for a new message, adding its view and restarting the countdown.
		this.showPopup(intent);
	}

	@Override
	protected void onResume() {

		try {
			// With a text popup webView is null, so invoking the method throws, the exception is
			// caught, and resumeTimers is skipped.
			WebView.class.getMethod("onResume").invoke(this.webView);
			this.webView.resumeTimers();
		} catch (Exception e) {

		}

		super.onResume();
		// Passing 0 for both animations turns off the transition when the popup resumes.
		this.overridePendingTransition(0, 0);
	}
}
