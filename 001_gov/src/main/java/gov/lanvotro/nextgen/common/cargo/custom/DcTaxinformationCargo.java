/*
 * Carries one DC_TAXINFORMATION row: the individual, an effective period, several one-character
 * switch fields, a void switch and a dependentWhom text. Setters store values as given and getters
 * return them. Nothing keeps the switches consistent with each other or keeps the dates in order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TAXINFORMATION: a property per column, named as the column in camel case.
 */
public class DcTaxinformationCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformation";

	/**
	 * A plain String. No parsing or length check happens here, and it stays null until set.
	 */
	private String dependentWhom;
	/**
	 * effBeginDt and effEndDt are independent: setting one never adjusts or checks the other, so a
	 * begin time after the end time is stored as given.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Each char switch starts as char 0 on a new instance, not as any letter, until its setter is
	 * called.
	 */
	private char indivTaxDependentSw;
	private char indivTaxFilerSw;
	private long indvId;
	private char marriedFileTaxJointlySw;
	private char taxDepClaimedMarriedSw;
	private char taxDepOutsideHouseholdSw;
	/**
	 * voidSw is only stored here; no getter in this class filters or hides anything because of it.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDependentWhom()
	{
		return dependentWhom;
	}

	public void setDependentWhom(String dependentWhom)
	{
		this.dependentWhom = dependentWhom;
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

	public char getIndivTaxDependentSw()
	{
		return indivTaxDependentSw;
	}

	public void setIndivTaxDependentSw(char indivTaxDependentSw)
	{
		this.indivTaxDependentSw = indivTaxDependentSw;
	}

	public char getIndivTaxFilerSw()
	{
		return indivTaxFilerSw;
	}

	public void setIndivTaxFilerSw(char indivTaxFilerSw)
	{
		this.indivTaxFilerSw = indivTaxFilerSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getMarriedFileTaxJointlySw()
	{
		return marriedFileTaxJointlySw;
	}

	public void setMarriedFileTaxJointlySw(char marriedFileTaxJointlySw)
	{
		this.marriedFileTaxJointlySw = marriedFileTaxJointlySw;
	}

	public char getTaxDepClaimedMarriedSw()
	{
		return taxDepClaimedMarriedSw;
	}

	public void setTaxDepClaimedMarriedSw(char taxDepClaimedMarriedSw)
	{
		this.taxDepClaimedMarriedSw = taxDepClaimedMarriedSw;
	}

	public char getTaxDepOutsideHouseholdSw()
	{
		return taxDepOutsideHouseholdSw;
	}

	public void setTaxDepOutsideHouseholdSw(char taxDepOutsideHouseholdSw)
	{
		this.taxDepOutsideHouseholdSw = taxDepOutsideHouseholdSw;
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
