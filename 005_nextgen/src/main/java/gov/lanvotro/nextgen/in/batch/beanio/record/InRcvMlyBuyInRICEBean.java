/*
 * Maps one fixed-width line of the monthly buy-in receive file, marked by an E at offset 75, onto
 * public fields through BeanIO annotations. It exposes that line through the InRcvMlyBuyInBaseBean
 * getters so callers can handle it like the other record types. Name, sex, birth date and
 * beneficiary SSN are kept as read. The agency client number is read as up to 20 characters of
 * text and turned into a BigInteger only when asked. The transaction code and billing period
 * getters return fixed 0 or null, because this layout has no such fields.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.math.BigInteger;
import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * InRcvMlyBuyInRICEBean.
 * 
 * 
 */
@Record
public class InRcvMlyBuyInRICEBean extends InRcvMlyBuyInBaseBean {

	/**
	 * BeanIO uses this one character at offset 75 as the record identifier, so lines holding the
	 * literal E there are bound to this class; required makes an absent value an error.
	 */
	@Field(at = 75, length = 1, rid = true, literal = "E", required = true)
	public Character recordIdentificationCode;

	// Filler
	@Field(at = 70, length = 2)
	public String filler;

	@Field(at = 72, length = 3)
	public String agencyCode;

	// Filler
	@Field(at = 76, length = 5)
	public String filler1;

	
	@Field(at = 81, length = 24)
	public String SurnamefromCMSRec;
	
	@Field( at = 105, length = 15)
	public String givenNamefromCMSRec;
	
	@Field(at = 120, length = 1)
	public String middleInitialfromCMSRec;
	
	@Field(at = 121, length = 1)
	public  String sexCodefromCMSRec ;
	
	/**
	 * Eight characters are parsed with the pattern yyyyMMdd: year, then month, then day, each
	 * zero-padded. Text that does not fit the pattern is a type conversion error for BeanIO.
	 */
	@Field(at= 122, length = 8, format = "yyyyMMdd")
	public Date dateofBirthfromCMSRec;
	
	@Field(at = 130, length = 9)
	public String BeneficiarySSNfromCMSRec;
	
	//Filler
		@Field(at = 139, length = 1)
		public String filler2;
		
	/**
	 * Kept as plain text so BeanIO does no numeric conversion; getAgencyClientIdentificationNumber
	 * parses it on demand.
	 */
	@Field(at = 140, length = 20)
	public String agencyClientIdNumStr;

	/**
	 * Not annotated, so BeanIO leaves it unset; in this class only the setter and toString touch
	 * it, and the getter below does not read it.
	 */
	public BigInteger agencyClientIdentificationNumber;
	
	/**
	 * Builds a new BigInteger from agencyClientIdNumStr on every call, so a value passed to
	 * setAgencyClientIdentificationNumber is not what comes back here. When FwUtil.isNothing
	 * accepts the text, for example 00000000000012345, the result is 12345. Text padded with
	 * spaces or holding other non-digits makes the BigInteger constructor throw
	 * NumberFormatException. Text that FwUtil.isNothing rejects gives null.
	 */
	@Override
	public BigInteger getAgencyClientIdentificationNumber() {

		if (!FwUtil.isNothing(agencyClientIdNumStr))
			return new BigInteger(this.agencyClientIdNumStr);
		return null;
	}

	public void setAgencyClientIdentificationNumber(
			BigInteger agencyClientIdentificationNumber) {
		this.agencyClientIdentificationNumber = agencyClientIdentificationNumber;
	}

	@Override
	public Character getRecordIdentificationCode() {

		return recordIdentificationCode;
	}

	public String getAgencyCode() {
		return agencyCode;
	}


	
	 /** @return surname*/   
    public String getSurnamefromCMSRec()    
   {        return this.SurnamefromCMSRec;    }
	 /** @return Given Name*/   
    public String getGivenNamefromCMSRec()    
   {        return this.givenNamefromCMSRec;    }
	 /** @return Middle Initial*/   
    public String getMiddleInitialfromCMSRec()    
   {        return this.middleInitialfromCMSRec;    }
	 /** @return Sex Code*/   
    public String getSexCodefromCMSRec()    
   {        return this.sexCodefromCMSRec;    }
	
	 /** @return Date of Birth*/   
    public Date getDateofBirthfromCMSRec()   
   {        return this.dateofBirthfromCMSRec;    }
	 /** @return Beneficiary SSN*/   
    public String getBeneficiarySSNfromCMSRec()    
   {        return this.BeneficiarySSNfromCMSRec;    }

	

