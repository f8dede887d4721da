/*
 * Holds seven untyped slots whose meaning depends on which constructor filled them, with kind
 * recording that choice. Under kind 10 it acts as a restricted view over a k7.c_2 container: a
 * lookup by class or key is allowed only when the key is in the matching declared set, and is then
 * forwarded to providers. a_9 turns the slots into an ad view that loads a URL. build assembles an
 * m8.a_2 once setRegistrationStatus and the other slots are filled, and schedule hands work to an
 * executor from the kind 11 layout. Each method casts slots to the types its own constructor
 * stored, so using it on an instance built another way throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.a11;
import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.ev0;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.jk0;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.ky;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.o61;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.qd0;
import com.google.android.gms.internal.ads.w40;
import com.google.android.gms.internal.ads.xx0;
import com.google.android.gms.internal.ads.y70;
import com.google.android.gms.internal.ads.zb;
import com.google.android.gms.internal.ads.zv;
import com.google.firebase.components.DependencyException;

import databinding.ActivitySplashSdkBinding;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import quarevo.virtual.instrument.R;
import kotlin.jvm.internal.Intrinsics;

public final class DependencyContainer implements o61, w40, k7.c_2 {

	public int kind;
	public Object dependencies;
	public Object providerCache;
	public Object deferredCache;
	public Object setsCache;
	public Object components;
	public Object sharedState;
	public Object providers;

    /**
     * Only kind 6 creates the two SimpleArrayMap instances; any other kind leaves every Object field null.
     */
    public DependencyContainer(int kind) {
        this.kind = kind;
        if (kind != 6) {
            return;
        }
        this.sharedState = new androidx.collection.SimpleArrayMap();
        this.providers = new androidx.collection.SimpleArrayMap();
    }

    /**
     * Each slot is built from the ones assigned before it: deferredCache from providerCache,
     * setsCache from providerCache and deferredCache, components from providerCache, sharedState
     * from setsCache, components and providerCache, and providers from sharedState. Moving an
     * assignment earlier would hand null to the constructor that reads it. Every built value
     * except providerCache passes through s6.b_2.b before it is stored.
     */
    public DependencyContainer(m7.c_2 app) {
        int i = 9;
        this.kind = i;
        this.dependencies = this;
        this.providerCache = new r6.e_2(app);
        s6.c_2 scheduler = (s6.c_2) s6.b_2.b(new o2.f_2(23, (r6.e_2) this.providerCache));
        this.deferredCache = scheduler;
        scheduler = (s6.c_2) s6.b_2.b(new cb.h_2((s6.c_2) this.providerCache, (s6.c_2) this.deferredCache));
        this.setsCache = scheduler;
        scheduler = (s6.c_2) s6.b_2.b(new a3.c_2(24, (s6.c_2) this.providerCache));
        this.components = scheduler;
        scheduler = (s6.c_2) s6.b_2.b(new e.c_2((s6.c_2) this.setsCache, (s6.c_2) this.components, (s6.c_2) this.providerCache, 26, 0));
        this.sharedState = scheduler;
        scheduler = (s6.c_2) s6.b_2.b(new s8.c_2(20, (s6.c_2) this.sharedState));
        this.providers = scheduler;
    }

    /**
     * Sorts the component's declared dependencies into five read-only key sets, which the lookup
     * methods check before delegating to container, kept in providers. A dependency with c == 0
     * goes to setsCache if a() holds, else to dependencies. c == 2 goes to deferredCache. Any
     * other c goes to components if a() holds, else to providerCache. For example, a dependency
     * with c == 2 can be fetched only through g or h, while b or e on it throw
     * DependencyException.
     */
    public DependencyContainer(final k7.b_2 component, final k7.h_2 container) {
        int i = 10;
        this.kind = i;
        final HashSet hashSet = new HashSet();
        final HashSet hashSet2 = new HashSet();
        final HashSet hashSet3 = new HashSet();
        final HashSet hashSet4 = new HashSet();
        final HashSet hashSet5 = new HashSet();
        // sort each declared dependency into the set matching its kind
        final Iterator iterator = ((Set<k7.k_2>) component.c).iterator();
        while (iterator.hasNext()) {
            final k7.k_2 dependency = (k7.k_2)iterator.next();
            if (dependency.c == 0) {
                i = 1;
            }
            else {
                i = 0;
            }
            final k7.r_2 key = dependency.a;
            if (i != 0) {
                if (dependency.a()) {
                    hashSet4.add(key);
                }
                else {
                    hashSet.add(key);
                }
            }
            else if (dependency.c == 2) {
                hashSet3.add(key);
            }
            else if (dependency.a()) {
                hashSet5.add(key);
            }
            else {
                hashSet2.add(key);
            }
        }
        final Set componentSet = component.g;
        // When component.g is non-empty, f8.b_2 becomes directly requestable, so b can return the
        // filtered wrapper built from this same set, which is kept in sharedState.
        if (!componentSet.isEmpty()) {
            hashSet.add(k7.r_2.a(f8.b_2.class));
        }
        this.dependencies = Collections.unmodifiableSet(hashSet);
        this.providerCache = Collections.unmodifiableSet(hashSet2);
        this.deferredCache = Collections.unmodifiableSet(hashSet3);
        this.setsCache = Collections.unmodifiableSet(hashSet4);
        this.components = Collections.unmodifiableSet(hashSet5);
        this.sharedState = componentSet;
        this.providers = container;
    }

    /**
     * setsCache and components are two k5.u0_2 bound to this container that differ only in their
     * boolean flag; schedule works through components, the true one. providerCache keeps the
     * binding that schedule calls execute on.
     */
    public DependencyContainer(final String deferredCache, final u7.b_2 source, final ActivitySplashSdkBinding dependencies) {
        int kind = 11;
        this.kind = kind;
        this.setsCache = new k5.u0_2(this, false);
        this.components = new k5.u0_2(this, true);
        this.sharedState = new bs0(128, 15);
        this.providers = new AtomicMarkableReference(null, false);
        this.deferredCache = deferredCache;
        this.dependencies = new r7.g_2(source);
        this.providerCache = dependencies;
    }

    /**
     * Copies the seven values of value into the slots in the order build reads them back. build on
     * this instance therefore creates an m8.a_2 with the same values when registrationStatus and
     * both Long values are present.
     */
    public DependencyContainer(m8.a_2 value) {
        this.kind = 14;
        this.dependencies = value.a;
        this.providerCache = value.b;
        this.deferredCache = value.c;
        this.setsCache = value.d;
        this.components = value.e;
        this.sharedState = value.f;
        this.providers = value.g;
    }

    /**
     * variant is ignored; this only delegates to the one-argument constructor.
     */
    public DependencyContainer(m8.a_2 value, int variant) {
        this(value);
    }

    /**
     * The h5.s0_2 in components is created empty and handed to sharedState first. It is filled
     * only after providers and the u7.b_2-based value exist. This lets sharedState refer to a
     * value that itself depends on sharedState through providers.
     */
    public DependencyContainer(h5.c_2 component, h5.o_2 apiAvailability) {
        int kind = 8;
        this.kind = kind;
        this.providerCache = this;
        this.dependencies = component;
        final h5.v0_2 apiAvailability2 = (h5.v0_2)component.b;
        h5.v0_2 deferredCache = h5.t0_2.b(new e.u_2(15, apiAvailability2));
        this.deferredCache = deferredCache;
        // apiAvailability is rejected before it reaches the androidx.fragment.app.k_2 wrapper kept
        // in setsCache.
        if (apiAvailability == null) {
            throw new NullPointerException("instance cannot be null");
        }
        androidx.fragment.app.k_2 setsCache = new androidx.fragment.app.k_2(apiAvailability);
        this.setsCache = setsCache;
        h5.s0_2 components = new h5.s0_2();
        this.components = components;
        final h5.u_2 sharedState = new h5.u_2(apiAvailability2, deferredCache, (h5.v0_2)component.h, (h5.v0_2)component.i, components, (h5.v0_2)component.c);
        this.sharedState = sharedState;
        final h5.r_2 providers = new h5.r_2(deferredCache, sharedState);
        this.providers = providers;
        h5.v0_2 get = h5.t0_2.b(new u7.b_2(apiAvailability2, (h5.v0_2)component.d, deferredCache, (h5.v0_2)component.c, setsCache, providers));
        // The holder takes its value once; if it already has one, IllegalStateException is thrown.
        if(components.a != null) {
                throw new IllegalStateException();
            }
        components.a = get;
    }

    /**
     * Stores the seven values without conversion. a_9 and build later cast each slot, so callers
     * must pass the types those methods expect in each position.
     */
    public DependencyContainer(Object dependencies, Object providerCache, Object deferredCache, Object setsCache, Object components, Object sharedState, Object providers, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
        this.providerCache = providerCache;
        this.deferredCache = deferredCache;
        this.setsCache = setsCache;
        this.components = components;
        this.sharedState = sharedState;
        this.providers = providers;
    }

    /**
     * Any kind except 16 prepares a tooltip. It inflates abc_tooltip, keeps the root view in
     * providerCache and its message TextView in deferredCache, and fills a
     * WindowManager.LayoutParams kept in setsCache. The Rect and the two int[2] arrays are only
     * allocated here.
     */
    public DependencyContainer(Context ctx, int kind) {
        this.kind = kind;
        if (kind != 16) {
            this.setsCache = new WindowManager.LayoutParams();
            this.components = new Rect();
            this.sharedState = new int[2];
            this.providers = new int[2];
            this.dependencies = ctx;
            View inflate = LayoutInflater.from((Context) this.dependencies).inflate(R.layout.abc_tooltip, null);
            this.providerCache = inflate;
            this.deferredCache = (TextView) inflate.findViewById(R.id.message);
            ((WindowManager.LayoutParams) this.setsCache).setTitle(DependencyContainer.class.getSimpleName());
            ((WindowManager.LayoutParams) this.setsCache).packageName = ((Context) this.dependencies).getPackageName();
            final WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)this.setsCache;
            layoutParams.type = 1002;
            // -2 is WRAP_CONTENT for both sizes, and -3 is PixelFormat.TRANSLUCENT.
            layoutParams.width = -2;
            layoutParams.height = -2;
            layoutParams.format = -3;
            layoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip;
            // 24 combines FLAG_NOT_FOCUSABLE (8) and FLAG_NOT_TOUCHABLE (16), so the window takes
            // neither focus nor touches.
            layoutParams.flags = 24;
            return;
        }
        // Kind 16 keeps only the context, after Intrinsics rejects null.
        Intrinsics.checkNotNullParameter(ctx, "context");
        this.dependencies = ctx;
    }

    /**
     * Each parameter lands in the slot of the same name; deferredCache, the TextView, comes last
     * in the argument list.
     */
    public DependencyContainer(ViewGroup dependencies, ViewGroup providerCache,
            View setsCache, View components, View sharedState, ViewGroup providers,
            TextView deferredCache, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
        this.providerCache = providerCache;
        this.setsCache = setsCache;
        this.components = components;
        this.sharedState = sharedState;
        this.providers = providers;
        this.deferredCache = deferredCache;
    }

    /**
     * Kind 7 starts with a new list in deferredCache and a new map in setsCache. The WebView goes
     * to providerCache, text to sharedState and target to providers.
     */
    public DependencyContainer(y70 source, WebView webView, String text, xx0 target) {
        int adBinder = 7;
        this.kind = adBinder;
        this.deferredCache = new ArrayList();
        this.setsCache = new HashMap();
        this.dependencies = source;
        this.providerCache = webView;
        this.providers = target;
        this.sharedState = text;
        this.components = "";
    }

    /**
     * Reads the slot layout of the general Object constructor. dependencies is the Context;
     * deferredCache, providerCache, components, sharedState and setsCache are arguments to zv.b;
     * providers is the URL. The ky listener wrapping result is installed on adView.y().g before
     * loadUrl, so it is in place when loading starts. The returned ff wraps the same view.
     */
    @Override
    public final a7.a_2 a_9() throws ly {
        zv factory = y3.l_2.A.d;
        b5.c_2 dimensions = new b5.c_2(0, 0, 0, 4);
        oy adView = zv.b((Context) dependencies, (d4.a_2) deferredCache, null, dimensions, (zb) providerCache, new kf(), null, (jk0) components, null, null, (ev0) sharedState, "", (cb.h_2) setsCache, false, false);
        ff result = new ff(adView);
        adView.y().g = new ky(result);
        adView.a.loadUrl((String) providers);
        return result;
    }

    /**
     * Keeps owner and options and creates new helper objects for the next four slots; providers
     * starts at the shared qd0.d value.
     */
    public DependencyContainer(com.google.android.gms.internal.ads.k_2 owner, com.google.android.gms.internal.ads.u_2 options){
        int i = 3;
        this.kind = i;
        this.dependencies = owner;
        this.providerCache = options;
        this.deferredCache = new androidx.emoji2.text.w_2(0);
        this.setsCache = new a11();
        this.components = new a11();
        this.sharedState = new cc();
        this.providers = qd0.d;
    }

    @Override
    public final Object b(final Class clazz) {
        // An undeclared class throws DependencyException instead of reaching the delegate.
        if (((Set)this.dependencies).contains(k7.r_2.a(clazz))) {
            final Object instance = ((k7.c_2)this.providers).b(clazz);
            // For f8.b_2 the caller gets a k7.s_2 wrapping the delegate's publisher, limited to
            // the events in sharedState.
            if (!clazz.equals(f8.b_2.class)) {
                return instance;
            }
            final f8.b_2 typed = (f8.b_2)instance;
            return new k7.s_2((Set) this.sharedState, typed);
        }
        else {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", clazz));
        }
    }

    @Override
    public final k8.c_2 c(final k7.r_2 key) {
        if (((Set)this.providerCache).contains(key)) {
            return ((k7.c_2)this.providers).c(key);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Provider<%s>.", key));
    }

    @Override
    public final k8.c_2 d(final Class clazz) {
        return this.c(k7.r_2.a(clazz));
    }

    @Override
    public final Object e(final k7.r_2 key) {
        if (((Set)this.dependencies).contains(key)) {
            return ((k7.c_2)this.providers).e(key);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", key));
    }

    @Override
    public final Set f(final k7.r_2 key) {
        if (((Set)this.setsCache).contains(key)) {
            return ((k7.c_2)this.providers).f(key);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Set<%s>.", key));
    }

    public final Set getSet(final Class clazz) {
        return this.f(k7.r_2.a(clazz));
    }

    @Override
    public final k8.b_2 g(final k7.r_2 key) {
        if (((Set)this.deferredCache).contains(key)) {
            return ((k7.c_2)this.providers).g(key);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Deferred<%s>.", key));
    }

    @Override
    public final k8.b_2 h(final Class clazz) {
        return this.g(k7.r_2.a(clazz));
    }

    /**
     * Collects the names of missing required values into one message, each prefixed by a space.
     * For example, with registrationStatus and expiresInSecs both null, the text is "Missing
     * required properties: registrationStatus expiresInSecs". The four String slots may be null
     * and are passed through unchanged.
     */
    public final m8.a_2 build() {
        final m8.c_2 registrationStatus = (m8.c_2)this.providerCache;
        String string = "";
        if (registrationStatus == null) {
            string = " registrationStatus";
        }
        String string2 = string;
        if (((Long) components) == null) {
            string2 = String.valueOf(string).concat(" expiresInSecs");
        }
        String concat = string2;
        if (((Long) sharedState) == null) {
            concat = string2 + " tokenCreationEpochInSecs";
        }
        if (concat.isEmpty()) {
            return new m8.a_2((String)dependencies, (m8.c_2)providerCache, (String)deferredCache, (String)setsCache, (Long)components, (Long)sharedState, (String)providers);
        }
        throw new IllegalStateException("Missing required properties:".concat(concat));
    }
    /**
     * Reads components as the kind 11 k5.u0_2 holder. Under the holder's lock, the current r7.d_2
     * in executor.b must accept str through c. If it refuses, nothing is scheduled; otherwise the
     * reference is marked while keeping the same value.
     */
    public final void schedule(String str)    {
        k5.u0_2 executor = (k5.u0_2) components;
        synchronized (executor)    {
            if (!((r7.d_2) ((AtomicMarkableReference) executor.b).getReference()).c(str))        {
                return;
            }
            AtomicMarkableReference reference = (AtomicMarkableReference) executor.b;
            Object current = (r7.d_2) reference.getReference();
            reference.set(current, true);
        }
        r2.l_2 task = new r2.l_2(1, executor);
        AtomicReference atomicReference = (AtomicReference) executor.c;
        // hand the task over only if no other task is pending
        do    {
            // A failed compareAndSet means another task already occupies executor.c, and the loop
            // then exits without executing. It retries only if the slot reads null again.
            if (atomicReference.compareAndSet(null, task)) {
                ((ActivitySplashSdkBinding) ((DependencyContainer) executor.d).providerCache).execute(task);
                return;
            }
        }   while (atomicReference.get() == null);
    }

	/**
	 * Rejects null, so after a successful call build no longer reports registrationStatus as
	 * missing.
	 */
	public final void setRegistrationStatus(m8.c_2 status){
		if(status == null){
			throw new NullPointerException("Null registrationStatus");
		} else {
			this.providerCache = status;
		}
	}
}
