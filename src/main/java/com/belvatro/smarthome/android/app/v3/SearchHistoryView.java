/*
 * Fills two grids of tappable search terms, one through showRecent and one through showHints, and
 * passes a tapped term to the SuggestionListener set by setListener. A static history list, shared
 * by every instance, records searched terms through addHistory and is read through getHistory.
 * Both show methods drop duplicate and empty terms. They map each term to the item key that
 * SimpleAdapter binds to tv_things.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchHistoryView {
    GridView recentGrid;
    GridView hintGrid;
    /**
     * Because the list is static, the history outlives any one view and every instance shares it.
     */
    static ArrayList<String> history = new ArrayList();
    private Context context;
    SuggestionListener listener;
    private View rootView;
    private AdapterView.OnItemClickListener itemListener;

    public SearchHistoryView(Context context, View rootView) {
        this.itemListener = new HistoryItemClickListener(this);
        this.context = context;
        this.rootView = rootView;
        this.findViews();
    }

    public static List<String> getHistory() {
        // Returns a copy, so callers can change the list without touching the stored history.
        ArrayList list = new ArrayList();
        list.addAll(history);
        return list;
    }

    private List<Map<String, String>> buildItems(HashSet<String> set) {
        ArrayList list = new ArrayList();
        if(set != null && set.size() > 0) {
            Iterator iterator = set.iterator();

            while(iterator.hasNext()) {
                String text = (String)iterator.next();
                if(!TextUtils.isEmpty(text)) {
                    HashMap map = new HashMap();
                    map.put("item", text);
                    list.add(map);
                }
            }

            return list;
        } else {
            return list;
        }
    }

    // Keeps at most the ten most recent entries, newest first
    public static synchronized void addHistory(String text) {
        // With ten entries, the last one (the oldest) is removed before the new text goes to index
        // 0, so the size stays at ten.
        if(history.size() > 9) {
            history.remove(history.size() - 1);
        }

        // Duplicates are not checked here, so a term searched twice is stored twice.
        history.add(0, text);
    }

    private void findViews() {
        // hintGrid is bound to the gv_tag_history view and recentGrid to gv_tag_hot.
        this.hintGrid = (GridView)this.rootView.findViewById(R.id.gv_tag_history);
        this.recentGrid = (GridView)this.rootView.findViewById(R.id.gv_tag_hot);
    }

    public void setListener(SuggestionListener listener) {
        this.listener = listener;
    }

    public void showRecent(Collection<String> collection) {
        ArrayList list = new ArrayList();
        // A null collection throws a NullPointerException here.
        list.addAll(collection);
        // The HashSet removes duplicate terms but has no fixed order, so the grid order can differ
        // from the collection's order.
        HashSet set = new HashSet();
        set.addAll(list);
        List items = this.buildItems(set);
        SimpleAdapter adapter = new SimpleAdapter(this.context, items, R.layout.grid_subitem_search, new String[]{"item"}, new int[]{R.id.tv_things});
        this.recentGrid.setAdapter(adapter);
        this.recentGrid.setOnItemClickListener(this.itemListener);
    }

    protected void notifySelected(String text) {
        if(this.listener != null) {
            this.listener.onSuggestionSelected(text);
        }

    }

    public void showHints(Collection<String> collection) {
        ArrayList list = new ArrayList();
        list.addAll(collection);
        HashSet set = new HashSet();
        set.addAll(list);
        List items = this.buildItems(set);
        SimpleAdapter adapter = new SimpleAdapter(this.context, items, R.layout.grid_subitem_search, new String[]{"item"}, new int[]{R.id.tv_things});
        this.hintGrid.setAdapter(adapter);
        this.hintGrid.setOnItemClickListener(this.itemListener);
    }
}
