/*
 * Builds the activateProgram call: setters fill four fields, and populateParams copies them into
 * the inherited params map under matching keys. The constructor pins the request version to 1.
 */
package app.network.request2;

public class ActivateProgramRequest extends ApiRequest {
    private int clientId;
    private String isFlagship;
    private int programSeq;
    private int advocateId;

    public ActivateProgramRequest(){
        setVersion(1);
    }
    public void setIsFlagship(String isFlagship) {
        this.isFlagship = isFlagship;
    }

    public void setAdvocateId(int advocateId) {
        this.advocateId = advocateId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setProgramSeq(int programSeq) {
        this.programSeq = programSeq;
    }

    @Override
    protected void populateParams() {
        // The int fields go in even when never set, so an unset clientId, programSeq or advocateId
        // is sent as 0.
        params.put("clientId", clientId);
        params.put("isFlagship", isFlagship);
        params.put("programSeq", programSeq);
        params.put("advocateId", advocateId);

    }

    @Override
    protected String getAction() {
        return "activateProgram";
    }
}
