/*
 * Serializable holder for an individual id, a pend reason code, a void switch and a pend sequence
 * number, read and written only through plain getters and setters that perform no checks.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;

public class RSCIndvltcpendreason implements Serializable{


	private static final long serialVersionUID = -3447111390617486389L;
	private long indvId;
	/**
	 * Both enum fields start at their NULL constant rather than Java null, so a getter called
	 * before its setter returns that constant; a setter can still store a real null.
	 */
	private EnumNoticeReason pendreasoncd = EnumNoticeReason.NULL;
	private EnumTypes.EnumYesNo voidsw = EnumTypes.EnumYesNo.NULL;
	private long pendSequenceNum;
	
	public long getIndvId() {
		return indvId;
	}
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
	public EnumNoticeReason getPendreasoncd() {
		return pendreasoncd;
	}
	public void setPendreasoncd(EnumNoticeReason pendreasoncd) {
		this.pendreasoncd = pendreasoncd;
	}
	public EnumTypes.EnumYesNo getVoidsw() {
		return voidsw;
	}
	public void setVoidsw(EnumTypes.EnumYesNo voidsw) {
		this.voidsw = voidsw;
	}
	public long getPendSequenceNum() {
		return pendSequenceNum;
	}
	public void setPendSequenceNum(long pendSequenceNum) {
		this.pendSequenceNum = pendSequenceNum;
	}

}
