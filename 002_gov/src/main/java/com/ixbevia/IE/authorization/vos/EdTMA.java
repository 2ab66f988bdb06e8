/*
 * Holds one TMA record for an individual in a case as a serializable bean. It carries the record's
 * sequence and type, its TMA and effective date ranges, TANF and 1931 switches with their EDG
 * numbers and creation sequences, and a void switch. All numeric identifiers are int, unlike the
 * long case and EDG numbers in EDGRecertification, so values above Integer.MAX_VALUE cannot be
 * held. Accessors store and return values without checks. A second EdTMA can be attached through
 * temp_edTma.
 */
package com.ixbevia.IE.authorization.vos;

import java.io.Serializable;
import java.util.Date;

public class EdTMA implements Serializable {

	private static final long serialVersionUID = 8591998765774731034L;

	private int caseNum;

	private int tmaTransId;

	/**
	 * String fields start as new String objects rather than null, so their getters return a
	 * non-null value until a caller sets null.
	 */
	private String tmaTypeCd = new String();

	private int tmaSequenceNum;

	private int indvId;

	/**
	 * Each of the four date fields gets its own call to Utilities.inititalizeDate with the same
	 * text at construction. A record whose dates are never set keeps whatever that call returns.
	 */
	private Date tmaBeginDt = Utilities.inititalizeDate("12/31/9999");

	private Date tmaEndDt = Utilities.inititalizeDate("12/31/9999");

	private Date effBeginDt = Utilities.inititalizeDate("12/31/9999");

	private Date effEndDt = Utilities.inititalizeDate("12/31/9999");

	private boolean tanfSw;

	private boolean ma1931Sw;

	private int tanfEdgNum;

	private int ma1931EdgNum;

	private int tanfEdgCreateSeq;

	private int ma1931EdgCreateSeq;

	private boolean voidSw;

	private String currentEligInd = new String();

	private String tempUpdateDB = new String();
	
	private String tempDataSource = new String();

	/**
	 * Returns the attached EdTMA without copying it, so changes made through the returned
	 * reference affect the attached object.
	 */
	public EdTMA getTemp_edTma() {
		return temp_edTma;
	}

	public void setTemp_edTma(EdTMA temp_edTma) {
		this.temp_edTma = temp_edTma;
	}

	/**
	 * Declared after its accessors, this field holds another EdTMA and is null by default. It is
	 * not transient, so it is serialized together with this object. Java serialization also
	 * handles the case where it points back to an object that is already being written.
	 */
	private EdTMA temp_edTma;

	public int getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(int caseNum) {
		this.caseNum = caseNum;
	}

	public int getTmaTransId() {
		return tmaTransId;
	}

	public void setTmaTransId(int tmaTransId) {
		this.tmaTransId = tmaTransId;
	}

	public String getTmaTypeCd() {
		return tmaTypeCd;
	}

	public void setTmaTypeCd(String tmaTypeCd) {
		this.tmaTypeCd = tmaTypeCd;
	}

	public int getTmaSequenceNum() {
		return tmaSequenceNum;
	}

	public void setTmaSequenceNum(int tmaSequenceNum) {
		this.tmaSequenceNum = tmaSequenceNum;
	}

	public int getIndvId() {
		return indvId;
	}

	public void setIndvId(int indvId) {
		this.indvId = indvId;
	}

	public Date getTmaBeginDt() {
		return tmaBeginDt;
	}

	public void setTmaBeginDt(Date tmaBeginDt) {
		this.tmaBeginDt = tmaBeginDt;
	}

	public Date getTmaEndDt() {
		return tmaEndDt;
	}

	public void setTmaEndDt(Date tmaEndDt) {
		this.tmaEndDt = tmaEndDt;
	}

	public Date getEffBeginDt() {
		return effBeginDt;
	}

	public void setEffBeginDt(Date effBeginDt) {
		this.effBeginDt = effBeginDt;
	}

	public Date getEffEndDt() {
		return effEndDt;
	}

	public void setEffEndDt(Date effEndDt) {
		this.effEndDt = effEndDt;
	}

	public boolean isTanfSw() {
		return tanfSw;
	}

	public void setTanfSw(boolean tanfSw) {
		this.tanfSw = tanfSw;
	}

	public boolean isMa1931Sw() {
		return ma1931Sw;
	}

	public void setMa1931Sw(boolean ma1931Sw) {
		this.ma1931Sw = ma1931Sw;
	}

	public int getTanfEdgNum() {
		return tanfEdgNum;
	}

	public void setTanfEdgNum(int tanfEdgNum) {
		this.tanfEdgNum = tanfEdgNum;
	}

	public int getMa1931EdgNum() {
		return ma1931EdgNum;
	}

	public void setMa1931EdgNum(int ma1931EdgNum) {
		this.ma1931EdgNum = ma1931EdgNum;
	}

	public int getTanfEdgCreateSeq() {
		return tanfEdgCreateSeq;
	}

	public void setTanfEdgCreateSeq(int tanfEdgCreateSeq) {
		this.tanfEdgCreateSeq = tanfEdgCreateSeq;
	}

	public int getMa1931EdgCreateSeq() {
		return ma1931EdgCreateSeq;
	}

	public void setMa1931EdgCreateSeq(int ma1931EdgCreateSeq) {
		this.ma1931EdgCreateSeq = ma1931EdgCreateSeq;
	}

	public boolean isVoidSw() {
		return voidSw;
	}

	public void setVoidSw(boolean voidSw) {
		this.voidSw = voidSw;
	}

	public String getCurrentEligInd() {
		return currentEligInd;
	}

	public void setCurrentEligInd(String currentEligInd) {
		this.currentEligInd = currentEligInd;
	}

	public String getTempUpdateDB() {
		return tempUpdateDB;
	}

	public void setTempUpdateDB(String tempUpdateDB) {
		this.tempUpdateDB = tempUpdateDB;
	}

	public String getTempDataSource() {
		return tempDataSource;
	}

	public void setTempDataSource(String tempDataSource) {
		this.tempDataSource = tempDataSource;
	}

}
