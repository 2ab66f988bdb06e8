/*
 * Orders VDcIndvCaseHohEmployeeCargo objects by program code, ignoring case. It sorts ascending
 * when sortOrder equals ASC ignoring case, and descending for any other value, including null.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohEmployeeCargo;

public class ProgramComparator implements java.util.Comparator {

	public final String ASC = "ASC";

	public final String DESC = "DESC";

	private String sortOrder = null;

	public ProgramComparator() {
		this.sortOrder = ASC;
	}

	public ProgramComparator(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	@Override
	public int compare(Object person, Object anotherPerson) {

		String program1 = ((VDcIndvCaseHohEmployeeCargo) person).getProgramCd();
		String program2 = ((VDcIndvCaseHohEmployeeCargo) anotherPerson).getProgramCd();

		if (program1 != null)
			program1 = program1.toUpperCase();
		if (program2 != null)
			program2 = program2.toUpperCase();

		if (ASC.equalsIgnoreCase(sortOrder)
				&& program1 != null && program2 != null
				&& !program2.equals(program1))

			return program1.compareTo(program2);

		// A null code on either side, or equal codes, compares as 0. For example, "fs" against
		// "MA" gives a negative result ascending and a positive one descending.
		if (program1 != null && program2 != null
				&& !program1.equals(program2))
			// descending order
			return program2.compareTo(program1);
		return 0;
	}
}
