/*
 * Keeps twelve values in private fields, each read and written through a getter and setter that
 * return or assign it as is, with no check or conversion. Nothing is computed here: cntRscAmt and
 * rscExemptAmt are not derived from rscAmt or checked against it, so each amount reads whatever a
 * caller last stored, or 0.0 if none was stored.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_INDV_PRA_RSC_DTLS: a property per column, named as the column in camel case.
 */
public class EdIndvPraRscDtlsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization still reads streams written before a field was added or
	 * removed, giving a field missing from the stream 0, 0.0 or null. Changing a field's type
	 * instead makes reading fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Shared by every instance and exposed only through getTYPE. It is not this class's own name,
	 * which ends in Cargo, so getClass().getName() gives a different string.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraRscDtls";

	private long caseNum;
	private double cntRscAmt;
	private String exemptRsnCd;
	private long indvId;
	private long praId;
	private double rscAmt;
	private String rscCategoryCd;
	private String rscDescText;
	private String rscDetailRef;
	private double rscExemptAmt;
	private long rscSeqNum;
	private String rscTypeCd;

	/**
	 * Bean introspection keeps a name whose first two letters are capitals unchanged, so this is
	 * seen as a read-only property named TYPE, since no setter exists.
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

	public double getCntRscAmt()
	{
		return cntRscAmt;
	}

	public void setCntRscAmt(double cntRscAmt)
	{
		this.cntRscAmt = cntRscAmt;
	}

	public String getExemptRsnCd()
	{
		return exemptRsnCd;
	}

	public void setExemptRsnCd(String exemptRsnCd)
	{
		this.exemptRsnCd = exemptRsnCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getPraId()
	{
		return praId;
	}

	public void setPraId(long praId)
	{
		this.praId = praId;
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
}
