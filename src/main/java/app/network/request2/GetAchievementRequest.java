/*
 * Requests achievement data for one program, identified by program sequence, KPI target group,
 * period type and period sequence. Setters fill these values, populateParams sends all four
 * through the getters with null for any left unset, and the constructor fixes version 0.
 */
package app.network.request2;

public class GetAchievementRequest extends ApiRequest {

    private Integer programSeq;
    private Integer periodSeq;
    private String kpiTargetGroup;
    private String periodType;

    public GetAchievementRequest() {
        setVersion(0);
    }

    public void setKpiTargetGroup(String kpiTargetGroup) {
        this.kpiTargetGroup = kpiTargetGroup;
    }

    public void setProgramSeq(Integer programSeq) {
        this.programSeq = programSeq;
    }

    @Override
    protected void populateParams() {
        params.put("programSeq", getProgramSeq());
        params.put("kpiTargetGroup", getKpiTargetGroup());
        params.put("periodType", getPeriodType());
        // periodSeq and periodType are independent values; nothing here checks that they agree or
        // that programSeq has been set.
        params.put("periodSeq", getPeriodSeq());
    }

    public String getKpiTargetGroup() {
        return kpiTargetGroup;
    }

    public Integer getPeriodSeq() {
        return periodSeq;
    }

    public String getPeriodType() {
        return periodType;
    }

    public Integer getProgramSeq() {
        return programSeq;
    }


    public void setPeriodSeq(Integer periodSeq) {
        this.periodSeq = periodSeq;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    @Override
    protected String getAction() {
        return "getAchievement";
    }

}
