/*
 * Fixes the setup order for subclass activities: after the platform's onCreate, a private language
 * step runs, then the subclass builds its views, then wires its events.
 */
package com.renvivel.alldocumentreaders.view.dialog.scan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLanguage()
        initView()
        addEvent()
    }


    private fun initLanguage() {
    }


    protected abstract fun initView()

    protected abstract fun addEvent()
}
