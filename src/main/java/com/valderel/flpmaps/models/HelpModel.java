package com.valderel.flpmaps.models;

/**
 * One help or guide page: an image, a step label and its description.
 */
public class HelpModel {
    /**
     * Drawable resource id.
     */
    private int image;
    private String step;
    private String description;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
