/*
 * Holds one row of the V_PT_ATTENDANCE_SEARCH view. Setters store their arguments unchanged and
 * getters return them. The two int fields read as 0 when never set, and the other two fields are
 * Strings that read as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PT_ATTENDANCE_SEARCH: a property per column, named as the column in camel case.
 */
public class VPtAttendanceSearchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name without the "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPtAttendanceSearch";

	private String countyCd;
	/**
	 * The fiscal year is a plain int with no range check, and 0 also means not set.
	 */
	private int fiscalYearDt;
	/**
	 * The service period is text and is not parsed, so its format is whatever the caller stored.
	 */
	private String servicePrdDt;
	private int vendorId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public int getFiscalYearDt()
	{
		return fiscalYearDt;
	}

	public void setFiscalYearDt(int fiscalYearDt)
	{
		this.fiscalYearDt = fiscalYearDt;
	}

	public String getServicePrdDt()
	{
		return servicePrdDt;
	}

	public void setServicePrdDt(String servicePrdDt)
	{
		this.servicePrdDt = servicePrdDt;
	}

	public int getVendorId()
	{
		return vendorId;
	}

	public void setVendorId(int vendorId)
	{
		this.vendorId = vendorId;
	}
}
