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
import com.elsavex.advoticssalesforce.databinding.ItemSelectedProductBinding
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.CreateOrderActivity
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.PaymentActivity
import com.elsavex.advoticssalesforce.models.pos.ProductModel

/**
 * Shows the activity's selected products and their total, collects optional consumer details, then
 * opens PaymentActivity or returns to CreateOrderActivity.
 */
class ProductBasketFragment : BaseFragment() {
  private lateinit var viewModel: ProductSelectionViewModel
  private lateinit var binding: SaleOrderFormBinding
  private lateinit var adapter: RecyclerAdapter<ProductModel>

  companion object Factory {
    fun create(): ProductBasketFragment = ProductBasketFragment()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to the activity so the product selection is shared with its other fragments; throws
    // if not attached.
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
      it.viewModel = viewModel
      // Needed so LiveData bound in the layout updates the views.
      it.lifecycleOwner = this
    }
    setupViews()
    return binding.root.apply {
      viewModel.productsLiveData.observe(this@ProductBasketFragment, Observer {
        // A null or empty list shows the empty layout and disables paying.
        if (!it.isNullOrEmpty()) {
          binding.lyEmptyProduct.visibility = View.GONE
          binding.rvSelectedProduct.visibility = View.VISIBLE
          binding.btnPay.isEnabled = true
          binding.btnPay.background = this@ProductBasketFragment.resources.getDrawable(R.drawable.button_rounded_dark_blue)
        } else {
          binding.lyEmptyProduct.visibility = View.VISIBLE
          binding.rvSelectedProduct.visibility = View.GONE
          binding.btnPay.isEnabled = false
          binding.btnPay.background = this@ProductBasketFragment.resources.getDrawable(R.drawable.button_grey)
        }
      })
      viewModel.addedLiveData.observe(this@ProductBasketFragment, Observer {
        // A null value throws here; only true refreshes the list and total, and false leaves them
        // as they are.
        when (it!!) {
          true -> {
            adapter.setItems(viewModel.getSelectedProducts())
            adapter.notifyDataSetChanged()
            binding.tvTotalPrice.text = CurrencyFormatter.getInstance().formatIndonesianRupiah(sumPrices(viewModel.getSelectedProducts()))
          }
        }
      })
    }
  }

  object SelectedProductBinder : RecyclerAdapter.Binder<ProductModel> {
    override fun bindItem(holder: RecyclerAdapter.BindingViewHolder, model: ProductModel) {
      (holder.binding as ItemSelectedProductBinding).let {
        it.tvProductName.text = model.productName
        it.tvProductPrice.text = CurrencyFormatter.getInstance().formatIndonesianRupiah(model.price)
        it.searchField.text = model.unitQuantity.toString()
        // Rows here are read-only, so the delete and quantity controls are hidden.
        it.icDeleteProduct.visibility = View.GONE
        it.btnIncreaseProductQuantity.visibility = View.GONE
        it.btnReduceProductQuantity.visibility = View.GONE
        it.lyQuantity.background = null
        // An empty serial number shows the placeholder image.
        if (model.serialNumber == "" || model.serialNumber.isEmpty()) {
          it.endIcon.setImageResource(R.drawable.ic_no_image)
        }
      }
    }
  }

  private fun setupViews() {
    adapter = RecyclerAdapter(arrayListOf(), R.layout.item_selected_product, SelectedProductBinder)
    binding.rvSelectedProduct.layoutManager = LinearLayoutManager(context).apply {
      a(false)
      b(false)
    }
    binding.rvSelectedProduct.adapter = adapter

    // All three checks run first so every field shows its error state at once; the nested checks
    // below then stop at the first failing field.
    binding.btnPay.setOnClickListener(View.OnClickListener {
      checkConsumerName(binding.tvConsumerName.text.toString())
      checkPhoneNumber(binding.tvPhoneNumber.text.toString())
      checkPoliceNumber(binding.tvPoliceNumber.text.toString())

      if (checkConsumerName(binding.tvConsumerName.text.toString())) {
        if (checkPhoneNumber(binding.tvPhoneNumber.text.toString())) {
          if (checkPoliceNumber(binding.tvPoliceNumber.text.toString())) {
            val intent = Intent(context, PaymentActivity::class.java)
            // Keys and getters are paired as the watchers fill them: getCode holds the police
            // number, getType the consumer name, getStatus the phone, getName the quantityInput
            // text.
            intent.putExtra("CONSUMER_ID", viewModel.getCode())
            intent.putExtra("CONSUMER_DATA", viewModel.getName())
            intent.putExtra("CONSUMER_NAME", viewModel.getType())
            intent.putExtra("CONSUMER_PHONE_NUMBER", viewModel.getStatus())
            intent.putExtra("POS_NUMBER", viewModel.getMessage())
            intent.putExtra("SALES_CHANNEL_REF_ID", viewModel.getSaleorderItem())
            // The cast requires getSelectedProducts to return an ArrayList; any other List type
            // throws ClassCastException here.
            intent.putParcelableArrayListExtra("LIST_PRODUCT", viewModel.getSelectedProducts() as ArrayList<out Parcelable>)
            startActivity(intent)
            // Finished so Back does not return to this basket.
            activity!!.finish()
          }
        }
      }
    })

    binding.cancelButton.setOnClickListener(View.OnClickListener {
      val intent = Intent(context, CreateOrderActivity::class.java)
      intent.putExtra("INTENT_FROM_SCAN_BARCODE", "FROM_SCAN_BARCODE")
      intent.putExtra("CONSUMER_ID_FROM_SCAN_BARCODE", viewModel.getCode())
      intent.putExtra("CONSUMER_DATA_FROM_SCAN_BARCODE", viewModel.getName())
      intent.putExtra("CONSUMER_NAME_FROM_SCAN_BARCODE", viewModel.getType())
      intent.putExtra("CONSUMER_PHONE_NUMBER_FROM_SCAN_BARCODE", viewModel.getStatus())
      intent.putExtra("POS_NUMBER_FROM_SCAN_BARCODE", viewModel.getMessage())
      intent.putExtra("SALES_CHANNEL_REF_ID_FROM_SCAN_BARCODE", viewModel.getSaleorderItem())
      intent.putParcelableArrayListExtra("LIST_PRODUCT_FROM_SCAN_BARCODE", viewModel.getSelectedProducts() as ArrayList<out Parcelable>)
      // If CreateOrderActivity is already in the task, the activities above it are closed instead
      // of stacking a second copy.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      startActivity(intent)
      activity!!.finish()
    })

    binding.tvConsumerName.addTextChangedListener(consumerNameWatcher())
    binding.tvPhoneNumber.addTextChangedListener(consumerPhoneWatcher())
    binding.tvPoliceNumber.addTextChangedListener(policeNumberWatcher())
    // The quantityInput text is stored with setName and sent as CONSUMER_DATA.
    binding.quantityInput.addTextChangedListener(remarkWatcher())
  }

  private fun consumerNameWatcher(): TextWatcher {
    return object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        // Input is trimmed before storing, so whitespace-only text is saved as "".
        val value = editable.toString().trim()
        if (value.isNotEmpty()) {
          viewModel.setType(value)
        } else {
          viewModel.setType("")
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
  }

  private fun consumerPhoneWatcher(): TextWatcher {
    return object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        val valItem = editable.toString().trim()
        if (valItem.isNotEmpty()) {
          viewModel.setStatus(valItem)
        } else {
          viewModel.setStatus(valItem)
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
          viewModel.setCode(value)
        } else {
          viewModel.setCode("")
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
          viewModel.setName(value)
        } else {
          viewModel.setName("")
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
  }

  /**
   * Total of price times quantity, e.g. 15000.0 x 2 plus 5000.0 x 1 gives 35000.0; a null price or
   * quantity throws.
   */
  private fun sumPrices(products: List<ProductModel>): Double {
    var sum = 0.0
    for (product in products) {
      sum += product.price!!.times(product.unitQuantity!!)
    }
    return sum
  }

  private fun checkConsumerName(name: String): Boolean {
    return when {
      // An empty name counts as valid, so the field is optional.
      name.isEmpty() -> {
        binding.consumerNameError!!.visibility = View.GONE
        binding.tvConsumerName.background = resources.getDrawable(R.drawable.border_text_green)
        true
      }
      // Letters of any script plus space, dot, apostrophe and hyphen; "Budi O'Neil" passes,
      // "Budi2" fails.
      !Regex("^[\\p{L} .'-]+$").matches(name) -> {
        binding.consumerNameError!!.visibility = View.VISIBLE
        binding.consumerNameError!!.text = getString(R.string.error_username_invalid_character)
        binding.tvConsumerName.background = resources.getDrawable(R.drawable.border_text_red)
        false
      }
      else -> {
        binding.consumerNameError!!.visibility = View.GONE
        binding.tvConsumerName.background = resources.getDrawable(R.drawable.border_text_green)
        true
      }
    }
  }

  private fun checkPhoneNumber(number: String): Boolean {
    return when {
      number.isEmpty() -> {
        binding.consumerPhoneError!!.visibility = View.GONE
        binding.tvPhoneNumber.background = resources.getDrawable(R.drawable.border_text_green)
        true
      }
      // The length checks must stay before the prefix check so substring(0, 2) always has at least
      // two characters.
      number.length < 9 -> {
        binding.consumerPhoneError!!.visibility = View.VISIBLE
        binding.consumerPhoneError!!.text = getString(R.string.error_minimum_phone)
        binding.tvPhoneNumber.background = resources.getDrawable(R.drawable.border_text_red)
        false
      }
      number.length > 14 -> {
        binding.consumerPhoneError!!.visibility = View.VISIBLE
        binding.consumerPhoneError!!.text = getString(R.string.error_maximum_phone)
        binding.tvPhoneNumber.background = resources.getDrawable(R.drawable.border_text_red)
        false
      }
      // Phone numbers must start with the "08" prefix
      number.substring(0,2) != "08" -> {
        binding.consumerPhoneError!!.visibility = View.VISIBLE
        binding.consumerPhoneError!!.text = getString(R.string.error_invalid_phone)
        binding.tvPhoneNumber.background = resources.getDrawable(R.drawable.border_text_red)
        false
      }
      else -> {
        binding.consumerPhoneError!!.visibility = View.GONE
        binding.tvPhoneNumber.background = resources.getDrawable(R.drawable.border_text_green)
        true
      }
    }
  }

  private fun checkPoliceNumber(policeNumber: String): Boolean {
    return when {
      policeNumber.isEmpty() -> {
        binding.policeNumberError!!.visibility = View.GONE
        binding.tvPoliceNumber.background = resources.getDrawable(R.drawable.border_text_green)
        true
      }
      // Over 10 characters shows the error view without setting its text or a red border, so it
      // keeps whatever text it had.
      policeNumber.length > 10 -> {
        binding.policeNumberError!!.visibility = View.VISIBLE
        false
      }
      // Letters, digits and spaces only, over the whole string; "B 1234 XYZ" (10 characters)
      // passes.
      !Regex("[a-zA-Z0-9 ]*").matches(policeNumber) -> {
        binding.policeNumberError!!.visibility = View.VISIBLE
        binding.policeNumberError!!.text = getString(R.string.licence_number_format_validation)
        binding.tvPoliceNumber.background = resources.getDrawable(R.drawable.border_text_red)
        false
      }
      else -> {
        binding.policeNumberError!!.visibility = View.GONE
        binding.tvPoliceNumber.background = resources.getDrawable(R.drawable.border_text_green)
        true
      }
    }
  }

}
