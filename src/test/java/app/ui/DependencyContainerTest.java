/*
 * Checks the behaviour of DependencyContainer through several of its constructors, since each one
 * sets up a different role for the class. The roles covered are a restricted lookup over declared
 * dependencies, a builder for an entry, an inflated tooltip view, a single-worker queue of user-id
 * writes, two provider graphs and an ad web view. Each test builds its own instance and reads the
 * public fields that the chosen constructor fills in, so the tests share no state.
 */
package app.ui;

import databinding.ActivitySplashSdkBinding;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.firebase.components.DependencyException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import k7.k_2;
import k7.r_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quarevo.virtual.instrument.R;

@RunWith(RobolectricTestRunner.class)
public class DependencyContainerTest {

    /**
     * Shared shorthand for the exception that the restricted lookups throw.
     */
    private static final Class<DependencyException> X = DependencyException.class;

    @Test
    public void restrictedContainerServesOnlyDeclaredLookups() {
        // Each key gets a value in the backing map below, but the container may serve it only
        // through the lookup that its declared dependency allows.
        r_2 s = r_2.a(String.class), i = r_2.a(Integer.class), l = r_2.a(Long.class), d = r_2.a(Double.class);
        Map<r_2, Object> m = new HashMap<>();
        m.put(s, "v");
        m.put(i, 7);
        m.put(l, 9L);
        m.put(d, 1.5);
        // The publisher type is put in the map but is not declared, yet the lookup below still
        // succeeds and hands back a wrapper around it.
        f8.b_2 publisher = new f8.b_2() { };
        m.put(r_2.a(f8.b_2.class), publisher);
        k7.b_2 component = new k7.b_2();
        // Each declaration is paired with the single lookup the test later expects to accept it:
        // String (1,0) with b, Integer (1,1) with d, Long (2,0) with getSet, and Double (1,2) with
        // h.
        component.c = new HashSet<>(Arrays.asList(dependency(s, 1, 0), dependency(i, 1, 1), dependency(l, 2, 0), dependency(d, 1, 2)));
        component.g = Collections.singleton("e");
        DependencyContainer c = new DependencyContainer(component, new k7.h_2(m));
        assertEquals("v", c.b(String.class));
        assertEquals(7, c.d(Integer.class).get());
        assertEquals(Collections.singleton(9L), c.getSet(Long.class));
        assertEquals(1.5, c.h(Double.class).get());
        // The cast shows that b wraps this type rather than returning the stored object directly;
        // the wrapper keeps both the stored publisher and the component's g set.
        k7.s_2 restricted = (k7.s_2) c.b(f8.b_2.class);
        assertSame(publisher, restricted.b);
        assertEquals(Collections.singleton("e"), restricted.a);
        // Integer is declared only for d, so a direct b lookup is refused, and the message names
        // the requested class.
        assertEquals("Attempting to request an undeclared dependency class java.lang.Integer.",
                assertThrows(X, () -> c.b(Integer.class)).getMessage());
        // String is declared only for b, so each of the other three lookups must throw for it.
        assertThrows(X, () -> c.d(String.class));
        assertThrows(X, () -> c.getSet(String.class));
        assertThrows(X, () -> c.h(String.class));
    }

    /**
     * Fills the three fields of a dependency declaration; the argument names are labels for the
     * test's own use.
     */
    private static k_2 dependency(r_2 key, int type, int injection) {
        k_2 dependency = new k_2();
        dependency.a = key;
        dependency.b = type;
        dependency.c = injection;
        return dependency;
    }

    @Test
    public void entryBuilderNamesMissingProperties() {
        // Used here as a builder seeded from an existing entry whose middle values are null, so
        // only the unset required properties are reported.
        DependencyContainer b = new DependencyContainer(new m8.a_2("id", null, null, null, null, null, "t"));
        b.setRegistrationStatus(m8.c_2.REGISTERED);
        // Registration status was set on the line above, so the message lists only the two missing
        // properties, in the order shown.
        assertEquals("Missing required properties: expiresInSecs tokenCreationEpochInSecs",
                assertThrows(IllegalStateException.class, b::build).getMessage());
        assertEquals("Null registrationStatus", assertThrows(NullPointerException.class, () -> b.setRegistrationStatus(null)).getMessage());
        // Filling the two fields the message named makes build succeed, and they come back as e
        // and f of the built entry.
        b.components = 60L;
        b.sharedState = 5L;
        m8.a_2 e = b.build();
        assertEquals(Arrays.asList("id", m8.c_2.REGISTERED, 60L, 5L, "t"), Arrays.asList(e.a, e.b, e.e, e.f, e.g));
    }

