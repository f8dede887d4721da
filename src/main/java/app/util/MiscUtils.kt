/*
 * Collects unrelated helpers in one class whose interface overrides are empty or return fixed
 * values. The companion object holds the working code: a JavaScript bridge caller, a suspend
 * runner for clean-ups, a GET connection opener, a line-path builder, trigger naming, a
 * per-database tracker cache and emoji-aware deletion around the cursor. callBridge formats its
 * script and either passes it straight to evaluateJs or posts it to the WebView's handler,
 * depending on the calling thread. getTracker stores its cache in the RefHolder supplied by the
 * caller, so the caller owns that state. A single shared instance is created eagerly, while
 * defaultInstance starts out null.
 */
package app.util

import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import androidx.emoji2.text.a0_2
import androidx.emoji2.text.m_2
import com.airbnb.lottie.network.DefaultLottieFetchResult as HttpResponse
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import s8.RefHolder
import config.AdConfig
import java.io.IOException
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Each listed interface is met with an empty body or a fixed result (false, null, a constant
 * string, or rethrowing the argument), so calls on an instance change no state.
 */
class MiscUtils() : MenuPresenter.Callback, n1.d_2, m.a_2, k3.b_2, f8.a_2, k5.g_2, w0.b_2 {

    /**
     * The constructor arguments are ignored; it only delegates to the no-argument constructor.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this()

    /**
     * reset and the setters below keep no state, so calling them has no effect.
     */
    fun reset() {}
    fun setMuted(muted: Boolean) {}
    fun setEnabled(enabled: Boolean) {}
    fun setVisible(visible: Boolean) {}
    fun setSilent(silent: Boolean) {}

    @Throws(InterruptedIOException::class)
    fun checkInterrupted() {
        // Thread.interrupted() clears the interrupt flag, so the flag is set again before
        // throwing, and code further up the stack still sees the thread as interrupted.
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt()
            throw InterruptedIOException("interrupted")
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // GET_SIGNATURES makes the returned PackageInfo carry signing signatures. An unknown
        // package name throws NameNotFoundException instead of returning null.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * Builds a call to a method on window.omidBridge, guarded so that it runs only when that
     * object is defined, and then runs it on the WebView's thread.
     */
    fun callBridge(view: WebView?, action: String, vararg args: Any?) {
        if (view != null) {
            val js = StringBuilder(128)
            js.append("if(window.omidBridge!==undefined){omidBridge.")
            js.append(action)
            js.append("(")
            if (args.size > 0) {
                for (arg in args) {
                    var jsArg: String
                    // Arguments are encoded by type: null becomes "", non-strings are appended
                    // through toString, strings beginning with "{" go in raw, and other strings
                    // are wrapped in double quotes. For example, action "x" with args "a", 3, null
                    // gives if(window.omidBridge!==undefined){omidBridge.x("a",3,"")}.
                    if (arg == null) {
                        jsArg = "\"\""
                        js.append(jsArg)
                    } else if (arg !is String) {
                        js.append(arg)
                    } else {
                        jsArg = arg.toString()
                        if (jsArg.startsWith("{")) {
                            js.append(jsArg)
                        } else {
                            js.append('"').append(jsArg).append('"')
                        }
                    }
                    js.append(",")
                }
                // Removes the comma left after the last argument. This runs only when there is at
                // least one argument, so a call with no arguments keeps its opening "(".
                js.setLength(js.length - 1)
            }
            js.append(")}")
            val jsString = js.toString()
            val handler = view.getHandler()
            // With no handler, or when the caller is already on the handler's looper, the script
            // runs directly; otherwise it is posted to the WebView's handler.
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                evaluateJs(view, jsString)
            } else {
                handler.post(n9.f_2(this, view, jsString, 0))
            }
        } else {
            val message = "The WebView is null for $action"
            // A null WebView produces no script; the only output is an optional log line under the
            // OMIDLIB tag.
            if (k9.a_2.a) {
                if (!TextUtils.isEmpty(message)) {
                    Log.i("OMIDLIB", message)
                }
            }
        }
    }

    /**
     * Returns the given array unchanged, including null.
     */
    fun getFilters(filters: Array<InputFilter>?): Array<InputFilter>? {
        return filters
    }

    fun isActive(): Boolean {
        return false
    }

    override fun k() {}

