/*
 * Shows a splash view, writes ad unit IDs, app details and a background colour into the
 * "recordingWidget" shared preferences, then fetches and activates remote config. The activation
 * task's result is delivered on the main thread to a ConfigCompleteListener built with this
 * activity. The same listener is also registered with a lifecycle fragment's TaskOnStopCallback.
 * Once handleConfig has run it sets shown, and the 3 s timer started in onCreate then does
 * nothing. Every route out of the screen ends in openMainScreen, which starts MainActivity after
 * 200 ms and finishes this activity, or in showAlertDialog, whose buttons finish the activity or
 * continue to the main screen.
 */
package quarevo.virtual.instrument

import databinding.ViewBinder
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import androidx.fragment.app.FragmentManager
import com.google.firebase.FirebaseApp
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.tasks.Tasks
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import databinding.ActivitySplashSdkBinding
import listeners.ConfigCompleteListener
import com.google.android.gms.tasks.TaskExecutors
import gmstasks.TaskOnStopCallback
import gmstasks.OnCompleteCompletionListener
import gmstasks.TaskImpl
import com.google.firebase.remoteconfig.SetConfigSettingsCallable
import sound.recorder.widget.model.MenuConfig
import gmstasks.SupportLifecycleFragmentImpl
import com.google.firebase.remoteconfig.FetchAndActivateContinuation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent

/**
 * Splash screen: stores ad IDs and app details in the "recordingWidget" preferences, starts the
 * remote config fetch, and when no config has been handled after 3 s shows a toast and opens
 * MainActivity.
 */
