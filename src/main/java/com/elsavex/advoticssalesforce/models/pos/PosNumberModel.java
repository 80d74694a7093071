/*
 * Carries a sales order number, a sales channel reference id and a sales channel as three strings,
 * and is passed between Android components as a Parcelable. writeToParcel writes them in
 * declaration order and the Parcel constructor reads them back in the same order, so the two
 * methods must change together.
 */
package com.elsavex.advoticssalesforce.models.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONObject;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PosNumberModel extends BaseModel implements Parcelable {
  private String salesOrderNumber;
  private String salesChannelRefId;
  private String salesChannel;

  /**
   * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays of them.
   */
  public static final Creator<PosNumberModel> CREATOR = new Creator<PosNumberModel>() {
    @Override
    public PosNumberModel createFromParcel(Parcel in) {
      return new PosNumberModel(in);
    }

    @Override
    public PosNumberModel[] newArray(int size) {
      return new PosNumberModel[size];
    }
  };

  public PosNumberModel(JSONObject jsonObject) {
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(salesOrderNumber);
    dest.writeString(salesChannelRefId);
    dest.writeString(salesChannel);
  }

  protected PosNumberModel(Parcel in) {
    salesOrderNumber = in.readString();
    salesChannelRefId = in.readString();
    salesChannel = in.readString();
  }

  @Override
  public JSONObject getAsJsonObject() {
    return null;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
