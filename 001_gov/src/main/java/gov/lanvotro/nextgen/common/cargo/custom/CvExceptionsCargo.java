/*
 * Records one exception raised while loading data: the case number, an identifier of the data
 * load, a text description and a load sequence number, all stored and returned as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_EXCEPTIONS: a property per column, named as the column in camel case.
 */
public class CvExceptionsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvExceptions";

	/**
	 * Primitive longs: caseNum and ldsSequence read 0 when unset, so a record tied to no
	 * particular case cannot be told from one for case 0.
	 */
	private long caseNum;
	private String dataLoadIdentifier;
	private String exceptionDetails;
	private long ldsSequence;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getDataLoadIdentifier()
	{
		return dataLoadIdentifier;
	}

	public void setDataLoadIdentifier(String dataLoadIdentifier)
	{
		this.dataLoadIdentifier = dataLoadIdentifier;
	}

	public String getExceptionDetails()
	{
		return exceptionDetails;
	}

	public void setExceptionDetails(String exceptionDetails)
	{
		this.exceptionDetails = exceptionDetails;
	}

	public long getLdsSequence()
	{
		return ldsSequence;
	}

	public void setLdsSequence(long ldsSequence)
	{
		this.ldsSequence = ldsSequence;
	}
}
