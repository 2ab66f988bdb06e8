/*
 * Holds one row's values as plain properties with no logic beyond get and set; each setter stores
 * its argument as given and each getter returns it unchanged, so callers may set fields in any
 * order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_ABSNT_PARNT_MLTRY_INF: a property per column, named as the column in camel case.
 */
public class DcAbsntParntMltryInfCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L; a serialized instance only loads into a class whose value matches.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAbsntParntMltryInf";

	private long absentParentSeqNum;
	private String branchOfService;
	/**
	 * The two date fields are plain Strings, so no format or range is checked; any text, an empty
	 * string or null is kept exactly as given.
	 */
	private String dischargeDt;
	private String incomeResourceInfoTxt;
	private String serviceBeginDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public String getBranchOfService()
	{
		return branchOfService;
	}

	public void setBranchOfService(String branchOfService)
	{
		this.branchOfService = branchOfService;
	}

	public String getDischargeDt()
	{
		return dischargeDt;
	}

	public void setDischargeDt(String dischargeDt)
	{
		this.dischargeDt = dischargeDt;
	}

	public String getIncomeResourceInfoTxt()
	{
		return incomeResourceInfoTxt;
	}

	public void setIncomeResourceInfoTxt(String incomeResourceInfoTxt)
	{
		this.incomeResourceInfoTxt = incomeResourceInfoTxt;
	}

	public String getServiceBeginDt()
	{
		return serviceBeginDt;
	}

	public void setServiceBeginDt(String serviceBeginDt)
	{
		this.serviceBeginDt = serviceBeginDt;
	}
}
