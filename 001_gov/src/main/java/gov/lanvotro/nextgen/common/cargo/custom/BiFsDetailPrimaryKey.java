/*
 * Holds the four values that together identify one BI_FS_DETAIL row: a benefit number, an EDG
 * number, a request sequence and a status code, each set and read through plain accessors with no
 * checks or derived values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a BI_FS_DETAIL row.
 */
public class BiFsDetailPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private String benefitNum;
	/**
	 * Primitive long, so an unset key part reads 0 rather than null.
	 */
	private long edgNum;
	private long reqSeq;
	private String statusCd;

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getReqSeq()
	{
		return reqSeq;
	}

	public void setReqSeq(long reqSeq)
	{
		this.reqSeq = reqSeq;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}
}
