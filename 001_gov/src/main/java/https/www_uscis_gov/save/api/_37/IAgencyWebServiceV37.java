/*
 * Declares the client-side JAX-WS service endpoint interface for a remote SOAP case-verification
 * service. Each method stands for one operation, and the JAX-WS runtime handles the call in three
 * steps: it packs the arguments into the request wrapper class named in @RequestWrapper, sends
 * that with the SOAP action in @Action, and reads the element named in @WebResult out of the
 * @ResponseWrapper class to get the return value. Agency3InitVerif takes no case number, while the
 * case follow-up operations (additional, additional-verification and third submissions, photo
 * confirmation, reverification, resubmission, resolution retrieval and acknowledgement, closing
 * and details) each take a case number string. Nothing here enforces an order between calls; the
 * case number is the only link between them. GetNextResolvedCase, SetUserPassword and the four
 * parameterless operations work without a case number.
 */
package https.www_uscis_gov.save.api._37;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "IAgencyWebServiceV37", targetNamespace = "https://www.uscis.gov/save/api/37")
@XmlSeeAlso({
    // Lists ObjectFactory so that the JAXB context created for this interface also registers the
    // element factories and types it declares, including ones that no method signature names
    // directly. Without it, unmarshalling a response that contains such nested types can fail at
    // run time even though the interface compiles.
    ObjectFactory.class
})
public interface IAgencyWebServiceV37 {


