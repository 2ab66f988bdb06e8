/*
 * Validates an address given as XML by calling a remote web service through JAX-RPC dynamic
 * invocation and returning the service's reply as a string. The WSDL URL, namespace, service, port
 * and operation names come from the supplied map, as do the host, port number, repository path,
 * dataflow and sub option passed in the call. Any failure is logged and leaves the result as an
 * empty string.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.Debug;

import java.net.URL;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceFactory;

public class AddressValidate {

	public AddressValidate() {

	}

	/**
	 * Returns the service's reply, or an empty string if any step throws, for example a malformed
	 * "URL" value.
	 */
	public String getValidatedAddress(String inputAddressXML, Map propMap) {

		String responseStr = new String();

		try {

			ServiceFactory serviceFactory = ServiceFactory.newInstance();

			String nameSpaceUri = (String) propMap.get("nameSpaceUri");
			
			URL flWsdlURL = new URL((String) propMap.get("URL"));

			String serviceName = (String) propMap.get("serviceName");
			String portName = (String) propMap.get("portName");
			String operationName = (String) propMap.get("operationName");

			Service flDataflowService = serviceFactory.createService(
					flWsdlURL, new QName(nameSpaceUri, serviceName));

			QName qPortName = new QName(nameSpaceUri, portName);

			QName qOpName = new QName(nameSpaceUri, operationName);

			Call call = flDataflowService
					.createCall(qPortName, qOpName);

			String requestData = new String(inputAddressXML);
			String hostname = new String((String) propMap.get("hostname"));
			Object objHost = new Object();
			objHost = hostname;

			// "portnum" must parse as a decimal integer; otherwise the NumberFormatException is
			// caught below and the empty string is returned.
			Integer portnum = Integer.valueOf((String) propMap.get("portnum"));
			Object objPort = new Object();
			objPort = portnum;

			String reposPath = new String((String) propMap.get("reposPath"));
			Object objRepos = new Object();
			objRepos = reposPath;

			String dataflow = new String((String) propMap.get("dataflow"));
			Object objDataflow = new Object();
			objDataflow = dataflow;

			String subOpt = new String((String) propMap.get("subOpt"));
			Object objSub = new Object();
			objSub = subOpt;

			// Boolean("FALSE") yields false, since only a case-insensitive "true" gives true; this
			// is sent as the sixth argument.
			Boolean shouldBlock = new Boolean("FALSE");
			Object objBlock = new Object();
			objBlock = shouldBlock;

			/**
			 * Build array of arguments for call to call operation. The
			 * service parameters must be in this order.
			 */
			Object objArr[] = { objHost, objPort, objRepos, objDataflow,
					objSub, objBlock, requestData };
			
			// The reply is cast to String; any other return type throws ClassCastException, which
			// the catch below handles.
			responseStr = (String) call.invoke(objArr);
			
		} catch (Exception ex) {
			Debug.println("Error while calling Postal Soft:: " + ex.getMessage());
		}

		return responseStr;

	}
}
