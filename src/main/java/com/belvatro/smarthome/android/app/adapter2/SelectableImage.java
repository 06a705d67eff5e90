/*
 * Image entry for the picker, equal to another entry whose non-null path matches; the constant
 * hashCode leaves HashSet lookups to that path comparison.
 */
package com.belvatro.smarthome.android.app.adapter2;

public class SelectableImage {
	public boolean selected = false;
	public String path;

	@Override
	public boolean equals(Object another) {
		SelectableImage ito = (SelectableImage) another;
		if (another != null) {
			if (ito.path != null && ito.path.equals(this.path))
				return true;
		}
		return super.equals(another);
	}

	@Override
	public int hashCode() {
		return 30770;
	}
}
