/*
 * Builds a user marker icon. It inflates the marker layout, posts the view into a container so it
 * gets laid out, and waits for the avatar to load. It then draws the view to a bitmap, emits one
 * icon, removes the view and completes. The container is fetched from the provider on every use.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap.icongenerators

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import io.reactivex.Observable
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.user.model.User
import org.lanvetor.runraces.android.extensions.shared.generateBitmap
import org.lanvetor.runraces.android.ui.widget.AvatarView
import javax.inject.Inject

class UserIconGeneratorImpl @Inject constructor(

    val context: Context,
    val markerContainerViewProvider: () -> ViewGroup?

) : UserIconGenerator {

    override fun generateIcon(user: User): Observable<UserMarkerIcon> {
        return Observable.create<UserMarkerIcon> { emitter ->
            val inflater = LayoutInflater.from(context)
            // Inflation uses the container only for layout params. The !! throws inside create
            // when the provider returns null, but the later add and remove calls just skip a null
            // container.
            val view = inflater.inflate(R.layout.map_item_user, markerContainerViewProvider.invoke()!!, false)


            val avatarView = view.findViewById<AvatarView>(R.id.avatar_view)
            avatarView
                .displayAvatarOrName(user.avatarUrl, user.name)
            avatarView
                .listener = object : AvatarView.AvatarViewListener {
                    override fun onAvatarLoaded(avatarView: AvatarView) {
                        val bitmap = view.generateBitmap(true)

                        // If the subscriber has already disposed, nothing is emitted and the view
                        // is left to the cancellable.
                        if (!emitter.isDisposed) {
                            // Anchors of 0.5 and 0.5 put the icon's centre on the coordinate.
                            emitter.onNext(UserMarkerIcon(bitmap, 0.5f, 0.5f))
                            markerContainerViewProvider()?.let { container -> container.post { container.removeView(view) } }
                            emitter.onComplete()
                        }
                    }
                }

            // The marker view has to be attached to the container so it gets laid out before being drawn to a bitmap
            markerContainerViewProvider()?.let { container -> container.post { container.addView(view) } }
            // Disposing before the avatar loads still detaches the view. The removal is posted,
            // like the add, so it runs after the add.
            emitter.setCancellable { markerContainerViewProvider()?.let { container -> container.post { container.removeView(view) } } }
        }
    }

}
