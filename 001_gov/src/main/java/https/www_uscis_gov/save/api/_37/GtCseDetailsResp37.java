package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GtCseDetailsResp37 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GtCseDetailsResp37", propOrder = {
    "caseNbr",
    "currentState",
    "initiAlienNumber",
    "initiI94Number",
    "initiSevisId",
    "initiPassportNumber",
    "initiCountryOfIssuance",
    "initiCountryOfIssuanceDesc",
    "initiVisaNumber",
    "initiReceiptNumber",
    "initiNaturalizationNumber",
    "initiCitizenshipNumber",
    "initiBenefitList",
    "initiQueryUserId",
    "initiQueryDate",
    "initiDocLastName",
    "initiDocFirstName",
    "initiDocMiddleName",
    "initiDocBirthDate",
    "initiDocumentId",
    "initiDocType",
    "initiDocOtherDesc",
    "initiDocExpDate",
    "initiRequestSponsorDataInd",
    "initiRequestGrantDateInd",
    "initiRequestEmpAuthDataInd",
    "initiPocFirstLastName",
    "initiPocPhoneNumber",
    "initiPocPhoneNbrExt",
    "initoLastName",
    "initoFirstName",
    "initoMiddleName",
    "initoCoa",
    "initoProvOfLaw",
    "initoEadsExpireDate",
    "initoBirthCountryCode",
    "initoBirthCountryDescr",
    "initoBirthDate",
    "initoEntryDate",
    "initoAdmittedToDate",
    "initoAdmittedToText",
    "initoEligStatementCode",
    "initoEligStatementText",
    "initoIAVTypeCode",
    "initoIAVTypeText",
    "initoGrantDate",
    "initoGrantDateReasonCd",
    "initoNoSponsRsnCode",
    "initoLprStatusDate",
    "initoSponsorshipData",
    "initoNoEmpAuthDataInd",
    "initoEmpAuthData",
    "addiiAlienNumber",
    "addiiI94Number",
    "addiiReciptNumber",
    "addiiSpecialComments",
    "addiiQueryUserId",
    "addiiQueryDate",
    "addiiRequestSponsorDataInd",
    "addiiRequestGrantDateInd",
    "addiiRequestEmpAuthDataInd",
    "addiiPassportNumber",
    "addiiCountryOfIssuance",
    "addiiCountryOfIssuanceDesc",
    "addiiPocFirstLastName",
    "addiiPocPhoneNumber",
    "addiiPocPhoneNbrExt",
    "addioDhsRespDate",
    "addioVersionId",
    "addioMajorCd",
    "addioMajorStatement",
    "addioMinorCd",
    "addioMinorStatement",
    "addioSponsorInd",
    "addioServiceReceiptDate",
    "addioLprStatusDate",
    "addioSponsorshipData",
    "addioNoEmpAuthDataInd",
    "addioEmpAuthData",
    "addioGrantDate",
    "thirdiCreatorUserId",
    "thirdiCreatedDate",
    "thirdiAlienNumber",
    "thirdiI94Number",
    "thirdiReciptNumber",
    "thirdiPassportNumber",
    "thirdiCountryOfIssuance",
    "thirdiCountryOfIssuanceDesc",
    "thirdiAliasName",
    "thirdiComments",
    "thirdiPocFirstLastName",
    "thirdiPocPhoneNumber",
    "thirdiPocPhoneNbrExt",
    "thirdiPocAddress1",
    "thirdiPocAddress2",
    "thirdiPocCity",
    "thirdiPocStateCode",
    "thirdiPocZipCode",
    "thirdiRequestSponsorDataInd",
    "thirdiRequestGrantDateInd",
    "thirdiRequestEmpAuthDataInd",
    "thirdoDhsRespDate",
    "thirdoVersionId",
    "thirdoMajorCd",
    "thirdoMajorStatement",
    "thirdoMinorCd",
    "thirdoMinorStatement",
    "thirdoSponsorInd",
    "thirdoServiceReceiptDate",
    "thirdoLprStatusDate",
    "thirdoSponsorshipData",
    "thirdoNoEmpAuthDataInd",
    "thirdoEmpAuthData",
    "thirdoGrantDate",
    "ancillaryData",
    "photoIncludedInd",
    "photo",
    "uploadedDoc",
    "closoBy",
    "closoDate",
    "webServSftwrVer",
    "returnStatus",
    "returnStatusMsg",
    "validationErrors"
})
public class GtCseDetailsResp37 {

