/*
 * Robolectric tests of the file tab's two lists, fed with files of chosen ages written into the
 * app's CADViewer/Copy folder. lists() switches the main activity to tab 1 and returns the
 * recycler views ordered by list type. Helpers click a row's more button and follow the dialogs,
 * calling settle after each step so the lists reload before the next check. The tests cover
 * ordering by age, rename, delete, share, and an opened file joining the list, then a blank name
 * and a missing source file.
 */
package com.pellalor.caadquick.module.file

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.databinding.BaseFragmentListBinding
import com.opendesign.android.CADViewerDwgActivity
import com.pellalor.caadquick.R
import com.pellalor.caadquick.common.CadFileOpener
import com.pellalor.caadquick.rowNames
import com.pellalor.caadquick.settle
import com.pellalor.caadquick.module.file.list.FileListFragment
import com.pellalor.caadquick.module.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileTabTest {
    /**
     * The activity is built here but not started: lists() runs setup, and tearDown destroys it.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java)
    private val dir = RuntimeEnvironment.getApplication().getExternalFilesDir("CADViewer/Copy")!!

    @After
    fun tearDown() { main.destroy(); stopKoin() }

    /**
     * days times 86_400_000L, one day in milliseconds, is a Long product. So 30 makes a file about
     * a month old without Int overflow.
     */
    private fun drawing(name: String, days: Int) = File(dir, name).apply { writeText("cad"); setLastModified(System.currentTimeMillis() - days * 86_400_000L) }

    /** The "全部" and "最近" lists. */
    private fun lists(): List<RecyclerView> {
        // Index 1 is the file tab; switching to it creates its fragment.
        main.setup().get().tabHelper!!.tabHost.currentTab = 1
        settle()
        val tab = main.get().supportFragmentManager.findFragmentById(R.id.content) as FileTabFragment
        // Ordering by the list type argument gives the all-files list first and the recent list
        // second.
        return tab.childFragmentManager.fragments.filterIsInstance<FileListFragment>()
            .sortedBy { it.arguments!!.getInt("intent_file_list_type") }
            .map { (it.binding as BaseFragmentListBinding).recyclerView }
    }

    /**
     * The root view of the latest dialog, which is searched for option ids.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun click(v: View, id: Int) { v.findViewById<View>(id).performClick(); settle() }

    private fun rename(row: View, to: String) {
        click(row, R.id.ivMore)
        click(dialog(), R.id.rename)
        val popup = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(popup).view as EditText).setText(to)
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun listsRenamesDeletesAndSharesDrawings() {
        // The ages are 30, 1 and 0 days. The recent list keeps mid and new, so its cut-off lies
        // somewhere between 1 and 30 days.
        drawing("old.dwg", 30); drawing("mid.dxf", 1); drawing("new.dwg", 0)
        val (all, recent) = lists()
        assertEquals(listOf("new.dwg", "mid.dxf", "old.dwg"), rowNames(all))
        assertEquals(listOf("new.dwg", "mid.dxf"), rowNames(recent))

        rename(all.getChildAt(1), "plan")
        // The extension is kept, so renaming to plan gives plan.dxf. The order by age does not
        // change.
        assertEquals(listOf("new.dwg", "plan.dxf", "old.dwg"), rowNames(all))
        click(all.getChildAt(2), R.id.ivMore)
        click(dialog(), R.id.delete)
        // Delete waits for confirmation in a second dialog.
        click(dialog(), R.id.dialogNotarize)
        assertEquals(listOf("new.dwg", "plan.dxf"), rowNames(all))

        click(all.getChildAt(0), R.id.ivCollect)
        // Sharing copies the file into the public Downloads folder and sends that copy, not the
        // original.
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "new.dwg")
        val send = shadowOf(main.get()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND to Uri.fromFile(copy), send.action to send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals("cad", copy.readText())

        val opened = File(RuntimeEnvironment.getApplication().cacheDir, "kept.dxf").apply { writeText("cad") }
        CadFileOpener.openFile(main.get(), opened.path)
        Robolectric.buildActivity(CADViewerDwgActivity::class.java, shadowOf(main.get()).nextStartedActivity).create()
        settle()
        // Opening a file in the viewer adds it to the all list. The names are sorted because its
        // position by age is not the point here.
        assertEquals(listOf("kept.dxf", "new.dwg", "plan.dxf"), rowNames(all).sorted())
    }

    @Test
    fun emptyNameAndMissingFileChangeNothing() {
        val file = drawing("a.dwg", 0)
        val (all) = lists()
        // A name of only spaces is rejected with a toast, and the file keeps its name.
        rename(all.getChildAt(0), "  ")
        assertEquals(listOf("a.dwg"), rowNames(all))
        assertEquals("文件名不能为空", ShadowToast.getTextOfLatestToast())

        // The row stays on screen, but its file is gone before sharing.
        file.delete()
        click(all.getChildAt(0), R.id.ivCollect)
        assertEquals("源文件不存在!", ShadowToast.getTextOfLatestToast())
        // No share intent starts for a missing file.
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }
}
