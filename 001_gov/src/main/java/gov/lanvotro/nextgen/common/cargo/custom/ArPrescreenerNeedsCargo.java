/*
 * Keeps one set of pre-screener need answers for an individual: nine String switches, two code
 * lists each held as a single String, a temporary-stay code, a sequence and a char void switch.
 * Each setter stores its argument unchanged and each getter returns it. What the values mean is
 * decided by the callers.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of AR_PRESCREENER_NEEDS: a property per column, named as the column in camel case.
 */
public class ArPrescreenerNeedsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Java serialization checks this value on read. Changing it makes streams written under 1L
	 * fail with InvalidClassException, while adding fields and keeping it leaves them readable.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerNeeds";

	private String adultDayCareSw;
	private String adultFosterCareSw;
	private String aloneEightHourSw;
	private String caregiverHomeSw;
	/**
	 * diagnosisCodes and homeAssistanceCodes each hold their whole value as one String. Nothing
	 * here splits or joins them, so any separator between codes is set by whoever builds the text.
	 */
	private String diagnosisCodes;
	private String homeAssistanceCodes;
	private long indvId;
	private String medicaidDischargedSw;
	private String medicareSw;
	/**
	 * A primitive long like indvId, so both read 0 until set.
	 */
	private long prescreenerNeedSeq;
	private String ssiDeniedSw;
	private String supervisedLearningSw;
	private String temporaryStayCd;
	private String unpaidMedicalBillsSw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdultDayCareSw()
	{
		return adultDayCareSw;
	}

	public void setAdultDayCareSw(String adultDayCareSw)
	{
		this.adultDayCareSw = adultDayCareSw;
	}

	public String getAdultFosterCareSw()
	{
		return adultFosterCareSw;
	}

	public void setAdultFosterCareSw(String adultFosterCareSw)
	{
		this.adultFosterCareSw = adultFosterCareSw;
	}

	public String getAloneEightHourSw()
	{
		return aloneEightHourSw;
	}

	public void setAloneEightHourSw(String aloneEightHourSw)
	{
		this.aloneEightHourSw = aloneEightHourSw;
	}

	public String getCaregiverHomeSw()
	{
		return caregiverHomeSw;
	}

	public void setCaregiverHomeSw(String caregiverHomeSw)
	{
		this.caregiverHomeSw = caregiverHomeSw;
	}

	public String getDiagnosisCodes()
	{
		return diagnosisCodes;
	}

	public void setDiagnosisCodes(String diagnosisCodes)
	{
		this.diagnosisCodes = diagnosisCodes;
	}

	public String getHomeAssistanceCodes()
	{
		return homeAssistanceCodes;
	}

	public void setHomeAssistanceCodes(String homeAssistanceCodes)
	{
		this.homeAssistanceCodes = homeAssistanceCodes;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMedicaidDischargedSw()
	{
		return medicaidDischargedSw;
	}

	public void setMedicaidDischargedSw(String medicaidDischargedSw)
	{
		this.medicaidDischargedSw = medicaidDischargedSw;
	}

	public String getMedicareSw()
	{
		return medicareSw;
	}

	public void setMedicareSw(String medicareSw)
	{
		this.medicareSw = medicareSw;
	}

	public long getPrescreenerNeedSeq()
	{
		return prescreenerNeedSeq;
	}

	public void setPrescreenerNeedSeq(long prescreenerNeedSeq)
	{
		this.prescreenerNeedSeq = prescreenerNeedSeq;
	}

	public String getSsiDeniedSw()
	{
		return ssiDeniedSw;
	}

	public void setSsiDeniedSw(String ssiDeniedSw)
	{
		this.ssiDeniedSw = ssiDeniedSw;
	}

	public String getSupervisedLearningSw()
	{
		return supervisedLearningSw;
	}

	public void setSupervisedLearningSw(String supervisedLearningSw)
	{
		this.supervisedLearningSw = supervisedLearningSw;
	}

	public String getTemporaryStayCd()
	{
		return temporaryStayCd;
	}

	public void setTemporaryStayCd(String temporaryStayCd)
	{
		this.temporaryStayCd = temporaryStayCd;
	}

	public String getUnpaidMedicalBillsSw()
	{
		return unpaidMedicalBillsSw;
	}

	public void setUnpaidMedicalBillsSw(String unpaidMedicalBillsSw)
	{
		this.unpaidMedicalBillsSw = unpaidMedicalBillsSw;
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
