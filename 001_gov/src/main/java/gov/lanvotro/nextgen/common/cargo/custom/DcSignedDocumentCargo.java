/*
 * Carries one signed-document record for an individual. It holds a document sequence, an effective
 * range, discovery and report dates kept as text, and a row of single-char switches, one per form
 * number plus a few more. Each getter and setter touches only its own field with no validation, so
 * a form switch can be set without any date and a date without any switch.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SIGNED_DOCUMENT: a property per column, named as the column in camel case.
 */
public class DcSignedDocumentCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSignedDocument";

	private char applicationIndividualSw;
	/**
	 * Held as text, whereas the effective dates are Timestamps; the setter does no parsing, so any
	 * string, including an empty one, is stored as given.
	 */
	private String discoveryDt;
	/**
	 * Primitive long: it reads 0 when unset, which cannot be told apart from a stored sequence of
	 * 0.
	 */
	private long documentSeq;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * The form switches are independent chars; each reads as the char zero value until its setter
	 * is called, so an unset switch matches no letter code.
	 */
	private char form1200Sw;
	private char form2351Sw;
	private char form2356Sw;
	private char form3619Sw;
	private char form3671Sw;
	private char incomeResourceSw;
	private long indvId;
	/**
	 * Also text, like discoveryDt, so comparing it with effBeginDt needs parsing outside this
	 * class.
	 */
	private String reportDt;
	private char tlcSw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getApplicationIndividualSw()
	{
		return applicationIndividualSw;
	}

	public void setApplicationIndividualSw(char applicationIndividualSw)
	{
		this.applicationIndividualSw = applicationIndividualSw;
	}

	public String getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(String discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public long getDocumentSeq()
	{
		return documentSeq;
	}

	public void setDocumentSeq(long documentSeq)
	{
		this.documentSeq = documentSeq;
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

	public char getForm1200Sw()
	{
		return form1200Sw;
	}

	public void setForm1200Sw(char form1200Sw)
	{
		this.form1200Sw = form1200Sw;
	}

	public char getForm2351Sw()
	{
		return form2351Sw;
	}

	public void setForm2351Sw(char form2351Sw)
	{
		this.form2351Sw = form2351Sw;
	}

	public char getForm2356Sw()
	{
		return form2356Sw;
	}

	public void setForm2356Sw(char form2356Sw)
	{
		this.form2356Sw = form2356Sw;
	}

	public char getForm3619Sw()
	{
		return form3619Sw;
	}

	public void setForm3619Sw(char form3619Sw)
	{
		this.form3619Sw = form3619Sw;
	}

	public char getForm3671Sw()
	{
		return form3671Sw;
	}

	public void setForm3671Sw(char form3671Sw)
	{
		this.form3671Sw = form3671Sw;
	}

	public char getIncomeResourceSw()
	{
		return incomeResourceSw;
	}

	public void setIncomeResourceSw(char incomeResourceSw)
	{
		this.incomeResourceSw = incomeResourceSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getReportDt()
	{
		return reportDt;
	}

	/**
	 * Stores null as given, and getReportDt then returns null.
	 */
	public void setReportDt(String reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTlcSw()
	{
		return tlcSw;
	}

	public void setTlcSw(char tlcSw)
	{
		this.tlcSw = tlcSw;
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
