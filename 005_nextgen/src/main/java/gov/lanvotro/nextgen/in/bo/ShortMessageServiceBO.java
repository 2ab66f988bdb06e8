package gov.lanvotro.nextgen.in.bo;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.in.vo.SMSRequestVO;
import gov.lanvotro.nextgen.in.vo.ShortMessageServiceVO;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.ws.rs.core.MultivaluedMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.core.util.MultivaluedMapImpl;

/**
 * Sends text messages through the integration (Mule) service: property "mule.url" of group "in",
 * path "InvkProcess", function "sms", the messages as JSON in form field requestObj.
 */
public class ShortMessageServiceBO {

	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * Sends the messages on behalf of the user.
	 *
	 * @return true when the service accepted the messages, false when the call failed
	 */
	public boolean sendSMSMessages(String userId, List<SMSRequestVO> requests) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		JSONArray messages = new JSONArray();
		for (SMSRequestVO request : requests) {
			JSONArray recipients = new JSONArray();
			if (request.getRecipients() != null) {
				for (ShortMessageServiceVO.Recipient recipient : request.getRecipients()) {
					recipients.put(new JSONObject().put("phoneNumber", recipient.getPhoneNumber()));
				}
			}
			JSONObject message = new JSONObject().put("content", request.getContent()).put("recipients", recipients);
			if (request.getScheduledDate() != null) {
				message.put("scheduledDate", format.format(request.getScheduledDate()));
			}
			messages.put(message);
		}
		MultivaluedMap<String, String> queryParams = new MultivaluedMapImpl();
		queryParams.add("requestObj", new JSONObject().put("userId", userId).put("messages", messages).toString());
		queryParams.add("functionName", "sms");
		try {
			WebResource wsClient = Client.create().resource(FwProperty.getInstance().getProperty("in", "mule.url"));
			wsClient.path("InvkProcess").post(String.class, queryParams);
			return true;
		} catch (RuntimeException e) {
			logger.log(ShortMessageServiceBO.class.getName(), 7, "Sending SMS for user " + userId + " failed", e);
			return false;
		}
	}
}
