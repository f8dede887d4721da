package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;
import android.widget.TextView;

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

    private static final Class<androidx.fragment.app.r_2> X = androidx.fragment.app.r_2.class;

    @Test
    public void restrictedContainerServesOnlyDeclaredLookups() {
        r_2 s = r_2.a(String.class), i = r_2.a(Integer.class), l = r_2.a(Long.class), d = r_2.a(Double.class);
        Map<r_2, Object> m = new HashMap<>();
        m.put(s, "v");
        m.put(i, 7);
        m.put(l, 9L);
        m.put(d, 1.5);
        DependencyContainer c = new DependencyContainer(new k7.b_2(new HashSet<>(Arrays.asList(new k_2(s, 1, 0),
                new k_2(i, 1, 1), new k_2(l, 2, 0), new k_2(d, 1, 2))), Collections.singleton("e")), new k7.h_2(m));
        assertEquals("v", c.b(String.class));
        assertEquals(7, c.d(Integer.class).get());
        assertEquals(Collections.singleton(9L), c.getSet(Long.class));
        assertEquals(1.5, c.h(Double.class).get());
        assertTrue(c.b(f8.b_2.class) instanceof k7.s_2);
        assertEquals("Attempting to request an undeclared dependency class java.lang.Integer.",
                assertThrows(X, () -> c.b(Integer.class)).getMessage());
        assertThrows(X, () -> c.d(String.class));
        assertThrows(X, () -> c.getSet(String.class));
        assertThrows(X, () -> c.h(String.class));
    }

    @Test
    public void entryBuilderNamesMissingProperties() {
        DependencyContainer b = new DependencyContainer(new m8.a_2("id", null, null, null, null, null, "t"));
        b.setRegistrationStatus(m8.c_2.REGISTERED);
        assertEquals("Missing required properties: expiresInSecs tokenCreationEpochInSecs",
                assertThrows(IllegalStateException.class, b::build).getMessage());
        assertEquals("Null registrationStatus", assertThrows(NullPointerException.class, () -> b.setRegistrationStatus(null)).getMessage());
        b.components = 60L;
        b.sharedState = 5L;
        m8.a_2 e = b.build();
        assertEquals(Arrays.asList("id", m8.c_2.REGISTERED, 60L, 5L, "t"), Arrays.asList(e.a, e.b, e.e, e.f, e.g));
    }

    @Test
    public void tooltipIsInflatedWithWindowParams() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        DependencyContainer t = new DependencyContainer(app, 0);
        assertSame(((android.view.View) t.providerCache).findViewById(R.id.message), t.deferredCache);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) t.setsCache;
        assertEquals(Arrays.asList(1002, 24, -2, -2, -3, "DependencyContainer", app.getPackageName()),
                Arrays.asList(p.type, p.flags, p.width, p.height, p.format, p.getTitle(), p.packageName));
        assertThrows(NullPointerException.class, () -> new DependencyContainer((android.content.Context) null, 16));
    }

    @Test
    public void userIdChangesPostOneWriteAtATime() throws Exception {
        l2.h_2 worker = new l2.h_2();
        DependencyContainer c = new DependencyContainer("sess", null, worker);
        k5.u0_2 keys = (k5.u0_2) c.components;
        AtomicReference queued = (AtomicReference) keys.c;
        CountDownLatch hold = busy(worker);
        c.schedule("u1");
        Object task = queued.get();
        assertNotNull(task);
        c.schedule("u2");
        assertSame(task, queued.get());
        hold.countDown();
        CountDownLatch ran = new CountDownLatch(1);
        worker.O(ran::countDown);
        ran.await();
        assertNull(queued.get());
        assertFalse(((AtomicMarkableReference) keys.b).isMarked());
        hold = busy(worker);
        c.schedule("u3");
        Object next = queued.get();
        assertNotNull(next);
        assertNotSame(task, next);
        c.schedule("u3");
        assertSame(next, queued.get());
        hold.countDown();
    }

    private static CountDownLatch busy(l2.h_2 worker) {
        CountDownLatch hold = new CountDownLatch(1);
        worker.O(() -> { try { hold.await(); } catch (InterruptedException e) { } });
        return hold;
    }

    @Test
    public void providerGraphsMemoize() {
        DependencyContainer nine = new DependencyContainer(new m7.c_2());
        assertSame(nine, nine.dependencies);
        assertSame(((s6.c_2) nine.providers).get(), ((s6.c_2) nine.providers).get());
        DependencyContainer eight = new DependencyContainer(new h5.c_2(), new h5.o_2());
        h5.v0_2 get = ((h5.s0_2) eight.components).a;
        assertSame(get.a_6(), get.a_6());
        assertSame(get.a_6(), ((h5.s0_2) eight.components).a_6());
        assertEquals("instance cannot be null",
                assertThrows(NullPointerException.class, () -> new DependencyContainer(new h5.c_2(), null)).getMessage());
    }

    @Test
    public void adWebViewLoadsTheUrlWithListenerSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.google.android.gms.internal.ads.ff f = (com.google.android.gms.internal.ads.ff)
                new DependencyContainer(app, null, null, null, null, null, "https://a.test/", 7).a_9();
        assertSame(f, ((com.google.android.gms.internal.ads.ky) f.a.g).a);
        assertEquals("https://a.test/", shadowOf(f.a.a).getLastLoadedUrl());
    }
}
