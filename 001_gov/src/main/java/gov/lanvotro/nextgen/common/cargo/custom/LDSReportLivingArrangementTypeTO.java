/*
 * Holds one living arrangement record for a client: the programs it applies to, start, stop and
 * budget start dates, a type and subtype, and a set of yes/no indicators with matching
 * verification strings. Every date is kept as a String exactly as set, so no format is checked and
 * no order between start and stop is enforced here. The boolean indicators default to false, so an
 * indicator that was never set cannot be told apart from an explicit no.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportLivingArrangementTypeTO {

	/**
	 * Equals this class's fully qualified name as a literal, so moving or renaming the class
	 * leaves this value stale unless it is edited as well; getTYPE returns it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportLivingArrangementTypeTO";
	
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Starts as an empty list, so callers can add programs without a null check; the getter hands
	 * out this same list, so additions made through it change this record.
	 */
	private List<String> livingProgram = new ArrayList<String>();
	private String startDate;
	private String stopDate;
	private String effectiveBudgetStartDate;
	private String type;
	private String subType;
	private boolean tempStayInd;
	/**
	 * Kept separately from tempStayInd, and nothing here ties the two, so a verification string
	 * can be set while the flag is false.
	 */
	private String tempStayVerification;
	private boolean thiryDayStayInd;
	private String thiryDayStayVerification;
	private boolean permanentlyInstituionalInd;
	/**
	 * Unlike the other fields this one is protected, so subclasses and classes in this package can
	 * change it without calling setPenalFacility.
	 */
	protected String penalFacility;
	private String penalCountyNumber;
	private boolean goodCauseInd;
	private boolean returnHomeExpectedInd;
	private String reportedChangeDate;
	private boolean subadoptToFosterCareInd;
	
	public List<String> getLivingProgram() {
		return livingProgram;
	}
	/**
	 * Stores the caller's list reference rather than a copy, and a null argument makes
	 * getLivingProgram return null.
	 */
	public void setLivingProgram(List<String> livingProgram) {
		this.livingProgram = livingProgram;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getStopDate() {
		return stopDate;
	}
	public void setStopDate(String stopDate) {
		this.stopDate = stopDate;
	}
	public String getEffectiveBudgetStartDate() {
		return effectiveBudgetStartDate;
	}
	public void setEffectiveBudgetStartDate(String effectiveBudgetStartDate) {
		this.effectiveBudgetStartDate = effectiveBudgetStartDate;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getSubType() {
		return subType;
	}
	public void setSubType(String subType) {
		this.subType = subType;
	}
	public boolean isTempStayInd() {
		return tempStayInd;
	}
	public void setTempStayInd(boolean tempStayInd) {
		this.tempStayInd = tempStayInd;
	}
	public String getTempStayVerification() {
		return tempStayVerification;
	}
	public void setTempStayVerification(String tempStayVerification) {
		this.tempStayVerification = tempStayVerification;
	}
	public boolean isThiryDayStayInd() {
		return thiryDayStayInd;
	}
	public void setThiryDayStayInd(boolean thiryDayStayInd) {
		this.thiryDayStayInd = thiryDayStayInd;
	}
	public String getThiryDayStayVerification() {
		return thiryDayStayVerification;
	}
	public void setThiryDayStayVerification(String thiryDayStayVerification) {
		this.thiryDayStayVerification = thiryDayStayVerification;
	}
	public boolean isPermanentlyInstituionalInd() {
		return permanentlyInstituionalInd;
	}
	public void setPermanentlyInstituionalInd(boolean permanentlyInstituionalInd) {
		this.permanentlyInstituionalInd = permanentlyInstituionalInd;
	}
	public String getPenalFacility() {
		return penalFacility;
	}
	public void setPenalFacility(String penalFacility) {
		this.penalFacility = penalFacility;
	}
	public String getPenalCountyNumber() {
		return penalCountyNumber;
	}
	public void setPenalCountyNumber(String penalCountyNumber) {
		this.penalCountyNumber = penalCountyNumber;
	}
	public boolean isGoodCauseInd() {
		return goodCauseInd;
	}
	public void setGoodCauseInd(boolean goodCauseInd) {
		this.goodCauseInd = goodCauseInd;
	}
	public boolean isReturnHomeExpectedInd() {
		return returnHomeExpectedInd;
	}
	public void setReturnHomeExpectedInd(boolean returnHomeExpectedInd) {
		this.returnHomeExpectedInd = returnHomeExpectedInd;
	}
	public String getReportedChangeDate() {
		return reportedChangeDate;
	}
	public void setReportedChangeDate(String reportedChangeDate) {
		this.reportedChangeDate = reportedChangeDate;
	}
	public boolean isSubadoptToFosterCareInd() {
		return subadoptToFosterCareInd;
	}
	public void setSubadoptToFosterCareInd(boolean subadoptToFosterCareInd) {
		this.subadoptToFosterCareInd = subadoptToFosterCareInd;
	}
}
