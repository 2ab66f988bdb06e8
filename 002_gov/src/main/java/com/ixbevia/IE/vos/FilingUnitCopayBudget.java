/*
 * Holds one filing unit's copay budget as a flat, serializable set of money amounts plus a living
 * arrangement code, with a getter and setter for each value. No arithmetic happens here. Every
 * amount, including intermediate figures such as PostPnaAmt and AfterInsuranceAmt, is written and
 * read by calling code, so the order of budget steps and agreement between fields are that code's
 * job. Each double starts at 0.0 until set.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;

public class FilingUnitCopayBudget implements Serializable  {

	/**
	 * The UID is fixed, so stored instances stay readable after compatible edits. A field added
	 * later is left at its default when read, and a removed field's stored value is dropped.
	 * Changing a field's type breaks deserialization.
	 */
	private static final long serialVersionUID = 432967142261126390L;
	
	// Earned income fields
	private double GrsErnIncAmt;
	/**
	 * Setters take any double, including negatives and NaN, with no check. The amounts are binary
	 * doubles, so a sum such as 0.1 + 0.2 reads back as 0.30000000000000004, and any rounding to
	 * cents is left to callers.
	 */
	private double ErnIncAmt;
	private double SeIncAmt;
	private double RemErnInc;
	private double ErnIncExcAmt;
	
	
	
	// Unearned income fields
	private double TotIncAmt;
	/**
	 * These amounts are stored independently. Setting GrsUnIncAmt or TotIncAmt does not recompute
	 * AdjIncAmt or any other field, so a caller that changes one input must also rewrite every
	 * figure derived from it.
	 */
	private double GrsUnIncAmt;
	private double AfterGuardianAmt;
	private double MedPartbPremAmt;
	private double PostPnaAmt;
	private double AfterInsuranceAmt;
	private double PnaAllowAmt;
	private double ChldSupIncAmt; 
	private double PostChldAllw;
	private double AdjIncAmt;
	
	private double PostMedExpAmt;
	private double MthlyCopayAmt;
	private double NetCopayAmt;
	
	/**
	 * Guardian Fee Amount
	 */
	private double gaurdianFeeAmt;
	/**
	 * Each Post and base allowance pair, such as DepAllowAmt and PostDepAllowAmt, is two unrelated
	 * fields here. Writing one leaves the other unchanged.
	 */
	private double PostDepAllowAmt;
	private double PostSpsAllowAmt;
	private double DepAllowAmt;
	private double SpsAllowAmt;
	private double GrdshipConsStdAmt;
	private double ErnIncExcRem;
	private double medExpAmt;
	private double vASpNeedsAmt;

	/**
	 * Living Arrangement type
	 */
	private EnumTypes.EnumLivingArrangement LaTypeCd;
	
	/**
	 * Client copay amount
	 */
	private double clientCopayAmt;
	
	/**
	 * TANF Grant Amount
	 */
	private double tanfGrantAmt;
	
	/**
	 * RCA Grant Amount
	 */
	private double rcaGrantAmt;
	/**
	 * RSDI Income Amount
	 */
	private double rSDIIncAmt;
	
	
	/**
	 * Unemployment Income Amount
	 */
	private double unEmploymentIncAmt;
	
	/**
	 * SSI Income Amount
	 */
	private double sSIIncAmt;
	
	/**
	 * RR Retirement Amount
	 */
	private double rRRetirementAmt;
	
	/**
	 * Workers Comp Income Amount
	 */
	private double workersCompIncAmt;
	
	/**
	 * VA DIC Income Amount
	 */
	private double vADicIncAmt;
	
	/**
	 * VA Pension Income Amount
	 */
	private double vAPensionIncAmt;
	
	/**
	 * VA Comp Income Amount
	 */
	private double vACompIncAmt;
	/**
	 * Other VA Inc Amount
	 */
	private double otherVAIncAmt;
	/**
	 * Support Maintainance Amount
	 */
	private double supMaintIncAmt;
	
	
	/**
	 * Unlike most fields in this group, this one carries no doc comment, but it is serialized and
	 * exposed like the others.
	 */
	private double otherUnIncAmt;
	
	
	
	 /**
	  * JavaBeans tools derive the property name from this accessor rather than the field, giving
	  * otherUnIncAmt. Renaming an accessor therefore changes what reflection-based mappers see,
	  * while renaming a field does not.
	  */
	 public double getOtherUnIncAmt() {
		return otherUnIncAmt;
	}
	
	
	public void setOtherUnIncAmt(double otherUnIncAmt) {
		this.otherUnIncAmt = otherUnIncAmt;
	}


	/**
	 * @return tanfGrantAmt
	 */
	public double getTanfGrantAmt() {
		 return this.tanfGrantAmt;
	 }

	 public void setTanfGrantAmt(double tanfGrantAmt) {
		 this.tanfGrantAmt = tanfGrantAmt;
	 }


	public double getRcaGrantAmt() {
		return rcaGrantAmt;
	}


	public void setRcaGrantAmt(double rcaGrantAmt) {
		this.rcaGrantAmt = rcaGrantAmt;
	}


	/**
	 * Because the name after get starts with two capitals, bean introspection keeps it as
	 * RSDIIncAmt instead of lowercasing the first letter. The same applies to SSIIncAmt,
	 * RRRetirementAmt, VADicIncAmt and VASpNeedsAmt.
	 */
	public double getRSDIIncAmt() {
		return rSDIIncAmt;
	}


	/**
	 * The parameter name differs from the field, so the assignment reaches the field without the
	 * this prefix.
	 */
	public void setRSDIIncAmt(double incAmt) {
		rSDIIncAmt = incAmt;
	}


	public double getUnEmploymentIncAmt() {
		return unEmploymentIncAmt;
	}


	public void setUnEmploymentIncAmt(double unEmploymentIncAmt) {
		this.unEmploymentIncAmt = unEmploymentIncAmt;
	}


	public double getSSIIncAmt() {
		return sSIIncAmt;
	}


	public void setSSIIncAmt(double incAmt) {
		sSIIncAmt = incAmt;
	}


	public double getRRRetirementAmt() {
		return rRRetirementAmt;
	}


	public void setRRRetirementAmt(double retirementAmt) {
		rRRetirementAmt = retirementAmt;
	}


	public double getWorkersCompIncAmt() {
		return workersCompIncAmt;
	}


	public void setWorkersCompIncAmt(double workersCompIncAmt) {
		this.workersCompIncAmt = workersCompIncAmt;
	}


	public double getVADicIncAmt() {
		return vADicIncAmt;
	}


	public void setVADicIncAmt(double dicIncAmt) {
		vADicIncAmt = dicIncAmt;
	}


	public double getVAPensionIncAmt() {
		return vAPensionIncAmt;
	}


	public void setVAPensionIncAmt(double pensionIncAmt) {
		vAPensionIncAmt = pensionIncAmt;
	}


	public double getVACompIncAmt() {
		return vACompIncAmt;
	}


	public void setVACompIncAmt(double compIncAmt) {
		vACompIncAmt = compIncAmt;
	}


	public double getOtherVAIncAmt() {
		return otherVAIncAmt;
	}


	public void setOtherVAIncAmt(double otherVAIncAmt) {
		this.otherVAIncAmt = otherVAIncAmt;
	}


	public double getSupMaintIncAmt() {
		return supMaintIncAmt;
	}


	public void setSupMaintIncAmt(double supMaintIncAmt) {
		this.supMaintIncAmt = supMaintIncAmt;
	}


	/**
	 * @return Living Arrangement Type
	 */
	public EnumTypes.EnumLivingArrangement getLaTypeCd() {
		// Returns null until setLaTypeCd has been called, so callers must check for null before
		// dereferencing the result.
		return LaTypeCd;
	}
	
	public void setLaTypeCd(EnumTypes.EnumLivingArrangement laTypeCd) {
		LaTypeCd = laTypeCd;
	}
	
	/**
	 * medExpAmt and PostMedExpAmt are separate values. Setting this one does not change the amount
	 * returned by getPostMedExpAmt.
	 */
	public double getMedExpAmt() {
		return medExpAmt;
	}
	public void setMedExpAmt(double medExpAmt) {
		this.medExpAmt = medExpAmt;
	}
	/**
	 * clientCopayAmt, MthlyCopayAmt and NetCopayAmt are three distinct stored copay figures. The
	 * class does not relate or reconcile them.
	 */
	public double getClientCopayAmt() {
		return clientCopayAmt;
	}
	public void setClientCopayAmt(double clientCopayAmt) {
		this.clientCopayAmt = clientCopayAmt;
	}
	public double getGrdshipConsStdAmt() {
		return GrdshipConsStdAmt;
	}
	public void setGrdshipConsStdAmt(double grdshipConsStdAmt) {
		GrdshipConsStdAmt = grdshipConsStdAmt;
	}
	public double getPostDepAllowAmt() {
		return PostDepAllowAmt;
	}
	public void setPostDepAllowAmt(double postDepAllowAmt) {
		PostDepAllowAmt = postDepAllowAmt;
	}
	public double getPostSpsAllowAmt() {
		return PostSpsAllowAmt;
	}
	public void setPostSpsAllowAmt(double postSpsAllowAmt) {
		PostSpsAllowAmt = postSpsAllowAmt;
	}
	public double getDepAllowAmt() {
		return DepAllowAmt;
	}
	public void setDepAllowAmt(double depAllowAmt) {
		DepAllowAmt = depAllowAmt;
	}
	public double getSpsAllowAmt() {
		return SpsAllowAmt;
	}
	public void setSpsAllowAmt(double spsAllowAmt) {
		SpsAllowAmt = spsAllowAmt;
	}
	/**
	 * The accessor names keep the field's spelling, so the bean property is gaurdianFeeAmt.
	 * Correcting the spelling in only one of the field, getter or setter would split it into
	 * mismatched properties.
	 */
	public double getGaurdianFeeAmt() {
		return gaurdianFeeAmt;
	}
	public void setGaurdianFeeAmt(double gaurdianFeeAmt) {
		this.gaurdianFeeAmt = gaurdianFeeAmt;
	}
	public double getGrsErnIncAmt() {
		return GrsErnIncAmt;
	}
	public void setGrsErnIncAmt(double grsErnIncAmt) {
		GrsErnIncAmt = grsErnIncAmt;
	}
	public double getErnIncAmt() {
		return ErnIncAmt;
	}
	public void setErnIncAmt(double ernIncAmt) {
		ErnIncAmt = ernIncAmt;
	}
	public double getSeIncAmt() {
		return SeIncAmt;
	}
	public void setSeIncAmt(double seIncAmt) {
		SeIncAmt = seIncAmt;
	}
	public double getRemErnInc() {
		return RemErnInc;
	}
	public void setRemErnInc(double remErnInc) {
		RemErnInc = remErnInc;
	}
	public double getErnIncExcAmt() {
		return ErnIncExcAmt;
	}
	public void setErnIncExcAmt(double ernIncExcAmt) {
		ErnIncExcAmt = ernIncExcAmt;
	}
	/**
	 * TotIncAmt is not computed from the earned and unearned fields. It returns 0.0 unless a
	 * caller has set it.
	 */
	public double getTotIncAmt() {
		return TotIncAmt;
	}
	public void setTotIncAmt(double totIncAmt) {
		TotIncAmt = totIncAmt;
	}
	public double getGrsUnIncAmt() {
		return GrsUnIncAmt;
	}
	public void setGrsUnIncAmt(double grsUnIncAmt) {
		GrsUnIncAmt = grsUnIncAmt;
	}
	public double getAfterGuardianAmt() {
		return AfterGuardianAmt;
	}
	public void setAfterGuardianAmt(double afterGuardianAmt) {
		AfterGuardianAmt = afterGuardianAmt;
	}
	public double getMedPartbPremAmt() {
		return MedPartbPremAmt;
	}
	public void setMedPartbPremAmt(double medPartbPremAmt) {
		MedPartbPremAmt = medPartbPremAmt;
	}
	public double getPostPnaAmt() {
		return PostPnaAmt;
	}
	public void setPostPnaAmt(double postPnaAmt) {
		PostPnaAmt = postPnaAmt;
	}
	public double getAfterInsuranceAmt() {
		return AfterInsuranceAmt;
	}
	public void setAfterInsuranceAmt(double afterInsuranceAmt) {
		AfterInsuranceAmt = afterInsuranceAmt;
	}
	public double getPnaAllowAmt() {
		return PnaAllowAmt;
	}
	public void setPnaAllowAmt(double pnaAllowAmt) {
		PnaAllowAmt = pnaAllowAmt;
	}
	public double getChldSupIncAmt() {
		return ChldSupIncAmt;
	}
	public void setChldSupIncAmt(double chldSupIncAmt) {
		ChldSupIncAmt = chldSupIncAmt;
	}
	public double getPostChldAllw() {
		return PostChldAllw;
	}
	public void setPostChldAllw(double postChldAllw) {
		PostChldAllw = postChldAllw;
	}
	/**
	 * AdjIncAmt is whatever the caller last stored. Nothing here subtracts the guardian fee,
	 * premiums or allowances to produce it.
	 */
	public double getAdjIncAmt() {
		return AdjIncAmt;
	}
	public void setAdjIncAmt(double adjIncAmt) {
		AdjIncAmt = adjIncAmt;
	}
	public double getPostMedExpAmt() {
		return PostMedExpAmt;
	}
	public void setPostMedExpAmt(double postMedExpAmt) {
		PostMedExpAmt = postMedExpAmt;
	}
	public double getMthlyCopayAmt() {
		return MthlyCopayAmt;
	}
	public void setMthlyCopayAmt(double mthlyCopayAmt) {
		MthlyCopayAmt = mthlyCopayAmt;
	}
	public double getNetCopayAmt() {
		return NetCopayAmt;
	}
	public void setNetCopayAmt(double netCopayAmt) {
		NetCopayAmt = netCopayAmt;
	}

	/**
	 * ErnIncExcRem is held apart from ErnIncExcAmt and RemErnInc, so each must be written on its
	 * own.
	 */
	public void setErnIncExcRem(double ernIncExcRem) {
		ErnIncExcRem = ernIncExcRem;
	}


	public double getErnIncExcRem() {
		return ErnIncExcRem;
	}


	/**
	 * Introspection reads this pair as the property VASpNeedsAmt, not vASpNeedsAmt, because the
	 * accessor name after set begins with two capitals.
	 */
	public void setVASpNeedsAmt(double vASpNeedsAmt) {
		this.vASpNeedsAmt = vASpNeedsAmt;
	}


	public double getVASpNeedsAmt() {
		return vASpNeedsAmt;
	}
	
	
	
}
