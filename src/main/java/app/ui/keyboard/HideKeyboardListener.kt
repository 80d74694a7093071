/*
 * Touch listener that hides the soft keyboard when the RecyclerView is touched. It returns false
 * so the touch still reaches normal handling, such as scrolling.
 */
package app.ui.keyboard

import android.content.Context
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class HideKeyboardListener(private val context: Context?, private val view: RecyclerView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        KeyboardUtils.hideKeyboard(context, view)
        return false
    }
}
