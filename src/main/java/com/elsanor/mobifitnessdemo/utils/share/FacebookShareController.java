/*
 * Shows the Facebook SDK share dialog for a link and reports a successful post to a listener,
 * along with the points code fixed at construction. The host activity must forward its
 * onActivityResult to this controller, so that the callback manager can route the dialog result to
 * the share callback.
 */
package com.elsanor.mobifitnessdemo.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

public class FacebookShareController {
	private static final String TAG = LogHelper.getTag(FacebookShareController.class);

	private static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";

	private final Activity mActivity;

	private CallbackManager mCallbackManager;
	private FacebookShareListener mListener;

	private final String pointsCode;

	public FacebookShareController(Activity activity, FacebookShareListener listener, String pointsCode) {
		mActivity = activity;
		mListener = listener;
		this.pointsCode = pointsCode;
        mCallbackManager = CallbackManager.Factory.create();
    }

    /**
     * Returns the stored points code for every request code.
     */
    public String onActivityResult(int requestCode, int resultCode, Intent data) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
		return pointsCode;
    }

	/**
	 * The quote joins title and description with a newline. Title "Run" with description "5 km"
	 * gives "Run\n5 km"; a null title gives "\n5 km".
	 */
	public void showShareDialog(String url, String description, String title, Uri imageUri) {
		String quote = title == null ? "" : title;
		if (description != null) {
			quote += "\n" + description;
		}
		ShareLinkContent.Builder contentBuilder = new ShareLinkContent.Builder()
			.setContentTitle(title)
			.setContentDescription(description)
			.setQuote(quote)
			.setImageUrl(imageUri);
		if (url != null) {
			contentBuilder.setContentUrl(Uri.parse(url));
		}
		ShareDialog shareDialog = new ShareDialog(mActivity);
		shareDialog.registerCallback(mCallbackManager, mShareCallback);
		shareDialog.show(contentBuilder.build(), ShareDialog.Mode.FEED);
	}

	private FacebookCallback<Sharer.Result> mShareCallback = new FacebookCallback<Sharer.Result>() {
		@Override
		public void onSuccess(Sharer.Result result) {
			// Only a result that carries a post id counts as a share. Cancel and error are only
			// logged.
			if (mListener != null && result.getPostId() != null) {
				mListener.onFacebookShareSuccess(pointsCode);
			}
		}

		@Override
		public void onCancel() {
			LogHelper.d(TAG, "onCancel");
		}

		@Override
		public void onError(FacebookException e) {
			LogHelper.d(TAG, String.format("onError: %s", e.toString()));
		}
	};
	public interface FacebookShareListener {
		void onFacebookShareSuccess(String pointsCode);
	}
}
