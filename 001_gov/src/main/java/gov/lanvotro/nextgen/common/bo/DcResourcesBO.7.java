package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcHouseholdIncExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHouseholdIncExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business operations for transferred resources, unearned income and household income or expense
 * records. Every method logs a failure at level 7 and rethrows the same exception.
 */
public class DcResourcesBO extends AbstractBO {

	protected ILog logger = (ILog) FwServiceFactory.getInstance()
	.create(ILog.class);

	/**
	 * @param newCargo
	 * @return
	 * @throws Exception
	 */
	public boolean transferDataUpdated(DcTransferedResourcesCargo newCargo)
	throws Exception {
		if (logger.isLoggable(this, 7))
			log(7, "New DcTransferedResourcesCargo @@@@@@@@@@ "
					+ newCargo);

		boolean parentFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;

		DcTransferedResourcesCollection collection = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] cargoArray = null;
		DcCommonBO commonBO = new DcCommonBO();
		// Only the first stored record found for the cargo is compared. If none is found, the
		// method returns false.
		try {
			// The lookup is run with a clone, so the query is not driven by the caller's cargo
			// object.
			DcTransferedResourcesCargo transfResCargo = (DcTransferedResourcesCargo) newCargo
			.clone();

			collection.setCargo(transfResCargo);
			cargoArray = (DcTransferedResourcesCargo[]) collection.select(
			"findByRecordForDataChange");

			if (cargoArray.length > 0)
				parentFlag = transfResCargo.dataChanged(cargoArray[0]);

			// The begin date is compared only when the stored record has one. The end date below
			// is compared even when either value is null.
			if (cargoArray.length > 0 && cargoArray[0].getEffBeginDt() != null)
				beginDtFlag = commonBO.beginDateChanged(transfResCargo
						.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			if (cargoArray.length > 0)
				endDtFlag = commonBO.endDateChanged(transfResCargo
						.getEffEndDt(), cargoArray[0].getEffEndDt());

			// A begin or end date change counts as an update even when dataChanged reported none.
			if (beginDtFlag || endDtFlag) {
				parentFlag = true;
			}
			return parentFlag;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7,
						"Exception occured in incomeDataUpdated ---- DCRESOURCESBO"
						+ e.getMessage());
			throw e;
		}
	}

	/**
	 * @param dcTransferedResourcesCargo
	 * @param userInfo
	 * @throws Exception
	 */
	public void deleteTransferRecords(
			DcTransferedResourcesCargo dcTransferedResourcesCargo, User userInfo)
	throws Exception {

		if (logger.isLoggable(this, 7))
			log(7, "beg of method in DcRESOURCESBO  deleteTransferRecords");

		try {

			if (dcTransferedResourcesCargo != null) {
				DcTransferedResourcesCollection transferCollection = new DcTransferedResourcesCollection();
				// The record is voided and stamped with the user before delete is called, and the
				// caller's cargo keeps these values. userInfo must be non-null whenever the cargo
				// is non-null.
				dcTransferedResourcesCargo.setVoidSw('Y');
				dcTransferedResourcesCargo.setUpdateUserId(userInfo
						.getUserId());
				transferCollection.setCargo(dcTransferedResourcesCargo);
				transferCollection.delete(transferCollection);
			}

		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7,
						"Exception occured in deleteTransferRecords ---- DCRESOURCESBO"
						+ e.getMessage());
			throw e;
		}

	}

	/**
	 * @param tranferLoadCargo
	 * @throws Exception
	 */
	public void mandatoryTransferRecords(
			DcTransferedResourcesCargo tranferLoadCargo) throws Exception {
	}

	/**
	 * 
	 * @param amt
	 * @return
	 * @throws Exception
	 */
	public String setCurrencyDecimal(double amt) throws Exception {
		try {
			String amtCurr = amt + "";
			// Double's string form always holds a '.', and this method only pads it and never
			// rounds. For example 12.5 gives "12.50", 7.0 gives "7.00" and 1.234 stays "1.234".
			if (!amtCurr.equals("")) {
				int len = amtCurr.length();
				int ind = amtCurr.indexOf('.');
				// This is the number of characters from the '.' to the end. For "12.5" it is 4 - 2
				// = 2, which adds one "0".
				int substr = len - ind;
				if (ind == -1) {
					amtCurr = amtCurr + ".00";
				}
				if (substr == 1) {
					amtCurr = amtCurr + "00";
				}
				if (substr == 2) {
					amtCurr = amtCurr + "0";
				}
			}

			return amtCurr;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7,
						"Exception occured in setCurrencyDecimal ---- DCRESOURCESBO"
						+ e.getMessage());
			throw e;
		}
	}

	public DcTransferedResourcesCargo[] getPreviousTransferRecord(
			String indivID, String seqNum, String effBegDt, Timestamp fromDate,
			Boolean voidSw) throws Exception {
		// effBegDt must be in Timestamp.valueOf form, e.g. "2020-01-31 00:00:00". A bad string
		// throws here, before the try, so it is not logged.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcTransferedResourcesCargo[] transferArray = null;
		DcTransferedResourcesCollection tranferCollection = new DcTransferedResourcesCollection();
		try {
			// The query reads its parameters by position: individual id, sequence number,
			// effective begin date, void flag, then the optional dates. Keep this order. The whole
			// list is passed as the single query argument.
			ArrayList effDates = new ArrayList();
			// A non-numeric id throws NumberFormatException, which is logged and rethrown.
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
			Object[] methodArgs = new Object[] { effDates };
			if (fromDate == null) {
				transferArray = (DcTransferedResourcesCargo[]) tranferCollection
				.select("findByPreviousRecord", methodArgs);
			} else {
				// A non-null fromDate switches to the date-bounded query and adds a fifth
				// parameter.
				effDates.add(fromDate);
				transferArray = (DcTransferedResourcesCargo[]) tranferCollection
				.select("findByPreviousDate", methodArgs);
			}
			// An empty result is an error rather than an empty array. It is thrown with code
			// "20503" and then logged and rethrown by the catch below.
			if ((transferArray == null) || (transferArray.length < 1)) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList,
						tempPlaces);
			}

			return transferArray;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception in method in DcResourcesBO getPreviousTransferRecord"
						+ e.getMessage());
			}
			throw e;
		}

	}

	/**
	 * @param indivID
	 * @param seqNum
	 * @param effBegDt
	 * @param fromDt
	 * @param toDate
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcTransferedResourcesCargo[] getNextTransferRecord(String indivID,
			String seqNum, String effBegDt, Timestamp fromDt,
			Timestamp toDate, Boolean voidSw) throws Exception {

		if (logger.isLoggable(this, 7))
			log(7,
					"beginning of method in DcVehiclesBO getNextRecord(");

		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcTransferedResourcesCollection tranferCollection = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] transferArray = null;

		try {

			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
			Object[] methodArgs = new Object[] { effDates };
			// toDate alone picks the query. When it is set, fromDt is appended even if it is null.
			if (toDate == null) {
				transferArray = (DcTransferedResourcesCargo[]) tranferCollection
				.select("findByNextRecord", methodArgs);
			} else {
				effDates.add(fromDt);
				effDates.add(toDate);
				transferArray = (DcTransferedResourcesCargo[]) tranferCollection
				.select("findByNextDate", methodArgs);
			}

			// "20504" is the no-next-record code. The previous-record methods use "20503".
			if ((transferArray == null) || (transferArray.length < 1)) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList,
						tempPlaces);
			}

			return transferArray;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception in method in DcResourcesBO getNextTransferRecord("
						+ e.getMessage());
			}
			throw e;
		}
	}
	
	
	/**
	 * @param indivID
	 * @param seqNum
	 * @param effBegDt
	 * @param fromDate
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcUnearnedIncomeCargo[] getPreviousUnearnedRecord(
			Long indivID, Long seqNum, Timestamp effBegDt, Timestamp fromDate,
			Boolean voidSw) throws Exception {
		
		DcUnearnedIncomeCargo[] unearnedArray = null;
		DcUnearnedIncomeCollection unearnedCollection = new DcUnearnedIncomeCollection();
		try {
			// The parameter order matches the transfer lookups, but the ids are passed as Long
			// without parsing.
			ArrayList effDates = new ArrayList();
			effDates.add(indivID);
			effDates.add(seqNum);
			effDates.add(effBegDt);
			effDates.add(voidSw);
			Object[] methodArgs = new Object[] { effDates };

			if (fromDate == null) {
				unearnedArray = (DcUnearnedIncomeCargo[]) unearnedCollection
				.select("findByPreviousResourceRecord",
						methodArgs);
			} else {
				effDates.add(fromDate);
				unearnedArray = (DcUnearnedIncomeCargo[]) unearnedCollection
				.select("findByPreviousResourceDate", methodArgs);
			}

			if ((unearnedArray == null) || (unearnedArray.length < 1)) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList,
						tempPlaces);
			}

			return unearnedArray;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception in method in DcResourcesBO getPreviousUnearnedRecord"
						+ e.getMessage());
			}
			throw e;
		}

	}
	
	public DcUnearnedIncomeCargo[] getNextUnearnedRecord(Long indivID, Long seqNum,
			Timestamp effBegDt, Timestamp fromDt,
			Timestamp toDate, Boolean voidSw) throws Exception {

		if (logger.isLoggable(this, 7))
			log(7,
					"beginning of method in DcVehiclesBO getNextRecord(");

		DcUnearnedIncomeCollection unearnedIncCollection = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo[] unearnedArray = null;

		try {

			ArrayList effDates = new ArrayList();
			effDates.add(indivID);
			effDates.add(seqNum);
			effDates.add(effBegDt);
			effDates.add(voidSw);
			Object[] methodArgs = new Object[] { effDates };
			// As in getNextTransferRecord, a non-null toDate adds both fromDt and toDate.
			if (toDate == null) {
				unearnedArray = (DcUnearnedIncomeCargo[]) unearnedIncCollection
				.select("findByNextResourceRecord", methodArgs);
			} else {
				effDates.add(fromDt);
				effDates.add(toDate);
				unearnedArray = (DcUnearnedIncomeCargo[]) unearnedIncCollection
				.select("findByNextResourceDate", methodArgs);
			}

			if ((unearnedArray == null) || (unearnedArray.length < 1)) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList,
						tempPlaces);
			}

			return unearnedArray;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception in method in DcResourcesBO getNextUnearnedRecord("
						+ e.getMessage());
			}
			throw e;
		}
	}
	
	/**
	 * @param HouseHoldHash
	 * @param user
	 * @param actionDate
	 * @return
	 * @throws Exception
	 */
	public DcHouseholdIncExpCollection addUpdateHousehold(
			Map HouseHoldHash, String user, Timestamp actionDate)
	throws Exception {
		DcHouseholdIncExpCollection HouseholdInserColl = new DcHouseholdIncExpCollection();
		DcHouseholdIncExpCargo[] insertHouseholdCargoArray = null;
		DcHouseholdIncExpCollection outputHoueHoldColl = new DcHouseholdIncExpCollection();

		DcHouseholdIncExpCollection HouseholdColl = new DcHouseholdIncExpCollection();

		if (logger.isLoggable(this, 7))
			log(7, "beginning of method in addUpdateHouseHold ");

		int i = 0;

		try {
			if (HouseHoldHash != null) {

				// Retrieve all the inserts
				if (HouseHoldHash.get("HOUSEHOLDINCINSERTCOLL") != null) {

					HouseholdColl = (DcHouseholdIncExpCollection) HouseHoldHash
					.get("HOUSEHOLDINCINSERTCOLL");
					insertHouseholdCargoArray = (DcHouseholdIncExpCargo[]) HouseholdColl
					.getResults();

					// One collection is reused and cleared after each cargo, so each update call
					// carries exactly one cargo.
					DcHouseholdIncExpCollection coll = new DcHouseholdIncExpCollection();
					HouseholdInserColl.clear();
					for (i = 0; i < insertHouseholdCargoArray.length; i++) {

						// Both sequence numbers are reset to 0 on every insert cargo before it is
						// written.
						insertHouseholdCargoArray[i].setHistorySeq(0L);
						insertHouseholdCargoArray[i]
						                          .setHouseholdSeqNum(0L);
						// A cargo with no income or expense type is saved as "UN".
						if (insertHouseholdCargoArray[i].getIncExpType() == null) {
							insertHouseholdCargoArray[i]
							                          .setIncExpType("UN");

						}
						insertHouseholdCargoArray[i].setUpdateUserId(user);
						coll.setCargo(insertHouseholdCargoArray[i]);
						coll.update(coll);
						outputHoueHoldColl
						.add(insertHouseholdCargoArray[i]);
						coll.clear();

					}

				}

				if ((outputHoueHoldColl != null)
						&& (outputHoueHoldColl.size() > 0)) {
					outputHoueHoldColl.size();

					// The map entry is replaced with the written cargos. A nested PAYCollHash
					// entry gets the same collection, and it must be a HashMap or the cast fails.
					HouseHoldHash.put("HOUSEHOLDINCINSERTCOLL",
							outputHoueHoldColl);
					if (HouseHoldHash.get("PAYCollHash") != null) {
						((HashMap) HouseHoldHash.get("PAYCollHash")).put(
								"HOUSEHOLDINCINSERTCOLL", outputHoueHoldColl);
					}
				}
				DcHouseholdIncExpCollection HouseholdDeleteColl = new DcHouseholdIncExpCollection();
				DcHouseholdIncExpCollection HouseholdDeleteColltemp = new DcHouseholdIncExpCollection();

				DcHouseholdIncExpCargo[] deleteHHCargos = null;

				if (HouseHoldHash.get("HOUSEHOLDINCDELETECOLL") != null) {

					HouseholdDeleteColl = (DcHouseholdIncExpCollection) HouseHoldHash
					.get("HOUSEHOLDINCDELETECOLL");
					deleteHHCargos = (DcHouseholdIncExpCargo[]) HouseholdDeleteColl
					.getResults();

				}

				if (deleteHHCargos != null) {
					if (deleteHHCargos.length > 0) {
						// All deleted cargos are voided and stamped, then sent in a single delete
						// call.
						for (i = 0; i < deleteHHCargos.length; i++) {

							deleteHHCargos[i].setUpdateUserId(user);
							deleteHHCargos[i].setCreateUserId(user);
							deleteHHCargos[i].setVoidSw('Y');
							HouseholdDeleteColltemp.add(deleteHHCargos[i]);

						}
						if (HouseholdDeleteColltemp != null) {
							HouseholdDeleteColltemp
							.delete(HouseholdDeleteColltemp);
						}
					}
				}

				// HouseholdDeleteColl is the object taken from the map, so this clears the
				// caller's HOUSEHOLDINCDELETECOLL.
				HouseholdDeleteColl.clear();
				HouseholdDeleteColltemp.clear();
				if (HouseHoldHash.get("HOUSEHOLDINCUPDATECOLL") != null) {

					HouseholdDeleteColl = (DcHouseholdIncExpCollection) HouseHoldHash
					.get("HOUSEHOLDINCUPDATECOLL");
					deleteHHCargos = (DcHouseholdIncExpCargo[]) HouseholdDeleteColl
					.getResults();

				}

				if (deleteHHCargos != null) {
					if (deleteHHCargos.length > 0) {
						for (i = 0; i < deleteHHCargos.length; i++) {

							deleteHHCargos[i].setUpdateUserId(user);
							deleteHHCargos[i].setCreateUserId(user);
							HouseholdDeleteColltemp.add(deleteHHCargos[i]);

						}
						if (HouseholdDeleteColltemp != null) {
							HouseholdDeleteColltemp
							.update(HouseholdDeleteColltemp);
						}
					}
				}

				if (HouseHoldHash.get("PAYLOADCOLL") != null) {

					DcUnearnedPayExpensesCollection payexpenseUpdateColl = new DcUnearnedPayExpensesCollection();

					if (HouseHoldHash.get("HOUSEHOLD_CARGO") != null) {

						HouseHoldHash.get("HOUSEHOLD_CARGO");

					}

					payexpenseUpdateColl = (DcUnearnedPayExpensesCollection) HouseHoldHash
					.get("PAYLOADCOLL");

					if (payexpenseUpdateColl != null) {
						payexpenseUpdateColl.size();
					}
				}
			}

			return outputHoueHoldColl;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7,
						"Exception occured in addUpdatePayment ---- DCRESOURCESBO"
						+ e.getMessage());
			throw e;
		}
	}
	
	
	/**
	 * @param tempCargos
	 * @param indvId
	 * @return
	 * @throws Exception
	 */
	public List setHouseholdDynaformatData(DcUnearnedIncomeCargo[] tempCargos,
			long indvId) throws Exception {
		StringBuffer sbfLoad;
		ArrayList dynaLd = new ArrayList();
		DcUnearnedIncomeCargo dcpayCargo = null;
		DcUnearnedIncomeCollection coll = new DcUnearnedIncomeCollection();

		try {
			int collSize = 0;

			if (tempCargos != null) {
				coll.setResults(tempCargos);
			}

			if (coll != null) {
				collSize = coll.size();
			}
			// Only the first match is removed. The loop stops right after remove, so shifted
			// indexes are never read.
			for (int i = 0; i < collSize; i++) {
				
				if (coll.getResults(i).getIndvId() == indvId) {
					coll.remove(i);
					break;
				}

			}
			int newCollSize = 0;
			if (coll != null) {
				newCollSize = coll.size();
			}
			sbfLoad = new StringBuffer();
			for (int i = 0; i < newCollSize; i++) {
				sbfLoad = new StringBuffer();
				
				dcpayCargo = coll.getResults(i);

				// Each entry reads like "TABACT=L|SELECTED_INDV_ID=5|dependentInHousehold=5|...".
				// Null fields appear as the text "null".
				sbfLoad.append("TABACT=L|");
				sbfLoad.append("SELECTED_INDV_ID="+dcpayCargo.getIndvId()+"|");
				sbfLoad.append("dependentInHousehold="
						+ dcpayCargo.getIndvId() + "|");
				sbfLoad.append("HISTORY_SEQ_NUM="
						+ dcpayCargo.getHistorySeq() + "|");
				sbfLoad.append("VOID_SW="
						+ dcpayCargo.getVoidSw() + "|");
				sbfLoad.append("seqNum="
						+ dcpayCargo.getUnearnedSeqNum() + "|");

				
				sbfLoad.append("archiveDt="
						+ dcpayCargo.getHistNavInd() + "|");
				
				sbfLoad.append("createUserId="
						+ dcpayCargo.getCreateUserId() + "|");
				sbfLoad.append("createDt="
						+ dcpayCargo.getCreateDt() + "|");
				sbfLoad.append("updateUserId="
						+ dcpayCargo.getUpdateUserId() + "|");
				sbfLoad.append("updateDt="
						+ dcpayCargo.getUpdateDt() + "|");
				dynaLd.add(sbfLoad.toString());

			}
			return dynaLd;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception occured in setHouseholdDynaFormatData ---- DCRESOURCESBO"
						+ e.getMessage());
			}
			throw e;
		}
	}

	
}
