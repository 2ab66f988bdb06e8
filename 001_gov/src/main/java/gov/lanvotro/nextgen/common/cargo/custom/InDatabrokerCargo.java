package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_DATABROKER: a property per column, named as the column in camel case.
 */
public class InDatabrokerCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InDatabroker";

	private long caseNum;
	private long dbSequenceNum;
	private String empNum;
	private long indvId;
	private char noCreditReportSw;
	private Timestamp receivedDt;
	private String reportLink;
	private Timestamp requestedDt;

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

	public long getDbSequenceNum()
	{
		return dbSequenceNum;
	}

	public void setDbSequenceNum(long dbSequenceNum)
	{
		this.dbSequenceNum = dbSequenceNum;
	}

	public String getEmpNum()
	{
		return empNum;
	}

	public void setEmpNum(String empNum)
	{
		this.empNum = empNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getNoCreditReportSw()
	{
		return noCreditReportSw;
	}

	public void setNoCreditReportSw(char noCreditReportSw)
	{
		this.noCreditReportSw = noCreditReportSw;
	}

	public Timestamp getReceivedDt()
	{
		return receivedDt;
	}

	public void setReceivedDt(Timestamp receivedDt)
	{
		this.receivedDt = receivedDt;
	}

	public String getReportLink()
	{
		return reportLink;
	}

	public void setReportLink(String reportLink)
	{
		this.reportLink = reportLink;
	}

	public Timestamp getRequestedDt()
	{
		return requestedDt;
	}

	/**
	 * Keeps the caller's Timestamp object itself, so a later setTime call on that object also
	 * changes the value this row returns.
	 */
	public void setRequestedDt(Timestamp requestedDt)
	{
		this.requestedDt = requestedDt;
	}
}
