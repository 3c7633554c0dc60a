/*
 * Handles clicks inside XiongmaoSignalActivity. It calls the activity's startSignal only while the
 * WiFi network reports connected, checking on every click, and otherwise shows a short toast.
 */
package app.wifi.signal

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.afflicticonsis.bound.activity.XiongmaoSignalActivity

class SignalStartListener(val activity: XiongmaoSignalActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (info != null && info.isConnected) {
            activity.startSignal()
        } else {
            Toast.makeText(activity, "当前未连接WIFI", Toast.LENGTH_SHORT).show()
        }
    }
}
