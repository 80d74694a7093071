/*
 * Holds one store visit with its check-in and check-out times and the list of activities done in
 * it. It is built either from a JSON response or from a Parcel, and writeToParcel writes fields in
 * the exact order the Parcel constructor reads them.
 */
package com.elsavex.advoticssalesforce.models

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

open class ActivityInVisit() : BaseModel(), Parcelable {
    lateinit var storeName: String
    lateinit var sourceRefId: String
    lateinit var checkinTime: String
    lateinit var checkoutTime: String
    var totalVisitActivityCount: Int = 0
    var visitActivities: MutableList<VisitActivity> = ArrayList()


    /**
     * Each readString uses `!!`, so a null string in the parcel throws here. Reads must stay in
     * the same order as writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        storeName = parcel.readString()!!
        sourceRefId = parcel.readString()!!
        checkinTime = parcel.readString()!!
        checkoutTime = parcel.readString()!!
        totalVisitActivityCount = parcel.readInt()
        visitActivities = parcel.createTypedArray(VisitActivity.CREATOR)!!.toMutableList()
    }

    @Throws(JSONException::class)
    constructor(response: JSONObject) : this() {
        this.storeName = readString(response, "storeName")
        this.sourceRefId = readString(response, "sourceRefId")
        this.checkinTime = readString(response, "checkinTime")
        this.checkoutTime = readString(response, "checkoutTime")
        // Read from its own key and not derived from visitActivities, so it can differ from the
        // list's size.
        this.totalVisitActivityCount = readInteger(response, "totalVisitActivityCount")

        val visitActivitiesJSONArray = readJsonArray(response, "visitActivities")
        // Each element must be a JSON object; getJSONObject throws otherwise. Elements are
        // appended to the list that starts empty.
        for(index in 0 until visitActivitiesJSONArray.length()) {
            val visitActivitiesJsonObject = visitActivitiesJSONArray.getJSONObject(index)
            this.visitActivities.add(VisitActivity(visitActivitiesJsonObject))
        }
    }

    override fun getAsJsonObject(): JSONObject {
        TODO("not implemented")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeName)
        parcel.writeString(sourceRefId)
        parcel.writeString(checkinTime)
        parcel.writeString(checkoutTime)
        parcel.writeInt(totalVisitActivityCount)
        // Written as a typed array so the constructor can rebuild it with VisitActivity.CREATOR.
        parcel.writeTypedArray(visitActivities.toTypedArray(), 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityInVisit> {
        override fun createFromParcel(parcel: Parcel): ActivityInVisit {
            return ActivityInVisit(parcel)
        }

        override fun newArray(size: Int): Array<ActivityInVisit?> {
            return arrayOfNulls(size)
        }
    }

}
