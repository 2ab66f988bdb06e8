package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class ActivitySummaryCustomCargo
	extends AuditType1Cargo
	implements Serializable, ICaseDataChangeCargo{

	/**
	 * Fixed serialVersionUID, so serialized instances stay readable while the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1178591132873283812L;
	
	/**
	 * total is set on its own. Nothing here makes it equal the sum of the bucket counts below.
	 */
	private long total;
	/**
	 * The bucket names read as over 60, 46 to 60, 31 to 45, 11 to 30, 0 to 10 and below 0. Each
	 * count is stored as given, with no range check.
	 */
	private long gtSixty;
	private long fortySixToSixty;
	private long thirtyOneTofortyFive;
	private long elevenToThirty;
	private long zeroToTen;
	private long ltZero;
	
	/**
	 * @return the total
	 */
	public long getTotal() {
		return total;
	}
	/**
	 * @param total the total to set
	 */
	public void setTotal(long total) {
		this.total = total;
	}
	/**
	 * @return the gtSixty
	 */
	public long getGtSixty() {
		return gtSixty;
	}
	/**
	 * @param gtSixty the gtSixty to set
	 */
	public void setGtSixty(long gtSixty) {
		this.gtSixty = gtSixty;
	}
	/**
	 * @return the fortySixToSixty
	 */
	public long getFortySixToSixty() {
		return fortySixToSixty;
	}
	/**
	 * @param fortySixToSixty the fortySixToSixty to set
	 */
	public void setFortySixToSixty(long fortySixToSixty) {
		this.fortySixToSixty = fortySixToSixty;
	}
	/**
	 * @return the thirtyOneTofortyFive
	 */
	public long getThirtyOneTofortyFive() {
		return thirtyOneTofortyFive;
	}
	/**
	 * @param thirtyOneTofortyFive the thirtyOneTofortyFive to set
	 */
	public void setThirtyOneTofortyFive(long thirtyOneTofortyFive) {
		this.thirtyOneTofortyFive = thirtyOneTofortyFive;
	}
	/**
	 * @return the elevenToThirty
	 */
	public long getElevenToThirty() {
		return elevenToThirty;
	}
	/**
	 * @param elevenToThirty the elevenToThirty to set
	 */
	public void setElevenToThirty(long elevenToThirty) {
		this.elevenToThirty = elevenToThirty;
	}
	/**
	 * @return the zeroToTen
	 */
	public long getZeroToTen() {
		return zeroToTen;
	}
	/**
	 * @param zeroToTen the zeroToTen to set
	 */
	public void setZeroToTen(long zeroToTen) {
		this.zeroToTen = zeroToTen;
	}
	/**
	 * @return the ltZero
	 */
	public long getLtZero() {
		return ltZero;
	}
	/**
	 * @param ltZero the ltZero to set
	 */
	public void setLtZero(long ltZero) {
		this.ltZero = ltZero;
	}
	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo#isCaseDataChanged(gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo)
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}
	
	
}
