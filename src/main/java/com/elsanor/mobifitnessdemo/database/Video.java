/*
 * Stores a video row and decides how the video is played. getType picks the player from the
 * address in videoUrl, or in url when videoUrl is null or empty. getVideoId pulls a YouTube id out
 * of that same address. getVideoId calls getType first, so only YouTube addresses give an id.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Video {

    /** Played in the app's YouTube player */
    public static final int TYPE_YOUTUBE = 0;
    /** Opened in the Vimeo app */
    public static final int TYPE_VIMEO = 1;
    /** Played in the VK web player */
    public static final int TYPE_VK = 2;

    @DatabaseField(id = true)
    public long id;
    @DatabaseField
    public String title;
    @DatabaseField
    public String publishDate;
    @DatabaseField
    public String url;
    @DatabaseField
    public String previewUrl;
    @DatabaseField
    public String videoUrl;
    @DatabaseField
    public String videoPreviewUrl;

    public Video() {
    }

    /** How the video is played, from the host of its address. */
    public int getType() {
        // An empty videoUrl counts as absent, and url is then used even if it is null.
        String address = videoUrl != null && !videoUrl.isEmpty() ? videoUrl : url;
        if (address == null) {
            // With no address at all, the default is YouTube, although getVideoId then returns
            // null.
            return TYPE_YOUTUBE;
        }
        // Lower-casing makes the check case-insensitive; the host is matched as a substring
        // anywhere in the address, not by parsing it.
        String lower = address.toLowerCase();
        if (lower.contains("vimeo.com")) {
            return TYPE_VIMEO;
        }
        if (lower.contains("vk.com") || lower.contains("vk.ru") || lower.contains("vkvideo.ru")) {
            return TYPE_VK;
        }
        return TYPE_YOUTUBE;
    }

    /** The YouTube video id taken from the address ("watch?v=ID", "youtu.be/ID" or "embed/ID"), or null. */
    public String getVideoId() {
        String address = videoUrl != null && !videoUrl.isEmpty() ? videoUrl : url;
        if (address == null || getType() != TYPE_YOUTUBE) {
            return null;
        }
        String id = null;
        int index = address.indexOf("v=");
        // v= counts only at the start or right after ? or &, so a parameter such as dev=x does not
        // match; for example, watch?v=abc123&t=5 yields abc123&t=5 before trimming.
        if (index >= 0 && (index == 0 || address.charAt(index - 1) == '?' || address.charAt(index - 1) == '&')) {
            id = address.substring(index + 2);
        } else {
            // The markers are tried in this order, and the first one found wins.
            for (String marker : new String[]{"youtu.be/", "/embed/", "/shorts/"}) {
                index = address.indexOf(marker);
                if (index >= 0) {
                    id = address.substring(index + marker.length());
                    break;
                }
            }
        }
        if (id == null) {
            return null;
        }
        int end = 0;
        // Keeps the leading run of letters, digits, - and _, and cuts at the first other
        // character, so abc123&t=5 becomes abc123.
        while (end < id.length() && (Character.isLetterOrDigit(id.charAt(end)) || id.charAt(end) == '-' || id.charAt(end) == '_')) {
            end++;
        }
        // An empty run, as in youtu.be/?x, gives null instead of an empty id.
        return end == 0 ? null : id.substring(0, end);
    }
}
