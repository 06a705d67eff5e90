/*
 * Base activity for screens that load a Cursor through the support LoaderManager and also handle
 * clicks; subclasses must supply onClick and onLoadFinished, while loader resets are ignored here.
 */
package com.belvatro.smarthome.android.app.activity;

import android.database.Cursor;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.view.View;

public abstract class  CursorLoadActivity extends BelvatroActivity implements LoaderCallbacks<Cursor>,View.OnClickListener {
    
    @Override
    public abstract void onClick(View v);
    
    @Override
    public abstract void onLoadFinished(Loader<Cursor> arg0, Cursor arg1);

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        
    }
    

}
