/*
 * Lets the user scan QR codes, collects each code in a list shown in a bottom sheet, and sends
 * that list to CheckingResultActivity. onCreate registers this activity as the scan listener,
 * builds the adapter and then wires the clicks. Every scan or deletion calls stopScanning so the
 * button colour and the sheet height follow the item count. A RESULT_OK from the check screen
 * under request code 101 is passed back to this activity's caller, and the activity then finishes.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.scanitem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult.CheckingResultActivity
import com.elsavex.advoticssalesforce.base.ViewUtils
import com.elsavex.advoticssalesforce.base.feature.scanner.ScanActivity
import com.elsavex.advoticssalesforce.base.feature.scanner.ScanListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ScanItemActivity : ScanActivity(), ScanListener {

    /**
     * Created in launchLoadingScreen and null until then, so every access goes through ?. calls.
     */
    private var adapter: ScanItemAdapter? = null

    /**
     * Each code is appended, repeats included, and the sheet is then restyled for the new count.
     */
    override fun onScanned(qrCode: String) {
        adapter?.addItem(qrCode)
        stopScanning()
    }

    // Updates the start-check colour and the bottom sheet peek height to the number of scanned items
    private fun stopScanning() {
        val tvStartCheck = findViewById<TextView>(R.id.tvStartCheck)
        val bottomSheetContainer = findViewById<RelativeLayout>(R.id.bottomSheetContainer)
        // When the adapter is null, itemCount is null, so neither test matches and the else branch
        // applies. For example, three items give 140sdp with green text.
        if (adapter?.itemCount == 0) {
            tvStartCheck.setTextColor(ContextCompat.getColor(this@ScanItemActivity, R.color.grayd4d4d4))
            val behavior = BottomSheetBehavior.from(bottomSheetContainer)
            behavior.peekHeight = resources.getDimensionPixelSize(R.dimen._50sdp)
        } else if (adapter?.itemCount == 1) {
            tvStartCheck.setTextColor(ContextCompat.getColor(this@ScanItemActivity, R.color.green40BB74))
            val behavior = BottomSheetBehavior.from(bottomSheetContainer)
            behavior.peekHeight = resources.getDimensionPixelSize(R.dimen._100sdp)
        } else {
            tvStartCheck.setTextColor(ContextCompat.getColor(this@ScanItemActivity, R.color.green40BB74))
            val behavior = BottomSheetBehavior.from(bottomSheetContainer)
            behavior.peekHeight = resources.getDimensionPixelSize(R.dimen._140sdp)
        }
    }

    private fun initScanner() {
        val bottomSheetContainer = findViewById<RelativeLayout>(R.id.bottomSheetContainer)
        val tvStartCheck = findViewById<TextView>(R.id.tvStartCheck)

        val behavior = BottomSheetBehavior.from(bottomSheetContainer)

        // Tapping the sheet expands it only when there is at least one item; with none it stays at
        // the peek height.
        bottomSheetContainer.setOnClickListener {
            if ((adapter?.itemCount ?: 0) > 0) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // A deletion removes the row and restyles the sheet; tapping a row expands the sheet, as
        // tapping the container does.
        adapter?.setClickListener(object : ScanItemAdapter.ItemActionListener {
            override fun onItemDeleted(position: Int, qrCode: String) {
                adapter?.removeItem(position, qrCode)
                stopScanning()
            }

            override fun onItemClicked(qrCode: String) {
                if ((adapter?.itemCount ?: 0) > 0) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })

        tvStartCheck.setOnClickListener {
            ViewUtils.disableButtonBriefly(tvStartCheck)
            if ((adapter?.itemCount ?: 0) > 0) {
                // The adapter's own list goes out under the "scan_result" extra, and request code
                // 101 is what onActivityResult checks for.
                adapter?.items?.let { listOfScanResult ->
                    Intent(this@ScanItemActivity,
                            CheckingResultActivity::class.java).also { intent ->
                        intent.putStringArrayListExtra("scan_result", listOfScanResult)
                        startActivityForResult(intent, 101)
                    }
                }
            }
        }
    }

    private fun launchLoadingScreen() {
        adapter = ScanItemAdapter()
        val rvCheckedItem = findViewById<RecyclerView>(R.id.rvCheckedItem)
        rvCheckedItem.layoutManager = LinearLayoutManager(this).apply {
            // With reverseLayout, position 0 is drawn at the bottom, so the newest scans appear at
            // the top.
            reverseLayout = true
            stackFromEnd = false
        }
        rvCheckedItem.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, leaves this screen open with its scanned list
        // intact.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must exist before initScanner, because initScanner attaches the item
        // listener through adapter?. and would skip it if the adapter were still null.
        setScanListener(this)
        launchLoadingScreen()
        initScanner()
    }
}
