/*
 * Holds one child entry of a child support referral as plain fields: referral and child
 * identifiers, the child's legal and alias names, birth and death dates, status flags, and two
 * same-shaped blocks, each describing a policy, its holder, the holder's address and a coverage
 * period. Each field has a getter and setter pair that returns or stores it exactly as given, with
 * no check or conversion. A field never set keeps Java's default: 0 for int and long, the null
 * character for char, and null for String and Date.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.Date;

/**
 * Only the fields and accessors below are declared here; everything else comes from
 * InChildSupportInputRecord.
 */
public class ChildSupportReferralChildRecord extends InChildSupportInputRecord {
    /**
     * Defaults to 0, so a record where it was never set reads the same as one set to 0.
     */
    private int    referralUpdateType;
    /**
     * Null until set, so compare as a constant's equals rather than calling a method on it.
     */
    private String recordType;
    /**
     * A long holds only the number; text formatting such as leading zeros is not kept. Unset reads
     * as 0.
     */
    private long   referralNumber;
    /**
     * Numeric, while the policyholder client IDs at the policy blocks are Strings, so matching the
     * child against a holder needs a conversion between the two forms.
     */
    private long   childClientNumber;
    /**
     * The four legal name parts are separate Strings, each null until set; joining them needs null
     * handling for any missing part.
     */
    private String childsLastName;
    private String childsFirstName;
    private String childsMiddleName;
    private String childsSuffix;
    /**
     * The alias name parts use the same four-part shape as the legal name but are stored apart
     * from it, so neither set overwrites the other.
     */
    private String childsAliasFirstName;
    private String childsAliasLastName;
    private String childsAliasMiddleName;
    private String childsAliasSuffix;
    /**
     * A long, so a value is only a number: zero means unset or zero, and leading zeros of a text
     * form are not kept.
     */
    private long   childsSsn;
    /**
     * A single char; unset reads as the null character, not a space.
     */
    private char   childsGender;
    /**
     * Null when not set; the setter stores the given Date reference as is.
     */
    private Date   childsDOB;
    /**
     * Null when not set, which the code does not tell apart from a date that was simply left empty
     * in the input.
     */
    private Date   childsDOD;
    /**
     * A String, unlike the char flags next to it, so its getter is getIsPaternityAnIssue and
     * returns null when unset.
     */
    private String isPaternityAnIssue;
    /**
     * A one-character flag; unset reads as the null character.
     */
    private char   bornOutOfWedlock;
    /**
     * Another one-character flag with the same null-character default as bornOutOfWedlock.
     */
    private char   noLongerLivesWithAR;
    /**
     * Fields from here through childRelationshipToPolicyholder1 form the first policy block; the
     * second block mirrors it field for field, so a change to one usually needs the same change to
     * the other.
     */
    private String policy1Number;
    private String policyCarrier1Number;
    /**
     * Policy start and stop dates are separate from policy1CoverageStartDate and
     * policy1CoverageStopDate further down; the two periods are stored independently with no check
     * that one lies within the other.
     */
    private Date   policy1StartDate;
    private Date   policy1StopDate;
    /**
     * A String client ID, unlike childClientNumber, which is a long.
     */
    private String policyHolder1ClientId;
    private String policyHolder1LastName;
    private String policyHolder1FirstName;
    private String policyHolder1MiddleName;
    private String policyHolder1Suffix;
    /**
     * Numeric like childsSsn, with 0 for unset.
     */
    private long   policyHolder1Ssn;
    private Date   policyHolder1DOB;
    /**
     * The holder's address is five separate Strings, each null until set; no field combines them.
     */
    private String policyHolder1Street1;
    private String policyHolder1Street2;
    private String policyHolder1City;
    private String policyHolder1State;
    /**
     * Kept as text, so any leading zeros and separators stay as given.
     */
    private String policyHolder1Zip;
    /**
     * A long; unset reads as 0.
     */
    private long   policy1CoverageCode;
    private Date   policy1CoverageStartDate;
    private Date   policy1CoverageStopDate;
    /**
     * Ends the first policy block; a String, null until set.
     */
    private String childRelationshipToPolicyholder1;

