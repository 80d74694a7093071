/*
 * Holds three scan tallies and lets them pass through a Parcel, so writeToParcel and the Creator
 * must agree on field order.
 */
package com.elsavex.advoticssalesforce.models

import android.os.Parcel
import android.os.Parcelable

data class CheckingCounter(
    var totalScan: Int = 0,
    var unitFound: Int = 0,
    var unitUnread: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalScan)
        parcel.writeInt(unitFound)
        parcel.writeInt(unitUnread)
    }

    class Creator : Parcelable.Creator<CheckingCounter> {
        override fun createFromParcel(parcel: Parcel): CheckingCounter {
            // Reads back as totalScan, unitFound, unitUnread, matching the write order; reordering
            // either side would swap the counts.
            return CheckingCounter(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CheckingCounter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckingCounter> = Creator()
    }
}
