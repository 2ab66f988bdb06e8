/*
 * Extends InJobserviceUibCargo with a dobDt column and redeclares every parent field under the
 * same name. The accessors here override the parent's and read and write only these redeclared
 * fields. Through any reference to an InJobserviceUibCustomCargo, even one typed as the parent,
 * values therefore live in these fields, and these accessors never reach the parent's private
 * fields of the same names.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_JOBSERVICE_UIB_CUSTOM: a property per column, named as the column in camel case.
 */
public class InJobserviceUibCustomCargo extends InJobserviceUibCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE below overrides the parent's, so an instance reports this TYPE string and not the
	 * parent's.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCustom";

	/**
	 * dobDt is the only column not found in the parent; it is a String with no date parsing.
	 */
	private String dobDt;
	private long indvId;
	private String rowid;
	private String sequenceNum;
	private double uibAmount;
	private String uibFirstName;
	private String uibMiddleInitial;
	/**
	 * getUibPayDate hands back this stored Timestamp reference, not a copy.
	 */
	private Timestamp uibPayDate;
	private long uibSsn;
	private String uibSurname;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public double getUibAmount()
	{
		return uibAmount;
	}

	public void setUibAmount(double uibAmount)
	{
		this.uibAmount = uibAmount;
	}

	public String getUibFirstName()
	{
		return uibFirstName;
	}

	public void setUibFirstName(String uibFirstName)
	{
		this.uibFirstName = uibFirstName;
	}

	public String getUibMiddleInitial()
	{
		return uibMiddleInitial;
	}

	public void setUibMiddleInitial(String uibMiddleInitial)
	{
		this.uibMiddleInitial = uibMiddleInitial;
	}

	public Timestamp getUibPayDate()
	{
		return uibPayDate;
	}

	public void setUibPayDate(Timestamp uibPayDate)
	{
		this.uibPayDate = uibPayDate;
	}

	public long getUibSsn()
	{
		return uibSsn;
	}

	public void setUibSsn(long uibSsn)
	{
		this.uibSsn = uibSsn;
	}

	public String getUibSurname()
	{
		return uibSurname;
	}

	public void setUibSurname(String uibSurname)
	{
		this.uibSurname = uibSurname;
	}
}
