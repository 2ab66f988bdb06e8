package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

/**
 * One decision row. All dates are Strings with no parsing, so nothing here checks that startDate
 * comes before reviewOrEndDate.
 */
public class LDSReportTeamDecisionsTypeTO {
    private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportTeamDecisionsTypeTO";
    public String getTYPE() {
		return TYPE;
	}
    /**
     * Program names as plain Strings. Duplicates and nulls are kept exactly as added.
     */
    private List<String> teamDecisionProgram = new ArrayList<String>();
    private String decision;
    /**
     * The type and TYPE bean properties are distinct and differ only in case. getType returns this
     * field, while getTYPE returns the class name.
     */
    private String type;
    private String startDate;
    private String reviewOrEndDate;
    private String tanfRequestDate;
    private String medicaidRequestDate;
    /**
     * Unlike the String indicators below, this is a primitive boolean. It defaults to false, so an
     * unset value cannot be told apart from an explicit false.
     */
    private boolean informationReceivedInd;
    /**
     * These three indicators are Strings and are null until set. No set of allowed values is
     * enforced here.
     */
    private String medicaidSSIProcessInd;
    private String medicaidSocialSecurityDisabilityProcessInd;
    private String medicaidAgedProcessInd;

    /**
     * @return the teamDecisionProgram
     */
    public List<String> getTeamDecisionProgram() {
        return teamDecisionProgram;
    }
    /**
     * @param teamDecisionProgram the teamDecisionProgram to set
     */
    public void setTeamDecisionProgram(List<String> teamDecisionProgram) {
        this.teamDecisionProgram = teamDecisionProgram;
    }
    /**
     * @return the decision
     */
    public String getDecision() {
        return decision;
    }
    /**
     * @param decision the decision to set
     */
    public void setDecision(String decision) {
        this.decision = decision;
    }
    /**
     * @return the type
     */
    public String getType() {
        return type;
    }
    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }
    /**
     * @return the startDate
     */
    public String getStartDate() {
        return startDate;
    }
    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    /**
     * @return the reviewOrEndDate
     */
    public String getReviewOrEndDate() {
        return reviewOrEndDate;
    }
    /**
     * @param reviewOrEndDate the reviewOrEndDate to set
     */
    public void setReviewOrEndDate(String reviewOrEndDate) {
        this.reviewOrEndDate = reviewOrEndDate;
    }
    /**
     * @return the tanfRequestDate
     */
    public String getTanfRequestDate() {
        return tanfRequestDate;
    }
    /**
     * @param tanfRequestDate the tanfRequestDate to set
     */
    public void setTanfRequestDate(String tanfRequestDate) {
        this.tanfRequestDate = tanfRequestDate;
    }
    /**
     * @return the medicaidRequestDate
     */
    public String getMedicaidRequestDate() {
        return medicaidRequestDate;
    }
    /**
     * @param medicaidRequestDate the medicaidRequestDate to set
     */
    public void setMedicaidRequestDate(String medicaidRequestDate) {
        this.medicaidRequestDate = medicaidRequestDate;
    }
    /**
     * @return the informationReceivedInd
     */
    public boolean isInformationReceivedInd() {
        // Uses the is prefix because the field is a primitive boolean, so the property is still
        // informationReceivedInd.
        return informationReceivedInd;
    }
    /**
     * @param informationReceivedInd the informationReceivedInd to set
     */
    public void setInformationReceivedInd(boolean informationReceivedInd) {
        this.informationReceivedInd = informationReceivedInd;
    }
    /**
     * @return the medicaidSSIProcessInd
     */
    public String getMedicaidSSIProcessInd() {
        return medicaidSSIProcessInd;
    }
    /**
     * @param medicaidSSIProcessInd the medicaidSSIProcessInd to set
     */
    public void setMedicaidSSIProcessInd(String medicaidSSIProcessInd) {
        this.medicaidSSIProcessInd = medicaidSSIProcessInd;
    }
    /**
     * @return the medicaidSocialSecurityDisabilityProcessInd
     */
    public String getMedicaidSocialSecurityDisabilityProcessInd() {
        return medicaidSocialSecurityDisabilityProcessInd;
    }
    /**
     * @param medicaidSocialSecurityDisabilityProcessInd the medicaidSocialSecurityDisabilityProcessInd to set
     */
    public void setMedicaidSocialSecurityDisabilityProcessInd(String medicaidSocialSecurityDisabilityProcessInd) {
        this.medicaidSocialSecurityDisabilityProcessInd = medicaidSocialSecurityDisabilityProcessInd;
    }
    /**
     * @return the medicaidAgedProcessInd
     */
    public String getMedicaidAgedProcessInd() {
        return medicaidAgedProcessInd;
    }
    /**
     * @param medicaidAgedProcessInd the medicaidAgedProcessInd to set
     */
    public void setMedicaidAgedProcessInd(String medicaidAgedProcessInd) {
        this.medicaidAgedProcessInd = medicaidAgedProcessInd;
    }
}
