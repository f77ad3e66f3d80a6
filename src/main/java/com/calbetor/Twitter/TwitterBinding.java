/*
 * Opens TwitterActivity over Unity's current activity with the message in the TweetPostMesg extra,
 * which that activity reads; PostTwitter is static and needs no instance.
 */
package com.calbetor.Twitter;

import android.content.Intent;

import com.unity3d.player.UnityPlayer;

public class TwitterBinding
{

	public static TwitterBinding m_instance;

	public static TwitterBinding instance()
	{
		if (m_instance == null)
		{
			m_instance = new TwitterBinding();
		}
		return m_instance;
	}

	public static void PostTwitter(String tweetMesg)
	{

		Intent intent = new Intent(UnityPlayer.currentActivity, TwitterActivity.class);
		intent.putExtra("TweetPostMesg", tweetMesg);
		UnityPlayer.currentActivity.startActivity(intent);
	}

}
