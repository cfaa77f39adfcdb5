/*
 * Shows an exit confirmation dialog that either closes the host activity or dismisses itself, and
 * also shows a horizontal carousel of other apps taken from App.getMoreApps(). onCreateView
 * removes the title bar and inflates the layout, onStart stretches the window to full width, and
 * onViewCreated wires the two buttons and fills the list. Entries whose "id" matches this app's
 * package name are dropped, and the rest are sorted by "name". Tapping an entry opens its
 * "googlePlay" URL with ACTION_VIEW.
 */
package app.exit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import solsator.texttools.App
import solsator.texttools.R

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.button.MaterialButton

import org.json.JSONObject

class ExitDialog: DialogFragment() {
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, so the full-width, content-height size
        // applies to the window being shown.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A window feature has to be requested before the window gets its content, which is why
        // this sits here and not in onViewCreated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_exit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The integer picks the action in ButtonClickListener: 0 finishes the activity and 1 only
        // closes the dialog.
        view.findViewById<MaterialButton>(R.id.btnExit).setOnClickListener(ButtonClickListener(0, this))
        view.findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener(ButtonClickListener(1, this))

        view.findViewById<RecyclerView>(R.id.rvMoreApps).run layout@ {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val datas = mutableListOf<JSONObject>()
            val moreApps = App.getMoreApps()
            for (i in 0..<moreApps.length()) {
                val data = moreApps.optJSONObject(i)
                // Leave this app itself out of the list
                if (requireContext().packageName != data.optString("id")) {
                    datas.add(data)
                }
            }
            datas.sortBy { it.optString("name") }

            if (datas.isEmpty()) {
                view.findViewById<LinearLayout>(R.id.llMoreApps).visibility = View.GONE
                // Leaves only the run block, after the whole "more apps" section has been hidden,
                // so no adapter or scrolling is set up for an empty list.
                return@layout
            }
            val adapter = MoreAppsAdapter(datas)
            adapter.setOnItemClickListener { fa, v, pos ->
                val app = adapter.data[pos]
                val url = app.optString("googlePlay")
                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                startActivity(intent)
            }
            view.findViewById<RecyclerView>(R.id.rvMoreApps).adapter = adapter
            LinearSnapHelper().attachToRecyclerView(view.findViewById<RecyclerView>(R.id.rvMoreApps))
            // Posting waits until the list has been laid out. With more than three apps, for
            // example five, it glides to index 4 and then jumps back to index 0 ten seconds later.
            view.findViewById<RecyclerView>(R.id.rvMoreApps).post(Runnable {
                if (datas.size > 3) {
                    // The item animator is cleared before the long smooth scroll starts.
                    this@layout.setItemAnimator(null)
                    this@layout.smoothScrollToPosition(datas.size - 1)
                    this@layout.postDelayed({
                        (this@layout.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            0,
                            0
                        )
                    }, 10000)
                }
            }
            )
        }
    }
    /**
     * Binds each JSON entry to one row: "name" goes to the title, "description" to the subtitle,
     * and the "logo" URL is loaded into the icon by Glide through the base adapter's mContext.
     */
    class MoreAppsAdapter(data: List<JSONObject>): BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_more_app, data) {
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            holder.setText(R.id.tvTitle, item.optString("name"))
            holder.setText(R.id.tvDesc, item.optString("description"))
            val logo = item.optString("logo")
            val iv = holder.getView<View>(R.id.ivIcon) as ImageView
            Glide.with(mContext)
                .load(logo)
                .into(iv)
        }
    }
    /**
     * Holds the dialog so a click can reach its activity. A which value other than 0 or 1 throws
     * an IllegalStateException through error().
     */
    private class ButtonClickListener(private val which: Int, private val owner: ExitDialog): View.OnClickListener {
        override fun onClick(v: View?) {
            when (which) {
                0 -> {
                    owner.activity?.finish()
                }
                1 -> {
                    owner.dismiss()
                }
                else -> {
                    error("")
                }
            }
        }
    }
}
