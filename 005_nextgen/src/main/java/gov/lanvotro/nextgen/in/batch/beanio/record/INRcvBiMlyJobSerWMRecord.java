/*
 * Serializable holder of one record of wage data. It keeps ssn as a long, wageAmnt as a double,
 * and the person's and employer's names and address parts as text. Each value has a getter and
 * setter and no checks.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class INRcvBiMlyJobSerWMRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long is 0 until set and keeps no leading zeros, so the digits 012345678 are held
	 * as 12345678.
	 */
	private long ssn;
	private String surname;
	private String givenName;
	private String initial;
	/**
	 * A double holds most decimal amounts only approximately; 0.1 + 0.2 gives 0.30000000000000004,
	 * so round before comparing or totalling cents.
	 */
	private double wageAmnt;
	private String empNumber;
	private String empName;
	private String empAdd1;
	private String empAdd2;
	private String empCity;
	private String empState;
	/**
	 * Text, so a zip such as 02134 keeps its leading zero.
	 */
	private String empZip;

	public long getSsn() {
		return ssn;
	}

	/**
	 * This takes a primitive and cannot receive null; passing a null Long here fails with
	 * NullPointerException on unboxing.
	 */
	public void setSsn(long ssn) {
		this.ssn = ssn;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public String getGivenName() {
		return givenName;
	}

	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	public String getInitial() {
		return initial;
	}

	public void setInitial(String initial) {
		this.initial = initial;
	}

	public double getWageAmnt() {
		return wageAmnt;
	}

	public void setWageAmnt(double wageAmnt) {
		this.wageAmnt = wageAmnt;
	}

	public String getEmpNumber() {
		return empNumber;
	}

	public void setEmpNumber(String empNumber) {
		this.empNumber = empNumber;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getEmpAdd1() {
		return empAdd1;
	}

	public void setEmpAdd1(String empAdd1) {
		this.empAdd1 = empAdd1;
	}

	public String getEmpAdd2() {
		return empAdd2;
	}

	public void setEmpAdd2(String empAdd2) {
		this.empAdd2 = empAdd2;
	}

	public String getEmpCity() {
		return empCity;
	}

	public void setEmpCity(String empCity) {
		this.empCity = empCity;
	}

	public String getEmpState() {
		return empState;
	}

	public void setEmpState(String empState) {
		this.empState = empState;
	}

	public String getEmpZip() {
		return empZip;
	}

	public void setEmpZip(String empZip) {
		this.empZip = empZip;
	}

}
