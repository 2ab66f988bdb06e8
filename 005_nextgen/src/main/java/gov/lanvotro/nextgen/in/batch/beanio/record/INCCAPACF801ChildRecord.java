/*
 * Holds one child's entry as plain text fields plus a list of care settings. It is the middle
 * level of a three-level tree: a family record keeps a list of these, and each of these keeps its
 * own list of settings records. No value is parsed or checked here; setters store what they are
 * given and getters return it unchanged.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.List;

public class INCCAPACF801ChildRecord {
	private char recordTypeC;
	private String filler;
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
	 * Starts null, not empty, so iterating it before any setSettings call throws a
	 * NullPointerException.
	 */
	private List<INCCAPACF801SettingsRecord> settings;

	public String getAmericanIndianOrAlaskanNative() {
		return americanIndianOrAlaskanNative;
	}

	public String getAsian() {
		return asian;
	}

	public String getBlackOrAfricanAmerican() {
		return blackOrAfricanAmerican;
	}

	public String getChildDisability() {
		return childDisability;
	}

	public String getFiller() {
		return filler;
	}

	public String getGender() {
		return gender;
	}

	public String getHispanicOrLatino() {
		return hispanicOrLatino;
	}

	public String getNativeHawaiianOrPacificIslander() {
		return nativeHawaiianOrPacificIslander;
	}

	public char getRecordTypeC() {
		return recordTypeC;
	}

	public List<INCCAPACF801SettingsRecord> getSettings() {
		return settings;
	}

	public String getWhite() {
		return white;
	}

	public String getYearAndMonthOfBirth() {
		return yearAndMonthOfBirth;
	}

	public void setAmericanIndianOrAlaskanNative(
			String americanIndianOrAlaskanNative) {
		this.americanIndianOrAlaskanNative = americanIndianOrAlaskanNative;
	}

	public void setAsian(String asian) {
		this.asian = asian;
	}

	public void setBlackOrAfricanAmerican(String blackOrAfricanAmerican) {
		this.blackOrAfricanAmerican = blackOrAfricanAmerican;
	}

	public void setChildDisability(String childDisability) {
		this.childDisability = childDisability;
	}

	public void setFiller(String filler) {
		this.filler = filler;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setHispanicOrLatino(String hispanicOrLatino) {
		this.hispanicOrLatino = hispanicOrLatino;
	}

	public void setNativeHawaiianOrPacificIslander(
			String nativeHawaiianOrPacificIslander) {
		this.nativeHawaiianOrPacificIslander = nativeHawaiianOrPacificIslander;
	}

	public void setRecordTypeC(char recordTypeC) {
		this.recordTypeC = recordTypeC;
	}

	/**
	 * Keeps the caller's list by reference, so later changes to that list show up through
	 * getSettings.
	 */
	public void setSettings(List<INCCAPACF801SettingsRecord> settings) {
		this.settings = settings;
	}

	public void setWhite(String white) {
		this.white = white;
	}

	public void setYearAndMonthOfBirth(String yearAndMonthOfBirth) {
		this.yearAndMonthOfBirth = yearAndMonthOfBirth;
	}
	
	

}
