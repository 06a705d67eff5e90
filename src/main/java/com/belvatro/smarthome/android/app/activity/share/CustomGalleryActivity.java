/*
 * Image picker over the MediaStore external images. onCreate reads the multi-select flag and limit
 * from the Intent, wires two grids and starts loader 0. When the cursor arrives, its file paths
 * become SelectableImage items shown in the local grid. In multi-select mode, taps toggle
 * selection, the local adapter is linked to the selected-grid adapter, and the confirm button
 * returns the chosen paths. In single mode, one tap returns one path at once. Results go back
 * through setResult as imagepaths plus isUlinkCustom.
 */
package com.belvatro.smarthome.android.app.activity.share;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore.Images.Media;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter2.FocusListAdapter;
import com.belvatro.smarthome.android.app.adapter2.ImagePickAdapter;
import com.belvatro.smarthome.android.app.adapter2.SelectableImage;
import com.belvatro.smarthome.android.app.activity.CursorLoadActivity;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomGalleryActivity extends CursorLoadActivity {
    HeaderTitleAndBack header;
    GridView localGrid;
    ImageView emptyView;
    Button confirmButton;
    ImagePickAdapter localAdapter;
    FocusListAdapter selectedAdapter;
    GridView selectedGrid;
    ViewPager previewPager;
    /**
     * These defaults are overwritten by readIntentExtras, which must run before setupViews because
     * setupViews hands both values to the adapters.
     */
    boolean multiSelected = true;
    int selectLimit = 9;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Projects only the file path and _ID with no selection or sort order, so rows arrive in
        // the provider's default order.
        CursorLoader loader = new CursorLoader(this);
        String[] mImageProject = new String[]{
                Media.DATA, Media._ID};
        loader.setUri(Media.EXTERNAL_CONTENT_URI);
        loader.setProjection(mImageProject);
        return loader;
    }


    protected void readIntentExtras() {
        multiSelected = getIntent().getBooleanExtra("multi-selected", true); // 是否是多选
        selectLimit = getIntent().getIntExtra("select-limit", 9);
        Log.d("Tianyu", "isMultiSelected: = " + multiSelected + " selectedLimit := " + selectLimit);
    }

    /**
     * Runs in the loader callback while the cursor is still valid. The list is posted to the UI
     * thread because adapters must be changed there.
     */
    protected void loadCursorImages(Cursor cursor) {
        // On an empty cursor, moveToFirst fails and isAfterLast is true, so the loop adds nothing
        // and the grid falls back to emptyView.
        cursor.moveToFirst();
        int dataid = cursor.getColumnIndex(Media.DATA);
        ArrayList<SelectableImage> localImages = new ArrayList<SelectableImage>();
        while (!cursor.isAfterLast()) {
            SelectableImage selectableImage = new SelectableImage();
            String imagePath = cursor.getString(dataid);
            selectableImage.path = imagePath;
            localImages.add(selectableImage);
            cursor.moveToNext();
        }
        // LoadImagesRunnable also resets the selected grid to an empty list, so each reload clears
        // the current selection.
        uiHandler.post(new LoadImagesRunnable(this, localImages));
    }


    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null cursor is ignored, and the grid keeps whatever items it already had.
        if (cursor != null) {
            // The cursor is walked here, inside the loader callback, while the loader keeps it open.
            loadCursorImages(cursor);
        }
    }


    protected int getLayoutId() {
        return R.layout.activity_custom_gallery;
    }


    protected void findViews() {
        header = (HeaderTitleAndBack) findViewById(R.id.header);
        localGrid = (GridView) findViewById(R.id.local_grid_view);
        emptyView = (ImageView) findViewById(R.id.local_empty_view);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        previewPager = (ViewPager) findViewById(R.id.preview_pager);
        selectedGrid = (GridView) findViewById(R.id.selected_grid_view);
    }

    /**
     * All three listeners are built up front; setupViews attaches one of the two grid listeners
     * according to multiSelected.
     */
    AdapterView.OnItemClickListener selectedItemListener = new SelectedItemClickListener(this);
    AdapterView.OnItemClickListener localItemListener = new LocalItemClickListener(this);
    AdapterView.OnItemClickListener singleItemListener = new SingleSelectClickListener(this);

    protected void setupViews() {
        if (header != null) {
            header.setTitle("选择图片");
        }
        if (localGrid != null) {
            localGrid.setEmptyView(emptyView);
            localAdapter = new ImagePickAdapter(this);
            localGrid.setAdapter(localAdapter);
            localAdapter.setMultiSelect(multiSelected);
            localAdapter.setMaxSelect(selectLimit);
            // Multi-select taps toggle items, while single-select taps finish the picker at once.
            if (multiSelected)
                localGrid.setOnItemClickListener(localItemListener);
            else
                localGrid.setOnItemClickListener(singleItemListener);
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(this);
            // In single mode the confirm button is hidden, since a tap already returns the result.
            if (!multiSelected)
                confirmButton.setVisibility(View.GONE);
        }
        if (selectedGrid != null) {
            selectedAdapter = new FocusListAdapter(this);
            selectedAdapter.setMaxSelect(selectLimit);
            selectedGrid.setAdapter(selectedAdapter);
            selectedGrid.setOnItemClickListener(selectedItemListener);
        }

        // The adapters are linked only when both exist, so a layout missing either grid leaves
        // local selection unlinked.
        if (selectedAdapter != null && localAdapter != null) {
            localAdapter.registerObserver(selectedAdapter.observable);
            localAdapter.setSelectionListener(selectedAdapter.observer);
        }
    }

    /**
     * Returns the selected paths in reverse of the selected adapter's item order, skipping null or
     * empty paths; items [a, b, c] give imagepaths [c, b, a]. An empty selection still returns
     * RESULT_OK with an empty list.
     */
    @Override
    public void onClick(View v) {
        if (localAdapter != null) {
            ArrayList<String> paths = new ArrayList<String>();
            List<SelectableImage> selectedImages = selectedAdapter.getItems();
            if (selectedImages != null) {
                // The selection is copied first, so reversing it does not reorder the adapter's
                // own list.
                ArrayList<SelectableImage> selectedList = new ArrayList<SelectableImage>(selectedImages);
                Collections.reverse(selectedList);
                if (selectedList != null && selectedList.size() > 0) {
                    for (SelectableImage image : selectedList) {
                        if (image != null && image.path != null && image.path.length() > 0) {
                            paths.add(image.path);
                            Log.d("Tianyu", "image: " + image.path);
                        }
                    }
                }
            }
            try {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("imagepaths", paths);
                intent.putExtra("isUlinkCustom", true);
                this.setResult(RESULT_OK, intent);
                this.finish();
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView on the next line, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // The order matters: extras, then views, then setup that uses both, then the loader whose
        // callback fills the set-up adapter.
        readIntentExtras();
        findViews();
        setupViews();
        // Registers this activity as callbacks for loader id 0, which leads to onCreateLoader and
        // later onLoadFinished.
        getSupportLoaderManager().initLoader(0, null, this);
    }


}
