package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * One row of V_MO_UNIT_SEARCH_EXTEND: a property per column, named as the column in camel case.
 */
public class VMoUnitSearchExtendCargo extends VMoUnitSearchCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoUnitSearchExtend";

	private long t4UnitNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getT4UnitNum()
	{
		return t4UnitNum;
	}

	public void setT4UnitNum(long t4UnitNum)
	{
		this.t4UnitNum = t4UnitNum;
	}
}
