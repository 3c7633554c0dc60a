/*
 * Handles clicks on the home screen's start button. It checks WiFi state at the moment of the
 * click, not the indicator's last refresh, and opens XiongmaoSignalActivity only when connected;
 * otherwise it shows a short toast.
 */
package app.panda.fragment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.afflicticonsis.bound.activity.XiongmaoSignalActivity

class SignalButtonListener(val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val cm =
            fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // Both a non-null info and isConnected are required.
        if (info != null && info.isConnected) {
            fragment.startActivity(Intent(fragment.requireContext(), XiongmaoSignalActivity::class.java))
        } else {
            Toast.makeText(fragment.requireContext(), "当前未连接WiFi", Toast.LENGTH_SHORT).show()
        }
    }
}
