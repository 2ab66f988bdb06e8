/*
 * Holds the values of one disability record as private fields, each with a getter and a setter,
 * and has no logic of its own. Nothing is validated, defaulted beyond Java's field defaults, or
 * derived from another field. Callers fill the object through the setters and read it back through
 * the getters. Each setter stores its argument as given, so if a caller later changes a Timestamp
 * or Date it passed in, the change shows up here too. Dates come in three declared forms
 * (java.sql.Timestamp, java.util.Date and String), so a caller must convert to the type each
 * property declares.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_DISABILITY: a property per column, named as the column in camel case.
 */
public class DcDisabilityCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed so that Java serialization uses this value instead of one computed from the class
	 * shape; changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The value is the package plus a name without the Cargo suffix, so it differs from
	 * getClass().getName(); getTYPE is its only reader.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDisability";

	private char annualReviewRequiredSw;
	/**
	 * Some date-named columns are held as String, so no parsing or format check happens here; the
	 * text is stored and returned exactly as set.
	 */
	private String appNoti15AppealReqDt;
	private char caretakerInHhSw;
	private String detByCd;
	private String detStatusCd;
	private String disApprovlCd;
	private char disBlindnessSw;
	private String disCriteriaCd;
	/**
	 * The incapacity end is a Timestamp while its start, disIncapStartDt, is a java.util.Date.
	 * Ordering the two with before or after works because Timestamp extends Date, but
	 * Timestamp.equals returns false when given a plain Date.
	 */
	private Timestamp disIncapEndDt;
	private Date disIncapStartDt;
	private Date disStartDt;
	private String disStartDtVrfCd;
	private String disStatusCd;
	private String disVrfCd;
	/**
	 * A primitive long, so an unset sequence number reads as 0 and cannot be told apart from a
	 * stored 0.
	 */
	private long disabilitySeqNum;
	private Timestamp discoveryDt;
	private String earHistSw;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Held as a primitive long here, while DcDlegWageMatchEmplyrsCargo holds its individual id as
	 * a String.
	 */
	private long indvId;
	private char indvPermIncapacitatedSw;
	private char isIndvMedicallyFrailSw;
	/**
	 * The field and its accessors keep the upper-case MRT prefix. Under the JavaBeans rule that
	 * leaves a name unchanged when its first two letters are capitals, getMRTApprovedSw yields the
	 * property name MRTApprovedSw, which matches this field.
	 */
	private String MRTApprovedSw;
	private String medConfCd;
	private Timestamp onsetDt;
	private String permTempCd;
	private Timestamp reportDt;
	private Timestamp reviewDt;
	private String rowid;
	private String sanfordTraditionalCare;
	private String srtStatusCd;
	/**
	 * The only boolean here; it starts false. Its getter uses the get prefix, which JavaBeans
	 * accepts for boolean properties alongside is, so introspection still reports ssDataChanged.
	 */
	private boolean ssDataChanged;
	private String ssDisplayMessage;
	private String ssaAppNotiDenRtaDt;
	private String ssaAppealDt;
	private Timestamp ssaApplnDt;
	private String ssiApplDt;
	private String ssiSsdiStatusCd;
	private char ssiSw;
	private char timelySw;
	private String typeCd;
	private Date verfReceivedDt;
	private String verificationCd;
	private char voidSw;
	private String vrfAppealRecvDt;

	/**
	 * Returns the fixed type string; with no matching setter, bean tools see a read-only property
	 * named TYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getAnnualReviewRequiredSw()
	{
		return annualReviewRequiredSw;
	}

	public void setAnnualReviewRequiredSw(char annualReviewRequiredSw)
	{
		this.annualReviewRequiredSw = annualReviewRequiredSw;
	}

	public String getAppNoti15AppealReqDt()
	{
		return appNoti15AppealReqDt;
	}

	public void setAppNoti15AppealReqDt(String appNoti15AppealReqDt)
	{
		this.appNoti15AppealReqDt = appNoti15AppealReqDt;
	}

	public char getCaretakerInHhSw()
	{
		return caretakerInHhSw;
	}

	public void setCaretakerInHhSw(char caretakerInHhSw)
	{
		this.caretakerInHhSw = caretakerInHhSw;
	}

	public String getDetByCd()
	{
		return detByCd;
	}

	public void setDetByCd(String detByCd)
	{
		this.detByCd = detByCd;
	}

	public String getDetStatusCd()
	{
		return detStatusCd;
	}

	public void setDetStatusCd(String detStatusCd)
	{
		this.detStatusCd = detStatusCd;
	}

	public String getDisApprovlCd()
	{
		return disApprovlCd;
	}

	public void setDisApprovlCd(String disApprovlCd)
	{
		this.disApprovlCd = disApprovlCd;
	}

	public char getDisBlindnessSw()
	{
		return disBlindnessSw;
	}

	public void setDisBlindnessSw(char disBlindnessSw)
	{
		this.disBlindnessSw = disBlindnessSw;
	}

	public String getDisCriteriaCd()
	{
		return disCriteriaCd;
	}

	public void setDisCriteriaCd(String disCriteriaCd)
	{
		this.disCriteriaCd = disCriteriaCd;
	}

	/**
	 * Returns the held Timestamp itself, not a copy, so calling setTime on the result changes this
	 * object's value.
	 */
	public Timestamp getDisIncapEndDt()
	{
		return disIncapEndDt;
	}

	public void setDisIncapEndDt(Timestamp disIncapEndDt)
	{
		this.disIncapEndDt = disIncapEndDt;
	}

	public Date getDisIncapStartDt()
	{
		return disIncapStartDt;
	}

	public void setDisIncapStartDt(Date disIncapStartDt)
	{
		this.disIncapStartDt = disIncapStartDt;
	}

	public Date getDisStartDt()
	{
		return disStartDt;
	}

	public void setDisStartDt(Date disStartDt)
	{
		this.disStartDt = disStartDt;
	}

	public String getDisStartDtVrfCd()
	{
		return disStartDtVrfCd;
	}

	public void setDisStartDtVrfCd(String disStartDtVrfCd)
	{
		this.disStartDtVrfCd = disStartDtVrfCd;
	}

	public String getDisStatusCd()
	{
		return disStatusCd;
	}

	public void setDisStatusCd(String disStatusCd)
	{
		this.disStatusCd = disStatusCd;
	}

	public String getDisVrfCd()
	{
		return disVrfCd;
	}

	public void setDisVrfCd(String disVrfCd)
	{
		this.disVrfCd = disVrfCd;
	}

	public long getDisabilitySeqNum()
	{
		return disabilitySeqNum;
	}

	public void setDisabilitySeqNum(long disabilitySeqNum)
	{
		this.disabilitySeqNum = disabilitySeqNum;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public String getEarHistSw()
	{
		return earHistSw;
	}

	public void setEarHistSw(String earHistSw)
	{
		this.earHistSw = earHistSw;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIndvPermIncapacitatedSw()
	{
		return indvPermIncapacitatedSw;
	}

	public void setIndvPermIncapacitatedSw(char indvPermIncapacitatedSw)
	{
		this.indvPermIncapacitatedSw = indvPermIncapacitatedSw;
	}

	/**
	 * The getter wraps an is prefix inside the get prefix, so the bean property is
	 * isIndvMedicallyFrailSw, not indvMedicallyFrailSw.
	 */
	public char getIsIndvMedicallyFrailSw()
	{
		return isIndvMedicallyFrailSw;
	}

	public void setIsIndvMedicallyFrailSw(char isIndvMedicallyFrailSw)
	{
		this.isIndvMedicallyFrailSw = isIndvMedicallyFrailSw;
	}

	public String getMRTApprovedSw()
	{
		return MRTApprovedSw;
	}

	public void setMRTApprovedSw(String MRTApprovedSw)
	{
		this.MRTApprovedSw = MRTApprovedSw;
	}

	public String getMedConfCd()
	{
		return medConfCd;
	}

	public void setMedConfCd(String medConfCd)
	{
		this.medConfCd = medConfCd;
	}

	public Timestamp getOnsetDt()
	{
		return onsetDt;
	}

	public void setOnsetDt(Timestamp onsetDt)
	{
		this.onsetDt = onsetDt;
	}

	public String getPermTempCd()
	{
		return permTempCd;
	}

	public void setPermTempCd(String permTempCd)
	{
		this.permTempCd = permTempCd;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public Timestamp getReviewDt()
	{
		return reviewDt;
	}

	public void setReviewDt(Timestamp reviewDt)
	{
		this.reviewDt = reviewDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getSanfordTraditionalCare()
	{
		return sanfordTraditionalCare;
	}

	public void setSanfordTraditionalCare(String sanfordTraditionalCare)
	{
		this.sanfordTraditionalCare = sanfordTraditionalCare;
	}

	public String getSrtStatusCd()
	{
		return srtStatusCd;
	}

	public void setSrtStatusCd(String srtStatusCd)
	{
		this.srtStatusCd = srtStatusCd;
	}

	public boolean getSsDataChanged()
	{
		return ssDataChanged;
	}

	public void setSsDataChanged(boolean ssDataChanged)
	{
		this.ssDataChanged = ssDataChanged;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public String getSsaAppNotiDenRtaDt()
	{
		return ssaAppNotiDenRtaDt;
	}

	public void setSsaAppNotiDenRtaDt(String ssaAppNotiDenRtaDt)
	{
		this.ssaAppNotiDenRtaDt = ssaAppNotiDenRtaDt;
	}

	public String getSsaAppealDt()
	{
		return ssaAppealDt;
	}

	public void setSsaAppealDt(String ssaAppealDt)
	{
		this.ssaAppealDt = ssaAppealDt;
	}

	/**
	 * Like the other Timestamp getters, this returns the stored reference; it is null until set.
	 */
	public Timestamp getSsaApplnDt()
	{
		return ssaApplnDt;
	}

	public void setSsaApplnDt(Timestamp ssaApplnDt)
	{
		this.ssaApplnDt = ssaApplnDt;
	}

	public String getSsiApplDt()
	{
		return ssiApplDt;
	}

	public void setSsiApplDt(String ssiApplDt)
	{
		this.ssiApplDt = ssiApplDt;
	}

	public String getSsiSsdiStatusCd()
	{
		return ssiSsdiStatusCd;
	}

	public void setSsiSsdiStatusCd(String ssiSsdiStatusCd)
	{
		this.ssiSsdiStatusCd = ssiSsdiStatusCd;
	}

	public char getSsiSw()
	{
		return ssiSw;
	}

	public void setSsiSw(char ssiSw)
	{
		this.ssiSw = ssiSw;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public String getVerificationCd()
	{
		return verificationCd;
	}

	public void setVerificationCd(String verificationCd)
	{
		this.verificationCd = verificationCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Stores the switch character as given; no check limits it to particular letters.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getVrfAppealRecvDt()
	{
		return vrfAppealRecvDt;
	}

	/**
	 * Like the other String-typed dates, this accepts null or any text.
	 */
	public void setVrfAppealRecvDt(String vrfAppealRecvDt)
	{
		this.vrfAppealRecvDt = vrfAppealRecvDt;
	}
}
