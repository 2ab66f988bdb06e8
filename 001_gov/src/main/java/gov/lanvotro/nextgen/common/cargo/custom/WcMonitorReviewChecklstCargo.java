/*
 * Links a monitor sequence number and an individual id with two one-character switches, details
 * collected and void, in a serializable bean on AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_MONITOR_REVIEW_CHECKLST: a property per column, named as the column in camel case.
 */
public class WcMonitorReviewChecklstCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcMonitorReviewChecklst";

	/**
	 * A primitive char holds char value 0 until set, so an unset switch equals no letter code.
	 */
	private char detailsCollectedSw;
	private long indvId;
	/**
	 * Same name and type as the key field in WcMonitorReviewCargo.
	 */
	private long monitorSeqNum;
	/**
	 * Also char value 0 until set; the setter accepts any character.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getDetailsCollectedSw()
	{
		return detailsCollectedSw;
	}

	public void setDetailsCollectedSw(char detailsCollectedSw)
	{
		this.detailsCollectedSw = detailsCollectedSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getMonitorSeqNum()
	{
		return monitorSeqNum;
	}

	public void setMonitorSeqNum(long monitorSeqNum)
	{
		this.monitorSeqNum = monitorSeqNum;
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
