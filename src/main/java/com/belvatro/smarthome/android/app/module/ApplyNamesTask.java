/*
 * Builds the applicant text for an activity from a list of UApply entries, run through Loader.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Event.eventList.UApply;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

class ApplyNamesTask extends Loader<String> {

	private final List<UApply> applies;

	ApplyNamesTask(List<UApply> list) {
		this.applies = list;
	}

	// Joins the applicants' names into the teaser text shown for an activity.
	public String buildApplyText() {
		// Null entries are skipped and the trailing comma is cut: names A and B give "A,B" plus
		// the suffix. A null, empty or all-null list falls back to the default text.
		if (applies != null && applies.size() > 0) {
			StringBuffer sb = new StringBuffer();
			for (UApply apply : applies) {
				if (apply != null) {
					sb.append(apply.UTName).append(',');
				}
			}
			if (sb.length() > 1) {
				return sb.substring(0, sb.length() - 1).toString()
						.concat("等你认识的人都报名了");
			}

		}
		return "小伙伴快来报名吧!";
	}

	@Override
	public String load() {
		return buildApplyText();
	}
}
