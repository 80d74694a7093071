/*
 * Helpers that close the soft keyboard. hideKeyboard asks the input method service to hide input
 * for a view's window. attachHideKeyboardOnTouch installs HideKeyboardListener, so any touch on
 * the RecyclerView triggers that call.
 */
package app.ui.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

object KeyboardUtils {

  @JvmStatic
  fun hideKeyboard(context: Context?, view: View?) {
    // When context is null, the safe calls make this method do nothing.
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
  }

  @SuppressLint("ClickableViewAccessibility")
  fun attachHideKeyboardOnTouch(context: Context?, recyclerView: RecyclerView) {
    recyclerView.setOnTouchListener(HideKeyboardListener(context, recyclerView))
  }
}
