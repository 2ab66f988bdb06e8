package gov.lanvotro.nextgen.in.batch.util;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;

import javax.ws.rs.core.MultivaluedMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.core.util.MultivaluedMapImpl;

/**
 * Sends interface files to the integration (Mule) service, the same REST service and form the
 * other interfaces use: property "mule.url" of group "in", path "InvkProcess".
 */
public class INRestWSUtil {

	private static final Logger LOGGER = LoggerFactory.getLogger(INRestWSUtil.class);

	/**
	 * Posts the message with the function that handles it and the name of the file it is to be
	 * written to.
	 *
	 * @param message      the message, e.g. a TANF report section as XML
	 * @param functionName the service function, e.g. "tanfoc"
	 * @param fileName     the target file name
	 * @return the service's response
	 */
	public String executeSendMessage(String message, String functionName, String fileName) {
		WebResource wsClient = Client.create().resource(FwProperty.getInstance().getProperty("in", "mule.url"));
		MultivaluedMap<String, String> queryParams = new MultivaluedMapImpl();
		queryParams.add("requestObj", message);
		queryParams.add("functionName", functionName);
		queryParams.add("fileName", fileName);
		String response = wsClient.path("InvkProcess").post(String.class, queryParams);
		LOGGER.debug("Function {} for file {} answered {}", functionName, fileName, response);
		return response;
	}
}
