/*
 * Shows the products held in an activity-scoped view model, switching between an input form and a
 * product list as the list fills, and keeps a running price total. Text watchers copy four inputs
 * into view model fields as the user types: nameInput to type, codeInput to status, priceInput to
 * code, quantityInput to name. The save button checks three inputs and, only when every check
 * passes, opens the payment screen with those view model values and the selected products. The
 * cancel button sends the same data back to the order creation screen under different extra keys.
 */
package app.pos.payment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.pos.viewmodel.ProductSelectionViewModel
import app.util.CurrencyFormatter
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.BaseFragment
import com.elsavex.advoticssalesforce.components.RecyclerAdapter
import app.databinding3.SaleOrderFormBinding
import app.databinding3.SearchBarBinding2
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.CreateOrderActivity
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.PaymentActivity
import com.elsavex.advoticssalesforce.models.pos.ProductModel

class ProductBasketFragment : BaseFragment() {
  private lateinit var viewModel: ProductSelectionViewModel
  private lateinit var binding: SaleOrderFormBinding
  private lateinit var adapter: RecyclerAdapter<ProductModel>

  companion object Factory {
    fun create(): ProductBasketFragment = ProductBasketFragment()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model is scoped to the host activity, so the selected products and field values
    // outlive this fragment and are shared with anything else using the same activity.
    this.viewModel = ViewModelProviders.of(activity!!).get(ProductSelectionViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragmnet_pos_scanned_product_basket,
      container,
      false
    )
    binding.also {
      it.setViewModel(viewModel)
      // Setting a lifecycle owner lets binding expressions that read LiveData in the view model
      // update themselves.
      it.lifecycleOwner = this
    }
    // Must run before the observers are registered, because the addedLiveData observer uses the
    // lateinit adapter that setupViews creates.
    setupViews()
    return binding.root.apply {
      viewModel.productsLiveData.observe(this@ProductBasketFragment, Observer {
        // A null or empty list shows the form and disables the save button with a grey background;
        // any item shows the list and enables it.
        if (!it.isNullOrEmpty()) {
          binding.formContainer.visibility = View.GONE
          binding.itemList.visibility = View.VISIBLE
          binding.saveButton.isEnabled = true
          binding.saveButton.background = this@ProductBasketFragment.resources.getDrawable(R.drawable.button_rounded_dark_blue)
        } else {
          binding.formContainer.visibility = View.VISIBLE
          binding.itemList.visibility = View.GONE
          binding.saveButton.isEnabled = false
          binding.saveButton.background = this@ProductBasketFragment.resources.getDrawable(R.drawable.button_grey)
        }
      })
      viewModel.addedLiveData.observe(this@ProductBasketFragment, Observer {
        // A null value throws here. Only true refreshes the list from selectedProducts and
        // recomputes the total; false leaves the screen as it is.
        when (it!!) {
          true -> {
            adapter.setItems(viewModel.selectedProducts)
            adapter.notifyDataSetChanged()
            // For example, items priced 10000 with quantity 2 and 5000 with quantity 1 sum to
            // 25000, which is then formatted as rupiah.
            binding.totalText.text = CurrencyFormatter.getInstance().formatIndonesianRupiah(sumPrices(viewModel.selectedProducts))
          }
          false -> {}
        }
      })
    }
  }

  /**
   * Each row is bound through SearchBarBinding2, so the item layout must inflate to that binding
   * or the cast throws. The row keeps name, price and quantity and hides the start icon, title and
   * subtitle.
   */
  object SelectedProductBinder : RecyclerAdapter.Binder<ProductModel> {
    override fun bind(holder: RecyclerAdapter.BindingViewHolder, model: ProductModel) {
      (holder.binding as SearchBarBinding2).let {
        it.hintView.text = model.productName
        it.footerView.text = CurrencyFormatter.getInstance().formatIndonesianRupiah(model.price)
        it.searchField.setText(model.unitQuantity.toString())
        it.startIcon.visibility = View.GONE
        it.titleView.visibility = View.GONE
        it.subtitleView.visibility = View.GONE
        it.container.background = null
        // Only an empty serial number sets the placeholder image; otherwise endIcon is left
        // unchanged.
        if (model.serialNumber == "" || model.serialNumber.isEmpty()) {
          it.endIcon.setImageResource(R.drawable.ic_no_image)
        }
      }
    }
  }

