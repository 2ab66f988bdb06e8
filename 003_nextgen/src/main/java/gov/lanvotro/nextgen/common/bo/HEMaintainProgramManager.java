package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.HeAppealAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeAppealProgramCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.Map;

/**
 * The Class HEMaintainProgramManager.
 */
public class HEMaintainProgramManager extends HEAppealManagerBase {

	/**
	 * Process request.
	 *
	 * @param col the col
	 * @param request the request
	 * @param user the user
	 * @param appealId the appeal id
	 * @return the string
	 * @throws ApplicationException
	 *             the application exception
	 */
	public String processRequest(HeAppealProgramCollection col, Map request,String user, Long appealId) throws Exception {
		// Both catch blocks rethrow the same object, so any exception from processRequest1 reaches
		// the caller unchanged.
		try {
			return processRequest1(col, request, user, appealId);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	/**
	 * Process request1.
	 *
	 * @param col the col
	 * @param request the request
	 * @param user the user
	 * @param appealId the appeal id
	 * @return the string
	 * @throws ApplicationException
	 *             the application exception
	 */
	public String processRequest1(HeAppealProgramCollection col, Map request,String user, Long appealId) throws Exception {
		String errorCode = "";
		HEProcessAppealProgramManager appealMgr = new HEProcessAppealProgramManager();
		String action = (String) request.get("action");
		String act = (String) request.get("ACTION");
		if (action == null) {
			action = "";
		}
		if (act == null) {
			act = "";
		}
		HeAppealProgramCargo cargos[] = new HeAppealProgramCargo[1];
		try {

			cargos[0] = appealMgr.findProgram(appealId);
			// After saving, the flow moves to HENOM and passes the notify addresses for the appeal
			// group under "Results_coll". Any other action only shows HEMPR with the loaded
			// program.
			if (action.equals("Update") && !act.equals("PROCESS")) {
				request.put("REQUESTED_PAGE_ID", "HENOM");
				update(user, cargos[0], col);
				HEProcessNotifyAddressManager rep = new HEProcessNotifyAddressManager();
				HeAppealAddressCollection notifyCol = rep
						.findNotifyAddress(cargos[0].getAppealGroupId());
				request.put("Results_coll", notifyCol);
			} else
			{
				request.put("Results_item", cargos[0]);
				request.put("REQUESTED_PAGE_ID", "HEMPR");
			}
		} catch (Exception e) {
			// Every failure, including one from update or from the address lookup, maps to the
			// single code "137".
			errorCode = "137";
		}

		if (cargos.length == 0) {
			errorCode = "103";
		}

		if (!errorCode.equals("")) {
			throwException(errorCode);
		}
		return errorCode;
	}

	/**
	 * Update.
	 *
	 * @param user the user
	 * @param cargo the cargo
	 * @param col the col
	 * @throws FrameworkException
	 *             the framework exception
	 */
	public void update(String user, HeAppealProgramCargo cargo, HeAppealProgramCollection col) throws Exception {
		// Copies only the benefit, delay and document fields. The decision and disposition codes
		// keep their stored values, except for the override below.
		cargo.setUpdateUserId(user);
		cargo.setBenefitAuthDt(col.getCargo().getBenefitAuthDt());
		cargo.setDelayBeginDt(col.getCargo().getDelayBeginDt());
		cargo.setDelayEndDt(col.getCargo().getDelayEndDt());
		cargo.setGenerate1020Dt(col.getCargo().getGenerate1020Dt());
		cargo.setHeoff4807SentDt(col.getCargo().getHeoff4807SentDt());
		cargo.setSuper4807RecvdDt(col.getCargo().getSuper4807RecvdDt());
		cargo.setDelayReasonCd(col.getCargo().getDelayReasonCd());
		cargo.setBenefitAuthMethodCd(col.getCargo().getBenefitAuthMethodCd());
		cargo.setDocsMailedDt(col.getCargo().getDocsMailedDt());
		cargo.setDispositionDt(col.getCargo().getDispositionDt());
		cargo.setInfoBroughtDt(col.getCargo().getInfoBroughtDt());
     // A non-null info-brought date forces decision code 'F', replacing the stored one. 'F' falls
     // in the N/B/F/I group used by the alert lookups in HEMaintainAppealManager.
     if(col.getCargo().getInfoBroughtDt() !=null){
       cargo.setDecisionNatureCd('F');
     }

		col.setCargo(cargo);
		col.update(col);


	}

}
