/*
 * Runnable that moves the news channel's banner gallery on with scrollCyclic and reposts itself
 * every 4000 ms, forming the banner auto-slide loop.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class AutoScrollTask implements Runnable {

    final NewsChannelListFragment fragment;

    AutoScrollTask(NewsChannelListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.gallery != null) {
            fragment.gallery.scrollCyclic(0);
        }
        // Clears any pending autoSlideRunnable before reposting this task.
        fragment.autoSlideHandler.removeCallbacks(fragment.autoSlideRunnable);
        fragment.autoSlideHandler.postDelayed(this, 4000);
    }

}
