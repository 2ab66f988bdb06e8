/*
 * Holds PRA figures for one person and, separately, for a spouse. These are a PRA amount with its
 * temporary and override variants, min and max standards, per-category resource amounts under Indv
 * and Sps prefixes with a countable total for each, identifiers, status text and dates. Every
 * member is a plain field whose getter and setter store and return values unchanged, with no
 * checks, sums or cross-field rules. Callers fill it through the setters after the no-argument
 * constructor and read it back later. It implements Serializable, so instances can be written to
 * and read from object streams.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;
import java.util.Date;

/**
 * <b>PersonPraDetail</b> 
 * PersonPraDetail value object.
 */
public class PersonPraDetail implements  Serializable{
	
	/**
	 * SerialVersion
	 */
	private static final long serialVersionUID = 5107641346884859273L;
	
	/**
	 * Leaves every field at its Java default: 0.0f for float amounts, 0 for the int ids and
	 * sequence, and null for Dates and Strings. An amount never set therefore reads the same as
	 * one set to zero.
	 */
	public PersonPraDetail()
	{	
	}
	
	/**
	 * Amounts are float, which keeps about seven significant digits. For example, 123456.78f is
	 * held as 123456.78125 and 16777217f as 16777216, so large or cent-exact values round when
	 * stored.
	 */
	private float tempPraAmt;
	
	private float spousalShareRscAmt;
	
	/**
	 * praAmt, tempPraAmt and overridePraAmt are three independent fields. Nothing here chooses
	 * between them, so whichever one a caller reads holds exactly what was last set on it.
	 */
	private float praAmt;
	
	/**
	 * The minimum and maximum standards are stored as given; the class does not compare them with
	 * each other or with praAmt.
	 */
	private float praMinStd;
	
	private float praMaxStd;
	
	private float indvLiqRscAmt;
	
	private float  indvLiveStockRscAmt;

	private float indvLifeInsRscAmt;
	
	private float indvBurialRscAmt;
	
	private float indvLumpSumRscAmt;
	
	private float indvMineralRghtRscAmt;

	private float indvOtherRscAmt;
	
	private float indvPersPropRscAmt;
	
	private float indvRealPropRscAmt;
	
	/**
	 * The Indv total is a stored value, not a sum. Setting any Indv category amount leaves
	 * indvTotalCntblRscAmt unchanged, so whoever fills this object sets the total as well.
	 */
	private float indvTotalCntblRscAmt;
	
	private float indvTrustRscAmt ;
	
	private float indvVehRscAmt;
	
	/**
	 * Each Date field holds the reference passed to its setter, and the getter hands back that
	 * same object. Changing the Date through either reference changes what this object reports.
	 */
	private Date medicalBeginDt;
	
	private Date overrideCertificationDt;
	
	private float overridePraAmt;
	
	private String overrideReason;
	
	private Date praDeterminationDt;
	
	/**
	 * praHistorySeq and praIndvId default to 0 until set, so 0 also stands for a value never
	 * assigned.
	 */
	private int praHistorySeq;
	
	private int praIndvId;
	
	private String praStatus;
	
	private Date resourceAsOfDt;
	
	/**
	 * The field name starts with a capital S, unlike its accessors getSpouseIndvId and
	 * setSpouseIndvId. Bean-style tools that derive property names from accessors see
	 * spouseIndvId.
	 */
	private int SpouseIndvId ;
	
	private float spsBurialRscAmt;
	
	private float spsLifeInsRscAmt ;
	
	private float spsLiqRscAmt ;
	
	private float spsLiveStockRscAmt ;
	
	private float spsLumpSumRscAmt;
	
	private float spsMineralRghtRscAmt ;
	
	private float spsOtherRscAmt;
	
	private float spsPersPropRscAmt ;
	
	private float spsRealPropRscAmt;

	/**
	 * Like the Indv total, spsTotalCntblRscAmt is not recomputed from the Sps category amounts; it
	 * holds only what setSpsTotalCntblRscAmt last stored.
	 */
	private float spsTotalCntblRscAmt ;
	
	private float spsTrustRscAmt;
	
	private float spsVehRscAmt ;
	
	private Date tempPraBeginDt ;
	
	/**
	 * mmmnaAmt and iaaAmt are declared after the other fields, with their accessors at the end of
	 * the class. Like the other amounts, they default to 0.0f.
	 */
	private float mmmnaAmt;

	private float iaaAmt;


	public void setTempPraAmt(float tempPraAmt) {
		this.tempPraAmt = tempPraAmt;
	}

	public float getTempPraAmt() {
		return tempPraAmt;
	}

	public float getIndvLiqRscAmt() {
		return indvLiqRscAmt;
	}

