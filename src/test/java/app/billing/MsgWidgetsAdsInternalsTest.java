// Jobs 18 (in-app message), 19 (widgets), 20 (ads internals), run with stand-in objects.
package app.billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import adconfig.AdConfig;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import banner.BannerBinding;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.kd;
import com.google.android.material.textfield.EndCompoundLayout;
import com.google.android.material.textfield.TextInputLayout;
import fiamdisplay.DisplayRequest;
import fiamdisplay.InAppDisplay;
import fragment.CancelHandler;
import fragment.Fragment;
import fragment.PendingRequest;
import fragment.PermissionHost;
import fragments.BaseDialogFragment;
import fragments.EndTransitionAction;
import fragments.TransactionManager;
import graphics.StatefulDrawable;
import inappimpl.DisplayCallbacksImpl;
import inappmessaging.DismissReason;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import loader.ModelCache;
import menu.ActionMenuItem;
import menu.MenuNode;
import menu.MenuPresenterCallback;
import messagedisplay.MessageDisplay;
import messagedisplay.ShowMessageTask;
import messageui.LayoutConfig;
import messageui.WindowSwipeDismissListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import refs.TrackedReference;
import signals.SignalGenerator;
import transport.DelayedTask;
import widget.ActionPresenter;
import widgets.MenuPresenter;
import widgets.PopupListView;

@RunWith(RobolectricTestRunner.class)
public class MsgWidgetsAdsInternalsTest {
    /**
     * Builds a binding whose root view holds a single child used as the dialog view, so attach,
     * touch and alpha checks have real views.
     */
    static BannerBinding banner(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        View dialog = new View(activity);
        root.addView(dialog);
        return new BannerBinding(new LayoutConfig(300, -2, 32, 48, true), root, dialog);
    }

    @Test
    public void messageShowsOneWindowAtATimeThenAutoDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageDisplay display = new MessageDisplay(activity.getApplication());
        BannerBinding first = banner(activity);
        // Tag 1 runs ShowMessageTask: the window manager records the binding and shows its root at
        // alpha 0, and a swipe-dismiss listener goes on the dialog view.
        new DispatchRunnable(1, new ShowMessageTask(display, first, activity)).run();
        assertSame(first, display.windowManager.currentBinding);
        assertTrue(first.getRootView().isShown());
        assertTrue(shadowOf(first.getDialogView()).getOnTouchListener() instanceof WindowSwipeDismissListener);
        assertEquals(0f, first.getRootView().getAlpha(), 0f);

        BannerBinding second = banner(activity);
        // While one binding is showing, a second show leaves the current binding in place and
        // never attaches the new root.
        new DispatchRunnable(1, new ShowMessageTask(display, second, activity)).run();
        assertSame(first, display.windowManager.currentBinding);
        assertFalse(second.getRootView().isAttachedToWindow());

