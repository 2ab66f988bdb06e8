package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

/**
 * Current values sit beside prev counterparts for amount, need hours and level of care.
 * getCountableAmt returns countableAmt whatever usePrevCountableAmt holds, so choosing between the
 * two is left to the caller.
 */
public class CCAPBudgetCalculatorCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo{

	/**
	 * Java serialization checks this value per class. Changing it makes streams written with the
	 * old value fail to read back with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String person;
	private String type;
	private String employer;
	private String source;
	private double countableAmt;
	private double prevCountableAmt;
	private String usePrevCountableAmt;
	private String activityTypeChildCareNeed;
	/**
	 * Need hours are whole numbers held as long. Both fields default to 0, so an unset count
	 * cannot be told from zero hours.
	 */
	private long activityChildCareNeedHours;
	private long prevActivityChildCareNeedHours;
	private String levelOfCare;
	private String prevAuthLevelOfCare;
	
	/**
	 * indvId and seqNum are primitive longs that default to 0. A cargo whose ids were never set
	 * therefore carries 0, not null.
	 */
	private long indvId;
	private long seqNum;
	
	/**
	 * @return the person
	 */
	public String getPerson() {
		return person;
	}
	/**
	 * @param person the person to set
	 */
	public void setPerson(String person) {
		this.person = person;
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
	 * @return the employer
	 */
	public String getEmployer() {
		return employer;
	}
	/**
	 * @param employer the employer to set
	 */
	public void setEmployer(String employer) {
		this.employer = employer;
	}
	/**
	 * @return the source
	 */
	public String getSource() {
		return source;
	}
	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
		this.source = source;
	}
	/**
	 * @return the countableAmt
	 */
	public double getCountableAmt() {
		return countableAmt;
	}
	/**
	 * @param countableAmt the countableAmt to set
	 */
	public void setCountableAmt(double countableAmt) {
		this.countableAmt = countableAmt;
	}
	
	/**
	 * @return the prevCountableAmt
	 */
	public double getPrevCountableAmt() {
		return prevCountableAmt;
	}
	/**
	 * @param prevCountableAmt the prevCountableAmt to set
	 */
	public void setPrevCountableAmt(double prevCountableAmt) {
		this.prevCountableAmt = prevCountableAmt;
	}
	/**
	 * @return the usePrevCountableAmt
	 */
	public String getUsePrevCountableAmt() {
		return usePrevCountableAmt;
	}
	/**
	 * @param usePrevCountableAmt the usePrevCountableAmt to set
	 */
	public void setUsePrevCountableAmt(String usePrevCountableAmt) {
		this.usePrevCountableAmt = usePrevCountableAmt;
	}	
	/**
	 * @return the activityTypeChildCareNeed
	 */
	public String getActivityTypeChildCareNeed() {
		return activityTypeChildCareNeed;
	}
	/**
	 * @param activityTypeChildCareNeed the activityTypeChildCareNeed to set
	 */
	public void setActivityTypeChildCareNeed(String activityTypeChildCareNeed) {
		this.activityTypeChildCareNeed = activityTypeChildCareNeed;
	}
	/**
	 * @return the activityChildCareNeedHours
	 */
	public long getActivityChildCareNeedHours() {
		return activityChildCareNeedHours;
	}
	/**
	 * @param activityChildCareNeedHours the activityChildCareNeedHours to set
	 */
	public void setActivityChildCareNeedHours(long activityChildCareNeedHours) {
		this.activityChildCareNeedHours = activityChildCareNeedHours;
	}
	
	/**
	 * @return the prevActivityChildCareNeedHours
	 */
	public long getPrevActivityChildCareNeedHours() {
		return prevActivityChildCareNeedHours;
	}
	/**
	 * @param prevActivityChildCareNeedHours the prevActivityChildCareNeedHours to set
	 */
	public void setPrevActivityChildCareNeedHours(
			long prevActivityChildCareNeedHours) {
		this.prevActivityChildCareNeedHours = prevActivityChildCareNeedHours;
	}
	/**
	 * @return the levelOfCare
	 */
	public String getLevelOfCare() {
		return levelOfCare;
	}
	/**
	 * @param levelOfCare the levelOfCare to set
	 */
	public void setLevelOfCare(String levelOfCare) {
		this.levelOfCare = levelOfCare;
	}
	/**
	 * @return the prevAuthLevelOfCare
	 */
	public String getPrevAuthLevelOfCare() {
		return prevAuthLevelOfCare;
	}
	/**
	 * @param prevAuthLevelOfCare the prevAuthLevelOfCare to set
	 */
	public void setPrevAuthLevelOfCare(String prevAuthLevelOfCare) {
		this.prevAuthLevelOfCare = prevAuthLevelOfCare;
	}
	
	public long getIndvId() {
		return indvId;
	}
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
	public long getSeqNum() {
		return seqNum;
	}
	public void setSeqNum(long seqNum) {
		this.seqNum = seqNum;
	}
	
    /**
     * Returns false for any argument, null included.
     */
    public boolean isCaseDataChanged(ICaseDataChangeCargo obj)
    {
         return false;
    }
}
