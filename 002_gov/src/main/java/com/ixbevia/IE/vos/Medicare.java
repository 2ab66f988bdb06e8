/*
 * Holds one Medicare entry for an individual as a serializable bean with plain getters and
 * setters: a free-form type string, an enrolment switch, and a begin and an end date. No rule
 * links the fields, the begin date is not compared with the end date, and unset values stay null
 * or false.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * This class represents details related to the field names of Medicare group in
 * the state IE.
 */

public class Medicare implements Serializable {
	private static final long serialVersionUID = -2018923693355528506L;
	private String medicareType;
	private boolean medicareEnrollSw;
	private Date medicareBeginDt;
	private Date medicareEndDt;

	public void setMedicareType(String medicareType) {
		this.medicareType = medicareType;
	}

	public String getMedicareType() {
		return medicareType;
	}

	public void setMedicareEnrollSw(boolean medicareEnrollSw) {
		this.medicareEnrollSw = medicareEnrollSw;
	}

	public boolean isMedicareEnrollSw() {
		return medicareEnrollSw;
	}

	public void setMedicareBeginDt(Date medicareBeginDt) {
		this.medicareBeginDt = medicareBeginDt;
	}

	public Date getMedicareBeginDt() {
		return medicareBeginDt;
	}

	public void setMedicareEndDt(Date medicareEndDt) {
		this.medicareEndDt = medicareEndDt;
	}

	public Date getMedicareEndDt() {
		return medicareEndDt;
	}
}
