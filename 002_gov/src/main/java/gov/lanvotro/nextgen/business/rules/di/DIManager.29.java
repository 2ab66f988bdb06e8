package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCdCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class DIManager {
	/**
	 * caseNum stays 0 and sRunMode stays null unless set elsewhere. A null run mode is treated as
	 * not batch.
	 */
	private long caseNum = 0;
	private String sRunMode = null;
	private String sUserId = null;

	/**
	 * Builds an unprocessed Buyin trigger cargo from the given MCI record.
	 *
	 * @param triggerCode
	 * @param cvEdMciCargo
	 * @param typeOfAssistance
	 * @return
	 */
	private InBuyinTransCdCargo populateInTriggerCollectionForBuyInTrigger(
			String triggerCode, CvEdMciEdgIndividualCargo cvEdMciCargo,
			String typeOfAssistance) {

		InBuyinTransCdCargo InBuyinTransCdCargo = new InBuyinTransCdCargo();

		// Process switch "N" marks the record as pending, so a later buyInTriggerAvailable check
		// for the same months returns 1.
		InBuyinTransCdCargo.setProcessSw("N");
		InBuyinTransCdCargo.setClientId(cvEdMciCargo.getIndvId());
		InBuyinTransCdCargo.setStatusCd(triggerCode);
		InBuyinTransCdCargo
		.setBillingStartDt(cvEdMciCargo.getEligEffBeginDt());
		InBuyinTransCdCargo.setBillingEndDt(cvEdMciCargo.getEligEffEndDt());
		InBuyinTransCdCargo.setTypeOfAssistanceCd(typeOfAssistance);
		InBuyinTransCdCargo.setEdgNum(cvEdMciCargo.getEdgNum());
		InBuyinTransCdCargo.setCaseNum(cvEdMciCargo.getCaseNum());
		InBuyinTransCdCargo.setPriorMa(cvEdMciCargo.getPriorMedicaidCd());
		// In batch mode the create user is replaced by the fixed batch id. Otherwise it stays
		// unset.
		if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
			InBuyinTransCdCargo.setCreateUserId("MUBEDBCDLY");
		}
		return InBuyinTransCdCargo;
	}


	/**
	 * This method checks for the availability of the Trigger for the given MCI
	 * record.
	 *
	 * @param cvEdMci
	 * @return int
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	private int buyInTriggerAvailable(CvEdMciEdgIndividualCargo cvEdMci)
			throws ApplicationException, FrameworkException, EDBCException {
		InBuyinTransCdCollection coll = new InBuyinTransCdCollection();
		InBuyinTransCdCargo[] cargos = null;
		Object[] args = new Object[1];
		args[0] = cvEdMci.getIndvId();

		cargos = (InBuyinTransCdCargo[]) coll.select("findByCaseClientIds",
				args);
		// Return codes, in order of precedence by array position: 2 for a processed ("Y") record,
		// or 1 for an unprocessed ("N") record, whose billing begin month or billing end month
		// matches the MCI record. Status "X" rows and other process values never match. 4 means
		// records exist but none match, and 3 means none were found. The first matching row
		// decides, so an earlier "N" match hides a later "Y" match.
		if (cargos != null && cargos.length > 0) {
			for (InBuyinTransCdCargo cargo : cargos) {
				if ("Y".equals(cargo.getProcessSw())) {
					if (!"X".equals(cargo.getStatusCd())) {
						// A match on either month is enough; both months do not need to match.
						if (EnumTypes.EnumYesNo.Y.toString().equals(
								DateUtilities
										.compareInMonthsEqualTo(
												cvEdMci.getEligEffBeginDt(),
												cargo.getBillingStartDt())
												.toString())
												|| EnumTypes.EnumYesNo.Y
												.toString()
												.equals(DateUtilities
														.compareInMonthsEqualTo(
																cvEdMci.getEligEffEndDt(),
																cargo.getBillingEndDt())
																.toString()))
																return 2;
					}
				} else if ("N".equals(cargo.getProcessSw())) {
					if (!"X".equals(cargo.getStatusCd())) {
						if (EnumTypes.EnumYesNo.Y.toString().equals(
								DateUtilities
										.compareInMonthsEqualTo(
												cvEdMci.getEligEffBeginDt(),
												cargo.getBillingStartDt())
												.toString())
												|| EnumTypes.EnumYesNo.Y
												.toString()
												.equals(DateUtilities
														.compareInMonthsEqualTo(
																cvEdMci.getEligEffEndDt(),
																cargo.getBillingEndDt())
																.toString()))
																return 1;
					}

				}

			}
			return 4;
		}

		return 3;
	}


	/**
	 * This method performs adding of Buyin records to T Buyin
	 *
	 * @param inBuyInTransCdCollection
	 * @throws EDBCException
	 */
	private void buyInTriggerAdd(
			InBuyinTransCdCollection inBuyInTransCdCollection)
					throws EDBCException {
		try {
			inBuyInTransCdCollection.insert();
		} catch (Exception ex) {
			// Any insert failure is rethrown as EDBCException with code 3, keeping the original
			// cause.
			throw new EDBCException(3,
					"DIManager",
					"BuyIn:error while updating T BuyIn in database.",
					ex.getMessage(), ex);
		}
	}

	/**
	 * This method inserts childSupportReferrals for TF and MA
	 *
	 * @param filingUnitMonths
	 * @throws Exception
	 */
	private void insertChilSupprtReferralTriggerForAll(
			ArrayList<FilingUnitMonth> filingUnitMonths) throws Exception {
		List<Long> NPPADProcessed = new ArrayList<Long>();
		List<Long> SNCCLProcessed = new ArrayList<Long>();
		List<Long> childIndvIds = new ArrayList<Long>();
		int flag = this.checkProgramsInTheCase(filingUnitMonths); //returns 0 if there is TF program in the case

		// The TF pass must run before the MA pass. NPPADProcessed and SNCCLProcessed filled here
		// stop the MA pass from inserting or closing the same person a second time.
		if (filingUnitMonths != null && filingUnitMonths.size() > 0) {

			for (FilingUnitMonth fum : filingUnitMonths) {
				if (fum.getPaymentEndDt() == null && fum.getProgramCode() == EnumTypes.EnumProgramCode.TF) {
					for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {

						// Only an open, approved, non-DV TF segment with an eligible deprived
						// child who has a children link gets an NPPAD. The processed lists keep
						// one insert per person when several TF months qualify.
						if (!NPPADProcessed.contains(fup.getIndvId()) && !SNCCLProcessed.contains(fup.getIndvId())
								&& fup.isDeprivedChildSw() && fum.getCgStatusCd() == EnumTypes.EnumCGStatusCode.AP
								&& fup.getPartStatusCode() == EnumTypes.EnumEDPartStatusCode.EC && !(EnumTypes.EnumCoverageGroup.DV
										.equals(fum.getCoverageGroup()))
										&& getChildIndvIdFromDcChildrenLink(fup) != 0) {
							// Pending SNCCL closures for the person are cancelled before the new
							// NPPAD is inserted, so a closure and a referral are not both left
							// pending.
							this.checkForUnprocessedSNCCLTriggers(fum, caseNum, fup.getIndvId());
							this.insertNPPADTriggerForAll(fum, fup.getIndvId());
							NPPADProcessed.add(fup.getIndvId());
						}
						else if (!SNCCLProcessed.contains(fup.getIndvId()) && ((fum.getCgStatusCd()
								== EnumTypes.EnumCGStatusCode.TN || fum.getCgStatusCd() == EnumTypes.EnumCGStatusCode.DN
								|| fup.getPartStatusCode() != EnumTypes.EnumEDPartStatusCode.EC
								|| !fup.isDeprivedChildSw() || (EnumTypes.EnumCoverageGroup.DV.equals(fum
										.getCoverageGroup()))))) {
							this.deleteUnProcessedTriggerForTanf(fum, fum.getCaseNum(), fup.getIndvId(), SNCCLProcessed,flag);
						}
					}
				}
			}
			//check for conditions for MA programs

			for (FilingUnitMonth fum : filingUnitMonths) {
				if (fum.getPaymentEndDt() == null && fum.getProgramCode() == EnumTypes.EnumProgramCode.MA) {
					for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
						if (fup.isDeprivedChildSw() && fup.getTargetSw() == 'Y' && getChildIndvIdFromDcChildrenLink(
								fup) != 0 && fum.getCgStatusCd() == EnumTypes.EnumCGStatusCode.AP) {
							// The list is reused and must hold exactly this one child, because
							// insertOrDeleteTrig always reads element 0.
							childIndvIds.clear();
							childIndvIds.add(fup.getIndvId());
							this.checkIfCustPrntEligible(filingUnitMonths, childIndvIds, NPPADProcessed, SNCCLProcessed,flag);
						}
						else if (!SNCCLProcessed.contains(fup.getIndvId())
								&& ((!fup.isDeprivedChildSw() || (fum.getCgStatusCd() == EnumTypes.EnumCGStatusCode.TN
										&& fup.getTargetSw() == 'Y')))) {
							this.deleteUnProcessedTriggerForTanf(fum, fum.getCaseNum(), fup.getIndvId(), SNCCLProcessed,flag);
						}
					}
				}
			}

		}

	}

	/**
	 * Returns 0 if any TF segment is open (no payment end date), otherwise 1. The result is passed
	 * down as flag.
	 */
	private int checkProgramsInTheCase(ArrayList<FilingUnitMonth> filingUnitMonths) {
		for (FilingUnitMonth fum : filingUnitMonths) {
			if(fum.getPaymentEndDt() == null && fum.getProgramCode() == EnumTypes.EnumProgramCode.TF) { 
				return 0;
			}
		}
		return 1;
	}

	/**
	 * method to insert nppad records.
	 *
	 * @param filingUnitMonth
	 * @param indvId
	 * @return 1 if the insert was executed, otherwise 0
	 * @throws EDBCException
	 */
	private int insertNPPADTriggerForAll(FilingUnitMonth filingUnitMonth, long indvId) throws EDBCException {
		boolean hasExecuted = false;
		int rowsInserted = 0;
		InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();
		intriggerCollection.add(populateInTriggerCollectionForCSRForTanf(
				filingUnitMonth, indvId, caseNum));
		try {
			hasExecuted = intriggerCollection.insert();
			// Returns 1 only when the insert reports success. A failure is rethrown as
			// EDBCException code 3, never returned as 0.
			if(hasExecuted){
				rowsInserted = 1;
			}else{
				rowsInserted =0;
			}
			return rowsInserted;
		} catch (Exception ex) {
			throw new EDBCException(
					3,
					"DIManager",
					"ChilSupprtReferral:error while updating T ChilSupprtReferral in database for Tanf - 1.",
					ex.getMessage(), ex);
		}

	}


	/**
	 * Checks whether an NPPAD trigger exists for the individual and EDG.
	 *
	 * @param fum
	 * @param indvId
	 * @param edgNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	private boolean checkNPPADExists(FilingUnitMonth fum, long indvId, long edgNum)
			throws ApplicationException, FrameworkException, EDBCException {
		boolean flag = false;
		InTriggerTableCollection coll = new InTriggerTableCollection();
		InTriggerTableCargo[] cargos = null;
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(fum.getCaseNum());
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("NPPAD");
		cargo.setIndvId(indvId);
		cargo.setBeginDt(DateComparisons.nullifyTime(new Timestamp(fum
				.getEdbcRunDt().getTime())));
		coll.setCargo(cargo);

		// Find the required NPPAD triggers
		cargos = (InTriggerTableCargo[]) coll
				.select("findByTriggerCdForTOP");

		if (cargos != null && cargos.length > 0) {
			for (InTriggerTableCargo tempCargo : cargos) {
				// The loop does not stop at a match; the result is true if any returned row has
				// this EDG number.
				if (tempCargo.getEdgNum() == edgNum) {
					flag = true;
				}
			}
		}

		return flag;
	}


	/**
	 * Method to get the child Individual ID from the first children link found
	 * for the person, or 0 if there is none.
	 *
	 * @param filPerson
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private long getChildIndvIdFromDcChildrenLink(FilingUnitPerson filPerson)
			throws ApplicationException, FrameworkException {
		long childId = 0;
		DcChildrenLinkCargo[] chidLinkArr = this.toFindcustodialParentForTanf(filPerson.getIndvId());
		if (null != chidLinkArr && chidLinkArr.length > 0) {
			childId = chidLinkArr[0].getChildIndvId();
		}
		return childId;

	}

	/**
	 * Method to get a boolean about the fups in the filingUnitMonths.
	 * @param filingUnitMonths
	 * @param indvId
	 * @param enumProgramCode
	 * @return
	 */
	public boolean checkforAPRecords(ArrayList<FilingUnitMonth> filingUnitMonths,long indvId, EnumTypes.EnumProgramCode enumProgramCode) {
		for(FilingUnitMonth filingUnitMonth : filingUnitMonths){
			// Returns true only for an open (no payment end date), approved segment of the given
			// program whose target person is indvId.
			if(filingUnitMonth.getProgramCode().equals(enumProgramCode) && filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
					&& filingUnitMonth.getTargetPersonId() == indvId
					&& null == filingUnitMonth.getPaymentEndDt()){
				return true;
			}
		}
		return false;
	}


	/**
	 * Method to unpopulate(delete) triggers for Tanf.
	 * returns - nppad processed or not(boolean)
	 *
	 * @param fum
	 * @param caseNum
	 * @param indvId
	 * @param sncclProcessed - List of individuals with snccl processed already
	 * @param flag - 1 if there is no open TF program in the case
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	public boolean deleteUnProcessedTriggerForTanf(FilingUnitMonth fum, long caseNum, long indvId, List<Long> sncclProcessed, int flag)
			throws ApplicationException, FrameworkException, EDBCException {
		InTriggerTableCollection coll = new InTriggerTableCollection();
		InTriggerTableCargo[] cargos = null;
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("NPPAD");
		cargo.setBeginDt(DateComparisons.nullifyTime(new Timestamp(fum
				.getEdbcRunDt().getTime())));
		coll.setCargo(cargo);


		// Find the required NPPAD triggers
		cargos = (InTriggerTableCargo[]) coll
				.select("findByCaseNumOrderIndvWithBeginDate");

		if (cargos != null && cargos.length > 0) {
			for (InTriggerTableCargo cargo1 : cargos) {
				if (cargo1.getIndvId() == indvId) {
					if ('N' == cargo1.getProcessFlag() || 'Y' == cargo1.getProcessFlag()) {
						// Any 'N' or 'Y' NPPAD marks the person as SNCCL-handled, so callers skip
						// them later in the run. The same id can be added more than once.
						sncclProcessed.add(indvId);
					}
					// A pending NPPAD is cancelled ('C') for a TF segment, or for an MA segment
					// only when flag is 1, meaning the case has no open TF segment.
					if ('N' == cargo1.getProcessFlag() && (fum.getProgramCode() == EnumTypes.EnumProgramCode.TF || (1 == flag && fum.getProgramCode() == EnumTypes.EnumProgramCode.MA))) {
						cargo1.setProcessFlag('C');
						coll.setCargo(cargo1);
						try {
							coll.update(coll);
						} catch (Exception ex) {
							throw new EDBCException(
									3,
									"DIManager",
									"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.",
									ex.getMessage(), ex);
						}

					}
					// A row cancelled just above now holds 'C', so this branch applies only to
					// rows that were already processed.
					if ('Y' == cargo1.getProcessFlag()) {
						// check for unprocessedSNCCL - change flag to C
						this.checkForUnprocessedSNCCLTriggers(fum,caseNum,indvId);
						coll.setCargo(populateInTriggerCollectionForClosureCSRForTanf(fum, indvId, caseNum));
						try {
							coll.insert();
							// Returns on the first processed NPPAD, so at most one SNCCL closure
							// is inserted per call and later rows for the person are not examined.
							return true;
						} catch (Exception ex) {
							throw new EDBCException(
									3,
									"DIManager",
									"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.",
									ex.getMessage(), ex);
						}
					}
				}
			}
		}
		return false;

	}


	/**
	 * populates nppad in t Trigger table .
	 *
	 * @param filingUnit
	 * @param indvId
	 * @param hpeAppNumber
	 * @return
	 */
	private InTriggerTableCargo populateInTriggerCollectionForCSRForTanf(FilingUnitMonth filingUnit,  long indvId, Long hpeAppNumber) {
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCreateUserId(sUserId);
		cargo.setIndvId(indvId);
		cargo.setCaseNum(hpeAppNumber);
		cargo.setProcessFlag('N');
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("NPPAD");
		// The begin date is the application date with its time kept. Lookups elsewhere compare
		// against the run date with the time removed.
		cargo.setBeginDt(new Timestamp(filingUnit.getApplicationDt().getTime()));

		// The batch id overrides sUserId set above. Outside batch mode sUserId is used, even when
		// it is null.
		if (sRunMode != null
				&& sRunMode.equalsIgnoreCase("BATCH")) {
			cargo.setCreateUserId("MUBEDBCDLY");
		}

		return cargo;

	}

	/**
	 * populates Closure SNCCL in t Trigger table .
	 *
	 * @param filingUnit
	 * @return
	 */
	private InTriggerTableCargo populateInTriggerCollectionForClosureCSRForTanf(
			FilingUnitMonth filingUnit, long indvId, Long hpeAppNumber) {
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCreateUserId(sUserId);
		cargo.setIndvId(indvId);
		cargo.setCaseNum(hpeAppNumber);
		cargo.setProcessFlag('N');
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("SNCCL");
		// The closure starts on the day before the first of the payment begin month. For example,
		// a payment begin on the 15th gives the last day of the previous month.
		cargo.setBeginDt(DateComparisons.addDays(
				DateComparisons.getFirstDayOfDate(new Timestamp(filingUnit.getPaymentBeginDt().getTime())), -1));
		if (sRunMode != null
				&& sRunMode.equalsIgnoreCase("BATCH")) {
			cargo.setCreateUserId("MUBEDBCDLY");
		}
		return cargo;

	}

	/**
	 * Method to check if Cust parent is eligible and then call chilsuprt referral trigger.
	 * @param filingUnitMonths
	 * @param childIndvIds
	 * @param nppadProcessed
	 * @param sncclProcessed
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	@SuppressWarnings("unlikely-arg-type")
	private void checkIfCustPrntEligible(List<FilingUnitMonth> filingUnitMonths, List<Long> childIndvIds,
			List<Long> nppadProcessed, List<Long> sncclProcessed, int flag) throws ApplicationException, FrameworkException, EDBCException {
		List<Long> custPrntIndvIds = new ArrayList<Long>();
		boolean eligibleSegPresent = false;
		if (null != childIndvIds && !childIndvIds.isEmpty()) {
			custPrntIndvIds = getCustPrntIndvIds(caseNum, childIndvIds);
		}
		if (filingUnitMonths != null && !filingUnitMonths.isEmpty()) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
					// The first pass only decides whether any open MA segment that is not
					// terminated or denied has a custodial parent as target. The inner break
					// leaves the person loop, and the check below leaves the month loop.
					if (fum.getPaymentEndDt() == null && fum.getProgramCode() == EnumTypes.EnumProgramCode.MA) {
						if (fum.getCgStatusCd() != EnumTypes.EnumCGStatusCode.TN && fum.getCgStatusCd() != EnumTypes.EnumCGStatusCode.DN && custPrntIndvIds.contains(fup.getIndvId())) {
							if (fup.getTargetSw() == 'Y') {
								System.out.println("Target Individual :" + fup.getIndvId());
								eligibleSegPresent = true;
								break;
							}
						}
					}
				}
				if (eligibleSegPresent) {
					break;
				}
			}
		}

		if (filingUnitMonths != null && !filingUnitMonths.isEmpty()) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				if (fum.getPaymentEndDt() == null && fum.getProgramCode() == EnumTypes.EnumProgramCode.MA) {
					// eligibleSegPresent stops a non-approved segment from cancelling the trigger
					// while another segment still keeps a parent eligible.
					this.insertOrDeleteTrig(fum, childIndvIds, custPrntIndvIds, nppadProcessed, sncclProcessed, flag,eligibleSegPresent);
				}
			}
		}
	}

	/**
	 * childIndvIds must be non-empty because element 0 is the child used for every insert and
	 * delete.
	 */
	private void insertOrDeleteTrig(FilingUnitMonth fum, List<Long> childIndvIds, List<Long> custPrntIndvIds,
			List<Long> nppadProcessed, List<Long> sncclProcessed, int flag, boolean eligibleSegPresent) throws ApplicationException, FrameworkException, EDBCException {
		for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
			if (null != custPrntIndvIds && !custPrntIndvIds.isEmpty() && custPrntIndvIds.contains(fup.getIndvId())) {
				if (fup.getTargetSw() == 'Y') {
					this.checkForUnprocessedSNCCLTriggers(fum, caseNum, childIndvIds.get(0));
					if (fum.getCgStatusCd() == EnumTypes.EnumCGStatusCode.AP) {
						// insert nppad trigger
						if (!nppadProcessed.contains(childIndvIds.get(0))) {
							this.insertNPPADTriggerForAll(fum, childIndvIds.get(0));
							nppadProcessed.add(childIndvIds.get(0));
						}
					}
					else if (!eligibleSegPresent) {
						this.deleteUnProcessedTriggerForTanf(fum, fum.getCaseNum(), childIndvIds.get(0), sncclProcessed,flag);
					}
				}
			}
		}
	}

	/**
	 * check for unprocessed SNCCL triggers for Target Individual and cancel them
	 *
	 */
	private void checkForUnprocessedSNCCLTriggers(FilingUnitMonth fum, long caseNum, long indvId) throws EDBCException,
	ApplicationException, FrameworkException {

		InTriggerTableCargo[] inTrigTbleCrgo = getSNCCLTriggers(fum, caseNum, indvId);
		if (null != inTrigTbleCrgo && 0 < inTrigTbleCrgo.length) {
			
			for (InTriggerTableCargo inCargo : inTrigTbleCrgo) {
				// The query is case-wide, so the individual is filtered here.
				if (indvId == inCargo.getIndvId()) {
					this.deleteUnprocessedSNCCLTriggers(inCargo);
				}
			}
		}

	}

	/*get the SNCCL triggers details for a case.*/
	private InTriggerTableCargo[] getSNCCLTriggers(FilingUnitMonth fum, long caseNum, long indvId) throws ApplicationException, FrameworkException {
		InTriggerTableCollection coll = new InTriggerTableCollection();
		InTriggerTableCargo[] cargos = null;
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("SNCCL");
		coll.setCargo(cargo);
		cargos = (InTriggerTableCargo[]) coll.select("findByCaseNumOrderIndvWithBeginDate");
		return cargos;
	}
	/* method to cancel an unprocessed SNCCL trigger*/
	private void deleteUnprocessedSNCCLTriggers(InTriggerTableCargo inCargo) throws EDBCException {
		InTriggerTableCollection coll = new InTriggerTableCollection();
		// Only unprocessed ('N') SNCCL rows are moved to cancelled ('C'); processed rows are left
		// as they are.
		if(("SNCCL").equalsIgnoreCase(inCargo.getTriggerCd()) && 'N' == inCargo.getProcessFlag() ){
			inCargo.setProcessFlag('C');
			coll.add(inCargo);
			try {
				coll.update(coll);
			} catch (Exception ex) {
				throw new EDBCException(3,
						"DIManager",
						"Child Support Referral:Error while cancelling SNCCL in database.",
						ex.getMessage(), ex);
			}
		}

	}

	/**
	 * This method search for the DcChildrenLink Cargo corresponding to the Child Indv Id.
	 *
	 * @param indvId
	 * @return DcChildrenLinkCargo[]
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private DcChildrenLinkCargo[] toFindcustodialParentForTanf(long indvId)
			throws ApplicationException, FrameworkException {
		EDBCLogger.debug("Entering toFindcustodialParent()");
		DcChildrenLinkCollection childLinkColl = null;
		DcChildrenLinkCargo[] dcChildrenLinkCargos = null;
		DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();
		childLinkCargo.setChildIndvId(indvId);
		childLinkColl = new DcChildrenLinkCollection();
		childLinkColl.setCargo(childLinkCargo);
		dcChildrenLinkCargos = (DcChildrenLinkCargo[]) childLinkColl
				.select("findByChild");
		EDBCLogger.debug("Entering toFindcustodialParent() exit");
		return dcChildrenLinkCargos;
	}

	/**
	 * This method checks that no NPPAD trigger for the TF program is found in this case
	 *
	 * @param fum
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	public boolean childSupportTriggerNotSent(FilingUnitMonth fum, long caseNum)
			throws ApplicationException, FrameworkException, EDBCException {
		InTriggerTableCollection coll = new InTriggerTableCollection();
		InTriggerTableCargo[] cargos = null;
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("NPPAD");
		cargo.setBeginDt(DateComparisons.nullifyTime(new Timestamp(fum
				.getEdbcRunDt().getTime())));
		coll.setCargo(cargo);
		int count = 0;
		int cargoCount = 0;

		// Find the required NPPAD
		cargos = (InTriggerTableCargo[]) coll
				.select("findByCaseNumOrderIndvWithBeginDate");
		if (cargos != null && cargos.length != 0) {

			if (cargos != null && cargos.length > 0) {
				for (InTriggerTableCargo cargo1 : cargos) {
					cargoCount++;
					if ((cargo1.getProgramCd().equals("TF"))) {
						count++;
					}

				}
				// Returns true when no NPPAD is found, or when every NPPAD found is for a program
				// other than TF. Any TF row makes the result false.
				if ((count == 0 && cargoCount!=0)) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}

	}



}
