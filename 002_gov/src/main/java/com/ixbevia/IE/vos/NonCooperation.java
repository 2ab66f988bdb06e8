package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * The Class NonCooperation.
 */
public class NonCooperation implements Serializable
{
  
  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = -5713415241830684346L;

  /** The person id. */
  private long personID;
  
  /** The complied with requirement. */
  private EnumTypes.EnumYesNo compliedWithRequirement = EnumTypes.EnumYesNo.NULL; // Y/N
  
  /** The non cooperation good cause reason. */
  private EnumTypes.EnumNCPGoodCause nonCooperationGoodCauseReason = EnumTypes.EnumNCPGoodCause.NULL ;
  /**
   * There is no default here, so this stays null until the setter or a caller assigns it. The
   * fourteen-argument constructor does not set it.
   */
  private Date nonCooperationGoodCauseStartDate ;
  /** The non cooperation seq number. */
  private long nonCooperationSeqNumber;
  
  /** The comply date. */
  private Date complyDate;
  
  /** The conviction date. */
  private Date convictionDate;
  
  /** The non cooperation type code. */
  private EnumTypes.EnumNonCoopTypeCode nonCooperationTypeCode = EnumTypes.EnumNonCoopTypeCode.NULL;
  
  /**
   * Starts at the NULL constant rather than a Java null, like the other enum fields. Getters
   * return a non-null value unless a setter or the constructor was given null.
   */
  private EnumTypes.EnumNonCsCoopTypeCode csnonCooperationTypeCode =EnumTypes.EnumNonCsCoopTypeCode.NULL;
  
  /** The non cooperation unsuitable job reason. */
  private EnumTypes.EnumUnsuitableJobReason nonCooperationUnsuitableJobReason = EnumTypes.EnumUnsuitableJobReason.NULL;
  
  /** The able to cooperate. */
  private boolean ableToCooperate;
  
  /** The non cooperation begin date. */
  private Date nonCooperationBeginDate;
  
  /**
   * Not set by the fourteen-argument constructor, so it stays false unless its setter is called.
   */
  private boolean sanctionedforTANFEmpTrngForNonCoop;
  /**
   * Set by the fourteen-argument constructor. The explicit false matches the Java default for a
   * boolean field.
   */
  private boolean childsupportsanctiononhold=false;
  
  /**
   * Neither this flag nor goodCauseTANFET is set by the fourteen-argument constructor. Both read
   * false until their setters run.
   */
  private boolean cooperatingWithChildSupport=false;
  private EnumTypes.EnumNonCoopCsReasonCode nonCooperationCsReasonCode = EnumTypes.EnumNonCoopCsReasonCode.NULL;
  private boolean goodCauseTANFET=false;

/**
 * This reads a field declared further down the class, which Java allows inside a method body.
 */
public EnumTypes.EnumCsNCPGoodCause getChildsuppGoodCauseReason() {
	return childsuppGoodCauseReason;
}

public void setChildsuppGoodCauseReason(EnumTypes.EnumCsNCPGoodCause childsuppGoodCauseReason) {
	this.childsuppGoodCauseReason = childsuppGoodCauseReason;
}

public EnumTypes.EnumCsCoopStatus getCsCooperationStatus() {
	return csCooperationStatus;
}

public void setCsCooperationStatus(EnumTypes.EnumCsCoopStatus csCooperationStatus) {
	this.csCooperationStatus = csCooperationStatus;
}

/**
 * The start and end dates are stored independently. No check keeps the end date after the start
 * date, and either may be null.
 */
private Date nonCooperationCsReasonStartDate;
  private Date nonCooperationCsReasonEndDate;
  private EnumTypes.EnumCsNCPGoodCause childsuppGoodCauseReason = EnumTypes.EnumCsNCPGoodCause.NULL;
  private EnumTypes.EnumCsCoopStatus csCooperationStatus = EnumTypes.EnumCsCoopStatus.NULL;
  /**
   * Unlike compliedWithRequirement, this defaults to EnumYesNo.P rather than NULL. Code that tests
   * for NULL to detect "never set" will not match here.
   */
  private EnumTypes.EnumYesNo dn403FormSigned= EnumTypes.EnumYesNo.P;;
  
