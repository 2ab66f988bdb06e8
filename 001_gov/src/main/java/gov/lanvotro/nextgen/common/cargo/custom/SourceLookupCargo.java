/*
 * Describes one source lookup entry as a serializable bean built on AuditType1Cargo. It holds a
 * source name, the data elements it returns, a local-or-state marker, a response time, a sequence
 * number and a void switch.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of SOURCE_LOOKUP: a property per column, named as the column in camel case.
 */
public class SourceLookupCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SourceLookup";

	private String dataElementsReceived;
	private String localorstate;
	/**
	 * A primitive int with no unit fixed here; an unset value reads as 0.
	 */
	private int responseTime;
	/**
	 * A Long, so unlike responseTime it can be null when no sequence has been assigned.
	 */
	private Long sequenceNum;
	private String sourceName;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDataElementsReceived()
	{
		return dataElementsReceived;
	}

	public void setDataElementsReceived(String dataElementsReceived)
	{
		this.dataElementsReceived = dataElementsReceived;
	}

	public String getLocalorstate()
	{
		return localorstate;
	}

	public void setLocalorstate(String localorstate)
	{
		this.localorstate = localorstate;
	}

	public int getResponseTime()
	{
		return responseTime;
	}

	public void setResponseTime(int responseTime)
	{
		this.responseTime = responseTime;
	}

	public Long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(Long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getSourceName()
	{
		return sourceName;
	}

	public void setSourceName(String sourceName)
	{
		this.sourceName = sourceName;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
