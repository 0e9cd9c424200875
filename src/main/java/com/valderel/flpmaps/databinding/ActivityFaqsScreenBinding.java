/*
 * Gives typed, final access to the views of the activity_faqs_screen layout so callers do not
 * repeat id lookups. A binding is built either by inflate, which creates the view tree from the
 * layout resource and may attach it to a parent, or by bind on a tree that already exists. Both
 * routes end in bind, which finds each required child by id in a fixed order and passes them all
 * to the private constructor. The first id it cannot find stops the lookups and causes an
 * exception instead of a binding. The root must be a RelativeLayout, and it is held both as the
 * private root returned by getRoot and as the public mainLay field.
 */
package com.valderel.flpmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valderel.flpmaps.R;

/**
 * The constructor is private, so inflate and bind are the only ways to get an instance. Every
 * field is final and set once there, so a binding keeps pointing at the same views for its whole
 * life.
 */
public final class ActivityFaqsScreenBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, handed out by getRoot; it is the same object as mainLay.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout helpbtn;

  @NonNull
  public final LinearLayout lostPhoneHelp;

  /**
   * Not found by id: bind casts the root view itself to fill this field, so it and rootView are
   * one view.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final TextView notificationsCountTv;

  @NonNull
  public final TextView questionEight;

  @NonNull
  public final LinearLayout questionEightLay;

  @NonNull
  public final TextView questionFive;

  @NonNull
  public final LinearLayout questionFiveLay;

  @NonNull
  public final TextView questionFour;

  @NonNull
  public final LinearLayout questionFourLay;

  @NonNull
  public final LinearLayout questionNineLay;

  @NonNull
  public final TextView questionOne;

  @NonNull
  public final LinearLayout questionOneLay;

  @NonNull
  public final TextView questionSeven;

  @NonNull
  public final LinearLayout questionSevenLay;

  @NonNull
  public final TextView questionSix;

  @NonNull
  public final LinearLayout questionSixLay;

  @NonNull
  public final LinearLayout questionTenLay;

  @NonNull
  public final TextView questionThree;

  @NonNull
  public final LinearLayout questionThreeLay;

  @NonNull
  public final TextView questionTwo;

  @NonNull
  public final LinearLayout questionTwoLay;

  @NonNull
  public final TextView questionZero;

  @NonNull
  public final TextView questionnine;

  @NonNull
  public final LinearLayout ringPhoneHelp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView showQuestionEight;

  @NonNull
  public final ImageView showQuestionFive;

  @NonNull
  public final ImageView showQuestionFour;

  @NonNull
  public final ImageView showQuestionNine;

  @NonNull
  public final ImageView showQuestionOne;

  @NonNull
  public final ImageView showQuestionSeaven;

  @NonNull
  public final ImageView showQuestionSix;

  @NonNull
  public final ImageView showQuestionThree;

  @NonNull
  public final ImageView showQuestionTwo;

  @NonNull
  public final ImageView showQuestionZero;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in the same order as the fields are declared. Many parameters share a type, so
   * a caller that swapped two arguments would still compile and silently bind the wrong views;
   * bind is the only caller and keeps this order.
   */
  private ActivityFaqsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageView backBtn,
      @NonNull RelativeLayout helpbtn, @NonNull LinearLayout lostPhoneHelp,
      @NonNull RelativeLayout mainLay, @NonNull TextView notificationsCountTv,
      @NonNull TextView questionEight, @NonNull LinearLayout questionEightLay,
      @NonNull TextView questionFive, @NonNull LinearLayout questionFiveLay,
      @NonNull TextView questionFour, @NonNull LinearLayout questionFourLay,
      @NonNull LinearLayout questionNineLay, @NonNull TextView questionOne,
      @NonNull LinearLayout questionOneLay, @NonNull TextView questionSeven,
      @NonNull LinearLayout questionSevenLay, @NonNull TextView questionSix,
      @NonNull LinearLayout questionSixLay, @NonNull LinearLayout questionTenLay,
      @NonNull TextView questionThree, @NonNull LinearLayout questionThreeLay,
      @NonNull TextView questionTwo, @NonNull LinearLayout questionTwoLay,
      @NonNull TextView questionZero, @NonNull TextView questionnine,
      @NonNull LinearLayout ringPhoneHelp, @NonNull ScrollView scrollView,
      @NonNull ImageView showQuestionEight, @NonNull ImageView showQuestionFive,
      @NonNull ImageView showQuestionFour, @NonNull ImageView showQuestionNine,
      @NonNull ImageView showQuestionOne, @NonNull ImageView showQuestionSeaven,
      @NonNull ImageView showQuestionSix, @NonNull ImageView showQuestionThree,
      @NonNull ImageView showQuestionTwo, @NonNull ImageView showQuestionZero,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.helpbtn = helpbtn;
    this.lostPhoneHelp = lostPhoneHelp;
    this.mainLay = mainLay;
    this.notificationsCountTv = notificationsCountTv;
    this.questionEight = questionEight;
    this.questionEightLay = questionEightLay;
    this.questionFive = questionFive;
    this.questionFiveLay = questionFiveLay;
    this.questionFour = questionFour;
    this.questionFourLay = questionFourLay;
    this.questionNineLay = questionNineLay;
    this.questionOne = questionOne;
    this.questionOneLay = questionOneLay;
    this.questionSeven = questionSeven;
    this.questionSevenLay = questionSevenLay;
    this.questionSix = questionSix;
    this.questionSixLay = questionSixLay;
    this.questionTenLay = questionTenLay;
    this.questionThree = questionThree;
    this.questionThreeLay = questionThreeLay;
    this.questionTwo = questionTwo;
    this.questionTwoLay = questionTwoLay;
    this.questionZero = questionZero;
    this.questionnine = questionnine;
    this.ringPhoneHelp = ringPhoneHelp;
    this.scrollView = scrollView;
    this.showQuestionEight = showQuestionEight;
    this.showQuestionFive = showQuestionFive;
    this.showQuestionFour = showQuestionFour;
    this.showQuestionNine = showQuestionNine;
    this.showQuestionOne = showQuestionOne;
    this.showQuestionSeaven = showQuestionSeaven;
    this.showQuestionSix = showQuestionSix;
    this.showQuestionThree = showQuestionThree;
    this.showQuestionTwo = showQuestionTwo;
    this.showQuestionZero = showQuestionZero;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as mainLay.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityFaqsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes have no parent params to fill.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build matching layout params for the root even if it
   * is not attached.
   */
  @NonNull
  public static ActivityFaqsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // rather than the layout's own root, and bind would then search and cast the wrong view.
    // Attaching is done by hand just below instead.
    View root = inflater.inflate(R.layout.activity_faqs_screen, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the new view has already been added to the parent in the attaching case,
    // since the addView call comes first.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only on one made by inflate; rootView
   * must be that layout's RelativeLayout root.
   */
  @NonNull
  public static ActivityFaqsScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves this labeled block and skips the return at its end, so control reaches the
    // error code only when a lookup returned null.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the descendants of rootView for the id and yields null when no
      // view has it.
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.helpbtn;
      RelativeLayout helpbtn = ViewBindings.findChildViewById(rootView, id);
      if (helpbtn == null) {
        break missingId;
      }

      id = R.id.lost_phone_help;
      LinearLayout lostPhoneHelp = ViewBindings.findChildViewById(rootView, id);
      if (lostPhoneHelp == null) {
        break missingId;
      }

      // A plain cast with no lookup. It runs after the first four checks, so if appBar is missing
      // on a root of the wrong type, appBar is reported before any ClassCastException could
      // happen.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      // From here on each lookup follows the same pattern: set id, look up the view, break if it
      // is null.
      id = R.id.notificationsCountTv;
      TextView notificationsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCountTv == null) {
        break missingId;
      }

      id = R.id.questionEight;
      TextView questionEight = ViewBindings.findChildViewById(rootView, id);
      if (questionEight == null) {
        break missingId;
      }

      id = R.id.questionEightLay;
      LinearLayout questionEightLay = ViewBindings.findChildViewById(rootView, id);
      if (questionEightLay == null) {
        break missingId;
      }

      id = R.id.questionFive;
      TextView questionFive = ViewBindings.findChildViewById(rootView, id);
      if (questionFive == null) {
        break missingId;
      }

      id = R.id.questionFiveLay;
      LinearLayout questionFiveLay = ViewBindings.findChildViewById(rootView, id);
      if (questionFiveLay == null) {
        break missingId;
      }

      id = R.id.questionFour;
      TextView questionFour = ViewBindings.findChildViewById(rootView, id);
      if (questionFour == null) {
        break missingId;
      }

      id = R.id.questionFourLay;
      LinearLayout questionFourLay = ViewBindings.findChildViewById(rootView, id);
      if (questionFourLay == null) {
        break missingId;
      }

      // The lookup order is the order of these statements, not the order of the fields. Here
      // questionNineLay is looked up before questionOne even though both sit further down the
      // screen list.
      id = R.id.questionNineLay;
      LinearLayout questionNineLay = ViewBindings.findChildViewById(rootView, id);
      if (questionNineLay == null) {
        break missingId;
      }

      id = R.id.questionOne;
      TextView questionOne = ViewBindings.findChildViewById(rootView, id);
      if (questionOne == null) {
        break missingId;
      }

      id = R.id.questionOneLay;
      LinearLayout questionOneLay = ViewBindings.findChildViewById(rootView, id);
      if (questionOneLay == null) {
        break missingId;
      }

      id = R.id.questionSeven;
      TextView questionSeven = ViewBindings.findChildViewById(rootView, id);
      if (questionSeven == null) {
        break missingId;
      }

      id = R.id.questionSevenLay;
      LinearLayout questionSevenLay = ViewBindings.findChildViewById(rootView, id);
      if (questionSevenLay == null) {
        break missingId;
      }

      // Lookups stop at the first absent view, so only one missing id is ever reported. For
      // example, if both questionSix and title were absent, only questionSix would be named,
      // because its lookup comes first and the break skips the title lookup.
      id = R.id.questionSix;
      TextView questionSix = ViewBindings.findChildViewById(rootView, id);
      if (questionSix == null) {
        break missingId;
      }

      id = R.id.questionSixLay;
      LinearLayout questionSixLay = ViewBindings.findChildViewById(rootView, id);
      if (questionSixLay == null) {
        break missingId;
      }

      id = R.id.questionTenLay;
      LinearLayout questionTenLay = ViewBindings.findChildViewById(rootView, id);
      if (questionTenLay == null) {
        break missingId;
      }

      id = R.id.questionThree;
      TextView questionThree = ViewBindings.findChildViewById(rootView, id);
      if (questionThree == null) {
        break missingId;
      }

      id = R.id.questionThreeLay;
      LinearLayout questionThreeLay = ViewBindings.findChildViewById(rootView, id);
      if (questionThreeLay == null) {
        break missingId;
      }

      id = R.id.questionTwo;
      TextView questionTwo = ViewBindings.findChildViewById(rootView, id);
      if (questionTwo == null) {
        break missingId;
      }

      id = R.id.questionTwoLay;
      LinearLayout questionTwoLay = ViewBindings.findChildViewById(rootView, id);
      if (questionTwoLay == null) {
        break missingId;
      }

      id = R.id.questionZero;
      TextView questionZero = ViewBindings.findChildViewById(rootView, id);
      if (questionZero == null) {
        break missingId;
      }

      id = R.id.questionnine;
      TextView questionnine = ViewBindings.findChildViewById(rootView, id);
      if (questionnine == null) {
        break missingId;
      }

      id = R.id.ring_phone_help;
      LinearLayout ringPhoneHelp = ViewBindings.findChildViewById(rootView, id);
      if (ringPhoneHelp == null) {
        break missingId;
      }

      // The view found here has to be a ScrollView; the typed local forces that at run time when
      // the generic lookup result is assigned.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showQuestionEight;
      ImageView showQuestionEight = ViewBindings.findChildViewById(rootView, id);
      if (showQuestionEight == null) {
        break missingId;
      }

      id = R.id.showQuestionFive;
      ImageView showQuestionFive = ViewBindings.findChildViewById(rootView, id);
      if (showQuestionFive == null) {
        break missingId;
      }

      id = R.id.showQuestionFour;
      ImageView showQuestionFour = ViewBindings.findChildViewById(rootView, id);
      if (showQuestionFour == null) {
        break missingId;
      }

      id = R.id.showQuestionNine;
      ImageView showQuestionNine = ViewBindings.findChildViewById(rootView, id);
      if (showQuestionNine == null) {
        break missingId;
      }

      id = R.id.showQuestionOne;
      ImageView showQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (showQuestionOne == null) {
        break missingId;
      }

      // The id and the field share the same spelling, so a rename in the layout has to be matched
      // here and in the field and constructor.
      id = R.id.showQuestionSeaven;
      ImageView showQuestionSeaven = ViewBindings.findChildViewById(rootView, id);
      if (showQuestionSeaven == null) {
        break missingId;
      }

      id = R.id.showQuestionSix;
      ImageView showQuestionSix = ViewBindings.findChildViewById(rootView, id);
      if (showQuestionSix == null) {
        break missingId;
      }

      id = R.id.showQuestionThree;
      ImageView showQuestionThree = ViewBindings.findChildViewById(rootView, id);
      if (showQuestionThree == null) {
        break missingId;
      }

      id = R.id.showQuestionTwo;
      ImageView showQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (showQuestionTwo == null) {
        break missingId;
      }

      id = R.id.showQuestionZero;
      ImageView showQuestionZero = ViewBindings.findChildViewById(rootView, id);
      if (showQuestionZero == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means every required view was found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again to fill the private rootView, the same object already passed as
      // mainLay. The argument order must match the constructor's parameter order exactly.
      return new ActivityFaqsScreenBinding((RelativeLayout) rootView, appBar, backBtn, helpbtn,
          lostPhoneHelp, mainLay, notificationsCountTv, questionEight, questionEightLay,
          questionFive, questionFiveLay, questionFour, questionFourLay, questionNineLay,
          questionOne, questionOneLay, questionSeven, questionSevenLay, questionSix, questionSixLay,
          questionTenLay, questionThree, questionThreeLay, questionTwo, questionTwoLay,
          questionZero, questionnine, ringPhoneHelp, scrollView, showQuestionEight,
          showQuestionFive, showQuestionFour, showQuestionNine, showQuestionOne,
          showQuestionSeaven, showQuestionSix, showQuestionThree, showQuestionTwo,
          showQuestionZero, title);
    }
    // The resource name is resolved only on this failure path, so a successful bind does no name
    // lookups. If id were not a known resource, getResourceName would throw
    // Resources.NotFoundException before the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing app bar produces "Missing required view with ID:
    // com.valderel.flpmaps:id/appBar". Every view in the layout is required, so there is no
    // partially built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
