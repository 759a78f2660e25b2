/*
 * Shows a vertical review list inside an inflated binding. onCreateView inflates the binding first
 * and then attaches the adapter, so the setup step can rely on the view existing. The companion
 * object is empty.
 */
package app.bus.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BusIconAdapter
import app.binding.FragmentReviewBinding

class ReviewsFragment : Fragment() {

    private lateinit var binding: FragmentReviewBinding
    private lateinit var reviewListAdapter: BusIconAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager


    /**
     * Creates the adapter without passing any data and attaches it through a top-to-bottom
     * vertical layout manager. The binding must already be inflated when this runs.
     */
    private fun setupReviews() {
        reviewListAdapter = BusIconAdapter()
        binding.rvReviews.visibility = View.VISIBLE
        mLinearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvReviews.layoutManager = mLinearLayoutManager
        binding.rvReviews.adapter = reviewListAdapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false, so the fragment machinery adds the root view to the container
        // itself.
        binding = FragmentReviewBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setupReviews()
        return root

    }

    companion object

}
