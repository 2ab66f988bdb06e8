/*
 * JAXB binding that pairs a list of per-person BestNonComplianceSNAPIndvDetails entries with a
 * required ncIsSNAP string, marshalled in that element order through field access.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "bestNonComplianceSNAP", propOrder = {
			"bestNonComplianceSNAPIndvDetails",
			"ncIsSNAP"			 })	
	public class BestNonComplianceSNAP {
	
		
		// Carries no @XmlElement, so the element takes the field name and is not marked required.
		protected List<BestNonComplianceSNAPIndvDetails> bestNonComplianceSNAPIndvDetails;
		@XmlElement(required = true)
		protected String ncIsSNAP;
		
		// Builds the list on first call; entries are added through the returned list itself.
		public List<BestNonComplianceSNAPIndvDetails> getBestNonComplianceSNAPIndvDetails(){
			if(bestNonComplianceSNAPIndvDetails == null){
				bestNonComplianceSNAPIndvDetails = new ArrayList<BestNonComplianceSNAPIndvDetails>();
			}
			return this.bestNonComplianceSNAPIndvDetails;
		}
		public String getNcIsSNAP() {
			return ncIsSNAP;
		}
		public void setNcIsSNAP(String ncIsSNAP) {
			this.ncIsSNAP = ncIsSNAP;
		}
}
