/*
 * Tests the tweet flow. The static TwitterBinding.PostTwitter is expected to start TwitterActivity
 * from MainActivity, and that activity's tweetView WebView loads the tweet intent URL with
 * trimmed, percent-encoded text. Its WebViewClient must leave the first finished page alone and
 * finish the activity on a later one.
 */
package com.calbetor.Twitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldetec.babycornrun3dfarm.MainActivity;
import com.zaldetec.babycornrun3dfarm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwitterBindingTest {
	/**
	 * Builds MainActivity, posts, and builds the activity it started from the captured intent, so
	 * each call returns a fresh TwitterActivity; the assertion fails if some other activity was
	 * started.
	 */
	private TwitterActivity post(String text) {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TwitterBinding.PostTwitter(text);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(TwitterActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(TwitterActivity.class, intent).setup().get();
	}

	@Test
	public void postLoadsTheEscapedTweetIntent() {
		// Worked case: " Hi #win " loses its outer spaces, the inner space becomes %20 rather than
		// a plus sign, and # becomes %23.
		WebView tweetView = post(" Hi #win ").findViewById(R.id.tweetView);
		assertEquals("https://twitter.com/intent/tweet?text=Hi%20%23win&source=webclient", shadowOf(tweetView).getLastLoadedUrl());
		// The characters &, ?, % and + become %26, %3F, %25 and %2B, so none of them can end the
		// text parameter or start another one.
		tweetView = post("Fish & chips? 100%+").findViewById(R.id.tweetView);
		assertEquals("https://twitter.com/intent/tweet?text=Fish%20%26%20chips%3F%20100%25%2B&source=webclient", shadowOf(tweetView).getLastLoadedUrl());
	}

	@Test
	public void firstFinishedPageIsTheFormAndALaterOneFinishes() {
		TwitterActivity activity = post("Hi");
		WebView tweetView = activity.findViewById(R.id.tweetView);
		WebViewClient client = shadowOf(tweetView).getWebViewClient();
		// The first finished page is the loaded intent URL itself and must not finish the
		// activity; a later, different URL is expected to finish it.
		client.onPageFinished(tweetView, shadowOf(tweetView).getLastLoadedUrl());
		assertFalse(activity.isFinishing());
		client.onPageFinished(tweetView, "https://twitter.com/home");
		assertTrue(activity.isFinishing());
	}
}
