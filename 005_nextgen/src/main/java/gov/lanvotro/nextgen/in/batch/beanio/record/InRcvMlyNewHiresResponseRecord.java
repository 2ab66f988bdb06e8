/*
 * Maps one fixed-width detail line of the new hires response file to a bean through BeanIO
 * annotations. Each @Field gives a zero-based start column and a width, and BeanIO fills the field
 * from that slice of the line. A line maps to this class only when columns 0-2 read SNP and
 * columns 3-5 read W4M. The trailer line also starts with SNP but carries NDT, so it maps to the
 * trailer class instead. @Record allows zero or more such lines (maxOccurs -1 is unbounded) of up
 * to 1000 characters each. The class has no logic beyond getters and setters, and three of its
 * fields have no column.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * BeanIO record class for the New Hires Response file.
 */
@Record(minOccurs = 0, maxOccurs = -1, maxLength = 1000)
public class InRcvMlyNewHiresResponseRecord implements Serializable {

    /**
     * Pins the serialization version; Java deserialization rejects a stream whose stored value
     * differs from this one.
     */
    private static final long serialVersionUID = 3019116198354666792L;

    
    /**
     * First part of the record identifier. Because rid=true and literal are set, BeanIO picks this
     * record type only when columns 0-2 read exactly SNP; calling the setter does not change what
     * a line must contain to match.
     */
    @Field(at = 0, length=3, maxLength=3, rid = true, literal = "SNP")
    private String identifierCd;

    
    /**
     * Second identifier at columns 3-5. A line starting SNPW4M maps here, while SNPNDT maps to the
     * trailer class.
     */
    @Field(at = 3, length=3, maxLength=3, rid = true, literal = "W4M")
    private String recordCd;

    
    /**
     * Nine characters at columns 6-14 are converted to a long, so leading zeros are lost on read;
     * for example, the text 012345678 becomes 12345678. Text that is not a number cannot be
     * converted to long.
     */
    @Field(at = 6, length=9, maxLength=9)
    private long ssn;

    
    /**
     * Single character at column 15. Columns 16 to 20 are bound to no field and are skipped.
     */
    @Field(at = 15, length=1, maxLength=1)
    private char verifyCd;

    
    /**
     * Columns 21-30. With the middle name (31-40) and the last name (41-60), this forms one name
     * block.
     */
    @Field(at = 21, length=10, maxLength=10)
    private String firstName;


