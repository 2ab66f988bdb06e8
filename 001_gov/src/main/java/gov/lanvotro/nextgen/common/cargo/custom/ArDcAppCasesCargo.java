/*
 * Holds four AR_DC_APP_CASES columns as bean properties on AbstractType1Cargo.
 * ArApplicationForAidCargo extends it and overrides the accessors for appNum, applicationStatusCd
 * and applicationStatusDt with its own fields. It inherits the rowid accessors, so rowid is the
 * one field here that an instance of that subclass still reads and writes.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AR_DC_APP_CASES: a property per column, named as the column in camel case.
 */
public class ArDcAppCasesCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCases";

	private String appNum;
	private String applicationStatusCd;
	/**
	 * The setter keeps the caller's Timestamp object rather than a copy.
	 */
	private Timestamp applicationStatusDt;
	/**
	 * rowid is a String and null until setRowid is called.
	 */
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public String getApplicationStatusCd()
	{
		return applicationStatusCd;
	}

	public void setApplicationStatusCd(String applicationStatusCd)
	{
		this.applicationStatusCd = applicationStatusCd;
	}

	public Timestamp getApplicationStatusDt()
	{
		return applicationStatusDt;
	}

	public void setApplicationStatusDt(Timestamp applicationStatusDt)
	{
		this.applicationStatusDt = applicationStatusDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
