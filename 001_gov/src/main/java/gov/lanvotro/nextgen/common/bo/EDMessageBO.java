/*
 * Builds a message from a header and data records and persists it through the framework's data
 * service. The header goes into the before collection and each record into the after collection,
 * and persist sends both. Persist uses the class of the last added record, so addRecord must be
 * called at least once before persist.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdbcVO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwMessageHeaderVO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IPrimaryKey;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EDMessageBO {
	private FwMessageHeaderVO headerVO = null;
	private Collection afterCollection = new ArrayList();
	private Collection beforeCollection = new ArrayList();
	EdbcVO messageVO = null;

	public EDMessageBO() {

	}
	public void setHeaderInfo(Map aHeader) {
		headerVO = new FwMessageHeaderVO(aHeader);
		beforeCollection.add(headerVO);
	}
	
	public void setDefaultHeader() {
		// Every local starts null, so each check always takes its default. The header is filled
		// with these fixed values plus a RESPONSE action and priority 9.
		String requestedApi = null;
		String queue = null;
		String queueManager = null;
		String messageId = null;
		String corrId = null;
		String sourceId = null;
		String sessionId = null;
		if (requestedApi == null)
			requestedApi = "RUN_MASS_UPDATE";
		if (queue == null)
			queue = "muTriggerQueue";
		if (queueManager == null)
			queueManager = "DHS.TIERS";
		if (messageId == null)
			messageId = "messageIdVal";
		if (corrId == null)
			corrId = "corrIdVal";
		if (sourceId == null) {
			sourceId = "sourceIdVal";
		}
		if (sessionId == null) {
			sessionId = "sessionIdVal";
		}

		Map headerData = new HashMap(8);
		headerData.put("serviceId", requestedApi);
		headerData.put("queue", queue);
		headerData.put("queueManager", queueManager);
		headerData.put("messageId", messageId);
		headerData.put("corrId", corrId);
		headerData.put("sourceId", sourceId);
		headerData.put("sessionId", sessionId);
		headerData.put("actionId", "RESPONSE");   
		headerData.put("priority", "9");
		setHeaderInfo(headerData);

	}

	public void addRecord(String aKey, Map attributes) throws Exception{
		// The key is written into the caller's map in place as well as passed to the record, and
		// messageVO keeps only the latest record.
		attributes.put("key", aKey);			   
		messageVO = new EdbcVO(aKey, attributes);
		afterCollection.add(messageVO);  
	}
	public void persist() {
		IData data = FwServiceFactory.getInstance().create(IData.class);
		data.persist(((Object)messageVO).getClass(), beforeCollection,  afterCollection);					
	}

	public Object getObject(IPrimaryKey iPk) {
		IData data = FwServiceFactory.getInstance().create(IData.class);
		// Looks the record up by primary key, always as an EdbcVO, whatever was added.
		return data.getObject(EdbcVO.class, iPk);					
	}


}
