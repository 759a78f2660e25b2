/*
 * Shows a fixed A–Z list of letters as rows, highlighting the letter held in currentAlphabet and
 * passing taps to the listener. The row count and each row's letter come from the internal letters
 * array by position, not from the list submitted to the ListAdapter. onCreateViewHolder stores the
 * parent's context, and bindData reads colors and drawables through it. After setCurrentAlphabet,
 * rows change only when they are bound again.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoutesOneItemBinding
import app.resources.ColorResources
import app.resources.DrawableIds

class AlphabetAdapter(private val itemListener: AlphabetItemListener, private var currentAlphabet: String
) : ListAdapter<String, RecyclerView.ViewHolder>(AlphabetDiffCallback()) {
    private var context: Context? = null
    private val letters = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )
    private lateinit var binding: RoutesOneItemBinding
    /**
     * Always 26, whatever list has been submitted.
     */
    override fun getItemCount(): Int {
        return letters.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "onBindViewHolder ${holder.absoluteAdapterPosition} ")
        // Position indexes letters directly, so position 2 gives "C".
        val data = letters[position]
        Log.e(
            "checkLogTTT113: ",
            "onBindViewHolder ${holder.absoluteAdapterPosition} cityModel $data"
        )
        (holder as AlphabetViewHolder).bindData(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = RoutesOneItemBinding.inflate(layoutInflater)
        context = parent.context
        return AlphabetViewHolder(binding)
    }

    /**
     * Only stores the value and notifies nothing, so callers must trigger a rebind for the
     * highlight to move.
     */
    fun setCurrentAlphabet(cAlphabet: String) {
        currentAlphabet = cAlphabet
    }

    internal inner class AlphabetViewHolder(val binding: RoutesOneItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("UseCompatLoadingForDrawables")
        fun bindData(data: String) {
            Log.d("bindData", "bindData $data")
            binding.tvSettingsItem.text = data
            // Highlight the currently selected letter
            if (currentAlphabet == data) {
                // With currentAlphabet "C", only the "C" row gets the dark text and gray
                // background. Both branches set the color and the background because a recycled
                // holder keeps the styling of the last row it showed.
                context?.resources?.let {
                    binding.tvSettingsItem.setTextColor(
                        it.getColor(ColorResources.appColorDark, null)
                    )
                }
                binding.tvSettingsItem.background = context?.getDrawable(DrawableIds.bg_gray_no_round)
            }else{
                context?.resources?.let {
                    binding.tvSettingsItem.setTextColor(
                        it.getColor(ColorResources.gray_600, null)
                    )
                }
                binding.tvSettingsItem.background = context?.getDrawable(DrawableIds.bg_white)
            }
            // The listener receives the letter string itself, not a position.
            binding.clParent.setOnClickListener { itemListener.onRouteClick(data) }
        }

    }

    private class AlphabetDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            // Letters are compared by value for both identity and contents, so two equal strings
            // count as the same item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }
    }
}
