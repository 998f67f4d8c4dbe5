/*
 * Shows user statistics in a RecyclerView backed by one adapter that is created with the fragment
 * and outlives its views. The view binding is inflated in onCreateView, wired to the list in
 * onViewCreated and released in onDestroyView. onResume asks the adapter to reload, so the list
 * refreshes each time the fragment returns to the foreground.
 */
package com.ralrolix.vm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrolix.vm.adapter.StatisticsAdapter
import com.ralrolix.vsee.databinding.FragmentStatisticsUserBinding

class StatisticsFragmentUsers : Fragment() {

    private var _binding: FragmentStatisticsUserBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, so the same adapter is reattached whenever the view is
     * recreated.
     */
    private var mAdapter = StatisticsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatisticsUserBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statisticUserList.layoutManager = LinearLayoutManager(activity)
        binding.statisticUserList.adapter = mAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the destroyed view hierarchy; any later use of binding
        // fails through its non-null assertion.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        updateStatistics()
    }

    /**
     * 更新当前页面的统计信息
     * */
    fun updateStatistics() {
        // Touches only the adapter, never the binding, so it can run while no view exists.
        mAdapter.updateData()
    }
}
