/*
 * Represents one activity type with its count. It can be built from JSON or from a Parcel, and it
 * is written back to a Parcel. The no-arg primary constructor leaves both lateinit strings unset,
 * so reading or parceling such an instance before assigning them throws
 * UninitializedPropertyAccessException.
 */
package com.elsavex.advoticssalesforce.models

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

open class VisitActivity() : BaseModel(), Parcelable {
    lateinit var activityName: String
    lateinit var activityTypeCode: String
    var activityCount: Int = 0

    constructor(jsonObject: JSONObject) : this() {
        activityName = readString(jsonObject, "activityName")
        activityTypeCode = readString(jsonObject, "activityTypeCode")
        activityCount = readInteger(jsonObject, "activityCount")
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other assigns values to the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        activityName = parcel.readString()!!
        activityTypeCode = parcel.readString()!!
        activityCount = parcel.readInt()
    }

    override fun getAsJsonObject(): JSONObject {
        TODO("not implemented")
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(activityName)
        writeString(activityTypeCode)
        writeInt(activityCount)
    }

    /**
     * The companion is named CREATOR so that it serves as the Parcelable creator Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<VisitActivity> {
        override fun createFromParcel(parcel: Parcel): VisitActivity = VisitActivity(parcel)
        override fun newArray(size: Int): Array<VisitActivity?> = arrayOfNulls(size)
    }
}
