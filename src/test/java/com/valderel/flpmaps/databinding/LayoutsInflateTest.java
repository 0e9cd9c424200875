package com.valderel.flpmaps.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.valderel.flpmaps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class inflates its layout: the layout exists, its root is the binding's root class,
 * and every view the binding looks up is there with its class (bind() throws on a missing id, the
 * cast on a wrong class). Inflated in an activity, so the map fragments are created as well.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Parameters(name = "{0}")
    public static List<Object[]> bindings() throws Exception {
        File dir = new File(ClassLoader.getSystemResource(
                "com/valderel/flpmaps/databinding/ActivityMainBinding.class").toURI()).getParentFile();
        List<Object[]> out = new ArrayList<>();
        for (String name : dir.list()) {
            if (name.endsWith("Binding.class")) {
                out.add(new Object[]{name.substring(0, name.length() - ".class".length())});
            }
        }
        out.sort((a, b) -> ((String) a[0]).compareTo((String) b[0]));
        return out;
    }

    private final String binding;

    public LayoutsInflateTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflates() throws Exception {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = host.setup().get().getLayoutInflater();

        Class<?> cls = Class.forName("com.valderel.flpmaps.databinding." + binding);
        ViewBinding b = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        assertNotNull(b.getRoot());
    }
}
