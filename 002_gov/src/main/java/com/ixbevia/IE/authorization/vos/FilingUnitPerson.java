/*
 * Holds one individual's eligibility data as a serializable value object: enum result and status
 * codes, eligibility, family-span and other date ranges, an identifier, an age, a list of
 * DateSpecificIndv entries and many boolean flags. No method computes anything; each getter
 * returns a field and each setter replaces one, so callers decide the order of writes and reads.
 * Enum fields begin at their NULL constants and the four string fields at empty strings, while the
 * list and all dates except the two tmaTP29 dates start as null. Date and ArrayList values are
 * stored and handed back by reference, so changes made through a returned object show up here.
 */
package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class FilingUnitPerson implements Serializable{
		
	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException, while adding new fields keeps old streams readable,
	 * with those fields left at their defaults.
	 */
	private static final long serialVersionUID = -4803494261581099696L;
	private boolean indvDeniedForPriorToConversionMth;
	/**
	 * Starts at the enum's NULL constant rather than null, so comparisons on the getter's result
	 * do not throw unless a caller explicitly sets null; eligRsltCd and partStatusCode follow the
	 * same rule.
	 */
	private EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator = EnumTypes.EnumEligibilityGroupIndicator.NULL;
	private EnumTypes.EnumEDResultCode eligRsltCd = EnumTypes.EnumEDResultCode.NULL;
	/**
	 * These dates have no default and stay null until set, so readers must check for null before
	 * comparing a begin date with its end date.
	 */
	private Date eligibilityBeginDt;
	private Date eligibilityEndDt;
	/**
	 * Null until setDateSpecificIndvList is called; declared as ArrayList rather than List, so
	 * callers must supply that type or a subclass of it.
	 */
	private ArrayList<DateSpecificIndv> dateSpecificIndvList;
	/**
	 * Defaults to 0 until set, and nothing here distinguishes 0 from an identifier that was never
	 * assigned.
	 */
	private long indvId;
	private boolean multiEligRecSwitch;
	private EnumTypes.EnumEDPartStatusCode partStatusCode = EnumTypes.EnumEDPartStatusCode.NULL;
	private Date deathDate;
	private Date usEntryDate;
	/**
	 * Stored as given; nothing in this class derives it from any date field, so it does not change
	 * when deathDate or other dates are set.
	 */
	private long ageInMonths;
	/**
	 * Each of these private flags defaults to false and has its own is/set pair, unlike the public
	 * flags declared further down.
	 */
	private boolean var8000_056;
	private boolean var8000_057;
	private boolean var8000_058;
	private boolean var8000_059;
	private boolean var8000_120;
	private boolean var8000_140;
	private boolean var8000_125;
	private boolean var8000_130;
	private boolean var8000_135;
	private boolean var8000_155;
	private boolean var8000_150;
	private boolean var8000_145;
	private boolean var8000_945;
	private Date familySpanBeginDt;
	private Date familySpanEndDt;
	
	public boolean isVar8000_056() {
		return var8000_056;
	}

	public void setVar8000_056(boolean var8000_056) {
		this.var8000_056 = var8000_056;
	}

	public boolean isVar8000_057() {
		return var8000_057;
	}

	public void setVar8000_057(boolean var8000_057) {
		this.var8000_057 = var8000_057;
	}

	public boolean isVar8000_058() {
		return var8000_058;
	}

	public void setVar8000_058(boolean var8000_058) {
		this.var8000_058 = var8000_058;
	}

	public boolean isVar8000_059() {
		return var8000_059;
	}

	public void setVar8000_059(boolean var8000_059) {
		this.var8000_059 = var8000_059;
	}

	public boolean isVar8000_120() {
		return var8000_120;
	}

	public void setVar8000_120(boolean var8000_120) {
		this.var8000_120 = var8000_120;
	}

	public boolean isVar8000_140() {
		return var8000_140;
	}

	public void setVar8000_140(boolean var8000_140) {
		this.var8000_140 = var8000_140;
	}

	public boolean isVar8000_125() {
		return var8000_125;
	}

	public void setVar8000_125(boolean var8000_125) {
		this.var8000_125 = var8000_125;
	}

	public boolean isVar8000_130() {
		return var8000_130;
	}

	public void setVar8000_130(boolean var8000_130) {
		this.var8000_130 = var8000_130;
	}

	public boolean isVar8000_135() {
		return var8000_135;
	}

	public void setVar8000_135(boolean var8000_135) {
		this.var8000_135 = var8000_135;
	}

	public boolean isVar8000_155() {
		return var8000_155;
	}

	public void setVar8000_155(boolean var8000_155) {
		this.var8000_155 = var8000_155;
	}

	public boolean isVar8000_150() {
		return var8000_150;
	}

	public void setVar8000_150(boolean var8000_150) {
		this.var8000_150 = var8000_150;
	}

	public boolean isVar8000_145() {
		return var8000_145;
	}

	public void setVar8000_145(boolean var8000_145) {
		this.var8000_145 = var8000_145;
	}

	public boolean isVar8000_945() {
		return var8000_945;
	}

	public void setVar8000_945(boolean var8000_945) {
		this.var8000_945 = var8000_945;
	}

	/**
	 * Public fields without accessors: callers read and write them directly, and they are
	 * serialized like the private fields because none is marked transient.
	 */
	public boolean var8000_470;
	public boolean var8000_710;
	public boolean var8000_705;
	public boolean var8000_920;
	public boolean var8000_950;
	

	/**
	 * @return the indvDeniedForPriorToConversionMth
	 */
	public boolean isIndvDeniedForPriorToConversionMth() {
		return indvDeniedForPriorToConversionMth;
	}

	/**
	 * @param indvDeniedForPriorToConversionMth the indvDeniedForPriorToConversionMth to set
	 */
	public void setIndvDeniedForPriorToConversionMth(
			boolean indvDeniedForPriorToConversionMth) {
		this.indvDeniedForPriorToConversionMth = indvDeniedForPriorToConversionMth;
	}

	/**
	 * eligibilityGroupIndicator returns the eligibilityGroupIndicator
	 * @return eligibilityGroupIndicator
	 */
	public EnumTypes.EnumEligibilityGroupIndicator getEligibilityGroupIndicator() {
		return eligibilityGroupIndicator;
	}
	/**
	 * eligibilityGroupIndicator sets the eligibilityGroupIndicator
	 * @param eligibilityGroupIndicator
	 */
	public void setEligibilityGroupIndicator(
			EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator) {
		this.eligibilityGroupIndicator = eligibilityGroupIndicator;
	}
	/**
	 * eligRsltCd returns the eligRsltCd
	 * @return eligRsltCd
	 */
	public EnumTypes.EnumEDResultCode getEligRsltCd() {
		return eligRsltCd;
	}
	/**
	 * eligRsltCd sets the eligRsltCd
	 * @param eligRsltCd
	 */
	public void setEligRsltCd(EnumTypes.EnumEDResultCode eligRsltCd) {
		this.eligRsltCd = eligRsltCd;
	}
	/**
	 * @return the eligibilityBeginDt
	 */
	public Date getEligibilityBeginDt() {
		// Returns the stored Date reference, so calling setTime on the result alters this object's
		// eligibility begin date as well.
		return eligibilityBeginDt;
	}
	/**
	 * @param eligibilityBeginDt the eligibilityBeginDt to set
	 */
	public void setEligibilityBeginDt(Date eligibilityBeginDt) {
		this.eligibilityBeginDt = eligibilityBeginDt;
	}
	/**
	 * eligibilityEndDt returns the eligibilityEndDt
	 * @return eligibilityEndDt
	 */
	public Date getEligibilityEndDt() {
		return eligibilityEndDt;
	}
	/**
	 * eligibilityEndDt sets the eligibilityEndDt
	 * @param eligibilityEndDt
	 */
	public void setEligibilityEndDt(Date eligibilityEndDt) {
		this.eligibilityEndDt = eligibilityEndDt;
	}
	
	/**
	 * @return the dateSpecificIndvList
	 */
	public ArrayList<DateSpecificIndv> getDateSpecificIndvList() {
		// Returns the stored list itself, not a copy, so adding or removing entries through the
		// result changes this person's data.
		return dateSpecificIndvList;
	}
	/**
	 * @param dateSpecificIndvList the dateSpecificIndvList to set
	 */
	public void setDateSpecificIndvList(
			ArrayList<DateSpecificIndv> dateSpecificIndvList) {
		this.dateSpecificIndvList = dateSpecificIndvList;
	}
	/**
	 * @return the indvId
	 */
	public long getIndvId() {
		return indvId;
	}
	/**
	 * @param indvId the indvId to set
	 */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
	/**
	 * @return the multiEligRecSwitch
	 */
	public boolean isMultiEligRecSwitch() {
		return multiEligRecSwitch;
	}
	/**
	 * @param multiEligRecSwitch the multiEligRecSwitch to set
	 */
	public void setMultiEligRecSwitch(boolean multiEligRecSwitch) {
		this.multiEligRecSwitch = multiEligRecSwitch;
	}
	/**
	 * @return the partStatusCode
	 */
	public EnumTypes.EnumEDPartStatusCode getPartStatusCode() {
		return partStatusCode;
	}
	/**
	 * @param partStatusCode the partStatusCode to set
	 */
	public void setPartStatusCode(EnumTypes.EnumEDPartStatusCode partStatusCode) {
		this.partStatusCode = partStatusCode;
	}
	/**
	 * @return the deathDate
	 */
	public Date getDeathDate() {
		return deathDate;
	}
	/**
	 * @param deathDate the deathDate to set
	 */
	public void setDeathDate(Date deathDate) {
		this.deathDate = deathDate;
	}
	/**
	 * @return the ageInMonths
	 */
	public long getAgeInMonths() {
		return ageInMonths;
	}
	/**
	 * @param ageInMonths the ageInMonths to set
	 */
	public void setAgeInMonths(long ageInMonths) {
		this.ageInMonths = ageInMonths;
	}
	
	/**
	 * Delegates to Object's version, so the text is the class name and a hash code rather than any
	 * field values.
	 */
	public String toString(){
		
		return super.toString();
	}

	public Date getUsEntryDate() {
		return usEntryDate;
	}

	public void setUsEntryDate(Date usEntryDate) {
		this.usEntryDate = usEntryDate;
	}
	
	/**
	 * Start as empty strings rather than null, so a getter called before its setter returns a
	 * non-null value.
	 */
	private String scopeInd = new String();
	private String emergencySW = new String();
	private String coverageInd = new String();
	private String ssiCoverageAdded = new String();
	/**
	 * Each instance gets its initial values from Utilities.inititalizeDate during construction,
	 * unlike the other date fields, which start as null.
	 */
	private Date tmaTP29BeginDt = Utilities.inititalizeDate("12/31/9999");
	private Date tmaTP29EndDt = Utilities.inititalizeDate("12/31/9999");
	private long edgTraceId;
	/**
	 * @return the tmaTP29BeginDt
	 */
	public Date getTmaTP29BeginDt() {
		return tmaTP29BeginDt;
	}

	/**
	 * @param tmaTP29BeginDt the tmaTP29BeginDt to set
	 */
	public void setTmaTP29BeginDt(Date tmaTP29BeginDt) {
		this.tmaTP29BeginDt = tmaTP29BeginDt;
	}

	/**
	 * @return the tmaTP29EndDt
	 */
	public Date getTmaTP29EndDt() {
		return tmaTP29EndDt;
	}

	/**
	 * @param tmaTP29EndDt the tmaTP29EndDt to set
	 */
	public void setTmaTP29EndDt(Date tmaTP29EndDt) {
		this.tmaTP29EndDt = tmaTP29EndDt;
	}

		/**
	 * @return the ssiCoverageAdded
	 */
	public String getSsiCoverageAdded() {
		return ssiCoverageAdded;
	}

	/**
	 * @param ssiCoverageAdded the ssiCoverageAdded to set
	 */
	public void setSsiCoverageAdded(String ssiCoverageAdded) {
		this.ssiCoverageAdded = ssiCoverageAdded;
	}

	/**
	 * coverageInd returns the coverageInd
	 * @return coverageInd
	 */
	public String getCoverageInd() {
		return coverageInd;
	}

	/**
	 * coverageInd sets the coverageInd
	 * @param coverageInd
	 */
	public void setCoverageInd(String coverageInd) {
		this.coverageInd = coverageInd;
	}
	
	/**
	 * Gets the emergency switch.
	 *
	 * @return the emergency switch
	 */
	public String getEmergencySW() {
		return emergencySW;
	}

	/**
	 * Sets the emergency switch.
	 *
	 */
	public void setEmergencySW(String emergency) {
		// The parameter name differs from the field, so this assignment needs no this qualifier,
		// unlike the other setters.
		emergencySW = emergency;
	}

	/**
	 * @return the scopeInd
	 */
	public String getScopeInd() {
		return scopeInd;
	}

	/**
	 * @param scopeInd the scopeInd to set
	 */
	public void setScopeInd(String scopeInd) {
		this.scopeInd = scopeInd;
	}

	public void setEdgTraceId(long edgTraceId) {
		this.edgTraceId = edgTraceId;
	}

	public long getEdgTraceId() {
		return edgTraceId;
	}

	/**
	 * As with the eligibility pair, begin and end are set independently and their order is not
	 * checked here; a begin after an end is stored exactly as given.
	 */
	public Date getFamilySpanBeginDt() {
		return familySpanBeginDt;
	}

	public void setFamilySpanBeginDt(Date familySpanBeginDt) {
		this.familySpanBeginDt = familySpanBeginDt;
	}

	public Date getFamilySpanEndDt() {
		return familySpanEndDt;
	}

	public void setFamilySpanEndDt(Date familySpanEndDt) {
		this.familySpanEndDt = familySpanEndDt;
	}

	
}
