/*
 * Builds a two-layer badge with a background drawable under a white, centred text layer. It also
 * turns a number into a one- or two-letter label.
 */
package com.belvatro.smarthome.android.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Layout;

import com.belvatro.smarthome.android.app.R;

public class LetterBadgeDrawable extends LayerDrawable {

	public LetterBadgeDrawable(Drawable[] layers) {
		super(layers);
	}
	
	public static LetterBadgeDrawable createBadge(Context ctx, String text, int badgeBackgroundId) {
		Drawable[] layers = new Drawable[2];
		// Ids of zero or less fall back to the default badge_background.
		if (badgeBackgroundId > 0) {
			layers[0] = ctx.getResources().getDrawable(badgeBackgroundId);
		} else {
			layers[0] = ctx.getResources().getDrawable(R.drawable.badge_background);
		}
		
		TextDrawable overlay = new TextDrawable(ctx);
		overlay.setBounds(layers[0].getBounds());
		overlay.setAlignment(Layout.Alignment.ALIGN_CENTER);
		overlay.setTextColor(Color.WHITE);
		// Pads the text to at least two characters, left-aligned, with a space on each side and a
		// trailing newline; for example, "5" becomes " 5  " followed by a newline.
		String format = " %-2s \n";
		overlay.setText(String.format(format, text));
		Rect bounds = overlay.getBounds();
		// The background grows 8 to the right and 6 downward, matching the text layer's insets set
		// below (4 on the left and right, 3 on the top and bottom).
		bounds.bottom += 6;
		bounds.right += 8;
		layers[0].setBounds(bounds);
		layers[1] = overlay;

		LetterBadgeDrawable drawable =  new LetterBadgeDrawable(layers);

		drawable.setLayerInset(0, 0, 0, 0, 0);
		drawable.setLayerInset(1, 4, 3, 4, 3);
		return drawable;
	}
	
	public static String toColumnLabel(int c) {
		// From 26 up the label has two letters. For 27, the prefix is 27/26=1, giving 'B', and the
		// second letter is 27%26=1, also 'B', so the result is "BB"; 26 gives "BA". The prefix
		// wraps every 676, so 676 gives "AA".
		if (c > 25) {
			char first = (char) ('A' + (c % 26));
			char prefix = (char) ('A' + ((c / 26) % 26));
			return "" + prefix + first;
		} else if (c > 0) {
			return "" + (char)('A' + (c % 26));
		}
		// Zero and negative values both give "A".
		return "" + 'A';
	}
}
