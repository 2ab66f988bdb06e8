/*
 * Holds one change request under a tracking id, with change type, change sequence number and
 * status, as a mutable bean with plain accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RM_SUB_RQST: a property per column, named as the column in camel case.
 */
public class RmSubRqstCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmSubRqst";

	/**
	 * A String that stays null until set.
	 */
	private String changeTypeCd;
	/**
	 * Defaults to 0, so an unset sequence number cannot be told apart from 0.
	 */
	private long rmcChangeSeqNum;
	/**
	 * A String here, while RmRqstCargo and RmSubRqstExtendCargo use a long for the same name.
	 */
	private String rmcTrackId;
	private char statusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getChangeTypeCd()
	{
		return changeTypeCd;
	}

	public void setChangeTypeCd(String changeTypeCd)
	{
		this.changeTypeCd = changeTypeCd;
	}

	public long getRmcChangeSeqNum()
	{
		return rmcChangeSeqNum;
	}

	public void setRmcChangeSeqNum(long rmcChangeSeqNum)
	{
		this.rmcChangeSeqNum = rmcChangeSeqNum;
	}

	public String getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(String rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public char getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(char statusCd)
	{
		this.statusCd = statusCd;
	}
}
