/*
 * Holds one record's values as plain mutable fields behind getter and setter pairs, with no
 * checks, conversions or links between fields, and getTYPE returns the same fixed TYPE text for
 * every instance. A value set here stays in the object until it is set again, and the class adds
 * only these fields and getTYPE to the audit base class it extends.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_HEALTHCARE_COV: a property per column, named as the column in camel case.
 */
public class DcHealthcareCovCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed serialization version: changing it makes streams written with the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Differs from this class's own name only by lacking the Cargo suffix; getTYPE hands it out
	 * unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCov";

	/**
	 * The adoption bounds and beginDt and endDt are Timestamp objects, while the burial, cwd, mas,
	 * policy, prisoner and unpaid bounds below are Strings. Those Strings are stored exactly as
	 * passed, with no format check, so comparing them with the Timestamps needs the caller to
	 * convert one side.
	 */
	private Timestamp adoptionEffBeginDt;
	private Timestamp adoptionEffEndDt;
	/**
	 * Primitive double: an unset amount reads 0.0, not null, so "not given" and zero look the
	 * same. A value such as 0.1 is held only approximately in binary.
	 */
	private double amtBnfRcvd;
	private Timestamp beginDt;
	private String burialEffBeginDt;
	private String burialEffEndDt;
	private String burlialPrvCd;
	private char childInsSw;
	private String coverageTypeCd;
	private String cwdEffBeginDt;
	private String cwdEffEndDt;
	private char cwdRqstSw;
	private char disGainEmpSw;
	private char empInsSw;
	private char empPremPolSw;
	private Timestamp endDt;
	/**
	 * Primitive long, so it reads 0 until set.
	 */
	private long hccSeqNum;
	/**
	 * Boxed Long, unlike the primitive long indvId of the other classes here, so it can be null,
	 * and unboxing a null into a long throws NullPointerException. setIndvId needs a long or Long
	 * argument, because an int literal such as 5 does not box to Long; write 5L.
	 */
	private Long indvId;
	private char indvMedHccSw;
	private char indvMedSavSw;
	/**
	 * Held as a String, unlike the char switches around it, so it can be null or hold more than
	 * one character.
	 */
	private String indvParoleSw;
	private char insPolcySw;
	private String masEffBeginDt;
	private String masEffEndDt;
	private String placemntAgncyCd;
	private String policyEffEndDt;
	private String policyEffStartDt;
	private String prisonerEffBeginDt;
	private String prisonerEffEndDt;
	private char recvSubsAdoptionSw;
	private String subsidyTypeCd;
	private String unpaidEffBeginDt;
	private String unpaidEffEndDt;
	private char voidSw;
	private char workerDisSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAdoptionEffBeginDt()
	{
		return adoptionEffBeginDt;
	}

	/**
	 * Stores the caller's Timestamp object, not a copy, so a later setTime on that object also
	 * changes this field.
	 */
	public void setAdoptionEffBeginDt(Timestamp adoptionEffBeginDt)
	{
		this.adoptionEffBeginDt = adoptionEffBeginDt;
	}

	public Timestamp getAdoptionEffEndDt()
	{
		return adoptionEffEndDt;
	}

	public void setAdoptionEffEndDt(Timestamp adoptionEffEndDt)
	{
		this.adoptionEffEndDt = adoptionEffEndDt;
	}

	public double getAmtBnfRcvd()
	{
		return amtBnfRcvd;
	}

	public void setAmtBnfRcvd(double amtBnfRcvd)
	{
		this.amtBnfRcvd = amtBnfRcvd;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getBurialEffBeginDt()
	{
		return burialEffBeginDt;
	}

	public void setBurialEffBeginDt(String burialEffBeginDt)
	{
		this.burialEffBeginDt = burialEffBeginDt;
	}

	public String getBurialEffEndDt()
	{
		return burialEffEndDt;
	}

	public void setBurialEffEndDt(String burialEffEndDt)
	{
		this.burialEffEndDt = burialEffEndDt;
	}

	public String getBurlialPrvCd()
	{
		return burlialPrvCd;
	}

	public void setBurlialPrvCd(String burlialPrvCd)
	{
		this.burlialPrvCd = burlialPrvCd;
	}

	public char getChildInsSw()
	{
		return childInsSw;
	}

	public void setChildInsSw(char childInsSw)
	{
		this.childInsSw = childInsSw;
	}

	public String getCoverageTypeCd()
	{
		return coverageTypeCd;
	}

	public void setCoverageTypeCd(String coverageTypeCd)
	{
		this.coverageTypeCd = coverageTypeCd;
	}

	public String getCwdEffBeginDt()
	{
		return cwdEffBeginDt;
	}

	public void setCwdEffBeginDt(String cwdEffBeginDt)
	{
		this.cwdEffBeginDt = cwdEffBeginDt;
	}

	public String getCwdEffEndDt()
	{
		return cwdEffEndDt;
	}

	public void setCwdEffEndDt(String cwdEffEndDt)
	{
		this.cwdEffEndDt = cwdEffEndDt;
	}

	public char getCwdRqstSw()
	{
		return cwdRqstSw;
	}

	public void setCwdRqstSw(char cwdRqstSw)
	{
		this.cwdRqstSw = cwdRqstSw;
	}

	public char getDisGainEmpSw()
	{
		return disGainEmpSw;
	}

	public void setDisGainEmpSw(char disGainEmpSw)
	{
		this.disGainEmpSw = disGainEmpSw;
	}

	public char getEmpInsSw()
	{
		return empInsSw;
	}

	public void setEmpInsSw(char empInsSw)
	{
		this.empInsSw = empInsSw;
	}

	public char getEmpPremPolSw()
	{
		return empPremPolSw;
	}

	public void setEmpPremPolSw(char empPremPolSw)
	{
		this.empPremPolSw = empPremPolSw;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public long getHccSeqNum()
	{
		return hccSeqNum;
	}

	public void setHccSeqNum(long hccSeqNum)
	{
		this.hccSeqNum = hccSeqNum;
	}

	/**
	 * Returns the stored Long itself. Compare two ids with equals, because == on Long compares
	 * references and can give false for equal values above 127.
	 */
	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public char getIndvMedHccSw()
	{
		return indvMedHccSw;
	}

	public void setIndvMedHccSw(char indvMedHccSw)
	{
		this.indvMedHccSw = indvMedHccSw;
	}

	public char getIndvMedSavSw()
	{
		return indvMedSavSw;
	}

	public void setIndvMedSavSw(char indvMedSavSw)
	{
		this.indvMedSavSw = indvMedSavSw;
	}

	public String getIndvParoleSw()
	{
		return indvParoleSw;
	}

	public void setIndvParoleSw(String indvParoleSw)
	{
		this.indvParoleSw = indvParoleSw;
	}

	public char getInsPolcySw()
	{
		return insPolcySw;
	}

	public void setInsPolcySw(char insPolcySw)
	{
		this.insPolcySw = insPolcySw;
	}

	public String getMasEffBeginDt()
	{
		return masEffBeginDt;
	}

	public void setMasEffBeginDt(String masEffBeginDt)
	{
		this.masEffBeginDt = masEffBeginDt;
	}

	public String getMasEffEndDt()
	{
		return masEffEndDt;
	}

	public void setMasEffEndDt(String masEffEndDt)
	{
		this.masEffEndDt = masEffEndDt;
	}

	public String getPlacemntAgncyCd()
	{
		return placemntAgncyCd;
	}

	public void setPlacemntAgncyCd(String placemntAgncyCd)
	{
		this.placemntAgncyCd = placemntAgncyCd;
	}

	public String getPolicyEffEndDt()
	{
		return policyEffEndDt;
	}

	public void setPolicyEffEndDt(String policyEffEndDt)
	{
		this.policyEffEndDt = policyEffEndDt;
	}

	public String getPolicyEffStartDt()
	{
		return policyEffStartDt;
	}

	public void setPolicyEffStartDt(String policyEffStartDt)
	{
		this.policyEffStartDt = policyEffStartDt;
	}

	public String getPrisonerEffBeginDt()
	{
		return prisonerEffBeginDt;
	}

	public void setPrisonerEffBeginDt(String prisonerEffBeginDt)
	{
		this.prisonerEffBeginDt = prisonerEffBeginDt;
	}

	public String getPrisonerEffEndDt()
	{
		return prisonerEffEndDt;
	}

	public void setPrisonerEffEndDt(String prisonerEffEndDt)
	{
		this.prisonerEffEndDt = prisonerEffEndDt;
	}

	public char getRecvSubsAdoptionSw()
	{
		return recvSubsAdoptionSw;
	}

	public void setRecvSubsAdoptionSw(char recvSubsAdoptionSw)
	{
		this.recvSubsAdoptionSw = recvSubsAdoptionSw;
	}

	public String getSubsidyTypeCd()
	{
		return subsidyTypeCd;
	}

	public void setSubsidyTypeCd(String subsidyTypeCd)
	{
		this.subsidyTypeCd = subsidyTypeCd;
	}

	public String getUnpaidEffBeginDt()
	{
		return unpaidEffBeginDt;
	}

	public void setUnpaidEffBeginDt(String unpaidEffBeginDt)
	{
		this.unpaidEffBeginDt = unpaidEffBeginDt;
	}

	public String getUnpaidEffEndDt()
	{
		return unpaidEffEndDt;
	}

	public void setUnpaidEffEndDt(String unpaidEffEndDt)
	{
		this.unpaidEffEndDt = unpaidEffEndDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public char getWorkerDisSw()
	{
		return workerDisSw;
	}

	public void setWorkerDisSw(char workerDisSw)
	{
		this.workerDisSw = workerDisSw;
	}
}
