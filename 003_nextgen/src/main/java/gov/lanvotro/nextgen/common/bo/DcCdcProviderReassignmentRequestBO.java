/*
 * Reads, deletes and adds provider reassignment requests, and builds a lookup of service type
 * codes for the providers those requests name. Each database step fills a
 * PmProviderReasgRequestCargo or PmProviderServicesCargo as a template, attaches it to the
 * matching collection, then calls select, delete or insert on that collection. preProcessSummary
 * fetches requests whose process indicator is 'N' and writes two entries into the request map: the
 * requests under "Results_coll" and the service type codes under "provServiceTypeCdList". The
 * request map must be set through the three-argument constructor or initialize before
 * preProcessSummary runs. preProcessSummary and deleteRecord null the request cargo, collection
 * and result fields on exit, so those fields hold no state between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderReasgRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderReasgRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderServicesCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcCdcProviderReassignmentRequestBO implements Serializable {

	/**
	 * Output map that preProcessSummary writes into; it stays null after the no-argument
	 * constructor until initialize sets it.
	 */
	Map request = null;
	Map session = null;
	Map context = null;
	PmProviderReasgRequestCollection providerReasgReqColl = null;
	PmProviderReasgRequestCargo providerReasgReqCargo = null;
	PmProviderReasgRequestCargo[] pmProviderReasgReqResults = null;
	PmProviderServicesCargo providerServicesCargo = null;
	PmProviderServicesCargo[] providerServicesCargoResults = null;
	PmProviderServicesCollection providerServicesColl = null;

	public DcCdcProviderReassignmentRequestBO() {
	}

	public DcCdcProviderReassignmentRequestBO(Map aRequest, Map aSession,
			Map aContext) {
		request = aRequest;
		session = aSession;
		context = aContext;
	}

	/**
	 * This method is used for processing CDC Provider Assignment
	 * 
	 * @throws Exception
	 */
	@SuppressWarnings( { "unchecked", "null" })
	public void preProcessSummary() throws Exception {
		// Holds the single argument passed to the condition-based provider services query.
		Object[] methodArgs = null;

		try {
			Debug.println("beginning of method preProcessSummary in CDC Provider Assignment BO");
			providerReasgReqCargo = new PmProviderReasgRequestCargo();
			providerReasgReqColl = new PmProviderReasgRequestCollection();
			// The cargo acts as a filter, so findByProcessIndicator returns only requests marked
			// 'N', the value addProviderReasignRequest gives each new request.
			providerReasgReqCargo.setProcessInd('N');
			providerReasgReqColl.setCargo(providerReasgReqCargo);
			Debug.println("before calling  findByProcessIndicator in preProcessSummary in CDC Provider Assignment BO");
			pmProviderReasgReqResults = (PmProviderReasgRequestCargo[]) providerReasgReqColl.select("findByProcessIndicator");
			// A null result counts as zero length, so nothing is put into the request map when no
			// pending requests exist.
			int cargoLen = pmProviderReasgReqResults == null ? 0 : pmProviderReasgReqResults.length;
			if (pmProviderReasgReqResults != null && cargoLen > 0) {
				providerReasgReqColl = new PmProviderReasgRequestCollection();
				providerReasgReqColl.setResults(pmProviderReasgReqResults);
				request.put("Results_coll", providerReasgReqColl);
				long provServSeqNum = 0;
				long provId = 0;
				// The condition starts empty so that the first pair is written without a leading
				// OR.
				String condition = "";
				// Each request adds two pairs: its previous provider and service, then its new
				// ones. For example, previous 10/1 and new 20/3 give " (PROVIDER_ID=10 AND
				// PROVIDER_SERVICE_SEQ_NUM=1)  OR (PROVIDER_ID=20 AND PROVIDER_SERVICE_SEQ_NUM =3)
				// ". A pair shared by several requests appears once for each of them.
				for (int i = 0; i < cargoLen; i++) {
					provId = pmProviderReasgReqResults[i].getPrevProviderId();
					provServSeqNum = pmProviderReasgReqResults[i]
							.getPrevProviderServiceSeqNum();
					if ("".equals(condition)) {
						condition = " (PROVIDER_ID=" + provId
								+ " AND PROVIDER_SERVICE_SEQ_NUM=" + provServSeqNum
								+ ") ";
					} else {
						condition = condition + " OR (PROVIDER_ID=" + provId
								+ " AND PROVIDER_SERVICE_SEQ_NUM ="
								+ provServSeqNum + ") ";
					}
					provId = pmProviderReasgReqResults[i].getNewProviderId();
					provServSeqNum = pmProviderReasgReqResults[i]
							.getNewProviderServiceSeqNum();
					if ("".equals(condition)) {
						condition = " (PROVIDER_ID=" + provId
								+ " AND PROVIDER_SERVICE_SEQ_NUM=" + provServSeqNum
								+ ") ";
					} else {
						condition = condition + " OR (PROVIDER_ID=" + provId
								+ " AND PROVIDER_SERVICE_SEQ_NUM ="
								+ provServSeqNum + ") ";
					}
				}
				Debug.println("before calling  findByProviderIdServSeqNumConditon in preProcessSummary in CDC Provider Assignment BO");
				// At this point the condition is non-empty, because at least one request was
				// found.
				if (condition != null && !condition.isEmpty()) {
					ArrayList temp = new ArrayList();
					methodArgs = new Object[1];
					temp.add(condition);// Set the condition as the first element
					// The query receives the condition as the first element of a list, and that
					// list is the only entry in the argument array.
					methodArgs[0] = temp;
					providerServicesCargo = new PmProviderServicesCargo();
					providerServicesColl = new PmProviderServicesCollection();
					providerServicesCargoResults = (PmProviderServicesCargo[]) providerServicesColl.select("findByProviderIdServSeqNumConditon", methodArgs);
					cargoLen = providerServicesCargoResults == null ? 0 : providerServicesCargoResults.length;
					if (providerServicesCargoResults != null && cargoLen > 0) {
						// Keys join the provider id and service sequence number with a space, such
						// as "20 3", and map to the service type code as a string. When a key
						// repeats, the later row overwrites the earlier one.
						HashMap provServiceTypeCdList = new HashMap();
						for (int i = 0; i < cargoLen; i++) {
							provServiceTypeCdList
									.put(
											new Long(
													providerServicesCargoResults[i]
															.getProviderId())
													+ " "
													+ new Long(
															providerServicesCargoResults[i]
																	.getProviderServiceSeqNum()),
											""
													+ providerServicesCargoResults[i]
															.getServiceTypeCd());
						}
						// The map is put only when services were found, so callers may find this
						// key missing even though "Results_coll" is present.
						request.put("provServiceTypeCdList",
								provServiceTypeCdList);
					}
				}
			}
			Debug.println("End of method preProcessSummary in CDC Provider Assignment BO");
		} catch (Exception e) {
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****",	e);
			throw e;
		} finally {
			// These fields are cleared on both success and rethrown failure. The provider services
			// fields are not cleared here.
			pmProviderReasgReqResults = null;
			providerReasgReqCargo = null;
			providerReasgReqColl = null;
		}
	}

	/**
	 * This method is used for deleting the CDC Provider Assignment row
	 * 
	 * @throws Exception
	 */
	public void deleteRecord(long provReasgSeqNum) throws Exception {
		// Fetches the request by its sequence number and deletes the first row returned. No match
		// means nothing is deleted and no error is raised.
		Debug.println("Beginning of the method -deleteRecord");
		try {
			providerReasgReqCargo = new PmProviderReasgRequestCargo();
			providerReasgReqColl = new PmProviderReasgRequestCollection();
			providerReasgReqCargo.setProviderReasgReqSeqNum(provReasgSeqNum);
			providerReasgReqColl.setCargo(providerReasgReqCargo);
			Debug.println("before calling findByProvReasgSeqNum in the method -deleteRecord");
			pmProviderReasgReqResults = (PmProviderReasgRequestCargo[]) providerReasgReqColl.select("findByProvReasgSeqNum");
			// A fresh collection is used so that the delete carries only the fetched row as its
			// cargo.
			providerReasgReqColl = new PmProviderReasgRequestCollection();
			if (pmProviderReasgReqResults != null
					&& pmProviderReasgReqResults.length > 0) {
				providerReasgReqColl.setCargo(pmProviderReasgReqResults[0]);
				Debug.println("before deleting in the method -deleteRecord");
				providerReasgReqColl.delete(providerReasgReqColl);
			}
			Debug.println("End of the method -deleteRecord");
		} catch (Exception e) {
			Debug.println("Exception in the method -deleteRecord" + e);
			throw e;
		} finally {
			pmProviderReasgReqResults = null;
			providerReasgReqCargo = null;
			providerReasgReqColl = null;
			Debug.println("End of the method -deleteRecord");
		}
	}

	/**
	 * This method is used for adding CDC Provider Assignment request
	 * 
	 * @throws Exception
	 */
	public void addProviderReasignRequest(PmProviderReasgRequestCargo providerReasgReqCargo) throws Exception {
		// The caller's cargo is changed in place: its request date becomes the current timestamp
		// and its process indicator becomes 'N', so the next preProcessSummary picks it up as
		// pending. A null cargo skips the insert without error.
		try {
			Debug.println("Beginning of the method -addProviderReasignRequest");
			providerReasgReqColl = new PmProviderReasgRequestCollection();
			if (providerReasgReqCargo != null) {
				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				Timestamp currDate = date.getTimestamp();
				providerReasgReqCargo.setRequestDt(currDate);
				providerReasgReqCargo.setProcessInd('N');
				providerReasgReqColl.setCargo(providerReasgReqCargo);
				Debug.println("Before calling insert in the method -addProviderReasignRequest");
				providerReasgReqColl.insert();
			}
			Debug.println("End of the method -addProviderReasignRequest");
		} catch (Exception e) {
			Debug.println("***** Exception occurred in addProviderReasignRequest() from Business Object*****", e);
			throw e;
		}
		finally {
			providerReasgReqCargo = null;
			providerReasgReqColl = null;
		}
	}

	public void initialize(Boolean edit, Boolean delete, Map request)
			throws Exception {
		// Only the request map is stored here, for preProcessSummary to fill when the no-argument
		// constructor was used.
		this.request = request;
	}
	
	/**
	 * Clears the request collection, cargo and results. The maps and the provider services fields
	 * keep their values.
	 */
	public void cleanUp() {
		providerReasgReqColl = null;
		providerReasgReqCargo = null;
		pmProviderReasgReqResults = null;
	}
}
