package com.dranoria.st;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The host's part under Robolectric: starts the stand-in backend (once per JVM) and points the app's
 * setting at it, starts activities the way the system does (following every intent the app starts,
 * finishing and returning results), and acts as a person: taps a view by id or text, types, picks a
 * list row, goes back, waits. Used by the tests and by the start command (LaunchApp).
 */
public class Host {
    private static Backend backend;
    private static final String NO_RESULT = "host.NO_RESULT";
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The start command's host acts as a device for a person: a showing dialog keeps the activity
     * under it out of reach. Tests leave it off.
     */
    public boolean frames;
    private long lastFrame;
    /** For each activity on the stack, the intent that started it for a result (null: no result wanted). */
    private final Deque<Intent> forResult = new ArrayDeque<>();
    /** Intents the app started that no activity of the app handles (browser, other apps, settings). */
    public final List<Intent> outside = new ArrayList<>();

    private static final String BADGE = "android.intent.action.BADGE_COUNT_UPDATE";
    /** The phone's calendar (the app writes its reminders there). */
    public final PhoneCalendar calendar;

    /** A device as a phone is: a home screen that takes badge counts, and a calendar. */
    public Host() {
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new android.content.pm.ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        home.activityInfo.name = "com.example.launcher.Home";
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        ResolveInfo receiver = new ResolveInfo();
        receiver.activityInfo = home.activityInfo;
        receiver.resolvePackageName = home.activityInfo.packageName;
        shadowOf(pm).addResolveInfoForIntent(new Intent(BADGE), receiver);
        calendar = Robolectric.buildContentProvider(PhoneCalendar.class).create(android.provider.CalendarContract.AUTHORITY).get();
    }

