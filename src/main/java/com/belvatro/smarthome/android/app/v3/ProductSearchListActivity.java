/*
 * Turns ProductLibsActivity into a product search screen. getLayoutId supplies the search layout
 * and createEmptyView supplies its empty-text view. After the base setup, onCreate wires the close
 * and search controls and binds a HotSearchHeaderView to the search field. requestPage skips the
 * base request until isLocked is set, and updateAdapter collapses the hot-search header once
 * results arrive.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.enterprise.ProductLibsActivity;
import com.belvatro.smarthome.android.app.adapter2.SelectableItem;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.HotSearchHeaderView;

import java.util.List;

public class ProductSearchListActivity extends ProductLibsActivity {
  Button searchButton;
  EditText searchEdit;
  TextView clearButton, hintView;
  HotSearchHeaderView hotSearchView;
  /**
   * While this is false, requestPage returns lastPage without calling the base class. Nothing in
   * this class sets it to true.
   */
  boolean isLocked = false;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);       
      
      searchEdit = (EditText) this.findViewById(R.id.news_entry_search_edit);
      searchButton = (Button) this.findViewById(R.id.news_entry_close);
      clearButton = (TextView) this.findViewById(R.id.news_entry_search_clear);
      
      if (searchButton != null){
    	  searchButton.setOnClickListener(new CloseClickListener(this));
      }
      if (clearButton != null) {
    	  clearButton.setOnClickListener(new SearchClickListener(this));
      }
      if (searchEdit != null) {
    	  searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    	 searchEdit.setHint("输入您想查找的产品");
      }
      // hintView is non-null here only if the base class has already called createEmptyView.
      if (hintView != null) {
    	  hintView.setText("输入产品关键字后点搜索进行查询");
      }
      
      bindClick(R.id.llfullscreen);
      hotSearchView = (HotSearchHeaderView) this.findViewById(R.id.biz_header);
      // Not null-checked, so the layout must contain R.id.biz_header (R.id.header is the base
      // class's HeaderTitleAndBack).
      hotSearchView.bind(searchEdit, clearButton, "Product", this.getNetworkService());
      hotSearchView.setVisibility(View.VISIBLE);
      hotSearchView.loadSearchHistory();
  }

  @Override
  public int requestPage(NetworkAccess networkAccess, String company, String token) {
	  if (!isLocked) {
		  return this.lastPage;
	  }
      return super.requestPage(networkAccess, company, token);
  }

  @Override
  public void updateAdapter(List<SelectableItem> list) {
	  super.updateAdapter(list);
	  if (list != null && hotSearchView != null) {
		  // The header is expanded only for an empty list: three results collapse it, zero results
		  // expand it, and a null list leaves it as it was.
		  hotSearchView.setExpanded(list.size() > 0 ? false : true);
	  }
  }
  
  @Override
  public int getLayoutId() {
      return R.layout.v3_search_input;
  }
  
  @Override
  public View createEmptyView() {
	   hintView = (TextView) this.findViewById(R.id.empty_text);
       return hintView;
  }
}
