/*
 * Shows a bottom sheet with a male and a female button and passes each tap to the presenter as a
 * Gender. On creation the fragment first injects itself through a subcomponent built from
 * appComponent, which fills presenterProvider. Moxy then gets the presenter through
 * providePresenter and assigns it to the presenter field. The layout is inflated in onCreateView
 * and the buttons are wired in onViewCreated, so clicks reach the presenter only once the view
 * exists.
 */
package org.lanvetor.runraces.android.ui.fragment.genderselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.user.model.Gender
import org.lanvetor.runraces.android.ui.fragment.base.BaseBottomSheetFragment

class GenderSelectorFragment : BaseBottomSheetFragment(), GenderSelectorContract.View {

    companion object {
        fun newInstance(): GenderSelectorFragment {
            val args = Bundle()
            val fragment = GenderSelectorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: GenderSelectorContract.Presenter

    @Inject
    lateinit var presenterProvider: Provider<GenderSelectorContract.Presenter>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is already set whenever
        // providePresenter is asked for a presenter.
        configureDI()
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gender_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    private fun configureDI() {
        appComponent
            .plus(GenderSelectorModule())
            .inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): GenderSelectorContract.Presenter {
        return presenterProvider.get()
    }

    private fun initUI(view: View) {
        view.findViewById<View>(R.id.btn_male).setOnClickListener {
            presenter.onGenderSelected(Gender.MALE)
        }
        view.findViewById<View>(R.id.btn_female).setOnClickListener {
            presenter.onGenderSelected(Gender.FEMALE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
