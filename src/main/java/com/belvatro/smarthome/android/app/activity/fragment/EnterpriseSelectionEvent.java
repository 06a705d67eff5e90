package com.belvatro.smarthome.android.app.activity.fragment;

import java.util.Set;

/**
 * Otto event: the companies the search list hides (unchecked toggles); the map leaves their points out.
 */
public class EnterpriseSelectionEvent {
    public Set<Long> hiddenIds;
}
