/*
 * Shows the page named by the TRACK_URL intent extra in a WebView, with JavaScript and DOM storage
 * on, file and content access off and mixed content blocked. A centered ProgressBar is added in
 * code, shown when a page starts loading and hidden when it finishes. Links open inside the same
 * WebView. Back first steps through the WebView history and closes the screen once none is left,
 * while the toolbar icon closes it straight away.
 */
package com.bribeza.bus.captain.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.addCallback
import app.binding.WebViewBinding
import app.resources.ViewIds
import com.bribeza.bus.captain.parent.BaseActivity

class WebViewActivity : BaseActivity() {

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var binding: WebViewBinding
    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this) {
            onPressBackAction()
        }
    }

    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener { onBackClicked(it) }
    }

    /**
     * The toolbar icon closes the screen even when the WebView still has history to go back
     * through.
     */
    private fun onBackClicked(view: View) {
        finish()
    }
    /**
     * When system back reaches this method, it steps back in the WebView history if it can;
     * otherwise super hands the event to the OnBackPressedDispatcher, where the callback from
     * registerBackCallback calls finish.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mainLayout : RelativeLayout = findViewById(ViewIds.rootView)
        adjustScreenContent(mainLayout)
        webView = findViewById(ViewIds.webView)
        // Created in code instead of in the layout, and added as the last child of the
        // RelativeLayout so it draws centered over the WebView.
        progressBar = ProgressBar(this)
        mainLayout.addView(progressBar, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        val trackUrl = intent.getStringExtra("TRACK_URL")
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            builtInZoomControls = false
            allowContentAccess = false
            allowFileAccess = false
            loadWithOverviewMode = true
            useWideViewPort = true
            // Pages loaded from a secure origin cannot load content over plain HTTP.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Return false to keep the WebView from launching browser apps for external links
                return false
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // newProgress runs from 0 to 100 as the page loads.
                progressBar.progress = newProgress
            }
        }
        // Without the extra, a toast is shown and the WebView stays empty; the activity is not
        // closed.
        if (trackUrl != null) {
            webView.loadUrl(trackUrl)
        } else {
            Toast.makeText(this, "Something went wrong..", Toast.LENGTH_LONG).show()
        }
        setupClickListeners()
        registerBackCallback()

    }
    fun onPressBackAction() {
        finish()
    }
}
