package com.belvatro.smarthome.android.app;

import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * The app's own application class for tests. Robolectric ends every test with onTerminate, whose
 * System.exit would end the whole test run; and the next test's application starts as a new
 * process would, without the last one's process-wide bus, services, handler and context.
 */
public class TestAppContext extends AppContext {
    @Override
    public void onTerminate() {
        BelvatroApplication.localDataStore = null;
        BelvatroApplication.services = null;
        BelvatroApplication.mainHandler = null;
        BelvatroApplication.persistenceStore = null;
    }
}
