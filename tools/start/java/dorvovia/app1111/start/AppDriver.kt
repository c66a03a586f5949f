/*
 * Runs the app under Robolectric as a phone runs it, for the start command (StartApp) and the tests
 * of the start jobs: resolves the launcher intent or a link intent through the package manager (so
 * the manifest's intent filters decide, as on a phone), creates the activity it names, runs the
 * main looper while the app waits for the stand-in server (its replies come on OkHttp's own
 * threads, in real time), follows each activity the app starts, and writes screenshots.
 *
 * The activities are named by class name, not by class, so that this code compiles while the app's
 * start is not yet in the build; inBuild tells whether it is.
 */
package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class AppDriver(private val screens: File? = null) {

    private var shots = 0
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Each activity the driver created, oldest first. */
    val activities: List<Activity> get() = controllers.map { it.get() }

    /** The launcher's intent: MAIN and LAUNCHER, to the activity the manifest names for them. */
    fun launcherIntent(): Intent =
        resolve(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    /** A link as the system delivers it to the app: VIEW with the link as data, browsable. */
    fun linkIntent(link: String): Intent =
        resolve(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))

    private fun resolve(intent: Intent): Intent {
        val context = RuntimeEnvironment.getApplication()
        intent.setPackage(context.packageName)
        val found = context.packageManager.queryIntentActivities(intent, 0)
        check(found.isNotEmpty()) { "no activity of the manifest takes $intent" }
        val info = found.first().activityInfo
        return intent.setClassName(info.packageName, info.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Creates, starts, resumes and shows the activity the intent names. */
    fun launch(intent: Intent): Activity {
        val name = intent.component?.className ?: error("the intent names no activity: $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent)
        controllers += controller
        controller.setup()
        idle(0)
        return controller.get()
    }

    /**
     * The activity the given one started since the last look, created and shown; null when it
     * started none.
     */
    fun followStarted(activity: Activity): Activity? {
        val next = shadowOf(activity).nextStartedActivity ?: return null
        // The system's permission dialog is no activity of the app; the user leaves it unanswered.
        if (next.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return followStarted(activity)
        return launch(next)
    }

    /**
     * The user answers the system's permission dialog for the app's last request: the request taken
     * from the activities started, and the answers handed back to the activity as the system hands
     * them back on a phone (which ends that request).
     */
    fun answerPermissions(activity: Activity, grant: Boolean) {
        val asked = shadowOf(activity).lastRequestedPermission ?: return
        if (shadowOf(activity).peekNextStartedActivity()?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) shadowOf(activity).nextStartedActivity
        if (grant) shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        val answers = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { if (grant) 0 else -1 })
        Activity::class.java.getDeclaredMethod("dispatchActivityResult", String::class.java, Int::class.java, Int::class.java,
            Intent::class.java, String::class.java).apply { isAccessible = true }
            .invoke(activity, "@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answers, "")
        idle(0)
    }

    /** The user leaves the app (the home key) and comes back to it: the activity stopped, then started again. */
    fun leaveAndReturn(activity: Activity) {
        controllers.first { it.get() === activity }.pause().stop().restart().start().resume()
        idle(0)
    }

    /** Runs the main looper for the given app time, in steps, leaving the app's threads real time. */
    fun idle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        var left = millis
        while (left > 0) {
            val step = minOf(left, STEP)
            Thread.sleep(step)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
        }
    }

    /** Runs the app until the condition holds or the time (real and app time alike) is up. */
    fun waitFor(millis: Long, condition: () -> Boolean): Boolean {
        var left = millis
        while (true) {
            idle(0)
            if (condition()) return true
            if (left <= 0) return false
            idle(STEP)
            left -= STEP
        }
    }

    /** The activity's fragments and theirs, each before its children. */
    fun fragments(activity: Activity): List<Fragment> {
        val fm = (activity as? FragmentActivity)?.supportFragmentManager ?: return emptyList()
        fun all(fragments: List<Fragment>): List<Fragment> =
            fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(fm.fragments)
    }

    /** The dialogs the activity's fragments show, topmost last. */
    fun dialogs(activity: Activity): List<DialogFragment> =
        fragments(activity).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    /** The fragments shown in the activity's view with the given id, topmost last. */
    fun fragmentsIn(activity: Activity, containerId: Int): List<Fragment> {
        val fm = (activity as? FragmentActivity)?.supportFragmentManager ?: return emptyList()
        return fm.fragments.filter { it.id == containerId && it.isVisible }
    }

    /**
     * Writes what the screen shows (the activity's window and the dialogs over it) to
     * <screens>/<NN>-<name>.png; returns the file, or null when the driver writes no screenshots.
     */
    fun screenshot(activity: Activity, name: String): File? {
        val dir = screens ?: return null
        idle(0)
        val decor = activity.window.decorView
        val width = decor.width.takeIf { it > 0 } ?: activity.resources.displayMetrics.widthPixels
        val height = decor.height.takeIf { it > 0 } ?: activity.resources.displayMetrics.heightPixels
        layout(decor, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        dialogs(activity).forEach { dialog ->
            val view = dialog.dialog?.window?.decorView ?: return@forEach
            canvas.drawColor(Color.argb(0x99, 0, 0, 0))
            if (view.width == 0) layout(view, width, height, exact = false)
            canvas.save()
            canvas.translate((width - view.width) / 2f, (height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        dir.mkdirs()
        val file = File(dir, "%02d-%s.png".format(++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun layout(view: View, width: Int, height: Int, exact: Boolean = true) {
        if (view.width > 0 && view.height > 0 && !view.isLayoutRequested) return
        val mode = if (exact) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, mode),
            View.MeasureSpec.makeMeasureSpec(height, mode)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** The first view under the root, depth first, that the test picks. */
    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                find(root.getChildAt(i), test)?.let { return it }
            }
        }
        return null
    }

    /**
     * Launches the intent and follows the activities the app starts until MainActivity shows, for
     * at most the given time; each dialog that comes up on the way is handed once to onDialog,
     * which answers it as a user would (or leaves it). Returns MainActivity, or null when the app
     * did not get there; onScreen sees each activity as it shows.
     */
    fun toMain(
        intent: Intent,
        millis: Long = 60_000,
        onScreen: (Activity) -> Unit = {},
        onDialog: (Activity, DialogFragment) -> Unit = { _, _ -> },
    ): Activity? {
        var activity = launch(intent)
        onScreen(activity)
        val answered = mutableSetOf<DialogFragment>()
        val deadline = System.currentTimeMillis() + millis
        while (activity.javaClass.name != MAIN && System.currentTimeMillis() < deadline) {
            val next = followStarted(activity)
            if (next != null) {
                activity = next
                onScreen(activity)
                continue
            }
            dialogs(activity).lastOrNull()?.takeIf { answered.add(it) }?.let { onDialog(activity, it) }
            idle(200)
        }
        return activity.takeIf { it.javaClass.name == MAIN }
    }

    /** Taps the item at the position of the first list in the dialog, as a user picks it. */
    fun pick(dialog: DialogFragment, position: Int): Boolean {
        val root = dialog.dialog?.window?.decorView ?: return false
        val list = find(root) { it is RecyclerView && it.childCount > position } as? RecyclerView ?: return false
        list.getChildAt(position).tap()
        idle(0)
        return true
    }

    /** The view of the activity with the id of that name in the app's resources. */
    fun view(activity: Activity, idName: String): View? {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return if (id == 0) null else activity.findViewById(id)
    }

    /** Taps the view with the id of that name, as a user does; false when there is none. */
    fun tap(activity: Activity, idName: String): Boolean {
        val view = view(activity, idName) ?: return false
        view.tap()
        return true
    }

    /**
     * A finger's tap on a Compose node under the root: the clickable node whose merged semantics
     * show the text, tapped through its OnClick action as the system's accessibility taps it, then
     * the main looper run. Fails when no shown node has that text or when it is disabled.
     */
    fun tapNode(root: View, text: String) {
        idle(0)
        val nodes = semanticsNodes(root).filter { it.config.contains(SemanticsActions.OnClick) && text in nodeTexts(it) }
        val node = nodes.firstOrNull() ?: error("no clickable node shows \"$text\" (shown: ${composeTexts(root)})")
        check(!node.config.contains(SemanticsProperties.Disabled)) { "the node \"$text\" is not enabled" }
        check(node.boundsInWindow.width > 0 && node.boundsInWindow.height > 0) { "the node \"$text\" is out of sight" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(0)
    }

    /** The texts the Compose nodes under the root show, in their order. */
    fun composeTexts(root: View): List<String> = semanticsNodes(root).flatMap(::nodeTexts)

    /** The merged semantics nodes of each Compose root under the view. */
    private fun semanticsNodes(root: View): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        find(root) { if (it is ViewRootForTest && it.isShown) roots += it; false }
        return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** The page shown in MainActivity's container (R.id.container), topmost. */
    fun page(activity: Activity): Fragment? {
        val id = activity.resources.getIdentifier("container", "id", activity.packageName)
        val fm = (activity as? FragmentActivity)?.supportFragmentManager ?: return null
        return fm.primaryNavigationFragment?.takeIf { it.id == id } ?: fragmentsIn(activity, id).lastOrNull()
    }

    /** Ends every activity the driver created, newest first. */
    fun close() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    companion object {
        private const val STEP = 50L
        const val APPLICATION = "dorvovia.app1111.MainApplication"
        const val LOGO = "dorvovia.app1111.LogoActivity"
        const val MAIN = "dorvovia.app1111.MainActivity"

        /**
         * Whether the start is in the build: the application, LogoActivity and MainActivity
         * compile and the manifest names the application; else why not.
         */
        @JvmStatic
        fun startMissing(): String? {
            for (name in listOf(APPLICATION, LOGO, MAIN)) {
                if (!inBuild(name)) return "$name is not in the build yet (stay-out.txt: ${stayOutReason(name)})"
            }
            if (RuntimeEnvironment.getApplication().applicationInfo.className != APPLICATION) {
                return "the manifest does not name $APPLICATION as the application"
            }
            return null
        }

        /** Whether the class is in the build. */
        @JvmStatic
        fun inBuild(className: String): Boolean =
            runCatching { Class.forName(className) }.isSuccess

        /** Why stay-out.txt keeps the file of the class out of the build, or null when it does not. */
        @JvmStatic
        fun stayOutReason(className: String): String? {
            val path = className.replace('.', '/')
            val list = File("stay-out.txt").takeIf { it.exists() } ?: return null
            return list.readLines().firstOrNull {
                it.startsWith("$path.kt ") || it.startsWith("$path.java ")
            }?.substringAfter('#')?.trim()
        }
    }
}

/**
 * A finger's tap on the view: a touch (down, then up) dispatched to the view's window at the centre
 * of the view's visible part, as the system delivers it, then the main looper run. A view scrolled
 * out of sight is first scrolled into it, as a user scrolls to it. Fails when the view isn't shown,
 * isn't enabled, or is covered there, so that the touch goes to another view or window. With
 * holdMillis, the finger stays down that long (a press and hold, the app's threads running) before
 * it is lifted.
 */
fun View.tap(holdMillis: Long = 0) {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idle()
    check(settle(looper) { if (isAttachedToWindow) isShown else visibleInTree(this) }) { "${describe(this)} is not shown" }
    check(isEnabled) { "${describe(this)} is not enabled" }
    val root = rootView
    // The frame a phone draws before the touch: scroll animations (computeScroll, run in a drawing) reach their
    // place; Robolectric draws none, so a smooth scroll long over would still take the touch as a stop of its fling.
    fun frame(v: View) { v.computeScroll(); if (v is ViewGroup) for (i in 0 until v.childCount) frame(v.getChildAt(i)) }
    frame(root)
    if (!isAttachedToWindow && (root.width == 0 || root.isLayoutRequested)) {
        // A view of no window of the app (a home-screen widget): laid out as its host lays it out.
        val spec = View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST)
        root.measure(spec, View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.heightPixels, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }
    val visible = Rect()
    if (!getGlobalVisibleRect(visible) || visible.width() < width || visible.height() < height) {
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        looper.idle()
    }
    check(getGlobalVisibleRect(visible) && !visible.isEmpty) { "${describe(this)} is out of sight ($width x $height)" }
    val x = visible.exactCenterX()
    val y = visible.exactCenterY()
    settle(looper) { coveringWindow(root, x, y) == null }
    coveringWindow(root, x, y)?.let {
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is android.widget.TextView && v.isShown && v.text.isNotEmpty()) texts += v.text.toString()
            // A window of no text (a picture, a tutorial) is named by the ids of what it shows.
            else if (v.isShown && v.id != View.NO_ID && v !is ViewGroup) texts += describe(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(it)
        error("${describe(this)} is covered by the window ${(it.layoutParams as? WindowManager.LayoutParams)?.title} (${describe(it)}: ${texts.take(6)})")
    }
    // A snackbar or the page's loading cover over the view goes by itself: a user waits for it, as for a covering window.
    settle(looper) { snackbarOver(root, this, x, y) == null }
    val time = SystemClock.uptimeMillis()
    fun send(action: Int) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0).let { event ->
        root.dispatchTouchEvent(event).also { event.recycle() }
    }
    send(MotionEvent.ACTION_DOWN)
    val target = touchTarget(root)
    // A view that takes no taps (a button made unclickable) lets the touch go to no view: the tap does nothing.
    val related = if (target == null) !isClickable else target === this || isAncestor(target, this) || isAncestor(this, target)
    if (!related) {
        send(MotionEvent.ACTION_CANCEL)
        error("a tap on ${describe(this)} at ($x, $y) goes to ${target?.let(::describe) ?: "no view"}")
    }
    for (held in 0 until holdMillis step 50) {
        Thread.sleep(50)
        looper.idleFor(Duration.ofMillis(50))
    }
    send(MotionEvent.ACTION_UP)
    // A view of no window (a widget) lies in its host's window on a phone: what it posted (its click) runs on the main thread.
    if (!isAttachedToWindow) runPosted(root)
    looper.idle()
}

/** Hands what the views under the root posted while in no window to the main thread, as a window they are put in does. */
private fun runPosted(view: View) {
    val queue = View::class.java.getDeclaredField("mRunQueue").apply { isAccessible = true }
    queue.get(view)?.let { it.javaClass.getMethod("executeActions", android.os.Handler::class.java).invoke(it, android.os.Handler(Looper.getMainLooper())) }
    queue.set(view, null)
    if (view is ViewGroup) for (i in 0 until view.childCount) runPosted(view.getChildAt(i))
}

/**
 * A finger's drag on the view: down at the centre of its visible part, moves by (dx, dy) in steps
 * of 16 ms, and up where it ends, dispatched to the view's window as the system delivers them,
 * then the main looper run. Fails as [tap] does when the view isn't shown or another takes the touch.
 */
fun View.drag(dx: Float, dy: Float, steps: Int = 10) {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idle()
    check(isShown) { "${describe(this)} is not shown" }
    val visible = Rect()
    check(getGlobalVisibleRect(visible) && !visible.isEmpty) { "${describe(this)} is out of sight" }
    val x = visible.exactCenterX()
    val y = visible.exactCenterY()
    coveringWindow(rootView, x, y)?.let { error("${describe(this)} is covered by the window of ${describe(it)}") }
    val root = rootView
    val down = SystemClock.uptimeMillis()
    fun send(action: Int, at: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * at / steps, y + dy * at / steps, 0)
        .let { event -> root.dispatchTouchEvent(event).also { event.recycle() } }
    send(MotionEvent.ACTION_DOWN, 0)
    val target = touchTarget(root)
    check(target != null && (target === this || isAncestor(target, this) || isAncestor(this, target))) {
        "a drag on ${describe(this)} goes to ${target?.let(::describe) ?: "no view"}"
    }
    for (i in 1..steps) {
        looper.idleFor(Duration.ofMillis(16))
        send(MotionEvent.ACTION_MOVE, i)
    }
    looper.idleFor(Duration.ofMillis(16))
    send(MotionEvent.ACTION_UP, steps)
    looper.idle()
}

/**
 * Runs the app (the main looper, in app time, and its threads, in real time) until the condition holds, for at
 * most ten seconds, as a user waits for a screen to show or a loading cover to go; whether it holds.
 */
private fun settle(looper: org.robolectric.shadows.ShadowLooper, condition: () -> Boolean): Boolean {
    repeat(200) {
        if (condition()) return true
        Thread.sleep(50)
        looper.idleFor(Duration.ofMillis(50))
    }
    return condition()
}

/** A shown snackbar or loading cover (the main page's clProgressLayout) of the root's window at (x, y) that does not hold the view. */
private fun snackbarOver(root: View, view: View, x: Float, y: Float): View? {
    val rect = Rect()
    val progress = root.resources.getIdentifier("clProgressLayout", "id", root.context.packageName)
    fun find(v: View): View? = when {
        !v.isShown -> null
        v.javaClass.simpleName == "SnackbarLayout" || v.id == progress ->
            v.takeIf { !isAncestor(it, view) && it.getGlobalVisibleRect(rect) && rect.contains(x.toInt(), y.toInt()) }
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(root)
}

/** The deepest view that took the touch last dispatched to the root, following the groups' touch targets. */
private fun touchTarget(root: View): View? {
    var view: View? = root
    val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
    while (view is ViewGroup) {
        val target = first.get(view) ?: return view.takeIf { it !== root || it.isClickable }
        view = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
    }
    return view
}

/** Whether the view and each view it lies in are visible (a view of no window, such as a home-screen widget's). */
private fun visibleInTree(view: View): Boolean {
    var v: View? = view
    while (v != null) {
        if (v.visibility != View.VISIBLE) return false
        v = v.parent as? View
    }
    return true
}

private fun isAncestor(ancestor: View, view: View): Boolean {
    var parent = view.parent
    while (parent is View) {
        if (parent === ancestor) return true
        parent = parent.parent
    }
    return false
}

/**
 * The root of a window over the view's window that takes a touch at that point of it: one shown
 * later, touchable, and modal (a dialog, a pop-up) or lying over the point; null when none.
 */
private fun coveringWindow(root: View, x: Float, y: Float): View? {
    if (!root.isAttachedToWindow) return null
    val global = Class.forName("android.view.WindowManagerGlobal")
    val manager = global.getMethod("getInstance").invoke(null)
    fun <T> field(name: String): List<T> {
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField(name).apply { isAccessible = true }.get(manager) as List<T>).toList()
    }
    val views = field<View>("mViews")
    val params = field<WindowManager.LayoutParams>("mParams")
    val at = IntArray(2).also { root.getLocationOnScreen(it) }
    val point = Pair(at[0] + x, at[1] + y)
    for (i in views.indexOf(root) + 1 until views.size) {
        val window = views[i]
        val flags = params[i].flags
        if (!window.isShown || flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) continue
        if (ownerActivity(window)?.let { it.isFinishing || it.isDestroyed } == true) continue
        if (flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0) return window
        val frame = IntArray(2).also { window.getLocationOnScreen(it) }
        if (point.first >= frame[0] && point.first < frame[0] + window.width &&
            point.second >= frame[1] && point.second < frame[1] + window.height) return window
    }
    return null
}

private fun ownerActivity(view: View): Activity? {
    // A window's root (DecorView) holds its window, whose context is the activity or a wrapper of it.
    var context = runCatching {
        (view.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(view) as android.view.Window).context
    }.getOrNull() ?: view.context
    while (context is android.content.ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

private fun describe(view: View): String {
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
    val text = (view as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
    return "${view.javaClass.simpleName}${name?.let { " #$it" } ?: ""}$text"
}
