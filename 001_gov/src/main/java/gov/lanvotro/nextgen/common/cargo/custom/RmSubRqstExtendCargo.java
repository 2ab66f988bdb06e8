/*
 * Holds the outcome flags for a change request as a mutable bean, namely duplicate, ignored,
 * new-started and processed, plus its change type and status. Every field except rmcTrackId is a
 * String and so defaults to null. The accessors do no checks, so any combination of flags can be
 * stored.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RM_SUB_RQST_EXTEND: a property per column, named as the column in camel case.
 */
public class RmSubRqstExtendCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstExtend";

	/**
	 * The four flags are independent Strings, and no setter clears or sets another.
	 */
	private String duplicateFlag;
	private String ignoredFlag;
	private String newStartedFlag;
	private String processedFlag;
	private String rmcChangeTypeCd;
	/**
	 * A long here, unlike the String rmcTrackId in RmSubRqstCargo.
	 */
	private long rmcTrackId;
	/**
	 * A String, while RmSubRqstCargo holds its statusCd as a char.
	 */
	private String statusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDuplicateFlag()
	{
		return duplicateFlag;
	}

	public void setDuplicateFlag(String duplicateFlag)
	{
		this.duplicateFlag = duplicateFlag;
	}

	public String getIgnoredFlag()
	{
		return ignoredFlag;
	}

	public void setIgnoredFlag(String ignoredFlag)
	{
		this.ignoredFlag = ignoredFlag;
	}

	public String getNewStartedFlag()
	{
		return newStartedFlag;
	}

	public void setNewStartedFlag(String newStartedFlag)
	{
		this.newStartedFlag = newStartedFlag;
	}

	public String getProcessedFlag()
	{
		return processedFlag;
	}

	public void setProcessedFlag(String processedFlag)
	{
		this.processedFlag = processedFlag;
	}

	public String getRmcChangeTypeCd()
	{
		return rmcChangeTypeCd;
	}

	public void setRmcChangeTypeCd(String rmcChangeTypeCd)
	{
		this.rmcChangeTypeCd = rmcChangeTypeCd;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}
}
