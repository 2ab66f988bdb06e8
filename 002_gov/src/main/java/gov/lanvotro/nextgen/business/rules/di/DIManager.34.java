package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Handles TANF time clock details and transaction records, and the checks
 * that decide whether sixtieth month alerts are raised for individuals.
 */
public class DIManager {

	private Long lCaseNum = null;
	private java.sql.Timestamp runDate = null;
	private String sUserId = null;

	/**
	 * Updates or inserts the time clock records for the TANF filing unit months.
	 *
	 */
	public void insertOrUpdateTimeClock(
			ArrayList<FilingUnitMonth> filingUnitMonths, long caseNum)
			throws DataException, ApplicationException, FrameworkException,
			EDBCException {

		int flag = 0;

		for (FilingUnitMonth fum : filingUnitMonths) {
			//get record from TcClockDetails if the person in question is in TcClockDetails
			TcClockDetailsCargo[] tcClockDetailsCargoList = getTcClockDetailsCargo();

			if (fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)
					&& fum.isTempEdmIssued()) {

				if (fum.getFillingUnitPersonList() != null && fum.getFillingUnitPersonList().size() > 0) {
					for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
						flag = 0;
						if (fup.isTimeClkDataToBeUpdated()) {

							if (fup.isTanfExtendedRcrdToBeUpdated()) {
								flag = 1;
								//mark the month in TC_TRANSACTIONS as exempt
								//call the method to update in Tc_Transactions
								populateTcTransactions(fum, fup, flag);
							}

							//populate TcClockDetailsCargo
							else if (null != tcClockDetailsCargoList
									&& 0 < tcClockDetailsCargoList.length) {
								for (TcClockDetailsCargo tcClockDetailsCargo : tcClockDetailsCargoList) {
									// check if TcClockDetails for individual exists
									if (tcClockDetailsCargo.getIndvId() == fup
											.getIndvId()) {
										populateAndDecrementTcClkDtls(tcClockDetailsCargo);

										flag = 1;
										populateTcTransactions(fum, fup, flag);

									}

								}
							}
						}

						//condition to set extended sw in tc transactions rcrd to N and count the month again
						else if (!fup.isSetSwToUpdateOrDeleteTmClkRcrd()) {
							if (fup.isTanfExtendedRcrdToBeUpdated()
									&& (null != tcClockDetailsCargoList && 0 < tcClockDetailsCargoList.length)) {
								for (TcClockDetailsCargo tcClockDetailsCargo : tcClockDetailsCargoList) {

									// check if TcClockDetails for individual exists
									if (tcClockDetailsCargo.getIndvId() == fup
											.getIndvId()) {
										populateAndIncrementTcClkDtls(tcClockDetailsCargo);
										flag = 2;
										populateTcTransactions(fum, fup, flag);

									}
								}
							}
						}

						if (fup.isTimeClkDataFrMnthToBeIncre()) {
							if (null != tcClockDetailsCargoList
									&& 0 < tcClockDetailsCargoList.length) {
								boolean rcrdPrsnt = false;

								for (TcClockDetailsCargo tcClockDetailsCargo : tcClockDetailsCargoList) {
									// check if TcClockDetails for individual exists
									if (tcClockDetailsCargo.getIndvId() == fup
											.getIndvId()) {
										populateAndIncrementTcClkDtls(tcClockDetailsCargo);
										flag = 2;
										populateTcTransactions(fum, fup, flag);

										rcrdPrsnt = true;

									}

								}
								// create a new entry in tcClockDetails and 
								// tcTransactions
								if (!rcrdPrsnt && !fum.getEdbcActionCd().equals("32") && 
										!fum.getEdbcActionCd().equals("11")) {

									insertRcrdIntoTcClockDetails(fum, fup);

									insertRcrdIntoTcTransactions(fum, fup);

								}

							}
							// there are no records to check against so create
							// a new record
							else {
								if(!fum.getEdbcActionCd().equals("32") && 
										!fum.getEdbcActionCd().equals("11")){
									insertRcrdIntoTcClockDetails(fum, fup);

									insertRcrdIntoTcTransactions(fum, fup);
								}
							}
						}

					}
				}
			}
		}
	}

	/**
	 * Deletes or updates the time clock records for the TANF filing unit months.
	 *
	 */
	public void deleteOrUpdateTimeClock(
			ArrayList<FilingUnitMonth> filingUnitMonths, long caseNum)
			throws DataException, ApplicationException, FrameworkException,
			EDBCException {

		//get record from TcClockDetails if the person in question is in TcClockDetails
		TcClockDetailsCargo[] tcClockDetailsCargoList = getTcClockDetailsCargo();

		int flag = 0;

		for (FilingUnitMonth fum : filingUnitMonths) {
			if (fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)
					&& fum.isTempEdmIssued()) {

				if (fum.getFillingUnitPersonList() != null && fum.getFillingUnitPersonList().size() > 0) {
					for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
						flag = 0;
						if (fup.isSetSwToUpdateOrDeleteTmClkRcrd()) {

							if (fup.isTanfExtendedRcrdToBeUpdated()) {
								flag = 3;

								//Update Record in TC_TRANSACTIONS to extended sw to "N"
								//call the method to update in Tc_Transactions
								populateTcTransactions(fum, fup, flag);
							} else {
								for (TcClockDetailsCargo tcClockDetailsCargo : tcClockDetailsCargoList) {
									// check if TcClockDetails for individual exists
									if (tcClockDetailsCargo.getIndvId() == fup
											.getIndvId()) {
										populateAndDecrementTcClkDtls(tcClockDetailsCargo);

										flag = 4;
										populateTcTransactions(fum, fup, flag);
									}
								}
							}
						} else if (fup.isSwToDeleteExmptRcrd()) {
							flag = 4;
							populateTcTransactions(fum, fup, flag);
						}
					}

				}
			}
		}
	}

	/**
	 * This method retrieves the TC Clock Details Cargo for the case.
	 *
	 * @return TC Clock Details Cargo
	 * @throws DataException
	 */
	private TcClockDetailsCargo[] getTcClockDetailsCargo() throws DataException {

		Object[] objLst = { lCaseNum };
		TcClockDetailsCollection tcClockDetailsCollection = null;
		TcClockDetailsCargo[] tcClockDetailsCargoArray = null;
		try {
			tcClockDetailsCollection = new TcClockDetailsCollection();
			tcClockDetailsCargoArray = (TcClockDetailsCargo[]) tcClockDetailsCollection
					.select("findByPersonIdForTanfTimeClk", objLst);
		} catch (Exception e) {

			throw new DataException(3, "DIManager",
					"getTcClockDetailsCargo",
					"Some java.lang.Exception from coll.select(..)", e);

		}
		return tcClockDetailsCargoArray;
	}

	/**
	 * This method retrieves all TC Transactions Cargo records for the individual.
	 *
	 * @param indvId
	 *            individual id
	 * @return TC Transactions Cargo
	 * @throws DataException
	 */
	private TcTransactionsCargo[] getTcTransactionsCargo(long indvId)
			throws DataException, ApplicationException, FrameworkException {

		TcTransactionsCargo[] tcTransactionsCargoesList = null;
		TcTransactionsCargo tcTransactionsCargoes = new TcTransactionsCargo();
		tcTransactionsCargoes.setIndvId(indvId);
		TcTransactionsCollection transCol = new TcTransactionsCollection();

		transCol.setCargo(tcTransactionsCargoes);
		tcTransactionsCargoesList = (TcTransactionsCargo[]) transCol
				.select("findByIndvCounterAllRcrds");

		return tcTransactionsCargoesList;
	}

	/**
	 * This method modifies the tcclockdetails rcrd when a month is no longer
	 * counted. Decrements all counters of TC Clock Details for individual
	 *
	 * @param TC
	 *            Clock Details Cargo
	 */

	private void populateAndDecrementTcClkDtls(
			TcClockDetailsCargo tcClockDetailsCargo) {
		TcClockDetailsCollection tcClockDtlsCollection = new TcClockDetailsCollection();

		if (tcClockDetailsCargo != null) {
			tcClockDetailsCargo
					.setFederralClockCntr(tcClockDetailsCargo
							.getFederralClockCntr()
							- 1);
			tcClockDetailsCargo.setStateClockCntr(tcClockDetailsCargo
					.getStateClockCntr()
					- 1);
			tcClockDetailsCargo.setInStateCount(tcClockDetailsCargo
					.getInStateCount()
					- 1);
			tcClockDetailsCargo.setSpacesMnth(tcClockDetailsCargo
					.getSpacesMnth()
					- 1);

		}

		tcClockDtlsCollection.setCargo(tcClockDetailsCargo);
		try {
			tcClockDtlsCollection.update(tcClockDtlsCollection);
		} catch (ApplicationException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method modifies the tcclockdetails rcrd when a month is counted.
	 * Increments all counters of TC Clock Details for individual
	 *
	 * @param TC
	 *            Clock Details Cargo
	 */

	private void populateAndIncrementTcClkDtls(
			TcClockDetailsCargo tcClockDetailsCargo) {
		TcClockDetailsCollection tcClockDtlsCollection = new TcClockDetailsCollection();

		if (tcClockDetailsCargo != null) {
			tcClockDetailsCargo
					.setFederralClockCntr(tcClockDetailsCargo
							.getFederralClockCntr()
							+ 1);
			tcClockDetailsCargo.setStateClockCntr(tcClockDetailsCargo
					.getStateClockCntr()
					+ 1);
			tcClockDetailsCargo.setInStateCount(tcClockDetailsCargo
					.getInStateCount()
					+ 1);
			tcClockDetailsCargo.setSpacesMnth(tcClockDetailsCargo
					.getSpacesMnth()
					+ 1);

		}

		tcClockDtlsCollection.setCargo(tcClockDetailsCargo);
		try {
			tcClockDtlsCollection.update(tcClockDtlsCollection);
		} catch (ApplicationException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method modifies the tc transactions record of the payment month
	 * according to the flag, or inserts a new record if none exists.
	 * flag 1: exempt, 2: counted, 3: not counted, 4: delete.
	 * 
	 * @param FilingUnitMonth
	 * @param FilingUnitPerson
	 * @throws EDBCException
	 */

	private void populateTcTransactions(FilingUnitMonth fum,
			FilingUnitPerson fup, int flag) throws DataException,
			ApplicationException, FrameworkException, EDBCException {

		//check if a TcTransactions record exists for the payment month 
		//and then update tc_transactions

		TcTransactionsCargo[] tcTransactionsCargosList = getTcTransactionsCargo(fup
				.getIndvId());
		if (null != tcTransactionsCargosList
				&& 0 < tcTransactionsCargosList.length) {
			boolean transRcrdPrsnt = false;

			for (TcTransactionsCargo tcTransactionsCargos : tcTransactionsCargosList) {
				if (DateComparisons
						.dateEqualsDateInTimestamp(DateComparisons
								.getFirstDayOfDate(tcTransactionsCargos
										.getBenefitMnth()),
								DateComparisons.getFirstDayOfDate(new Timestamp(
										(fum.getPaymentBeginDt().getTime()))))) {

					if (1 == flag) {

						updateTcTrnsctonsRcrdToN(tcTransactionsCargos, fup);

					}
					else if( 2 == flag){
						updateTcTrnsctonsRcrdToY(tcTransactionsCargos);

					}
					else if ( 3 == flag){
						updateTcTrnsctonsRcrdToNonCount(tcTransactionsCargos);
					}
					else if( 4 == flag){
						deleteRcrdFromTcTrnsctons(tcTransactionsCargos);
					}
					
					transRcrdPrsnt = true;

				}
			}
			if(!transRcrdPrsnt)
			{
				insertRcrdIntoTcTransactions(fum, fup);	
			}

		}
		else {
			insertRcrdIntoTcTransactions(fum, fup);	
		}

	}

	/**
	 * This method updates the Tc Transactions Record.
	 * 
	 * @param TC Transactions Cargo
	 */

	private void updateTcTrnsctonsRcrdToN(
			TcTransactionsCargo tcTransactionsCargo, FilingUnitPerson fup) {
		TcTransactionsCollection tcTransactionsCollecion = new TcTransactionsCollection();

		if (tcTransactionsCargo != null) {
			tcTransactionsCargo.setCountMnthInStateSw('N');
			tcTransactionsCargo.setCountableMnthSw('N');
			tcTransactionsCargo.setCountMnthSw('N');
			tcTransactionsCargo.setExemptionSw('Y');
			tcTransactionsCargo.setExemptionRsnCd(fup.getTmClkExmpRsnCd());
			tcTransactionsCargo.setExtendedSw('N');

		}

		tcTransactionsCollecion.setCargo(tcTransactionsCargo);
		try {
			tcTransactionsCollecion.update(tcTransactionsCollecion);
		} catch (ApplicationException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method updates the Tc Transactions Record
	 * 
	 * @param TC Transactions Cargo
	 */

	private void updateTcTrnsctonsRcrdToY(
			TcTransactionsCargo tcTransactionsCargo) {
		TcTransactionsCollection tcTransactionsCollection = new TcTransactionsCollection();

		if (tcTransactionsCargo != null) {
			tcTransactionsCargo.setCountMnthInStateSw('Y');
			tcTransactionsCargo.setCountableMnthSw('Y');
			tcTransactionsCargo.setCountMnthSw('Y');
			tcTransactionsCargo.setExtendedSw('N');
			tcTransactionsCargo.setExemptionSw('N');
			tcTransactionsCargo.setExemptionRsnCd(null);


		}

		tcTransactionsCollection.setCargo(tcTransactionsCargo);
		try {
			tcTransactionsCollection.update(tcTransactionsCollection);
		} catch (ApplicationException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method updates the Tc Transactions Record to not counted.
	 * 
	 * @param TC Transactions Cargo
	 */

	private void updateTcTrnsctonsRcrdToNonCount(
			TcTransactionsCargo tcTransactionsCargo) {
		TcTransactionsCollection tcTransactionsCollection = new TcTransactionsCollection();

		if (tcTransactionsCargo != null) {
			tcTransactionsCargo.setCountMnthInStateSw('N');
			tcTransactionsCargo.setCountableMnthSw('N');
			tcTransactionsCargo.setCountMnthSw('N');
			tcTransactionsCargo.setExtendedSw('N');
			tcTransactionsCargo.setExemptionSw('N');
			tcTransactionsCargo.setExemptionRsnCd(null);

		}

		tcTransactionsCollection.setCargo(tcTransactionsCargo);
		try {
			tcTransactionsCollection.update(tcTransactionsCollection);
		} catch (ApplicationException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method deletes the Tc Transactions Records
	 * 
	 * @param TC Transactions Cargo
	 */
	private void deleteRcrdFromTcTrnsctons(
			TcTransactionsCargo tcTransactionsCargo) {
		TcTransactionsCollection tcTransactionsCollection = new TcTransactionsCollection();
		if (tcTransactionsCargo != null) {
			tcTransactionsCollection.add(tcTransactionsCargo);
		}
		try {
			tcTransactionsCollection.delete(tcTransactionsCollection);
		} catch (ApplicationException e) {

			e.printStackTrace();
		}
	}

	/**
	 * This method inserts a new record in TC Clock Details for individual
	 *
	 * @param FilingUnitMonth
	 * @param FilingUnitPerson
	 */

	private void insertRcrdIntoTcClockDetails(FilingUnitMonth fum,
			FilingUnitPerson fup) {
		TcClockDetailsCollection tcClockCollection = new TcClockDetailsCollection();

		tcClockCollection.add(populateTcClockDetailsRcrd(fum, fup));

		try {
			tcClockCollection.insert();
		} catch (ApplicationException e) {

			e.printStackTrace();
		} catch (FrameworkException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method inserts a new record in TC Transactions
	 * 
	 * @param fup
	 *            FilingUnitPerson.
	 */
	private void insertRcrdIntoTcTransactions(FilingUnitMonth fum,
			FilingUnitPerson fup) {

		TcTransactionsCollection tcTransactionsCollection = new TcTransactionsCollection();

		tcTransactionsCollection.add(populateTcTransactionsRcrd(fum, fup));

		try {
			tcTransactionsCollection.insert();
		} catch (ApplicationException e) {

			e.printStackTrace();
		} catch (FrameworkException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method populates TC ClockDetails Cargo.
	 * 
	 * @param FilingUnitMonth
	 * @param FilingUnitPerson
	 * @return TC Clock Details Cargo
	 */
	private TcClockDetailsCargo populateTcClockDetailsRcrd(
			FilingUnitMonth fum, FilingUnitPerson fup) {

		TcClockDetailsCargo tcClkCargo = new TcClockDetailsCargo();
		tcClkCargo.setIndvId(fup.getIndvId());
		tcClkCargo.setStateClockCntr(1L);
		tcClkCargo.setFederralClockCntr(1L);
		tcClkCargo.setCreateUserId(sUserId);
		tcClkCargo.setCreateDt(DateComparisons
				.getFirstDayOfDate(new java.sql.Timestamp(fum.getEdbcRunDt()
						.getTime())));
		tcClkCargo.setInStateCount(1L);
		tcClkCargo.setOutStateCount(0L);
		tcClkCargo.setTecsMnth(0L);
		tcClkCargo.setVisionMnth(0L);
		tcClkCargo.setSpacesMnth(1L);

		return tcClkCargo;
	}

	/**
	 * This method populates TC Transactions Cargo.
	 * 
	 * @param fup
	 *            FilingUnitPerson
	 * @return TC Transactions Cargo
	 */

	private TcTransactionsCargo populateTcTransactionsRcrd(FilingUnitMonth fum,
			FilingUnitPerson fup) {

		TcTransactionsCargo tcTransactionsCargo = new TcTransactionsCargo();
		tcTransactionsCargo.setIndvId(fup.getIndvId());
		tcTransactionsCargo.setUserId(sUserId);
		tcTransactionsCargo.setTcTransSeqNum(0L);
		tcTransactionsCargo.setBenefitMnth(DateComparisons
				.getFirstDayOfDate(new java.sql.Timestamp(fum
						.getPaymentBeginDt().getTime())));
		tcTransactionsCargo.setEligibilityStsCd(fup.getPartStatusCode()
				.toString());
		tcTransactionsCargo.setStateCd("ND");
		tcTransactionsCargo.setCountMnthInFederralSw('N');
		tcTransactionsCargo.setCountMnthInStateSw('Y');
		tcTransactionsCargo.setVrfSw('Y');
		tcTransactionsCargo.setExtendedSw('N');
		tcTransactionsCargo.setCreateUserId(sUserId);
		tcTransactionsCargo.setCreateDt(DateComparisons
				.getFirstDayOfDate(new java.sql.Timestamp(fum.getEdbcRunDt()
						.getTime())));
		tcTransactionsCargo.setFederalOverrideSw('N');
		tcTransactionsCargo.setCountableMnthSw('Y');
		tcTransactionsCargo.setCountMnthSw('Y');
		tcTransactionsCargo.setCaseNum(fum.getCaseNum());

		return tcTransactionsCargo;
	}

	/**
	 * This method checks the time clock records of the case and creates the
	 * sixtieth month alert for the individuals whose federal clock counter is 60.
	 * 
	 * @throws Exception
	 */
	public void insertTimeClockAlert(AuthorizationCase aCase, ArrayList<FilingUnitMonth> filingUnitMonths, 
			long caseNum, Map indvCounts) throws Exception {

		//get the time clock records of the case
		TcClockDetailsCargo[] tcClockDetailsCargoList = getTcClockDetailsCargo();

		// Create empty list of individuals for whom they will be displayed
		Set<Long> sixtyMnthIndvIds = new HashSet<Long>();

		Set<Long> sixtyMnthIndvIdsForAlert = new HashSet<Long>();

		int flag = 0;

		Timestamp benefitMnth = null;
		flag = checkForLatestMnthBenefitIssued(filingUnitMonths);
		//get latest benefit month
		benefitMnth = checkForLatestBenefitMnth(flag);

		checkForIndvsWithCounter(tcClockDetailsCargoList, sixtyMnthIndvIds,
				indvCounts);

		//fetch tc transactions record for the individuals with ALL transactions records
		if (null != sixtyMnthIndvIds && 0 < sixtyMnthIndvIds.size()) {
			//populate sixtyMnthIndvIdsForAlert
			popLstOfindvsForWhchNotceTrigOrAlertToBeInsrtd(sixtyMnthIndvIds,
					sixtyMnthIndvIdsForAlert, flag);
		}

		// call method to create the sixtiest month alert
		if (null != sixtyMnthIndvIdsForAlert
				&& 0 < sixtyMnthIndvIdsForAlert.size()) {
			for (Long individualId : sixtyMnthIndvIdsForAlert) {
				 createSixtiethMnthAlert(individualId,caseNum,flag);
			}

		}

	}

	/**
	 * This method will generate the MNN76 - Time clock Notification notice
	 * trigger for each of the individuals.
	 * 
	 */

	public void generateTanfTimeClockNotice(long caseNumber,
			Set<Long> indvIds, String mthCount, Timestamp benefitMnth) {
		if (indvIds != null) {

			CoDAOServices coDaoServices = new CoDAOServices();
			String miscParms = mthCount + "||" + benefitMnth;
			for (Long indvId : indvIds) {
				coDaoServices.generateNDTFMNN76Trigger(caseNumber, indvId,
						miscParms, "TF", "Eligibility", runDate);
			}
		}
	}

	/**
	 * This method checks whether a benefit is issued for a month after the
	 * run date or for the run date month.
	 * 
	 * @param filingUnitMonths
	 * @return swtch = 0: No benefit issued for a month checked.
	 *               = 1: Benefit issued for a date greater than the run date.
	 *               = 2: Benefit issued for the month of the run date.
	 */

	public int checkForLatestMnthBenefitIssued(
			ArrayList<FilingUnitMonth> filingUnitMonths) throws EDBCException {
		int swtch = 0;

		if (null != filingUnitMonths && 0 < filingUnitMonths.size()) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				if (DateComparisons.dateGTDateInTimestamp(new Timestamp(fum
						.getPaymentBeginDt().getTime()), runDate)) {
					if (fum.isTempEdmIssued()) {
						swtch = 1;
					}

				} else if (DateComparisons
						.dateEqualsDateInTimestamp(DateComparisons
								.getFirstDayOfDate(new Timestamp(fum.getPaymentBeginDt()
										.getTime())),
								DateComparisons.getFirstDayOfDate(runDate))) {
					if (fum.isTempEdmIssued()) {
						swtch = 2;
					}
				}
			}

		}
		return swtch;
	}

	/**
	 * This method will get a list of individuals with federral clock counter = 60,
	 * skipping those whose count in indvCounts is already 60, and puts them in a set.
	 * 
	 * @param tcClockDetailsCargoList
	 * @param sixtyMnthIndvIds
	 * @param indvCounts
	 */
	public void checkForIndvsWithCounter(
			TcClockDetailsCargo[] tcClockDetailsCargoList,
			Set<Long> sixtyMnthIndvIds, Map indvCounts) {
		if (null != tcClockDetailsCargoList
				&& 0 < tcClockDetailsCargoList.length) {
			for (TcClockDetailsCargo tcClkDtlsCrgo : tcClockDetailsCargoList) {

				if (60 == tcClkDtlsCrgo.getFederralClockCntr()) {
					if(null != indvCounts.get(tcClkDtlsCrgo.getIndvId())){
						if (60 != ((Long)indvCounts.get(tcClkDtlsCrgo.getIndvId())).intValue()) 
							sixtyMnthIndvIds.add(tcClkDtlsCrgo.getIndvId());
					}
					else{
						sixtyMnthIndvIds.add(tcClkDtlsCrgo.getIndvId());
					}					
				}
			}
		}
	}

	/**
	 * This method fetches the tc transactions records for the individuals in the Set
	 * and adds to indvIdsForTriggerForNoticeOrAlert those individuals who have a
	 * counted, not extended record for the month given by the flag
	 * (1: month after the run date, 2: month of the run date).
	 * 
	 * @param indvIdsForTrigger
	 * @param indvIdsForTriggerForNoticeOrAlert
	 * @throws EDBCException
	 */

	public void popLstOfindvsForWhchNotceTrigOrAlertToBeInsrtd(
			Set<Long> indvIdsForTrigger,
			Set<Long> indvIdsForTriggerForNoticeOrAlert, int flag)
			throws DataException, ApplicationException, FrameworkException,
			EDBCException {
		if (null != indvIdsForTrigger && 0 < indvIdsForTrigger.size()) {
			indvIdsForTriggerForNoticeOrAlert.clear();

			for (Long indvId : indvIdsForTrigger) {
				TcTransactionsCargo[] tcTransactionsCargosList = getTcTransactionsCargo(indvId);
				if (1 == flag) {
					for (TcTransactionsCargo tcTransactionsCargos : tcTransactionsCargosList) {
						if (('Y' == tcTransactionsCargos.getCountMnthInStateSw() || 'Y' == tcTransactionsCargos
								.getCountMnthInFederralSw())
								&& ('\u0000' == tcTransactionsCargos.getExtendedSw() || 'N' == tcTransactionsCargos.getExtendedSw())
								&& DateComparisons
										.dateEqualsDateInTimestamp(
												DateComparisons
														.getFirstDayOfDate(tcTransactionsCargos.getBenefitMnth()),
												DateComparisons
														.getFirstDayOfDate(DateComparisons
																.addMonths(
																		runDate,
																		1)))) {
							indvIdsForTriggerForNoticeOrAlert.add(indvId);

						}
					}
				}
				if (2 == flag) {
					for (TcTransactionsCargo tcTransactionsCargos : tcTransactionsCargosList) {
						if (('Y' == tcTransactionsCargos.getCountMnthInStateSw() || 'Y' == tcTransactionsCargos
								.getCountMnthInFederralSw())
								&& ('\u0000' == tcTransactionsCargos.getExtendedSw() || 'N' == tcTransactionsCargos.getExtendedSw())
								&& DateComparisons
										.dateEqualsDateInTimestamp(
												DateComparisons
														.getFirstDayOfDate(tcTransactionsCargos.getBenefitMnth()),
												DateComparisons
														.getFirstDayOfDate(runDate))) {
							indvIdsForTriggerForNoticeOrAlert.add(indvId);

						}
					}
				}
			}
		}
	}

}