    /**
     * Second policy block, laid out exactly as the first, from policy2Number through
     * childRelationshipToPolicyholder2.
     */
    private String policy2Number;
    private String policyCarrier2Number;
    private Date   policy2StartDate;
    private Date   policy2StopDate;
    private String policyHolder2ClientId;
    private String policyHolder2LastName;
    private String policyHolder2FirstName;
    private String policyHolder2MiddleName;
    private String policyHolder2Suffix;
    /**
     * Numeric like policyHolder1Ssn, with 0 for unset.
     */
    private long   policyHolder2Ssn;
    private Date   policyHolder2DOB;
    private String policyHolder2Street1;
    private String policyHolder2Street2;
    private String policyHolder2City;
    private String policyHolder2State;
    /**
     * Kept as text like policyHolder1Zip.
     */
    private String policyHolder2Zip;
    private long   policy2CoverageCode;
    private Date   policy2CoverageStartDate;
    private Date   policy2CoverageStopDate;
    /**
     * Ends the second policy block.
     */
    private String childRelationshipToPolicyholder2;

    /**
     * @return referralUpdateType
     */
    public int getReferralUpdateType() {
        // Returns 0 when never set.
        return referralUpdateType;
    }

    /**
     * @param referralUpdateType
     */
    public void setReferralUpdateType(int referralUpdateType) {
        // Any int is accepted; the value is not checked against a set of known update types.
        this.referralUpdateType = referralUpdateType;
    }

    /**
     * @return recordType
     */
    public String getRecordType() {
        return recordType;
    }

    /**
     * @param recordType
     */
    public void setRecordType(String recordType) {
        // Stored as given, including null or an empty string.
        this.recordType = recordType;
    }

    /**
     * @return referralNumber
     */
    public long getReferralNumber() {
        return referralNumber;
    }

    /**
     * @param referralNumber
     */
    public void setReferralNumber(long referralNumber) {
        this.referralNumber = referralNumber;
    }

    /**
     * @return childClientNumber
     */
    public long getChildClientNumber() {
        return childClientNumber;
    }

    /**
     * @param childClientNumber
     */
    public void setChildClientNumber(long childClientNumber) {
        // Any long is accepted, including 0 or negative values.
        this.childClientNumber = childClientNumber;
    }

    /**
     * @return childsLastName
     */
    public String getChildsLastName() {
        return childsLastName;
    }

    /**
     * @param childsLastName
     */
    public void setChildsLastName(String childsLastName) {
        this.childsLastName = childsLastName;
    }

    /**
     * @return childsFirstName
     */
    public String getChildsFirstName() {
        return childsFirstName;
    }

    /**
     * @param childsFirstName
     */
    public void setChildsFirstName(String childsFirstName) {
        this.childsFirstName = childsFirstName;
    }

    /**
     * @return childsMiddleName
     */
    public String getChildsMiddleName() {
        return childsMiddleName;
    }

    /**
     * @param childsMiddleName
     */
    public void setChildsMiddleName(String childsMiddleName) {
        this.childsMiddleName = childsMiddleName;
    }

    /**
     * @return childsSuffix
     */
    public String getChildsSuffix() {
        return childsSuffix;
    }

    /**
     * @param childsSuffix
     */
    public void setChildsSuffix(String childsSuffix) {
        this.childsSuffix = childsSuffix;
    }

    /**
     * @return childsAliasFirstName
     */
    public String getChildsAliasFirstName() {
        return childsAliasFirstName;
    }

    /**
     * @param childsAliasFirstName
     */
    public void setChildsAliasFirstName(String childsAliasFirstName) {
        this.childsAliasFirstName = childsAliasFirstName;
    }

    /**
     * @return childsAliasLastName
     */
    public String getChildsAliasLastName() {
        return childsAliasLastName;
    }

    /**
     * @param childsAliasLastName
     */
    public void setChildsAliasLastName(String childsAliasLastName) {
        this.childsAliasLastName = childsAliasLastName;
    }

    /**
     * @return childsAliasMiddleName
     */
    public String getChildsAliasMiddleName() {
        return childsAliasMiddleName;
    }

    /**
     * @param childsAliasMiddleName
     */
    public void setChildsAliasMiddleName(String childsAliasMiddleName) {
        this.childsAliasMiddleName = childsAliasMiddleName;
    }

