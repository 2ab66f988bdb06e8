package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

/**
 * Row for a worker's selected cases. Every field, including currentPercentage and arrearsFY, is
 * kept as a String, so no number format or range is checked here.
 */
public class CsWorkerSelectedCasesCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {

	private String nonCustodialPartyName;
	private String custodialPartyName;
	private String caseNum;
	private String lastAction;
	/**
	 * Kept as text exactly as set. Callers that need a number must parse it themselves and handle
	 * null.
	 */
	private String currentPercentage;
	private String arrearsFY;
	
	/**
	 * @return Returns the nonCustodialPartyName.
	 */
	public String getNonCustodialPartyName() {
		return nonCustodialPartyName;
	}
	/**
	 * @param nonCustodialPartyName The nonCustodialPartyName to set.
	 */
	public void setNonCustodialPartyName(String nonCustodialPartyName) {
		this.nonCustodialPartyName = nonCustodialPartyName;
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
	 * @return Returns the lastAction.
	 */
	public String getLastAction() {
		return lastAction;
	}
	/**
	 * @param lastAction The lastAction to set.
	 */
	public void setLastAction(String lastAction) {
		this.lastAction = lastAction;
	}
	/**
	 * @return Returns the currentPercentage.
	 */
	public String getCurrentPercentage() {
		return currentPercentage;
	}
	/**
	 * @param currentPercentage The currentPercentage to set.
	 */
	public void setCurrentPercentage(String currentPercentage) {
		this.currentPercentage = currentPercentage;
	}
	/**
	 * @return Returns the arrearsFY.
	 */
	public String getArrearsFY() {
		return arrearsFY;
	}
	/**
	 * @param arrearsFY The arrearsFY to set.
	 */
	public void setArrearsFY(String arrearsFY) {
		this.arrearsFY = arrearsFY;
	}
	/**
	 * @return Returns the custodialPartyName.
	 */
	public String getCustodialPartyName() {
		return custodialPartyName;
	}
	/**
	 * @param custodialPartyName The custodialPartyName to set.
	 */
	public void setCustodialPartyName(String custodialPartyName) {
		this.custodialPartyName = custodialPartyName;
	}
	/**
	 * Determine whether the data in this instance differs from another case cargo object.
	 * 
	 * @param cargo
	 *            .
	 * @return .
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo cargo) {
		// Always false, whatever is passed, null included, so this cargo never reports a case data
		// change.
		return false;
	}    
	

}
