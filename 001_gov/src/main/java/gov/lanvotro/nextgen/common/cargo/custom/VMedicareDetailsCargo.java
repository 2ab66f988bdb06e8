/*
 * Holds four values in String fields, each with a getter returning it and a setter assigning it
 * unchanged, so each reads null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MEDICARE_DETAILS: a property per column, named as the column in camel case.
 */
public class VMedicareDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMedicareDetails";

	/**
	 * The sequence values are Strings too, unlike the long inssIdSeq in VInstitutionStaysCargo.
	 */
	private String mdcrApplSeq;
	private String mdcrIdSeq;
	/**
	 * Both dates are Strings, so no date format or begin-before-end order is checked, and
	 * comparing them as text works only if the caller uses a sortable format.
	 */
	private String medicareDetailBeginDt;
	private String medicareDetailEndDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getMdcrApplSeq()
	{
		return mdcrApplSeq;
	}

	public void setMdcrApplSeq(String mdcrApplSeq)
	{
		this.mdcrApplSeq = mdcrApplSeq;
	}

	public String getMdcrIdSeq()
	{
		return mdcrIdSeq;
	}

	public void setMdcrIdSeq(String mdcrIdSeq)
	{
		this.mdcrIdSeq = mdcrIdSeq;
	}

	public String getMedicareDetailBeginDt()
	{
		return medicareDetailBeginDt;
	}

	public void setMedicareDetailBeginDt(String medicareDetailBeginDt)
	{
		this.medicareDetailBeginDt = medicareDetailBeginDt;
	}

	public String getMedicareDetailEndDt()
	{
		return medicareDetailEndDt;
	}

	public void setMedicareDetailEndDt(String medicareDetailEndDt)
	{
		this.medicareDetailEndDt = medicareDetailEndDt;
	}
}
