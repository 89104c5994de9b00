/*
 * Training screen view that wires four control buttons, a toolbar back button and an embedded map
 * fragment to an injected presenter. It carries out the presenter's commands for button
 * visibility, the location permission, the location service and the training info display. Dagger
 * injects a presenter Provider in onCreate, Moxy obtains the presenter through providePresenter,
 * and once the view exists initUI hands the presenter the map fragment's input. Button clicks flow
 * to the presenter, and the presenter calls back through the TrainingContract.View methods.
 */
package org.lanvetor.runraces.android.ui.fragment.training

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import io.mobilife.upscreenmessage.UpScreenMessage

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.TrainingLocationService
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.trainingmap.TrainingMapFragment
import org.lanvetor.runraces.android.ui.other.showErrorMessage
import org.lanvetor.runraces.android.ui.widget.TrainingInfoView

import pub.devrel.easypermissions.EasyPermissions

class TrainingFragment : BaseFragment(), TrainingContract.View {

  @Inject
  lateinit var presenterProvider: Provider<TrainingContract.Presenter>

  @InjectPresenter
  lateinit var presenter: TrainingContract.Presenter

  private val valueDecimalFormat = DecimalFormat("0.00")
  private val otherSymbols = DecimalFormatSymbols(Locale.getDefault())
  private lateinit var upScreenMessageContainer: ViewGroup
  private lateinit var mapContainer: View
  private lateinit var btnStart: View
  private lateinit var btnPause: View
  private lateinit var btnStop: View
  private lateinit var btnContinue: View
  private lateinit var trainingInfoView: TrainingInfoView

  private val btnPauseClickListener = View.OnClickListener { presenter.onPauseButtonClicked() }
  private val btnContinueClickListener = View.OnClickListener { presenter.onContinueButtonClicked() }
  private val btnStopClickListener = View.OnClickListener { presenter.onStopButtonClicked() }
  private val btnStartClickListener = View.OnClickListener{ presenter.onStartButtonClicked() }
  private val btnBackClickListener = View.OnClickListener { presenter.onBackButtonClicked() }

  init {
    otherSymbols.decimalSeparator = '.'
    valueDecimalFormat.decimalFormatSymbols = otherSymbols
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so presenterProvider is already set if the base class
    // creates the presenter there; providePresenter reads it, and reading the lateinit before
    // injection would throw.
    configureDI()
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_training, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initUI(view)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Callback of Android OS
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Passes the result, with this fragment as receiver, to EasyPermissions, which issued the
    // request with code 300 in requestLocationPermissionsIfNotGranted.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
  }

  /**
   * The three show methods keep one of three button states: Start alone, Pause alone, or Stop
   * together with Continue. Each hides the other buttons so states never overlap.
   */
  override fun showStartButton() {
    btnStop.visibility = View.GONE
    btnContinue.visibility = View.GONE
    btnPause.visibility = View.GONE
    btnStart.visibility = View.VISIBLE
  }

  override fun showPauseButton() {
    btnStop.visibility = View.GONE
    btnContinue.visibility = View.GONE
    btnStart.visibility = View.GONE
    btnPause.visibility = View.VISIBLE
  }

  override fun showStopAndResumeButtons() {
    btnStart.visibility = View.GONE
    btnPause.visibility = View.GONE
    btnStop.visibility = View.VISIBLE
    btnContinue.visibility = View.VISIBLE
  }

  override fun startForegroundService(trainingId: String) {
    val intent = Intent(context, TrainingLocationService::class.java)
    intent.putExtra("TRAINING_ID", trainingId)
    // From API 26 (Android O) a service that may be started from the background must go through
    // startForegroundService, and the service is then expected to call startForeground promptly;
    // older versions use startService. context!! throws if the fragment is detached.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context!!.startForegroundService(intent)
    } else {
      context!!.startService(intent)
    }
  }

  override fun stopForegroundService() {
    // Stopping matches the service by component, so a fresh Intent without the extra is enough.
    val intent = Intent(context, TrainingLocationService::class.java)
    activity!!.stopService(intent)
  }

  override fun requestLocationPermissionsIfNotGranted() {
    // The request only goes out when fine location is missing; EasyPermissions shows the rationale
    // string when needed.
    if (!EasyPermissions.hasPermissions(
        activity!!,
        Manifest.permission.ACCESS_FINE_LOCATION
      )
    ) {
      EasyPermissions.requestPermissions(
        this,
        getString(R.string.geolocation_permission_request_rationale),
        300,
        Manifest.permission.ACCESS_FINE_LOCATION
      )
    }
  }

  override fun showTrainingInfo(distance: Double?, duration: Int?) {
    trainingInfoView.setTrainingInfo(distance, duration)
  }

  override fun showErrorMessage(message: String) {
    UpScreenMessage.showErrorMessage(message, upScreenMessageContainer)
  }

  private fun configureDI() {
    getAppComponent()
      .plus(TrainingModule())
      .inject(this)
  }

  @ProvidePresenter
  internal fun providePresenter(): TrainingContract.Presenter = presenterProvider.get()

  private fun initUI(view: View) {
    setupToolbar(view, R.string.screen_title_training, null, true, btnBackClickListener)

    upScreenMessageContainer = view.findViewById(R.id.up_screen_message_container)

    mapContainer = view.findViewById(R.id.map_container)
    // If a map fragment already sits in the container, as after recreation, it is reused instead
    // of adding a second one. commitNow attaches a new one synchronously so that
    // providePresenterInput runs on an added fragment.
    val fragment = childFragmentManager.findFragmentById(R.id.map_container)
    val trainingMapFragment = (fragment as? TrainingMapFragment)
      ?: TrainingMapFragment.newInstance().also { childFragmentManager.beginTransaction()
        .replace(R.id.map_container, it)
        .commitNow() }
    // Runs on every view creation, so the presenter holds the map input of the current view.
    presenter.trainingMapPresenterInput = trainingMapFragment.providePresenterInput()

    trainingInfoView = view.findViewById(R.id.training_info_view)

    btnStart = view.findViewById(R.id.btn_start)
    btnStart.setOnClickListener(btnStartClickListener)
    btnPause = view.findViewById(R.id.btn_pause)
    btnPause.setOnClickListener(btnPauseClickListener)
    btnStop = view.findViewById(R.id.btn_stop)
    btnStop.setOnClickListener(btnStopClickListener)
    btnContinue = view.findViewById(R.id.btn_continue)
    btnContinue.setOnClickListener(btnContinueClickListener)
  }

  companion object {

    /**
     * Creates the fragment with an empty arguments Bundle; no parameters are passed in.
     */
    fun newInstance(): TrainingFragment {
      val args = Bundle()
      val fragment = TrainingFragment()
      fragment.arguments = args
      return fragment
    }

  }

}
