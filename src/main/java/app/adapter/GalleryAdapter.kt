/*
 * Shows a fixed gallery of four local images, one per row. The row count and the images both come
 * from the images array, not from any list given to submitList. onCreateViewHolder inflates an
 * OfferImageBinding and wraps it in a GalleryViewHolder. onBindViewHolder passes the resource id
 * at the position to bindData, which sets it on the image view.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.OfferImageBinding
import app.resources.MipmapIds

class GalleryAdapter(private val itemListener: GalleryListener)
    : ListAdapter<String, RecyclerView.ViewHolder>(GalleryDiffCallback()){

    /**
     * Resource ids in display order. The array's size is the item count.
     */
    private val images: Array<Int> = arrayOf(MipmapIds.gal_one, MipmapIds.gal_two, MipmapIds.gal_three, MipmapIds.gal_four)

    private var baseUrl: String = "https://assets.example/web/img/"

    private lateinit var binding: OfferImageBinding
    private lateinit var context: Context

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Log.e("checkLogTTT113: ", "onBindViewHolder "+holder.absoluteAdapterPosition+" ")

        // position indexes images directly, which stays in range because getItemCount returns
        // images.size.
        val cityModel: Int = images[position]

        Log.e("checkLogTTT113: ", "onBindViewHolder "+holder.absoluteAdapterPosition+" cityModel "+cityModel)

        (holder as GalleryViewHolder).bindData(cityModel)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = OfferImageBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        context = parent.context
        return GalleryViewHolder(binding)
    }

    inner class GalleryViewHolder(
        val binding: OfferImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: Int) {
            Log.d("bindData","bindData $data");

            // data is a local resource id, so the image loads from app resources without any
            // network request.
            binding.listItemImage.setImageResource(data)
        }
    }

    /**
     * String items count as the same only when their text is equal.
     */
    private class GalleryDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
