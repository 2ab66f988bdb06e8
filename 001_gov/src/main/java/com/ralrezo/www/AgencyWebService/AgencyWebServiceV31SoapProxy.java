/*
 * Wraps an AgencyWebServiceV31Soap stub so callers can use the port without handling JAX-RPC
 * service lookup. Construction asks a new AgencyWebServiceV31Locator for its default stub and then
 * reconciles the endpoint: an address given to the constructor is pushed onto the stub, otherwise
 * the stub's own address is read back into _endpoint. Every operation first retries that
 * initialization when no stub exists, then forwards its arguments unchanged and in the same order.
 * _endpoint and the stub are the only state, and setEndpoint keeps them in step.
 */
package com.ralrezo.www.AgencyWebService;

import java.rmi.RemoteException;
import java.util.Calendar;

public class AgencyWebServiceV31SoapProxy implements AgencyWebServiceV31Soap {
    /**
     * Null until a constructor or setEndpoint supplies an address, or until initialization copies
     * the address property from a newly built stub.
     */
    private String _endpoint = null;
    /**
     * Delegate for every operation; stays null when the locator returns null after an AxisFault or
     * when a ServiceException is swallowed during initialization.
     */
    private AgencyWebServiceV31Soap agencyWebServiceV31Soap = null;

    /**
     * Uses whatever address the locator defaults to, and records it in _endpoint once a stub
     * exists.
     */
    public AgencyWebServiceV31SoapProxy() {
        _initAgencyWebServiceV31SoapProxy();
    }

    /**
     * The given address overrides the locator's default on the stub; if no stub can be built, it
     * is kept and applied on a later retry.
     */
    public AgencyWebServiceV31SoapProxy(String endpoint) {
        _endpoint = endpoint;
        _initAgencyWebServiceV31SoapProxy();
    }

    /**
     * Runs from both constructors and before each forwarded call while the delegate is null; each
     * run creates a fresh locator, so address or port-name changes made on some other locator
     * instance are not seen here.
     */
    private void _initAgencyWebServiceV31SoapProxy() {
        try {
            // A ServiceException thrown here, for example when the address cannot be parsed as a
            // URL, is caught below and leaves the delegate null.
            agencyWebServiceV31Soap = (new AgencyWebServiceV31Locator()).getAgencyWebServiceV31Soap();
            if (agencyWebServiceV31Soap != null) {
                // A non-null _endpoint wins over the stub's default; a null one is replaced by the
                // address the stub reports through the standard endpoint property.
                if (_endpoint != null)
                    ((javax.xml.rpc.Stub) agencyWebServiceV31Soap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else
                    _endpoint = (String) ((javax.xml.rpc.Stub) agencyWebServiceV31Soap)._getProperty("javax.xml.rpc.service.endpoint.address");

            }

        }
        catch (javax.xml.rpc.ServiceException serviceException) {}
    }

    /**
     * Returns null if no address was supplied and no stub has yet been built.
     */
    public String getEndpoint() {
        return _endpoint;
    }

    /**
     * The new address is stored even without a stub, and initialization later applies it because
     * _endpoint is then non-null.
     */
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        if (agencyWebServiceV31Soap != null)
            ((javax.xml.rpc.Stub) agencyWebServiceV31Soap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);

    }

    /**
     * Builds the stub lazily if needed; still returns null when construction fails again.
     */
    public AgencyWebServiceV31Soap getAgencyWebServiceV31Soap() {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap;
    }

