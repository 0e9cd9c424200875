package com.valderel.flpmaps.screens.livetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.os.Looper;
import android.util.Size;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.prefrences.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adding a friend by code (typed or scanned), showing my own code, and the sharing help.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFriendsTest {

    private Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        AppPreferences.setString(app, "user_id", "me-uid");
        AppPreferences.setString(app, "user_code", "mycode12");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDatabase.destroyInstance();
    }

    @Test
    public void aCodeFoundInFirestoreMakesTheFriendAndStartsSharing() throws Exception {
        Map<String, Object> doc = new HashMap<>();
        doc.put("fcm_token", "lea-token");
        doc.put("user_code", "leacode1");
        FirebaseFirestore.getInstance().collection("live_location_sharing_users").document("lea-uid").set(doc);
        AddFriendsActivity screen = open();

        save(screen, "Lea", "leacode1");

        LiveTrackingTest.waitUntil(screen::isFinishing);
        FriendsTrackingModel lea = AppDatabase.getInstance().locationSharingDao().getUserDataById("lea-uid");
        assertEquals("Lea", lea.getUser_name());
        assertEquals("leacode1", lea.getUser_code());
        assertEquals("lea-token", lea.getUser_fcm_token());
        assertEquals(1, lea.getMe_sharing_with_friend());
        assertEquals(15 * 60 * 1000L, lea.getMine_end_time() - lea.getMine_start_time());
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("live_loc_tracking_worker").get();
        assertEquals(WorkInfo.State.RUNNING, work.get(0).getState());
    }

    @Test
    public void codesThatFindNoFriendAreRefused() throws Exception {
        AddFriendsActivity screen = open();

        save(screen, "Nobody", "nocode99");
        LiveTrackingTest.waitUntil(() -> "No user exists with this id".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        save(screen, "Me", "MYCODE12");
        assertEquals("You cannot add yourself as a friend", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDatabase.getInstance().locationSharingDao().getAllUsers().isEmpty());
    }

    @Test
    public void aScannedCodeFillsTheCodeBox() {
        AddFriendsActivity screen = open();

        screen.findViewById(R.id.scanBtn).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ScanQrCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "scan1234"));

        assertEquals("scan1234", ((EditText) screen.findViewById(R.id.registeredCodeBoxEtv)).getText().toString());
    }

    @Test
    @Config(shadows = OneTextCodeDecoder.class, instrumentedPackages = "com.google.mlkit.vision.common.internal")
    public void theScannerReturnsAScannedCodeToTheCodeBox() throws Exception {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        for (int format : new int[]{ImageFormat.PRIVATE, ImageFormat.YUV_420_888, 0x21 /* JPEG as the HAL names it */}) {
            sizes.addOutputSize(format, new Size(640, 480)).addOutputSize(format, new Size(320, 240));
        }
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", back);
        AddFriendsActivity screen = open();
        screen.findViewById(R.id.scanBtn).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();

        ScanQrCodeActivity scanner = keep(Robolectric.buildActivity(ScanQrCodeActivity.class, scan.intent)).setup().get();
        // CameraX keeps the bound use cases in its LifecycleCameraRepository; ImageAnalysis has no getter for its analyzer
        Object cameras = ReflectionHelpers.callStaticMethod(
                Class.forName("androidx.camera.lifecycle.LifecycleCameraRepository"), "getInstance");
        LiveTrackingTest.waitUntil(
                () -> !ReflectionHelpers.<Collection<?>>callInstanceMethod(cameras, "getLifecycleCameras").isEmpty());
        LifecycleCamera camera = ReflectionHelpers.<Collection<LifecycleCamera>>callInstanceMethod(
                cameras, "getLifecycleCameras").iterator().next();
        UseCase analysis = camera.getUseCases().stream().filter(ImageAnalysis.class::isInstance).findFirst().get();
        ImageAnalysis.Analyzer analyzer = ReflectionHelpers.getField(analysis, "mSubscribedAnalyzer");
        // the frame as CameraX hands it on: an android.media.Image in its ImageProxy
        analyzer.analyze(ReflectionHelpers.callConstructor(
                Class.forName("androidx.camera.core.AndroidImageProxy").asSubclass(ImageProxy.class),
                ReflectionHelpers.ClassParameter.from(Image.class, yuvFrame())));

        LiveTrackingTest.waitUntil(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("dog00002", ((EditText) screen.findViewById(R.id.registeredCodeBoxEtv)).getText().toString());
    }

    @Test
    public void shareQrShowsMyCodeAndKeepsIt() throws Exception {
        AppPreferences.setString(app, "user_code", null);
        ShareQrScreen screen = keep(Robolectric.buildActivity(ShareQrScreen.class)).setup().get();

        String shown = ((TextView) screen.findViewById(R.id.uidTv)).getText().toString();
        assertEquals(8, shown.length());
        assertEquals(shown, AppPreferences.getString(app, "user_code", ""));
        ImageView qr = screen.findViewById(R.id.image);
        LiveTrackingTest.waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(shown, LiveTrackingTest.decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
    }

    @Test
    public void helpOpensEachGuideWithAllItsSteps() {
        AddFriendsActivity screen = open();
        screen.findViewById(R.id.btnQuestionMark).performClick();
        Intent help = shadowOf(screen).getNextStartedActivity();
        MainHelp mainHelp = keep(Robolectric.buildActivity(MainHelp.class, help)).setup().get();

        int[] questions = {R.id.question1Btn, R.id.question2Btn, R.id.question3Btn};
        int[] guides = {R.array.find_code_guide, R.array.add_friend_guide, R.array.share_code_guide};
        for (int i = 0; i < questions.length; i++) {
            mainHelp.findViewById(questions[i]).performClick();
            Intent guide = shadowOf(mainHelp).getNextStartedActivity();
            HelpDescriptionActivity steps = keep(Robolectric.buildActivity(HelpDescriptionActivity.class, guide)).setup().get();
            RecyclerView list = steps.findViewById(R.id.guideRv);
            assertEquals(app.getResources().getStringArray(guides[i]).length, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void editingAFriendSavesTheNewNicknameHere() {
        FriendsTrackingModel lea = new FriendsTrackingModel();
        lea.setUser_id("lea-uid");
        lea.setUser_name("Lea");
        lea.setUser_code("leacode1");
        AppDatabase.getInstance().locationSharingDao().insertUser(lea);
        Intent edit = new Intent(app, AddFriendsActivity.class)
                .putExtra("name", "Lea").putExtra("uid", "lea-uid").putExtra("user_code", "leacode1");
        AddFriendsActivity screen = keep(Robolectric.buildActivity(AddFriendsActivity.class, edit)).setup().get();

        save(screen, "Lea B", "leacode1");

        assertTrue(screen.isFinishing());
        assertEquals("Lea B", AppDatabase.getInstance().locationSharingDao().getUserDataById("lea-uid").getUser_name());
    }

    private AddFriendsActivity open() {
        return keep(Robolectric.buildActivity(AddFriendsActivity.class)).setup().get();
    }

    private void save(AddFriendsActivity screen, String name, String code) {
        ((EditText) screen.findViewById(R.id.nickNameEtv)).setText(name);
        ((EditText) screen.findViewById(R.id.registeredCodeBoxEtv)).setText(code);
        screen.findViewById(R.id.saveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> ActivityController<T> keep(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    /**
     * Stands for ML Kit's barcode decoder, a native library that cannot load on the JVM: it finds one text code,
     * "dog00002", in any frame.
     */
    @Implements(MobileVisionBase.class)
    public static class OneTextCodeDecoder {
        @Implementation
        protected Task<List<Barcode>> processBase(InputImage image) {
            return Tasks.forResult(Collections.singletonList(new Barcode((BarcodeSource) Proxy.newProxyInstance(
                    BarcodeSource.class.getClassLoader(), new Class<?>[]{BarcodeSource.class},
                    (proxy, method, args) -> method.getName().equals("getValueType") ? (Object) Barcode.TYPE_TEXT
                            : method.getName().equals("getRawValue") ? "dog00002" : null))));
        }
    }

    private static Image yuvFrame() {
        Image.Plane plane = new Image.Plane() {
            @Override public int getRowStride() { return 2; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return ByteBuffer.allocate(4); }
        };
        return new Image() {
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return 2; }
            @Override public int getHeight() { return 2; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Plane[] getPlanes() { return new Plane[]{plane, plane, plane}; }
            @Override public void close() { }
        };
    }
}
