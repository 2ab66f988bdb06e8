package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This class represents the Custom Cargo variables
 * used in the SearchDynaTable 
 * 
 *
 */

public class SearchDynaCustomCargo extends IndividualCargo implements Serializable, ICaseDataChangeCargo {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    private static final long serialVersionUID = 3387004909576254042L;
    
    /**
     * Every field starts as null, or 0 for the two long fields. No setter checks, trims or
     * converts what it stores, so readers must handle null and empty text.
     */
    private String name;
    private String personId;
    /**
     * Dates in this class are kept as text exactly as set, with no parsing. Their format is
     * whatever the caller supplied. Only effBeginDt, effEndDt and earliestEligibilityDate are
     * typed as Timestamp.
     */
    private String dateOfBirth;
    private String program;
    private String appStartDt;
    private String aliasName;
    private String sscn;
    private String employeeUserId;
    private String employeeName;
    private String servCounty;
    private String officeName;
    /**
     * phoneNum and phoneNumber are distinct fields, as are program and programCd, and typeOfAssist
     * and typeOfAssistCd. Setting one never updates its partner, so each must be filled on its
     * own.
     */
    private String phoneNum;
    private String teamsCaseId;
    private String chimesEaCaseId;
    private String caseNum;
    private String chimesCaseId;
    /**
     * As a long, an unset value reads as 0 and cannot be told apart from a stored 0. Leading zeros
     * are not kept: text 0123 stored here comes back as 123, so a display form needs padding to
     * restore the width.
     */
    private long ssn;
    private String caseSatus;
    private String worker;
    private String participationStatus;
    private String typeOfAssist;
    private String typeOfAssistCd;
    private String eligStatus;
    private String authDate;
    private String benefitPrd;
    private String edgNum;
    private String phoneType;
    private String phoneNumber;
    private String phoneComments;
    private String emailType;
    private String email;
    private String emailComments;
    /**
     * The active and inactive groups mirror each other field by field. They are set independently
     * of each other and of activeInCase, and nothing here keeps them consistent.
     */
    private String activeName;
    private String activeRelationship;
    private String activePersonId;
    private String activedateOfBirth;
    private String inactiveName;
    private String inactiveRelationship;
    private String inactivePersonId;
    private String inactivedateOfBirth;
    private String activeInCase;
    private String endDate;
    private String endReason;
    private String contactType;
    private String addressType;
    private String address;
    private String residenceCounty;
    /**
     * phnEmailType and phnNoEmail are separate from the phone and email fields above. No setter
     * copies a value between them.
     */
    private String phnEmailType;
    private String phnNoEmail;
    private String preferred;
    private String notificationReq;
    /**
     * These five values are plain strings with no set of allowed values enforced. A comparison
     * against a flag value must match the exact text and case that was stored.
     */
    private String tanfSw;
    private String ccapSw;
    private String snapSw;
    private String hccSw;
    private String liheapSw;
    private String authorizationStatus;
    /**
     * Like ssn, this long reads as 0 until set, which cannot be told apart from a stored 0.
     */
    private long edgTraceId;
    private String programCd;
    private String priorMedicaidCd;
    /**
     * The three Timestamp fields hold the very object passed to the setter. Timestamp is mutable,
     * so a later change the caller makes to that object shows through the getter.
     */
    private Timestamp effBeginDt;
    private Timestamp effEndDt;
    private Timestamp earliestEligibilityDate;
    private String earliestReviewDueDate;
	private String vendorProviderName;
    private String vendorProviderId;
    private String vendorType;
    private String fuelType;
    
