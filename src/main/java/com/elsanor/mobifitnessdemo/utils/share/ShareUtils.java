/*
 * Starts shares of plain text or a news item through SMS, email, VK, Twitter and Facebook. The
 * news helpers build the message text, preferring the item's own URL over siteUrl, and pass it to
 * a channel method. SMS and email go straight to system intents. VK and Twitter open
 * BaseShareActivity for a result under their request codes. Facebook goes through a
 * FacebookShareController.
 */
package com.elsanor.mobifitnessdemo.utils.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity;
import com.elsanor.mobifitnessdemo.database.News;
import com.elsanor.mobifitnessdemo.utils.FileUtils;

public abstract class ShareUtils {
	/**
	 * Request codes that the calling activity receives in onActivityResult after shareVk or
	 * shareTwitter.
	 */
	public static final int REQUEST_SHARE_VK = 40;
	public static final int REQUEST_SHARE_TWITTER = 41;
	
	public static void shareSms(Context context, String smsBody) {
		Intent smsIntent = new Intent(Intent.ACTION_VIEW);
		// The bare sms: URI leaves the recipient empty, and the text travels in the sms_body
		// extra.
		smsIntent.setData(Uri.parse("sms:"));
		smsIntent.putExtra("sms_body", smsBody);
		try {
            context.startActivity(smsIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, context.getString(R.string.sms_sender_not_found), Toast.LENGTH_SHORT).show();
        }
	}

	public static void shareEmail(Context context, String title, String text, Uri imageUri) {
		Intent intent;
		if (imageUri == null) {
			intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		} else {
			intent = new Intent(Intent.ACTION_SEND);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.putExtra(Intent.EXTRA_STREAM, imageUri);
			intent.setType("image/*");
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
		try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, context.getString(R.string.email_sender_not_found), Toast.LENGTH_SHORT).show();
			// When no app handles the intent, a toast is shown and then a chooser is opened for
			// the same intent.
			context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_email_chooser_title)));
        }
	}

	public static void shareVk(Activity activity, Bundle intentExtras) {
		Intent intent = new Intent(activity, BaseShareActivity.class);
		if (intentExtras != null) {
			intent.putExtras(intentExtras);
		}
		activity.startActivityForResult(intent, REQUEST_SHARE_VK);
	}

	public static void shareTwitter(Activity activity, Bundle intentExtras) {
		Intent intent = new Intent(activity, BaseShareActivity.class);
		if (intentExtras != null) {
			intent.putExtras(intentExtras);
		}
		activity.startActivityForResult(intent, REQUEST_SHARE_TWITTER);
	}

	public static void shareFacebook(FacebookShareController shareController, String url, String title, String description, Uri imageUri) {
		shareController.showShareDialog(url, description, title, imageUri);
	}

	/**
	 * The text is the optional prefix, then the news body, then the news URL, or siteUrl when the
	 * news has no URL. The image is FileUtils' temporary image URI.
	 */
	public static void shareNewsInVk(Activity activity, String simpleText, String siteUrl, News news) {
		if(news != null) {
			String text = simpleText != null ? simpleText + "\n" : "";
			text += news.getBody();
			text += TextUtils.isEmpty(news.getUrl()) ? "\n" + siteUrl : "\n" + news.getUrl();

			shareVk(
				activity,
				BaseShareActivity.Companion.getVkIntentExtras(
					text, news.getUrl(), FileUtils.getTempImageUri(activity) , siteUrl, news.getUrl())
			);
		} else {
			shareVk(activity, BaseShareActivity.Companion.getVkIntentExtras(simpleText, null, null, null));
		}
	}

	/**
	 * Uses siteUrl when the news has no URL, and passes no image when it has no photo. Without
	 * news, only siteUrl is shared.
	 */
	public static void shareNewsInFacebook(FacebookShareController shareController, String siteUrl, News news) {
		if (news != null) {
			shareFacebook(
				shareController,
					TextUtils.isEmpty(news.getUrl()) ? siteUrl : news.getUrl(),
				news.getTitle(),
				news.getBody(),
				TextUtils.isEmpty(news.getPhoto()) ? null : Uri.parse(news.getPhoto()));
		} else {
			shareController.showShareDialog(siteUrl, null, null, null);
		}
	}

	/**
	 * Works like shareNewsInVk, except the text carries the title instead of the body. Without
	 * news, only the tag is shared.
	 */
	public static void shareNewsInTwitter(Activity activity, String twitterTag, String siteUrl, News news) {
		if(news != null) {
			String text = twitterTag != null ? twitterTag + "\n" : "";
			text += news.getTitle();
			text += TextUtils.isEmpty(news.getUrl()) ? "\n" + siteUrl : "\n" + news.getUrl();

			shareTwitter (
				activity,
				BaseShareActivity.Companion.getTwitterIntentExtras(
					text, news.getUrl(), FileUtils.getTempImageUri(activity), siteUrl, news.getUrl())
			);
		} else {
			shareSimpleInTwitter(activity, twitterTag);
		}
	}

	private static void shareSimpleInTwitter(Activity activity, String twitterTag) {
		shareTwitter(activity, BaseShareActivity.Companion.getTwitterIntentExtras(twitterTag, null, null, null));
	}

	public static void shareNewsInEmail(Activity activity, String siteUrl, News news) {
		if(news != null) {
			String newsBody = news.getBody();
			newsBody += TextUtils.isEmpty(news.getUrl()) ? "\n" + siteUrl : "\n" + news.getUrl();
			shareEmail(activity, news.getTitle(), newsBody, FileUtils.getTempImageUri(activity));
		} else {
			shareEmail(activity, null, null, FileUtils.getTempImageUri(activity));
		}
	}

	public static void shareNewsInSms(Activity activity, String siteUrl, News news) {
		if (news != null) {
			String newsBody = TextUtils.isEmpty (news.getTitle()) ? "" : news.getTitle() + "\n";
			newsBody += TextUtils.isEmpty(news.getBody())  ? "" : news.getBody() + "\n";
			// Example: title "T", body "B", an empty URL and siteUrl "S" give "T\nB\n\nS"; with
			// URL "U" they give "T\nB\nU".
			newsBody += TextUtils.isEmpty(news.getUrl()) ? "\n" + siteUrl : news.getUrl();
			shareSms(activity, newsBody);
		} else {
			shareSms(activity, "");
		}
	}
}
