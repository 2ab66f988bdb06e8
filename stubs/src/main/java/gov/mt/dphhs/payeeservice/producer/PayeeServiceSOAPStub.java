package gov.mt.dphhs.payeeservice.producer;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;

/**
 * Stands in for the SOAP stub of the vendor payee service's Axis client (SFSL payee service, not
 * in the project): calls getPayeeInfo over SOAP at the endpoint the caller passes (its setting
 * SFSL_PAYEE_ENDPOINT), with the credentials set on the stub.
 */
public class PayeeServiceSOAPStub extends org.apache.axis.client.Stub {

    private static final String NAMESPACE = "http://producer.payeeservice.dphhs.mt.gov";

    public PayeeServiceSOAPStub(URL endpointURL, javax.xml.rpc.Service service) {
        super.cachedEndpoint = endpointURL;
        super.service = (service == null ? new PayeeServiceLocator() : service);
    }

    /**
     * Only the endpoint, user name and password set on the stub reach the call in this stub. A
     * timeout, session setting or properties set through Axis's Stub methods are not applied,
     * unlike a WSDL2Java-generated Axis stub, whose createCall copies them onto each call.
     */
    public PayeeInfoResponse getPayeeInfo(PayeeInfoRequest request) throws RemoteException {
        try {
            Call call = (Call) service.createCall();
            call.setTargetEndpointAddress(cachedEndpoint);
            call.setUsername(cachedUsername);
            call.setPassword(cachedPassword);
            QName requestType = new QName(NAMESPACE, "PayeeInfoRequest");
            QName responseType = new QName(NAMESPACE, "PayeeInfoResponse");
            QName payeeType = new QName(NAMESPACE, "PayeeInfoResponseObj");
            QName payeeListType = new QName(NAMESPACE, "ArrayOfPayeeInfoResponseObj");
            QName actionType = new QName(NAMESPACE, "ActionType");
            call.registerTypeMapping(PayeeInfoRequest.class, requestType, BeanSerializerFactory.class, BeanDeserializerFactory.class);
            call.registerTypeMapping(PayeeInfoResponse.class, responseType, BeanSerializerFactory.class, BeanDeserializerFactory.class);
            call.registerTypeMapping(PayeeInfoResponseObj.class, payeeType, BeanSerializerFactory.class, BeanDeserializerFactory.class);
            call.registerTypeMapping(PayeeInfoResponseObj[].class, payeeListType, ArraySerializerFactory.class, ArrayDeserializerFactory.class);
            call.registerTypeMapping(ActionType.class, actionType, EnumSerializerFactory.class, EnumDeserializerFactory.class);
            call.setOperationName(new QName(NAMESPACE, "getPayeeInfo"));
            call.addParameter("request", requestType, ParameterMode.IN);
            call.setReturnType(responseType, PayeeInfoResponse.class);
            return (PayeeInfoResponse) call.invoke(new Object[] { request });
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("Payee service call failed", e);
        }
    }
}
