/*
 * Holds one V_SH_BATCH_UNIT_EMPLOYEE row, a blockCd and a reasonCd, as a serializable bean whose
 * getters return what the setters stored.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_SH_BATCH_UNIT_EMPLOYEE: a property per column, named as the column in camel case.
 */
public class VShBatchUnitEmployeeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnitEmployee";

	/**
	 * Both codes are Strings that stay null until set; the setters take any text, including empty
	 * strings.
	 */
	private String blockCd;
	private String reasonCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBlockCd()
	{
		return blockCd;
	}

	public void setBlockCd(String blockCd)
	{
		this.blockCd = blockCd;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}
}
