/*
 * Wraps a VWorcPersonAssignmentCargo with activity and work-hours progress codes and makes the
 * wrappers sortable. compareTo reads the wrapped cargo's individual id and then its referred-to
 * code, so a list of these can be ordered with Collections.sort. Both wrappers in a comparison
 * need personAssignmentCargo set, or a NullPointerException is thrown.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_PERSON_ASSIGNMENTS_CUSTOM: a property per column, named as the column in camel case.
 */
public class WcPersonAssignmentsCustomCargo extends AuditType0Cargo implements Serializable, Comparable<WcPersonAssignmentsCustomCargo>
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcPersonAssignmentsCustom";

	private String activityProgressCd;
	/**
	 * Held by reference; compareTo reads it on both sides of every comparison.
	 */
	private VWorcPersonAssignmentCargo personAssignmentCargo;
	private String workHrsProgressCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActivityProgressCd()
	{
		return activityProgressCd;
	}

	public void setActivityProgressCd(String activityProgressCd)
	{
		this.activityProgressCd = activityProgressCd;
	}

	public VWorcPersonAssignmentCargo getPersonAssignmentCargo()
	{
		return personAssignmentCargo;
	}

	public void setPersonAssignmentCargo(VWorcPersonAssignmentCargo personAssignmentCargo)
	{
		this.personAssignmentCargo = personAssignmentCargo;
	}

	public String getWorkHrsProgressCd()
	{
		return workHrsProgressCd;
	}

	public void setWorkHrsProgressCd(String workHrsProgressCd)
	{
		this.workHrsProgressCd = workHrsProgressCd;
	}

	/**
	 * Orders the dashboard rows by their key: the individual, then the referral.
	 */
	public int compareTo(WcPersonAssignmentsCustomCargo other)
	{
		// Compares the individual ids numerically first: ids 5 and 7 give a negative result, and
		// the referral codes are then not consulted.
		int byIndv = Integer.compare(personAssignmentCargo.getIndvId(), other.getPersonAssignmentCargo().getIndvId());
		if (byIndv != 0)
		{
			return byIndv;
		}
		// A null referred-to code counts as the empty string, so it ties with "" and sorts before
		// any non-empty code: null against "A" compares "" with "A" and gives a negative result.
		String referral = personAssignmentCargo.getReferredToCd() == null ? "" : personAssignmentCargo.getReferredToCd();
		String otherReferral = other.getPersonAssignmentCargo().getReferredToCd() == null ? "" : other.getPersonAssignmentCargo().getReferredToCd();
		// String.compareTo orders by char values, so upper case sorts before lower case: "B" comes
		// before "a".
		return referral.compareTo(otherReferral);
	}
}
