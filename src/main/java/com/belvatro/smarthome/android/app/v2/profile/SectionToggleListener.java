/*
 * Collapses or expands the owning section's list container on each click.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;

class SectionToggleListener implements View.OnClickListener
{

    final ExperienceSection owner;

    SectionToggleListener(ExperienceSection section)
    {
        super();
        owner = section;
    }

    @Override
    public void onClick(View view)
    {
        // Only GONE and VISIBLE swap; a container set to INVISIBLE stays as it is.
        if(owner.listContainer.getVisibility()==View.GONE)
        {
            owner.listContainer.setVisibility(View.VISIBLE);
        } else if(owner.listContainer.getVisibility()==View.VISIBLE)
        {
            owner.listContainer.setVisibility(View.GONE);
        }
    }
}
