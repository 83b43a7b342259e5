/*
 * Holds a video's id, title, date and urls; id defaults to 0.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

public class VideoJson {
    public long id;
    public String title;
    public String publishDate;
    public String url;
    public String previewUrl;
    public String videoUrl;
    public String videoPreviewUrl;
}
