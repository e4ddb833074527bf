/*
 * Drives DispatchRunnable, which acts on its target according to an integer kind, and checks what
 * each kind does to the RPC objects it is given. The kinds covered are a pending call's timeout,
 * stream reads and writes, subchannel transport shutdown, channel idle handling, idle-timer
 * rescheduling and helper updates. TaggedDelegate's header write is checked for the path it builds
 * with and without a body. Each case builds its target by hand, sets the public fields the
 * dispatch reads, runs it and asserts on the fields it changed.
 */
package app.billing;

import static org.junit.Assert.*;

import holders.TaskHolder;
import io.grpc.ConnectivityState;
import io.grpc.Metadata;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import pending.PendingTask;
import rpc.PendingCall;
import stream.StreamImpl;
import transport.*;

/**
 * Robolectric is needed so that ShadowLog records the android.util.Log calls that the timeout
 * check counts.
 */
@RunWith(RobolectricTestRunner.class)
public class RpcChannelTest {
    @Test
    public void job21TimeoutAndHeaders() {
        PendingCall call = new PendingCall();
        DispatchRunnable timeout = new DispatchRunnable(10, call);
        timeout.run();
        // The second run repeats the timeout, and the asserts below still require the first
        // failure message and exactly one "Rpc" log entry.
        timeout.run();
        assertEquals("TIMEOUT", call.failure.getMessage());
        assertEquals(1, ShadowLog.getLogsForTag("Rpc").size());

        Connection conn = new Connection();
        ClientStream withBody = new ClientStream(new StreamConfig("svc/Get"), conn);
        Metadata headers = new Metadata();
        new TaggedDelegate(0, withBody).writeHeaders(headers, new byte[] {1, 2, 3});
        // The path is a slash, the method name, a question mark and the body; bytes {1,2,3} appear
        // as AQID, their Base64 form.
        assertEquals("/svc/Get?AQID", conn.sentPath);
        assertSame(headers, conn.sentHeaders);
        assertTrue(withBody.hasBody);
        ClientStream noBody = new ClientStream(new StreamConfig("svc/Get"), conn);
        // The same connection is reused, so sentPath now holds this second write: a null body adds
        // no query and leaves hasBody false.
        new TaggedDelegate(0, noBody).writeHeaders(headers, null);
        assertEquals("/svc/Get", conn.sentPath);
        assertFalse(noBody.hasBody);
    }

    @Test
    public void job22ChannelAndStreams() {
        // A null kind with a PendingTask is only required not to throw; nothing is asserted.
        new DispatchRunnable(null, new PendingTask()).run();

        List<Object> got = new ArrayList<>();
        FrameReader reader = new FrameReader(got::add);
        reader.frames.add("a");
        StreamImpl stream = new StreamImpl(reader);
        // Kind 23 drains the reader's queued frames into the sink list and leaves one pending
        // request.
        new DispatchRunnable(23, stream).run();
        assertEquals(Arrays.asList("a"), got);
        assertEquals(1, reader.pendingRequests);
        assertNull(stream.failure);

        OutboundStream out = new OutboundStream();
        out.buffered.add("m");
        new DispatchRunnable(24, new StreamController(out)).run();
        assertEquals(Arrays.asList("m"), out.sent);

        Subchannel sub = new Subchannel();
        Status[] shut = new Status[1];
        sub.pendingTransport = status -> shut[0] = status;
        sub.shutdownHandle = new Object();
        // Kind 26 hands the pending transport an UNAVAILABLE status and clears both the transport
        // and its shutdown handle.
        new DispatchRunnable(26, new TaskHolder(sub)).run();
        assertNull(sub.pendingTransport);
        assertNull(sub.shutdownHandle);
        assertEquals(Status.Code.UNAVAILABLE, shut[0].getCode());
        assertEquals("InternalSubchannel closed transport due to address change", shut[0].getDescription());

        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        Channel channel = new Channel(new IdleTimer(executor, () -> {}, 60000));
        channel.currentHelper = new ChannelHelper();
        channel.delayedTransport.picker = Runnable::run;
        // With nothing in the in-use set, kind 27 drops the picker, moves to IDLE and clears the
        // helper; the second run below, with the delayed transport in use, goes to CONNECTING and
        // keeps the helper.
        new DispatchRunnable(27, channel).run();
        assertNull(channel.delayedTransport.picker);
        assertEquals(ConnectivityState.IDLE, channel.stateManager.state);
        assertNull(channel.currentHelper);
        channel.currentHelper = new ChannelHelper();
        channel.inUseSet.items.add(channel.delayedTransport);
        new DispatchRunnable(27, channel).run();
        assertEquals(ConnectivityState.CONNECTING, channel.stateManager.state);
        assertNotNull(channel.currentHelper);

        channel.needsReschedule = true;
        // Kind 28 runs through the channel's sync context, and with needsReschedule set it leaves
        // a scheduled future on the idle timer.
        channel.syncContext.execute(new DispatchRunnable(28, new ChannelTask(channel)));
        assertNotNull(channel.timer.future);
        // shutdownNow stops the executor the idle timer scheduled on, so its thread does not
        // outlive the test.
        executor.shutdownNow();

        ChannelHelper helper = new ChannelHelper();
        // Kind 99 leaves the helper at version 1.
        new DispatchRunnable(99, new ChannelListener(helper)).run();
        assertEquals(1, helper.version);
    }

    @Test
    public void closedReaderLeftAloneAndFailureEndsInFail() {
        FrameReader reader = new FrameReader(frame -> { throw new IllegalStateException("sink"); });
        reader.frames.add("a");
        reader.closed = true;
        StreamImpl stream = new StreamImpl(reader);
        // A closed reader is skipped: no request is counted and no failure is recorded.
        new DispatchRunnable(23, stream).run();
        assertEquals(0, reader.pendingRequests);
        assertNull(stream.failure);
        reader.closed = false;
        // Once the reader is open, the sink's IllegalStateException ends up as the stream's
        // failure instead of escaping run.
        new DispatchRunnable(23, stream).run();
        assertEquals("sink", stream.failure.getMessage());
    }

    @Test
    public void channelWithoutHelperStaysAsIs() {
        Channel channel = new Channel(null);
        channel.inUseSet.items.add(channel.delayedTransport);
        // Built with a null idle timer and no helper, the channel stays as it was under kind 27,
        // even with a transport in use.
        new DispatchRunnable(27, channel).run();
        assertNull(channel.stateManager.state);
        assertNull(channel.currentHelper);
    }
}
