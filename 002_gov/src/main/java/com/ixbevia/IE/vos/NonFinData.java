/*
 * Holds one non-financial data item for an individual: its type and detail reference, verification
 * state, report, discovery, effective and compliance dates, and a large set of public boolean
 * flags that callers set and read directly. Most members are plain accessors. Three methods carry
 * logic: a case-insensitive comparison against nonFinDataType, a check that refIndvId names a
 * person in a given FilingUnit, and a routine that derives vclCode from whoseIdentityCd. Defaults
 * matter to callers. The timeliness and within-due-date switches start true, the enum fields start
 * at their NULL constants, injury and accident type start as empty strings, and the other String
 * and Date fields start null.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class NonFinData  implements Serializable
{
  
  private static final long serialVersionUID = -2041789366799103148L;

 /**
  * The public var6000_ flags, like the other public booleans below, have no getters or setters;
  * callers read and write them directly, and each starts false.
  */
 public boolean var6000_080; 
 public boolean var6000_613;
 public boolean var6000_614;
  
  private  String nonFinDataType;
  private long nonFinIndvId;
  
  //use null as default,
  private String nonFinVrfCd;
  
  /**
   * Starts false, so a new item counts as unverified until setVerifiedSw(true) is called.
   */
  private boolean verifiedSw;
  
  private String nonFinDetailRef;
  
  private boolean doNotApplySuppRecoupSw;
  private boolean donotPerformEffDatesCheck;
  private boolean doNotFailSw;
  private boolean tempDoNotPendGroup;
  
  
  /**
   * Public with no accessor, unlike validVerificationSource, which it sits beside; it starts
   * false.
   */
  public boolean copyValidVerificationSourceSw;
  
  private String validVerificationSource;
  
  private String whoseIdentityCd;
  
  /**
   * Unlike the other switches, this one starts true, so a new item counts as timely until a caller
   * sets it false.
   */
  private boolean timelySw = true;
  
  private Date nonFinReportDt;
  private Date nonFinVerfReceivedDt;
  private Date nonFinDiscoveryDt;
  
  /**
   * All four due-date flags start true, so each check passes until something explicitly marks it
   * late.
   */
  private boolean ctzWithindueDt = true;
  private boolean identityWithindueDt = true;
  private boolean csWithindueDt = true;
  private boolean ssnWithinDueDt = true;
  
  
  
  private Date effectiveBeginDt;
  private Date effectiveEndDt;
  private Date complianceDt;
  
  
  /**
   * The enum fields start at their NULL constants rather than Java null, so their getters return a
   * non-null value unless a setter was handed null.
   */
  private EnumTypes.EnumRelationshipType relationshipTypeCd = EnumTypes.EnumRelationshipType.NULL;
  /**
   * A value of 0 means no referenced individual; isPersonRelated never matches while it is 0.
   */
  private long refIndvId;
  
  private EnumTypes.EnumRiskLevel vclRiskLevel = EnumTypes.EnumRiskLevel.NULL;
  
  private EnumTypes.EnumVCLCode vclCode = EnumTypes.EnumVCLCode.NULL;
  
 public boolean var6000_005;
 public boolean var6000_007;
 public boolean var6000_015;
 public boolean var6000_030;
 public boolean var6000_035; 
 public boolean var6000_040; 
 public boolean var6000_084; 
 public boolean var6000_090;
 public boolean var6000_091;
 
 public boolean var6000_185;
 public boolean var6000_186;
 public boolean var6000_187; 
 
 public boolean var6000_660; 
 public boolean var6000_875;
 
 
 public boolean var6000_100;
 public boolean var6000_105;
 public boolean var6000_140;
 public boolean var6000_150;
 public boolean var6000_160;
 public boolean var6000_165; 
 public boolean var6000_020; 
 public boolean var6000_025; 
 
 public boolean var6000_925;
 public boolean var6000_950; 
 public boolean var6000_935;
 
 public boolean var6000_775; 
 
 public boolean var6000_170; 
 public boolean var6000_175; 
 public boolean var6000_180; 
 public boolean var6000_190; 
 public boolean var6000_565; 
 public boolean var6000_557;  
 public boolean var6000_558; 
 public boolean var6000_561; 
 public boolean var6000_705;  
 public boolean var6000_046;
 
 public boolean var6000_560;
 
 public boolean var6000_780;
 public boolean varSNAPCheck;
 public boolean varSNAPCheck2;
 public boolean varSNAPCheck3;
 
 public boolean var6000_410;
 
 /**
  * Separate from nonFinDataType; compareCaseInsensitiveNonFinDataType checks its argument against
  * nonFinDataType and never reads this field.
  */
 private String typeCd;
 
 private boolean indvAgeAfterThreshold;
 
 private boolean indvValidBySSA;
 
 /**
  * A plain int with no bounds check in its setter; it starts at 0.
  */
 private int unbornCount;

 public boolean var6000_033;
 public boolean var6000_777;
 public boolean var6000_085;
 public boolean var6000_110;
 public boolean var6000_155;
 public boolean var6000_781;

 
 
 public String getTypeCd() {
	return typeCd;
}

