/*
 * JAXB binding for a remittance record: three required strings (provider ID, license number and
 * service month-year), followed by a list of ProviderRemittanceDetailsTable entries, marshalled in
 * the propOrder sequence through field access.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "CCAPRemittanceAdvice", propOrder = {
			"providerID",
			"providerLicenseNo",
			"serviceMonthYear",
			"providerRemittanceDetailsTable"})	
	
	public class CCAPRemittanceAdvice 
	{	
		@XmlElement(required = true)
		protected String providerID;
		@XmlElement(required = true)
		protected String providerLicenseNo;
		// The service month-year is kept as text; its format is whatever the caller sets.
		@XmlElement(required = true)
		protected String serviceMonthYear;

		// Carries no @XmlElement, so the element takes the field name and is not marked required;
		// each list entry becomes one repeated element.
		protected List<ProviderRemittanceDetailsTable> providerRemittanceDetailsTable;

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
		 * @return the serviceMonthYear
		 */
		public String getServiceMonthYear() {
			return serviceMonthYear;
		}
		/**
		 * @param serviceMonthYear the serviceMonthYear to set
		 */
		public void setServiceMonthYear(String serviceMonthYear) {
			this.serviceMonthYear = serviceMonthYear;
		}
		/**
		 * @return the providerRemittanceDetailsTable
		 */
		public List<ProviderRemittanceDetailsTable> getProviderRemittanceDetailsTable() {
			// The list is created on first access, so callers get an empty list rather than null;
			// entries are added through this returned list.
			if(providerRemittanceDetailsTable == null ) {
				providerRemittanceDetailsTable = new ArrayList<ProviderRemittanceDetailsTable>();
			}
			return providerRemittanceDetailsTable;
		}


		
			}
