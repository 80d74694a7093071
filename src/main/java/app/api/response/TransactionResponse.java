/*
 * Stores the "transactions" array from a response and turns it into TransactionItem objects when
 * buildTransactionItems is called. The conversion reads each element through JsonArrayHelper and
 * BaseResponse's typed readers and appends one item per element, so array order is kept. A missing
 * array gives an empty list, and every call returns new objects built from the stored array.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonArrayHelper;
import app.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionResponse extends BaseResponse {
    private JSONArray transactions;

    public TransactionResponse(JSONObject jsonObject) {
        super(jsonObject);
        setTransactions(readJsonArray(jsonObject, "transactions"));
    }

    /**
     * Replacing the array changes what the next buildTransactionItems call returns; lists built
     * earlier are unaffected.
     */
    public void setTransactions(JSONArray transactions) {
        this.transactions = transactions;
    }

    public JSONArray getTransactions() {
        return transactions;
    }

    public List<TransactionItem> buildTransactionItems() {
        final List<TransactionItem> transactionItems = new ArrayList<>();

        // Guards against a null result from readJsonArray, so that case returns the empty list.
        if (getTransactions() != null) {
            final JsonArrayHelper jsonArrayHelper = JsonArrayHelper.getInstance();
            JsonUtils.getInstance();

            // getTransactions is read again on each pass, so the stored array must not be replaced
            // while a build is running.
            for (int i = 0; i < getTransactions().length(); i++) {
                final JSONObject jsonObject = jsonArrayHelper.getJsonObjectAt(getTransactions(), i);
                TransactionItem transactionItem = new TransactionItem();

                transactionItem.setClientId(readInteger(jsonObject, "clientId"));
                transactionItem.setAdvocateId(readInteger(jsonObject, "advocateId"));
                transactionItem.setAmount(readDouble(jsonObject, "amount"));
                transactionItem.setSource(readString(jsonObject, "source"));
                transactionItem.setSourceRefId(readString(jsonObject, "sourceRefId"));
                transactionItem.setDescription(readString(jsonObject, "description"));
                // creationTime is kept as the Long that readLong returns, with no unit conversion
                // here.
                transactionItem.setCreationTime(readLong(jsonObject, "creationTime"));
                transactionItem.setRedeemCampaignName(readString(jsonObject, "redeemCampaignName"));

                transactionItems.add(transactionItem);
            }
        }

        return transactionItems;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing response;
     * buildTransactionItems creates one for each array element.
     */
    public class TransactionItem {
        private Double amount;
        private String source;
        private Long creationTime;
        private String redeemCampaignName;

        public void setClientId(Integer clientId) {}

        public void setAdvocateId(Integer advocateId) {}

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Double getAmount() {
            return amount;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSource() {
            return source;
        }

        public void setSourceRefId(String sourceRefId) {}

        public void setDescription(String description) {}

        public void setRedeemCampaignName(String redeemCampaignName) {
            this.redeemCampaignName = redeemCampaignName;
        }

        public String getRedeemCampaignName() {
            return redeemCampaignName;
        }

        public Long getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(Long creationTime) {
            this.creationTime = creationTime;
        }
    }
}
