/*
 * Shows one catalogue product. onInitViews creates the layout and onInitData creates the attribute
 * list, which readArguments then fills from the bundle built by the catalogue list: title,
 * attribute rows and slider images. Tapping a remote image slide opens a full photo preview. When
 * the URL list is empty, a single default picture is shown instead.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.presenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.CatalogueItemBinding;
import app.databinding3.SliderBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.imagepreview.PhotoPreviewActivity;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.ProductCatalogueDetailActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.b.b.AttributePair;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.slidertypes.DefaultSliderView;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailPresenter extends ActivityNavigator implements ProductCatalogueDetailActivity.DetailListener {

    private SliderBinding binding;
    private RecyclerAdapter<AttributePair> attributeAdapter;

    public ProductDetailPresenter(AppCompatActivity activity, Bundle savedState) {
        super(activity, savedState);
    }

    /**
     * Each of the three keys is optional, and a missing key leaves that part of the screen
     * untouched. The catalogue list omits argsAttributes when attribute parsing fails.
     */
    private void readArguments() {
        Intent intent = activity.getIntent();
        if (intent != null && intent.hasExtra("argsBundle")) {
            Bundle bundle = intent.getBundleExtra("argsBundle");
            if (bundle.containsKey("argsTitle")) {
                String title = bundle.getString("argsTitle");
                setTitle(title);
                binding.setTitle(title);
            }
            if (bundle.containsKey("argsAttributes")) {
                ArrayList<AttributePair> pairs = bundle.getParcelableArrayList(
                        "argsAttributes");
                // The binding's loading flag is set from whether any attribute pairs arrived.
                binding.setLoading(ValidationUtils.isNotEmpty(pairs));
                attributeAdapter.addAll(pairs);
                attributeAdapter.notifyDataSetChanged();
            }
            if (bundle.containsKey("argsImageUrls")) {
                List<String> imageUrls = bundle.getStringArrayList("argsImageUrls");

                // When isNotEmpty rejects the list, a single default slide is added instead of the
                // remote ones.
                if (ValidationUtils.isNotEmpty(imageUrls)) {
                    for (String imageUrl : imageUrls) {
                        final BaseSliderView sliderView = new DefaultSliderView(activity);
                        sliderView.image(imageUrl);
                        // Each slide's click opens PhotoPreviewActivity with an ImageItem carrying
                        // only that slide's remote URL. The lambda captures the URL of its own
                        // loop iteration.
                        sliderView.setOnSliderClickListener(v -> {
                            ImageItem item = new ImageItem();
                            item.setRemoteImageUrl(imageUrl);

                            Intent displayIntent = new Intent(activity, PhotoPreviewActivity.class);
                            displayIntent.putExtra("image", item);
                            activity.startActivity(displayIntent);
                        });
                        // Slides center-crop their images so that every slide fills the slider the
                        // same way.
                        sliderView.setRequestOption(new com.bumptech.glide.request.RequestOptions().centerCrop());
                        binding.sliderLayout.addSlider(sliderView);
                    }
                } else {
                    final BaseSliderView sliderView = new DefaultSliderView(activity);
                    sliderView.image(R.drawable.ic_default_catalogue);
                    sliderView.setRequestOption(new com.bumptech.glide.request.RequestOptions().centerCrop());
                    binding.sliderLayout.addSlider(sliderView);
                }
            }
        }
    }

    @Override
    protected void onInitData() {
        // The adapter has to exist before readArguments adds pairs to it, so it is created and
        // attached first. onInitViews must already have set binding.
        attributeAdapter = new RecyclerAdapter<>(new ArrayList<AttributePair>(),
                R.layout.product_catalogue_attribute_item_layout, forceLogout());
        binding.recyclerView.setAdapter(attributeAdapter);
        readArguments();
    }

    @Override
    protected void onInitViews() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_product_catalogue_detail);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A vertical linear list holds the attribute rows.
        binding.recyclerView.setLayoutManager(layoutManager);
        setTitleRes(R.string.catalogue_title);
        setHomeAsUpEnabled(true);
    }

    /**
     * Row binder that hands each attribute pair to its row binding and does nothing else.
     */
    public RecyclerAdapter.Binder<AttributePair> forceLogout() {
        return (holder, model) -> {
            CatalogueItemBinding itemBinding = (CatalogueItemBinding) holder.getBinding();
            itemBinding.setCatalogueItem(model);
        };
    }
}