    /**
     * Each operation follows this pattern: retry initialization if the delegate is null, then pass
     * the arguments straight through and return the service's response object unchanged.
     */
    public Agency1InitVerByAlienNbrResp agency1InitVerByAlienNbr(String clientSftwrVer, String alienNumber, String userField, int[] benefitCodes) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        // Any RemoteException from the stub propagates to the caller; the proxy adds no handling
        // or retry of its own.
        return agencyWebServiceV31Soap.agency1InitVerByAlienNbr(clientSftwrVer, alienNumber, userField, benefitCodes);
    }

    public Agency2InitAndAdditVerifResp agency2InitAndAdditVerif(String clientSftwrVer, String alienNumber, String i94Number, String userField, int[] benefitCodes, String docType, String docOtherDesc, Calendar docExpDate, String docLastName, String docFirstName, String docMiddleName, Calendar docBirthDate, String aka, String docComment) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.agency2InitAndAdditVerif(clientSftwrVer, alienNumber, i94Number, userField, benefitCodes, docType, docOtherDesc, docExpDate, docLastName, docFirstName, docMiddleName, docBirthDate, aka, docComment);
    }

    /**
     * Forwards all eighteen parameters in declaration order; the String dates and the int
     * documentId are passed as received, without conversion.
     */
    public Agency3InitVerResp agency3InitVerif(String clientSftwrVer, String alienNumber, String i94Number, String sevisId, String passportNumber, String visaNumber, String receiptNumber, String naturalizationNumber, String citizenshipNumber, String userField, int[] benefitCodes, String docLastName, String docFirstName, String docMiddleName, String docBirthDate, int documentId, String docOtherDesc, String docExpDate) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.agency3InitVerif(clientSftwrVer, alienNumber, i94Number, sevisId, passportNumber, visaNumber, receiptNumber, naturalizationNumber, citizenshipNumber, userField, benefitCodes, docLastName, docFirstName, docMiddleName, docBirthDate, documentId, docOtherDesc, docExpDate);
    }

    public ReVerifyAgency3InitVerResp reVerifyAgency3InitVerif(String clientSftwrVer, String caseNumber, String alienNumber, String i94Number, String sevisId, String passportNumber, String visaNumber, String receiptNumber, String naturalizationNumber, String citizenshipNumber, String docLastName, String docFirstName, String docMiddleName, String docBirthDate) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.reVerifyAgency3InitVerif(clientSftwrVer, caseNumber, alienNumber, i94Number, sevisId, passportNumber, visaNumber, receiptNumber, naturalizationNumber, citizenshipNumber, docLastName, docFirstName, docMiddleName, docBirthDate);
    }

    public SubmitAgency3DhsResubResp submitAgency3DhsResub(String clientSftwrVer, String caseNbr, String sevisId) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.submitAgency3DhsResub(clientSftwrVer, caseNbr, sevisId);
    }

    /**
     * Calendar arguments and the two indicator strings go to the stub as the same objects the
     * caller passed.
     */
    public AdditVerifResp agency1SubmitAdditVerif(String clientSftwrVer, String caseNbr, int documentId, String docOtherDesc, Calendar docExpDate, String docLastName, String docFirstName, String docMiddleName, Calendar docBirthDate, String i94Number, String aka, String docComment, String requestSponsorDataInd, String requestEmpAuthDataInd) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.agency1SubmitAdditVerif(clientSftwrVer, caseNbr, documentId, docOtherDesc, docExpDate, docLastName, docFirstName, docMiddleName, docBirthDate, i94Number, aka, docComment, requestSponsorDataInd, requestEmpAuthDataInd);
    }

    public AdditVeriResp agency3SubmitAdditVerif(String clientSftwrVer, String caseNbr, String aka, String i94Number, String comments, String requestSponsorDataInd, String requestEmpAuthDataInd) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.agency3SubmitAdditVerif(clientSftwrVer, caseNbr, aka, i94Number, comments, requestSponsorDataInd, requestEmpAuthDataInd);
    }

    public AdditVerifResp agency2SubmitAdditVerif(String clientSftwrVer, String caseNbr, String docComment) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.agency2SubmitAdditVerif(clientSftwrVer, caseNbr, docComment);
    }

    public SubmitThirdVerifResp submitThirdVerif(String clientSftwrVer, String caseNbr) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.submitThirdVerif(clientSftwrVer, caseNbr);
    }

    /**
     * The autoAcknowledgeFlag string is forwarded as given; the proxy does not interpret or
     * default it.
     */
    public GetNextResolvedCaseResp getNextResolvedCase(String clientSftwrVer, String searchType, String autoAcknowledgeFlag) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.getNextResolvedCase(clientSftwrVer, searchType, autoAcknowledgeFlag);
    }

    public RetrieveAdditResolutionResp retrieveAdditResolution(String clientSftwrVer, String caseNbr) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.retrieveAdditResolution(clientSftwrVer, caseNbr);
    }

    public RetrieveThirdResolutionResp retrieveThirdResolution(String clientSftwrVer, String caseNbr) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.retrieveThirdResolution(clientSftwrVer, caseNbr);
    }

    public AckReceiptOfResolutionResp ackReceiptOfResolution(String clientSftwrVer, String caseType, String caseNbr) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.ackReceiptOfResolution(clientSftwrVer, caseType, caseNbr);
    }

    public CloseCaseResp closeCase(String clientSftwrVer, String caseNbr) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.closeCase(clientSftwrVer, caseNbr);
    }

    public GtCseDetailsResp getCaseDetails(String clientSftwrVer, String caseNbr) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.getCaseDetails(clientSftwrVer, caseNbr);
    }

    /**
     * The password string is forwarded as given; this proxy does not keep or inspect it.
     */
    public SetUserPasswordResp setUserPassword(String newPassword) throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.setUserPassword(newPassword);
    }

    public BenefitsListResp getAgencyBenefitsList() throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.getAgencyBenefitsList();
    }

    public DocumentTypeLstResp getAgencyDocumentTypeList() throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.getAgencyDocumentTypeList();
    }

    /**
     * Goes through the same lazy initialization, so it also builds the stub when it is the first
     * call made.
     */
    public CpsVerifyConnectionResp cpsVerifyConnection() throws RemoteException {
        if (agencyWebServiceV31Soap == null)
            _initAgencyWebServiceV31SoapProxy();
        return agencyWebServiceV31Soap.cpsVerifyConnection();
    }


}
