package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReporttanfInfoTypeTO {
    /**
     * The literal matches the class name, including its lower-case t, and must be kept identical
     * by hand.
     */
    private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReporttanfInfoTypeTO";
    public String getTYPE() {
		return TYPE;
	}
    /**
     * Null until set; no allowed values are enforced.
     */
    private String lastBudgetType;
    /**
     * Both flags are primitive booleans, so an unset flag reads as false, the same as an explicit
     * no.
     */
    private boolean kinshipCareInd;
    private boolean diversionInd;

    /**
     * @return the lastBudgetType
     */
    public String getLastBudgetType() {
        return lastBudgetType;
    }

    /**
     * @param lastBudgetType the lastBudgetType to set
     */
    public void setLastBudgetType(String lastBudgetType) {
        this.lastBudgetType = lastBudgetType;
    }

    /**
     * @return the kinshipCareInd
     */
    public boolean isKinshipCareInd() {
        return kinshipCareInd;
    }

    /**
     * @param kinshipCareInd the kinshipCareInd to set
     */
    public void setKinshipCareInd(boolean kinshipCareInd) {
        this.kinshipCareInd = kinshipCareInd;
    }

    /**
     * @return the diversionInd
     */
    public boolean isDiversionInd() {
        return diversionInd;
    }

    /**
     * @param diversionInd the diversionInd to set
     */
    public void setDiversionInd(boolean diversionInd) {
        this.diversionInd = diversionInd;
    }

}
