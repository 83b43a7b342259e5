/*
 * ViewPager adapter that shows one image per string, loaded with Glide into a page inflated from a
 * shared layout. Taps on a page report its string and position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp

class ImagePagerAdapter: PagerAdapter() {

    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    private var onSelectListener: ((String, Int) -> Unit)? = null
    fun setOnSelectListener(listener: (String, Int) -> Unit) { onSelectListener = listener }

    private var items: List<String> = emptyList()

    fun setItems(list: List<String>?) {
        // The list is copied, so later changes to the caller's list cannot alter the pages without
        // a new setItems call.
        this.items = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int = items.size

    /**
     * Returning POSITION_NONE makes ViewPager recreate every page after notifyDataSetChanged, so
     * setItems always refreshes the visible images.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]

        val view = LayoutInflater.from(container.context).inflate(R.layout.item_club_photo, container, false)

        val imageView: ImageView = view.findViewById(R.id.image)

        // scaleType is read only when a page is created, so changing it affects only pages created
        // afterwards.
        imageView.scaleType = scaleType

        GlideApp.with(imageView.context)
            .load(item)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)

        view.setOnClickListener {
            onSelectListener?.invoke(item, position)
        }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

}
