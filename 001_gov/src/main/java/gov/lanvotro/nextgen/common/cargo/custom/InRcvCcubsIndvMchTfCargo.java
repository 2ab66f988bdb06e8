/*
 * Holds two String values, ccubsIndicatorCd and indvId, behind plain getters and setters, with
 * getTYPE returning a fixed type string. No setter checks or trims its argument, so null and empty
 * strings are stored as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_RCV_CCUBS_INDV_MCH_TF: a property per column, named as the column in camel case.
 */
public class InRcvCcubsIndvMchTfCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type string ends in InRcvCcubsIndvMchTf, without the Cargo suffix of the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InRcvCcubsIndvMchTf";

	private String ccubsIndicatorCd;
	private String indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCcubsIndicatorCd()
	{
		return ccubsIndicatorCd;
	}

	public void setCcubsIndicatorCd(String ccubsIndicatorCd)
	{
		this.ccubsIndicatorCd = ccubsIndicatorCd;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}
}
