package gov.lanvotro.nextgen.common.integration.util;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.util.WsRequestDetails;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Singleton whose job-to-web-service map is read from the database once and then cached.
 */
public class MAWsInvocationManager {
    /**
     * Maps each job id to its web service names in query order. It stays null until the first
     * lookup.
     */
    private static Map<String, List<String>> webServiceSequence = null;
    private static ILog logger = FwLogger4J.getInstance();
    
    private MAWsInvocationManager() {

    }
    /**
     * The JVM initialises this holder class once, on the first getInstance call.
     */
    private static class MAWsInvocationManagerHolder{
        private static MAWsInvocationManager manager = new MAWsInvocationManager();
    }
    public static MAWsInvocationManager getInstance(){
        return MAWsInvocationManagerHolder.manager;
    }
    
    public synchronized List<String> getWebserviceSequence(String jobId){
        List<String> wsNameSequence = null;
        // Loading happens only while the map is null, so later changes in the table are never
        // picked up.
        if(webServiceSequence == null){
            //load from DB.
            try {
                loadConfigData();
            } catch (CheckedApplicationException e) {
                logger.log("exception", 4, e);
            } catch (SQLException e) {
                logger.log("exception", 4, e);
            }
        }
        // Returns null for a job id with no rows.
        wsNameSequence = webServiceSequence == null ? null : webServiceSequence.get(jobId);

        return wsNameSequence;
    }

    private void loadConfigData() throws CheckedApplicationException, SQLException {
        // The map is assigned only after the query has run. A failed load therefore leaves it
        // null, and the next lookup tries again.
        Map<String, List<String>> loaded = new HashMap<String, List<String>>();
        Properties props = FwProperty.getInstance().getProperties("MAIntegrationQueries");
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), props.getProperty("WEB_SERVICE_SEQUENCE"));
        Collection<Map<String, Object>> queryResults = command.execute();

        if(queryResults != null){
            String jobId = null;
            String webServiceName = null;
            String prevJobId = null;
            List<String> loadWs = new ArrayList<String>();

            // Rows must arrive grouped by JOB_ID. Rows (A,w1),(A,w2),(B,w3) give A=[w1,w2] and
            // B=[w3]. If a job id reappears later, its earlier list is replaced.
            for(Map<String, Object> result : queryResults){
                jobId = (String)result.get("JOB_ID");
                webServiceName = (String)result.get("WS_NAME");

                //account for when there's a new jobId.
                if(prevJobId != null){
                    if(!jobId.equals(prevJobId)){
                        //new job id write previous to collection and init the array.
                        loaded.put(prevJobId, loadWs);
                        loadWs = new ArrayList<String>();
                    }
                }
                loadWs.add(webServiceName);
                prevJobId = jobId;
            }
            // Stores the last group. With no rows at all, a null key maps to an empty list.
            loaded.put(prevJobId, loadWs);
        }
        webServiceSequence = loaded;
    }

    /**
     * Prepares the request details for every web service mapped against the transaction type (job id),
     * without a benefit month and with the default user id.
     * @param jobId
     * @param caseNumber
     * @param indvId
     * @throws Exception
     */
    public void invokeWebService(String jobId, Long caseNumber, Long indvId) throws Exception{
    	// Passes no benefit month and no user id, so the default user id applies.
    	invokeWebService(jobId, caseNumber, indvId, null, null);
    }

    /**
     * Prepares the request details for every web service mapped against the transaction type (job id).
     * When no user id is given, the default user id is used.
     * @param jobId
     * @param caseNumber
     * @param indvId
     * @param benefitMonth
     * @param userId
     * @throws Exception
     *
     */
    public void invokeWebService(String jobId, Long caseNumber, Long indvId, Timestamp benefitMonth, String userId) throws Exception{

	WsRequestDetails wsReqDetails = new WsRequestDetails();
	// Only the values that are given are set on the request.
	if(indvId != null){
	    wsReqDetails.setIndivId(indvId);
	}
	if(caseNumber != null){
	    wsReqDetails.setCaseNumber(caseNumber);
	}
	if(benefitMonth != null){
	    wsReqDetails.setBenefitMonth(benefitMonth);
	}
	// An unknown job id gives null here, and then no web service is prepared.
	List<String> wsNameSequence = getWebserviceSequence(jobId);
	if(wsNameSequence == null){
	    return;
	}
	
	// The same request object is overwritten on each pass, so it ends up holding the last web
	// service in the sequence.
	for (String wsName : wsNameSequence) {
	    wsReqDetails.setWebServiceName(wsName);
	    wsReqDetails.setTransactionType(jobId);
	    if(userId == null){
		// The default user id is used when the caller gives none.
		wsReqDetails.setUserId("CS1300");
	    }else{
		wsReqDetails.setUserId(userId);
	    }
	}
    }
}
