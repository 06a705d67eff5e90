/*
 * Runs a shake-to-get-a-new-alias screen. onCreate binds 21 layout views into an indexed array,
 * shows the current alias and token from AppContext statics, shows a cooldown hint and starts a
 * loader whose cursor fills the alias list. registerSensor listens to the accelerometer only once
 * 24 hours have passed since AppContext.lastRefreshTime. A pick takes a random alias from the
 * chosen category, falls back to any alias, and is offered in a dialog whose commit callback holds
 * it. The listener and handler objects are built with this activity, and its package-visible final
 * methods such as onShakeDetected, splitCapturedBitmap and showNewAliasDialog are not called from
 * inside this class.
 */
package com.belvatro.smarthome.android.app.v2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.api.ItemQuery;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.AliasName;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialog;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialogListener;

import java.util.ArrayList;
import java.util.List;

public class ShakeAliasActivity extends BackgroundLoadActivity
{

    /**
     * Each slot constant equals its own number, and slot0 to slot20 match positions in viewIds and
     * views.
     */
    private final int slot0 = 0;
    private final int slot1 = slot0+1;
    private final int slot2 = slot1+1;
    private final int slot3 = slot2+1;
    private final int slot4 = slot3+1;
    private final int slot5 = slot4+1;
    private final int slot6 = slot5+1;
    private final int slot7 = slot6+1;
    private final int slot8 = slot7+1;
    private final int slot9 = slot8+1;
    private final int slot10 = slot9+1;
    private final int slot11 = slot10+1;
    private final int slot12 = slot11+1;
    private final int slot13 = slot12+1;
    private final int slot14 = slot13+1;
    private final int slot15 = slot14+1;
    private final int slot16 = slot15+1;
    private final int slot17 = slot16+1;
    private final int slot18 = slot17+1;
    private final int slot19 = slot18+1;
    private final int slot20 = slot19+1;
    private final int slot21 = slot20+1;
    
    /**
     * Only onLoadFinished sets this; it stays null until the loader delivers a cursor, so every
     * pick before then yields null.
     */
    private List<AliasName> aliases;
    private TwoButtonDialog aliasDialog;
    TextView titleView;
    /**
     * Category key used by showNewAliasDialog; the default is one of the three keys wired up in
     * bindCategoryClicks.
     */
    String category = "sanguo";
    
    /**
     * finishAndRestart launches a fresh instance only when this is false; it starts true and
     * nothing in this class changes it.
     */
    boolean restartOnFinish = true;
        
    /**
     * Sized to match viewIds; bindViews fills it in the same order, so views[i] is the view whose
     * id is viewIds[i].
     */
    View[] views = new View[21];
    
    
    /**
     * Order is significant: each position is the slot index used across the class, e.g. 4 is the
     * tip message set by setStatusText and 12 the current alias text.
     */
    private int[] viewIds = {
            R.id.shake_content,
            R.id.shake_bg, 
            R.id.shake_alia_desc,
            R.id.shake_close_icon, 
            R.id.shake_tip_msg,
            R.id.shake_tip_icon, 
            R.id.shake_menu_item_wuxia,
            R.id.shake_menu_item_shuihu, 
            R.id.shake_menu_item_sanguo,
            R.id.alia_result_shake_view, 
            R.id.shake_left_alia_bg, 
            R.id.shake_right_alia_bg,
            R.id.shake_current_alia_txt, 
            R.id.alia_result_view, 
            R.id.shake_hand_up,
            R.id.shake_hand_down, 
            R.id.new_alia_desc_container, 
            R.id.shake_current_alia_txt_container,
            R.id.result_compatible_with, 
            R.id.result_hours_to_next, 
            R.id.shake_current_alia_desc_container
    };
    
    
    
    /**
     * Elapsed time is truncated to whole hours by integer division, subtracted from 24 and clamped
     * at 0. For example, 90 minutes ago gives 24-1=23, and 25.5 hours ago gives 24-25=-1, which
     * becomes 0.
     */
    public static int getHoursUntilNextShake(){
        int hours = 24 - (int)((System.currentTimeMillis()-AppContext.lastRefreshTime)/3600000L);
        if (hours<0){
            hours=0;
        }
        return hours;
    }



