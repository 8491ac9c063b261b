// Stand-in for Material's date picker (an AAR): focuses a field, shows its keyboard.
package com.google.android.material.datepicker

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

interface DateSelector {
    companion object {
        fun showKeyboard(editText: EditText) {
            editText.requestFocus()
            editText.context.getSystemService(InputMethodManager::class.java)!!.showSoftInput(editText, 0)
        }
    }
}
