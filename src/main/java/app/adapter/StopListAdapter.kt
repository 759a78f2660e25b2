/*
 * Shows boarding points as time-and-name rows, followed by one trailing spacer row. getItemCount
 * adds one to the list size, and getItemViewType gives type 1 to positions past the last list
 * index. onCreateViewHolder branches on that view type, and onBindViewHolder branches on the
 * holder class. The time and the name are shown exactly as BoardingPointPojo carries them.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BoardingItemBinding
import app.binding.SpaceLayoutBinding
import com.bribeza.bus.captain.data.model.BoardingPointPojo

class StopListAdapter :
    ListAdapter<BoardingPointPojo, RecyclerView.ViewHolder>(BoardingPointDiffCallback()) {
    private lateinit var binding: BoardingItemBinding
    private lateinit var spaceBinding: SpaceLayoutBinding
    private var context: Context? = null

    /**
     * Adds one slot for the spacer, so 3 points give 4 rows and an empty list still gives a single
     * spacer row.
     */
    override fun getItemCount(): Int {
        return currentList.size + 1
    }

    /**
     * With 3 points, positions 0 to 2 get type 0 and position 3 gets type 1. With an empty list,
     * size - 1 is -1, so position 0 is the spacer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position <= currentList.size - 1)
            0
        else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "onBindViewHolder " + holder.absoluteAdapterPosition + " ")
        // Only point rows read currentList. The spacer sits at a position equal to the list size,
        // where indexing would throw.
        if (holder is BoardingPointViewHolder) {
            val cityModel = currentList[position]
            Log.e(
                "checkLogTTT113: ",
                "onBindViewHolder " + holder.absoluteAdapterPosition + " cityModel " + cityModel
            )
            holder.bindData(cityModel)
        } else {
            holder as SpaceViewHolder
            holder.bindData()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == 0) {
            binding = BoardingItemBinding.inflate(LayoutInflater.from(parent.context))
            BoardingPointViewHolder(binding)
        } else {
            spaceBinding = SpaceLayoutBinding.inflate(LayoutInflater.from(parent.context))
            SpaceViewHolder(spaceBinding)
        }
    }

    inner class BoardingPointViewHolder(val binding: BoardingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Copies est_arr_time and name as they are, with no time reformatting, unlike the timeline
         * adapter.
         */
        fun bindData(data: BoardingPointPojo) {
            binding.tvTime.text = data.est_arr_time
            binding.tvName.text = data.name
        }
    }

    inner class SpaceViewHolder(val binding: SpaceLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData() {}
    }

    /**
     * equals decides both identity and content, so an edited point is replaced rather than updated
     * in place.
     */
    private class BoardingPointDiffCallback : DiffUtil.ItemCallback<BoardingPointPojo>() {
        override fun areContentsTheSame(
            oldItem: BoardingPointPojo,
            newItem: BoardingPointPojo
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: BoardingPointPojo,
            newItem: BoardingPointPojo
        ): Boolean {
            return oldItem == newItem
        }
    }
}
