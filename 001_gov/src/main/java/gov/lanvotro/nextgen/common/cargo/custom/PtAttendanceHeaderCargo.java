/*
 * Carries one attendance header row holding a service period date and a vendor id, both as
 * unchecked text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PT_ATTENDANCE_HEADER: a property per column, named as the column in camel case.
 */
public class PtAttendanceHeaderCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PtAttendanceHeader";

	/**
	 * No date parsing happens here, so an invalid or empty service period string is stored as
	 * given.
	 */
	private String servicePrdDt;
	private String vendorId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getServicePrdDt()
	{
		return servicePrdDt;
	}

	public void setServicePrdDt(String servicePrdDt)
	{
		this.servicePrdDt = servicePrdDt;
	}

	public String getVendorId()
	{
		return vendorId;
	}

	public void setVendorId(String vendorId)
	{
		this.vendorId = vendorId;
	}
}
