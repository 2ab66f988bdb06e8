/*
 * Holds one income-group budget row as plain properties, each read and written by its own getter
 * and setter pair, with no checks and no values derived from one another. Amounts are double and
 * counts are long, so a property that was never set reads as 0, while typeCd starts as null. The
 * class adds these properties to what it inherits from AuditType0Cargo and can be serialized.
 * getTYPE reports a fixed type string that is the same for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_APP_INC_GRP_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligAppIncGrpBudgetCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L; changing it makes previously serialized instances of this class fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every instance shares this string, it never changes, and only getTYPE exposes it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudget";

	/**
	 * Money amounts are binary doubles, so values such as 0.1 are approximations and a sum like
	 * 0.1 + 0.2 gives 0.30000000000000004; no amount is checked for sign, NaN or range.
	 */
	private double alienSpcNetIncAmt;
	private double alimonyPayAmt;
	/**
	 * Identifiers and counts are long primitives that default to 0, so an unset value cannot be
	 * told apart from a stored zero.
	 */
	private long caseNum;
	private double childSupIncAmt;
	private double childSupPayAmt;
	private double deemedIncAmtPerSpcAlien;
	private double depPayOutOfHomeAmt;
	private long edgTraceId;
	private double ernIncAmt;
	private double grsIncLim;
	private double incAmtPerSpcAlien;
	private double needAmt;
	private double netErnIncAmt;
	private double netIncNedsDed;
	private long numAlienHhSpc;
	private long numDep;
	private long numDepIncNedsDed;
	private long numSpcAliens;
	private long numSpcAliensAu;
	private double postNedDedIncAmt;
	private double postNedsStdIncAmt;
	private double selfEmploymentIncAmt;
	private double stdWrkExpDedAmt;
	private double totAlienSpcDeemerIncAmt;
	private double totCountableIncAmt;
	private double totUnernIncAmt;
	/**
	 * This is the only object-typed column, so it is null until set; the setter stores whatever
	 * reference it is given, including null or an empty string.
	 */
	private String typeCd;
	/**
	 * Stored exactly as passed; the class applies no scale or range to this percentage and never
	 * multiplies or divides by it.
	 */
	private double wrkExpDedPct;
	private double wrkExpDisStd;

	/**
	 * JavaBeans introspection sees a read-only property named TYPE, because a name whose first two
	 * letters are capitals keeps its case and there is no matching setter.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public double getAlienSpcNetIncAmt()
	{
		return alienSpcNetIncAmt;
	}

	/**
	 * Each setter overwrites its field with no validation or rounding, so negative amounts, NaN
	 * and infinity are kept as passed; each getter returns the stored value unchanged.
	 */
	public void setAlienSpcNetIncAmt(double alienSpcNetIncAmt)
	{
		this.alienSpcNetIncAmt = alienSpcNetIncAmt;
	}

	public double getAlimonyPayAmt()
	{
		return alimonyPayAmt;
	}

	public void setAlimonyPayAmt(double alimonyPayAmt)
	{
		this.alimonyPayAmt = alimonyPayAmt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	/**
	 * Stores the case number as given; zero and negative values are accepted.
	 */
	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getChildSupIncAmt()
	{
		return childSupIncAmt;
	}

	public void setChildSupIncAmt(double childSupIncAmt)
	{
		this.childSupIncAmt = childSupIncAmt;
	}

	public double getChildSupPayAmt()
	{
		return childSupPayAmt;
	}

	public void setChildSupPayAmt(double childSupPayAmt)
	{
		this.childSupPayAmt = childSupPayAmt;
	}

	public double getDeemedIncAmtPerSpcAlien()
	{
		return deemedIncAmtPerSpcAlien;
	}

	public void setDeemedIncAmtPerSpcAlien(double deemedIncAmtPerSpcAlien)
	{
		this.deemedIncAmtPerSpcAlien = deemedIncAmtPerSpcAlien;
	}

	public double getDepPayOutOfHomeAmt()
	{
		return depPayOutOfHomeAmt;
	}

	public void setDepPayOutOfHomeAmt(double depPayOutOfHomeAmt)
	{
		this.depPayOutOfHomeAmt = depPayOutOfHomeAmt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getErnIncAmt()
	{
		return ernIncAmt;
	}

	public void setErnIncAmt(double ernIncAmt)
	{
		this.ernIncAmt = ernIncAmt;
	}

	public double getGrsIncLim()
	{
		return grsIncLim;
	}

	public void setGrsIncLim(double grsIncLim)
	{
		this.grsIncLim = grsIncLim;
	}

	public double getIncAmtPerSpcAlien()
	{
		return incAmtPerSpcAlien;
	}

	public void setIncAmtPerSpcAlien(double incAmtPerSpcAlien)
	{
		this.incAmtPerSpcAlien = incAmtPerSpcAlien;
	}

	public double getNeedAmt()
	{
		return needAmt;
	}

	public void setNeedAmt(double needAmt)
	{
		this.needAmt = needAmt;
	}

	public double getNetErnIncAmt()
	{
		return netErnIncAmt;
	}

	public void setNetErnIncAmt(double netErnIncAmt)
	{
		this.netErnIncAmt = netErnIncAmt;
	}

	public double getNetIncNedsDed()
	{
		return netIncNedsDed;
	}

	public void setNetIncNedsDed(double netIncNedsDed)
	{
		this.netIncNedsDed = netIncNedsDed;
	}

	/**
	 * Counts such as this one are longs and accept negatives; nothing ties numAlienHhSpc,
	 * numSpcAliens and numSpcAliensAu to one another.
	 */
	public long getNumAlienHhSpc()
	{
		return numAlienHhSpc;
	}

	public void setNumAlienHhSpc(long numAlienHhSpc)
	{
		this.numAlienHhSpc = numAlienHhSpc;
	}

	public long getNumDep()
	{
		return numDep;
	}

	public void setNumDep(long numDep)
	{
		this.numDep = numDep;
	}

	public long getNumDepIncNedsDed()
	{
		return numDepIncNedsDed;
	}

	public void setNumDepIncNedsDed(long numDepIncNedsDed)
	{
		this.numDepIncNedsDed = numDepIncNedsDed;
	}

	public long getNumSpcAliens()
	{
		return numSpcAliens;
	}

	public void setNumSpcAliens(long numSpcAliens)
	{
		this.numSpcAliens = numSpcAliens;
	}

	public long getNumSpcAliensAu()
	{
		return numSpcAliensAu;
	}

	public void setNumSpcAliensAu(long numSpcAliensAu)
	{
		this.numSpcAliensAu = numSpcAliensAu;
	}

	public double getPostNedDedIncAmt()
	{
		return postNedDedIncAmt;
	}

	public void setPostNedDedIncAmt(double postNedDedIncAmt)
	{
		this.postNedDedIncAmt = postNedDedIncAmt;
	}

	public double getPostNedsStdIncAmt()
	{
		return postNedsStdIncAmt;
	}

	public void setPostNedsStdIncAmt(double postNedsStdIncAmt)
	{
		this.postNedsStdIncAmt = postNedsStdIncAmt;
	}

	public double getSelfEmploymentIncAmt()
	{
		return selfEmploymentIncAmt;
	}

	public void setSelfEmploymentIncAmt(double selfEmploymentIncAmt)
	{
		this.selfEmploymentIncAmt = selfEmploymentIncAmt;
	}

	public double getStdWrkExpDedAmt()
	{
		return stdWrkExpDedAmt;
	}

	public void setStdWrkExpDedAmt(double stdWrkExpDedAmt)
	{
		this.stdWrkExpDedAmt = stdWrkExpDedAmt;
	}

	public double getTotAlienSpcDeemerIncAmt()
	{
		return totAlienSpcDeemerIncAmt;
	}

	public void setTotAlienSpcDeemerIncAmt(double totAlienSpcDeemerIncAmt)
	{
		this.totAlienSpcDeemerIncAmt = totAlienSpcDeemerIncAmt;
	}

	public double getTotCountableIncAmt()
	{
		return totCountableIncAmt;
	}

	public void setTotCountableIncAmt(double totCountableIncAmt)
	{
		this.totCountableIncAmt = totCountableIncAmt;
	}

	public double getTotUnernIncAmt()
	{
		return totUnernIncAmt;
	}

	public void setTotUnernIncAmt(double totUnernIncAmt)
	{
		this.totUnernIncAmt = totUnernIncAmt;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	public double getWrkExpDedPct()
	{
		return wrkExpDedPct;
	}

	public void setWrkExpDedPct(double wrkExpDedPct)
	{
		this.wrkExpDedPct = wrkExpDedPct;
	}

	public double getWrkExpDisStd()
	{
		return wrkExpDisStd;
	}

	public void setWrkExpDisStd(double wrkExpDisStd)
	{
		this.wrkExpDisStd = wrkExpDisStd;
	}
}
