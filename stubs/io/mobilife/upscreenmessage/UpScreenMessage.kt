// Stand-in for UpScreenMessage (io.mobilife.upscreenmessage; not served): shows a message
// with the layout and colours registered for its type on top of a container, and removes it
// after a few seconds. A new message replaces the one shown in the same container.
package io.mobilife.upscreenmessage

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object UpScreenMessage {
    private const val DURATION_MS = 3000L

    class MessageParams(val layoutId: Int, val textViewId: Int, val backgroundColorId: Int, val textColorId: Int)

    private var messageViewId = View.NO_ID
    private val types = HashMap<Int, MessageParams>()

    /** The id given to every shown message view. */
    fun initialize(messageViewId: Int) {
        this.messageViewId = messageViewId
    }

    fun registerMessageType(type: Int, params: MessageParams) {
        types[type] = params
    }

    fun showMessage(message: String, type: Int, container: ViewGroup) {
        val params = types[type] ?: throw IllegalArgumentException("Message type $type is not registered")
        val context = container.context
        container.findViewById<View>(messageViewId)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        val view = LayoutInflater.from(context).inflate(params.layoutId, container, false)
        view.id = messageViewId
        view.setBackgroundColor(ContextCompat.getColor(context, params.backgroundColorId))
        (view.findViewById<View>(params.textViewId) as TextView).apply {
            text = message
            setTextColor(ContextCompat.getColor(context, params.textColorId))
        }
        container.addView(view)
        view.postDelayed({ container.removeView(view) }, DURATION_MS)
    }
}
