/*
 * Lets the user fill in and submit a business listing: phone number, title, body text, province
 * and city, pictures and a category. onCreate inflates the layout, wires the views and the two
 * region spinners, fills the phone field from AppContext, builds a six-page emoji pager and then
 * attaches click handlers that live in separate listener classes holding a reference to this
 * activity. Those listeners reach back into the package-visible fields and into validateForm,
 * showProgress and startPublish, which starts a background submit thread paired with a result
 * handler. Picked pictures come back through onActivityResult into pictureUrls, the list behind
 * the image grid.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.share.AbstractShareActivity;
import com.belvatro.smarthome.android.app.adapter.EmojiGridAdapter;
import com.belvatro.smarthome.android.app.adapter.ImagePathAdapter;
import com.belvatro.smarthome.android.app.adapter.JazzyPagerAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.area.AreaLoader;
import com.belvatro.smarthome.android.app.common.ImagePickHelper;
import com.belvatro.smarthome.android.app.common.PhoneValidator;
import com.belvatro.smarthome.android.app.model.City;
import com.belvatro.smarthome.android.app.model.CategoryItem;
import com.belvatro.smarthome.android.app.widget.CirclePageIndicator;
import com.belvatro.smarthome.android.app.widget.JazzyViewPager;
import com.belvatro.smarthome.android.app.widget.TransitionEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.Spinner;
import org.holoeverywhere.widget.Toast;

public class FaBuBizActivity extends AbstractShareActivity {

	/**
	 * Overwritten from phoneEdit at the start of every validateForm call, so it holds whatever was
	 * last typed, valid or not.
	 */
	String phoneNumber;

	EditText titleEdit;
	Resources resources;
	private ImageButton backButton;
	TextView headerText;

	LinearLayout phoneLayout;
	LinearLayout pagerLayout;
	Button submitButton;
	Button locationButton;
	EditText phoneEdit, nameEdit, contactEdit;
	private ImageView photoView;
	protected BaseAdapter imageAdapter;
	private JazzyViewPager viewPager;
	protected EditText contentEdit;
	/**
	 * The same list object is handed to the ImagePathAdapter in onCreate, so the grid and the
	 * picture-result path work on one shared list.
	 */
	protected ArrayList<String> pictureUrls = new ArrayList<String>();

	List<String> keywordList;
	StringBuffer textBuffer = new StringBuffer();
	StringBuffer contentBuffer = new StringBuffer();

	private Button pictureButton;
	private GridView imageGrid;

	private AreaLoader regionProvider;
	private Spinner provinceSpinner, citySpinner;
	CategoryItem selectedProvince;
	City selectedCity;

	int maxPictures;
	int currentIndex = 0;
	int startPage = 0;
	boolean uploading = false;

	String category = "急供";
	InputMethodManager inputMethodManager;

	RadioGroup typeGroup;
	RadioButton typeRadioOne, typeRadioTwo, typeRadioThree;

	/**
	 * Bundles all form values into a FaBuBizSubmitThread and starts it, so the network work runs
	 * off the UI thread and this call returns at once; the FaBuBizResultHandler built here is
	 * bound to this activity and passed to the thread.
	 */
	final void startPublish(String userId, String userName, String bizType, String title, String content, String author,
			String picPath, String province, String city, String phone, String tag) {
		FaBuBizResultHandler handler = new FaBuBizResultHandler(this);
		FaBuBizSubmitThread thread = new FaBuBizSubmitThread(this, userId, userName, bizType, title, content, author, picPath, province,
				city, phone, tag, handler);
		thread.start();
	}

	/**
	 * Builds one emoji page: a 7-column grid whose adapter gets the page index, so each page can
	 * serve its own slice of emoji. Every page gets its own touch and click listener instances.
	 */
	private GridView createPageGrid(int i) {
		GridView gridView = new GridView(this);
		gridView.setNumColumns(7);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridView.setBackgroundColor(Color.TRANSPARENT);
		gridView.setCacheColorHint(Color.TRANSPARENT);
		gridView.setHorizontalSpacing(1);
		gridView.setVerticalSpacing(1);
		gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		gridView.setGravity(Gravity.CENTER);
		gridView.setAdapter(new EmojiGridAdapter(this, i));

		// The touch listener is attached before the item click listener; both hold this activity
		// rather than the grid.
		gridView.setOnTouchListener(createTouchListener());

		EmojiGridClickListener clickListener = new EmojiGridClickListener(this);
		gridView.setOnItemClickListener(clickListener);

		return gridView;
	}

	/**
	 * Six pages are created up front (indices 0 to 5) and wrapped in a JazzyPagerAdapter that also
	 * receives the pager itself.
	 */
	private void setupImagePager() {
		List<View> pages = new ArrayList<View>();
		for (int i = 0; i < 6; ++i) {
			pages.add(createPageGrid(i));
		}

		JazzyPagerAdapter pagerAdapter = new JazzyPagerAdapter(pages, viewPager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(startPage);
		viewPager.setTransitionEffect(TransitionEffect.Standard);
		// Looked up on the activity, so setContentView must already have run; the indicator has to
		// be bound to the pager before its page-change listener is set, because setViewPager is
		// what links the two.
		CirclePageIndicator pageIndicator = (CirclePageIndicator) FaBuBizActivity.this.findViewById(R.id.pager_indicator);

		pageIndicator.setViewPager(viewPager);
		pagerAdapter.notifyDataSetChanged();
		// The emoji panel starts hidden; only a click listener elsewhere can show it.
		pagerLayout.setVisibility(View.GONE);

		pageIndicator.setOnPageChangeListener(new PageChangeListener(this));
	}

	private View.OnTouchListener createTouchListener() {
		return new MoveActionTouchListener(this);
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, showing one short toast: phone,
	 * title of at least 5 characters, body of at least 15, then province and city. Returns true
	 * only if all pass.
	 */
	final boolean validateForm() {
		boolean result = true;
		phoneNumber = phoneEdit.getText().toString();
		if (!PhoneValidator.isValid(phoneNumber)) {
			System.out.println(phoneNumber + "phone---------");
			Toast.makeText(this, "您输入的手机号码不正确，请重新输入！", Toast.LENGTH_SHORT).show();
			return false;
		}
		String title = titleEdit.getText().toString();
		// Length is checked untrimmed, so a title of five spaces passes while "abcd" (length 4) is
		// rejected.
		if (title.length() < 5) {
			Toast.makeText(this, "您输入的标题长度不够！", Toast.LENGTH_SHORT).show();
			return false;
		}

		String detail = contentEdit.getText().toString();
		if (detail.length() < 15) {
			Toast.makeText(this, "您输入的内容长度不够！", Toast.LENGTH_SHORT).show();
			return false;
		}

		// A province or city whose label contains 全部 counts as "no region chosen"; both selections
		// must already be set by the spinner listeners.
		if (selectedProvince.toString().contains("全部")) {
			Toast.makeText(this, "您选择地区", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (selectedCity.toString().contains("全部")) {
			Toast.makeText(this, "您选择地区", Toast.LENGTH_SHORT).show();
			return false;
		}

		return result;
	}

	final void showProgress() {
		// Indeterminate and cancelable; the dialog is kept in progressDialog so other code can
		// dismiss it.
		progressDialog = ProgressDialog.show(this, null, "正在发布...", true, true);
	}

	/**
	 * Called with the province spinner position; replaces the city spinner's adapter with that
	 * province's items, which makes the city spinner reselect. selectedCity itself is not changed
	 * here.
	 */
	public void onProvinceSelected(int index) {
		selectedProvince = regionProvider.getAreas().get(index);

		ArrayAdapter cityAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item,
				android.R.id.text1, selectedProvince.getItems());
		citySpinner.setAdapter(cityAdapter);
	}

	ProgressDialog progressDialog;

	public void showOptionsDialog(final CharSequence[] options) {
		new AlertDialog.Builder(this).setTitle("请选择").setItems(options, new OptionsClickListener(this)).create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed picks return before super is called and leave pictureUrls untouched.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		// Passes the inherited picturePath so ImagePickHelper can resolve camera captures as well
		// as gallery picks before the handler sees the path.
		ImagePickHelper.handleResult(this, data, new PicturePathHandler(this), requestCode, picturePath);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android rejects window feature requests once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.setContentView(R.layout.activity_fabu_biz);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		headerText = (TextView) findViewById(R.id.left_title_text);

		headerText.setText("商情发布");

		backButton = (ImageButton) findViewById(R.id.left_back_button);
		backButton.setOnClickListener(new FaBuBizBackListener(this));

		resources = getResources();

		typeGroup = (RadioGroup) findViewById(R.id.radio_group_incident_type);
		typeRadioOne = (RadioButton) findViewById(R.id.radio_type_one);
		typeRadioTwo = (RadioButton) findViewById(R.id.radio_type_two);
		typeRadioThree = (RadioButton) findViewById(R.id.radio_type_three);

		titleEdit = (EditText) findViewById(R.id.title_field);

		contentEdit = (EditText) findViewById(R.id.publish_field);

		locationButton = (Button) findViewById(R.id.location_button);

		submitButton = (Button) findViewById(R.id.submit_button);

		pictureButton = (Button) findViewById(R.id.picture_button);

		imageGrid = (GridView) findViewById(R.id.image_add_grid);

		imageAdapter = new ImagePathAdapter(this, pictureUrls);
		imageGrid.setAdapter(imageAdapter);

		// Province and city data are read from two raw resources each time the screen is created.
		regionProvider = AreaLoader.load(this, R.raw.province, R.raw.cities);
		System.out.println("view4findViewById(R.id.spinner_province_search_event);" + findViewById(R.id.spinner_province_search_event));
		provinceSpinner = (Spinner) findViewById(R.id.spinner_province_search_event);
		citySpinner = (Spinner) findViewById(R.id.spinner_city_search_event);

		ArrayAdapter provinceAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item,
				android.R.id.text1, regionProvider.getAreas());
		provinceSpinner.setAdapter(provinceAdapter);

		provinceSpinner.setOnItemSelectedListener(new SpinnerItemListener(this));
		citySpinner.setOnItemSelectedListener(new ItemSelectListener(this));

		nameEdit = (EditText) findViewById(R.id.name_field);
		contactEdit = (EditText) findViewById(R.id.contact_field);

		phoneEdit = (EditText) findViewById(R.id.phone_field);
		// Prefills the phone field from AppContext.currentStatus; the user can still edit it
		// before validation.
		phoneEdit.setText(AppContext.currentStatus);

		phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
		// The phone row is visible only when AppContext.retryCount is 0 or 2 and hidden for every
		// other value.
		if (AppContext.retryCount == 0 || AppContext.retryCount == 2) {
			phoneLayout.setVisibility(View.VISIBLE);
		} else {
			phoneLayout.setVisibility(View.GONE);
		}

		photoView = (ImageView) findViewById(R.id.photo_button);
		pagerLayout = (LinearLayout) findViewById(R.id.pagers_layout);
		viewPager = (JazzyViewPager) findViewById(R.id.emoji_pager);

		// The key set is copied into a new list.
		Set<String> set = AppContext.registerLifecycleCallbacks().recordDeviceDetails().keySet();
		keywordList = new ArrayList<String>();
		keywordList.addAll(set);

		// The pager is set up after all views are found, and listeners are bound last so none can
		// fire against unassigned fields.
		setupImagePager();
		bindClickListeners();
	}

	private void bindClickListeners() {
		pictureButton.setOnClickListener(new OpenApproveClickListener(this));
		contentEdit.setOnClickListener(new HidePanelClickListener(this));
		photoView.setOnClickListener(new EmojiToggleClickListener(this));

		locationButton.setOnClickListener(new AddImageClickListener(this));
		FaBuBizSubmitHandler handler = new FaBuBizSubmitHandler(this);
		submitButton.setOnClickListener(new FaBuBizSubmitListener(this, handler));
		imageGrid.setOnItemLongClickListener(new FaBuBizImageRemoveListener(this));
		typeGroup.setOnCheckedChangeListener(new FaBuBizTypeCheckListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
