/*
 * Creates and tracks the app's dialogs: loaders, snackbars, toasts, alert popups, permission
 * prompts, subscription notices, an exit popup and a map-style bottom sheet. A single enum
 * constant holds the shared state, so every screen that calls it works on the same fields. mDialog
 * holds the loader, alert holds most AlertDialog popups, bottomSheetDialog holds the latest bottom
 * sheet, and mPopupDialog holds the exit popup. Most alert builders call cancelDialog before
 * storing a new dialog, so only one of those stays tracked at a time. The exit popup must be built
 * by initExitAppPopUp before showExitAdDialog can show it.
 */
package com.valderel.flpmaps.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.InAppPurchase;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.Date;

/**
 * A one-constant enum acts as a process-wide singleton; all callers share the fields below, so a
 * dialog stored from one screen can be dismissed from another.
 */
public enum Dialogs {INSTANCE;
    /**
     * Holds the current loader from the showLoader variants; it keeps its reference after
     * dismissal, which is why the checks test isShowing and not only null.
     */
    public Dialog mDialog;
    /**
     * The one AlertDialog slot shared by most popup methods; button handlers dismiss through this
     * field, so they act on whatever dialog it holds at click time.
     */
    private AlertDialog alert;
    /**
     * Cancelled by dismissDialog whenever it is non-null.
     */
    private CountDownTimer timer;
    private int progress = 0;
    private int counter = 0;
    private int totalTime = 60;
    /**
     * Latest bottom sheet from showPermissionsDialog or showMapsStyleDialog; each call replaces
     * the reference, and dismissDialog closes it if it is showing.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Exit popup built by initExitAppPopUp; it is kept after dismissal so showExitAdDialog can
     * show the same instance again.
     */
    public Dialog mPopupDialog;

    /**
     * Display toast.
     *
     * @param activity
     * @param msg
     */
    public void showToast(Context activity, String msg) {
        // Short-duration toast; any Context works here, not only an Activity.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismiss dialog.
     */
    public void dismissDialog() {
        // Closes the shared slots in order: loader, bottom sheet, timer, then alert through
        // cancelDialog. The outer catch keeps failures from reaching the caller, but a throw in an
        // early step skips the later ones.
        try {
            if (mDialog != null && isShowing()) {
                mDialog.dismiss();
            }
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) bottomSheetDialog.dismiss();

            // The timer has its own catch, so a failure while cancelling it still lets
            // cancelDialog run.
            if (timer != null) try {
                timer.cancel();
            } catch (Exception e) {
                Utils.showLogs("Dialogs ", "Exception" + e);
            }
            cancelDialog();

        } catch (Exception e) {
            Utils.showLogs("Dialogs ", "Exception" + e);
        }
    }

