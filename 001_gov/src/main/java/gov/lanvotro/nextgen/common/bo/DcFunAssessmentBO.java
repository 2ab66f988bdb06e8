package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaregiverAgencyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssesmentServiceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssessmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssessmentTaskCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcFunAssessmentBO extends AbstractBO implements Serializable {

	private final String CLEANING_LAUNDRY_MESSAGE = "Bathing or Cleaning for each client is 3 hours/week (180 minutes/week)";
	private final String MEALPREPARATION_MESSAGE = "Meal Preparation for each client is 45 minutes per day";

	public Map retrieveRecordToEdit(Map request) throws Exception {

		try {

			HashMap objectToStore = null;
			HashMap editData = new HashMap();
			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			log(7, "IndvId=" + ((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
			log(7, "histSeq=" + ((String) request.get("histSeq")).trim());
			long fasSeq = Long.parseLong(((String) request.get("fasSeq")).trim());
			log(7, "FasSeq=" + ((String) request.get("fasSeq")).trim());
			String histRec = ((String) request.get("histRec")).trim();
			DcFunAssessmentCargo funAssessCargo = new DcFunAssessmentCargo();
			DcFunAssesmentServiceCargo funAssessServiceCargo = new DcFunAssesmentServiceCargo();
			DcFunAssessmentCollection funAssessCollection = new DcFunAssessmentCollection();
			DcFunAssesmentServiceCollection funAssessServiceCollection = new DcFunAssesmentServiceCollection();
			DcFunAssessmentCargo[] fasArray = null;
			DcFunAssessmentTaskCargo funAssessTaskCargo = new DcFunAssessmentTaskCargo();
			DcFunAssessmentTaskCollection funAssessTaskCollection = new DcFunAssessmentTaskCollection();
			//Make a Back Call from History Table
			if (request.get("historyAction") != null && request.get("historyAction").equals("Y")) {

				objectToStore = (HashMap) request.get("STORED_OBJECT");
				editData.put("Services", objectToStore.get("Fas_Serv_Collection"));
				editData.put("FunctionalAssessment", objectToStore.get("Fas_Cargo"));

			}  else {
				//If Fresh Call
				funAssessCargo.setIndvId(indvID);
				funAssessCargo.setHistorySeq(historySeq);
				funAssessCargo.setFasSeqNum(fasSeq);
				funAssessCollection.setCargo(funAssessCargo);
				if (histRec != null && histRec.equals("Y")) {
					log(7, "calling findByPrimaryKey");
					fasArray = (DcFunAssessmentCargo[]) funAssessCollection.select("findByPrimaryKey");
					log(7, "fasArray=" + fasArray);
				} else {
					fasArray = (DcFunAssessmentCargo[]) funAssessCollection.select("findByFunctionalNeeds");
				}
				funAssessCollection.setResults(fasArray);
				funAssessServiceCargo.setIndvId(indvID);
				funAssessServiceCargo.setFasSeqNum(fasSeq);
				funAssessServiceCollection.setCargo(funAssessServiceCargo);
				DcFunAssesmentServiceCargo fasServiceArray[] = (DcFunAssesmentServiceCargo[]) funAssessServiceCollection
						.select("findByFunctionalNeeds");
				funAssessServiceCollection.setResults(fasServiceArray);

				editData.put("Services", funAssessServiceCollection);
				editData.put("FunctionalAssessment", funAssessCollection.getResults(0));

				funAssessTaskCargo.setIndvId(indvID);
				funAssessTaskCargo.setFasSeqNum(fasSeq);
				funAssessTaskCollection.setCargo(funAssessTaskCargo);
				DcFunAssessmentTaskCargo fasTaskArray[] = (DcFunAssessmentTaskCargo[]) funAssessTaskCollection
						.select("findByTaskActivity");
				this.setTaskCdsForActivities(fasTaskArray, request);

			}

			return editData;

		} catch (Exception e) {
			log(7, "***** Exception occurred in while retrieving data from Business Object*****"
					+ e.getMessage());
			throw e;
		}
	}

	public Map getToaFromEligibility(Map request) throws Exception {

		try {
			Long caseNumber = (Long) request.get("CASE_NUMBER");
			int toaSz = 0;
			HashMap toaIndv = new HashMap();
			VEdEligibilityIndvCollection vEdIndvColl = new VEdEligibilityIndvCollection();
			ArrayList indvList = new ArrayList();
			indvList.add(caseNumber);
			Object[] parameters = { indvList };
			VEdEligibilityIndvCargo[] toaArray = (VEdEligibilityIndvCargo[]) vEdIndvColl.select(
					"findByForFunctionalAssessment", parameters);
			log(7, "get toaArray................");
			if ((toaArray != null) && (toaArray.length >= 1)) {
				log(7, "Number of rows from ed indv eligibility " + toaArray.length);
				toaSz = toaArray.length;
				for (int i = 0; i < toaSz; i++) {
					toaIndv.put(String.valueOf(i), String.valueOf(toaArray[i].getIndvId()));
				}
			}

			return toaIndv;

		} catch (Exception e) {
			log(7, "Exception in getToaFromEligibility  " + e.getMessage());
			throw e;
		}
	}

	public Map getFilteredIndvList(Map request) throws Exception {

		try {
			log(7, "get filtered list ");
			int caseIndvSz = 0, toaIndvSz = 0;
			Map toaIndv = this.getToaFromEligibility(request);
			if (toaIndv != null && toaIndv.size() >= 1) {
				toaIndvSz = toaIndv.size();
			}
			VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
					.get("Individual_List");
			VDcCaseIndvDetailsCollection newIndvCollection = new VDcCaseIndvDetailsCollection();
			if (caseIndvCollection != null && caseIndvCollection.getResultsSize() >= 1) {
				caseIndvSz = caseIndvCollection.getResultsSize();
				for (int i = 0; i < caseIndvSz; i++) {
					for (int j = 0; j < toaIndvSz; j++) {
						if (String.valueOf(caseIndvCollection.getResults(i).getT1IndvId()).equals(
								(String) toaIndv.get(String.valueOf(j)))) {
							newIndvCollection.add(caseIndvCollection.getResults(i));
							break;
						}
					}
				}

			}
			if (newIndvCollection != null && newIndvCollection.getResultsSize() >= 1) {

				log(7, "Filtered collection size " + newIndvCollection.getResultsSize());
				request.put("fasSchedule", "Y");
			} else {
				request.put("fasSchedule", "N");
			}
			request.put("Filter_Indv_FAS", newIndvCollection);

			return request;
		} catch (Exception e) {

			log(7, "Exception thrown in getFilteredIndvList for FAS " + e.getMessage());
			throw e;
		}

	}

	public boolean dataUpdated(DcFunAssessmentCargo newCargo) throws Exception {

		DcFunAssessmentCollection collection = new DcFunAssessmentCollection();

		try {

			DcFunAssessmentCargo cargo = (DcFunAssessmentCargo) newCargo.clone();
			collection.setCargo(cargo);
			DcFunAssessmentCargo[] cargoArray = (DcFunAssessmentCargo[]) collection.select("findByPrimaryKey");
			boolean updated = cargo.dataChanged(cargoArray[0]);

			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			if (updated || beginDateChanged || endDateChanged) {
				log(7, " Updated.after checking eff date............true");
				return true;
			} else {
				log(7, " Updated.after checking eff date............false");
				return false;
			}
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e);
			throw e;

		}
	}

	public boolean dataUpdated(DcFunAssesmentServiceCollection fasServiceCollection) throws Exception {

		DcFunAssesmentServiceCollection tempCollection = new DcFunAssesmentServiceCollection();

		try {

			int size = fasServiceCollection.getResultsSize();
			DcFunAssesmentServiceCargo newCargo = null;
			DcFunAssesmentServiceCargo cargo = null;
			DcFunAssesmentServiceCargo cargoArray[] = null;
			boolean updated = false;

			for (int i = 0; i < size; i++) {
				newCargo = fasServiceCollection.getResults(i);
				cargo = (DcFunAssesmentServiceCargo) newCargo.clone();
				log(7, "Service cargo to be updated  :" + cargo);
				tempCollection.setCargo(cargo);
				cargoArray = (DcFunAssesmentServiceCargo[]) tempCollection.select("findByPrimaryKey");
				log(7, "Service cargo to be compared :" + cargoArray[0]);
				updated = cargo.dataChanged(cargoArray[0]);
				log(7, "Service cargo update status :" + updated);
				if (updated)
					return true;
			}

			return false;

		} catch (Exception e) {
			log(7,
					"***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e);
			throw e;
		}
	}

	public boolean updateRecords(DcFunAssessmentCargo fasCargo, DcFunAssesmentServiceCollection fasServiceCollection,
			Map request, String user) throws Exception {

		try {

			// get all the values from request
			log(7, "get all the values from request");
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			DcFunAssessmentCollection funAssessCollection = null;
			DcFunAssesmentServiceCollection funAssessServiceCollection = null;
			DcFunAssesmentServiceCollection upDatedServiceCollection = null;
			DcFunAssessmentCargo[] newFasCargo = null;

			if (caseMode.equalsIgnoreCase("OG") || caseMode.equalsIgnoreCase("SR")
					|| caseMode.equalsIgnoreCase("CR")) {
				return false;

			} else {

				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				Timestamp timeStamp = date.getTimestamp();

				log(7, "Start updating the functional needs");
				funAssessCollection = new DcFunAssessmentCollection();
				funAssessServiceCollection = new DcFunAssesmentServiceCollection();
				fasCargo.setUpdateDt(timeStamp);
				fasCargo.setAssessmentScore(Long.parseLong((String) request.get("totalScore")));

				DcCommonBO commonBo = new DcCommonBO();

				DcFunAssessmentCollection coll = new DcFunAssessmentCollection();
				DcFunAssessmentCargo oldFasCargo = new DcFunAssessmentCargo();
				boolean fasUpdated = commonBo.compareRecords(fasCargo, oldFasCargo, coll, true);
				if(fasUpdated) {
					boolean sameEffRange = this.chkDataRange(request, fasCargo);
					//The following check is for updates
					if (sameEffRange) {
						ArrayList places = new ArrayList();
						ArrayList errorList = new ArrayList();
						errorList.add("20501");
						throw new GenericValidationException(errorList, places);
	
					}
				}

				if (fasUpdated && fasCargo.getEffEndDt() == null) {
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", fasCargo);

					DcCommonBO.updateCaseDataChange(request, fasCargo.getEffBeginDt(), fasCargo.getEffEndDt(), null,
							user);

				}

				if (fasCargo.getEffEndDt() == null) {
					funAssessCollection.setCargo(fasCargo);
					funAssessCollection.update(funAssessCollection);
				} else if (fasUpdated && fasCargo.getEffEndDt() != null) {
					DcCaregiverAgencyCollection careGiverColl = this.retrieveCareGiverAgencyRecords(fasCargo);
					if (careGiverColl != null && careGiverColl.size() > 0) {
						careGiverColl.update(careGiverColl);
					}
					funAssessCollection.setCargo(fasCargo);
					funAssessCollection.update(funAssessCollection);
				}

				funAssessServiceCollection = this.getServiceCollection(fasCargo, fasServiceCollection, request);

				upDatedServiceCollection = this.prePareCollection(funAssessServiceCollection);
				if (upDatedServiceCollection.size() > 0)
					upDatedServiceCollection.update(upDatedServiceCollection);

				if (fasUpdated) {
					newFasCargo = (DcFunAssessmentCargo[]) funAssessCollection.select("findByBasePrimaryKey");
					fasCargo = newFasCargo[0];
				}

				request.put("cin", String.valueOf(fasCargo.getIndvId()));
				request.put("histSeq", String.valueOf(fasCargo.getHistorySeq()));
				request.put("fasSeq", String.valueOf(fasCargo.getFasSeqNum()));

				if (!comments.equals("")) {
					DcIndvCommentsBO.insertComments(comments, user, parentPageId, fasCargo.getIndvId(), 0L);
					request.put("comments", "");
				}

				if (fasUpdated || upDatedServiceCollection.size() > 0)
					request.put("LUW_DATA_CHANGED_SW", "Y");
				return true;
			}

		} catch (Exception e) {
			log(7, "Exception in updation - FAS" + e.getStackTrace());
			log(7,
					"***** Exception occurred in while updating the record *****" + e);
			throw e;
		}
	}
	
	/**
	 * 
	 * @param fasCargo
	 * @return Returns the caregiver records of the assessment, with their end date
	 * 		   and update data taken from fasCargo.
	 * @throws Exception
	 */
	private DcCaregiverAgencyCollection retrieveCareGiverAgencyRecords(DcFunAssessmentCargo fasCargo) throws Exception {

		try {
			log(7, "Start of method \tretriveCareGiverAgencyRecords\t");
			DcCaregiverAgencyCollection caregiverCollection = new DcCaregiverAgencyCollection();
			DcCaregiverAgencyCargo caregiverCargo = new DcCaregiverAgencyCargo();

			caregiverCargo.setIndvId(fasCargo.getIndvId());
			caregiverCargo.setFasSeqNum(fasCargo.getFasSeqNum());
			caregiverCollection.setCargo(caregiverCargo);

			DcCaregiverAgencyCargo[] caregiverArray = (DcCaregiverAgencyCargo[]) caregiverCollection
					.select("findByCaregiver");
			int m = caregiverArray.length;
			if (caregiverArray != null && m > 0) {
				for (int i = 0; i < m; i++) {
					caregiverArray[i].setEffEndDt(fasCargo.getEffEndDt());
					caregiverArray[i].setUpdateUserId(fasCargo.getUpdateUserId());
					caregiverArray[i].setUpdateDt(fasCargo.getUpdateDt());
				}
			}
			caregiverCollection.setResults(caregiverArray);

			return caregiverCollection;
		} catch (Exception e) {
			log(7, "Excpetion occured in method retriveCareGiverAgencyRecords " + e.getMessage());
			throw e;
		}
	}

	public void insertRecords(DcFunAssessmentCargo fasCargo, DcFunAssesmentServiceCollection fasServiceCollection,
			Map request, String user) throws Exception {

		try {

			// get all the values from request
			log(7, "get all the values from request");
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			DcFunAssessmentCollection funAssessCollection = null;
			DcFunAssesmentServiceCollection funAssessServiceCollection = null;

			if (caseMode.equalsIgnoreCase("OG") || caseMode.equalsIgnoreCase("SR")
					|| caseMode.equalsIgnoreCase("CR")) {
				return;

			} else {
				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				Timestamp timeStamp = date.getTimestamp();

				funAssessCollection = new DcFunAssessmentCollection();
				funAssessServiceCollection = new DcFunAssesmentServiceCollection();
				fasCargo.setUpdateDt(timeStamp);
				DcFunAssessmentCargo[] newFasCargo = null;

				fasCargo.setAssessmentScore(Long.parseLong((String) request.get("totalScore")));
				funAssessCollection.setCargo(fasCargo);

				// Check if this cargo date range is unique
				boolean sameEffRange = this.chkDataRange(request, fasCargo);
				if (sameEffRange) {
					ArrayList places = new ArrayList();
					ArrayList errorList = new ArrayList();
					errorList.add("20501");
					throw new GenericValidationException(errorList, places);

				}

				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", fasCargo);

				DcCommonBO.updateCaseDataChange(request, fasCargo.getEffBeginDt(), fasCargo.getEffEndDt(), null, user);

				funAssessCollection.insert(funAssessCollection);

				newFasCargo = (DcFunAssessmentCargo[]) funAssessCollection.select("findByBasePrimaryKey");
				funAssessServiceCollection = this.getServiceCollection(fasCargo, fasServiceCollection, request);
				funAssessServiceCollection.update(funAssessServiceCollection);

				request.put("cin", String.valueOf(newFasCargo[0].getIndvId()));
				request.put("histSeq", String.valueOf(newFasCargo[0].getHistorySeq()));
				request.put("fasSeq", String.valueOf(newFasCargo[0].getFasSeqNum()));

				if (!comments.equals("")) {
					DcIndvCommentsBO.insertComments(comments, user, parentPageId, fasCargo.getIndvId(), 0L);
					request.put("comments", "");
				}
			}

		} catch (Exception e) {
			log(7, "Exception in updation - FAS" + e.getStackTrace());
			log(7,
					"***** Exception occurred in while inserting the record *****" + e.getMessage());
			throw e;
		}
	}

	public DcFunAssessmentCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
		DcFunAssessmentCargo[] cargoArr = null;
		DcFunAssessmentCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try {
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for (int v = 0, size = indvIdList.length; v < size; v++) {
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
				if (indvIdList != null && indvIdList.length > 0) {
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcFunAssessmentCollection();
					cargoArr = (DcFunAssessmentCargo[]) coll.select("findByIndividualsInCase", methodArgs);
					coll.clear();
				} else {
					cargoArr = new DcFunAssessmentCargo[0];
				}
			}

		} catch (Exception ex) {
			log(7, "Exception is " + ex.getMessage());
			throw ex;
		}

		return cargoArr;

	}

	public DcFunAssesmentServiceCollection getServiceCollection(DcFunAssessmentCargo funAssessCargo,
			DcFunAssesmentServiceCollection oldServiceCollection, Map request) throws Exception {

		try {

			log(7, "get service collection 1");

			long indvId = funAssessCargo.getIndvId();
			long fasSeq = funAssessCargo.getFasSeqNum();

			log(7, "Functional assessment sequence number " + fasSeq);

			DcFunAssesmentServiceCollection funAssessServiceCollection = new DcFunAssesmentServiceCollection();
			DcFunAssesmentServiceCollection funAssessServiceUpdCollection = new DcFunAssesmentServiceCollection();
			DcFunAssesmentServiceCargo funAssessServCargo = new DcFunAssesmentServiceCargo();
			DcFunAssesmentServiceCargo funAssessServOldCargo = new DcFunAssesmentServiceCargo();
			DcFunAssesmentServiceCargo funAssessServtempCargo = new DcFunAssesmentServiceCargo();
			String taskCd = "";
			log(7, "get service collection 2");

			// one service cargo per task code 1 to 25
			for (int i = 1; i <= 25; i++) {

				funAssessServCargo = new DcFunAssesmentServiceCargo();
				funAssessServCargo.setIndvId(indvId);
				funAssessServCargo.setFasSeqNum(fasSeq);
				funAssessServCargo.setUpdateUserId(funAssessCargo.getUpdateUserId());
				funAssessServCargo.setUpdateDt(funAssessCargo.getUpdateDt());
				taskCd = String.valueOf(i);
				log(7, "Task Code " + taskCd);
				funAssessServiceCollection = this.setService(taskCd, request, funAssessServiceCollection,
						funAssessServCargo);
				log(7, "size of service collection " + funAssessServiceCollection.size());

			}
			log(7, "get service collection 3");
			if ((oldServiceCollection == null) || (oldServiceCollection.size() < 1)) {

				return funAssessServiceCollection;
			} else {
				log(7, "old collection exists......................");
				boolean found = false;
				int oldCollSize = oldServiceCollection.getResultsSize();
				int funAssessSize = funAssessServiceCollection.getResultsSize();

				for (int i = 0; i < oldCollSize; i++) {
					funAssessServOldCargo = oldServiceCollection.getResults(i);
					taskCd = funAssessServOldCargo.getTaskCd();
					found = false;
					for (int j = 0; !found && j < funAssessSize; j++) {
						funAssessServtempCargo = funAssessServiceCollection.getResults(j);

						if (funAssessServtempCargo.getTaskCd().equals(taskCd)) {
							log(7, "Old Cargo" + funAssessServOldCargo);
							if (funAssessServtempCargo.getServPurchaseSw() == 'Y') {
								funAssessServtempCargo.setDaysPerWeek(funAssessServOldCargo.getDaysPerWeek());
								funAssessServtempCargo.setMinutesPerDay(funAssessServOldCargo.getMinutesPerDay());
								funAssessServtempCargo.setMinutesPerWeek(funAssessServOldCargo.getMinutesPerWeek());
								funAssessServtempCargo.setPurchaseReasonCd(funAssessServOldCargo.getPurchaseReasonCd());
								funAssessServtempCargo.setWeeklyHours(funAssessServOldCargo.getWeeklyHours());

							}
							funAssessServtempCargo.setHistorySeq(funAssessServOldCargo.getHistorySeq());
							funAssessServtempCargo.setUniqueTransId(funAssessServOldCargo.getUniqueTransId());
							funAssessServtempCargo.setArchiveDt(funAssessServOldCargo.getArchiveDt());
							funAssessServtempCargo.setCreateDt(funAssessServOldCargo.getCreateDt());
							funAssessServtempCargo.setCreateUserId(funAssessServOldCargo.getCreateUserId());
							funAssessServtempCargo.setVoidSw(funAssessServOldCargo.getVoidSw());
							funAssessServtempCargo.setRowid(funAssessServOldCargo.getRowid());
							funAssessServiceUpdCollection.add(funAssessServtempCargo);
							log(7, "New Cargo" + funAssessServtempCargo);
							found = true;
						}
					}
				}

				log(7, "return updated collection......................" + funAssessServiceUpdCollection.size());
				return funAssessServiceUpdCollection;

			}

		} catch (Exception e) {
			log(7, "Exception in getServiceCollection " + e);
			throw e;
		}

	}

	public DcFunAssesmentServiceCollection setService(String taskCd, Map request,
			DcFunAssesmentServiceCollection funAssessServiceCollection, DcFunAssesmentServiceCargo funAssessServCargo)
			throws Exception {

		try {

			String supScore = null;
			String impScore = " ";
			String servArrangement[] = null;
			char breakfastSw = ' ';
			char lunchSw = ' ';
			char supperSw = ' ';
			char privatePaySw = ' ';
			char dhsPaidSw = ' ';
			char washerSw = ' ';
			char dryerSw = ' ';

			char appetiteChangeSw = ' ';
			char littleValueSw = ' ';
			char abilityEnjoySw = ' ';
			char sleepingProblemSw = ' ';
			char interestPleasureSw = ' ';
			char depressedHopelessSw = ' ';

			String tempStr = "";

			log(7, "Taskcd length " + taskCd.length());
			if (taskCd.length() == 1) {
				taskCd = "0" + taskCd;
			}
			log(7, "Taskcd from set Service " + taskCd);
			impScore = (String) request.get("ImpScore" + taskCd);

			if (taskCd.equals("04") || taskCd.equals("08") || taskCd.equals("10") || taskCd.equals("14")) {
				supScore = request.get("SupScore_" + taskCd).toString().trim();
				log(7, "support score from jsp for the task code " + taskCd + " : " + supScore);
			}

			if (taskCd.equals("13")) {

				tempStr = (String) request.get("washer");
				if (tempStr != null) {
					washerSw = tempStr.charAt(0);
				}
				tempStr = (String) request.get("dryer");
				if (tempStr != null) {
					dryerSw = tempStr.charAt(0);
				}

			}

			// code for the mealpreparation task code 14 starts
			if (taskCd.equals("14")) {

				tempStr = (String) request.get("breakfast");

				if (tempStr != null) {
					breakfastSw = tempStr.charAt(0);
				}

				tempStr = (String) request.get("lunch");

				if (tempStr != null) {
					lunchSw = tempStr.charAt(0);
				}

				tempStr = (String) request.get("supper");

				if (tempStr != null) {
					supperSw = tempStr.charAt(0);
				}

				tempStr = (String) request.get("privatePay");

				if (tempStr != null) {
					privatePaySw = tempStr.charAt(0);
				}

				tempStr = (String) request.get("dHSPaid");

				if (tempStr != null) {
					dhsPaidSw = tempStr.charAt(0);
				}
			}

			if (taskCd.equals("22")) {

				tempStr = (String) request.get("interestPleasureSw");

				if (tempStr != null && tempStr.length() != 0) {
					interestPleasureSw = tempStr.charAt(0);
				}

				tempStr = (String) request.get("depressedHopelessSw");

				if (tempStr != null && tempStr.length() != 0) {
					depressedHopelessSw = tempStr.charAt(0);
				}

				tempStr = (String) request.get("sleepingProblemSw");

				if (tempStr != null && tempStr.length() != 0) {
					sleepingProblemSw = tempStr.charAt(0);
				}

				tempStr = (String) request.get("abilityEnjoySw");

				if (tempStr != null && tempStr.length() != 0) {
					abilityEnjoySw = tempStr.charAt(0);
				}

				tempStr = (String) request.get("littleValueSw");

				if (tempStr != null && tempStr.length() != 0) {
					littleValueSw = tempStr.charAt(0);
				}

				tempStr = (String) request.get("appetiteChangeSw");

				if (tempStr != null && tempStr.length() != 0) {
					appetiteChangeSw = tempStr.charAt(0);
				}
			}

			// the arrangement may come as an array or as a single string
			servArrangement = null;
			if (request.get("ServArrangement_" + taskCd) != null) {
				try {
						servArrangement = (String[]) request.get("ServArrangement_" + taskCd);
	
				} catch (ClassCastException ce) {
					log(7, "Exception: " + ce.getMessage(), ce);
					servArrangement = new String[1];
					servArrangement[0] = (String) request.get("ServArrangement_" + taskCd);
				}
			}

			funAssessServiceCollection = this.setFunAssessServCargo(taskCd, impScore, servArrangement, supScore,
					funAssessServCargo, funAssessServiceCollection, breakfastSw, lunchSw, supperSw, privatePaySw,
					dhsPaidSw, washerSw, dryerSw, interestPleasureSw, depressedHopelessSw, sleepingProblemSw,
					abilityEnjoySw, littleValueSw, appetiteChangeSw);

			return funAssessServiceCollection;
		} catch (Exception e) {
			log(7, "Exception is " + e);
			throw e;
		}

	}

	public DcFunAssesmentServiceCollection setFunAssessServCargo(String taskCd, String impScore,
			String[] servArrangements, String supScore, DcFunAssesmentServiceCargo funAssessServCargo,
			DcFunAssesmentServiceCollection funAssessServCollection, char breakfastSw, char lunchSw, char supperSw,
			char privatePaySw, char dhsPaidSw, char washerSw, char dryerSw, char interestPleasureSw,
			char depressedHopelessSw, char sleepingProblemSw, char abilityEnjoySw, char littleValueSw,
			char appetiteChangeSw) throws Exception {

		try {

			funAssessServCargo.setTaskCd(taskCd);
			funAssessServCargo.setImpairmentScoreCd(impScore);
			log(7, "set the support score code " + supScore);
			if ((supScore != null) && supScore.trim().length() > 0) {
				funAssessServCargo.setSupportScoreCd(supScore);
			}

			String charValue = " ";

			funAssessServCargo.setServCargiverSw(charValue.charAt(0));
			funAssessServCargo.setServSelfSw(charValue.charAt(0));
			funAssessServCargo.setServPurchaseSw(charValue.charAt(0));
			funAssessServCargo.setServOtherAgencySw(charValue.charAt(0));
			funAssessServCargo.setServNaSw(charValue.charAt(0));

			// Meal preparation code 14
			funAssessServCargo.setMealBreakfastSw(breakfastSw);
			funAssessServCargo.setMealLunchSw(lunchSw);
			funAssessServCargo.setMealSupperSw(supperSw);
			funAssessServCargo.setMealHomeDeliveryPrivateSw(privatePaySw);
			funAssessServCargo.setMealHomeDeliveryDhsSw(dhsPaidSw);

			funAssessServCargo.setWasherSw(washerSw);
			funAssessServCargo.setDryerSw(dryerSw);

			funAssessServCargo.setInterestPleasureSw(interestPleasureSw);
			funAssessServCargo.setDepressedHopelessSw(depressedHopelessSw);
			funAssessServCargo.setSleepingProblemSw(sleepingProblemSw);
			funAssessServCargo.setAbilityEnjoySw(abilityEnjoySw);
			funAssessServCargo.setLittleValueSw(littleValueSw);
			funAssessServCargo.setAppetiteChangeSw(appetiteChangeSw);

			if ((servArrangements != null) && (servArrangements.length >= 1)) {

				int servArLen = servArrangements.length;
				for (int i = 0; i < servArLen; i++) {
					if (servArrangements[i].equals("CG")) {
						funAssessServCargo.setServCargiverSw('Y');
					} else if (servArrangements[i].equals("SF")) {
						funAssessServCargo.setServSelfSw('Y');
					} else if (servArrangements[i].equals("PC")) {
						funAssessServCargo.setServPurchaseSw('Y');
					} else if (servArrangements[i].equals("OA")) {
						funAssessServCargo.setServOtherAgencySw('Y');
					} else if (servArrangements[i].equals("NA")) {
						funAssessServCargo.setServNaSw('Y');
					}
				}
			}
			funAssessServCollection.add(funAssessServCargo);

			return funAssessServCollection;
		} catch (Exception e) {
			log(7, "Exception is " + e);
			throw e;
		}

	}

	public DcFunAssessmentCargo[] getHistoryData(Map request) throws Exception {

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		try {

			VDcCaseIndvDetailsCollection collect = (VDcCaseIndvDetailsCollection) request
					.get("Individual_List");
			Timestamp fromDt = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDt = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			Boolean voidsw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

			if (toDt == null) {

				toDt = currDate;
			}

			int size = collect.size();
			long[] indivArray = new long[size];

			for (int i = 0; i < size; i++) {
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}

			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;

			DcFunAssessmentCollection collection = new DcFunAssessmentCollection();
			DcFunAssessmentCargo cargoArray[] = (DcFunAssessmentCargo[]) collection.select("findByHistory", methodArgs);

			size = 0;
			indivArray = null;
			temp = null;
			methodArgs = null;
			collection = null;
			return cargoArray;

		} catch (Exception e) {
			log(7, "Exception is " + e);
			throw e;
		}

	}

	public DcFunAssessmentCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

		try {
			log(7, "get summary data ...................");
			int size = caseIndvCollection.size();

			DcFunAssessmentCollection fasCollection = new DcFunAssessmentCollection();
			DcFunAssessmentCargo[] fasArray;
			long[] caseIndvArray = new long[size];
			int j = 0;

			for (int i = 0; i < size; i++) {
				caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
			}

			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			fasArray = (DcFunAssessmentCargo[]) fasCollection.select("findByIndividualsInCase", methodArgs);

			size = 0;
			caseIndvArray = null;
			methodArgs = null;

			return fasArray;

		} catch (Exception e) {
			log(7, "Exception in preprocess Summary ..........." + e);
			log(7,
					"***** Exception occurred in preProcessSummary() from Business Object*****" + e.getMessage());
			throw e;
		}

	}

	public Map getServFromCollection(DcFunAssesmentServiceCollection funAssessServiceCollection) throws Exception {

		try {
			DcFunAssesmentServiceCargo funAssessServCargo = new DcFunAssesmentServiceCargo();
			String taskCd = "";
			HashMap serviceMap = new HashMap();
			List servArrangement = new ArrayList();

			int funAssessSize = funAssessServiceCollection.getResultsSize();

			for (int i = 0; i < funAssessSize; i++) {
				funAssessServCargo = funAssessServiceCollection.getResults(i);
				taskCd = funAssessServCargo.getTaskCd();
				serviceMap.put("TaskCd" + taskCd, taskCd);
				serviceMap.put("ImpScore" + taskCd, funAssessServCargo.getImpairmentScoreCd());
				serviceMap.put("SupScore" + taskCd, funAssessServCargo.getSupportScoreCd());
				servArrangement = this.getServArrangement(funAssessServCargo);
				serviceMap.put("ServArrangement" + taskCd, servArrangement);

				// meal preparation code 14
				if (taskCd.equals("14")) {
					if (funAssessServCargo.getMealBreakfastSw() != '\u0000') {

						serviceMap.put("BreakfastSw", String.valueOf(funAssessServCargo.getMealBreakfastSw()));
					}
					if (funAssessServCargo.getMealLunchSw() != '\u0000') {
						serviceMap.put("LunchSw", String.valueOf(funAssessServCargo.getMealLunchSw()));
					}
					if (funAssessServCargo.getMealSupperSw() != '\u0000') {
						serviceMap.put("SupperSw", String.valueOf(funAssessServCargo.getMealSupperSw()));
					}
					if (funAssessServCargo.getMealHomeDeliveryPrivateSw() != '\u0000') {
						serviceMap.put("PrivatePaySw",
								String.valueOf(funAssessServCargo.getMealHomeDeliveryPrivateSw()));
					}
					if (funAssessServCargo.getMealHomeDeliveryDhsSw() != '\u0000') {
						serviceMap.put("DHSPaidSw", String.valueOf(funAssessServCargo.getMealHomeDeliveryDhsSw()));
					}
				}
				
				if (taskCd.equals("13")) {

					if (funAssessServCargo.getWasherSw() != '\u0000') {
						serviceMap.put("WasherSw", String.valueOf(funAssessServCargo.getWasherSw()));
					}
					if (funAssessServCargo.getDryerSw() != '\u0000') {
						serviceMap.put("DryerSw", String.valueOf(funAssessServCargo.getDryerSw()));
					}

				}

				if (taskCd.equals("22")) {

					if (funAssessServCargo.getInterestPleasureSw() != '\u0000') {
						serviceMap.put("InterestPleasureSw",
								String.valueOf(funAssessServCargo.getInterestPleasureSw()));
					}
					if (funAssessServCargo.getDepressedHopelessSw() != '\u0000') {
						serviceMap.put("DepressedHopelessSw",
								String.valueOf(funAssessServCargo.getDepressedHopelessSw()));
					}
					if (funAssessServCargo.getSleepingProblemSw() != '\u0000') {
						serviceMap.put("SleepingProblemSw",
								String.valueOf(funAssessServCargo.getSleepingProblemSw()));
					}
					if (funAssessServCargo.getAbilityEnjoySw() != '\u0000') {
						serviceMap.put("AbilityEnjoySw", String.valueOf(funAssessServCargo.getAbilityEnjoySw()));
					}
					if (funAssessServCargo.getLittleValueSw() != '\u0000') {
						serviceMap.put("LittleValueSw", String.valueOf(funAssessServCargo.getLittleValueSw()));
					}
					if (funAssessServCargo.getAppetiteChangeSw() != '\u0000') {
						serviceMap.put("AppetiteChangeSw", String.valueOf(funAssessServCargo.getAppetiteChangeSw()));
					}
				}

			}
			return serviceMap;
		} catch (Exception e) {
			log(7, "Exception is " + e);
			throw e;
		}

	}

	public List getServArrangement(DcFunAssesmentServiceCargo funAssessServCargo) {
		ArrayList servArrangement = new ArrayList();

		if (funAssessServCargo.getServCargiverSw() == 'Y') {
			servArrangement.add("CG");
		}
		if (funAssessServCargo.getServSelfSw() == 'Y') {
			servArrangement.add("SF");
		}
		if (funAssessServCargo.getServPurchaseSw() == 'Y') {
			servArrangement.add("PC");
		}
		if (funAssessServCargo.getServOtherAgencySw() == 'Y') {
			servArrangement.add("OA");
		}
		if (funAssessServCargo.getServNaSw() == 'Y') {
			servArrangement.add("NA");
		}
		return servArrangement;
	}

	public boolean deleteRecords(Map request, String user) throws Exception {

		try {
			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
			long fasSeq = Long.parseLong(((String) request.get("fasSeq")).trim());

			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			DcFunAssessmentCargo funAssessCargo = new DcFunAssessmentCargo();
			DcFunAssessmentCollection funAssessCollection = new DcFunAssessmentCollection();

			funAssessCargo.setIndvId(indvID);
			funAssessCargo.setHistorySeq(historySeq);
			funAssessCargo.setFasSeqNum(fasSeq);

			funAssessCollection.setCargo(funAssessCargo);

			DcFunAssessmentCargo[] fasArray = (DcFunAssessmentCargo[]) funAssessCollection.select("findByPrimaryKey");

			fasArray[0].setUpdateUserId(user);
			fasArray[0].setUpdateDt(timeStamp);

			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", fasArray[0]);

			DcCommonBO.updateCaseDataChange(request, fasArray[0].getEffBeginDt(), fasArray[0].getEffEndDt(), null, user);

			funAssessCollection.setCargo(fasArray[0]);
			funAssessCollection.delete(funAssessCollection);

			return true;

		} catch (Exception e) {
			log(7, "Exception whilie deleting fas record" + e);
			log(7,
					"***** Exception occurred in deleteRecords() from Business Object*****" + e.getMessage());
			throw e;
		}

	}

	public boolean chkDataRange(Map request, DcFunAssessmentCargo funAssessCargo) throws Exception {

		boolean retVal = false;
		try {

			DcFunAssessmentCollection funAssessCollection = new DcFunAssessmentCollection();
			funAssessCollection.setCargo(funAssessCargo);

			DcFunAssessmentCargo[] fasArray = (DcFunAssessmentCargo[]) funAssessCollection
					.select("findByEffDateRange");
			if (fasArray.length >= 1) {
				for (int i = 0; i < fasArray.length; i++) {
					if (fasArray[i].getFasSeqNum() != funAssessCargo.getFasSeqNum()) {
						retVal = true;
					}
				}
			} else {
				retVal = false;
			}

			return retVal;
		} catch (Exception e) {
			log(7, "Exception in find by date range" + e);
			log(7,
					"***** Exception occurred in deleteRecords() from Business Object*****" + e.getMessage());
			throw e;
		}

	}

	public void validateCompanionData(Map request, DcFunAssessmentCargo tempCargo) throws GenericValidationException,
			Exception {

		VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
		VDcCaseIndvDetailsCargo caseIndv = new VDcCaseIndvDetailsCargo();
		long indvID = Long.parseLong(((String) request.get("cin")).trim());

		DcFunAssessmentCargo fasArray[] = null, funAssessCargo = null;
		DcFunAssessmentCollection funAssessCollection = null;

		int cargos = 0;

		DcFunAssesmentServiceCargo fasServiceArray[] = null;
		DcFunAssesmentServiceCargo funAssessServiceCargo = null;
		DcFunAssesmentServiceCollection funAssessServiceCollection = null;

		int noOfCargos = 0;
		String taskCd = null;
		String name = null;
		ArrayList places = null;
		ArrayList errorList = null;

		int caseIndvSize = caseIndvCollection.size();

		for (int i = 0; i < caseIndvSize; i++) {

			caseIndv = caseIndvCollection.getResults(i);
			if (indvID != caseIndv.getT1IndvId()) {
				funAssessCargo = new DcFunAssessmentCargo();
				funAssessCargo.setIndvId(caseIndv.getT1IndvId());
				funAssessCargo.setEffBeginDt(tempCargo.getEffBeginDt());
				funAssessCargo.setEffEndDt(tempCargo.getEffEndDt());

				funAssessCollection = new DcFunAssessmentCollection();
				funAssessCollection.setCargo(funAssessCargo);

				fasArray = (DcFunAssessmentCargo[]) funAssessCollection.select("findByEffDateRange");

				log(7, "outside SupSwitch=" + caseIndv.getT1IndvId());

				if (null != fasArray && fasArray.length > 0) {

					cargos = fasArray.length;
					log(7, "NoOfCargos =" + cargos);

					for (int k = 0; k < cargos; k++) {

						log(7, "Inside For Loop1 =" + cargos);

						if ((fasArray[k].getSupervisorApprovalSw() == 'Y')
								|| (fasArray[k].getSupervisorApprovalSw() == 'y')) {
							log(7, "Inside For Loop1 =" + cargos);
						} else {

							funAssessServiceCargo = new DcFunAssesmentServiceCargo();
							funAssessServiceCargo.setIndvId(caseIndv.getT1IndvId());
							funAssessServiceCargo.setFasSeqNum(fasArray[k].getFasSeqNum());

							funAssessServiceCollection = new DcFunAssesmentServiceCollection();
							funAssessServiceCollection.setCargo(funAssessServiceCargo);

							fasServiceArray = (DcFunAssesmentServiceCargo[]) funAssessServiceCollection
									.select("findByIndvIdFasSeqNumAndPurchaseSw");
							funAssessServiceCollection.setResults(fasServiceArray);

							places = new ArrayList();
							errorList = new ArrayList();

							if ((fasServiceArray != null) && (fasServiceArray.length > 0)) {

								noOfCargos = fasServiceArray.length;

								for (int j = 0; j < noOfCargos; j++) {

									taskCd = fasServiceArray[j].getTaskCd();
									log(7, "taskCode = " + taskCd);
									if (((taskCd.equals("12")) || (taskCd
											.equals("13")))
											&& fasServiceArray[j].getMinutesPerWeek() > 180) {
										log(7, "Minutes = " + fasServiceArray[j].getMinutesPerWeek());
										name = caseIndv.getFirstName() + "," + caseIndv.getLastName();
										log(7, "Name = " + name);
										places = new ArrayList();
										places.add(name + "|" + CLEANING_LAUNDRY_MESSAGE);
										errorList = new ArrayList();
										errorList.add("21090");

										throw new GenericValidationException(errorList, places);
									}

									if (taskCd.equals("14")) {
										if (fasServiceArray[j].getMinutesPerDay() > 45) {
											log(7, "Minutes = " + fasServiceArray[j].getMinutesPerWeek());
											name = caseIndv.getFirstName() + "," + caseIndv.getLastName();
											log(7, "Name = " + name);
											places = new ArrayList();
											places.add(name + "|" + MEALPREPARATION_MESSAGE);
											errorList = new ArrayList();
											errorList.add("21090");

											throw new GenericValidationException(errorList, places);
										}
									}

								}

							}

						}

					}

				} else {
					log(7, "inside SupSwitch");
				}

			}

		}

	}

	public Map getPreviousRecord(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		DcFunAssessmentCargo fasCargo = new DcFunAssessmentCargo();
		HashMap objectToStore = new HashMap();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		request.put("histRec", "Y");
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
		String indivID = null, effBegDt = null;
		Object[] methodArgs = null;
		Timestamp effBeg = null;
		ArrayList effdates = null;
		DcFunAssessmentCargo[] fasArray = null;
		Timestamp fromDate = null, toDate = null;
		Boolean voidSw = null;
		DcFunAssessmentCollection fasCollection = null;
		try {

			indivID = (String) request.get("SELECTED_INDV_ID");
			effBegDt = (String) request.get("effectiveBeginDate") + " 00:00:00.0";
			effBeg = Timestamp.valueOf(effBegDt);

			fasCollection = new DcFunAssessmentCollection();

			fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

			// If later than the current date then the current date is used
			effBeg = currDate.compareTo(effBeg) < 0 ? currDate : effBeg;
			if (toDate != null) {
				// If later than the to date then the to date is used
				effBeg = effBeg.compareTo(toDate) < 0 ? effBeg : toDate;
			}
			effdates = new ArrayList();
			effdates.add(indivID);
			effdates.add(effBeg);
			effdates.add(voidSw);
			effdates.add(fromDate);
			effdates.add(toDate);
			methodArgs = new Object[1];
			methodArgs[0] = effdates;
			fasArray = null;
			if (fromDate == null && toDate == null && (voidSw == null || !voidSw.booleanValue())) {
				log(7, "findBy Previous record");
				fasArray = (DcFunAssessmentCargo[]) fasCollection.select("findByPreviousRecord", methodArgs);
			} else {
				fasArray = (DcFunAssessmentCargo[]) fasCollection.select("findByPreviousDate", methodArgs);
			}

			if (fasArray == null || fasArray.length < 1) {
				request = this.putOldCargosInRequest(request);
				errorList.add("20503");
				throw new GenericValidationException(errorList, places);
			}

			int arSize = fasArray.length;
			fasCargo = fasArray[arSize - 1];
			log(7, "fom prev date = " + fasCargo);
			request.put("Results_Fas_item", fasCargo);

			objectToStore.put("Fas_Cargo", fasCargo);
			objectToStore.put("OLD_Fas_Cargo", fasCargo);
			request.put("STORED_OBJECT", objectToStore);

			request = getChildRecords(request, fasCargo);
			return aMap;
		} catch (GenericValidationException se) {
			request = this.putOldCargosInRequest(request);
			throw se;
		} catch (Exception e) {
			log(7, "Excepition is " + e);
			throw e;

		}

	}

	public Map getNextRecord(Map aMap) throws Exception {

		log(7, "Get the next record for service request");
		Map request = (Map) aMap.get("requestScope");
		DcFunAssessmentCargo fasCargo = new DcFunAssessmentCargo();
		HashMap objectToStore = new HashMap();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		request.put("histRec", "Y");
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();

		try {
			String indivID = (String) request.get("SELECTED_INDV_ID");
			String effBegDt = (String) request.get("effectiveBeginDate") + " 00:00:00.0";
			Timestamp effBeg = Timestamp.valueOf(effBegDt);

			DcFunAssessmentCollection fasCollection = new DcFunAssessmentCollection();

			Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

			ArrayList effdates = new ArrayList();
			effdates.add(indivID);
			effdates.add(effBeg);
			effdates.add(voidSw);

			if (toDate != null) {
				toDate = currDate.compareTo(toDate) < 0 ? currDate : toDate;
				effdates.add(toDate);
			}

			if (toDate == null) {
				effdates.add(currDate);
			}
			effdates.add(fromDate);

			Object[] methodArgs = new Object[1];
			methodArgs[0] = effdates;
			DcFunAssessmentCargo[] fasArray = null;

			if (fromDate == null && toDate == null && (voidSw == null || !voidSw.booleanValue())) {
				fasArray = (DcFunAssessmentCargo[]) fasCollection.select("findByNextRecord", methodArgs);
				log(7, "Find by next record.............." + fasArray);

			} else {
				fasArray = (DcFunAssessmentCargo[]) fasCollection.select("findByNextDate", methodArgs);
				log(7, "Find by next date............." + fasArray);
			}

			if (fasArray == null || fasArray.length < 1) {
				errorList.add("20504");
				request = this.putOldCargosInRequest(request);
				throw new GenericValidationException(errorList, places);
			}

			log(7, "Find by next record.............." + fasArray.length);
			fasCargo = fasArray[0];
			request.put("Results_Fas_item", fasCargo);
			log(7, "next fas cargo to be displayed " + fasCargo);

			objectToStore.put("Fas_Cargo", fasCargo);
			objectToStore.put("OLD_Fas_Cargo", fasCargo);
			request.put("STORED_OBJECT", objectToStore);

			request = getChildRecords(request, fasCargo);

			indivID = null;
			effBegDt = null;
			effBeg = null;
			fasCollection = null;
			fromDate = null;
			toDate = null;
			voidSw = null;
			effdates = null;
			methodArgs = null;
			return aMap;
		} catch (GenericValidationException se) {
			log(7, "TiersValidation exception from get next record " + se);
			request = this.putOldCargosInRequest(request);
			throw se;
		} catch (Exception e) {
			log(7, "Exception is " + e);
			throw e;

		}

	}

	private Map getChildRecords(Map request, DcFunAssessmentCargo fasCargo) throws Exception {

		HashMap objectToStore = new HashMap();
		DcFunAssessmentBO fasBO = new DcFunAssessmentBO();

		DcFunAssesmentServiceCollection funAssessServiceCollection = new DcFunAssesmentServiceCollection();
		DcFunAssesmentServiceCargo funAssessServiceCargo = new DcFunAssesmentServiceCargo();
		DcFunAssesmentServiceCargo fasServiceArray[];
		Map serviceMap = new HashMap();

		try {
			funAssessServiceCargo.setIndvId(fasCargo.getIndvId());
			funAssessServiceCargo.setFasSeqNum(fasCargo.getFasSeqNum());
			funAssessServiceCollection.setCargo(funAssessServiceCargo);

			fasServiceArray = (DcFunAssesmentServiceCargo[]) funAssessServiceCollection
					.select("findByFunctionalNeeds");
			funAssessServiceCollection.setResults(fasServiceArray);
			serviceMap = fasBO.getServFromCollection(funAssessServiceCollection);
			
			request.put("Results_Fas_item", fasCargo);
			log(7, "next fas cargo to be put int the request " + fasCargo);
			request.put("Results_Fas_Service_Map", serviceMap);
			log(7, "next service map to be put int the request " + serviceMap);
			objectToStore.put("Fas_Cargo", fasCargo);
			objectToStore.put("Fas_Serv_Collection", funAssessServiceCollection);
			request.put("STORED_OBJECT", objectToStore);

			return request;

		} catch (Exception e) {
			log(7, "Exception is " + e);
			throw e;
		}
	}

	private Map putOldCargosInRequest(Map request) throws Exception {
		try {
		HashMap objectToStore = null;
		DcFunAssessmentBO fasBO = new DcFunAssessmentBO();

		DcFunAssesmentServiceCollection fasServColl = new DcFunAssesmentServiceCollection();
		DcFunAssessmentCargo fasCargo = new DcFunAssessmentCargo();
		Map serviceMap = new HashMap();

			if (request.get("STORED_OBJECT") != null) {
				objectToStore = (HashMap) request.get("STORED_OBJECT");
				if (objectToStore != null) {
					if ((DcFunAssesmentServiceCollection) objectToStore.get("Fas_Serv_Collection") != null) {
						fasServColl = (DcFunAssesmentServiceCollection) objectToStore.get("Fas_Serv_Collection");
	
					}
					if ((DcFunAssessmentCargo) objectToStore.get("Fas_Cargo") != null) {
						fasCargo = (DcFunAssessmentCargo) objectToStore.get("Fas_Cargo");
	
					}
					request.put("Results_Fas_item", fasCargo);
				}
			}
			if (fasServColl != null && fasServColl.getResultsSize() >= 1) {
				serviceMap = fasBO.getServFromCollection(fasServColl);
				request.put("Results_Fas_Service_Map", serviceMap);
			}
			return request;
		} catch (Exception e) {
			log(7, "Exception is " + e);
			throw e;
		}

	}

	private void setTaskCdsForActivities(DcFunAssessmentTaskCargo[] fasTaskArray, Map request) throws Exception {

		RefTableData rData = null;
		request.put("PurchasedActivities", "|");
		Map refMap = null;
		int m = fasTaskArray.length;
		for (int i = 0; i < m; i++) {
			rData = FwReferenceTableManager.getValuesForCode(true, "DCSERVICETASK",
					fasTaskArray[i].getTaskDetailCd());
			refMap = rData.getRefrTableAddiData();
			if ((refMap.get("TASK") != null)
					&& (request.get("PurchasedActivities").toString().indexOf(refMap.get("TASK").toString()) == -1)) {
				request.put("PurchasedActivities", request.get("PurchasedActivities").toString()
						+ "|" + refMap.get("TASK").toString());

			}
		}
		log(7, "Testing The Activities=" + request.get("PurchasedActivities").toString());
	}

	/*
	 * This method compares the old collection with the new collection now
	 * submmited.It just adds the cargo to the collecton that needs to be
	 * updated based on the comarison.
	 */
	public DcFunAssesmentServiceCollection prePareCollection(DcFunAssesmentServiceCollection fasServiceCollection)
			throws Exception {

		DcFunAssesmentServiceCollection tempCollection = new DcFunAssesmentServiceCollection();
		DcFunAssesmentServiceCollection newColl = new DcFunAssesmentServiceCollection();

		try {

			int size = fasServiceCollection.getResultsSize();
			DcFunAssesmentServiceCargo newCargo = null;
			DcFunAssesmentServiceCargo cargo = null;
			DcFunAssesmentServiceCargo cargoArray[] = null;
			boolean updated = false;

			for (int i = 0; i < size; i++) {
				newCargo = fasServiceCollection.getResults(i);
				cargo = (DcFunAssesmentServiceCargo) newCargo.clone();
				tempCollection.setCargo(cargo);
				cargoArray = (DcFunAssesmentServiceCargo[]) tempCollection.select("findByPrimaryKey");
				updated = cargo.dataChanged(cargoArray[0]);
				if (updated)
					newColl.add(newCargo);
			}

			return newColl;
		} catch (Exception e) {
			log(7,
					"***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e);
			throw e;
		}

	}


}
