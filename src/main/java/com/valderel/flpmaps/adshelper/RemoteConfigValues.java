/*
 * Keeps the app's ad settings (ad unit IDs, refresh limits, click counts and per-screen
 * banner/native flags) in one shared object, starting from built-in defaults and replacing them
 * with Firebase Remote Config values. getRemoteConfigValues sets a one-hour minimum fetch
 * interval, then fetches and activates asynchronously. On success it copies each remote key into a
 * field through the setters, where the three numeric setters drop values below their floors. On
 * success and on failure alike, it then starts three ad helpers with the caller's activity, so
 * after a successful fetch those helpers are started only once the new values are in place. Any
 * getter called before the fetch completes returns the field defaults.
 */
package com.valderel.flpmaps.adshelper;

import android.app.Activity;

import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigValues {
    /**
     * Created on the first getInstance call and held in a static field, so every caller shares one
     * set of values for the life of the process.
     */
    private static RemoteConfigValues instance = null;
    /**
     * Assigned only inside getRemoteConfigValues and null until then; the completion listener
     * reads it, so getRemoteConfigValues must have run before any remote value is read.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Log tag passed to Utils.showLogs; the leading space is part of the tag.
     */
    private String TAG = " RemoteConfig";
    /**
     * Not among the keys read in getRemoteConfigValues, so it changes only through
     * setAdmob_app_id.
     */
    private String admob_app_id = "test";
    /**
     * Ad unit defaults that getters return until a successful fetch. After that, each is replaced
     * by getString with no check on its content.
     */
    private String app_open_id = "YOUR_APP_OPEN_AD_UNIT_ID";
    private String banner_ad_unit_id = "YOUR_BANNER_AD_UNIT_ID";
    private String banner_collapsable = "YOUR_COLLAPSABLE_BANNER_AD_UNIT_ID";
    private String banner_language_help_id = "YOUR_LANGUAGE_HELP_BANNER_AD_UNIT_ID";
    private String insta_ad_unit_id = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private String splash_interstital = "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";
    private String native_ad_Advance = "YOUR_NATIVE_ADVANCED_AD_UNIT_ID";
    private String native_ad_popup = "YOUR_NATIVE_POPUP_AD_UNIT_ID";

    /**
     * Default of 1; setAd_free_clicks accepts only positive values, so this stays at least 1.
     */
    private long ad_free_clicks = 1;
    /**
     * Default of 60. setNativeAdRefreshRate ignores anything under 60, so the value never falls
     * below it.
     */
    private long nativeAdRefreshRate = 60;
    /**
     * Default of 30, read through getBannerAdRefreshRate; its setter ignores anything under 30.
     */
    private long collapsable_bannerAdRefreshRate = 30;
    /**
     * Each flag's default holds until a successful fetch, which then overwrites every flag in this
     * block with the result of getBoolean. These initial values are not given to Remote Config, so
     * they do not survive a successful fetch as fallbacks.
     */
    private boolean isNativeAdPreload = false;
    private boolean isShowCollapsableBanner = false;
    private boolean nativeNotBanner = false;
    private boolean lostPhoneNativeNotBanner = false;
    private boolean lostPhoneBannerCollapsable = false;
    private boolean lastHopeNativeNotBanner = false;
    private boolean lastHopeBannerCollapsable = false;
    private boolean liveTrackingNativeNotBanner = true;
    private boolean liveTrackingBannerCollapsable = false;
    private boolean myDetailsNativeNotBanner = false;
    private boolean myDetailsBannerCollapsable = false;
    private boolean addFriendNativeNotBanner = false;
    private boolean addFriendBannerCollapsable = false;
    private boolean findPhoneNativeNotBanner = false;
    private boolean findPhoneBannerCollapsable = true;
    private boolean is_Show_Banner_Lang_Help = true;
    private boolean is_Home_Banner_Collapsable = false;
    private boolean showNativeSmsScreen = true;
    private boolean shareQrNativeNotBanner = true;
    private boolean shareQrBannerCollapsable = false;

    /**
     * Private so the only instance comes from getInstance.
     */
    private RemoteConfigValues() {

    }

    /**
     * Lazily creates the shared instance on first use and returns the same object on every later
     * call.
     */
    public static RemoteConfigValues getInstance() {
        if (instance == null) {
            instance = new RemoteConfigValues();
        }
        return instance;
    }

    /**
     * Returns at once; the fields change later, inside the completion listener. mActivity is used
     * only to start the ad helpers in either branch.
     */
    public void getRemoteConfigValues(Activity mActivity) {

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A 3600-second minimum interval means Remote Config serves a fetch within an hour of the
        // last successful one from its cache instead of the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // fetchAndActivate makes fetched values active before the task completes, so the getters
        // called in the success branch read the new values. The listener has no executor argument
        // and so runs on the main thread.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // Success does not depend on updated. When nothing new was activated, the
                        // reads below still return the currently active Remote Config values.
                        if (task.isSuccessful()) {
                            // Only logged; both outcomes go through the same copy steps.
                            boolean updated = task.getResult();
                            Utils.showLogs(TAG, "Config params updated: " + updated);

                            // The numeric setters enforce floors. For example, a remote
                            // nativeAdRefreshRate of 45 is ignored and the field keeps 60, while
                            // 90 replaces it.
                            setAd_free_clicks(mFirebaseRemoteConfig.getLong("ad_free_clicks"));
                            setNativeAdPreload(mFirebaseRemoteConfig.getBoolean("isNativeAdPreload"));
                            // The remote key is is_collapsable_banner, while the field is
                            // isShowCollapsableBanner; a rename must keep the key string.
                            setShowCollapsableBanner(mFirebaseRemoteConfig.getBoolean("is_collapsable_banner"));
                            // The key collapsable_bannerAdRefreshRate feeds
                            // setBannerAdRefreshRate, which drops values below 30.
                            setBannerAdRefreshRate(mFirebaseRemoteConfig.getLong("collapsable_bannerAdRefreshRate"));
                            setNativeAdRefreshRate(mFirebaseRemoteConfig.getLong("nativeAdRefreshRate"));
                            setNativeNotBanner(mFirebaseRemoteConfig.getBoolean("nativeNotBanner"));
                            setHomeBannerCollapsable(mFirebaseRemoteConfig.getBoolean("is_Home_Banner_Collapsable"));
                            setIs_Show_Banner_Lang_Help(mFirebaseRemoteConfig.getBoolean("is_Show_Banner_Lang_Help"));

                            // Screen flags come in pairs: one chooses native over banner, the
                            // other chooses a collapsable banner. Each half is read from its own
                            // key.
                            setAddFriendBannerCollapsable(mFirebaseRemoteConfig.getBoolean("addFriendBannerCollapsable"));
                            setAddFriendNativeNotBanner(mFirebaseRemoteConfig.getBoolean("addFriendNativeNotBanner"));

                            setFindPhoneBannerCollapsable(mFirebaseRemoteConfig.getBoolean("findPhoneBannerCollapsable"));
                            setFindPhoneNativeNotBanner(mFirebaseRemoteConfig.getBoolean("findPhoneNativeNotBanner"));

                            setLostPhoneBannerCollapsable(mFirebaseRemoteConfig.getBoolean("lostPhoneBannerCollapsable"));
                            setLostPhoneNativeNotBanner(mFirebaseRemoteConfig.getBoolean("lostPhoneNativeNotBanner"));

                            setLastHopeBannerCollapsable(mFirebaseRemoteConfig.getBoolean("lastHopeBannerCollapsable"));
                            setLastHopeNativeNotBanner(mFirebaseRemoteConfig.getBoolean("lastHopeNativeNotBanner"));

                            setMyDetailsBannerCollapsable(mFirebaseRemoteConfig.getBoolean("myDetailsBannerCollapsable"));
                            setMyDetailsNativeNotBanner(mFirebaseRemoteConfig.getBoolean("myDetailsNativeNotBanner"));

                            setLiveTrackingBannerCollapsable(mFirebaseRemoteConfig.getBoolean("liveTrackingBannerCollapsable"));
                            setLiveTrackingNativeNotBanner(mFirebaseRemoteConfig.getBoolean("liveTrackingNativeNotBanner"));
                            setShowNativeSmsScreen(mFirebaseRemoteConfig.getBoolean("showNativeSmsScreen"));

                            setShareQrNativeNotBanner(mFirebaseRemoteConfig.getBoolean("shareQrNativeNotBanner"));
                            setShareQrBannerCollapsable(mFirebaseRemoteConfig.getBoolean("shareQrBannerCollapsable"));

                            // String IDs pass straight through with no check. Whatever getString
                            // returns for a key becomes the unit ID the helpers use next.
                            setApp_open_id(mFirebaseRemoteConfig.getString("app_open_id"));
                            setBanner_ad_unit_id(mFirebaseRemoteConfig.getString("banner_ad_unit_id"));
                            setBanner_collapsable(mFirebaseRemoteConfig.getString("banner_collapsable"));
                            setBanner_language_help_id(mFirebaseRemoteConfig.getString("banner_language_help_id"));
                            setNative_ad_Advance(mFirebaseRemoteConfig.getString("native_ad_Advance"));
                            setNative_ad_popup(mFirebaseRemoteConfig.getString("native_ad_popup"));
                            setInsta_ad_unit_id(mFirebaseRemoteConfig.getString("insta_ad_unit_id"));
                            setSplash_interstital(mFirebaseRemoteConfig.getString("splash_interstital"));

                            // These calls come after every setter, so the helpers started here see
                            // the fetched IDs and flags. Moving them above the setters would start
                            // them with the defaults.
                            InterstitialSplashHelper.getInstance().initAds(mActivity);
                            NativeAdsHelper.getInstance().preLoadAd(mActivity);
                            InterstitialAdHelper.getInstance().initAds(mActivity);

                            // Dumps the effective values after the setters. A rejected numeric
                            // value shows up here as the old value, not the remote one.
                            Utils.showLogs(TAG, "ad_free_clicks: " + ad_free_clicks
                                    + "\nisNativeAdPreload:===> " + isNativeAdPreload
                                    + "\nnativeNotBanner:===> " + nativeNotBanner
                                    + "\nis_Show_Banner_Lang_Help:===> " + is_Show_Banner_Lang_Help
                                    + "\nis_collapsable_banner:===> " + isShowCollapsableBanner
                                    + "\nbannerAdRefreshRate:===> " + collapsable_bannerAdRefreshRate
                                    + "\nnativeAdRefreshRate:===> " + nativeAdRefreshRate
                                    + "\napp_open_id:===> " + app_open_id
                                    + "\nbanner_ad_unit_id:===> " + banner_ad_unit_id
                                    + "\nbanner_collapsable:===> " + banner_collapsable
                                    + "\nbanner_language_help_id:===> " + banner_language_help_id
                                    + "\nnative_ad_Advance:===> " + native_ad_Advance
                                    + "\nnative_ad_popup:===> " + native_ad_popup
                                    + "\ninsta_ad_unit_id:===> " + insta_ad_unit_id
                                    + "\nsplash_interstital:===> " + splash_interstital
                            );

                        } else {
                            // The failure path starts the same three helpers in the same order
                            // with the current fields. Those are the defaults, or the values from
                            // an earlier successful fetch on this shared instance.
                            InterstitialSplashHelper.getInstance().initAds(mActivity);
                            NativeAdsHelper.getInstance().preLoadAd(mActivity);
                            InterstitialAdHelper.getInstance().initAds(mActivity);
                            Utils.showLogs(TAG, "Fetch failed");
                        }
                    }
                });

    }

    /**
     * Returns test unless setAdmob_app_id has been called, since no remote key feeds it.
     */
    public String getAdmob_app_id() {
        return admob_app_id;
    }

    public void setAdmob_app_id(String admob_app_id) {
        this.admob_app_id = admob_app_id;
    }

    public String getApp_open_id() {
        return app_open_id;
    }

    public void setApp_open_id(String app_open_id) {
        this.app_open_id = app_open_id;
    }

    public String getBanner_ad_unit_id() {
        return banner_ad_unit_id;
    }

    public void setBanner_ad_unit_id(String banner_ad_unit_id) {
        this.banner_ad_unit_id = banner_ad_unit_id;
    }

    public String getBanner_collapsable() {
        return banner_collapsable;
    }

    public void setBanner_collapsable(String banner_collapsable) {
        this.banner_collapsable = banner_collapsable;
    }

    /**
     * The getter keeps the field's is_ name rather than a bean-style name, so callers must use
     * this exact method.
     */
    public boolean is_Show_Banner_Lang_Help() {
        return is_Show_Banner_Lang_Help;
    }

    public void setIs_Show_Banner_Lang_Help(boolean is_Show_Banner_Lang_Help) {
        this.is_Show_Banner_Lang_Help = is_Show_Banner_Lang_Help;
    }

    public String getBanner_language_help_id() {
        return banner_language_help_id;
    }

    public void setBanner_language_help_id(String banner_language_help_id) {
        this.banner_language_help_id = banner_language_help_id;
    }

    public String getInsta_ad_unit_id() {
        return insta_ad_unit_id;
    }

    public void setInsta_ad_unit_id(String insta_ad_unit_id) {
        this.insta_ad_unit_id = insta_ad_unit_id;
    }

    public String getSplash_interstital() {
        return splash_interstital;
    }

    public void setSplash_interstital(String splash_interstital) {
        this.splash_interstital = splash_interstital;
    }

    public String getNative_ad_Advance() {
        return native_ad_Advance;
    }

    public void setNative_ad_Advance(String native_ad_Advance) {
        this.native_ad_Advance = native_ad_Advance;
    }

    public String getNative_ad_popup() {
        return native_ad_popup;
    }

    public void setNative_ad_popup(String native_ad_popup) {
        this.native_ad_popup = native_ad_popup;
    }

    public long getAd_free_clicks() {
        return ad_free_clicks;
    }

    /**
     * Only values above zero are stored. A remote 0 or a negative value keeps the previous count;
     * 3 is stored.
     */
    public void setAd_free_clicks(long ad_free_clicks) {
        if (ad_free_clicks > 0)
            this.ad_free_clicks = ad_free_clicks;
    }

    public long getNativeAdRefreshRate() {
        return nativeAdRefreshRate;
    }

    /**
     * The floor is 60: a remote 59 is ignored and 60 is accepted.
     */
    public void setNativeAdRefreshRate(long nativeAdRefreshRate) {
        if (nativeAdRefreshRate > 59)
            this.nativeAdRefreshRate = nativeAdRefreshRate;
    }

    /**
     * Returns the collapsable_bannerAdRefreshRate field despite the shorter name.
     */
    public long getBannerAdRefreshRate() {
        return collapsable_bannerAdRefreshRate;
    }

    /**
     * Values up to 29 are dropped, so the rate stays at least 30, its default.
     */
    public void setBannerAdRefreshRate(long bannerAdRefreshRate) {
        if (bannerAdRefreshRate > 29)
            collapsable_bannerAdRefreshRate = bannerAdRefreshRate;
    }

    public boolean isNativeAdPreload() {
        return isNativeAdPreload;
    }

    public void setNativeAdPreload(boolean nativeAdPreload) {
        isNativeAdPreload = nativeAdPreload;
    }

    public boolean isShowCollapsableBanner() {
        return isShowCollapsableBanner;
    }

    public void setShowCollapsableBanner(boolean showCollapsableBanner) {
        isShowCollapsableBanner = showCollapsableBanner;
    }

    public boolean isNativeNotBanner() {
        return nativeNotBanner;
    }

    public void setNativeNotBanner(boolean nativeNotBanner) {
        this.nativeNotBanner = nativeNotBanner;
    }

    /**
     * Writes is_Home_Banner_Collapsable; it is called with the is_Home_Banner_Collapsable key.
     */
    public void setHomeBannerCollapsable(boolean collapsable) {
        this.is_Home_Banner_Collapsable = collapsable;
    }

    public boolean is_Home_Banner_Collapsable() {
        return is_Home_Banner_Collapsable;
    }

    /**
     * Default false, overwritten from the liveTrackingBannerCollapsable key.
     */
    public void setLiveTrackingBannerCollapsable(boolean collapsable) {
        this.liveTrackingBannerCollapsable = collapsable;
    }

    /**
     * Defaults to true, unlike most screen flags, which start false.
     */
    public boolean isLiveTrackingNativeNotBanner() {
        return liveTrackingNativeNotBanner;
    }

    public void setLiveTrackingNativeNotBanner(boolean liveTrackingNativeNotBanner) {
        this.liveTrackingNativeNotBanner = liveTrackingNativeNotBanner;
    }

    public boolean isLiveTrackingBannerCollapsable() {
        return liveTrackingBannerCollapsable;
    }

    /**
     * Written from the lostPhoneBannerCollapsable key; read through isLostPhoneBannerCollapsable.
     */
    public void setLostPhoneBannerCollapsable(boolean collapsable) {
        this.lostPhoneBannerCollapsable = collapsable;
    }

    public boolean isLostPhoneNativeNotBanner() {
        return lostPhoneNativeNotBanner;
    }

    public void setLostPhoneNativeNotBanner(boolean lostPhoneNativeNotBanner) {
        this.lostPhoneNativeNotBanner = lostPhoneNativeNotBanner;
    }

    public boolean isLostPhoneBannerCollapsable() {
        return lostPhoneBannerCollapsable;
    }

    /**
     * The last-hope pair is read from the lastHopeBannerCollapsable and lastHopeNativeNotBanner
     * keys.
     */
    public void setLastHopeBannerCollapsable(boolean collapsable) {
        this.lastHopeBannerCollapsable = collapsable;
    }

    public boolean isLastHopeBannerCollapsable() {
        return lastHopeBannerCollapsable;
    }

    public void setLastHopeNativeNotBanner(boolean lastHopeNativeNotBanner) {
        this.lastHopeNativeNotBanner = lastHopeNativeNotBanner;
    }

    public boolean isLastHopeNativeNotBanner() {
        return lastHopeNativeNotBanner;
    }

    /**
     * The my-details pair starts false and is filled from two keys named like its fields.
     */
    public void setMyDetailsBannerCollapsable(boolean collapsable) {
        this.myDetailsBannerCollapsable = collapsable;
    }

    public boolean isMyDetailsBannerCollapsable() {
        return myDetailsBannerCollapsable;
    }

    public void setMyDetailsNativeNotBanner(boolean myDetailsNativeNotBanner) {
        this.myDetailsNativeNotBanner = myDetailsNativeNotBanner;
    }

    public boolean isMyDetailsNativeNotBanner() {
        return myDetailsNativeNotBanner;
    }

    /**
     * The add-friend pair is copied from the addFriendBannerCollapsable and
     * addFriendNativeNotBanner keys.
     */
    public void setAddFriendBannerCollapsable(boolean collapsable) {
        this.addFriendBannerCollapsable = collapsable;
    }

    public boolean isAddFriendBannerCollapsable() {
        return addFriendBannerCollapsable;
    }

    public void setAddFriendNativeNotBanner(boolean addFriendNativeNotBanner) {
        this.addFriendNativeNotBanner = addFriendNativeNotBanner;
    }

    public boolean isAddFriendNativeNotBanner() {
        return addFriendNativeNotBanner;
    }

    /**
     * findPhoneBannerCollapsable defaults to true; it is the only collapsable flag in its pair
     * that starts true.
     */
    public void setFindPhoneBannerCollapsable(boolean collapsable) {
        this.findPhoneBannerCollapsable = collapsable;
    }

    public boolean isFindPhoneBannerCollapsable() {
        return findPhoneBannerCollapsable;
    }

    public void setFindPhoneNativeNotBanner(boolean findPhoneNativeNotBanner) {
        this.findPhoneNativeNotBanner = findPhoneNativeNotBanner;
    }

    public boolean isFindPhoneNativeNotBanner() {
        return findPhoneNativeNotBanner;
    }

    /**
     * Defaults to true and is read from the showNativeSmsScreen key. This is the only per-screen
     * setting not set up as a native/banner pair.
     */
    public boolean isShowNativeSmsScreen() {
        return showNativeSmsScreen;
    }

    public void setShowNativeSmsScreen(boolean showNativeSmsScreen) {
        this.showNativeSmsScreen = showNativeSmsScreen;
    }

    /**
     * The share-QR pair defaults to native true and collapsable false.
     */
    public boolean isShareQrNativeNotBanner() {
        return shareQrNativeNotBanner;
    }

    public void setShareQrNativeNotBanner(boolean shareQrNativeNotBanner) {
        this.shareQrNativeNotBanner = shareQrNativeNotBanner;
    }

    public boolean isShareQrBannerCollapsable() {
        return shareQrBannerCollapsable;
    }

    /**
     * Replaced by the shareQrBannerCollapsable key, the last flag copied before the string IDs.
     */
    public void setShareQrBannerCollapsable(boolean shareQrBannerCollapsable) {
        this.shareQrBannerCollapsable = shareQrBannerCollapsable;
    }
}
