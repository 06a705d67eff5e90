/*
 * Binds one inflated experience row to a UserInfoDetails record. Its sixteen sub-views are found
 * lazily by index, and label texts are chosen by record type. The row's click, save and delete
 * listeners all refer back to this object through its context, rootView and detail fields.
 * bindDetail must run before saving or deleting, because it stores the detail those listeners
 * read. The delete and save paths call submitRequest and submitFullRequest, which start background
 * threads whose results go to handlers.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExperienceItemView {

    /**
     * The index of each ID in this array is what getView and every setter or getter below use, for
     * example 2 for R.id.exp_text_title and 15 for R.id.exp_button.
     */
    private int[]viewIds=new int[]{
	                                        R.id.exp_title,
	                                        R.id.exp_text_header,
	                                        R.id.exp_text_title,
	                                        R.id.exp_text_type_hint,
	                                        R.id.exp_text_type,
	                                        R.id.exp_text_starttime_hint,
	                                        R.id.exp_text_start_time,
	                                        R.id.exp_text_endtime_hint,
	                                        R.id.exp_text_organization,
	                                        R.id.exp_text_description,
	                                        R.id.exp_text_organization_hint,
	                                        R.id.exp_text_description_hint,
	                                        R.id.exp_save,
	                                        R.id.exp_view_detail,
	                                        R.id.exp_delete,
	                                        R.id.exp_button,};
    UserInfoDetails detail;
    /**
     * Instance fields initialize in textual order, so this must stay below viewIds; moving it
     * above would read the length of a null array.
     */
    private View[]views=new View[viewIds.length];
    
    /**
     * dateWatcher and timeWatcher are separate TimeWatcher instances; bindWatchers attaches
     * dateWatcher to field 2 only and timeWatcher to the other four fields.
     */
    private TextWatcher dateWatcher=new TimeWatcher(this);
    
    private TextWatcher timeWatcher;
    {
        timeWatcher=new TimeWatcher(this);
    }
    /**
     * These listeners hold this object and read its detail field when clicked.
     */
    private View.OnClickListener deleteListener=new DeleteItemListener(this);
    public View.OnClickListener viewListener=new ViewExperienceListener(this);
    private View.OnClickListener saveListener=new SaveExperienceListener(this);
    
    Context context;
	View rootView;
    private String type;
    public ExperienceItemView(Context context, View itemRow,String type) {
        this.context=context;
        rootView=itemRow;
        this.type=type;
    }

    /**
     * With a null root, inflate returns the inflated layout itself unattached; the caller adds it
     * to a container.
     */
    public static View inflateItem(Context mContext,View root){
        LayoutInflater mInflater=LayoutInflater.from(mContext);
        return mInflater.inflate(R.layout.experience_list_item, (ViewGroup)root);
    }
    
    public static final String[] schoolLabels=new String[]{"学校：","专业：","时间：","简介："};
    public static final String[] workLabels=new String[]{"单位：","职务：","时间：","简介："};
    public static final String[] eventLabels=new String[]{"事件：","地点：","时间：","简介："};
    /**
     * Casts to TextView, so it works on both labels and edit fields.
     */
    private void setLabelText(int viewIndex, String text) {
        ((TextView)getView(viewIndex)).setText(text);
    }
    /**
     * Does nothing unless the array has exactly four entries. Entries 0 to 3 go to views 1, 3, 5
     * and 8 in that order.
     */
    private void fillLabels(String[]labels){
        if(labels!=null){
            if(labels.length==4){
                setTypeText(labels[0]);
                setPlace(labels[1]);
                setStartTime(labels[2]);
                setOrganization(labels[3]);
            }
        }
    }
    /**
     * Casts to EditText, so the index must point at an editable view.
     */
    private String getFieldText(int viewIndex) {
        return ((EditText) getView(viewIndex)).getText().toString();
    }
  private void setFieldText(int viewIndex, String text) {
        ((EditText)getView(viewIndex)).setText(text);
    }
    /**
     * Watchers are attached after bindDetail has filled the fields, so the initial text does not
     * trigger them; each call adds them again.
     */
    private void bindWatchers(){
        int[]positions=new int[]{
          4,6,7,9  
        };
        for(int position:positions){
            ((EditText)getView(position)).addTextChangedListener(timeWatcher);
        }
        ((EditText)getView(2)).addTextChangedListener(dateWatcher);
    }
    /**
     * Copies field 2 into content, field 9 into description and field 4 into position, then parses
     * the date fields 6 and 7. Requires detail to be bound first.
     */
    final void saveDetail(){
        detail.content=getOrganization();
        detail.description=getDescription();
        detail.position=getPlace();
        // Dates are read and written in yyyy-MM-dd in the device's default time zone, matching the
        // format bindDetail writes.
        SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Text that does not parse, such as an empty field, throws ParseException here. The
            // exception is printed and the old timestamp is kept, and the end date is still tried.
            detail.dataFrom=formatter.parse(getStartDate()).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            detail.dateEnd=formatter.parse(getEndDate()).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Lazy per-index cache: findViewById runs once per index unless it returned null. Indexes
     * outside 0 to 15 throw ArrayIndexOutOfBoundsException.
     */
    public View getView(int index){
        if(views[index]==null){
            views[index]=rootView.findViewById(viewIds[index]);
        }
        return views[index];
    }
    /**
     * Only index 10 is checked; it is hidden with GONE when its text is empty and never made
     * visible again here.
     */
    public void hideEmptyRows() {
        int[]positions=new int[]{
                10
        };
        for(int position:positions){
            if(((TextView)getView(position)).getText().length()==0){
                getView(position).setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null detail leaves the row untouched with no listeners.
     */
    public void bindDetail(UserInfoDetails infoDetail) {
        if(infoDetail!=null){
            // The same content goes into both the label at index 0 and the editable field at index
            // 2.
            setTitleText(infoDetail.getContent());
            setOrganizationText(infoDetail.getContent());
            setTitle(infoDetail.getPosition());
            setDescription(infoDetail.getDescription());
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
            // The millisecond timestamps are turned back into yyyy-MM-dd text, so saveDetail can
            // parse them again.
            String fromDate=format.format(new Date(infoDetail.getDataFrom()));
            String endDate=format.format(new Date(infoDetail.getDateEnd()));
            
            setStartDate(""+fromDate);
            setEndDate(""+endDate);
            
            showLabels(infoDetail.getType());
            //为每个按钮设置监听
            detail=infoDetail;   
            // The detail is stored as the tag of the row, the title and the button, because
            // ViewExperienceListener reads the record from the clicked view's tag.
            rootView.setTag(detail);
            rootView.setOnClickListener(viewListener);
            getView(0).setTag(detail);
            getView(0).setOnClickListener(viewListener);
            getView(15).setTag(detail);
            getView(15).setOnClickListener(viewListener);
            getView(12).setOnClickListener(saveListener);
            getView(12).setOnClickListener(saveListener);
            // The delete listener is bound but the button is hidden, so deletion cannot start from
            // this row's button.
            getView(14).setOnClickListener(deleteListener);
             getView(14).setVisibility(View.GONE);
          
            bindWatchers();
        }
    }
    /**
     * An unrecognised or null type leaves the labels as the layout defines them.
     */
    public void showLabels(String type) {
        if("myhonor".equals(type)){
            fillLabels(ExperienceItemView.eventLabels);
        }
        if("workcareer".equals(type)){
            fillLabels(ExperienceItemView.workLabels);
        }
        if("educationcareer".equals(type)){
            fillLabels(ExperienceItemView.schoolLabels);
        }
    }
    
    /**
     * The request runs on a new thread; DeleteResultHandler receives its outcome.
     */
    public void submitRequest(String UserId,String Token,String recordId){
    	 DeleteResultHandler h = new DeleteResultHandler(this);
    	 DeleteRequestThread threadObject = new DeleteRequestThread(this,UserId,Token,recordId,h);
         threadObject.start();   	
    }
    
    /**
     * Arguments pass straight through to UpdateRequestThread, with FieldUpdateHandler receiving
     * the outcome.
     */
    public void submitFullRequest(String UserId,String Token,String RecordId,String ThingType,String Name,String Title,String Description,String StartDate,String EndDate) {
    	
    	FieldUpdateHandler h = new FieldUpdateHandler(this);
        new UpdateRequestThread(this,UserId,Token,RecordId,ThingType,Name,Title,Description,StartDate,EndDate,h).start();
    }

    public void clearWatchers(){
        int[]positions=new int[]{
            10,
          };
          for(int position:positions){
          }
    }
    public void setOrganization(String text){
        setLabelText(8, text);
    }

    public String getDescription() {
        return getFieldText(9);
    }
    public void setDescription(String text){
        setFieldText(9, text);
    }
    /**
     * Reads field 4, which setTitle writes; setPlace writes label 3 instead.
     */
    public String getPlace() {
        return getFieldText(4);
    }
    public void setPlace(String text){
        setLabelText(3, text);
    }

    public String getStartDate() {
        return getFieldText(6);
    }
    public void setTitle(String text){
        setFieldText(4, text);
    }

    public String getEndDate() {
        return getFieldText(7);
    }
    public void setStartTime(String text){
        setLabelText(5, text);
    }
    public String getOrganization() {
        return getFieldText(2);
    }
    public void setStartDate(String text) {
        setFieldText(6, text);
    }
    public void setEndDate(String text){
        setFieldText(7, text);
    }
    public void setTitleText(String text){
        setLabelText(0, text);
    }

    public void setTypeText(String text) {
        setLabelText(1, text);
    }

    public void setOrganizationText(String text){
        setFieldText(2, text);
    }

    
    }
