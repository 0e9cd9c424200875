/*
 * Lets the user pick an app language from a list and then applies it. Each row shows a display
 * name from the languages string array. The code at the same index in languageCodes decides
 * whether that row is drawn as selected. Tapping a row only records its code in selectedLanguage
 * and redraws the rows. The choice is kept only when saveLanguage or startNextScreen runs, which
 * saves it, switches the locale and replaces the current activity with MainActivity.
 */
package com.valderel.flpmaps.screens.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.MainActivity;
import com.valderel.flpmaps.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.ViewHolder> {

    /**
     * Display names, replaced in the constructor by the resource array. Its order must match
     * languageCodes index for index, and it must not hold more entries than that list.
     */
    private List<String> languages = new ArrayList<>();
    private List<String> languageCodes;
    /**
     * Code of the highlighted row, compared with the codes ignoring case. It starts from the saved
     * "lang" preference and falls back to "en".
     */
    private String selectedLanguage = "en";
    private Activity context;

    public LanguagesAdapter(Activity activity) {

        selectedLanguage = AppPreferences.getString(activity, "lang", "en");
        languages = Arrays.asList(activity.getResources().getStringArray(R.array.languages));
        // Position-aligned with the languages array, so row 0 maps to "en" and row 2 to "ar".
        // Changing one list without the other shifts every row to the wrong code.
        languageCodes = Arrays.asList(new String[]{"en", "ab", "ar", "ca", "cs", "da", "de", "el", "es", "et", "fa", "fi",
                "fr", "ga", "hi", "hy", "in", "it", "ja", "ko", "la"
                , "mn", "mr", "ms", "ne", "nl", "no", "pl", "pt", "ro", "ru", "so", "sv", "th", "tr", "uk", "ur", "uz",
                "vi", "zh"});
        // Kept as an Activity rather than a plain Context because startNextScreen calls finish on
        // it.
        this.context = activity;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.bind(languages.get(position));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public void saveLanguage(){

        startNextScreen();
    }

    public void startNextScreen(){

        // Preferences are written before the locale switch and the launch, so MainActivity already
        // sees the new "lang" value and the flag that skips this screen.
        AppPreferences.setBoolean(context,"notShowLangScreen",true);
        AppPreferences.setString(context,"lang",this.selectedLanguage);
        Utils.setLangLocale(context,selectedLanguage);

        // CLEAR_TOP with SINGLE_TOP hands the intent to a MainActivity already on the back stack
        // instead of stacking a second one, and finish then removes this screen.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        context.finish();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout languageLay;
        ImageView languageImgV;
        ImageView flagImgV;
        TextView languageTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            languageLay = itemView.findViewById(R.id.languageLay);
            languageImgV = itemView.findViewById(R.id.languageImgV);
            flagImgV = itemView.findViewById(R.id.flagImgV);
            languageTv = itemView.findViewById(R.id.languageTv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only the code changes here. The tapped row is highlighted at once, and
                        // notifyDataSetChanged then rebinds every row so the previously selected
                        // one returns to the unselected look.
                        selectedLanguage = languageCodes.get(getAdapterPosition());
                        languageLay.setBackground(context.getResources().getDrawable(R.drawable.selected_lang_bg));
                        languageImgV.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();
                    }catch (ArrayIndexOutOfBoundsException e){
                        Utils.showLogs("Lang Adapter","Exception "+e);
                    }

                }
            });
        }

        public void bind(String language){
            languageTv.setText(language);
            // The code is found by looking the display name up again, so if two names were equal,
            // both rows would resolve to the first one's code.
            int index = languages.indexOf(language);
            String lang = languageCodes.get(index);

            if (selectedLanguage.equalsIgnoreCase(lang)){
                languageLay.setBackground(context.getResources().getDrawable(R.drawable.selected_lang_bg));
                languageImgV.setVisibility(View.VISIBLE);
            }else {
                languageLay.setBackground(context.getResources().getDrawable(R.drawable.un_selected_lang_bg));
                languageImgV.setVisibility(View.GONE);
            }
        }
    }
}
