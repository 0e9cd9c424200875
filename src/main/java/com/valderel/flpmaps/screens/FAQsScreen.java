/*
 * Shows a list of FAQ rows. Tapping a row toggles its answer TextView between GONE and VISIBLE and
 * swaps the row's arrow between up and down. In onCreate the layout is inflated and
 * ButterKnife.bind fills the view fields. Bind also routes every id listed on OnClick to that
 * method, which either calls one of the showhideQ toggles or opens another screen through
 * ActivityStackManager. Every toggle first calls AppPreferences.IncrementClick. Every screen
 * launch first calls InterstitialAdHelper.adFreeClick. Back, by button or system, returns to the
 * home screen when this activity is the task root.
 */
package com.valderel.flpmaps.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;

public class FAQsScreen extends BaseActivity {

    /**
     * Holds this same activity and is passed as the Context to ActivityStackManager. It is
     * assigned only in onCreate, so it is null until then.
     */
    private FAQsScreen mCurrentActivity;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Each showQuestion image pairs with the answer TextView of the same number. It shows
     * ic_drop_up_arrow while the answer is visible and ic_drop_down_arrow once it is hidden.
     */
    @BindView(R.id.showQuestionZero)
    ImageView showQuestionZero;

    @BindView(R.id.showQuestionOne)
    ImageView showQuestionOne;

    @BindView(R.id.showQuestionTwo)
    ImageView showQuestionTwo;

    @BindView(R.id.showQuestionThree)
    ImageView showQuestionThree;

    @BindView(R.id.showQuestionFour)
    ImageView showQuestionFour;

    @BindView(R.id.showQuestionFive)
    ImageView showQuestionFive;

    @BindView(R.id.showQuestionSix)
    ImageView showQuestionSix;

    /**
     * The resource id is spelled showQuestionSeaven while the field is showQuestionSeven. The
     * binding class maps that id onto this field, so renaming either side means changing both.
     */
    @BindView(R.id.showQuestionSeaven)
    ImageView showQuestionSeven;

    @BindView(R.id.showQuestionEight)
    ImageView showQuestionEight;

    @BindView(R.id.showQuestionNine)
    ImageView showQuestionNine;

    //==============================All Questions=======================//
    @BindView(R.id.questionZero)
    TextView questionZero;

    @BindView(R.id.questionOne)
    TextView questionOne;

    @BindView(R.id.questionTwo)
    TextView questionTwo;

    @BindView(R.id.questionThree)
    TextView questionThree;

    @BindView(R.id.questionFour)
    TextView questionFour;

    @BindView(R.id.questionFive)
    TextView questionFive;

    @BindView(R.id.questionSix)
    TextView questionSix;

    @BindView(R.id.questionSeven)
    TextView questionSeven;

    @BindView(R.id.questionEight)
    TextView questionEight;

    /**
     * Bound to id questionnine and toggled by showhideQ9, which the questionTenLay row triggers.
     */
    @BindView(R.id.questionnine)
    TextView questionnine;

    /**
     * Shown and hidden together with questionZero in showhideQ0. It is also a click target that
     * opens the lost-phone help screen.
     */
    @BindView(R.id.lost_phone_help)
    LinearLayout lost_phone_help;