    override fun onCloseMenu(state: MenuBuilder, closing: Boolean) {}

    override fun n(msg: Int, value: Any?) {}

    override fun onOpenSubMenu(state: MenuBuilder): Boolean {
        return false
    }

    override fun c(key: String?, defaultValue: String?): String? {
        return null
    }

    override fun get(): Any? {
        // Always returns the same fixed string, whatever the state of the instance.
        return "com.google.android.datatransport.events"
    }

    override fun a(exception: w0.a_2): Any? {
        // Rethrows the exception passed in, so this method never returns normally.
        throw exception
    }

    override fun apply(value: Any?): Any? {
        return null
    }

    companion object {
        /**
         * Starts as null, and nothing in this class assigns it.
         */
        @JvmField
        var defaultInstance: MiscUtils? = null

        @JvmField
        val shared = MiscUtils()

        // Runs the update through the api, then every collected clean-up; failures are
        // gathered so that all clean-ups run before the first one is rethrown.
        @JvmStatic
        suspend fun invokeAllSuspend(owner: MiscUtils, tasks: List<*>, api: w0.e0_2) {
            // cleanUps starts empty and is passed inside the object handed to api.a; only the
            // entries present after that call returns are run.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.a(w0.g_2(tasks, cleanUps, null))
            var thrown: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    // The first failure becomes the exception that is thrown; each later failure
                    // is attached to it with addSuppressed.
                    if (thrown == null) {
                        thrown = e
                    } else {
                        thrown.addSuppressed(e)
                    }
                }
            }
            if (thrown != null) throw thrown
        }

        @JvmStatic
        fun evaluateJs(webView: WebView?, js: String?) {
            // A null WebView, or a null or empty script, does nothing. If evaluateJavascript
            // throws IllegalStateException, the script is loaded as a javascript: URL instead.
            if (webView != null && !TextUtils.isEmpty(js)) {
                try {
                    webView.evaluateJavascript(js!!, null)
                } catch (ex: IllegalStateException) {
                    webView.loadUrl("javascript: $js")
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(uri: String?): HttpResponse {
            // A malformed uri throws from URL(). connect() sends the GET request before the
            // connection is wrapped, so the returned response is already connected.
            val url = URL(uri)
            val c: HttpURLConnection = url.openConnection() as HttpURLConnection
            c.setRequestMethod("GET")
            c.connect()
            return HttpResponse(c)
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, stopX: Float, stopY: Float): Path {
            // The path holds one straight segment from the start point to the stop point.
            val path: Path = Path()
            path.moveTo(startX, startY)
            path.lineTo(stopX, stopY)
            return path
        }

        /**
         * Each read returns AdConfig.sharedPref; nothing is cached here.
         */
        @JvmStatic
        val prefs: SharedPreferences
            get() = AdConfig.sharedPref

        @JvmStatic
        fun tableTriggerName(tableName: String, triggerType: String): String {
            // Example: table "note" and type "INSERT" give
            // `room_table_modification_trigger_note_INSERT`, backtick-quoted so the name can be
            // used as an SQL identifier.
            return "`room_table_modification_trigger_" + tableName + '_' + triggerType + '`'
        }

        @JvmStatic
        fun getTracker(refHolder: RefHolder, db: SQLiteDatabase): v1.c_2 {
            // One tracker is cached in refHolder.b. A new one is built only when none is cached or
            // when the cached one's a field is a different database, compared by reference.
            var tracker = refHolder.b as v1.c_2?
            if (tracker == null || tracker.a != db) {
                tracker = v1.c_2(db)
                refHolder.b = tracker
            }
            return tracker
        }

        // Deletes the text around the cursor, widening the range so that emoji spans are removed whole.
        @JvmStatic
        fun deleteEmojiSpans(
            ic: InputConnection?,
            content: Editable?,
            beforeLength: Int,
            afterLength: Int,
            surrogateSafe: Boolean
        ): Boolean {
            var selectionStart: Int
            var selectionEnd: Int
            val state = m_2.i
            // Missing content, a missing connection or a negative length returns false, and
            // nothing is deleted.
            if (content == null || ic == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            selectionStart = Selection.getSelectionStart(content)
            selectionEnd = Selection.getSelectionEnd(content)
            if (selectionStart == -1 || selectionEnd == -1) {
                return false
            }
            // Only a collapsed cursor is handled; an actual selection returns false.
            if (selectionStart != selectionEnd) {
                return false
            }
            if (surrogateSafe) {
                var index: Int
                var charAt: Char
                var isSurrogatePair: Boolean

                // Walk back over beforeLength code points; -1 marks a broken surrogate pair.
                var remainingChars = Math.max(beforeLength, 0)
                index = selectionStart
                val max: Int = content.length
                selectionStart = -1
                // Worked example: "a😀" with the cursor at 3 and beforeLength 1. Index 2 is a low
                // surrogate, so it is marked as an open pair without counting. Index 1 is its high
                // surrogate, which brings the count to 0, so the start becomes 1 and the whole
                // emoji is included.
                if (index in 0..max && remainingChars >= 0) {
                    isSurrogatePair = false
                    while (true) {
                        if (remainingChars == 0) {
                            selectionStart = index
                            break
                        }
                        --index
                        // Reaching the beginning of the text clamps the start to 0, unless a low
                        // surrogate is still waiting for its high half; then the start stays -1.
                        if (index < 0) {
                            if (!isSurrogatePair) {
                                selectionStart = 0
                            }
                            break
                        }
                        charAt = content.get(index)
                        if (isSurrogatePair) {
                            if (!Character.isHighSurrogate(charAt)) {
                                break
                            }
                            remainingChars--
                            isSurrogatePair = false
                        } else if (!Character.isSurrogate(charAt)) {
                            remainingChars--
                        } else if (Character.isHighSurrogate(charAt)) {
                            // A high surrogate met while no pair is open has no low half inside
                            // the walked range, so the walk stops with the start at -1.
                            break
                        } else {
                            isSurrogatePair = true
                        }
                    }
                }

                // Walk forward over afterLength code points in the same way.
                var max2 = Math.max(afterLength, 0)
                index = selectionEnd
                val length: Int = content.length
                selectionEnd = -1
                if (index in 0..length && max2 >= 0) {
                    isSurrogatePair = false
                    while (true) {
                        if (max2 == 0) {
                            selectionEnd = index
                            break
                        }
                        // Reaching the end of the text clamps to its length, unless a high
                        // surrogate is still waiting for its low half; then the end stays -1.
                        if (index >= length) {
                            if (!isSurrogatePair) {
                                selectionEnd = length
                            }
                            break
                        }
                        charAt = content.get(index)
                        if (isSurrogatePair) {
                            if (!Character.isLowSurrogate(charAt)) {
                                break
                            }
                            max2--
                            index++
                            isSurrogatePair = false
                        } else if (!Character.isSurrogate(charAt)) {
                            max2--
                            index++
                        } else if (Character.isLowSurrogate(charAt)) {
                            // A low surrogate with no preceding high surrogate stops the walk,
                            // leaving the end at -1.
                            break
                        } else {
                            index++
                            isSurrogatePair = true
                        }
                    }
                }

                // If either walk ends at -1, the method returns false before looking at any spans.
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
            } else {
                // Without surrogate checks, the lengths count plain chars and are clamped to the
                // text. For example, cursor 5 with beforeLength 10 gives start 0, and the end is 5
                // + afterLength capped at the length.
                selectionStart = Math.max(selectionStart - beforeLength, 0)
                selectionEnd += afterLength
                selectionEnd = Math.min(selectionEnd, content.length)
            }
            val spans: Array<a0_2>? = content.getSpans(selectionStart, selectionEnd, a0_2::class.java)
            // When no span of this type overlaps the range, the method returns false and leaves
            // the text unchanged.
            if (spans == null || spans.size <= 0) {
                return false
            }
            // The range grows to cover every span found in full, so a span only partly inside is
            // removed whole. For example, range 4..5 with a span at 3..7 deletes 3..7.
            for (span in spans) {
                val start: Int = content.getSpanStart(span)
                val end: Int = content.getSpanEnd(span)
                selectionStart = Math.min(start, selectionStart)
                selectionEnd = Math.max(end, selectionEnd)
            }
            selectionStart = Math.max(selectionStart, 0)
            selectionEnd = Math.min(selectionEnd, content.length)
            // The deletion sits inside a batch edit on the connection, and returning true reports
            // that the deletion was done here.
            ic.beginBatchEdit()
            content.delete(selectionStart, selectionEnd)
            ic.endBatchEdit()
            return true
        }
    }
}
