/*
 * Holds one household member's identity, demographic codes and program flags as a serializable
 * cargo, plus display strings for several flags and the benefit clock. Most members are plain
 * accessors with no shared state beyond the fields. getName is the only derived value: it joins
 * trimmed name parts, a suffix description looked up by code, a value from
 * HelperUtil.getNumericAge for the birth date, and the gender code. isCaseDataChanged always
 * reports no change, whatever cargo is passed.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.bo.HelperUtil;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

import org.eclipse.osgi.framework.debug.Debug;

public class WcHouseholdMemberCustomCargo extends AuditType1Cargo implements Serializable,ICaseDataChangeCargo
{
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcHouseholdMemberCustomCargo";
	private long indvId;
	private String firstName;
	private String lastName;
	private String midName;
	private Timestamp dobDt;
	private String sufxName;
	private char genderCd;
	private char includedInCashGrant;
	private char fiaRequired;
	private String includedInCashGrantVal;
	private String fiaRequiredVal;
	private long benefitClock;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.cargo.custom.dynatable.WcHouseholdMemberCustomCargo";
	}

	/**
	 * Starts as a fixed display string and is not derived from benefitClock; it changes only
	 * through its setter.
	 */
	private String benefitClockVal = "0 of 60 months";
	private char childUnderSix;
	private String childUnderSixVal;
	private long totalHours;

	public long getIndvId()
	{
		return indvId;
	}
	
	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
	
	public String getFirstName() 
	{
		return firstName;
	}

	public void setFirstName(String firstName) 
	{
		this.firstName = firstName;
	}

	public String getChildUnderSixVal() {
		return childUnderSixVal;
	}

	public void setChildUnderSixVal(String childUnderSixVal) {
		this.childUnderSixVal = childUnderSixVal;
	}
	
	public String getFiaRequiredVal() {
		return fiaRequiredVal;
	}

	public void setFiaRequiredVal(String fiaRequiredVal) {
		this.fiaRequiredVal = fiaRequiredVal;
	}

	public String getIncludedInCashGrantVal() {
		return includedInCashGrantVal;
	}

	public void setIncludedInCashGrantVal(String includedInCashGrantVal) {
		this.includedInCashGrantVal = includedInCashGrantVal;
	}

	public String getBenefitClockVal() {
		return benefitClockVal;
	}

	public void setBenefitClockVal(String benefitClockVal) {
		this.benefitClockVal = benefitClockVal;
	}

	public String getLastName() 
	{
		return lastName;
	}

	public void setLastName(String lastName) 
	{
		this.lastName = lastName;
	}

	public String getMidName() 
	{
		return midName;
	}

	public void setMidName(String midName) 
	{
		this.midName = midName;
	}

	public Timestamp getDobDt() 
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt) 
	{
		this.dobDt = dobDt;
	}

	public String getSufxName() 
	{
		return sufxName;
	}

	public void setSufxName(String sufxName) 
	{
		this.sufxName = sufxName;
	}

	public char getGenderCd() 
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd) 
	{
		this.genderCd = genderCd;
	}

	public char getIncludedInCashGrant() 
	{
		return includedInCashGrant;
	}

	public void setIncludedInCashGrant(char includedInCashGrant) 
	{
		this.includedInCashGrant = includedInCashGrant;
	}

	public char getFiaRequired() 
	{
		return fiaRequired;
	}

	public void setFiaRequired(char fiaRequired) 
	{
		this.fiaRequired = fiaRequired;
	}

	public long getBenefitClock() 
	{
		return benefitClock;
	}

	public void setBenefitClock(long benefitClock) 
	{
		this.benefitClock = benefitClock;
	}

	public char getChildUnderSix() 
	{
		return childUnderSix;
	}

	public void setChildUnderSix(char childUnderSix) 
	{
		this.childUnderSix = childUnderSix;
	}

	public long getTotalHours() 
	{
		return totalHours;
	}

	public void setTotalHours(long totalHours) 
	{
		this.totalHours = totalHours;
	}

	/**
	 * Always false, so callers comparing this cargo against another never see it as changed.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo caseDataCargo) 
	{
		return false;
	}

	/**
	 * Example: first " Ann ", middle "Marie", last "Lee", no suffix, getNumericAge returning 34
	 * and gender 'F' give "Ann M Lee 34F"; the age and gender have no space between them.
	 */
	public String getName()
	{
		StringBuilder nameSb = new StringBuilder();
			
		if(firstName!=null)
		{
			nameSb.append(firstName.trim());
			nameSb.append(" ");
		}
		// A trimmed middle name longer than one character is cut to its initial; one of length 0
		// or 1 goes to the else branch, so an empty or blank middle name still adds a lone space.
		if(midName!= null &&  midName.trim().length()> 1) 
		{
			nameSb.append(midName.trim().charAt(0));
			nameSb.append(" ");
		}
		else if(midName!= null)
		{
			nameSb.append(midName.trim());
			nameSb.append(" "); 	
		}
			
		if(lastName!= null) 
		{
			nameSb.append(lastName.trim());
			nameSb.append(" ");
		}
			
		if(sufxName!= null) 
		{
			// A failed suffix lookup is only logged, and the name is built without the suffix
			// rather than failing.
			try{
				// Turns the stored suffix code into its NAMESUFFIX description; a null result
				// leaves the suffix out.
				String sufxNameValue = FwReferenceTableManager.getValueByColumn(true,"NAMESUFFIX",String.valueOf(sufxName.trim()), "Description");
            
				if(sufxNameValue!= null)
				{
					nameSb.append(sufxNameValue.trim());
					nameSb.append(" ");
				}
				} catch(Exception exception) 
				{
					Debug.println("Exception in getName ::" + exception.getMessage());
				}
		}
			
		nameSb.append(HelperUtil.getNumericAge(dobDt));
		nameSb.append(genderCd);
		return nameSb.toString();
	}

	
};
