/*
 * Holds an individual id and a wage match sequence, both as Strings, behind get/set pairs with no
 * logic.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_DLEG_WAGE_MATCH_EMPLYRS: a property per column, named as the column in camel case.
 */
public class DcDlegWageMatchEmplyrsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDlegWageMatchEmplyrs";

	/**
	 * A String here, while the disability and education assistance cargos hold indvId as a long.
	 * Moving the value across needs Long.parseLong, which throws NumberFormatException on null or
	 * non-digit text.
	 */
	private String indvId;
	private String wageMatchSeq;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getWageMatchSeq()
	{
		return wageMatchSeq;
	}

	public void setWageMatchSeq(String wageMatchSeq)
	{
		this.wageMatchSeq = wageMatchSeq;
	}
}
