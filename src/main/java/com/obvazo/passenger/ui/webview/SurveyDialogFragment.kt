/*
 * A bottom sheet inviting the user to a survey, plus companion logic that asks the loaded page
 * whether a survey is pending. checkForSurvey runs KE.appCheckSurvey() in the page and splits its
 * answer into goodName and purpose. It then asks the server through getCheckParticipation, and
 * only on resultCode "0000" shows the sheet with a title and a relative survey path. Agreeing
 * opens that path in a WebViewFragment through MainActivity, while "later" posts
 * postSurveyInvisible.
 */
package com.obvazo.passenger.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.DialogSurveyBinding
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.showTryCatch
import com.obvazo.passenger.util.underline
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SurveyDialogFragment : BottomSheetDialogFragment() {

    private var _binding: DialogSurveyBinding? = null
    /**
     * Valid only after onCreateView assigns _binding, because the !! throws before that.
     */
    private val binding get() = _binding!!

    override fun getTheme() = R.style.BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogSurveyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments are absent, both title and url fall back to empty strings.
        var title = arguments?.getString(ARG_TITLE) ?: ""
        val url = arguments?.getString(ARG_URL) ?: ""

        binding.title.text = title

        binding.btnAgree.setOnSingleClickListener {
            val fragment = WebViewFragment()
            // The stored relative path is passed through KEScript.changeURL and handed over under
            // the key "URL".
            fragment.arguments = bundleOf(
                "URL" to KEScript.changeURL(url)
            )

            (activity as? MainActivity)?.navigate(fragment, true)
            dismissAllowingStateLoss()
        }

        binding.btnLater.underline()
        binding.btnLater.setOnSingleClickListener {
            // The request is fire-and-forget: the sheet is dismissed at once rather than after the
            // server replies, and an error is only printed.
            ApiClient.instance(SharedPreference.secretT).postSurveyInvisible()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // the result code is read but not acted upon
                    it.get("resultCode")?.asString == "0000"
                }, {
                    it.printStackTrace()
                })

            dismissAllowingStateLoss()
        }

        dialog?.setTitle(" ")
        // Tapping the drag handle also closes the sheet.
        binding.handle.setOnSingleClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"

        /**
         * Title and url live in the fragment arguments, so they survive the fragment being
         * recreated.
         */
        fun newInstance(title: String, url: String) =
            SurveyDialogFragment().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_URL to url
                )
            }

        fun checkForSurvey(
            webView : WebView,
            activity: FragmentActivity,
            userName: String,
            onWebViewJobDone: (() -> Unit)?
        ) {
            // The callback gets the script result JSON-encoded, so a string arrives wrapped in
            // quotes, and a null or undefined result arrives as the text "null".
            webView.evaluateJavascript("KE.appCheckSurvey()") {
                val result = it!!.replace("\"", "")

                if (result.isNotEmpty() && result != "null") {

                    // If no language is stored, "ko" is used for the server check.
                    val language = SharedPreference.SETTING_LANGUAGE ?: "ko"

                    // For "CHKIN_A/P1", goodName is "CHKIN_A" and purpose is "P1". Without a
                    // slash, both take the whole string.
                    val arr = result.split("/")
                    val goodName = arr.firstOrNull() ?: ""
                    val purpose = arr.lastOrNull() ?: ""
                    // Only goodName values starting with CHKIN get a returnUrl, which is the
                    // URL-encoded path /kr/ko.
                    val returnUrlQuery =
                        if (!goodName.startsWith("CHKIN")) ""
                        else "?returnUrl=%2Fkr%2Fko"

                    // server-side validation
                    ApiClient.instance(SharedPreference.secretT)
                        .getCheckParticipation(language, goodName, purpose)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val resultCode = it.get("resultCode")?.asString
                            if (resultCode == "0000") {

                                // A goodName containing COMPLETE gets the fixed W010787 text. Any
                                // other goodName gets W010783 formatted with userName.
                                val title = if (!goodName.contains("COMPLETE")) String.format(
                                    activity.getString(R.string.W010783), userName) else activity.getString(R.string.W010787)
                                // For example, "/uiux/survey/CHKIN_A/P1?returnUrl=%2Fkr%2Fko".
                                val url =
                                    "/uiux/survey/$goodName/$purpose" + returnUrlQuery

                                newInstance(title, url)
                                    .showTryCatch(activity.supportFragmentManager, null)
                            }
                        }, {
                            it.printStackTrace()
                        })
                }

                // The callback runs for every script result, including empty ones. It fires right
                // after the request starts, not after the server answers.
                onWebViewJobDone?.invoke()
            }
        }
    }
}
