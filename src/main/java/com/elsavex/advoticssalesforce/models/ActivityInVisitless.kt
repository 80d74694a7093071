/*
 * Holds one activity done outside a visit: its name, type code, count and source reference. It can
 * be read from a JSON response or passed between components as a Parcelable. The JSON constructor
 * fills the same four fields that the parcel methods write and read.
 */
package com.elsavex.advoticssalesforce.models

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

open class ActivityInVisitless() : BaseModel(), Parcelable {

    lateinit var activityName: String
    lateinit var activityTypeCode: String
    var activityCount: Int = 0
    lateinit var sourceRefId: String
    /**
     * The fields are read in the order name, type code, count, sourceRefId, matching
     * writeToParcel. A null string in the parcel makes the `!!` throw.
     */
    constructor(parcel: Parcel) : this() {
        activityName = parcel.readString()!!
        activityTypeCode = parcel.readString()!!
        activityCount = parcel.readInt()
        sourceRefId = parcel.readString()!!
    }

    constructor(response: JSONObject) : this() {
        this.activityName = readString(response, "activityName")
        this.activityTypeCode = readString(response, "activityTypeCode")
        this.activityCount = readInteger(response, "activityCount")
        this.sourceRefId = readString(response, "sourceRefId")
    }


    override fun getAsJsonObject(): JSONObject {
        TODO("not implemented")
    }

    /**
     * The order of these writes must stay in step with the Parcel constructor, or the fields are
     * read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityName)
        parcel.writeString(activityTypeCode)
        parcel.writeInt(activityCount)
        parcel.writeString(sourceRefId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityInVisitless> {
        override fun createFromParcel(parcel: Parcel): ActivityInVisitless {
            return ActivityInVisitless(parcel)
        }

        override fun newArray(size: Int): Array<ActivityInVisitless?> {
            return arrayOfNulls(size)
        }
    }

}
