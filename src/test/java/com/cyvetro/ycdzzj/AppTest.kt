package com.cyvetro.ycdzzj

import android.os.Looper
import com.cyvetro.ycdzzj.app.Constant
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder
import java.util.Collections

/**
 * Runs the app under Robolectric against a local test server that answers each call (the request
 * path) with the JSON in answers, and records each call's form fields in calls.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server = MockWebServer()
    val answers = HashMap<String, String>()
    val calls: MutableList<Pair<String, Map<String, String>>> = Collections.synchronizedList(ArrayList())
    /** How long the server waits after a call is recorded before it answers. */
    var answerDelay = 0L

    @Before
    fun startServer() {
        answers["banner"] = """{"status":1,"data":{"img_path":""}}"""
        answers["hotTtem"] = """{"status":1,"data":[${goods("一寸")},${goods("二寸")},${goods("小一寸")},${goods("大一寸")}]}"""
        answers["showtypes"] = """{"status":1,"data":[{"id":7,"type_name":"考试"},{"id":8,"type_name":"签证"}]}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val name = request.path!!.trim('/')
                val fields = request.body.readUtf8().split('&').filter { it.isNotEmpty() }
                    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                calls.add(name to fields)
                Thread.sleep(answerDelay)
                return answers[name]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(500)
            }
        }
        server.start()
        Constant.BASE_URL = server.url("/").toString()
    }

    @After
    fun stopServer() {
        server.shutdown()
        RxJavaPlugins.reset()
    }

    fun goods(name: String, size: String = "25x35mm") = """{"goods_name":"$name","punch_size":"$size","pinch_pixel":"295x413"}"""

    fun callsTo(name: String) = synchronized(calls) { calls.filter { it.first == name }.map { it.second } }

    /** The errors that reach RxJava's handler (a crash on a device) once an activity is left while its requests run. */
    fun errorsAfterLeaving(activity: ActivityController<*>): List<Throwable> {
        val errors = Collections.synchronizedList(ArrayList<Throwable>())
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        answerDelay = 300
        activity.setup().pause().stop().destroy()
        repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return errors
    }
}

/** Runs the main looper until check holds: the app's answers come from other threads. */
fun waitFor(check: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(10)
    }
    fail("timed out")
}
