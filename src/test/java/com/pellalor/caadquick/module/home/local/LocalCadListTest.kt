/*
 * Robolectric tests of the local CAD list page. Files are written into the external Download
 * folder with set ages, and the page is opened as the home page opens it. Its storage permission
 * request is then answered by hand. When granted, the list shows only drawings, newest first,
 * whatever the case of the extension, and both a tapped row and an imported document open in the
 * viewer. When denied, the list stays empty.
 */
package com.pellalor.caadquick.module.home.local

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.opendesign.android.CADViewerDwgActivity
import com.pellalor.caadquick.R
import com.pellalor.caadquick.rowNames
import com.pellalor.caadquick.settle
import com.pellalor.caadquick.module.home.local.list.LocalCadFileListFragment
import com.pellalor.caadquick.module.main.MainActivity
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

@RunWith(RobolectricTestRunner::class)
class LocalCadListTest {
    @After
    fun tearDown() { stopKoin() }

    /**
     * age is in milliseconds before now, so 60_000 is one minute.
     */
    private fun drawing(name: String, age: Long) = File(Environment.getExternalStorageDirectory(), "Download/$name").apply {
        parentFile!!.mkdirs(); writeText("cad"); setLastModified(System.currentTimeMillis() - age)
    }

    /** Opens the local list as the home page does and answers its storage permission request. */
    private fun openPage(answer: Int): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // launch takes the hosting fragment and starts a container activity for the list.
        LocalCadFileListFragment.launch(main.supportFragmentManager.findFragmentById(R.id.content)!!)
        val page = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The page asks for storage read access as soon as it starts.
        val request = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // Only a granted answer also grants in the shadow application, so later permission checks
        // agree with the answer.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE)
        // The answer is delivered by hand, because no system permission dialog runs here.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
        settle()
        return page
    }

    private val viewer = CADViewerDwgActivity::class.java.name
    /**
     * Pairs the started activity's class with its data uri.
     */
    private fun opened(page: Activity) = shadowOf(page).nextStartedActivity.let { it.component!!.className to it.data }

    @Test
    fun listsDrawingsNewestFirstAndOpensTappedAndImported() {
        val older = drawing("plan.dwg", 60_000)
        // An uppercase DXF still counts as a drawing, but notes.txt does not.
        drawing("site.DXF", 0)
        drawing("notes.txt", 0)
        val page = openPage(PackageManager.PERMISSION_GRANTED)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("site.DXF", "plan.dwg"), rowNames(list))

        // Row 1 is plan.dwg, the older file.
        list.getChildAt(1).performClick()
        assertEquals(viewer to Uri.fromFile(older), opened(page))

        // The import button opens the system document picker.
        page.findViewById<View>(R.id.menorah_import).performClick()
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        val picked = Uri.parse("content://picker/doc.dwg")
        // The picked uri reaches the viewer unchanged.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(viewer to picked, opened(page))
    }

    @Test
    fun deniedPermissionListsNothing() {
        drawing("plan.dwg", 0)
        // A drawing exists, but without permission it is not listed.
        assertEquals(emptyList<String>(), rowNames(openPage(PackageManager.PERMISSION_DENIED).findViewById(R.id.recyclerView)))
    }
}
