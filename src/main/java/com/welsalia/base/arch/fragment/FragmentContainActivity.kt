/*
 * On first creation it instantiates the named class through the fragment factory, passes the whole
 * extras bundle (the name extra included) as its arguments, and puts it into the window's content
 * view, tagged with its class name.
 */
package com.welsalia.base.arch.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts one fragment: the class named by the extra [INTENT_FRAGMENT_NAME]. The intent's extras
 * become the fragment's arguments.
 */
class FragmentContainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                intent.getStringExtra(INTENT_FRAGMENT_NAME)!!
            )
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, fragment.javaClass.name)
                .commit()
        }
    }

    companion object {
        const val INTENT_FRAGMENT_NAME = "INTENT_FRAGMENT_NAME"
    }
}
