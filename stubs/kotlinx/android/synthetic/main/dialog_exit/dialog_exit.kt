// Stand-in for Kotlin's removed synthetic views (kotlin-android-extensions) of layout dialog_exit:
// each view is looked up by its id in the fragment's view.
package kotlinx.android.synthetic.main.dialog_exit

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import solsator.texttools.R

val Fragment.rvMoreApps: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvMoreApps)