  /**
 * Gets the non cooperation good cause start date.
 *
 * @return the nonCooperationGoodCauseStartDate
 */
public Date getNonCooperationGoodCauseStartDate() {
	return nonCooperationGoodCauseStartDate;
}

/**
 * Sets the non cooperation good cause start date.
 *
 * @param nonCooperationGoodCauseStartDate the nonCooperationGoodCauseStartDate to set
 */
public void setNonCooperationGoodCauseStartDate(
		Date nonCooperationGoodCauseStartDate) {
	this.nonCooperationGoodCauseStartDate = nonCooperationGoodCauseStartDate;
}

/**
   * Gets the cooperating with child support.
   * 
   * @return the cooperatingWithChildSupport
   */
public boolean isCooperatingWithChildSupport() {
	return cooperatingWithChildSupport;
}

/**
   * Sets the cooperating with child support.
   * 
   * @param cooperatingWithChildSupport
   *          the cooperatingWithChildSupport to set
   */
public void setCooperatingWithChildSupport(boolean cooperatingWithChildSupport) {
	this.cooperatingWithChildSupport = cooperatingWithChildSupport;
}

/**
   * Checks if is good cause tanfet.
   * 
   * @return the goodCauseTANFET
   */
public boolean isGoodCauseTANFET() {
	return goodCauseTANFET;
}

/**
   * Sets the good cause tanfet.
   * 
   * @param goodCauseTANFET
   *          the goodCauseTANFET to set
   */
public void setGoodCauseTANFET(boolean goodCauseTANFET) {
	this.goodCauseTANFET = goodCauseTANFET;
}

/**
 * Gets the person id.
 * 
 * @return person ID
 */
  public long getPersonID()
  {
    // Reads 0 when never set, because long fields default to zero.
    return personID;
  }
  
  /**
   * Sets the person id.
   * 
   * @param personID the new person id
   */
  public void setPersonID(long personID)
  {
    this.personID = personID;
  }
  
  /**
   * Gets the complied with requirement.
   * 
   * @return complied with requirement
   */
  public EnumTypes.EnumYesNo getCompliedWithRequirement()
  {
    // Reads EnumYesNo.NULL until a setter runs. If null is passed to the setter, it returns null.
    return compliedWithRequirement;
  }
  
  /**
   * Sets the complied with requirement.
   * 
   * @param compliedWithRequirement the new complied with requirement
   */
  public void setCompliedWithRequirement(EnumTypes.EnumYesNo compliedWithRequirement)
  {
    this.compliedWithRequirement = compliedWithRequirement;
  }
  
  /**
   * Gets the non cooperation good cause reason.
   * 
   * @return non cooperation good cause reason
   */
  public EnumTypes.EnumNCPGoodCause getNonCooperationGoodCauseReason()
  {
    return nonCooperationGoodCauseReason;
  }
  
  /**
   * Sets the non cooperation good cause reason.
   * 
   * @param nonCooperationGoodCauseReason the new non cooperation good cause reason
   */
  public void setNonCooperationGoodCauseReason(EnumTypes.EnumNCPGoodCause nonCooperationGoodCauseReason)
  {
    this.nonCooperationGoodCauseReason = nonCooperationGoodCauseReason;
  }
  
  /**
   * Gets the non cooperation seq number.
   * 
   * @return non cooperation seq number
   */
  public long getNonCooperationSeqNumber()
  {
    // Defaults to 0. Nothing here keeps sequence numbers unique or increasing.
    return nonCooperationSeqNumber;
  }
  
  /**
   * Sets the non cooperation seq number.
   * 
   * @param nonCooperationSeqNumber the new non cooperation seq number
   */
  public void setNonCooperationSeqNumber(long nonCooperationSeqNumber)
  {
    this.nonCooperationSeqNumber = nonCooperationSeqNumber;
  }
  
  /**
   * Gets the comply date.
   * 
   * @return comply date
   */
  public Date getComplyDate()
  {
    return complyDate;
  }
  
  /**
   * Sets the comply date.
   * 
   * @param complyDate the new comply date
   */
  public void setComplyDate(Date complyDate)
  {
    this.complyDate = complyDate;
  }
  
  /**
   * Gets the conviction date.
   * 
   * @return conviction date
   */
  public Date getConvictionDate()
  {
    return convictionDate;
  }
  
  /**
   * Sets the conviction date.
   * 
   * @param convictionDate the new conviction date
   */
  public void setConvictionDate(Date convictionDate)
  {
    this.convictionDate = convictionDate;
  }
  
