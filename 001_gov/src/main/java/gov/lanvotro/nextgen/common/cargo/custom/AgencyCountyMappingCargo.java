/*
 * Holds two text values, an agency code and a program, each read and written through its own
 * getter and setter with no checks, so either may be null or empty.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AGENCY_COUNTY_MAPPING: a property per column, named as the column in camel case.
 */
public class AgencyCountyMappingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AgencyCountyMapping";

	private String agencyCd;
	/**
	 * The program value is a String like agencyCd and accepts any text, with no code list enforced
	 * here.
	 */
	private String program;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgencyCd()
	{
		return agencyCd;
	}

	public void setAgencyCd(String agencyCd)
	{
		this.agencyCd = agencyCd;
	}

	public String getProgram()
	{
		return program;
	}

	public void setProgram(String program)
	{
		this.program = program;
	}
}
