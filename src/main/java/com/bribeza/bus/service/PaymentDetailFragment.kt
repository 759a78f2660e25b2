/*
 * Shows the payment detail layout. Two optional string values travel in the fragment's arguments
 * bundle and are read back when the fragment is created.
 */
package com.bribeza.bus.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.resources.Layout

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PaymentDetailFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null if the fragment was built without newInstance, and then both params
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(Layout.fragment_payment_detail, container, false)
    }

    companion object {
        /**
         * Puts the params in the arguments bundle rather than in fields, so Android can restore
         * them when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PaymentDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