	public void setIndvLiqRscAmt(float indvLiqRscAmt) {
		this.indvLiqRscAmt = indvLiqRscAmt;
	}

	public float getIndvLiveStockRscAmt() {
		return indvLiveStockRscAmt;
	}

	public void setIndvLiveStockRscAmt(float indvLiveStockRscAmt) {
		this.indvLiveStockRscAmt = indvLiveStockRscAmt;
	}

	public float getIndvLifeInsRscAmt() {
		return indvLifeInsRscAmt;
	}

	public void setIndvLifeInsRscAmt(float indvLifeInsRscAmt) {
		this.indvLifeInsRscAmt = indvLifeInsRscAmt;
	}

	public float getIndvBurialRscAmt() {
		return indvBurialRscAmt;
	}

	public void setIndvBurialRscAmt(float indvBurialRscAmt) {
		this.indvBurialRscAmt = indvBurialRscAmt;
	}

	public float getIndvLumpSumRscAmt() {
		return indvLumpSumRscAmt;
	}

	public void setIndvLumpSumRscAmt(float indvLumpSumRscAmt) {
		this.indvLumpSumRscAmt = indvLumpSumRscAmt;
	}

	public float getIndvMineralRghtRscAmt() {
		return indvMineralRghtRscAmt;
	}

	public void setIndvMineralRghtRscAmt(float indvMineralRghtRscAmt) {
		this.indvMineralRghtRscAmt = indvMineralRghtRscAmt;
	}

	public float getIndvOtherRscAmt() {
		return indvOtherRscAmt;
	}

	public void setIndvOtherRscAmt(float indvOtherRscAmt) {
		this.indvOtherRscAmt = indvOtherRscAmt;
	}

	public float getIndvPersPropRscAmt() {
		return indvPersPropRscAmt;
	}

	public void setIndvPersPropRscAmt(float indvPersPropRscAmt) {
		this.indvPersPropRscAmt = indvPersPropRscAmt;
	}

	public float getIndvRealPropRscAmt() {
		return indvRealPropRscAmt;
	}

	public void setIndvRealPropRscAmt(float indvRealPropRscAmt) {
		this.indvRealPropRscAmt = indvRealPropRscAmt;
	}

	public float getIndvTotalCntblRscAmt() {
		return indvTotalCntblRscAmt;
	}

	public void setIndvTotalCntblRscAmt(float indvTotalCntblRscAmt) {
		this.indvTotalCntblRscAmt = indvTotalCntblRscAmt;
	}

	public float getIndvTrustRscAmt() {
		return indvTrustRscAmt;
	}

	public void setIndvTrustRscAmt(float indvTrustRscAmt) {
		this.indvTrustRscAmt = indvTrustRscAmt;
	}

	public float getIndvVehRscAmt() {
		return indvVehRscAmt;
	}

	public void setIndvVehRscAmt(float indvVehRscAmt) {
		this.indvVehRscAmt = indvVehRscAmt;
	}

	public Date getMedicalBeginDt() {
		return medicalBeginDt;
	}

	public void setMedicalBeginDt(Date medicalBeginDt) {
		this.medicalBeginDt = medicalBeginDt;
	}

	public Date getOverrideCertificationDt() {
		return overrideCertificationDt;
	}

	public void setOverrideCertificationDt(Date overrideCertificationDt) {
		this.overrideCertificationDt = overrideCertificationDt;
	}

	public float getOverridePraAmt() {
		return overridePraAmt;
	}

	public void setOverridePraAmt(float overridePraAmt) {
		this.overridePraAmt = overridePraAmt;
	}

	public String getOverrideReason() {
		return overrideReason;
	}

	public void setOverrideReason(String overrideReason) {
		this.overrideReason = overrideReason;
	}

	public float getPraAmt() {
		return praAmt;
	}

	public void setPraAmt(float praAmt) {
		this.praAmt = praAmt;
	}

	public Date getPraDeterminationDt() {
		return praDeterminationDt;
	}

	public void setPraDeterminationDt(Date praDeterminationDt) {
		this.praDeterminationDt = praDeterminationDt;
	}

	public int getPraHistorySeq() {
		return praHistorySeq;
	}

	public void setPraHistorySeq(int praHistorySeq) {
		this.praHistorySeq = praHistorySeq;
	}

	public int getPraIndvId() {
		return praIndvId;
	}

	public void setPraIndvId(int praIndvId) {
		this.praIndvId = praIndvId;
	}

	public float getPraMinStd() {
		return praMinStd;
	}

	public void setPraMinStd(float praMinStd) {
		this.praMinStd = praMinStd;
	}

	public float getPraMaxStd() {
		return praMaxStd;
	}

	public void setPraMaxStd(float praMaxStd) {
		this.praMaxStd = praMaxStd;
	}

	public String getPraStatus() {
		return praStatus;
	}

