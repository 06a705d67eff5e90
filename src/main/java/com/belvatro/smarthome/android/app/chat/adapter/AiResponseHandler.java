/*
 * List adapter for AI response results that picks one of two row renderers for each item. Null
 * entries and entries with a negative code get type 1 and a FailedResultRenderer; all others get
 * type 0 and a SuccessResultRenderer.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import android.content.Context;

import com.belvatro.generate.Ai.respone.ResponeResult;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

public class AiResponseHandler extends EntityAdapter<ResponeResult, Object> {

	public AiResponseHandler(Context context) {
		super(context);
	}

	@Override
	protected ItemRenderer<ResponeResult, Object> createHolder(int type) {
       return type == 1 ? new FailedResultRenderer(this):new SuccessResultRenderer(this);
	}

	@Override
	protected int getItemType(ResponeResult entity) {
      if(entity == null || entity.getCode().intValue() < 0 ){
    	  return 1;
      } else {
    	  return 0;
      }
	}

}
