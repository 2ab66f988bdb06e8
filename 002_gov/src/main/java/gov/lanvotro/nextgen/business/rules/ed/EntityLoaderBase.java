package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads eligibility entities for a case, populating date values, program flags
 * and verification details into the case entity.
 */
public class EntityLoaderBase {
	public IEntityFactory ef = null;
	protected Timestamp tsEDM = null;
	public boolean preStrikeInd = false;
	protected Timestamp tsAppDt = null;
	private Timestamp tsInterviewDt = null;
	protected Timestamp tsBiCutOffDt = null;
	/**
	 * The calendar is shared instance state reused by populateCase, so one loader must not run it
	 * on several threads at once.
	 */
	private Calendar c = new GregorianCalendar();
	protected String sPgmCd = null;
	protected String sTOA = null;
	protected EgDataHandler edh = null;
	protected FinDataHandler fdh = null;
	String sActivityType = null;
	ILog logger = null;
	String logMode = "edbc";
	private long lIndvId;

	public EntityLoaderBase() {
	}

	public EntityLoaderBase(Timestamp tsEDM) {
		this.tsEDM = tsEDM;
		logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);
	}

	/**
	 * This takes the first eligibility row of the unauthorized current EDM. That array must be
	 * non-empty, and the program and assistance codes must be non-null, because they are trimmed
	 * here.
	 */
	public EntityLoaderBase(EgDataHandler edh, FinDataHandler fdh) {
		this.edh = edh;
		this.fdh = fdh;

		EligDetail aEligDetail = edh.getEligDetailUnAuthCurrEDM();

		this.tsEDM = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();

		this.sPgmCd = aEligDetail.getEdEligibilityCargo()[0].getProgramCd().trim();
		this.sTOA = aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().trim();
		this.tsAppDt = aEligDetail.getEdEligibilityCargo()[0].getProgReqAppDt();

		logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);
	}

	/**
	 * Fills the case entity with application-date values, utility allowance flags and the county
	 * code. The ef and edh fields must be set first, because both are dereferenced without a
	 * check. Every failure is rethrown as an EDBCException with code 2.
	 */
	public IEntity populateCase(IEntity aEdgCase, IndivFinInfo indivFinInfo, EdEligibilityCargo aEdEligCargo)
			throws EDBCException {
		try {
			String pgmCd = aEdEligCargo.getProgramCd().trim();
			// This overwrites the application date set by the constructor with the request date.
			// Later date values and getBiCutOffDate run after this change.
			tsAppDt = aEdEligCargo.getRequestDt();
			// The lookup maps are keyed by Long, and a Long key never equals an Integer one. Keep
			// this boxed type when changing how the case number is read.
			Long bdCaseNum = new Long(aEdEligCargo.getCaseNum());

			EligDetail eligDetails = null;

			DcCaseProfileCargo[] arrdcpCargo = edh.getDcCaseProfileCargo();
			indivFinInfo.getDcCaseMiscInfoCargo();

			if (arrdcpCargo != null && arrdcpCargo.length != 0) {
				// Only the first profile row is consulted. 'N' marks the data as not collected,
				// and any other value as collected. With no rows, the attribute is left unset.
				if (arrdcpCargo[0].getIncExpTestedSw() == 'N')
					aEdgCase.populate("DataNotCollected", ef.getRObject(true));
				else
					aEdgCase.populate("DataNotCollected", ef.getRObject(false));
			}

			aEdgCase.populate("ApplicationDt", ef.getRObject(tsAppDt));
			// if application date is after 15th, updating the entity to indicate it.
			if (DateComparisons.getDD(tsAppDt) > 15)
				aEdgCase.populate("ApplicationDtAfter15", ef.getRObject(true));
			else
				aEdgCase.populate("ApplicationDtAfter15", ef.getRObject(false));

			c.setTime(tsAppDt);
			aEdgCase.populate("DayOfAppMnth", ef.getRObject(c.get(Calendar.DAY_OF_MONTH)));

			Timestamp tsAppDtPlus30days = DateComparisons.addDays(tsAppDt, 30);
			aEdgCase.populate("AppDtPlus30days", ef.getRObject(tsAppDtPlus30days));

			c.setTime(tsAppDtPlus30days);
			aEdgCase.populate("DayOfAppDtPlus30days", ef.getRObject(c.get(Calendar.DAY_OF_MONTH)));

			Timestamp tsAppDtPlus29days = DateComparisons.addDays(tsAppDt, 29);
			Timestamp tsLastDayOfAppDtPlus29days = DateComparisons.getLastDayOfDate(tsAppDtPlus29days);

			aEdgCase.populate("LastDayOfAppDtPlus29days", ef.getRObject(tsLastDayOfAppDtPlus29days));

			aEdgCase.populate("AppDtMinus10Days", ef.getRObject(DateComparisons.subDays(tsAppDt, 10)));
			aEdgCase.populate("AppDtPlusOneMonth", ef.getRObject(DateComparisons.addMonths(tsAppDt, 1)));
			aEdgCase.populate("AppDtPlusTwoMonth", ef.getRObject(DateComparisons.addMonths(tsAppDt, 2)));

			Timestamp tsFirstDayOfAppDt = DateComparisons.getFirstDayOfDate(tsAppDt);
			
			aEdgCase.populate("FirstOfAppPlusOneMonth", ef.getRObject(DateComparisons.addMonths(tsFirstDayOfAppDt, 1)));
			
			aEdgCase.populate("SixteenthOfAppMonth", ef.getRObject(DateComparisons.addDays(tsFirstDayOfAppDt, 16)));

			Timestamp tsFirstDayOfAppDtPlusOneMonth = DateComparisons.addMonths(tsFirstDayOfAppDt, 1);
			aEdgCase.populate("SixteenthOfAppPlusOneMonth", ef.getRObject(DateComparisons.addDays(tsFirstDayOfAppDtPlusOneMonth, 16)));

			// This reads AppDtMinus10Days back from the entity, so it has to run after that value
			// is populated above. The result is the day count between the last day of the payment
			// begin month and the application date minus 10 days.
			aEdgCase.populate("EndOfEDMMinusAppDtMinus10Days", ef.getRObject(DateComparisons.getDaysBetween(DateComparisons.getLastDayOfDate(aEdEligCargo.getPaymentBegDt()),
				aEdgCase.getIRObject("AppDtMinus10Days").timeValue(ef))));

			/*
			 * Number of days in the application month.
			 */
			aEdgCase.populate("NoOfDaysInAppMonth", ef.getRObject(DateComparisons
					.getDD(DateComparisons.getLastDayOfDate(tsAppDt))));

			Timestamp IFirstOfAppDt = DateComparisons.getFirstDayOfDate(tsAppDt);
			aEdgCase.populate("FirstOfAppDt", ef.getRObject(IFirstOfAppDt));
			// This is the first of the application month plus three months. For example, an
			// application on Jan 20 gives Apr 1, and the end of that month is Apr 30.
			Timestamp TempDt = DateComparisons.addMonths(IFirstOfAppDt, 3);

			aEdgCase.populate("EndOfAppDtplus3months", ef.getRObject(DateComparisons.getLastDayOfDate(TempDt)));
			aEdgCase.populate("BiCutOffDt", getBiCutOffDate());
			Map casesHm = (HashMap) FinUtil.detDcCasesInfoMonthlyHM(edh, fdh);
			// The entry for this case number must exist, because the next line dereferences it. A
			// missing entry surfaces through the last catch as an EDBCException.
			DcCasesCargo dcCaseCargo = (DcCasesCargo) casesHm.get(bdCaseNum);

			if (dcCaseCargo.getInterviewDt() != null) {
				// A null interview date keeps whatever value the field already held.
				tsInterviewDt = dcCaseCargo.getInterviewDt();
			}

			Map casePgmHm = (HashMap) FinUtil.getCaseProgramCargoForHM(edh, fdh);
			DcCaseProgramCargo dcCasePgmCargo = (DcCaseProgramCargo) casePgmHm.get(pgmCd);
			// '\0' means the switch was never set, and in that case the attribute is not
			// populated.
			if (dcCasePgmCargo != null && dcCasePgmCargo.getOttanfRequestedSw() != '\0')
				aEdgCase.populate("AppChoosesOTTanf", ef.getRBoolean(dcCasePgmCargo.getOttanfRequestedSw()));

			DcStandardAllowanceCargo dcStdAllowance = FinUtil.getDcStandardAllowanceInfoMonthlyHM(edh, fdh);
			if (dcStdAllowance != null) {
				boolean withinDueDtSepheat = false;
				boolean withinDueDtExcessheat = false;
				boolean withinDueDtExcessCool = false;
				boolean withinDueDtNonHeat = false;

				// check if heating cost verification is within due date.
				withinDueDtSepheat = checkVclWithinDueDt(dcStdAllowance.getHeatingCostVrfCd(), "V465", "PAYSEPHEATCOSTVRF");

				// check if Excess Heat Expense cost verification is within due date
				withinDueDtExcessheat = checkVclWithinDueDt(dcStdAllowance.getExcessHeatVrfCd(), "V466",
						"PAYSEXCESSHEATEXPVRF");

				// check if Excess Cooling Expense cost verification is within due date
				withinDueDtExcessCool = checkVclWithinDueDt(dcStdAllowance.getExcessCoolingVrfCd(), "V534",
						"PAYSEXCESSHEATEXPVRF");

				// check if non heat expense cost verification is within due date
				withinDueDtNonHeat = checkVclWithinDueDt(dcStdAllowance.getNonHeatVrfCd(), "V467",
						"NONHEATELECTRICVRF");

				// Check the FS authorizations for a previous non-zero standard utility
				// allowance and set prevAuthStdUtlAllowAmtPaidSW if one is found.
				if (edh != null && edh.getEligDetail()[1] != null) {
					// Index 1 is read directly, so the array from getEligDetail must have at least
					// two slots whenever edh is set.
					eligDetails = edh.getEligDetail()[1];
					EdEligFsBudgetCargo[] edEligFsBudgetCargo = eligDetails.getEdEligFsBudgetCargo();
					EdEligibilityCargo[] edEligCargo = eligDetails.getEdEligibilityCargo();

					if (edEligFsBudgetCargo != null && edEligCargo != null) {
						for (int i = 0; i < edEligCargo.length; i++) {
							EdEligibilityCargo tempEligAuthCargo = edEligCargo[i];
							// This matches only FS authorizations whose period overlaps the
							// current one. An open-ended previous authorization counts only if it
							// began on or before the current begin date. The program code is
							// compared untrimmed, so it must be exactly "FS".
							if (tempEligAuthCargo != null &&
								"FS".equals(tempEligAuthCargo.getProgramCd()) && // FS authorizations overlapping the same months
							    ((tempEligAuthCargo.getPaymentEndDt() != null && DateComparisons.dateLTEQDateInTimestamp(
											aEdEligCargo.getPaymentBegDt(), tempEligAuthCargo.getPaymentEndDt())) || (tempEligAuthCargo
											.getPaymentEndDt() == null && DateComparisons.dateGTEQDateInTimestamp(
													aEdEligCargo.getPaymentBegDt(), tempEligAuthCargo.getPaymentBegDt()))) &&
									(aEdEligCargo.getPaymentEndDt() != null && DateComparisons.dateGTEQDateInTimestamp(
												aEdEligCargo.getPaymentEndDt(), tempEligAuthCargo.getPaymentBegDt()) ||
											aEdEligCargo.getPaymentEndDt() == null)) {

								for (int j = 0; j < edEligFsBudgetCargo.length; j++) {
									EdEligFsBudgetCargo tempFSAuthCargo = edEligFsBudgetCargo[j];
									if (tempFSAuthCargo != null &&

									// Same authorization: trace id matches between
									// EdEligibilityCargo and EdEligFsBudgetCargo
											tempFSAuthCargo.getEdgTraceId() ==
									 tempEligAuthCargo.getEdgTraceId() &&
												// The previous authorization had a non zero utility
												// allowance
												tempFSAuthCargo.getStdUtlAllowAmt() > 0) {
										aEdgCase.populate("prevAuthStdUtlAllowAmtPaidSW", ef.getRObject(true));
										// This leaves only the budget loop; the outer loop keeps
										// scanning. The flag is only ever set to true here, so
										// when no match is found it is not populated at all.
										break;
									}
								}
							}
						}
					}
				}

				aEdgCase.populate("ResExHeatCost", ef.getRBoolean(dcStdAllowance.getExcessHeatingCostsSw()));
				aEdgCase.populate("PayToAbsLandLordSW", ef.getRBoolean(dcStdAllowance.getPayToAbsLandlordSw()));
				aEdgCase.populate("respForCoolingExpSw", ef.getRBoolean(dcStdAllowance.getRespForCoolingExpSw()));
				aEdgCase.populate("RespForHeatCostOtherthanRent",
						ef.getRBoolean(dcStdAllowance.getSeparateFromRentSw()));

				aEdgCase.populate("RespForNonHeatElecSW", ef.getRBoolean(dcStdAllowance.getRespForNonHeatElecSw()));
				aEdgCase.populate("RecdAppHomeHeatCredit", ef.getRBoolean(dcStdAllowance.getApplyForHhcSw()));

				aEdgCase.populate("HeatElecPaidInFullSW", ef.getRBoolean(dcStdAllowance.getPaidInFullSw()));

				aEdgCase.populate("WaterSewerSw", ef.getRBoolean(dcStdAllowance.getWaterSw()));
				aEdgCase.populate("TelephoneSw", ef.getRBoolean(dcStdAllowance.getPhoneSw()));
				aEdgCase.populate("TrashRemovalSw", ef.getRBoolean(dcStdAllowance.getTrashRemovalSw()));
				aEdgCase.populate("CookingFuelSw", ef.getRBoolean(dcStdAllowance.getCookingFuelSw()));

				if (dcStdAllowance.getHeatingCostVrfCd() != null)
					aEdgCase.populate("RespHeatOtherthanRentVrfCd", ef.getRObject(dcStdAllowance.getHeatingCostVrfCd()));
				if (withinDueDtSepheat) {
					aEdgCase.populate("withinDueDtSeparateHeat", ef.getRObject(true));
				} else {
					aEdgCase.populate("withinDueDtSeparateHeat", ef.getRObject(false));
				}

				if (dcStdAllowance.getExcessHeatVrfCd() != null)
					aEdgCase.populate("ResExHeatCostVrfCd", ef.getRObject(dcStdAllowance.getExcessHeatVrfCd()));
				if (withinDueDtExcessheat) {
					aEdgCase.populate("withinDueDtExcessHeat", ef.getRObject(true));
				} else {
					aEdgCase.populate("withinDueDtExcessHeat", ef.getRObject(false));
				}

				if (dcStdAllowance.getNonHeatVrfCd() != null)
					aEdgCase.populate("RespForNonHeatElecSWVrfCd", ef.getRObject(dcStdAllowance.getNonHeatVrfCd()));

				aEdgCase.populate("RespForExCoolingExpSw", ef.getRObject(dcStdAllowance.getExcessCoolingCostsSw()));

				if (dcStdAllowance.getExcessCoolingVrfCd() != null)
					aEdgCase.populate("RespForExCoolingVrfCd", ef.getRObject(dcStdAllowance.getExcessCoolingVrfCd()));

				if (withinDueDtExcessCool) {
					aEdgCase.populate("withinDueDtExcessCool", ef.getRObject(true));
				} else {
					aEdgCase.populate("withinDueDtExcessCool", ef.getRObject(false));
				}

				if (withinDueDtNonHeat) {
					aEdgCase.populate("withinDueDtNonHeat", ef.getRObject(true));
				} else {
					aEdgCase.populate("withinDueDtNonHeat", ef.getRObject(false));
				}

				if (dcStdAllowance.getVerfReceivedDt() != null) {
					aEdgCase.populate("vclReceivedDt", ef.getRObject(dcStdAllowance.getVerfReceivedDt()));
				}
			}

			// This holds the day of the month of the payment begin date, not a date.
			aEdgCase.populate("StartDateOfAid", ef.getRObject(DateComparisons.getDD(aEdEligCargo.getPaymentBegDt())));

			Map hmDcCaseAddresses = (HashMap) FinUtil.detDcCaseAddressesInfoMonthlyHM(edh, fdh);

			if (hmDcCaseAddresses != null && hmDcCaseAddresses.size() > 0) {
				// Retrieve the address for the case number
				DcCaseAddressesCargo dcCaseAddress = (DcCaseAddressesCargo) hmDcCaseAddresses.get(bdCaseNum);
				String strTempVal = null;

				if (dcCaseAddress.getAddrCountyCd() != null) {
					strTempVal = dcCaseAddress.getAddrCountyCd();
					aEdgCase.populate("AddrCountyCd", strTempVal);
				}
			}

			return aEdgCase;
		} catch (RulesException e) {
			log("Rules Engine Exception while Loading Entities" + e.getMessage());
			throw new EDBCException(2, "EntityLoaderBase", "populateCase", e);
		} catch (DataException e) {
			log("Data Exception while Loading Entities" + e.getMessage());
			throw new EDBCException(2, "EntityLoaderBase", "populateCase", e);
		} catch (EDBCException e) {
			log("EDBCException while Loading Entities" + e.getMessage());
			throw new EDBCException(2, "EntityLoaderBase", "populateCase",
					e.getErrorProfile());
		} catch (Exception e) {
			log("Unknown Exception while Loading Entities" + e.getMessage());
			throw new EDBCException(2, "EntityLoaderBase", "populateCase", e);
		}
	}
}
