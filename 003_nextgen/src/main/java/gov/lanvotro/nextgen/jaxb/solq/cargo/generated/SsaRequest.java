/*
 * Carries the fields of a SOLQ request as a field-bound JAXB bean, with every value a String sent
 * exactly as set. JAXB writes the elements in propOrder order, tran first and dob last, and leaves
 * out any field that is still null. The class has no root element annotation, so it is marshalled
 * through ObjectFactory.createSsaRequest(SsaRequest).
 */
package gov.lanvotro.nextgen.jaxb.solq.cargo.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The SOLQ (State Online Query) request sent to SSA: transaction, application and state codes, and the person asked about.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SsaRequest", propOrder = {"tran", "appl", "stCd", "audit", "ssn", "can", "bic", "fnm", "mnm", "lnm", "dob"})
public class SsaRequest
{
	protected String tran;
	protected String appl;
	protected String stCd;
	protected String audit;
	protected String ssn;
	protected String can;
	protected String bic;
	protected String fnm;
	protected String mnm;
	protected String lnm;
	// Kept as text, not a Date, so the caller must supply it already in the layout the service
	// expects. Nothing here formats or checks it.
	protected String dob;

	public String getTran()
	{
		return tran;
	}

	public void setTran(String value)
	{
		this.tran = value;
	}

	public String getAppl()
	{
		return appl;
	}

	public void setAppl(String value)
	{
		this.appl = value;
	}

	public String getStCd()
	{
		return stCd;
	}

	public void setStCd(String value)
	{
		this.stCd = value;
	}

	public String getAudit()
	{
		return audit;
	}

	public void setAudit(String value)
	{
		this.audit = value;
	}

	public String getSsn()
	{
		return ssn;
	}

	// Stores the text as given, so leading zeros and any separators are kept exactly as typed,
	// unlike the long t2Ssn of the reply.
	public void setSsn(String value)
	{
		this.ssn = value;
	}

	public String getCan()
	{
		return can;
	}

	public void setCan(String value)
	{
		this.can = value;
	}

	public String getBic()
	{
		return bic;
	}

	public void setBic(String value)
	{
		this.bic = value;
	}

	public String getFnm()
	{
		return fnm;
	}

	public void setFnm(String value)
	{
		this.fnm = value;
	}

	public String getMnm()
	{
		return mnm;
	}

	public void setMnm(String value)
	{
		this.mnm = value;
	}

	public String getLnm()
	{
		return lnm;
	}

	public void setLnm(String value)
	{
		this.lnm = value;
	}

	public String getDob()
	{
		return dob;
	}

	public void setDob(String value)
	{
		this.dob = value;
	}
}
