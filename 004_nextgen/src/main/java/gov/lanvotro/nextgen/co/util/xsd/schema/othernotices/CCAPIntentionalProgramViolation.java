package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	/**
	 * The schema type name here matches the class name, including its capitals. Element order
	 * follows propOrder, not the order of the accessors below.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "CCAPIntentionalProgramViolation", propOrder = {
			"providerID",
			"providerName",
			"providerLicenseNo",
			"ipvLevel",
			"ipvPeriod",
			"ipvStartDate",
			"ipvEndDate",
			"isThirdIPV"})	
	
	public class CCAPIntentionalProgramViolation 
	{	
		@XmlElement(required = true)
		protected String providerID;
		@XmlElement(required = true)
		protected String providerName;
		@XmlElement(required = true)
		protected String providerLicenseNo;
		// Level, period and both dates are free-form Strings. Nothing here checks that the end
		// date follows the start date or that the period agrees with them.
		@XmlElement(required = true)
		protected String ipvLevel;
		@XmlElement(required = true)
		protected String ipvPeriod;
		@XmlElement(required = true)
		protected String ipvStartDate;
		@XmlElement(required = true)
		protected String ipvEndDate;
		// isThirdIPV is a String, not a boolean, so any text the caller sets is written as-is. A
		// null value leaves the element out instead of defaulting to false.
		@XmlElement(required = true)
		protected String isThirdIPV;

		/**
		 * @return the providerID
		 */
		public String getProviderID() {
			return providerID;
		}
		/**
		 * @param providerID the providerID to set
		 */
		public void setProviderID(String providerID) {
			this.providerID = providerID;
		}
		/**
		 * @return the providerName
		 */
		public String getProviderName() {
			return providerName;
		}
		/**
		 * @param providerName the providerName to set
		 */
		public void setProviderName(String providerName) {
			this.providerName = providerName;
		}
		/**
		 * @return the providerLicenseNo
		 */
		public String getProviderLicenseNo() {
			return providerLicenseNo;
		}
		/**
		 * @param providerLicenseNo the providerLicenseNo to set
		 */
		public void setProviderLicenseNo(String providerLicenseNo) {
			this.providerLicenseNo = providerLicenseNo;
		}
		/**
		 * @return the ipvLevel
		 */
		public String getIpvLevel() {
			return ipvLevel;
		}
		/**
		 * @param ipvLevel the ipvLevel to set
		 */
		public void setIpvLevel(String ipvLevel) {
			this.ipvLevel = ipvLevel;
		}
		/**
		 * @return the ipvPeriod
		 */
		public String getIpvPeriod() {
			return ipvPeriod;
		}
		/**
		 * @param ipvPeriod the ipvPeriod to set
		 */
		public void setIpvPeriod(String ipvPeriod) {
			this.ipvPeriod = ipvPeriod;
		}
		/**
		 * @return the ipvStartDate
		 */
		public String getIpvStartDate() {
			return ipvStartDate;
		}
		/**
		 * @param ipvStartDate the ipvStartDate to set
		 */
		public void setIpvStartDate(String ipvStartDate) {
			this.ipvStartDate = ipvStartDate;
		}
		/**
		 * @return the ipvEndDate
		 */
		public String getIpvEndDate() {
			return ipvEndDate;
		}
		/**
		 * @param ipvEndDate the ipvEndDate to set
		 */
		public void setIpvEndDate(String ipvEndDate) {
			this.ipvEndDate = ipvEndDate;
		}
		/**
		 * @return the isThirdIPV
		 */
		public String getIsThirdIPV() {
			return isThirdIPV;
		}
		/**
		 * @param isThirdIPV the isThirdIPV to set
		 */
		public void setIsThirdIPV(String isThirdIPV) {
			this.isThirdIPV = isThirdIPV;
		}
			}
