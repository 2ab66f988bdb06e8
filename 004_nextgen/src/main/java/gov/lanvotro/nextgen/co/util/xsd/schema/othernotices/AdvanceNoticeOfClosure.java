/*
 * Binds the advance notice of closure block of a notice XML document to a Java object through
 * JAXB, so a marshaller turns a filled instance into elements and an unmarshaller fills one back.
 * Field access means JAXB reads and writes the protected fields directly, and the getters and
 * setters serve only application code. Nineteen string elements carry the notice values and three
 * lists hold repeated child records. The lists have lazily created getters and no setters, so
 * callers add to them in place.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every bound field must appear in propOrder or building the JAXB context fails, and the output
 * order follows that list, so a new field needs an entry here too. Element names come from the
 * field names, such as isHCCProgramType, not from the getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "advanceNoticeOfClosure", propOrder = {
    "isHCCProgramType",
    "isTANFProgramType",
    "isDiversionProgramType",
    "isSNAPProgramType",
    "isLIHEAPProgramType",
    "isNonTANFTemplateType",
    "isTANFDiversionTemplateType",
    "isTANFDiversionTemplateTitle",
    "nonTANFTemplateProgramDetails",
    "isSNAPBenefitEndDate",
    "isLIHEAPBenefitEndDate",
    "isHCCReviewFormIncomplete",
    "isHCCCaseUnauthorizedForMonth",
    "isHCCClientShareNotMet",
    "isHCCWorkerDisability",
    "isHCCChildrenDisability",
    "isHCCWWDTurningSixtyFive",
    "isHCCCWDTurningNineteen",
    "isHCCSocialReviewFormIncomplete",
    "hccWorkerDisablityDetailsTable",
    "hccChildrenDisablityDetailsTable",
    "isHardshipApplicable"
})
public class AdvanceNoticeOfClosure {

    // required = true feeds schema generation only; without schema validation JAXB does not
    // enforce it, and a null value simply leaves the element out when marshalling.
    @XmlElement(required = true)
    protected String isHCCProgramType;
    // These is-prefixed values are strings, not booleans, so whatever text a caller sets is
    // written as it stands and no conversion takes place here.
    @XmlElement(required = true)
    protected String isTANFProgramType;
    @XmlElement(required = true)
    protected String isDiversionProgramType;
    @XmlElement(required = true)
    protected String isSNAPProgramType;
    @XmlElement(required = true)
    protected String isLIHEAPProgramType;
    @XmlElement(required = true)
    protected String isNonTANFTemplateType;
    @XmlElement(required = true)
    protected String isTANFDiversionTemplateType;
    @XmlElement(required = true)
    protected String isTANFDiversionTemplateTitle;
    // With no @XmlElement, this repeats once per entry under the element name
    // nonTANFTemplateProgramDetails, and propOrder places all entries between the template title
    // and the SNAP end date.
    protected List<NonTANFTemplateProgramDetails> nonTANFTemplateProgramDetails;
    // Dates are strings, so the caller chooses the format and nothing here parses or compares
    // them.
    @XmlElement(required = true)
    protected String isSNAPBenefitEndDate;
    @XmlElement(required = true)
    protected String isLIHEAPBenefitEndDate;
    @XmlElement(required = true)
    protected String isHCCReviewFormIncomplete;
    @XmlElement(required = true)
    protected String isHCCCaseUnauthorizedForMonth;
    @XmlElement(required = true)
    protected String isHCCClientShareNotMet;
    @XmlElement(required = true)
    protected String isHCCWorkerDisability;
    @XmlElement(required = true)
    protected String isHCCChildrenDisability;
    @XmlElement(required = true)
    protected String isHCCWWDTurningSixtyFive;
    @XmlElement(required = true)
    protected String isHCCCWDTurningNineteen;
    @XmlElement(required = true)
    protected String isHCCSocialReviewFormIncomplete;
    // Both tables, like the details list above, are unannotated repeating elements: each entry
    // becomes one element, and an empty or never-touched list writes none.
    protected List<HccWorkerDisablityDetailsTable> hccWorkerDisablityDetailsTable;
    protected List<HccChildrenDisablityDetailsTable> hccChildrenDisablityDetailsTable;
    // Last in propOrder, so it is written after both HCC tables.
    @XmlElement(required = true)
    protected String isHardshipApplicable;

    public String getIsHCCProgramType() {
        return isHCCProgramType;
    }

    // Setters store the value as given, with no null check, trimming or validation.
    public void setIsHCCProgramType(String value) {
        this.isHCCProgramType = value;
    }

    public String getIsTANFProgramType() {
        return isTANFProgramType;
    }

    public void setIsTANFProgramType(String value) {
        this.isTANFProgramType = value;
    }

    public String getIsDiversionProgramType() {
        return isDiversionProgramType;
    }

    public void setIsDiversionProgramType(String value) {
        this.isDiversionProgramType = value;
    }

    public String getIsSNAPProgramType() {
        return isSNAPProgramType;
    }

    public void setIsSNAPProgramType(String value) {
        this.isSNAPProgramType = value;
    }

    public String getIsLIHEAPProgramType() {
        return isLIHEAPProgramType;
    }

    public void setIsLIHEAPProgramType(String value) {
        this.isLIHEAPProgramType = value;
    }

    public String getIsNonTANFTemplateType() {
        return isNonTANFTemplateType;
    }

    public void setIsNonTANFTemplateType(String value) {
        this.isNonTANFTemplateType = value;
    }

    public String getIsTANFDiversionTemplateType() {
        return isTANFDiversionTemplateType;
    }

    public void setIsTANFDiversionTemplateType(String value) {
        this.isTANFDiversionTemplateType = value;
    }

    public String getIsTANFDiversionTemplateTitle() {
        return isTANFDiversionTemplateTitle;
    }

    public void setIsTANFDiversionTemplateTitle(String value) {
        this.isTANFDiversionTemplateTitle = value;
    }

    // Returns the live list rather than a copy, creating it on the first call. This also covers a
    // document that lacked the element, where unmarshalling leaves the field null. Callers add
    // entries here since no setter exists.
    public List<NonTANFTemplateProgramDetails> getNonTANFTemplateProgramDetails() {
        if (nonTANFTemplateProgramDetails == null) {
            nonTANFTemplateProgramDetails = new ArrayList<NonTANFTemplateProgramDetails>();
        }
        return this.nonTANFTemplateProgramDetails;
    }

    public String getIsSNAPBenefitEndDate() {
        return isSNAPBenefitEndDate;
    }

    public void setIsSNAPBenefitEndDate(String value) {
        this.isSNAPBenefitEndDate = value;
    }

    public String getIsLIHEAPBenefitEndDate() {
        return isLIHEAPBenefitEndDate;
    }

    public void setIsLIHEAPBenefitEndDate(String value) {
        this.isLIHEAPBenefitEndDate = value;
    }

    public String getIsHCCReviewFormIncomplete() {
        return isHCCReviewFormIncomplete;
    }

    public void setIsHCCReviewFormIncomplete(String value) {
        this.isHCCReviewFormIncomplete = value;
    }

    public String getIsHCCCaseUnauthorizedForMonth() {
        return isHCCCaseUnauthorizedForMonth;
    }

    public void setIsHCCCaseUnauthorizedForMonth(String value) {
        this.isHCCCaseUnauthorizedForMonth = value;
    }

    public String getIsHCCClientShareNotMet() {
        return isHCCClientShareNotMet;
    }

    public void setIsHCCClientShareNotMet(String value) {
        this.isHCCClientShareNotMet = value;
    }

    public String getIsHCCWorkerDisability() {
        return isHCCWorkerDisability;
    }

    public void setIsHCCWorkerDisability(String value) {
        this.isHCCWorkerDisability = value;
    }

    public String getIsHCCChildrenDisability() {
        return isHCCChildrenDisability;
    }

    public void setIsHCCChildrenDisability(String value) {
        this.isHCCChildrenDisability = value;
    }

    public String getIsHCCWWDTurningSixtyFive() {
        return isHCCWWDTurningSixtyFive;
    }

    public void setIsHCCWWDTurningSixtyFive(String value) {
        this.isHCCWWDTurningSixtyFive = value;
    }

    public String getIsHCCCWDTurningNineteen() {
        return isHCCCWDTurningNineteen;
    }

    public void setIsHCCCWDTurningNineteen(String value) {
        this.isHCCCWDTurningNineteen = value;
    }

    public String getIsHCCSocialReviewFormIncomplete() {
        return isHCCSocialReviewFormIncomplete;
    }

    public void setIsHCCSocialReviewFormIncomplete(String value) {
        this.isHCCSocialReviewFormIncomplete = value;
    }

    // Same lazy creation as the details list: repeated calls return one instance, and the changes
    // made to it are what gets marshalled.
    public List<HccWorkerDisablityDetailsTable> getHccWorkerDisablityDetailsTable() {
        if (hccWorkerDisablityDetailsTable == null) {
            hccWorkerDisablityDetailsTable = new ArrayList<HccWorkerDisablityDetailsTable>();
        }
        return this.hccWorkerDisablityDetailsTable;
    }

    // Lazily created and returned live, like the worker table getter.
    public List<HccChildrenDisablityDetailsTable> getHccChildrenDisablityDetailsTable() {
        if (hccChildrenDisablityDetailsTable == null) {
            hccChildrenDisablityDetailsTable = new ArrayList<HccChildrenDisablityDetailsTable>();
        }
        return this.hccChildrenDisablityDetailsTable;
    }

    public String getIsHardshipApplicable() {
        return isHardshipApplicable;
    }

    public void setIsHardshipApplicable(String value) {
        this.isHardshipApplicable = value;
    }

}
