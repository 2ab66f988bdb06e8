/*
 * Holds a WC_BARRIER_REDUCTN_MASTER record in a serializable AuditType0Cargo bean: five outcome
 * code Strings beside two long keys, indvId and worcReferralSeqNum. Accessors store and return
 * values unchanged, so an outcome code is null until its setter runs and no code is checked
 * against any list of allowed values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_BARRIER_REDUCTN_MASTER: a property per column, named as the column in camel case.
 */
public class WcBarrierReductnMasterCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this string as is; it differs from the class's own name by lacking the Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcBarrierReductnMaster";

	/**
	 * Each outcome code field is independent; setting one never clears or changes the others.
	 */
	private String employmentOutcomeCd;
	private String familyCompOutcomeCd;
	private String finEducationOutcomeCd;
	private String houseTransLegalOutcomeCd;
	/**
	 * indvId and worcReferralSeqNum are primitive longs, so an unset key reads as 0 rather than
	 * null and a caller cannot tell it from a stored zero.
	 */
	private long indvId;
	private String medicalOutcomeCd;
	private long worcReferralSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEmploymentOutcomeCd()
	{
		return employmentOutcomeCd;
	}

	public void setEmploymentOutcomeCd(String employmentOutcomeCd)
	{
		this.employmentOutcomeCd = employmentOutcomeCd;
	}

	public String getFamilyCompOutcomeCd()
	{
		return familyCompOutcomeCd;
	}

	public void setFamilyCompOutcomeCd(String familyCompOutcomeCd)
	{
		this.familyCompOutcomeCd = familyCompOutcomeCd;
	}

	public String getFinEducationOutcomeCd()
	{
		return finEducationOutcomeCd;
	}

	public void setFinEducationOutcomeCd(String finEducationOutcomeCd)
	{
		this.finEducationOutcomeCd = finEducationOutcomeCd;
	}

	public String getHouseTransLegalOutcomeCd()
	{
		return houseTransLegalOutcomeCd;
	}

	public void setHouseTransLegalOutcomeCd(String houseTransLegalOutcomeCd)
	{
		this.houseTransLegalOutcomeCd = houseTransLegalOutcomeCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMedicalOutcomeCd()
	{
		return medicalOutcomeCd;
	}

	public void setMedicalOutcomeCd(String medicalOutcomeCd)
	{
		this.medicalOutcomeCd = medicalOutcomeCd;
	}

	public long getWorcReferralSeqNum()
	{
		return worcReferralSeqNum;
	}

	public void setWorcReferralSeqNum(long worcReferralSeqNum)
	{
		this.worcReferralSeqNum = worcReferralSeqNum;
	}
}
