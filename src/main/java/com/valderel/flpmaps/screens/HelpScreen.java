/*
 * Toggles the answers on a help page. onCreate inflates the layout and makes the AppPreferences
 * and InitAdview calls, then initViews caches the eleven toggle icons. Each showhideQn method
 * pairs one icon with one answer view looked up by id. It records the tap, then flips that answer
 * between GONE and VISIBLE and swaps the icon to match. The answers are independent, so opening
 * one leaves the others as they are. No open or closed state is kept in fields; the answer view's
 * current visibility is the only record.
 */
package com.valderel.flpmaps.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.adshelper.InitAdview;

public class HelpScreen extends AppCompatActivity {

    ScrollView scrollView;
    /**
     * One icon per question, numbered zero to ten to match the showhideQn handlers. Each is
     * assigned in initViews and must be set before any handler runs, because the handlers use them
     * without a null check.
     */
    ImageView showQuestionZero, showQuestionOne, showQuestionTwo, showQuestionThree, showQuestionFour, showQuestionFive, showQuestionSix,
            showQuestionSeven, showQuestionEight, showQuestionNine, showQuestionTen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_screen);
        AppPreferences.isShowInterstitialAd(false,this);
        new InitAdview(this);
        // initViews runs after setContentView because findViewById only finds views in the
        // inflated layout; calling it earlier would leave every icon field null.
        initViews();
    }

    /**
     * Looks up the scroll view and each question icon once; the answer views are not cached and
     * are looked up again on every tap.
     */
    private void initViews() {
        scrollView = (ScrollView)findViewById(R.id.scrollView);
        showQuestionZero = (ImageView) findViewById(R.id.showQuestionZero);
        showQuestionOne = (ImageView) findViewById(R.id.showQuestionOne);
        showQuestionTwo = (ImageView) findViewById(R.id.showQuestionTwo);
        showQuestionThree = (ImageView) findViewById(R.id.showQuestionThree);
        showQuestionFour = (ImageView) findViewById(R.id.showQuestionFour);
        showQuestionFive = (ImageView) findViewById(R.id.showQuestionFive);
        showQuestionSix = (ImageView) findViewById(R.id.showQuestionSix);
        showQuestionSeven = (ImageView) findViewById(R.id.showQuestionSeaven);
        showQuestionEight = (ImageView) findViewById(R.id.showQuestionEight);
        showQuestionNine = (ImageView) findViewById(R.id.showQuestionNine);
        showQuestionTen = (ImageView) findViewById(R.id.showQuestionTen);
    }

    /**
     * Has the public View-taking signature Android requires for onClick handlers, and the
     * parameter is unused. The click is recorded through AppPreferences before the toggle, so both
     * opening and closing count.
     */
    public void showhideQ0(View v){
        AppPreferences.IncrementClick(this);
        // Only GONE counts as closed. An answer that is VISIBLE, or INVISIBLE, falls to the else
        // branch and is hidden. So a tap on a GONE answer shows it with the close icon, and the
        // next tap hides it and restores the plus icon.
        if(findViewById(R.id.questionZero).getVisibility() == View.GONE){
            showQuestionZero.setImageResource(R.drawable.ic_close_black_24dp);
            findViewById(R.id.questionZero).setVisibility(View.VISIBLE);
        }else{
            showQuestionZero.setImageResource(R.drawable.ic_plus);
            findViewById(R.id.questionZero).setVisibility(View.GONE);
        }

    }
    /**
     * Same toggle as showhideQ0. The icon field and the answer id must stay paired, or a tap would
     * flip one question's icon and another question's answer.
     */
    public void showhideQ1(View v){
        AppPreferences.IncrementClick(this);
        if(findViewById(R.id.questionOne).getVisibility() == View.GONE){
            showQuestionOne.setImageResource(R.drawable.ic_close_black_24dp);
            findViewById(R.id.questionOne).setVisibility(View.VISIBLE);
        }
        else{
            showQuestionOne.setImageResource(R.drawable.ic_plus);
            findViewById(R.id.questionOne).setVisibility(View.GONE);
        }
    }

    public void showhideQ2(View v){
        AppPreferences.IncrementClick(this);
        if(findViewById(R.id.questionTwo).getVisibility() == View.GONE) {
            showQuestionTwo.setImageResource(R.drawable.ic_close_black_24dp);
            findViewById(R.id.questionTwo).setVisibility(View.VISIBLE);
        }
        else{
            showQuestionTwo.setImageResource(R.drawable.ic_plus);
            findViewById(R.id.questionTwo).setVisibility(View.GONE);
        }
    }

    public void showhideQ3(View v){
        AppPreferences.IncrementClick(this);
        if(findViewById(R.id.questionThree).getVisibility() == View.GONE){
            showQuestionThree.setImageResource(R.drawable.ic_close_black_24dp);
            findViewById(R.id.questionThree).setVisibility(View.VISIBLE);
        }
        else{
            showQuestionThree.setImageResource(R.drawable.ic_plus);
            findViewById(R.id.questionThree).setVisibility(View.GONE);
        }
    }

    public void showhideQ4(View v){
        AppPreferences.IncrementClick(this);
        if(findViewById(R.id.questionFour).getVisibility() == View.GONE){
            showQuestionFour.setImageResource(R.drawable.ic_close_black_24dp);
            findViewById(R.id.questionFour).setVisibility(View.VISIBLE);
        }
        else{
            showQuestionFour.setImageResource(R.drawable.ic_plus);
            findViewById(R.id.questionFour).setVisibility(View.GONE);
        }
    }

    public void showhideQ5(View v){
        AppPreferences.IncrementClick(this);
        if(findViewById(R.id.questionFive).getVisibility() == View.GONE){
            showQuestionFive.setImageResource(R.drawable.ic_close_black_24dp);
            findViewById(R.id.questionFive).setVisibility(View.VISIBLE);
        }
        else{
            showQuestionFive.setImageResource(R.drawable.ic_plus);
            findViewById(R.id.questionFive).setVisibility(View.GONE);
        }
    }



    /**
     * Like the others, this reads the visibility from the view on every tap, so the state is
     * whatever the layout or the last tap left it.
     */
    public void showhideQ6(View v){
        AppPreferences.IncrementClick(this);
        if(findViewById(R.id.questionSix).getVisibility() == View.GONE) {
            showQuestionSix.setImageResource(R.drawable.ic_close_black_24dp);
            findViewById(R.id.questionSix).setVisibility(View.VISIBLE);
        }
        else{
            showQuestionSix.setImageResource(R.drawable.ic_plus);
            findViewById(R.id.questionSix).setVisibility(View.GONE);
        }
    }

    public void showhideQ7(View v){
        AppPreferences.IncrementClick(this);
        if(findViewById(R.id.questionSeven).getVisibility() == View.GONE) {
            showQuestionSeven.setImageResource(R.drawable.ic_close_black_24dp);
            findViewById(R.id.questionSeven).setVisibility(View.VISIBLE);
        }
        else{
            showQuestionSeven.setImageResource(R.drawable.ic_plus);
            findViewById(R.id.questionSeven).setVisibility(View.GONE);
        }
    }

    public void showhideQ8(View v){
        AppPreferences.IncrementClick(this);
        if(findViewById(R.id.questionEight).getVisibility() == View.GONE) {
            showQuestionEight.setImageResource(R.drawable.ic_close_black_24dp);
            findViewById(R.id.questionEight).setVisibility(View.VISIBLE);
        }
        else{
            showQuestionEight.setImageResource(R.drawable.ic_plus);
            findViewById(R.id.questionEight).setVisibility(View.GONE);
        }
    }

    public void showhideQ9(View v){
        AppPreferences.IncrementClick(this);
        if(findViewById(R.id.questionnine).getVisibility() == View.GONE) {
            showQuestionNine.setImageResource(R.drawable.ic_close_black_24dp);
            findViewById(R.id.questionnine).setVisibility(View.VISIBLE);
        }
        else{
            showQuestionNine.setImageResource(R.drawable.ic_plus);
            findViewById(R.id.questionnine).setVisibility(View.GONE);
        }
    }

    /**
     * The last toggle; adding a question needs a new icon field, a lookup in initViews and another
     * method of this same shape.
     */
    public void showhideQ10(View v){
        AppPreferences.IncrementClick(this);
        if(findViewById(R.id.questionTen).getVisibility() == View.GONE) {
            showQuestionTen.setImageResource(R.drawable.ic_close_black_24dp);
            findViewById(R.id.questionTen).setVisibility(View.VISIBLE);
        }
        else{
            showQuestionTen.setImageResource(R.drawable.ic_plus);
            findViewById(R.id.questionTen).setVisibility(View.GONE);
        }
    }


}
