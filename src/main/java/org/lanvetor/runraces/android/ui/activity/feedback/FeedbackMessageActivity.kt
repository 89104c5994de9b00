/*
 * Hosts the feedback form. onCreate inflates the layout and wires the send button. It then builds
 * a feedback subcomponent from the application component to inject the presenter, and starts it.
 * Each click passes the raw email and message text to the presenter. The presenter checks and
 * sends them, then calls back into the View methods here to clear the form or show snackbar
 * messages.
 */
package org.lanvetor.runraces.android.ui.activity.feedback

import android.os.Bundle
import android.support.annotation.StringRes
import android.view.View
import android.widget.EditText
import android.widget.TextView

import javax.inject.Inject

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.ui.activity.base.BaseActivity

class FeedbackMessageActivity : BaseActivity(), FeedbackMessageScreenContract.View {

    @Inject lateinit var presenter: FeedbackMessageScreenContract.Presenter

    /**
     * These views are found lazily on first access, so they must not be touched before
     * setContentView in onCreate.
     */
    private val etEmail by lazy { findViewById<EditText>(R.id.et_email) }
    private val etMessage by lazy { findViewById<EditText>(R.id.et_message) }
    private val btnSendMessage by lazy { findViewById<TextView>(R.id.btn_save) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_message)

        btnSendMessage.setText(R.string.feedback_message_screen_send_message)
        btnSendMessage.setOnClickListener(btnSendMessageClickListener)

        // Injection has to come before presenter.start() and before any click, since reading the
        // lateinit presenter earlier throws.
        AppContext.instance.appComponent
                .plus(FeedbackMessageModule(this))
                .inject(this)

        presenter.start()
    }

    // -------------------------------------------------------------------------------------------
    // Handled button's clicks
    // -------------------------------------------------------------------------------------------

    private val btnSendMessageClickListener = View.OnClickListener {
        // The text is read at click time and passed on as typed; the presenter alone decides
        // whether it is acceptable.
        presenter.onSendButtonClicked(etEmail.text.toString(), etMessage.text.toString())
    }

    // -------------------------------------------------------------------------------------------
    // FeedbackMessageScreenContract.View
    // -------------------------------------------------------------------------------------------

    override fun showErrorMessage(@StringRes stringResId: Int) {
        showSnackBar(getString(stringResId))
    }

    override fun clearInputFields() {
        etEmail.setText(null)
        etMessage.setText(null)

        // Focus is cleared as well, so no field stays active after a successful send.
        etEmail.clearFocus()
        etMessage.clearFocus()
    }

    override fun showSuccessMessage() {
        showSnackBar(getString(R.string.feedback_message_screen_message_is_sent))
    }

    override fun showErrorMessage(message: String, retryButtonEnabled: Boolean) {
        showSnackBar(message)
    }
}
