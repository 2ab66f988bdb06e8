/*
 * Holds a contract's county coverage and service code values: a service group, a county with begin
 * and end timestamps, two contract numbers, a trade name, and a service code with its own begin
 * and end timestamps. Setters store values as given and getters return them unchanged, so nothing
 * checks that an end date follows its begin date.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_IN_CONTRACT_CNTY_SERVCD: a property per column, named as the column in camel case.
 */
public class VInContractCntyServcdCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyServcd";

	private String neagnServiceGroupCd;
	/**
	 * Each Timestamp field shares its object with the caller, because the accessors copy neither
	 * on set nor on get.
	 */
	private Timestamp necnyBegDt;
	/**
	 * Two contract numbers are kept, both as longs that default to 0 when unset; nothing in this
	 * class keeps them equal.
	 */
	private long necnyContractNum;
	private String necnyCounty;
	private Timestamp necnyEndDt;
	private long neconContractNum;
	private String neconDbaName;
	/**
	 * The service dates form a second date range, separate from the county begin and end dates
	 * above.
	 */
	private Timestamp nesrvBegDt;
	private Timestamp nesrvEndDt;
	private String nesrvServiceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getNeagnServiceGroupCd()
	{
		return neagnServiceGroupCd;
	}

	public void setNeagnServiceGroupCd(String neagnServiceGroupCd)
	{
		this.neagnServiceGroupCd = neagnServiceGroupCd;
	}

	public Timestamp getNecnyBegDt()
	{
		return necnyBegDt;
	}

	public void setNecnyBegDt(Timestamp necnyBegDt)
	{
		this.necnyBegDt = necnyBegDt;
	}

	public long getNecnyContractNum()
	{
		return necnyContractNum;
	}

	public void setNecnyContractNum(long necnyContractNum)
	{
		this.necnyContractNum = necnyContractNum;
	}

	public String getNecnyCounty()
	{
		return necnyCounty;
	}

	public void setNecnyCounty(String necnyCounty)
	{
		this.necnyCounty = necnyCounty;
	}

	public Timestamp getNecnyEndDt()
	{
		return necnyEndDt;
	}

	public void setNecnyEndDt(Timestamp necnyEndDt)
	{
		this.necnyEndDt = necnyEndDt;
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

	public Timestamp getNesrvBegDt()
	{
		return nesrvBegDt;
	}

	public void setNesrvBegDt(Timestamp nesrvBegDt)
	{
		this.nesrvBegDt = nesrvBegDt;
	}

	public Timestamp getNesrvEndDt()
	{
		return nesrvEndDt;
	}

	public void setNesrvEndDt(Timestamp nesrvEndDt)
	{
		this.nesrvEndDt = nesrvEndDt;
	}

	public String getNesrvServiceCd()
	{
		return nesrvServiceCd;
	}

	public void setNesrvServiceCd(String nesrvServiceCd)
	{
		this.nesrvServiceCd = nesrvServiceCd;
	}
}