    // With XmlAccessType.FIELD, JAXB reads and writes these fields directly by reflection, so none
    // of the getters or setters below run during marshalling or unmarshalling. A check or
    // conversion added to an accessor is skipped for data that comes off the wire. Every field
    // must be named in propOrder, and propOrder must not name a field that does not exist, or
    // creating the JAXBContext fails. The class declares no constructor, so JAXB uses the implicit
    // public no-argument one. Adding a constructor with parameters, without also declaring a
    // no-argument one, stops unmarshalling.
    @XmlElement(name = "CaseNbr", required = true, nillable = true)
    protected String caseNbr;
    // Every element marked required and nillable, as this one is, follows the same rule. A null
    // field is written as an element with xsi:nil="true" rather than left out. The required flag
    // is not enforced on unmarshal unless a schema is set on the unmarshaller, so an absent
    // element also leaves the field null. After unmarshalling, null alone therefore does not show
    // whether the peer sent nil or sent nothing.
    @XmlElement(name = "CurrentState", required = true, nillable = true)
    protected String currentState;
    // Wire order comes from propOrder, not from the order of these declarations. The two match
    // today. Reordering fields alone changes nothing, while reordering propOrder changes the
    // element sequence a validating peer expects. propOrder uses the Java field names, but the XML
    // names come from each annotation. Renaming a field leaves its element name unchanged, but
    // propOrder must be edited in the same change.
    @XmlElement(name = "InitiAlienNumber", required = true, nillable = true)
    protected String initiAlienNumber;
    @XmlElement(name = "InitiI94Number", required = true, nillable = true)
    protected String initiI94Number;
    @XmlElement(name = "InitiSevisId", required = true, nillable = true)
    protected String initiSevisId;
    // Passport number, country code and country description are three independent elements.
    // Nothing derives the description from the code, so they can disagree if set separately.
    @XmlElement(name = "InitiPassportNumber", required = true, nillable = true)
    protected String initiPassportNumber;
    @XmlElement(name = "InitiCountryOfIssuance", required = true, nillable = true)
    protected String initiCountryOfIssuance;
    @XmlElement(name = "InitiCountryOfIssuanceDesc", required = true, nillable = true)
    protected String initiCountryOfIssuanceDesc;
    @XmlElement(name = "InitiVisaNumber", required = true, nillable = true)
    protected String initiVisaNumber;
    @XmlElement(name = "InitiReceiptNumber", required = true, nillable = true)
    protected String initiReceiptNumber;
    @XmlElement(name = "InitiNaturalizationNumber", required = true, nillable = true)
    protected String initiNaturalizationNumber;
    @XmlElement(name = "InitiCitizenshipNumber", required = true, nillable = true)
    protected String initiCitizenshipNumber;
    // Null means the element was nil or absent. An empty element still produces a non-null wrapper
    // with no entries, so readers must check for both null and empty.
    @XmlElement(name = "InitiBenefitList", required = true, nillable = true)
    protected ArrayOfBenefit34 initiBenefitList;
    @XmlElement(name = "InitiQueryUserId", required = true, nillable = true)
    protected String initiQueryUserId;
    // Dates are held as raw text. Nothing here parses or checks the format, so whatever arrives,
    // including an empty string, is kept as is. Comparing two of these fields compares text, which
    // orders correctly only if both use the same zero-padded, most-significant-first layout.
    @XmlElement(name = "InitiQueryDate", required = true, nillable = true)
    protected String initiQueryDate;
    @XmlElement(name = "InitiDocLastName", required = true, nillable = true)
    protected String initiDocLastName;
    @XmlElement(name = "InitiDocFirstName", required = true, nillable = true)
    protected String initiDocFirstName;
    @XmlElement(name = "InitiDocMiddleName", required = true, nillable = true)
    protected String initiDocMiddleName;
    @XmlElement(name = "InitiDocBirthDate", required = true, nillable = true)
    protected String initiDocBirthDate;
    @XmlElement(name = "InitiDocumentId", required = true, nillable = true)
    protected String initiDocumentId;
    @XmlElement(name = "InitiDocType", required = true, nillable = true)
    protected String initiDocType;
    @XmlElement(name = "InitiDocOtherDesc", required = true, nillable = true)
    protected String initiDocOtherDesc;
    @XmlElement(name = "InitiDocExpDate", required = true, nillable = true)
    protected String initiDocExpDate;
    // Indicators are Strings, not booleans. The value is kept exactly as sent, with no conversion
    // or allowed-value check, so callers must compare text.
    @XmlElement(name = "InitiRequestSponsorDataInd", required = true, nillable = true)
    protected String initiRequestSponsorDataInd;
    @XmlElement(name = "InitiRequestGrantDateInd", required = true, nillable = true)
    protected String initiRequestGrantDateInd;
    @XmlElement(name = "InitiRequestEmpAuthDataInd", required = true, nillable = true)
    protected String initiRequestEmpAuthDataInd;
    @XmlElement(name = "InitiPocFirstLastName", required = true, nillable = true)
    protected String initiPocFirstLastName;
    @XmlElement(name = "InitiPocPhoneNumber", required = true, nillable = true)
    protected String initiPocPhoneNumber;
    @XmlElement(name = "InitiPocPhoneNbrExt", required = true, nillable = true)
    protected String initiPocPhoneNbrExt;
    // The Inito fields follow the Initi fields in propOrder. The relative position of every
    // element in the sequence matters to a peer that validates element order.
    @XmlElement(name = "InitoLastName", required = true, nillable = true)
    protected String initoLastName;
    @XmlElement(name = "InitoFirstName", required = true, nillable = true)
    protected String initoFirstName;
    @XmlElement(name = "InitoMiddleName", required = true, nillable = true)
    protected String initoMiddleName;
    @XmlElement(name = "InitoCoa", required = true, nillable = true)
    protected String initoCoa;
    @XmlElement(name = "InitoProvOfLaw", required = true, nillable = true)
    protected String initoProvOfLaw;
    @XmlElement(name = "InitoEadsExpireDate", required = true, nillable = true)
    protected String initoEadsExpireDate;
    @XmlElement(name = "InitoBirthCountryCode", required = true, nillable = true)
    protected String initoBirthCountryCode;
    @XmlElement(name = "InitoBirthCountryDescr", required = true, nillable = true)
    protected String initoBirthCountryDescr;
    @XmlElement(name = "InitoBirthDate", required = true, nillable = true)
    protected String initoBirthDate;
    @XmlElement(name = "InitoEntryDate", required = true, nillable = true)
    protected String initoEntryDate;
    @XmlElement(name = "InitoAdmittedToDate", required = true, nillable = true)
    protected String initoAdmittedToDate;
    @XmlElement(name = "InitoAdmittedToText", required = true, nillable = true)
    protected String initoAdmittedToText;
    @XmlElement(name = "InitoEligStatementCode", required = true, nillable = true)
    protected String initoEligStatementCode;
    @XmlElement(name = "InitoEligStatementText", required = true, nillable = true)
    protected String initoEligStatementText;
    // The XML name keeps the upper-case IAV. Element matching is case-sensitive, so the
    // annotation, not the Java field name, decides what is read and written.
    @XmlElement(name = "InitoIAVTypeCode", required = true, nillable = true)
    protected String initoIAVTypeCode;
    @XmlElement(name = "InitoIAVTypeText", required = true, nillable = true)
    protected String initoIAVTypeText;
    @XmlElement(name = "InitoGrantDate", required = true, nillable = true)
    protected String initoGrantDate;
    @XmlElement(name = "InitoGrantDateReasonCd", required = true, nillable = true)
    protected String initoGrantDateReasonCd;
    @XmlElement(name = "InitoNoSponsRsnCode", required = true, nillable = true)
    protected String initoNoSponsRsnCode;
    @XmlElement(name = "InitoLprStatusDate", required = true, nillable = true)
    protected String initoLprStatusDate;
    // Nothing in this class ties this list to initoNoSponsRsnCode. Both, either or neither may be
    // set, and keeping them consistent is up to the code that fills the response.
    @XmlElement(name = "InitoSponsorshipData", required = true, nillable = true)
    protected ArrayOfSponsorshipData34 initoSponsorshipData;
    // Kept as text, independent of initoEmpAuthData. No setter here updates one when the other
    // changes, so an indicator and a populated list can disagree.
    @XmlElement(name = "InitoNoEmpAuthDataInd", required = true, nillable = true)
    protected String initoNoEmpAuthDataInd;
    // A null wrapper and an empty wrapper are distinct: the first marshals as xsi:nil, the second
    // as an element with no children.
    @XmlElement(name = "InitoEmpAuthData", required = true, nillable = true)
    protected ArrayOfEmpAuthData34 initoEmpAuthData;
    // The Addii group starts here in propOrder. Moving a field between groups means moving its
    // propOrder entry too, or the element order changes.
    @XmlElement(name = "AddiiAlienNumber", required = true, nillable = true)
    protected String addiiAlienNumber;
    @XmlElement(name = "AddiiI94Number", required = true, nillable = true)
    protected String addiiI94Number;
    // The element name here is spelled differently from InitiReceiptNumber. The annotation name
    // must match the peer's element exactly, since XML names are compared character for character.
    // Code that maps the groups onto each other by element or field name must allow for both
    // spellings.
    @XmlElement(name = "AddiiReciptNumber", required = true, nillable = true)
    protected String addiiReciptNumber;
    @XmlElement(name = "AddiiSpecialComments", required = true, nillable = true)
    protected String addiiSpecialComments;
    @XmlElement(name = "AddiiQueryUserId", required = true, nillable = true)
    protected String addiiQueryUserId;
    @XmlElement(name = "AddiiQueryDate", required = true, nillable = true)
    protected String addiiQueryDate;
    @XmlElement(name = "AddiiRequestSponsorDataInd", required = true, nillable = true)
    protected String addiiRequestSponsorDataInd;
    @XmlElement(name = "AddiiRequestGrantDateInd", required = true, nillable = true)
    protected String addiiRequestGrantDateInd;
    @XmlElement(name = "AddiiRequestEmpAuthDataInd", required = true, nillable = true)
    protected String addiiRequestEmpAuthDataInd;
    @XmlElement(name = "AddiiPassportNumber", required = true, nillable = true)
    protected String addiiPassportNumber;
    @XmlElement(name = "AddiiCountryOfIssuance", required = true, nillable = true)
    protected String addiiCountryOfIssuance;
    @XmlElement(name = "AddiiCountryOfIssuanceDesc", required = true, nillable = true)
    protected String addiiCountryOfIssuanceDesc;
    @XmlElement(name = "AddiiPocFirstLastName", required = true, nillable = true)
    protected String addiiPocFirstLastName;
    @XmlElement(name = "AddiiPocPhoneNumber", required = true, nillable = true)
    protected String addiiPocPhoneNumber;
    @XmlElement(name = "AddiiPocPhoneNbrExt", required = true, nillable = true)
    protected String addiiPocPhoneNbrExt;
    // Addio dates are plain text like the Initi dates: no parsing, no format check.
    @XmlElement(name = "AddioDhsRespDate", required = true, nillable = true)
    protected String addioDhsRespDate;
    @XmlElement(name = "AddioVersionId", required = true, nillable = true)
    protected String addioVersionId;
    // Code and statement are separate elements. Nothing here checks that a statement matches its
    // code.
    @XmlElement(name = "AddioMajorCd", required = true, nillable = true)
    protected String addioMajorCd;
    @XmlElement(name = "AddioMajorStatement", required = true, nillable = true)
    protected String addioMajorStatement;
    @XmlElement(name = "AddioMinorCd", required = true, nillable = true)
    protected String addioMinorCd;
    @XmlElement(name = "AddioMinorStatement", required = true, nillable = true)
    protected String addioMinorStatement;
    @XmlElement(name = "AddioSponsorInd", required = true, nillable = true)
    protected String addioSponsorInd;
    @XmlElement(name = "AddioServiceReceiptDate", required = true, nillable = true)
    protected String addioServiceReceiptDate;
    @XmlElement(name = "AddioLprStatusDate", required = true, nillable = true)
    protected String addioLprStatusDate;
    // Same wrapper rules as initoSponsorshipData: null marshals as xsi:nil, while an empty wrapper
    // marshals as an empty element.
    @XmlElement(name = "AddioSponsorshipData", required = true, nillable = true)
    protected ArrayOfSponsorshipData34 addioSponsorshipData;
    // Stored apart from addioEmpAuthData. Nothing here keeps the indicator and the list in step.
    @XmlElement(name = "AddioNoEmpAuthDataInd", required = true, nillable = true)
    protected String addioNoEmpAuthDataInd;
    // Null and empty wrapper are written differently: as xsi:nil and as an empty element.
    @XmlElement(name = "AddioEmpAuthData", required = true, nillable = true)
    protected ArrayOfEmpAuthData34 addioEmpAuthData;
    @XmlElement(name = "AddioGrantDate", required = true, nillable = true)
    protected String addioGrantDate;
    // The Thirdi group starts here. Like every other element, it is sent as xsi:nil when left
    // null, not omitted.
    @XmlElement(name = "ThirdiCreatorUserId", required = true, nillable = true)
    protected String thirdiCreatorUserId;
    @XmlElement(name = "ThirdiCreatedDate", required = true, nillable = true)
    protected String thirdiCreatedDate;
    @XmlElement(name = "ThirdiAlienNumber", required = true, nillable = true)
    protected String thirdiAlienNumber;
    @XmlElement(name = "ThirdiI94Number", required = true, nillable = true)
    protected String thirdiI94Number;
    // Uses the same spelling as AddiiReciptNumber, not InitiReceiptNumber. Changing it changes the
    // element name on the wire.
    @XmlElement(name = "ThirdiReciptNumber", required = true, nillable = true)
    protected String thirdiReciptNumber;
    @XmlElement(name = "ThirdiPassportNumber", required = true, nillable = true)
    protected String thirdiPassportNumber;
    @XmlElement(name = "ThirdiCountryOfIssuance", required = true, nillable = true)
    protected String thirdiCountryOfIssuance;
    @XmlElement(name = "ThirdiCountryOfIssuanceDesc", required = true, nillable = true)
    protected String thirdiCountryOfIssuanceDesc;
    @XmlElement(name = "ThirdiAliasName", required = true, nillable = true)
    protected String thirdiAliasName;
    @XmlElement(name = "ThirdiComments", required = true, nillable = true)
    protected String thirdiComments;
    @XmlElement(name = "ThirdiPocFirstLastName", required = true, nillable = true)
    protected String thirdiPocFirstLastName;
    @XmlElement(name = "ThirdiPocPhoneNumber", required = true, nillable = true)
    protected String thirdiPocPhoneNumber;
    @XmlElement(name = "ThirdiPocPhoneNbrExt", required = true, nillable = true)
    protected String thirdiPocPhoneNbrExt;
    @XmlElement(name = "ThirdiPocAddress1", required = true, nillable = true)
    protected String thirdiPocAddress1;
    @XmlElement(name = "ThirdiPocAddress2", required = true, nillable = true)
    protected String thirdiPocAddress2;
    @XmlElement(name = "ThirdiPocCity", required = true, nillable = true)
    protected String thirdiPocCity;
    @XmlElement(name = "ThirdiPocStateCode", required = true, nillable = true)
    protected String thirdiPocStateCode;
    // Kept as text, so leading zeros survive. A numeric type would drop them.
    @XmlElement(name = "ThirdiPocZipCode", required = true, nillable = true)
    protected String thirdiPocZipCode;
    @XmlElement(name = "ThirdiRequestSponsorDataInd", required = true, nillable = true)
    protected String thirdiRequestSponsorDataInd;
    @XmlElement(name = "ThirdiRequestGrantDateInd", required = true, nillable = true)
    protected String thirdiRequestGrantDateInd;
    @XmlElement(name = "ThirdiRequestEmpAuthDataInd", required = true, nillable = true)
    protected String thirdiRequestEmpAuthDataInd;
    // Thirdo dates are raw text, stored and sent unchanged.
    @XmlElement(name = "ThirdoDhsRespDate", required = true, nillable = true)
    protected String thirdoDhsRespDate;
    @XmlElement(name = "ThirdoVersionId", required = true, nillable = true)
    protected String thirdoVersionId;
    // Code and statement are set independently. A code without its statement is accepted here.
    @XmlElement(name = "ThirdoMajorCd", required = true, nillable = true)
    protected String thirdoMajorCd;
    @XmlElement(name = "ThirdoMajorStatement", required = true, nillable = true)
    protected String thirdoMajorStatement;
    @XmlElement(name = "ThirdoMinorCd", required = true, nillable = true)
    protected String thirdoMinorCd;
    @XmlElement(name = "ThirdoMinorStatement", required = true, nillable = true)
    protected String thirdoMinorStatement;
    @XmlElement(name = "ThirdoSponsorInd", required = true, nillable = true)
    protected String thirdoSponsorInd;
    @XmlElement(name = "ThirdoServiceReceiptDate", required = true, nillable = true)
    protected String thirdoServiceReceiptDate;
    @XmlElement(name = "ThirdoLprStatusDate", required = true, nillable = true)
    protected String thirdoLprStatusDate;
    // Same wrapper rules as the Inito and Addio sponsorship lists.
    @XmlElement(name = "ThirdoSponsorshipData", required = true, nillable = true)
    protected ArrayOfSponsorshipData34 thirdoSponsorshipData;
    // Independent of thirdoEmpAuthData. Consistency between the two is not enforced here.
    @XmlElement(name = "ThirdoNoEmpAuthDataInd", required = true, nillable = true)
    protected String thirdoNoEmpAuthDataInd;
    // A null field is sent as xsi:nil, while an empty wrapper is sent as an element with no
    // entries.
    @XmlElement(name = "ThirdoEmpAuthData", required = true, nillable = true)
    protected ArrayOfEmpAuthData34 thirdoEmpAuthData;
    @XmlElement(name = "ThirdoGrantDate", required = true, nillable = true)
    protected String thirdoGrantDate;
    // A null field marshals as xsi:nil. An empty AncillaryData element unmarshals to a non-null
    // instance whose own fields are unset.
    @XmlElement(name = "AncillaryData", required = true, nillable = true)
    protected AncillaryData37 ancillaryData;
    // Kept separately from photo. Nothing here sets or clears it when photo changes, so the
    // indicator and the presence of bytes can disagree.
    @XmlElement(name = "PhotoIncludedInd", required = true, nillable = true)
    protected String photoIncludedInd;
    // A byte[] is bound to base64Binary, so by default the bytes are written inline as base64
    // text. Every 3 bytes become 4 characters, padded at the end, so a 1000-byte photo becomes
    // 1336 characters (334 groups of 4). The whole array sits in memory and in the XML text at
    // once.
    @XmlElement(name = "Photo", required = true, nillable = true)
    protected byte[] photo;
    // Same base64 binding as photo. A null array marshals as xsi:nil, while a zero-length array
    // marshals as an empty element. An empty element unmarshals to a zero-length array rather than
    // null, so readers must handle both.
    @XmlElement(name = "UploadedDoc", required = true, nillable = true)
    protected byte[] uploadedDoc;
    // Kept as text and not linked to closoDate: either may be set without the other.
    @XmlElement(name = "ClosoBy", required = true, nillable = true)
    protected String closoBy;
    @XmlElement(name = "ClosoDate", required = true, nillable = true)
    protected String closoDate;
    // Kept as text. No version comparison or parsing happens in this class.
    @XmlElement(name = "WebServSftwrVer", required = true, nillable = true)
    protected String webServSftwrVer;
    // This is the only element that is a primitive and carries neither required nor nillable. It
    // is always written, even if never set, and can never appear as xsi:nil. If the element is
    // absent, the field stays at the int default of 0, so a missing status cannot be told apart
    // from a status of 0. Changing the type to Integer would change this: null would then be left
    // out of the output, because nillable is false here.
    @XmlElement(name = "ReturnStatus")
    protected int returnStatus;
    // Not linked to returnStatus: either may be set without the other, and a nil message is valid
    // next to any status value.
    @XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
    protected String returnStatusMsg;
    // Null marshals as xsi:nil. An empty element yields a non-null wrapper with no errors, so "no
    // errors" can appear either way.
    @XmlElement(name = "ValidationErrors", required = true, nillable = true)
    protected ArrayOfErrors validationErrors;