    /**
     * Shown and hidden together with questionOne in showhideQ1. It is also a click target that
     * opens the ring-phone help screen.
     */
    @BindView(R.id.ring_phone_help)
    LinearLayout ring_phone_help;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById and ButterKnife.bind. Both search the content
        // that this call inflates, and bind throws if a required view is absent.
        setContentView(R.layout.activity_faqs_screen);
        // Passes the root view mainLay to Utils.enableEdgeToEdge.
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        // Populates every BindView field and attaches the click listeners. Any code that touches
        // those fields must run after this line.
        ButterKnife.bind(this);
        mCurrentActivity = this;

    }

    /**
     * The row ids run one ahead of the toggle methods. questionOneLay toggles Q0, questionTwoLay
     * toggles Q1, and so on until questionTenLay toggles Q9.
     */
    @OnClick({R.id.backBtn, R.id.questionOneLay,R.id.ring_phone_help,R.id.lost_phone_help,R.id.questionTwoLay, R.id.questionThreeLay, R.id.questionFourLay, R.id.helpbtn, R.id.questionEightLay, R.id.questionSixLay, R.id.questionSevenLay, R.id.questionNineLay, R.id.questionTenLay, R.id.questionFiveLay})
    public void OnClick(View v) {
        // Only ids listed in the annotation reach this switch. An id that matches no case does
        // nothing.
        switch (v.getId()) {
            case R.id.backBtn:
                // Goes through the overridden onBackPressed, so the back button gets the same
                // task-root handling as the system back.
                onBackPressed();
                break;
            case R.id.questionOneLay:
                showhideQ0();
                break;
            case R.id.lost_phone_help:
                // adFreeClick is called before the screen starts, here and in the other launch
                // cases.
                InterstitialAdHelper.getInstance().adFreeClick();
                ActivityStackManager.startLostPhoneHelpScreen(mCurrentActivity);
                break;
            case R.id.ring_phone_help:
                InterstitialAdHelper.getInstance().adFreeClick();
                ActivityStackManager.startRingPhoneHelpScreen(mCurrentActivity);
                showhideQ1();
                break;
            case R.id.questionTwoLay:
                showhideQ1();
                break;
            case R.id.questionThreeLay:
                showhideQ2();
                break;
            case R.id.questionFourLay:
                showhideQ3();
                break;

            case R.id.questionFiveLay:
                showhideQ4();
                break;

            case R.id.questionSixLay:
                showhideQ5();
                break;

            case R.id.questionSevenLay:
                showhideQ6();
                break;

            case R.id.questionEightLay:
                showhideQ7();
                break;

            case R.id.questionNineLay:
                showhideQ8();
                break;

            case R.id.questionTenLay:
                showhideQ9();
                break;

            // Does the same as a tap on the lost_phone_help row.
            case R.id.helpbtn:
                InterstitialAdHelper.getInstance().adFreeClick();
                ActivityStackManager.startLostPhoneHelpScreen(mCurrentActivity);
                break;
        }
    }

    /**
     * The test is on GONE alone, so an answer that is VISIBLE or INVISIBLE gets collapsed. For
     * example, the first tap on a collapsed answer sets it VISIBLE with the up arrow, and a second
     * tap sets it GONE with the down arrow. IncrementClick runs on every tap, whether the answer
     * opens or closes.
     */
    public void showhideQ0() {
        AppPreferences.IncrementClick(this);
        if (questionZero.getVisibility() == View.GONE) {
            showQuestionZero.setImageResource(R.drawable.ic_drop_up_arrow);
            questionZero.setVisibility(View.VISIBLE);
            // The lost-phone help row follows questionZero's visibility, so it only appears while
            // that answer is open.
            lost_phone_help.setVisibility(View.VISIBLE);
        } else {
            showQuestionZero.setImageResource(R.drawable.ic_drop_down_arrow);
            questionZero.setVisibility(View.GONE);
            lost_phone_help.setVisibility(View.GONE);
        }
    }



    public void showhideQ1() {
        // Unlike the other toggles, this one also sets the link colour of questionOne to
        // blue_color. It does so on every call, before checking visibility.
        questionOne.setLinkTextColor(getResources().getColor(R.color.blue_color));
        AppPreferences.IncrementClick(this);
        if (questionOne.getVisibility() == View.GONE) {
            showQuestionOne.setImageResource(R.drawable.ic_drop_up_arrow);
            questionOne.setVisibility(View.VISIBLE);
            // The ring-phone help row follows questionOne's visibility in both branches.
            ring_phone_help.setVisibility(View.VISIBLE);
        } else {
            showQuestionOne.setImageResource(R.drawable.ic_drop_down_arrow);
            questionOne.setVisibility(View.GONE);
            ring_phone_help.setVisibility(View.GONE);
        }
    }

    /**
     * showhideQ2 through showhideQ9 follow the showhideQ0 pattern: count the click, test for GONE,
     * then flip the arrow image and the answer's visibility. None of them touches a help row.
     */
    public void showhideQ2() {
        AppPreferences.IncrementClick(this);
        if (questionTwo.getVisibility() == View.GONE) {
            showQuestionTwo.setImageResource(R.drawable.ic_drop_up_arrow);
            questionTwo.setVisibility(View.VISIBLE);
        } else {
            showQuestionTwo.setImageResource(R.drawable.ic_drop_down_arrow);
            questionTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles questionThree and its arrow, triggered by the questionFourLay row.
     */
    public void showhideQ3() {
        AppPreferences.IncrementClick(this);
        if (questionThree.getVisibility() == View.GONE) {
            showQuestionThree.setImageResource(R.drawable.ic_drop_up_arrow);
            questionThree.setVisibility(View.VISIBLE);
        } else {
            showQuestionThree.setImageResource(R.drawable.ic_drop_down_arrow);
            questionThree.setVisibility(View.GONE);
        }
    }

    public void showhideQ4() {
        AppPreferences.IncrementClick(this);
        if (questionFour.getVisibility() == View.GONE) {
            showQuestionFour.setImageResource(R.drawable.ic_drop_up_arrow);
            questionFour.setVisibility(View.VISIBLE);
        } else {
            showQuestionFour.setImageResource(R.drawable.ic_drop_down_arrow);
            questionFour.setVisibility(View.GONE);
        }
    }

    public void showhideQ5() {
        AppPreferences.IncrementClick(this);
        if (questionFive.getVisibility() == View.GONE) {
            showQuestionFive.setImageResource(R.drawable.ic_drop_up_arrow);
            questionFive.setVisibility(View.VISIBLE);
        } else {
            showQuestionFive.setImageResource(R.drawable.ic_drop_down_arrow);
            questionFive.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles questionSix and its arrow, triggered by the questionSevenLay row.
     */
    public void showhideQ6() {
        AppPreferences.IncrementClick(this);
        if (questionSix.getVisibility() == View.GONE) {
            showQuestionSix.setImageResource(R.drawable.ic_drop_up_arrow);
            questionSix.setVisibility(View.VISIBLE);
        } else {
            showQuestionSix.setImageResource(R.drawable.ic_drop_down_arrow);
            questionSix.setVisibility(View.GONE);
        }
    }

    public void showhideQ7() {
        AppPreferences.IncrementClick(this);
        if (questionSeven.getVisibility() == View.GONE) {
            showQuestionSeven.setImageResource(R.drawable.ic_drop_up_arrow);
            questionSeven.setVisibility(View.VISIBLE);
        } else {
            showQuestionSeven.setImageResource(R.drawable.ic_drop_down_arrow);
            questionSeven.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles questionEight and its arrow, triggered by the questionNineLay row.
     */
    public void showhideQ8() {
        AppPreferences.IncrementClick(this);
        if (questionEight.getVisibility() == View.GONE) {
            showQuestionEight.setImageResource(R.drawable.ic_drop_up_arrow);
            questionEight.setVisibility(View.VISIBLE);
        } else {
            showQuestionEight.setImageResource(R.drawable.ic_drop_down_arrow);
            questionEight.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles questionnine with the showQuestionNine arrow, triggered by the questionTenLay row.
     */
    public void showhideQ9() {
        AppPreferences.IncrementClick(this);
        if (questionnine.getVisibility() == View.GONE) {
            showQuestionNine.setImageResource(R.drawable.ic_drop_up_arrow);
            questionnine.setVisibility(View.VISIBLE);
        } else {
            showQuestionNine.setImageResource(R.drawable.ic_drop_down_arrow);
            questionnine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // When no other activity lies below this one in the task, the home screen is started
        // first. That way finishing this activity does not leave the task empty.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        }
        // Runs after the optional home launch, so this activity finishes in both cases.
        super.onBackPressed();

    }
}