public void setTypeCd(String typeCd) {
	this.typeCd = typeCd;
}

public String getNonFinDataType() {
	return nonFinDataType;
}

public void setNonFinDataType(String nonFinDataType) {
	this.nonFinDataType = nonFinDataType;
}

/**
 * The parameter shadows the typeCd field, so only the argument and nonFinDataType take part. A
 * null argument gives false, and a null nonFinDataType also gives false, because
 * equalsIgnoreCase(null) returns false. Example: with nonFinDataType "SSN", the argument "ssn"
 * returns true.
 */
public boolean compareCaseInsensitiveNonFinDataType(String typeCd)
{
	boolean result = false;
	if(typeCd != null)
	{
		result  = typeCd.equalsIgnoreCase(this.nonFinDataType);
	}
	
	return result;
}



/**
 * Returns true if any member of the filing unit has a person ID equal to refIndvId. A null unit or
 * a null person list gives false without scanning. The loop does not stop at the first match, but
 * the result is the same because the flag is only ever set to true.
 */
public boolean isPersonRelated(FilingUnit filingUnit)
{
	boolean isRelatedFound = false;
	
	if(filingUnit!= null && filingUnit.getFilingUnitPersonList() != null)
	{
		for(FilingUnitPerson fuPerson : filingUnit.getFilingUnitPersonList())
		{
			// Checking refIndvId != 0 first keeps an unset reference from matching a person whose
			// ID is also 0.
			if(this.refIndvId != 0 && this.refIndvId == fuPerson.getPerson().getPersonID())
			{
				isRelatedFound = true;
			}
		}
	}
	
	
	return isRelatedFound;
}

public long getNonFinIndvId() {
	return nonFinIndvId;
}

public void setNonFinIndvId(long nonFinIndvId) {
	this.nonFinIndvId = nonFinIndvId;
}

public boolean isVerifiedSw() {
	return verifiedSw;
}

public void setVerifiedSw(boolean verifiedSw) {
	this.verifiedSw = verifiedSw;
}

public String getNonFinDetailRef() {
	return nonFinDetailRef;
}

public void setNonFinDetailRef(String nonFinDetailRef) {
	this.nonFinDetailRef = nonFinDetailRef;
}


public EnumTypes.EnumVCLCode getVclCode() {
	return vclCode;
}

public void setVclCode(EnumTypes.EnumVCLCode vclCode) {
	this.vclCode = vclCode;
}

public EnumTypes.EnumRiskLevel getVclRiskLevel() {
	return vclRiskLevel;
}

public void setVclRiskLevel(EnumTypes.EnumRiskLevel vclRiskLevel) {
	this.vclRiskLevel = vclRiskLevel;
}

public boolean isDoNotApplySuppRecoupSw() {
	return doNotApplySuppRecoupSw;
}

public void setDoNotApplySuppRecoupSw(boolean doNotApplySuppRecoupSw) {
	this.doNotApplySuppRecoupSw = doNotApplySuppRecoupSw;
}

public boolean isDonotPerformEffDatesCheck() {
	return donotPerformEffDatesCheck;
}

public void setDonotPerformEffDatesCheck(boolean donotPerformEffDatesCheck) {
	this.donotPerformEffDatesCheck = donotPerformEffDatesCheck;
}

public boolean isDoNotFailSw() {
	return doNotFailSw;
}

public void setDoNotFailSw(boolean doNotFailSw) {
	this.doNotFailSw = doNotFailSw;
}

public boolean isTempDoNotPendGroup() {
	return tempDoNotPendGroup;
}

public void setTempDoNotPendGroup(boolean tempDoNotPendGroup) {
	this.tempDoNotPendGroup = tempDoNotPendGroup;
	}

/**
 * Maps whoseIdentityCd to a VCL code, ignoring case. "hohh", "intervieweepoc" or "pregnantwoman"
 * give V010, and "intervieweenotpoc" gives V532. A null, empty or unlisted value leaves vclCode
 * unchanged, so it keeps its NULL default or whatever a caller set earlier. Example: "HOHH" sets
 * V010. Call setWhoseIdentityCd before this method, or it does nothing.
 */
public void initializeVCLCodeForIdentity()
	{
	if(whoseIdentityCd != null && whoseIdentityCd.length() > 0)
	{
	if(whoseIdentityCd.equalsIgnoreCase("hohh")||
	  whoseIdentityCd.equalsIgnoreCase("intervieweepoc")||
	  whoseIdentityCd.equalsIgnoreCase("pregnantwoman"))
	{
		this.setVclCode(EnumTypes.EnumVCLCode.V010);
	}
	else if(whoseIdentityCd.equalsIgnoreCase("intervieweenotpoc"))
		{
			this.setVclCode(EnumTypes.EnumVCLCode.V532);
		}
		
		
	}
	}

public String getNonFinVrfCd() {
	return nonFinVrfCd;
}

public void setNonFinVrfCd(String nonFinVrfCd) {
	this.nonFinVrfCd = nonFinVrfCd;
}