    /**
     * Gets the value of the caseNbr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseNbr() {
        // Plain field access with no synchronization. An instance filled on one thread and read on
        // another needs a happens-before edge, such as a lock or a concurrent queue hand-off.
        return caseNbr;
    }

    /**
     * Sets the value of the caseNbr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseNbr(String value) {
        // No check is made on the value. Null is stored and marshals as xsi:nil, while an empty
        // string marshals as an empty element, which a reader sees as "" rather than nil.
        this.caseNbr = value;
    }

    /**
     * Gets the value of the currentState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentState() {
        return currentState;
    }

    /**
     * Sets the value of the currentState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentState(String value) {
        this.currentState = value;
    }

    /**
     * Gets the value of the initiAlienNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiAlienNumber() {
        return initiAlienNumber;
    }

    /**
     * Sets the value of the initiAlienNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiAlienNumber(String value) {
        this.initiAlienNumber = value;
    }

    /**
     * Gets the value of the initiI94Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiI94Number() {
        return initiI94Number;
    }

    /**
     * Sets the value of the initiI94Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiI94Number(String value) {
        this.initiI94Number = value;
    }

    /**
     * Gets the value of the initiSevisId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiSevisId() {
        return initiSevisId;
    }

    /**
     * Sets the value of the initiSevisId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiSevisId(String value) {
        this.initiSevisId = value;
    }

    /**
     * Gets the value of the initiPassportNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiPassportNumber() {
        return initiPassportNumber;
    }

    /**
     * Sets the value of the initiPassportNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiPassportNumber(String value) {
        this.initiPassportNumber = value;
    }

    /**
     * Gets the value of the initiCountryOfIssuance property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiCountryOfIssuance() {
        return initiCountryOfIssuance;
    }

    /**
     * Sets the value of the initiCountryOfIssuance property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiCountryOfIssuance(String value) {
        this.initiCountryOfIssuance = value;
    }

    /**
     * Gets the value of the initiCountryOfIssuanceDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiCountryOfIssuanceDesc() {
        return initiCountryOfIssuanceDesc;
    }

    /**
     * Sets the value of the initiCountryOfIssuanceDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiCountryOfIssuanceDesc(String value) {
        this.initiCountryOfIssuanceDesc = value;
    }

    /**
     * Gets the value of the initiVisaNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiVisaNumber() {
        return initiVisaNumber;
    }

    /**
     * Sets the value of the initiVisaNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiVisaNumber(String value) {
        this.initiVisaNumber = value;
    }

    /**
     * Gets the value of the initiReceiptNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiReceiptNumber() {
        return initiReceiptNumber;
    }

    /**
     * Sets the value of the initiReceiptNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiReceiptNumber(String value) {
        this.initiReceiptNumber = value;
    }

    /**
     * Gets the value of the initiNaturalizationNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiNaturalizationNumber() {
        return initiNaturalizationNumber;
    }

    /**
     * Sets the value of the initiNaturalizationNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiNaturalizationNumber(String value) {
        this.initiNaturalizationNumber = value;
    }

    /**
     * Gets the value of the initiCitizenshipNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiCitizenshipNumber() {
        return initiCitizenshipNumber;
    }

    /**
     * Sets the value of the initiCitizenshipNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiCitizenshipNumber(String value) {
        this.initiCitizenshipNumber = value;
    }

    /**
     * Gets the value of the initiBenefitList property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfBenefit34 }
     *     
     */
    public ArrayOfBenefit34 getInitiBenefitList() {
        // Returns the live wrapper, not a copy. Entries added or removed through it change what
        // this response marshals.
        return initiBenefitList;
    }

