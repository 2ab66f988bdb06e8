/*
 * Holds one disposition group's number, its disposition date, the deleteBySupInd flag and a
 * database-action string as a serializable bean, with plain accessors and no validation.
 */
package com.ixbevia.IE.authorization.vos;

import java.io.Serializable;
import java.util.Date;

public class VerificationEDG implements Serializable {
	private static final long serialVersionUID = -7940504280897251298L;

	private long edgNum;
	private Date dispositionDt;
	private boolean deleteBySupInd;
	private String tempDBAction;

	public long getEdgNum() {
		return edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	/**
	 * Returns the stored Date object itself, so changes made by a caller show up in this record;
	 * the setter likewise keeps the caller's object.
	 */
	public Date getDispositionDt() {
		return dispositionDt;
	}

	public void setDispositionDt(Date dispositionDt) {
		this.dispositionDt = dispositionDt;
	}

	public boolean isDeleteBySupInd() {
		return deleteBySupInd;
	}

	public void setDeleteBySupInd(boolean deleteBySupInd) {
		this.deleteBySupInd = deleteBySupInd;
	}

	public String getTempDBAction() {
		return tempDBAction;
	}

	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}

}
