/*
 * Stores twenty-two values in private fields, each behind a getter and setter that pass the value
 * straight through. Dates are kept as java.util.Date references. An object fresh from the
 * constructor reads 0, 0.0, the char value 0 or null in every field until its setter is called. No
 * method relates one field to another, so the exemption count, its two dates and the amounts can
 * disagree without any error.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of ED_INDV_RSC_DTLS: a property per column, named as the column in camel case.
 */
public class EdIndvRscDtlsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * At 1 permanently, so adding or removing a field keeps old serialized forms loadable, with
	 * new fields at their defaults. Changing a field's type makes loading throw
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * One value for every instance, read through getTYPE. The string omits the Cargo ending of the
	 * class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtls";

	private long caseNum;
	private String charCd;
	private double cntRscAmt;
	/**
	 * This, deemedSw, preStrikeInd and tamperedWithSw are chars that begin as the char value 0, so
	 * an unset one equals no printable letter.
	 */
	private char commingledSw;
	private char deemedSw;
	private double divestmentAmt;
	private long edgTraceId;
	/**
	 * The setter keeps the caller's Date object, and the getter hands back that same object.
	 * Calling setTime on it from either side changes the value held here.
	 */
	private Date exemptionBeginDt;
	/**
	 * An int from -2,147,483,648 to 2,147,483,647 with no bound check, so a negative count is kept
	 * as passed.
	 */
	private int exemptionCount;
	/**
	 * Not compared with exemptionBeginDt: an end before the begin, or either one left null, is
	 * stored unchanged.
	 */
	private Date exemptionEndDt;
	private long indvId;
	/**
	 * Any double is accepted, including values above 100 or below 0; 150.0 set here reads back as
	 * 150.0.
	 */
	private double ownedPer;
	private String parentSponsorDmInd;
	private char preStrikeInd;
	/**
	 * Not tied to cntRscAmt, divestmentAmt or rscExemptAmt. Setting this to 1000.0 leaves the
	 * others at whatever they held.
	 */
	private double rscAmt;
	private String rscCategoryCd;
	private String rscDescText;
	private String rscDetailRef;
	private double rscExemptAmt;
	private long rscSeqNum;
	private String rscTypeCd;
	private char tamperedWithSw;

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

	public String getCharCd()
	{
		return charCd;
	}

	public void setCharCd(String charCd)
	{
		this.charCd = charCd;
	}

	public double getCntRscAmt()
	{
		return cntRscAmt;
	}

	public void setCntRscAmt(double cntRscAmt)
	{
		this.cntRscAmt = cntRscAmt;
	}

	public char getCommingledSw()
	{
		return commingledSw;
	}

	public void setCommingledSw(char commingledSw)
	{
		this.commingledSw = commingledSw;
	}

	public char getDeemedSw()
	{
		return deemedSw;
	}

	public void setDeemedSw(char deemedSw)
	{
		this.deemedSw = deemedSw;
	}

	public double getDivestmentAmt()
	{
		return divestmentAmt;
	}

	public void setDivestmentAmt(double divestmentAmt)
	{
		this.divestmentAmt = divestmentAmt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	/**
	 * Returns null until setExemptionBeginDt is called.
	 */
	public Date getExemptionBeginDt()
	{
		return exemptionBeginDt;
	}

	public void setExemptionBeginDt(Date exemptionBeginDt)
	{
		this.exemptionBeginDt = exemptionBeginDt;
	}

	public int getExemptionCount()
	{
		return exemptionCount;
	}

	public void setExemptionCount(int exemptionCount)
	{
		this.exemptionCount = exemptionCount;
	}

	public Date getExemptionEndDt()
	{
		return exemptionEndDt;
	}

	public void setExemptionEndDt(Date exemptionEndDt)
	{
		this.exemptionEndDt = exemptionEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getOwnedPer()
	{
		return ownedPer;
	}

	public void setOwnedPer(double ownedPer)
	{
		this.ownedPer = ownedPer;
	}

	public String getParentSponsorDmInd()
	{
		return parentSponsorDmInd;
	}

	public void setParentSponsorDmInd(String parentSponsorDmInd)
	{
		this.parentSponsorDmInd = parentSponsorDmInd;
	}

	public char getPreStrikeInd()
	{
		return preStrikeInd;
	}

	public void setPreStrikeInd(char preStrikeInd)
	{
		this.preStrikeInd = preStrikeInd;
	}

	public double getRscAmt()
	{
		return rscAmt;
	}

	public void setRscAmt(double rscAmt)
	{
		this.rscAmt = rscAmt;
	}

	public String getRscCategoryCd()
	{
		return rscCategoryCd;
	}

	public void setRscCategoryCd(String rscCategoryCd)
	{
		this.rscCategoryCd = rscCategoryCd;
	}

	public String getRscDescText()
	{
		return rscDescText;
	}

	public void setRscDescText(String rscDescText)
	{
		this.rscDescText = rscDescText;
	}

	public String getRscDetailRef()
	{
		return rscDetailRef;
	}

	public void setRscDetailRef(String rscDetailRef)
	{
		this.rscDetailRef = rscDetailRef;
	}

	public double getRscExemptAmt()
	{
		return rscExemptAmt;
	}

	public void setRscExemptAmt(double rscExemptAmt)
	{
		this.rscExemptAmt = rscExemptAmt;
	}

	public long getRscSeqNum()
	{
		return rscSeqNum;
	}

	public void setRscSeqNum(long rscSeqNum)
	{
		this.rscSeqNum = rscSeqNum;
	}

	public String getRscTypeCd()
	{
		return rscTypeCd;
	}

	public void setRscTypeCd(String rscTypeCd)
	{
		this.rscTypeCd = rscTypeCd;
	}

	public char getTamperedWithSw()
	{
		return tamperedWithSw;
	}

	public void setTamperedWithSw(char tamperedWithSw)
	{
		this.tamperedWithSw = tamperedWithSw;
	}
}
