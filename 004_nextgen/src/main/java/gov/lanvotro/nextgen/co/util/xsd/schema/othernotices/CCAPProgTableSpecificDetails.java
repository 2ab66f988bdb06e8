package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	/**
	 * The schema type name is in lower camel case even though the class name starts with capitals.
	 * Output order is fixed by propOrder, which lists field names.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "ccapProgTableSpecificDetails", propOrder = { 
			"claimID", 
			"benPeriod", 
			"benRecieved", 
			"correctBenefit",
			"ttlAmt",
			"claimType", 
			"claimReason", 
			"childName", 
			"amtOverpaid",
			"ccapipvClaim",
			"benReducedPercentage" })	
	
	public class CCAPProgTableSpecificDetails 
	{	
		@XmlElement(required = true)
		protected String claimID;
		// The name attribute writes this element as BenPeriod with a leading capital. propOrder
		// still refers to the field name, so renaming the field means updating propOrder, while
		// the XML name stays the same.
		@XmlElement(name = "BenPeriod", required = true)
		protected String benPeriod;
		// Written with the exact spelling BenRecieved given here, so changing either the attribute
		// or the field alters the XML in different ways.
		@XmlElement(name = "BenRecieved", required = true)
		protected String benRecieved;
		@XmlElement(required = true)
		protected String correctBenefit;
		// ttlAmt, amtOverpaid and benReducedPercentage are Strings. No total or percentage is
		// derived from the other amounts here, so the caller must keep them consistent.
		@XmlElement(required = true)
		protected String ttlAmt;
		@XmlElement(required = true)
		protected String claimType;
		@XmlElement(required = true)
		protected String claimReason;
		@XmlElement(required = true)
		protected String childName;
		@XmlElement(required = true)
		protected String amtOverpaid;
		@XmlElement(required = true)
		protected String ccapipvClaim;
		@XmlElement(required = true)
		protected String benReducedPercentage;
		
		
		/**
		 * @return the claimID
		 */
		public String getClaimID() {
			return claimID;
		}
		/**
		 * @param claimID the claimID to set
		 */
		public void setClaimID(String claimID) {
			this.claimID = claimID;
		}
		/**
		 * @return the benPeriod
		 */
		public String getBenPeriod() {
			return benPeriod;
		}
		/**
		 * @param benPeriod the benPeriod to set
		 */
		public void setBenPeriod(String benPeriod) {
			this.benPeriod = benPeriod;
		}
		/**
		 * @return the benRecieved
		 */
		public String getBenRecieved() {
			return benRecieved;
		}
		/**
		 * @param benRecieved the benRecieved to set
		 */
		public void setBenRecieved(String benRecieved) {
			this.benRecieved = benRecieved;
		}
		/**
		 * @return the correctBenefit
		 */
		public String getCorrectBenefit() {
			return correctBenefit;
		}
		/**
		 * @param correctBenefit the correctBenefit to set
		 */
		public void setCorrectBenefit(String correctBenefit) {
			this.correctBenefit = correctBenefit;
		}
		/**
		 * @return the ttlAmt
		 */
		public String getTtlAmt() {
			return ttlAmt;
		}
		/**
		 * @param ttlAmt the ttlAmt to set
		 */
		public void setTtlAmt(String ttlAmt) {
			this.ttlAmt = ttlAmt;
		}
		/**
		 * @return the claimType
		 */
		public String getClaimType() {
			return claimType;
		}
		/**
		 * @param claimType the claimType to set
		 */
		public void setClaimType(String claimType) {
			this.claimType = claimType;
		}
		/**
		 * @return the claimReason
		 */
		public String getClaimReason() {
			return claimReason;
		}
		/**
		 * @param claimReason the claimReason to set
		 */
		public void setClaimReason(String claimReason) {
			this.claimReason = claimReason;
		}
		/**
		 * @return the childName
		 */
		public String getChildName() {
			return childName;
		}
		/**
		 * @param childName the childName to set
		 */
		public void setChildName(String childName) {
			this.childName = childName;
		}
		/**
		 * @return the amtOverpaid
		 */
		public String getAmtOverpaid() {
			return amtOverpaid;
		}
		/**
		 * @param amtOverpaid the amtOverpaid to set
		 */
		public void setAmtOverpaid(String amtOverpaid) {
			this.amtOverpaid = amtOverpaid;
		}
		/**
		 * @return the ccapipvClaim
		 */
		public String getCcapipvClaim() {
			return ccapipvClaim;
		}
		/**
		 * @param ccapipvClaim the ccapipvClaim to set
		 */
		public void setCcapipvClaim(String ccapipvClaim) {
			this.ccapipvClaim = ccapipvClaim;
		}
		/**
		 * @return the benReducedPercentage
		 */
		public String getBenReducedPercentage() {
			return benReducedPercentage;
		}
		/**
		 * @param benReducedPercentage the benReducedPercentage to set
		 */
		public void setBenReducedPercentage(String benReducedPercentage) {
			this.benReducedPercentage = benReducedPercentage;
		}
		
			}
