package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class QualifyingWorkActivity implements Serializable {

	private static final long serialVersionUID = 3768571578514373140L;

	private EnumTypes.EnumQualifyingWorkActivityType qwaType;

	/**
	 * Set through setPerson.
	 */
	private long personID;

	private Date startDate;

	private Date endDate;

	private ArrayList<QualifyingWorkActivityAnswer> qwaAnswers;

	/**
	 * Defaults to false.
	 */
	private boolean workedDuringMonth = false;

	/**
	 * @return the qwaType
	 */
	public EnumTypes.EnumQualifyingWorkActivityType getQwaType() {
		return qwaType;
	}

	/**
	 * @param qwaType
	 *            the qwaType to set
	 */
	public void setQwaType(EnumTypes.EnumQualifyingWorkActivityType qwaType) {
		this.qwaType = qwaType;
	}

	/**
	 * @return the personID
	 */
	public long getPersonID() {
		return personID;
	}

	/**
	 * @param personID
	 *            the personID to set
	 */
	public void setPerson(long personID) {
		this.personID = personID;
	}

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 *            the endDate to set
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the qwaAnswers
	 */
	public ArrayList<QualifyingWorkActivityAnswer> getQwaAnswers() {
		return qwaAnswers;
	}

	/**
	 * @param qwaAnswers
	 *            the qwaAnswers to set
	 */
	public void setQwaAnswers(
			ArrayList<QualifyingWorkActivityAnswer> qwaAnswers) {
		this.qwaAnswers = qwaAnswers;
	}

	/**
	 * @return the workedDuringMonth
	 */
	public boolean isWorkedDuringMonth() {
		return workedDuringMonth;
	}

	/**
	 * @param workedDuringMonth
	 *            the workedDuringMonth to set
	 */
	public void setWorkedDuringMonth(boolean workedDuringMonth) {
		this.workedDuringMonth = workedDuringMonth;
	}

	/**
	 * This method determines if no work activity question is answered as
	 * 'No'.
	 * 
	 * @return
	 */
	public boolean isAllWrkActivityAnsSelectedYes() {
		// A null or empty answer list gives true. Only an N answer gives false, so answers other
		// than Y or N do not count against it. Each element needs a non-null answer, because
		// equals is called on it.
		ArrayList<QualifyingWorkActivityAnswer> arrayActivityAns = getQwaAnswers();

		if (arrayActivityAns != null) {
			for (QualifyingWorkActivityAnswer activityAns : arrayActivityAns) {

				if (activityAns.getQwaAnswer().equals(
						EnumTypes.EnumYesNo.N)) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * This method determines if the QWSMP question is 'Yes' and at least one
	 * other question is also yes.
	 * 
	 * @return
	 */
	public boolean isMaterialPartAndOtherQuesYes() {
		// A null list gives false. Each element needs a non-null question and answer, because
		// equals is called on both.
		ArrayList<QualifyingWorkActivityAnswer> arrayActivityAns = getQwaAnswers();
		boolean isMaterialPartYes = false;

		if (arrayActivityAns != null) {

			// 1. Check if QWSMP is selected as Yes or No
			for (QualifyingWorkActivityAnswer activityAns : arrayActivityAns) {

				// One QWSMP answered Y is enough; later entries are not checked.
				if (activityAns.getQwaQuestion().equals(
						EnumTypes.EnumQualifyingWorkActivityQuestion.QWSMP)
						&& activityAns.getQwaAnswer().equals(
								EnumTypes.EnumYesNo.Y)) {

					isMaterialPartYes = true;
					break;
				}
			}

			if (isMaterialPartYes) {

				// 2. Check for other questions if QWSMP is selected as Yes
				for (QualifyingWorkActivityAnswer activityAns : arrayActivityAns) {

					// Any question other than QWSMP answered Y returns true. Extra QWSMP entries
					// never count. For example, {QWSMP=Y, other=Y} gives true, {QWSMP=Y, other=N}
					// gives false, and {QWSMP=N, other=Y} gives false.
					if (!activityAns.getQwaQuestion()
							.equals(
									EnumTypes.EnumQualifyingWorkActivityQuestion.QWSMP)
							&& activityAns.getQwaAnswer().equals(
									EnumTypes.EnumYesNo.Y)) {
						
						return true;
					}
				}
			}
		}

		return false;
	}

}
