package com.belvatro.smarthome.android.app.activity.fragment;

import org.holoeverywhere.widget.Toast;

/**
 * Final state when no pages remain. The footer text is set before stopLoadMore so the redraw shows
 * it, then load-more is turned off.
 */
class ShowAllLoadedTask implements Runnable {
    final PageLoadTask task;

    ShowAllLoadedTask(PageLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.loader.fragment.listView.setFooterText("已全部加载完成"); //todo: config it in resources.
        task.loader.fragment.listView.stopLoadMore();
        task.loader.fragment.listView.setPullLoadEnable(false);
        Toast.makeText(task.loader.fragment.getActivity(), "已全部加载完成", android.widget.Toast.LENGTH_LONG).show();
    }
}
