/*
 * Base renderer for the EnterpriseItem rows shared by SupplyViewHolder and DemandViewHolder.
 * createView inflates item_enterprise_item once and caches the child views that the subclasses
 * use. bindView fills the title, demand, supply and address texts, and uses fixed placeholder text
 * when a value is null or empty. The subclasses call super.bindView first and then adjust their
 * extra widgets, so any view they read must be looked up here.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class EnterpriseViewHolder implements ItemRenderer<EnterpriseItem, Object> {
    final EnterpriseListAdapter owner;
    
    /**
     * bindView here writes only the title, address, supply and demand views; SupplyViewHolder
     * writes tagView and scopeView.
     */
    TextView titleView;
    TextView addressView;
    TextView supplyView;
    TextView demandView;
    TextView phoneView;
    
    TextView priceView;
    TextView tagView;
    TextView scopeView;
    
    View divider;
    View extraRow1;
    View extraRow2;
    ToggleButton toggleButton;
    
    View badgeView;
    View starBadge;

    public EnterpriseViewHolder(EnterpriseListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public int getViewType() {
        return 0;
    }
    
    @Override
    public View createView(LayoutInflater inflater, int viewType) {
        // The layout is inflated with a null parent, so the root's layout_ attributes are not
        // applied by this call.
        View convertView = inflater.inflate(R.layout.item_enterprise_item, null);
        
        titleView = (TextView) convertView.findViewById(R.id.tv_enterprise_name);
        addressView = (TextView) convertView.findViewById(R.id.tv_enterprise_address);
        supplyView = (TextView) convertView.findViewById(R.id.tv_enterprise_supply);
        demandView = (TextView) convertView.findViewById(R.id.tv_enterprise_demand);
        phoneView = (TextView) convertView.findViewById(R.id.tv_enterprise_phone);
        
        priceView = (TextView) convertView.findViewById(R.id.tv_enterprise_price);
        tagView = (TextView) convertView.findViewById(R.id.tv_enterprise_tags);
        scopeView = (TextView) convertView.findViewById(R.id.tv_enterprise_scope);
        
        divider = convertView.findViewById(R.id.rl_divider);
        extraRow1 = convertView.findViewById(R.id.ll_enterprise_row1);
        extraRow2 = convertView.findViewById(R.id.ll_enterprise_row2); 
        toggleButton = (ToggleButton) convertView.findViewById(R.id.tb_enterprise_toggle);
        
        badgeView = convertView.findViewById(R.id.rl_enterprise_badge);
        starBadge = convertView.findViewById(R.id.iv_enterprise_comment);

        return convertView;
    }

    @Override
    public void bindView(Context context, LayoutInflater inflater, Object extraData,
            EnterpriseItem itemData, ImageDownloader imageDownloader) {
        
        // bindView assumes createView has already run, because these views are used without null
        // checks.
        titleView.setText(itemData.title);
        // Null and empty values both fall back to placeholder text, so a recycled row never keeps
        // the previous item's demand.
        if (itemData.demand != null && itemData.demand.length() > 0) {
            demandView.setText(itemData.demand);
        } else {
            demandView.setText("暂未填写需求信息");
        }
        if (itemData.supply != null && itemData.supply.length() > 0) {
            supplyView.setText(itemData.supply);
        } else {
            supplyView.setText("暂未填写供应信息");
        }
        if (itemData.address != null && itemData.address.length() > 0) {
            addressView.setText(itemData.address);
            // setCompoundDrawables needs explicit bounds; using the drawable's minimum size draws
            // the location icon at its natural size on the right of the text.
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_item_location);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            addressView.setCompoundDrawables(null, null, drawable, null);
        } else {
            addressView.setText("未收录公司地址");
            // The drawable must be cleared because this view may be recycled from a row that had
            // an address and its icon.
            addressView.setCompoundDrawables(null, null, null, null);
        }
    }

}
