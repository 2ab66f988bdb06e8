/*
 * Holds the values of one row as plain fields that callers read and write through matching getter
 * and setter pairs, with no checks or conversion. It builds on FnOfficeFndgSourceCargo and adds
 * the five values declared below.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * One row of FN_OFFICE_FNDG_SOURCE_CUSTOM: a property per column, named as the column in camel case.
 */
public class FnOfficeFndgSourceCustomCargo extends FnOfficeFndgSourceCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this package-qualified class name without its "Cargo" suffix, and every
	 * instance returns the same constant.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceCustom";

	private String budgetline;
	private Timestamp effEndDt;
	/**
	 * This is a primitive int, so a value that was never set reads as 0 and cannot be told apart
	 * from a stored 0.
	 */
	private int fndgsourcecode;
	private String locality;
	/**
	 * This is a raw List, so its element type is not checked at compile time. The setter keeps the
	 * caller's reference and the getter hands back that same object, so a change made through
	 * either one is seen by both. Serializing this cargo also needs the list and each of its
	 * elements to be serializable.
	 */
	private List offices;

	public String getTYPE()
	{
		return TYPE;
	}





	public String getBudgetline()
	{
		return budgetline;
	}

	public void setBudgetline(String budgetline)
	{
		this.budgetline = budgetline;
	}





	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}



	public int getFndgsourcecode()
	{
		return fndgsourcecode;
	}

	public void setFndgsourcecode(int fndgsourcecode)
	{
		this.fndgsourcecode = fndgsourcecode;
	}





	public String getLocality()
	{
		return locality;
	}

	public void setLocality(String locality)
	{
		this.locality = locality;
	}



	public List getOffices()
	{
		return offices;
	}

	public void setOffices(List offices)
	{
		this.offices = offices;
	}
}