    /**
     * Passed to hideButton so the found-alias dialog shows only its confirm button.
     */
    private final int cancelButtonIndex = 1;
    private final int mode2 = 2;
    private final int mode3 = 3;
    private final int mode4 = 4;
    
    
    /**
     * The raw index is drawn from [0, size+3) and reduced modulo size, so with 5 aliases the
     * values 0..7 map to 0,1,2,3,4,0,1,2. If gp is set and the pick's group differs, null is
     * returned without a retry, and any exception is printed and also gives null.
     */
    private AliasName pickAlias(String gp){
       AliasName alia = null;   
       if (aliases!=null && aliases.size()>0){
           try{
               int index = (int)((Math.random() * (aliases.size()+3))) % aliases.size();          
               alia  =  aliases.get(index); 
               if (gp!=null){
                   if (!gp.equals(alia.getGroup())){
                       alia=null;
                   }
               }
           }catch(Exception exp){
               exp.printStackTrace();
           }
       }      
       return  alia;
    }
    
    
    /**
     * Uses the same index scheme as pickAlias. With an empty list, the integer modulo by zero
     * throws ArithmeticException, which is caught, so the result is null.
     */
    private AliasName pickAliasFrom(List<AliasName> list,String GroupName){
        AliasName alia =null;
         try{
             if (list!=null){
                 int index = (int)((Math.random() * (list.size()+3))) % list.size();          
                 alia  =  list.get(index); 
             }
         }catch(Exception exp){
             exp.printStackTrace();
         }
         return alia;
     }
    
    
    
    
    
    /**
     * The resource string acts as the format pattern, and the String[] is passed as the varargs
     * array, so its elements fill successive placeholders.
     */
    private String formatResource(int id,String[] params){
        return String.format(getResources().getString(id), params);
    }
    
    /**
     * A null or empty value becomes a single space before formatting, and the target slot must
     * hold a TextView.
     */
    private void setViewText(int viewIndex,int resourceText,String value){
        if (TextUtils.isEmpty(value)){
            value = " ";
        }
        String temp = formatResource(resourceText,  new String[]{value});
        ((TextView) views[viewIndex]).setText(temp);
    }
    
    
    /**
     * View.setBackground needs API 16, hence the lint suppression.
     */
    @SuppressLint("NewApi")
    private void animateBitmapSplit(Bitmap btm){
        
        // Splits the captured image into halves shown in slots 10 and 11 over container 9, hides
        // the original slot 1, and slides the halves apart over 1.3 s. For a width of 720, the
        // left half covers x 0..359 and moves -359, and the right half starts at x 359 and moves
        // +359.
        if (btm!=null){
            int width = btm.getWidth();
            int height = btm.getHeight();
            Log.d("Ruiwen","width = "+btm.getWidth()+" heigh = "+btm.getHeight() + " isrecyle = "+btm.isRecycled());
            Bitmap leftBtm = Bitmap.createBitmap(btm, 0, 0, width/2,height);
            Bitmap rightBtm = Bitmap.createBitmap(btm, width/2 -1, 0, width/2, height);
            
            views[slot10].setBackground(new BitmapDrawable(leftBtm));
            views[slot11].setBackground(new BitmapDrawable(rightBtm));
            views[slot10].setVisibility(View.VISIBLE);
            views[slot11].setVisibility(View.VISIBLE);
            views[slot9].setVisibility(View.VISIBLE);
            views[slot1].setVisibility(View.GONE);
            // Turns off the drawing cache that captureBitmap enabled.
            views[slot1].setDrawingCacheEnabled(false);
            TranslateAnimation leftAni = new TranslateAnimation(0, -width/2+1, 0,0);
            TranslateAnimation rightAni = new TranslateAnimation(0, width/2-1, 0,0);
            leftAni.setDuration(1300);
            rightAni.setDuration(1300);
            leftAni.setInterpolator(new DecelerateInterpolator(0.8f));
            rightAni.setInterpolator(new DecelerateInterpolator(0.8f));
            
            // Both halves share one listener, so its callbacks run once for each half.
            leftAni.setAnimationListener(hide_animation_listener);
            rightAni.setAnimationListener(hide_animation_listener);
            
            views[slot10].startAnimation(leftAni);
            views[slot11].startAnimation(rightAni);
            System.gc();
        }

    }
    
    
    /**
     * Fills result slots 18 and 19 with the alias name and description, and slot 20 with the
     * remaining-hours message; a null alias leaves them unchanged.
     */
    void showAlias(AliasName alia){
        if (alia!=null){
            ((TextView) views[slot18]).setText(alia.getName());
            ((TextView) views[slot19]).setText(alia.getDescription()); 
           
            // The hour count is read at call time, so it reflects any lastRefreshTime saved just
            // before.
            String temp = "距离下次摇一摇还剩"+getHoursUntilNextShake()+"小时" ;
            ((TextView)views[slot20]).setText(temp);
        }
    }
    
    
   /**
    * Stores the state in AppContext statics; the new timestamp becomes lastRefreshTime, which
    * restarts the 24-hour cooldown seen by getHoursUntilNextShake.
    */
   final void saveAliasState(String name,long timestamp, String group,String token){
       
       AppContext.deviceId = name;
       AppContext.currentToken =  token;
       AppContext.lastRefreshTime = timestamp;
   }


