/*
 * Describes one Medicare part as a serializable value object with a part type, a status and a date
 * range, and counts the months a given status spans. The two counting methods differ only in which
 * statuses they accept; each closes an open range at the last day of the month of the EDM date
 * passed in.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMedicarePartTypeCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMedicareStatusType;

import java.io.Serializable;
import java.util.Date;

/**
 * MedicarePart VO object
 * 
 *
 */
public class MedicarePart implements Serializable {

	private static final long serialVersionUID = -8053622650053240599L;

	private EnumMedicarePartTypeCode partType = EnumMedicarePartTypeCode.NULL;

	private EnumMedicareStatusType statusType= EnumMedicareStatusType.NULL;

	private Date startDate;

	private Date endDate;

	public EnumMedicarePartTypeCode getPartType() {
		return partType;
	}

	public void setPartType(EnumMedicarePartTypeCode partType) {
		this.partType = partType;
	}

	public EnumMedicareStatusType getStatusType() {
		return statusType;
	}

	public void setStatusType(EnumMedicareStatusType statusType) {
		this.statusType = statusType;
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

	/**
	 * Counts months only for status AP and returns 0 for any other status. The count comes from
	 * DateUtilities.monthsBetweenInclusiveBothMonth, running from startDate to the part's endDate,
	 * or to the last day of the month of edmDate when endDate is null. startDate is passed
	 * unchecked.
	 */
	public int numberOfMonthsMedicareStatusApplied(Date edmDate) {
		if (EnumMedicareStatusType.AP.equals(getStatusType())) {
			// This local shadows the endDate field; the field itself is never changed here.
			Date endDate = DateUtilities.getLastDayOfMonth(edmDate);
			if (getEndDate() != null) {
				endDate = getEndDate();
			}
			return DateUtilities.monthsBetweenInclusiveBothMonth(startDate, endDate);
		}
		return 0;
	}

	/**
	 * Same count as above, but for status EN or NECSC.
	 */
	public int numberOfMonthsMedicareStatusElligibleNotEnrolled(Date edmDate) {
		if (EnumMedicareStatusType.EN.equals(getStatusType()) || EnumMedicareStatusType.NECSC.equals(getStatusType())) {
			Date endDate = DateUtilities.getLastDayOfMonth(edmDate);
			if (getEndDate() != null) {
				endDate = getEndDate();
			}
			return DateUtilities.monthsBetweenInclusiveBothMonth(startDate, endDate);
		}
		return 0;
	}
}