    /* Check dialog is visible
     *
     * @return
     */
    public boolean isShowing() {
        // Reports only on the loader in mDialog; alert, bottom sheet and exit popup are not part
        // of this check.
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Show loader.
     *
     * @param mCurrentActivity
     */
    public void showLoader(final Activity mCurrentActivity) {
        // Returns early while a loader is on screen, so repeated calls never stack loaders; a
        // dismissed loader is replaced by a new Dialog.
        if (mDialog != null && mDialog.isShowing()) return;
        // A finishing activity gets no new dialog, and mDialog keeps whatever it held before.
        if (!mCurrentActivity.isFinishing()) {
            mDialog = new Dialog(mCurrentActivity, R.style.actionSheetTheme);
            mDialog.setContentView(R.layout.loading);
            // Back press does not close it, so the caller must end it with dismissDialog.
            mDialog.setCancelable(false);
            mDialog.show();
        }
    }

    /**
     * Behaves like showLoader(Activity): same early return, finishing check, layout and
     * non-cancelable setting.
     */
    public void showLoader(Activity mCurrentActivity, String sMessage) {
        if (mDialog != null && mDialog.isShowing()) return;
        if (!mCurrentActivity.isFinishing()) {
            mDialog = new Dialog(mCurrentActivity, R.style.actionSheetTheme);
            mDialog.setContentView(R.layout.loading);
            mDialog.setCancelable(false);
            mDialog.show();
        }
    }

    /**
     * Back press closes this variant. No finishing check is made, since a plain Context is passed.
     */
    public void showLoaderCancelable(final Context mContext) {
        if (mDialog != null && mDialog.isShowing()) return;
        mDialog = new Dialog(mContext, R.style.actionSheetTheme);
        mDialog.setContentView(R.layout.loading);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * Show info message.
     *
     * @param context
     * @param parentLayout
     * @param errorMessage
     */
    public void showInfo(Context context, View parentLayout, String errorMessage) {

        // Long-duration snackbar anchored on parentLayout; it differs from showSuccessMsg only in
        // its background color.
        Snackbar snackbar = Snackbar.make(parentLayout, errorMessage, Snackbar.LENGTH_LONG);
        // The color resource is resolved through ContextCompat against the given context.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.black_transparent));
        snackbar.show();

    }

    public void showErrorDialog(Context context, String errorMessage) {
    }

    /**
     * Show success message.
     *
     * @param context
     * @param parentLayout
     * @param errorMessage
     */
    public void showSuccessMsg(Context context, View parentLayout, String errorMessage) {


        // Same steps as showInfo, with the green background.
        Snackbar snackbar = Snackbar.make(parentLayout, errorMessage, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.green));
        snackbar.show();

    }

    /**
     * The dialog is local and not stored in alert, so cancelDialog and dismissDialog cannot reach
     * it; the user closes it by touching outside or pressing back.
     */
    public void showRemoteDevicePopUp(final Activity mCurrentActivity) {
        if (!mCurrentActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root because the builder supplies the container, so layout
            // params on the layout's root element are not applied.
            builder.setView(inflater.inflate(R.layout.help_layout_anittheft, null));
            AlertDialog dialog = builder.create();

            // A transparent window background lets the layout's own shape show in place of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);

            // Finishing is checked again right before show, because showing a window on an
            // activity that is going away can throw.
            if (!mCurrentActivity.isFinishing()) {
                dialog.show();

            }

        }
    }

    /**
     * Same pattern as showRemoteDevicePopUp with the guest login layout; the dialog is local and
     * closes on an outside touch.
     */
    public void showGuestPopup(final Activity mCurrentActivity) {
        if (!mCurrentActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            builder.setView(inflater.inflate(R.layout.guest_login_dialog, null));
            AlertDialog dialog = builder.create();

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);

            if (!mCurrentActivity.isFinishing()) {
                dialog.show();

            }

        }
    }

    /**
     * Closes any tracked alert, then stores this progress dialog in alert so cancelDialog or
     * dismissDialog can end it; outside touches do not close it.
     */
    public void showProgressDialog(final Activity mCurrentActivity) {
        cancelDialog();
        // Failures while building or showing are logged and not thrown to the caller.
        try {
            if (!mCurrentActivity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
                LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.setView(inflater.inflate(R.layout.loading_dialog_layout, null));
                alert = builder.create();
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alert.setCanceledOnTouchOutside(false);

                if (!mCurrentActivity.isFinishing()) {
                    alert.show();

                }

            }
        } catch (Exception e) {
            Utils.showLogs("Dialogs ", "Exception " + e);
        }
    }

