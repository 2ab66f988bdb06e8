/*
 * Holds one flat record of thirty-five text fields, with one getter and one setter for each, and
 * carries it between the code that fills it and the code that reads it. Every field is a String,
 * so dates, times, amounts and flags pass through unparsed and unvalidated, and a getter returns
 * exactly what its setter received. There is only the implicit constructor, so every field starts
 * null until it is set. With no equals, hashCode or toString override, instances compare by
 * identity and print as the class name and hash code.
 */
package gov.lanvotro.nextgen.in.batch.vo;

/**
 * Declaration order below only groups the fields; nothing in the class ties a field to a position
 * or width in any output layout.
 */
public class INSndDlyUSBankEPCDataRec
{		
		/**
		 * No default value and no check against allowed values, so a record left unset carries
		 * null here.
		 */
		private String				recordType					;				
	    private String       		institutionNumber			;
	    private String       		cardHolderAccountNumber		;
	    /**
	     * Date and time are separate strings with no enforced format; a caller that needs a
	     * timestamp must join and parse them itself.
	     */
	    private String       		updateDate					;		
	    private String       		updateTime					;
	    private String       		prefixNumber				;
	    private String       		transactionAccountNumber	;	    
	    /**
	     * The amount is text, so no rounding or numeric scale applies here; "12.50" and "1250" are
	     * each stored exactly as given.
	     */
	    private String       		initialTransactionAmount  	;
	    private String       		expirationDate				;
	    private String       		printAmountOnCard			;
	    private String       		specialHandling				;		
	    /**
	     * The name lines and street lines are independent fields; when one is empty, no text moves
	     * from one to another.
	     */
	    private String       		nameLine1					;
	    private String       		nameLine2					;
	    private String       		streetAddress1				;
	    private String       		streetAddress2				;
	    private String       		city						;
	    private String       		state						;
	    private String       		country						;
	    private String       		zip                 		;
	    private String       		zipArea                     ;
	    private String       		message1                    ;
	    private String       		message2                    ;
	    private String       		message3                    ;
	    /**
	     * Declared after the message fields rather than beside the other street lines; this order
	     * does not affect the accessors.
	     */
	    private String       		streetAddress3	  			;
	    private String       		primaryHomePhone			;
	    private String       		primaryBusinessPhone  		;
	    /**
	     * These identity and contact values are ordinary Strings; no method here masks, trims or
	     * clears them.
	     */
	    private String       		primarySSN                  ;
	    private String       		primaryBirthDate            ;
	    private String       		primaryMothersMaiden		;
	    /**
	     * The name starts with a lowercase c followed by an uppercase O, and both accessors keep
	     * that spelling (getcOBrandedPartner, setcOBrandedPartner), so a rename must change the
	     * field and both accessors together.
	     */
	    private String       		cOBrandedPartner			;
	    private String       		userData					;
	    private String       		secureCode					;
	    private String       		participantID				;
	    private String       		emailAddress				;	
	    /**
	     * Has a getter and a setter like every other field, so it is stored and returned like any
	     * data value.
	     */
	    private String       		filler						;
	    
				
		/**
		 * Each getter returns the stored reference unchanged, including null for a field never
		 * set.
		 */
		public String getRecordType() {
			return recordType;
		}
		public String getInstitutionNumber() {
			return institutionNumber;
		}
		public String getCardHolderAccountNumber() {
			return cardHolderAccountNumber;
		}
		public String getUpdateDate() {
			return updateDate;
		}
		public String getUpdateTime() {
			return updateTime;
		}
		public String getPrefixNumber() {
			return prefixNumber;
		}
		public String getTransactionAccountNumber() {
			return transactionAccountNumber;
		}
		public String getInitialTransactionAmount() {
			return initialTransactionAmount;
		}
		public String getExpirationDate() {
			return expirationDate;
		}
		public String getPrintAmountOnCard() {
			return printAmountOnCard;
		}
		public String getSpecialHandling() {
			return specialHandling;
		}
		public String getNameLine1() {
			return nameLine1;
		}
		public String getNameLine2() {
			return nameLine2;
		}
		public String getStreetAddress1() {
			return streetAddress1;
		}
		public String getStreetAddress2() {
			return streetAddress2;
		}
		public String getCity() {
			return city;
		}
		public String getState() {
			return state;
		}
		public String getCountry() {
			return country;
		}
		public String getZip() {
			return zip;
		}
		public String getZipArea() {
			return zipArea;
		}
		public String getMessage1() {
			return message1;
		}
		public String getMessage2() {
			return message2;
		}
		public String getMessage3() {
			return message3;
		}
		public String getStreetAddress3() {
			return streetAddress3;
		}
		public String getPrimaryHomePhone() {
			return primaryHomePhone;
		}
		public String getPrimaryBusinessPhone() {
			return primaryBusinessPhone;
		}
		public String getPrimarySSN() {
			return primarySSN;
		}
		public String getPrimaryBirthDate() {
			return primaryBirthDate;
		}
		public String getPrimaryMothersMaiden() {
			return primaryMothersMaiden;
		}
		public String getcOBrandedPartner() {
			return cOBrandedPartner;
		}
		public String getUserData() {
			return userData;
		}
		public String getSecureCode() {
			return secureCode;
		}
		public String getParticipantID() {
			return participantID;
		}
		public String getEmailAddress() {
			return emailAddress;
		}
		public String getFiller() {
			return filler;
		}
		/**
		 * Each setter replaces the stored value outright, with no null check, trimming or length
		 * limit; when a field is set twice, only the last value is kept.
		 */
		public void setRecordType(String recordType) {
			this.recordType = recordType;
		}
		public void setInstitutionNumber(String institutionNumber) {
			this.institutionNumber = institutionNumber;
		}
		public void setCardHolderAccountNumber(String cardHolderAccountNumber) {
			this.cardHolderAccountNumber = cardHolderAccountNumber;
		}
		public void setUpdateDate(String updateDate) {
			this.updateDate = updateDate;
		}
		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}
		public void setPrefixNumber(String prefixNumber) {
			this.prefixNumber = prefixNumber;
		}
		public void setTransactionAccountNumber(String transactionAccountNumber) {
			this.transactionAccountNumber = transactionAccountNumber;
		}
		public void setInitialTransactionAmount(String initialTransactionAmount) {
			this.initialTransactionAmount = initialTransactionAmount;
		}
		public void setExpirationDate(String expirationDate) {
			this.expirationDate = expirationDate;
		}
		public void setPrintAmountOnCard(String printAmountOnCard) {
			this.printAmountOnCard = printAmountOnCard;
		}
		public void setSpecialHandling(String specialHandling) {
			this.specialHandling = specialHandling;
		}
		public void setNameLine1(String nameLine1) {
			this.nameLine1 = nameLine1;
		}
		public void setNameLine2(String nameLine2) {
			this.nameLine2 = nameLine2;
		}
		public void setStreetAddress1(String streetAddress1) {
			this.streetAddress1 = streetAddress1;
		}
		public void setStreetAddress2(String streetAddress2) {
			this.streetAddress2 = streetAddress2;
		}
		public void setCity(String city) {
			this.city = city;
		}
		public void setState(String state) {
			this.state = state;
		}
		public void setCountry(String country) {
			this.country = country;
		}
		public void setZip(String zip) {
			this.zip = zip;
		}
		public void setZipArea(String zipArea) {
			this.zipArea = zipArea;
		}
		public void setMessage1(String message1) {
			this.message1 = message1;
		}
		public void setMessage2(String message2) {
			this.message2 = message2;
		}
		public void setMessage3(String message3) {
			this.message3 = message3;
		}
		public void setStreetAddress3(String streetAddress3) {
			this.streetAddress3 = streetAddress3;
		}
		public void setPrimaryHomePhone(String primaryHomePhone) {
			this.primaryHomePhone = primaryHomePhone;
		}
		public void setPrimaryBusinessPhone(String primaryBusinessPhone) {
			this.primaryBusinessPhone = primaryBusinessPhone;
		}
		public void setPrimarySSN(String primarySSN) {
			this.primarySSN = primarySSN;
		}
		public void setPrimaryBirthDate(String primaryBirthDate) {
			this.primaryBirthDate = primaryBirthDate;
		}
		public void setPrimaryMothersMaiden(String primaryMothersMaiden) {
			this.primaryMothersMaiden = primaryMothersMaiden;
		}
		public void setcOBrandedPartner(String cOBrandedPartner) {
			this.cOBrandedPartner = cOBrandedPartner;
		}
		public void setUserData(String userData) {
			this.userData = userData;
		}
		public void setSecureCode(String secureCode) {
			this.secureCode = secureCode;
		}
		public void setParticipantID(String participantID) {
			this.participantID = participantID;
		}
		public void setEmailAddress(String emailAddress) {
			this.emailAddress = emailAddress;
		}
		public void setFiller(String filler) {
			this.filler = filler;
		}
	    

}
