/*
 * Runnable that requests the activity apply list through the event service, passing the fixed
 * strings "1" and "15" with the detail activity's type, source name and owner id.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.generate.Event.IEvent;

class ActivitiesApplyLoader implements Runnable
{
  final ActivitiesDetailsActivity activity;
  private final IEvent event;

  ActivitiesApplyLoader(ActivitiesDetailsActivity activity, IEvent event)
  {
    this.activity = activity;
    this.event = event;
  }

  @Override
  public void run()
  {
    // The activity's fields are read when run executes, not when the loader is built.
    event.getActivitiesApplyList("1", this.activity.activityType,
        "15", this.activity.sourceName, this.activity.ownerId);
  }
}