    /**
     * Sets the value of the initiBenefitList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfBenefit34 }
     *     
     */
    public void setInitiBenefitList(ArrayOfBenefit34 value) {
        // Keeps the caller's wrapper reference. Later changes to it by the caller are visible
        // here, and null marshals as xsi:nil.
        this.initiBenefitList = value;
    }

    /**
     * Gets the value of the initiQueryUserId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiQueryUserId() {
        return initiQueryUserId;
    }

    /**
     * Sets the value of the initiQueryUserId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiQueryUserId(String value) {
        this.initiQueryUserId = value;
    }

    /**
     * Gets the value of the initiQueryDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiQueryDate() {
        return initiQueryDate;
    }

    /**
     * Sets the value of the initiQueryDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiQueryDate(String value) {
        // Stored as text without parsing. An unparseable value is accepted and sent as is.
        this.initiQueryDate = value;
    }

    /**
     * Gets the value of the initiDocLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiDocLastName() {
        return initiDocLastName;
    }

    /**
     * Sets the value of the initiDocLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiDocLastName(String value) {
        this.initiDocLastName = value;
    }

    /**
     * Gets the value of the initiDocFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiDocFirstName() {
        return initiDocFirstName;
    }

    /**
     * Sets the value of the initiDocFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiDocFirstName(String value) {
        this.initiDocFirstName = value;
    }

    /**
     * Gets the value of the initiDocMiddleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiDocMiddleName() {
        return initiDocMiddleName;
    }

    /**
     * Sets the value of the initiDocMiddleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiDocMiddleName(String value) {
        this.initiDocMiddleName = value;
    }

    /**
     * Gets the value of the initiDocBirthDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiDocBirthDate() {
        return initiDocBirthDate;
    }

    /**
     * Sets the value of the initiDocBirthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiDocBirthDate(String value) {
        this.initiDocBirthDate = value;
    }

    /**
     * Gets the value of the initiDocumentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiDocumentId() {
        return initiDocumentId;
    }

    /**
     * Sets the value of the initiDocumentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiDocumentId(String value) {
        this.initiDocumentId = value;
    }

    /**
     * Gets the value of the initiDocType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiDocType() {
        return initiDocType;
    }

    /**
     * Sets the value of the initiDocType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiDocType(String value) {
        this.initiDocType = value;
    }

    /**
     * Gets the value of the initiDocOtherDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiDocOtherDesc() {
        return initiDocOtherDesc;
    }

    /**
     * Sets the value of the initiDocOtherDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiDocOtherDesc(String value) {
        this.initiDocOtherDesc = value;
    }

    /**
     * Gets the value of the initiDocExpDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiDocExpDate() {
        return initiDocExpDate;
    }

    /**
     * Sets the value of the initiDocExpDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiDocExpDate(String value) {
        this.initiDocExpDate = value;
    }

    /**
     * Gets the value of the initiRequestSponsorDataInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiRequestSponsorDataInd() {
        return initiRequestSponsorDataInd;
    }

    /**
     * Sets the value of the initiRequestSponsorDataInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiRequestSponsorDataInd(String value) {
        // No conversion or allowed-value check: any text, including "", is stored and sent.
        this.initiRequestSponsorDataInd = value;
    }

    /**
     * Gets the value of the initiRequestGrantDateInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiRequestGrantDateInd() {
        return initiRequestGrantDateInd;
    }

    /**
     * Sets the value of the initiRequestGrantDateInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiRequestGrantDateInd(String value) {
        this.initiRequestGrantDateInd = value;
    }

    /**
     * Gets the value of the initiRequestEmpAuthDataInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiRequestEmpAuthDataInd() {
        return initiRequestEmpAuthDataInd;
    }

    /**
     * Sets the value of the initiRequestEmpAuthDataInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiRequestEmpAuthDataInd(String value) {
        this.initiRequestEmpAuthDataInd = value;
    }

    /**
     * Gets the value of the initiPocFirstLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiPocFirstLastName() {
        return initiPocFirstLastName;
    }

    /**
     * Sets the value of the initiPocFirstLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiPocFirstLastName(String value) {
        this.initiPocFirstLastName = value;
    }

    /**
     * Gets the value of the initiPocPhoneNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiPocPhoneNumber() {
        return initiPocPhoneNumber;
    }

    /**
     * Sets the value of the initiPocPhoneNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiPocPhoneNumber(String value) {
        this.initiPocPhoneNumber = value;
    }

    /**
     * Gets the value of the initiPocPhoneNbrExt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiPocPhoneNbrExt() {
        return initiPocPhoneNbrExt;
    }

    /**
     * Sets the value of the initiPocPhoneNbrExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiPocPhoneNbrExt(String value) {
        this.initiPocPhoneNbrExt = value;
    }

    /**
     * Gets the value of the initoLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoLastName() {
        return initoLastName;
    }

    /**
     * Sets the value of the initoLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoLastName(String value) {
        this.initoLastName = value;
    }

    /**
     * Gets the value of the initoFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoFirstName() {
        return initoFirstName;
    }

    /**
     * Sets the value of the initoFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoFirstName(String value) {
        this.initoFirstName = value;
    }

    /**
     * Gets the value of the initoMiddleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoMiddleName() {
        return initoMiddleName;
    }

    /**
     * Sets the value of the initoMiddleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoMiddleName(String value) {
        this.initoMiddleName = value;
    }

    /**
     * Gets the value of the initoCoa property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoCoa() {
        return initoCoa;
    }

    /**
     * Sets the value of the initoCoa property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoCoa(String value) {
        this.initoCoa = value;
    }

    /**
     * Gets the value of the initoProvOfLaw property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoProvOfLaw() {
        return initoProvOfLaw;
    }

    /**
     * Sets the value of the initoProvOfLaw property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoProvOfLaw(String value) {
        this.initoProvOfLaw = value;
    }

    /**
     * Gets the value of the initoEadsExpireDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoEadsExpireDate() {
        return initoEadsExpireDate;
    }

    /**
     * Sets the value of the initoEadsExpireDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoEadsExpireDate(String value) {
        // Stored as raw text like every date here. Nothing compares it to any other date field.
        this.initoEadsExpireDate = value;
    }

    /**
     * Gets the value of the initoBirthCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoBirthCountryCode() {
        return initoBirthCountryCode;
    }

    /**
     * Sets the value of the initoBirthCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoBirthCountryCode(String value) {
        this.initoBirthCountryCode = value;
    }

    /**
     * Gets the value of the initoBirthCountryDescr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoBirthCountryDescr() {
        return initoBirthCountryDescr;
    }

    /**
     * Sets the value of the initoBirthCountryDescr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoBirthCountryDescr(String value) {
        this.initoBirthCountryDescr = value;
    }

    /**
     * Gets the value of the initoBirthDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoBirthDate() {
        return initoBirthDate;
    }

    /**
     * Sets the value of the initoBirthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoBirthDate(String value) {
        this.initoBirthDate = value;
    }

    /**
     * Gets the value of the initoEntryDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoEntryDate() {
        return initoEntryDate;
    }

    /**
     * Sets the value of the initoEntryDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoEntryDate(String value) {
        this.initoEntryDate = value;
    }

    /**
     * Gets the value of the initoAdmittedToDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoAdmittedToDate() {
        return initoAdmittedToDate;
    }

    /**
     * Sets the value of the initoAdmittedToDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoAdmittedToDate(String value) {
        this.initoAdmittedToDate = value;
    }

    /**
     * Gets the value of the initoAdmittedToText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoAdmittedToText() {
        return initoAdmittedToText;
    }

    /**
     * Sets the value of the initoAdmittedToText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoAdmittedToText(String value) {
        this.initoAdmittedToText = value;
    }

    /**
     * Gets the value of the initoEligStatementCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoEligStatementCode() {
        return initoEligStatementCode;
    }

    /**
     * Sets the value of the initoEligStatementCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoEligStatementCode(String value) {
        this.initoEligStatementCode = value;
    }

    /**
     * Gets the value of the initoEligStatementText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoEligStatementText() {
        return initoEligStatementText;
    }

    /**
     * Sets the value of the initoEligStatementText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoEligStatementText(String value) {
        this.initoEligStatementText = value;
    }

    /**
     * Gets the value of the initoIAVTypeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoIAVTypeCode() {
        return initoIAVTypeCode;
    }

    /**
     * Sets the value of the initoIAVTypeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoIAVTypeCode(String value) {
        this.initoIAVTypeCode = value;
    }

    /**
     * Gets the value of the initoIAVTypeText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoIAVTypeText() {
        return initoIAVTypeText;
    }

    /**
     * Sets the value of the initoIAVTypeText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoIAVTypeText(String value) {
        this.initoIAVTypeText = value;
    }

    /**
     * Gets the value of the initoGrantDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoGrantDate() {
        return initoGrantDate;
    }

    /**
     * Sets the value of the initoGrantDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoGrantDate(String value) {
        this.initoGrantDate = value;
    }

    /**
     * Gets the value of the initoGrantDateReasonCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoGrantDateReasonCd() {
        return initoGrantDateReasonCd;
    }

    /**
     * Sets the value of the initoGrantDateReasonCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoGrantDateReasonCd(String value) {
        this.initoGrantDateReasonCd = value;
    }

    /**
     * Gets the value of the initoNoSponsRsnCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoNoSponsRsnCode() {
        return initoNoSponsRsnCode;
    }

    /**
     * Sets the value of the initoNoSponsRsnCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoNoSponsRsnCode(String value) {
        this.initoNoSponsRsnCode = value;
    }

    /**
     * Gets the value of the initoLprStatusDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoLprStatusDate() {
        return initoLprStatusDate;
    }

    /**
     * Sets the value of the initoLprStatusDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoLprStatusDate(String value) {
        this.initoLprStatusDate = value;
    }

    /**
     * Gets the value of the initoSponsorshipData property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfSponsorshipData34 }
     *     
     */
    public ArrayOfSponsorshipData34 getInitoSponsorshipData() {
        // Returns the stored wrapper itself. Changes through it alter this response.
        return initoSponsorshipData;
    }

