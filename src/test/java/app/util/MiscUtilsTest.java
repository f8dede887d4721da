/*
 * Exercises the static and shared helpers of MiscUtils one at a time under Robolectric. The
 * helpers covered are a JavaScript bridge call on a WebView, deletion of whole emoji spans from an
 * editable, the names of Room triggers and a cached database wrapper, an HTTP GET against a local
 * server, running suspend clean-ups, an interrupt check and reading package signatures. The tests
 * share no state, and each one asserts on what a helper returns, throws or leaves behind.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.webkit.WebView;

import androidx.emoji2.text.a0_2;

import com.sun.net.httpserver.HttpServer;

import java.io.InterruptedIOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {

    @Test
    public void bridgeCallQuotesArgsAndRunsInlineOrPosted() throws Exception {
        // Gives the view a handler bound to the main looper, so that a call posted from another
        // thread waits in the queue the test later drains.
        WebView web = new WebView(RuntimeEnvironment.getApplication()) {
            @Override
            public Handler getHandler() { return new Handler(Looper.getMainLooper()); }
        };
        // String arguments are quoted, numbers are written raw, null becomes an empty string and
        // the JSON text is inserted unquoted; the call runs only if the bridge object exists.
        MiscUtils.shared.callBridge(web, "setState", "a", 3, null, "{\"k\":1}");
        assertEquals("if(window.omidBridge!==undefined){omidBridge.setState(\"a\",3,\"\",{\"k\":1})}",
                shadowOf(web).getLastEvaluatedJavascript());
        // Called off the main thread, the bridge call is posted rather than evaluated, so the
        // script must not appear before the looper is idled.
        Thread t = new Thread(() -> MiscUtils.shared.callBridge(web, "finish"));
        t.start();
        t.join();
        assertFalse(shadowOf(web).getLastEvaluatedJavascript().contains("finish"));
        ShadowLooper.idleMainLooper();
        assertEquals("if(window.omidBridge!==undefined){omidBridge.finish()}", shadowOf(web).getLastEvaluatedJavascript());
        // A null view is passed only to show that the call returns without throwing.
        MiscUtils.shared.callBridge(null, "finish");
    }

    @Test
    public void deleteEmojiSpansRemovesWholeSpans() {
        BaseInputConnection ic = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);
        SpannableStringBuilder plain = new SpannableStringBuilder("ab:)cd");
        // The span covers ":)" at offsets 2 to 4, with the cursor placed just after it.
        plain.setSpan(new a0_2(), 2, 4, 33);
        Selection.setSelection(plain, 4);
        // Deleting one character before the cursor removes the whole span, not one character of
        // it, leaving "abcd".
        assertTrue(MiscUtils.deleteEmojiSpans(ic, plain, 1, 0, false));
        assertEquals("abcd", plain.toString());
        // No span touches the cursor any more, so the call declines and reports false.
        assertFalse(MiscUtils.deleteEmojiSpans(ic, plain, 1, 0, false));
        SpannableStringBuilder pair = new SpannableStringBuilder("ab\uD83D\uDE00cd");
        pair.setSpan(new a0_2(), 2, 4, 33);
        Selection.setSelection(pair, 4);
        // With the last argument true the pair counts as one code point, and the span over it is
        // still removed whole.
        assertTrue(MiscUtils.deleteEmojiSpans(ic, pair, 1, 0, true));
        assertEquals("abcd", pair.toString());
        // A lone low surrogate: with this text the helper declines in each case below and leaves
        // the text unchanged.
        SpannableStringBuilder broken = new SpannableStringBuilder("a\uDE00b");
        broken.setSpan(new a0_2(), 0, 3, 0);
        Selection.setSelection(broken, 2);
        assertFalse(MiscUtils.deleteEmojiSpans(ic, broken, 1, 0, true));
        // A selection that is not collapsed is not handled.
        Selection.setSelection(broken, 0, 2);
        assertFalse(MiscUtils.deleteEmojiSpans(ic, broken, 1, 0, false));
        // A negative length is rejected as well.
        assertFalse(MiscUtils.deleteEmojiSpans(ic, broken, -1, 0, false));
        assertEquals("a\uDE00b", broken.toString());
    }

    @Test
    public void roomHelpersNameTriggersAndReuseTheDbWrapper() {
        assertEquals("`room_table_modification_trigger_user_INSERT`", MiscUtils.tableTriggerName("user", "INSERT"));
        android.database.sqlite.SQLiteDatabase one = android.database.sqlite.SQLiteDatabase.create(null);
        android.database.sqlite.SQLiteDatabase two = android.database.sqlite.SQLiteDatabase.create(null);
        s8.RefHolder holder = new s8.RefHolder();
        v1.c_2 first = MiscUtils.getTracker(holder, one);
        // The same database gives back the cached wrapper.
        assertSame(first, MiscUtils.getTracker(holder, one));
        // A different database replaces the cached wrapper with a new one that wraps it, and the
        // holder keeps the new one.
        v1.c_2 other = MiscUtils.getTracker(holder, two);
        assertNotSame(first, other);
        assertSame(two, other.a);
        assertSame(other, holder.b);
        assertFalse(MiscUtils.createLinePath(0, 0, 5, 5).isEmpty());
    }

    @Test
    public void openGetConnectionTalksToTheServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers 200 with no body.
        server.createContext("/a", ex -> { ex.sendResponseHeaders(200, -1); ex.close(); });
        server.start();
        try {
            assertTrue(MiscUtils.openGetConnection("http://127.0.0.1:" + server.getAddress().getPort() + "/a").isSuccessful());
        } finally {
            server.stop(0);
        }
        // A string with no scheme fails while the URL is parsed, before any connection is made.
        assertThrows(MalformedURLException.class, () -> MiscUtils.openGetConnection("nope"));
    }

    @Test
    public void invokeAllSuspendRunsEveryCleanUpAndThrowsTheFirst() {
        AtomicInteger runs = new AtomicInteger();
        // A completion that ignores its result, just enough to start the suspend call.
        Continuation<Object> done = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { }
        };
        // The block registers two clean-ups that each throw; both must run even though the first
        // one fails.
        Throwable thrown = assertThrows(IllegalStateException.class, () -> MiscUtils.invokeAllSuspend(MiscUtils.shared, new ArrayList<>(), t -> {
            for (String m : new String[]{"first", "second"}) {
                ((w0.g_2) t).cleanUps.add((Function1<Object, Object>) c -> { runs.incrementAndGet(); throw new IllegalStateException(m); });
            }
            return null;
        }, done));
        assertEquals(2, runs.get());
        assertEquals("first", thrown.getMessage());
        // The first failure is rethrown and the later one is attached to it as suppressed.
        assertEquals("second", thrown.getSuppressed()[0].getMessage());
    }

    @Test
    public void guardsKeepInterruptAndReadSignatures() throws Exception {
        // With the thread's interrupt flag set, the check must throw.
        Thread.currentThread().interrupt();
        assertThrows(InterruptedIOException.class, MiscUtils.shared::checkInterrupted);
        // The flag is still set after the throw, and reading it here clears it so that later tests
        // do not inherit it.
        assertTrue(Thread.interrupted());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        assertArrayEquals(pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures, MiscUtils.shared.getSignatures(pm, pkg));
        // An unknown package passes the package manager's lookup failure on to the caller.
        assertThrows(PackageManager.NameNotFoundException.class, () -> MiscUtils.shared.getSignatures(pm, "no.such.pkg"));
    }
}
