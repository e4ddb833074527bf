/*
 * Handles clicks on MainActivity's buttons, with the action code fixed per listener at
 * construction. Most codes open a page in the activity's WebView or send premium users to
 * openPremium. Other codes open another app or its store page, open this app's store page, start
 * the purchase flow for the loaded product details, open a text share sheet, or reveal the main
 * content. Action 8 checks connectivity and records a post URL in AppState. It then either defers
 * to a loaded interstitial or opens SecondActivity directly, counting opens in a cycle of four.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.AppState;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.R;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.SecondActivity;

import app.billing.DispatchRunnable;
import app.billing.PurchaseState;
import app.common.OnViewBuilder;
import app.common.PremiumCheck;
import app.flow.Options;
import app.network.ConnectionChecker;

import java.util.ArrayList;

public final class ButtonClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public ButtonClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Most actions follow one pattern. If PremiumCheck.isPremium is true, openPremium runs
        // instead. Otherwise AppState.e is reset, showAd runs and a page loads in the main WebView.
        // Actions 6, 10, 11, 12 and 13 skip the premium check.
        switch (action) {
            case 0: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    // In this case and the other page cases except 14, the AppState.e reset comes
                    // before showAd.
                    AppState.e = 0;
                    activity.showAd();
                    // loadUrl runs as soon as showAd returns, so the page load is not gated on
                    // anything showAd starts.
                    activity.webView.loadUrl("https://news-site-one.example/search/label/Gpass?m=1");
                }
                break;
            }
            case 1: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    AppState.e = 0;
                    activity.showAd();
                    // Same pattern as case 0; only the label page differs.
                    activity.webView.loadUrl("https://news-site-one.example/search/label/Call%20Later?m=1");
                }
                break;
            }
            case 2: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    AppState.e = 0;
                    activity.showAd();
                    activity.webView.loadUrl("https://news-site-one.example/2020/03/blog-post_54.html?m=1");
                }
                break;
            }
            case 3: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    AppState.e = 0;
                    activity.showAd();
                    activity.webView.loadUrl("https://news-site-one.example/search/label/Admission?m=1");
                }
                break;
            }
            case 4: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    AppState.e = 0;
                    activity.showAd();
                    activity.webView.loadUrl("https://news-site-one.example/search/label/Scholarship?m=1");
                }
                break;
            }
            case 5: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    AppState.e = 0;
                    activity.showAd();
                    activity.webView.loadUrl("https://news-site-one.example/search/label/yojna?m=1");
                }
                break;
            }
            case 6:
            {
                // Open the companion app if it is installed, otherwise its store page.
                Intent launchIntent = activity.getPackageManager()
                        .getLaunchIntentForPackage("com.pccomputeramreli.Age_Calc");
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and that sends the click to the store page instead.
                if (launchIntent != null) {
                    // NEW_TASK lets the other app start in its own task rather than on this
                    // activity's stack.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        activity.startActivity(launchIntent);
                    } catch (Exception ignored) {

                    }
                }
                else{
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pccomputeramreli.Age_Calc"));
                    try {
                        // If no app can handle the web URL, the exception is swallowed and the
                        // click does nothing.
                        activity.startActivity(i);
                    } catch (Exception ignored) {
                    }

                }
                break;
            }
            case 7: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    AppState.e = 0;
                    activity.showAd();
                    activity.webView.loadUrl("https://news-site-two.example/2019/07/dist-list.html?m=1");
                }
                break;
            }
            case 8: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    // Without a connection, PromptDialog mode 1 is shown and neither
                    // AppState.postUrl nor the open counter changes.
                    ConnectionChecker checker = new ConnectionChecker(activity);
                    if (checker.isConnected()) {
                        // postUrl is set before the branch, so it holds this page on both the
                        // interstitial path and the direct path.
                        AppState.postUrl = "https://news-site-one.example/2022/11/blog-post_30.html?m=1";
                        if (AppState.interstitialLoaded) {
                            activity.showAd();
                            // When AppState.interstitialLoaded is true, the flow hands off to
                            // DispatchRunnable code 11 after 2000 ms. The return keeps the
                            // navigation below from also running on this click.
                            new Handler().postDelayed(new DispatchRunnable(11, this), 2000L);
                            return;
                        }
                        // The counter cycles 1 to 4: 2 becomes 3, 4 becomes 1. resetPromptCount
                        // runs only on the wrap and only when AppState.h is 0.
                        int count = AppState.postOpenCount;
                        // Out-of-range values also settle into the cycle. For example, 0 becomes 1
                        // and 5 becomes 1.
                        if (count >= 4) {
                            AppState.postOpenCount = 1;
                            if (AppState.h == 0) {
                                activity.resetPromptCount();
                            }
                        } else {
                            AppState.postOpenCount = count + 1;
                        }
                        // prepareNavigation runs before SecondActivity is started, as in the other
                        // paths in this document that open it.
                        activity.prepareNavigation();
                        Intent intent = new Intent(activity, SecondActivity.class);
                        try {
                            activity.startActivity(intent);
                        } catch (Exception ignored) {
                        }
                        // The slide-up transition is applied even if startActivity threw.
                        activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                    } else {
                        new PromptDialog(activity, 1).show();
                    }
                }
                break;
            }
            case 9: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    AppState.e = 0;
                    activity.showAd();
                    activity.webView.loadUrl("https://news-site-two.example/2021/11/blog-post_18.html?m=1");
                }
                break;
            }
            case 10: {
                try {
                    // Opens this app's own store page; if nothing can handle it, the click does
                    // nothing.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.thunkable.android.pccomputeramreli.PC_Job_Alert")));
                } catch (Exception ignored) {

                }
                break;
            }
            case 11: {
                SkuDetails details = activity.skuDetails;
                // Without loaded SkuDetails on the activity, the purchase click does nothing.
                if (details != null) {
                    OnViewBuilder builder = new OnViewBuilder(9);
                    builder.options = new Options();
                    ArrayList<SkuDetails> list = new ArrayList<>();
                    list.add(details);
                    builder.items = list;
                    // The flow request holds exactly one SkuDetails, the activity's current one,
                    // together with a fresh Options.
                    PurchaseState purchaseState = builder.build();
                    // Calling getClass() on the result throws NullPointerException if
                    // launchBillingFlow returned null; otherwise the returned value is dropped.
                    activity.billingClient.launchBillingFlow(activity, purchaseState).getClass();
                }
                break;
            }
            case 12: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is a fixed Gujarati promotional message with a short install
                // link, sent as text/plain.
                String message = ".     💥 *Good News* 💥 \n\n" +
                        "*સરકાર દ્વારા જાહેર થતી દરેક નોકરીની માહિતી હવે તમારા જ મોબાઈલમાં....*\n\n" +
                        "      🔔 *PC  Job  Alert* 🔔\n\n" +
                        "🌏 *એપ્લિકેશન* ડાઉનલોડ કરો...  અને મેળવો આ *સુવિધાવો....*\n\n" +
                        "👉 *નવી ભરતીના રોજેરોજના ન્યૂઝ*\n" +
                        "👉 *કોલ લેટર/હૉલ ટિકિટ*\n" +
                        "👉 *એકઝામ રિઝલ્ટ/આન્સર કી*\n" +
                        "👉 *જનરલ નોલેઝ/કરંટ અફેર્સ*   \n" +
                        "👉 *ફ્રી સ્પર્ધાત્મક પરીક્ષા ક્લાસીસ*   \n\n" +
                        "📲 *એપ ઈન્સ્ટોલ* કરવા નીચેની *લિંક પર ક્લિક* કરો...👇👇\n\n" +
                        "https://short-link.example/job\n\n" +
                        "👍🙏 *વિદ્યાર્થીના લાભ માટે* આ મેસેજ જરૂરિયાત વાળા બધા લોકો ને બધા *ગ્રુપ* માં  *ફોરવર્ડ* કરો. \uD83D\uDC4D\uD83D\uDE4F";
                share.putExtra(Intent.EXTRA_TEXT, message);
                try {
                    // createChooser shows the app picker on every share, even when the user has
                    // set a default app for text.
                    activity.startActivity(Intent.createChooser(share, "Share"));
                } catch (Exception ignored) {

                }
                break;
            }
            case 13: {
                // This is the same reveal as AdDisplayRunnable's default mode: splash, menu and
                // loading views are hidden, and the main view fades in from 10% and scales down
                // from 110% over 500 ms.
                AppState.e = 0;
                activity.splashView.setVisibility(View.GONE);
                activity.menuView.setVisibility(View.GONE);
                activity.loadingView.setVisibility(View.GONE);
                activity.contentView.setVisibility(View.VISIBLE);
                activity.bannerView.setVisibility(View.VISIBLE);
                activity.mainView.setVisibility(View.VISIBLE);
                activity.mainView.setAlpha(0.1f);
                activity.mainView.setScaleX(1.1f);
                activity.mainView.setScaleY(1.1f);
                activity.mainView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(500).start();
                break;
            }
            case 14: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    // Here showAd runs before AppState.e is reset, the reverse of the order in the
                    // other page actions.
                    activity.showAd();
                    AppState.e = 0;
                    activity.webView.loadUrl("https://news-site-one.example/2018/06/latest-news.html?m=1");
                }
                break;
            }
            case 15: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    AppState.e = 0;
                    activity.showAd();
                    activity.webView.loadUrl("https://news-site-one.example/search/label/sscPass?m=1");
                }
                break;
            }
            case 16: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    AppState.e = 0;
                    activity.showAd();
                    activity.webView.loadUrl("https://news-site-one.example/search/label/HscPass?m=1");
                }
                break;
            }
            // Any action code not listed, including negatives and values above 16, ends up here
            // and opens the ITI label page.
            default: {
                if (PremiumCheck.isPremium(activity)) {
                    activity.openPremium();
                } else {
                    AppState.e = 0;
                    activity.showAd();
                    activity.webView.loadUrl("https://news-site-one.example/search/label/ITI?m=1");
                }
            }
        }
    }
}