  private fun setupViews() {
    // The adapter starts empty and is filled only when addedLiveData emits true.
    adapter = RecyclerAdapter(arrayListOf(), R.layout.item_selected_product, SelectedProductBinder)
    binding.itemList.layoutManager = LinearLayoutManager(context).apply {
      reverseLayout = false
      stackFromEnd = false
    }
    binding.itemList.adapter = adapter

    binding.saveButton.setOnClickListener(View.OnClickListener {
      // All three checks run first so every field shows its error state at once; the nested calls
      // below stop at the first failure and would leave later fields unmarked.
      checkConsumerName(binding.nameInput.text.toString())
      checkPhoneNumber(binding.codeInput.text.toString())
      checkPoliceNumber(binding.priceInput.text.toString())

      if (checkConsumerName(binding.nameInput.text.toString())) {
        if (checkPhoneNumber(binding.codeInput.text.toString())) {
          if (checkPoliceNumber(binding.priceInput.text.toString())) {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("CONSUMER_ID", viewModel.code)
            intent.putExtra("CONSUMER_DATA", viewModel.name)
            intent.putExtra("CONSUMER_NAME", viewModel.type)
            intent.putExtra("CONSUMER_PHONE_NUMBER", viewModel.status)
            intent.putExtra("POS_NUMBER", viewModel.message)
            intent.putExtra("SALES_CHANNEL_REF_ID", viewModel.serialNumber)
            // The cast requires selectedProducts to be an ArrayList whose items are Parcelable,
            // otherwise it throws.
            intent.putParcelableArrayListExtra("LIST_PRODUCT", viewModel.selectedProducts as ArrayList<out Parcelable>)
            startActivity(intent)
            // Finishing the host activity keeps it from reappearing on back press after the
            // payment screen opens.
            activity!!.finish()
          }
        }
      }
    })

    binding.cancelButton.setOnClickListener(View.OnClickListener {
      // Sends the same values as the save path, but under the FROM_SCAN_BARCODE keys, and runs no
      // validation.
      val intent = Intent(context, CreateOrderActivity::class.java)
      intent.putExtra("INTENT_FROM_SCAN_BARCODE", "FROM_SCAN_BARCODE")
      intent.putExtra("CONSUMER_ID_FROM_SCAN_BARCODE", viewModel.code)
      intent.putExtra("CONSUMER_DATA_FROM_SCAN_BARCODE", viewModel.name)
      intent.putExtra("CONSUMER_NAME_FROM_SCAN_BARCODE", viewModel.type)
      intent.putExtra("CONSUMER_PHONE_NUMBER_FROM_SCAN_BARCODE", viewModel.status)
      intent.putExtra("POS_NUMBER_FROM_SCAN_BARCODE", viewModel.message)
      intent.putExtra("SALES_CHANNEL_REF_ID_FROM_SCAN_BARCODE", viewModel.serialNumber)
      intent.putParcelableArrayListExtra("LIST_PRODUCT_FROM_SCAN_BARCODE", viewModel.selectedProducts as ArrayList<out Parcelable>)
      // If CreateOrderActivity is already in the task, the activities above it are cleared instead
      // of stacking a new copy.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      startActivity(intent)
      activity!!.finish()
    })

    binding.nameInput.addTextChangedListener(consumerNameWatcher())
    binding.codeInput.addTextChangedListener(consumerPhoneWatcher())
    binding.priceInput.addTextChangedListener(policeNumberWatcher())
    binding.quantityInput.addTextChangedListener(remarkWatcher())
  }