    /**
     * @return childsAliasSuffix
     */
    public String getChildsAliasSuffix() {
        return childsAliasSuffix;
    }

    /**
     * @param childsAliasSuffix
     */
    public void setChildsAliasSuffix(String childsAliasSuffix) {
        this.childsAliasSuffix = childsAliasSuffix;
    }

    /**
     * @return childsSsn
     */
    public long getChildsSsn() {
        return childsSsn;
    }

    /**
     * @param childsSsn
     */
    public void setChildsSsn(long childsSsn) {
        // Any long is accepted; no length or range check is made.
        this.childsSsn = childsSsn;
    }

    /**
     * @return childsGender
     */
    public char getChildsGender() {
        // Returns the null character when never set.
        return childsGender;
    }

    /**
     * @param childsGender
     */
    public void setChildsGender(char childsGender) {
        this.childsGender = childsGender;
    }

    /**
     * @return childsDOB
     */
    public Date getChildsDOB() {
        // Returns the stored Date object itself, so changing it through the result also changes
        // this record.
        return childsDOB;
    }

    /**
     * @param childsDOB
     */
    public void setChildsDOB(Date childsDOB) {
        // Keeps the caller's Date reference, so later changes the caller makes to that object show
        // up in this record.
        this.childsDOB = childsDOB;
    }

    /**
     * @return childsDOD
     */
    public Date getChildsDOD() {
        // Returns null when no date of death was set.
        return childsDOD;
    }

    /**
     * @param childsDOD
     */
    public void setChildsDOD(Date childsDOD) {
        this.childsDOD = childsDOD;
    }

    /**
     * @return isPaternityAnIssue
     */
    public String getIsPaternityAnIssue() {
        // Returns null when never set.
        return isPaternityAnIssue;
    }

    /**
     * @param isPaternityAnIssue
     */
    public void setIsPaternityAnIssue(String isPaternityAnIssue) {
        this.isPaternityAnIssue = isPaternityAnIssue;
    }

    /**
     * @return bornOutOfWedlock
     */
    public char getBornOutOfWedlock() {
        return bornOutOfWedlock;
    }

    /**
     * @param bornOutOfWedlock
     */
    public void setBornOutOfWedlock(char bornOutOfWedlock) {
        // Any char is accepted; the value is not limited to a fixed set of flag letters.
        this.bornOutOfWedlock = bornOutOfWedlock;
    }

    /**
     * @return noLongerLivesWithAR
     */
    public char getNoLongerLivesWithAR() {
        return noLongerLivesWithAR;
    }

    /**
     * @param noLongerLivesWithAR
     */
    public void setNoLongerLivesWithAR(char noLongerLivesWithAR) {
        this.noLongerLivesWithAR = noLongerLivesWithAR;
    }

    /**
     * @return policy1Number
     */
    public String getPolicy1Number() {
        return policy1Number;
    }

    /**
     * @param policy1Number
     */
    public void setPolicy1Number(String policy1Number) {
        this.policy1Number = policy1Number;
    }

    /**
     * @return policyCarrier1Number
     */
    public String getPolicyCarrier1Number() {
        return policyCarrier1Number;
    }

    /**
     * @param policyCarrier1Number
     */
    public void setPolicyCarrier1Number(String policyCarrier1Number) {
        this.policyCarrier1Number = policyCarrier1Number;
    }

    /**
     * @return policy1StartDate
     */
    public Date getPolicy1StartDate() {
        // Returns the stored Date reference, not a copy.
        return policy1StartDate;
    }

    /**
     * @param policy1StartDate
     */
    public void setPolicy1StartDate(Date policy1StartDate) {
        this.policy1StartDate = policy1StartDate;
    }

    /**
     * @return policy1StopDate
     */
    public Date getPolicy1StopDate() {
        return policy1StopDate;
    }

    /**
     * @param policy1StopDate
     */
    public void setPolicy1StopDate(Date policy1StopDate) {
        this.policy1StopDate = policy1StopDate;
    }

    /**
     * @return policyHolder1ClientId
     */
    public String getPolicyHolder1ClientId() {
        return policyHolder1ClientId;
    }

