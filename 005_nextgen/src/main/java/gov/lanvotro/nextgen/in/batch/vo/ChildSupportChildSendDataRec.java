/*
 * Holds one child's referral data as plain strings plus a single boolean flag, for batch code to
 * fill and read field by field. The class does no parsing, formatting, validation or cross-field
 * checks, so each value comes back exactly as it was set. Callers create it with the implicit
 * no-argument constructor and then use the setters; a field that was never set returns null, or
 * false for the flag. Because no setter depends on another, they can be called in any order.
 */
package gov.lanvotro.nextgen.in.batch.vo;

/**
 * Only the implicit no-argument constructor exists, so every String field starts as null and
 * isReferrable starts as false.
 */
public class ChildSupportChildSendDataRec {

	
	
	 /**
	  * The referral and case fields are stored as text, so leading zeros or padding in a number
	  * are kept exactly as set, and no numeric range is enforced.
	  */
	 private String	referralNumber			;
     private String	referralTimestamp		;
     private String	recordType				;
     private String	spacesCaseNumber		;
     private String	chProgramType			;    
     /**
      * filler and filler1 are stored and exposed like every other field; nothing here fills them,
      * so each stays null unless a caller sets it.
      */
     private String	filler					;
     /**
      * Start date, stop date and closing reason appear as two parallel triples, one ending in Tanf
      * and one in Me; nothing here links a stop date to its start date or checks their order.
      */
     private String	chReferralStartDateTanf	;
     private String	chReferralStopDateTanf	;
     private String	chClosingReasonTanf		;
     private String	chReferralStartDateMe	;
     private String	chReferralStopDateMe	;
     private String	chClosingReasonMe		;
     /**
      * The client number and name parts are independent strings, and no part is required, so a
      * record can carry a surname with a null given name.
      */
     private String	chClientNumber			;
     private String	chSurname				;
     private String	chGivenName				;
     private String	chMiddleName			;
     private String	chSuffix				;
     /**
      * The alias name parts mirror the main name parts one for one and are likewise optional and
      * unchecked.
      */
     private String	chAliasSurname			;
     private String	chAliasGivenName		;
     private String	chAliasMiddleName		;
     private String	chAliasSuffix			;
     /**
      * chSsn is held as text, so its format and any separators are whatever the caller supplies.
      */
     private String	chSsn					;
     private String	chSex					;
     /**
      * Dates of birth and death are strings with no format enforced, and chDateOfDeath stays null
      * when it is never set; a caller must tell null apart from empty text itself.
      */
     private String	chDateOfBirth			;
     private String	chDateOfDeath			;
     private String	chRelationship			;
     /**
      * isPaternityAnIssue is a String rather than a boolean, and its getter is
      * getIsPaternityAnIssue, so under JavaBeans naming its property name is isPaternityAnIssue.
      */
     private String	isPaternityAnIssue		;
     private String	bornOutOfWedlock		;
     private String	healthInsurance			;
     /**
      * The policy start and stop dates are unchecked text, like the referral dates, and nothing
      * here orders them.
      */
     private String	policyStartDate			;
     private String	policyStopDate			;
     /**
      * courtOrder and coState are set separately, so one can be set while the other stays null.
      */
     private String	courtOrder				;
     private String	coState					;
     private String	filler1					;
     /**
      * isReferrable is the only non-String field. Its accessors are isReferrable() and
      * setReferrable, so JavaBeans introspection sees the property as referrable, not
      * isReferrable.
      */
     private boolean isReferrable				;
     
