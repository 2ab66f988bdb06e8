/*
 * Holds the criteria for an enrollment search as five mutable string properties, each set and read
 * through a plain accessor pair. Two of them form a from and to pair of begin dates. Nothing here
 * parses those dates or checks that the from value is not after the to value, so callers must
 * validate the range themselves.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ENROLLMENT_SEARCH: a property per column, named as the column in camel case.
 */
public class EnrollmentSearchCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Java serialization compares this id, so changing it stops earlier serialized instances from
	 * loading.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EnrollmentSearch";

	/**
	 * Dates are kept as text in whatever format the caller supplies. A null bound is stored
	 * unchanged and gives no default range.
	 */
	private String enrollBeginFromDate;
	private String enrollBeginToDate;
	private String enrollStatus;
	private String programName;
	private String serviceCounty;

	/**
	 * Returns the class constant regardless of which criteria are set.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getEnrollBeginFromDate()
	{
		return enrollBeginFromDate;
	}

	public void setEnrollBeginFromDate(String enrollBeginFromDate)
	{
		this.enrollBeginFromDate = enrollBeginFromDate;
	}

	public String getEnrollBeginToDate()
	{
		return enrollBeginToDate;
	}

	public void setEnrollBeginToDate(String enrollBeginToDate)
	{
		this.enrollBeginToDate = enrollBeginToDate;
	}

	public String getEnrollStatus()
	{
		return enrollStatus;
	}

	public void setEnrollStatus(String enrollStatus)
	{
		this.enrollStatus = enrollStatus;
	}

	public String getProgramName()
	{
		return programName;
	}

	public void setProgramName(String programName)
	{
		this.programName = programName;
	}

	public String getServiceCounty()
	{
		return serviceCounty;
	}

	public void setServiceCounty(String serviceCounty)
	{
		this.serviceCounty = serviceCounty;
	}
}
