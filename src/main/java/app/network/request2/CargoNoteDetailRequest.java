/*
 * Looks up a cargo note by any mix of cargo note number, delivery order number and trip number.
 */
package app.network.request2;

public class CargoNoteDetailRequest extends ApiRequest {

    private String cargoNoteNo;
    private String deliveryOrderNo;
    private String tripNo;

    public void setCargoNoteNo(String cargoNoteNo) {
        this.cargoNoteNo = cargoNoteNo;
    }

    public void setDeliveryOrderNo(String deliveryOrderNo) {
        this.deliveryOrderNo = deliveryOrderNo;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    @Override
    protected void populateParams() {
        // Each key is added only when its value is non-null, so an unset field is left out
        // entirely rather than sent as null. For example, setting only tripNo sends one param.
        if (cargoNoteNo != null)
            params.put("cargoNoteNo", cargoNoteNo);

        if (deliveryOrderNo != null)
            params.put("deliveryOrderNo", deliveryOrderNo);

        if (tripNo != null)
            params.put("tripNo", tripNo);
    }

    @Override
    protected String getAction() {
        return "cargoNoteDetail";
    }
}
