/*
 * Connects FAQsScreen's fields and click handling to its layout. The constructor looks up each
 * required view under a source view and assigns the view-holding fields of the target. Each
 * clickable id gets a DebouncingOnClickListener that forwards to target.OnClick. References to the
 * clickable views are kept in this object's own fields so unbind can detach their listeners.
 * unbind nulls the target's view fields and those references, and it works only once per instance.
 * ButterKnife.bind(this) finds this class by its name, the target's class name plus _ViewBinding.
 */
package com.valderel.flpmaps.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderel.flpmaps.R;

public class FAQsScreen_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared first in unbind, which lets
   * a second unbind call be detected.
   */
  private FAQsScreen target;

  /**
   * Each of these fields keeps a clickable view so unbind can remove its listener. Views with no
   * matching field on the target can only be reached through these fields.
   */
  private View lostPhoneHelpView;

  private View ringPhoneHelpView;

  private View backBtnView;

  private View helpBtnView;

  private View questionOneLayView;

  private View questionTwoLayView;

  private View questionThreeLayView;

  private View questionFourLayView;

  private View questionFiveLayView;

  private View questionSixLayView;

  private View questionSevenLayView;

  private View questionEightLayView;

  private View questionNineLayView;

  private View questionTenLayView;

  /**
   * Uses the window's decor view as the search root, which covers everything inflated by
   * setContentView. It must therefore run after the layout is set.
   */
  public FAQsScreen_ViewBinding(FAQsScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public FAQsScreen_ViewBinding(final FAQsScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type. The quoted text names the field in that message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.showQuestionZero = Utils.findRequiredViewAsType(source, R.id.showQuestionZero, "field 'showQuestionZero'", ImageView.class);
    target.showQuestionOne = Utils.findRequiredViewAsType(source, R.id.showQuestionOne, "field 'showQuestionOne'", ImageView.class);
    target.showQuestionTwo = Utils.findRequiredViewAsType(source, R.id.showQuestionTwo, "field 'showQuestionTwo'", ImageView.class);
    target.showQuestionThree = Utils.findRequiredViewAsType(source, R.id.showQuestionThree, "field 'showQuestionThree'", ImageView.class);
    target.showQuestionFour = Utils.findRequiredViewAsType(source, R.id.showQuestionFour, "field 'showQuestionFour'", ImageView.class);
    target.showQuestionFive = Utils.findRequiredViewAsType(source, R.id.showQuestionFive, "field 'showQuestionFive'", ImageView.class);
    target.showQuestionSix = Utils.findRequiredViewAsType(source, R.id.showQuestionSix, "field 'showQuestionSix'", ImageView.class);
    // Binds resource id showQuestionSeaven to field showQuestionSeven.
    target.showQuestionSeven = Utils.findRequiredViewAsType(source, R.id.showQuestionSeaven, "field 'showQuestionSeven'", ImageView.class);
    target.showQuestionEight = Utils.findRequiredViewAsType(source, R.id.showQuestionEight, "field 'showQuestionEight'", ImageView.class);
    target.showQuestionNine = Utils.findRequiredViewAsType(source, R.id.showQuestionNine, "field 'showQuestionNine'", ImageView.class);
    target.questionZero = Utils.findRequiredViewAsType(source, R.id.questionZero, "field 'questionZero'", TextView.class);
    target.questionOne = Utils.findRequiredViewAsType(source, R.id.questionOne, "field 'questionOne'", TextView.class);
    target.questionTwo = Utils.findRequiredViewAsType(source, R.id.questionTwo, "field 'questionTwo'", TextView.class);
    target.questionThree = Utils.findRequiredViewAsType(source, R.id.questionThree, "field 'questionThree'", TextView.class);
    target.questionFour = Utils.findRequiredViewAsType(source, R.id.questionFour, "field 'questionFour'", TextView.class);
    target.questionFive = Utils.findRequiredViewAsType(source, R.id.questionFive, "field 'questionFive'", TextView.class);
    target.questionSix = Utils.findRequiredViewAsType(source, R.id.questionSix, "field 'questionSix'", TextView.class);
    target.questionSeven = Utils.findRequiredViewAsType(source, R.id.questionSeven, "field 'questionSeven'", TextView.class);
    target.questionEight = Utils.findRequiredViewAsType(source, R.id.questionEight, "field 'questionEight'", TextView.class);
    target.questionnine = Utils.findRequiredViewAsType(source, R.id.questionnine, "field 'questionnine'", TextView.class);
    // lost_phone_help is both a field and a click target. It is found once, then cast into the
    // field, and the same view gets the listener, so the description mentions the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.lost_phone_help, "field 'lost_phone_help' and method 'OnClick'");
    target.lost_phone_help = Utils.castView(view, R.id.lost_phone_help, "field 'lost_phone_help'", LinearLayout.class);
    lostPhoneHelpView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click while an earlier click, on any view
    // using it, is still waiting for its re-enable post on the main thread. Rapid double taps
    // therefore run OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, and OnClick switches on its id.
        target.OnClick(p0);
      }
    });
    // Same combined field-and-click binding as lost_phone_help, here for ring_phone_help.
    view = Utils.findRequiredView(source, R.id.ring_phone_help, "field 'ring_phone_help' and method 'OnClick'");
    target.ring_phone_help = Utils.castView(view, R.id.ring_phone_help, "field 'ring_phone_help'", LinearLayout.class);
    ringPhoneHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // backBtn and helpbtn are only click targets. They are looked up without a type cast and are
    // never stored on the target.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'OnClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.helpbtn, "method 'OnClick'");
    helpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // questionOneLay through questionTenLay are bound only for clicks. Which answer each one
    // toggles is decided in OnClick, not here.
    view = Utils.findRequiredView(source, R.id.questionOneLay, "method 'OnClick'");
    questionOneLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionTwoLay, "method 'OnClick'");
    questionTwoLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionThreeLay, "method 'OnClick'");
    questionThreeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionFourLay, "method 'OnClick'");
    questionFourLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionFiveLay, "method 'OnClick'");
    questionFiveLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionSixLay, "method 'OnClick'");
    questionSixLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionSevenLay, "method 'OnClick'");
    questionSevenLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionEightLay, "method 'OnClick'");
    questionEightLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionNineLay, "method 'OnClick'");
    questionNineLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This is the last click binding. All fourteen ids listed in FAQsScreen's OnClick annotation
    // are covered, and each is stored so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.questionTenLay, "method 'OnClick'");
    questionTenLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Reads and clears target before doing anything else. A second call then finds null and throws
   * instead of detaching twice.
   */
  @Override
  public void unbind() {
    FAQsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned on the activity, so the activity no longer
    // refers to those views after unbinding.
    target.scrollView = null;
    target.showQuestionZero = null;
    target.showQuestionOne = null;
    target.showQuestionTwo = null;
    target.showQuestionThree = null;
    target.showQuestionFour = null;
    target.showQuestionFive = null;
    target.showQuestionSix = null;
    target.showQuestionSeven = null;
    target.showQuestionEight = null;
    target.showQuestionNine = null;
    target.questionZero = null;
    target.questionOne = null;
    target.questionTwo = null;
    target.questionThree = null;
    target.questionFour = null;
    target.questionFive = null;
    target.questionSix = null;
    target.questionSeven = null;
    target.questionEight = null;
    target.questionnine = null;
    target.lost_phone_help = null;
    target.ring_phone_help = null;

    // Each anonymous listener captured the final target. Removing the listeners means the views no
    // longer refer back to the activity, and nulling the fields lets the views be collected.
    lostPhoneHelpView.setOnClickListener(null);
    lostPhoneHelpView = null;
    ringPhoneHelpView.setOnClickListener(null);
    ringPhoneHelpView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    helpBtnView.setOnClickListener(null);
    helpBtnView = null;
    questionOneLayView.setOnClickListener(null);
    questionOneLayView = null;
    questionTwoLayView.setOnClickListener(null);
    questionTwoLayView = null;
    questionThreeLayView.setOnClickListener(null);
    questionThreeLayView = null;
    questionFourLayView.setOnClickListener(null);
    questionFourLayView = null;
    questionFiveLayView.setOnClickListener(null);
    questionFiveLayView = null;
    questionSixLayView.setOnClickListener(null);
    questionSixLayView = null;
    questionSevenLayView.setOnClickListener(null);
    questionSevenLayView = null;
    questionEightLayView.setOnClickListener(null);
    questionEightLayView = null;
    questionNineLayView.setOnClickListener(null);
    questionNineLayView = null;
    questionTenLayView.setOnClickListener(null);
    questionTenLayView = null;
  }
}