class BeforeSplashScreen : BaseActivity() {
    /**
     * Assembled by hand from the inflated view in onCreate and read later for the background
     * colour and title, so it must be set before those lines run.
     */
    private  lateinit var binding: ActivitySplashSdkBinding
    /**
     * Set to true only by handleConfig and read only by the delayed check in onCreate; if
     * handleConfig never runs it stays false and the timer opens the main screen.
     */
    private var shown=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater: LayoutInflater = layoutInflater
        // Inflated with no parent because setContentView attaches the root afterwards.
        val view = inflater.inflate(R.layout.activity_splash_sdk, null, false)
        // Each required child is looked up by ID and a NullPointerException naming the resource is
        // thrown when it is absent, so a layout mismatch fails here instead of at first use.
        val animationView = ViewBinder.findChildViewById(view, R.id.animation_view1) as LottieAnimationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.animation_view1)
            )
        // The inflated root itself is the RelativeLayout, and the same object fills two slots of
        // the binding below.
        val rootLayout = view as RelativeLayout
        val tvTitle = ViewBinder.findChildViewById(view, R.id.tvTitle) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle)
            )
        binding = ActivitySplashSdkBinding(rootLayout, animationView, rootLayout, tvTitle)

        setContentView(rootLayout)


        // Must run before FirebaseApp.getInstance() further down, which needs the default app to
        // exist.
        FirebaseApp.initializeApp(this)
        val admobId = this.admobId
        val bannerId = this.bannerId
        val interstitialIdName= this.interstitialId
        val rewardId= this.rewardId
        val rewardInterstitialId= this.rewardInterstitialId
        val nativeId= this.nativeId
        // Three separate editors write to the same "recordingWidget" file; each apply() commits
        // its own keys, so all twelve keys end up in one preferences file.
        val preferences = this.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("admobId", admobId)
        editor.putString("bannerId", bannerId)
        editor.putString("interstitialIdName", interstitialIdName)
        editor.putString("rewardId", rewardId)
        editor.putString("rewardInterstitialId", rewardInterstitialId)
        editor.putString("nativeId", nativeId)
        editor.apply()

        val fanId = this.fanId
        val fanBannerId = this.fanBannerId
        val fanInterstitialId = this.fanInterstitialId
        val preferences1 = this.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE)
        val editor1 = preferences1.edit()
        editor1.putString("fanId", fanId)
        editor1.putString("fanBannerId", fanBannerId)
        editor1.putString("fanInterstitialId", fanInterstitialId)
        // The FAN flag is always written as true here.
        editor1.putBoolean("fanEnable", true)
        editor1.apply()
        val appNameStringRes = R.string.app_name
        val appName = getString(appNameStringRes)

        // Both version values are stored as the string "1.9".
        val versionCode = "1.9"
        val versionName = "1.9"
        val applicationId = "quarevo.virtual.instrument"
        val showNote = false
        val preferences2 = this.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE)
        val editor2 = preferences2.edit()
        editor2.putString("appName", appName)
        editor2.putString("versionCode", versionCode)
        editor2.putString("versionName", versionName)
        editor2.putString("applicationId", applicationId)
        editor2.putBoolean("showNote", showNote)
        editor2.putString("llRecordBackground", "#2596be")
        editor2.apply()

        binding.rootLayout.setBackgroundColor(Color.parseColor("#303082"))
        binding.tvTitle.text = "Quarevo\nv 1.9"

        // The default remote config instance is fetched through the RemoteConfigComponent
        // registered on the default FirebaseApp.
        val remoteConfig: FirebaseRemoteConfig = (FirebaseApp.getInstance().get(RemoteConfigComponent::class.java) as RemoteConfigComponent).getDefault()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
        // The fetch times out after 1 s, and fetches within 10 s of the last one are served from
        // cached values.
        configSettings.fetchTimeoutInSeconds = 1L
        configSettings.minimumFetchIntervalInSeconds = 10L
        // Applied as a task on the remote config executor.
        Tasks.call(remoteConfig.executor, SetConfigSettingsCallable(remoteConfig, 4, configSettings))
        val fetchTask: TaskImpl = remoteConfig.fetch()
        // Activation runs only after a successful fetch; if the fetch fails, activateTask fails
        // with it.
        val activateTask: TaskImpl = fetchTask.onSuccessTask(remoteConfig.executor, FetchAndActivateContinuation(remoteConfig))
        val configListener = ConfigCompleteListener(this, remoteConfig, 1)
        // Wraps the config listener so it runs on the main thread executor.
        val completeListener = OnCompleteCompletionListener(TaskExecutors.MAIN_THREAD, configListener)
        activateTask.listeners.add(completeListener)

        // Ties the completion listener to this activity's lifecycle so it is dropped when the activity stops
        val fragments: FragmentManager = supportFragmentManager
        // Activity-to-fragment cache of weak references, so a repeat lookup for this activity
        // skips the FragmentManager search.
        val map = SupportLifecycleFragmentImpl.fragmentByActivity
        val reference: Reference<*>? = map.get(this) as WeakReference<*>?
        var lifecycleFragment = reference?.get() as SupportLifecycleFragmentImpl?
        if (lifecycleFragment == null) {
            lifecycleFragment = try {
                fragments.findFragmentByTag("SupportLifecycleFragmentImpl") as SupportLifecycleFragmentImpl?
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                    e
                )
            }
            // A new fragment is added when none exists or the found one is destroyed.
            if (lifecycleFragment == null || lifecycleFragment.destroyed) {
                lifecycleFragment = SupportLifecycleFragmentImpl()
                val fragmentManager: FragmentManager = fragments
                val transaction = fragmentManager.beginTransaction()
                transaction.add(lifecycleFragment, "SupportLifecycleFragmentImpl")
                // commitAllowingStateLoss lets the add go through even if the activity state has
                // already been saved.
                transaction.commitAllowingStateLoss()
            }
            // The cache is updated whether the fragment was found by tag or newly created.
            map.put(this, WeakReference(lifecycleFragment))
        }
        val lockedFragment: SupportLifecycleFragmentImpl = lifecycleFragment
        // Locking on the fragment means two callers cannot both create a TaskOnStopCallback; an
        // existing "TaskOnStopCallback" is reused.
        val stopCallback = synchronized(lockedFragment) {
            lockedFragment.getCallbackOrNull(TaskOnStopCallback::class.java, "TaskOnStopCallback") as TaskOnStopCallback? ?: TaskOnStopCallback(lockedFragment)
        }
        // The same completeListener added to activateTask is handed to the stop callback.
        stopCallback.add(completeListener)
        activateTask.flushListeners()

        // Fires 3000 ms after onCreate and acts only when no config has been handled by then; the
        // no-argument Handler posts to the main looper because onCreate runs there.
        Handler().postDelayed({
            if (!shown) {
                Toast.makeText(this, "Service Error", Toast.LENGTH_SHORT).show()
              openMainScreen()
            }
        }, 3000) // 3 seconds delay

    }

    /**
     * Decides the next screen from the remote MenuConfig, treating null Booleans as false. With
     * currentVersion 9: showDialog not true opens the main screen; maintenance true shows the
     * maintenance dialog; forceUpdate true with versionCode 9 opens the main screen (9 >= 9), with
     * 10 shows the forced update dialog; forceUpdate false with versionCode 10 shows the optional
     * update dialog (9 < 10), otherwise the main screen.
     */
    fun handleConfig(config : MenuConfig){
        shown = true
        val currentVersion = 9
        val networkVersion = config.versionCode
        val forceUpdate = config.forceUpdate
        val maintenance = config.maintenance
        val showDialog = config.showDialog
        if(showDialog == true){
            if(maintenance == true){
                val maintenanceText = getString(R.string.dialog_maintenance)
                showAlertDialog(maintenanceText)
            }else{
                if(forceUpdate == true){
                    if(currentVersion>=networkVersion!!){
                        openMainScreen()
                    }else{

                        val message = getString(R.string.dialog_msg_update_app)
                        showAlertDialog(message)
                    }
                }else{
                    if(currentVersion<networkVersion!!){
                        val message = getString(R.string.dialog_msg_update_app_version)
                        showAlertDialog(message)
                    }else{
                        openMainScreen()
                    }
                }
            }
        }else{
            openMainScreen()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Posts to the main looper with a 200 ms delay, then starts MainActivity and finishes this
     * activity so it is removed from the back stack.
     */
    fun openMainScreen(){
            val mHandler = Handler(Looper.getMainLooper())
            mHandler.postDelayed({
                startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
                finish()
            }, 200)
    }

    /**
     * Shows a non-cancelable dialog whose buttons are chosen by comparing the message against the
     * resource strings, so the message must equal one of them exactly for the special cases to
     * apply. The primary button finishes the activity in both branches. Cancel dismisses the
     * dialog and continues to the main screen.
     */
    fun showAlertDialog(message: String){
        val dialog1 = Dialog(this)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.setContentView(R.layout.dialog_alert_update)
        dialog1.setCancelable(false)
        val tvMessage: TextView = dialog1.findViewById(R.id.tv_message)
        val btnPrimary: Button = dialog1.findViewById(R.id.btn_primary)
        val btnCancel: Button = dialog1.findViewById(R.id.btn_cancel)

        tvMessage.text = message

        btnPrimary.setOnClickListener {
            if (message == getString(R.string.dialog_maintenance)) {
               finish()
            } else {
                finish()
            }
        }

        // Only the optional update message makes the cancel button visible here. The maintenance
        // message relabels the primary button "Exit" instead.
        if (message == getString(R.string.dialog_msg_update_app_version)) {
            btnCancel.visibility = View.VISIBLE

        } else {
            if (message == getString(R.string.dialog_maintenance)) {

                btnPrimary.text = "Exit"
            }
        }

        btnCancel.setOnClickListener {
            dialog1.dismiss()
            openMainScreen()
        }

        dialog1.show()

    }
}
