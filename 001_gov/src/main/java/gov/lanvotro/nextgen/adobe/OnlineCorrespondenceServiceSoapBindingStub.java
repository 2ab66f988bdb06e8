/*
 * Axis SOAP client for invokeCorrespondence. Each invocation builds a fresh Call, copies any
 * credentials set on the stub, registers the BLOB bean mapping, declares one string input and two
 * outputs, and wraps the outputs, read back by name, in an OnlineCorrespondenceResult.
 */
package gov.lanvotro.nextgen.adobe;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * Axis client of the correspondence port: sends the correspondence XML to invokeCorrespondence
 * (with the user name and password set on the stub) and returns the PDF and its file name.
 */
public class OnlineCorrespondenceServiceSoapBindingStub extends Stub implements OnlineCorrespondence {

    private static final String NAMESPACE = "http://adobe.nextgen.lanvotro.gov";

    public OnlineCorrespondenceServiceSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        // With no service given, a default Axis Service supplies createCall.
        super.service = service == null ? new org.apache.axis.client.Service() : service;
        super.cachedEndpoint = endpointURL;
    }

    @Override
    public OnlineCorrespondenceResult invokeCorrespondence(String pcaseIdentifier) throws RemoteException {
        // Without an endpoint no call is attempted.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        try {
            Call call = (Call) super.service.createCall();
            // Credentials are copied only when set on the stub, so an unset user name or password
            // adds nothing to the call.
            if (super.cachedUsername != null) {
                call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                call.setPassword(super.cachedPassword);
            }
            call.setTargetEndpointAddress(super.cachedEndpoint);
            call.setOperationName(new QName(NAMESPACE, "invokeCorrespondence"));
            call.addParameter(new QName(NAMESPACE, "inXML"), Constants.XSD_STRING, ParameterMode.IN);
            QName blobQName = new QName(NAMESPACE, "BLOB");
            // Lets Axis deserialize the BLOB type of the outPDF output into a Blob bean; it is
            // registered on every invocation because each Call is new.
            call.registerTypeMapping(Blob.class, blobQName, new BeanSerializerFactory(Blob.class, blobQName),
                    new BeanDeserializerFactory(Blob.class, blobQName));
            call.addParameter(new QName(NAMESPACE, "outPDF"), blobQName, ParameterMode.OUT);
            call.addParameter(new QName(NAMESPACE, "fileName"), Constants.XSD_STRING, ParameterMode.OUT);
            call.setReturnType(Constants.XSD_ANYTYPE);
            // The single argument fills the inXML string parameter; the results come from
            // getOutputParams, not from the return value.
            call.invoke(new Object[] {pcaseIdentifier});
            java.util.Map<?, ?> outputs = call.getOutputParams();
            OnlineCorrespondenceResult result = new OnlineCorrespondenceResult();
            // A missing output yields a JAXBElement with a null value; an output of another type
            // fails the cast and becomes an AxisFault below.
            result.setOutPDF(new JAXBElement<Blob>(new QName(NAMESPACE, "outPDF"), Blob.class,
                    (Blob) outputs.get(new QName(NAMESPACE, "outPDF"))));
            result.setFileName(new JAXBElement<String>(new QName(NAMESPACE, "fileName"), String.class,
                    (String) outputs.get(new QName(NAMESPACE, "fileName"))));
            return result;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw AxisFault.makeFault(e);
        }
    }
}
