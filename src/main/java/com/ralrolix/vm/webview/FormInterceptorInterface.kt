/*
 * Bridges a WebView sign-in page to Kotlin. JS_TO_INJECT, once evaluated in the page, serializes
 * each form as name=value pairs joined by "|" and passes them to processFormData through the
 * object registered under NAME. An error field or a state mismatch goes to errorCallback;
 * otherwise the code and the user JSON become AppleSignInData for onResponseCallback. Unset
 * callbacks drop results silently, and WebView calls JavascriptInterface methods on its own thread
 * rather than the main thread.
 */
package com.ralrolix.vm.webview

import com.ralrolix.vm.bean.AppleSignInData
import org.json.JSONException
import org.json.JSONObject
import android.webkit.JavascriptInterface

class FormInterceptorInterface(
    private val expectedState: String
) {
    companion object {
        private const val KEY_VALUE_SEPARATOR = "="
        private const val FORM_DATA_SEPARATOR = "|"

        private const val CODE = "code"
        private const val USER = "user"
        private const val STATE = "state"
        private const val ERROR = "error"

        const val NAME = "FormInterceptorInterface"
        /**
         * Calls processFormData once per form, so the callbacks can fire several times for one
         * page. The trailing "|" yields an empty last element after splitting, e.g.
         * "code=a|state=s|" gives ["code=a", "state=s", ""].
         */
        val JS_TO_INJECT = """
            function parseForm(form){
                var values = '';
                for(var i=0 ; i< form.elements.length; i++){
                    values += 
                        form.elements[i].name + 
                        '=' + 
                        form.elements[i].value + 
                        '|'
                }
                window.$NAME.processFormData(values);
            }
            
            for(var i=0 ; i< document.forms.length ; i++){
                parseForm(document.forms[i]);
            }
        """.trimIndent()
    }

    var onResponseCallback: ((data: AppleSignInData) -> Unit)? = null
    var errorCallback: ((error: String) -> Unit)? = null

    @JavascriptInterface
    @Suppress("unused")
    fun processFormData(formData: String) {
        val dataArray = formData.split(FORM_DATA_SEPARATOR)
        // Fields are matched by name prefix. An error field short-circuits before the state check.
        dataArray.find { it.startsWith(ERROR) }?.let {
            errorCallback?.invoke("The error code ${it.substringAfter(KEY_VALUE_SEPARATOR)}")
            return
        }

        val codeLine = dataArray.find { it.startsWith(CODE) }
        // substringAfter splits at the first "=", so values containing "=" stay intact. A missing
        // state gives null, which never equals expectedState.
        val stateString = dataArray.find { it.startsWith(STATE) }?.substringAfter(KEY_VALUE_SEPARATOR)
        val userString = dataArray.find { it.startsWith(USER) }?.substringAfter(KEY_VALUE_SEPARATOR)

        if (stateString != expectedState) {
            errorCallback?.invoke("Error, state doesn't match")
            return
        }
        var firstName = ""
        var lastName = ""
        // Expects JSON such as {"name":{"firstName":"A","lastName":"B"}}. On a parse failure any
        // name read before it is kept and the rest stay empty.
        userString?.let {
            try {
                val nameData = JSONObject(it).getJSONObject("name")
                firstName = nameData.getString("firstName")
                lastName = nameData.getString("lastName")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val data = AppleSignInData().apply {
            // A missing code field gives an empty authorization code instead of an error.
            authorizationCode = codeLine?.substringAfter(KEY_VALUE_SEPARATOR)?: ""
            familyName = firstName
            givenName = lastName
        }
        onResponseCallback?.invoke(data)
    }
}