    /** The count the home screen was told last for the app's icon (-1: none yet). */
    public int launcherBadge() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (BADGE.equals(sent.get(i).getAction())) {
                return sent.get(i).getIntExtra("badge_count", -1);
            }
        }
        return -1;
    }

    /** The phone's calendar, which Robolectric lacks: keeps the rows written to it (calendar, event, reminder). */
    public static class PhoneCalendar extends android.content.ContentProvider {
        public final List<android.content.ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            return new android.database.MatrixCursor(projection);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            rows.add(values);
            return android.content.ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size());
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }
    }

    /** The stand-in backend, started on a free port of 127.0.0.1; the app's setting points at it. */
    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("st.server", backend.baseUrl());
        }
        return backend;
    }

    /** Starts the manifest's launcher activity as a launcher would, and lets it run until it hands over (the splash). */
    public Activity launch() {
        backend();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launcher = start(intent);
        waitFor(() -> current() != launcher, 3000);
        settle();
        return current();
    }

    /** Starts the activity an intent names (as the system would, e.g. a deep link or a push). */
    public Activity start(Intent intent) {
        backend();
        open(intent, -1);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void open(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null || !info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                outside.add(intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (!component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            outside.add(intent);
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            boolean present = false;
            for (ActivityController<? extends Activity> c : stack) {
                present |= c.get().getClass() == cls;
            }
            if (present && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                // CLEAR_TOP: the activities above the running instance close, and (standard launch
                // mode) the instance itself is recreated with the new intent
                stack.peek().pause().stop();
                while (true) {
                    ActivityController<? extends Activity> top = stack.pop();
                    forResult.pop();
                    top.destroy();
                    if (top.get().getClass() == cls) {
                        break;
                    }
                }
            } else if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.push(controller);
            forResult.push(requestCode >= 0 ? intent : new Intent(NO_RESULT));
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for a while (real time passes for the server and image threads), following started and finished activities. */
    public void settle() {
        waitFor(() -> false, 300);
    }

    /** Runs the app until the condition holds (true) or the time is up (false). */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        long last = System.currentTimeMillis();
        while (true) {
            // the app's clock moves with real time, as on a device
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Math.max(now - last, 10), TimeUnit.MILLISECONDS);
            if (current() != null && now - lastFrame > 100) {
                // each frame moves the scrolls in progress (a pager sliding to its new page)
                find(current().getWindow().getDecorView(), v -> {
                    v.computeScroll();
                    return false;
                });
                lastFrame = now;
            }
            last = now;
            follow();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Waits until a visible text containing the given one shows on the screen in front. */
    public boolean waitForText(String text) {
        return waitFor(() -> findText(text) != null, 10000);
    }

    private void follow() {
        for (int guard = 0; guard < 20; guard++) {
            // every start is recorded twice, with and without its request code: take both
            org.robolectric.shadows.ShadowActivity.IntentForResult next = stack.isEmpty() ? null
                    : shadowOf(current()).getNextStartedActivityForResult();
            Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null || plain != null) {
                open(next != null ? next.intent : plain, next != null ? next.requestCode : -1);
                continue;
            }
            if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                Intent request = forResult.pop();
                Activity finished = done.get();
                done.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    if (!NO_RESULT.equals(request.getAction())) {
                        shadowOf(current()).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    }
                    stack.peek().restart().start().resume();
                }
                continue;
            }
            // an activity under the top one that finished itself (a splash) leaves the stack
            java.util.Iterator<ActivityController<? extends Activity>> it = stack.iterator();
            java.util.Iterator<Intent> requests = forResult.iterator();
            while (it.hasNext()) {
                ActivityController<? extends Activity> controller = it.next();
                requests.next();
                if (controller != stack.peek() && controller.get().isFinishing()) {
                    it.remove();
                    requests.remove();
                    controller.destroy();
                }
            }
            return;
        }
    }

    /** The dialogs showing over the activity in front, topmost first. */
    public List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            android.content.Context context = activityOf(dialog.getContext());
            if (dialog.isShowing() && (context == current() || !(context instanceof Activity))) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    private static android.content.Context activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** The showing dialog of this type over the activity in front, or null. */
    public Dialog dialog(Class<?> type) {
        for (Dialog d : dialogs()) {
            if (type.isInstance(d)) {
                return d;
            }
        }
        return null;
    }

    /** The views a person sees, topmost first: a showing dialog, a showing popup, the activity. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : dialogs()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && activityOf(popup.getContentView().getContext()) == current()) {
            roots.add(popup.getContentView());
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /** The windows a person can touch: with frames on, a showing dialog keeps the activity under it out of reach. */
    private List<View> reachable() {
        List<View> roots = roots();
        if (!frames || dialogs().isEmpty() || current() == null) {
            return roots;
        }
        roots.remove(current().getWindow().getDecorView());
        return roots;
    }

    /** The visible view with this id name, topmost window first. */
    public View byId(String idName) {
        return byId(roots(), idName);
    }

    private View byId(List<View> roots, String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View root : roots) {
            View view = find(root, v -> v.getId() == id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The visible TextView showing exactly the given text, else one containing it, topmost window first. */
    public TextView findText(String text) {
        return findText(roots(), text);
    }

    private TextView findText(List<View> roots, String text) {
        for (boolean exact : new boolean[]{true, false}) {
            for (View root : roots) {
                View view = find(root, v -> v instanceof TextView && (exact ? ((TextView) v).getText().toString().equals(text)
                        : ((TextView) v).getText().toString().contains(text)));
                if (view != null) {
                    return (TextView) view;
                }
            }
        }
        return null;
    }

    private static View find(View view, java.util.function.Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE || beside(view)) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with this id name, or else the one showing this text (its clickable parent). */
    public void tap(String idOrText) {
        View view = byId(reachable(), idOrText);
        if (view == null) {
            view = findText(reachable(), idOrText);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
        }
        if (view == null) {
            throw new AssertionError("nothing to tap: " + idOrText + "\n" + describe());
        }
        view.performClick();
        settle();
    }

    /** Types text into the field with this id name (replacing what it holds). */
    public void type(String idName, String text) {
        View view = byId(idName);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no field " + idName + "\n" + describe());
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    /** Presses the keyboard's action key (search, send, done) in the field with this id name. */
    public void ime(String idName) {
        TextView view = (TextView) byId(idName);
        view.onEditorAction(view.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle();
    }

    /** Picks row n of the list (RecyclerView, ListView, GridView) with this id name. */
    public void row(String idName, int n) {
        View view = byId(idName);
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(n);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 2000), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + Math.max(list.getHeight(), 2000));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new AssertionError("no row " + n + " in " + idName);
            }
            holder.itemView.performClick();
        } else if (view instanceof ViewPager || view instanceof com.youth.banner.Banner) {
            // a pager (a banner): the finger on it (which pauses a banner's autoplay) slides it to page n and taps that page
            ViewPager pager = (ViewPager) (view instanceof ViewPager ? view : find(view, v -> v instanceof ViewPager));
            long t = android.os.SystemClock.uptimeMillis();
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            pager.setCurrentItem(n, false);
            settle();
            View page = find(pager, v -> v.getParent() == pager && v.getLeft() == pager.getScrollX());
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_CANCEL, 1, 1, 0));
            if (page == null) {
                throw new AssertionError("no page " + n + " in " + idName);
            }
            page.performClick();
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
        } else {
            throw new AssertionError("no list " + idName + "\n" + describe());
        }
        settle();
    }

    /** The back key: closes a showing dialog or popup, else goes back in the activity. */
    public void back() {
        for (Dialog dialog : dialogs()) {
            // the key goes through the dialog's own key listener, as on a device
            dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            settle();
            return;
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.isFocusable() && roots().contains(popup.getContentView())) {
            popup.dismiss();
            settle();
            return;
        }
        if (current() != null) {
            current().onBackPressed();
        }
        settle();
    }

    /** The text of the toast shown last, or null. */
    public String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    private String toldToast;

    // more host actions

    /** The person copies text in another app and comes back to this one. */
    public void copy(String text) {
        clip(text);
        away();
        focus();
    }

    /** Puts text on the clipboard (as another app copying it). */
    public void clip(String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("Label", text));
    }

    /** The person allows, in the system's dialog, the permissions the activity in front asked for last: they are granted and the activity gets the answer. */
    public void allow() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        if (request == null) {
            throw new AssertionError("no permission asked for\n" + describe());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        settle();
    }

    /** The person switches to the other app an outside intent opened, then comes back: the screen in front stops and resumes. */
    public void away() {
        stack.peek().pause().stop();
        stack.peek().restart().start().resume();
        settle();
    }

    /** The push service delivers a notification with these extras (JSON): it arrives, or the person taps it when tapped is true. */
    public void push(String extras, boolean tapped) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(tapped ? cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED
                : cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, extras));
        settle();
    }

    /** The person opens a link (from a browser or another app) that the system hands to this app. */
    public void link(String uri) {
        start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)));
    }

    /** Gives the window in front the input focus, as the system does once it shows (from Android 10 the app reads the clipboard then). */
    public void focus() {
        stack.peek().windowFocusChanged(true);
        settle();
    }

    /** Drags a finger over the view with this id name by dy pixels (downwards when positive): a pull or a scroll. */
    public void drag(String idName, int dy) {
        drag(idName, 0, dy);
    }

    /** Drags a finger over the view with this id name by dx, dy pixels (a swipe to the left when dx is negative). */
    public void drag(String idName, int dx, int dy) {
        View view = byId(idName);
        if (view == null) {
            throw new AssertionError("nothing to drag: " + idName + "\n" + describe());
        }
        drag(view, dx, dy);
    }

    /** Drags a finger over this view by dy pixels. */
    public void drag(View view, int dy) {
        drag(view, 0, dy);
    }

    private void drag(View view, int dx, int dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = dx == 0 ? view.getWidth() / 2f : dx > 0 ? view.getWidth() / 8f : view.getWidth() * 7 / 8f;
        float y = dy == 0 ? view.getHeight() / 2f : dy > 0 ? view.getHeight() / 8f : view.getHeight() * 7 / 8f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 50, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 20f, y + dy * i / 20f, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1100, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle();
    }

    /** What the screen in front shows: the activity, then the texts (and tappable ids) of each window. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        out.append("=== ").append(current() == null ? "(no activity)" : current().getClass().getSimpleName())
                .append(stack.size() > 1 ? " (back: " + stackNames() + ")" : "").append(" ===\n");
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            View root = roots.get(i);
            if (root != (current() == null ? null : current().getWindow().getDecorView())) {
                out.append("--- ").append(i == 0 ? "on top: " : "").append(root.getClass().getSimpleName()).append(" ---\n");
            }
            describe(root, out);
        }
        if (launcherBadge() >= 0) {
            out.append("  (home screen) app icon badge ").append(launcherBadge()).append('\n');
        }
        for (android.content.ContentValues row : calendar.rows) {
            if (row.containsKey(android.provider.CalendarContract.Events.TITLE)) {
                out.append("  (calendar) ").append(row.getAsString(android.provider.CalendarContract.Events.TITLE)).append(" at ")
                        .append(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(row.getAsLong(android.provider.CalendarContract.Events.DTSTART))).append('\n');
            } else if (row.containsKey(android.provider.CalendarContract.Reminders.MINUTES)) {
                out.append("  (calendar) reminder ").append(row.getAsInteger(android.provider.CalendarContract.Reminders.MINUTES)).append(" minutes before\n");
            }
        }
        if (toast() != null && !toast().equals(toldToast)) {
            out.append("  (toast) ").append(toast()).append('\n');
            toldToast = toast();
        }
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || beside(view)) {
            return;
        }
        String id = "";
        if (view.getId() > 0) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  [").append(view.getClass().getSimpleName()).append(id).append("] ")
                    .append(((TextView) view).getText().toString().replace('\n', ' '))
                    .append(view instanceof Checkable && ((Checkable) view).isChecked() ? " (checked)" : "").append('\n');
        } else if (view instanceof EditText) {
            out.append("  [").append(view.getClass().getSimpleName()).append(id).append("] (field) ")
                    .append(((EditText) view).getHint()).append('\n');
        } else if (!id.isEmpty() && view.hasOnClickListeners()) {
            out.append("  [").append(view.getClass().getSimpleName()).append(id).append("] (tap)\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }

    private String stackNames() {
        StringBuilder names = new StringBuilder();
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller != stack.peek()) {
                names.append(names.length() > 0 ? ", " : "").append(controller.get().getClass().getSimpleName());
            }
        }
        return names.toString();
    }

    /** A view laid out beside the screen (a pager's neighbouring page): a person doesn't see it. */
    private static boolean beside(View view) {
        if (view.getWidth() == 0) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int width = view.getResources().getDisplayMetrics().widthPixels;
        return at[0] >= width || at[0] + view.getWidth() <= 0;
    }

    /**
     * Taps as a finger does: a touch at the middle of the visible part of the view with this id name (or
     * showing this text) goes to the window on top, which hands it to whatever lies there.
     */
    public void touch(String idOrText) {
        View root = reachable().get(0);
        View view = byId(java.util.Collections.singletonList(root), idOrText);
        if (view == null) {
            view = findText(java.util.Collections.singletonList(root), idOrText);
        }
        android.graphics.Rect seen = new android.graphics.Rect();
        if (view == null || !view.getGlobalVisibleRect(seen)) {
            throw new AssertionError("nothing to touch: " + idOrText + "\n" + describe());
        }
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 80, android.view.MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0));
        settle();
    }

    /**
     * What a person can't use in the window on top: a control (a view with an id, or a text) that is
     * 0 px, lies off the screen or is cut by its parent, that another view covers, or, when it takes taps,
     * that a touch at its middle doesn't reach. Views in a list, pager or scroll may lie beyond its edge.
     */
    public List<String> faults() {
        List<String> faults = new ArrayList<>();
        View root = reachable().get(0);
        faults(root, root, faults);
        return faults;
    }

    private static void faults(View view, View root, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE || beside(view)) {
            return;
        }
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if ((view.getId() > 0 && view != root || text || view.hasOnClickListeners()) && shows(view)) {
            String name = view.getClass().getSimpleName() + (view.getId() > 0 ? " #" + name(view) : "")
                    + (text ? " \"" + ((TextView) view).getText() + "\"" : "");
            android.graphics.Rect seen = new android.graphics.Rect();
            boolean scrolled = scrolled(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            } else if (!view.getGlobalVisibleRect(seen)) {
                if (!scrolled) {
                    faults.add(name + " is off the screen or hidden by its parent");
                }
            } else if (!scrolled && (seen.width() < view.getWidth() - 1 || seen.height() < view.getHeight() - 1)) {
                faults.add(name + " is cut to " + seen.width() + "x" + seen.height() + " of " + view.getWidth() + "x" + view.getHeight() + " px");
            } else {
                View over = top(root, seen.centerX(), seen.centerY(), view);
                if (over != null && !within(over, view) && (text || view.hasOnClickListeners()) && (over instanceof TextView || !inside(over, view))) {
                    faults.add(name + " is covered by " + over.getClass().getSimpleName() + (over.getId() > 0 ? " #" + name(over) : ""));
                } else if (view.hasOnClickListeners() && view.isClickable() && view.isEnabled()) {
                    View hit = top(root, seen.centerX(), seen.centerY(), null);
                    if (hit == null || !within(hit, view) && !inside(hit, view)) {
                        faults.add(name + " is not reached by a touch (it goes to " + (hit == null ? "nothing" : hit.getClass().getSimpleName()
                                + (hit.getId() > 0 ? " #" + name(hit) : "")) + ")");
                    }
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                faults(((ViewGroup) view).getChildAt(i), root, faults);
            }
        }
    }

    /**
     * Whether a view shows a person anything: a field, a tap, a text, a picture or a plain shape, a
     * list with rows, or a child that does (an empty text or container is rightly 0 px).
     */
    private static boolean shows(View view) {
        if (view instanceof EditText || view.hasOnClickListeners() || view.getBackground() != null && !(view instanceof ViewGroup)) {
            return true;
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() > 0;
        }
        if (view instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) view).getDrawable() != null;
        }
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0;
        }
        if (view instanceof AdapterView) {
            return ((AdapterView<?>) view).getCount() > 0;
        }
        if (!(view instanceof ViewGroup)) {
            return true;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && shows(child)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a view lies wholly on another (a mark or a button placed on a picture or a panel). */
    private static boolean inside(View view, View other) {
        android.graphics.Rect rect = new android.graphics.Rect();
        android.graphics.Rect under = new android.graphics.Rect();
        view.getGlobalVisibleRect(rect);
        other.getGlobalVisibleRect(under);
        return under.contains(rect);
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** Whether the view lies in a list, pager or scroll, which may show it only once moved. */
    private static boolean scrolled(View view) {
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof RecyclerView || p instanceof android.widget.AbsListView || p instanceof ViewPager
                    || p instanceof android.widget.ScrollView || p instanceof android.widget.HorizontalScrollView
                    || p instanceof android.support.v4.widget.NestedScrollView || p instanceof android.support.design.widget.CoordinatorLayout) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(View view, View group) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == group) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view on top at a point of the window: with no target, the one a touch there goes to (the
     * deepest clickable view, later children first, as a ViewGroup hands touches on); else the
     * target, or what is drawn over it there (a background, a picture or a text).
     */
    private static View top(View view, int x, int y, View target) {
        android.graphics.Rect seen = new android.graphics.Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(seen) || !seen.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = top(((ViewGroup) view).getChildAt(i), x, y, target);
                if (found != null) {
                    return found;
                }
            }
        }
        if (target == null) {
            return view.isClickable() || view.isLongClickable() ? view : null;
        }
        if (view == target) {
            return view;
        }
        android.graphics.drawable.Drawable background = view.getBackground();
        boolean draws = background != null && !(background instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) background).getAlpha() == 0)
                || view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null
                || view instanceof TextView && ((TextView) view).getText().length() > 0;
        return draws ? view : null;
    }

    /** Draws the screen in front (the activity, with a showing dialog or popup over it) to a PNG file. */
    public File draw(File file) {
        View decor = current().getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (root != decor && root.getWidth() > 0) {
                canvas.drawColor(0x66000000);
                canvas.save();
                canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
                root.draw(canvas);
                canvas.restore();
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
