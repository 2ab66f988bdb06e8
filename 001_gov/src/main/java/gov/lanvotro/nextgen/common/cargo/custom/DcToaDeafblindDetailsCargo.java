/*
 * Carries one DC_TOA_DEAFBLIND_DETAILS row: the individual, a record id, an effective period,
 * discovery and report times and several char switches. Setters store values unchanged and getters
 * return them, so no rule ties the switches, dates or ids together.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_DEAFBLIND_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaDeafblindDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetails";

	/**
	 * Each char switch in this class reads char 0 on a new instance, which differs from any letter
	 * a caller might test for, until its setter runs.
	 */
	private char additionalDisabilitySw;
	private char blindDeafSw;
	/**
	 * Timestamp fields start null. Getters return the stored object, so changes made through a
	 * returned Timestamp also alter this cargo.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char impairmentSw;
	private long indvId;
	private Timestamp reportDt;
	private char texasDeptResponsibleSw;
	private char timelySw;
	/**
	 * A primitive long, unlike the boxed caseNum in DcTanfTlExemptionCargo, so a missing id shows
	 * as 0.
	 */
	private long toaDeafblindId;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAdditionalDisabilitySw()
	{
		return additionalDisabilitySw;
	}

	public void setAdditionalDisabilitySw(char additionalDisabilitySw)
	{
		this.additionalDisabilitySw = additionalDisabilitySw;
	}

	public char getBlindDeafSw()
	{
		return blindDeafSw;
	}

	public void setBlindDeafSw(char blindDeafSw)
	{
		this.blindDeafSw = blindDeafSw;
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

	public char getImpairmentSw()
	{
		return impairmentSw;
	}

	public void setImpairmentSw(char impairmentSw)
	{
		this.impairmentSw = impairmentSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	/**
	 * Returns the char as stored; the class gives it no meaning beyond that.
	 */
	public char getTexasDeptResponsibleSw()
	{
		return texasDeptResponsibleSw;
	}

	public void setTexasDeptResponsibleSw(char texasDeptResponsibleSw)
	{
		this.texasDeptResponsibleSw = texasDeptResponsibleSw;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public long getToaDeafblindId()
	{
		return toaDeafblindId;
	}

	public void setToaDeafblindId(long toaDeafblindId)
	{
		this.toaDeafblindId = toaDeafblindId;
	}
}
