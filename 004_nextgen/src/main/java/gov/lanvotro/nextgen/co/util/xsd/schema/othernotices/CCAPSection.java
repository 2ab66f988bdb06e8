package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	/**
	 * Holds one person's outstanding item. All four values are Strings marked required only in the
	 * schema, so the due date goes out as formatted, and a null field is left out rather than
	 * written empty.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "CCAPSection", propOrder = {
			"personName",
			"dueDate",
			"informationNeeded",
			"proofRequired"})	
	
	public class CCAPSection 
	{	
		@XmlElement(required = true)
		protected String personName;
		@XmlElement(required = true)
		protected String dueDate;
		@XmlElement(required = true)
		protected String informationNeeded;
		@XmlElement(required = true)
		protected String proofRequired;
		/**
		 * @return the personName
		 */
		public String getPersonName() {
			return personName;
		}
		/**
		 * @param personName the personName to set
		 */
		public void setPersonName(String personName) {
			this.personName = personName;
		}
		/**
		 * @return the dueDate
		 */
		public String getDueDate() {
			return dueDate;
		}
		/**
		 * @param dueDate the dueDate to set
		 */
		public void setDueDate(String dueDate) {
			this.dueDate = dueDate;
		}
		/**
		 * @return the informationNeeded
		 */
		public String getInformationNeeded() {
			return informationNeeded;
		}
		/**
		 * @param informationNeeded the informationNeeded to set
		 */
		public void setInformationNeeded(String informationNeeded) {
			this.informationNeeded = informationNeeded;
		}
		/**
		 * @return the proofRequired
		 */
		public String getProofRequired() {
			return proofRequired;
		}
		/**
		 * @param proofRequired the proofRequired to set
		 */
		public void setProofRequired(String proofRequired) {
			this.proofRequired = proofRequired;
		}	
	}
