package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * The enum indicators start at the EnumYesNo.NULL constant, so their getters return a non-null
 * value until a setter stores Java null. The dates and siteAdministratorNm start null.
 */
public class Cancer implements Serializable{
	/**
	 * Changing this value makes instances serialized under the current value fail to deserialize.
	 */
	private static final long serialVersionUID = 3408892761166243666L;
	private Date diagnosisDate;
	private Date actualTreatmentEndDate;
	private EnumTypes.EnumYesNo creditableInsurace = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo screeningComplete= EnumTypes.EnumYesNo.NULL;
	private String siteAdministratorNm;
	
	/**
	 * @return the diagnosisDate
	 */
	public Date getDiagnosisDate() {
		return diagnosisDate;
	}
	/**
	 * @param diagnosisDate the diagnosisDate to set
	 */
	public void setDiagnosisDate(Date diagnosisDate) {
		this.diagnosisDate = diagnosisDate;
	}
	/**
	 * @return the actualTreatmentEndDate
	 */
	public Date getActualTreatmentEndDate() {
		return actualTreatmentEndDate;
	}
	/**
	 * @param actualTreatmentEndDate the actualTreatmentEndDate to set
	 */
	public void setActualTreatmentEndDate(Date actualTreatmentEndDate) {
		this.actualTreatmentEndDate = actualTreatmentEndDate;
	}
	/**
	 * @return the creditableInsurace
	 */
	public EnumTypes.EnumYesNo getCreditableInsurace() {
		return creditableInsurace;
	}
	/**
	 * @param creditableInsurace the creditableInsurace to set
	 */
	public void setCreditableInsurace(EnumTypes.EnumYesNo creditableInsurace) {
		this.creditableInsurace = creditableInsurace;
	}
	/**
	 * @return the screeningComplete
	 */
	public EnumTypes.EnumYesNo getScreeningComplete() {
		return screeningComplete;
	}
	/**
	 * @param screeningComplete the screeningComplete to set
	 */
	public void setScreeningComplete(EnumTypes.EnumYesNo screeningComplete) {
		this.screeningComplete = screeningComplete;
	}
	public String getSiteAdministratorNm() {
		return siteAdministratorNm;
	}
	public void setSiteAdministratorNm(String siteAdministratorNm) {
		this.siteAdministratorNm = siteAdministratorNm;
	}
	
}
