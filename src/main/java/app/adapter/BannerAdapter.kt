package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.OfferImageBinding
import app.resources.MipmapIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey
import java.util.concurrent.TimeUnit

/**
 * Item count and data come from the fixed urls array, not from currentList, so a submitted list
 * does not change which banners are shown.
 */
class BannerAdapter (private val itemListener: OnImageClickListener)
    : ListAdapter<String, RecyclerView.ViewHolder>(BannerDiffCallback()) {

    private lateinit var binding: OfferImageBinding

    private var context: Context?=null

    // Sample list of images
    private val images = arrayOf(
        MipmapIds.offer_image,
        MipmapIds.ic_bus_two,
        MipmapIds.ic_bus_four
    )

    /**
     * Must not be longer than images, because the fallback in bindData reads images[position] with
     * the same index. Both currently hold three entries.
     */
    private val urls: Array<String> = arrayOf<String>(
        "https://assets.example/images/banners/2024-08-21-07-37-38.51.jpeg",
        "https://assets.example/images/banners/MainBanner.png",
        "https://assets.example/images/banners/2024-08-21-07-28-05.51.jpeg"
    )

    /**Day number used as the Glide cache signature, so cached banners are refreshed every day*/
    private fun currentDayNumber(): Long = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1)

    override fun getItemCount(): Int {
        return urls.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", "onBindViewHolder ${holder.absoluteAdapterPosition} ")

        // Position indexes urls, matching getItemCount.
        val cityModel = urls[position]

        Log.e("checkLogTTT113: ", "onBindViewHolder ${holder.absoluteAdapterPosition} cityModel $cityModel")

        (holder as BannerViewHolder).bindData(cityModel,position)
    }

    /**
    When we create a view holder, we do not provide any data to the view holder, but when binding the view holder, we provide our data.
    This function takes two arguments: a ViewGroup parent, which is our RecyclerView, and an int viewType.
    The binding is inflated with a LayoutInflater from the parent's context.
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = OfferImageBinding.inflate(LayoutInflater.from(parent.context))
        context = parent.context
        return BannerViewHolder(binding)
    }


    private class BannerDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ) = oldItem == newItem
    }


    /**
    ViewHolder is used to hold several views of item layout.
    ViewHolder uses a binding object that contains the item layout to set up the views.
    This concept is used to improve performance.

    The bindData function sets the data to the view.
    This function also sets the onClick event of the view.

    This class is the inner class of Adapter class, so it can access the
    properties and methods of the Adapter class, for example the context.

     * */
    inner class BannerViewHolder(val binding: OfferImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: String, position: Int) {

            Log.d("bindData","bindData $data")

            with(binding) {

                // context is set in onCreateViewHolder before any holder exists. The local
                // drawable is used only if it is still null.
                context?.let {

                    // The signature is the number of whole days since the epoch. For example,
                    // 172,800,000 ms / 86,400,000 gives 2, so the cache key changes once per UTC
                    // day.
                    Glide.with(it)
                        .load(data)
                        .signature(ObjectKey(currentDayNumber())) // Cache signature
                        .transform(RoundedCorners(15))
                        .override(450, 180)
                        .into(binding.listItemImage)

                }?:binding.listItemImage.setImageResource(images[position])

            }

            // The listener receives the URL string, not the position.
            binding.listItemImage.setOnClickListener {
                handleClick(this@BannerAdapter,data,it)
            }


        }

        private  fun handleClick(adapter: BannerAdapter,data: String,it: View) {

            adapter.itemListener.onItemClick(data)
        }

    }
}