    /**
     * @param policyHolder1ClientId
     */
    public void setPolicyHolder1ClientId(String policyHolder1ClientId) {
        // Stored as given; no format or length check is made on the ID.
        this.policyHolder1ClientId = policyHolder1ClientId;
    }

    /**
     * @return policyHolder1LastName
     */
    public String getPolicyHolder1LastName() {
        return policyHolder1LastName;
    }

    /**
     * @param policyHolder1LastName
     */
    public void setPolicyHolder1LastName(String policyHolder1LastName) {
        this.policyHolder1LastName = policyHolder1LastName;
    }

    /**
     * @return policyHolder1FirstName
     */
    public String getPolicyHolder1FirstName() {
        return policyHolder1FirstName;
    }

    /**
     * @param policyHolder1FirstName
     */
    public void setPolicyHolder1FirstName(String policyHolder1FirstName) {
        this.policyHolder1FirstName = policyHolder1FirstName;
    }

    /**
     * @return policyHolder1MiddleName
     */
    public String getPolicyHolder1MiddleName() {
        return policyHolder1MiddleName;
    }

    /**
     * @param policyHolder1MiddleName
     */
    public void setPolicyHolder1MiddleName(String policyHolder1MiddleName) {
        this.policyHolder1MiddleName = policyHolder1MiddleName;
    }

    /**
     * @return policyHolder1Suffix
     */
    public String getPolicyHolder1Suffix() {
        return policyHolder1Suffix;
    }

    /**
     * @param policyHolder1Suffix
     */
    public void setPolicyHolder1Suffix(String policyHolder1Suffix) {
        this.policyHolder1Suffix = policyHolder1Suffix;
    }

    /**
     * @return policyHolder1Ssn
     */
    public long getPolicyHolder1Ssn() {
        return policyHolder1Ssn;
    }

    /**
     * @param policyHolder1Ssn
     */
    public void setPolicyHolder1Ssn(long policyHolder1Ssn) {
        // Any long is accepted, as with setChildsSsn.
        this.policyHolder1Ssn = policyHolder1Ssn;
    }

    /**
     * @return policyHolder1DOB
     */
    public Date getPolicyHolder1DOB() {
        return policyHolder1DOB;
    }

    /**
     * @param policyHolder1DOB
     */
    public void setPolicyHolder1DOB(Date policyHolder1DOB) {
        this.policyHolder1DOB = policyHolder1DOB;
    }

    /**
     * @return policyHolder1Street1
     */
    public String getPolicyHolder1Street1() {
        return policyHolder1Street1;
    }

    /**
     * @param policyHolder1Street1
     */
    public void setPolicyHolder1Street1(String policyHolder1Street1) {
        this.policyHolder1Street1 = policyHolder1Street1;
    }

    /**
     * @return policyHolder1Street2
     */
    public String getPolicyHolder1Street2() {
        return policyHolder1Street2;
    }

    /**
     * @param policyHolder1Street2
     */
    public void setPolicyHolder1Street2(String policyHolder1Street2) {
        this.policyHolder1Street2 = policyHolder1Street2;
    }

    /**
     * @return policyHolder1City
     */
    public String getPolicyHolder1City() {
        return policyHolder1City;
    }

    /**
     * @param policyHolder1City
     */
    public void setPolicyHolder1City(String policyHolder1City) {
        this.policyHolder1City = policyHolder1City;
    }

    /**
     * @return policyHolder1State
     */
    public String getPolicyHolder1State() {
        return policyHolder1State;
    }

    /**
     * @param policyHolder1State
     */
    public void setPolicyHolder1State(String policyHolder1State) {
        this.policyHolder1State = policyHolder1State;
    }

    /**
     * @return policyHolder1Zip
     */
    public String getPolicyHolder1Zip() {
        return policyHolder1Zip;
    }

    /**
     * @param policyHolder1Zip
     */
    public void setPolicyHolder1Zip(String policyHolder1Zip) {
        // Stored as given; no format check is made on the zip text.
        this.policyHolder1Zip = policyHolder1Zip;
    }

    /**
     * @return policy1CoverageCode
     */
    public long getPolicy1CoverageCode() {
        return policy1CoverageCode;
    }

