/*
 * Extends the employee alert data from AlEmployeeAlertCargo with the case or application person,
 * number and source shown in alert search results. toString returns only a fixed label, and the
 * change check always returns false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class SearchAlertsCustomCargo extends AlEmployeeAlertCargo implements Serializable, ICaseDataChangeCargo{

	   private String caseAppPerson;
	   private String caseAppNum;
	   private String source;
	   
	/**
		 * @return Returns the caseAppPerson.
		 */
		public String getCaseAppPerson() {
			return caseAppPerson;
		}
		/**
		 * @param caseAppPerson The caseAppPerson to set.
		 */
		public void setCaseAppPerson(String caseAppPerson) {
			this.caseAppPerson = caseAppPerson;
		}
		/**
		 * @return Returns the caseAppNum.
		 */
		public String getCaseAppNum() {
			return caseAppNum;
		}
		/**
		 * @param caseAppNum The caseAppNum to set.
		 */
		public void setCaseAppNum(String caseAppNum) {
			this.caseAppNum = caseAppNum;
		}
	
		
  	public String getSource() {
  		return source;
  	}
  	public void setSource(String source) {
  		this.source = source;
  	}
  	
  	public String toString(){
	        // The buffer is returned without any field appended, so every instance prints as the
	        // same "SESANCustomCargo:" text.
	        StringBuffer sb = new StringBuffer("SESANCustomCargo:");
	        return sb.toString();
	 }
	    
	 public boolean isCaseDataChanged(ICaseDataChangeCargo icdcc) {
		 // Ignores icdcc, so null and any other cargo both give false.
		 return false;	
	  }

}
