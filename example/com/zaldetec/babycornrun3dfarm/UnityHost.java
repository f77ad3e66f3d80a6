// Example host, not a test: it does Unity's part under Robolectric. It launches MainActivity, then
// reads the game scripts' calls from standard input, one a line, tab-separated: the class, the
// method, then its String arguments. It calls them as Unity's AndroidJavaClass does and then does
// Android's part: runs the main looper and launches the activities that a call started.
package com.zaldetec.babycornrun3dfarm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	/**
	 * Runs the one test through JUnit so the host can start from a plain main; each failure's
	 * stack trace goes to standard output, and the exit status is 0 only when the test passed.
	 */
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(UnityHost.class);
		for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		// Sends Android Log output to standard output, so the lines the stubs log appear between
		// each printed call and its result.
		ShadowLog.stream = System.out;
		// MainActivity must be set up before any call is read, because its onCreate fills
		// DataSaver and started activities are read from this activity's shadow further down.
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank()) continue;
			String[] parts = line.split("\t");
			// Everything after the class and method columns becomes a String argument; for
			// example, FlurryBinding, logEvent, Level, score,10 separated by tabs gives the two
			// arguments Level and score,10.
			Object[] arguments = Arrays.copyOfRange(parts, 2, parts.length);
			Class<?> type = Class.forName(parts[0]);
			Method method = null;
			// Picks a public method by name and argument count only, so among overloads with the
			// same count the last one getMethods returns wins; with no match, method stays null
			// and the next line throws.
			for (Method candidate : type.getMethods()) {
				if (candidate.getName().equals(parts[1]) && candidate.getParameterCount() == arguments.length) method = candidate;
			}
			// Instance methods run on whatever the class's public static no-argument instance()
			// returns.
			Object target = Modifier.isStatic(method.getModifiers()) ? null : type.getMethod("instance").invoke(null);
			System.out.println("call " + type.getSimpleName() + "." + parts[1] + Arrays.toString(arguments));
			Object value = method.invoke(target, arguments);
			if (method.getReturnType() != void.class) System.out.println("-> " + value);
			// Drains the main looper, delayed tasks included, so work a call posted to the UI
			// thread has run before the next line is read; the ad stub's answer 100 ms later is
			// one such task.
			shadowOf(Looper.getMainLooper()).runToEndOfTasks();
			// Every activity the call started from MainActivity is built and set up, and the
			// lookup expects a tweetView WebView in each one.
			for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null;) {
				Class<? extends Activity> started = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				WebView webView = Robolectric.buildActivity(started, intent).setup().get().findViewById(R.id.tweetView);
				System.out.println("started " + started.getName() + " on " + shadowOf(webView).getLastLoadedUrl());
			}
		}
	}
}
