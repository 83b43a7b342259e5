/*
 * Shows a single news item. When the screen is ready, the fragment reads the news id from its
 * arguments and asks the presenter to load it. The presenter's callback then fills the title,
 * body, date and image views. Layouts and the date format are chosen by component variant. Each
 * image result, or null when there is none or the load is cleared, goes to saveBitmap, which
 * writes it to a temporary cache file. The loaded News is kept so the share methods can build
 * content from it. Callers build arguments with withNewsId and pass them to newInstance.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsDetailsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.FileUtils
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import org.joda.time.DateTime
import rx.Observable

class NewsDetailsFragment : DesignMvpFragment<NewsDetailsView, NewsDetailsPresenter>(), NewsDetailsView,
        ShareContentProvider
{
    // Bound in onViewCreated. onDataLoaded writes to them, so it must only run after the view
    // exists.
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var dateView: TextView
    private lateinit var imageView: ImageView

    // Last loaded item, kept for the share methods.
    private var data: News? = null

    override fun getComponentName() = "news_detail"

    // Unknown variants fall back to the detail1 layout, as they do in getCardsLayoutId below.
    override fun getCanvasLayoutId(variant: String) = when (variant) {
                                                           VARIANT_DETAIL1 -> R.layout.component_news_details_1
                                                           VARIANT_DETAIL2 -> R.layout.component_news_details_2
                                                           VARIANT_DETAIL3 -> R.layout.component_news_details_3
                                                           else            -> R.layout.component_news_details_1
                                                       }

    override fun getCardsLayoutId(variant: String) = when (variant) {
                                                           VARIANT_DETAIL1 -> R.layout.component_news_details_1_cards
                                                           VARIANT_DETAIL2 -> R.layout.component_news_details_2_cards
                                                           VARIANT_DETAIL3 -> R.layout.component_news_details_3_cards
                                                           else            -> R.layout.component_news_details_1_cards
                                                       }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.titleView)
        descriptionView = view.findViewById(R.id.descriptionView)
        dateView = view.findViewById(R.id.dateView)
        imageView = view.findViewById(R.id.imageView)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // withNewsId stores the id as a string and it is parsed here, so it must be numeric or
        // toLong throws. With no argument nothing is loaded.
        arguments?.getString(ARG_NEWS_ID)?.let { presenter.loadData(it.toLong()) }
    }


    override fun onDataLoaded(news: News) {
        this.data = news

        // Formats publishDate with Joda DateTime, using the variant-dependent pattern from
        // getDatePattern.
        dateView.text = DateTime(news.publishDate).toString(getDatePattern())
        titleView.text = news.title
        descriptionView.text = news.body
        // Must follow setting the body so links are detected in the new text.
        LinkifyUtils.addLinks(descriptionView)

        news.photo.let {photoUrl ->
            updateNewsImage(photoUrl)
        }
    }

    private fun updateNewsImage(imageUrl: String) {
        // A blank URL skips Glide but still calls saveBitmap with null, the same as a cleared
        // load.
        if (imageUrl.isBlank()) {
            saveBitmap(null)
        } else {
            // The center-cropped Bitmap goes to a custom target rather than straight into the
            // view, so the same bitmap can be both shown and saved.
            GlideApp.with(imageView)
                    .asBitmap()
                    .load(imageUrl)
                    .centerCrop()
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            imageView.setImageBitmap(resource)
                            saveBitmap(resource)
                        }

                        // Called when Glide clears the request. The view gets the placeholder and
                        // saveBitmap gets null, matching the blank-URL case.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            imageView.setImageDrawable(placeholder)
                            saveBitmap(null)
                        }
                    })
        }
    }

    private fun saveBitmap(bitmap: Bitmap?) {
        // Nothing is saved when the fragment has no context. fromCallable defers the write until
        // subscription, and threading is set by handleThreads.
        context?.let { context ->
            Observable.fromCallable { with(FileUtils) { getTempCacheImageFile(context).writeBitmap(bitmap) } }
                    .handleThreads()
                    .doOnError {
                        LogHelper.e(javaClass.simpleName, "save bitmap failure $bitmap", it)
                        // Failures are always logged, but they reach the user through onError only
                        // while the fragment is visible.
                        if (isVisible) {
                            onError(it)
                        }
                    }
                    .subscribe(SimpleRxSubscriber())
        }
    }

    private fun getDatePattern(): String {
        return when (componentInfo.variant) {
            // Only detail3 uses the named date format; every other variant gets the short one.
            VARIANT_DETAIL3 -> getString(R.string.date_only_named_format)
            else            -> getString(R.string.date_only_short_format)
        }
    }

    override fun getShareContentType(): Int = 1

    // Copies title, body, url and photo from the loaded item. Returns null before onDataLoaded has
    // run.
    override fun getShareContent(): ShareContentProvider.NewsContent? = data?.run {
        ShareContentProvider.NewsContent(title = title
                , body = body
                , url = url
                , photo = photo)
    }

    override fun getAvailableShareTypes(): List<Int> = listOf(0
            , 1
            , 3
            , 2
            , 4
            , 5)

    override fun isScrollRequired(): Boolean = true

    companion object {

        private const val VARIANT_DETAIL1 = "detail1"
        private const val VARIANT_DETAIL2 = "detail2"
        private const val VARIANT_DETAIL3 = "detail3"

        private const val ARG_NEWS_ID = "news_id"

        fun newInstance(screen: String, bundle: Bundle? = null): NewsDetailsFragment {
            return NewsDetailsFragment().apply {
                // Caller entries are added after the screen bundle, so a key present in both keeps
                // the caller's value.
                this.arguments = DesignFragment.getArgBundle(screen).apply {
                    if (bundle != null) {
                        putAll(bundle)
                    }
                }
            }
        }

        /**
         * Builds the bundle meant for newInstance, reusing the given bundle when one is passed. A
         * null newsId is stored as is, which leaves onScreenReady with nothing to load.
         */
        fun withNewsId(bundle: Bundle? = null, newsId: String?): Bundle {
            return (bundle ?: Bundle()).apply {
                putString(ARG_NEWS_ID, newsId)
            }
        }
    }
}
