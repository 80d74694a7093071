/*
 * Holds one inventory line with a code, a name and carton and unit counts, built from server JSON,
 * from a Parcel, or through setters. The JSON constructor accepts several key spellings, and
 * getAsJsonObject and getAsJsonObjectForCreation write two different key sets. The getters turn
 * missing counts into 0. update copies identity fields from another instance, and the Parcel
 * writer and reader must keep the same field order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import org.apache.commons.lang3.ObjectUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryType extends BaseModel implements Parcelable
{
	public static final Creator<InventoryType> CREATOR = new Creator<InventoryType>() {
		@Override
		public InventoryType createFromParcel(Parcel in) {
			return new InventoryType(in);
		}

		@Override
		public InventoryType[] newArray(int size) {
			return new InventoryType[size];
		}
	};

	private String inventoryCode;

	private String inventoryName;

	/**
	 * Null until set or read; getCartonQuantity and getUnitQuantity report a null count as 0.
	 */
	private Integer cartonQuantity;

	private Integer unitQuantity;

	public InventoryType(){}

	@Override
	public JSONObject getAsJsonObject()
	{
		// Fields are put as stored, and org.json drops a key whose value is null, so a null count
		// is left out here even though its getter would report 0.
		JSONObject result = new JSONObject();
		try {
			result.put("inventoryCode",inventoryCode);
			result.put("inventoryName",inventoryName);
			result.put("cartonQuantity",cartonQuantity);
			result.put("unitQuantity",unitQuantity);
		} catch (JSONException e) {
			e.printStackTrace();
			Logger.getInstance().logError(InventoryType.class.getCanonicalName(),e.getLocalizedMessage());
		}
		return result;
	}

	public JSONObject getAsJsonObjectForCreation() throws JSONException
	{
		JSONObject result = new JSONObject();
		// The code goes out under "inventoryType", a key the JSON constructor also accepts as its
		// last fallback, and the name is not sent.
		result.put("inventoryType",inventoryCode);
		result.put("cartonQuantity",cartonQuantity);
		result.put("unitQuantity",unitQuantity);
		return result;
	}

	public Integer getCartonQuantity()
	{
		return cartonQuantity == null ? 0 : cartonQuantity;
	}

	public String getInventoryCode()
	{
		return inventoryCode;
	}

	public String getInventoryName()
	{
		return inventoryName;
	}

	public Integer getUnitQuantity()
	{
		return unitQuantity == null ? 0 : unitQuantity;
	}

	public Boolean isCartonOrUnitNotZero()
	{
		// Uses the null-safe getters, so carton null and unit 3 gives true, while both null gives
		// false.
		return (getUnitQuantity()!=0)||(getCartonQuantity()!=0);
	}

	public void setCartonQuantity(Integer cartonQuantity)
	{
		this.cartonQuantity = cartonQuantity;
	}

	public void setInventoryCode(String inventoryCode)
	{
		this.inventoryCode = inventoryCode;
	}

	public void setInventoryName(String inventoryName)
	{
		this.inventoryName = inventoryName;
	}

	public void setUnitQuantity(Integer unitQuantity)
	{
		this.unitQuantity = unitQuantity;
	}

	/**
	 * Code and name take the result of ObjectUtils.defaultIfNull on the existing object's value and this object's
	 * value, in that order. Quantities are left as they were.
	 */
	public void update(InventoryType existingInventoryType)
	{
		// Example: an existing code "A" and this code "B" leaves "A"; an existing code of null
		// keeps "B".
		this.setInventoryCode(ObjectUtils.defaultIfNull(existingInventoryType.getInventoryCode(),this.getInventoryCode()));
		this.setInventoryName(ObjectUtils.defaultIfNull(existingInventoryType.getInventoryName(),this.getInventoryName()));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here must match the Parcel constructor; writeValue also records null counts,
		// so they come back as null.
		dest.writeString(inventoryCode);
		dest.writeString(inventoryName);
		dest.writeValue(cartonQuantity);
		dest.writeValue(unitQuantity);
	}

	protected InventoryType(Parcel in) {
		inventoryCode = in.readString();
		inventoryName = in.readString();
		cartonQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
		unitQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public InventoryType(JSONObject inventoryTypeJson)
	{
		// The code is looked up under "inventoryCode", then "code", then "inventoryType", and each
		// later key is tried only while the result is still null; the name falls back from
		// "inventoryName" to "name".
		setInventoryCode(readString(inventoryTypeJson,"inventoryCode"));

		if(getInventoryCode() == null)
		{
			setInventoryCode(readString(inventoryTypeJson,"code"));
		}

		if(getInventoryCode() == null)
		{
			setInventoryCode(readString(inventoryTypeJson,"inventoryType"));
		}

		setInventoryName(readString(inventoryTypeJson,"inventoryName"));
		if(getInventoryName() == null)
		{
			setInventoryName(readString(inventoryTypeJson,"name"));
		}

		setCartonQuantity(readInteger(inventoryTypeJson,"cartonQuantity"));
		setUnitQuantity(readInteger(inventoryTypeJson,"unitQuantity"));
	}

}