    /**
     * Sets the value of the initoSponsorshipData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfSponsorshipData34 }
     *     
     */
    public void setInitoSponsorshipData(ArrayOfSponsorshipData34 value) {
        // Stores the reference unchanged. It is not checked against initoNoSponsRsnCode.
        this.initoSponsorshipData = value;
    }

    /**
     * Gets the value of the initoNoEmpAuthDataInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitoNoEmpAuthDataInd() {
        return initoNoEmpAuthDataInd;
    }

    /**
     * Sets the value of the initoNoEmpAuthDataInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitoNoEmpAuthDataInd(String value) {
        // Stored as given. initoEmpAuthData is not updated to match.
        this.initoNoEmpAuthDataInd = value;
    }

    /**
     * Gets the value of the initoEmpAuthData property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfEmpAuthData34 }
     *     
     */
    public ArrayOfEmpAuthData34 getInitoEmpAuthData() {
        // Returns the live wrapper. Edits through it reach the next marshal.
        return initoEmpAuthData;
    }

    /**
     * Sets the value of the initoEmpAuthData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfEmpAuthData34 }
     *     
     */
    public void setInitoEmpAuthData(ArrayOfEmpAuthData34 value) {
        // Stores the reference without copying. It is not checked against initoNoEmpAuthDataInd.
        this.initoEmpAuthData = value;
    }

