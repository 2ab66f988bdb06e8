/*
 * Gathers every section of a health care coverage review form into one JAXB-bound object. Scalar
 * values such as the review month and year, the two URL strings and flags are plain strings, while
 * the household member, tax filing, school status, income and deduction sections are nested table
 * objects, each marshalled through its own mapping. JAXB reads and writes the fields directly, and
 * propOrder decides the element sequence in the XML. The accessors only store and return values,
 * so the caller must populate each section before marshalling.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines HealthCareCoverageReviewForm type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthCareCoverageReviewForm",
        propOrder = {"isConversionCase", "reviewMonthYear", "sspURL", "himURL", "hhMemberTable", "emailNotifyFlag",
                "taxFilingStatusTable", "taxFilingClaimRespTable", "schoolStatusTable", "householdIncomeTable",
                "selfEmploymentIncomeTable", "incomeFromOtherSourcesTable", "incomeDeductionsTable",
                "additionalComments", "legalCites"})
public class HealthCareCoverageReviewForm {
    // Output order follows propOrder, not declaration order: isConversionCase is declared last
    // among the strings yet is written first, before reviewMonthYear, so reordering fields here
    // has no effect on the XML.
    @XmlElement(required = true)
    protected String reviewMonthYear;
    @XmlElement(required = true)
    protected String sspURL;
    @XmlElement(required = true)
    protected String himURL;
    // Each table-typed field holds a single nested object, not a list, so any repeated rows live
    // inside that object's own type.
    @XmlElement(required = true)
    protected HouseholdMemberTable hhMemberTable;
    // The email flag is a string, not a boolean, so its values are whatever text the caller chose
    // and are written out unchanged.
    @XmlElement(required = true)
    protected String emailNotifyFlag;
    @XmlElement(required = true)
    protected TaxFilingStatusTable taxFilingStatusTable;
    @XmlElement(required = true)
    protected TaxFilingClaimRespTable taxFilingClaimRespTable;
    @XmlElement(required = true)
    protected SchoolStatusTable schoolStatusTable;
    @XmlElement(required = true)
    protected HouseholdIncomeTable householdIncomeTable;
    // The element name comes from the field name selfEmploymentIncomeTable even though the type is
    // SelfEmpIncomeTable.
    @XmlElement(required = true)
    protected SelfEmpIncomeTable selfEmploymentIncomeTable;
    @XmlElement(required = true)
    protected IncomeFromOtherSourcesTable incomeFromOtherSourcesTable;
    @XmlElement(required = true)
    protected IncomeDeductionsTable incomeDeductionsTable;
    // Declared after the tables but first in propOrder; its string value is passed through without
    // any check.
    @XmlElement(required = true)
    protected String isConversionCase;
    @XmlElement(required = true)
    protected String additionalComments;
    // Legal citations are held as one string and written last in the element sequence, after
    // additionalComments.
    @XmlElement(required = true)
    protected String legalCites;

    // The table getters below return the stored object itself, so changes made through a returned
    // table appear in this form's XML.
    public String getReviewMonthYear() {
        return reviewMonthYear;
    }

    public void setReviewMonthYear(String reviewMonthYear) {
        this.reviewMonthYear = reviewMonthYear;
    }

    public String getSspURL() {
        return sspURL;
    }

    public void setSspURL(String sspURL) {
        this.sspURL = sspURL;
    }

    public String getHimURL() {
        return himURL;
    }

    public void setHimURL(String himURL) {
        this.himURL = himURL;
    }

    public HouseholdMemberTable getHhMemberTable() {
        return hhMemberTable;
    }

    public void setHhMemberTable(HouseholdMemberTable hhMemberTable) {
        this.hhMemberTable = hhMemberTable;
    }

    public String getEmailNotifyFlag() {
        return emailNotifyFlag;
    }

    public void setEmailNotifyFlag(String emailNotifyFlag) {
        this.emailNotifyFlag = emailNotifyFlag;
    }

    public TaxFilingStatusTable getTaxFilingStatusTable() {
        return taxFilingStatusTable;
    }

    public void setTaxFilingStatusTable(TaxFilingStatusTable taxFilingStatusTable) {
        this.taxFilingStatusTable = taxFilingStatusTable;
    }

    public TaxFilingClaimRespTable getTaxFilingClaimRespTable() {
        return taxFilingClaimRespTable;
    }

    public void setTaxFilingClaimRespTable(TaxFilingClaimRespTable taxFilingClaimRespTable) {
        this.taxFilingClaimRespTable = taxFilingClaimRespTable;
    }

    public SchoolStatusTable getSchoolStatusTable() {
        return schoolStatusTable;
    }

    public void setSchoolStatusTable(SchoolStatusTable schoolStatusTable) {
        this.schoolStatusTable = schoolStatusTable;
    }

    public HouseholdIncomeTable getHouseholdIncomeTable() {
        return householdIncomeTable;
    }

    public void setHouseholdIncomeTable(HouseholdIncomeTable householdIncomeTable) {
        this.householdIncomeTable = householdIncomeTable;
    }

    public SelfEmpIncomeTable getSelfEmploymentIncomeTable() {
        return selfEmploymentIncomeTable;
    }

    public void setSelfEmploymentIncomeTable(SelfEmpIncomeTable selfEmploymentIncomeTable) {
        this.selfEmploymentIncomeTable = selfEmploymentIncomeTable;
    }

    public IncomeFromOtherSourcesTable getIncomeFromOtherSourcesTable() {
        return incomeFromOtherSourcesTable;
    }

    public void setIncomeFromOtherSourcesTable(IncomeFromOtherSourcesTable incomeFromOtherSourcesTable) {
        this.incomeFromOtherSourcesTable = incomeFromOtherSourcesTable;
    }

    public IncomeDeductionsTable getIncomeDeductionsTable() {
        return incomeDeductionsTable;
    }

    public void setIncomeDeductionsTable(IncomeDeductionsTable incomeDeductionsTable) {
        this.incomeDeductionsTable = incomeDeductionsTable;
    }

    public String getIsConversionCase() {
        return isConversionCase;
    }

    public void setIsConversionCase(String isConversionCase) {
        this.isConversionCase = isConversionCase;
    }

    public String getAdditionalComments() {
        return additionalComments;
    }

    public void setAdditionalComments(String additionalComments) {
        this.additionalComments = additionalComments;
    }

    public String getLegalCites() {
        return legalCites;
    }

    public void setLegalCites(String legalCites) {
        this.legalCites = legalCites;
    }
}