    /**
     * Initiates an agency3 verification.
     * 
     * @param clientSftwrVer
     * @param alienNumber
     * @param i94Number
     * @param sevisId
     * @param passportNumber
     * @param countryOfIssuance
     * @param visaNumber
     * @param receiptNumber
     * @param naturalizationNumber
     * @param citizenshipNumber
     * @param userField
     * @param benefitCodes
     * @param docLastName
     * @param docFirstName
     * @param docMiddleName
     * @param docBirthDate
     * @param documentId
     * @param docOtherDesc
     * @param docExpDate
     * @param requestSponsorDataInd
     * @param requestEmpAuthDataInd
     * @param requestGrantDateInd
     * @param suspectedCounterfeitAlteredDocumentIndicator
     * @param requestCubanHaitianEntrant
     * @param casePOC
     * @param casePocPhoneNbr
     * @param casePocPhoneNbrExt
     * @param uploadedDocInd
     * @param uploadedDoc
     * @return
     *     returns https.www_uscis_gov.save.api._37.Agency3InitVerResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3InitVerif", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3InitVerifResponse")
    @WebMethod(operationName = "Agency3InitVerif", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3InitVerif")
    @WebResult(name = "Agency3InitVerifResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "Agency3InitVerif", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.Agency3InitVerif")
    @ResponseWrapper(localName = "Agency3InitVerifResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.Agency3InitVerifResponse")
    public Agency3InitVerResp37 agency3InitVerif(
        @WebParam(name = "ClientSftwrVer", targetNamespace = "https://www.uscis.gov/save/api/37")
        String clientSftwrVer,
        @WebParam(name = "AlienNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String alienNumber,
        @WebParam(name = "I94Number", targetNamespace = "https://www.uscis.gov/save/api/37")
        String i94Number,
        @WebParam(name = "SevisId", targetNamespace = "https://www.uscis.gov/save/api/37")
        String sevisId,
        @WebParam(name = "PassportNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String passportNumber,
        @WebParam(name = "CountryOfIssuance", targetNamespace = "https://www.uscis.gov/save/api/37")
        String countryOfIssuance,
        @WebParam(name = "VisaNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String visaNumber,
        @WebParam(name = "ReceiptNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String receiptNumber,
        @WebParam(name = "NaturalizationNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String naturalizationNumber,
        @WebParam(name = "CitizenshipNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String citizenshipNumber,
        @WebParam(name = "UserField", targetNamespace = "https://www.uscis.gov/save/api/37")
        String userField,
        @WebParam(name = "BenefitCodes", targetNamespace = "https://www.uscis.gov/save/api/37")
        ArrayOfInt benefitCodes,
        @WebParam(name = "DocLastName", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docLastName,
        @WebParam(name = "DocFirstName", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docFirstName,
        @WebParam(name = "DocMiddleName", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docMiddleName,
        @WebParam(name = "DocBirthDate", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docBirthDate,
        @WebParam(name = "DocumentId", targetNamespace = "https://www.uscis.gov/save/api/37")
        int documentId,
        @WebParam(name = "DocOtherDesc", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docOtherDesc,
        @WebParam(name = "DocExpDate", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docExpDate,
        @WebParam(name = "RequestSponsorDataInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestSponsorDataInd,
        @WebParam(name = "RequestEmpAuthDataInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestEmpAuthDataInd,
        @WebParam(name = "RequestGrantDateInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestGrantDateInd,
        @WebParam(name = "SuspectedCounterfeitAlteredDocumentIndicator", targetNamespace = "https://www.uscis.gov/save/api/37")
        String suspectedCounterfeitAlteredDocumentIndicator,
        @WebParam(name = "RequestCubanHaitianEntrant", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestCubanHaitianEntrant,
        @WebParam(name = "CasePOC", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePOC,
        @WebParam(name = "CasePocPhoneNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocPhoneNbr,
        @WebParam(name = "CasePocPhoneNbrExt", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocPhoneNbrExt,
        @WebParam(name = "UploadedDocInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String uploadedDocInd,
        @WebParam(name = "UploadedDoc", targetNamespace = "https://www.uscis.gov/save/api/37")
        byte[] uploadedDoc);

    /**
     * Submit additional data to a previously created case.
     * 
     * @param clientSftwrVer
     * @param caseNbr
     * @param aka
     * @param alienNumber
     * @param i94Number
     * @param passportNumber
     * @param countryOfIssuance
     * @param receiptNumber
     * @param comments
     * @param requestSponsorDataInd
     * @param requestEmpAuthDataInd
     * @param requestGrantDateInd
     * @param casePOC
     * @param casePocPhoneNbr
     * @param casePocPhoneNbrExt
     * @return
     *     returns https.www_uscis_gov.save.api._37.AdditVeriResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3SubmitAdditionalData", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3SubmitAdditionalDataResponse")
    @WebMethod(operationName = "Agency3SubmitAdditionalData", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3SubmitAdditionalData")
    @WebResult(name = "Agency3SubmitAdditionalDataResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "Agency3SubmitAdditionalData", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.Agency3SubmitAdditionalData")
    @ResponseWrapper(localName = "Agency3SubmitAdditionalDataResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.Agency3SubmitAdditionalDataResponse")
    public AdditVeriResp37 agency3SubmitAdditionalData(
        @WebParam(name = "ClientSftwrVer", targetNamespace = "https://www.uscis.gov/save/api/37")
        String clientSftwrVer,
        @WebParam(name = "CaseNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String caseNbr,
        @WebParam(name = "Aka", targetNamespace = "https://www.uscis.gov/save/api/37")
        String aka,
        @WebParam(name = "AlienNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String alienNumber,
        @WebParam(name = "I94Number", targetNamespace = "https://www.uscis.gov/save/api/37")
        String i94Number,
        @WebParam(name = "PassportNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String passportNumber,
        @WebParam(name = "CountryOfIssuance", targetNamespace = "https://www.uscis.gov/save/api/37")
        String countryOfIssuance,
        @WebParam(name = "ReceiptNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String receiptNumber,
        @WebParam(name = "Comments", targetNamespace = "https://www.uscis.gov/save/api/37")
        String comments,
        @WebParam(name = "RequestSponsorDataInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestSponsorDataInd,
        @WebParam(name = "RequestEmpAuthDataInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestEmpAuthDataInd,
        @WebParam(name = "RequestGrantDateInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestGrantDateInd,
        @WebParam(name = "CasePOC", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePOC,
        @WebParam(name = "CasePocPhoneNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocPhoneNbr,
        @WebParam(name = "CasePocPhoneNbrExt", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocPhoneNbrExt);

    /**
     * Submit additional verification data to a previously created case.
     * 
     * @param clientSftwrVer
     * @param caseNbr
     * @param aka
     * @param alienNumber
     * @param i94Number
     * @param passportNumber
     * @param countryOfIssuance
     * @param receiptNumber
     * @param comments
     * @param requestSponsorDataInd
     * @param requestEmpAuthDataInd
     * @param requestGrantDateInd
     * @param casePOC
     * @param casePocPhoneNbr
     * @param casePocPhoneNbrExt
     * @return
     *     returns https.www_uscis_gov.save.api._37.AdditVeriResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3SubmitAdditVerif", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3SubmitAdditVerifResponse")
    @WebMethod(operationName = "Agency3SubmitAdditVerif", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3SubmitAdditVerif")
    @WebResult(name = "Agency3SubmitAdditVerifResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "Agency3SubmitAdditVerif", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.Agency3SubmitAdditVerif")
    @ResponseWrapper(localName = "Agency3SubmitAdditVerifResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.Agency3SubmitAdditVerifResponse")
    public AdditVeriResp37 agency3SubmitAdditVerif(
        @WebParam(name = "ClientSftwrVer", targetNamespace = "https://www.uscis.gov/save/api/37")
        String clientSftwrVer,
        @WebParam(name = "CaseNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String caseNbr,
        @WebParam(name = "Aka", targetNamespace = "https://www.uscis.gov/save/api/37")
        String aka,
        @WebParam(name = "AlienNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String alienNumber,
        @WebParam(name = "I94Number", targetNamespace = "https://www.uscis.gov/save/api/37")
        String i94Number,
        @WebParam(name = "PassportNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String passportNumber,
        @WebParam(name = "CountryOfIssuance", targetNamespace = "https://www.uscis.gov/save/api/37")
        String countryOfIssuance,
        @WebParam(name = "ReceiptNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String receiptNumber,
        @WebParam(name = "Comments", targetNamespace = "https://www.uscis.gov/save/api/37")
        String comments,
        @WebParam(name = "RequestSponsorDataInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestSponsorDataInd,
        @WebParam(name = "RequestEmpAuthDataInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestEmpAuthDataInd,
        @WebParam(name = "RequestGrantDateInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestGrantDateInd,
        @WebParam(name = "CasePOC", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePOC,
        @WebParam(name = "CasePocPhoneNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocPhoneNbr,
        @WebParam(name = "CasePocPhoneNbrExt", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocPhoneNbrExt);

    /**
     * Submit third verification data to a previously created case.
     * 
     * @param clientSftwrVer
     * @param caseNbr
     * @param aka
     * @param alienNumber
     * @param i94Number
     * @param passportNumber
     * @param countryOfIssuance
     * @param receiptNumber
     * @param comments
     * @param requestSponsorDataInd
     * @param requestEmpAuthDataInd
     * @param requestGrantDateInd
     * @param suspectedCounterfeitAlteredDocumentIndicator
     * @param requestCubanHaitianEntrant
     * @param casePOC
     * @param casePocPhoneNbr
     * @param casePocPhoneNbrExt
     * @param casePocAddress1
     * @param casePocAddress2
     * @param casePocCity
     * @param casePocState
     * @param casePocZipCode
     * @param uploadDocInd
     * @param uploadedDoc
     * @return
     *     returns https.www_uscis_gov.save.api._37.SubmitThirdVerifResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3SubmitThirdVerif", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3SubmitThirdVerifResponse")
    @WebMethod(operationName = "Agency3SubmitThirdVerif", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3SubmitThirdVerif")
    @WebResult(name = "Agency3SubmitThirdVerifResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "Agency3SubmitThirdVerif", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.Agency3SubmitThirdVerif")
    @ResponseWrapper(localName = "Agency3SubmitThirdVerifResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.Agency3SubmitThirdVerifResponse")
    public SubmitThirdVerifResp37 agency3SubmitThirdVerif(
        @WebParam(name = "ClientSftwrVer", targetNamespace = "https://www.uscis.gov/save/api/37")
        String clientSftwrVer,
        @WebParam(name = "CaseNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String caseNbr,
        @WebParam(name = "Aka", targetNamespace = "https://www.uscis.gov/save/api/37")
        String aka,
        @WebParam(name = "AlienNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String alienNumber,
        @WebParam(name = "I94Number", targetNamespace = "https://www.uscis.gov/save/api/37")
        String i94Number,
        @WebParam(name = "PassportNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String passportNumber,
        @WebParam(name = "CountryOfIssuance", targetNamespace = "https://www.uscis.gov/save/api/37")
        String countryOfIssuance,
        @WebParam(name = "ReceiptNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String receiptNumber,
        @WebParam(name = "Comments", targetNamespace = "https://www.uscis.gov/save/api/37")
        String comments,
        @WebParam(name = "RequestSponsorDataInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestSponsorDataInd,
        @WebParam(name = "RequestEmpAuthDataInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestEmpAuthDataInd,
        @WebParam(name = "RequestGrantDateInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestGrantDateInd,
        @WebParam(name = "SuspectedCounterfeitAlteredDocumentIndicator", targetNamespace = "https://www.uscis.gov/save/api/37")
        String suspectedCounterfeitAlteredDocumentIndicator,
        @WebParam(name = "RequestCubanHaitianEntrant", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestCubanHaitianEntrant,
        @WebParam(name = "CasePOC", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePOC,
        @WebParam(name = "CasePocPhoneNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocPhoneNbr,
        @WebParam(name = "CasePocPhoneNbrExt", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocPhoneNbrExt,
        @WebParam(name = "CasePocAddress1", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocAddress1,
        @WebParam(name = "CasePocAddress2", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocAddress2,
        @WebParam(name = "CasePocCity", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocCity,
        @WebParam(name = "CasePocState", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocState,
        @WebParam(name = "CasePocZipCode", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocZipCode,
        @WebParam(name = "UploadDocInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String uploadDocInd,
        @WebParam(name = "UploadedDoc", targetNamespace = "https://www.uscis.gov/save/api/37")
        byte[] uploadedDoc);

    /**
     * Confirm photo or not.
     * 
     * @param caseNbr
     * @param photoConfirmation
     * @return
     *     returns https.www_uscis_gov.save.api._37.Agency3ConfirmPhotoResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3ConfirmPhoto", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3ConfirmPhotoResponse")
    @WebMethod(operationName = "Agency3ConfirmPhoto", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/Agency3ConfirmPhoto")
    @WebResult(name = "Agency3ConfirmPhotoResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "Agency3ConfirmPhoto", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.Agency3ConfirmPhoto")
    @ResponseWrapper(localName = "Agency3ConfirmPhotoResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.Agency3ConfirmPhotoResponse")
    public Agency3ConfirmPhotoResp37 agency3ConfirmPhoto(
        @WebParam(name = "CaseNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String caseNbr,
        @WebParam(name = "PhotoConfirmation", targetNamespace = "https://www.uscis.gov/save/api/37")
        String photoConfirmation);

    /**
     * Reverifies an existing case.
     * 
     * @param clientSftwrVer
     * @param caseNumber
     * @param alienNumber
     * @param i94Number
     * @param sevisId
     * @param passportNumber
     * @param countryOfIssuance
     * @param visaNumber
     * @param receiptNumber
     * @param naturalizationNumber
     * @param citizenshipNumber
     * @param docLastName
     * @param docFirstName
     * @param docMiddleName
     * @param docBirthDate
     * @return
     *     returns https.www_uscis_gov.save.api._37.ReVerifyAgency3InitVerResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/ReVerifyAgency3InitVerif", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/ReVerifyAgency3InitVerifResponse")
    @WebMethod(operationName = "ReVerifyAgency3InitVerif", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/ReVerifyAgency3InitVerif")
    @WebResult(name = "ReVerifyAgency3InitVerifResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "ReVerifyAgency3InitVerif", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.ReVerifyAgency3InitVerif")
    @ResponseWrapper(localName = "ReVerifyAgency3InitVerifResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.ReVerifyAgency3InitVerifResponse")
    public ReVerifyAgency3InitVerResp37 reVerifyAgency3InitVerif(
        @WebParam(name = "ClientSftwrVer", targetNamespace = "https://www.uscis.gov/save/api/37")
        String clientSftwrVer,
        @WebParam(name = "CaseNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String caseNumber,
        @WebParam(name = "AlienNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String alienNumber,
        @WebParam(name = "I94Number", targetNamespace = "https://www.uscis.gov/save/api/37")
        String i94Number,
        @WebParam(name = "SevisId", targetNamespace = "https://www.uscis.gov/save/api/37")
        String sevisId,
        @WebParam(name = "PassportNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String passportNumber,
        @WebParam(name = "CountryOfIssuance", targetNamespace = "https://www.uscis.gov/save/api/37")
        String countryOfIssuance,
        @WebParam(name = "VisaNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String visaNumber,
        @WebParam(name = "ReceiptNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String receiptNumber,
        @WebParam(name = "NaturalizationNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String naturalizationNumber,
        @WebParam(name = "CitizenshipNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String citizenshipNumber,
        @WebParam(name = "DocLastName", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docLastName,
        @WebParam(name = "DocFirstName", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docFirstName,
        @WebParam(name = "DocMiddleName", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docMiddleName,
        @WebParam(name = "DocBirthDate", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docBirthDate);

    /**
     * Submits a DHS resubmission for a case.
     * 
     * @param clientSftwrVer
     * @param caseNbr
     * @param sevisId
     * @return
     *     returns https.www_uscis_gov.save.api._37.SubmitAgency3DhsResubResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/SubmitAgency3DhsResub", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/SubmitAgency3DhsResubResponse")
    @WebMethod(operationName = "SubmitAgency3DhsResub", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/SubmitAgency3DhsResub")
    @WebResult(name = "SubmitAgency3DhsResubResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "SubmitAgency3DhsResub", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.SubmitAgency3DhsResub")
    @ResponseWrapper(localName = "SubmitAgency3DhsResubResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.SubmitAgency3DhsResubResponse")
    public SubmitAgency3DhsResubResp37 submitAgency3DhsResub(
        @WebParam(name = "ClientSftwrVer", targetNamespace = "https://www.uscis.gov/save/api/37")
        String clientSftwrVer,
        @WebParam(name = "CaseNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String caseNbr,
        @WebParam(name = "SevisId", targetNamespace = "https://www.uscis.gov/save/api/37")
        String sevisId);

    /**
     * Retrieves the next resolved case.
     * 
     * @param clientSftwrVer
     * @param searchType
     * @param autoAcknowledgeFlag
     * @return
     *     returns https.www_uscis_gov.save.api._37.GetNextResolvedCaseResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetNextResolvedCase", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetNextResolvedCaseResponse")
    @WebMethod(operationName = "GetNextResolvedCase", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetNextResolvedCase")
    @WebResult(name = "GetNextResolvedCaseResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "GetNextResolvedCase", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.GetNextResolvedCase")
    @ResponseWrapper(localName = "GetNextResolvedCaseResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.GetNextResolvedCaseResponse")
    public GetNextResolvedCaseResp37 getNextResolvedCase(
        @WebParam(name = "ClientSftwrVer", targetNamespace = "https://www.uscis.gov/save/api/37")
        String clientSftwrVer,
        @WebParam(name = "SearchType", targetNamespace = "https://www.uscis.gov/save/api/37")
        String searchType,
        @WebParam(name = "AutoAcknowledgeFlag", targetNamespace = "https://www.uscis.gov/save/api/37")
        String autoAcknowledgeFlag);

    /**
     * Retrieve resolution information for an Additional Verification case.
     * 
     * @param clientSftwrVer
     * @param caseNbr
     * @return
     *     returns https.www_uscis_gov.save.api._37.RetrieveAdditResolutionResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/RetrieveAdditResolution", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/RetrieveAdditResolutionResponse")
    @WebMethod(operationName = "RetrieveAdditResolution", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/RetrieveAdditResolution")
    @WebResult(name = "RetrieveAdditResolutionResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "RetrieveAdditResolution", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.RetrieveAdditResolution")
    @ResponseWrapper(localName = "RetrieveAdditResolutionResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.RetrieveAdditResolutionResponse")
    public RetrieveAdditResolutionResp37 retrieveAdditResolution(
        @WebParam(name = "ClientSftwrVer", targetNamespace = "https://www.uscis.gov/save/api/37")
        String clientSftwrVer,
        @WebParam(name = "CaseNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String caseNbr);

    /**
     * Retrieve resolution information for a Third Verification case.
     * 
     * @param clientSftwrVer
     * @param caseNbr
     * @return
     *     returns https.www_uscis_gov.save.api._37.RetrieveThirdResolutionResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/RetrieveThirdResolution", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/RetrieveThirdResolutionResponse")
    @WebMethod(operationName = "RetrieveThirdResolution", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/RetrieveThirdResolution")
    @WebResult(name = "RetrieveThirdResolutionResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "RetrieveThirdResolution", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.RetrieveThirdResolution")
    @ResponseWrapper(localName = "RetrieveThirdResolutionResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.RetrieveThirdResolutionResponse")
    public RetrieveThirdResolutionResp37 retrieveThirdResolution(
        @WebParam(name = "ClientSftwrVer", targetNamespace = "https://www.uscis.gov/save/api/37")
        String clientSftwrVer,
        @WebParam(name = "CaseNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String caseNbr);

    /**
     * Acknowledge receipt of resolution data for a case.
     * 
     * @param clientSftwrVer
     * @param caseType
     * @param caseNbr
     * @return
     *     returns https.www_uscis_gov.save.api._37.AckReceiptOfResolutionResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/AckReceiptOfResolution", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/AckReceiptOfResolutionResponse")
    @WebMethod(operationName = "AckReceiptOfResolution", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/AckReceiptOfResolution")
    @WebResult(name = "AckReceiptOfResolutionResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "AckReceiptOfResolution", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.AckReceiptOfResolution")
    @ResponseWrapper(localName = "AckReceiptOfResolutionResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.AckReceiptOfResolutionResponse")
    public AckReceiptOfResolutionResp37 ackReceiptOfResolution(
        @WebParam(name = "ClientSftwrVer", targetNamespace = "https://www.uscis.gov/save/api/37")
        String clientSftwrVer,
        @WebParam(name = "CaseType", targetNamespace = "https://www.uscis.gov/save/api/37")
        String caseType,
        @WebParam(name = "CaseNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String caseNbr);

    /**
     * Closes a case.
     * 
     * @param clientSftwrVer
     * @param caseNbr
     * @return
     *     returns https.www_uscis_gov.save.api._37.CloseCaseResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/CloseCase", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/CloseCaseResponse")
    @WebMethod(operationName = "CloseCase", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/CloseCase")
    @WebResult(name = "CloseCaseResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "CloseCase", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.CloseCase")
    @ResponseWrapper(localName = "CloseCaseResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.CloseCaseResponse")
    public CloseCaseResp37 closeCase(
        @WebParam(name = "ClientSftwrVer", targetNamespace = "https://www.uscis.gov/save/api/37")
        String clientSftwrVer,
        @WebParam(name = "CaseNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String caseNbr);

    /**
     * Retrieve the case details for a single case.
     * 
     * @param clientSftwrVer
     * @param caseNbr
     * @return
     *     returns https.www_uscis_gov.save.api._37.GtCseDetailsResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetCaseDetails", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetCaseDetailsResponse")
    @WebMethod(operationName = "GetCaseDetails", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetCaseDetails")
    @WebResult(name = "GetCaseDetailsResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "GetCaseDetails", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.GetCaseDetails")
    @ResponseWrapper(localName = "GetCaseDetailsResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.GetCaseDetailsResponse")
    public GtCseDetailsResp37 getCaseDetails(
        @WebParam(name = "ClientSftwrVer", targetNamespace = "https://www.uscis.gov/save/api/37")
        String clientSftwrVer,
        @WebParam(name = "CaseNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String caseNbr);

    /**
     * Saves a new user password.
     * 
     * @param newPassword
     * @return
     *     returns https.www_uscis_gov.save.api._37.SetUserPasswordResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/SetUserPassword", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/SetUserPasswordResponse")
    @WebMethod(operationName = "SetUserPassword", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/SetUserPassword")
    @WebResult(name = "SetUserPasswordResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "SetUserPassword", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.SetUserPassword")
    @ResponseWrapper(localName = "SetUserPasswordResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.SetUserPasswordResponse")
    public SetUserPasswordResp37 setUserPassword(
        @WebParam(name = "NewPassword", targetNamespace = "https://www.uscis.gov/save/api/37")
        String newPassword);

    /**
     * Gets the list of agency benefits.
     * 
     * @return
     *     returns https.www_uscis_gov.save.api._37.BenefitsListResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetAgencyBenefitsList", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetAgencyBenefitsListResponse")
    @WebMethod(operationName = "GetAgencyBenefitsList", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetAgencyBenefitsList")
    @WebResult(name = "GetAgencyBenefitsListResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "GetAgencyBenefitsList", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.GetAgencyBenefitsList")
    @ResponseWrapper(localName = "GetAgencyBenefitsListResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.GetAgencyBenefitsListResponse")
    public BenefitsListResp37 getAgencyBenefitsList();

    /**
     * Gets the list of agency document types.
     * 
     * @return
     *     returns https.www_uscis_gov.save.api._37.DocumentTypeLstResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetAgencyDocumentTypeList", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetAgencyDocumentTypeListResponse")
    @WebMethod(operationName = "GetAgencyDocumentTypeList", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetAgencyDocumentTypeList")
    @WebResult(name = "GetAgencyDocumentTypeListResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "GetAgencyDocumentTypeList", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.GetAgencyDocumentTypeList")
    @ResponseWrapper(localName = "GetAgencyDocumentTypeListResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.GetAgencyDocumentTypeListResponse")
    public DocumentTypeLstResp37 getAgencyDocumentTypeList();

    /**
     * Checks the connection to the service.
     * 
     * @return
     *     returns https.www_uscis_gov.save.api._37.CpsVerifyConnectionResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/CpsVerifyConnection", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/CpsVerifyConnectionResponse")
    @WebMethod(operationName = "CpsVerifyConnection", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/CpsVerifyConnection")
    @WebResult(name = "CpsVerifyConnectionResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "CpsVerifyConnection", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.CpsVerifyConnection")
    @ResponseWrapper(localName = "CpsVerifyConnectionResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.CpsVerifyConnectionResponse")
    public CpsVerifyConnectionResp37 cpsVerifyConnection();

    /**
     * Gets the list of countries of issuance.
     * 
     * @return
     *     returns https.www_uscis_gov.save.api._37.CountryOfIssuanceResp37
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetCountryOfIssuanceList", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetCountryOfIssuanceListResponse")
    @WebMethod(operationName = "GetCountryOfIssuanceList", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/GetCountryOfIssuanceList")
    @WebResult(name = "GetCountryOfIssuanceListResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "GetCountryOfIssuanceList", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.GetCountryOfIssuanceList")
    @ResponseWrapper(localName = "GetCountryOfIssuanceListResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.GetCountryOfIssuanceListResponse")
    public CountryOfIssuanceResp37 getCountryOfIssuanceList();

    /**
     * Checks for a duplicate case.
     * 
     * @param alienNumber
     * @param i94Number
     * @param sevisId
     * @param passportNumber
     * @param countryOfIssuance
     * @param visaNumber
     * @param receiptNumber
     * @param naturalizationNumber
     * @param citizenshipNumber
     * @param docLastName
     * @param docFirstName
     * @param docMiddleName
     * @param docBirthDate
     * @param documentId
     * @param docOtherDesc
     * @param docExpDate
     * @param requestSponsorDataInd
     * @param requestEmpAuthDataInd
     * @param requestGrantDateInd
     * @param casePOC
     * @param casePocPhoneNbr
     * @param casePocPhoneNbrExt
     * @return
     *     returns https.www_uscis_gov.save.api._37.AgencyDuplicateCaseCheckResp
     */
    @Action(input = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/AgencyDuplicateCaseCheck", output = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/AgencyDuplicateCaseCheckResponse")
    @WebMethod(operationName = "AgencyDuplicateCaseCheck", action = "https://www.uscis.gov/save/api/37/IAgencyWebServiceV37/AgencyDuplicateCaseCheck")
    @WebResult(name = "AgencyDuplicateCaseCheckResult", targetNamespace = "https://www.uscis.gov/save/api/37")
    @RequestWrapper(localName = "AgencyDuplicateCaseCheck", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.AgencyDuplicateCaseCheck")
    @ResponseWrapper(localName = "AgencyDuplicateCaseCheckResponse", targetNamespace = "https://www.uscis.gov/save/api/37", className = "https.www_uscis_gov.save.api._37.AgencyDuplicateCaseCheckResponse")
    public AgencyDuplicateCaseCheckResp agencyDuplicateCaseCheck(
        @WebParam(name = "AlienNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String alienNumber,
        @WebParam(name = "I94Number", targetNamespace = "https://www.uscis.gov/save/api/37")
        String i94Number,
        @WebParam(name = "SevisId", targetNamespace = "https://www.uscis.gov/save/api/37")
        String sevisId,
        @WebParam(name = "PassportNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String passportNumber,
        @WebParam(name = "CountryOfIssuance", targetNamespace = "https://www.uscis.gov/save/api/37")
        String countryOfIssuance,
        @WebParam(name = "VisaNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String visaNumber,
        @WebParam(name = "ReceiptNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String receiptNumber,
        @WebParam(name = "NaturalizationNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String naturalizationNumber,
        @WebParam(name = "CitizenshipNumber", targetNamespace = "https://www.uscis.gov/save/api/37")
        String citizenshipNumber,
        @WebParam(name = "DocLastName", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docLastName,
        @WebParam(name = "DocFirstName", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docFirstName,
        @WebParam(name = "DocMiddleName", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docMiddleName,
        @WebParam(name = "DocBirthDate", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docBirthDate,
        @WebParam(name = "DocumentId", targetNamespace = "https://www.uscis.gov/save/api/37")
        int documentId,
        @WebParam(name = "DocOtherDesc", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docOtherDesc,
        @WebParam(name = "DocExpDate", targetNamespace = "https://www.uscis.gov/save/api/37")
        String docExpDate,
        @WebParam(name = "RequestSponsorDataInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestSponsorDataInd,
        @WebParam(name = "RequestEmpAuthDataInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestEmpAuthDataInd,
        @WebParam(name = "RequestGrantDateInd", targetNamespace = "https://www.uscis.gov/save/api/37")
        String requestGrantDateInd,
        @WebParam(name = "CasePOC", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePOC,
        @WebParam(name = "CasePocPhoneNbr", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocPhoneNbr,
        @WebParam(name = "CasePocPhoneNbrExt", targetNamespace = "https://www.uscis.gov/save/api/37")
        String casePocPhoneNbrExt);

}
