/*
 * Holds one individual's UIB send input, made up of an id, an as-of time and an individual cargo.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;

import java.sql.Timestamp;

public class InSndUibInput implements Comparable<InSndUibInput> {

	private Timestamp asOfDate;
	private DcIndvCargo dcIndvCargo;
	private long indvId;

	@Override
	public int compareTo(InSndUibInput o) {
		// Ordering uses indvId alone through Long.compareTo, which doesn't subtract; for example,
		// ids 3 and 8 give a negative result.
		return Long.valueOf(indvId).compareTo(o.indvId);
	}

	@Override
	public boolean equals(Object o) {
		// This delegates to Object.equals, so equality is identity, and two inputs with the same
		// indvId are unequal even though compareTo returns 0; hashCode stays identity-based to
		// match.
		return super.equals(o);
	}

	public Timestamp getAsOfDate() {
		return asOfDate;
	}

	public DcIndvCargo getDcIndvCargo() {
		return dcIndvCargo;
	}

	public long getIndvId() {
		return indvId;
	}

	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}

	public void setDcIndvCargo(DcIndvCargo dcIndvCargo) {
		this.dcIndvCargo = dcIndvCargo;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	@Override
	public String toString() {
		// For example, an as-of time of null and indvId 42 print as "InSndUibInput [asOfDate=null,
		// dcIndvCargo=..., indvId=42]".
		StringBuilder builder = new StringBuilder();
		builder.append("InSndUibInput [asOfDate=");
		builder.append(this.asOfDate);
		builder.append(", dcIndvCargo=");
		builder.append(this.dcIndvCargo);
		builder.append(", indvId=");
		builder.append(this.indvId);
		builder.append("]");
		return builder.toString();
	}

}
