/*
 * Turns Robolectric's captured log items for a tag into bare message strings, dropping level and
 * throwable, so tests can compare or index them; a tag never logged gives an empty list.
 */
package com.zaldetec.babycornrun3dfarm;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** The messages logged under one tag in this test, in order. */
public final class LogLines {
	public static List<String> of(String tag) {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) lines.add(item.msg);
		return lines;
	}
}
