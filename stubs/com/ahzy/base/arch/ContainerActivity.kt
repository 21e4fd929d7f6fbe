// Stand-in for the maker's base library (com.ahzy.base): an activity that shows one fragment page.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Shows the fragment named by the "fragment_class" extra, with the intent's extras as its arguments. */
class ContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(EXTRA_FRAGMENT_CLASS) ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, name).commit()
    }

    /** Back goes to the page's own back handling. */
    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(android.R.id.content) as? BaseVMFragment<*, *>
        if (page != null) page.p() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_FRAGMENT_CLASS = "fragment_class"
    }
}
