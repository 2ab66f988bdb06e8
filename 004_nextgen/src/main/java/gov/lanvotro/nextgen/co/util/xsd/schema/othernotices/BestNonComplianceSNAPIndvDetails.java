/*
 * JAXB binding for one person's entry under BestNonComplianceSNAP: four required string elements,
 * name, reason, comments and compliance due date, written in that order through field access.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "bestNonComplianceSNAPIndvDetails", propOrder = {
				"ncIndvName",
				"ncReason",
				"ncComments",
				"ncComplianceDueDate" })	
	public class BestNonComplianceSNAPIndvDetails{
		// All four elements are marked required in the mapping, yet the fields start null and the
		// setters store any value, null included, without checks.
		@XmlElement(required = true)
		protected String ncIndvName;
		@XmlElement(required = true)
		protected String ncReason;
		@XmlElement(required = true)
		protected String ncComments ;
		// The due date is plain text, so its format is whatever the caller sets; nothing here
		// parses or checks it.
		@XmlElement(required = true)
		protected String ncComplianceDueDate;
		
		public String getNcIndvName() {
			return ncIndvName;
		}
		public void setNcIndvName(String ncIndvName) {
			this.ncIndvName = ncIndvName;
		}
		public String getNcReason() {
			return ncReason;
		}
		public void setNcReason(String ncReason) {
			this.ncReason = ncReason;
		}
		public String getNcComments() {
			return ncComments;
		}
		public void setNcComments(String ncComments) {
			this.ncComments = ncComments;
		}
		public String getNcComplianceDueDate() {
			return ncComplianceDueDate;
		}
		public void setNcComplianceDueDate(String ncComplianceDueDate) {
			this.ncComplianceDueDate = ncComplianceDueDate;
		}
	}
