/*
 * Shows a swipeable gallery of photos, where each page is a zoomable PhotoView filled by Glide
 * from one string of the argument list. Callers build the arguments with withArguments and hand
 * them to newInstance, which merges them into the screen bundle. onViewCreated then copies the
 * list into photos and installs an adapter whose lambdas read that field on every call, so the
 * page count and items follow its current value. The start page is applied only on a fresh
 * creation, and onScreenReady asks the pager to rebuild its pages.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment

import kotlinx.android.synthetic.main.component_photo_pager.view.*

import uk.co.senab.photoview.PhotoView

class PhotoPagerFragment : DesignFragment() {
    /**
     * Replaced in onViewCreated; the adapter never holds its own copy and reaches this field only
     * through its lambdas.
     */
    private var photos: List<String> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photos = getPhotos()

        requireView().photoPager.pageMargin =
            resources.getDimensionPixelOffset(R.dimen.photo_pager_spacing)
        requireView().photoPager.adapter = PhotoPagerAdapter({ photos.size }, { photos[it] })

        // Only on first creation: after recreation the pager restores its own position, and
        // forcing the start page here would override it.
        if (savedInstanceState == null) {
            requireView().photoPager.currentItem = getstartPosition()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        requireView().photoPager.adapter?.notifyDataSetChanged()

    }

    class PhotoPagerAdapter(
        private val countDataProvider: () -> Int,
        private val dataProvider: (position: Int) -> String
    ) : PagerAdapter() {
        override fun getCount(): Int {
            return countDataProvider.invoke()
        }

        /**
         * instantiateItem returns the PhotoView itself as the page key, so a page matches its key
         * by identity.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view === item
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val imageView = PhotoView(container.context)

            GlideApp
                .with(imageView)
                .load(dataProvider.invoke(position))
                .into(imageView)

            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return imageView
        }

        /**
         * item is the view that instantiateItem returned, so the cast holds for every page this
         * adapter created.
         */
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }


    private fun getPhotos(): List<String> {
        return arguments?.getStringArray(ARG_PHOTOS)?.toList() ?: emptyList()
    }

    private fun getstartPosition(): Int {
        // Falls back to -2 when the arguments or the key are absent; withArguments always writes
        // the key, with 0 as its default.
        return arguments?.getInt(ARG_START_POSITION, -2) ?: -2
    }

    companion object {
        private const val ARG_PHOTOS = "arg_photos"
        private const val ARG_START_POSITION = "arg_start_position"

        fun withArguments(
            bundle: Bundle? = null,
            photos: List<String>,
            startPosition: Int = 0
        ): Bundle {
            val result = bundle ?: Bundle()
            result.putStringArray(ARG_PHOTOS, photos.toTypedArray())
            result.putInt(ARG_START_POSITION, startPosition)
            return result
        }

        fun newInstance(screen: String, bundle: Bundle? = null): PhotoPagerFragment {
            val fragment = PhotoPagerFragment()
            // putAll copies the caller's bundle over the screen bundle, so any key present in both
            // takes the caller's value.
            fragment.arguments = DesignFragment.getArgBundle(screen).also { if (bundle != null) it.putAll(bundle) }
            return fragment
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_photo_pager

    override fun getComponentName(): String  = "local/barcode"
}