    @Field(at = 31, length=10, maxLength=10)
    private String middleName;

    
    /**
     * Ends at column 60. Columns 61-70 are not bound, and the next mapped field starts at 71.
     */
    @Field(at = 41, length=20, maxLength=20)
    private String lastName;

    
    private long sourceIndvId;

    
    /**
     * Unannotated like sourceIndvId, so it stays null after parsing unless it is set through its
     * setter.
     */
    private String dobDt;

    
    /**
     * Unannotated, so no column supplies it; its value comes only from setDateReceived.
     */
    private String dateReceived;

    
    /**
     * Eight characters at columns 71-78, held as text with no date conversion; any format check
     * must be done by the code that reads it.
     */
    @Field(at = 71, length=8, maxLength=8)
    private String w4ProcessedDate;

    
    /**
     * Employee name block: first (79-94), middle (95-110) and last (111-140) names, each wider
     * than the matching name field at 21-60.
     */
    @Field(at = 79, length=16, maxLength=16)
    private String employeeFirstName;

    
    @Field(at = 95, length=16, maxLength=16)
    private String employeeMiddleName;

    
    @Field(at = 111, length=30, maxLength=30)
    private String employeeLastName;

    
    /**
     * Three 40-character address lines sit back to back at 141, 181 and 221. They are followed by
     * city (261), state (286), ZIP (288) and ZIP+4 (293).
     */
    @Field(at = 141, length=40, maxLength=40)
    private String employeeAddr1;

    
    @Field(at = 181, length=40, maxLength=40)
    private String employeeAddr2;

    
    @Field(at = 221, length=40, maxLength=40)
    private String employeeAddr3;

    
    @Field(at = 261, length=25, maxLength=25)
    private String employeeCity;

    
    @Field(at = 286, length=2, maxLength=2)
    private String employeeStateCd;

    
    @Field(at = 288, length=5, maxLength=5)
    private String employeeZipCd;

    
    @Field(at = 293, length=4, maxLength=4)
    private String employeeZipCd4;

    
    /**
     * Foreign address part for the employee: country code (297-298), country name (299-323) and
     * postal code (324-338), each held as plain text.
     */
    @Field(at = 297, length=2, maxLength=2)
    private String employeeFCountryCd;

    
    @Field(at = 299, length=25, maxLength=25)
    private String employeeFCountryName;

    
    @Field(at = 324, length=15, maxLength=15)
    private String employeeFZipCd;

    
    /**
     * Eight characters at 339-346, kept as a String like the other date fields in this record.
     */
    @Field(at = 339, length=8, maxLength=8)
    private String employeeDateOfHire;

    
    @Field(at = 347, length=2, maxLength=2)
    private String employeeStateOfHireCd;

    
    /**
     * Nine characters at 349-357, kept as text so leading zeros survive, unlike ssn, which is
     * parsed to a long.
     */
    @Field(at = 349, length=9, maxLength=9)
    private String federalId;

    
    @Field(at = 358, length=12, maxLength=12)
    private String stateId;

    
    /**
     * One character at column 370, mapped to char like verifyCd, matchCd and sameStateCd.
     */
    @Field(at = 370, length=1, maxLength=1)
    private char dodCd;

    
    /**
     * The employer block starts here at 371 and follows the employee address layout: name, three
     * address lines, city, state, ZIP, ZIP+4 and the foreign fields. It ends at column 613.
     */
    @Field(at = 371, length=45, maxLength=45)
    private String employerName;

    
    @Field(at = 416, length=40, maxLength=40)
    private String employerAddr1;

    
    @Field(at = 456, length=40, maxLength=40)
    private String employerAddr2;

    
    @Field(at = 496, length=40, maxLength=40)
    private String employerAddr3;

    
    @Field(at = 536, length=25, maxLength=25)
    private String employerCity;

    
    @Field(at = 561, length=2, maxLength=2)
    private String employerStateCd;

    
    @Field(at = 563, length=5, maxLength=5)
    private String employerZipCd;

    
    @Field(at = 568, length=4, maxLength=4)
    private String employerZipCd4;

    
    @Field(at = 572, length=2, maxLength=2)
    private String employerFCountryCd;

    
    @Field(at = 574, length=25, maxLength=25)
    private String employerFCountryName;

    
    @Field(at = 599, length=15, maxLength=15)
    private String employerFZipCd;

    
    /**
     * A second employer address block runs from 614 to 811 with the same widths as the first. Its
     * country-code field is named without the F that the other country-code fields carry.
     */
    @Field(at = 614, length=40, maxLength=40)
    private String employerOptlAddr1;

    
    @Field(at = 654, length=40, maxLength=40)
    private String employerOptlAddr2;

    
    @Field(at = 694, length=40, maxLength=40)
    private String employerOptlAddr3;

    
    @Field(at = 734, length=25, maxLength=25)
    private String employerOptlCity;

    
    @Field(at = 759, length=2, maxLength=2)
    private String employerOptlStateCd;

    
    @Field(at = 761, length=5, maxLength=5)
    private String employerOptlZipCd;

    
    @Field(at = 766, length=4, maxLength=4)
    private String employerOptlZipCd4;

    
    @Field(at = 770, length=2, maxLength=2)
    private String employerOptlCountryCd;

    
    @Field(at = 772, length=25, maxLength=25)
    private String employerOptlFCountryName;

    
    /**
     * Ends at column 811. Columns 812-813 are not bound, so passbackTxt starts at 814.
     */
    @Field(at = 797, length=15, maxLength=15)
    private String employerOptlFCountryZipCd;

    
    /**
     * Twenty characters at 814-833, held as text without conversion.
     */
    @Field(at = 814, length=20, maxLength=20)
    private String passbackTxt;

    
    /**
     * Single-character codes at columns 834 and 835.
     */
    @Field(at = 834, length=1, maxLength=1)
    private char matchCd;

    
    @Field(at = 835, length=1, maxLength=1)
    private char sameStateCd;

    
    /**
     * Date range held as two 8-character strings at 836-843 and 844-851. Columns 852-907 are bound
     * to no field and are skipped.
     */
    @Field(at = 836, length=8, maxLength=8)
    private String fromDate;

    
    @Field(at = 844, length=8, maxLength=8)
    private String thruDate;

    
    /**
     * Final block of the line: agency code (908-916), state code (917-918) and state name
     * (919-976).
     */
    @Field(at = 908, length=9, maxLength=9)
    private String transmittingAgencyCd;

    
    @Field(at = 917, length=2, maxLength=2)
    private String transmittingStateCd;

    
    @Field(at = 919, length=58, maxLength=58)
    private String transmittingStateName;


