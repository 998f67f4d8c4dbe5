/*
 * Shows a post-call survey screen and hands the user's answer to native code. It reads a
 * ShowCallSurveyEvent from the launching intent and, in dev builds, pre-fills the feedback box
 * with its stability test result. Rating-bar changes made by the user show a matching label and
 * enable the send button. Sending converts the rating to a Rating enum, passes it with the
 * feedback text and the log-attach choice to NativeFunctions, then closes the screen.
 */
package com.ralrolix.vm.activity

import android.os.Bundle
import android.view.View
import android.widget.RatingBar

import com.ralrolix.al.activity.VSeeActivity
import com.ralrolix.al.events.ShowCallSurveyEvent
import com.ralrolix.swig.NativeFunctions
import com.ralrolix.swig.Rating
import com.ralrolix.vsee.R

import kotlinx.android.synthetic.main.layout_survey.*

class SurveyActivity : VSeeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_survey)

        // The caller must put a ShowCallSurveyEvent under KEY_DATA; a missing extra makes this
        // non-null cast throw.
        val data = intent.extras?.get(KEY_DATA) as ShowCallSurveyEvent

        if (data.devBuild) {
            survey_feedback.setText(data.getStabilityTestResult())
        }

        survey_rating_bar.onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                // Only touches by the user update the label and enable sending, so programmatic
                // rating changes are ignored.
                if (fromUser) {
                    survey_rating_text.visibility = View.VISIBLE

                    // Fractions are truncated, so 3.5 shows the normal label; any value outside 1
                    // to 5 leaves the text unchanged.
                    when (rating.toInt()) {
                        1 -> survey_rating_text.setText(R.string.survey_very_poor)
                        2 -> survey_rating_text.setText(R.string.survey_poor)
                        3 -> survey_rating_text.setText(R.string.survey_normal)
                        4 -> survey_rating_text.setText(R.string.survey_good)
                        5 -> survey_rating_text.setText(R.string.survey_excellent)
                    }

                    survey_send.isEnabled = true
                }
            }
        }

        survey_send.setOnClickListener {
            // The bar's float rating is truncated the same way, so 4.0 becomes 4 before swigToEnum
            // maps it.
            val survey_rating = Rating.swigToEnum(survey_rating_bar.rating.toInt())
            val feedback = survey_feedback.text.toString()
            NativeFunctions.AndroidLogCallSurveyFeedback(
                feedback,
                survey_rating,
                survey_attach_log_check_box.isChecked
            )
            finish()
        }
    }

    companion object {
        const val KEY_DATA = "key_data"
    }
}
