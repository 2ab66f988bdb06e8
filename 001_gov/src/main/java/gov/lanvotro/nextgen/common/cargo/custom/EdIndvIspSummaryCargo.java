package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_ISP_SUMMARY: a property per column, named as the column in camel case.
 */
public class EdIndvIspSummaryCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1L; changing it makes instances serialized earlier unreadable by this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this for every instance: the package path plus the class name without Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummary";

	private long caseNum;
	private char currentEligInd;
	private long edgNum;
	private char hasRider7CapAppSw;
	private long indvId;
	private double ispAnnual133PctAmt;
	private double ispAnnualCopayAmt;
	/**
	 * java.sql.Timestamp is mutable and the setter keeps the caller's reference. Changing that
	 * object later also changes the value this bean returns. ispDenialEffectiveDt and ispEndDt
	 * behave the same way.
	 */
	private Timestamp ispBeginDt;
	private Timestamp ispDenialEffectiveDt;
	/**
	 * This class does not check that ispEndDt falls on or after ispBeginDt, or that either one is
	 * non-null.
	 */
	private Timestamp ispEndDt;
	private long ispId;
	private double ispTotalAmt;
	private long ispTraceId;
	/**
	 * This is the only int field, so it holds values only up to 2147483647, while the other
	 * numeric identifiers here are long.
	 */
	private int ispTransId;
	private String processId;
	/**
	 * The getter and setter keep this upper-case spelling with two leading capitals, so JavaBeans
	 * introspection names the property RIDER7_EXEMPTED_SERVICES_AMT exactly, not a camel-case
	 * form.
	 */
	private double RIDER7_EXEMPTED_SERVICES_AMT;
	private String rider7RsnCd;
	private String rsltCd;
	private double serviceTotalCostAmt;
	private double tileAmt;
	private String tileValue;
	private char voidSw;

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

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public char getHasRider7CapAppSw()
	{
		return hasRider7CapAppSw;
	}

	public void setHasRider7CapAppSw(char hasRider7CapAppSw)
	{
		this.hasRider7CapAppSw = hasRider7CapAppSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getIspAnnual133PctAmt()
	{
		return ispAnnual133PctAmt;
	}

	public void setIspAnnual133PctAmt(double ispAnnual133PctAmt)
	{
		this.ispAnnual133PctAmt = ispAnnual133PctAmt;
	}

	public double getIspAnnualCopayAmt()
	{
		return ispAnnualCopayAmt;
	}

	public void setIspAnnualCopayAmt(double ispAnnualCopayAmt)
	{
		this.ispAnnualCopayAmt = ispAnnualCopayAmt;
	}

	public Timestamp getIspBeginDt()
	{
		return ispBeginDt;
	}

	public void setIspBeginDt(Timestamp ispBeginDt)
	{
		this.ispBeginDt = ispBeginDt;
	}

	public Timestamp getIspDenialEffectiveDt()
	{
		return ispDenialEffectiveDt;
	}

	public void setIspDenialEffectiveDt(Timestamp ispDenialEffectiveDt)
	{
		this.ispDenialEffectiveDt = ispDenialEffectiveDt;
	}

	public Timestamp getIspEndDt()
	{
		return ispEndDt;
	}

	public void setIspEndDt(Timestamp ispEndDt)
	{
		this.ispEndDt = ispEndDt;
	}

	public long getIspId()
	{
		return ispId;
	}

	public void setIspId(long ispId)
	{
		this.ispId = ispId;
	}

	public double getIspTotalAmt()
	{
		return ispTotalAmt;
	}

	public void setIspTotalAmt(double ispTotalAmt)
	{
		this.ispTotalAmt = ispTotalAmt;
	}

	public long getIspTraceId()
	{
		return ispTraceId;
	}

	public void setIspTraceId(long ispTraceId)
	{
		this.ispTraceId = ispTraceId;
	}

	public int getIspTransId()
	{
		return ispTransId;
	}

	public void setIspTransId(int ispTransId)
	{
		this.ispTransId = ispTransId;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public double getRIDER7_EXEMPTED_SERVICES_AMT()
	{
		return RIDER7_EXEMPTED_SERVICES_AMT;
	}

	public void setRIDER7_EXEMPTED_SERVICES_AMT(double RIDER7_EXEMPTED_SERVICES_AMT)
	{
		this.RIDER7_EXEMPTED_SERVICES_AMT = RIDER7_EXEMPTED_SERVICES_AMT;
	}

	public String getRider7RsnCd()
	{
		return rider7RsnCd;
	}

	public void setRider7RsnCd(String rider7RsnCd)
	{
		this.rider7RsnCd = rider7RsnCd;
	}

	public String getRsltCd()
	{
		return rsltCd;
	}

	public void setRsltCd(String rsltCd)
	{
		this.rsltCd = rsltCd;
	}

	public double getServiceTotalCostAmt()
	{
		return serviceTotalCostAmt;
	}

	public void setServiceTotalCostAmt(double serviceTotalCostAmt)
	{
		this.serviceTotalCostAmt = serviceTotalCostAmt;
	}

	public double getTileAmt()
	{
		return tileAmt;
	}

	public void setTileAmt(double tileAmt)
	{
		this.tileAmt = tileAmt;
	}

	public String getTileValue()
	{
		return tileValue;
	}

	public void setTileValue(String tileValue)
	{
		this.tileValue = tileValue;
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
