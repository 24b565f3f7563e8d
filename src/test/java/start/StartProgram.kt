/*
 * Runs the launch path in order, with each step feeding the next. The local server's URL goes into
 * AppConfig first. SplashActivity then runs on virtual time until it starts another activity, and
 * that intent builds MainActivity, whose tabs are clicked one by one. Every screenshot first waits
 * in settle, so queued looper work and page loads have finished before the window is drawn.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velnerel.vocalchanger.databinding.ActivityMainBinding
import com.velnerel.vocalchanger.module.main.MainActivity
import com.velnerel.vocalchanger.module.splash.SplashActivity
import config.AppConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.AppServer
import java.io.File
import java.time.Duration

/**
 * The program's start (README: mvn -Pstart test): the server stand-in on a free local port, then
 * the launcher SplashActivity under Robolectric, followed to MainActivity and its three tabs, with
 * a PNG of each screen in target/screens/. The start profile draws with native graphics where
 * Robolectric's native runtime exists (x86), else with its legacy graphics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartProgram {

    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun run() {
        // Set before any activity is built, so every page loaded later already finds the server's
        // address in place.
        AppConfig.baseUrl = AppServer.start(0)
        println("Server stand-in at ${AppConfig.baseUrl}")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screenshot(splash, "1-splash")
        // Two virtual seconds let the splash screen's delayed messages run; the intent it started
        // is then read from its shadow and reused to build MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        println("SplashActivity started ${next.component?.className}")

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabHost = (main.mViewBinding as ActivityMainBinding).tabhost
        for (index in 0 until tabHost.tabWidget.tabCount) {
            tabHost.tabWidget.getChildTabViewAt(index).performClick()
            settle()
            val title = (tabHost.tabWidget.getChildTabViewAt(index) as TextView).text
            screenshot(main, "${index + 2}-main-tab$index")
            println("MainActivity tab $index ($title) shown")
        }
    }

    /** Lets the page's network calls (to the local server) and the UI work after them finish. */
    private fun settle() {
        // Each round runs 100 ms of looper time and then sleeps 50 ms of real time, so work off
        // the main thread can finish and post back; 20 rounds make 2 virtual seconds and about 1
        // real second.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun screenshot(activity: FragmentActivity, name: String) {
        settle()
        val root = activity.window.decorView
        // A decor view that is not yet laid out is 0 pixels wide or high, which createBitmap
        // rejects, so each side is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written: target/screens/$name.png")
    }
}