    /**
     * @param policy1CoverageCode
     */
    public void setPolicy1CoverageCode(long policy1CoverageCode) {
        // Any long is accepted; the code is not checked against a list.
        this.policy1CoverageCode = policy1CoverageCode;
    }

    /**
     * @return policy1CoverageStartDate
     */
    public Date getPolicy1CoverageStartDate() {
        return policy1CoverageStartDate;
    }

    /**
     * @param policy1CoverageStartDate
     */
    public void setPolicy1CoverageStartDate(Date policy1CoverageStartDate) {
        // Not compared with policy1StartDate or policy1StopDate when set.
        this.policy1CoverageStartDate = policy1CoverageStartDate;
    }

    /**
     * @return policy1CoverageStopDate
     */
    public Date getPolicy1CoverageStopDate() {
        return policy1CoverageStopDate;
    }

    /**
     * @param policy1CoverageStopDate
     */
    public void setPolicy1CoverageStopDate(Date policy1CoverageStopDate) {
        this.policy1CoverageStopDate = policy1CoverageStopDate;
    }

    /**
     * @return childRelationshipToPolicyholder1
     */
    public String getChildRelationshipToPolicyholder1() {
        return childRelationshipToPolicyholder1;
    }

    /**
     * @param childRelationshipToPolicyholder1
     */
    public void setChildRelationshipToPolicyholder1(String childRelationshipToPolicyholder1) {
        this.childRelationshipToPolicyholder1 = childRelationshipToPolicyholder1;
    }

    /**
     * @return policy2Number
     */
    public String getPolicy2Number() {
        return policy2Number;
    }

    /**
     * @param policy2Number
     */
    public void setPolicy2Number(String policy2Number) {
        this.policy2Number = policy2Number;
    }

    /**
     * @return policyCarrier2Number
     */
    public String getPolicyCarrier2Number() {
        return policyCarrier2Number;
    }

    /**
     * @param policyCarrier2Number
     */
    public void setPolicyCarrier2Number(String policyCarrier2Number) {
        this.policyCarrier2Number = policyCarrier2Number;
    }

    /**
     * @return policy2StartDate
     */
    public Date getPolicy2StartDate() {
        // Returns the stored Date reference, not a copy, as the first block does.
        return policy2StartDate;
    }

    /**
     * @param policy2StartDate
     */
    public void setPolicy2StartDate(Date policy2StartDate) {
        this.policy2StartDate = policy2StartDate;
    }

    /**
     * @return policy2StopDate
     */
    public Date getPolicy2StopDate() {
        return policy2StopDate;
    }

    /**
     * @param policy2StopDate
     */
    public void setPolicy2StopDate(Date policy2StopDate) {
        this.policy2StopDate = policy2StopDate;
    }

    /**
     * @return policyHolder2ClientId
     */
    public String getPolicyHolder2ClientId() {
        return policyHolder2ClientId;
    }

    /**
     * @param policyHolder2ClientId
     */
    public void setPolicyHolder2ClientId(String policyHolder2ClientId) {
        this.policyHolder2ClientId = policyHolder2ClientId;
    }

    /**
     * @return policyHolder2LastName
     */
    public String getPolicyHolder2LastName() {
        return policyHolder2LastName;
    }

    /**
     * @param policyHolder2LastName
     */
    public void setPolicyHolder2LastName(String policyHolder2LastName) {
        this.policyHolder2LastName = policyHolder2LastName;
    }

    /**
     * @return policyHolder2FirstName
     */
    public String getPolicyHolder2FirstName() {
        return policyHolder2FirstName;
    }

    /**
     * @param policyHolder2FirstName
     */
    public void setPolicyHolder2FirstName(String policyHolder2FirstName) {
        this.policyHolder2FirstName = policyHolder2FirstName;
    }

    /**
     * @return policyHolder2MiddleName
     */
    public String getPolicyHolder2MiddleName() {
        return policyHolder2MiddleName;
    }

    /**
     * @param policyHolder2MiddleName
     */
    public void setPolicyHolder2MiddleName(String policyHolder2MiddleName) {
        this.policyHolder2MiddleName = policyHolder2MiddleName;
    }

    /**
     * @return policyHolder2Suffix
     */
    public String getPolicyHolder2Suffix() {
        return policyHolder2Suffix;
    }

