package gov.lanvotro.nextgen.in.util;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;

import java.text.SimpleDateFormat;

import javax.ws.rs.core.MultivaluedMap;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.core.util.MultivaluedMapImpl;

/**
 * Looks individuals up in the master client index (MCI) through the integration (Mule) service:
 * property "mule.url" of group "in", path "InvkProcess", function "mci".
 */
public class MciClientProcessor {

	private static final Logger LOGGER = LoggerFactory.getLogger(MciClientProcessor.class);

	/**
	 * Searches the MCI crosswalk for the individual as known to the given source system and
	 * returns the individual's DPI (school lunch) id.
	 *
	 * @param indv         the individual: id, name, SSN, date of birth and gender are sent
	 * @param sourceSystem the source system the individual is registered under, e.g. "DHS-FS"
	 * @param userId       the job on whose behalf the search runs
	 * @return the DPI id the index answers with
	 */
	public String searchDataForDPI(DcIndvCargo indv, String sourceSystem, String userId) {
		JSONObject person = new JSONObject();
		person.put("sourceSystem", sourceSystem);
		person.put("sourceId", String.valueOf(indv.getIndvId()));
		person.put("targetSystem", "DPI");
		person.put("firstName", indv.getFirstName());
		person.put("lastName", indv.getLastName());
		person.put("ssn", String.valueOf(indv.getSsn()));
		if (indv.getDobDt() != null) {
			person.put("dateOfBirth", new SimpleDateFormat("yyyy-MM-dd").format(indv.getDobDt()));
		}
		person.put("gender", String.valueOf(indv.getGenderCd()));
		person.put("userId", userId);
		MultivaluedMap<String, String> queryParams = new MultivaluedMapImpl();
		queryParams.add("requestObj", person.toString());
		queryParams.add("functionName", "mci");
		WebResource wsClient = Client.create().resource(FwProperty.getInstance().getProperty("in", "mule.url"));
		String dpiId = wsClient.path("InvkProcess").post(String.class, queryParams);
		LOGGER.debug("MCI answered DPI id {} for individual {}", dpiId, indv.getIndvId());
		return dpiId;
	}
}
