/*
 * Holds typed references to the views of the fragment_health layout, so callers reach them as
 * fields instead of searching the view tree again. Both inflate overloads end in bind, and bind
 * can also be given a root that was inflated elsewhere. bind looks up each required child in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that view's resource. The constructor runs only after every lookup succeeds. The diet and
 * motion entries are wrapped in their own nested bindings, built from the included views found
 * under the same root.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;

public final class FragmentHealthBinding implements ViewBinding {
  /**
   * Root of the layout. When the instance comes from bind, this holds the same object that bind
   * received, cast to FixRefreshLayout, and refreshLayout points to that object as well.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final RefreshView dataBlood;

  @NonNull
  public final AppCompatImageView dataBloodIv;

  @NonNull
  public final RefreshView dataBloodMg;

  @NonNull
  public final RefreshView dataBloodTv;

  @NonNull
  public final RefreshView dataBmi;

  @NonNull
  public final RefreshView dataBmiEdit;

  @NonNull
  public final RefreshView dataBmiTip;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final AppCompatImageView dataR;

  /**
   * Nested binding built by passing the view found under ID diet to
   * ItemHealthDietLayoutBinding.bind, which gives access to the views inside that included
   * sub-layout.
   */
  @NonNull
  public final ItemHealthDietLayoutBinding diet;

  @NonNull
  public final RecyclerView drillRv;

  @NonNull
  public final RefreshView drillTip;

  @NonNull
  public final RefreshView drillTitle;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RefreshView knowledgeMore;

  @NonNull
  public final RecyclerView knowledgeRv;

  @NonNull
  public final RefreshView knowledgeTip;

  @NonNull
  public final RefreshView knowledgeTitle;

  /**
   * Nested binding built the same way as diet, from the view found under ID motion.
   */
  @NonNull
  public final ItemHealthMotionLayoutBinding motion;

  @NonNull
  public final AppCompatImageView msgClose;

  @NonNull
  public final RefreshView msgSupplement;

  @NonNull
  public final AppCompatImageView msgTipIv;

  @NonNull
  public final ConstraintLayout msgTipLayout;

  @NonNull
  public final RefreshView msgTipTv;

  /**
   * This is not looked up by ID. bind assigns the root view itself here, so in instances built by
   * bind this field and rootView refer to one object.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView tabIv;

  @NonNull
  public final RefreshView tabRbDiet;

  @NonNull
  public final RefreshView tabRbMotion;

  @NonNull
  public final LinearLayout tabRg;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final AppCompatImageView tipQd;

  @NonNull
  public final RefreshView tipReceive;

  @NonNull
  public final RefreshView titleSignIn;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final RefreshView titleWeightTip;

  /**
   * Only stores the references it is given and checks nothing. bind is the path that guarantees
   * all the views come from one inflated layout.
   */
  public FragmentHealthBinding(@NonNull FixRefreshLayout rootView, @NonNull RefreshView dataBlood,
      @NonNull AppCompatImageView dataBloodIv, @NonNull RefreshView dataBloodMg,
      @NonNull RefreshView dataBloodTv, @NonNull RefreshView dataBmi,
      @NonNull RefreshView dataBmiEdit, @NonNull RefreshView dataBmiTip,
      @NonNull ConstraintLayout dataLayout, @NonNull AppCompatImageView dataR,
      @NonNull ItemHealthDietLayoutBinding diet, @NonNull RecyclerView drillRv,
      @NonNull RefreshView drillTip, @NonNull RefreshView drillTitle, @NonNull AppCompatImageView ivBg,
      @NonNull RefreshView knowledgeMore, @NonNull RecyclerView knowledgeRv,
      @NonNull RefreshView knowledgeTip, @NonNull RefreshView knowledgeTitle,
      @NonNull ItemHealthMotionLayoutBinding motion, @NonNull AppCompatImageView msgClose,
      @NonNull RefreshView msgSupplement, @NonNull AppCompatImageView msgTipIv,
      @NonNull ConstraintLayout msgTipLayout, @NonNull RefreshView msgTipTv,
      @NonNull FixRefreshLayout refreshLayout, @NonNull AppCompatImageView tabIv,
      @NonNull RefreshView tabRbDiet, @NonNull RefreshView tabRbMotion, @NonNull LinearLayout tabRg,
      @NonNull ConstraintLayout tipLayout, @NonNull AppCompatImageView tipQd,
      @NonNull RefreshView tipReceive, @NonNull RefreshView titleSignIn,
      @NonNull AppCompatTextView titleTv, @NonNull RefreshView titleWeightTip) {
    this.rootView = rootView;
    this.dataBlood = dataBlood;
    this.dataBloodIv = dataBloodIv;
    this.dataBloodMg = dataBloodMg;
    this.dataBloodTv = dataBloodTv;
    this.dataBmi = dataBmi;
    this.dataBmiEdit = dataBmiEdit;
    this.dataBmiTip = dataBmiTip;
    this.dataLayout = dataLayout;
    this.dataR = dataR;
    this.diet = diet;
    this.drillRv = drillRv;
    this.drillTip = drillTip;
    this.drillTitle = drillTitle;
    this.ivBg = ivBg;
    this.knowledgeMore = knowledgeMore;
    this.knowledgeRv = knowledgeRv;
    this.knowledgeTip = knowledgeTip;
    this.knowledgeTitle = knowledgeTitle;
    this.motion = motion;
    this.msgClose = msgClose;
    this.msgSupplement = msgSupplement;
    this.msgTipIv = msgTipIv;
    this.msgTipLayout = msgTipLayout;
    this.msgTipTv = msgTipTv;
    this.refreshLayout = refreshLayout;
    this.tabIv = tabIv;
    this.tabRbDiet = tabRbDiet;
    this.tabRbMotion = tabRbMotion;
    this.tabRg = tabRg;
    this.tipLayout = tipLayout;
    this.tipQd = tipQd;
    this.tipReceive = tipReceive;
    this.titleSignIn = titleSignIn;
    this.titleTv = titleTv;
    this.titleWeightTip = titleWeightTip;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout_* attributes on the root in the XML
   * have no parent to resolve against and are not applied.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. Inflating this way returns
    // the layout's own root rather than the parent, which bind needs, while a non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, and addView without an index places the root
      // after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Maps an inflated fragment_health root to a binding. It throws a NullPointerException naming
   * the first required child that is absent, and a ClassCastException if the root is not a
   * FixRefreshLayout.
   */
  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out to the error code after the block, and
    // success returns from inside it. Control therefore only falls past the block when a view is
    // missing.
    missingId: {
      id = R.id.data_blood;
      RefreshView dataBlood = ViewBindings.findChildViewById(rootView, id);
      if (dataBlood == null) {
        break missingId;
      }

      id = R.id.data_blood_iv;
      AppCompatImageView dataBloodIv = ViewBindings.findChildViewById(rootView, id);
      if (dataBloodIv == null) {
        break missingId;
      }

      id = R.id.data_blood_mg;
      RefreshView dataBloodMg = ViewBindings.findChildViewById(rootView, id);
      if (dataBloodMg == null) {
        break missingId;
      }

      id = R.id.data_blood_tv;
      RefreshView dataBloodTv = ViewBindings.findChildViewById(rootView, id);
      if (dataBloodTv == null) {
        break missingId;
      }

      id = R.id.data_bmi;
      RefreshView dataBmi = ViewBindings.findChildViewById(rootView, id);
      if (dataBmi == null) {
        break missingId;
      }

      id = R.id.data_bmi_edit;
      RefreshView dataBmiEdit = ViewBindings.findChildViewById(rootView, id);
      if (dataBmiEdit == null) {
        break missingId;
      }

      id = R.id.data_bmi_tip;
      RefreshView dataBmiTip = ViewBindings.findChildViewById(rootView, id);
      if (dataBmiTip == null) {
        break missingId;
      }

      id = R.id.data_layout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.data_r;
      AppCompatImageView dataR = ViewBindings.findChildViewById(rootView, id);
      if (dataR == null) {
        break missingId;
      }

      id = R.id.diet;
      // The included layout is fetched as a plain View because only its root is needed here. Its
      // inner views are resolved by the nested binding.
      View diet = ViewBindings.findChildViewById(rootView, id);
      if (diet == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested bind is complete before drill_rv and
      // the views after it are searched for.
      ItemHealthDietLayoutBinding binding_diet = ItemHealthDietLayoutBinding.bind(diet);

      id = R.id.drill_rv;
      RecyclerView drillRv = ViewBindings.findChildViewById(rootView, id);
      if (drillRv == null) {
        break missingId;
      }

      id = R.id.drill_tip;
      RefreshView drillTip = ViewBindings.findChildViewById(rootView, id);
      if (drillTip == null) {
        break missingId;
      }

      id = R.id.drill_title;
      RefreshView drillTitle = ViewBindings.findChildViewById(rootView, id);
      if (drillTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.knowledge_more;
      RefreshView knowledgeMore = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeMore == null) {
        break missingId;
      }

      id = R.id.knowledge_rv;
      RecyclerView knowledgeRv = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeRv == null) {
        break missingId;
      }

      id = R.id.knowledge_tip;
      RefreshView knowledgeTip = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeTip == null) {
        break missingId;
      }

      id = R.id.knowledge_title;
      RefreshView knowledgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeTitle == null) {
        break missingId;
      }

      id = R.id.motion;
      View motion = ViewBindings.findChildViewById(rootView, id);
      if (motion == null) {
        break missingId;
      }
      // The motion sub-layout is bound the same way as diet, right after its included root is
      // found.
      ItemHealthMotionLayoutBinding binding_motion = ItemHealthMotionLayoutBinding.bind(motion);

      id = R.id.msg_close;
      AppCompatImageView msgClose = ViewBindings.findChildViewById(rootView, id);
      if (msgClose == null) {
        break missingId;
      }

      id = R.id.msg_supplement;
      RefreshView msgSupplement = ViewBindings.findChildViewById(rootView, id);
      if (msgSupplement == null) {
        break missingId;
      }

      id = R.id.msg_tip_iv;
      AppCompatImageView msgTipIv = ViewBindings.findChildViewById(rootView, id);
      if (msgTipIv == null) {
        break missingId;
      }

      id = R.id.msg_tip_layout;
      ConstraintLayout msgTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgTipLayout == null) {
        break missingId;
      }

      id = R.id.msg_tip_tv;
      RefreshView msgTipTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTipTv == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast directly, so a root of any other type throws a
      // ClassCastException at this point, after all the earlier lookups have already succeeded.
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      id = R.id.tab_iv;
      AppCompatImageView tabIv = ViewBindings.findChildViewById(rootView, id);
      if (tabIv == null) {
        break missingId;
      }

      id = R.id.tab_rb_diet;
      RefreshView tabRbDiet = ViewBindings.findChildViewById(rootView, id);
      if (tabRbDiet == null) {
        break missingId;
      }

      id = R.id.tab_rb_motion;
      RefreshView tabRbMotion = ViewBindings.findChildViewById(rootView, id);
      if (tabRbMotion == null) {
        break missingId;
      }

      id = R.id.tab_rg;
      LinearLayout tabRg = ViewBindings.findChildViewById(rootView, id);
      if (tabRg == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_qd;
      AppCompatImageView tipQd = ViewBindings.findChildViewById(rootView, id);
      if (tipQd == null) {
        break missingId;
      }

      id = R.id.tip_receive;
      RefreshView tipReceive = ViewBindings.findChildViewById(rootView, id);
      if (tipReceive == null) {
        break missingId;
      }

      id = R.id.title_sign_in;
      RefreshView titleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (titleSignIn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_weight_tip;
      RefreshView titleWeightTip = ViewBindings.findChildViewById(rootView, id);
      if (titleWeightTip == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view. The root is cast again and
      // yields the same object that was stored in refreshLayout.
      return new FragmentHealthBinding((FixRefreshLayout) rootView, dataBlood, dataBloodIv,
          dataBloodMg, dataBloodTv, dataBmi, dataBmiEdit, dataBmiTip, dataLayout, dataR,
          binding_diet, drillRv, drillTip, drillTitle, ivBg, knowledgeMore, knowledgeRv, knowledgeTip,
          knowledgeTitle, binding_motion, msgClose, msgSupplement, msgTipIv, msgTipLayout, msgTipTv,
          refreshLayout, tabIv, tabRbDiet, tabRbMotion, tabRg, tipLayout, tipQd, tipReceive,
          titleSignIn, titleTv, titleWeightTip);
    }
    // id still holds the last ID that was tried, which is the one whose lookup failed.
    // getResourceName turns it into its package:type/entry form, so an absent tab_iv is reported
    // by its full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only one view, because the checks stop at the first failure even if later
    // views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
