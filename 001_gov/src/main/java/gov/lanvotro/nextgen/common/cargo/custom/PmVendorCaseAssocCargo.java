/*
 * Carries one vendor-to-case association row: identifiers for the case, individual, billing and
 * vendor, timestamps for the assignment, work and effective periods, and several service and
 * payment type codes. Each property is set and read on its own. Nothing here derives one value
 * from another or checks that a begin timestamp precedes its end timestamp. Primitive long fields
 * default to 0 while object fields default to null, so a new instance can show a missing value
 * only through the object-typed properties.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_VENDOR_CASE_ASSOC: a property per column, named as the column in camel case.
 */
public class PmVendorCaseAssocCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed version id, so Java serialization does not derive one from the field list; adding or
	 * removing fields leaves the id at 1.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssoc";

	private String approvedFuelType;
	/**
	 * These timestamps are mutable objects held by reference, and the getters return the same
	 * instance, so changing a returned value also changes this cargo.
	 */
	private Timestamp assignBegDt;
	private Timestamp assignEndDt;
	private String authPeriod;
	private long billingNumber;
	/**
	 * caseNum and indvId are primitive longs, so passing a null Long to their setters throws
	 * NullPointerException during unboxing.
	 */
	private long caseNum;
	private Timestamp effBeginDt;
	private String emergencyServiceType;
	private String fiscalYear;
	private long indvId;
	private String liheapServiceType;
	private String name;
	private String paymentType;
	private String premiumServiceType;
	/**
	 * A text switch rather than a boolean; values are stored unchecked.
	 */
	private String referralSw;
	/**
	 * The only Integer wrapper among the identifiers, so unlike the long ids it can hold null to
	 * mark an absent vendor id.
	 */
	private Integer spacesVendorId;
	private long vendorCaseAssocId;
	private String vendorFirstName;
	private String vendorLastName;
	private String vendorName;
	private String vendorType;
	private Timestamp workEndDt;
	private Timestamp workStartDt;

	/**
	 * Returns a fixed name built from the package and the table name without the Cargo suffix, not
	 * the runtime class name.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getApprovedFuelType()
	{
		return approvedFuelType;
	}

	public void setApprovedFuelType(String approvedFuelType)
	{
		this.approvedFuelType = approvedFuelType;
	}

	public Timestamp getAssignBegDt()
	{
		return assignBegDt;
	}

	public void setAssignBegDt(Timestamp assignBegDt)
	{
		this.assignBegDt = assignBegDt;
	}

	public Timestamp getAssignEndDt()
	{
		return assignEndDt;
	}

	public void setAssignEndDt(Timestamp assignEndDt)
	{
		this.assignEndDt = assignEndDt;
	}

	public String getAuthPeriod()
	{
		return authPeriod;
	}

	public void setAuthPeriod(String authPeriod)
	{
		this.authPeriod = authPeriod;
	}

	public long getBillingNumber()
	{
		return billingNumber;
	}

	public void setBillingNumber(long billingNumber)
	{
		this.billingNumber = billingNumber;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEmergencyServiceType()
	{
		return emergencyServiceType;
	}

	public void setEmergencyServiceType(String emergencyServiceType)
	{
		this.emergencyServiceType = emergencyServiceType;
	}

	public String getFiscalYear()
	{
		return fiscalYear;
	}

	public void setFiscalYear(String fiscalYear)
	{
		this.fiscalYear = fiscalYear;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLiheapServiceType()
	{
		return liheapServiceType;
	}

	public void setLiheapServiceType(String liheapServiceType)
	{
		this.liheapServiceType = liheapServiceType;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getPaymentType()
	{
		return paymentType;
	}

	public void setPaymentType(String paymentType)
	{
		this.paymentType = paymentType;
	}

	public String getPremiumServiceType()
	{
		return premiumServiceType;
	}

	public void setPremiumServiceType(String premiumServiceType)
	{
		this.premiumServiceType = premiumServiceType;
	}

	public String getReferralSw()
	{
		return referralSw;
	}

	public void setReferralSw(String referralSw)
	{
		this.referralSw = referralSw;
	}

	/**
	 * May return null, so unboxing the result into an int throws NullPointerException.
	 */
	public Integer getSpacesVendorId()
	{
		return spacesVendorId;
	}

	public void setSpacesVendorId(Integer spacesVendorId)
	{
		this.spacesVendorId = spacesVendorId;
	}

	public long getVendorCaseAssocId()
	{
		return vendorCaseAssocId;
	}

	public void setVendorCaseAssocId(long vendorCaseAssocId)
	{
		this.vendorCaseAssocId = vendorCaseAssocId;
	}

	public String getVendorFirstName()
	{
		return vendorFirstName;
	}

	public void setVendorFirstName(String vendorFirstName)
	{
		this.vendorFirstName = vendorFirstName;
	}

	public String getVendorLastName()
	{
		return vendorLastName;
	}

	public void setVendorLastName(String vendorLastName)
	{
		this.vendorLastName = vendorLastName;
	}

	public String getVendorName()
	{
		return vendorName;
	}

	public void setVendorName(String vendorName)
	{
		this.vendorName = vendorName;
	}

	public String getVendorType()
	{
		return vendorType;
	}

	public void setVendorType(String vendorType)
	{
		this.vendorType = vendorType;
	}

	public Timestamp getWorkEndDt()
	{
		return workEndDt;
	}

	public void setWorkEndDt(Timestamp workEndDt)
	{
		this.workEndDt = workEndDt;
	}

	public Timestamp getWorkStartDt()
	{
		return workStartDt;
	}

	/**
	 * Stores the reference as given, without copying it or comparing it with workEndDt.
	 */
	public void setWorkStartDt(Timestamp workStartDt)
	{
		this.workStartDt = workStartDt;
	}
}