    /**
     * Gets the value of the addiiAlienNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiAlienNumber() {
        return addiiAlienNumber;
    }

    /**
     * Sets the value of the addiiAlienNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiAlienNumber(String value) {
        this.addiiAlienNumber = value;
    }

    /**
     * Gets the value of the addiiI94Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiI94Number() {
        return addiiI94Number;
    }

    /**
     * Sets the value of the addiiI94Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiI94Number(String value) {
        this.addiiI94Number = value;
    }

    /**
     * Gets the value of the addiiReciptNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiReciptNumber() {
        return addiiReciptNumber;
    }

    /**
     * Sets the value of the addiiReciptNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiReciptNumber(String value) {
        this.addiiReciptNumber = value;
    }

    /**
     * Gets the value of the addiiSpecialComments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiSpecialComments() {
        return addiiSpecialComments;
    }

    /**
     * Sets the value of the addiiSpecialComments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiSpecialComments(String value) {
        this.addiiSpecialComments = value;
    }

    /**
     * Gets the value of the addiiQueryUserId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiQueryUserId() {
        return addiiQueryUserId;
    }

    /**
     * Sets the value of the addiiQueryUserId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiQueryUserId(String value) {
        this.addiiQueryUserId = value;
    }

    /**
     * Gets the value of the addiiQueryDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiQueryDate() {
        return addiiQueryDate;
    }

    /**
     * Sets the value of the addiiQueryDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiQueryDate(String value) {
        this.addiiQueryDate = value;
    }

    /**
     * Gets the value of the addiiRequestSponsorDataInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiRequestSponsorDataInd() {
        return addiiRequestSponsorDataInd;
    }

    /**
     * Sets the value of the addiiRequestSponsorDataInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiRequestSponsorDataInd(String value) {
        this.addiiRequestSponsorDataInd = value;
    }

    /**
     * Gets the value of the addiiRequestGrantDateInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiRequestGrantDateInd() {
        return addiiRequestGrantDateInd;
    }

    /**
     * Sets the value of the addiiRequestGrantDateInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiRequestGrantDateInd(String value) {
        this.addiiRequestGrantDateInd = value;
    }

    /**
     * Gets the value of the addiiRequestEmpAuthDataInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiRequestEmpAuthDataInd() {
        return addiiRequestEmpAuthDataInd;
    }

    /**
     * Sets the value of the addiiRequestEmpAuthDataInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiRequestEmpAuthDataInd(String value) {
        this.addiiRequestEmpAuthDataInd = value;
    }

    /**
     * Gets the value of the addiiPassportNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiPassportNumber() {
        return addiiPassportNumber;
    }

    /**
     * Sets the value of the addiiPassportNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiPassportNumber(String value) {
        this.addiiPassportNumber = value;
    }

    /**
     * Gets the value of the addiiCountryOfIssuance property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiCountryOfIssuance() {
        return addiiCountryOfIssuance;
    }

    /**
     * Sets the value of the addiiCountryOfIssuance property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiCountryOfIssuance(String value) {
        this.addiiCountryOfIssuance = value;
    }

    /**
     * Gets the value of the addiiCountryOfIssuanceDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiCountryOfIssuanceDesc() {
        return addiiCountryOfIssuanceDesc;
    }

    /**
     * Sets the value of the addiiCountryOfIssuanceDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiCountryOfIssuanceDesc(String value) {
        this.addiiCountryOfIssuanceDesc = value;
    }

    /**
     * Gets the value of the addiiPocFirstLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiPocFirstLastName() {
        return addiiPocFirstLastName;
    }

    /**
     * Sets the value of the addiiPocFirstLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiPocFirstLastName(String value) {
        this.addiiPocFirstLastName = value;
    }

    /**
     * Gets the value of the addiiPocPhoneNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiPocPhoneNumber() {
        return addiiPocPhoneNumber;
    }

    /**
     * Sets the value of the addiiPocPhoneNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiPocPhoneNumber(String value) {
        this.addiiPocPhoneNumber = value;
    }

    /**
     * Gets the value of the addiiPocPhoneNbrExt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddiiPocPhoneNbrExt() {
        return addiiPocPhoneNbrExt;
    }

    /**
     * Sets the value of the addiiPocPhoneNbrExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddiiPocPhoneNbrExt(String value) {
        this.addiiPocPhoneNbrExt = value;
    }

    /**
     * Gets the value of the addioDhsRespDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddioDhsRespDate() {
        return addioDhsRespDate;
    }

    /**
     * Sets the value of the addioDhsRespDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddioDhsRespDate(String value) {
        this.addioDhsRespDate = value;
    }

    /**
     * Gets the value of the addioVersionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddioVersionId() {
        return addioVersionId;
    }

    /**
     * Sets the value of the addioVersionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddioVersionId(String value) {
        this.addioVersionId = value;
    }

    /**
     * Gets the value of the addioMajorCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddioMajorCd() {
        return addioMajorCd;
    }

    /**
     * Sets the value of the addioMajorCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddioMajorCd(String value) {
        this.addioMajorCd = value;
    }

    /**
     * Gets the value of the addioMajorStatement property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddioMajorStatement() {
        return addioMajorStatement;
    }

    /**
     * Sets the value of the addioMajorStatement property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddioMajorStatement(String value) {
        this.addioMajorStatement = value;
    }

    /**
     * Gets the value of the addioMinorCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddioMinorCd() {
        return addioMinorCd;
    }

    /**
     * Sets the value of the addioMinorCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddioMinorCd(String value) {
        this.addioMinorCd = value;
    }

    /**
     * Gets the value of the addioMinorStatement property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddioMinorStatement() {
        return addioMinorStatement;
    }

    /**
     * Sets the value of the addioMinorStatement property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddioMinorStatement(String value) {
        this.addioMinorStatement = value;
    }

    /**
     * Gets the value of the addioSponsorInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddioSponsorInd() {
        return addioSponsorInd;
    }

    /**
     * Sets the value of the addioSponsorInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddioSponsorInd(String value) {
        this.addioSponsorInd = value;
    }

    /**
     * Gets the value of the addioServiceReceiptDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddioServiceReceiptDate() {
        return addioServiceReceiptDate;
    }

    /**
     * Sets the value of the addioServiceReceiptDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddioServiceReceiptDate(String value) {
        this.addioServiceReceiptDate = value;
    }

    /**
     * Gets the value of the addioLprStatusDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddioLprStatusDate() {
        return addioLprStatusDate;
    }

    /**
     * Sets the value of the addioLprStatusDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddioLprStatusDate(String value) {
        this.addioLprStatusDate = value;
    }

    /**
     * Gets the value of the addioSponsorshipData property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfSponsorshipData34 }
     *     
     */
    public ArrayOfSponsorshipData34 getAddioSponsorshipData() {
        // Returns the stored wrapper, not a copy.
        return addioSponsorshipData;
    }

    /**
     * Sets the value of the addioSponsorshipData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfSponsorshipData34 }
     *     
     */
    public void setAddioSponsorshipData(ArrayOfSponsorshipData34 value) {
        // Keeps the caller's reference. Null marshals as xsi:nil.
        this.addioSponsorshipData = value;
    }

