/*
 * Describes an RFI additional-information section, bound by field to an additionalInfoRFISection
 * element. It holds flags named after SNAP, LIHEAP, CCAP, Medicaid and TANF, matching lists of
 * detail sections, shared text, form indicators and a school verification block. XML order is set
 * by propOrder, not by declaration order, so isSpousalAssetsForm, declared first, is written after
 * isAssetVerf. Every flag is a String rather than a boolean, so its text passes through unchanged
 * and its meaning rests with the code that fills and reads the notice. The five list getters
 * create their list on demand and return it live; the matching setters replace it.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "additionalInfoRFISection", propOrder = {
        "isSNAP",
        "isLIHEAP",
        "isCCAP",
        "isMedicaid",
        "isTANF",
        "tanfSection",
        "maSection",
        "snapSection",
        "liheapSection",
        "ccapSection",
        "standardText",
        "isPendingForProofOfExpenses",
        "isAttachementExists",
        "sspLink",
        "isGSMForm",
        "isPSEIForm",
        "isPSMTForm",
        "isMEWForm",
        "isIIMAForm",
        "isSCSIForm",
        "isAssetVerf",
        "isSpousalAssetsForm",
        "isSchoolVerfForm",
        "schoolVerificationDetail"
})
public class AdditionalInfoRFISection {

    // Declared apart from the other form flags, but placed in propOrder between isAssetVerf and
    // isSchoolVerfForm. Moving the declaration does not change the output; moving the propOrder
    // entry does.
    @XmlElement(required = true)
    protected String isSpousalAssetsForm;

    // The five named flags come first in the element. Even with required = true, a null String
    // flag is omitted on marshal rather than written empty.
    @XmlElement(required = true)
    protected String isSNAP;
    @XmlElement(required = true)
    protected String isLIHEAP;
    @XmlElement(required = true)
    protected String isCCAP;
    @XmlElement(required = true)
    protected String isMedicaid;
    @XmlElement(required = true)
    protected String isTANF;
    // For a list, required applies per element in a generated schema. JAXB writes one tanfSection
    // element per entry, and an empty or null list writes nothing.
    @XmlElement(required = true)
    protected List<TANFSection> tanfSection;
    @XmlElement(required = true)
    protected List<MASection> maSection;
    @XmlElement(required = true)
    protected List<SNAPSection> snapSection;
    @XmlElement(required = true)
    protected List<LIHEAPSection> liheapSection;
    @XmlElement(required = true)
    protected List<CCAPSection> ccapSection;
    // Shared text, written after the five lists and before the pending-proof and attachment flags.
    @XmlElement(required = true)
    protected String standardText;
    @XmlElement(required = true)
    protected String isPendingForProofOfExpenses;
    @XmlElement(required = true)
    protected String isAttachementExists;
    // Stored and written exactly as given; nothing in this class checks or builds the link text.
    @XmlElement(required = true)
    protected String sspLink;
    // The six form indicators from isGSMForm to isSCSIForm follow sspLink in the output. Each is
    // an independent String with no tie to the others.
    @XmlElement(required = true)
    protected String isGSMForm;
    @XmlElement(required = true)
    protected String isPSEIForm;
    @XmlElement(required = true)
    protected String isPSMTForm;
    @XmlElement(required = true)
    protected String isMEWForm;
    @XmlElement(required = true)
    protected String isIIMAForm;
    @XmlElement(required = true)
    protected String isSCSIForm;

    @XmlElement(required = true)
    protected String isAssetVerf;

    // This flag and schoolVerificationDetail are set independently, and nothing in this class
    // keeps them consistent, so the caller must set both.
    @XmlElement(required = true)
    protected String isSchoolVerfForm;

    // The only nested single object apart from the lists. Left null, the school verification block
    // is omitted even when isSchoolVerfForm is set.
    @XmlElement(required = true)
    protected SchoolVerificationFormMain schoolVerificationDetail;

    public String getIsAssetVerf() {
        return isAssetVerf;
    }

    public void setIsAssetVerf(String isAssetVerf) {
        this.isAssetVerf = isAssetVerf;
    }

    public String getIsSNAP() {
        return isSNAP;
    }

    public void setIsSNAP(String value) {
        this.isSNAP = value;
    }

    public String getIsLIHEAP() {
        return isLIHEAP;
    }

    public void setIsLIHEAP(String value) {
        this.isLIHEAP = value;
    }

    public String getIsCCAP() {
        return isCCAP;
    }

    public void setIsCCAP(String value) {
        this.isCCAP = value;
    }

    public String getIsMedicaid() {
        return isMedicaid;
    }

    public void setIsMedicaid(String value) {
        this.isMedicaid = value;
    }

    public String getIsTANF() {
        return isTANF;
    }

    public void setIsTANF(String value) {
        this.isTANF = value;
    }

    // Lazy creation lets callers add TANF entries without calling a setter first. The returned
    // list is the field itself, so additions are marshalled.
    public List<TANFSection> getTanfSection() {
        if (tanfSection == null) {
            tanfSection = new ArrayList<>();
        }
        return tanfSection;
    }

    public List<MASection> getMaSection() {
        if (maSection == null) {
            maSection = new ArrayList<MASection>();
        }
        return maSection;
    }

    public List<SNAPSection> getSnapSection() {
        if (snapSection == null) {
            snapSection = new ArrayList<SNAPSection>();
        }
        return snapSection;
    }

    public List<LIHEAPSection> getLiheapSection() {
        if (liheapSection == null) {
            liheapSection = new ArrayList<LIHEAPSection>();
        }
        return liheapSection;
    }

    public List<CCAPSection> getCcapSection() {
        if (ccapSection == null) {
            ccapSection = new ArrayList<CCAPSection>();
        }
        return ccapSection;
    }

    public String getStandardText() {
        return standardText;
    }

    public void setStandardText(String standardText) {
        this.standardText = standardText;
    }

    public String getIsPendingForProofOfExpenses() {
        return isPendingForProofOfExpenses;
    }

    public void setIsPendingForProofOfExpenses(String isPendingForProofOfExpenses) {
        this.isPendingForProofOfExpenses = isPendingForProofOfExpenses;
    }

    public String getIsAttachementExists() {
        return isAttachementExists;
    }

    public void setIsAttachementExists(String isAttachementExists) {
        this.isAttachementExists = isAttachementExists;
    }

    // Each list setter replaces the whole reference. Passing null resets it, and the next get call
    // creates a fresh empty list, so entries added before are gone from this object.
    public void setTanfSection(List<TANFSection> tanfSection) {
        this.tanfSection = tanfSection;
    }

    public void setMaSection(List<MASection> maSection) {
        this.maSection = maSection;
    }

    public void setSnapSection(List<SNAPSection> snapSection) {
        this.snapSection = snapSection;
    }

    public void setLiheapSection(List<LIHEAPSection> liheapSection) {
        this.liheapSection = liheapSection;
    }

    public void setCcapSection(List<CCAPSection> ccapSection) {
        this.ccapSection = ccapSection;
    }

    public String getSspLink() {
        return sspLink;
    }

    public void setSspLink(String sspLink) {
        this.sspLink = sspLink;
    }

    public String getIsGSMForm() {
        return isGSMForm;
    }

    public void setIsGSMForm(String isGSMForm) {
        this.isGSMForm = isGSMForm;
    }

    public String getIsPSEIForm() {
        return isPSEIForm;
    }

    public void setIsPSEIForm(String isPSEIForm) {
        this.isPSEIForm = isPSEIForm;
    }

    public String getIsPSMTForm() {
        return isPSMTForm;
    }

    public void setIsPSMTForm(String isPSMTForm) {
        this.isPSMTForm = isPSMTForm;
    }

    public String getIsMEWForm() {
        return isMEWForm;
    }

    public void setIsMEWForm(String isMEWForm) {
        this.isMEWForm = isMEWForm;
    }

    public String getIsIIMAForm() {
        return isIIMAForm;
    }

    public void setIsIIMAForm(String isIIMAForm) {
        this.isIIMAForm = isIIMAForm;
    }

    public String getIsSCSIForm() {
        return isSCSIForm;
    }

    public void setIsSCSIForm(String isSCSIForm) {
        this.isSCSIForm = isSCSIForm;
    }


    public String getIsSpousalAssetsForm() {
        return isSpousalAssetsForm;
    }

    public void setIsSpousalAssetsForm(String isSpousalAssetsForm) {
        this.isSpousalAssetsForm = isSpousalAssetsForm;
    }

    public String getIsSchoolVerfForm() {
        return isSchoolVerfForm;
    }

    public void setIsSchoolVerfForm(String isSchoolVerfForm) {
        this.isSchoolVerfForm = isSchoolVerfForm;
    }

    public SchoolVerificationFormMain getSchoolVerificationDetail() {
        return schoolVerificationDetail;
    }

    public void setSchoolVerificationDetail(SchoolVerificationFormMain schoolVerificationDetail) {
        this.schoolVerificationDetail = schoolVerificationDetail;
    }
}
