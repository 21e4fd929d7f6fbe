/*
 * Checks that a DWG drawing sent from another app with ACTION_VIEW reaches MainActivity through
 * the manifest's intent filter. MainActivity must forward it to CADViewerDwgActivity with the same
 * uri and type, must not forward it again after recreation, and the viewer must copy its bytes
 * into app storage. A second test sets the edit-ad count in AdConfigUtil.config, drives
 * CadPageAdListener and records the ad's showCount after each call.
 */
package com.pellalor.caadquick.module.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.ahzy.common.util.AdConfigUtil
import com.ahzy.topon.module.interstitial.InterstitialAd
import com.opendesign.android.CADViewerDwgActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class OpenDrawingTest {
    @After
    fun tearDown() {
        // Koin keeps one global context; stopping it lets the next test start its own.
        stopKoin()
    }

    @Test
    fun drawingFromAnotherAppOpensInViewerWithACopy() {
        val app = RuntimeEnvironment.getApplication()
        // A QQ file: the dots before ".dwg" must not keep the app out of "open with".
        val uri = Uri.parse("content://com.tencent.mobileqq.fileprovider/external_files/storage/emulated/0/" +
            "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/plan.dwg")
        // Robolectric's content resolver serves these bytes for the uri, and the viewer's copy is
        // later compared with them.
        shadowOf(app.contentResolver).registerInputStream(uri, "DWG-DATA".byteInputStream())
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/acad")
        // resolveActivity matches against the manifest that Robolectric loads, so this fails if
        // the intent filter stops accepting this uri or type.
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        // The intent is given the resolved component, as the system would do before launching it.
        view.setClassName(target.packageName, target.name)

        val controller = Robolectric.buildActivity(MainActivity::class.java, view).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent off Robolectric's record of started activities, so
        // the later null check sees only starts made after this one.
        val forwarded = shadowOf(controller.get()).nextStartedActivity
        assertEquals(CADViewerDwgActivity::class.java.name, forwarded.component?.className)
        assertEquals(uri, forwarded.data)
        assertEquals("application/acad", forwarded.type)
        // Recreated (a rotation): the drawing is not opened once more.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() hands saved state to a new instance whose launching intent still holds the
        // drawing uri, so this null shows that the restored activity does not forward the drawing
        // again.
        assertEquals(null, shadowOf(controller.get()).nextStartedActivity)

        val viewer = Robolectric.buildActivity(CADViewerDwgActivity::class.java, forwarded).setup().get()
        // The expected copy has the same name as the uri's last path segment, plan.dwg, inside the
        // CADViewer/Copy external files folder.
        assertEquals(File(app.getExternalFilesDir("CADViewer/Copy"), "plan.dwg"), viewer.copy)
        assertEquals("DWG-DATA", viewer.copy!!.readText())
    }

    @Test
    fun editAdShowsAfterCountEditsThenCountRestarts() {
        AdConfigUtil.config.put("cad_page_edit_inter_ad", 2)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Ref.ObjectRef and Ref.IntRef are Kotlin's mutable boxes for captured locals; passing
        // them in lets the test read the ad and the count the listener writes (IntRef starts at
        // 0).
        val ad = Ref.ObjectRef<InterstitialAd?>()
        val count = Ref.IntRef()
        val listener = CadPageAdListener(ad, count)
        listener.a(activity)
        // ad.element!! is read after each of the six calls to b, so it must be set by then. With
        // the count at 2, the expected showCount steps up at calls 1, 3 and 6, and count.element
        // must end at 0.
        val shows = (1..6).map { listener.b(activity); ad.element!!.showCount }
        assertEquals(listOf(1, 1, 2, 2, 2, 3), shows)
        assertEquals(0, count.element)
    }
}
