/*
 * Sends a piece of app content to a social network, email or SMS. startSharing picks a content
 * handler from the provider's share type, and each handler uses the integer type to choose a
 * channel and build the text, links and image for it. Channels work in one of three ways: they
 * start BaseShareActivity or a photo picker for a result, open a dialog through the
 * FacebookShareController held in a field, or fire a plain intent and show a toast when no app can
 * handle it. The host activity must forward its results to onActivityResult. That method sends
 * camera or gallery images on to Instagram, shows a success snackbar for VK and Twitter and
 * returns a points code, and passes any other result to the pending Facebook controller.
 */
package com.elsanor.mobifitnessdemo.utils.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity
import com.elsanor.mobifitnessdemo.android.job.PointsJobService
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.utils.FileUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import java.util.Locale

/**
 * The default detailsProvider casts the activity itself. An activity that does not implement
 * ShareManager.DetailsProvider must pass a provider explicitly, or construction throws
 * ClassCastException.
 */
class DesignShareManager(
    private val activity: FragmentActivity,
    private val detailsProvider: ShareManager.DetailsProvider = activity as ShareManager.DetailsProvider
) : ShareResultCallback, FacebookShareController.FacebookShareListener {

    /**
     * Holds the Facebook share in progress so that onActivityResult can forward results to it.
     * Each sendToFacebook replaces it, and it is cleared once it returns a non-null result.
     */
    private var facebookShareController: FacebookShareController? = null

    /**
     * Reads the helper from the provider on every access instead of caching it.
     */
    private val spellingHelper: SpellingResHelper
        get() = detailsProvider.provideSpellingHelper()

    /**
     * The content kind comes from the provider, not from source, so source must be of the matching
     * content class or the cast throws ClassCastException. Within each handler, any type value
     * that the handler does not list does nothing.
     */
    fun startSharing(@ShareManager.Type type: Int, source: Any) {
        when (detailsProvider.provideShareType()) {
            ShareContentProvider.TYPE_NEWS -> shareNews(type, source as ShareContentProvider.NewsContent)
            ShareContentProvider.TYPE_VIDEO -> shareVideo(type, source as ShareContentProvider.VideoContent)
            ShareContentProvider.TYPE_SCHEDULE -> shareSchedule(type, source as ShareContentProvider.ScheduleContent)
            ShareContentProvider.TYPE_TRAINER -> shareTrainer(type, source as ShareContentProvider.TrainerContent)
            ShareContentProvider.TYPE_CLUB -> shareClub(type, source as ShareContentProvider.ClubContent)
            ShareContentProvider.TYPE_GET_POINTS -> sharePoints(type, source as ShareContentProvider.PromoCodeContent)
            // Franchise sharing takes no source content; all its links come from the franchise
            // prefs.
            ShareContentProvider.TYPE_FRANCHISE -> shareFranchise(type)
            else -> Toast.makeText(activity, "Such source is not supported", Toast.LENGTH_SHORT).show()
        }
    }

    private fun sharePoints(@ShareManager.Type type: Int, content: ShareContentProvider.PromoCodeContent) {
        // When the image URL is null, orEmpty leaves the message ending in a bare newline: a body
        // of "Get 100" gives "Get 100\n".
        val textMessage = content.body + "\n" + content.promoCodeImageUrl.orEmpty()
        val imageUri = content.promoCodeImageUrl?.let(Uri::parse)
        when (type) {
            0 -> sendToVk(textMessage)
            1 -> sendToFacebook(
                content.facebookShareUrl,
                textMessage,
                imageUri = imageUri
            )
            2 -> sendToTwitter(textMessage, imageUri = imageUri)
            // If an image exists, it goes straight to Instagram. Otherwise the user is first asked
            // to take or pick a photo.
            3 -> imageUri?.let(::launchInstagram) ?: sendToInstagram()
            4 -> sendToEmail(imageUri = imageUri, body = textMessage)
            5 -> sendToSms(textMessage)
        }
    }

    private fun shareFranchise(@ShareManager.Type type: Int) {
        when (type) {
            0 -> {
                val vkTag = detailsProvider.provideFranchisePrefs().vkTag.orEmpty()
                val siteUrl = detailsProvider.provideFranchisePrefs().siteUrl.orEmpty()
                // The VK tag is the post text and the site URL is the link, and both are also
                // listed in urls.
                sendToVk(vkTag, siteUrl, tag = TAG_VK_POST, urls = arrayOf(vkTag, siteUrl))
            }
            1 -> sendToFacebook(detailsProvider.provideFranchisePrefs().siteUrl, tag = TAG_FACEBOOK_POST)
            2 -> {
                val twitterTag = detailsProvider.provideFranchisePrefs().twitterTag.orEmpty()
                val siteUrl = detailsProvider.provideFranchisePrefs().siteUrl.orEmpty()
                sendToTwitter(twitterTag, siteUrl, tag = TAG_TWITTER_POST, urls = arrayOf(twitterTag, siteUrl))
            }
            // No franchise image exists, so this path always opens the take-or-pick dialog.
            3 -> sendToInstagram()
        }
    }

    private fun shareTrainer(@ShareManager.Type type: Int, content: ShareContentProvider.TrainerContent) {
        // Trainer sharing opens the trainer's profile page instead of posting anything. Any type
        // other than 0, 1 or 3 returns here and nothing is opened.
        val url = when (type) {
            0 -> content.vkUrl
            1 -> content.facebookUrl
            3 -> content.instagramUrl
            else -> return
        }
        // A blank page URL is skipped without any message to the user.
        if (!url.isBlank()) {
            sendToSocialPage(url)
        }
    }

    private fun shareClub(@ShareManager.Type type: Int, content: ShareContentProvider.ClubContent) {
        // Works like shareTrainer, except that clubs also have a page for type 2.
        val url = when (type) {
            0 -> content.vkUrl
            1 -> content.facebookUrl
            3 -> content.instagramUrl
            2 -> content.twitterUrl
            else -> return
        }
        if (!url.isBlank()) {
            sendToSocialPage(url)
        }
    }

    private fun shareVideo(@ShareManager.Type type: Int, content: ShareContentProvider.VideoContent) {
        when (type) {
            1 -> {
                val videoUrl = content.videoUrl
                // The share link is built from the last path segment of the video url
                val data = videoUrl?.let {
                    val videoCode = if (it.isNotEmpty()) it.substring(it.lastIndexOf("/") + 1) else it
                    activity.getString(R.string.facebook_video_share_url_template, videoCode)
                }
                sendToFacebook(data, title = content.title, tag = TAG_FACEBOOK_VIDEO)
            }
            2 -> {
                val vkTag = detailsProvider.provideFranchisePrefs().twitterTag.orEmpty()
                // trim removes the trailing space when the tag is empty: title "Yoga", url "u" and
                // tag "" give "Yoga\nu".
                val textMessage = (content.title + "\n" + content.url + " " + vkTag).trim()
                sendToTwitter(textMessage, tag = TAG_TWITTER_VIDEO, urls = arrayOf(content.url.orEmpty(), vkTag))
            }
            0 -> {
                val vkTag = detailsProvider.provideFranchisePrefs().vkTag.orEmpty()
                val textMessage = (content.title + "\n" + content.url + " " + vkTag).trim()
                sendToVk(textMessage, tag = TAG_VK_VIDEO, urls = arrayOf(content.url.orEmpty(), vkTag))
            }
            4 ->
                sendToEmail(
                    content.title,
                    activity.getString(R.string.share_video_email_message_template, content.url)
                )
            5 ->
                sendToSms(activity.getString(R.string.share_video_email_message_template, content.url))
        }
    }

    /**
     * Puts the same title that the email uses as its subject at the top of the SMS body.
     */
    private fun getSmsMessage(content: ShareContentProvider.ScheduleContent): String {
        return spellingHelper.getString(R.string.share_email_schedule_item_title) + "\n" + getShareMessageText(content)
    }

    private fun shareSchedule(@ShareManager.Type type: Int, content: ShareContentProvider.ScheduleContent) {
        when (type) {
            0 -> {
                val vkTag = detailsProvider.provideFranchisePrefs().vkTag
                // The tag goes into the message text and, when present, into urls. A null tag
                // gives null urls, which sendToVk turns into an empty array.
                sendToVk(getShareMessageText(content, vkTag), tag = TAG_VK_ACTIVITY, urls = vkTag?.let { arrayOf(it) })
            }
            1 -> {
                val shareUrl = detailsProvider.provideFranchisePrefs().siteUrl
                sendToFacebook(shareUrl, getShareMessageText(content), content.workoutTitle, tag = TAG_FACEBOOK_ACTIVITY)
            }
            2 -> {
                val vkTag = detailsProvider.provideFranchisePrefs().twitterTag
                // Builds the same extras that sendToTwitter would, but passes them to
                // ShareUtils.shareTwitter instead of starting BaseShareActivity here with
                // REQUEST_CODE_TWITTER.
                ShareUtils.shareTwitter(
                    activity,
                    getTwitterShareExtras(getShareMessageText(content, vkTag), tag = TAG_TWITTER_ACTIVITY, urls = arrayOf(vkTag.orEmpty()))
                )
            }
            4 ->
                sendToEmail(spellingHelper.getString(R.string.share_email_schedule_item_title), getShareMessageText(content))
            5 ->
                sendToSms(getSmsMessage(content))
        }
    }

    /**
     * Fills one template with five arguments: the weekday phrase plus date, the time, the workout,
     * the club, and the hash tag, which is empty when null. Tuesday has its own template resource,
     * and every other day uses the shared one.
     */
    private fun getShareMessageText(content: ShareContentProvider.ScheduleContent, hashTag: String? = null): String {
        val shareTextTemplateResId = if (content.date.dayOfWeek == DateTimeConstants.TUESDAY) {
            R.string.share_workout_message_tuesday
        } else {
            R.string.share_workout_message
        }
        return activity
            .getString(
                shareTextTemplateResId,
                getWeekDay(content.date).lowercase(Locale.getDefault()) + " " + content.date.toString("dd/MM"),
                TimeUtils.formatScheduleTime(content.date),
                content.workoutTitle,
                content.clubTitle,
                hashTag.orEmpty()
            )
    }

    private fun getWeekDay(time: DateTime): String {
        return when (time.dayOfWeek) {
            DateTimeConstants.MONDAY -> activity.getString(R.string.on_week_day_monday)
            DateTimeConstants.TUESDAY -> activity.getString(R.string.on_week_day_tuesday)
            DateTimeConstants.WEDNESDAY -> activity.getString(R.string.on_week_day_wednesday)
            DateTimeConstants.THURSDAY -> activity.getString(R.string.on_week_day_thursday)
            DateTimeConstants.FRIDAY -> activity.getString(R.string.on_week_day_friday)
            DateTimeConstants.SATURDAY -> activity.getString(R.string.on_week_day_saturday)
            DateTimeConstants.SUNDAY -> activity.getString(R.string.on_week_day_sunday)
            else -> ""
        }
    }

    private fun shareNews(@ShareManager.Type type: Int, content: ShareContentProvider.NewsContent) {
        val siteUrl = detailsProvider.provideFranchisePrefs().siteUrl.orEmpty()
        // A news item with no URL of its own is shared with the franchise site URL instead.
        val postUrl = if (content.url.isNullOrBlank()) siteUrl else content.url.orEmpty()
        // A null temp image sends Instagram to the photo dialog and makes email fall back to the
        // mailto intent.
        val imageUri = FileUtils.getTempImageUri(activity)
        val urlTag = detailsProvider.provideFranchisePrefs().twitterTag.orEmpty()
        // The message is built as tag, body and post URL, each followed by a newline; the same
        // text serves both VK and Twitter.
        val message = "$urlTag\n${content.body}\n$postUrl\n"
        // distinct keeps a single entry when postUrl fell back to siteUrl. For example, if both
        // are "s", urls becomes ["s"].
        val urls = arrayOf(siteUrl, postUrl).distinct().toTypedArray()
        when (type) {
            // The raw content.url, which may be null, is passed as the link here, not postUrl.
            0 -> sendToVk(message, content.url, imageUri, TAG_VK_PROMO, urls)
            1 -> sendToFacebook(postUrl, content.body, title = content.title, imageUri = imageUri, tag = TAG_FACEBOOK_PROMO)
            2 -> sendToTwitter(message, content.url, imageUri, TAG_TWITTER_PROMO, urls)
            3 -> imageUri?.let(::launchInstagram) ?: sendToInstagram()
            4 -> sendToEmail(content.title, content.body + "\n" + postUrl + "\n", imageUri = imageUri)
            5 -> sendToSms(content.title + "\n" + content.body + "\n" + postUrl + "\n")
        }
    }

    /**
     * Opens the URL in any app that can view it. If none is found, a toast is shown instead.
     */
    private fun sendToSocialPage(url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, activity.getString(R.string.webbrowser_not_found), Toast.LENGTH_SHORT).show()
        }

    }

    private fun sendToInstagram() {
        // The dialog items come from the image_source array resource, and only the index of the
        // chosen item is used.
        val imageSource = activity.resources.getStringArray(R.array.image_source).toList()
        SingleChoiceBottomSheetDialogFragment.newInstance(items = imageSource).apply {
            // The first choice takes a photo, any other picks one from the gallery
            onChoiceHandler = { _, choiceItem ->
                if (choiceItem == 0) {
                    launchCamera()
                } else {
                    launchChoosePhoto()
                }
            }
        }.show(activity.supportFragmentManager, null)
    }

    /**
     * Targets the Instagram package directly. If that app is missing, a toast is shown and no
     * chooser is offered.
     */
    private fun launchInstagram(imageUri: Uri) {
        try {
            activity.startActivity(
                Intent(Intent.ACTION_SEND)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, imageUri)
                    .setPackage("com.instagram.android")
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.instagram_is_no_installed, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The camera writes into the temp image URI, and onActivityResult reads the same
     * FileUtils.getTempImageUri back for REQUEST_CODE_TAKE_PHOTO_FOR_INSTAGRAM. Both places must
     * therefore agree on that location.
     */
    private fun launchCamera() {
        activity.startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getTempImageUri(activity)),
            REQUEST_CODE_TAKE_PHOTO_FOR_INSTAGRAM
        )
    }

    /**
     * The chosen image's URI comes back in the result intent's data, which onActivityResult passes
     * to launchInstagram.
     */
    private fun launchChoosePhoto() {
        activity.startActivityForResult(
            Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*"),
            REQUEST_CODE_CHOOSE_PHOTO_FOR_INSTAGRAM
        )
    }

    /**
     * A null urls becomes an empty array, because the extras builder spreads it as varargs.
     */
    private fun sendToTwitter(text: String, url: String? = null, imageUri: Uri? = null, tag: String? = null, urls: Array<String>? = null) {
        activity.startActivityForResult(
            Intent(activity, BaseShareActivity::class.java).putExtras(getTwitterShareExtras(text, url, imageUri, tag, urls ?: arrayOf())),
            REQUEST_CODE_TWITTER
        )
    }

    private fun getTwitterShareExtras(text: String, url: String? = null, imageUri: Uri? = null, tag: String? = null, urls: Array<String>): Bundle {
        return BaseShareActivity.applyDesign(BaseShareActivity.getTwitterIntentExtras(text, url, imageUri, tag, *urls))
    }

    private fun sendToVk(text: String, url: String? = null, imageUri: Uri? = null, tag: String? = null, urls: Array<String>? = null) {
        activity.startActivityForResult(
            Intent(activity, BaseShareActivity::class.java).putExtras(getVkShareExtras(text, url, imageUri, tag, urls ?: arrayOf())),
            REQUEST_CODE_VK
        )
    }

    private fun sendToFacebook(url: String?, body: String? = null, title: String? = null, imageUri: Uri? = null, tag: String? = null) {
        // Starting a new Facebook share drops any earlier controller, so only the latest share
        // receives forwarded results.
        facebookShareController = FacebookShareController(activity, this, tag)
            .apply { showShareDialog(url, body, title, imageUri) }
    }

    /**
     * listOfNotNull turns a null postId into an empty list, and the job is still scheduled with
     * it.
     */
    override fun onFacebookShareSuccess(postId: String?) {
        PointsJobService.scheduleJob(activity, listOfNotNull(postId))
    }

    private fun getVkShareExtras(text: String, url: String? = null, imageUri: Uri? = null, tag: String? = null, urls: Array<String>): Bundle {
        return BaseShareActivity.applyDesign(BaseShareActivity.getVkIntentExtras(text, url, imageUri, tag, *urls))
    }

    private fun sendToEmail(subject: String? = null, body: String? = null, imageUri: Uri? = null) {
        val intent = when {
            // With an image, the intent is ACTION_SEND carrying the stream and a read-permission
            // grant. Without one, the mailto SENDTO intent limits the choice to email apps.
            imageUri != null -> Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, imageUri)
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            else -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body)
                .putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
        }
        // If no app handles the intent, a toast is shown and a chooser is then started for the
        // same intent.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, activity.getString(R.string.email_sender_not_found), Toast.LENGTH_SHORT).show()
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_email_chooser_title)))
        }
    }

    private fun sendToSms(body: String) {
        try {
            // The sms: URI with no number, plus the sms_body extra, opens a message with the text
            // filled in and no recipient.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("sms:"))
                    .putExtra("sms_body", body)
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, activity.getString(R.string.sms_sender_not_found), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns a points code for the caller to act on, or null. The photo branches always return
     * null once they have handed the image to Instagram.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): String? {
        return when {
            requestCode == REQUEST_CODE_TAKE_PHOTO_FOR_INSTAGRAM -> {
                // A cancelled camera capture stops here, so an image left over in the temp
                // location is not sent.
                if (resultCode != Activity.RESULT_OK) return null
                val imageUri = FileUtils.getTempImageUri(activity) ?: return null
                launchInstagram(imageUri)
                null
            }
            requestCode == REQUEST_CODE_CHOOSE_PHOTO_FOR_INSTAGRAM -> {
                // This branch does not check resultCode. It returns null only when the result
                // intent carries no data URI.
                val imageUri = data?.data ?: return null
                launchInstagram(imageUri)
                null
            }
            // VK and Twitter results are handled here only on RESULT_OK. A cancelled VK or Twitter
            // result falls through to the else branch and is offered to the Facebook controller.
            requestCode == REQUEST_CODE_VK && resultCode == Activity.RESULT_OK -> {
                Snackbar.with(activity).message(R.string.shared_successfully_message).show()
                // A points code is returned only when bonuses are enabled and the result says
                // points are due. The code comes from the result, or TAG_VK_POST is used when the
                // result has none.
                if (detailsProvider.provideFranchisePrefs().features.isBonusesEnabled) {
                    if (BaseShareActivity.shouldGivePoints(data)) {
                        BaseShareActivity.getResultPointsCode(data) ?: TAG_VK_POST
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            // Mirrors the VK branch, with TAG_TWITTER_POST as the fallback code.
            requestCode == REQUEST_CODE_TWITTER && resultCode == Activity.RESULT_OK -> {
                Snackbar.with(activity).message(R.string.shared_successfully_message).show()
                if (detailsProvider.provideFranchisePrefs().features.isBonusesEnabled) {
                    if (BaseShareActivity.shouldGivePoints(data)) {
                        BaseShareActivity.getResultPointsCode(data) ?: TAG_TWITTER_POST
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            else -> {
                // Every other result goes to the pending Facebook share, if any
                facebookShareController?.onActivityResult(requestCode, resultCode, data)?.also { facebookShareController = null }
            }
        }
    }

    /**
     * The four request codes must differ from each other and from any code the Facebook controller
     * uses, because onActivityResult matches them before forwarding everything else. The tags
     * label each share kind for the share screens and the Facebook controller, and the two post
     * tags also serve as fallback points codes.
     */
    companion object {
        private const val REQUEST_CODE_VK = 40
        private const val REQUEST_CODE_TWITTER = 41
        private const val REQUEST_CODE_TAKE_PHOTO_FOR_INSTAGRAM = 42
        private const val REQUEST_CODE_CHOOSE_PHOTO_FOR_INSTAGRAM = 43
        private const val TAG_VK_POST = "vk_post"
        private const val TAG_FACEBOOK_POST = "facebook_post"
        private const val TAG_TWITTER_POST = "twitter_post"
        private const val TAG_VK_VIDEO = "vk_video"
        private const val TAG_FACEBOOK_VIDEO = "facebook_video"
        private const val TAG_TWITTER_VIDEO = "twitter_video"
        private const val TAG_VK_ACTIVITY = "vk_activity"
        private const val TAG_FACEBOOK_ACTIVITY = "facebook_activity"
        private const val TAG_TWITTER_ACTIVITY = "twitter_activity"
        private const val TAG_VK_PROMO = "vk_promo"
        private const val TAG_FACEBOOK_PROMO = "facebook_promo"
        private const val TAG_TWITTER_PROMO = "twitter_promo"
    }
}
