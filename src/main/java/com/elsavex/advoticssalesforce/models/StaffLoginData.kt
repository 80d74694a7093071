/*
 * Builds one staff login record from a JSON response. The scalar fields are read through the
 * BaseModel helpers as the object is constructed. The init block then turns two JSON arrays into
 * lists of activity objects. Property initializers run before the init block, so both lists
 * already exist when it fills them.
 */
package com.elsavex.advoticssalesforce.models

import java.util.ArrayList

import org.json.JSONObject

open class StaffLoginData(response:JSONObject) : BaseModel() {
    var date : String = readString(response, "date")
    var loginTime : String = readString(response, "loginTime")
    var logoutTime : String = readString(response, "logoutTime")
    var totalActivityCount : Int = readInteger(response, "totalActivityCount")
    var activitiesInVisit : ArrayList<ActivityInVisit> = arrayListOf()
    var activitiesInVisitless : ArrayList<ActivityInVisitless> = arrayListOf()

    init {
        // Every element must be a JSON object, because getJSONObject throws JSONException
        // otherwise.
        var arrActivityInVisit = readJsonArray(response, "activitiesInVisit")
        for (i in 0 until arrActivityInVisit.length()){
            var activitiesInVisitJsonObject = arrActivityInVisit.getJSONObject(i)
            activitiesInVisit.add(ActivityInVisit(activitiesInVisitJsonObject))
        }

        var arrActivityInVisitless = readJsonArray(response, "activitiesInVisitless")
        for (i in 0 until arrActivityInVisitless.length()){
            var activityInVisitlessJsonObject = arrActivityInVisitless.getJSONObject(i)
            activitiesInVisitless.add(ActivityInVisitless(activityInVisitlessJsonObject))
        }
    }

    override fun getAsJsonObject(): JSONObject {
        TODO("not implemented")
    }


}
