/*
 * Lets the user type a phone number and dial out to it. Each text edit and each resume run
 * updateCallNow. It enables the "call now" text, and colours it, only while
 * NativeFunctions.IsPhoneNumber accepts the input. On click the number is checked again. A valid
 * number is dialled, RESULT_OK is set and the screen closes; otherwise only the button state is
 * refreshed.
 */
package com.ralrolix.al.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrolix.applicationlayer.R
import com.ralrolix.swig.NativeFunctions

class EnterPhoneNumberActivity : CallAwareVSeeActivity(), View.OnClickListener, TextWatcher {

    override fun showReturnToCall(): Boolean = false

    private lateinit var callNow: TextView
    private lateinit var phoneEdit: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_phone_number)
        callNow = findViewById(R.id.call_now_text)
        callNow.setOnClickListener(this)
        phoneEdit = findViewById(R.id.enter_phone_edit)
        phoneEdit.addTextChangedListener(this)
        setSupportActionBar(findViewById(R.id.enter_phone_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onClick(v: View) {
        val phoneNumber = phoneEdit.text.toString()
        // The check is repeated at click time instead of trusting the enabled state.
        if (NativeFunctions.IsPhoneNumber(phoneNumber)) {
            NativeFunctions.DialOut(phoneNumber)
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            updateCallNow()
        }
    }

    override fun onResume() {
        super.onResume()
        updateCallNow()
    }

    /**
     * The toolbar's up arrow closes the screen without setting a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun afterTextChanged(s: Editable) {
        updateCallNow()
    }

    /**
     * Only afterTextChanged is used, so this callback and onTextChanged stay empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    private fun updateCallNow() {
        val phoneNumber = phoneEdit.text.toString()
        callNow.isEnabled = NativeFunctions.IsPhoneNumber(phoneNumber)
        // The colour follows the enabled flag set just above: white when enabled, gray when not.
        callNow.setTextColor(ContextCompat.getColor(this,
            if (callNow.isEnabled) R.color.vsee_kit_white else R.color.vsee_kit_gray_bcbeb9)
        )
    }
}
