package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.util.Map;

/**
 * Saves a service plan during end-of-LUW processing, together with its comments, case data change
 * and, on insert, profile factors.
 */
public class DcServicePlanApprovalBO extends DcServicePlanBO implements
		Serializable {
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	/**
	 * This function is used to process update/insert of Service Plan.
	 * 
	 * @param request
	 *            Contains request parameters
	 * @param servCargo
	 *            The service plan record to save
	 * @param userInfo
	 *            The current user
	 * @param action
	 *            "update" or "insert"
	 * @throws Exception
	 */
	public void processEndLuwServPlan(Map request,
			DcServicePlanCargo servCargo, User userInfo, String action)
			throws GenericValidationException, Exception {
		DcCommonBO commonBo = new DcCommonBO();
		DcServicePlanCargo oldCargo = new DcServicePlanCargo();
		DcServicePlanCollection coll = new DcServicePlanCollection();
		try {
			// CASE_NUMBER must be a Long, because unboxing a missing value throws
			// NullPointerException. The comments value must be non-null.
			long caseNum = (Long) request.get("CASE_NUMBER");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			String user = userInfo.getUserId();

			boolean servUpdated = false;
			boolean caseDataUpdated = false;
			Debug.println("Start updating the service plan data " + action);

			DcServicePlanCollection servicePlanCollection = new DcServicePlanCollection();
			DcServicePlanCargo[] cargos = new DcServicePlanCargo[1];
			cargos[0] = servCargo;

			if (action.equals("update")) {
				// On update, changes are found through compareRecords and dataChanged.
				// LUW_DATA_CHANGED_SW is set to "Y" whether or not anything differs.
				caseDataUpdated = commonBo.compareRecords(servCargo, oldCargo,
						coll, true);
				servUpdated = caseDataUpdated || servCargo.dataChanged(oldCargo);
				request.put("LUW_DATA_CHANGED_SW", "Y");

			} else {
				// Any action other than "update" treats the whole record as changed.
				servUpdated = true;
				caseDataUpdated = true;
			}

			// update the service plan record if there is any difference
			Debug.println("updated switch ............" + servUpdated);

			servicePlanCollection.setCargo(servCargo);
			Debug.println("Parent record to be updated  ............" + servCargo);

			if (servUpdated) {
                               // The SAS edit rules are applied only on update and only when a
                               // begin date is set. Otherwise the collection is updated directly.
                               if (action.equals("update") && servCargo.getServicePlanBeginDt() != null ){
				  DcSasEditRulesCommonBo sasBo = new DcSasEditRulesCommonBo();
				  sasBo.applySasRulesAndUpdate(servicePlanCollection);
			        }else
				   servicePlanCollection.update(servicePlanCollection);
			}

			Debug.println("insert comments ");
			// insert the comments into the comments table irrespective of the
			// service plan update status.
			if (!comments.equals("")) {
				// Comments are saved even when the plan itself did not change.
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,
						servCargo.getIndvId(), 0L);
			}

			if (servUpdated) {
				Debug.println("case data change ");
				// update the case data change if there is any difference in the
				// record
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", servCargo);
				commonBo.updateCaseDataChange(request,
						servCargo.getEffBeginDt(), servCargo.getEffEndDt(),
						null, user);
			}
			// Profile factors are refreshed only for an insert.
			if(servUpdated && action.equals("insert")) {
			    //	update profile factors
			    DcProfileUpdateBO.updateProfileForAdd(servCargo.getIndvId(), caseNum, parentPageId);	    
			}

		} catch (gov.lanvotro.nextgen.framework.exception.GenericValidationException e) {
			// Validation errors pass through without logging. Every other exception is logged and
			// then rethrown.
			throw e;
		} catch (Exception e) {
			Debug.println("Exception in updation - processEndLuwServPlan ");
			Debug
					.println(e,
							"***** Exception occurred in while updating the record *****");
			
			logger.log(this,4,"Exception while executing processEndLuwServPlan() method : ",e);
			
			throw e;
		}
	}
}
