/*
 * Declares the remote operations of the agency verification SOAP port as a java.rmi.Remote
 * interface, so every method throws RemoteException. Callers obtain an implementation from
 * AgencyWebServiceV31Locator, or use AgencyWebServiceV31SoapProxy, which forwards each call with
 * its arguments in the same order. Most operations take clientSftwrVer first and name an existing
 * case by its case number; the methods whose names contain Init take no case number, except
 * reVerifyAgency3InitVerif, and each operation returns its own response type.
 */
package com.ralrezo.www.AgencyWebService;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Calendar;

public interface AgencyWebServiceV31Soap extends Remote {

    /**
     * Takes the fewest inputs of the init calls: an alien number, a user field and an int array of
     * benefit codes.
     */
    public Agency1InitVerByAlienNbrResp agency1InitVerByAlienNbr(String clientSftwrVer,
                                                                 String alienNumber,
                                                                 String userField,
                                                                 int[] benefitCodes) throws RemoteException;

    /**
     * Unlike agency3InitVerif, this names the document by a String docType and passes the expiry
     * and birth dates as Calendar values.
     */
    public Agency2InitAndAdditVerifResp agency2InitAndAdditVerif(String clientSftwrVer,
                                                                 String alienNumber,
                                                                 String i94Number,
                                                                 String userField,
                                                                 int[] benefitCodes,
                                                                 String docType,
                                                                 String docOtherDesc,
                                                                 Calendar docExpDate,
                                                                 String docLastName,
                                                                 String docFirstName,
                                                                 String docMiddleName,
                                                                 Calendar docBirthDate,
                                                                 String aka,
                                                                 String docComment) throws RemoteException;

    /**
     * Dates here are plain Strings rather than Calendar, and the document is chosen by an int
     * documentId; eight identifier strings precede the user field.
     */
    public Agency3InitVerResp agency3InitVerif(String clientSftwrVer,
                                               String alienNumber,
                                               String i94Number,
                                               String sevisId,
                                               String passportNumber,
                                               String visaNumber,
                                               String receiptNumber,
                                               String naturalizationNumber,
                                               String citizenshipNumber,
                                               String userField,
                                               int[] benefitCodes,
                                               String docLastName,
                                               String docFirstName,
                                               String docMiddleName,
                                               String docBirthDate,
                                               int documentId,
                                               String docOtherDesc,
                                               String docExpDate) throws RemoteException;

    /**
     * Repeats the agency3InitVerif identifier and name fields for an existing case, called
     * caseNumber here rather than caseNbr, without user field, benefit codes or document id,
     * description and expiry.
     */
    public ReVerifyAgency3InitVerResp reVerifyAgency3InitVerif(String clientSftwrVer,
                                                               String caseNumber,
                                                               String alienNumber,
                                                               String i94Number,
                                                               String sevisId,
                                                               String passportNumber,
                                                               String visaNumber,
                                                               String receiptNumber,
                                                               String naturalizationNumber,
                                                               String citizenshipNumber,
                                                               String docLastName,
                                                               String docFirstName,
                                                               String docMiddleName,
                                                               String docBirthDate) throws RemoteException;

    /**
     * Needs only the case number and a sevisId beyond the software version.
     */
    public SubmitAgency3DhsResubResp submitAgency3DhsResub(String clientSftwrVer,
                                                           String caseNbr,
                                                           String sevisId) throws RemoteException;

    /**
     * The two trailing indicator arguments are Strings, not booleans; the response type is shared
     * with agency2SubmitAdditVerif.
     */
    public AdditVerifResp agency1SubmitAdditVerif(String clientSftwrVer,
                                                  String caseNbr,
                                                  int documentId,
                                                  String docOtherDesc,
                                                  Calendar docExpDate,
                                                  String docLastName,
                                                  String docFirstName,
                                                  String docMiddleName,
                                                  Calendar docBirthDate,
                                                  String i94Number,
                                                  String aka,
                                                  String docComment,
                                                  String requestSponsorDataInd,
                                                  String requestEmpAuthDataInd) throws RemoteException;

    /**
     * Returns AdditVeriResp, a different type from the AdditVerifResp of the agency1 and agency2
     * variants, and takes its free text as comments rather than docComment.
     */
    public AdditVeriResp agency3SubmitAdditVerif(String clientSftwrVer,
                                                 String caseNbr,
                                                 String aka,
                                                 String i94Number,
                                                 String comments,
                                                 String requestSponsorDataInd,
                                                 String requestEmpAuthDataInd) throws RemoteException;

    /**
     * The shortest additional-verification call: a case number and a document comment.
     */
    public AdditVerifResp agency2SubmitAdditVerif(String clientSftwrVer,
                                                  String caseNbr,
                                                  String docComment) throws RemoteException;

    /**
     * Like the two retrieve calls and closeCase, takes only the version string and a case number.
     */
    public SubmitThirdVerifResp submitThirdVerif(String clientSftwrVer, String caseNbr) throws RemoteException;

    /**
     * Takes no case number; searchType and autoAcknowledgeFlag are both free Strings, so this
     * interface constrains neither value.
     */
    public GetNextResolvedCaseResp getNextResolvedCase(String clientSftwrVer, String searchType,
                                                       String autoAcknowledgeFlag) throws RemoteException;

    public RetrieveAdditResolutionResp retrieveAdditResolution(String clientSftwrVer,
                                                               String caseNbr) throws RemoteException;

    public RetrieveThirdResolutionResp retrieveThirdResolution(String clientSftwrVer,
                                                               String caseNbr) throws RemoteException;

    /**
     * Unlike the other case calls, also takes a caseType string alongside the case number.
     */
    public AckReceiptOfResolutionResp ackReceiptOfResolution(String clientSftwrVer,
                                                             String caseType,
                                                             String caseNbr) throws RemoteException;

    public CloseCaseResp closeCase(String clientSftwrVer, String caseNbr) throws RemoteException;

    /**
     * Declared as getCaseDetails but returns GtCseDetailsResp.
     */
    public GtCseDetailsResp getCaseDetails(String clientSftwrVer, String caseNbr) throws RemoteException;

    /**
     * One of four operations without a clientSftwrVer argument; the new password is sent as a
     * plain String parameter.
     */
    public SetUserPasswordResp setUserPassword(String newPassword) throws RemoteException;

    /**
     * Takes no arguments, like getAgencyDocumentTypeList and cpsVerifyConnection.
     */
    public BenefitsListResp getAgencyBenefitsList() throws RemoteException;

    public DocumentTypeLstResp getAgencyDocumentTypeList() throws RemoteException;

    /**
     * Returns CpsVerifyConnectionResp without any request arguments.
     */
    public CpsVerifyConnectionResp cpsVerifyConnection() throws RemoteException;
}
