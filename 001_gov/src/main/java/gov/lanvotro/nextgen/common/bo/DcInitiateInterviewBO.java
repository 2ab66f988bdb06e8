package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepAssociationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcExpScreenRespCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.common.dao.custom.DcArDataDAO;
import gov.lanvotro.nextgen.common.dao.custom.DcArDataUpdateDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.custom.IConnection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcInitiateInterviewBO extends AbstractBO {

	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp currDate = date.getTimestamp();
	Map programsNotMerged = new HashMap();

	public boolean copyArData(long caseNumber, String applicationNumber,
			String user, Timestamp newAppFileDt) throws Exception {
		DcArDataDAO copyDao = new DcArDataDAO();
		DcCasesCargo cargo = new DcCasesCargo();
		DcCasesCollection collBean = new DcCasesCollection();
		cargo.setCaseNum(caseNumber);
		collBean.setCargo(cargo);

		Object[] args = new Object[1];
		args[0] = new Long(caseNumber);
		DcCasesCargo cargos[] = (DcCasesCargo[]) collBean.select(
				"findByCaseNum", args);
		int size = cargos.length;
		if (size == 0) {
			if(newAppFileDt==null){
			copyDao.insertData(caseNumber, applicationNumber, user);
			}else{
				copyDao.insertData(caseNumber, applicationNumber, user, newAppFileDt);
			}
			return true;
		} else {
			log(7,
					"Did not copy data because the data already exists in DC_CASES");
		}
		return false;
	}
	
	public boolean copyArDataForSPRA(long caseNumber, String applicationNumber,
			String user) throws Exception {
		DcArDataDAO copyDao = new DcArDataDAO();
		DcCasesCargo cargo = new DcCasesCargo();
		DcCasesCollection collBean = new DcCasesCollection();
		cargo.setCaseNum(caseNumber);
		collBean.setCargo(cargo);

		Object[] args = new Object[1];
		args[0] = new Long(caseNumber);
		DcCasesCargo cargos[] = (DcCasesCargo[]) collBean.select(
				"findByCaseNum", args);
		int size = cargos.length;
		if (size == 0) {
			copyDao.insertDataForSPRA(caseNumber, applicationNumber, user);
			return true;
		} else {
			log(7,
					"Did not copy data because the data already exists in DC_CASES");
		}
		return false;
	}

	public boolean updateArData(long caseNumber, String applicationNumber,
			String user, Map request) throws Exception {
		log(7, "Start DcInitiateInterviewBO -> updateArData");
		DcArDataUpdateDAO dao = new DcArDataUpdateDAO();
		IConnection conMgr = FwServiceFactory.getInstance()
				.create(IConnection.class);
		boolean result = false;
		List newIndv = null;
		String newIndvList = null;
		List inactiveIndvs = null;
		FwCalendar calendar = FwCalendar.getInstance();
		calendar.getDate();

		// Link the application record to the case
		log(7, "Updating Application Record to Case Pending");
		ApplicationBO appBO = new ApplicationBO();
		appBO.setCaseNum(applicationNumber, caseNumber, user);

		
			log(7, "Finding Indvs not already in Case");
			newIndv = dao.getIndvsNotInCase(caseNumber, applicationNumber);
			if (newIndv != null) {
				int len = newIndv.size();
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < len; i++) {
					sb.append(String.valueOf(newIndv.get(i)));
					if (i < (len - 1)) {
						sb.append(",");
					}
				}
				newIndvList = sb.toString();
				log(7, "Indvs not in Case " + newIndvList);
			}

			log(7, "Finding Inactive Indvs in Case");
			inactiveIndvs = dao.getInactiveIndvsInCase(caseNumber,
					applicationNumber);

			// Update DC_CASES
			log(7, "Updating DC_CASES");
			if(request.get("isRssAddProg") != null && "Y".equals((String)request.get("isRssAddProg"))){
				String userActionCd = (String)request.get("caseAction");
				String caseModeCd = null;
				if(userActionCd != null){
					caseModeCd = DcDriverBO.getInstance().mapCaseActionToInterviewMode(userActionCd);
				}			
			result = updateDcCasesRssAddProg(caseNumber, applicationNumber, user,caseModeCd,userActionCd );
			}else{
			result = updateDcCases(caseNumber, applicationNumber, user);
			}
			
			if (newIndv != null) {
			log(7, "Updating DC_CASE_INDIVIDUAL for new Individual");
			int len = newIndv.size();
			for (int i = 0; i < len; i++) {
				newIndvList =  String.valueOf(newIndv.get(i));
				result = dao.updateArAppIndvB(caseNumber, applicationNumber, newIndvList);
				dao.updateArAppIndv(caseNumber, applicationNumber, user, newIndvList);
				  log(7, "Individual updated"+len);
			}
		}

		if (inactiveIndvs != null) {
			log(7,
					"Updating DC_CASE_INDIVIDUAL for inactive individuals");
			int len = inactiveIndvs.size();
			for (int i = 0; i < len; i++) {
				log(7,
						"Updating DC_CASE_INDIVIDUAL for inactive individual: "
								+ inactiveIndvs.get(i));
				updateDcCaseIndividualForActiveIndvs(caseNumber, Long.valueOf(inactiveIndvs.get(i).toString()), user);
				log(7,
						"Updating DC_CASE_INDIVIDUAL for inactive individual DONE");
			}
		}

		// Update DC_CASE_PROGRAM
		log(7, "Updating DC_CASE_PROGRAM");
		result = updateDcCaseProgram(caseNumber, applicationNumber, user);

		// Update DC_CASE_PROGRAM_INDV
		log(7, "Updating DC_CASE_PROGRAM_INDV");
		ArAppProgramCollection arPrograms = getArAppProgramCollection(applicationNumber);
		result = updateDcCaseProgramIndv(caseNumber, applicationNumber,
				arPrograms, user);

		// Update DC_CASE_PROGRAM_INDV for individuals still missing there
		log(7,
				"Updating DC_CASE_PROGRAM_INDV for missing individuals");
		result = dao.updateDcCaseProgramIndvB(caseNumber, applicationNumber);
		result = dao.updateDcCaseProgramIndv(caseNumber, applicationNumber);

		// Expedited Screen Result Copy - START
		DcArDataDAO dcArDataDAO = new DcArDataDAO();

		if (caseNumber != 0L) {
			
			DcExpScreenRespCargo dcExpScreenRespCargo = new DcExpScreenRespCargo();
			dcExpScreenRespCargo.setCaseNum(caseNumber);
			
			DcExpScreenRespCollection dcExpScreenRespCollection = new DcExpScreenRespCollection();
			dcExpScreenRespCollection.setCargo(dcExpScreenRespCargo);
			
			log(7,"Before querying DC_EXP_SCREEN_RESP table");
			Debug.println("Before querying DC_EXP_SCREEN_RESP table for the case number:"+caseNumber+":");
			DcExpScreenRespCargo[] dcExpScreenRespCargoArr = (DcExpScreenRespCargo[])dcExpScreenRespCollection.select("findByCaseNum");
			log(7,"Before querying DC_EXP_SCREEN_RESP table");
			Debug.println("After querying DC_EXP_SCREEN_RESP table for the case number:"+caseNumber+":");
			
			if(dcExpScreenRespCargoArr != null && dcExpScreenRespCargoArr.length > 0) {
				log(7,"DC_EXP_SCREEN_RESP records exist!");
				Debug.println("DC_EXP_SCREEN_RESP records length for the case number:"+caseNumber+":"+ " is:"+ dcExpScreenRespCargoArr.length +"");
				dcExpScreenRespCollection.clear();
				dcExpScreenRespCollection.setResults(dcExpScreenRespCargoArr);
				log(7,"Before deleting DC_EXP_SCREEN_RESP records!");
				dcExpScreenRespCollection.delete();
				log(7,"After deleting DC_EXP_SCREEN_RESP records!");
				log(7,"Before copying AR_EXP_SCREEN_RESP data to DC_EXP_SCREEN_RESP!");
				Debug.println("Before copying AR_EXP_SCREEN_RESP data to DC_EXP_SCREEN_RESP!");
				dcArDataDAO.copyArExpScreenResp(caseNumber,applicationNumber, user);
				log(7,"After copying AR_EXP_SCREEN_RESP data to DC_EXP_SCREEN_RESP!");
				Debug.println("After copying AR_EXP_SCREEN_RESP data to DC_EXP_SCREEN_RESP!");

			} else {
				log(7,"DC_EXP_SCREEN_RESP records don't exist!");
				log(7,"Before copying AR_EXP_SCREEN_RESP data to DC_EXP_SCREEN_RESP!");
				Debug.println("Before copying AR_EXP_SCREEN_RESP data to DC_EXP_SCREEN_RESP!");
				dcArDataDAO.copyArExpScreenResp(caseNumber,applicationNumber, user);
				log(7,"After copying AR_EXP_SCREEN_RESP data to DC_EXP_SCREEN_RESP!");
				Debug.println("After copying AR_EXP_SCREEN_RESP data to DC_EXP_SCREEN_RESP!");
			}

			
		}
		// Expedited Screen Result Copy - END
		
		// Copy the application addresses into the case
				if (caseNumber != 0L) {
				
				Debug.println("Address copy logic");
				ArApplicationForAidCargo arAppForAidCargo = new ArApplicationForAidCargo();
				arAppForAidCargo.setAppNum(applicationNumber);
				ArApplicationForAidCollection arAppForAidColl = new ArApplicationForAidCollection();
				arAppForAidColl.setCargo(arAppForAidCargo);
				ArApplicationForAidCargo arAppForAidCargoResults[] = (ArApplicationForAidCargo[]) arAppForAidColl
						.select("findByAppNum");
				Timestamp applicationDate = null;
				Timestamp applicationPrevDate = null;
				int arAppForAidCargoLength = arAppForAidCargoResults.length;

				if (arAppForAidCargoResults != null
						&& arAppForAidCargoLength > 0) {
					Debug.println("Address copy logic-->Results found in arAppForAid");
					applicationDate = arAppForAidCargoResults[0]
							.getAppRecvdDt();
					applicationPrevDate = applicationDate;
				}
				if (applicationPrevDate != null) {
					applicationPrevDate = ALSOPUtil.addDays(applicationPrevDate,
							-1);
				}

				ArAppAddrCargo arAppAddrCargoResults[] = null;
				try {
					DcCaseAddressesCargo dcCaseAddrCargo = new DcCaseAddressesCargo();
					dcCaseAddrCargo.setCaseNum(caseNumber);
					DcCaseAddressesCollection dcCaseAddrColl = new DcCaseAddressesCollection();
					dcCaseAddrColl.setCargo(dcCaseAddrCargo);
					DcCaseAddressesCargo dcCaseaddArr[] = (DcCaseAddressesCargo[]) dcCaseAddrColl
							.select("findCurrentAddresses");
					dcCaseAddrColl.clear();

					Debug.println("Address copy logic-->after retrieving case addresses");
					ArAppAddrCargo arAppAddrCargo = new ArAppAddrCargo();
					arAppAddrCargo.setAppNum(applicationNumber);
					ArAppAddrCollection arAppAddrcoll = new ArAppAddrCollection();
					arAppAddrcoll.setCargo(arAppAddrCargo);
					arAppAddrCargoResults = (ArAppAddrCargo[]) arAppAddrcoll
							.select("findByAppNum");
					Debug.println("Address copy logic-->after retrieving app addresses");
					dcCaseAddrCargo = null;
					int arAppAddrCargoLength = arAppAddrCargoResults.length;
					int dcCaseaddArrLength = dcCaseaddArr.length;

					if (arAppAddrCargoResults != null
							&& arAppAddrCargoLength > 0) {
						for (int i = 0; i < arAppAddrCargoLength; i++) {
							if (arAppAddrCargoResults[i].getAddrTypeCd()
									.equalsIgnoreCase("PA")) {

								Debug.println("Address copy logic-->Physical address found in application");
								boolean paFound = false;
								if (dcCaseaddArr != null
										&& dcCaseaddArrLength > 0) {
									for (int j = 0; j < dcCaseaddArrLength; j++) {
										if ("PA".equalsIgnoreCase(dcCaseaddArr[j].getAddrTypeCd())) {
											paFound = true;
											if(applicationDate != null &&  applicationDate
													.after(dcCaseaddArr[j]
															.getEffBeginDt())){
												
												DcCaseAddressesCargo dcCaseAddrCargoNew = new DcCaseAddressesCargo();
												dcCaseAddrCargoNew = (DcCaseAddressesCargo) dcCaseaddArr[j].clone();
												copyAppAddCargoToCaseAddCargo(dcCaseAddrCargoNew, arAppAddrCargoResults[i]);
												
												if(dcCaseaddArr[j].dataChanged(dcCaseAddrCargoNew)){
													dcCaseAddrCargoNew.setEffBeginDt(applicationDate);
													dcCaseAddrCargoNew.setReportDt(applicationDate);
													dcCaseAddrCargoNew.setDiscoveryDt(applicationDate);
													dcCaseAddrCargoNew.setVerfReceivedDt(applicationDate);
													dcCaseAddrCargoNew.setEffEndDt(null);
													dcCaseAddrColl.add(dcCaseAddrCargoNew);

												}else{
													dcCaseAddrColl.add(dcCaseaddArr[j]);
												}
																								 
											  }else{
												  
												//default values for the current cargo 
												  DcCaseAddressesCargo dcCaseAddrCargoNew = new DcCaseAddressesCargo();
													dcCaseAddrCargoNew = (DcCaseAddressesCargo) dcCaseaddArr[j].clone();
													copyAppAddCargoToCaseAddCargo(dcCaseAddrCargoNew, arAppAddrCargoResults[i]);
													dcCaseAddrCargoNew.setEffBeginDt(applicationDate);
													dcCaseAddrCargoNew.setReportDt(applicationDate);
													dcCaseAddrCargoNew.setDiscoveryDt(applicationDate);
													dcCaseAddrCargoNew.setVerfReceivedDt(applicationDate);
													dcCaseAddrCargoNew.setEffEndDt(null);
													dcCaseAddrColl.add(dcCaseAddrCargoNew);
												  
												  
											  }
										} 
									}
								}
								if (!paFound) {
									dcCaseAddrCargo = new DcCaseAddressesCargo();
									copyAppAddCargoToCaseAddCargo(
											dcCaseAddrCargo,
											arAppAddrCargoResults[i]);

                                   
									//default values for case address insert 
									dcCaseAddrCargo.setCaseNum(caseNumber);
                                    dcCaseAddrCargo.setHistorySeq(0L);
                                    dcCaseAddrCargo.setUniqueTransId(0L);
                                    dcCaseAddrCargo.setCreateUserId(null);
                                    dcCaseAddrCargo.setCreateDt(null);
                                    dcCaseAddrCargo.setUpdateUserId(null);
                                    dcCaseAddrCargo.setUpdateDt(null);
									dcCaseAddrCargo.setEffBeginDt(applicationDate);
									dcCaseAddrCargo.setReportDt(applicationDate);
									dcCaseAddrCargo.setDiscoveryDt(applicationDate);
									dcCaseAddrCargo.setVerfReceivedDt(applicationDate);
									dcCaseAddrCargo.setEffEndDt(null);
									dcCaseAddrColl.add(dcCaseAddrCargo);
									
									
								}
							} else if (arAppAddrCargoResults[i].getAddrTypeCd()
									.equalsIgnoreCase("MA")) {

								if (dcCaseaddArr != null
										&& dcCaseaddArrLength > 0) {
									for (int k = 0; k < dcCaseaddArrLength; k++) {
										if ("MA".equalsIgnoreCase(dcCaseaddArr[k].getAddrTypeCd())) {
											
											if(applicationDate != null &&  applicationDate
													.after(dcCaseaddArr[k]
															.getEffBeginDt())){
											dcCaseaddArr[k]
													.setEffEndDt(applicationPrevDate);
											dcCaseAddrColl.add(dcCaseaddArr[k]);
											}else{
												dcCaseaddArr[k]
														.setVoidSw('Y');
												dcCaseAddrColl.add(dcCaseaddArr[k]);
												
											}
										}
									}
								}
								dcCaseAddrCargo = new DcCaseAddressesCargo();
								copyAppAddCargoToCaseAddCargo(dcCaseAddrCargo,
										arAppAddrCargoResults[i]);

								dcCaseAddrCargo.setCaseNum(caseNumber);
								dcCaseAddrCargo.setHistorySeq(0L);
								dcCaseAddrCargo.setUniqueTransId(0L);
								dcCaseAddrCargo.setCreateUserId(null);
								dcCaseAddrCargo.setCreateDt(null);
								dcCaseAddrCargo.setUpdateUserId(null);
								dcCaseAddrCargo.setUpdateDt(null);

								dcCaseAddrCargo.setEffBeginDt(applicationDate);
								dcCaseAddrCargo.setReportDt(applicationDate);
								dcCaseAddrCargo.setDiscoveryDt(applicationDate);
								dcCaseAddrCargo
										.setVerfReceivedDt(applicationDate);
								dcCaseAddrCargo.setEffEndDt(null);
								dcCaseAddrColl.add(dcCaseAddrCargo);

							}
						}
					}
					if (dcCaseAddrColl != null) {
						Debug.println("Address copy logic-->Updating and adding all the records at the same time");

						DcCaseAddressesCargo dcCaseAddressParameterCargo = new DcCaseAddressesCargo();
						dcCaseAddressParameterCargo.setCaseNum(caseNumber);
						DcCaseAddressesCollection caseAddressesCollection = new DcCaseAddressesCollection();
						caseAddressesCollection
								.setCargo(dcCaseAddressParameterCargo);
						DcCaseAddressesCargo currentAddressArray[] = (DcCaseAddressesCargo[]) caseAddressesCollection
								.select("findCurrentAddressesEffEndDate");

						dcCaseAddrColl.update(dcCaseAddrColl);
						Debug.println("Address copy logic-->Updated successfully");

						DcCaseAddressesCargo newAddressCargo = dcCaseAddrColl
								.getCargo();
						DcAddressBO dcAddressBO = new DcAddressBO();
						if (currentAddressArray != null && currentAddressArray.length > 0) {
							dcAddressBO.addressTrigger(currentAddressArray[0],
									newAddressCargo, "DCCMC", request);
						}

					}

				} catch (Exception e) {

					int len = 0;
					StringBuffer addresses = null;
					if (arAppAddrCargoResults != null) {
						len = arAppAddrCargoResults.length;

						addresses = new StringBuffer();
						DcAddressBO addrBo = new DcAddressBO();
						for (int i = 0; i < len; i++) {
							if ("PA".equals(arAppAddrCargoResults[i]
									.getAddrTypeCd())) {
								addresses.append("Physical:");
							} else {
								addresses.append("Mailing:");
							}
							addresses.append(addrBo
									.getAddressStringar(arAppAddrCargoResults[i]));
							addresses.append(" , \t");

						}

					}
					request.put("ADDRESS_COPY_ERROR", "Y");
					if (addresses != null) {
						request.put("APPLICATION_ADDRESSES", addresses
								.toString());
					}

				}
			}
		log(7, "Deleting the old Driver Queue now .. ");
	    DcDriverQueueCollection qCollFetch = new DcDriverQueueCollection();
	    DcDriverQueueCargo qCargoFetch = new DcDriverQueueCargo();
	    qCargoFetch.setCaseNum(caseNumber);
	    qCollFetch.setCargo(qCargoFetch);
	    DcDriverQueueCargo[] driverCargoResult =(DcDriverQueueCargo[]) qCollFetch.select("findByCaseNum");
	    if(driverCargoResult != null && driverCargoResult.length >0){
	    long seqNum = driverCargoResult[0].getSequenceNum();
	    DcDriverQueueCollection qColl = new DcDriverQueueCollection();
		DcDriverQueueCargo qCargo = new DcDriverQueueCargo();
		qCargo.setSequenceNum(seqNum);
		qColl.clear();
		qColl.setCargo(qCargo);
		qColl.delete();
	    }
		
		if (programsNotMerged.size() > 0) {
			request.put("PROGRAM_NOT_MERGED", programsNotMerged);
		}

		log(7, "End DcInitiateInterviewBO -> updateArData");
		return result;
	}

	public boolean updateDcCases(long caseNumber, String applicationNumber,
			String user) throws Exception {
		log(7, "Start DcInitiateInterviewBO -> updateDcCases");
		DcCasesCargo cargo = new DcCasesCargo();
		DcCasesCollection coll = new DcCasesCollection();
		ApplicationBO appBo = new ApplicationBO();
		cargo.setCaseNum(caseNumber);
		coll.setCargo(cargo);
		Object[] args = new Object[1];
		args[0] = new Long(caseNumber);
		DcCasesCargo cargos[] = (DcCasesCargo[]) coll.select("findByCaseNum",
				args);
		ArApplicationForAidCargo arCargo = appBo
				.getApplicationCargo(applicationNumber);
		int size = cargos.length;
		if (size > 0) {
			cargo = cargos[0];
			// Update DC_CASES table to IN State
			cargo.setUpdateDt(currDate);
			cargo.setUpdateUserId(user);
			cargo.setCaseModeCd("IN");
			cargo.setCaseStatusCd("PE");
			cargo.setCaseClosedDt(null);
			cargo.setActionDt(currDate);
			cargo.setProcessId("DC");
			cargo.setAppRecvdDt(arCargo.getAppRecvdDt());

			// Update DC_CASES in database
			coll.clear();
			coll.setCargo(cargo);
			coll.update(coll);

			log(7, "End DcInitiateInterviewBO -> updateDcCases");
			return true;
		} else {
			log(7, "Did not find record in DC_CASES");
		}
		return false;
	}


	/**
	 * Reactivates an inactive individual in the case individual table,
	 * setting the effective begin date to the first day of the current month.
	 * 
	 * @param caseNumber
	 *            Case Number
	 * @param indvId
	 *            Individual Id
	 * @param user
	 *            UserId
	 * @return True if the record was found and updated, False otherwise
	 * @throws Exception
	 */
	public boolean updateDcCaseIndividualForActiveIndvs(long caseNumber,
			long indvId, String user) throws Exception {
		log(7, "Start DcInitiateInterviewBO -> updateDcCaseIndividualForActiveIndvs");
		DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
		DcCaseIndividualCollection coll = new DcCaseIndividualCollection();
		cargo.setCaseNum(caseNumber);
		cargo.setIndvId(indvId);
		coll.setCargo(cargo);
		DcCaseIndividualCargo cargos[] = (DcCaseIndividualCargo[]) coll
				.select("findByCaseNumIndvId");
		int size = cargos.length;

		if (size > 0) {
			cargo = cargos[0];
			cargo.setUpdateDt(currDate);
			cargo.setUpdateUserId(user);
			cargo.setEffBeginDt(getFirstDayCurrentMonth());
			cargo.setActiveInCaseSw('Y');
			coll.clear();
			coll.setCargo(cargo);
			coll.update(coll);
			log(7, "End DcInitiateInterviewBO -> updateDcCaseIndividualForActiveIndvs");
			return true;
		} else {
			log(7,
					"Did not find Inactive Individual record in DC_CASE_INDIVIDUAL: "
							+ indvId);
		}
		return false;

	}

	/**
	 * Updates the Case program table from the programs of the application.
	 * 
	 * @param caseNumber
	 *            Case Number
	 * @param applicationNumber
	 *            Application Number
	 * @param user
	 *            UserId
	 * @return
	 * @throws Exception
	 */
	public boolean updateDcCaseProgram(long caseNumber,
			String applicationNumber, String user) throws Exception {
		boolean result = true;
		Timestamp appRcdDt = null;
		new DcCaseProgramBO();

		ApplicationBO appBo = new ApplicationBO();
		log(7, "Start DcInitiateInterviewBO -> updateDcCaseProgram");
		ArAppProgramCollection arPrograms = getArAppProgramCollection(applicationNumber);
		if (arPrograms != null) {
			int arProgramsSize = arPrograms.size();
			log(7, "AR Programs: ");
			log(7, "Size: " + arProgramsSize);
			DcCaseProgramCargo caseCargo = new DcCaseProgramCargo();
			DcCaseProgramCollection caseColl = new DcCaseProgramCollection();
			DcCaseProgramCargo caseCargoArr[] = null;

			ArAppProgramCargo arAppCargo = null;
			String programCd = null;
			String priorMACd = null;

			ArApplicationForAidCargo arAppForAidCargo = appBo.getApplicationCargo(applicationNumber);

			for (int i = 0; i < arProgramsSize; i++) {
				log(7, "Cargos: " + arPrograms.get(i));
				arAppCargo = (ArAppProgramCargo) arPrograms.get(i);
				programCd = arAppCargo.getProgramCd();
				priorMACd = arAppCargo.getPriorMedicaidCd();
				log(7, "Updating for Program: " + programCd
						+ " Prior MA Cd: " + priorMACd);
				if (priorMACd.equalsIgnoreCase("P0")) {
					// prior MA cd P0 .. copy to Case Program table
					caseCargo.setCaseNum(caseNumber);
					caseCargo.setProgCd(programCd);
					caseColl.clear();
					caseColl.setCargo(caseCargo);
					caseCargoArr = (DcCaseProgramCargo[]) caseColl
							.select("findByOngoingCaseProgram");
					if (caseCargoArr != null && caseCargoArr.length > 0) {
						caseCargo = caseCargoArr[0];
						
						// first day of the month, time component 00:00:00
						appRcdDt = getFirstDayMonth(arAppForAidCargo
								.getAppRecvdDt());
						caseCargo.setApplicationDt(arAppCargo
								.getRequestDt());
					
						caseCargo.setEffBeginDt(appRcdDt);
						caseCargo.setProgStatusDt(appRcdDt);
						caseCargo.setRequestDt(arAppCargo.getRequestDt());
						log(7, "UPDATE: Effective Begin Dt of DcCaseProgram:"+caseCargo.getEffBeginDt());
						caseCargo.setProgStatusCd("PE");
						caseCargo.setExpeditedSw(arAppCargo
								.getExpeditedSw());
						caseCargo
								.setFirstExpScreenResultSw(arAppCargo
										.getExpeditedSw());
						caseCargo.setLatestExpScreenResultSw(arAppCargo
								.getExpeditedSw());
						caseCargo.setLatestExpScreenDt(arAppCargo
								.getExpScreenDt());
						caseCargo.setInterviewDt(currDate);
						caseCargo.setUpdateUserId(user);
						caseCargo.setUpdateDt(currDate);
						caseCargo.setProcessId("DC");
						caseCargo.setWithdrawSw('\u0000');
						caseCargo.setProgWithdrawCd(null);
						caseCargo.setWithdrawDt(null);
						caseCargo
								.setWaitlistScreeningDt(arAppCargo.getRequestDt());
						caseCargo.setWaitlistScreeningSw(arAppCargo
								.getWaitlistScreeningSw());
						caseCargo.setLiheapFuelReqSw(arAppCargo.getLaheapFuelReqSw());
						caseCargo.setLiheapMonths(arAppCargo.getLiheapMonths());
						caseCargo.setClosureReasonCd(null);
						caseCargo.setHpeAppNumber(arAppCargo.getHpeAppNumber());
						caseCargo.setApplicationReceivedDt(arAppForAidCargo
								.getAppRecvdDt());
						caseCargo.setProgStatusChangeDt(caseCargo.getApplicationDt());
						caseColl.clear();
						caseColl.setCargo(caseCargo);
						caseColl.update(caseColl);
						log(7,
								"Case Program Cargo updated: " + caseCargo);
					} else {
						caseCargo = new DcCaseProgramCargo();
						caseCargo.setCaseNum(caseNumber);
						
						caseCargo
								.setEffBeginDt(getFirstDayMonth(compareRequestWithCurrentDate(arAppCargo.getRequestDt())));
						log(7, "UPDATE: Effective Begin Dt of DcCaseProgram:"+caseCargo.getEffBeginDt());
						caseCargo.setUpdateDt(currDate);
						caseCargo.setUpdateUserId(user);
						caseCargo.setCreateDt(currDate);
						caseCargo.setCreateUserId(user);
						caseCargo.setVoidSw('N');
						caseCargo.setProgCd(arAppCargo.getProgramCd());
						caseCargo.setPriorMaSeqNum(1L);
						caseCargo.setPriorMedicaidCd(arAppCargo
								.getPriorMedicaidCd());
						caseCargo.setProgStatusCd("PE");
						caseCargo.setProgStatusDt(caseCargo.getEffBeginDt());
						caseCargo.setRequestDt(arAppCargo.getRequestDt());
						caseCargo.setApplicationDt(arAppCargo.getRequestDt());
						caseCargo
								.setExpeditedSw(arAppCargo.getExpeditedSw());
						caseCargo
								.setFirstExpScreenResultSw(arAppCargo
										.getExpeditedSw());
						caseCargo.setLatestExpScreenResultSw(arAppCargo
								.getExpeditedSw());
						caseCargo.setLatestExpScreenDt(arAppCargo
								.getExpScreenDt());
						caseCargo.setArchiveDt(arAppCargo.getArchiveDt());
						caseCargo.setLiheapFuelReqSw(arAppCargo.getLaheapFuelReqSw());
						caseCargo.setLiheapMonths(arAppCargo.getLiheapMonths());
						caseCargo.setInterviewDt(currDate);
						caseCargo.setProcessId("DC");
						caseCargo.setApplicationReceivedDt(arAppForAidCargo
								.getAppRecvdDt());
						caseCargo.setProgStatusChangeDt(caseCargo.getApplicationDt());


						caseColl.clear();
						caseColl.setCargo(caseCargo);
						caseColl.update(caseColl);

						log(7, "Case Program Cargo created: "
								+ caseCargo);
					}
				}
			}
		}
		log(7, "End DcInitiateInterviewBO -> updateDcCaseProgram");
		return result;
	}

	/**
	 * Updates the Case program individual table from the program individuals
	 * of the application.
	 * 
	 * @param caseNumber
	 *            Case Number
	 * @param applicationNumber
	 *            Application Number
	 * @param arProg
	 *            Programs of the application
	 * @param user
	 *            UserId
	 * @return
	 * @throws Exception
	 */
	public boolean updateDcCaseProgramIndv(long caseNumber,
			String applicationNumber, ArAppProgramCollection arProg, String user)
			throws Exception {

		boolean result = true;
		log(7, "Start DcInitiateInterviewBO -> updateDcCaseProgramIndv");
		ArAppProgramCargo arProgCargo = null;
		ArAppProgramIndvCollection arPrograms = getArAppProgramIndvCollection(applicationNumber);

		if (arPrograms != null) {
			int arProgramsSize = arPrograms.size();
			log(7, "AR Program Indvs: ");
			log(7, "Size: " + arProgramsSize);
			DcCaseProgramIndvCargo caseCargo = new DcCaseProgramIndvCargo();
			DcCaseProgramIndvCollection caseColl = new DcCaseProgramIndvCollection();
			DcCaseProgramIndvCargo caseCargoArr[] = null;

			// Effective begin date comes from the case program record
			DcCaseProgramCargo dcCaseProgramCargo = null;
			DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
			DcCaseProgramCargo dcCaseProgramCargos[] = null;

			ArAppProgramIndvCargo arAppCargo = null;
			String programCd = null;
			String priorMACd = null;
			for (int i = 0; i < arProgramsSize; i++) {
				log(7, "Cargos: " + arPrograms.get(i));
				arAppCargo = (ArAppProgramIndvCargo) arPrograms.get(i);
				programCd = arAppCargo.getProgramCd();
				priorMACd = arAppCargo.getPriorMedicaidCd();
				log(7, "Updating Individuals for Program: "
								+ programCd + " Prior MA Cd: " + priorMACd);
				if (priorMACd.equalsIgnoreCase("P0")
						&& !programsNotMerged.containsKey(programCd)) {
					caseCargo.setCaseNum(caseNumber);
					caseCargo.setProgCd(programCd);
					caseCargo.setPriorMedicaidCd("P0");
					caseCargo.setPriorMaSeqNum(1L);
					caseCargo.setIndvId(arAppCargo.getIndvId());
					caseColl.clear();
					caseColl.setCargo(caseCargo);
					caseCargoArr = (DcCaseProgramIndvCargo[]) caseColl
							.select("findByCaseProgramIndvForMerge");
					// Missing request date: take it from the matching program record
					if (arAppCargo.getRequestDt() == null) {
						log(7,
								"Request Date is NULL in Ar App Program Indv Cargo .. Updating from Program record ..");
						int arProgSize = arProg.size();
						for (int j = 0; j < arProgSize; j++) {
							arProgCargo = (ArAppProgramCargo) arProg.get(j);
							log(7, "Ar App Program Cargo: "
											+ arProgCargo.getProgramCd()
											+ arProgCargo.getPriorMedicaidCd());
							if (arProgCargo.getProgramCd().equalsIgnoreCase(
									programCd)
									&& arProgCargo.getPriorMedicaidCd()
											.equalsIgnoreCase(priorMACd)) {
								log(7, "Date set: "
												+ arProgCargo.getRequestDt());
								arAppCargo.setRequestDt(arProgCargo
										.getRequestDt());
							}
						}
					}
					// Retrieve the case program record for the effective begin date
					dcCaseProgramCargo = new DcCaseProgramCargo();
					dcCaseProgramCargo.setCaseNum(caseNumber);
					dcCaseProgramCargo.setProgCd(programCd);
					dcCaseProgramCollection.clear();
					dcCaseProgramCollection.setCargo(dcCaseProgramCargo);
					dcCaseProgramCargos = (DcCaseProgramCargo[]) dcCaseProgramCollection
							.select("findByCaseProgram");
					for (DcCaseProgramCargo cargo : dcCaseProgramCargos) {
						if (cargo != null
								&& "P0".equals(cargo
										.getPriorMedicaidCd())
								&& cargo.getEffEndDt() == null) {
							dcCaseProgramCargo = cargo;
						}
					}

					if (caseCargoArr != null && caseCargoArr.length > 0) {
						for (DcCaseProgramIndvCargo cargo : caseCargoArr) {
							if (cargo != null
									&& "P0".equals(cargo
											.getPriorMedicaidCd())
									&& cargo.getEffEndDt() == null) {
								caseCargo = cargo;
							}
						}

						caseCargo.setAidRequestSw(arAppCargo
								.getAidRequestSw());
						caseCargo.setUpdateUserId(user);
						caseCargo.setUpdateDt(currDate);
						if (arAppCargo.getMaFormCd() != null) {
							caseCargo.setMaFormCd(arAppCargo.getMaFormCd());
						}
						populateCaseProgIndvEffDt(dcCaseProgramCargo,
								caseCargo, arAppCargo.getRequestDt());
						log(7, "UPDATE: Effective Begin Dt of DcCaseProgramIndv:"+caseCargo.getEffBeginDt());

						caseCargo.setProcessId("DC");

						caseColl.clear();
						caseColl.setCargo(caseCargo);
						caseColl.update(caseColl);
						log(7,
								"Case Program Indv Cargo updated: " + caseCargo);
					} else {

						caseCargo = new DcCaseProgramIndvCargo();
						caseCargo.setCaseNum(caseNumber);
						caseCargo.setIndvId(arAppCargo.getIndvId());
						caseCargo.setProgCd(arAppCargo.getProgramCd());
						caseCargo.setPriorMedicaidCd(arAppCargo
								.getPriorMedicaidCd());
						caseCargo.setPriorMaSeqNum(1L);

						if (arAppCargo.getMaFormCd() != null) {
							caseCargo.setMaFormCd(arAppCargo.getMaFormCd());
						}
						caseCargo.setAidRequestSw(arAppCargo
								.getAidRequestSw());

						populateCaseProgIndvEffDt(dcCaseProgramCargo,
								caseCargo, arAppCargo.getRequestDt());
						log(7, "INSERT: Effective Begin Dt of DcCaseProgramIndv:"+caseCargo.getEffBeginDt());

						caseCargo.setUpdateDt(currDate);
						caseCargo.setUpdateUserId(user);
						caseCargo.setCreateDt(currDate);
						caseCargo.setCreateUserId(user);
						caseCargo.setVoidSw('N');

						caseCargo.setProcessId("DC");

						if (arAppCargo.getPriorCcapCd() != null
								&& !arAppCargo.getPriorCcapCd().isEmpty()) {
							caseCargo.setCcapNeedSw(arAppCargo
									.getPriorCcapCd().charAt(0));
						}
						caseColl.clear();
						caseColl.setCargo(caseCargo);
						caseColl.insert(caseColl);

						log(7,
								"Case Program Indv Cargo created: " + caseCargo);
					}
				} else {
					log(7, "Did not copy for program: "
							+ programCd + " Prior MA Code: " + priorMACd);
				}
			}
		}
		log(7, "End DcInitiateInterviewBO -> updateDcCaseProgramIndv");
		return result;
	}

	/**
	 * Gets the programs of the application.
	 * 
	 * @param applicationNumber
	 *            Application Number
	 * @return Collection of the application programs, or null if none
	 * @throws Exception
	 * @see ArAppProgramCargo
	 * @see ArAppProgramCollection
	 */
	public ArAppProgramCollection getArAppProgramCollection(
			String applicationNumber) throws Exception {
		ArAppProgramCargo cargo = new ArAppProgramCargo();
		ArAppProgramCollection coll = new ArAppProgramCollection();
		cargo.setAppNum(applicationNumber);
		coll.setCargo(cargo);
		ArAppProgramCargo cargos[] = (ArAppProgramCargo[]) coll
				.select("findByAppNum");
		int size = cargos.length;
		if (size > 0) {
			coll.clear();
			coll.setResults(cargos);
			return coll;
		}
		return null;
	}

	/**
	 * Gets the program individuals of the application.
	 * 
	 * @param applicationNumber
	 *            Application Number
	 * @return Collection of the application program individuals, or null if
	 *         none
	 * @throws Exception
	 * @see ArAppProgramIndvCargo
	 * @see ArAppProgramIndvCollection
	 */
	public ArAppProgramIndvCollection getArAppProgramIndvCollection(
			String applicationNumber) throws Exception {
		ArAppProgramIndvCargo cargo = new ArAppProgramIndvCargo();
		ArAppProgramIndvCollection coll = new ArAppProgramIndvCollection();
		cargo.setAppNum(applicationNumber);
		coll.setCargo(cargo);
		ArAppProgramIndvCargo cargos[] = (ArAppProgramIndvCargo[]) coll
				.select("findByAppNum");
		int size = cargos.length;
		if (size > 0) {
			coll.clear();
			coll.setResults(cargos);
			return coll;
		}
		return null;
	}

	public void createMoCaseRecord(String appNum, long caseNumber,
			String userId) throws Exception {
		EmployeeBO empBO = new EmployeeBO();
		try {
			empBO.modifyCaseAssignmentForAssosication(appNum, caseNumber);
		} catch (Exception e) {
			log(7, "Exception in getSummary data " + e);
			throw e;
		}
	}

	/**
	 * Gets a List of the individual ids in the case, using
	 * DcCaseIndvBO to get the individuals.
	 * 
	 * @param caseNumber
	 *            Case Number
	 * @return List of individual ids
	 * @throws Exception
	 * @see VDcCaseIndvDetailsCollection
	 */

	public List getIndividualsInCase(long caseNumber) throws Exception {
		ArrayList returnList = null;

		VDcCaseIndvDetailsCollection individualList = DcCaseIndvBO
				.getIndvList(caseNumber);
		int size = individualList.getResultsSize();
		returnList = new ArrayList(size);
		for (int i = 0; i < size; i++) {
			returnList.add(new Long(individualList
					.getResults(i).getT1IndvId()));
		}

		return returnList;
	}

	/**
	 * Inserts a record in Case Profile table with default values. This method
	 * calls the 'initializeCaseProfileCargo()' after verifying the User ID to
	 * get the populated cargo and inserts the same in Case Profile using
	 * collection insert method.
	 * 
	 * @param caseNumber
	 *            Case Number
	 * @param user
	 *            UserId
	 * @return True if Insertion was successful, False other wise
	 * @throws Exception
	 * @see DcCaseProfileCargo
	 * @see DcCaseProfileCollection
	 */
	public boolean createNewCaseProfile(long caseNumber, String user)
			throws Exception {
		DcCaseProfileCargo cargo = null;
		if (user == null || user.equalsIgnoreCase("")) {
			log(7,
					"User not supplied .. setting the default user ");
			user = "DATACOLL";
		}
		cargo = initializeCaseProfileCargo(caseNumber, user);
		DcCaseProfileCollection coll = new DcCaseProfileCollection();
		log(7, "Before inserting a Case Profile Record: "
						+ cargo.toString());
		coll.setCargo(cargo);
		boolean result = coll.insert();
		log(7, "Result of insert in Case Profile Record: "
						+ result);
		return result;
	}

	/*
	 * Initialize the DcCaseProfileCargo with default values and cargo is
	 * returned
	 * 
	 * @param caseNumber Case Number
	 * 
	 * @param user UserId
	 * 
	 * @return Populated Cargo
	 */
	private DcCaseProfileCargo initializeCaseProfileCargo(long caseNumber,
			String user) {
		DcCaseProfileCargo cargo = new DcCaseProfileCargo();
		char defaultSwValue = 'N';
		FwCalendar fwCalendar = FwCalendar.getInstance();
		FwDate fwDate = fwCalendar.getDate();
		Timestamp currentDt = fwDate.getTimestamp();

			cargo.setUpdateDt(null);
			cargo.setCreateDt(currentDt);
		    cargo.setNonCooperationSw(defaultSwValue);			
		    cargo.setUpdateUserId(null);
			cargo.setResourcePersonalPropSw(defaultSwValue);
			cargo.setAlternatePayeeSw(defaultSwValue);
			cargo.setOagNonCoopSw(defaultSwValue);
			cargo.setMailingAddrSw(defaultSwValue);
			cargo.setDisabledSw(defaultSwValue);
			cargo.setReceivesSsiRsdiSw(defaultSwValue);
			cargo.setRoomBoardPaidSw(defaultSwValue);

			cargo.setCreateUserId(user);

			cargo.setPregnantSw(defaultSwValue);

			cargo.setMinorParentSw(defaultSwValue);
			cargo.setSanctionsSw(defaultSwValue);
			cargo.setInstitutionalCareSw(defaultSwValue);
			cargo.setNfCareSw(defaultSwValue);
			cargo.setTwcNonCoopSw(defaultSwValue);
			cargo.setIncapacitatedSw(defaultSwValue);

			cargo.setSignedPraSw(defaultSwValue);

			cargo.setOutOfStateBenefitsSw(defaultSwValue);
			cargo.setNfCommunitySpouseSw(defaultSwValue);
			cargo.setMedicalInsuranceSw(defaultSwValue);
			cargo.setImmunizationSw(defaultSwValue);

			cargo.setAbsentParentSw(defaultSwValue);

			cargo.setCaseNum(caseNumber);

			cargo.setEmpAndTrainingNonCoopSw(defaultSwValue);
			cargo.setNewbornSw(defaultSwValue);
			cargo.setTwcReqOrVolReferredSw(defaultSwValue);
			cargo.setIpvSanctionSw(defaultSwValue);
			cargo.setTsiSw(defaultSwValue);
			cargo.setOtherProgramSw(defaultSwValue);
			cargo.setEmergencyServSw(defaultSwValue);
			cargo.setAdoptionSubsidySw(defaultSwValue);
			cargo.setBurialProvisionSw(defaultSwValue);
			cargo.setChildWorkerDisSw(defaultSwValue);
			cargo.setLtcPolicySw(defaultSwValue);
			cargo.setMedicaidBillsSw(defaultSwValue);
			cargo.setMedicareSavingsSw(defaultSwValue);
			cargo.setParoleCaseSw(defaultSwValue);
			cargo.setHcovSw(defaultSwValue);
			cargo.setTplReqSw(defaultSwValue);
			cargo.setCrossroadsSw(defaultSwValue);
			cargo.setAddExpSw(defaultSwValue);

		return cargo;
	}

	/**
	 * Insert into Individual Profile table for every Individual in the Case.
	 * This call from here the 'getIndividualsInCase()' method to get the list
	 * of individuals in the Case and for each individual id in the list,
	 * initializes the profile cargo by calling 'initializeIndvProfile()'
	 * passing the indvId and user. After initialization, insertion is done
	 * using collection insert method.
	 * 
	 * @param caseNumber
	 *            Case Number
	 * @param user
	 *            UserId
	 * @throws Exception
	 * @see DcIndvProfileCargo
	 * @see DcIndvProfileCollection
	 */
	public void createIndvProfiles(long caseNumber, String user)
			throws Exception {
		List individualsInCase = getIndividualsInCase(caseNumber);

		int k = individualsInCase.size();
		DcIndvProfileCargo cb = null;
		DcIndvProfileCollection coll = null;
		boolean result = false;
		for (int i = 0; i < k; i++) {
			coll = new DcIndvProfileCollection();
			cb = initializeIndvProfile((Long) individualsInCase.get(i), user);
			coll.clear();
			coll.setCargo(cb);
			result = coll.insert();
			if (result) {
				log(7,
						"Record created in Indv Profile for Indv Id: "
								+ individualsInCase.get(i).toString());
			}
		}
	}

	/*
	 * Initializes and returns the 'DcIndvProfileCargo' cargo with default
	 * values passing the current user id and current date time.
	 * 
	 * @param indvId Individual Id
	 * 
	 * @param user UserId
	 * 
	 * @return Populated & Initialized Cargo
	 */
	private DcIndvProfileCargo initializeIndvProfile(Long indvId, String user) {
		DcIndvProfileCargo cargo = new DcIndvProfileCargo();
		char defaultSwValue = 'N';
		cargo.setAbsentParentSw(defaultSwValue);
		cargo.setAliasSw(defaultSwValue);
		cargo.setAlternatePayeeSw(defaultSwValue);
		cargo.setCreateDt(currDate);
		cargo.setCreateUserId(user);
		cargo.setDependentCareSw(defaultSwValue);
		cargo.setDisabledSw(defaultSwValue);
		cargo.setEmpAndTrainingNonCoopSw(defaultSwValue);
		cargo.setImmunizationSw(defaultSwValue);
		cargo.setIncapacitatedSw(defaultSwValue);
		cargo.setIndvId(indvId);
		cargo.setInstitutionalCareSw(defaultSwValue);
		cargo.setMailingAddrSw(defaultSwValue);
		cargo.setMedicalExpenseSw(defaultSwValue);
		cargo.setMedicalInsuranceSw(defaultSwValue);
		cargo.setMedicareSw(defaultSwValue);
		cargo.setNewbornSw(defaultSwValue);
		cargo.setNfCareSw(defaultSwValue);
		cargo.setNfCommunitySpouseSw(defaultSwValue);
		cargo.setNonCooperationSw(defaultSwValue);
		cargo.setOagNonCoopSw(defaultSwValue);
		cargo.setOutOfStateBenefitsSw(defaultSwValue);
		cargo.setPregnantSw(defaultSwValue);
		cargo.setReceivesSsiRsdiSw(defaultSwValue);
		cargo.setRoomBoardPaidSw(defaultSwValue);
		cargo.setSanctionsSw(defaultSwValue);
		cargo.setSignedPraSw(defaultSwValue);
		cargo.setSscnSw(defaultSwValue);
		cargo.setSupportPaymentSw(defaultSwValue);
		cargo.setTelephoneExpenseSw(defaultSwValue);
		cargo.setTwcNonCoopSw(defaultSwValue);
		cargo.setTwcReqOrVolReferredSw(defaultSwValue);
		cargo.setPursuitBenefitsSw(defaultSwValue);
		cargo.setAdoptionSubsidySw(defaultSwValue);
		cargo.setBurialProvisionSw(defaultSwValue);
		cargo.setChildWorkerDisSw(defaultSwValue);
		cargo.setLtcPolicySw(defaultSwValue);
		cargo.setMedicaidBillsSw(defaultSwValue);
		cargo.setMedicareSavingsSw(defaultSwValue);
		cargo.setParoleCaseSw(defaultSwValue);
		cargo.setHcovSw(defaultSwValue);
		cargo.setTplReqSw(defaultSwValue);
		cargo.setUpdateDt(currDate);
		cargo.setUpdateUserId(user);
		cargo.setCrossroadsSw(defaultSwValue);
		cargo.setAddExpSw(defaultSwValue);
		cargo.setVoidSw(defaultSwValue);
		return cargo;
	}

	private Timestamp getFirstDayCurrentMonth() {
		Timestamp firstDay = new Timestamp(currDate.getTime());
		firstDay.setDate(1);
		firstDay.setHours(0);
		firstDay.setMinutes(0);
		firstDay.setSeconds(0);
		firstDay.setNanos(0);

		return firstDay;

	}

	private Timestamp getFirstDayMonth(Timestamp aDate) {
		Timestamp firstDay = new Timestamp(aDate.getTime());
		firstDay.setDate(1);
		firstDay.setHours(0);
		firstDay.setMinutes(0);
		firstDay.setSeconds(0);
		firstDay.setNanos(0);

		return firstDay;

	}

	/**
	 * Returns the program codes of the case mapped to their request dates.
	 * 
	 * @param caseNumber
	 *            Case Number
	 * @return Map of program code to request date
	 * @throws Exception
	 * @see DcCaseProgramCargo
	 */

	public Map getCaseProgramCodes(long caseNumber) throws Exception {
		DcCaseProgramCargo[] caseProgCargoArr = getProgramCargoArray(caseNumber);
		HashMap programCodes = new HashMap();
		if (caseProgCargoArr != null) {
			for (int i = 0; i < caseProgCargoArr.length; i++) {
				log(7,
						"caseIndvProgCargoArr[i]="
								+ caseProgCargoArr[i].getProgCd());
				programCodes.put(caseProgCargoArr[i].getProgCd(),
						caseProgCargoArr[i].getRequestDt());
			}
		} else {
			log(7, "No Programs found in Case");
			throw new GenericRunTimeException("No Programs found in Case");
		}
		return programCodes;
	}

	/**
	 * This method is called by getCaseProgramCodes to retrieve the
	 * DcCaseProgramCargo array of the case.
	 * 
	 * @param caseNum
	 *            Case Number
	 * @return An array of cargo containing the retrieved records
	 * @throws Exception
	 * @see DcCaseProgramCargo
	 */
	private DcCaseProgramCargo[] getProgramCargoArray(long caseNum)
			throws Exception {

		try {
			// Collection for Case Program bean
			DcCaseProgramCollection caseProgCollBean = new DcCaseProgramCollection();
			DcCaseProgramCargo caseProgCargoArr[] = null;

			DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
			casePrgCargo.setCaseNum(caseNum);
			caseProgCollBean.setCargo(casePrgCargo);
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean
					.select("findByCaseNumber");
			if (caseProgCargoArr == null) {
				log(7,
						"No Programs and Individuals found in case");
			}
			return caseProgCargoArr;
		} catch (Exception e) {
			log(7, "Exception in getSummary data " + e);
			throw e;
		} finally {
			log(7, "End of  getSummary data " + caseNum);
		}
	}

	/**
	 * Updates the application for aid record for the case.
	 * 
	 * @param caseNumber,
	 *            ApplicationNumber,UserId
	 * @return updated
	 * @throws Exception
	 */
	public boolean updateArApplicationForAid(long caseNumber,
			String applicationNumber, String user) throws Exception {
		DcArDataDAO dao = new DcArDataDAO();
		IConnection conMgr = FwServiceFactory.getInstance()
				.create(IConnection.class);
	   return dao.updateArApplicationForAid(caseNumber, applicationNumber);
	}
	
	/**
	 * getCaseReview returns the cargo containing edg redetermination information required for the
	 * given case number 
	 * @param caseNum
	 * @return
	 * @throws Exception
	 * @see VEdEligibilityRecertDatesCargo
	 */
	public VEdEligibilityRecertDatesCargo[] getCaseReview(long caseNum) throws Exception	{
		log(7,"DcInitiateInterviewBO -> getCaseReview data");
	   VEdEligibilityRecertDatesCargo caseRecertCargo = new VEdEligibilityRecertDatesCargo();
	   VEdEligibilityRecertDatesCargo caseRecertCargosArr[] = null;
	   VEdEligibilityRecertDatesCollection caseRecertColl = new VEdEligibilityRecertDatesCollection();
	   
	   caseRecertCargo.setT1CaseNum(caseNum);
	   caseRecertColl.setCargo(caseRecertCargo);
	   caseRecertCargosArr = (VEdEligibilityRecertDatesCargo[])caseRecertColl.select("findByEDGRedtRequiredEfip");
	   log(7,"DcInitiateInterviewBO -> getCaseReview data"+caseRecertCargosArr);
	   return caseRecertCargosArr;
	}//end of getCaseReview
	
	/**
	* getcaseReviewForTerminatedEdgs returns the cargo containing edg redetermination information required for the
	* given case number for terminated EDGs
	* @param caseNum
	* @return
	* @throws Exception
	* @see VEdEligibilityRecertDatesCargo
	*/
   public VEdEligibilityRecertDatesCargo[] getcaseReviewForTerminatedEdgs(long caseNum) throws Exception	{
	   log(7,"DcInitiateInterviewBO -> getcaseReviewForTerminatedEdgs data");
	   VEdEligibilityRecertDatesCargo caseRecertCargo = new VEdEligibilityRecertDatesCargo();
	   VEdEligibilityRecertDatesCargo caseRecertCargosArr[] = null;
	   VEdEligibilityRecertDatesCollection caseRecertColl = new VEdEligibilityRecertDatesCollection();
	   
	   caseRecertCargo.setT1CaseNum(caseNum);
	   caseRecertColl.setCargo(caseRecertCargo);
	   caseRecertCargosArr = (VEdEligibilityRecertDatesCargo[])caseRecertColl.select("findByEDGRedtForTNEfip");
	   log(7,"DcInitiateInterviewBO -> getcaseReviewForTerminatedEdgs data"+caseRecertCargosArr);
	   return caseRecertCargosArr;
   }
	
	/**
	 * This method will call the method that calculates the request Due Date.
	 * 
	 * @param caseNumber,
	 * @param user
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private void fillRequestDueDate(long caseNumber, String user)
			throws GenericRunTimeException, Exception {
		try {
			log(7,
					"Start accessing ALSOPManager from DcCaseProgramInsert");
			ALSOPManager alsopManager = new ALSOPManager();
			alsopManager.getReqDueDate(caseNumber, user);
			log(7,
					"Successful accessing of ALSOPManager from DcCaseProgramInsert");
		} catch (SQLException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Get redetermination information for Initiated Renewal
	 * 
	 */
	public VEdEligibilityRecertDatesCargo[] getCaseReviewInitiated(long caseNum) throws Exception	{
		log(7,"DcInitiateInterviewBO -> getCaseReviewInitiated data");
	   VEdEligibilityRecertDatesCargo caseRecertCargo = new VEdEligibilityRecertDatesCargo();
	   VEdEligibilityRecertDatesCargo caseRecertCargosArr[] = null;
	   VEdEligibilityRecertDatesCollection caseRecertColl = new VEdEligibilityRecertDatesCollection();
	   
	   caseRecertCargo.setT1CaseNum(caseNum);
	   caseRecertColl.setCargo(caseRecertCargo);
	   caseRecertCargosArr = (VEdEligibilityRecertDatesCargo[])caseRecertColl.select("findByEDGInitReview");
	   log(7,"DcInitiateInterviewBO -> getCaseReviewInitiated data"+caseRecertCargosArr);
	   return caseRecertCargosArr;
	}//end of getCaseReviewInitiated
	
	/* Copies the application address fields onto a case address cargo */
		
		private void copyAppAddCargoToCaseAddCargo(DcCaseAddressesCargo dcCargo,ArAppAddrCargo arCargo){
			dcCargo.setAddrStNum(arCargo.getAddrStNum());
			dcCargo.setAddrStNumFrac(arCargo.getAddrStNumFrac());
			dcCargo.setAddrStNm(arCargo.getAddrStNm());
			dcCargo.setAddrAptNum(arCargo.getAddrAptNum());
			dcCargo.setAddrLine(arCargo.getAddrLine());
			dcCargo.setAddrCity(arCargo.getAddrCity());
			dcCargo.setAddrCountyCd(arCargo.getAddrCountyCd());
			dcCargo.setAddrStateCd(arCargo.getAddrStateCd());
			dcCargo.setAddrZip5(arCargo.getAddrZip5());
			dcCargo.setAddrZip4(arCargo.getAddrZip4());
			dcCargo.setAddrTypeCd(arCargo.getAddrTypeCd());
			dcCargo.setTimelySw('Y');
			dcCargo.setAddrDwellingTypeCd(arCargo.getAddrDwellingTypeCd());
			dcCargo.setAddrStDirCd(arCargo.getAddrStDirCd());
			dcCargo.setAddrPostDirCd(arCargo.getAddrPostDirCd());
			dcCargo.setAddrStTypeCd(arCargo.getAddrStTypeCd());
			dcCargo.setAddrCareOfLine(arCargo.getAddrCareOfLine());
			dcCargo.setAddrFormat(arCargo.getAddrFormatCd());
			dcCargo.setAddrLine1(arCargo.getAddrLine1());
			dcCargo.setAddrLine2(arCargo.getAddrLine3());
			dcCargo.setAddrMilitaryPoCd(arCargo.getApoFpoAddr());
			dcCargo.setAddrStateMilitaryCd(arCargo.getAddrMilitary());
			dcCargo.setAddrCountryCd(arCargo.getAddrCntry());
			dcCargo.setAddressResSw(arCargo.getResAddrSw());
			dcCargo.setAddrDrivingInst(arCargo.getDrivInst());
			dcCargo.setAddrLivingRes(arCargo.getLivingResSw());
			dcCargo.setResidenceIndianSw(arCargo.getResLandSw());
			dcCargo.setResidenceResvSw(arCargo.getResidenceResvSw());
			if("MA".equalsIgnoreCase(arCargo.getAddrTypeCd())){
				dcCargo.setValidMailAddrSw(arCargo.getValidMailAddrSw());
			}
		}

	// Sets the request and effective begin dates of the case program individual
	private void populateCaseProgIndvEffDt(
			DcCaseProgramCargo dcCaseProgramCargo,
			DcCaseProgramIndvCargo dcCaseProgramIndvCargo,
			Timestamp appRequestDt) {
		// Effective begin is the 1st of the month of the case program's
		// ProgStatusDt (or ApplicationDt when that is later); without a
		// ProgStatusDt the request date is used
		if (dcCaseProgramCargo.getProgStatusDt() != null) {

			// Program status date earlier than the application date: use the
			// application date
			if (dcCaseProgramCargo.getProgStatusDt().before(
					dcCaseProgramCargo.getApplicationDt())) {
				dcCaseProgramIndvCargo.setRequestDt(dcCaseProgramCargo
						.getApplicationDt());
				dcCaseProgramIndvCargo.setEffBeginDt(getFirstDayMonth(dcCaseProgramCargo
						.getApplicationDt()));
			} else {
				dcCaseProgramIndvCargo.setEffBeginDt(getFirstDayMonth(dcCaseProgramCargo
						.getProgStatusDt()));
				dcCaseProgramIndvCargo.setRequestDt(dcCaseProgramCargo
						.getProgStatusDt());
			}

		} else {
			// No ProgStatusDt on the case program record: the request date
			// passed in sets the effective begin date of the program individual
			dcCaseProgramIndvCargo.setRequestDt(appRequestDt);
			dcCaseProgramIndvCargo
					.setEffBeginDt(getFirstDayMonth(appRequestDt));
		}
		dcCaseProgramIndvCargo.setChanged(true);
	}
		
		public void updateArApplicationForAid(ArApplicationForAidCargo arAppCargo) throws Exception{
			try{
				ArApplicationForAidCollection arAppColl=new ArApplicationForAidCollection();
				arAppColl.setCargo(arAppCargo);
				arAppColl.update(arAppColl);		
			}catch(Exception e){
				throw e;
			}
		}
		
		public boolean updateDcCasesRssAddProg(long caseNumber, String applicationNumber, String user, String caseModeCd, String userActionCd) throws Exception {
			log(7, "Start DcInitiateInterviewBO -> updateDcCasesRssAddProg");
			DcCasesCargo cargo = new DcCasesCargo();
			DcCasesCollection coll = new DcCasesCollection();
			ApplicationBO appBo = new ApplicationBO();
			cargo.setCaseNum(caseNumber);
			coll.setCargo(cargo);
			Object[] args = new Object[1];
			args[0] = new Long(caseNumber);
			DcCasesCargo cargos[] = (DcCasesCargo[]) coll.select("findByCaseNum",
					args);
			ArApplicationForAidCargo arCargo = appBo
					.getApplicationCargo(applicationNumber);
			int size = cargos.length;
			if (size > 0) {
				cargo = cargos[0];
				cargo.setUpdateDt(currDate);
				cargo.setUpdateUserId(user);
				// Reopen a terminated or denied case as pending
				if("IR".equals(cargo.getCaseModeCd())){
					if("TN".equals(cargo.getCaseStatusCd())  || "DN".equals(cargo.getCaseStatusCd())){
						if("RE".equals(caseModeCd) && "DN".equals(cargo.getCaseStatusCd())){
							cargo.setCaseClosedDt(null);
						}
						cargo.setCaseStatusCd("PE");
						log(7, "Change Case Status to Pending -> updateDcCasesRssAddProg");
					}
					log(7, "Mode is Change Action but is not Terminated/Denied Case-->DcInitiateInterviewBO-->updateDcCasesRssAddProg");
				}
				cargo.setCaseModeCd(caseModeCd);
				cargo.setUserActionCd(userActionCd);
				cargo.setActionDt(currDate);
				cargo.setProcessId("DC");
				// Keep the earlier application received date
				if(null != cargo.getAppRecvdDt() && null != arCargo.getAppRecvdDt()) { 
					if(arCargo.getAppRecvdDt().before(cargo.getAppRecvdDt())){
						cargo.setAppRecvdDt(arCargo.getAppRecvdDt());
					}
				}
				// Update DC_CASES in database
				coll.clear();
				coll.setCargo(cargo);
				coll.update(coll);

				log(7, "End DcInitiateInterviewBO -> updateDcCasesRssAddProg");
				return true;
			} else {
				log(7, "Did not find record in DC_CASES");
			}
			return false;

		}

		public List getNewIndvsAdded(long caseNumber, String appNumber) throws SQLException,Exception{
			List newIndv = null;
			try{
			DcArDataUpdateDAO dao = new DcArDataUpdateDAO();
			IConnection conMgr = FwServiceFactory.getInstance()
					.create(IConnection.class);
				log(7, "Finding Indvs not already in Case");
				newIndv = dao.getIndvsNotInCase(caseNumber, appNumber);
			}catch(SQLException e){
				throw new GenericRunTimeException(e.getClass().getName() + " "
						+ e.getMessage());
			}
			catch(Exception e){
				log(7, " Exception in getNewIndvsAdded of DcInitiateInterivewBO"+e.getMessage());
				throw e;
			}
			return newIndv;
		}
		
		/**
		 * Copies benefit month data when the application includes the MA program.
		 * @throws Exception
		 */
		public boolean copyBenefitMonthData(long caseNumber, String applicationNumber,
				String user, Timestamp benefitMonthDt) throws Exception {
			DcArDataDAO copyDao = new DcArDataDAO();
			ArAppProgramCargo cargo = new ArAppProgramCargo();
			ArAppProgramCollection coll = new ArAppProgramCollection();
			ArAppProgramCargo cargoArr[] = null;
			cargo.setAppNum(applicationNumber);
			coll.setCargo(cargo);
			cargoArr = (ArAppProgramCargo[])coll.select("findByAppNum");
			boolean isApplicationForMA = false;
			
			if(cargoArr != null && cargoArr.length > 0){
				//check if the Application includes MA Program
				for(int i=0;i<cargoArr.length;i++){
					cargo = new ArAppProgramCargo();
					cargo = cargoArr[i];
					if(cargo.getProgramCd() != null && cargo.getProgramCd().equalsIgnoreCase("MA")){
						isApplicationForMA = true;
						break;
					}
				}			
			}
			
			if(isApplicationForMA){
				copyDao.insertBenefitMonthData(caseNumber,applicationNumber, user, benefitMonthDt);
			}
			return false;
		}
		
		public boolean updateDcCasesForRev(Long caseNumber, String applicationNumber, String user) throws Exception {
			log(7, "Start DcInitiateInterviewBO -> updateDcCases");
			DcCasesCargo cargo = new DcCasesCargo();
			DcCasesCollection coll = new DcCasesCollection();
			ApplicationBO appBo = new ApplicationBO();
			cargo.setCaseNum(caseNumber);
			coll.setCargo(cargo);
			Object[] args = new Object[1];
			args[0] = new Long(caseNumber.longValue());
			DcCasesCargo cargos[] = (DcCasesCargo[]) coll.select("findByCaseNum",
					args);
			ArApplicationForAidCargo arCargo = appBo
					.getApplicationCargo(applicationNumber);
			int size = cargos.length;
			if (size > 0) {
				cargo = cargos[0];
				// Update DC_CASES table to IN State
				cargo.setUpdateDt(currDate);
				cargo.setUpdateUserId(user);
				cargo.setCaseModeCd("IN");
				cargo.setCaseStatusCd("PE");
				cargo.setCaseClosedDt(null);
				cargo.setUserActionCd("PI");
				cargo.setActionDt(currDate);
				cargo.setProcessId("DC");
				cargo.setAppRecvdDt(arCargo.getAppRecvdDt());

				// Update DC_CASES in database
				coll.clear();
				coll.setCargo(cargo);
				coll.update(coll);

				log(7, "End DcInitiateInterviewBO -> updateDcCases");
				return true;
			} else {
				log(7, "Did not find record in DC_CASES");
			}
			return false;
		}
		public void insertAuthRepData(long caseNum) throws Exception{   
			 log(7,"Inside insertAuthRepData--start");	   
			 try {
				 DcIndvCollection dcIndvColl = new DcIndvCollection();
                 DcAuthRepAssociationCollection dcAuthRepAssociationCollection=new DcAuthRepAssociationCollection();
				 Object[] params = {caseNum};
				 DcIndvCargo[] indvCargos=(DcIndvCargo[])dcIndvColl.select("findByCaseIndv",params);
                 DcAuthRepCollection dcAuthRepCollection=new DcAuthRepCollection();
                 DcAuthRepCargo dcAuthRepCargo=new DcAuthRepCargo();
                 dcAuthRepCargo.setCaseNum(caseNum);
                 dcAuthRepCollection.setCargo(dcAuthRepCargo);
                 DcAuthRepCargo[] dcAuthRepCargoArray=(DcAuthRepCargo[])dcAuthRepCollection.select("findByCaseNumCurrent");				
                 if(dcAuthRepCargoArray!=null && dcAuthRepCargoArray.length >0){
                  for(DcAuthRepCargo authRepCargo:dcAuthRepCargoArray){       
                	  DcAuthRepAssociationCargo dcAuthRepAssociationCargoFind=new DcAuthRepAssociationCargo();
                	   dcAuthRepAssociationCargoFind.setAuthrepSeqNum(authRepCargo.getAuthrepSeqNum());
                	   DcAuthRepAssociationCollection dcAssociationCollectionChk =new  DcAuthRepAssociationCollection();
                	   dcAssociationCollectionChk.setCargo(dcAuthRepAssociationCargoFind);
                	   DcAuthRepAssociationCargo[] dcAuthRepAssociationCargos=(DcAuthRepAssociationCargo[])dcAssociationCollectionChk.select("findByAuthRepAssociationSeqNum");                 
                  if(dcAuthRepAssociationCargos == null || dcAuthRepAssociationCargos.length == 0){
                  dcAuthRepAssociationCollection.clear();
                  for(DcIndvCargo dcIndvCargo:indvCargos){  
                      DcAuthRepAssociationCargo  dcAuthRepAssociationCargo=new DcAuthRepAssociationCargo();
                      dcAuthRepAssociationCargo.setMaNoticeCd("N");
                      dcAuthRepAssociationCargo.setMaCardsSw('N');
                      dcAuthRepAssociationCargo.setMaFormsSw('N');
                      dcAuthRepAssociationCargo.setAuthrepSeqNum(authRepCargo.getAuthrepSeqNum());
                      dcAuthRepAssociationCargo.setIndvId(dcIndvCargo.getIndvId());
                      dcAuthRepAssociationCargo.setAssociationTypeCd("NA");
                      dcAuthRepAssociationCargo.setEffBeginDt(authRepCargo.getEffBeginDt());
                      dcAuthRepAssociationCargo.setCaseNum(caseNum);
                      dcAuthRepAssociationCollection.add(dcAuthRepAssociationCargo);
                    }
                   dcAuthRepAssociationCollection.insert(dcAuthRepAssociationCollection);
                     }
                   }
                  }
			 } catch (Exception e) {
                 log(7, " Exception in insertAuthRepData of DcInitiateInterivewBO"+e.getMessage());
                 throw e;
		 }
			 log(7,"Inside insertAuthRepData--end");
		 }

			/**
			 * Returns the earlier of the request date and the current time.
			 * @param requestDate
			 * @return
			 */
			private Timestamp compareRequestWithCurrentDate(Timestamp requestDate){
				GregorianCalendar currCalDt = new GregorianCalendar();
				long currMill = currCalDt.getTimeInMillis();
				Timestamp currentDate = new Timestamp(currMill);
				GregorianCalendar reqCalDt = new GregorianCalendar();
				reqCalDt.setTimeInMillis(toDate(requestDate).getTime());
				long reqMill = reqCalDt.getTimeInMillis();
				Timestamp reqDate = new Timestamp(reqMill);
				if(reqDate != null && currentDate.before(reqDate)){
					return currentDate;
				}
				return reqDate;

			}

			/**
			 * Converts a Timestamp to a Date.
			 * @param timestamp
			 * @return
			 */
			public static Date toDate(Timestamp timestamp) {
					// getTime() already includes the milliseconds of the nanos field
					long milliseconds = timestamp.getTime();
					return new Date(milliseconds);
			}

}
