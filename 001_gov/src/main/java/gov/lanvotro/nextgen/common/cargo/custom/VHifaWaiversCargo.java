/*
 * Holds a begin date, an end date, a code and a person sequence number, set and read through plain
 * accessors; getTYPE returns a fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_HIFA_WAIVERS: a property per column, named as the column in camel case.
 */
public class VHifaWaiversCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VHifaWaivers";

	/**
	 * The begin and end dates are Strings, so no format is enforced and nothing checks that the
	 * end date does not come before the begin date.
	 */
	private String hfawBeginDt;
	private String hfawEndDt;
	private String hifaCd;
	private long prsnIdSeq;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getHfawBeginDt()
	{
		return hfawBeginDt;
	}

	public void setHfawBeginDt(String hfawBeginDt)
	{
		this.hfawBeginDt = hfawBeginDt;
	}

	public String getHfawEndDt()
	{
		return hfawEndDt;
	}

	public void setHfawEndDt(String hfawEndDt)
	{
		this.hfawEndDt = hfawEndDt;
	}

	public String getHifaCd()
	{
		return hifaCd;
	}

	public void setHifaCd(String hifaCd)
	{
		this.hifaCd = hifaCd;
	}

	public long getPrsnIdSeq()
	{
		return prsnIdSeq;
	}

	public void setPrsnIdSeq(long prsnIdSeq)
	{
		this.prsnIdSeq = prsnIdSeq;
	}
}
