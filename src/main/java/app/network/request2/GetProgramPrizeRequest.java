/*
 * Requests prizes for the program sequence given to setProgramSeq, sent as programSeq or null if
 * never set. The constructor fixes version 0.
 */
package app.network.request2;

public class GetProgramPrizeRequest extends ApiRequest{

    private Integer programSeq;

    public GetProgramPrizeRequest() {
        setVersion(0);
    }

    public void setProgramSeq(Integer programSeq) {
        this.programSeq = programSeq;
    }

    @Override
    protected void populateParams() {
        params.put("programSeq", getProgramSeq());
    }

    public Integer getProgramSeq() {
        return programSeq;
    }

    @Override
    protected String getAction() {
        return "getProgramPrize";
    }

}
