/*
 * Holds configurable numeric limits, percentages and multipliers, each with a default that a
 * setter can replace, together with a three-level map of reference tables stored as strings. The
 * lookupReferenceData overloads walk that map by table, column and code. They turn numeric keys
 * into strings first and parse the stored text as a double. setReferenceData must be called before
 * any lookup, because no overload checks whether the map is null.
 */
package com.ixbevia.CS.vos;

import java.io.Serializable;
import java.util.Map;

public class ReferenceValue implements Serializable {

	private static final long serialVersionUID = -6621551158402858355L;
	/**
	 * These defaults apply to every new instance until a setter overwrites them; maxChild is held
	 * as a double like the others.
	 */
	private double multipleChildLimit = 6000; 
	private double singleChildLimit = 3000;
	private double percentageNormalTime = 30;
	private double percentageMinimumTime = 40;
	private double maximumReimbursibleAmount = 250;
	private double selfSupportRangeLimit = 931;
	private double highLimit = 30000;
	private double maxChild = 6;	
	private double multiplierForSpousalOnly = 40;
	private double multiplierForSpousalAndChildSupport = 30;
	/**
	 * Keyed by table name, then column name, then code; the innermost values are numeric text that
	 * the lookups parse.
	 */
	private Map<String, Map<String, Map<String, String>>> referenceData;

	public double getMultipleChildLimit() {
		return multipleChildLimit;
	}

	public void setMultipleChildLimit(double multipleChildLimit) {
		this.multipleChildLimit = multipleChildLimit;
	}

	public double getSingleChildLimit() {
		return singleChildLimit;
	}

	public void setSingleChildLimit(double singleChildLimit) {
		this.singleChildLimit = singleChildLimit;
	}

	public double getPercentageNormalTime() {
		return percentageNormalTime;
	}

	public void setPercentageNormalTime(double percentageNormalTime) {
		this.percentageNormalTime = percentageNormalTime;
	}

	public double getPercentageMinimumTime() {
		return percentageMinimumTime;
	}

	public void setPercentageMinimumTime(double percentageMinimumTime) {
		this.percentageMinimumTime = percentageMinimumTime;
	}

	public double getMaximumReimbursibleAmount() {
		return maximumReimbursibleAmount;
	}

	public void setMaximumReimbursibleAmount(double maximumReimbursibleAmount) {
		this.maximumReimbursibleAmount = maximumReimbursibleAmount;
	}

	public double getSelfSupportRangeLimit() {
		return selfSupportRangeLimit;
	}

	public void setSelfSupportRangeLimit(double selfSupportRangeLimit) {
		this.selfSupportRangeLimit = selfSupportRangeLimit;
	}

	public double getHighLimit() {
		return highLimit;
	}

	public void setHighLimit(double highLimit) {
		this.highLimit = highLimit;
	}

	public double getMaxChild() {
		return maxChild;
	}

	public void setMaxChild(double maxChild) {
		this.maxChild = maxChild;
	}

	public Map<String, Map<String, Map<String, String>>> getReferenceData() {
		return referenceData;
	}

	public void setReferenceData(
			Map<String, Map<String, Map<String, String>>> referenceData) {
		this.referenceData = referenceData;
	}

	/**
	 * A missing table, column or code makes a get return null, which ends in a
	 * NullPointerException; stored text that is not a number throws NumberFormatException. This
	 * overload has no zero shortcut.
	 */
	public double lookupReferenceData(String tableName, String columnName, String code){
		return new Double(referenceData.get(tableName).get(columnName).get(code));
	}
	
	/**
	 * A code of 0 returns 0.0 without touching the map, so no 0 entry is needed; other codes are
	 * looked up by their decimal text, e.g. 12 as "12".
	 */
	public double lookupReferenceData(String tableName, String columnName, long code){
		if (code == 0) return 0.0;	
		return new Double(referenceData.get(tableName).get(columnName).get(Long.toString(code)));
	}

	/**
	 * Keys must match Double.toString output: a code of 3.0 looks up "3.0", not "3", so tables
	 * read through this overload need keys in that form. Zero returns 0.0 before any lookup.
	 */
	public double lookupReferenceData(String tableName, String columnName, double code){
		if (code == 0) return 0.0;	
		return new Double(referenceData.get(tableName).get(columnName).get(Double.toString(code)));
	}

	/**
	 * Both column and code become decimal text, but only the code gets the zero shortcut, so a
	 * column of 0 is still looked up as "0".
	 */
	public double lookupReferenceData(String tableName, long columnName, long code){
		if (code == 0) return 0.0;	
		return new Double(referenceData.get(tableName).get(Long.toString(columnName)).get(Long.toString(code)));
	}

	public double lookupReferenceData(String tableName, long columnName, String code){
		return new Double(referenceData.get(tableName).get(Long.toString(columnName)).get(code));
	}
	
	public void setMultiplierForSpousalAndChildSupport(double multiplierForSpousalAndChildSupport) {
		this.multiplierForSpousalAndChildSupport = multiplierForSpousalAndChildSupport;
	}

	public double getMultiplierForSpousalAndChildSupport() {
		return multiplierForSpousalAndChildSupport;
	}
	
	public void setMultiplierForSpousalOnly(double multiplierForSpousalOnly) {
		this.multiplierForSpousalOnly = multiplierForSpousalOnly;
	}

	public double getMultiplierForSpousalOnly() {
		return multiplierForSpousalOnly;
	}

}
