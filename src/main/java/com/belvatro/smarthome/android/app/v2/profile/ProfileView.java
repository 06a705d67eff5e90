/*
 * Fills a profile screen and keeps it editable: it sets labels and counters, wires click listeners
 * that open edit activities, and keeps a province spinner and a city spinner in step with an area
 * list. Widgets referred to by number go through findView, so each number is a slot of viewIds (0
 * nickname edit, 10 avatar image, 12 and 13 gender radios). The constructor runs initViews.
 * setNickName and setGender bind further listeners when they are called. Gender and nickname
 * changes start background threads, and the handlers created with them receive the results.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.area.AreaLoader;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.model.City;
import com.belvatro.smarthome.android.app.model.CategoryItem;
import com.belvatro.smarthome.android.app.v3.myhomepage.AreaUpdateActivity;
import com.belvatro.smarthome.android.app.v3.myhomepage.NameSexUpdateActivity;

import java.util.HashSet;

public class ProfileView {
	TextView nickNameView;
	TextView cityView;
	LinearLayout uidLayout;
	TextView descriptionTitleView;
	private AreaLoader areaLoader;
	Spinner provinceSpinner;
	Spinner citySpinner;
	CategoryItem province;
	City city;
	/**
	 * Lookup cache with one entry per slot of viewIds; both hold 14 items.
	 */
	private View[] views = new View[14];
	/**
	 * The order of these ids defines the slot numbers that callers of findView use.
	 */
	private int[] viewIds = new int[]{
			R.id.et_nick_name_update, R.id.radioGroup1, R.id.tv_profile_uid, R.id.tv_profile_influence_index,
			R.id.tv_profile_my_follow_count, R.id.tv_profile_my_follow_me_count, R.id.tv_fans,
			R.id.tv_details_profile_praise_count, R.id.tv_profile_label, R.id.tv_profile_description,
			R.id.img_user_select_picture, R.id.tv_upgrade_header_image, R.id.radio2, R.id.radio3};
	
	/**
	 * Defaults that putSelectionExtras sends until setArea overwrites them.
	 */
	String provinceName = "广东";
	String cityName = "深圳";
	
	private HashSet<BaseCache> caches = new HashSet();

    Activity activity;
    Context context;
    ImageDownloader imageDownloader;
    private View rootView;
    
	public ProfileView(Activity activity, Context context, View rootView) {
		super();
		this.activity = activity;
		this.context = context;
		imageDownloader = new ImageDownloader();
		imageDownloader.setCacheDir(SettingsStore.cachePath);
		this.rootView = rootView;
		this.initViews();
	}

	/**
	 * Adds the current province and city under keys "p" and "c"; a null intent is ignored.
	 */
	void putSelectionExtras(Intent intent) {
		if (intent != null) {
			intent.putExtra("p", provinceName);
			intent.putExtra("c", cityName);
		}

	}
	
	private void initViews() {
		// The area list built from these two array resources backs the province spinner. setArea
		// and selectProvince index into the same list.
		areaLoader = AreaLoader.create(context, R.array._municipality, R.array._municipality_disname);
		provinceSpinner = (Spinner) rootView.findViewById(R.id.spi_province);
		citySpinner = (Spinner) rootView.findViewById(R.id.spi_city);
		ArrayAdapter provinceAdapter = new ArrayAdapter(context, R.layout.area_item, android.R.id.text1, areaLoader.getAreas());
		provinceSpinner.setAdapter(provinceAdapter);
		provinceSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
		citySpinner.setOnItemSelectedListener(new ProfileSpinnerSelectionListener(this));
		
		nickNameView = (TextView) rootView.findViewById(R.id.tv_nick_name_update);
		cityView = (TextView) rootView.findViewById(R.id.tv_user_city_update);
		descriptionTitleView = (TextView) rootView.findViewById(R.id.tv_profile_description_title);
		// Tapping the nickname label opens NameSexUpdateActivity with no extras.
		nickNameView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(activity,
						NameSexUpdateActivity.class);
				activity.startActivity(intent);
			}
		});
		rootView.findViewById(R.id.ib_user_update).setOnClickListener(new NameSexEditClickListener(this));
		rootView.findViewById(R.id.btn_user_city_update).setOnClickListener(new ImproveInfluenceClickListener(this));
		cityView.setOnClickListener(new InfluenceEditClickListener(this));
		
		uidLayout = (LinearLayout) rootView.findViewById(R.id.tv_profile_uid_layout);
		uidLayout.setOnClickListener(new AreaEditClickListener(this));
		 
		((TextView) findView(8)).setOnClickListener(new GoodAtFocusClickListener(this));
		((TextView) findView(9)).setOnClickListener(new UserProfileEditClickListener(this));
		rootView.findViewById(R.id.ll_rz).setOnClickListener(new ApplyApproveClickListener(this));
		descriptionTitleView.setOnClickListener(new ApplyReApproveClickListener(this));
		
	}
	
    /**
     * radio2 and radio3 each pass their own gender literal to startUpdate; setGenderIcon checks
     * for the same literal that radio2 sends. Any other checked id starts nothing.
     */
    private void bindGenderListener() {
        RadioGroup genderGroup = (RadioGroup)this.findView(1);
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radio2) {
                    startUpdate(AppContext.currentUserId, AppContext.currentUserName, "\u7537");
                } else if(checkedId == R.id.radio3) {
                    startUpdate(AppContext.currentUserId, AppContext.currentUserName, "\u5973");
                }

            }
        });
    }

    // Looks up the view for the given slot of viewIds once and caches it
    public View findView(int index) {
    	// A null lookup is not cached, so it is retried on the next call. An index outside 0 to 13
    	// throws ArrayIndexOutOfBoundsException.
    	if(views[index] == null){
    		views[index] = this.rootView.findViewById(this.viewIds[index]);
    	}
    	return views[index];
    }

    public void bindAvatarListeners() {
        ((TextView)this.findView(11)).setOnClickListener(new AvatarSourceClickListener(this));
        ((ImageView)this.findView(10)).setOnClickListener(new AvatarPickClickListener(this));
    }

    public void setAvatarBitmap(Bitmap bitmap) {
        ((ImageView)this.findView(10)).setImageBitmap(bitmap);
    }

    /**
     * Each call rebinds the edit and avatar listeners, replacing earlier ones, and stores the name
     * in AppCache under "oldNickName".
     */
    public void setNickName(String nickName) {
        ((EditText)this.findView(0)).setText(nickName);
        this.bindEditListeners();
        this.bindAvatarListeners();
        AppCache.getCache().put("oldNickName", nickName);
    }

    /**
     * Finds the province by name, then finds the city within that province. For areas [A, B, C],
     * "B" gives index 1 and "Z" runs the loop to 3, which falls back to 0. new Handler() needs a
     * thread with a Looper, so this must be called on such a thread, such as the UI thread.
     */
    public void setArea(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;

        int index;
        for(index = 0; index < this.areaLoader.getAreas().size(); ++index) {
            if(provinceName.equals(this.areaLoader.getAreas().get(index).getName())) {
                break;
            }
        }
        // Fall back to the first province when none matches
        if(index >= this.areaLoader.getAreas().size()) {
            index = 0;
        }

        final int pro_index = index;
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                ProfileView.this.provinceSpinner.setSelection(pro_index);
            }
        }, 1000L);
        // The province is taken from the fallback index too, so the city search stays within the
        // province that gets selected. An empty area list makes get(0) throw.
        this.province = this.areaLoader.getAreas().get(index);

        for(index = 0; index < this.province.getItems().size(); ++index) {
            if(cityName.equals(this.province.getItems().get(index).getName())) {
                break;
            }
        }
        // Fall back to the first city when none matches
        if(index >= this.province.getItems().size()) {
            index = 0;
        }

        ArrayAdapter cityAdapter = new ArrayAdapter(this.context, R.layout.area_item, android.R.id.text1, this.province.getItems());
        this.citySpinner.setAdapter(cityAdapter);
        // This holds whenever the city list is non-empty, because index was reset to 0 on no
        // match. The city selection is posted one second after the province selection, so it runs
        // after it.
        if(this.province.getItems().size() > index) {
            final int cty_index = index;
            (new Handler()).postDelayed(new Runnable() {
                public void run() {
                    ProfileView.this.citySpinner.setSelection(cty_index);
                }
            }, 2000L);
        }

        // The listener reads provinceName and cityName when clicked, so it passes the values from
        // the latest setArea call.
        this.rootView.findViewById(R.id.tv_user_city_layout_update).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                System.out.println("tv_user_city_update==");
                Intent intent = new Intent(activity, AreaUpdateActivity.class);

                putSelectionExtras(intent);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Each call creates its own handler that carries the requested gender, so concurrent requests
     * do not share result state.
     */
    public void startUpdate(String userId, String userName, String gender) {
        GenderUpdateHandler handler = new GenderUpdateHandler(this, gender);
        (new ProfileRequestThread(this, userId, userName, gender, handler)).start();
    }

    /**
     * The handler keeps the new nickname for the result, while the thread sends both the old name
     * and the new name.
     */
    public void startSubmit(String userId, String userName, String oldNickName, String newNickName) {
        UpdateResultHandler handler = new UpdateResultHandler(this, newNickName);
        (new ProfileSaveThread(this, userId, userName, oldNickName, newNickName, handler)).start();
    }

    /**
     * The listener is bound after the radio is checked, so this programmatic check does not start
     * a server update.
     */
    public void setGender(boolean male) {
        if(male) {
            ((RadioButton)this.findView(12)).setChecked(true);
        } else {
            ((RadioButton)this.findView(13)).setChecked(true);
        }

        this.bindGenderListener();
    }

    /**
     * AvatarChoiceListener receives the index of the chosen item.
     */
    public void showChoiceDialog(CharSequence[] items) {
    	 (new AlertDialog.Builder(context)).setTitle("\u8bf7\u9009\u62e9").setItems(items, new AvatarChoiceListener(this)).create().show();
    }

    public void bindEditListeners() {
        rootView.findViewById(R.id.btn_profile_save).setOnClickListener(new NicknameSaveClickListener(this));
        rootView.findViewById(R.id.tv_profile_good).setOnClickListener(new GoodAtEditClickListener(this));
        rootView.findViewById(R.id.tv_profile_description_layout).setOnClickListener(new UserDescriptionEditClickListener(this));
    }

    /**
     * position must be a valid index into the area list. The city spinner is rebuilt for the new
     * province and reset to its first city.
     */
    public void selectProvince(int position) {
        this.province = this.areaLoader.getAreas().get(position);
        ArrayAdapter cityAdapter = new ArrayAdapter(this.context, R.layout.area_item, android.R.id.text1, this.province.getItems());
        this.citySpinner.setAdapter(cityAdapter);
        if(this.province.getItems().size() > 0) {
            cityAdapter.notifyDataSetChanged();
            this.citySpinner.setSelection(0);
        }

    }

    /**
     * Writes to slot 2 as a fixed literal prefix followed by the uid.
     */
    public void setUid(String uid) {
        String text = "\u884c\u4e1a\u5b9dUID:" + uid;
        ((TextView) this.findView(2)).setText(text);
    }
    
    public void setNickNameLabel(String nickName) {
		((TextView) rootView.findViewById(R.id.tv_nick_name_update)).setText(nickName);
	}

	public void setDescriptionTitle(String title) {
		((TextView) rootView.findViewById(R.id.tv_profile_description_title))
				.setText(title);
	}

	public void setCityText(String city) {
		((TextView) rootView.findViewById(R.id.tv_user_city_update)).setText(city);

	}

	/**
	 * Any value other than the radio2 literal, including null, gets the bx drawable.
	 */
	public void setGenderIcon(String gender) {
		TextView nickView = (TextView) rootView.findViewById(R.id.tv_nick_name_update);
		Drawable drawable;
		if ("\u7537".equals(gender)) {
			drawable = this.activity.getResources().getDrawable(R.drawable.bw);
		} else {
			drawable = this.activity.getResources().getDrawable(R.drawable.bx);
		}

		// setCompoundDrawables draws with the bounds it is given, so they are set to the
		// drawable's minimum size first.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		nickView.setCompoundDrawables((Drawable) null, (Drawable) null, drawable,
				(Drawable) null);
	}

	/**
	 * The url is kept as the view's tag. An empty url shows the ptw placeholder instead of
	 * starting a download, and a null url throws at length().
	 */
	public void setAvatar(String url) {
		View avatarView = this.findView(10);
		avatarView.setTag(url);
		if (url.length() != 0 && !url.equals("")) {
			imageDownloader.displayImage(url, (ImageView) avatarView);
		} else {
			((ImageView) avatarView).setImageResource(R.drawable.ptw);
		}

	}

	/**
	 * Slots 3 to 7 each get a fixed literal prefix followed by the value.
	 */
	public void setInfluenceIndex(String value) {
		String text = "\u5f71\u54cd\u529b\u6307\u6570:" + value;
		((TextView) this.findView(3)).setText(text);
	}

	public void setFollowCount(String value) {
		String text = "\u5173\u6ce8:" + value;
		((TextView) this.findView(4)).setText(text);
	}

	public void setFansCount(String value) {
		String text = "\u7c89\u4e1d:" + value;
		((TextView) this.findView(5)).setText(text);
	}

	/**
	 * Writes to slot 6 of viewIds.
	 */
	public void setPraiseCount(String value) {
		String text = "\u83b7\u8d5e:" + value;
		((TextView) this.findView(6)).setText(text);
	}

	/**
	 * Writes to slot 7 of viewIds.
	 */
	public void setFriendCount(String value) {
		String text = "\u597d\u53cb:" + value;
		((TextView) this.findView(7)).setText(text);
	}

	public void setLabel(String label) {
		((TextView) findView(8)).setText(label);
	}

	public void setDescription(String description) {
		// Concatenating with "" turns a null description into the text "null".
		String text = "" + description;
		((TextView) this.findView(9)).setText(text);
	}
}