    public String getFirstName() {
        return this.firstName;
    }


    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }


    public String getMiddleName() {
        return this.middleName;
    }


    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }


    public String getLastName() {
        return this.lastName;
    }


    public void setLastName(String lastName) {
        this.lastName = lastName;
    }


    /**
     * Returns the parsed numeric value, not the original 9-character text. To show nine digits
     * with leading zeros, the caller must format the number itself.
     */
    public long getSsn() {
        return this.ssn;
    }


    public void setSsn(long ssn) {
        this.ssn = ssn;
    }


    /**
     * Returns 0 on a new instance unless setSourceIndvId was called, since no column fills this
     * field.
     */
    public long getSourceIndvId() {
        return this.sourceIndvId;
    }


    public void setSourceIndvId(long sourceIndvId) {
        this.sourceIndvId = sourceIndvId;
    }


    /**
     * Null on a new instance until setDobDt is called, because the field has no column mapping.
     */
    public String getDobDt() {
        return this.dobDt;
    }


    public void setDobDt(String dobDt) {
        this.dobDt = dobDt;
    }


    public String getDateReceived() {
        return this.dateReceived;
    }


    public void setDateReceived(String dateReceived) {
        this.dateReceived = dateReceived;
    }


    public String getW4ProcessedDate() {
        return this.w4ProcessedDate;
    }


    public void setW4ProcessedDate(String w4ProcessedDate) {
        this.w4ProcessedDate = w4ProcessedDate;
    }


    public String getEmployeeFirstName() {
        return this.employeeFirstName;
    }


    public void setEmployeeFirstName(String employeeFirstName) {
        this.employeeFirstName = employeeFirstName;
    }


    public String getEmployeeMiddleName() {
        return this.employeeMiddleName;
    }


    public void setEmployeeMiddleName(String employeeMiddleName) {
        this.employeeMiddleName = employeeMiddleName;
    }


    public String getEmployeeLastName() {
        return this.employeeLastName;
    }


    public void setEmployeeLastName(String employeeLastName) {
        this.employeeLastName = employeeLastName;
    }


    public String getEmployeeAddr1() {
        return this.employeeAddr1;
    }


    public void setEmployeeAddr1(String employeeAddr1) {
        this.employeeAddr1 = employeeAddr1;
    }


    public String getEmployeeAddr2() {
        return this.employeeAddr2;
    }


    public void setEmployeeAddr2(String employeeAddr2) {
        this.employeeAddr2 = employeeAddr2;
    }


    public String getEmployeeAddr3() {
        return this.employeeAddr3;
    }


    public void setEmployeeAddr3(String employeeAddr3) {
        this.employeeAddr3 = employeeAddr3;
    }


    public String getEmployeeCity() {
        return this.employeeCity;
    }


    public void setEmployeeCity(String employeeCity) {
        this.employeeCity = employeeCity;
    }


    public String getEmployeeStateCd() {
        return this.employeeStateCd;
    }


    public void setEmployeeStateCd(String employeeStateCd) {
        this.employeeStateCd = employeeStateCd;
    }


    public String getEmployeeZipCd() {
        return this.employeeZipCd;
    }


    public void setEmployeeZipCd(String employeeZipCd) {
        this.employeeZipCd = employeeZipCd;
    }


    public String getEmployeeZipCd4() {
        return this.employeeZipCd4;
    }


    public void setEmployeeZipCd4(String employeeZipCd4) {
        this.employeeZipCd4 = employeeZipCd4;
    }


    public String getEmployeeFCountryCd() {
        return this.employeeFCountryCd;
    }


    public void setEmployeeFCountryCd(String employeeFCountryCd) {
        this.employeeFCountryCd = employeeFCountryCd;
    }


    public String getEmployeeFCountryName() {
        return this.employeeFCountryName;
    }


    public void setEmployeeFCountryName(String employeeFCountryName) {
        this.employeeFCountryName = employeeFCountryName;
    }


    public String getEmployeeFZipCd() {
        return this.employeeFZipCd;
    }


    public void setEmployeeFZipCd(String employeeFZipCd) {
        this.employeeFZipCd = employeeFZipCd;
    }


    /**
     * Returns the raw 8 characters from columns 339-346; nothing here parses or validates the
     * date.
     */
    public String getEmployeeDateOfHire() {
        return this.employeeDateOfHire;
    }


    public void setEmployeeDateOfHire(String employeeDateOfHire) {
        this.employeeDateOfHire = employeeDateOfHire;
    }


    public String getEmployeeStateOfHireCd() {
        return this.employeeStateOfHireCd;
    }


    public void setEmployeeStateOfHireCd(String employeeStateOfHireCd) {
        this.employeeStateOfHireCd = employeeStateOfHireCd;
    }


    public String getFederalId() {
        return this.federalId;
    }


    public void setFederalId(String federalId) {
        this.federalId = federalId;
    }


    public String getStateId() {
        return this.stateId;
    }


    public void setStateId(String stateId) {
        this.stateId = stateId;
    }


    public String getEmployerName() {
        return this.employerName;
    }


    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }


    public String getEmployerAddr1() {
        return this.employerAddr1;
    }


    public void setEmployerAddr1(String employerAddr1) {
        this.employerAddr1 = employerAddr1;
    }


    public String getEmployerAddr2() {
        return this.employerAddr2;
    }


    public void setEmployerAddr2(String employerAddr2) {
        this.employerAddr2 = employerAddr2;
    }


    public String getEmployerAddr3() {
        return this.employerAddr3;
    }


    public void setEmployerAddr3(String employerAddr3) {
        this.employerAddr3 = employerAddr3;
    }


    public String getEmployerCity() {
        return this.employerCity;
    }


    public void setEmployerCity(String employerCity) {
        this.employerCity = employerCity;
    }


    public String getEmployerStateCd() {
        return this.employerStateCd;
    }


    public void setEmployerStateCd(String employerStateCd) {
        this.employerStateCd = employerStateCd;
    }


    public String getEmployerZipCd() {
        return this.employerZipCd;
    }


    public void setEmployerZipCd(String employerZipCd) {
        this.employerZipCd = employerZipCd;
    }


    public String getEmployerZipCd4() {
        return this.employerZipCd4;
    }


    public void setEmployerZipCd4(String employerZipCd4) {
        this.employerZipCd4 = employerZipCd4;
    }


    /**
     * Holds the literal that matched the line, so it reads SNP for any line parsed into this
     * class.
     */
    public String getIdentifierCd() {
        return this.identifierCd;
    }


    public void setIdentifierCd(String identifierCd) {
        this.identifierCd = identifierCd;
    }


    public String getRecordCd() {
        return this.recordCd;
    }


    public void setRecordCd(String recordCd) {
        this.recordCd = recordCd;
    }


    public char getVerifyCd() {
        return this.verifyCd;
    }


    public void setVerifyCd(char verifyCd) {
        this.verifyCd = verifyCd;
    }


    public char getDodCd() {
        return this.dodCd;
    }


    public void setDodCd(char dodCd) {
        this.dodCd = dodCd;
    }


    public String getEmployerFCountryCd() {
        return this.employerFCountryCd;
    }


    public void setEmployerFCountryCd(String employerFCountryCd) {
        this.employerFCountryCd = employerFCountryCd;
    }


    public String getEmployerFCountryName() {
        return this.employerFCountryName;
    }


    public void setEmployerFCountryName(String employerFCountryName) {
        this.employerFCountryName = employerFCountryName;
    }


    public String getEmployerFZipCd() {
        return this.employerFZipCd;
    }


    public void setEmployerFZipCd(String employerFZipCd) {
        this.employerFZipCd = employerFZipCd;
    }


    public String getEmployerOptlAddr1() {
        return this.employerOptlAddr1;
    }


    public void setEmployerOptlAddr1(String employerOptlAddr1) {
        this.employerOptlAddr1 = employerOptlAddr1;
    }


    public String getEmployerOptlAddr2() {
        return this.employerOptlAddr2;
    }


    public void setEmployerOptlAddr2(String employerOptlAddr2) {
        this.employerOptlAddr2 = employerOptlAddr2;
    }


    public String getEmployerOptlAddr3() {
        return this.employerOptlAddr3;
    }


    public void setEmployerOptlAddr3(String employerOptlAddr3) {
        this.employerOptlAddr3 = employerOptlAddr3;
    }


    public String getEmployerOptlCity() {
        return this.employerOptlCity;
    }


    public void setEmployerOptlCity(String employerOptlCity) {
        this.employerOptlCity = employerOptlCity;
    }


    public String getEmployerOptlStateCd() {
        return this.employerOptlStateCd;
    }


    public void setEmployerOptlStateCd(String employerOptlStateCd) {
        this.employerOptlStateCd = employerOptlStateCd;
    }


    public String getEmployerOptlZipCd() {
        return this.employerOptlZipCd;
    }


    public void setEmployerOptlZipCd(String employerOptlZipCd) {
        this.employerOptlZipCd = employerOptlZipCd;
    }


    public String getEmployerOptlZipCd4() {
        return this.employerOptlZipCd4;
    }


    public void setEmployerOptlZipCd4(String employerOptlZipCd4) {
        this.employerOptlZipCd4 = employerOptlZipCd4;
    }


    public String getEmployerOptlCountryCd() {
        return this.employerOptlCountryCd;
    }


    public void setEmployerOptlCountryCd(String employerOptlCountryCd) {
        this.employerOptlCountryCd = employerOptlCountryCd;
    }


    public String getEmployerOptlFCountryName() {
        return this.employerOptlFCountryName;
    }


    public void setEmployerOptlFCountryName(String employerOptlFCountryName) {
        this.employerOptlFCountryName = employerOptlFCountryName;
    }


    public String getEmployerOptlFCountryZipCd() {
        return this.employerOptlFCountryZipCd;
    }


    public void setEmployerOptlFCountryZipCd(String employerOptlFCountryZipCd) {
        this.employerOptlFCountryZipCd = employerOptlFCountryZipCd;
    }


    /**
     * Returns the 20 characters from columns 814-833 unchanged.
     */
    public String getPassbackTxt() {
        return this.passbackTxt;
    }


    public void setPassbackTxt(String passbackTxt) {
        this.passbackTxt = passbackTxt;
    }


    public char getMatchCd() {
        return this.matchCd;
    }


    public void setMatchCd(char matchCd) {
        this.matchCd = matchCd;
    }


    public char getSameStateCd() {
        return this.sameStateCd;
    }


    public void setSameStateCd(char sameStateCd) {
        this.sameStateCd = sameStateCd;
    }


    public String getFromDate() {
        return this.fromDate;
    }


    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }


    public String getThruDate() {
        return this.thruDate;
    }


    public void setThruDate(String thruDate) {
        this.thruDate = thruDate;
    }


    public String getTransmittingAgencyCd() {
        return this.transmittingAgencyCd;
    }


    public void setTransmittingAgencyCd(String transmittingAgencyCd) {
        this.transmittingAgencyCd = transmittingAgencyCd;
    }


    public String getTransmittingStateCd() {
        return this.transmittingStateCd;
    }


    public void setTransmittingStateCd(String transmittingStateCd) {
        this.transmittingStateCd = transmittingStateCd;
    }


    /**
     * Returns the text of columns 919-976, the last mapped field of the line.
     */
    public String getTransmittingStateName() {
        return this.transmittingStateName;
    }


    public void setTransmittingStateName(String transmittingStateName) {
        this.transmittingStateName = transmittingStateName;
    }


}
