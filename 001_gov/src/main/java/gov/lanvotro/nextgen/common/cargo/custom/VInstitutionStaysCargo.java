/*
 * Stores institution-stay values in private fields. Each field has a getter that returns it and a
 * setter that assigns the argument as given, with no validation, conversion or derived value. The
 * class adds no state beyond these fields and the inherited AuditType0Cargo part. No call order is
 * required: a getter called before its setter returns the field's Java default.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_INSTITUTION_STAYS: a property per column, named as the column in camel case.
 */
public class VInstitutionStaysCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VInstitutionStays";

	/**
	 * A primitive int, so a value that was never set reads as 0 and cannot be told apart from a
	 * stored 0.
	 */
	private int courtOrdered;
	private String cucdCd;
	private String inssApplSeq;
	private long inssIdSeq;
	private Timestamp institutionStayBeginDt;
	/**
	 * Held as a String while the begin date above is a Timestamp, so no parsing happens here and
	 * comparing the two dates needs a conversion by the caller.
	 */
	private String institutionStayEndDt;
	private String provName;
	private long provNumber;
	private long prsnIdSeq;
	private String prtyCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getCourtOrdered()
	{
		return courtOrdered;
	}

	public void setCourtOrdered(int courtOrdered)
	{
		this.courtOrdered = courtOrdered;
	}

	public String getCucdCd()
	{
		return cucdCd;
	}

	public void setCucdCd(String cucdCd)
	{
		this.cucdCd = cucdCd;
	}

	public String getInssApplSeq()
	{
		return inssApplSeq;
	}

	public void setInssApplSeq(String inssApplSeq)
	{
		this.inssApplSeq = inssApplSeq;
	}

	public long getInssIdSeq()
	{
		return inssIdSeq;
	}

	public void setInssIdSeq(long inssIdSeq)
	{
		this.inssIdSeq = inssIdSeq;
	}

	public Timestamp getInstitutionStayBeginDt()
	{
		return institutionStayBeginDt;
	}

	public void setInstitutionStayBeginDt(Timestamp institutionStayBeginDt)
	{
		this.institutionStayBeginDt = institutionStayBeginDt;
	}

	public String getInstitutionStayEndDt()
	{
		return institutionStayEndDt;
	}

	public void setInstitutionStayEndDt(String institutionStayEndDt)
	{
		this.institutionStayEndDt = institutionStayEndDt;
	}

	public String getProvName()
	{
		return provName;
	}

	public void setProvName(String provName)
	{
		this.provName = provName;
	}

	public long getProvNumber()
	{
		return provNumber;
	}

	public void setProvNumber(long provNumber)
	{
		this.provNumber = provNumber;
	}

	public long getPrsnIdSeq()
	{
		return prsnIdSeq;
	}

	public void setPrsnIdSeq(long prsnIdSeq)
	{
		this.prsnIdSeq = prsnIdSeq;
	}

	public String getPrtyCd()
	{
		return prtyCd;
	}

	public void setPrtyCd(String prtyCd)
	{
		this.prtyCd = prtyCd;
	}
}
