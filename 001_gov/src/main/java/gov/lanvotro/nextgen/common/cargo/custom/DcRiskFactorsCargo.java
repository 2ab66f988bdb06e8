/*
 * Holds one DC_RISK_FACTORS row as a mutable JavaBean over AuditType1Cargo. It carries four
 * Timestamps, two long keys and eight single-char fields, each stored and returned unchanged by
 * its accessor. No field is checked against another, and no call order is needed.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_RISK_FACTORS: a property per column, named as the column in camel case.
 */
public class DcRiskFactorsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1; altering it makes older serialized rows fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A constant for all instances, returned by getTYPE; it is not the class's own name, which
	 * ends in Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactors";

	/**
	 * Timestamps are held by reference, so a caller changing one after calling its setter changes
	 * this row as well; unset ones are null.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Each char field starts as (char) 0, not a letter, so code reading a row that was never fully
	 * filled sees a value distinct from any code it wrote.
	 */
	private char functionalDeclineSw;
	private char handsOnGuidenceSw;
	private char histNfFiveYearSw;
	private char historyOfFallingSw;
	/**
	 * indvId and riskFactorSeq are primitive long and read 0 until set, never null.
	 */
	private long indvId;
	private char neuroDiagnosisSw;
	private char outResidenceSw;
	private Timestamp reportDt;
	private long riskFactorSeq;
	/**
	 * Declared apart from the other char fields but kept the same way: stored and returned exactly
	 * as given.
	 */
	private char timelySw;
	private char urinaryIncontinenceSw;

	public String getTYPE()
	{
		return TYPE;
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

	public char getFunctionalDeclineSw()
	{
		return functionalDeclineSw;
	}

	public void setFunctionalDeclineSw(char functionalDeclineSw)
	{
		this.functionalDeclineSw = functionalDeclineSw;
	}

	public char getHandsOnGuidenceSw()
	{
		return handsOnGuidenceSw;
	}

	public void setHandsOnGuidenceSw(char handsOnGuidenceSw)
	{
		this.handsOnGuidenceSw = handsOnGuidenceSw;
	}

	public char getHistNfFiveYearSw()
	{
		return histNfFiveYearSw;
	}

	public void setHistNfFiveYearSw(char histNfFiveYearSw)
	{
		this.histNfFiveYearSw = histNfFiveYearSw;
	}

	public char getHistoryOfFallingSw()
	{
		return historyOfFallingSw;
	}

	public void setHistoryOfFallingSw(char historyOfFallingSw)
	{
		this.historyOfFallingSw = historyOfFallingSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getNeuroDiagnosisSw()
	{
		return neuroDiagnosisSw;
	}

	public void setNeuroDiagnosisSw(char neuroDiagnosisSw)
	{
		this.neuroDiagnosisSw = neuroDiagnosisSw;
	}

	public char getOutResidenceSw()
	{
		return outResidenceSw;
	}

	public void setOutResidenceSw(char outResidenceSw)
	{
		this.outResidenceSw = outResidenceSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getRiskFactorSeq()
	{
		return riskFactorSeq;
	}

	public void setRiskFactorSeq(long riskFactorSeq)
	{
		this.riskFactorSeq = riskFactorSeq;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public char getUrinaryIncontinenceSw()
	{
		return urinaryIncontinenceSw;
	}

	public void setUrinaryIncontinenceSw(char urinaryIncontinenceSw)
	{
		this.urinaryIncontinenceSw = urinaryIncontinenceSw;
	}
}
