/*
 * Checks small client and image-loading classes reached through DispatchRunnable and
 * TaggedDelegate, which choose their behaviour by the integer tag passed first. The seen list
 * records every call made on the anonymous ConnectionCallbacks and ApiClient, so comparing the
 * whole list shows which paths ran and in what order. The image test checks that each loader
 * factory keeps the delegate that built it. It also checks that the byte reader reads big-endian,
 * reports short reads and throws EndOfData once the data runs out.
 */
package app.billing;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Context;
import android.os.Bundle;
import api.*;
import apiclient.*;
import com.bumptech.glide.load.data.*;
import connection.ConnectResult;
import imageheader.EndOfData;
import java.io.ByteArrayInputStream;
import java.util.*;
import loader.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ApiClientImageTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Collects suspension causes, disconnect reasons and status codes in call order; assertions
     * compare it as a whole or by position.
     */
    final List<Object> seen = new ArrayList<>();
    final ConnectionCallbacks cb = new ConnectionCallbacks() {
        public void onConnected(Bundle b) { }
        public void onConnectionSuspended(int c) { seen.add(c); }
    };
    final ApiClient api = new ApiClient() {
        public void disconnect(String r) { seen.add(r); }
        public void disconnect() { seen.add("all"); }
    };

    static TaggedDelegate td(Object target) {
        return new TaggedDelegate(0, target);
    }

    @Test
    public void apiClientJob() throws Exception {
        var nm = ctx.getSystemService(NotificationManager.class);
        var cancel = new DispatchRunnable(18, new NotificationCancelTask(new availability.AvailabilityChecker(), ctx));
        // Posts id 10436 and runs the cancel task twice; exactly one notification must still be
        // active afterwards.
        for (int i = 0; i < 2; i++) {
            nm.notify(10436, new Notification());
            cancel.run();
        }
        assertEquals(1, Shadows.shadowOf(nm).size());
        var holder = new ClientHolder(api);
        // Tags 19 and 20 together leave holder.handled at 1 and disconnect the client with the
        // signed-out reason; tag 21 then reports status code 4, the second entry in seen.
        new DispatchRunnable(19, holder).run();
        new DispatchRunnable(20, new wrappers.Holder(holder)).run();
        new DispatchRunnable(21, new ConnectionManager(s -> seen.add(s.code))).run();
        assertEquals(1, holder.handled);
        assertEquals(List.of(api.getClass().getName() + " disconnecting because it was signed out.", 4), seen);
        var cc = new CompositeClient(cb);
        cc.remoteResult = ConnectResult.SUCCESS;
        // onConnected copies remoteResult into result, while onConnectionFailed stores the failure
        // it is given.
        td(cc).onConnected(Bundle.EMPTY);
        assertSame(ConnectResult.SUCCESS, cc.result);
        var failed = new ConnectResult(8);
        td(cc).onConnectionFailed(failed);
        assertSame(failed, cc.result);
        var owner = new ClientOwner();
        owner.scopes = Set.of("s");
        var ci = new ClientImpl(ctx, Map.of(new Api(), api), owner);
        // Condition.await needs the lock held, so it is taken before the connecting thread starts;
        // await releases it while waiting, and the thread must signal within five seconds.
        ci.lock.lock();
        new Thread(td(ci)::startConnecting).start();
        assertTrue(ci.condition.await(5, java.util.concurrent.TimeUnit.SECONDS));
        ci.lock.unlock();
        assertTrue(((ConnectingState) ci.state).begun);
        // begin disconnects all clients, the third entry in seen, and empties the owner's scopes.
        td(ci).begin();
        assertEquals("all", seen.get(2));
        assertTrue(owner.scopes.isEmpty());
        var set = new widget.ComponentSet(new tasks.TaskSource(), null, null, null, null, null, new timing.ClockSource());
        // get builds WorkComponents that reuse the set's own first and seventh members.
        var wc = (components.WorkComponents) td(set).get();
        assertSame(set.first, wc.first);
        assertSame(set.seventh, wc.seventh);
        var events = new analytics.AnalyticsEvents(l -> l);
        // The delegate is the Flowable source; a value pushed through the handle's emitter reaches
        // the buffered test subscriber.
        var subscriber = io.reactivex.Flowable.create(td(events), io.reactivex.BackpressureStrategy.BUFFER).test();
        ((eventlistener.EventHolder) events.handle).emitter.onNext("event");
        subscriber.assertValue("event");
    }

    @Test
    public void suspendBranchesAndExecute() {
        var up = new CompositeClient(cb);
        var down = new CompositeClient(cb);
        up.remoteResult = ConnectResult.SUCCESS;
        down.remoteResult = new ConnectResult(8);
        // Both calls forward their cause to the callbacks, giving 1 then 2, but only the client
        // whose remote result is SUCCESS marks itself suspended.
        td(up).onConnectionSuspended(1);
        td(down).onConnectionSuspended(2);
        assertTrue(up.suspended);
        assertFalse(down.suspended);
        assertEquals(List.of(1, 2), seen);
        // Executing with a null target throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> td(null).execute(null));
    }

    @Test
    public void imageLoadingJob() throws Exception {
        var am = ctx.getAssets();
        var assets = new TaggedDelegate(17, am);
        assertSame(assets, ((AssetLoader) assets.build(null)).factory);
        assertEquals("a.png", ((k) assets.createFetcher(am, "a.png")).path);
        var uris = new TaggedDelegate(3, ctx.getContentResolver());
        assertSame(uris, ((UriLoader) uris.build(null)).factory);
        var uri = android.net.Uri.parse("content://x/1");
        assertSame(uri, ((a_2) uris.createFetcher(uri)).uri);
        // Over these nine bytes, readUnsignedShort gives 0xCAFE and skip(2) drops 1 and 2.
        // readFully then fills 3, 4, 5, 6, so buf[3] is 6. The next readFully finds only 7 and
        // returns 1, after which skip returns 0 and further reads throw.
        var r = td(new ByteArrayInputStream(new byte[] {(byte) 0xCA, (byte) 0xFE, 1, 2, 3, 4, 5, 6, 7}));
        assertEquals(0xCAFE, r.readUnsignedShort());
        assertEquals(2, r.skip(2));
        var buf = new byte[4];
        assertEquals(4, r.readFully(4, buf));
        assertEquals(6, buf[3]);
        assertEquals(1, r.readFully(4, buf));
        assertEquals(0, r.skip(3));
        assertThrows(EndOfData.class, r::readShort);
        assertThrows(EndOfData.class, () -> r.readFully(2, buf));
        // k returns the buffer with its position back at 0, although it was wrapped at position 2.
        assertEquals(0, ((java.nio.ByteBuffer) td(java.nio.ByteBuffer.wrap(buf).position(2)).k()).position());
        // The single-argument constructor wraps the context in a ContextLoader.
        assertSame(ctx, ((contextual.ContextLoader) new TaggedDelegate(ctx).target).context);
    }
}
