package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Row holder for a dynamic table. It has plain fields with getters and setters and no validation,
 * so every value is stored exactly as the caller passes it.
 */
public class FNWTSCustomDynaCargo extends AuditType1Cargo
	implements Serializable, ICaseDataChangeCargo
{
	private String caseNum;
	private String caseName;
	private String enrlmntId;
	private String indvId;
	private String childName;
	private String countyCd;
	private String priorityCd;
	/**
	 * The setter keeps the caller's Timestamp reference rather than a copy, so later changes to
	 * that object show through this getter.
	 */
	private Timestamp screenDt;
	private String fndgProgCd;
	/**
	 * The rid fields are primitive longs, so an unset value reads as 0, never null, and callers
	 * cannot tell "not set" apart from a real 0.
	 */
	private long dcIndvRid;
	private long dcCasesRid;
	private long dcAddressesRid;
	private long pmEnrlmntStatusRid;
	private long pmEnrlmntFndgProgRid;
	private String rowid;
	/**
	 * Both cost amounts are doubles that default to 0.0 when never set.
	 */
	private double anticipatedCostOfCare;
	private double familyTotalCostOfCare;
	/**
	 * order starts as "", so getOrder returns non-null until setOrder is called. setOrder itself
	 * accepts null.
	 */
	private String order = "";
	private static final String TYPE =
		"gov.lanvotro.nextgen.common.cargo.custom.FNWTSDCustomDyna";

	/**
	 * Always returns false whatever obj is, null included, so this cargo never reports a case data
	 * change.
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}

	/**
	 * @return Returns the caseName.
	 */
	public String getCaseName() {
		return caseName;
	}
	/**
	 * @param caseName The caseName to set.
	 */
	public void setCaseName(String caseName) {
		this.caseName = caseName;
	}
	/**
	 * @return Returns the caseNum.
	 */
	public String getCaseNum() {
		return caseNum;
	}
	/**
	 * @param caseNum The caseNum to set.
	 */
	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}
	/**
	 * @return Returns the childName.
	 */
	public String getChildName() {
		return childName;
	}
	/**
	 * @param childName The childName to set.
	 */
	public void setChildName(String childName) {
		this.childName = childName;
	}
	/**
	 * @return Returns the countyCd.
	 */
	public String getCountyCd() {
		return countyCd;
	}
	/**
	 * @param countyCd The countyCd to set.
	 */
	public void setCountyCd(String countyCd) {
		this.countyCd = countyCd;
	}
	/**
	 * @return Returns the enrlmntId.
	 */
	public String getEnrlmntId() {
		return enrlmntId;
	}
	/**
	 * @param enrlmntId The enrlmntId to set.
	 */
	public void setEnrlmntId(String enrlmntId) {
		this.enrlmntId = enrlmntId;
	}
	/**
	 * @return Returns the indvId.
	 */
	public String getIndvId() {
		return indvId;
	}
	/**
	 * @param indvId The indvId to set.
	 */
	public void setIndvId(String indvId) {
		this.indvId = indvId;
	}
	/**
	 * @return Returns the priorityCd.
	 */
	public String getPriorityCd() {
		return priorityCd;
	}
	/**
	 * @param priorityCd The priorityCd to set.
	 */
	public void setPriorityCd(String priorityCd) {
		this.priorityCd = priorityCd;
	}
	/**
	 * @return Returns the screenDt.
	 */
	public Timestamp getScreenDt() {
		return screenDt;
	}
	/**
	 * @param screenDt The screenDt to set.
	 */
	public void setScreenDt(Timestamp screenDt) {
		this.screenDt = screenDt;
	}
	

	/**
	 * @return Returns the fndgProgCd.
	 */
	public String getFndgProgCd() {
		return fndgProgCd;
	}
	/**
	 * @param fndgProgCd The fndgProgCd to set.
	 */
	public void setFndgProgCd(String fndgProgCd) {
		this.fndgProgCd = fndgProgCd;
	}
	/**
	 * @return Returns the dcAddressesRid.
	 */
	public long getDcAddressesRid() {
		return dcAddressesRid;
	}
	/**
	 * @param dcAddressesRid The dcAddressesRid to set.
	 */
	public void setDcAddressesRid(long dcAddressesRid) {
		this.dcAddressesRid = dcAddressesRid;
	}
	/**
	 * @return Returns the dcCasesRid.
	 */
	public long getDcCasesRid() {
		return dcCasesRid;
	}
	/**
	 * @param dcCasesRid The dcCasesRid to set.
	 */
	public void setDcCasesRid(long dcCasesRid) {
		this.dcCasesRid = dcCasesRid;
	}
	/**
	 * @return Returns the dcIndvRid.
	 */
	public long getDcIndvRid() {
		return dcIndvRid;
	}
	/**
	 * @param dcIndvRid The dcIndvRid to set.
	 */
	public void setDcIndvRid(long dcIndvRid) {
		this.dcIndvRid = dcIndvRid;
	}
	/**
	 * @return Returns the pmEnrlmntFndgProgRid.
	 */
	public long getPmEnrlmntFndgProgRid() {
		return pmEnrlmntFndgProgRid;
	}
	/**
	 * @param pmEnrlmntFndgProgRid The pmEnrlmntFndgProgRid to set.
	 */
	public void setPmEnrlmntFndgProgRid(long pmEnrlmntFndgProgRid) {
		this.pmEnrlmntFndgProgRid = pmEnrlmntFndgProgRid;
	}
	/**
	 * @return Returns the pmEnrlmntStatusRid.
	 */
	public long getPmEnrlmntStatusRid() {
		return pmEnrlmntStatusRid;
	}
	/**
	 * @param pmEnrlmntStatusRid The pmEnrlmntStatusRid to set.
	 */
	public void setPmEnrlmntStatusRid(long pmEnrlmntStatusRid) {
		this.pmEnrlmntStatusRid = pmEnrlmntStatusRid;
	}
	
	
	public double getAnticipatedCostOfCare() {
		return anticipatedCostOfCare;
	}
	public void setAnticipatedCostOfCare(double anticipatedCostOfCare) {
		this.anticipatedCostOfCare = anticipatedCostOfCare;
	}
	public double getFamilyTotalCostOfCare() {
		return familyTotalCostOfCare;
	}
	public void setFamilyTotalCostOfCare(double familyTotalCostOfCare) {
		this.familyTotalCostOfCare = familyTotalCostOfCare;
	}
	public String getOrder() {
		return order;
	}
	public void setOrder(String order) {
		this.order = order;
	}
	
	

}
