/*
 * Lists customer reviews with a rating, a formatted name and the message, showing at most five
 * until setIsTotalRequired(true) lifts the cap. getItemCount and setIsTotalRequired share the
 * totalRequired flag. setIsTotalRequired calls notifyDataSetChanged so the RecyclerView reads the
 * new count. onCreateViewHolder inflates a ReviewItemBinding2 for each holder. onBindViewHolder
 * passes the item at the position to bindData, which fills the row and sends taps on the review
 * text to itemListener.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReviewItemBinding2
import com.bribeza.bus.captain.data.model.ReviewItemPojo
import java.util.Locale

class ReviewAdapter(private val itemListener: ReviewItemListener)
    : ListAdapter<ReviewItemPojo, RecyclerView.ViewHolder>(ReviewDiffCallback()){

    /**
     * When false, the visible rows are capped at five. When true, every review in currentList is
     * shown.
     */
    private var totalRequired: Boolean = false
    private lateinit var binding: ReviewItemBinding2
    private lateinit var context: Context

    /**
     * For example, eight reviews show five rows when capped and eight when totalRequired is true.
     * Two reviews show two rows either way.
     */
    override fun getItemCount(): Int {
        var size = 0
        if (totalRequired) {
            size =  currentList.size
        }else {
            if(currentList.size > 5){
                size = 5
            }else{
                size = currentList.size
            }
        }
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Log.e("checkLogTTT113: ", "onBindViewHolder "+holder.absoluteAdapterPosition+" ")

        // position stays below getItemCount, which is never more than currentList.size.
        val cityModel: ReviewItemPojo = currentList[position]

        Log.e("checkLogTTT113: ", "onBindViewHolder "+holder.absoluteAdapterPosition+" cityModel "+cityModel)

        (holder as ReviewViewHolder).bindData(cityModel)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = ReviewItemBinding2.inflate(
            LayoutInflater.from(parent.context)
        )
        context = parent.context
        return ReviewViewHolder(binding)
    }

    inner class ReviewViewHolder(
        val binding: ReviewItemBinding2
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onReviewClick(reviewItemPojo: ReviewItemPojo, view: View) {
            // Passes the review, the tapped view's id, the view and the holder's position at tap
            // time. The position can be NO_POSITION (-1) while the row is being removed.
            itemListener.onReviewItemClick(reviewItemPojo, view.id, view, absoluteAdapterPosition)
        }

        fun bindData(data: ReviewItemPojo) {
            // The rating is shown exactly as its toString() gives it.
            binding.tvRatingValue.text = data.ratings.toString()
            // Capitalises the first letter and lower-cases the rest with Locale.ROOT, e.g. "aNNA"
            // becomes "Anna". An empty or missing name shows as empty text.
            binding.tvName.text = "${data.customer_name?.take(1)?.uppercase(
                Locale.ROOT).orEmpty()}${data.customer_name?.drop(1)?.lowercase(Locale.ROOT).orEmpty()}"
            binding.tvReview.text = data.message
            // Only the review text takes taps; the rest of the row does not.
            binding.tvReview.setOnClickListener { onReviewClick(data, it) }
        }
    }

    /**
     * Reviews count as the same item only when they are equal, so any changed field is handled as
     * a removal plus an insertion.
     */
    private class ReviewDiffCallback : DiffUtil.ItemCallback<ReviewItemPojo>() {
        override fun areItemsTheSame(oldItem: ReviewItemPojo, newItem: ReviewItemPojo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ReviewItemPojo, newItem: ReviewItemPojo): Boolean {
            return oldItem == newItem
        }
    }

    fun setIsTotalRequired(required: Boolean){
        totalRequired = required
        // Refreshes the whole list, because changing the cap can add or remove several rows at
        // once.
        notifyDataSetChanged()
    }

    /**
     * Sets the same false default as the field declaration.
     */
    init{
        totalRequired = false
    }
}
