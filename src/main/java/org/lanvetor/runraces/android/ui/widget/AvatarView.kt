/*
 * Shows a circular avatar loaded with Glide, falling back to the user's uppercased initial drawn
 * as text when there is no URL or loading fails. displayAvatarOrName is the entry point: it
 * cancels earlier work, stores the initial, then either starts a Glide load whose listener sends
 * failures to displayAvatarFallback, or calls the fallback directly. The fallback needs a measured
 * height to size the letter, so it reposts itself through viewHandler until height is positive.
 * Both paths end by posting onAvatarLoaded to the listener, if one is set. Child view state is
 * kept inside this view's own saved state rather than the shared container.
 */
package org.lanvetor.runraces.android.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Parcelable
import android.support.v4.content.res.ResourcesCompat
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import de.hdodenhof.circleimageview.CircleImageView

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.other.TextDrawable

import ru.vsopen.android.helpers.DimensHelper

class AvatarView : FrameLayout {

    /**
     * Called from the UI queue once either the image or the letter fallback is in place.
     */
    interface AvatarViewListener {
        fun onAvatarLoaded(avatarView: AvatarView)
    }

    private lateinit var ivAvatar: CircleImageView
    private lateinit var ivName: ImageView
    var listener: AvatarViewListener? = null
    /**
     * Holds only the uppercased first character of the last name given, or null when that name was
     * null or blank.
     */
    private var username: String? = null

    private val viewHandler = Handler()

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    // Состояния дочерних вьюх сохраняются вместе с состоянием самой вьюхи
    override fun onSaveInstanceState(): Parcelable? {
        // Each child writes into a private SparseArray kept in the returned state, so its ids
        // cannot collide with identical child ids of other AvatarViews.
        val superState = super.onSaveInstanceState()
        val ss = CustomViewGroupSavedState(superState)
        ss.childrenStates = SparseArray()
        for (i in 0 until childCount) {
            getChildAt(i).saveHierarchyState(ss.childrenStates)
        }
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the object built by onSaveInstanceState; any other Parcelable fails the cast.
        val ss = state as CustomViewGroupSavedState
        super.onRestoreInstanceState(ss.superState)
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(ss.childrenStates)
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Keeps children out of the shared container; their state travels through
        // onSaveInstanceState instead.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    fun displayAvatarOrName(avatarUrl: String?, username: String?,
                            borderColor: Int = 0, borderWidthDp: Int = 0,
                            waitForMeasurement: Boolean = false) {

        // Cancels any earlier Glide request on ivAvatar so a slower old load cannot overwrite this
        // one.
        Glide.get(context).requestManagerRetriever.get(context).clear(ivAvatar)

        this.username = username

        // For example "anna" becomes "A"; null, empty or whitespace-only names become null and
        // later draw an empty letter.
        if (this.username != null && this.username!!.trim().isNotEmpty()) {
            this.username = this.username!!.substring(0, 1).toUpperCase()
        } else {
            this.username = null
        }

        // Drops a queued fallback retry and the old letter so a stale initial is not shown over
        // the new avatar.
        viewHandler.removeCallbacks(displayAvatarFallbackRunnable)
        ivName.setImageDrawable(null)

        if (avatarUrl != null) {
            Glide.with(ivAvatar)
                    .load(avatarUrl)
                    .apply (
                            RequestOptions()
                                    .optionalCenterCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    )
                    .listener(requestListener)
                    .into(ivAvatar)

            // Border is set only on the URL path; the fallback leaves the previous border as it
            // was.
            ivAvatar.borderColor = borderColor
            ivAvatar.borderWidth = DimensHelper.dpToPx(context, borderWidthDp).toInt()
        } else {
            displayAvatarFallback()
        }
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        LayoutInflater.from(context).inflate(R.layout.avatar_view, this, true)

        ivAvatar = findViewById(R.id.avatar_view_internal_image)
        ivName = findViewById(R.id.avatar_view_internal_name)
    }

    internal fun displayAvatarFallback() {
        if (height > 0) {
            ivName.setImageDrawable(makeUsernameTextDrawable(username ?: ""))

            listener?.run { postReadyCallback() }
        } else {
            // Высота ещё не известна, повторяем позже
            viewHandler.postDelayed(displayAvatarFallbackRunnable, 10)
        }

        // Runs on every call, even before height is known, so the empty background shows while the
        // letter is pending.
        ivAvatar.setBackgroundResource(R.drawable.empty_avatar_background)
    }

    internal fun postReadyCallback() {
        // Posting lets Glide or the fallback finish setting the drawable before the listener runs.
        post { listener?.onAvatarLoaded(this@AvatarView) }
    }

    private fun makeUsernameTextDrawable(text: String): Drawable {
        // For a height of 100 px: 100 × 0.5769230769 = 57.69, truncated to a text size of 57.
        val drawableTextSize = (height * 0.5769230769F).toInt()

        return TextDrawable.builder()
                .beginConfig()
                .textColor(Color.WHITE)
                .useFont(ResourcesCompat.getFont(context, R.font.futura_book))
                .fontSize(drawableTextSize)
                .toUpperCase()
                .endConfig()
                .buildRect(text, Color.TRANSPARENT)
    }

    private val requestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            displayAvatarFallback()

            // True tells Glide the failure is handled, so it applies no error drawable and the
            // letter fallback stays.
            return true
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                     dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            if (listener != null) {
                postReadyCallback()
            }

            // False lets Glide put the loaded drawable into ivAvatar itself.
            return false
        }
    }


    /**
     * A single instance, so removeCallbacks in displayAvatarOrName can cancel a retry queued by
     * displayAvatarFallback.
     */
    private val displayAvatarFallbackRunnable = object : Runnable {
        override fun run() {
            displayAvatarFallback()
        }
    }

    private companion object
}