    /**
     * @param policyHolder2Suffix
     */
    public void setPolicyHolder2Suffix(String policyHolder2Suffix) {
        this.policyHolder2Suffix = policyHolder2Suffix;
    }

    /**
     * @return policyHolder2Ssn
     */
    public long getPolicyHolder2Ssn() {
        return policyHolder2Ssn;
    }

    /**
     * @param policyHolder2Ssn
     */
    public void setPolicyHolder2Ssn(long policyHolder2Ssn) {
        // Any long is accepted, as with setPolicyHolder1Ssn.
        this.policyHolder2Ssn = policyHolder2Ssn;
    }

    /**
     * @return policyHolder2DOB
     */
    public Date getPolicyHolder2DOB() {
        return policyHolder2DOB;
    }

    /**
     * @param policyHolder2DOB
     */
    public void setPolicyHolder2DOB(Date policyHolder2DOB) {
        this.policyHolder2DOB = policyHolder2DOB;
    }

    /**
     * @return policyHolder2Street1
     */
    public String getPolicyHolder2Street1() {
        return policyHolder2Street1;
    }

    /**
     * @param policyHolder2Street1
     */
    public void setPolicyHolder2Street1(String policyHolder2Street1) {
        this.policyHolder2Street1 = policyHolder2Street1;
    }

    /**
     * @return policyHolder2Street2
     */
    public String getPolicyHolder2Street2() {
        return policyHolder2Street2;
    }

    /**
     * @param policyHolder2Street2
     */
    public void setPolicyHolder2Street2(String policyHolder2Street2) {
        this.policyHolder2Street2 = policyHolder2Street2;
    }

    /**
     * @return policyHolder2City
     */
    public String getPolicyHolder2City() {
        return policyHolder2City;
    }

    /**
     * @param policyHolder2City
     */
    public void setPolicyHolder2City(String policyHolder2City) {
        this.policyHolder2City = policyHolder2City;
    }

    /**
     * @return policyHolder2State
     */
    public String getPolicyHolder2State() {
        return policyHolder2State;
    }

    /**
     * @param policyHolder2State
     */
    public void setPolicyHolder2State(String policyHolder2State) {
        this.policyHolder2State = policyHolder2State;
    }

    /**
     * @return policyHolder2Zip
     */
    public String getPolicyHolder2Zip() {
        return policyHolder2Zip;
    }

    /**
     * @param policyHolder2Zip
     */
    public void setPolicyHolder2Zip(String policyHolder2Zip) {
        this.policyHolder2Zip = policyHolder2Zip;
    }

    /**
     * @return policy2CoverageCode
     */
    public long getPolicy2CoverageCode() {
        return policy2CoverageCode;
    }

    /**
     * @param policy2CoverageCode
     */
    public void setPolicy2CoverageCode(long policy2CoverageCode) {
        // Any long is accepted, as for the first policy's coverage code.
        this.policy2CoverageCode = policy2CoverageCode;
    }

    /**
     * @return policy2CoverageStartDate
     */
    public Date getPolicy2CoverageStartDate() {
        return policy2CoverageStartDate;
    }

    /**
     * @param policy2CoverageStartDate
     */
    public void setPolicy2CoverageStartDate(Date policy2CoverageStartDate) {
        // Not compared with policy2StartDate or policy2StopDate when set.
        this.policy2CoverageStartDate = policy2CoverageStartDate;
    }

    /**
     * @return policy2CoverageStopDate
     */
    public Date getPolicy2CoverageStopDate() {
        return policy2CoverageStopDate;
    }

    /**
     * @param policy2CoverageStopDate
     */
    public void setPolicy2CoverageStopDate(Date policy2CoverageStopDate) {
        this.policy2CoverageStopDate = policy2CoverageStopDate;
    }

    /**
     * @return childRelationshipToPolicyholder2
     */
    public String getChildRelationshipToPolicyholder2() {
        return childRelationshipToPolicyholder2;
    }

    /**
     * @param childRelationshipToPolicyholder2
     */
    public void setChildRelationshipToPolicyholder2(String childRelationshipToPolicyholder2) {
        // Stored as given, including null.
        this.childRelationshipToPolicyholder2 = childRelationshipToPolicyholder2;
    }
}