    /**
     * An empty name shows placeholder text with an empty token. A non-empty name with no token
     * gets its description looked up by NAME through ItemQuery, and a non-empty result is cached
     * in AppContext.currentToken.
     */
    private void showCurrentAlias(String name,String token){
        boolean tokenMissing;
        if (TextUtils.isEmpty(token)){
            token = "";
            tokenMissing = true;
        }else{
            tokenMissing = false;
        }
        if (TextUtils.isEmpty(name)){
            name="当前未使用花名";
        }else if (tokenMissing){
            // look up the description of the current alias
            List<AliasName> tity = ItemQuery.queryItems(getContentResolver(), "NAME =? ", new String[]{name});
            if (tity!=null&&tity.size()>0){
                token = tity.get(0).getDescription();   
                if (!TextUtils.isEmpty(token)){
                    AppContext.currentToken = token;
                }                    
            }              
        }
        // Exceptions from the casts or unbound views are printed and leave the texts as they were.
        try{
            ((TextView)views[slot12]).setText(name);
            ((TextView) views[slot2]).setText(token);
                  
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    


    
    /**
     * Picks one of two hint formats depending on whether shaking is allowed, and fills bufferStr
     * into the tip message in slot 4.
     */
    private void setStatusText(boolean canShake,String bufferStr){
        int res = canShake?R.string.shake_hits_hint:R.string.shake_hits_hint_no_can_shake;
        setViewText(slot4, res, bufferStr);
    }
    
    
    /**
     * Returns a new list of the non-null aliases whose group equals category; it is empty when
     * nothing is loaded.
     */
    private List<AliasName> filterAliasesByCategory(String category){
        List<AliasName> list = new ArrayList<AliasName>();
        if (aliases!=null&& aliases.size()>0){
            for(AliasName alia:aliases){
                if (alia!=null)
                if (alia.getGroup().equals(category)){
                    list.add(alia);
                }
            }
        }
        return list;
    }
    
    /**
     * Must run after setContentView, or findViewById finds nothing and the slots stay null.
     */
    private void bindViews(){
        for( int i=0;i< 21; i++){
            views[i]=findViewById(viewIds[i]);
        }
    }
    
    /**
     * Makes up to three attempts and stops early on a non-null pick. Null comes back only when the
     * filtered list is empty; then every attempt yields null and the fallback picks from the whole
     * list.
     */
    private AliasName pickAliasForCategory(String category){
       AliasName alias = null;
      int tmp = 3;
      do{
          List<AliasName> filterAlias = filterAliasesByCategory(category);
          alias = pickAliasFrom(filterAlias,category);
      }while((--tmp)>0&&(alias==null));
      if(alias==null){
          alias = pickAlias(null);
      }
      return alias;
    }
    
    /**
     * Slots 6 to 8 are the wuxia, shuihu and sanguo menu items in viewIds, so i-slot6 maps each
     * item to the key at the same position.
     */
    private void bindCategoryClicks(){
        String[] categoray = {"wuxia","shuihu","sanguo"};
        for(int i=slot6;i<=slot8;i++){
            views[i].setOnClickListener(new AliasClickListener(this,categoray[i-slot6]));        
        }           
    }
    
    Handler handler = new ShakeHandler(this);
  
    
    private Animation.AnimationListener shake_animation_listener = new ShakeAnimationListener(this);
    
    
    /**
     * The two hand images move 250 px up and down respectively and reverse once, for 1.2 s in
     * total. Only the down animation carries the listener, so its events mark the pair.
     */
    private void startShakeAnimation(){
        TranslateAnimation shake_Anim_up = new TranslateAnimation(0, 0, 0, -250);
        TranslateAnimation shake_Anim_down = new TranslateAnimation(0, 0, 0, 250);
        shake_Anim_up.setDuration(600);
        shake_Anim_up.setRepeatCount(1);
        shake_Anim_up.setRepeatMode(Animation.REVERSE);
        shake_Anim_down.setDuration(600);
        shake_Anim_down.setRepeatCount(1);
        shake_Anim_down.setRepeatMode(Animation.REVERSE);
        shake_Anim_down.setAnimationListener(shake_animation_listener);
        views[slot14].startAnimation(shake_Anim_up);
        views[slot15].startAnimation(shake_Anim_down);
    }
    
    
    
    private TwoButtonDialogListener dialog_listener  = new ShakeAliasCallback(this);
    
    private Animation.AnimationListener hide_animation_listener  = new ShakeHideAnimationListener(this);
    
    
    /**
     * registerSensor and unregisterSensor use this same instance, so unregistering removes exactly
     * what was registered.
     */
    private SensorEventListener sensor_listener = new ShakeSensorListener(this);

    /**
     * Swaps the shake area in slot 13 for the result container in slot 17.
     */
    final void showResultView(){
        views[slot17].setVisibility(View.VISIBLE);
        views[slot13].setVisibility(View.GONE);
    }
    
    
    /**
     * Reverses showResultView and also hides the split-halves container in slot 9.
     */
    private void showShakeView(){
        views[slot13].setVisibility(View.VISIBLE);
        views[slot9].setVisibility(View.GONE);
        views[slot17].setVisibility(View.GONE);
    }
    
  
    
    /**
     * A null pick, from no loaded aliases, shows a busy dialog on the plain listener. Otherwise an
     * AliasCommitCallback holding the pick is kept in dialogAction so onBackPressed can cancel it.
     */
    final  void showNewAliasDialog(){
        Log.d("Ruiwen", "fetch the alias resource from server");
        AliasName tmp = pickAliasForCategory(category);
        if(tmp == null){ 
            aliasDialog = new TwoButtonDialog(this,"网络繁忙", "退出重新进入再摇一下",dialog_listener);
            aliasDialog.show();
        }else{
            dialogAction = new AliasCommitCallback(this, tmp);
            aliasDialog  = new TwoButtonDialog(this, "发现新花名:"+tmp.getName(), tmp.getDescription(), dialogAction);
            aliasDialog.hideButton(ShakeAliasActivity.this.cancelButtonIndex);
            aliasDialog.show();
        } 
    }
    
   final void unregisterSensor(){
     // 手机上如果没有重力感应器就不容易崩溃啦，报异常也比较好定位啊
        try {
            SensorManager manager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);          
           
            manager.unregisterListener(sensor_listener);      
        }catch(Exception exp){
            exp.printStackTrace();
        }
    }
    
    
    
  /**
   * While the cooldown is still running, nothing changes; otherwise the shake view is shown and
   * accelerometer events arrive at the normal delay rate.
   */
  final  void registerSensor(){
        if (canShake()){
            showShakeView(); 
            SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);  
            manager.registerListener(sensor_listener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);  
        }
    }
    
  
    
 
    
