/*
 * Binds a checkout card's four text inputs to one PosCartViewModel item. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2, and executeBindings acts on
 * either through mask 0x3. On each pass it reads the consumer name, phone number, license number
 * and vehicle type from the item. It writes them into firstInput, secondInput, thirdInput and
 * noteInput. The other views, such as the product lists, error labels and pay button, are only
 * mapped here and handed to the superclass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.pos.viewmodel.PosCartViewModel;

import com.elsavex.advmulia.R;

public class CheckoutBinding extends SurveyFormBinding3 {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Holds ids for slots 5–16; slots 0–4 (the card root and the four inputs) are tagged views
     * whose tags the private constructor clears.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    private final CardView cardView;
    
    /**
     * -1 makes the binding report pending work until the first pass clears it.
     */
    private long dirtyFlags = -1;
    
    static {
        VIEW_IDS.put(R.id.ly_user_information, 5);
        VIEW_IDS.put(R.id.police_number_error, 6);
        VIEW_IDS.put(R.id.consumer_name_error, 7);
        VIEW_IDS.put(R.id.consumer_phone_error, 8);
        VIEW_IDS.put(R.id.devider, 9);
        VIEW_IDS.put(R.id.tv_product_federal_header, 10);
        VIEW_IDS.put(R.id.rv_selected_product_federal, 11);
        VIEW_IDS.put(R.id.tv_product_non_federal_header, 12);
        VIEW_IDS.put(R.id.rv_selected_product, 13);
        VIEW_IDS.put(R.id.ly_empty_product, 14);
        VIEW_IDS.put(R.id.tv_total_price, 15);
        VIEW_IDS.put(R.id.btn_pay, 16);
    }
    
    public CheckoutBinding(DataBindingComponent bindingComponent, View view) {
        // 17 is the size of the views array, for slots 0–16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, INCLUDES, VIEW_IDS));
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (137 == variableId) {
            setItem((PosCartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask, so invalidation rewrites all four inputs.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a concurrent setItem keeps its bit for the next pass.
            this.dirtyFlags = 0;
        }
        String viewModelSecondInputText = null;
        String viewModelGetLicenseNumber = null;
        String viewModelNoteText = null;
        String viewModelFirstInputText = null;
        PosCartViewModel viewModel = this.item;
        
        // With a null item the four strings stay null, so the inputs are set to empty text.
        if ((dirtyFlags & 0x3) != 0 && viewModel != null) {
            viewModelSecondInputText = viewModel.getPhoneNumber();
            viewModelGetLicenseNumber = viewModel.getLicenseNumber();
            viewModelNoteText = viewModel.getVehicleType();
            viewModelFirstInputText = viewModel.getConsumerName();
        }
        if ((dirtyFlags & 0x3) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged.
            TextViewBindingAdapter.setText(this.firstInput, viewModelFirstInputText);
            TextViewBindingAdapter.setText(this.secondInput, viewModelSecondInputText);
            TextViewBindingAdapter.setText(this.thirdInput, viewModelGetLicenseNumber);
            TextViewBindingAdapter.setText(this.noteInput, viewModelNoteText);
        }
    }
    
    @Override
    public void setItem(PosCartViewModel item) {
        // The item's values are read only during executeBindings and nothing observes them, so
        // later changes inside the item show only after another rebind.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    
    private CheckoutBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Hands the mapped views to the superclass by slot; only the root and the four inputs have
        // their tags cleared below, since they are the tagged views.
        super(bindingComponent, view, 0, (Button) views[16], (TextView) views[7], (TextView) views[8], (View) views[9], (LinearLayout) views[14], (LinearLayout) views[5], (TextView) views[6], (RecyclerView) views[13], (RecyclerView) views[11], (EditText) views[3], (EditText) views[4], (EditText) views[1], (TextView) views[10], (TextView) views[12], (TextView) views[15], (EditText) views[2]);
        this
            .cardView = (CardView) views[0];
        this.cardView.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.noteInput.setTag(null);
        setRootTag(view);
        // Schedules the first full bind through bit 0x2.
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
}
