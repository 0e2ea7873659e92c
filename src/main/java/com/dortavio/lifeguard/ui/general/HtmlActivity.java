/*
 * Shows an HTML string under a title in a full-screen web view and lets the user print it. Callers
 * use start, which puts the title and HTML into intent extras that onCreate reads back. Printing
 * goes through the web view's print adapter with A4 paper, 600 by 600 resolution and no margins.
 * The back button first walks the web view's history and leaves the screen only when there is
 * nothing to go back to.
 */
package com.dortavio.lifeguard.ui.general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityWebPrintBinding;

public class HtmlActivity extends FullScreenDialogActivity {

    public static final String TITLE = "TITLE";
    public static final String HTML_TEXT = "HTML_TEXT";

    ActivityWebPrintBinding binding;

    /**
     * Context received in attachBaseContext; it is used for the font size resource and the print
     * service, and print does nothing while it is null.
     */
    private Context baseContext;

    public static void start(Context context, String title, String htmlText) {
        Intent intent = new Intent(context, HtmlActivity.class);

        intent.putExtra(TITLE, title);
        intent.putExtra(HTML_TEXT, htmlText);

        context.startActivity(intent);
    }

    public static void start(Context context, int titleRes, String htmlText) {
        // Turns the title resource into a string and delegates to the string overload.
        start(context, context.getString(titleRes), htmlText);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        baseContext = newBase;
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_print);

        Bundle extras = getIntent().getExtras();

        String title = extras.getString(TITLE);
        String htmlText = extras.getString(HTML_TEXT);
        // With empty or missing HTML only the print button is hidden and setup stops, so the
        // title, web view and back button are left untouched.
        if (TextUtils.isEmpty(htmlText)) {
            binding.btnPrint.hide();
            return;
        }

        binding.navBar.actionBarTitle.setText(title);
        binding.btnPrint.setOnClickListener(view -> print(binding.webView));

        // A plain WebViewClient keeps link navigation inside this web view, which gives the back
        // button a history to walk.
        binding.webView.setWebViewClient(new WebViewClient());
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // The default font size is set to the pixel size of a dimension resource.
        settings.setDefaultFontSize(baseContext.getResources().getDimensionPixelSize(R.dimen.description_text_size));
        // Loads the HTML as UTF-8 text/html with no base URL and no history URL.
        binding.webView.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);

        setupOnBackPressed();
    }

    private void print(WebView webView) {
        if (baseContext == null) {
            return;
        }
        // Prints only when there is a web view and isAlive() reports the activity as alive.
        if (webView != null && isAlive()) {

            PrintManager printManager = ContextCompat.getSystemService(baseContext, PrintManager.class);
            // The job name is the app name followed by " Document".
            String jobName = getString(R.string.app_name) + " Document";
            printManager.print(jobName, webView.createPrintDocumentAdapter(jobName),
                    new PrintAttributes.Builder()
                            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                            .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                            .build());
        }
    }

    private void setupOnBackPressed() {
        binding.navBar.backButton.setOnClickListener(v -> {
            if (binding.webView != null) {
                // Goes back a page inside the web view when it can; otherwise falls through to the
                // normal back handling.
                if (binding.webView.canGoBack()) binding.webView.goBack();
                else onBackPressed();
            } else {
                onBackPressed();
            }
        });
    }
}
