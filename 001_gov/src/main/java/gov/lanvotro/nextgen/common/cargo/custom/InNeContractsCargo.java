/*
 * Holds one contract record, a numeric contract number plus a business name and a manager's first,
 * last and middle names, all passed through setters and getters unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_NE_CONTRACTS: a property per column, named as the column in camel case.
 */
public class InNeContractsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * A fixed serial version, so serialized instances stay readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNeContracts";

	/**
	 * A primitive, so it defaults to 0, while the four name fields below default to null.
	 */
	private long neconContractNum;
	private String neconDbaName;
	/**
	 * The name parts are stored separately, and nothing here builds a full name or checks which
	 * parts are present.
	 */
	private String neconMgrFrstName;
	private String neconMgrLstName;
	private String neconMgrMidName;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getNeconContractNum()
	{
		return neconContractNum;
	}

	public void setNeconContractNum(long neconContractNum)
	{
		this.neconContractNum = neconContractNum;
	}

	public String getNeconDbaName()
	{
		return neconDbaName;
	}

	public void setNeconDbaName(String neconDbaName)
	{
		this.neconDbaName = neconDbaName;
	}

	public String getNeconMgrFrstName()
	{
		return neconMgrFrstName;
	}

	public void setNeconMgrFrstName(String neconMgrFrstName)
	{
		this.neconMgrFrstName = neconMgrFrstName;
	}

	public String getNeconMgrLstName()
	{
		return neconMgrLstName;
	}

	public void setNeconMgrLstName(String neconMgrLstName)
	{
		this.neconMgrLstName = neconMgrLstName;
	}

	public String getNeconMgrMidName()
	{
		return neconMgrMidName;
	}

	public void setNeconMgrMidName(String neconMgrMidName)
	{
		this.neconMgrMidName = neconMgrMidName;
	}
}
