/*
 * Carries one transition start date as a plain string plus a fixed type label; LDSReportTO keeps a
 * list of these.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportTanfTransitionTO {
    private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportTanfTransitionTO";
	private String transitionStartDt;
    public String getTYPE() {
		return TYPE;
	}
    /**
     * @return the transitionStartDt
     */
    public String getTransitionStartDt() {
        return transitionStartDt;
    }

    /**
     * @param transitionStartDt the transitionStartDt to set
     */
    public void setTransitionStartDt(String transitionStartDt) {
        // Stores the text as given, with no format check; null is accepted.
        this.transitionStartDt = transitionStartDt;
    }

}
