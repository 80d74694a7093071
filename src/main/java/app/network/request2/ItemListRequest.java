/*
 * Builds an itemList request for one checking number.
 */
package app.network.request2;

public class ItemListRequest extends ApiRequest {

    private String checkingNo;
    /**
     * Nothing reassigns this field, so the action is always itemList. getAction is public here.
     */
    private String action = "itemList";

    public void setCheckingNo(String no) {
        this.checkingNo = no;
    }

    @Override
    public String getAction(){
        return action;
    }

    @Override
    protected void populateParams() {
        this.params.put("checkingNo", this.checkingNo);
    }
}
