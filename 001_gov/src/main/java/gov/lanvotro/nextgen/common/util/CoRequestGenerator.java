package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoEligIndvAgeTypeAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoNodRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.dao.custom.IConnection;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class CoRequestGenerator {
	private Connection con = null;
	private CoDAOServices coDAOServices = null;
	private String runMode = "O";
	private boolean isLocalConnection = false;
	private boolean newCorrespondence = false;
	ILog log = CoDebugger.getLogger();

	/**
	 * CoRequestGenerator Constructor.
	 * 
	 * @param coDAOServices
	 */
	public CoRequestGenerator(CoDAOServices coDAOServices) {
		this.coDAOServices = coDAOServices;
	}

	/**
	 * This method is called to create/cancel manual and txn triggered
	 * correspondence.
	 * 
	 * @param aCoObj
	 * @return COCorrespondence
	 * @throws CoException
	 */
	public COCorrespondence createRequest(COCorrespondence aCoObj) throws CoException {
		long startTime = System.currentTimeMillis();
		log.log("correspondence", 6, "CoRequestGenerator - createRequest - started " + aCoObj.toString());
		try {
			if (aCoObj.getActionCode() != 'C') {
				aCoObj = validateRequest(aCoObj);
			}
			aCoObj = processRequest(aCoObj);
		} catch (Exception e) {
			CoDebugger.debugException("CoRequestGenerator - processRequest - Exception " + e, e);
			throw new CoException("CoRequestGenerator - processRequest -Exception " + e.getMessage());
		}
		log.log("correspondence", 6, "CoRequestGenerator - createRequest - timeTaken : " + (System.currentTimeMillis() - startTime));
		return aCoObj;
	}

	/**
	 * This method creates manual and txn triggered correspondence in batch mode.
	 * It processes the request using the input Connection, or a default
	 * Connection when none is passed.
	 *  
	 * @param aCoObj
	 * @param aCon
	 * @return COCorrespondence
	 * @throws CoException
	 */
	public COCorrespondence createRequest(COCorrespondence aCoObj, Connection aCon) throws CoException {
		System.currentTimeMillis();
		try {
			if (aCon == null) {
				IConnection conMgr = FwServiceFactory.getInstance().create(IConnection.class);
				con = conMgr.getDefaultConnection();
				coDAOServices.setConnection(con);
				isLocalConnection = true;
			} else {
				con = aCon;
				coDAOServices.setConnection(con);
				isLocalConnection = false;
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception while getting connection from CODAOServices --- " + e, e);
			throw new CoException("CoRequestGenerator - createRequest -Exception  " + e.getMessage(), 16385);
		}

		try {
			aCoObj = validateRequest(aCoObj);
			setRunMode("B");
			aCoObj.setRunMode("B");
			aCoObj = processRequest(aCoObj);
		} catch (CoException e) {
			setRunMode("B");
			aCoObj.setRunMode("B");
			CoDebugger.debugException("CoRequestGenerator - createRequest - Exception " + e, e);
			throw new CoException("CoRequestGenerator - createRequest -Exception " + e.getMessage(), e.getErrorCode());
		} finally {
			coDAOServices.closeConnection();
			if (aCon == null && con != null) {
				try {
					con.close();
				} catch (Exception e) {
					CoDebugger.debugException("CoRequestGenerator - createRequest -Connection Couldn't close--- " + e, e);
				}
			}
		}
		return aCoObj;
	}

	public String getRunMode() {
		return runMode;
	}

	/**
	 * This method processes the correspondence request for Original Generation or Cental Reprint.
	 * It checks whether the correspondence request already exists in the request history.
	 * If so, it updates the request history or inserts it. 
	 * 
	 * @param aCoObj The correspondence request
	 * @return  COCorrespondence The original request processed.
	 * @throws CoException
	 */
	private COCorrespondence processOriginalRequest(COCorrespondence aCoObj) throws CoException {

		long startTime = System.currentTimeMillis();
		log.log("correspondence", 6, "CoRequestGenerator - processOriginalRequest - started" + aCoObj.toString());
		int rtnCode = 0;
		VCoRequestCargo finalResult[] = null;
		VCoRequestCargo originalResult[] = null;
		String docId=aCoObj.getDocId();
        CoRequestHistoryCargo[] result = null;
		boolean toSuppress = false;
		
		if (!toSuppress) {
			if (!aCoObj.getIsManualyGenerated()) {
				try {
					// checks whether the case already exists in CO_REQUEST
					// table or not
					if ("NCH001".equalsIgnoreCase(aCoObj.getDocId())){
						 finalResult = coDAOServices.checkExistingOriginalReqForEligibilityNotice(aCoObj);
					     } else {
					    	 finalResult = coDAOServices.checkExistingOriginalRequest(aCoObj);
					 }
					if (null!=finalResult && finalResult.length > 0){
	                    result = coDAOServices.getCoRequestHistoryByCoReqSeq(finalResult[0].getT2CoReqSeq());
					}
	                if (result != null && result.length > 0 && result[0].getCoReqSeq() == aCoObj.getHoldCOReqSeq()) {
	                	log.log("correspondence", 6, "CoRequestGenerator - processNodRequestNCH001 - After CO_REQUEST Fetch - "+result[0]);
	                	log.log("correspondence", 6, "CoRequestGenerator - processNodRequestNCH001 - After CO_REQUEST Fetch - "
	                			+ (result[0].getAttachments() == null ? "" : result[0].getAttachments()));
	                	aCoObj.setAttachments(result[0].getAttachments());
	                }
	                if (result != null && result.length > 0 && null!=result[0].getHstPrintString()
	                		&& aCoObj.getCoReqSeq() == aCoObj.getHoldCOReqSeq()){
	                	aCoObj.setHstPrintString(result[0].getHstPrintString());
	                }
				} catch (Exception e) {
					CoDebugger.debugException("CoRequestGenerator - processOriginalRequest -Exception " + e.getMessage(), e);
					throw new CoException("CoRequestGenerator - processOriginalRequest -Exception " + e.getMessage());
				}

				if (!"NCH001".equalsIgnoreCase(aCoObj.getDocId()))
				{
					// If there are more than one record for same CO_REQ_SEQ_NUM
					// with different CO_DET_SEQ_NUM(ODP)
					// In that, process only if the CO_REQ_SEQ_NUM and the
					// CO_DET_SEQ_NUM are the same as the one passed.
					if (finalResult != null && finalResult.length > 1) {
						if (aCoObj.getHoldCOReqSeq() > 0 && aCoObj.getCoReqSeq() <= 0) {
							aCoObj.setCoReqSeq(aCoObj.getHoldCOReqSeq());
							for (int j = 0; j < finalResult.length; j++) {
								if (finalResult[j].getT2CoReqSeq() == aCoObj.getCoReqSeq()) {
									originalResult = new VCoRequestCargo[1];
									originalResult[0] = finalResult[j];
									log.log("correspondence", 6, "CoRequestGenerator - processOriginalRequest - originalResult[0] "+ originalResult[0].getT2CoReqSeq());
								}
							}
						} else if (finalResult != null && finalResult.length == 1) {
							originalResult = finalResult;
						}
					} else {
						originalResult = finalResult;
					}
				}else {
					CoDebugger.debugInformation("Processing FXX221 or FXX203 or FXX238 or TF0001 or TF002 or FXX032 or FXX380 or FXX198 or FXX018 triggers");
				}
			}
			
			if ('Y' != aCoObj.getMassGeneratedSw()) {
				aCoObj = updateMassGeneratedSw(aCoObj);
			}
			if ("NCH001".equals(docId)) {
				if (aCoObj.getCancelSw() == 'Y') {
					//When the request is eligbility cancel, then simply update
					processUpdateNodRequestNCH001(finalResult,aCoObj);
				} else {
					processUpdateNodRequestNCH001(finalResult,aCoObj);
					processNodRequestNCH001(finalResult, aCoObj);	
				}
			}			
			// if the Original exists, update its entry in the request history
			else if (!aCoObj.getIsManualyGenerated() && originalResult != null && originalResult.length == 1) {
				log.log("correspondence", 6,
						"CoRequestGenerator - processOriginalRequest - originalResult[0] "
								+ originalResult[0].getT2CoReqSeq());
				aCoObj.setCoReqSeq(originalResult[0].getT2CoReqSeq());
				aCoObj.setCoDetSeq(originalResult[0].getCoDetSeq());
				//Condition to check if the location id found currently has values as null
				//and the original entry in the request history had a value for location id
				if(null==aCoObj.getLocationId() && result.length>0){
					if (null!=result[0].getLocationId()){
						//Check for the request history entry being based on Co Reprint only
						if (aCoObj.getHoldCOReqSeq()!=0 && (aCoObj.getCoReqSeq()==aCoObj.getHoldCOReqSeq())){
							aCoObj.setLocationId(result[0].getLocationId());
						}
					}
				}
					if ('Y' != aCoObj.getMassGeneratedSw()) {
					aCoObj = updateMassGeneratedSw(aCoObj);
				}
				// now do an update
				rtnCode = coDAOServices.updateRequestHistory(aCoObj);
				setNewCorrespondence(false);
				if (rtnCode != 1) {
					throw new CoException("CoRequestGenerator - processOriginalRequest -Exception in updating Request History of Original/Reprint",
							16413);
				}
			} else { // must be a new original correspondence
				rtnCode = coDAOServices.insertOriginalRequest(aCoObj);
				if (rtnCode != 1) {
					throw new CoException("CoRequestGenerator - processOriginalRequest -Exception -Insert of Original/Reprint Request Failed",
							16392);
				}
			}
		}
		log.log("correspondence", 6, "CoRequestGenerator - processOriginalRequest - timeTaken : " + (System.currentTimeMillis() - startTime));
		return aCoObj;

	}

	/**
	 * This method sorts the EdEligibilityCargo List passed in ascending order
	 * of payment_begin_dt
	 * 
	 * @param edEligibilityCargos
	 * @return
	 */
	private List<EdEligibilityCargo> sortByPaymentBeginDate(List<EdEligibilityCargo> edEligibilityCargos) {
		long startTime = System.currentTimeMillis();
		if (edEligibilityCargos != null && edEligibilityCargos.size() > 0) {
			HashMap<EdEligibilityCargo, Timestamp> passedMap = new HashMap<EdEligibilityCargo, Timestamp>();
			List<EdEligibilityCargo> sortedEdEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (EdEligibilityCargo eligibilityCargo : edEligibilityCargos)
				passedMap.put(eligibilityCargo, eligibilityCargo.getPaymentBegDt());

			List<EdEligibilityCargo> mapKeys = new ArrayList<EdEligibilityCargo>(passedMap.keySet());
			List<Timestamp> mapValues = new ArrayList<Timestamp>(passedMap.values());
			Collections.sort(mapValues);

			Iterator<Timestamp> valueIt = mapValues.iterator();
			while (valueIt.hasNext()) {
				Object val = valueIt.next();
				Iterator<EdEligibilityCargo> keyIt = mapKeys.iterator();

				while (keyIt.hasNext()) {
					Object key = keyIt.next();
					Object comp1 = passedMap.get(key);
					Object comp2 = val;

					if (comp1.equals(comp2)) {
						passedMap.remove(key);
						mapKeys.remove(key);
						sortedEdEligibilityCargos.add((EdEligibilityCargo) key);
						break;
					}

				}

			}
			passedMap = null;
			return sortedEdEligibilityCargos;
		} else {
			log.log("correspondence", 6, "CoRequestGenerator - sortByPaymentBeginDate - timeTaken : "
					+ (System.currentTimeMillis() - startTime));

			return null;
		}

	}

	/**
	 * This method loops through each EdEligibilityCargo element of the active
	 * eligibility results for the notice's Edg_Trace_Ids and determines
	 * (i) a SNAP approval change whose latest simplified_reporting_grp_code is
	 * either null or SR3 and (ii) a TANF approval change.
	 * 
	 * @param coCorrespondence
	 */
    public void insertEligibilityNoticeForms(COCorrespondence coCorrespondence) throws CoException{
    	long startTime = System.currentTimeMillis();
    	log.log("correspondence", 6, "CoRequestGenerator - insertEligibilityNoticeForms - started - CaseAppNumber = "+coCorrespondence.getCaseAppNumber()+" CoReqSeq = "+ coCorrespondence.getCoReqSeq()+"DocId = "+coCorrespondence.getDocId());
        boolean isApprovalChangeSNAP = false;
        boolean isApprovalChangeTANF = false;
        VCoEligIndvAgeTypeAssistCargo vCoEligIndvAgeCargo = null;
        CoNodRequestDetailCargo[] allEdgTraceIdsArray = null;
        List<String> allEdgTraceIdsAsList = null;
        List<EdEligibilityCargo> snapEdEligibilityCargos = null;
        List<EdEligibilityCargo> tanfEdEligibilityCargos = null;
        
        EdEligibilityCargo edEligibilityCargo = null;
        String edgTraceIdsStringForQuery = null;
        
		try {

			allEdgTraceIdsArray = coDAOServices
					.getNodDetailByCaseNumDocIdAndReqSeq(
							coCorrespondence.getCaseAppNumber(),
							coCorrespondence.getDocId(),
							coCorrespondence.getCoReqSeq());
			CoDebugger.debugInformation("CoRequestGenerator - insertEligibilityNoticeForms -allEdgTraceIdsArray= "+allEdgTraceIdsArray);
		} catch (Exception ex) {
			CoDebugger.debugException("CoRequestGenerator - insertEligibilityNoticeForms -Exception "+ex, ex);
			throw new CoException("CoRequestGenerator - insertEligibilityNoticeForms -Exception "+ex.getMessage());
		}
		if (allEdgTraceIdsArray != null) {
			allEdgTraceIdsAsList = new ArrayList<String>();
			for (int i = 0; i < allEdgTraceIdsArray.length; i++) {
				allEdgTraceIdsAsList.add(String.valueOf(allEdgTraceIdsArray[i].getEdgTraceId()));
			}
		}

		if (allEdgTraceIdsAsList!=null) {
			edgTraceIdsStringForQuery =
					CorrespondenceServices.concatStringForQuery(allEdgTraceIdsAsList);
		}
        EdEligibilityCargo[] edEligibilityCargos = null;
		try {
			if (edgTraceIdsStringForQuery != null) {
				edEligibilityCargos =
						coDAOServices.getEdbcRunDtToaCds(Long.valueOf(coCorrespondence.getCaseAppNumber()),
                                                         edgTraceIdsStringForQuery,
                                                         coCorrespondence.getGenerateDate());
				CoDebugger.debugInformation("CoRequestGenerator - insertEligibilityNoticeForms - edgTraceIdsStringForQuery="+edgTraceIdsStringForQuery);
				CoDebugger.debugInformation("CoRequestGenerator - insertEligibilityNoticeForms - getGenerateDate()="+coCorrespondence.getGenerateDate());
			}
		} catch (Exception ex) {
			CoDebugger.debugException("CoRequestGenerator - insertEligibilityNoticeForms -Exception "+ex, ex);
			throw new CoException("CoRequestGenerator - insertEligibilityNoticeForms -Exception "+ex.getMessage());
		}
		if (edEligibilityCargos != null && edEligibilityCargos.length > 0) {
			snapEdEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			tanfEdEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (int indexEd = 0; indexEd < edEligibilityCargos.length;indexEd++) {
				edEligibilityCargo = edEligibilityCargos[indexEd];
				
				if (edEligibilityCargo != null) {
					
					//Determine SNAP Approval Change
					if ("TP09".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
							&& "FS".equalsIgnoreCase(edEligibilityCargo.getProgramCd())) {

						if (edEligibilityCargo != null
								&& edEligibilityCargo.getCurrentEligInd() == 'A'
								&& edEligibilityCargo.getSimplifiedReportingGrpCd() != null) {
							snapEdEligibilityCargos.add(edEligibilityCargo);
						} 
					}
					
					//Determine TANF Approval Change
					if ("TP01".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
							&& "TF".equalsIgnoreCase(edEligibilityCargo.getProgramCd())){

						if (edEligibilityCargo != null
								&& edEligibilityCargo.getCurrentEligInd() == 'A'
								&& "AP".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())
								&& edEligibilityCargo.getPaymentEndDt() != null) {
							CoDebugger.debugInformation("In insertEligibilityNoticeForms:isApprovalChangeTANF=true");
							isApprovalChangeTANF = true;
							tanfEdEligibilityCargos.add(edEligibilityCargo);
					}
				}
			}

			}
			if (snapEdEligibilityCargos != null && snapEdEligibilityCargos.size() > 0) {
			//Get the latest record in the List and check for the active eligibility approval change
			snapEdEligibilityCargos = sortByPaymentBeginDate(snapEdEligibilityCargos);
			EdEligibilityCargo tempEdEligibilityCargo = snapEdEligibilityCargos.get(snapEdEligibilityCargos.size() - 1);
			
			if ("AP".equalsIgnoreCase(tempEdEligibilityCargo.getCgStatusCd())
					&& (tempEdEligibilityCargo.getSimplifiedReportingGrpCd() == null || "SR3".equalsIgnoreCase(tempEdEligibilityCargo.getSimplifiedReportingGrpCd()))) {
				CoDebugger.debugInformation("CoRequestGenerator - insertEligibilityNoticeForms -isApprovalChangeSNAP=true");
				isApprovalChangeSNAP = true;
			}
		}
			// Sort the tanfEdEligibilityCargos by payment_beg_dt
			if (tanfEdEligibilityCargos != null && tanfEdEligibilityCargos.size() > 0) {
				tanfEdEligibilityCargos = sortByPaymentBeginDate(tanfEdEligibilityCargos);
			}

			// Prepare the request history parameters for the case
			try {
				CoRequestHistoryCargo paramCargo = new CoRequestHistoryCargo();
				CoRequestHistoryCargo[] coRequestHistoryCargos = null;
				new CoRequestHistoryCollection();
				paramCargo.setCaseNum(Long.parseLong(coCorrespondence.getCaseAppNumber()));
				paramCargo.setGenerateDt(coCorrespondence.getGenerateDate());
			} catch (Exception e) {
				CoDebugger.debugException("Exception while cancelling the trigger for DHS-022-A for case "
						+ coCorrespondence.getCaseAppNumber() + " ... ", e);
				throw new CoException("CoRequestGenerator - insertEligibilityNoticeForms -Exception " + e.getMessage());
			}
			log.log("correspondence", 6, "CoRequestGenerator - insertEligibilityNoticeForms - timeTaken : " + (System.currentTimeMillis() - startTime));
    }//Big IF block ends
    }	
	

    private void cancelExistingEligibilityTriggers(CoRequestHistoryCollection coRequestHistoryCollection,
                                                   COCorrespondence coCorrespondence) throws CoException {
    	long startTime = System.currentTimeMillis();
        CoRequestHistoryCargo[] coRequestHistoryCargos = null;
        String docName = "";
        try {
        	coRequestHistoryCargos =
                    (CoRequestHistoryCargo[])coRequestHistoryCollection.select("findByCaseHistorySwPendTrigForSameIndvForNCH001");
            if (coRequestHistoryCargos != null && coRequestHistoryCargos.length > 0) {
                for (int i = 0; i < coRequestHistoryCargos.length; i++) {
                    if (coRequestHistoryCargos[i] != null) {
                        docName = coRequestHistoryCargos[i].getDocId();
                        coCorrespondence.setCoReqSeq(coRequestHistoryCargos[i].getCoReqSeq());
                        coCorrespondence.setCaseAppNumber(String.valueOf(coRequestHistoryCargos[i].getCaseNum()));
                        coCorrespondence.setDocId(coRequestHistoryCargos[i].getDocId());
                        coCorrespondence.setIndvId(coRequestHistoryCargos[i].getIndvId());
                        coCorrespondence.setReasonCdList(coRequestHistoryCargos[i].getReasonCdList());
                        coCorrespondence
                                .setDraftSwitch(coRequestHistoryCargos[i].getDraftSw());
                        coCorrespondence.setLangCd(coRequestHistoryCargos[i].getLanguageCd());
                        coCorrespondence.setEmpId(coRequestHistoryCargos[i].getEmpId());
                        coCorrespondence.setGenerateDate(coRequestHistoryCargos[i].getGenerateDt());
                        coCorrespondence.setMiscParameters(coRequestHistoryCargos[i].getMiscParms());
                        coCorrespondence
                                .setHistorySwitch(coRequestHistoryCargos[i].getHistorySw());
                        coCorrespondence.setActionCode('C');
                        coCorrespondence.setCaseAppFlag(coRequestHistoryCargos[i].getRequestTypeCd());
                        coCorrespondence
                                .setAssistanceProgramCode(coRequestHistoryCargos[i].getProgramCd());
                        coCorrespondence.setOfficeNumber(coRequestHistoryCargos[i].getOfficeNum());
                        coCorrespondence.setEdgeNumber(coRequestHistoryCargos[i].getEdgNum());

                        coCorrespondence.setTypeOfAssistanceList(coRequestHistoryCargos[i].getAssistanceList());
                        coCorrespondence
                                .setEdgTraceId(coRequestHistoryCargos[i].getEdgTraceId());
                        processCancel(coCorrespondence);
                    }
                }
            }
        } catch (Exception e) {
            CoDebugger.debugException("Exception while cancelling the trigger for  DocName=" + docName + " and " +
                    coCorrespondence
                            .getCaseAppNumber() + "=", e);
        }
        log.log("correspondence", 6, "CoRequestGenerator - cancelExistingEligibilityTriggers - timeTaken : " + (System.currentTimeMillis() - startTime));
    }

	/**
	 * This method inserts the specified form id as a trigger for the Eligibility Notice Form.
	 * @param edEligibilityCargo
	 * @param docId
	 * @param coCorrespondence
	 * @throws CoException
	 */
	private void insertFormInclusionTrigger(EdEligibilityCargo edEligibilityCargo,String docId,COCorrespondence coCorrespondence)throws CoException {

		long startTime = System.currentTimeMillis();
		COCorrespondence coRequest = new COCorrespondence();
		coRequest.setPendingTrigSw('B');
		coRequest.setPrintMode('B');
		coRequest.setCaseAppNumber(coCorrespondence.getCaseAppNumber());
		coRequest.setCaseAppFlag('C');
		coRequest.setGenerateDate(coCorrespondence.getGenerateDate());
		coRequest.setLangCd("EN");
		coRequest.setDraftSwitch('N');
		coRequest.setManualCorrespondence(false);
		coRequest.setReasonCdList("");
		coRequest.setDocId(docId);
		coRequest.setDocType('F');
		coRequest.setEmpId(coCorrespondence.getEmpId());
		coRequest.setOfficeNumber(coCorrespondence.getOfficeNumber());
		coRequest.setEdgeNumber(edEligibilityCargo.getEdgNum());
		coRequest.setEdgTraceId(edEligibilityCargo.getEdgTraceId());
		coRequest.setRequestUserId(coCorrespondence.getRequestUserId());
		coRequest.setApptId(coCorrespondence.getApptId());
		coRequest.setAssistanceProgramCode(edEligibilityCargo.getProgramCd());
		coRequest.setIndvId(coCorrespondence.getIndvId());
		coRequest.setMiscParameters("");

		try {
			coDAOServices.insertOriginalRequest(coRequest);
		} catch (CoException e) {
			CoDebugger.debugMessage("Exception in Inserting trigger for Eligibility Notice - case_num-" + 
					coRequest.getCaseAppNumber() + "doc_id= " +coRequest.getDocId());
			CoDebugger.debugException("Exception in Inserting trigger for Eligibility Notice", e);
			throw new CoException("CoRequestGenerator - insertFormInclusionTrigger -Exception "+e.getMessage());
		}
		log.log("correspondence", 6, "CoRequestGenerator - insertFormInclusionTrigger - timeTaken : " + (System.currentTimeMillis() - startTime));
		
	}
	
    
	/**
	 * This method inserts the specified form id(FCH016) as a trigger for the School Lunch/School Supplemental Program.
	 * @param vCoEligIndvAgeCargo
	 * @param docId
	 * @param coCorrespondence
	 * @throws CoException
	 */
	private void insertFormInclusionTriggerForFCH016(VCoEligIndvAgeTypeAssistCargo vCoEligIndvAgeCargo,String docId,COCorrespondence coCorrespondence)throws CoException {

		long startTime = System.currentTimeMillis();
		log.log("correspondence", 6, "CoRequestGenerator - insertFormInclusionTriggerForFCH016 - started -vCoEligIndvAgeCargo = "+vCoEligIndvAgeCargo);
		COCorrespondence coRequest = new COCorrespondence();
		coRequest.setPendingTrigSw('B');
		coRequest.setPrintMode('B');
		coRequest.setCaseAppNumber(coCorrespondence.getCaseAppNumber());
		coRequest.setCaseAppFlag('C');
		coRequest.setGenerateDate(coCorrespondence.getGenerateDate());
		coRequest.setLangCd("EN");
		coRequest.setDraftSwitch('N');
		coRequest.setManualCorrespondence(false);
		coRequest.setReasonCdList("");
		coRequest.setDocId(docId);
		coRequest.setDocType('F');
		coRequest.setEmpId(coCorrespondence.getEmpId());
		coRequest.setOfficeNumber(coCorrespondence.getOfficeNumber());
		coRequest.setEdgeNumber(vCoEligIndvAgeCargo.getEdgNum());
		coRequest.setEdgTraceId(vCoEligIndvAgeCargo.getEdgTraceId());
		coRequest.setRequestUserId(coCorrespondence.getRequestUserId());
		coRequest.setApptId(coCorrespondence.getApptId());
		if (vCoEligIndvAgeCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP09")){
			coRequest.setAssistanceProgramCode("FS");
		}else if (vCoEligIndvAgeCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")){
			coRequest.setAssistanceProgramCode("TF");
		}

		coRequest.setIndvId(coCorrespondence.getIndvId());
		coRequest.setMiscParameters("");

		try {
			coDAOServices.insertOriginalRequest(coRequest);
		} catch (CoException e) {
			CoDebugger.debugException("Exception in Inserting trigger for Form FCH016 in Eligibility Notice-Case Num"+ 
					coCorrespondence.getCaseAppNumber()+"\n" + e.getMessage(), e);
			throw new CoException("CoRequestGenerator - insertFormInclusionTriggerForFCH016 -Exception "+e.getMessage());
		}
		log.log("correspondence", 6, "CoRequestGenerator - insertFormInclusionTriggerForFCH016 - timeTaken : " + (System.currentTimeMillis() - startTime));
		
	}

	public COCorrespondence processRequest(COCorrespondence aCoObj) throws CoException {

		long startTime = System.currentTimeMillis();
		log.log("correspondence", 6, "CoRequestGenerator - processRequest - started");
		int rtnCode = 0;
		char hisSw = aCoObj.getHistorySwitch();
		long coReqSeqNum = aCoObj.getCoReqSeq();
		

		//Cancel the correspondence request to process from request history depending upon the case appNum
		if (rtnCode == 0 && Character.toUpperCase(aCoObj.getActionCode()) == 'C') {
			processCancel(aCoObj);
			return aCoObj;
		} else if (rtnCode == 0 && Character.toUpperCase(aCoObj.getActionCode()) == 'M') {
			processEmpTransfer(aCoObj);
			return aCoObj;
		} else if (rtnCode == 0 && Character.toUpperCase(aCoObj.getActionCode()) == 'I') {
			processIndvTransfer(aCoObj);
			return aCoObj;
		} else if (rtnCode == 0 && Character.toUpperCase(aCoObj.getActionCode()) == 'O') {
			processOfficeTransfer(aCoObj);
			CoDebugger.debugInformation("after processOfficeTransfer()");
			return aCoObj;
		}
		//original request
		if (coReqSeqNum == 0 && hisSw == 'N') {
			try {
				aCoObj = processOriginalRequest(aCoObj);
			} catch (CoException e) {
				CoDebugger.debugException("CoRequestGenerator - processRequest - after processOriginalRequest() failed --- " + aCoObj, e);
				throw new CoException("CoRequestGenerator - processRequest -Exception " + e.getMessage());
			} finally {
				if (isLocalConnection) {
					try {
						coDAOServices.closeConnection();
						con.close();
					} catch (SQLException e) {
						CoDebugger.debugException(e.getMessage(), e);
					}
				}
			}
		}
		//central reprint
		if (aCoObj.getHistorySwitch() == 'Y' &&
				aCoObj.getPrintMode() == 'B') {
			try {
				aCoObj = processOriginalRequest(aCoObj);
			} catch (CoException e) {
				CoDebugger.debugException("CoRequestGenerator - processRequest - central reprint failed--- " + e, e);
				throw new CoException("CoRequestGenerator - processRequest -Exception " + e.getMessage(), e.getErrorCode());

			} finally {
				if (isLocalConnection) {
					try {
						coDAOServices.closeConnection();
						con.close();
					} catch (SQLException e) {
						CoDebugger.debugException(e.getMessage(), e);
					}
				}
			}
		}
		if (isLocalConnection) {
			try {
				coDAOServices.closeConnection();
				con.close();
			} catch (SQLException e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		log.log("correspondence", 6, "CoRequestGenerator - processRequest - timeTaken : " + (System.currentTimeMillis() - startTime));
		return aCoObj;

	}

	/**
	 * This method sets the run mode either in Online or Batch mode.
	 * 
	 * @param newRunMode
	 * @return void
	 */
	public void setRunMode(String newRunMode) {
		this.runMode = newRunMode;
	}

	/**
	 * Validates and normalizes the correspondence request.
	 * 
	 * @param aCoObj
	 * @throws CoException
	 */

	public COCorrespondence validateRequest(COCorrespondence aCoObj) throws CoException {
		long startTime = System.currentTimeMillis();
		log.log("correspondence", 6, "CoRequestGenerator - validateRequest - started " + aCoObj.toString());
		if ('B' == aCoObj.getActionCode() && ("FXX221".equals(aCoObj.getDocId()) || "FXX198".equals(aCoObj.getDocId())) &&
				aCoObj.getEdgeNumber() == 0) {
			throw new CoException(" CoRequestGenerator - validateRequest -Edg_Num is required to generate manual DHS-198(C)");
		}
		if (!(aCoObj.getActionCode() == 'M' || aCoObj.getActionCode() == 'I' || aCoObj.getActionCode() == 'O')) {

			if (aCoObj.getTypeOfAssistanceList() == null)
				aCoObj.setTypeOfAssistanceList(" ");
			char uPrintMode = aCoObj.getPrintMode();
			if (uPrintMode == '\u0000') {
				throw new CoException("Validate of PrintMode failed as PrintMode not set in Co Obj", 16401);
			}
			uPrintMode = String.valueOf(uPrintMode).toUpperCase().charAt(0);
			if (uPrintMode == 'B' || uPrintMode == 'O' || uPrintMode == 'I') {
				aCoObj.setPrintMode(uPrintMode);
			} else {
				throw new CoException("Validate of PrintMode failed as PrintMode not B or O or I", 16401);
			}
			char dbType = '\u0000';
			//Check or validate DocId
			String uDocId = aCoObj.getDocId();
			if (null == uDocId || uDocId.equals("")) {
				throw new CoException(" CoRequestGenerator - validateRequest - Invalid Document-ID in Correspondence Request",
						16397);
            }
			uDocId = uDocId.toUpperCase();
			aCoObj.setDocId(uDocId);
			CoMasterCargo masterCargo[] = null;

			//Check DocType
			try {
				masterCargo = coDAOServices.getCoMasterData(aCoObj);
			} catch (Exception e) {
				CoDebugger.debugInformation("Error while validating request for " + aCoObj);
				CoDebugger.debugException("CoRequestGenerator - validateRequest -Exception", e);
				throw new CoException("CoRequestGenerator - validateRequest -Exception " + e.getMessage());
			}

			if (masterCargo != null && masterCargo.length > 0) {
				dbType = masterCargo[0].getDocTypeCd();
			} else {
				//If masterCargo can't be found for the specified docId, but the correspondence is a Central reprint
				//do not throw an exception. Instead continue with the DocType associated with the CoObj
				if (aCoObj.getCoReqSeq() != 0) {
					dbType = aCoObj.getDocType();
				} else {

					throw new CoException("CoRequestGenerator - validateRequest - No Data for DocId in CoMaster ", 16028);
				}
			}
            if ("FXX203".equals(aCoObj.getDocId()) && 'S' == aCoObj.getActionCode()) {
                aCoObj.setPendingTrigSw(aCoObj.getPendingTrigSw());	
            }
			else{
				aCoObj.setPendingTrigSw(aCoObj.getPrintMode());
			}
			
			aCoObj.setDocType(dbType);

			//Check RequestUserId
			String requestUserId = aCoObj.getRequestUserId();
			if (null == requestUserId || requestUserId.equals("")) {
				aCoObj.setRequestUserId(" ");
			}

			//Check HistorySwitch
			if (aCoObj.getCoReqSeq() == 0) {
				aCoObj.setHistorySwitch('N');
			}

			//CheckCaseAppNumber
			String caseAppNum = aCoObj.getCaseAppNumber();
            long providerId = aCoObj.getProviderId();
			if ((aCoObj.getCaseAppFlag() == 'C' || aCoObj.getCaseAppFlag() == 'A') && (caseAppNum == null || caseAppNum.equals("") || caseAppNum.equals("0"))) {
               if(providerId == 0){
				throw new CoException("CoRequestGenerator - validateRequest - Case App Num is null", 16500);}
			}

            
			// check case App Flag
			char uCaseAppFlag = aCoObj.getCaseAppFlag();
			if (uCaseAppFlag == '\u0000') {
				throw new CoException("CoRequestGenerator - validateRequest - Case App Flag is 0  - Valid values are A, C or L", 16502);
			}
			uCaseAppFlag = String.valueOf(uCaseAppFlag).toUpperCase().charAt(0);
			if (!(uCaseAppFlag == 'A' || uCaseAppFlag == 'C' || uCaseAppFlag == 'L' || uCaseAppFlag == 'N' || uCaseAppFlag == 'S'
					|| uCaseAppFlag == 'V' || uCaseAppFlag == 'B' || uCaseAppFlag == 'P' ))
				throw new CoException(" CoRequestGenerator - validateRequest - Case App Flag not set correctly - Valid values are A, C,P or L",16503 );
            

			//Check ProgramCode
			String pgmCode = aCoObj.getAssistanceProgramCode();
			if (null == pgmCode || pgmCode.equals("")) {
				aCoObj.setAssistanceProgramCode(" ");
			}

			char uActCd = aCoObj.getActionCode();
			if (uActCd == '\u0000') {
				aCoObj.setActionCode(' ');
			} else {
				aCoObj.setActionCode(String.valueOf(uActCd).toUpperCase().charAt(0));
			}

			String uRsnCdLst = aCoObj.getReasonCdList();
			if (uRsnCdLst == null || uRsnCdLst.equals("")) {
				aCoObj.setReasonCdList(" ");
			} else {
				if (!"NOD003".equals(aCoObj.getDocId())){
					aCoObj.setReasonCdList(uRsnCdLst.toUpperCase());
				}
			}

			char uDrftSw = aCoObj.getDraftSwitch();
			if (uDrftSw != 'Y') {
				aCoObj.setDraftSwitch('N');
			}

			//Check Employee ID
            if(aCoObj.getCaseAppFlag() != 'P'){
                if (aCoObj.getEmpId() == 0) {
                    if (aCoObj.getCaseAppFlag() == 'C') {
                        MoEmployeeCasesCargo[] temp = coDAOServices.getMoEmployeeCasesFromRequest(Long.valueOf(aCoObj
                                                                                                               .getCaseAppNumber()));
                        if (temp != null && temp.length > 0) {
                            aCoObj.setEmpId(temp[0].getEmpId());
                        } else {
                            CoDebugger.debugInformation("Case worker is not assigned to the case number: " +
                                    aCoObj.getCaseAppNumber());
                        }
                    } else if (aCoObj.getCaseAppFlag() == 'A') {
                        MoEmployeeAppsCargo[] temp =
                            coDAOServices.getMoEmployeeApps(aCoObj.getCaseAppNumber());
                        if (temp != null && temp.length > 0) {
                            aCoObj.setEmpId(temp[0].getEmpId());
                        }
                    }
                }
            }
			//Check GenerateDate
			Timestamp genDate = aCoObj.getGenerateDate();
			if (null == genDate) {
				aCoObj.setGenerateDate(CoDateFactory.getTimestamp());
			}

			//Check MiscParameters
			String uMiscParms = aCoObj.getMiscParameters();
			if (null == uMiscParms || uMiscParms.equals("")) {
				aCoObj.setMiscParameters(" ");
			}

			aCoObj = checkBasicReqtsWRTDocIds(aCoObj);

		}
		CoDebugger.debugInformation("cargo given = " + aCoObj.toString());
		log.log("correspondence", 6, "CoRequestGenerator - validateRequest - - timeTaken : " + (System.currentTimeMillis() - startTime));
		return aCoObj;

	}

	/**
     * This method cancels the pending trigger of the request.
     */
    private void processCancel(COCorrespondence aCoObj) throws CoException {
    	long startTime = System.currentTimeMillis();
        if (aCoObj.getHistorySwitch() == 'Y') {
            aCoObj.setActionCode('N');
        }
        int rtnCode = 0;
        if ("FXX172".equals(aCoObj.getDocId())) {
            try {
                rtnCode = coDAOServices.cancel3797PendingTrigger(aCoObj);
            } catch (CoException e) {
                CoDebugger.debugException("CoRequestGenerator - processCancel -Exception while finding the cancelling 3797 Request--- " + e, e);
                throw new CoException("CoRequestGenerator - processCancel -Exception " + e.getMessage(), e.getErrorCode());
            } finally {
                coDAOServices.closeConnection();
            }
        } else {
            try {
                rtnCode = coDAOServices.cancelRequestedTrigger(aCoObj);
            } catch (CoException e) {
                CoDebugger.debugException("Exception while finding the Existing Original Request--- " + e, e);
                throw new CoException("CoRequestGenerator - processCancel -Exception " + e.getMessage(), e.getErrorCode());
            } finally {
                coDAOServices.closeConnection();
            }
        }

		log.log("correspondence", 6, "CoRequestGenerator - processCancel - timeTaken : " + (System.currentTimeMillis() - startTime));
	}

	/**
	 * This method transfers the requested triggers to the office of the request.
	 */
	private void processOfficeTransfer(COCorrespondence aCoObj) throws CoException {
		long startTime = System.currentTimeMillis();
		int rtnCode = 0;
		if (aCoObj.getOfficeNumber() > 0) {
			try {
				rtnCode = coDAOServices.transferRequestedOffice(aCoObj);
			} catch (CoException e) {
				CoDebugger.debugException("CoRequestGenerator - processOfficeTransfer -Exception while process Office Num Transfer Triggers--- " + e, e);
				throw new CoException("CoRequestGenerator - processOfficeTransfer -Exception " + e.getMessage(), e.getErrorCode());
			}
		}

		log.log("correspondence", 6, "CoRequestGenerator - processOfficeTransfer - timeTaken : " + (System.currentTimeMillis() - startTime));

	}

	private void processIndvTransfer(COCorrespondence aCoObj) throws CoException {
		long startTime = System.currentTimeMillis();
		int rtnCode = 0;
		if (aCoObj.getIndvId() > 0) {
			try {
				rtnCode = coDAOServices.transferRequestedIndividual(aCoObj);
			} catch (CoException e) {
				CoDebugger.debugException("CoRequestGenerator - processIndvTransfer -Exception while process Individual ID Transfer Triggers--- " + e, e);
				throw new CoException("CoRequestGenerator - processIndvTransfer -Exception " + e.getMessage(), e.getErrorCode());
			}
		}
		log.log("correspondence", 6, "CoRequestGenerator - processIndvTransfer - timeTaken : " + (System.currentTimeMillis() - startTime));

	}

	private void processEmpTransfer(COCorrespondence aCoObj) throws CoException {
		long startTime = System.currentTimeMillis();
		int rtnCode = 0;
		if (aCoObj.getEmpId() > 0) {
			try {
				rtnCode = coDAOServices.transferRequestedEmployee(aCoObj);
			} catch (CoException e) {
				CoDebugger.debugException("Exception while process Emp Transfer Triggers--- " + e, e);
				throw new CoException("CoRequestGenerator - processEmpTransfer -Exception " + e.getMessage(), e.getErrorCode());
			}
		}
		log.log("correspondence", 6, "CoRequestGenerator - processEmpTransfer - timeTaken : " + (System.currentTimeMillis() - startTime));

	}

	/**
	 * Checks the document specific requirements: the reason code list for FXX014,
	 * TF0001 and TF0002, and the language code for FXX076.
	 */
	protected COCorrespondence checkBasicReqtsWRTDocIds(COCorrespondence aCoObj) throws CoException {
		long startTime = System.currentTimeMillis();
		String docId = aCoObj.getDocId();
		if (docId.equals("FXX014")) {
			//for manual gen no need to validate
			if (aCoObj.getIsManualyGenerated() == false) {
				String reasonCdlist = aCoObj.getReasonCdList();
				if (reasonCdlist == null || reasonCdlist.trim().equals("")) {
					throw new CoException("Reason Code List is null", 16504);
				} else {
					StringTokenizer st = new StringTokenizer(reasonCdlist, ",");
					String temp = null;
					while (st.hasMoreTokens()) {
						temp = st.nextToken().trim();
						if (temp.charAt(0) != '\'' || temp.charAt(temp.length() - 1) != '\'') {
							throw new CoException("Reason Code not in right format - first char \\", 16506);
						}
					}
				}
			}
		} else if (docId.equals("TF0001") || docId.equals("TF0002")) {
			String reasonCdlist = aCoObj.getReasonCdList();
			if (reasonCdlist == null || reasonCdlist.equals("")) {
				throw new CoException("Reason Code List is null", 16504);
			}
		} else if (docId.equals("FXX076")) {
			String tlangCodd = aCoObj.getLangCd();
			if (tlangCodd.equals("SP")) {
				aCoObj.setLangCd("EN");
			}
		}
		log.log("correspondence", 6, "CoRequestGenerator - checkBasicReqtsWRTDocIds - timeTaken : " + (System.currentTimeMillis() - startTime));
		return aCoObj;

	}

	public boolean getNewCorrespondence() {
		return newCorrespondence;
	}

	public void setNewCorrespondence(boolean newCorrespondence) {
		this.newCorrespondence = newCorrespondence;
	}
	
	/**
	 * This method processes an NCH001 request: it inserts the request when no
	 * existing request was found, otherwise it reuses the existing request and
	 * updates its attachments, and then inserts a CO_NOD_REQUEST_DETAIL record
	 * for requests that are not manually generated.
	 * @param coRequestList
	 * @param aCoObj
	 */	
	private void processNodRequestNCH001(VCoRequestCargo[] coRequestList,COCorrespondence aCoObj)
			throws CoException {

		log.log("correspondence", 6, "CoRequestGenerator - processNodRequestNCH001 - started - " + aCoObj);
		long startTime = System.currentTimeMillis();
		long coReqSeq = 0;

		String payMonth = aCoObj.getPayMonth()==null?null:aCoObj.getPayMonth().toString();
		payMonth = payMonth == null ? null : payMonth.substring(0, 4) + payMonth.substring(5, 7);
		payMonth = payMonth == null ? " " : payMonth;
		
		if (coRequestList != null && coRequestList.length > 0) 
		{
			coReqSeq = coRequestList[0].getT3CoReqSeq();
		}
		aCoObj.setReasonCdList(" ");	
		CoNodRequestDetailCargo cargo = new CoNodRequestDetailCargo();
		cargo.setCaseNum(Long.parseLong(aCoObj.getCaseAppNumber()));
		cargo.setDocId(aCoObj.getDocId());
		cargo.setEdgTraceId(aCoObj.getEdgTraceId());
		if(aCoObj.getCancelledEdgTraceId()==0)
		{
			cargo.setCanceledEdgTraceId(aCoObj.getEdgTraceId());
		}
		else
		{
			cargo.setCanceledEdgTraceId(aCoObj.getCancelledEdgTraceId());
		}
		cargo.setProcessSw('Y');
		cargo.setPaymonth(payMonth);
		cargo.setEdgNum(aCoObj.getEdgeNumber());
		cargo.setCreateUserId(aCoObj.getRequestUserId());
		cargo.setCreateDt(CoDateFactory.getTimestamp());
		if ((aCoObj.getSasAuthorizedSw()=='Y') && (aCoObj.getSasAuthorizedSw()=='Y')){
			cargo.setSasAuthorizedSw(aCoObj.getSasAuthorizedSw());	
		}
		else{
			cargo.setSasAuthorizedSw(' ');
		}
		try {
			CoDebugger.debugInformation("Translating request of TF0001 to FXX160 started....");
		}  catch (Exception ex) {
			CoDebugger.debugException("Exception while Converting the Request to DHS-022-A..", ex);
			throw new CoException("CoRequestGenerator - processNodRequestNCH001 -Exception "+ex.getMessage());
		}
		if (coReqSeq==0)
		{
			aCoObj.setEdgeNumber(0);
			aCoObj.setEdgTraceId(0);
			if (coDAOServices.insertOriginalRequest(aCoObj)!=1){
				throw new CoException("Insert of Original/Reprint Request Failed",304);
			}
			coReqSeq = aCoObj.getCoReqSeq();
			cargo.setCoReqSeq(aCoObj.getCoReqSeq());
		    aCoObj.setCoReqSeq(coReqSeq);
		    setNewCorrespondence(true);			
		} else{
		  CoDebugger.debugInformation("CoRequestGenerator - processNodRequestNCH001 - Attachments - "+(aCoObj.getAttachments()==null?"":aCoObj.getAttachments()));
		  cargo.setCoReqSeq(coReqSeq);
		  aCoObj.setCoReqSeq(coReqSeq);
		  setNewCorrespondence(false);
		  if ("NCH001".equalsIgnoreCase(aCoObj.getDocId())) {
			  coDAOServices.updateCoRequestAttachments(coReqSeq, aCoObj.getAttachments());
			  CoDebugger.debugInformation("CoRequestGenerator - processNodRequestNCH001 - Updating Attachments For NCH001");
		  }
		}
		aCoObj = updateSasAuthorizedSw(aCoObj);
		if (aCoObj.getSasAuthorizedSw() == 'A')
			cargo.setSasAuthorizedSw(aCoObj.getSasAuthorizedSw());
		if (!aCoObj.getIsManualyGenerated()) 
		{
			log.log("correspondence", 6, "CoRequestGenerator - processNodRequestNCH001 - insertNodRequest - CanceledEdgTraceId - "+cargo.getCanceledEdgTraceId());
			if (cargo.getCanceledEdgTraceId() != 0 && coDAOServices.insertNodRequest(cargo) != 1) {
				throw new CoException("Insert of CO_NOD_REQUEST_DETAIL Failed", 304);
			}
		}
			

		log.log("correspondence", 6, "CoRequestGenerator - processNodRequestNCH001 - timeTaken : " + (System.currentTimeMillis() - startTime));
	}

	/**
	 * This method is used to update records in CoNodRequestDetail for the specified caseNum and list of
	 * edgNums.
	 * This method updates SasAuthorizedSw to 'Y' in the specified CoNodRequestDetail records.
	 * @param caseNum
	 * @param edgNumList
	 * @return boolean
	 */
	public boolean updateRecordsForSASAuthorization(long caseNum,List edgNumList) throws CoException{
		return processSASAuthorizationUpdateRequest(caseNum,edgNumList);
	}
	
	/**
	 * This method is used to update records in CoNodRequestDetail for the specified caseNum and list of
	 * edgNums.
	 * This method updates SasAuthorizedSw to 'Y' in the specified CoNodRequestDetail records.
	 * @param caseNum
	 * @param edgNumList
	 * @param aCon The Connection to use, or null to use a default Connection.
	 * @return
	 */
	public boolean updateRecordsForSASAuthorization(long caseNum,List edgNumList,Connection aCon) throws CoException{
		long startTime = System.currentTimeMillis();
		try {
			if (aCon == null) {
				IConnection conMgr = FwServiceFactory.getInstance().create(IConnection.class);
				con = conMgr.getDefaultConnection();
				coDAOServices.setConnection(con);
				isLocalConnection = true;
			} else {
				con = aCon;
				coDAOServices.setConnection(con);
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception while getting connection from CODAOServices --- " + e, e);
			throw new CoException("CoRequestGenerator - updateRecordsForSASAuthorization -Exception " + e.getMessage(), 16385);
		}
		
		try {
			processSASAuthorizationUpdateRequest(caseNum,edgNumList);
		} catch (CoException e) {
			CoDebugger.debugException("CoRequestGenerator - updateRecordsForSASAuthorization -Exception " + e, e);
			throw new CoException("CoRequestGenerator - updateRecordsForSASAuthorization -Exception " + e.getMessage(), e.getErrorCode());
		} finally {
			coDAOServices.closeConnection();
			if (aCon == null && con != null) {
				try {
					con.close();
				} catch (Exception e) {
					CoDebugger.debugException("Connection Couldn't close--- " + e, e);
				}
			}
		}
		log.log("correspondence", 6, "CoRequestGenerator - updateRecordsForSASAuthorization - timeTaken : " + (System.currentTimeMillis() - startTime));
		return true;
	}
	
	 /**
     * This method queries CoNodRequestDetail to retrieve the records to be updated.
     * It also instantiates CoNodrequestDetailCargo to update the records retrieved through the query.
     */
	private boolean processSASAuthorizationUpdateRequest(long caseNum,List edgNumList) throws CoException {
		long startTime = System.currentTimeMillis();
		VCoNodRequestCargo[] vCoNodRequestCargoArray = null;
		CoNodRequestDetailCargo coNodRequestDetailCargo = null;
		try{
			vCoNodRequestCargoArray = coDAOServices.getSASRecordsToBeUpdated(caseNum,edgNumList);
			if (vCoNodRequestCargoArray!=null && vCoNodRequestCargoArray.length > 0){
				for (int i=0,length=vCoNodRequestCargoArray.length;i<length;i++) {
				coNodRequestDetailCargo = new CoNodRequestDetailCargo();
				coNodRequestDetailCargo.setCaseNum(caseNum);
				coNodRequestDetailCargo.setCoReqSeq(vCoNodRequestCargoArray[i].getT1CoReqSeq());
				coNodRequestDetailCargo.setCoNodSeq(vCoNodRequestCargoArray[i].getCoNodSeq());
				coNodRequestDetailCargo.setDocId(vCoNodRequestCargoArray[i].getT1DocId());
				coNodRequestDetailCargo.setEdgNum(vCoNodRequestCargoArray[i].getT1EdgNum());
				coNodRequestDetailCargo.setEdgTraceId(vCoNodRequestCargoArray[i].getT2EdgTraceId());
				coNodRequestDetailCargo.setCreateUserId(vCoNodRequestCargoArray[i].getCreateUserId());
				coNodRequestDetailCargo.setCreateDt(vCoNodRequestCargoArray[i].getCreateDt());
				coNodRequestDetailCargo.setUniqueTransId(vCoNodRequestCargoArray[i].getUniqueTransId());
				coNodRequestDetailCargo.setPaymonth(vCoNodRequestCargoArray[i].getPaymonth());
				coNodRequestDetailCargo.setUpdateDt(CoDateFactory.getTimestamp());
				coNodRequestDetailCargo.setSasAuthorizedSw('Y');
				coDAOServices.updateNodRequest(coNodRequestDetailCargo);	
				}
			}
		} catch (CoException e) {
			CoDebugger.debugException("CoRequestGenerator - processSASAuthorizationUpdateRequest -Exception"+e, e);
			throw new CoException("CoRequestGenerator - processSASAuthorizationUpdateRequest -Exception " + e.getMessage(), e.getErrorCode());
		}
		log.log("correspondence", 6, "CoRequestGenerator - processSASAuthorizationUpdateRequest - timeTaken : " + (System.currentTimeMillis() - startTime));
		return true;
	}	
	
	 /**
     * This method checks for Authorized rep presence for the given case number.
     * If Auth Rep. is there then update the MassGeneratedSw='Y' else return the COCorrespondence the same.
     * @param aCoObj
     * @return
     */
    private COCorrespondence updateMassGeneratedSw(COCorrespondence aCoObj) throws CoException{
    	long startTime = System.currentTimeMillis();
    	log.log("correspondence", 6, "CoRequestGenerator - updateMassGeneratedSw - started");
		String docId = aCoObj.getDocId();
		String assistanceProgramCode = aCoObj.getAssistanceProgramCode();		
		
		try{
			if ("TF0001".equals(docId)){
				if (("MA".equals(assistanceProgramCode) || "ME".equals(assistanceProgramCode)) && 
					isAuthRepExists(aCoObj)){
					aCoObj.setMassGeneratedSw('Y');			
				}
			}
			if ("TF0002".equals(docId)){
				if (isAuthRepExists(aCoObj)){
					aCoObj.setMassGeneratedSw('Y');			
				}
			}
		} catch(Exception ex){
			CoDebugger.debugException("CoRequestGenerator - updateMassGeneratedSw -Exception"+ex, ex);
			throw new CoException("CoRequestGenerator - updateMassGeneratedSw -Exception "+ex.getMessage());
		}
		log.log("correspondence", 6, "CoRequestGenerator - updateMassGeneratedSw - timeTaken : " + (System.currentTimeMillis() - startTime));
		return aCoObj;
    }
    
    /**
     * This method checks for Auth Rep presence on the case.
     * @param aCoObj
     * @return
     */
    private boolean isAuthRepExists(COCorrespondence aCoObj) throws CoException{
    	long startTime = System.currentTimeMillis();
    	DcPayeeCargo[] result = null;
    	DcCasesCargo[] dcCasesCargos = null;
		
		long caseNum = Long.parseLong(aCoObj.getCaseAppNumber());
		String docId = aCoObj.getDocId();
		
		try{
			if ("TF0001".equals(docId)){
				result = coDAOServices.getCasePayees(caseNum);
				if (result!=null){
					String payeeTypeCd = null;
					String allMASw = null;
			 		for (int i=0, resultLength=result.length;i<resultLength;i++){
			 			payeeTypeCd = result[i].getPayeeTypeCd();
			 			allMASw = ReferenceTableAccess.getRefDescription(payeeTypeCd, "ALTERNATEPAYEETYPE", "ALLMA");
			 			
			 			if ("Y".equals(allMASw) ){
			 				CoDebugger.debugInformation("Medicaid Auth Rep exists for Case_Num: "+caseNum);
			 				return true;
			 			}						
					}
				 }
			}
			if ("TF0002".equals(docId)){
				 dcCasesCargos = coDAOServices.getDcCasesCargo(caseNum);
			}
		}catch(Exception ex){
			CoDebugger.debugException("Exception while checking Auth Rep..", ex);
			throw new CoException("CoRequestGenerator - isAuthRepExists -Exception "+ex.getMessage());
		}
		log.log("correspondence", 6, "CoRequestGenerator - isAuthRepExists - timeTaken : " + (System.currentTimeMillis() - startTime));
    	return false;
    }
	
    /**
     * This method checks the following in CoObj and dependent Cargos:
     * 1. Program Code is Medical Assistance
     * 2. Document ID is TF0001
     * 3. HospitalLTCSw is YES
     * If these three conditions are satisified, then the code checks for case addressee 
     * Physical and Mailing address. If two addresses are present, then updates the SasAuthorizedSw.
     * @param aCoObj
     * @return
     * @throws CoException
     */
    private COCorrespondence updateSasAuthorizedSw(COCorrespondence aCoObj) throws CoException{
    	long startTime = System.currentTimeMillis();
    	String docId = aCoObj.getDocId();
    	try{			
			if ("TF0001".equals(docId)){
				String assistanceProgramCode = aCoObj.getAssistanceProgramCode();
				if (("MA".equals(assistanceProgramCode) || "ME".equals(assistanceProgramCode)) && 
					isPhysicalAddressExistsForMALTC(aCoObj)){
						aCoObj.setSasAuthorizedSw('A');
					}			
				}
    	}catch(Exception ex){
			CoDebugger.debugException("CoRequestGenerator - updateSasAuthorizedSw -Exception"+ex, ex);
			throw new CoException("CoRequestGenerator - updateSasAuthorizedSw -Exception "+ex.getMessage());
    	}
		CoDebugger.debugMessage("SasAuthorizedSw = "+aCoObj.getSasAuthorizedSw()+"  aCoObj = "+aCoObj);
		log.log("correspondence", 6, "CoRequestGenerator - updateSasAuthorizedSw - timeTaken : " + (System.currentTimeMillis() - startTime));
    	return aCoObj;
    }
    
    /**
     * This method checks Physical Address existence for the case number.
     * @param aCoObj
     * @return
     */
    private boolean isPhysicalAddressExistsForMALTC(COCorrespondence aCoObj) throws CoException{
    	
    	long startTime = System.currentTimeMillis();
    	EdIndvEligibilityCargo[] edIndvEligCargos = null;
    	
 		long caseNum = Long.parseLong(aCoObj.getCaseAppNumber()); 
 		try{
 			edIndvEligCargos = coDAOServices.getEdIndvEligibilityByCaseNumEdgTraceId(caseNum,String.valueOf(aCoObj.getEdgTraceId()));
	 		if (edIndvEligCargos!=null){
	 			for (int i=0, resultLength=edIndvEligCargos.length;i<resultLength;i++){
	 			 
	 				if ('Y' == edIndvEligCargos[i].getHospitalLtcSw()){
	 					//Check whether Case Addressee has Physical and Mailing addresses.
	 					DcCaseAddressesCargo[] addrResults = coDAOServices.getPhMaCaseAddresseeAddress(caseNum);
	 					if(addrResults != null && addrResults.length >= 2){
	 						return true;
	 					}
	 				}
	 			}
	 		}
		}catch(Exception ex){
			CoDebugger.debugException("Exception while checking MA LTC Hospital Switch..", ex);
			throw new CoException("CoRequestGenerator - isPhysicalAddressExistsForMALTC -Exception "+ex.getMessage());
		}
		log.log("correspondence", 6, "CoRequestGenerator - isPhysicalAddressExistsForMALTC - timeTaken : " + (System.currentTimeMillis() - startTime));
    	return false;
    } 

	/**
	 * This method updates the CO_NOD_REQUEST_DETAIL records of an NCH001 request.
	 * For Liheap (LI) requests with cancelled Liheap Lumpsum eligibility, the records
	 * with those Edg_Trace_Ids are updated with Process_Sw='Y'; otherwise the first
	 * record found is updated with Process_Sw='N'.
	 * @param coRequestList
	 * @param aCoObj
	 */	
	private void processUpdateNodRequestNCH001(VCoRequestCargo[] coRequestList,
			COCorrespondence aCoObj) throws CoException {
		CoDebugger.debugMessage("CoRequestGenerator.processUpdateNodRequestNCH001");
		List<String> allEdgTraceIdsAsList = new ArrayList<String>();
		EdEligibilityCargo[] edEligibilityCargos = null;
		long startTime = System.currentTimeMillis();

		String payMonth = aCoObj.getPayMonth() == null ? null : aCoObj.getPayMonth().toString();
		payMonth = payMonth == null ? null : payMonth.substring(0, 4) + payMonth.substring(5, 7);
		payMonth = payMonth == null ? " " : payMonth;
		
		VCoNodRequestCargo[] vCoNodRequestCargoArray = null;
		CoNodRequestDetailCargo coNodRequestDetailCargo = null;
		VCoNodRequestCargo vCoNodRequestCargo = null;
		vCoNodRequestCargoArray = coDAOServices.getProcessSwUpdateRecordNCH001(Long.parseLong(aCoObj.getCaseAppNumber()), aCoObj.getEdgeNumber(), payMonth,
				aCoObj.getGenerateDate());
		if("LI".equalsIgnoreCase(aCoObj.getAssistanceProgramCode())){
			edEligibilityCargos = coDAOServices.getCancelledLiheapLumpSumCases(Long.parseLong(aCoObj.getCaseAppNumber()));
			if (null!=edEligibilityCargos && edEligibilityCargos.length>0){
				for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
					allEdgTraceIdsAsList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
				}
			}	
		}
		if (vCoNodRequestCargoArray != null
				&& vCoNodRequestCargoArray.length > 0
				&& null != edEligibilityCargos && edEligibilityCargos.length > 0) {
			CoDebugger.debugMessage("CoRequestGenerator.processUpdateNodRequestNCH001 contains eligible Liheap Lumpsum");
			for (VCoNodRequestCargo vCoNodRequest : vCoNodRequestCargoArray) {
				//Pick out the records whose Edg_Trace_Id belongs to a
				//cancelled liheap lumpsum eligibility.
				if (null != allEdgTraceIdsAsList
						&& allEdgTraceIdsAsList.contains(
								String.valueOf(vCoNodRequest.getT1EdgTraceId()))) {
					CoDebugger.debugMessage("CoRequestGenerator.processUpdateNodRequestNCH001 contains eligible "
							+ vCoNodRequest.getT1EdgTraceId());
					coNodRequestDetailCargo = new CoNodRequestDetailCargo();
					coNodRequestDetailCargo.setCaseNum(vCoNodRequest.getT1CaseNum());
					coNodRequestDetailCargo.setCoReqSeq(vCoNodRequest.getT1CoReqSeq());
					coNodRequestDetailCargo.setCoNodSeq(vCoNodRequest.getCoNodSeq());
					coNodRequestDetailCargo.setDocId(vCoNodRequest.getT1DocId());
					coNodRequestDetailCargo.setEdgTraceId(vCoNodRequest.getT1EdgTraceId());
					coNodRequestDetailCargo.setPaymonth(vCoNodRequest.getPaymonth());
					coNodRequestDetailCargo.setEdgNum(vCoNodRequest.getT1EdgNum());
					coNodRequestDetailCargo.setCreateUserId(vCoNodRequest.getT1CreateUserId());
					coNodRequestDetailCargo.setUpdateUserId(aCoObj.getRequestUserId());
					coNodRequestDetailCargo.setCreateDt(vCoNodRequest.getT1CreateDt());
					coNodRequestDetailCargo.setUpdateDt(CoDateFactory.getTimestamp());
					coNodRequestDetailCargo.setUniqueTransId(vCoNodRequest.getT1UniqueTransId());
					coNodRequestDetailCargo.setSasAuthorizedSw(vCoNodRequest.getSasAuthorizedSw());
					coNodRequestDetailCargo.setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
					coNodRequestDetailCargo.setRowid(vCoNodRequest.getCoNodRequestDetailRid());
					if(aCoObj.getCancelledEdgTraceId()==0)
					{
						coNodRequestDetailCargo.setCanceledEdgTraceId(aCoObj.getEdgTraceId());
					}
					else
					{
						coNodRequestDetailCargo.setCanceledEdgTraceId(aCoObj.getCancelledEdgTraceId());
					}
					coNodRequestDetailCargo.setProcessSw('Y');
					coDAOServices.updateNodRequest(coNodRequestDetailCargo);
				}

		}
		} else if (vCoNodRequestCargoArray != null && vCoNodRequestCargoArray.length > 0) {
			CoDebugger.debugMessage("CoRequestGenerator.processUpdateNodRequestNCH001 does not contain eligible Liheap Lumpsum");
			vCoNodRequestCargo = vCoNodRequestCargoArray[0];
			coNodRequestDetailCargo = new CoNodRequestDetailCargo();
			coNodRequestDetailCargo.setCaseNum(vCoNodRequestCargo.getT1CaseNum());
			coNodRequestDetailCargo.setCoReqSeq(vCoNodRequestCargo.getT1CoReqSeq());
			coNodRequestDetailCargo.setCoNodSeq(vCoNodRequestCargo.getCoNodSeq());
			coNodRequestDetailCargo.setDocId(vCoNodRequestCargo.getT1DocId());
			coNodRequestDetailCargo.setEdgTraceId(vCoNodRequestCargo.getT1EdgTraceId());
			coNodRequestDetailCargo.setPaymonth(vCoNodRequestCargo.getPaymonth());
			coNodRequestDetailCargo.setEdgNum(vCoNodRequestCargo.getT1EdgNum());
			coNodRequestDetailCargo.setCreateUserId(vCoNodRequestCargo.getT1CreateUserId());
			coNodRequestDetailCargo.setUpdateUserId(aCoObj.getRequestUserId());
			coNodRequestDetailCargo.setCreateDt(vCoNodRequestCargo.getT1CreateDt());
			coNodRequestDetailCargo.setUpdateDt(CoDateFactory.getTimestamp());
			coNodRequestDetailCargo.setUniqueTransId(vCoNodRequestCargo.getT1UniqueTransId());
			coNodRequestDetailCargo.setSasAuthorizedSw(vCoNodRequestCargo.getSasAuthorizedSw());
			coNodRequestDetailCargo.setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
			coNodRequestDetailCargo.setRowid(vCoNodRequestCargo.getCoNodRequestDetailRid());
			if(aCoObj.getCancelledEdgTraceId()==0)
			{
				coNodRequestDetailCargo.setCanceledEdgTraceId(aCoObj.getEdgTraceId());
			}
			else
			{
				coNodRequestDetailCargo.setCanceledEdgTraceId(aCoObj.getCancelledEdgTraceId());
			}
			coNodRequestDetailCargo.setProcessSw('N');
			coDAOServices.updateNodRequest(coNodRequestDetailCargo);
		}

		log.log("correspondence", 6, "CoRequestGenerator - processUpdateNodRequestNCH001 - timeTaken : " + (System.currentTimeMillis() - startTime));
	}	
	
    public VCoEligIndvAgeTypeAssistCargo checkIfSchoolLunchProgram(Long caseNum)
	throws CoException {
    	long startTime = System.currentTimeMillis();
    	log.log("correspondence", 6, "CoRequestGenerator - checkIfSchoolLunchProgram - Started - casenum = "+caseNum);
		VCoEligIndvAgeTypeAssistCargo[] arrVCoEligIndvAgeCargos = null;
		
		arrVCoEligIndvAgeCargos = coDAOServices.getVCoEligCargoForEligibleCaseAllSegments(caseNum);
		if (arrVCoEligIndvAgeCargos != null && arrVCoEligIndvAgeCargos.length > 0) {
			CoDebugger.debugMessage("CoRequestGenerator - checkIfSchoolLunchProgram<--arrVCoEligIndvAgeCargos[0]:"+arrVCoEligIndvAgeCargos[0]);
			return arrVCoEligIndvAgeCargos[0];
		}
		log.log("correspondence", 6, "CoRequestGenerator - checkIfSchoolLunchProgram - timeTaken : " + (System.currentTimeMillis() - startTime));		
		return null;
    }

}