        InAppDisplay inApp = new InAppDisplay(display.windowManager);
        DisplayCallbacksImpl cb = new DisplayCallbacksImpl();
        inApp.currentMessage = "m";
        inApp.callbacks = cb;
        // Finishing the display request dismisses with reason AUTO, detaches the shown root and
        // clears currentMessage.
        new TaggedDelegate(0, new DisplayRequest(inApp, activity)).onFinish();
        assertEquals(DismissReason.AUTO, cb.dismissReason);
        assertFalse(first.getRootView().isAttachedToWindow());
        assertNull(inApp.currentMessage);
    }

    @Test
    public void widgetCasesReachTheirViewsAndCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchView.SearchAutoComplete search = new SearchView.SearchAutoComplete(activity);
        search.E = true;
        // Tag 8 clears E and shows the soft keyboard.
        new DispatchRunnable(8, search).run();
        assertFalse(search.E);
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        View endIcon = new View(activity);
        boolean[] clicked = new boolean[1];
        endIcon.setOnClickListener(v -> clicked[0] = true);
        // Tag 17 clicks the end icon of the layout's end compound view.
        new DispatchRunnable(17, new TextInputLayout(new EndCompoundLayout(endIcon))).run();
        assertTrue(clicked[0]);

        MenuNode root = new MenuNode();
        ActionMenuItem sub = new ActionMenuItem(root, "item");
        ActionPresenter presenter = new ActionPresenter(root);
        Object[] seen = new Object[1];
        presenter.callback = new MenuPresenterCallback() {
            public void onCloseMenu(MenuNode node, boolean all) { seen[0] = node; }
            public boolean onOpenSubMenu(MenuNode node) { return true; }
        };
        TaggedDelegate delegate = new TaggedDelegate(0, presenter);
        // onOpenSubMenu returns false for the root node itself and true for a submenu the callback
        // accepts. Closing with all set to true marks the root not open and passes the submenu to
        // the callback.
        assertFalse(delegate.onOpenSubMenu(root));
        assertTrue(delegate.onOpenSubMenu(sub));
        delegate.onCloseMenu(sub, true);
        assertFalse(root.open);
        assertSame(sub, seen[0]);

        CancelHandler handler = new CancelHandler();
        new TaggedDelegate(0, handler).onCancel();
        assertTrue(handler.cancelled);
    }

    @Test
    public void drawableFragmentListAndToolbarCasesRunTheirSteps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatefulDrawable drawable = new StatefulDrawable();
        drawable.pendingState = new int[]{android.R.attr.state_pressed};
        // Tag 2 applies pendingState as the drawable's state.
        new DispatchRunnable(2, drawable).run();
        assertArrayEquals(drawable.pendingState, drawable.getState());

        EndTransitionAction end = new EndTransitionAction(new FrameLayout(activity), new View(activity));
        // Tag 4 completes the transition's effect.
        new DispatchRunnable(4, end).run();
        assertTrue(end.effect.completed);

        Dialog dialog = new Dialog(activity);
        DialogInterface[] dismissed = new DialogInterface[1];
        // Tag 5 hands the fragment's dialog to its dismiss listener.
        new DispatchRunnable(5, new BaseDialogFragment(dialog, d -> dismissed[0] = d)).run();
        assertSame(dialog, dismissed[0]);

        TransactionManager manager = new TransactionManager();
        manager.pendingActions.add(() -> dismissed[0] = null);
        // Tag 6 runs the queued pending actions, so the action added above clears dismissed[0].
        new DispatchRunnable(6, manager).run();
        assertNull(dismissed[0]);

        PopupListView list = new PopupListView(activity);
        list.pendingAction = () -> { };
        // Tag 7 runs pendingAction and then clears it.
        new DispatchRunnable(7, list).run();
        assertNull(list.pendingAction);

        Toolbar toolbar = new Toolbar();
        // Tag 9 shows no popup without a menu view or when the menu view has no presenter. A popup
        // appears only once S holds a presenter.
        new DispatchRunnable(9, toolbar).run();
        toolbar.z = new ActionMenuView();
        new DispatchRunnable(9, toolbar).run();
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
        toolbar.z.S = new MenuPresenter(new PopupMenu(activity, new View(activity)));
        new DispatchRunnable(9, toolbar).run();
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu());
    }

    @Test
    public void permissionResultTakesTheOldestPendingRequest() {
        PermissionHost host = new PermissionHost();
        TaggedDelegate delegate = new TaggedDelegate(1, host);
        Map<String, Boolean> result = Collections.singletonMap("android.permission.CAMERA", true);
        // With no pending request, the result is logged under FragmentManager and dropped.
        delegate.onActivityResult(result);
        assertTrue(ShadowLog.getLogsForTag("FragmentManager").get(0).msg.startsWith("No permissions were requested"));

        // Results go to the oldest request first: f1 is removed and logged as an unknown Fragment
        // because none is active under that name, and f2 stays at the head.
        host.pendingRequests.add(new PendingRequest("f1", 1));
        host.pendingRequests.add(new PendingRequest("f2", 2));
        delegate.onActivityResult(result);
        assertEquals("f2", host.pendingRequests.peekFirst().who);
        assertTrue(ShadowLog.getLogsForTag("FragmentManager").get(1).msg.endsWith("unknown Fragment f1"));

        int[] delivered = new int[2];
        host.fragmentStore.active.put("f2", new Fragment() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                delivered[0] = requestCode;
                delivered[1] = grantResults[0];
            }
        });
        // Once f2 is active, the denied camera result reaches it with request code 2 and grant
        // result -1.
        delegate.onActivityResult(Collections.singletonMap("android.permission.CAMERA", false));
        assertArrayEquals(new int[]{2, -1}, delivered);
    }

    @Test
    public void signalWebViewRetriesUpToTheLimit() throws Exception {
        SignalGenerator generator = new SignalGenerator(RuntimeEnvironment.getApplication());
        // The generator is its own callback. An error below the retry limit counts one retry and
        // leaves it initialized, while at a count of 3 the webView is dropped and it stays
        // uninitialized.
        generator.callback = new TaggedDelegate(0, generator);
        generator.callback.q(new RuntimeException("x"));
        assertEquals(1, generator.retryCount.get());
        assertTrue(generator.initialized.get());

        SignalGenerator spent = new SignalGenerator(generator.appContext);
        spent.callback = new TaggedDelegate(0, spent);
        spent.retryCount.set(3);
        spent.callback.q(new RuntimeException("x"));
        assertNull(spent.webView);
        assertFalse(spent.initialized.get());

        // With K9 set to false in the shared AdConfig flags, p does not initialize; the finally
        // block clears the flags so other tests see the defaults.
        AdConfig.INSTANCE.flags.values.put(T7.K9, false);
        try {
            spent.callback.p(null);
            assertFalse(spent.initialized.get());
        } finally {
            AdConfig.INSTANCE.flags.values.clear();
        }

        boolean[] ran = new boolean[1];
        // Tag 25 runs the wrapped DelayedTask.
        new DispatchRunnable(25, new ih(new DelayedTask(() -> ran[0] = true))).run();
        assertTrue(ran[0]);

        kd owner = new kd();
        TrackedReference reference = new TrackedReference(new Object(), owner.C);
        owner.tracked.add(reference);
        // Tag 3 runs on a daemon thread that waits on owner.C; enqueuing the reference makes that
        // loop remove it from tracked. The wait is 500 polls of 10 ms, about five seconds.
        // Interrupting then ends the loop, and join checks that the thread stopped.
        Thread t = new Thread(new DispatchRunnable(3, owner));
        t.setDaemon(true);
        t.start();
        reference.enqueue();
        for (int i = 0; i < 500 && !owner.tracked.isEmpty(); i++) Thread.sleep(10);
        assertTrue(owner.tracked.isEmpty());
        t.interrupt();
        t.join(5000);
        assertFalse(t.isAlive());

        // The single-argument constructor builds its own target from the tag: tag 28 gives an
        // AtomicLong and tag 5 a ModelCache.
        assertTrue(new TaggedDelegate(28).target instanceof AtomicLong);
        assertTrue(new TaggedDelegate(5).target instanceof ModelCache);
    }
}
