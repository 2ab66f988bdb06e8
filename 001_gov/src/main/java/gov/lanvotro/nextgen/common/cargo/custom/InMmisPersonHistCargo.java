/*
 * Keeps an individual id with three text codes: two person codes and an eligibility status
 * indicator. Each is set and read unchanged through its own getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_MMIS_PERSON_HIST: a property per column, named as the column in camel case.
 */
public class InMmisPersonHistCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMmisPersonHist";

	private String gaPersonCd;
	/**
	 * A primitive long, so it reads as 0 if never set.
	 */
	private long indvId;
	/**
	 * The status indicator is a String rather than a char, so it may be longer than one character,
	 * or null.
	 */
	private String mmisEligStatusInd;
	private String pamaPersonCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getGaPersonCd()
	{
		return gaPersonCd;
	}

	public void setGaPersonCd(String gaPersonCd)
	{
		this.gaPersonCd = gaPersonCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMmisEligStatusInd()
	{
		return mmisEligStatusInd;
	}

	public void setMmisEligStatusInd(String mmisEligStatusInd)
	{
		this.mmisEligStatusInd = mmisEligStatusInd;
	}

	public String getPamaPersonCd()
	{
		return pamaPersonCd;
	}

	public void setPamaPersonCd(String pamaPersonCd)
	{
		this.pamaPersonCd = pamaPersonCd;
	}
}