    /**
     * Gets the value of the addioNoEmpAuthDataInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddioNoEmpAuthDataInd() {
        return addioNoEmpAuthDataInd;
    }

    /**
     * Sets the value of the addioNoEmpAuthDataInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddioNoEmpAuthDataInd(String value) {
        // Stored as given. addioEmpAuthData is left unchanged.
        this.addioNoEmpAuthDataInd = value;
    }

    /**
     * Gets the value of the addioEmpAuthData property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfEmpAuthData34 }
     *     
     */
    public ArrayOfEmpAuthData34 getAddioEmpAuthData() {
        // Returns the live wrapper. Changes through it show in later marshals.
        return addioEmpAuthData;
    }

    /**
     * Sets the value of the addioEmpAuthData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfEmpAuthData34 }
     *     
     */
    public void setAddioEmpAuthData(ArrayOfEmpAuthData34 value) {
        // Stores the reference unchanged. It is not checked against addioNoEmpAuthDataInd.
        this.addioEmpAuthData = value;
    }

    /**
     * Gets the value of the addioGrantDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddioGrantDate() {
        return addioGrantDate;
    }

    /**
     * Sets the value of the addioGrantDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddioGrantDate(String value) {
        // Stored as text. It is not checked against initoGrantDate or thirdoGrantDate.
        this.addioGrantDate = value;
    }

    /**
     * Gets the value of the thirdiCreatorUserId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiCreatorUserId() {
        return thirdiCreatorUserId;
    }

    /**
     * Sets the value of the thirdiCreatorUserId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiCreatorUserId(String value) {
        this.thirdiCreatorUserId = value;
    }

    /**
     * Gets the value of the thirdiCreatedDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiCreatedDate() {
        return thirdiCreatedDate;
    }

    /**
     * Sets the value of the thirdiCreatedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiCreatedDate(String value) {
        this.thirdiCreatedDate = value;
    }

    /**
     * Gets the value of the thirdiAlienNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiAlienNumber() {
        return thirdiAlienNumber;
    }

    /**
     * Sets the value of the thirdiAlienNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiAlienNumber(String value) {
        this.thirdiAlienNumber = value;
    }

    /**
     * Gets the value of the thirdiI94Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiI94Number() {
        return thirdiI94Number;
    }

    /**
     * Sets the value of the thirdiI94Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiI94Number(String value) {
        this.thirdiI94Number = value;
    }

    /**
     * Gets the value of the thirdiReciptNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiReciptNumber() {
        return thirdiReciptNumber;
    }

    /**
     * Sets the value of the thirdiReciptNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiReciptNumber(String value) {
        this.thirdiReciptNumber = value;
    }

    /**
     * Gets the value of the thirdiPassportNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiPassportNumber() {
        return thirdiPassportNumber;
    }

    /**
     * Sets the value of the thirdiPassportNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiPassportNumber(String value) {
        this.thirdiPassportNumber = value;
    }

    /**
     * Gets the value of the thirdiCountryOfIssuance property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiCountryOfIssuance() {
        return thirdiCountryOfIssuance;
    }

    /**
     * Sets the value of the thirdiCountryOfIssuance property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiCountryOfIssuance(String value) {
        this.thirdiCountryOfIssuance = value;
    }

    /**
     * Gets the value of the thirdiCountryOfIssuanceDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiCountryOfIssuanceDesc() {
        return thirdiCountryOfIssuanceDesc;
    }

    /**
     * Sets the value of the thirdiCountryOfIssuanceDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiCountryOfIssuanceDesc(String value) {
        this.thirdiCountryOfIssuanceDesc = value;
    }

    /**
     * Gets the value of the thirdiAliasName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiAliasName() {
        return thirdiAliasName;
    }

    /**
     * Sets the value of the thirdiAliasName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiAliasName(String value) {
        this.thirdiAliasName = value;
    }

    /**
     * Gets the value of the thirdiComments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiComments() {
        return thirdiComments;
    }

    /**
     * Sets the value of the thirdiComments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiComments(String value) {
        this.thirdiComments = value;
    }

    /**
     * Gets the value of the thirdiPocFirstLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiPocFirstLastName() {
        return thirdiPocFirstLastName;
    }

    /**
     * Sets the value of the thirdiPocFirstLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiPocFirstLastName(String value) {
        this.thirdiPocFirstLastName = value;
    }

    /**
     * Gets the value of the thirdiPocPhoneNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiPocPhoneNumber() {
        return thirdiPocPhoneNumber;
    }

    /**
     * Sets the value of the thirdiPocPhoneNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiPocPhoneNumber(String value) {
        this.thirdiPocPhoneNumber = value;
    }

    /**
     * Gets the value of the thirdiPocPhoneNbrExt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiPocPhoneNbrExt() {
        return thirdiPocPhoneNbrExt;
    }

    /**
     * Sets the value of the thirdiPocPhoneNbrExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiPocPhoneNbrExt(String value) {
        this.thirdiPocPhoneNbrExt = value;
    }

    /**
     * Gets the value of the thirdiPocAddress1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiPocAddress1() {
        return thirdiPocAddress1;
    }

    /**
     * Sets the value of the thirdiPocAddress1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiPocAddress1(String value) {
        this.thirdiPocAddress1 = value;
    }

    /**
     * Gets the value of the thirdiPocAddress2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiPocAddress2() {
        return thirdiPocAddress2;
    }

    /**
     * Sets the value of the thirdiPocAddress2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiPocAddress2(String value) {
        this.thirdiPocAddress2 = value;
    }

    /**
     * Gets the value of the thirdiPocCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiPocCity() {
        return thirdiPocCity;
    }

    /**
     * Sets the value of the thirdiPocCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiPocCity(String value) {
        this.thirdiPocCity = value;
    }

    /**
     * Gets the value of the thirdiPocStateCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiPocStateCode() {
        return thirdiPocStateCode;
    }

    /**
     * Sets the value of the thirdiPocStateCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiPocStateCode(String value) {
        this.thirdiPocStateCode = value;
    }

    /**
     * Gets the value of the thirdiPocZipCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiPocZipCode() {
        return thirdiPocZipCode;
    }

    /**
     * Sets the value of the thirdiPocZipCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiPocZipCode(String value) {
        // Kept as text, so a value with leading zeros keeps them through marshalling.
        this.thirdiPocZipCode = value;
    }

    /**
     * Gets the value of the thirdiRequestSponsorDataInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiRequestSponsorDataInd() {
        return thirdiRequestSponsorDataInd;
    }

    /**
     * Sets the value of the thirdiRequestSponsorDataInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiRequestSponsorDataInd(String value) {
        this.thirdiRequestSponsorDataInd = value;
    }

    /**
     * Gets the value of the thirdiRequestGrantDateInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiRequestGrantDateInd() {
        return thirdiRequestGrantDateInd;
    }

    /**
     * Sets the value of the thirdiRequestGrantDateInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiRequestGrantDateInd(String value) {
        this.thirdiRequestGrantDateInd = value;
    }

    /**
     * Gets the value of the thirdiRequestEmpAuthDataInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdiRequestEmpAuthDataInd() {
        return thirdiRequestEmpAuthDataInd;
    }

    /**
     * Sets the value of the thirdiRequestEmpAuthDataInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdiRequestEmpAuthDataInd(String value) {
        this.thirdiRequestEmpAuthDataInd = value;
    }

    /**
     * Gets the value of the thirdoDhsRespDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdoDhsRespDate() {
        return thirdoDhsRespDate;
    }

    /**
     * Sets the value of the thirdoDhsRespDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdoDhsRespDate(String value) {
        this.thirdoDhsRespDate = value;
    }

    /**
     * Gets the value of the thirdoVersionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdoVersionId() {
        return thirdoVersionId;
    }

    /**
     * Sets the value of the thirdoVersionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdoVersionId(String value) {
        this.thirdoVersionId = value;
    }

    /**
     * Gets the value of the thirdoMajorCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdoMajorCd() {
        return thirdoMajorCd;
    }

    /**
     * Sets the value of the thirdoMajorCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdoMajorCd(String value) {
        this.thirdoMajorCd = value;
    }

    /**
     * Gets the value of the thirdoMajorStatement property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdoMajorStatement() {
        return thirdoMajorStatement;
    }

    /**
     * Sets the value of the thirdoMajorStatement property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdoMajorStatement(String value) {
        this.thirdoMajorStatement = value;
    }

    /**
     * Gets the value of the thirdoMinorCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdoMinorCd() {
        return thirdoMinorCd;
    }

    /**
     * Sets the value of the thirdoMinorCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdoMinorCd(String value) {
        this.thirdoMinorCd = value;
    }

    /**
     * Gets the value of the thirdoMinorStatement property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdoMinorStatement() {
        return thirdoMinorStatement;
    }

    /**
     * Sets the value of the thirdoMinorStatement property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdoMinorStatement(String value) {
        this.thirdoMinorStatement = value;
    }

    /**
     * Gets the value of the thirdoSponsorInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdoSponsorInd() {
        return thirdoSponsorInd;
    }

    /**
     * Sets the value of the thirdoSponsorInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdoSponsorInd(String value) {
        this.thirdoSponsorInd = value;
    }

    /**
     * Gets the value of the thirdoServiceReceiptDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdoServiceReceiptDate() {
        return thirdoServiceReceiptDate;
    }

    /**
     * Sets the value of the thirdoServiceReceiptDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdoServiceReceiptDate(String value) {
        this.thirdoServiceReceiptDate = value;
    }

    /**
     * Gets the value of the thirdoLprStatusDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdoLprStatusDate() {
        return thirdoLprStatusDate;
    }

    /**
     * Sets the value of the thirdoLprStatusDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdoLprStatusDate(String value) {
        this.thirdoLprStatusDate = value;
    }

    /**
     * Gets the value of the thirdoSponsorshipData property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfSponsorshipData34 }
     *     
     */
    public ArrayOfSponsorshipData34 getThirdoSponsorshipData() {
        // Returns the stored wrapper itself.
        return thirdoSponsorshipData;
    }

