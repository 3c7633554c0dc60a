/*
 * Runs the home screen: a two-column grid of saved WiFi records read from the record database, a
 * WiFi connection indicator refreshed once a second, and buttons for adding a record and for
 * opening the signal screen. Record rows open an edit dialog for that record. Click handling for
 * the two buttons lives in separate listener classes that hold this fragment.
 */
package app.panda.fragment

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.panda.ui.databinding.HomeBinding
import app.database.RecordDatabaseHolder
import app.tools.list.WifiRecordAdapter
import app.ui.EditWifiDialog
import com.afflicticonsis.bond.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BindingFragment<HomeBinding>() {

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): HomeBinding {
        // The inflater gets a null parent and attachToRoot false, so the passed root is ignored
        // and the view is not attached here.
        return HomeBinding.inflate(inflater, null, false)
    }

    /**
     * Assigned in initViews; reading it before that throws because it is lateinit.
     */
    lateinit var mAdapter: WifiRecordAdapter

    override fun setupListeners() {
        // Refresh the WiFi state once a second while the fragment is resumed
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs until the view's lifecycleScope is cancelled when the view is destroyed; the state
            // check skips UI updates while not resumed.
            while (true) {
                delay(1000)
                if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
                    val cm =
                        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // The result can be null, so connected is true only when a WiFi entry exists
                    // and reports isConnected.
                    val info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    val connected = info != null && info.isConnected
                    if (connected) {
                        binding.tvWifiState.text = "WiFi已连接"
                        binding.tvWifiState.setTextColor(Color.parseColor("#2A9C1F"))
                        binding.ivWifiState.setImageResource(R.drawable.xiongmao_icon_wifi_connect)
                    } else {
                        binding.tvWifiState.text = "WiFi未连接"
                        binding.tvWifiState.setTextColor(Color.parseColor("#787978"))
                        binding.ivWifiState.setImageResource(R.drawable.xiongmao_icon_wifi_disconnect)
                    }
                }
            }
        }

        // If getDatabase returns null, the safe calls skip the observer and the list stays empty.
        val db = RecordDatabaseHolder.INSTANCE.getDatabase(requireContext())
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        db?.recordDao()?.getAllRecords()?.observe(viewLifecycleOwner, AdapterListObserver(this))
    }

    override fun initViews() {
        val rv = binding.recordList
        // Each item click passes the tapped record, whose id, name and password go to
        // EditWifiDialog together with the value 2.
        mAdapter = WifiRecordAdapter {
            val companion: EditWifiDialog.Companion = EditWifiDialog.Companion
            companion.newInstance(childFragmentManager, 2, it.id, it.wifiName, it.wifiPwd)
        }
        rv.layoutManager = GridLayoutManager(requireContext(), 2)
        rv.adapter = mAdapter
        binding.ivAddWifiRecord.setOnClickListener(ShowChoiceDialogListener(this))
        binding.tvStartSignal.setOnClickListener(SignalButtonListener(this))
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
