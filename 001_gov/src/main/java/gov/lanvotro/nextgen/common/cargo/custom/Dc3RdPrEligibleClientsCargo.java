package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC3_RD_PR_ELIGIBLE_CLIENTS: a property per column, named as the column in camel case.
 */
public class Dc3RdPrEligibleClientsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fully qualified name without the Cargo suffix, so it is not equal to getClass().getName().
	 * getTYPE returns it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClients";

	/**
	 * Primitive long, so it reads 0 until set, and a zero cannot be told apart from a value never
	 * filled in.
	 */
	private long caseNum;
	private char changeReasonCd;
	/**
	 * Held as text, unlike the Date and Timestamp fields beside it. The setter stores any string,
	 * including empty or null, without parsing it.
	 */
	private String changeReasonDt;
	/**
	 * java.sql.Timestamp extends java.util.Date, so a Timestamp may be passed to this setter. The
	 * setter keeps the caller's object, so later setTime calls on it show through the getter.
	 */
	private Date coverageBeganDt;
	private Date coverageEndDt;
	/**
	 * The Timestamp setters below store the passed reference itself, so the caller and this cargo
	 * share one mutable instance.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long eligibleClientIndvId;
	private String goodCauseReasonCd;
	private String histNavInd;
	private char individualCoopWithTprSw;
	private Timestamp reportDt;
	private long sequenceNum;
	private char timelySw;
	private char voidSw;

	/**
	 * Returns the constant TYPE; it is an instance method even though every instance returns the
	 * same value.
	 */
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

	public char getChangeReasonCd()
	{
		return changeReasonCd;
	}

	public void setChangeReasonCd(char changeReasonCd)
	{
		this.changeReasonCd = changeReasonCd;
	}

	public String getChangeReasonDt()
	{
		return changeReasonDt;
	}

	public void setChangeReasonDt(String changeReasonDt)
	{
		this.changeReasonDt = changeReasonDt;
	}

	public Date getCoverageBeganDt()
	{
		return coverageBeganDt;
	}

	public void setCoverageBeganDt(Date coverageBeganDt)
	{
		this.coverageBeganDt = coverageBeganDt;
	}

	public Date getCoverageEndDt()
	{
		return coverageEndDt;
	}

	public void setCoverageEndDt(Date coverageEndDt)
	{
		this.coverageEndDt = coverageEndDt;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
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

	public long getEligibleClientIndvId()
	{
		return eligibleClientIndvId;
	}

	public void setEligibleClientIndvId(long eligibleClientIndvId)
	{
		this.eligibleClientIndvId = eligibleClientIndvId;
	}

	public String getGoodCauseReasonCd()
	{
		return goodCauseReasonCd;
	}

	public void setGoodCauseReasonCd(String goodCauseReasonCd)
	{
		this.goodCauseReasonCd = goodCauseReasonCd;
	}

	public String getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(String histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public char getIndividualCoopWithTprSw()
	{
		return individualCoopWithTprSw;
	}

	public void setIndividualCoopWithTprSw(char individualCoopWithTprSw)
	{
		this.individualCoopWithTprSw = individualCoopWithTprSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