    /**
     * Replaces any tracked alert with the waiting layout; the close icon and the OK button both
     * only dismiss it.
     */
    public void showWaitingDialog(final Activity mCurrentActivity) {

        // cancelDialog runs before the new dialog is stored, so the one being replaced is
        // dismissed and does not stay on screen untracked.
        cancelDialog();
        if (!mCurrentActivity.isFinishing()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.waiting_dialog_layout, null);
            builder.setView(view);

            ImageView cancelBtn = view.findViewById(R.id.cancelBtn);

            Button okBtn = view.findViewById(R.id.okBtn);

            // These listeners are attached before alert is assigned below. That works because they
            // read the field at click time, after create has stored this dialog.
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });


            // Stored in alert so that the listeners above and cancelDialog both reach this dialog.
            alert = builder.create();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.setCanceledOnTouchOutside(false);
            if (!mCurrentActivity.isFinishing())
                alert.show();
        }
    }

    /**
     * Same flow as showWaitingDialog with the failed layout; the try-again button, like the close
     * icon, only dismisses the dialog.
     */
    public void showFailedDialog(final Activity mCurrentActivity) {

        cancelDialog();
        if (!mCurrentActivity.isFinishing()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.failed_dialog_layout, null);
            builder.setView(view);

            ImageView cancelBtn = view.findViewById(R.id.cancelBtn);

            Button tryAgainBtn = view.findViewById(R.id.tryAgainBtn);

            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });

            tryAgainBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });


            alert = builder.create();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.setCanceledOnTouchOutside(false);
            if (!mCurrentActivity.isFinishing())
                alert.show();
        }
    }

    /**
     * Same flow again with the time-over layout, whose title, image and text are used as the
     * layout defines them.
     */
    public void showTimeOverDialog(final Activity mCurrentActivity) {

        cancelDialog();
        if (!mCurrentActivity.isFinishing()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.timeover_dialog_layout, null);
            builder.setView(view);

            ImageView cancelBtn = view.findViewById(R.id.cancelBtn);

            Button okBtn = view.findViewById(R.id.okBtn);

            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });


            alert = builder.create();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.setCanceledOnTouchOutside(false);
            if (!mCurrentActivity.isFinishing())
                alert.show();
        }

    }
    /**
     * Reuses the time-over layout and overwrites its title, image and description with the no-GPS
     * resources, so that layout must keep the ids titleTv, noInternetImg and descriptionTv for
     * this method to work.
     */
    public void showGpsOffDialog(final Activity mCurrentActivity) {

        cancelDialog();
        if (!mCurrentActivity.isFinishing()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.timeover_dialog_layout, null);
            builder.setView(view);

            TextView title = view.findViewById(R.id.titleTv);
            title.setText(mCurrentActivity.getString(R.string.no_gps_title));

            ImageView noInterntImageiv=view.findViewById(R.id.noInternetImg);
            noInterntImageiv.setImageDrawable(ContextCompat.getDrawable(mCurrentActivity,R.drawable.ic_no_gps_connection));
            TextView description = view.findViewById(R.id.descriptionTv);
            description.setText(mCurrentActivity.getString(R.string.no_gps_description));

            ImageView cancelBtn = view.findViewById(R.id.cancelBtn);



            Button okBtn = view.findViewById(R.id.okBtn);

            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });


            alert = builder.create();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.setCanceledOnTouchOutside(false);
            if (!mCurrentActivity.isFinishing())
                alert.show();
        }

    }

    /**
     * The dialog is local, not tracked in alert; it is centred through the window gravity and
     * closes on an outside touch.
     */
    public void displayThirtyFiveMinsDialog(final Activity mCurrentActivity) {
        if (!mCurrentActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            builder.setView(inflater.inflate(R.layout.request_limit_dialog, null));
            AlertDialog dialog = builder.create();

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Gravity is changed on the window attributes before show, when the window is first
            // added.
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            dialog.setCanceledOnTouchOutside(true);

            if (!mCurrentActivity.isFinishing()) {
                dialog.show();

            }

        }
    }

    /**
     * Builds the exit popup but does not show it; showExitAdDialog must be called afterwards. A
     * popup that is already showing is dismissed first, then the field is replaced.
     */
    public void initExitAppPopUp(final Activity mContext) {
        dismissExitAdDialog();
        if (!mContext.isFinishing()) {
            mPopupDialog = new Dialog(mContext, R.style.actionSheetTheme);
            mPopupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mPopupDialog.setContentView(R.layout.popup_ad_layout);
            // Full width and content height are set after setContentView so that the theme's
            // default window size does not narrow the popup.
            mPopupDialog.getWindow().setLayout(
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            // The share buttons call ActivityStackManager helpers and leave the popup open.
            mPopupDialog.findViewById(R.id.messengerBtn).setOnClickListener(view -> ActivityStackManager.shareOnMessenger(mContext));
            mPopupDialog.findViewById(R.id.whatsAppBtn).setOnClickListener(view -> ActivityStackManager.shareOnWhatsApp(mContext));
            mPopupDialog.findViewById(R.id.smsBtn).setOnClickListener(view -> ActivityStackManager.shareOnSMS(mContext));
            mPopupDialog.findViewById(R.id.facebookBtn).setOnClickListener(view -> Utils.getOpenFacebookIntent(mContext));
            mPopupDialog.findViewById(R.id.cancel_action).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissExitAdDialog();
                }
            });
            // Dismisses the popup first, then sends the user to the home screen through exitApp.
            mPopupDialog.findViewById(R.id.exitapp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissExitAdDialog();
                    exitApp(mContext);
                }
            });
            // Dismisses the popup, then hands off to ActivityStackManager.rateUs.
            mPopupDialog.findViewById(R.id.rateUsBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissExitAdDialog();
                    ActivityStackManager.rateUs(mContext);
                }
            });


        }
    }

    /**
     * Dismisses only when the popup is showing; mPopupDialog stays set so it can be shown again.
     * Exceptions are logged.
     */
    public void dismissExitAdDialog() {
        try {
            if (isShowingExitAdDialog()) {
                if (mPopupDialog != null) {
                    mPopupDialog.dismiss();
                }
            }
        } catch (Exception e) {
            Utils.showLogs("Dialogs ", "Exception" + e);
        }
    }

    /**
     * Works as a toggle: if the popup is visible it is dismissed and the method returns; otherwise
     * the stored popup is shown. For example, a first call shows it and a second call hides it.
     * Nothing happens until initExitAppPopUp has built one.
     */
    public void showExitAdDialog() {
        try {
            if (isShowingExitAdDialog()) {
                if (mPopupDialog != null) {
                    mPopupDialog.dismiss();
                    return;
                }
            }

            if (mPopupDialog != null) {
                mPopupDialog.show();
            }
        } catch (Exception e) {
        }
    }

    public boolean isShowingExitAdDialog() {
        return mPopupDialog != null && mPopupDialog.isShowing();
    }

    /**
     * Does not finish the activity on success. It starts the home activity with a new-task intent,
     * so the app moves to the background, and it calls finish only if startActivity throws.
     */
    public static void exitApp(Activity parent) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NEW_TASK lets the home activity start in its own task from this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            parent.startActivity(intent);
        } catch (Exception e) {
            parent.finish();
        }
    }

    /**
     * Replaces any tracked alert. Cancel dismisses it, while the app-info button runs only the
     * caller's listener, so that listener must close the dialog itself, for example through
     * cancelDialog.
     */
    public void showBgLocPermissionsDialog(final Activity mCurrentActivity, View.OnClickListener onClickListener) {
        cancelDialog();
        if (!mCurrentActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.background_permissions_description_dialog, null);
            builder.setView(view);

            Button cancelBtn = view.findViewById(R.id.cancelBtn);
            Button appInfoBtn = view.findViewById(R.id.appInfoBtn);


            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });

            appInfoBtn.setOnClickListener(onClickListener);


            alert = builder.create();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.setCanceledOnTouchOutside(false);
            if (!mCurrentActivity.isFinishing())
                alert.show();
        }
    }

    /**
     * Reuses the background-permission layout with the deny text. Both buttons run the same caller
     * listener and neither dismisses on its own, so the caller closes the dialog. The default
     * dialog frame is kept here.
     */
    public void showLocationPermissionsDenyDialog(final Activity mCurrentActivity, View.OnClickListener onClickListener) {
        cancelDialog();
        if (!mCurrentActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.background_permissions_description_dialog, null);
            builder.setView(view);

            Button cancelBtn = view.findViewById(R.id.cancelBtn);
            Button appInfoBtn = view.findViewById(R.id.appInfoBtn);

            TextView actionTextView = view.findViewById(R.id.permissionsTv);
            // Replaces the layout's permission text with the deny message; the buttons keep the
            // labels the layout gives them.
            actionTextView.setText(R.string.deny_location_permission_text);


            cancelBtn.setOnClickListener(onClickListener);

            appInfoBtn.setOnClickListener(onClickListener);


            alert = builder.create();
            alert.setCanceledOnTouchOutside(false);
            if (!mCurrentActivity.isFinishing())
                alert.show();
        }
    }

    /**
     * Unlike the methods above, no cancelDialog runs first; the alert field is simply overwritten
     * with the new dialog.
     */
    public void showPermissionsDialogAboveMarshmallow(final Activity mCurrentActivity, View.OnClickListener onClickListener, View.OnClickListener cancelClickLIstener) {
        if (!mCurrentActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.permissions_dialog_above_marshmallow, null);
            builder.setView(view);

            Button cancelBtn = view.findViewById(R.id.cancelBtn);
            Button appInfoBtn = view.findViewById(R.id.appInfoBtn);
            TextView privacyText = view.findViewById(R.id.privacyText);

            // The allow action is left wholly to the caller's listener, which also decides whether
            // to dismiss.
            appInfoBtn.setOnClickListener(onClickListener);

            // Cancel dismisses first, then forwards to the caller's cancel listener with the
            // cancel button as the clicked view.
            cancelBtn.setOnClickListener(v -> {
                alert.dismiss();
                cancelClickLIstener.onClick(cancelBtn);
            });

            // The privacy text closes the dialog and opens the policy screen through
            // ActivityStackManager.
            privacyText.setOnClickListener(v -> {
                alert.dismiss();
                ActivityStackManager.gotoPrivacyPolicy(mCurrentActivity);
            });


            alert = builder.create();
            alert.setCanceledOnTouchOutside(false);
            if (!mCurrentActivity.isFinishing())
                alert.show();
        }
    }

    /**
     * The roles are reversed from the previous method: cancel runs the caller's listener without
     * dismissing, while the app-info button dismisses and opens the app's permission settings
     * itself.
     */
    public void showActivityPermissionsDialogAbovePie(final Activity mCurrentActivity, View.OnClickListener onClickListener) {
        if (!mCurrentActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.physical_activity_permission_dialog, null);
            builder.setView(view);

            Button cancelBtn = view.findViewById(R.id.cancelBtn);
            Button appInfoBtn = view.findViewById(R.id.appInfoBtn);


            cancelBtn.setOnClickListener(onClickListener);

            appInfoBtn.setOnClickListener(v -> {
                alert.dismiss();
                Utils.openPermissionsSettings(mCurrentActivity);
            });


            alert = builder.create();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.setCanceledOnTouchOutside(false);
            if (!mCurrentActivity.isFinishing())
                alert.show();
        }
    }

    /**
     * Confirm dialog anchored at the bottom. deleteTxt becomes the action label, and the caller's
     * listener runs on that action without dismissing, so the caller ends it with cancelDialog. No
     * earlier alert is cancelled first.
     */
    public void showDeleteDialog(final Activity mCurrentActivity, String deleteTxt, View.OnClickListener onClickListener) {
        if (!mCurrentActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.delete_dialog, null);
            builder.setView(view);

            Button cancelBtn = view.findViewById(R.id.cancelBtn);
            TextView okBtn = view.findViewById(R.id.okBtn);

            okBtn.setText(deleteTxt);


            okBtn.setOnClickListener(onClickListener);

            cancelBtn.setOnClickListener(v -> alert.dismiss());


            alert = builder.create();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Gravity.BOTTOM on the window attributes pins the dialog to the bottom edge of the
            // screen.
            alert.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            alert.setCanceledOnTouchOutside(true);
            if (!mCurrentActivity.isFinishing())
                alert.show();
        }
    }

    /**
     * Picks its texts from the purchase's notification type; types other than 3, 5, 6 and 10 keep
     * the layout's default texts. Any earlier tracked alert is dismissed before this one is
     * stored.
     */
    public void showSubscriptionDialog(final Activity mCurrentActivity, InAppPurchase inAppPurchase) {

        cancelDialog();
        if (!mCurrentActivity.isFinishing()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
            LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.subscription_dialog_layout, null);
            builder.setView(view);

            ImageView subscriptionIcon = view.findViewById(R.id.subscriptionIcon);
            TextView titleTv = view.findViewById(R.id.titleTv);
            TextView description = view.findViewById(R.id.descTv);
            TextView subscriptionBtn = view.findViewById(R.id.subscriptionBtn);
            TextView remind_later_btn = view.findViewById(R.id.remindLaterBtn);

            // Only type 3 hides remind-later and relabels the main button; the other handled types
            // change only the description.
            switch (inAppPurchase.getNotificationType()) {
                case 3: //Cancel notification type

                    try {
                        titleTv.setText("Subscription Cancelled");
                        subscriptionIcon.setImageResource(R.drawable.ic__subscription_cancel);
                        // The expiry string is parsed as epoch milliseconds, formatted with the
                        // pattern dd, MMM yyyy, and appended after the cancelled text with a space
                        // between them.
                        description.setText(mCurrentActivity.getResources().getString(R.string.sub_cancelled_text1) + " " + Utils.getDate("dd, MMM yyyy", new Date(Long.valueOf(inAppPurchase.getExpiryTimeMillis()))));
                        remind_later_btn.setVisibility(View.GONE);
                        subscriptionBtn.setText(mCurrentActivity.getResources().getString(R.string.okay));

                    } catch (OutOfMemoryError e) {
                        Utils.showLogs("Dialogs ", "Exception: " + e);
                    }
                    break;
                case 5: //Grace_Period notification type
                    description.setText(mCurrentActivity.getResources().getString(R.string.grace_period));
                    break;
                case 6: //Account Hold notification type
                    description.setText(mCurrentActivity.getResources().getString(R.string.account_hold));
                    break;
                case 10: // pause notification type
                    description.setText(mCurrentActivity.getResources().getString(R.string.account_paused));
                    break;
            }

            subscriptionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both preference flags are set to false before any navigation, whatever the
                    // notification type.
                    AppPreferences.setShowSubBtn(mCurrentActivity, false);
                    AppPreferences.setShowSubDialog(mCurrentActivity, false);
                    // Type 3 only dismisses; every other type opens the store's subscription page
                    // before dismissing.
                    if (inAppPurchase.getNotificationType() == 3) {

                    } else {
                        // The page address is built from the purchase sku and this app's package
                        // name, then opened with an ACTION_VIEW intent.
                        String url = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", inAppPurchase.getPurchaseSku(), mCurrentActivity.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        mCurrentActivity.startActivity(intent);
                    }
                    alert.dismiss();
                }
            });

            remind_later_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remind later sets only the show-button flag, to true, and leaves the dialog
                    // flag unchanged.
                    AppPreferences.setShowSubBtn(mCurrentActivity, true);
                    alert.dismiss();
                }
            });


            alert = builder.create();
            // No transparent background is set, so the default dialog frame is kept.
            alert.setCanceledOnTouchOutside(false);

            if (!mCurrentActivity.isFinishing())
                alert.show();
        }
    }

    /**
     * Dismisses only the alert slot and leaves mDialog, the bottom sheet and the exit popup alone;
     * the field keeps its reference, and dismiss errors are logged.
     */
    public void cancelDialog() {
        try {
            if (alert != null && alert.isShowing()) {
                alert.dismiss();
            }
        } catch (Exception e) {
            Utils.showLogs("Dialogs", "Exception " + e.getMessage());
        }
    }

    /**
     * Shows a bottom sheet with the camera-permission layout. Each call stores a new sheet in
     * bottomSheetDialog without closing an earlier one.
     */
    public void showPermissionsDialog(Activity mCurrentActivity, String type) {

        View view;
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.camera_permission_dialog, null);
        bottomSheetDialog = new BottomSheetDialog(mCurrentActivity, R.style.CustomBottomSheetDialog);
        TextView titleTv = view.findViewById(R.id.titleTv);
        MaterialButton allowBtn = view.findViewById(R.id.allowBtn);
        MaterialButton cancelBtn = view.findViewById(R.id.cancelBtn);

        // Allow dismisses the sheet first, then opens the app's permission settings.
        allowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                Utils.openPermissionsSettings(mCurrentActivity);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // Content is set after the listeners are wired; an outside touch closes the sheet.
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // Only the finishing state is checked here, while showMapsStyleDialog also checks
        // isDestroyed.
        if (!mCurrentActivity.isFinishing()) {
            bottomSheetDialog.show();

        }
    }

    /**
     * Lets the user pick one of three map styles. Each choice is saved to AppPreferences, marks
     * its own radio image checked and the other two unchecked, and is applied to googleMap at once
     * when a map is given. The sheet closes through doneBtn or an outside touch.
     */
    public void showMapsStyleDialog(Activity mCurrentActivity, GoogleMap googleMap){
        View view;
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.maps_bottom_dialog, null);

        // The stored style decides which radio starts checked; a value other than normal,
        // satellite or dark leaves all three as the layout draws them. The value must not be null,
        // because a switch on a null string throws NullPointerException.
        String mapStyle= AppPreferences.getMapStyle(mCurrentActivity);

       ImageFilterView basicRadioBtn = view.findViewById(R.id.basicRadioBtn);ImageFilterView satelliteRadioBtn = view.findViewById(R.id.satelliteRadioBtn);
       ImageFilterView darkRadioBtn = view.findViewById(R.id.darkRadioBtn);

       switch(mapStyle){
           case "normal":
               basicRadioBtn.setImageResource(R.drawable.radio_checked);
               break;
           case "satellite":
               satelliteRadioBtn.setImageResource(R.drawable.radio_checked);
               break;
           case "dark":
               darkRadioBtn.setImageResource(R.drawable.radio_checked);
               break;
       }

        view.findViewById(R.id.basicBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPreferences.setMapStyle(mCurrentActivity,"normal");
                basicRadioBtn.setImageResource(R.drawable.radio_checked);
                satelliteRadioBtn.setImageResource(R.drawable.radio_unchecked);
                darkRadioBtn.setImageResource(R.drawable.radio_unchecked);
                // With a null map the choice is still saved and the radios still update; the style
                // is applied only when a map is present. The light_map style is set first, then
                // the normal type.
                if(googleMap!=null){
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mCurrentActivity,R.raw.light_map));
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }

            }
        });view.findViewById(R.id.satelliteBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Satellite changes only the map type; whatever style was applied before stays set
                // on the map.
                AppPreferences.setMapStyle(mCurrentActivity,"satellite");
                satelliteRadioBtn.setImageResource(R.drawable.radio_checked);
                basicRadioBtn.setImageResource(R.drawable.radio_unchecked);
                darkRadioBtn.setImageResource(R.drawable.radio_unchecked);
                if(googleMap!=null){
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                }
            }
        });view.findViewById(R.id.darkBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPreferences.setMapStyle(mCurrentActivity,"dark");
                darkRadioBtn.setImageResource(R.drawable.radio_checked);
                basicRadioBtn.setImageResource(R.drawable.radio_unchecked);
                satelliteRadioBtn.setImageResource(R.drawable.radio_unchecked);

                // The type is set back to normal before the dark_map style is applied, so
                // switching from satellite shows the styled map.
                if(googleMap!=null){
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mCurrentActivity,R.raw.dark_map));
                }
            }
        });

        // A new sheet replaces bottomSheetDialog on each call; doneBtn reads the field at click
        // time, after this assignment.
        bottomSheetDialog = new BottomSheetDialog(mCurrentActivity, R.style.CustomBottomSheetDialog);
        MaterialButton doneBtn = view.findViewById(R.id.doneBtn);


        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // Both the finishing and the destroyed states are checked before show.
        if (!mCurrentActivity.isFinishing() && !mCurrentActivity.isDestroyed()) {
            bottomSheetDialog.show();

        }
    }
}
