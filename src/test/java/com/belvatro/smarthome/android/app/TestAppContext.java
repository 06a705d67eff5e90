package com.belvatro.smarthome.android.app;

import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * The app's own application class for tests: Robolectric ends every test with onTerminate, whose
 * System.exit would end the whole test run.
 */
public class TestAppContext extends AppContext {
    @Override
    public void onTerminate() {
    }
}
