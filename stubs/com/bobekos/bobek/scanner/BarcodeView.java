// Stand-in for com.github.bobekos:SimpleBarcodeScanner BarcodeView (not served by any registry): a plain view without a camera; its scan stream emits the values handed to deliver(String).
package com.bobekos.bobek.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.vision.barcode.Barcode;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class BarcodeView extends FrameLayout {

    private final PublishSubject<Barcode> scans = PublishSubject.create();
    private boolean torch;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Builder getPerpetualBuilder() {
        return new Builder();
    }

    public BarcodeView setTorch(boolean enabled) {
        torch = enabled;
        return this;
    }

    /** No camera here: a decoded value comes in through this call (a test or a start runner feeds it). */
    public void deliver(String value) {
        Barcode barcode = new Barcode();
        barcode.rawValue = value;
        barcode.displayValue = value;
        scans.onNext(barcode);
    }

    public class Builder {
        public Builder autoFocus(boolean enabled) {
            return this;
        }

        public Builder sleep(long millis) {
            return this;
        }

        public Builder singleGUI(boolean enabled) {
            return this;
        }

        public Builder torch(boolean enabled) {
            torch = enabled;
            return this;
        }

        public Builder minimumMatchableWidth(int width) {
            return this;
        }

        public Observable<Barcode> getObservable() {
            return scans;
        }
    }
}
