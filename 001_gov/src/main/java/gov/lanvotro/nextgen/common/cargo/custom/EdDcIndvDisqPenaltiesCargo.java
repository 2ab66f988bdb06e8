/*
 * Holds one disqualification-penalty row as a mutable, serializable bean with plain getters and
 * setters and a constant getTYPE string. Amounts are doubles, ids and sequence numbers are
 * primitive longs, and the penalty level is a nullable Integer. Switches are a mix of String and
 * char types. No method computes, compares or validates a value, so date ranges, amounts and codes
 * hold exactly what callers last wrote.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_DC_INDV_DISQ_PENALTIES: a property per column, named as the column in camel case.
 */
public class EdDcIndvDisqPenaltiesCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenalties";

	private long caseNum;
	private long edgNum;
	/**
	 * The effective begin and end dates, like the penDis begin, end and minimum-period dates, are
	 * stored independently with no ordering check.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private Timestamp excuseOfferDt;
	/**
	 * A String switch, so it can be null or several characters long, unlike the char goodCauseSw,
	 * which reads char 0 until set.
	 */
	private String excusedSw;
	private char goodCauseSw;
	private long indvId;
	private String name;
	private Timestamp nonCoopBeginDt;
	private long nonCoopSeqNum;
	private String nonCoopSrcCd;
	private Timestamp penDisBeginDt;
	/**
	 * Amounts are binary doubles, so decimal cents may not be exact. For example, 0.1 + 0.2 stored
	 * here reads back as 0.30000000000000004. No rounding is applied on set or get.
	 */
	private double penDisCntblRscAmt;
	private Timestamp penDisEndDt;
	private String penDisGroupCd;
	private String penDisInd;
	/**
	 * A boxed Integer, so null can mark an unknown level, separate from a real level of 0.
	 */
	private Integer penDisLevelNum;
	private Timestamp penDisMinPrdEndDt;
	/**
	 * The limit and transfer amounts beside it are separate doubles; the class never compares the
	 * countable amount with the limit.
	 */
	private double penDisRscLmtAmt;
	private double penDisRscTfrAmt;
	private String penDisTypeCd;
	private Timestamp penaltyEstablishedDt;
	private String programCd;
	private String reasonForNonCoop;
	/**
	 * Row identifier held as text exactly as supplied; nothing here parses or checks its form.
	 */
	private String rowid;
	/**
	 * Sanction and sequence numbers are primitive longs, so a value read as 0 cannot be told apart
	 * from one that was never set.
	 */
	private long sanctionNum;
	private long seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public Timestamp getExcuseOfferDt()
	{
		return excuseOfferDt;
	}

	public void setExcuseOfferDt(Timestamp excuseOfferDt)
	{
		this.excuseOfferDt = excuseOfferDt;
	}

	public String getExcusedSw()
	{
		return excusedSw;
	}

	public void setExcusedSw(String excusedSw)
	{
		this.excusedSw = excusedSw;
	}

	public char getGoodCauseSw()
	{
		return goodCauseSw;
	}

	public void setGoodCauseSw(char goodCauseSw)
	{
		this.goodCauseSw = goodCauseSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Timestamp getNonCoopBeginDt()
	{
		return nonCoopBeginDt;
	}

	public void setNonCoopBeginDt(Timestamp nonCoopBeginDt)
	{
		this.nonCoopBeginDt = nonCoopBeginDt;
	}

	public long getNonCoopSeqNum()
	{
		return nonCoopSeqNum;
	}

	public void setNonCoopSeqNum(long nonCoopSeqNum)
	{
		this.nonCoopSeqNum = nonCoopSeqNum;
	}

	public String getNonCoopSrcCd()
	{
		return nonCoopSrcCd;
	}

	public void setNonCoopSrcCd(String nonCoopSrcCd)
	{
		this.nonCoopSrcCd = nonCoopSrcCd;
	}

	public Timestamp getPenDisBeginDt()
	{
		return penDisBeginDt;
	}

	public void setPenDisBeginDt(Timestamp penDisBeginDt)
	{
		this.penDisBeginDt = penDisBeginDt;
	}

	public double getPenDisCntblRscAmt()
	{
		return penDisCntblRscAmt;
	}

	public void setPenDisCntblRscAmt(double penDisCntblRscAmt)
	{
		this.penDisCntblRscAmt = penDisCntblRscAmt;
	}

	public Timestamp getPenDisEndDt()
	{
		return penDisEndDt;
	}

	public void setPenDisEndDt(Timestamp penDisEndDt)
	{
		this.penDisEndDt = penDisEndDt;
	}

	public String getPenDisGroupCd()
	{
		return penDisGroupCd;
	}

	public void setPenDisGroupCd(String penDisGroupCd)
	{
		this.penDisGroupCd = penDisGroupCd;
	}

	public String getPenDisInd()
	{
		return penDisInd;
	}

	public void setPenDisInd(String penDisInd)
	{
		this.penDisInd = penDisInd;
	}

	/**
	 * Returns null when the level was never set or was set to null. Assigning the result straight
	 * to an int unboxes it and throws NullPointerException in that case.
	 */
	public Integer getPenDisLevelNum()
	{
		return penDisLevelNum;
	}

	/**
	 * Accepts null as well as any int, including negatives; nothing is checked.
	 */
	public void setPenDisLevelNum(Integer penDisLevelNum)
	{
		this.penDisLevelNum = penDisLevelNum;
	}

	public Timestamp getPenDisMinPrdEndDt()
	{
		return penDisMinPrdEndDt;
	}

	public void setPenDisMinPrdEndDt(Timestamp penDisMinPrdEndDt)
	{
		this.penDisMinPrdEndDt = penDisMinPrdEndDt;
	}

	public double getPenDisRscLmtAmt()
	{
		return penDisRscLmtAmt;
	}

	public void setPenDisRscLmtAmt(double penDisRscLmtAmt)
	{
		this.penDisRscLmtAmt = penDisRscLmtAmt;
	}

	/**
	 * Returns the stored transfer amount unchanged; it is not derived from the countable or limit
	 * amounts.
	 */
	public double getPenDisRscTfrAmt()
	{
		return penDisRscTfrAmt;
	}

	public void setPenDisRscTfrAmt(double penDisRscTfrAmt)
	{
		this.penDisRscTfrAmt = penDisRscTfrAmt;
	}

	public String getPenDisTypeCd()
	{
		return penDisTypeCd;
	}

	public void setPenDisTypeCd(String penDisTypeCd)
	{
		this.penDisTypeCd = penDisTypeCd;
	}

	public Timestamp getPenaltyEstablishedDt()
	{
		return penaltyEstablishedDt;
	}

	public void setPenaltyEstablishedDt(Timestamp penaltyEstablishedDt)
	{
		this.penaltyEstablishedDt = penaltyEstablishedDt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getReasonForNonCoop()
	{
		return reasonForNonCoop;
	}

	public void setReasonForNonCoop(String reasonForNonCoop)
	{
		this.reasonForNonCoop = reasonForNonCoop;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public long getSanctionNum()
	{
		return sanctionNum;
	}

	public void setSanctionNum(long sanctionNum)
	{
		this.sanctionNum = sanctionNum;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}
}