	public boolean isReferrable() {
		return isReferrable;
	}
	public void setReferrable(boolean isReferrable) {
		this.isReferrable = isReferrable;
	}
	/**
	 * Each getter returns the stored reference with no trimming and no default, so a field that
	 * was never set yields null.
	 */
	public String getReferralNumber() {
		return referralNumber;
	}
	public String getReferralTimestamp() {
		return referralTimestamp;
	}
	public String getRecordType() {
		return recordType;
	}
	public String getSpacesCaseNumber() {
		return spacesCaseNumber;
	}
	public String getChProgramType() {
		return chProgramType;
	}
	public String getFiller() {
		return filler;
	}
	public String getChReferralStartDateTanf() {
		return chReferralStartDateTanf;
	}
	public String getChReferralStopDateTanf() {
		return chReferralStopDateTanf;
	}
	public String getChClosingReasonTanf() {
		return chClosingReasonTanf;
	}
	public String getChReferralStartDateMe() {
		return chReferralStartDateMe;
	}
	public String getChReferralStopDateMe() {
		return chReferralStopDateMe;
	}
	public String getChClosingReasonMe() {
		return chClosingReasonMe;
	}
	public String getChClientNumber() {
		return chClientNumber;
	}
	public String getChSurname() {
		return chSurname;
	}
	public String getChGivenName() {
		return chGivenName;
	}
	public String getChMiddleName() {
		return chMiddleName;
	}
	public String getChSuffix() {
		return chSuffix;
	}
	public String getChAliasSurname() {
		return chAliasSurname;
	}
	public String getChAliasGivenName() {
		return chAliasGivenName;
	}
	public String getChAliasMiddleName() {
		return chAliasMiddleName;
	}
	public String getChAliasSuffix() {
		return chAliasSuffix;
	}
	public String getChSsn() {
		return chSsn;
	}
	public String getChSex() {
		return chSex;
	}
	public String getChDateOfBirth() {
		return chDateOfBirth;
	}
	public String getChDateOfDeath() {
		return chDateOfDeath;
	}
	public String getChRelationship() {
		return chRelationship;
	}
	public String getIsPaternityAnIssue() {
		return isPaternityAnIssue;
	}
	public String getBornOutOfWedlock() {
		return bornOutOfWedlock;
	}
	public String getHealthInsurance() {
		return healthInsurance;
	}
	public String getPolicyStartDate() {
		return policyStartDate;
	}
	public String getPolicyStopDate() {
		return policyStopDate;
	}
	public String getCourtOrder() {
		return courtOrder;
	}
	public String getCoState() {
		return coState;
	}
	public String getFiller1() {
		return filler1;
	}
	/**
	 * Each setter stores its argument as given, including null or empty text, and replaces any
	 * earlier value.
	 */
	public void setReferralNumber(String referralNumber) {
		this.referralNumber = referralNumber;
	}
	public void setReferralTimestamp(String referralTimestamp) {
		this.referralTimestamp = referralTimestamp;
	}
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
	public void setSpacesCaseNumber(String spacesCaseNumber) {
		this.spacesCaseNumber = spacesCaseNumber;
	}
	public void setChProgramType(String chProgramType) {
		this.chProgramType = chProgramType;
	}
	public void setFiller(String filler) {
		this.filler = filler;
	}
	public void setChReferralStartDateTanf(String chReferralStartDateTanf) {
		this.chReferralStartDateTanf = chReferralStartDateTanf;
	}
	public void setChReferralStopDateTanf(String chReferralStopDateTanf) {
		this.chReferralStopDateTanf = chReferralStopDateTanf;
	}
	public void setChClosingReasonTanf(String chClosingReasonTanf) {
		this.chClosingReasonTanf = chClosingReasonTanf;
	}
	public void setChReferralStartDateMe(String chReferralStartDateMe) {
		this.chReferralStartDateMe = chReferralStartDateMe;
	}
	public void setChReferralStopDateMe(String chReferralStopDateMe) {
		this.chReferralStopDateMe = chReferralStopDateMe;
	}
	public void setChClosingReasonMe(String chClosingReasonMe) {
		this.chClosingReasonMe = chClosingReasonMe;
	}
	public void setChClientNumber(String chClientNumber) {
		this.chClientNumber = chClientNumber;
	}
	public void setChSurname(String chSurname) {
		this.chSurname = chSurname;
	}
	public void setChGivenName(String chGivenName) {
		this.chGivenName = chGivenName;
	}
	public void setChMiddleName(String chMiddleName) {
		this.chMiddleName = chMiddleName;
	}
	public void setChSuffix(String chSuffix) {
		this.chSuffix = chSuffix;
	}
	public void setChAliasSurname(String chAliasSurname) {
		this.chAliasSurname = chAliasSurname;
	}
	public void setChAliasGivenName(String chAliasGivenName) {
		this.chAliasGivenName = chAliasGivenName;
	}
	public void setChAliasMiddleName(String chAliasMiddleName) {
		this.chAliasMiddleName = chAliasMiddleName;
	}
	public void setChAliasSuffix(String chAliasSuffix) {
		this.chAliasSuffix = chAliasSuffix;
	}
	public void setChSsn(String chSsn) {
		this.chSsn = chSsn;
	}
	public void setChSex(String chSex) {
		this.chSex = chSex;
	}
	public void setChDateOfBirth(String chDateOfBirth) {
		this.chDateOfBirth = chDateOfBirth;
	}
	public void setChDateOfDeath(String chDateOfDeath) {
		this.chDateOfDeath = chDateOfDeath;
	}
	public void setChRelationship(String chRelationship) {
		this.chRelationship = chRelationship;
	}
	public void setIsPaternityAnIssue(String isPaternityAnIssue) {
		this.isPaternityAnIssue = isPaternityAnIssue;
	}
	public void setBornOutOfWedlock(String bornOutOfWedlock) {
		this.bornOutOfWedlock = bornOutOfWedlock;
	}
	public void setHealthInsurance(String healthInsurance) {
		this.healthInsurance = healthInsurance;
	}
	public void setPolicyStartDate(String policyStartDate) {
		this.policyStartDate = policyStartDate;
	}
	public void setPolicyStopDate(String policyStopDate) {
		this.policyStopDate = policyStopDate;
	}
	public void setCourtOrder(String courtOrder) {
		this.courtOrder = courtOrder;
	}
	public void setCoState(String coState) {
		this.coState = coState;
	}
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
     
     
     
}
