/*
 * Tests library classes shipped with the app, under Robolectric: a radio button's theme tint, the
 * ordering, equality and hex text expected of l11, binder proxies' transaction codes and argument
 * layout, and an ad event listener gated by two static flags. Recorder plays the remote end of
 * each proxy and keeps every transaction for later reads. resetFlags runs after each test because
 * the flags are static and shared between tests.
 */
package com.torvovo.saopaulofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.res.ColorStateList;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.gms.internal.ads.ep0;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.jr0;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.o00;
import com.google.android.gms.internal.ads.qr;
import com.google.android.gms.internal.ads.wo;
import com.google.android.material.color.MaterialColors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /** A local binder that keeps each transaction's code and data. */
    static final class Recorder extends Binder {
        /**
         * codes and data grow in call order, one entry per transaction, so index i matches the
         * i-th call.
         */
        final List<Integer> codes = new ArrayList<>();
        final List<Parcel> data = new ArrayList<>();
        final String descriptor;

        Recorder(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) {
            // enforceInterface checks and skips the interface token the proxy writes first, so the
            // copy holds only the arguments. A proxy using a different descriptor makes this
            // throw.
            parcel.enforceInterface(descriptor);
            Parcel copy = Parcel.obtain();
            // Copying the rest of the parcel keeps the arguments readable after the transaction
            // returns. The copy is rewound to 0 so it reads from the first argument.
            copy.appendFrom(parcel, parcel.dataPosition(), parcel.dataAvail());
            copy.setDataPosition(0);
            codes.add(code);
            data.add(copy);
            // writeNoException gives the proxy the success header it reads back from reply.
            reply.writeNoException();
            return true;
        }
    }

    @After
    public void resetFlags() {
        // The last test changes m3 and I4, so every test ends by setting them back to false and
        // true.
        ne.m3.value = Boolean.FALSE;
        ne.I4.value = Boolean.TRUE;
    }

    c4.a_2 radioButton(boolean useMaterialThemeColors) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContextThemeWrapper themed = new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light);
        // The attribute set carries only useMaterialThemeColors, so everything else comes from the
        // Material light theme.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, String.valueOf(useMaterialThemeColors)).build();
        c4.a_2 button = new c4.a_2(themed, attrs);
        ((FrameLayout) activity.findViewById(R.id.adview)).addView(button);
        return button;
    }

    @Test
    public void radioButtonTakesTheThemeTintWhenAttachedOnlyWhenAsked() {
        c4.a_2 themed = radioButton(true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(themed);
        int activated = MaterialColors.getColor(themed, R.attr.colorControlActivated);
        // Checked and enabled maps to colorControlActivated. Unchecked and enabled maps to
        // colorOnSurface layered over colorSurface at 0.54 alpha.
        assertEquals(activated, tint.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, 0));
        int surface = MaterialColors.getColor(themed, R.attr.colorSurface);
        int onSurface = MaterialColors.getColor(themed, R.attr.colorOnSurface);
        assertEquals(MaterialColors.layer(surface, onSurface, 0.54f),
                tint.getColorForState(new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, 0));
        // Turning the option off must clear the tint list to null, and a button created with false
        // never gets one.
        themed.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(themed));

        assertFalse(radioButton(false).useMaterialThemeColors);
        assertNull(CompoundButtonCompat.getButtonTintList(radioButton(false)));
    }

    @Test
    public void byteKeysOrderByLengthThenSignedBytesAndPrintAsHex() {
        byte[] bytes = {0x01, (byte) 0x80};
        l11 key = new l11(bytes);
        // Changing the source array after construction must not change the key's text, which stays
        // "0180".
        bytes[0] = 0x7f;
        assertEquals("0180", key.toString());
        // Shorter keys sort first whatever their bytes, so the one-byte {7f} sorts below {01 80}.
        // At equal length, bytes compare signed: 0x80 is -128, below 0x01, which puts {01 80}
        // under {01 01} and {80} under {01}.
        assertTrue(key.compareTo(new l11(new byte[]{0x7f})) > 0);
        assertTrue(key.compareTo(new l11(new byte[]{0x01, 0x01})) < 0);
        assertTrue(new l11(new byte[]{(byte) 0x80}).compareTo(new l11(new byte[]{0x01})) < 0);
        assertEquals(0, key.compareTo(new l11(new byte[]{0x01, (byte) 0x80})));
        assertEquals(key, new l11(new byte[]{0x01, (byte) 0x80}));
        assertEquals(key.hashCode(), new l11(new byte[]{0x01, (byte) 0x80}).hashCode());
        assertNotEquals(key, new l11(new byte[]{0x01, 0x00}));
        // A String holding the same hex text must not equal the key.
        assertNotEquals(key, "0180");
    }

    @Test
    public void binderProxiesSendTheirCodeAndArgumentsInOrder() {
        Recorder remote = new Recorder("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        ll listener = new ll(remote);
        // These are the calls with no arguments. Each must send its own code, and codes lists them
        // in the same order.
        Runnable[] calls = {listener::q, listener::p, listener::i, listener::m, listener::H, listener::o, listener::t,
                listener::u1, listener::w, listener::u, listener::A};
        int[] codes = {1, 2, 4, 5, 6, 8, 11, 13, 15, 18, 20};
        for (Runnable call : calls) {
            call.run();
        }
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], (int) remote.codes.get(i));
        }
        remote.codes.clear();
        remote.data.clear();
        // Calls with arguments are checked for both code and layout: ints, strings and binders are
        // read back in the order the proxy wrote them.
        listener.z(7);
        listener.V1("falhou", 3);
        listener.g3("primeiro", "segundo");
        listener.a0("texto");
        Recorder gh = new Recorder("gh");
        listener.Y0(new com.google.android.gms.internal.ads.gh() {
            @Override
            public IBinder asBinder() {
                return gh;
            }
        }, "nome");
        // The object is expected as a presence marker of 1 followed by its fields 3 and "No
        // fill."; z0(null) is expected to write only a 0 marker.
        listener.b0(new g2.e2_2(3, "No fill."));
        listener.z0(null);
        assertEquals(List.of(3, 22, 9, 21, 10, 24, 23), remote.codes);
        assertEquals(7, remote.data.get(0).readInt());
        assertEquals(3, remote.data.get(1).readInt());
        assertEquals("falhou", remote.data.get(1).readString());
        assertEquals("primeiro", remote.data.get(2).readString());
        assertEquals("segundo", remote.data.get(2).readString());
        assertEquals("texto", remote.data.get(3).readString());
        assertSame(gh, remote.data.get(4).readStrongBinder());
        assertEquals("nome", remote.data.get(4).readString());
        assertEquals(1, remote.data.get(5).readInt());
        assertEquals(3, remote.data.get(5).readInt());
        assertEquals("No fill.", remote.data.get(5).readString());
        assertEquals(0, remote.data.get(6).readInt());
        // i0 must throw NullPointerException without sending anything, so the transaction count
        // stays at 7.
        try {
            listener.i0(1);
            fail();
        } catch (NullPointerException expected) {
            assertEquals(7, remote.codes.size());
        }

        Recorder wrapped = new Recorder("com.google.android.gms.dynamic.IObjectWrapper");
        c3.d_2 wrapper = new c3.d_2(wrapped);
        // A single call on the wrapper proxy must send code 1, and asBinder must return the binder
        // the wrapper was built on.
        wrapper.F1(wrapper.e0(), 1);
        assertEquals(List.of(1), wrapped.codes);
        assertSame(wrapped, wrapper.asBinder());
    }

    @Test
    public void adEventListenerReportsWhenFlaggedSkipsAppOpenAndOtherwiseNotifies() {
        int[] notified = {0};
        // get() without setup() yields an activity that was never created, used here only as a
        // context.
        MainActivity context = Robolectric.buildActivity(MainActivity.class).get();
        o00 banner = new o00(context, new ep0("banner-unit"), new es(), new i2.i0_2(new qr("resposta-1")),
                () -> notified[0]++, new jr0(), "banner");
        o00 appOpen = new o00(context, new ep0("app-open-unit"), new es(), new i2.i0_2(null),
                () -> notified[0]++, new jr0(), "app_open_ad");

        // With m3 false, a banner event notifies once without logging, while an app-open event
        // notifies nothing.
        banner.e(new wo());
        assertEquals(1, notified[0]);
        assertFalse(Host.logged("Ads", "Ad event report"));
        appOpen.e(new wo());
        assertEquals(1, notified[0]);

        // With m3 true, the banner event logs its ad unit and response before notifying. With I4
        // also false, the app-open event logs as well, showing response null because its i0_2 was
        // built with null, and then notifies.
        ne.m3.value = Boolean.TRUE;
        banner.e(new wo());
        assertTrue(Host.logged("Ads", "Ad event report: ad unit banner-unit, response resposta-1"));
        assertEquals(2, notified[0]);
        ShadowLog.clear();
        ne.I4.value = Boolean.FALSE;
        appOpen.e(new wo());
        assertTrue(Host.logged("Ads", "Ad event report: ad unit app-open-unit, response null"));
        assertEquals(3, notified[0]);
    }
}
