/*
 * Serializable value holder for one absent-parent record: a long absentParentSeqNum plus three
 * enum codes, each read and written through plain getters and setters with no checks or derived
 * values.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;

public class AbsentParent implements Serializable {

	/**
	 * Keep this serialVersionUID fixed, or instances serialized earlier will fail to deserialize.
	 */
	private static final long serialVersionUID = 8350713436264613293L;
	private long absentParentSeqNum;
	/**
	 * The enum fields start at named constants (NULL, or P for sfnFormReceived) rather than Java
	 * null, so getters return a value before any setter runs; the setters store whatever they get,
	 * null included.
	 */
	private EnumTypes.EnumPaternityEstablishCode paternityCd = EnumTypes.EnumPaternityEstablishCode.NULL;
	private EnumTypes.EnumAbsentParentReason absenceRsn = EnumTypes.EnumAbsentParentReason.NULL;
	private EnumTypes.EnumYesNo sfnFormReceived = EnumTypes.EnumYesNo.P;

	public long getAbsentParentSeqNum() {
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum) {
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public EnumTypes.EnumPaternityEstablishCode getPaternityCd() {
		return paternityCd;
	}

	public void setPaternityCd(EnumTypes.EnumPaternityEstablishCode paternityCd) {
		this.paternityCd = paternityCd;
	}

	public EnumTypes.EnumAbsentParentReason getAbsenceRsn() {
		return absenceRsn;
	}

	public void setAbsenceRsn(EnumTypes.EnumAbsentParentReason absenceRsn) {
		this.absenceRsn = absenceRsn;
	}

	public EnumTypes.EnumYesNo getSfnFormReceived() {
		return sfnFormReceived;
	}

	public void setSfnFormReceived(EnumTypes.EnumYesNo sfnFormReceived) {
		this.sfnFormReceived = sfnFormReceived;
	}

}
