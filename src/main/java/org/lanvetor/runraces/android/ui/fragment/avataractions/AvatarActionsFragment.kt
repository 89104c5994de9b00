/*
 * Bottom-sheet fragment that shows three avatar buttons and forwards each click to its presenter.
 * Dagger fills presenterProvider during onCreate. The Moxy binder then obtains the presenter
 * through providePresenter and assigns it to the presenter field. The layout is inflated in
 * onCreateView, and the listeners are wired once the view exists.
 */
package org.lanvetor.runraces.android.ui.fragment.avataractions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.fragment.base.BaseBottomSheetFragment

class AvatarActionsFragment : BaseBottomSheetFragment(), AvatarActionsContract.View {

    companion object {

        /**
         * The arguments bundle is left empty; the sheet takes no parameters.
         */
        fun newInstance() = AvatarActionsFragment().apply {
            arguments = Bundle().apply {

            }
        }

    }

    @Inject
    lateinit var presenterProvider: Provider<AvatarActionsContract.Presenter>

    @InjectPresenter
    lateinit var presenter: AvatarActionsContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede super.onCreate so presenterProvider is already set if base-class
        // setup calls providePresenter.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_avatar_actions, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    private fun configureDI() {
        // Builds the subcomponent from appComponent with a new AvatarActionsModule, then fills
        // this fragment's @Inject fields.
        appComponent.plus(AvatarActionsModule()).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called by the generated presenters binder. The module binding has no scope, so each get()
     * constructs a new AvatarActionsPresenter.
     */
    @ProvidePresenter
    internal fun providePresenter(): AvatarActionsContract.Presenter = presenterProvider.get()

    /**
     * Runs from onViewCreated, so the inflated layout is present when the three buttons are looked
     * up.
     */
    private fun initUI(view: android.view.View) {
        view.findViewById<android.view.View>(R.id.btn_take_photo).setOnClickListener { presenter.onTakePhotoButtonClicked() }
        view.findViewById<android.view.View>(R.id.btn_pick_photo).setOnClickListener { presenter.onPickPhotoButtonClicked() }
        view.findViewById<android.view.View>(R.id.btn_delete).setOnClickListener { presenter.onDeleteCurrentButtonClicked() }
    }

}
