/*
 * Lists EnterpriseItem rows in one of two layouts, chosen for the whole list by layoutFlag: true
 * gives SupplyViewHolder (type 0) and false gives DemandViewHolder (type 1). DemandViewHolder and
 * its click listeners read the EnterpriseListener set here for toggle state and clicks.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;

import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

public class EnterpriseListAdapter extends EntityAdapter<EnterpriseItem, Object> {
    EnterpriseListener listener;
    
    boolean layoutFlag = true;

    public EnterpriseListAdapter(Context context) {
        super(context);
    }

    protected int viewTypeOf(EnterpriseItem entity) {
        return layoutFlag ? 0 : 1;
    }

    @Override
    protected ItemRenderer<EnterpriseItem, Object> createHolder(int viewType) {
        return viewType == 0 ? new SupplyViewHolder(this) : new DemandViewHolder(this);
    }
    
    public void setListener(EnterpriseListener listener) {
        this.listener = listener;
    }
    
    /**
     * This setter does not notify observers, so rows already on screen keep their layout until
     * they are rebound.
     */
    public void setLayoutFlag(boolean flag) {
        layoutFlag = flag;
    }

    @Override
    protected int getItemType(EnterpriseItem entity) {
        return viewTypeOf(entity);
    }
}