	public void setPraStatus(String praStatus) {
		this.praStatus = praStatus;
	}

	public Date getResourceAsOfDt() {
		return resourceAsOfDt;
	}

	public void setResourceAsOfDt(Date resourceAsOfDt) {
		this.resourceAsOfDt = resourceAsOfDt;
	}

	public float getSpousalShareRscAmt() {
		return spousalShareRscAmt;
	}

	public void setSpousalShareRscAmt(float spousalShareRscAmt) {
		this.spousalShareRscAmt = spousalShareRscAmt;
	}

	public int getSpouseIndvId() {
		return SpouseIndvId;
	}

	/**
	 * The parameter spouseIndvId differs from the field SpouseIndvId only in case, and Java names
	 * are case-sensitive, so the bare assignment reaches the field without this.
	 */
	public void setSpouseIndvId(int spouseIndvId) {
		SpouseIndvId = spouseIndvId;
	}

	public float getSpsBurialRscAmt() {
		return spsBurialRscAmt;
	}

	public void setSpsBurialRscAmt(float spsBurialRscAmt) {
		this.spsBurialRscAmt = spsBurialRscAmt;
	}

	public float getSpsLifeInsRscAmt() {
		return spsLifeInsRscAmt;
	}

	public void setSpsLifeInsRscAmt(float spsLifeInsRscAmt) {
		this.spsLifeInsRscAmt = spsLifeInsRscAmt;
	}

	public float getSpsLiqRscAmt() {
		return spsLiqRscAmt;
	}

	public void setSpsLiqRscAmt(float spsLiqRscAmt) {
		this.spsLiqRscAmt = spsLiqRscAmt;
	}

	public float getSpsLiveStockRscAmt() {
		return spsLiveStockRscAmt;
	}

	public void setSpsLiveStockRscAmt(float spsLiveStockRscAmt) {
		this.spsLiveStockRscAmt = spsLiveStockRscAmt;
	}

	public float getSpsLumpSumRscAmt() {
		return spsLumpSumRscAmt;
	}

	public void setSpsLumpSumRscAmt(float spsLumpSumRscAmt) {
		this.spsLumpSumRscAmt = spsLumpSumRscAmt;
	}

	public float getSpsMineralRghtRscAmt() {
		return spsMineralRghtRscAmt;
	}

	public void setSpsMineralRghtRscAmt(float spsMineralRghtRscAmt) {
		this.spsMineralRghtRscAmt = spsMineralRghtRscAmt;
	}

	public float getSpsOtherRscAmt() {
		return spsOtherRscAmt;
	}

	public void setSpsOtherRscAmt(float spsOtherRscAmt) {
		this.spsOtherRscAmt = spsOtherRscAmt;
	}

	public float getSpsPersPropRscAmt() {
		return spsPersPropRscAmt;
	}

	public void setSpsPersPropRscAmt(float spsPersPropRscAmt) {
		this.spsPersPropRscAmt = spsPersPropRscAmt;
	}

	public float getSpsRealPropRscAmt() {
		return spsRealPropRscAmt;
	}

	public void setSpsRealPropRscAmt(float spsRealPropRscAmt) {
		this.spsRealPropRscAmt = spsRealPropRscAmt;
	}

	public float getSpsTotalCntblRscAmt() {
		return spsTotalCntblRscAmt;
	}

	public void setSpsTotalCntblRscAmt(float spsTotalCntblRscAmt) {
		this.spsTotalCntblRscAmt = spsTotalCntblRscAmt;
	}

	public float getSpsTrustRscAmt() {
		return spsTrustRscAmt;
	}

	public void setSpsTrustRscAmt(float spsTrustRscAmt) {
		this.spsTrustRscAmt = spsTrustRscAmt;
	}

	public float getSpsVehRscAmt() {
		return spsVehRscAmt;
	}

	public void setSpsVehRscAmt(float spsVehRscAmt) {
		this.spsVehRscAmt = spsVehRscAmt;
	}

	public Date getTempPraBeginDt() {
		return tempPraBeginDt;
	}

	public void setTempPraBeginDt(Date tempPraBeginDt) {
		this.tempPraBeginDt = tempPraBeginDt;
	}

	/**
	 * Returns the fixed serialVersionUID. Java serialization compares this constant with the one
	 * recorded in a stream, and a mismatch makes reading fail with InvalidClassException.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public void setMmmnaAmt(float mmmnaAmt)
	{
		this.mmmnaAmt = mmmnaAmt;
	}

	public float getMmmnaAmt() {
		return mmmnaAmt;
	}

	public void setIaaAmt(float iaaAmt) {
		this.iaaAmt = iaaAmt;
	}

	public float getIaaAmt() {
		return iaaAmt;
	}

}
