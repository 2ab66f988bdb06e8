package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.business.rules.di.override.DIOverrideBO;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideRsnCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.OverrideSummaryCustomCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3 {
	
	/**
	 * Runs in the caller's container transaction or starts one, so an exception thrown here rolls
	 * back the container-managed work.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map centralOfficeRejectOverride(Map aMap)
			throws EJBException, Exception {

		DIOverrideBO diOverrideBO = new DIOverrideBO();
		Map request = (Map) aMap.get("requestScope");
		// hashmap holding the ids of the case being overridden
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		// Throws NumberFormatException when the case number is missing or not numeric.
		long casenum = Long.parseLong((String) hm.get("caseNum"));

		String edgTraceIdInContext =
			(String) getSessionValue(request, "edgtraceidFromEdit");

		//		update the OvrdReason TAble
		String overrideReasonFromJsp = (String) request.get("overrideReason");

		if (overrideReasonFromJsp != null && overrideReasonFromJsp.length() > 0) {
			// stripping out the blanks before saving it to the database
			overrideReasonFromJsp = overrideReasonFromJsp.trim();

			EdEligOverrideRsnCollection rsnColl = new EdEligOverrideRsnCollection();
			EdEligOverrideRsnCargo rsnCargo = new EdEligOverrideRsnCargo();
			EdEligOverrideRsnPrimaryKey edOverrideReason =
				new EdEligOverrideRsnPrimaryKey();
			edOverrideReason.setCaseNum(casenum);
			// The trace id from the edit page must be numeric, or building the key throws.
			edOverrideReason.setEdgTraceId(new Long(edgTraceIdInContext));
			Object[] overRide = { edOverrideReason };
			EdEligOverrideRsnCargo[] edOverrideCargo =
				(EdEligOverrideRsnCargo[]) rsnColl.select(
					"findByPrimaryKey",
					overRide);

			if (edOverrideCargo != null && edOverrideCargo.length > 0) {
				// A stored reason row is recognised by a case number above zero; otherwise a new
				// row is written under this case and trace id.
				if (edOverrideCargo[0].getCaseNum() > 0) {
					// A reason that is only blanks was trimmed to empty above and leaves the
					// stored reason as it was.
					if (overrideReasonFromJsp != null
						&& overrideReasonFromJsp.trim().length() > 0) {
						edOverrideCargo[0].setOverrideRsn(
							overrideReasonFromJsp);
					}
					rsnColl.setCargo(edOverrideCargo[0]);
					rsnColl.update();
				} else {
					rsnCargo.setCaseNum(casenum);
					rsnCargo.setEdgTraceId(new Long(edgTraceIdInContext));
					rsnCargo.setOverrideRsn(overrideReasonFromJsp);
					rsnColl.setCargo(rsnCargo);
					rsnColl.insert();
				}
			}
		}

		String sUserId = (String) request.get("USERID");
		String parentPageId = (String) request.get("PARENT_PAGE_ID");
		Timestamp currDate = DateComparisons.getLocalesTimestamp();
		long empId = diOverrideBO.getCaseEmpId(casenum, currDate);

		//For central office override, 1127 alert will be thrown at the save
		long alertId = 1127;		
		
		EdEligibilityCargo[] edEligibilityEdgs =
			(EdEligibilityCargo[]) getSessionValue(request, "edCargoEdgsOverride");

		String additionalText = null;
		int lenghtTemp = edEligibilityEdgs.length;
		for (int j = 0; j < lenghtTemp; j++) {
			// Trace ids are compared as decimal strings, so the context value must be written the
			// way String.valueOf writes the long, e.g. "42" and not "042".
			if (edgTraceIdInContext.equals(
				String.valueOf(edEligibilityEdgs[j].getEdgTraceId()))) {
				// Stays null when no EDG matches the trace id; the alerts below are then raised
				// without extra text.
				additionalText =
					"EDG # "
						+ edEligibilityEdgs[j].getEdgNum()
						+ ", Benefit Month "
						+ DateComparisons.getStringMMYYYY(
							edEligibilityEdgs[j].getPaymentBegDt());
				
				// Each program code clears its own alert id for the case: FS 1128, TF/DS 1129,
				// MA/ME/MC 1130, CD 1125, SE 1136. Codes are matched ignoring case, and other
				// codes clear nothing.
				if (edEligibilityEdgs[j].getProgramCd() != null) {
					String progCd = edEligibilityEdgs[j].getProgramCd();

					if (progCd != null && progCd.equalsIgnoreCase("FS")) {
						HashMap delAlertHsh = new HashMap();
						delAlertHsh.put("ALERT_ID", new Long(1128));
						delAlertHsh.put("CASE_NUM", new Long(casenum));
						delAlertHsh.put("UPDATE_USER", sUserId);
						delAlertHsh.put("UPDATE_DATE", currDate);
						delAlertHsh.put("CALLING_PROG_ID", parentPageId);
						delAlertHsh.put("PROCESSED_DATE", currDate);
						AlIAlerts alertObject = AlAlertManager.getInstance();
						alertObject.deleteAlert(delAlertHsh);
					} else if (
						progCd != null
							&& (progCd.equalsIgnoreCase("TF")
								|| progCd.equalsIgnoreCase("DS"))) {
						HashMap delAlertHsh = new HashMap();
						delAlertHsh.put("ALERT_ID", new Long(1129));
						delAlertHsh.put("CASE_NUM", new Long(casenum));
						delAlertHsh.put("UPDATE_USER", sUserId);
						delAlertHsh.put("UPDATE_DATE", currDate);
						delAlertHsh.put("CALLING_PROG_ID", parentPageId);
						delAlertHsh.put("PROCESSED_DATE", currDate);
						AlIAlerts alertObject = AlAlertManager.getInstance();
						alertObject.deleteAlert(delAlertHsh);
					} else if (
						progCd != null
							&& (progCd.equalsIgnoreCase("MA")
								|| progCd.equalsIgnoreCase("ME")
								|| progCd.equalsIgnoreCase("MC"))) {
						HashMap delAlertHsh = new HashMap();
						delAlertHsh.put("ALERT_ID", new Long(1130));
						delAlertHsh.put("CASE_NUM", new Long(casenum));
						delAlertHsh.put("UPDATE_USER", sUserId);
						delAlertHsh.put("UPDATE_DATE", currDate);
						delAlertHsh.put("CALLING_PROG_ID", parentPageId);
						delAlertHsh.put("PROCESSED_DATE", currDate);
						AlIAlerts alertObject = AlAlertManager.getInstance();
						alertObject.deleteAlert(delAlertHsh);

					} else if (
						progCd != null && progCd.equalsIgnoreCase("CD")) {
						HashMap delAlertHsh = new HashMap();
						delAlertHsh.put("ALERT_ID", new Long(1125));
						delAlertHsh.put("CASE_NUM", new Long(casenum));
						delAlertHsh.put("UPDATE_USER", sUserId);
						delAlertHsh.put("UPDATE_DATE", currDate);
						delAlertHsh.put("CALLING_PROG_ID", parentPageId);
						delAlertHsh.put("PROCESSED_DATE", currDate);
						AlIAlerts alertObject = AlAlertManager.getInstance();
						alertObject.deleteAlert(delAlertHsh);
					} else if (
						progCd != null && progCd.equalsIgnoreCase("SE")) {
						HashMap delAlertHsh = new HashMap();
						delAlertHsh.put("ALERT_ID", new Long(1136));
						delAlertHsh.put("CASE_NUM", new Long(casenum));
						delAlertHsh.put("UPDATE_USER", sUserId);
						delAlertHsh.put("UPDATE_DATE", currDate);
						delAlertHsh.put("CALLING_PROG_ID", parentPageId);
						delAlertHsh.put("PROCESSED_DATE", currDate);
						AlIAlerts alertObject = AlAlertManager.getInstance();
						alertObject.deleteAlert(delAlertHsh);
					}
				}
				// Only the first EDG with the matching trace id is used.
				break;
			}
		}

		// The same alert is raised twice, once with no distribution and once with distribution
		// "S".
		diOverrideBO.generateAlert(casenum,empId,alertId,parentPageId,sUserId,currDate,additionalText,null);
		String distribution = "S";
		diOverrideBO.generateAlert(casenum,empId,alertId,parentPageId,sUserId,currDate,additionalText,distribution);

		// Puts the override working set from the session back on the request for the page shown
		// next.
		request.put("hm", getSessionValue(request, "hm"));
		request.put("allOverrideDataForOverrideProcess",getSessionValue(request, "allOverrideDataForOverrideProcess"));
		request.put("edCargoEdgsOverride",getSessionValue(request, "edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal",getSessionValue(request, "edCargoEdgsOverrideOriginal"));
		request.put("edEligOverrideCargo",getSessionValue(request, "edEligOverrideCargo"));
		request.put("edgtraceidFromEdit",getSessionValue(request, "edgtraceidFromEdit"));

		// After a central office rejection, control returns to the EDOES page.
		request.put("REQUESTED_PAGE_ID", "EDOES");
		
		return aMap;
	}

	private void updateEdEligibilityOverrideDetails(
			EdEligibilityOverrideCollection edEligibilityOverrideCollNew)
			throws EJBException, Exception {
			try{		

				EdEligibilityOverrideCollection edEligibilityOverrideTempInsert = new EdEligibilityOverrideCollection();
				EdEligibilityOverrideCollection edEligibilityOverrideTempUpdate = new EdEligibilityOverrideCollection();
			EdEligibilityOverrideCollection cargoColl =	new EdEligibilityOverrideCollection();
			cargoColl.setCargo(edEligibilityOverrideCollNew.getCargo());
			// Stored rows are read once, with the new collection's cargo as criteria. Every new
			// row is then matched against this single result set.
			EdEligibilityOverrideCargo[] results = (EdEligibilityOverrideCargo[]) cargoColl
					.select("findByCaseProgEdgTraceId");
			
			if (results!=null&&results.length > 0) {

				int edEligibilityOverrideCollNewSize = edEligibilityOverrideCollNew.size();
				// Stored rows are matched per program: MA/ME/MC and TF/FS/DS by override code plus
				// individual id, CD also by service id and service sequence, SE also by service
				// code, service request sequence and eligibility sequence. A new row with any
				// other program code never matches, so it is always inserted.
				for(int i=0;i<edEligibilityOverrideCollNewSize;i++){
					EdEligibilityOverrideCargo newCargo = edEligibilityOverrideCollNew.getResults(i);
					
					String newProgCd = newCargo.getProgramCd();
					String newOverrideCd = newCargo.getOvrdCd();
					String newOvrdFldNewVal = newCargo.getOvrdFldNewVal();
					
					boolean found = false;
					for(int j=0;j<results.length;j++){
						EdEligibilityOverrideCargo oldCargo = results[j];
						String oldOverrideCd = oldCargo.getOvrdCd();
						String oldOvrdFldNewVal = oldCargo.getOvrdFldNewVal();
						
						// Requires non-null program code, override code and stored override value
						// on every row; a null here throws NullPointerException.
						if(newProgCd.equals("MA")||newProgCd.equals("ME")||newProgCd.equals("MC")){
							if(newOverrideCd.equals(oldOverrideCd)&&oldCargo.getIndvId() == newCargo.getIndvId()){
								found = true;
								// Only a changed override value marks the stored row for update;
								// an unchanged match is neither updated nor inserted.
								if(!oldOvrdFldNewVal.equals(newOvrdFldNewVal)){
									oldCargo.setOvrdFldNewVal(newOvrdFldNewVal);
									edEligibilityOverrideTempUpdate.add(oldCargo);									
								}
							}
						}
						else if(newProgCd.equals("TF")||newProgCd.equals("FS")||newProgCd.equals("DS")){
							if(newOverrideCd.equals(oldOverrideCd)&&oldCargo.getIndvId() == newCargo.getIndvId()){
								found = true;
								if(!oldOvrdFldNewVal.equals(newOvrdFldNewVal)){
									oldCargo.setOvrdFldNewVal(newOvrdFldNewVal);
									edEligibilityOverrideTempUpdate.add(oldCargo);									
								}
							}
						}
						else if(newProgCd.equals("CD")){
							if(newOverrideCd.equals(oldOverrideCd)&&oldCargo.getIndvId() == newCargo.getIndvId()
							&& oldCargo.getServiceId() == newCargo.getServiceId()
							&&
							oldCargo.getServiceSeq()== newCargo.getServiceSeq()){
								found = true;
								Timestamp oldPayPeriodBegDt = oldCargo.getPayPeriodBegDt();
								Timestamp newPayPeriodBegDt = newCargo.getPayPeriodBegDt();
								// The pay period begin date is copied only when both dates are
								// present and differ.
								if(oldPayPeriodBegDt!=null&&newPayPeriodBegDt!=null&&!oldPayPeriodBegDt.equals(newPayPeriodBegDt))
									oldCargo.setPayPeriodBegDt(newCargo.getPayPeriodBegDt());
								if(!oldOvrdFldNewVal.equals(newOvrdFldNewVal)){
									oldCargo.setOvrdFldNewVal(newOvrdFldNewVal);	
									edEligibilityOverrideTempUpdate.add(oldCargo);									
								}
							}
						}
						else if(newProgCd.equals("SE")){
							if(newOverrideCd.equals(oldOverrideCd)&&oldCargo.getIndvId() == newCargo.getIndvId()
							&& oldCargo.getServiceCd() == newCargo.getServiceCd()
							&&
							oldCargo.getServiceReqSeqNum()== newCargo.getServiceReqSeqNum()
							&&oldCargo.getEligSeqNum() == newCargo.getEligSeqNum() ){
								found = true;
								if(!oldOvrdFldNewVal.equals(newOvrdFldNewVal)){
									oldCargo.setOvrdFldNewVal(newOvrdFldNewVal);
									edEligibilityOverrideTempUpdate.add(oldCargo);									
								}
							}
						}
					}
					if(!found){
						edEligibilityOverrideTempInsert.add(newCargo);
					}						
				}				
				if(edEligibilityOverrideTempInsert != null&&edEligibilityOverrideTempInsert.size()>0){
					edEligibilityOverrideTempInsert.insert();
				}
				if(edEligibilityOverrideTempUpdate !=null&&edEligibilityOverrideTempUpdate.size()>0){
					edEligibilityOverrideTempUpdate.update();
				}				
			} else {					
				// With nothing stored yet, every new row is inserted with no matching.
				edEligibilityOverrideCollNew.insert();
			}
			
			} catch (Exception e) {
				   throw e;
			   }
		
	}	
	
	/**
	 * Sets the group indicator from the participation status, ignoring case: EA/EC give 'C' and
	 * also copy the upper-case code to the EDG status; OA/OC give 'E'; XA/XC give 'X'. A null
	 * cargo, a null status or any other code leaves the cargo unchanged.
	 */
	private void updatePartStatusCd(EdIndvEligibilityCargo edIndvcargo){
		if(edIndvcargo !=null){
			if(edIndvcargo.getPartStatusCd()!=null){
			if(edIndvcargo.getPartStatusCd().equalsIgnoreCase("EA")
				||edIndvcargo.getPartStatusCd().equalsIgnoreCase("EC")){
				edIndvcargo.setGroupInd('C');
				if(edIndvcargo.getPartStatusCd().equalsIgnoreCase("EA"))
				edIndvcargo.setEdgPartStatusCd("EA");
				else
				if(edIndvcargo.getPartStatusCd().equalsIgnoreCase("EC"))
					edIndvcargo.setEdgPartStatusCd("EC");
			}
			else if(edIndvcargo.getPartStatusCd().equalsIgnoreCase("OA")
				||edIndvcargo.getPartStatusCd().equalsIgnoreCase("OC")){
				edIndvcargo.setGroupInd('E');
			} else if(edIndvcargo.getPartStatusCd().equalsIgnoreCase("XA")
				||edIndvcargo.getPartStatusCd().equalsIgnoreCase("XC")){
				edIndvcargo.setGroupInd('X');
			}
			}
		}
	}
	
	/**
	 * Builds the override summary table for the case and sends the user to EDEES when coming from
	 * EDEED, otherwise to DCOEG.
	 */
	private void showExceptionSummary(Map aMap)throws EJBException,Exception {
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		
		EdEligibilityCargo[] edEligibilityBig =(EdEligibilityCargo[])getSessionValue(request, "edCargoBig");
		long case_num = 0;
		// The case number comes from the first EDG cargo, otherwise from the session; a missing
		// session value throws on unboxing.
		if(edEligibilityBig != null && null != edEligibilityBig[0]  ){
			case_num = edEligibilityBig[0].getCaseNum();
		}else{
			case_num = (Long)session.get("CASE_NUMBER");
		}


		EdEdgOverrideCargo edEdgOverrideCargo = new EdEdgOverrideCargo();
		edEdgOverrideCargo.setCaseNum(case_num);
		
		EdEdgOverrideCollection edEdgOverrideCollection =  new EdEdgOverrideCollection();
		edEdgOverrideCollection.setCargo(edEdgOverrideCargo);		
		EdEdgOverrideCargo[] edEdgOverrideCargos =  (EdEdgOverrideCargo[])edEdgOverrideCollection.select("findByCaseNum");
		
		
		EdEdgNumAllotmentCollection resultEdEdgNumAllotmentColl = new EdEdgNumAllotmentCollection();
		EdEdgOverrideCollection resultEdEdgOverrideColl = new EdEdgOverrideCollection ();
		// Allotments are fetched only when the case has overrides; otherwise both collections stay
		// empty and the table is built empty.
		if(edEdgOverrideCargos!=null && edEdgOverrideCargos.length > 0){	
			resultEdEdgOverrideColl.setResults(edEdgOverrideCargos);
			request.put("Results_coll", resultEdEdgOverrideColl);
			
			//fetch all the edgNumAllotment data using the caseNum			
			EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
			
			Object[] params =  new Object[1];
			params[0] = new Long(case_num);
			
			EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargos = (EdEdgNumAllotmentCargo[]) edEdgNumAllotmentCollection.select("findByCase",params);
			if(edEdgNumAllotmentCargos !=null && edEdgNumAllotmentCargos.length > 0){
				resultEdEdgNumAllotmentColl.setResults(edEdgNumAllotmentCargos);
				request.put("edEdgNumAllotmentCollection", resultEdEdgNumAllotmentColl);
			}
			
		}
		
		//populate DynaTable with EdEdgNumAllotmentCargo and EdEdgOverrideCargo 
		OverrideSummaryCustomCollection overrideCustCollec  = new OverrideSummaryCustomCollection();

		overrideCustCollec = populateOverrideSummaryDynaTable(resultEdEdgOverrideColl,  resultEdEdgNumAllotmentColl);
		DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEES",aMap,1);
		resultsProcessor.setDataForDynaTable(overrideCustCollec);
		
		request.put("OVERRIDE_SUMMARY_COLLECTION",overrideCustCollec);
		// Kept in the session as well, so later requests can read the summary without querying
		// again.
		putSessionValue(request, "OVERRIDE_SUMMARY_COLLECTION",overrideCustCollec);
		
		populateUsers(aMap);
		String pageId = (String)request.get("PAGE_ID");
		// PAGE_ID must be present, or this throws NullPointerException.
		if (pageId.equals("EDEED")) {
			request.put("REQUESTED_PAGE_ID", "EDEES");
		} 
		else {
			request.put("REQUESTED_PAGE_ID", "DCOEG");
		}
	
	}	
} //End of class
