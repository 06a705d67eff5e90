package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;
import android.widget.AdapterView;

class AttentionItemClickListener implements AdapterView.OnItemClickListener
{
  final AttentionDynamiclActivty activity;

  AttentionItemClickListener(AttentionDynamiclActivty activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    System.out.println("listview onitemClick-------------------------");
    // Opens the tapped item's detail page from the clicked view alone; position and id are not used.
    this.activity.openFocusItem(view);
    System.out.println("去聊天页面");
  }
}