  /**
   * Vibration and the hand animation start together.
   */
  final  void onShakeDetected(){
        vibrate3();
        startShakeAnimation();
    }
    
    
  

    /**
     * Enables the drawing cache on the background view and returns it; a null cache is skipped by
     * animateBitmapSplit.
     */
    private Bitmap captureBitmap(){
        views[1].setDrawingCacheEnabled(true);
        return  views[slot1].getDrawingCache();
    }
    


    

    
    private void vibrate3(){
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); 
        vibrator.vibrate(600);
    }

    final void splitCapturedBitmap(){
        Bitmap btm = captureBitmap();
        animateBitmapSplit(btm);
    }


    /**
     * True once the remaining hour count reaches 0.
     */
    final boolean isShakeCooldownOver(){
        return (getHoursUntilNextShake()<=0);
    }
    
  
    
    final boolean canShake(){
        return isShakeCooldownOver();
    }



    private void initViews(){
        ImageButton closeBtn = (ImageButton) findViewById(R.id.alia_close_view);
        closeBtn.setOnClickListener(new ShakeCancelClickListener(this));
        titleView = (TextView) findViewById(R.id.shake_title);
        titleView.setText("摇一摇换花名");
    }
    
    /**
     * Finishes first; only when restartOnFinish is false does it also stop the sensor and launch a
     * new instance of this screen.
     */
    final void finishAndRestart(){
        this.finish();
        if (!restartOnFinish){
            unregisterSensor();
            Intent intent = new Intent();           
            intent.setClass(this, ShakeAliasActivity.class);
            startActivity(intent);
        }

    }
    
    
    /**
     * Supplies the loader whose cursor reaches onLoadFinished.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new AliasCursorLoader(this);
    }
    @Override
    public void handleBroadcast(Context context, Intent intent) {
    
    }

    /**
     * Dismisses a visible dialog and cancels a pending commit before the default back handling;
     * errors are caught so back still proceeds.
     */
    @Override
    public void onBackPressed() {
        try{
            
            if (aliasDialog!=null&& aliasDialog.isShowing()){
                aliasDialog.dismiss();
            }
            if (dialogAction!=null){
               dialogAction.onCancel();
            }
        }catch(Exception exp){
            exp.printStackTrace();
        }
        
        super.onBackPressed();
    }

    /**
     * Each non-null cursor replaces the alias list; a null cursor keeps the previous list.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null){
            aliases = ItemQuery.readItems(data);
            Log.d("ShakeAliasActivity", "list size = "+ aliases.size());
            
            
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> data) {

       
    }
    
    
    /**
     * Set only when showNewAliasDialog finds an alias; otherwise it stays null.
     */
    AliasCommitCallback dialogAction;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.shake_aliasname_navi_layout2);
        initViews();
        // Must precede showCurrentAlias and setStatusText, since both write into the views array.
        bindViews();
        bindCategoryClicks(); 
    
        // String concatenation turns a null deviceId into the text "null", which is not empty, so
        // the placeholder branch is skipped.
        showCurrentAlias(""+AppContext.deviceId,AppContext.currentToken);
        Log.d("Ruiwen-alias", "AppContext.UPDATEUALIASTIME:"+AppContext.lastRefreshTime);
        setStatusText(isShakeCooldownOver(), ""+getHoursUntilNextShake());
        // Loader id 0 leads to onCreateLoader, which fills aliases through onLoadFinished.
        initLoaderSafely(0, null);    
    }
    
    @Override
    protected void onDestroy() {
        // Removes the accelerometer listener so no sensor events arrive after the screen is
        // destroyed.
        unregisterSensor();
        super.onDestroy();
    }
    
    @Override
    protected void onResume() {
        // Asks WorkService to run its alias action on every resume, through the base class's
        // startServiceSafely.
        super.onResume();
        Intent intent = new Intent();
        intent.setClass(this,WorkService.class);
        intent.setAction("com.belvatro.smarthome.android.intent.action.service_work_alias");
        startServiceSafely(intent);
    }
 
    
    
}
