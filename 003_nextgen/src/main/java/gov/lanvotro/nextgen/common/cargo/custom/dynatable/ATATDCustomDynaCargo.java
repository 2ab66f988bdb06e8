/*
 * Attendance detail cargo that adds four day counts, authorized and attended, each split into full
 * and part days, to the fields it inherits. Its toString prints these counts ahead of the parent's
 * text.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.VPtAttendanceDetailCargo;

/**
 * ATATD cargo
 * 
 */
public class ATATDCustomDynaCargo extends VPtAttendanceDetailCargo {

	/**
	 * All four counts are doubles that start at 0.0, so a count that was never set reads as zero
	 * rather than absent. The setters store any value, negative ones included, without checks.
	 */
	private double authorizedfullday1;
	private double authorizedpartday1;
	private double attendedfullday1;
	private double attendedpartday1;
	
	public ATATDCustomDynaCargo() {
	}

	/**
	 * Returns a fixed type string whatever the fields hold; the string names the parent's
	 * attendance detail type, not this subclass.
	 */
	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.cargo.custom.VPtAttendanceDetail";
	}

	/**
	 * @return the authorizedfullday1
	 */
	public double getAuthorizedfullday1() {
		return authorizedfullday1;
	}

	/**
	 * @param authorizedfullday1 the authorizedfullday1 to set
	 */
	public void setAuthorizedfullday1(double authorizedfullday1) {
		this.authorizedfullday1 = authorizedfullday1;
	}

	/**
	 * @return the authorizedpartday1
	 */
	public double getAuthorizedpartday1() {
		return authorizedpartday1;
	}

	/**
	 * @param authorizedpartday1 the authorizedpartday1 to set
	 */
	public void setAuthorizedpartday1(double authorizedpartday1) {
		this.authorizedpartday1 = authorizedpartday1;
	}

	/**
	 * @return the attendedfullday1
	 */
	public double getAttendedfullday1() {
		return attendedfullday1;
	}

	/**
	 * @param attendedfullday1 the attendedfullday1 to set
	 */
	public void setAttendedfullday1(double attendedfullday1) {
		this.attendedfullday1 = attendedfullday1;
	}

	/**
	 * @return the attendedpartday1
	 */
	public double getAttendedpartday1() {
		return attendedpartday1;
	}

	/**
	 * @param attendedpartday1 the attendedpartday1 to set
	 */
	public void setAttendedpartday1(double attendedpartday1) {
		this.attendedpartday1 = attendedpartday1;
	}
	
	/**
	 * Builds name=value pairs in field order, then adds a comma and the parent's toString. For
	 * example, counts 2, 0.5, 1 and 0 give
	 * ATATDCustomDyna:authorizedfullday1=2.0,authorizedpartday1=0.5,attendedfullday1=1.0,attendedpartday1=0.0,
	 * followed by the parent's text.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("ATATDCustomDyna:");
		sb.append("authorizedfullday1=");
		sb.append(authorizedfullday1);
		sb.append(",");
		sb.append("authorizedpartday1=");
		sb.append(authorizedpartday1);
		sb.append(",");
		sb.append("attendedfullday1=");
		sb.append(attendedfullday1);
		sb.append(",");
		sb.append("attendedpartday1=");
		sb.append(attendedpartday1);
		sb.append(",");
		sb.append(super.toString());
		return sb.toString();
	}
}
