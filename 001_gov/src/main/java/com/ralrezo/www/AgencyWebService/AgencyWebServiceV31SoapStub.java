/*
 * Sends each operation of the verification service as a SOAP call through Apache Axis and returns
 * the reply as that operation's bean. Every public method packs its arguments into two parallel
 * arrays, parameter names and values. It hands them, with the operation name and the reply class,
 * to invoke and casts the result back. invoke builds a fresh Call from the settings the Axis Stub
 * base class caches, and derives the SOAPAction, the operation name and the reply type name from
 * one namespace constant. An endpoint must be given to the constructor, or every method fails.
 */
package com.ralrezo.www.AgencyWebService;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * Axis client of the verification service port: each operation is sent as a document/literal
 * call to the port address and its reply is read into the operation's reply bean.
 */
public class AgencyWebServiceV31SoapStub extends Stub implements AgencyWebServiceV31Soap {

    /**
     * Namespace of the operation element, of every parameter element and of each reply type, and
     * the prefix of the SOAPAction; for CloseCase the action is this string followed by CloseCase.
     */
    private static final String NAMESPACE = "https://www.vis-dhs.com/AgencyWebService/";

    /**
     * The endpoint is stored but not checked here; a null URL only shows up later, when invoke
     * throws NoEndPointException. A null service is replaced by a new Axis client Service, so
     * createCall always has a service to work on.
     */
    public AgencyWebServiceV31SoapStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Shared body of every operation: names[i] labels values[i], so both arrays must keep the same
     * order and length when a parameter is added or moved. Returns whatever Axis deserialized,
     * which the caller casts to replyType.
     */
    private Object invoke(String operation, Class<?> replyType, String[] names, Object[] values) throws RemoteException {
        // Checked before any Call is built, so a missing endpoint fails at once, before any
        // request is sent.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        try {
            // A new Call for each invocation keeps one operation's parameter list, return type and
            // type mapping from carrying over to the next.
            Call call = (Call) super.service.createCall();
            // The session flag is copied only when it was set on the stub, so an untouched stub
            // leaves the Call's default in place; the null checks below apply the same rule to
            // each cached setting.
            if (super.maintainSessionSet) {
                call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                call.setPassword(super.cachedPassword);
            }
            if (super.cachedTimeout != null) {
                call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                call.setPortName(super.cachedPortName);
            }
            // Every cached property is copied. Keys are cast to String, and a non-String key would
            // raise ClassCastException, which the generic catch turns into an AxisFault.
            for (Object key : super.cachedProperties.keySet()) {
                call.setProperty((String) key, super.cachedProperties.get(key));
            }
            call.setTargetEndpointAddress(super.cachedEndpoint);
            // No SOAP encoding style together with literal use sends the body as plain schema XML.
            call.setEncodingStyle(null);
            // Wrapped style puts the parameters inside one element named after the operation.
            call.setOperationStyle(org.apache.axis.constants.Style.WRAPPED);
            call.setOperationUse(org.apache.axis.constants.Use.LITERAL);
            call.setUseSOAPAction(true);
            call.setSOAPActionURI(NAMESPACE + operation);
            call.setOperationName(new QName(NAMESPACE, operation));
            // The reply type name comes from the Java class, not the operation: CloseCaseResp maps
            // to the name CloseCaseResp in NAMESPACE, so renaming a reply class changes the XML
            // type it expects.
            QName replyQName = new QName(NAMESPACE, replyType.getSimpleName());
            // Bean serializer and deserializer factories let Axis create the reply class through
            // its no-argument constructor and fill it from the reply XML.
            call.registerTypeMapping(replyType, replyQName, new BeanSerializerFactory(replyType, replyQName), new BeanDeserializerFactory(replyType, replyQName));
            for (int i = 0; i < names.length; i++) {
                // Each parameter is declared as xsd:anyType and input-only, so no XML type is
                // fixed for any single parameter; empty arrays declare none.
                call.addParameter(new QName(NAMESPACE, names[i]), org.apache.axis.Constants.XSD_ANYTYPE, javax.xml.rpc.ParameterMode.IN);
            }
            // The return type ties the reply element to replyType, which is what makes the
            // caller's cast match.
            call.setReturnType(replyQName, replyType);
            setRequestHeaders(call);
            setAttachments(call);
            return call.invoke(values);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw AxisFault.makeFault(e);
        }
    }

    /**
     * benefitCodes goes over as an int array object; the four names here must match the four
     * values in order.
     */
    public Agency1InitVerByAlienNbrResp agency1InitVerByAlienNbr(String clientSftwrVer, String alienNumber, String userField, int[] benefitCodes) throws RemoteException {
        return (Agency1InitVerByAlienNbrResp) invoke("Agency1InitVerByAlienNbr", Agency1InitVerByAlienNbrResp.class, new String[] {"clientSftwrVer", "alienNumber", "userField", "benefitCodes"}, new Object[] {clientSftwrVer, alienNumber, userField, benefitCodes});
    }

    /**
     * Unlike agency3InitVerif, the expiry and birth dates here are Calendar objects, not strings.
     */
    public Agency2InitAndAdditVerifResp agency2InitAndAdditVerif(String clientSftwrVer, String alienNumber, String i94Number, String userField, int[] benefitCodes, String docType, String docOtherDesc, Calendar docExpDate, String docLastName, String docFirstName, String docMiddleName, Calendar docBirthDate, String aka, String docComment) throws RemoteException {
        return (Agency2InitAndAdditVerifResp) invoke("Agency2InitAndAdditVerif", Agency2InitAndAdditVerifResp.class, new String[] {"clientSftwrVer", "alienNumber", "i94Number", "userField", "benefitCodes", "docType", "docOtherDesc", "docExpDate", "docLastName", "docFirstName", "docMiddleName", "docBirthDate", "aka", "docComment"}, new Object[] {clientSftwrVer, alienNumber, i94Number, userField, benefitCodes, docType, docOtherDesc, docExpDate, docLastName, docFirstName, docMiddleName, docBirthDate, aka, docComment});
    }

    /**
     * documentId is an int and is autoboxed to Integer in the value array; docBirthDate and
     * docExpDate are plain strings here.
     */
    public Agency3InitVerResp agency3InitVerif(String clientSftwrVer, String alienNumber, String i94Number, String sevisId, String passportNumber, String visaNumber, String receiptNumber, String naturalizationNumber, String citizenshipNumber, String userField, int[] benefitCodes, String docLastName, String docFirstName, String docMiddleName, String docBirthDate, int documentId, String docOtherDesc, String docExpDate) throws RemoteException {
        return (Agency3InitVerResp) invoke("Agency3InitVerif", Agency3InitVerResp.class, new String[] {"clientSftwrVer", "alienNumber", "i94Number", "sevisId", "passportNumber", "visaNumber", "receiptNumber", "naturalizationNumber", "citizenshipNumber", "userField", "benefitCodes", "docLastName", "docFirstName", "docMiddleName", "docBirthDate", "documentId", "docOtherDesc", "docExpDate"}, new Object[] {clientSftwrVer, alienNumber, i94Number, sevisId, passportNumber, visaNumber, receiptNumber, naturalizationNumber, citizenshipNumber, userField, benefitCodes, docLastName, docFirstName, docMiddleName, docBirthDate, documentId, docOtherDesc, docExpDate});
    }

    public ReVerifyAgency3InitVerResp reVerifyAgency3InitVerif(String clientSftwrVer, String caseNumber, String alienNumber, String i94Number, String sevisId, String passportNumber, String visaNumber, String receiptNumber, String naturalizationNumber, String citizenshipNumber, String docLastName, String docFirstName, String docMiddleName, String docBirthDate) throws RemoteException {
        return (ReVerifyAgency3InitVerResp) invoke("ReVerifyAgency3InitVerif", ReVerifyAgency3InitVerResp.class, new String[] {"clientSftwrVer", "caseNumber", "alienNumber", "i94Number", "sevisId", "passportNumber", "visaNumber", "receiptNumber", "naturalizationNumber", "citizenshipNumber", "docLastName", "docFirstName", "docMiddleName", "docBirthDate"}, new Object[] {clientSftwrVer, caseNumber, alienNumber, i94Number, sevisId, passportNumber, visaNumber, receiptNumber, naturalizationNumber, citizenshipNumber, docLastName, docFirstName, docMiddleName, docBirthDate});
    }

    public SubmitAgency3DhsResubResp submitAgency3DhsResub(String clientSftwrVer, String caseNbr, String sevisId) throws RemoteException {
        return (SubmitAgency3DhsResubResp) invoke("SubmitAgency3DhsResub", SubmitAgency3DhsResubResp.class, new String[] {"clientSftwrVer", "caseNbr", "sevisId"}, new Object[] {clientSftwrVer, caseNbr, sevisId});
    }

    /**
     * Shares the reply class AdditVerifResp with agency2SubmitAdditVerif, so both expect the same
     * reply type name.
     */
    public AdditVerifResp agency1SubmitAdditVerif(String clientSftwrVer, String caseNbr, int documentId, String docOtherDesc, Calendar docExpDate, String docLastName, String docFirstName, String docMiddleName, Calendar docBirthDate, String i94Number, String aka, String docComment, String requestSponsorDataInd, String requestEmpAuthDataInd) throws RemoteException {
        return (AdditVerifResp) invoke("Agency1SubmitAdditVerif", AdditVerifResp.class, new String[] {"clientSftwrVer", "caseNbr", "documentId", "docOtherDesc", "docExpDate", "docLastName", "docFirstName", "docMiddleName", "docBirthDate", "i94Number", "aka", "docComment", "requestSponsorDataInd", "requestEmpAuthDataInd"}, new Object[] {clientSftwrVer, caseNbr, documentId, docOtherDesc, docExpDate, docLastName, docFirstName, docMiddleName, docBirthDate, i94Number, aka, docComment, requestSponsorDataInd, requestEmpAuthDataInd});
    }

    /**
     * Returns AdditVeriResp, a different class from AdditVerifResp, so this reply is read under
     * the type name AdditVeriResp.
     */
    public AdditVeriResp agency3SubmitAdditVerif(String clientSftwrVer, String caseNbr, String aka, String i94Number, String comments, String requestSponsorDataInd, String requestEmpAuthDataInd) throws RemoteException {
        return (AdditVeriResp) invoke("Agency3SubmitAdditVerif", AdditVeriResp.class, new String[] {"clientSftwrVer", "caseNbr", "aka", "i94Number", "comments", "requestSponsorDataInd", "requestEmpAuthDataInd"}, new Object[] {clientSftwrVer, caseNbr, aka, i94Number, comments, requestSponsorDataInd, requestEmpAuthDataInd});
    }

    public AdditVerifResp agency2SubmitAdditVerif(String clientSftwrVer, String caseNbr, String docComment) throws RemoteException {
        return (AdditVerifResp) invoke("Agency2SubmitAdditVerif", AdditVerifResp.class, new String[] {"clientSftwrVer", "caseNbr", "docComment"}, new Object[] {clientSftwrVer, caseNbr, docComment});
    }

    public SubmitThirdVerifResp submitThirdVerif(String clientSftwrVer, String caseNbr) throws RemoteException {
        return (SubmitThirdVerifResp) invoke("SubmitThirdVerif", SubmitThirdVerifResp.class, new String[] {"clientSftwrVer", "caseNbr"}, new Object[] {clientSftwrVer, caseNbr});
    }

    public GetNextResolvedCaseResp getNextResolvedCase(String clientSftwrVer, String searchType, String autoAcknowledgeFlag) throws RemoteException {
        return (GetNextResolvedCaseResp) invoke("GetNextResolvedCase", GetNextResolvedCaseResp.class, new String[] {"clientSftwrVer", "searchType", "autoAcknowledgeFlag"}, new Object[] {clientSftwrVer, searchType, autoAcknowledgeFlag});
    }

    public RetrieveAdditResolutionResp retrieveAdditResolution(String clientSftwrVer, String caseNbr) throws RemoteException {
        return (RetrieveAdditResolutionResp) invoke("RetrieveAdditResolution", RetrieveAdditResolutionResp.class, new String[] {"clientSftwrVer", "caseNbr"}, new Object[] {clientSftwrVer, caseNbr});
    }

    public RetrieveThirdResolutionResp retrieveThirdResolution(String clientSftwrVer, String caseNbr) throws RemoteException {
        return (RetrieveThirdResolutionResp) invoke("RetrieveThirdResolution", RetrieveThirdResolutionResp.class, new String[] {"clientSftwrVer", "caseNbr"}, new Object[] {clientSftwrVer, caseNbr});
    }

    public AckReceiptOfResolutionResp ackReceiptOfResolution(String clientSftwrVer, String caseType, String caseNbr) throws RemoteException {
        return (AckReceiptOfResolutionResp) invoke("AckReceiptOfResolution", AckReceiptOfResolutionResp.class, new String[] {"clientSftwrVer", "caseType", "caseNbr"}, new Object[] {clientSftwrVer, caseType, caseNbr});
    }

    public CloseCaseResp closeCase(String clientSftwrVer, String caseNbr) throws RemoteException {
        return (CloseCaseResp) invoke("CloseCase", CloseCaseResp.class, new String[] {"clientSftwrVer", "caseNbr"}, new Object[] {clientSftwrVer, caseNbr});
    }

    /**
     * The operation is named GetCaseDetails, but the reply type name comes from GtCseDetailsResp,
     * the class passed here.
     */
    public GtCseDetailsResp getCaseDetails(String clientSftwrVer, String caseNbr) throws RemoteException {
        return (GtCseDetailsResp) invoke("GetCaseDetails", GtCseDetailsResp.class, new String[] {"clientSftwrVer", "caseNbr"}, new Object[] {clientSftwrVer, caseNbr});
    }

    /**
     * The new password is sent as an ordinary parameter; the cached username and password, when
     * set, still go on the Call as credentials.
     */
    public SetUserPasswordResp setUserPassword(String newPassword) throws RemoteException {
        return (SetUserPasswordResp) invoke("SetUserPassword", SetUserPasswordResp.class, new String[] {"newPassword"}, new Object[] {newPassword});
    }

    /**
     * Empty name and value arrays declare no parameters, so the wrapped request element has no
     * children.
     */
    public BenefitsListResp getAgencyBenefitsList() throws RemoteException {
        return (BenefitsListResp) invoke("GetAgencyBenefitsList", BenefitsListResp.class, new String[] {}, new Object[] {});
    }

    public DocumentTypeLstResp getAgencyDocumentTypeList() throws RemoteException {
        return (DocumentTypeLstResp) invoke("GetAgencyDocumentTypeList", DocumentTypeLstResp.class, new String[] {}, new Object[] {});
    }

    public CpsVerifyConnectionResp cpsVerifyConnection() throws RemoteException {
        return (CpsVerifyConnectionResp) invoke("CpsVerifyConnection", CpsVerifyConnectionResp.class, new String[] {}, new Object[] {});
    }
}