		/**
	 * Sets the recordIdentificationCode.
	 * 
	 * @param identificationCode
	 *            the new recordIdentificationCode
	 */
	public void setRecordIdentificationCode(Character identificationCode) {

		this.recordIdentificationCode = identificationCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}
	
	 /** Sets the surname.  
    @param identificationCode the new SurnamefromCMSRec
    */
   public void setSurnamefromCMSRec(String identificationCode)       
  {        this.SurnamefromCMSRec = identificationCode;    

	}
	
	 /** Sets the given Name.
 @param identificationCode the new givenNamefromCMSRec 
   */     
  public void setGivenNamefromCMSRec(String identificationCode)  
      {        this.givenNamefromCMSRec = identificationCode;    
	}
	
	 /** Sets the Middle Initial.   
 @param identificationCode the new middleInitialfromCMSRec  
    */   
 public void setMiddleInitialfromCMSRec(String identificationCode)   
     {        this.middleInitialfromCMSRec = identificationCode;    
	}
	
	 /** Sets the Sex Code.  
  @param identificationCode the new SexCode   
   */   
 public void setSexCodefromCMSRec(String identificationCode)      
  {        this.sexCodefromCMSRec = identificationCode;   
	}
	
	 /** Sets the Date of Birth.   
   @param identificationCode the new dateofBirthfromCMSRec 
  */  
    public void setDateofBirthfromCMSRec(Date identificationCode)    
   {        this.dateofBirthfromCMSRec = identificationCode;    
	}
	
	 /**Sets the BeneficiarySSNfromCMSRec.  
 @param identificationCode the new BeneficiarySSNfromCMSRec 
   */      
  public void setBeneficiarySSNfromCMSRec(String identificationCode) 
            {        this.BeneficiarySSNfromCMSRec = identificationCode;    
	}
    

	public String getAgencyClientIdNumStr() {
		return this.agencyClientIdNumStr;
	}

	public void setAgencyClientIdNumStr(String agencyClientIdNumStr) {
		this.agencyClientIdNumStr = agencyClientIdNumStr;
	}

	/**
	 * @return the filler
	 */
	public String getFiller() {
		return filler;
	}

	/**
	 * @param filler
	 *            the filler to set
	 */
	public void setFiller(String filler) {
		this.filler = filler;
	}

	/**
	 * @return the filler1
	 */
	public String getFiller1() {
		return filler1;
	}

	/**
	 * @param filler1
	 *            the filler1 to set
	 */
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}

	/**
	 * @return the filler2
	 */
	public String getFiller2() {
		return filler2;
	}

	/**
	 * @param filler2 the filler2 to set
	 */
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}

	/**
	 * Prints raw fields, including agencyClientIdentificationNumber as last set, not the value
	 * parsed from agencyClientIdNumStr.
	 */
	@Override
	public String toString() {
		return "InRcvMlyBuyInRICEBean [recordIdentificationCode="
				+ recordIdentificationCode + ", filler=" + filler
				+ ", agencyCode=" + agencyCode + ", filler1=" + filler1
				+ ", SurnamefromCMSRec=" + SurnamefromCMSRec
				+ ", givenNamefromCMSRec=" + givenNamefromCMSRec
				+ ", middleInitialfromCMSRec=" + middleInitialfromCMSRec
				+ ", sexCodefromCMSRec=" + sexCodefromCMSRec
				+ ", dateofBirthfromCMSRec=" + dateofBirthfromCMSRec
				+ ", BeneficiarySSNfromCMSRec=" + BeneficiarySSNfromCMSRec
				+ ", filler2=" + filler2 + ", agencyClientIdNumStr="
				+ agencyClientIdNumStr + ", agencyClientIdentificationNumber="
				+ agencyClientIdentificationNumber + "]";
	}

	/**
	 * Returns the runtime class, so callers can branch on the concrete record layout that was
	 * read.
	 */
	@Override
	public Class<? extends InRcvMlyBuyInBaseBean> getRecordType() {
		return this.getClass();
	}

	/**
	 * E lines carry no transaction code or billing period, so this getter and the three below
	 * return fixed defaults: 0 here, and null for both dates and the code text. Callers must
	 * handle those nulls.
	 */
	@Override
	public int getTransactionCode() {
		return 0;
	}

	@Override
	public Date getBillingPeriodStartDt() {
		return null;
	}

	@Override
	public Date getBillingPeriodEndDt() {
		return null;
	}

	@Override
	public String getTransactionCodeAsString() {
		return null;
	}

	
}