  /**
   * Gets the non cooperation type code.
   * 
   * @return non cooperation type code
   */
  public EnumTypes.EnumNonCoopTypeCode getNonCooperationTypeCode()
  {
    return nonCooperationTypeCode;
  }
  
  /**
   * Sets the non cooperation type code.
   * 
   * @param nonCooperationTypeCode the new non cooperation type code
   */
  public void setNonCooperationTypeCode(EnumTypes.EnumNonCoopTypeCode nonCooperationTypeCode)
  {
    this.nonCooperationTypeCode = nonCooperationTypeCode;
  }
  
  /**
   * Gets the non cooperation unsuitable job reason.
   * 
   * @return non cooperation unsuitable job reason
   */
  public EnumTypes.EnumUnsuitableJobReason getNonCooperationUnsuitableJobReason()
  {
    return nonCooperationUnsuitableJobReason;
  }
  
  /**
   * Sets the non cooperation unsuitable job reason.
   * 
   * @param nonCooperationUnsuitableJobReason the new non cooperation unsuitable job reason
   */
  public void setNonCooperationUnsuitableJobReason(EnumTypes.EnumUnsuitableJobReason nonCooperationUnsuitableJobReason)
  {
    this.nonCooperationUnsuitableJobReason = nonCooperationUnsuitableJobReason;
  }
  
  /**
   * Checks if is able to cooperate.
   * 
   * @return true, if is able to cooperate
   */
  public boolean isAbleToCooperate()
  {
    // Defaults to false, both from the no-argument constructor and until the setter runs.
    return ableToCooperate;
  }
  
  /**
   * Sets the able to cooperate.
   * 
   * @param ableToCooperate the new able to cooperate
   */
  public void setAbleToCooperate(boolean ableToCooperate)
  {
    this.ableToCooperate = ableToCooperate;
  }
  
  /**
   * Gets the non cooperation begin date.
   * 
   * @return non cooperation begin date
   */
  public Date getNonCooperationBeginDate()
  {
    return nonCooperationBeginDate;
  }
  
  /**
   * Sets the non cooperation begin date.
   * 
   * @param nonCooperationBeginDate the new non cooperation begin date
   */
  public void setNonCooperationBeginDate(Date nonCooperationBeginDate)
  {
    this.nonCooperationBeginDate = nonCooperationBeginDate;
  }
  
  /**
   * Instantiates a new non cooperation.
   */
  public NonCooperation(){
	  
  }
  
  /**
   * Instantiates a new non cooperation.
   * 
   * @param personID the person id
   * @param compliedWithRequirement the complied with requirement
   * @param nonCooperationGoodCauseReason the non cooperation good cause reason
   * @param nonCooperationSeqNumber the non cooperation seq number
   * @param complyDate the comply date
   * @param nonCooperationTypeCode the non cooperation type code
   * @param nonCooperationUnsuitableJobReason the non cooperation unsuitable job reason
   * @param ableToCooperate the able to cooperate
   * @param nonCooperationBeginDate the non cooperation begin date
   */
  public NonCooperation(long personID, EnumTypes.EnumYesNo compliedWithRequirement, EnumTypes.EnumNCPGoodCause nonCooperationGoodCauseReason, long nonCooperationSeqNumber, 
                        Date complyDate, EnumTypes.EnumNonCoopTypeCode nonCooperationTypeCode, EnumTypes.EnumUnsuitableJobReason nonCooperationUnsuitableJobReason, 
                        boolean ableToCooperate, Date nonCooperationBeginDate,
                        EnumTypes.EnumNonCsCoopTypeCode csnonCooperationTypeCode,Date nonCooperationCsReasonStartDate,Date nonCooperationCsReasonEndDate,boolean childsupportsanctiononhold,EnumTypes.EnumNonCoopCsReasonCode nonCooperationCsReasonCode)
  {
    // Every argument is stored as given. A null enum argument replaces the NULL-constant default
    // with a Java null. Date arguments are kept by reference, so changing the caller's Date later
    // also changes this record. Fields not in the argument list keep their declared defaults: the
    // good cause start date, conviction date, sanction status, the two TANF flags, child support
    // cooperation, the child support good cause reason and status, and the dn403 flag.
    this.personID = personID;
    this.compliedWithRequirement = compliedWithRequirement;
    this.nonCooperationGoodCauseReason = nonCooperationGoodCauseReason;
    this.nonCooperationSeqNumber = nonCooperationSeqNumber;
    this.complyDate = complyDate;
    this.nonCooperationTypeCode = nonCooperationTypeCode;
    this.nonCooperationUnsuitableJobReason = nonCooperationUnsuitableJobReason;
    this.ableToCooperate = ableToCooperate;
    this.nonCooperationBeginDate = nonCooperationBeginDate;
   
    // These five child support values come after the general fields in the parameter list. Callers
    // must pass them in exactly this order.
    this.csnonCooperationTypeCode= csnonCooperationTypeCode;
    this.nonCooperationCsReasonStartDate=nonCooperationCsReasonStartDate;
    this.nonCooperationCsReasonEndDate=nonCooperationCsReasonEndDate;
    this.childsupportsanctiononhold=childsupportsanctiononhold;
    this.nonCooperationCsReasonCode=nonCooperationCsReasonCode;
    
    
    } 
  