  private fun consumerNameWatcher(): TextWatcher {
    return object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        // A null editable becomes the text "null" through Kotlin's nullable toString. Both
        // branches end with the trimmed text, since an empty trim is already "".
        val value = editable.toString().trim()
        if (value.isNotEmpty()) {
          viewModel.type = value
        } else {
          viewModel.type = ""
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
  }

  private fun consumerPhoneWatcher(): TextWatcher {
    return object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        // Both branches assign the same trimmed value, so the view model always gets the field
        // text without surrounding spaces.
        val valItem = editable.toString().trim()
        if (valItem.isNotEmpty()) {
          viewModel.status = valItem
        } else {
          viewModel.status = valItem
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
  }

  private fun policeNumberWatcher(): TextWatcher {
    return object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        val value = editable.toString().trim()
        if (value.isNotEmpty()) {
          // The view model's code field follows priceInput, which the save button checks as a
          // licence number.
          viewModel.code = value
        } else {
          viewModel.code = ""
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
  }

  private fun remarkWatcher(): TextWatcher {
    return object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        val value = editable.toString().trim()
        if (value.isNotEmpty()) {
          // The view model's name field follows quantityInput, which has no validation on save.
          viewModel.name = value
        } else {
          viewModel.name = ""
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
  }

  /**
   * An empty list returns 0.0; a null price or unitQuantity on any product throws.
   */
  private fun sumPrices(products: List<ProductModel>): Double {
    var sum = 0.0
    for (product in products) {
      sum += product.price!!.times(product.unitQuantity!!)
    }
    return sum
  }

  /**
   * An empty name counts as valid. Otherwise it must be one or more letters of any script, spaces,
   * dots, apostrophes or hyphens: "Ann-Marie" passes, "Ann2" fails.
   */
  private fun checkConsumerName(name: String): Boolean {
    return when {
      name.isEmpty() -> {
        binding.titleText!!.visibility = View.GONE
        binding.nameInput.background = resources.getDrawable(R.drawable.border_text_green)
        true
      }
      !Regex("^[\\p{L} .'-]+$").matches(name) -> {
        binding.titleText!!.visibility = View.VISIBLE
        binding.titleText!!.text = getString(R.string.error_username_invalid_character)
        binding.nameInput.background = resources.getDrawable(R.drawable.border_text_red)
        false
      }
      else -> {
        binding.titleText!!.visibility = View.GONE
        binding.nameInput.background = resources.getDrawable(R.drawable.border_text_green)
        true
      }
    }
  }

  /**
   * An empty number counts as valid. Otherwise it needs 9 to 14 characters and must start with
   * "08"; the length checks come first, so the prefix substring always has at least two
   * characters. "0812345678" passes, "62812345678" fails on the prefix.
   */
  private fun checkPhoneNumber(number: String): Boolean {
    return when {
      number.isEmpty() -> {
        binding.subtitleText!!.visibility = View.GONE
        binding.codeInput.background = resources.getDrawable(R.drawable.border_text_green)
        true
      }
      number.length < 9 -> {
        binding.subtitleText!!.visibility = View.VISIBLE
        binding.subtitleText!!.text = getString(R.string.error_minimum_phone)
        binding.codeInput.background = resources.getDrawable(R.drawable.border_text_red)
        false
      }
      number.length > 14 -> {
        binding.subtitleText!!.visibility = View.VISIBLE
        binding.subtitleText!!.text = getString(R.string.error_maximum_phone)
        binding.codeInput.background = resources.getDrawable(R.drawable.border_text_red)
        false
      }
      // Phone numbers must start with the "08" prefix
      number.substring(0,2) != "08" -> {
        binding.subtitleText!!.visibility = View.VISIBLE
        binding.subtitleText!!.text = getString(R.string.error_invalid_phone)
        binding.codeInput.background = resources.getDrawable(R.drawable.border_text_red)
        false
      }
      else -> {
        binding.subtitleText!!.visibility = View.GONE
        binding.codeInput.background = resources.getDrawable(R.drawable.border_text_green)
        true
      }
    }
  }

  /**
   * An empty value counts as valid; otherwise at most 10 characters, all letters, digits or
   * spaces. "B 1234 XYZ" is exactly 10 and passes.
   */
  private fun checkPoliceNumber(policeNumber: String): Boolean {
    return when {
      policeNumber.isEmpty() -> {
        binding.labelText!!.visibility = View.GONE
        binding.priceInput.background = resources.getDrawable(R.drawable.border_text_green)
        true
      }
      policeNumber.length > 10 -> {
        // Over-length input only shows the label: its text and the input background keep whatever
        // they last showed.
        binding.labelText!!.visibility = View.VISIBLE
        false
      }
      // matches needs the whole string to fit, so one disallowed character such as "-" fails it.
      !Regex("[a-zA-Z0-9 ]*").matches(policeNumber) -> {
        binding.labelText!!.visibility = View.VISIBLE
        binding.labelText!!.text = getString(R.string.licence_number_format_validation)
        binding.priceInput.background = resources.getDrawable(R.drawable.border_text_red)
        false
      }
      else -> {
        binding.labelText!!.visibility = View.GONE
        binding.priceInput.background = resources.getDrawable(R.drawable.border_text_green)
        true
      }
    }
  }

}
