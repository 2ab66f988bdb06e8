/*
 * Holds one good-cause claim for child support in a serializable bean with begin, claim and end
 * dates, a reason and status code, and id and sequence-number fields, all passed through the
 * accessors unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of DC_CHILD_SUPP_GOOD_CAUSE: a property per column, named as the column in camel case.
 */
public class DcChildSuppGoodCauseCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The package plus the table name without the Cargo suffix; getTYPE returns it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppGoodCause";

	/**
	 * absentParentSeqNum, childIndvId and goodCauseSeqNum are primitive ints, so they read 0 until
	 * set and hold at most 2,147,483,647; a long value must be cast by the caller before
	 * setChildIndvId accepts it.
	 */
	private int absentParentSeqNum;
	private int childIndvId;
	/**
	 * A boxed Long, unlike the int ids beside it, so this one can be null when unset.
	 */
	private Long custodialParentIndvId;
	/**
	 * The three dates are java.util.Date objects stored by reference, so a caller that later
	 * changes a passed Date changes this bean too; nothing here orders begin against end.
	 */
	private Date goodCauseBeginDt;
	private Date goodCauseClaimDt;
	private Date goodCauseEndDt;
	private String goodCauseReasonCd;
	private int goodCauseSeqNum;
	private String goodCauseStatusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(int absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public int getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(int childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public Long getCustodialParentIndvId()
	{
		return custodialParentIndvId;
	}

	public void setCustodialParentIndvId(Long custodialParentIndvId)
	{
		this.custodialParentIndvId = custodialParentIndvId;
	}

	public Date getGoodCauseBeginDt()
	{
		return goodCauseBeginDt;
	}

	public void setGoodCauseBeginDt(Date goodCauseBeginDt)
	{
		this.goodCauseBeginDt = goodCauseBeginDt;
	}

	public Date getGoodCauseClaimDt()
	{
		return goodCauseClaimDt;
	}

	public void setGoodCauseClaimDt(Date goodCauseClaimDt)
	{
		this.goodCauseClaimDt = goodCauseClaimDt;
	}

	public Date getGoodCauseEndDt()
	{
		return goodCauseEndDt;
	}

	public void setGoodCauseEndDt(Date goodCauseEndDt)
	{
		this.goodCauseEndDt = goodCauseEndDt;
	}

	public String getGoodCauseReasonCd()
	{
		return goodCauseReasonCd;
	}

	public void setGoodCauseReasonCd(String goodCauseReasonCd)
	{
		this.goodCauseReasonCd = goodCauseReasonCd;
	}

	public int getGoodCauseSeqNum()
	{
		return goodCauseSeqNum;
	}

	public void setGoodCauseSeqNum(int goodCauseSeqNum)
	{
		this.goodCauseSeqNum = goodCauseSeqNum;
	}

	public String getGoodCauseStatusCd()
	{
		return goodCauseStatusCd;
	}

	public void setGoodCauseStatusCd(String goodCauseStatusCd)
	{
		this.goodCauseStatusCd = goodCauseStatusCd;
	}
}
