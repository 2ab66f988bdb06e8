/*
 * Holds one result row as a plain bean: an SSN as a long, three name parts as text, an amount as a
 * double and a pay date. Each field has a getter and setter, and toString prints them all.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;
import java.util.Date;

public class INRcvMlyJobSerUIBResRecord implements Serializable  {
	private static final long serialVersionUID = -6188965819405554058L;
	
	/**
	 * As a long it keeps no leading zeros, so 00123 is held as 123; it reads 0 until set.
	 */
	private long uibSsn;
	private String uibSurname;
	private String uibFirstName;
	private String uibMiddleInitial;
	private double uibAmount;
	/**
	 * The setter keeps the caller's Date object itself, so later changes to that object show
	 * through this record.
	 */
	private Date uibPayDate;
	
	
	public long getUibSsn() {
		return uibSsn;
	}
	public void setUibSsn(long uibSsn) {
		this.uibSsn = uibSsn;
	}
	public String getUibSurname() {
		return uibSurname;
	}
	public void setUibSurname(String uibSurname) {
		this.uibSurname = uibSurname;
	}
	public String getUibFirstName() {
		return uibFirstName;
	}
	public void setUibFirstName(String uibFirstName) {
		this.uibFirstName = uibFirstName;
	}
	public String getUibMiddleInitial() {
		return uibMiddleInitial;
	}
	public void setUibMiddleInitial(String uibMiddleInitial) {
		this.uibMiddleInitial = uibMiddleInitial;
	}
	public double getUibAmount() {
		return uibAmount;
	}
	public void setUibAmount(double uibAmount) {
		this.uibAmount = uibAmount;
	}
	public Date getUibPayDate() {
		return uibPayDate;
	}
	public void setUibPayDate(Date uibPayDate) {
		this.uibPayDate = uibPayDate;
	}

		@Override
		public String toString() {
			return "INRcvMlyJobSerUIBResRecord [uibSsn=" + uibSsn + ", uibSurname=" + uibSurname + ", uibFirstName="
					+ uibFirstName + ", uibMiddleInitial=" + uibMiddleInitial + ", uibAmount=" + uibAmount
					+ ", uibPayDate=" + uibPayDate + "]";
		}
	
}