    /**
     * @return the contactType
     */
    public String getContactType() {
        return contactType;
    }
    /**
     * @param contactType the contactType to set
     */
    public void setContactType(String contactType) {
        this.contactType = contactType;
    }
    /**
     * @return the addressType
     */
    public String getAddressType() {
        return addressType;
    }
    /**
     * @param addressType the addressType to set
     */
    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }
    /**
     * @return the address
     */
    public String getAddress() {
        return address;
    }
    /**
     * @param address the address to set
     */
    public void setAddress(String address) {
        this.address = address;
    }
    /**
     * @return the residenceCounty
     */
    public String getResidenceCounty() {
        return residenceCounty;
    }
    /**
     * @param residenceCounty the residenceCounty to set
     */
    public void setResidenceCounty(String residenceCounty) {
        this.residenceCounty = residenceCounty;
    }
    /**
     * @return the phnEmailType
     */
    public String getPhnEmailType() {
        return phnEmailType;
    }
    /**
     * @param phnEmailType the phnEmailType to set
     */
    public void setPhnEmailType(String phnEmailType) {
        this.phnEmailType = phnEmailType;
    }
    /**
     * @return the phnNoEmail
     */
    public String getPhnNoEmail() {
        return phnNoEmail;
    }
    /**
     * @param phnNoEmail the phnNoEmail to set
     */
    public void setPhnNoEmail(String phnNoEmail) {
        this.phnNoEmail = phnNoEmail;
    }
    /**
     * @return the preferred
     */
    public String getPreferred() {
        return preferred;
    }
    /**
     * @param preferred the preferred to set
     */
    public void setPreferred(String preferred) {
        this.preferred = preferred;
    }
    /**
     * @return the notificationReq
     */
    public String getNotificationReq() {
        return notificationReq;
    }
    /**
     * @param notificationReq the notificationReq to set
     */
    public void setNotificationReq(String notificationReq) {
        this.notificationReq = notificationReq;
    }

	
	public String getTanfSw() {
		return tanfSw;
	}
	public void setTanfSw(String tanfSw) {
		this.tanfSw = tanfSw;
	}
	public String getCcapSw() {
		return ccapSw;
	}
	public void setCcapSw(String ccapSw) {
		this.ccapSw = ccapSw;
	}
	public String getSnapSw() {
		return snapSw;
	}
	public void setSnapSw(String snapSw) {
		this.snapSw = snapSw;
	}
	public String getHccSw() {
		return hccSw;
	}
	public void setHccSw(String hccSw) {
		this.hccSw = hccSw;
	}
	public String getLiheapSw() {
		return liheapSw;
	}
	public void setLiheapSw(String liheapSw) {
		this.liheapSw = liheapSw;
	}
	/**
	 * @return the earliestReviewDueDate
	 */
	public String getEarliestReviewDueDate() {
		return earliestReviewDueDate;
	}
	/**
	 * @param earliestReviewDueDate the earliestReviewDueDate to set
	 */
	public void setEarliestReviewDueDate(String earliestReviewDueDate) {
		this.earliestReviewDueDate = earliestReviewDueDate;
	}
	
	
    /**Gets the vendor provider name.
	 * @return the String vendor Provider Name
	 */
	public String getVendorProviderName() {
		return vendorProviderName;
	}
	/**Sets the vendor provider name.
	 * @param providerName the provider name to set
	 */
	public void setVendorProviderName(String providerName) {
		this.vendorProviderName = providerName;
	}
	/**Gets the vendor provider id.
	 * @return the String vendor Provider Id
	 */
	public String getVendorProviderId() {
		return vendorProviderId;
	}
	/**Sets the vendor provider id.
	 * @param providerId the provider id to set
	 */
	public void setVendorProviderId(String providerId) {
		this.vendorProviderId = providerId;
	}
	/**Gets the vendor type.
	 * @return the String vendor Type
	 */
	public String getVendorType() {
		return vendorType;
	}
	/**Sets the vendor type.
	 * @param vendorType the vendor type to set
	 */
	public void setVendorType(String vendorType) {
		this.vendorType = vendorType;
	}
	
 	  /** Gets the value of Fuel Type
     *
     * @return fuelType String
     */
	public String getFuelType() {
		return fuelType;
	}	
	
 	  /** Sets the value of Fuel Type
     *
     * @param fuelType String
     */
	public void setFuelType(String fuelType) {
		this.fuelType = fuelType;
	}
    /**
     * @return the emailType
     */
    public String getEmailType() {
        return emailType;
    }
    /**
     * @param emailType the emailType to set
     */
    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }
    /**
     * @return the email
     */
    public String getEmail() {
        return email;
    }
    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }
    /**
     * @return the emailComments
     */
    public String getEmailComments() {
        return emailComments;
    }
    /**
     * @param emailComments the emailComments to set
     */
    public void setEmailComments(String emailComments) {
        this.emailComments = emailComments;
    }
    /**
     * @return the activeName
     */
    public String getActiveName() {
        return activeName;
    }
    /**
     * @param activeName the activeName to set
     */
    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }
    /**
     * @return the activeRelationship
     */
    public String getActiveRelationship() {
        return activeRelationship;
    }
    /**
     * @param activeRelationship the activeRelationship to set
     */
    public void setActiveRelationship(String activeRelationship) {
        this.activeRelationship = activeRelationship;
    }
    /**
     * @return the activePersonId
     */
    public String getActivePersonId() {
        return activePersonId;
    }
    /**
     * @param activePersonId the activePersonId to set
     */
    public void setActivePersonId(String activePersonId) {
        this.activePersonId = activePersonId;
    }
    /**
     * @return the activedateOfBirth
     */
    public String getActivedateOfBirth() {
        return activedateOfBirth;
    }
    /**
     * @param activedateOfBirth the activedateOfBirth to set
     */
    public void setActivedateOfBirth(String activedateOfBirth) {
        this.activedateOfBirth = activedateOfBirth;
    }
    /**
     * @return the inactiveName
     */
    public String getInactiveName() {
        return inactiveName;
    }
    /**
     * @param inactiveName the inactiveName to set
     */
    public void setInactiveName(String inactiveName) {
        this.inactiveName = inactiveName;
    }
    /**
     * @return the inactiveRelationship
     */
    public String getInactiveRelationship() {
        return inactiveRelationship;
    }
    /**
     * @param inactiveRelationship the inactiveRelationship to set
     */
    public void setInactiveRelationship(String inactiveRelationship) {
        this.inactiveRelationship = inactiveRelationship;
    }
    /**
     * @return the inactivePersonId
     */
    public String getInactivePersonId() {
        return inactivePersonId;
    }
    /**
     * @param inactivePersonId the inactivePersonId to set
     */
    public void setInactivePersonId(String inactivePersonId) {
        this.inactivePersonId = inactivePersonId;
    }
    /**
     * @return the inactivedateOfBirth
     */
    public String getInactivedateOfBirth() {
        return inactivedateOfBirth;
    }
    /**
     * @param inactivedateOfBirth the inactivedateOfBirth to set
     */
    public void setInactivedateOfBirth(String inactivedateOfBirth) {
        this.inactivedateOfBirth = inactivedateOfBirth;
    }
    /**
     * @return the activeInCase
     */
    public String getActiveInCase() {
        return activeInCase;
    }
    /**
     * @param activeInCase the activeInCase to set
     */
    public void setActiveInCase(String activeInCase) {
        this.activeInCase = activeInCase;
    }
    /**
     * @return the endDate
     */
    public String getEndDate() {
        return endDate;
    }
    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    /**
     * @return the endReason
     */
    public String getEndReason() {
        return endReason;
    }
    /**
     * @param endReason the endReason to set
     */
    public void setEndReason(String endReason) {
        this.endReason = endReason;
    }
    /**
     * @return the phoneType
     */
    public String getPhoneType() {
        return phoneType;
    }
    /**
     * @param phoneType the phoneType to set
     */
    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }
    /**
     * @return the phoneNumber
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }
    /**
     * @param phoneNumber the phoneNumber to set
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    /**
     * @return the phoneComments
     */
    public String getPhoneComments() {
        return phoneComments;
    }
    /**
     * @param phoneComments the phoneComments to set
     */
    public void setPhoneComments(String phoneComments) {
        this.phoneComments = phoneComments;
    }

    public String getTypeOfAssistCd() {
		return typeOfAssistCd;
	}

	public void setTypeOfAssistCd(String typeOfAssistCd) {
		this.typeOfAssistCd = typeOfAssistCd;
	}

	/**
     * @return the edgNum
     */
    public String getEdgNum() {
        return edgNum;
    }
    /**
     * @param edgNum the edgNum to set
     */
    public void setEdgNum(String edgNum) {
        this.edgNum = edgNum;
    }
    /**
     * @return the typeOfAssist
     */
    public String getTypeOfAssist() {
        return typeOfAssist;
    }
    /**
     * @param typeOfAssist the typeOfAssist to set
     */
    public void setTypeOfAssist(String typeOfAssist) {
        this.typeOfAssist = typeOfAssist;
    }
    /**
     * @return the eligStatus
     */
    public String getEligStatus() {
        return eligStatus;
    }
    /**
     * @param eligStatus the eligStatus to set
     */
    public void setEligStatus(String eligStatus) {
        this.eligStatus = eligStatus;
    }
    /**
     * @return the authDate
     */
    public String getAuthDate() {
        return authDate;
    }
    /**
     * @param authDate the authDate to set
     */
    public void setAuthDate(String authDate) {
        this.authDate = authDate;
    }
    /**
     * @return the benefitPrd
     */
    public String getBenefitPrd() {
        return benefitPrd;
    }
    /**
     * @param benefitPrd the benefitPrd to set
     */
    public void setBenefitPrd(String benefitPrd) {
        this.benefitPrd = benefitPrd;
    }
    /**
     * @return the participationStatus
     */
    public String getParticipationStatus() {
        return participationStatus;
    }
    /**
     * @param participationStatus the participationStatus to set
     */
    public void setParticipationStatus(String participationStatus) {
        this.participationStatus = participationStatus;
    }
    /**
     * @return the name
     */
    public String getName() {
        return name;
    }
    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /**Gets the personId.
     * @return the String personId
     */
    public String getPersonId() {
        return personId;
    }
    /**Sets the personId
     * @param personId the personId to set
     */
    public void setPersonId(String personId) {
        this.personId = personId;
    }
    /**Gets the dateOfBirth.
     * @return the String dateOfBirth
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }
    /**Sets the dateOfBirth
     * @param dateOfBirth the dateOfBirth to set
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
    /**Gets the program.
     * @return the String program
     */
    public String getProgram() {
        return program;
    }
    /**@param program the program to set
     */
    public void setProgram(String program) {
        this.program = program;
    }
    
    /**Gets the appstartDt.
     * @return the String appstartDt
     */
    public String getAppStartDt() {
        return appStartDt;
    }
    /**Sets appstartDt
     * @param appStartDt the appstartDt to set
     */
    public void setAppStartDt(String appStartDt) {
        this.appStartDt = appStartDt;
    }
    /**Gets the aliasName.
     * @return the String aliasName
     */
    public String getAliasName() {
        return aliasName;
    }
    /**Sets the aliasName
     * @param aliasName the aliasName to set
     */
    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }
    /**Gets the sscn.
     * @return the String sscn
     */
    public String getSscn() {
        return sscn;
    }
    /**
     * @param sscn the sscn to set
     */
    public void setSscn(String sscn) {
        this.sscn = sscn;
    }
    /**Gets the employeeUserId.
     * @return the String employeeUserId
     */
    public String getEmployeeUserId() {
        return employeeUserId;
    }
    /**Sets the employeeUserId
     * @param employeeId the employeeUserId to set
     */
    public void setEmployeeUserId(String employeeId) {
        this.employeeUserId = employeeId;
    }
    /**Gets the employeeName.
     * @return the String employeeName
     */
    public String getEmployeeName() {
        return employeeName;
    }
    /**Sets the employeeName
     * @param employeeName the employeeName to set
     */
    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }
    /**Gets the serviceCounty
     * @return the String serviceCounty
     */
    public String getServCounty() {
        return servCounty;
    }
    /**Sets the serviceCounty
     * @param servCounty the serviceCounty to set
     */
    public void setServCounty(String servCounty) {
        this.servCounty = servCounty;
    }
    /**Gets the officeName
     * @return the String officeName
     */
    public String getOfficeName() {
        return officeName;
    }
    /**Sets the officeName
     * @param officeName the officeName to set
     */
    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }
    /**Gets the phone
     * @return the String phone
     */
    public String getPhoneNum() {
        return phoneNum;
    }
    /**Sets the phone
     * @param phone the phone to set
     */
    public void setPhoneNum(String phone) {
        this.phoneNum = phone;
    }
    
    
    /** This method always reports the case data as unchanged
     *
     * @param ebtCargo ICaseDataChangeCargo
     * @return boolean false
     */
    @Override
    public boolean isCaseDataChanged(ICaseDataChangeCargo ebtCargo) {
        // The argument is never read, so any cargo, including null, yields false. A
        // change-detection path using this method never reports a change for this class.
        return false;
    }
    
    /** This method sets the CaseNumber
     *
     * @param caseNum set the Case Number String
     *
     */
    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    /** This gets the CaseNumber
     *
     * @return String caseNum
     *
     */
    public String getCaseNum() {
        return caseNum;
    }

 	  /** Sets the value of Chimes Ea Caseid
     *
     * @param eaCaseId String.
     */
    public void setChimesEaCaseId(String eaCaseId){
        this.chimesEaCaseId = eaCaseId;
    }

    /** Gets the value of Chimes Ea Case Id
     *
     * @return chimesEaCaseId String.
     */
    public String getChimesEaCaseId(){
        return chimesEaCaseId;
    }

 	  /** Sets the value of Teams Case Id
     *
     * @param TeamsCaseId String.
     */
    public void setTeamsCaseId(String TeamsCaseId){
        this.teamsCaseId = TeamsCaseId;
    }

    /** Gets the value of Teams Case Id
     *
     * @return teamsCaseId String.
     */
    public String getTeamsCaseId(){
        return teamsCaseId;
    }

 	  /** Sets the value of Chimes Case Id
     *
     * @param chimesCaseId String.
     */
    public void setChimesCaseId(String chimesCaseId){
        this.chimesCaseId = chimesCaseId;
    }

    /** Gets the value of Chimes Case Id
     *
     * @return chimesCaseId String.
     */
    public String getChimesCaseId(){
        return chimesCaseId;
    }

 	  /** Sets the value of  ssn
     *
     * @param  ssn long
     */
    public void setSsn(long ssn){
        // No range or length check is made; a negative value is stored as given.
        this.ssn = ssn;
    }

    /** Gets the value of ssn
     *
     * @return ssn long.
     */
    public long getSsn(){
        return ssn;
    }
    
    /** Sets the value of  caseSatus
    *
    * @param  caseSatus String 
    */
   public void setCaseSatus(String caseSatus) {
       // The property is spelled caseSatus in the field and both accessors. Bean-style lookups by
       // property name must use that spelling.
       this.caseSatus = caseSatus;
   }
   /** Gets the value of caseSatus
    *
    * @return caseSatus String.
    */
   public String getCaseSatus() {
       return caseSatus;
   }
   
   /**
    * This method will return worker
    * @return the worker
    */
   public String getWorker() {
       return worker;
   }
   
   /** Sets the value of  worker
   * @param worker String
   */
   public void setWorker(String worker) {
       this.worker = worker;
   }
   /** Gets the value of authorizationStatus
   *
   * @return authorizationStatus String
   */
  public String getAuthorizationStatus() {
      return authorizationStatus;
  }
  /** Sets the value of  authorizationStatus
  * @param authorizationStatus String 
  */
    public void setAuthorizationStatus(String authorizationStatus) {
        this.authorizationStatus = authorizationStatus;
    }
    /** Gets the value of edgTraceId
     *
     * @return edgTraceId long
     */
   public long getEdgTraceId() {
       return edgTraceId;
   }
   /** Sets the value of  edgTraceId
   * @param edgTraceId long 
   */
    public void setEdgTraceId(long edgTraceId) {
        this.edgTraceId = edgTraceId;
    }
 
    
    /**
     * Getter for property programCd
     *
     * @return String
     */
    public String getProgramCd() {
        return programCd;
    }

    /**
     * Setter for property programCd.
     *
     * @param programCd
     */
    public void setProgramCd(String programCd) {
        this.programCd = programCd;
    }

    /**
     * Getter for property priorMedicaidCd
     *
     * @return String
     */
    public String getPriorMedicaidCd() {
        return priorMedicaidCd;
    }

    /**
     * Setter for property priorMedicaidCd.
     *
     * @param priorMedicaidCd
     */
    public void setPriorMedicaidCd(String priorMedicaidCd) {
        this.priorMedicaidCd = priorMedicaidCd;
    }

	/**
	 * Getter for property effBeginDt
	 * @return effBeginDt
	 */
	public Timestamp getEffBeginDt() {
		return effBeginDt;
	}

	/**
	 * Setter for property effBeginDt
	 * @param effBeginDt
	 */
	public void setEffBeginDt(Timestamp effBeginDt) {
		this.effBeginDt = effBeginDt;
	}

	/**
	 * Getter for property effEndDt
	 * @return effEndDt
	 */
	public Timestamp getEffEndDt() {
		return effEndDt;
	}

	/**
	 * Setter for property effEndDt
	 * @param effEndDt
	 */
	public void setEffEndDt(Timestamp effEndDt) {
		this.effEndDt = effEndDt;
	}

    /**
     * @return the earliestEligibilityDate
     */
    public Timestamp getEarliestEligibilityDate() {
        return earliestEligibilityDate;
    }

    /**
     * @param earliestEligibilityDate the earliestEligibilityDate to set
     */
    public void setEarliestEligibilityDate(Timestamp earliestEligibilityDate) {
        this.earliestEligibilityDate = earliestEligibilityDate;
    }
    
        
}