    @Test
    public void tooltipIsInflatedWithWindowParams() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // This constructor inflates a view and prepares window parameters for it without adding
        // anything to a window.
        DependencyContainer t = new DependencyContainer(app, 0);
        assertSame(((android.view.View) t.providerCache).findViewById(R.id.message), t.deferredCache);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) t.setsCache;
        // The expected values are compared as one list so that a failure shows every field at
        // once.
        assertEquals(Arrays.asList(1002, 24, -2, -2, -3, "DependencyContainer", app.getPackageName()),
                Arrays.asList(p.type, p.flags, p.width, p.height, p.format, p.getTitle(), p.packageName));
        // A null context fails at construction rather than later.
        assertThrows(NullPointerException.class, () -> new DependencyContainer((android.content.Context) null, 16));
    }

    @Test
    public void userIdChangesPostOneWriteAtATime() throws Exception {
        // The binding is used only as an executor that runs one task at a time.
        ActivitySplashSdkBinding worker = new ActivitySplashSdkBinding(null, null, null, null);
        DependencyContainer c = new DependencyContainer("sess", null, worker);
        k5.u0_2 keys = (k5.u0_2) c.components;
        // Holds the pending write; while one is waiting, later schedule calls must not queue
        // another.
        AtomicReference queued = (AtomicReference) keys.c;
        // Blocks the worker so that scheduled writes stay queued and can be inspected.
        CountDownLatch hold = busy(worker);
        c.schedule("u1");
        Object task = queued.get();
        assertNotNull(task);
        c.schedule("u2");
        // u2 arrives while the u1 task is still pending, so the pending task is reused rather than
        // replaced.
        assertSame(task, queued.get());
        hold.countDown();
        CountDownLatch ran = new CountDownLatch(1);
        // Relies on tasks running in submission order: once this marker has run, the queued write
        // has run too, so the checks below see settled state.
        worker.execute(ran::countDown);
        ran.await();
        assertNull(queued.get());
        assertFalse(((AtomicMarkableReference) keys.b).isMarked());
        // The worker is blocked again so that a fresh schedule can be seen creating a new task.
        hold = busy(worker);
        c.schedule("u3");
        Object next = queued.get();
        assertNotNull(next);
        assertNotSame(task, next);
        // Scheduling the same value again while its task is pending keeps that task.
        c.schedule("u3");
        assertSame(next, queued.get());
        // Releases the worker so that its thread does not stay blocked after the test.
        hold.countDown();
    }

    /**
     * Submits a task that waits on the returned latch, which keeps the worker busy until the
     * caller counts the latch down; an interrupt just ends the wait.
     */
    private static CountDownLatch busy(ActivitySplashSdkBinding worker) {
        CountDownLatch hold = new CountDownLatch(1);
        worker.execute(() -> { try { hold.await(); } catch (InterruptedException e) { } });
        return hold;
    }

    @Test
    public void providerGraphsAreBuilt() {
        DependencyContainer nine = new DependencyContainer(new m7.c_2());
        // With this constructor the container stores itself as its own dependencies.
        assertSame(nine, nine.dependencies);
        DependencyContainer eight = new DependencyContainer(new h5.c_2(), new h5.o_2());
        assertNotNull(((h5.s0_2) eight.components).a);
        // A null instance is rejected at construction with this exact message.
        assertEquals("instance cannot be null",
                assertThrows(NullPointerException.class, () -> new DependencyContainer(new h5.c_2(), null)).getMessage());
    }

    @Test
    public void adWebViewIsBuilt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the type of the built view is checked; the URL and number are arbitrary inputs.
        assertTrue(new DependencyContainer(app, null, null, null, null, null, "https://a.test/", 7).a_9()
                instanceof com.google.android.gms.internal.ads.ff);
    }
}
