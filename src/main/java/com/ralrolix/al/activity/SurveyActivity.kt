/*
 * Collects a post-call star rating and free-text feedback and sends them to native code. The
 * ShowCallSurveyEvent under KEY_DATA supplies the call name. On dev builds it also supplies a
 * stability test result that pre-fills the feedback. Send is enabled once the user changes the
 * rating bar. Send then passes the rating, feedback, call name and attach-log flag to
 * AndroidLogCallSurveyFeedback and closes the screen.
 */
package com.ralrolix.al.activity

import android.os.Bundle
import android.view.View
import com.ralrolix.al.events.ShowCallSurveyEvent
import com.ralrolix.applicationlayer.R
import com.ralrolix.applicationlayer.databinding.VseeKitActivitySurveyBinding
import com.ralrolix.swig.NativeFunctions
import com.ralrolix.swig.Rating

class SurveyActivity : VSeeActivity() {

    private lateinit var binding: VseeKitActivitySurveyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VseeKitActivitySurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launcher must put a ShowCallSurveyEvent under KEY_DATA. A missing extra or a value
        // of another type makes this cast throw.
        val data = this.intent.extras?.get(KEY_DATA) as ShowCallSurveyEvent

        binding.surveyRatingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (fromUser) {
                binding.surveyRatingText.visibility = View.VISIBLE
                // The rating is truncated, so 3.5 becomes 3, which shows "normal". A value below
                // 1, such as 0.5, sets no text but still enables send.
                when (rating.toInt()) {
                    1 -> binding.surveyRatingText.setText(R.string.survey_very_poor)
                    2 -> binding.surveyRatingText.setText(R.string.survey_poor)
                    3 -> binding.surveyRatingText.setText(R.string.survey_normal)
                    4 -> binding.surveyRatingText.setText(R.string.survey_good)
                    5 -> binding.surveyRatingText.setText(R.string.survey_excellent)
                }
                binding.surveySend.isEnabled = true
            }
        }

        // Stability tester
        if (data.devBuild)
            binding.surveyFeedback.setText(data.stabilityTestResult)

        binding.surveySend.setOnClickListener { view ->
            val rate = Rating.swigToEnum(binding.surveyRatingBar.rating.toInt())
            val feedback = binding.surveyFeedback.text.toString()
            val callId = data.jitsiMeetingName
            val attachLog = binding.surveyAttachLogCheckBox.isChecked
            NativeFunctions.AndroidLogCallSurveyFeedback(callId, rate, feedback, attachLog)
            finish()
        }
    }

    companion object {
        const val KEY_DATA = "key_data"
    }
}
