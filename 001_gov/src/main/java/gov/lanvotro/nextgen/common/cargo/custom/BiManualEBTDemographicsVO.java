/*
 * Groups case, grantee and payee fields for callers as a plain serializable bean; unlike the cargo
 * classes beside it, it extends no base class and has no getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Value object: the properties its callers read and write.
 */
public class BiManualEBTDemographicsVO implements Serializable
{
	/**
	 * Fixed at 1, so serialized forms stay readable after fields are added, but changing a field's
	 * type breaks reading older ones.
	 */
	private static final long serialVersionUID = 1L;

	private String authRepNm;
	private long caseNum;
	/**
	 * cashEdgNum and fapEdgNum read 0 until set.
	 */
	private long cashEdgNum;
	/**
	 * Stored by reference; the setter keeps the caller's object, so later changes to it show
	 * through this getter.
	 */
	private Timestamp currentDt;
	private long fapEdgNum;
	private long granteeId;
	private String granteeNm;
	private String protectivePayeeNm;

	public String getAuthRepNm()
	{
		return authRepNm;
	}

	public void setAuthRepNm(String authRepNm)
	{
		this.authRepNm = authRepNm;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getCashEdgNum()
	{
		return cashEdgNum;
	}

	public void setCashEdgNum(long cashEdgNum)
	{
		this.cashEdgNum = cashEdgNum;
	}

	public Timestamp getCurrentDt()
	{
		return currentDt;
	}

	public void setCurrentDt(Timestamp currentDt)
	{
		this.currentDt = currentDt;
	}

	public long getFapEdgNum()
	{
		return fapEdgNum;
	}

	public void setFapEdgNum(long fapEdgNum)
	{
		this.fapEdgNum = fapEdgNum;
	}

	public long getGranteeId()
	{
		return granteeId;
	}

	public void setGranteeId(long granteeId)
	{
		this.granteeId = granteeId;
	}

	public String getGranteeNm()
	{
		return granteeNm;
	}

	public void setGranteeNm(String granteeNm)
	{
		this.granteeNm = granteeNm;
	}

	public String getProtectivePayeeNm()
	{
		return protectivePayeeNm;
	}

	public void setProtectivePayeeNm(String protectivePayeeNm)
	{
		this.protectivePayeeNm = protectivePayeeNm;
	}
}
