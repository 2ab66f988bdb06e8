/*
 * Holds one child entry: a record-type character, a filler string, one String per race or
 * ethnicity category, gender, year and month of birth, a disability value, and a nested list of
 * settings records. Every field is a plain property with a getter and setter and no checks, so
 * format and length rules live with whatever code fills or writes it.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.List;

public class TANFACF801ChildRecord {
	/**
	 * Child Record Format
	 */
	
	private char recordTypeC;
	private String filler;
	/**
	 * Each category is a separate String, so several can hold values for the same child at once.
	 */
	private String hispanicOrLatino;
	private String americanIndianOrAlaskanNative;
	private String asian;
	private String blackOrAfricanAmerican;
	private String nativeHawaiianOrPacificIslander;
	private String white;
	private String gender;
	private String yearAndMonthOfBirth;
	private String childDisability;
	/**
	 * Null until setSettings is called, because no default list is created, so callers iterating
	 * settings must check for null first.
	 */
	private List<TANFACF801SettingsRecord> settings;
	
	public char getRecordTypeC() {
		return recordTypeC;
	}
	
	public void setRecordTypeC(char recordTypeC) {
		this.recordTypeC = recordTypeC;
	}
	
	public String getFiller() {
		return filler;
	}
	
	public void setFiller(String filler) {
		this.filler = filler;
	}
	
	public String getHispanicOrLatino() {
		return hispanicOrLatino;
	}
	
	public void setHispanicOrLatino(String hispanicOrLatino) {
		this.hispanicOrLatino = hispanicOrLatino;
	}
	
	public String getAmericanIndianOrAlaskanNative() {
		return americanIndianOrAlaskanNative;
	}
	
	public void setAmericanIndianOrAlaskanNative(String americanIndianOrAlaskanNative) {
		this.americanIndianOrAlaskanNative = americanIndianOrAlaskanNative;
	}
		
	public String getAsian() {
		return asian;
	}
	
	public void setAsian(String asian) {
		this.asian = asian;
	}	
	
	public String getBlackOrAfricanAmerican() {
		return blackOrAfricanAmerican;
	}
	
	public void setBlackOrAfricanAmerican(String blackOrAfricanAmerican) {
		this.blackOrAfricanAmerican = blackOrAfricanAmerican;
	}
	
	public String getNativeHawaiianOrPacificIslander() {
		return nativeHawaiianOrPacificIslander;
	}
	
	public void setNativeHawaiianOrPacificIslander(String nativeHawaiianOrPacificIslander) {
		this.nativeHawaiianOrPacificIslander = nativeHawaiianOrPacificIslander;
	}
	
	public String getWhite() {
		return white;
	}
	
	public void setWhite(String white) {
		this.white = white;
	}
	
	public String getGender() {
		return gender;
	}
	
	public void setGender(String gender) {
		this.gender = gender;
	}
	
	public String getYearAndMonthOfBirth() {
		return yearAndMonthOfBirth;
	}
	
	public void setYearAndMonthOfBirth(String yearAndMonthOfBirth) {
		this.yearAndMonthOfBirth = yearAndMonthOfBirth;
	}
	
	public String getChildDisability() {
		return childDisability;
	}
	
	public void setChildDisability(String childDisability) {
		this.childDisability = childDisability;
	}
	
	public List<TANFACF801SettingsRecord> getSettings() {
		return settings;
	}
	
	/**
	 * Stores the caller's list reference, so later changes to that list show through getSettings.
	 */
	public void setSettings(List<TANFACF801SettingsRecord> settings) {
		this.settings = settings;
	}
	
}
