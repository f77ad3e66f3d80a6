/*
 * Posts a tweet through the Twitter web intent page shown in a WebView. The message arrives as the
 * TweetPostMesg intent extra, and view setup and page loading are posted to the main looper, so
 * they run after onCreate returns. The activity closes itself once a second page finishes loading.
 */
package com.calbetor.Twitter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldetec.babycornrun3dfarm.R;

public class TwitterActivity extends Activity
{
    WebView webview;
   static Handler handler=null;
   /**
    * Cleared by the first onPageFinished call, which is for the tweet form itself.
    */
   boolean isFirstPage=true;
   @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        handler= new Handler(Looper.getMainLooper());
        
        Runnable myRunable = new Runnable(){
            public void run(){
                // Must be non-null, since trim is called on it when the URL is built.
                String tweetMsg = getIntent().getStringExtra("TweetPostMesg");
                Log.v("Unity", "Tweet Message Received:" + tweetMsg);
                setContentView(R.layout.activity_twitter);
                webview = findViewById(R.id.tweetView);
                webview.getSettings().setPluginState(WebSettings.PluginState.ON);
                webview.getSettings().setJavaScriptEnabled(true);
                webview.getSettings().setDomStorageEnabled(true);
                webview.getSettings().setUseWideViewPort(true);
                webview.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url)
                    {
                        // Keeps every navigation, including the one after posting, inside this
                        // WebView.
                        view.loadUrl(url);
                        return true;
                    }

                    // Any page after the initial tweet form means the post went through
                    @Override
                    public void onPageFinished(WebView view, String url)
                    {
                    	if(!isFirstPage)
                    	{
	                        Log.v("Unity","Post Successfull::" + url);
	                        finish();
                    	}
                        
                        isFirstPage=false;
                    }
                });
                
                // The ends are trimmed and the text is URL-encoded. For example, " Hi #win & co "
                // becomes "Hi%20%23win%20%26%20co".
                String url ="https://twitter.com/intent/tweet?text="+ Uri.encode(tweetMsg.trim())+"&source=webclient";
                webview.loadUrl(url);
            }
        };
        // The handler is static and replaced on each onCreate; it is bound to the main looper, so
        // setContentView runs on the UI thread.
        handler.post(myRunable);
      
        
    }
}
