/*
 * Binds the activity_vip layout to typed, final references to its views. inflate builds the view
 * tree from R.layout.activity_vip, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each required id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. An instance holds nothing but these view references, and getRoot
 * returns the top ConstraintLayout for the caller to attach or display.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.anim.AnimButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is public
 * and final and is set once in the constructor, so an instance stays tied to the one view tree it
 * was built from; a fresh tree needs a fresh inflate or bind.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout, and it is the only field
   * exposed through the ViewBinding interface.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each field holds the view that bind found under the snake_case id matching its name, for
   * example activeDesc under R.id.active_desc. Renaming an id means changing both the field and
   * the lookup in bind.
   */
  @NonNull
  public final TextView activeDesc;

  @NonNull
  public final TextView activityTips;

  /**
   * autoTips1 to autoTips4 are bound to auto_tips1 to auto_tips4. The numeric suffix is the only
   * link between a field and its id.
   */
  @NonNull
  public final TextView autoTips1;

  @NonNull
  public final TextView autoTips2;

  @NonNull
  public final TextView autoTips3;

  @NonNull
  public final TextView autoTips4;

  @NonNull
  public final TextView beforeTip;

  /**
   * The declared type matters. bind assigns the found view straight into a variable of this type,
   * so a layout that uses a different widget class for close_btn fails with a ClassCastException
   * inside bind rather than returning null.
   */
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout countDownLayout;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final AppCompatTextView foodTitle;

  @NonNull
  public final LinearLayoutCompat layoutEquity1;

  @NonNull
  public final LinearLayoutCompat layoutEquity2;

  /**
   * layoutVipType, rbBg, vipOriginal, vipTypeDesc, vipTypePrice and vipTypeTitle each come in four
   * members with suffixes 1 to 4. Code that treats one suffix as a slot must take the same suffix
   * from every set.
   */
  @NonNull
  public final ConstraintLayout layoutVipType1;

  @NonNull
  public final ConstraintLayout layoutVipType2;

  @NonNull
  public final ConstraintLayout layoutVipType3;

  @NonNull
  public final ConstraintLayout layoutVipType4;

  /**
   * AnimButton is an app widget from com.melvafen.health.widget.anim. It is found and stored like
   * any other view, with no extra setup here.
   */
  @NonNull
  public final AnimButton nextBtn;

  @NonNull
  public final RadioGroup payLayout;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final CheckBox protocolCheck;

  @NonNull
  public final LinearLayout protocolVipLayout;

  /**
   * rbAlipay and rbWechat are looked up by their own ids and stored separately from payLayout.
   * This class does not link them to the group.
   */
  @NonNull
  public final AppCompatRadioButton rbAlipay;

  @NonNull
  public final RadioButton rbBg1;

  @NonNull
  public final RadioButton rbBg2;

  @NonNull
  public final RadioButton rbBg3;

  @NonNull
  public final RadioButton rbBg4;

  @NonNull
  public final AppCompatRadioButton rbWechat;

  @NonNull
  public final ConstraintLayout selectTypeLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final AppCompatImageView topImgBg;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * tvCount, tvMm, tvMs and tvSs come in pairs with suffixes 1 and 2, each bound to the id with
   * the same suffix. No text or state is set on them here.
   */
  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvMm1;

  @NonNull
  public final TextView tvMm2;

  @NonNull
  public final TextView tvMs1;

  @NonNull
  public final TextView tvMs2;

  @NonNull
  public final TextView tvSs1;

  @NonNull
  public final TextView tvSs2;

  @NonNull
  public final AppCompatTextView typeTitle;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final TextView vipOriginal1;

  @NonNull
  public final TextView vipOriginal2;

  @NonNull
  public final TextView vipOriginal3;

  @NonNull
  public final TextView vipOriginal4;

  @NonNull
  public final TextView vipTj;

  @NonNull
  public final TextView vipTypeDesc1;

  @NonNull
  public final TextView vipTypeDesc2;

  @NonNull
  public final TextView vipTypeDesc3;

  @NonNull
  public final TextView vipTypeDesc4;

  @NonNull
  public final TextView vipTypePrice1;

  @NonNull
  public final TextView vipTypePrice2;

  @NonNull
  public final TextView vipTypePrice3;

  @NonNull
  public final TextView vipTypePrice4;

  @NonNull
  public final TextView vipTypeTitle1;

  @NonNull
  public final TextView vipTypeTitle2;

  @NonNull
  public final TextView vipTypeTitle3;

  @NonNull
  public final TextView vipTypeTitle4;

  public ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activeDesc,
      @NonNull TextView activityTips, @NonNull TextView autoTips1, @NonNull TextView autoTips2,
      @NonNull TextView autoTips3, @NonNull TextView autoTips4, @NonNull TextView beforeTip,
      @NonNull AppCompatImageView closeBtn, @NonNull ConstraintLayout countDownLayout,
      @NonNull ViewFlipper flipper, @NonNull AppCompatTextView foodTitle,
      @NonNull LinearLayoutCompat layoutEquity1, @NonNull LinearLayoutCompat layoutEquity2,
      @NonNull ConstraintLayout layoutVipType1, @NonNull ConstraintLayout layoutVipType2,
      @NonNull ConstraintLayout layoutVipType3, @NonNull ConstraintLayout layoutVipType4,
      @NonNull AnimButton nextBtn, @NonNull RadioGroup payLayout, @NonNull TextView protocol,
      @NonNull CheckBox protocolCheck, @NonNull LinearLayout protocolVipLayout,
      @NonNull AppCompatRadioButton rbAlipay, @NonNull RadioButton rbBg1, @NonNull RadioButton rbBg2,
      @NonNull RadioButton rbBg3, @NonNull RadioButton rbBg4, @NonNull AppCompatRadioButton rbWechat,
      @NonNull ConstraintLayout selectTypeLayout, @NonNull TextView tips,
      @NonNull AppCompatImageView topImgBg, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvMm1,
      @NonNull TextView tvMm2, @NonNull TextView tvMs1, @NonNull TextView tvMs2,
      @NonNull TextView tvSs1, @NonNull TextView tvSs2, @NonNull AppCompatTextView typeTitle,
      @NonNull TextView vipDesc, @NonNull TextView vipOriginal1, @NonNull TextView vipOriginal2,
      @NonNull TextView vipOriginal3, @NonNull TextView vipOriginal4, @NonNull TextView vipTj,
      @NonNull TextView vipTypeDesc1, @NonNull TextView vipTypeDesc2,
      @NonNull TextView vipTypeDesc3, @NonNull TextView vipTypeDesc4,
      @NonNull TextView vipTypePrice1, @NonNull TextView vipTypePrice2,
      @NonNull TextView vipTypePrice3, @NonNull TextView vipTypePrice4,
      @NonNull TextView vipTypeTitle1, @NonNull TextView vipTypeTitle2,
      @NonNull TextView vipTypeTitle3, @NonNull TextView vipTypeTitle4) {
    // The root parameter is named rootView but is stored in rootLayout, which is what getRoot
    // returns.
    this.rootLayout = rootView;
    this.activeDesc = activeDesc;
    this.activityTips = activityTips;
    this.autoTips1 = autoTips1;
    this.autoTips2 = autoTips2;
    this.autoTips3 = autoTips3;
    this.autoTips4 = autoTips4;
    this.beforeTip = beforeTip;
    this.closeBtn = closeBtn;
    this.countDownLayout = countDownLayout;
    this.flipper = flipper;
    this.foodTitle = foodTitle;
    this.layoutEquity1 = layoutEquity1;
    this.layoutEquity2 = layoutEquity2;
    this.layoutVipType1 = layoutVipType1;
    this.layoutVipType2 = layoutVipType2;
    this.layoutVipType3 = layoutVipType3;
    this.layoutVipType4 = layoutVipType4;
    this.nextBtn = nextBtn;
    this.payLayout = payLayout;
    this.protocol = protocol;
    this.protocolCheck = protocolCheck;
    this.protocolVipLayout = protocolVipLayout;
    this.rbAlipay = rbAlipay;
    this.rbBg1 = rbBg1;
    this.rbBg2 = rbBg2;
    this.rbBg3 = rbBg3;
    this.rbBg4 = rbBg4;
    this.rbWechat = rbWechat;
    this.selectTypeLayout = selectTypeLayout;
    this.tips = tips;
    this.topImgBg = topImgBg;
    this.topLayout = topLayout;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvMm1 = tvMm1;
    this.tvMm2 = tvMm2;
    this.tvMs1 = tvMs1;
    this.tvMs2 = tvMs2;
    this.tvSs1 = tvSs1;
    this.tvSs2 = tvSs2;
    this.typeTitle = typeTitle;
    this.vipDesc = vipDesc;
    this.vipOriginal1 = vipOriginal1;
    this.vipOriginal2 = vipOriginal2;
    this.vipOriginal3 = vipOriginal3;
    this.vipOriginal4 = vipOriginal4;
    this.vipTj = vipTj;
    this.vipTypeDesc1 = vipTypeDesc1;
    this.vipTypeDesc2 = vipTypeDesc2;
    this.vipTypeDesc3 = vipTypeDesc3;
    this.vipTypeDesc4 = vipTypeDesc4;
    this.vipTypePrice1 = vipTypePrice1;
    this.vipTypePrice2 = vipTypePrice2;
    this.vipTypePrice3 = vipTypePrice3;
    this.vipTypePrice4 = vipTypePrice4;
    this.vipTypeTitle1 = vipTypeTitle1;
    this.vipTypeTitle2 = vipTypeTitle2;
    this.vipTypeTitle3 = vipTypeTitle3;
    this.vipTypeTitle4 = vipTypeTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the call returns the
    // layout's own root rather than the parent, and bind searches the right tree. The parent is
    // still passed so the root gets LayoutParams generated from it before addView.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent, addView throws a
    // NullPointerException. Adding happens before bind, so if bind then throws, the root stays in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A labeled block stands in for deep nesting: each failed lookup breaks to the error path
    // after the block and skips the return. The locals declared inside are out of scope there, so
    // only id carries information out.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing, only the earliest is reported. For example, if both flipper and tips are absent,
      // the message names flipper, because it is looked up before tips.
      id = R.id.active_desc;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. Its generic result is cast to the variable's type on assignment.
      TextView activeDesc = ViewBindings.findChildViewById(rootView, id);
      if (activeDesc == null) {
        break missingId;
      }

      id = R.id.activity_tips;
      TextView activityTips = ViewBindings.findChildViewById(rootView, id);
      if (activityTips == null) {
        break missingId;
      }

      id = R.id.auto_tips1;
      TextView autoTips1 = ViewBindings.findChildViewById(rootView, id);
      if (autoTips1 == null) {
        break missingId;
      }

      id = R.id.auto_tips2;
      TextView autoTips2 = ViewBindings.findChildViewById(rootView, id);
      if (autoTips2 == null) {
        break missingId;
      }

      id = R.id.auto_tips3;
      TextView autoTips3 = ViewBindings.findChildViewById(rootView, id);
      if (autoTips3 == null) {
        break missingId;
      }

      id = R.id.auto_tips4;
      TextView autoTips4 = ViewBindings.findChildViewById(rootView, id);
      if (autoTips4 == null) {
        break missingId;
      }

      id = R.id.before_tip;
      TextView beforeTip = ViewBindings.findChildViewById(rootView, id);
      if (beforeTip == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      ConstraintLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.food_title;
      AppCompatTextView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.layout_equity1;
      LinearLayoutCompat layoutEquity1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEquity1 == null) {
        break missingId;
      }

      id = R.id.layout_equity2;
      LinearLayoutCompat layoutEquity2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEquity2 == null) {
        break missingId;
      }

      id = R.id.layout_vip_type1;
      ConstraintLayout layoutVipType1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipType1 == null) {
        break missingId;
      }

      id = R.id.layout_vip_type2;
      ConstraintLayout layoutVipType2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipType2 == null) {
        break missingId;
      }

      id = R.id.layout_vip_type3;
      ConstraintLayout layoutVipType3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipType3 == null) {
        break missingId;
      }

      id = R.id.layout_vip_type4;
      ConstraintLayout layoutVipType4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipType4 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AnimButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RadioGroup payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.protocol_check;
      CheckBox protocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheck == null) {
        break missingId;
      }

      id = R.id.protocol_vip_layout;
      LinearLayout protocolVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolVipLayout == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      AppCompatRadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_bg1;
      RadioButton rbBg1 = ViewBindings.findChildViewById(rootView, id);
      if (rbBg1 == null) {
        break missingId;
      }

      id = R.id.rb_bg2;
      RadioButton rbBg2 = ViewBindings.findChildViewById(rootView, id);
      if (rbBg2 == null) {
        break missingId;
      }

      id = R.id.rb_bg3;
      RadioButton rbBg3 = ViewBindings.findChildViewById(rootView, id);
      if (rbBg3 == null) {
        break missingId;
      }

      id = R.id.rb_bg4;
      RadioButton rbBg4 = ViewBindings.findChildViewById(rootView, id);
      if (rbBg4 == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      AppCompatRadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.select_type_layout;
      ConstraintLayout selectTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top_img_bg;
      AppCompatImageView topImgBg = ViewBindings.findChildViewById(rootView, id);
      if (topImgBg == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_mm1;
      TextView tvMm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMm1 == null) {
        break missingId;
      }

      id = R.id.tv_mm2;
      TextView tvMm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMm2 == null) {
        break missingId;
      }

      id = R.id.tv_ms1;
      TextView tvMs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMs1 == null) {
        break missingId;
      }

      id = R.id.tv_ms2;
      TextView tvMs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMs2 == null) {
        break missingId;
      }

      id = R.id.tv_ss1;
      TextView tvSs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSs1 == null) {
        break missingId;
      }

      id = R.id.tv_ss2;
      TextView tvSs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSs2 == null) {
        break missingId;
      }

      id = R.id.type_title;
      AppCompatTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      TextView vipDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.vip_original1;
      TextView vipOriginal1 = ViewBindings.findChildViewById(rootView, id);
      if (vipOriginal1 == null) {
        break missingId;
      }

      id = R.id.vip_original2;
      TextView vipOriginal2 = ViewBindings.findChildViewById(rootView, id);
      if (vipOriginal2 == null) {
        break missingId;
      }

      id = R.id.vip_original3;
      TextView vipOriginal3 = ViewBindings.findChildViewById(rootView, id);
      if (vipOriginal3 == null) {
        break missingId;
      }

      id = R.id.vip_original4;
      TextView vipOriginal4 = ViewBindings.findChildViewById(rootView, id);
      if (vipOriginal4 == null) {
        break missingId;
      }

      id = R.id.vip_tj;
      TextView vipTj = ViewBindings.findChildViewById(rootView, id);
      if (vipTj == null) {
        break missingId;
      }

      id = R.id.vip_type_desc1;
      TextView vipTypeDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeDesc1 == null) {
        break missingId;
      }

      id = R.id.vip_type_desc2;
      TextView vipTypeDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeDesc2 == null) {
        break missingId;
      }

      id = R.id.vip_type_desc3;
      TextView vipTypeDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeDesc3 == null) {
        break missingId;
      }

      id = R.id.vip_type_desc4;
      TextView vipTypeDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeDesc4 == null) {
        break missingId;
      }

      id = R.id.vip_type_price1;
      TextView vipTypePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypePrice1 == null) {
        break missingId;
      }

      id = R.id.vip_type_price2;
      TextView vipTypePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypePrice2 == null) {
        break missingId;
      }

      id = R.id.vip_type_price3;
      TextView vipTypePrice3 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypePrice3 == null) {
        break missingId;
      }

      id = R.id.vip_type_price4;
      TextView vipTypePrice4 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypePrice4 == null) {
        break missingId;
      }

      id = R.id.vip_type_title1;
      TextView vipTypeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeTitle1 == null) {
        break missingId;
      }

      id = R.id.vip_type_title2;
      TextView vipTypeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeTitle2 == null) {
        break missingId;
      }

      id = R.id.vip_type_title3;
      TextView vipTypeTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeTitle3 == null) {
        break missingId;
      }

      // Every local is known to be non-null only after this last check passes, which is what lets
      // the constructor call below rely on all of them.
      id = R.id.vip_type_title4;
      TextView vipTypeTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeTitle4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It runs only
      // after every lookup has succeeded, so a tree that lacks an id fails with the
      // NullPointerException below instead.
      return new ActivityVipBinding((ConstraintLayout) rootView, activeDesc, activityTips,
          autoTips1, autoTips2, autoTips3, autoTips4, beforeTip, closeBtn, countDownLayout, flipper,
          foodTitle, layoutEquity1, layoutEquity2, layoutVipType1, layoutVipType2, layoutVipType3,
          layoutVipType4, nextBtn, payLayout, protocol, protocolCheck, protocolVipLayout, rbAlipay,
          rbBg1, rbBg2, rbBg3, rbBg4, rbWechat, selectTypeLayout, tips, topImgBg, topLayout,
          tvCount1, tvCount2, tvMm1, tvMm2, tvMs1, tvMs2, tvSs1, tvSs2, typeTitle, vipDesc,
          vipOriginal1, vipOriginal2, vipOriginal3, vipOriginal4, vipTj, vipTypeDesc1,
          vipTypeDesc2, vipTypeDesc3, vipTypeDesc4, vipTypePrice1, vipTypePrice2, vipTypePrice3,
          vipTypePrice4, vipTypeTitle1, vipTypeTitle2, vipTypeTitle3, vipTypeTitle4);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns it into a full package:type/entry name; a missing flipper, for example, is reported
    // with a name ending in id/flipper.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods never return a
    // partial binding. A caller that can live without these views must catch the
    // NullPointerException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
