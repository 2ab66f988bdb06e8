/*
 * Pairs a disposition code with a redirect id on top of AbstractType1Cargo, with plain accessors
 * and a fixed type name from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of RL_TANF_REDIRECT_DISP: a property per column, named as the column in camel case.
 */
public class RlTanfRedirectDispCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectDisp";

	/**
	 * A String code that is null until set. No list of allowed codes is checked here.
	 */
	private String dispositionCd;
	/**
	 * A long id, 0 until set, matching the tanfRedirectId in RlTanfRedirectCargo in name and type.
	 */
	private long tanfRedirectId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDispositionCd()
	{
		return dispositionCd;
	}

	public void setDispositionCd(String dispositionCd)
	{
		this.dispositionCd = dispositionCd;
	}

	public long getTanfRedirectId()
	{
		return tanfRedirectId;
	}

	public void setTanfRedirectId(long tanfRedirectId)
	{
		this.tanfRedirectId = tanfRedirectId;
	}
}
