/*
 * Holds a person's Medicare record as a serializable value object: number, coverage dates, person
 * id, enrollment and info-provided flags, and a list of MedicarePart entries. partADetailsPresent
 * and partBDetailsPresent scan that list for a part of type A or B.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMedicarePartTypeCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Medicare VO Object
 * 
 *
 */
public class Medicare implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 5277525594014144893L;

	private String medicareNumber;

	private Date startDate;

	private Date endDate;

	/**
	 * Null until setMedicareParts is called; the getter returns this same list reference, so
	 * changes made through it alter this record.
	 */
	private ArrayList<MedicarePart> medicareParts;

	private long personID;

	private boolean entitledToEnRoll = false;

	/**
	 * Both flags default to false until their setters are called.
	 */
	private boolean medInfoProvided = false;

	/**
	 * This variable is true if medicare info already provided for one of the
	 * child and false if not provided
	 * 
	 * @return the medInfoProvided
	 */
	public boolean isMedInfoProvided() {
		return medInfoProvided;
	}

	/**
	 * @param medInfoProvided
	 *            the medInfoProvided to set
	 */
	public void setMedInfoProvided(boolean medInfoProvided) {
		this.medInfoProvided = medInfoProvided;
	}

	public boolean isEntitledToEnRoll() {
		return entitledToEnRoll;
	}

	public void setEntitledToEnRoll(boolean entitledToEnRoll) {
		this.entitledToEnRoll = entitledToEnRoll;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public ArrayList<MedicarePart> getMedicareParts() {
		return medicareParts;
	}

	public void setMedicareParts(ArrayList<MedicarePart> medicareParts) {
		this.medicareParts = medicareParts;
	}

	public long getPersonID() {
		return personID;
	}

	public void setPersonID(long personID) {
		this.personID = personID;
	}

	public void setMedicareNumber(String medicareNumber) {
		this.medicareNumber = medicareNumber;
	}

	public String getMedicareNumber() {
		return medicareNumber;
	}

	/**
	 * Returns true at the first part whose type equals A. A null list, an empty list or a list
	 * with no A part gives false. Each element and its part type are dereferenced, so neither may
	 * be null.
	 */
	public boolean partADetailsPresent() {
		if (medicareParts != null) {
			for (MedicarePart medicarePart : medicareParts) {
				if (medicarePart.getPartType().equals(EnumMedicarePartTypeCode.A)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same scan as partADetailsPresent, but matching type B.
	 */
	public boolean partBDetailsPresent() {
		if (medicareParts != null) {
			for (MedicarePart medicarePart : medicareParts) {
				if (medicarePart.getPartType().equals(EnumMedicarePartTypeCode.B)) {
					return true;
				}
			}
		}
		return false;
	}
}
