/*
 * Carries tax reference values: numeric rates and amounts with built-in defaults, each replaceable
 * through its setter, plus a three-level table of strings. The table is keyed by table name, then
 * column, then code. Every lookupReferenceData overload walks those three levels and parses the
 * string it finds as a double.
 */
package com.ixbevia.NI.vos;

import java.io.Serializable;
import java.util.Map;

public class ReferenceValue implements Serializable {

	private static final long serialVersionUID = 7692652238304745101L;
	/**
	 * These defaults apply to every new instance until a setter replaces them; nothing here checks
	 * their ranges.
	 */
	private double localTaxRate = 1.0;
	private double stateTaxRate = 3.07;
	private double medTaxRate = 1.45;
	private double seMedTaxRate = 2.9;
	private double addlMedTaxRate = 0.9;
	private double ssCeiling = 113700;
	private double secaRate = 12.4;
	private double ficaRate = 6.2;
	private double stateUCTaxRate = .07;
	private double selfEmpMinimumAmt = 400;
	private double selfEmpTaxableRate = 92.35;
	private double exemptAmt = 3900;
	/**
	 * Null until setReferenceData is called, so before then every lookup throws
	 * NullPointerException, except a numeric lookup whose code is zero.
	 */
	private Map<String,Map<String,Map<String, String>>> referenceData;
	
	public double getLocalTaxRate() {
		return localTaxRate;
	}
	public void setLocalTaxRate(double localTaxRate) {
		this.localTaxRate = localTaxRate;
	}
	public double getStateTaxRate() {
		return stateTaxRate;
	}
	public void setStateTaxRate(double stateTaxRate) {
		this.stateTaxRate = stateTaxRate;
	}
	public double getMedTaxRate() {
		return medTaxRate;
	}
	public void setMedTaxRate(double medTaxRate) {
		this.medTaxRate = medTaxRate;
	}
	public double getSeMedTaxRate() {
		return seMedTaxRate;
	}
	public void setSeMedTaxRate(double seMedTaxRate) {
		this.seMedTaxRate = seMedTaxRate;
	}
	public double getAddlMedTaxRate() {
		return addlMedTaxRate;
	}
	public void setAddlMedTaxRate(double addlMedTaxRate) {
		this.addlMedTaxRate = addlMedTaxRate;
	}
	public double getSsCeiling() {
		return ssCeiling;
	}
	public void setSsCeiling(double ssCeiling) {
		this.ssCeiling = ssCeiling;
	}
	public double getSecaRate() {
		return secaRate;
	}
	public void setSecaRate(double secaRate) {
		this.secaRate = secaRate;
	}
	public double getFicaRate() {
		return ficaRate;
	}
	public void setFicaRate(double ficaRate) {
		this.ficaRate = ficaRate;
	}
	public double getStateUCTaxRate() {
		return stateUCTaxRate;
	}
	public void setStateUCTaxRate(double stateUCTaxRate) {
		this.stateUCTaxRate = stateUCTaxRate;
	}
	public double getSelfEmpMinimumAmt() {
		return selfEmpMinimumAmt;
	}
	public void setSelfEmpMinimumAmt(double selfEmpMinimumAmt) {
		this.selfEmpMinimumAmt = selfEmpMinimumAmt;
	}
	public double getSelfEmpTaxableRate() {
		return selfEmpTaxableRate;
	}
	public void setSelfEmpTaxableRate(double selfEmpTaxableRate) {
		this.selfEmpTaxableRate = selfEmpTaxableRate;
	}
	public double getExemptAmt() {
		return exemptAmt;
	}
	public void setExemptAmt(double exemptAmt) {
		this.exemptAmt = exemptAmt;
	}
	public Map<String, Map<String,Map<String, String>>> getReferenceData() {
		return referenceData;
	}
	public void setReferenceData(
			Map<String, Map<String,Map<String, String>>> referenceData) {
		this.referenceData = referenceData;
	}
	/**
	 * A missing table or column makes the chained get return null and throws NullPointerException.
	 * A missing code passes null to new Double, which also throws, and a non-numeric value throws
	 * NumberFormatException.
	 */
	public double lookupReferenceData(String tableName, String columnName,String code){
		return new Double(referenceData.get(tableName).get(columnName).get(code));
	}
	public double lookupReferenceData(String tableName, String columnName,long code){
		// A code of zero returns 0 without touching the map, so zero need not exist as a key.
		if(code==0) return 0;
		return new Double(referenceData.get(tableName).get(columnName).get(Long.toString(code)));
	}
	public double lookupReferenceData(String tableName, String columnName,double code){
		// Keys are built with Double.toString, so the code 2 looks up "2.0" and the table must
		// store that form.
		if(code==0) return 0;
		return new Double(referenceData.get(tableName).get(columnName).get(Double.toString(code)));
	}
	public double lookupReferenceData(String tableName, long columnName,long code) {
		if(code==0) return 0;
		// Column and code both become decimal strings; for example, column 3 and code 12 read the
		// entry at tableName, then "3", then "12".
		return new Double(referenceData.get(tableName).get(Long.toString(columnName)).get(Long.toString(code)));
	}
	public double lookupReferenceData(String tableName, long columnName,String code) {
		return new Double(referenceData.get(tableName).get(Long.toString(columnName)).get(code));
	}
}
