package com.elsanor.mobifitnessdemo.views;

/** A view in which the user picks a rating (stars or an NPS scale). */
public interface RatingView {

    void setRate(int rate);

    int getSelectedRate();
}
