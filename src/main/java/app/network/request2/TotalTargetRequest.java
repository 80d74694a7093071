/*
 * Requests the total target for a program sequence and a KPI target group using the
 * "getTotalTarget" action. populateParams reads both values through their getters.
 */
package app.network.request2;

public class TotalTargetRequest extends ApiRequest {
    private Integer programSeq;
    private String kpiTargetGroup;

    /**
     * programSeq starts at 0, so it is only null if a caller sets null. kpiTargetGroup has no
     * default and goes in as null when it is not set.
     */
    public TotalTargetRequest() {
        setProgramSeq(0);
    }

    public void setProgramSeq(Integer programSeq) {
        this.programSeq = programSeq;
    }

    @Override
    protected void populateParams() {
        params.put("programSeq",getProgramSeq());
        params.put("kpiTargetGroup",getKpiTargetGroup());
    }

    public String getKpiTargetGroup() {
        return kpiTargetGroup;
    }

    public Integer getProgramSeq() {
        return programSeq;
    }

    public void setKpiTargetGroup(String kpiTargetGroup) {
        this.kpiTargetGroup = kpiTargetGroup;
    }

    @Override
    protected String getAction() {
        return "getTotalTarget";
    }
}
