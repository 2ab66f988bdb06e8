/*
 * Holds a WC_FEDERAL_HOLIDAYS_CUSTOM record in a serializable AuditType0Cargo bean with two
 * Strings, holiday and holidayDetails.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_FEDERAL_HOLIDAYS_CUSTOM: a property per column, named as the column in camel case.
 */
public class WcFederalHolidaysCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcFederalHolidaysCustom";

	/**
	 * holiday is a String, not a date type, so nothing here parses or checks its format, and both
	 * fields stay null until their setters run.
	 */
	private String holiday;
	private String holidayDetails;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getHoliday()
	{
		return holiday;
	}

	public void setHoliday(String holiday)
	{
		this.holiday = holiday;
	}

	public String getHolidayDetails()
	{
		return holidayDetails;
	}

	public void setHolidayDetails(String holidayDetails)
	{
		this.holidayDetails = holidayDetails;
	}
}
