/*
 * Shows training levels in a bottom sheet list. The current level travels in the fragment
 * arguments as a string. configureDI parses that string back and passes the level to
 * TrainingLevelSelectorModule, together with the hosting activity and a click listener. The
 * adapter and the presenter come from that injection. Item clicks are forwarded to the presenter,
 * and lists the presenter pushes replace the adapter's items.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.user.model.TrainingLevel
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener
import org.lanvetor.runraces.android.ui.fragment.base.BaseBottomSheetFragment
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.adapter.TrainingLevelAdapter

class TrainingLevelSelectorFragment : BaseBottomSheetFragment(), TrainingLevelSelectorContract.View {

    @Inject
    lateinit var adapter: TrainingLevelAdapter

    @InjectPresenter
    lateinit var presenter: TrainingLevelSelectorContract.Presenter

    @Inject
    lateinit var presenterProvider: Provider<TrainingLevelSelectorContract.Presenter>

    @ProvidePresenter
    internal fun providePresenter(): TrainingLevelSelectorContract.Presenter = presenterProvider.get()

    private lateinit var recyclerView: RecyclerView

    /**
     * Created with the fragment, so it already exists when configureDI passes it to the module.
     */
    private val itemClickListener: ListItemClickListener = ListItemClickListener {
        presenter.onItemClicked(it)
    }

    companion object {

        private const val CURRENT_TRAINING_LEVEL_ID = "CURRENT_TRAINING_LEVEL_ID"

        /**
         * The level is stored with toString and read back in configureDI by
         * TrainingLevel.fromString.
         */
        fun newInstance(trainingLevel: TrainingLevel?): TrainingLevelSelectorFragment {
            return TrainingLevelSelectorFragment().apply {
                arguments = Bundle().apply {
                    putString(CURRENT_TRAINING_LEVEL_ID, trainingLevel?.toString())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider and adapter are set before
        // the base class creates the presenter.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_training_level_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI(view)
    }

    override fun showItemList(items: List<ListViewModel>) {
        adapter.swapItems(items)
    }

    private fun configureDI() {
        val trainingLevel =
            TrainingLevel.fromString(arguments!!.getString(CURRENT_TRAINING_LEVEL_ID))

        // Requires arguments and an attached activity, because both are dereferenced with !!.
        appComponent
            .plus(TrainingLevelSelectorModule(activity!!, itemClickListener, trainingLevel))
            .inject(this)
    }

    private fun initUI(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view)

        // The adapter was injected in onCreate, so it is already set by the time the view is
        // created.
        recyclerView.adapter = adapter
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