    /**
     * Sets the value of the thirdoSponsorshipData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfSponsorshipData34 }
     *     
     */
    public void setThirdoSponsorshipData(ArrayOfSponsorshipData34 value) {
        // Keeps the caller's reference. Null marshals as xsi:nil.
        this.thirdoSponsorshipData = value;
    }

    /**
     * Gets the value of the thirdoNoEmpAuthDataInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdoNoEmpAuthDataInd() {
        return thirdoNoEmpAuthDataInd;
    }

    /**
     * Sets the value of the thirdoNoEmpAuthDataInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdoNoEmpAuthDataInd(String value) {
        // Stored as given. thirdoEmpAuthData is not touched.
        this.thirdoNoEmpAuthDataInd = value;
    }

    /**
     * Gets the value of the thirdoEmpAuthData property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfEmpAuthData34 }
     *     
     */
    public ArrayOfEmpAuthData34 getThirdoEmpAuthData() {
        // Returns the live wrapper, not a copy.
        return thirdoEmpAuthData;
    }

    /**
     * Sets the value of the thirdoEmpAuthData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfEmpAuthData34 }
     *     
     */
    public void setThirdoEmpAuthData(ArrayOfEmpAuthData34 value) {
        // Stores the reference unchanged. It is not checked against thirdoNoEmpAuthDataInd.
        this.thirdoEmpAuthData = value;
    }

    /**
     * Gets the value of the thirdoGrantDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdoGrantDate() {
        return thirdoGrantDate;
    }

    /**
     * Sets the value of the thirdoGrantDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdoGrantDate(String value) {
        // Stored as text, with no relation enforced to the other grant dates.
        this.thirdoGrantDate = value;
    }

    /**
     * Gets the value of the ancillaryData property.
     * 
     * @return
     *     possible object is
     *     {@link AncillaryData37 }
     *     
     */
    public AncillaryData37 getAncillaryData() {
        // Returns the stored instance. Changes to its fields alter this response.
        return ancillaryData;
    }

    /**
     * Sets the value of the ancillaryData property.
     * 
     * @param value
     *     allowed object is
     *     {@link AncillaryData37 }
     *     
     */
    public void setAncillaryData(AncillaryData37 value) {
        // Keeps the caller's instance. Null marshals as xsi:nil.
        this.ancillaryData = value;
    }

    /**
     * Gets the value of the photoIncludedInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhotoIncludedInd() {
        return photoIncludedInd;
    }

    /**
     * Sets the value of the photoIncludedInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhotoIncludedInd(String value) {
        // Stored as given. photo is left unchanged whatever the indicator says.
        this.photoIncludedInd = value;
    }

    /**
     * Gets the value of the photo property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getPhoto() {
        // Returns the stored array itself, not a copy. Writing into it changes this object's photo
        // and what the next marshal sends.
        return photo;
    }

    /**
     * Sets the value of the photo property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setPhoto(byte[] value) {
        // Keeps the caller's array reference, so later writes by the caller show up here. Null
        // makes the element marshal as xsi:nil.
        this.photo = value;
    }

    /**
     * Gets the value of the uploadedDoc property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getUploadedDoc() {
        // Returns the stored array itself, not a copy. Changes made through it alter this
        // response.
        return uploadedDoc;
    }

    /**
     * Sets the value of the uploadedDoc property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setUploadedDoc(byte[] value) {
        // Keeps the caller's array reference without copying. Null marshals as xsi:nil, and a
        // zero-length array marshals as an empty element.
        this.uploadedDoc = value;
    }

    /**
     * Gets the value of the closoBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClosoBy() {
        return closoBy;
    }

    /**
     * Sets the value of the closoBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClosoBy(String value) {
        this.closoBy = value;
    }

    /**
     * Gets the value of the closoDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClosoDate() {
        return closoDate;
    }

    /**
     * Sets the value of the closoDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClosoDate(String value) {
        // Stored as text. Nothing checks it against thirdiCreatedDate or the query dates.
        this.closoDate = value;
    }

    /**
     * Gets the value of the webServSftwrVer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWebServSftwrVer() {
        return webServSftwrVer;
    }

    /**
     * Sets the value of the webServSftwrVer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWebServSftwrVer(String value) {
        // Stored unchanged. No version check is made when it is set.
        this.webServSftwrVer = value;
    }

    /**
     * Gets the value of the returnStatus property.
     * 
     */
    public int getReturnStatus() {
        // Never null. A value of 0 may mean either a status of 0 or an element that never arrived.
        return returnStatus;
    }

    /**
     * Sets the value of the returnStatus property.
     * 
     */
    public void setReturnStatus(int value) {
        // Any int is accepted, including negatives. No range check happens here.
        this.returnStatus = value;
    }

    /**
     * Gets the value of the returnStatusMsg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReturnStatusMsg() {
        // May be null even when returnStatus holds a value.
        return returnStatusMsg;
    }

    /**
     * Sets the value of the returnStatusMsg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReturnStatusMsg(String value) {
        // Null marshals as xsi:nil, while "" marshals as an empty element.
        this.returnStatusMsg = value;
    }

    /**
     * Gets the value of the validationErrors property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfErrors }
     *     
     */
    public ArrayOfErrors getValidationErrors() {
        // Returns the live wrapper. Null and an empty wrapper both mean no errors were listed.
        return validationErrors;
    }

    /**
     * Sets the value of the validationErrors property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfErrors }
     *     
     */
    public void setValidationErrors(ArrayOfErrors value) {
        // Keeps the caller's reference without copying. Null marshals as xsi:nil.
        this.validationErrors = value;
    }

}
