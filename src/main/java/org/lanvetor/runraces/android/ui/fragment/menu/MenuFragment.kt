/*
 * Shows the app menu as a vertical list and carries out the presenter's navigation and message
 * commands. onCreate builds the Dagger graph before calling the base class, which injects the
 * adapter and the presenter provider that providePresenter hands to Moxy. The click listener given
 * to MenuModule sends menu item taps back to the presenter. onViewCreated wires the toolbar, the
 * message container and the RecyclerView, and the presenter then fills the list through
 * showItemList.
 */
package org.lanvetor.runraces.android.ui.fragment.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import io.mobilife.upscreenmessage.UpScreenMessage
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.activity.favorite.FavoriteEventsScreenActivity
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessageActivity
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.menu.adapter.MenuAdapter
import org.lanvetor.runraces.android.ui.fragment.menu.adapter.MenuItemViewModel
import org.lanvetor.runraces.android.ui.other.showSuccessMessage

class MenuFragment : BaseFragment(), MenuContract.View {

    companion object {
        fun newInstance(): MenuFragment {
            val arguments = Bundle()
            val fragment = MenuFragment()
            fragment.arguments = arguments
            return fragment
        }

    }

    private lateinit var contentContainer: ViewGroup
    private lateinit var recyclerView: RecyclerView;

    @Inject
    lateinit var presenterProvider: Provider<MenuContract.Presenter>

    @Inject
    lateinit var adapter: MenuAdapter

    @InjectPresenter
    lateinit var presenter: MenuContract.Presenter

    /**
     * Handed to MenuModule as the ListItemClickListener binding; taps on models other than
     * MenuItemViewModel are ignored.
     */
    private val itemClickListener = object : ListItemClickListener {
        override fun onListItemClicked(model: ListViewModel) {
            if(model is MenuItemViewModel) {
                presenter.onMenuItemClicked(model)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider and adapter are set before
        // any base-class setup that may need them.
        confugureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    override fun showItemList(items: List<ListViewModel>) {
        adapter.swapItems(items)
    }

    override fun openFavoritesScreen() {
        val intent = Intent(context, FavoriteEventsScreenActivity::class.java)
        startActivity(intent)
    }

    override fun openFeedbackScreen() {
        val intent = Intent(context, FeedbackMessageActivity::class.java)
        startActivity(intent)
    }

    override fun openShareAppLinkDialog() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_link_dialog_text))
        sendIntent.type = "text/plain"
        // A null chooser title leaves the system default; the shared text comes from
        // share_app_link_dialog_text.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    override fun showSuccessMessage(message: String) {
        // Needs initUI to have run first, because reading the lateinit contentContainer earlier
        // throws.
        UpScreenMessage.showSuccessMessage(message, contentContainer)
    }

    /*** INTERNAL METHODS ***/

    private fun confugureDI() {
        getAppComponent()
                .plus(MenuModule(activity as Activity, itemClickListener))
                .inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): MenuContract.Presenter {
        return presenterProvider.get()
    }

    private fun initUI(view: View) {
        setupToolbar(view, R.string.screen_title_menu, null, false, null)
        contentContainer = view.findViewById(R.id.content_container)
        recyclerView = view.findViewById(R.id.navigation_list)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The injected adapter is attached here, so items passed to showItemList appear in this
        // list.
        recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
