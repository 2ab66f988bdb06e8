/*
 * Carries one DC_TOA_CMPAS_DETAILS row: the individual, a service id, an effective period,
 * discovery and report times and a set of switch fields. Every setter stores its argument and
 * every getter returns it, with no rules across fields. Values therefore stay exactly as callers
 * set them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_CMPAS_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaCmpasDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetails";

	/**
	 * These char switches read char 0 on a new instance until their setters run.
	 */
	private char assistanceWithCareSw;
	private char careWithoutCompSw;
	/**
	 * A primitive long: when unset it reads 0, never null.
	 */
	private long consumerMngedServId;
	private char disabPermanentSw;
	/**
	 * discoveryDt, reportDt and the effective dates are independent Timestamps that may each be
	 * null. No order between them is checked.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private char physicianDisabStmtSw;
	private Timestamp reportDt;
	private char selfDirectCareSw;
	/**
	 * Unlike the char timelySw in the other detail cargos here, this one is a String. It can be
	 * null or hold more than one character, and code copying between them has to convert.
	 */
	private String timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAssistanceWithCareSw()
	{
		return assistanceWithCareSw;
	}

	public void setAssistanceWithCareSw(char assistanceWithCareSw)
	{
		this.assistanceWithCareSw = assistanceWithCareSw;
	}

	public char getCareWithoutCompSw()
	{
		return careWithoutCompSw;
	}

	public void setCareWithoutCompSw(char careWithoutCompSw)
	{
		this.careWithoutCompSw = careWithoutCompSw;
	}

	public long getConsumerMngedServId()
	{
		return consumerMngedServId;
	}

	public void setConsumerMngedServId(long consumerMngedServId)
	{
		this.consumerMngedServId = consumerMngedServId;
	}

	public char getDisabPermanentSw()
	{
		return disabPermanentSw;
	}

	public void setDisabPermanentSw(char disabPermanentSw)
	{
		this.disabPermanentSw = disabPermanentSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getPhysicianDisabStmtSw()
	{
		return physicianDisabStmtSw;
	}

	public void setPhysicianDisabStmtSw(char physicianDisabStmtSw)
	{
		this.physicianDisabStmtSw = physicianDisabStmtSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getSelfDirectCareSw()
	{
		return selfDirectCareSw;
	}

	public void setSelfDirectCareSw(char selfDirectCareSw)
	{
		this.selfDirectCareSw = selfDirectCareSw;
	}

	/**
	 * Returns the String as stored, possibly null.
	 */
	public String getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(String timelySw)
	{
		this.timelySw = timelySw;
	}
}