public String getValidVerificationSource() {
	return validVerificationSource;
}

public void setValidVerificationSource(String validVerificationSource) {
	this.validVerificationSource = validVerificationSource;
}

public boolean isCtzWithindueDt() {
	return ctzWithindueDt;
}

public void setCtzWithindueDt(boolean ctzWithindueDt) {
	this.ctzWithindueDt = ctzWithindueDt;
}

public String getWhoseIdentityCd() {
	return whoseIdentityCd;
}

public void setWhoseIdentityCd(String whoseIdentityCd) {
	this.whoseIdentityCd = whoseIdentityCd;
}

public boolean isIdentityWithindueDt() {
	return identityWithindueDt;
}

public void setIdentityWithindueDt(boolean identityWithindueDt) {
	this.identityWithindueDt = identityWithindueDt;
}

public Date getEffectiveBeginDt() {
	return effectiveBeginDt;
}

public void setEffectiveBeginDt(Date effectiveBeginDt) {
	this.effectiveBeginDt = effectiveBeginDt;
}

public Date getComplianceDt() {
	return complianceDt;
}

public void setComplianceDt(Date complianceDt) {
	this.complianceDt = complianceDt;
}

public boolean isCsWithindueDt() {
	return csWithindueDt;
}

public void setCsWithindueDt(boolean csWithindueDt) {
	this.csWithindueDt = csWithindueDt;
}

public EnumTypes.EnumRelationshipType getRelationshipTypeCd() {
	return relationshipTypeCd;
}

public void setRelationshipTypeCd(EnumTypes.EnumRelationshipType relationshipTypeCd) {
	this.relationshipTypeCd = relationshipTypeCd;
}

public long getRefIndvId() {
	return refIndvId;
}

public void setRefIndvId(long refIndvId) {
	this.refIndvId = refIndvId;
}

public boolean isSsnWithinDueDt() {
	return ssnWithinDueDt;
}

public void setSsnWithinDueDt(boolean ssnWithinDueDt) {
	this.ssnWithinDueDt = ssnWithinDueDt;
}

public boolean isTimelySw() {
	return timelySw;
}

public void setTimelySw(boolean timelySw) {
	this.timelySw = timelySw;
}

public Date getNonFinReportDt() {
	return nonFinReportDt;
}

public void setNonFinReportDt(Date nonFinReportDt) {
	this.nonFinReportDt = nonFinReportDt;
}

public Date getNonFinVerfReceivedDt() {
	return nonFinVerfReceivedDt;
}

public void setNonFinVerfReceivedDt(Date nonFinVerfReceivedDt) {
	this.nonFinVerfReceivedDt = nonFinVerfReceivedDt;
}

public Date getNonFinDiscoveryDt() {
	return nonFinDiscoveryDt;
}

public void setNonFinDiscoveryDt(Date nonFinDiscoveryDt) {
	this.nonFinDiscoveryDt = nonFinDiscoveryDt;
}

public Date getEffectiveEndDt() {
	return effectiveEndDt;
}

public void setEffectiveEndDt(Date effectiveEndDt) {
	this.effectiveEndDt = effectiveEndDt;
}

public boolean isIndvAgeAfterThreshold() {
	return indvAgeAfterThreshold;
}

public void setIndvAgeAfterThreshold(boolean indvAgeAfterThreshold) {
	this.indvAgeAfterThreshold = indvAgeAfterThreshold;
}

public boolean isIndvValidBySSA() {
	return indvValidBySSA;
}

public void setIndvValidBySSA(boolean indvValidBySSA) {
	this.indvValidBySSA = indvValidBySSA;
}

public int getUnbornCount() {
	return unbornCount;
}

public void setUnbornCount(int unbornCount) {
	this.unbornCount = unbornCount;
}


/**
 * Both start as empty strings rather than null, so their getters return "" until a setter runs. A
 * setter can still store null.
 */
private String injuryTypeCd =new String(); 
private String accidentType =new String(); 
public boolean var6000_776; 
public boolean var6000_640; 


public void setInjuryTypeCd(String injuryTypeCd){
	this.injuryTypeCd=injuryTypeCd;
}

public String getInjuryTypeCd(){
	return this.injuryTypeCd;
	
}

public void setAccidentType(String accidentType){
	this.accidentType=accidentType;
	
}

public String getAccidentType(){
	return this.accidentType;
	
}

/**
 * The conviction and ccap switches start false and are set only through their setters.
 */
private boolean convictionTanfsw;
private boolean convictionSnapsw;
private boolean ccapSw;

public boolean isConvictionTanfsw() {
	return convictionTanfsw;
}

public void setConvictionTanfsw(boolean convictionTanfsw) {
	this.convictionTanfsw = convictionTanfsw;
}

public boolean isConvictionSnapsw() {
	return convictionSnapsw;
}

public void setConvictionSnapsw(boolean convictionSnapsw) {
	this.convictionSnapsw = convictionSnapsw;
}

public boolean isCcapSw() {
	return ccapSw;
}

public void setCcapSw(boolean ccapSw) {
	this.ccapSw = ccapSw;
}





}
