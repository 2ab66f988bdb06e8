package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_INDV_INC_DTLS: a property per column, named as the column in camel case.
 */
public class EdIndvIncDtlsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L; changing it stops instances serialized earlier from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this unchanged for every instance; it is the package path plus the class
	 * name without Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtls";

	private double allowAmt;
	private double amt;
	private double amtPaid;
	private long caseNum;
	private double cntblAmt;
	/**
	 * Despite the count prefix this is a double, not a whole-number count, and it is stored
	 * exactly as given.
	 */
	private double countChildSupp;
	private long edgTraceId;
	/**
	 * A one-character switch; the code does not limit which characters it may hold.
	 */
	private char eligIncmDedSw;
	private double exclAmt;
	private String incCategoryCd;
	private String incDescTxt;
	private long indvId;
	private double oneThirdRed;
	/**
	 * The caller supplies seqNum. Nothing in this class assigns or increments it, so two instances
	 * can carry the same value if callers reuse it.
	 */
	private long seqNum;
	private String typeCd;
	private String user;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAllowAmt()
	{
		return allowAmt;
	}

	public void setAllowAmt(double allowAmt)
	{
		this.allowAmt = allowAmt;
	}

	public double getAmt()
	{
		return amt;
	}

	public void setAmt(double amt)
	{
		this.amt = amt;
	}

	public double getAmtPaid()
	{
		return amtPaid;
	}

	public void setAmtPaid(double amtPaid)
	{
		this.amtPaid = amtPaid;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getCntblAmt()
	{
		return cntblAmt;
	}

	public void setCntblAmt(double cntblAmt)
	{
		this.cntblAmt = cntblAmt;
	}

	public double getCountChildSupp()
	{
		return countChildSupp;
	}

	public void setCountChildSupp(double countChildSupp)
	{
		this.countChildSupp = countChildSupp;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public char getEligIncmDedSw()
	{
		return eligIncmDedSw;
	}

	public void setEligIncmDedSw(char eligIncmDedSw)
	{
		this.eligIncmDedSw = eligIncmDedSw;
	}

	public double getExclAmt()
	{
		return exclAmt;
	}

	public void setExclAmt(double exclAmt)
	{
		this.exclAmt = exclAmt;
	}

	public String getIncCategoryCd()
	{
		return incCategoryCd;
	}

	public void setIncCategoryCd(String incCategoryCd)
	{
		this.incCategoryCd = incCategoryCd;
	}

	public String getIncDescTxt()
	{
		return incDescTxt;
	}

	public void setIncDescTxt(String incDescTxt)
	{
		this.incDescTxt = incDescTxt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getOneThirdRed()
	{
		return oneThirdRed;
	}

	public void setOneThirdRed(double oneThirdRed)
	{
		this.oneThirdRed = oneThirdRed;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	public String getUser()
	{
		return user;
	}

	/**
	 * Stores the given reference, null included.
	 */
	public void setUser(String user)
	{
		this.user = user;
	}
}
