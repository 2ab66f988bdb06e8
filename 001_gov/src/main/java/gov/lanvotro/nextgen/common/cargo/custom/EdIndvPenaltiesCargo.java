/*
 * Carries one ED_INDV_PENALTIES row in twenty-eight fields, each with a getter and a setter that
 * stores its argument unchanged. Every date field is a java.sql.Timestamp, and no setter compares
 * or orders them, so an end date earlier than its begin date is stored as given. Primitive fields
 * start at 0 or the zero char and object fields at null, so an unset long cannot be told apart
 * from a stored 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_PENALTIES: a property per column, named as the column in camel case.
 */
public class EdIndvPenaltiesCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Read back by Java serialization; staying 1L lets streams from a differently shaped class
	 * still load, with missing fields at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenalties";

	private Timestamp assetTransferBaselineDt;
	private long caseNum;
	private Timestamp coopDt;
	/**
	 * dcHistorySeq, nonCoopSeqNum and seqNum are three separate longs; setting one leaves the
	 * others as they were, and nothing here generates or increments any of them.
	 */
	private long dcHistorySeq;
	/**
	 * diInd, goodCauseSw and penDisInd are chars while excusedSw is a String, so a flag moved
	 * between them needs conversion: String.valueOf(goodCauseSw) yields a one-character string,
	 * and an unset char gives a string holding the zero char rather than an empty one.
	 */
	private char diInd;
	private String diResponseCd;
	private long edgTraceId;
	private Timestamp excuseOfferDt;
	private String excusedSw;
	private char goodCauseSw;
	private long indvId;
	private Timestamp nonCoopBeginDt;
	private long nonCoopSeqNum;
	private String nonCoopSrcCd;
	private Timestamp penDisBeginDt;
	/**
	 * The three penDis amounts are stored independently: setting penDisRscTfrAmt to 1500.0 while
	 * penDisRscLmtAmt is 1000.0 raises no error and leaves penDisCntblRscAmt unchanged.
	 */
	private double penDisCntblRscAmt;
	private Timestamp penDisEndDt;
	private String penDisGroupCd;
	private char penDisInd;
	/**
	 * Any int is accepted, including 0 and negatives.
	 */
	private int penDisLevelNum;
	/**
	 * A Timestamp here, though the same-named field in EdIndvPenToBeImposedCargo is a
	 * java.util.Date.
	 */
	private Timestamp penDisMinPrdEndDt;
	private double penDisRscLmtAmt;
	private double penDisRscTfrAmt;
	private String penDisTypeCd;
	/**
	 * A String rather than a long like the other ids here, so an unset value is null instead of 0.
	 */
	private String processId;
	private String programCd;
	/**
	 * Holds any String, null included, with no length or value check in this class.
	 */
	private String reasonForNonCoop;
	private long seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAssetTransferBaselineDt()
	{
		return assetTransferBaselineDt;
	}

	public void setAssetTransferBaselineDt(Timestamp assetTransferBaselineDt)
	{
		this.assetTransferBaselineDt = assetTransferBaselineDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getCoopDt()
	{
		return coopDt;
	}

	public void setCoopDt(Timestamp coopDt)
	{
		this.coopDt = coopDt;
	}

	public long getDcHistorySeq()
	{
		return dcHistorySeq;
	}

	public void setDcHistorySeq(long dcHistorySeq)
	{
		this.dcHistorySeq = dcHistorySeq;
	}

	public char getDiInd()
	{
		return diInd;
	}

	public void setDiInd(char diInd)
	{
		this.diInd = diInd;
	}

	public String getDiResponseCd()
	{
		return diResponseCd;
	}

	public void setDiResponseCd(String diResponseCd)
	{
		this.diResponseCd = diResponseCd;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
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

	public char getPenDisInd()
	{
		return penDisInd;
	}

	public void setPenDisInd(char penDisInd)
	{
		this.penDisInd = penDisInd;
	}

	public int getPenDisLevelNum()
	{
		return penDisLevelNum;
	}

	public void setPenDisLevelNum(int penDisLevelNum)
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

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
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

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}
}