  /**
 * @return the sanctionedforTANFEmpTrngForNonCoop
 */
  public boolean isSanctionedforTANFEmpTrngForNonCoop() {
	// Not touched by either constructor.
	return sanctionedforTANFEmpTrngForNonCoop;
}

/**
 * @param sanctionedforTANFEmpTrngForNonCoop the sanctionedforTANFEmpTrngForNonCoop to set
 */
public void setSanctionedforTANFEmpTrngForNonCoop(
		boolean sanctionedforTANFEmpTrngForNonCoop) {
	this.sanctionedforTANFEmpTrngForNonCoop = sanctionedforTANFEmpTrngForNonCoop;
}

/**
 * Declared partway down the class and defaults to the NULL constant. Neither constructor sets it.
 */
private EnumTypes.EnumSanctionStatus sanctionStatus = EnumTypes.EnumSanctionStatus.NULL;
  
  /**
 * @return the sanctionStatus
 */
public EnumTypes.EnumSanctionStatus getSanctionStatus() {
	return sanctionStatus;
}

/**
 * @param sanctionStatus the sanctionStatus to set
 */
public void setSanctionStatus(EnumTypes.EnumSanctionStatus sanctionStatus) {
	this.sanctionStatus = sanctionStatus;
}

/**
 * @return the csnonCooperationTypeCode
 */ 

public EnumTypes.EnumNonCsCoopTypeCode getCsnonCooperationTypeCode() {
	return csnonCooperationTypeCode;
}

/**
 * @param csnonCooperationTypeCode the csnonCooperationTypeCode to set
 */
public void setCsnonCooperationTypeCode(
		EnumTypes.EnumNonCsCoopTypeCode csnonCooperationTypeCode) {
	this.csnonCooperationTypeCode = csnonCooperationTypeCode;
}

/**
 * The only one of the boolean flags that the fourteen-argument constructor assigns.
 */
public boolean isChildsupportsanctiononhold() {
	return childsupportsanctiononhold;
}

public void setChildsupportsanctiononhold(boolean childsupportsanctiononhold) {
	this.childsupportsanctiononhold = childsupportsanctiononhold;
}

public EnumTypes.EnumNonCoopCsReasonCode getNonCooperationCsReasonCode() {
	return nonCooperationCsReasonCode;
}

public void setNonCooperationCsReasonCode(
		EnumTypes.EnumNonCoopCsReasonCode nonCooperationCsReasonCode) {
	this.nonCooperationCsReasonCode = nonCooperationCsReasonCode;
}

public Date getNonCooperationCsReasonStartDate() {
	return nonCooperationCsReasonStartDate;
}

public void setNonCooperationCsReasonStartDate(
		Date nonCooperationCsReasonStartDate) {
	this.nonCooperationCsReasonStartDate = nonCooperationCsReasonStartDate;
}

public Date getNonCooperationCsReasonEndDate() {
	return nonCooperationCsReasonEndDate;
}

public void setNonCooperationCsReasonEndDate(Date nonCooperationCsReasonEndDate) {
	this.nonCooperationCsReasonEndDate = nonCooperationCsReasonEndDate;
}
/**
 * Returns EnumYesNo.P until the setter is called, since no constructor sets it.
 */
public EnumTypes.EnumYesNo getDn403FormSigned() {
	return dn403FormSigned;
}

public void setDn403FormSigned(EnumTypes.EnumYesNo dn403FormSigned) {
	this.dn403FormSigned = dn403FormSigned;
}
}
