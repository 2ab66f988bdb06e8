/*
 * Calls the birth registry operation getBirthVerificationInformation over SOAP with Apache Axis,
 * sending a BRInput and reading back a BRData. The constructor only records the endpoint URL and
 * service on the base stub. Each call then builds a fresh Axis Call aimed at the recorded
 * endpoint. It registers bean serializers for the three record types and an array serializer for
 * BROutput[], then declares the single input parameter and the return type before invoking. Any
 * failure reaches the caller as a RemoteException.
 */
package gov.lanvotro.nextgen.in.util;

import gov.lanvotro.nextgen.common.cargo.generated.BRData;
import gov.lanvotro.nextgen.common.cargo.generated.BRInput;
import gov.lanvotro.nextgen.common.cargo.generated.BROutput;
import gov.lanvotro.nextgen.common.cargo.generated.BridgesWS_PortType;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

import com.ibm.ws.webservices.engine.client.Stub;

/**
 * The JAX-RPC client stub of the birth registry web service (BridgesWS, port BridgesWSSoapHttpPort)
 * that BridgesWS_ServiceLocator creates by name: calls getBirthVerificationInformation over SOAP
 * (RPC/encoded, namespace http://brs.agency.example/) at the address the locator is handed.
 */
public class BridgesWSSoapHttpStub extends Stub implements BridgesWS_PortType
{
	private static final String NAMESPACE = "http://brs.agency.example/";

	public BridgesWSSoapHttpStub(URL endpointURL, javax.xml.rpc.Service service)
	{
		super.cachedEndpoint = endpointURL;
		super.service = service;
	}

	@Override
	public BRData getBirthVerificationInformation(BRInput input) throws RemoteException
	{
		try
		{
			// A new Axis service and Call are made per invocation, so the mappings and parameters
			// set below never carry over to the next call.
			Call call = (Call) new org.apache.axis.client.Service().createCall();
			call.setTargetEndpointAddress(cachedEndpoint);
			QName inputType = new QName(NAMESPACE, "BRInput");
			QName dataType = new QName(NAMESPACE, "BRData");
			QName outputType = new QName(NAMESPACE, "BROutput");
			QName outputsType = new QName(NAMESPACE, "ArrayOfBROutput");
			call.registerTypeMapping(BRInput.class, inputType, BeanSerializerFactory.class, BeanDeserializerFactory.class);
			call.registerTypeMapping(BRData.class, dataType, BeanSerializerFactory.class, BeanDeserializerFactory.class);
			call.registerTypeMapping(BROutput.class, outputType, BeanSerializerFactory.class, BeanDeserializerFactory.class);
			// The array mapping lets an ArrayOfBROutput in the reply be turned into a BROutput[].
			call.registerTypeMapping(BROutput[].class, outputsType, ArraySerializerFactory.class, ArrayDeserializerFactory.class);
			call.setOperationName(new QName(NAMESPACE, "getBirthVerificationInformation"));
			call.addParameter("input", inputType, ParameterMode.IN);
			call.setReturnType(dataType, BRData.class);
			return (BRData) call.invoke(new Object[] { input });
		}
		catch (RemoteException e)
		{
			// RemoteException, including Axis faults, passes through unchanged; only other
			// exceptions are wrapped below.
			throw e;
		}
		catch (Exception e)
		{
			throw new RemoteException("Birth registry call failed", e);
		}
	}
}
