package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResMaintAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import javax.transaction.UserTransaction;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DirectDepositType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DisqualifyingTransfersType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;

/**
 * This class handles the secondary data of the LDS conversion, such as
 * resources and disqualifying transfers.
 */
public class LDSSecondaryDataProcessor
{

	private static final Logger LOGGERJ = Logger
			.getLogger(LDSSecondaryDataProcessor.class);
	/**
	 * Passed to writeException when the payee step fails; the text is used as it stands.
	 */
	private String failureStatusDescSummary = "Failure \u0096 LDS "
			+ "Conversion Data Load into SPACES failed with " + "199991";
	/**
	 * Converts the Calendar dates from the web service types into Timestamps for the cargo
	 * setters.
	 */
	LDSUtility ldsUtility = new LDSUtility();

	/**
	 * The Method inserts the record in DC_TRANSFERED_RESOURCES table by getting
	 * the DisqualifyingTransfersType Attributes
	 * 
	 * @param programTypLst
	 *            ,caseNumber,clientRespTypLst
	 * @throws Exception
	 */

	public void insertToDctransferresource(List<ProgramType> programTypLst,
			List<ClientResponseType> clientRespTypLst, long caseNumber)
			throws Exception
	{

		// For each client and each of its disqualifying transfers, inserts one DC_RESOURCES row,
		// one transfer row and one penalty row, all linked by the new resource sequence number.
		DcTransferedResourcesCargo dcTransferedResourcesCargo;
		DcTransferedResourcesCollection dcTransferedResourcesColl = null;
		EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesColl = null;
		DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
		DcResourcesCollection dcResourcesCollselect = null;
		DcResourcesCargo dcResourcesCargoselect = null;
		EdEligibilityCollection edEligibilityCollection;
		EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo = null;
		EdEligibilityCargo edEligibilityCargo;
		DcResourcesCargo dcResourcesCargo;
		String clientID = null;
		String gatePostInput = null;
		long resourceseqnum = 0;

		Timestamp stopdate = null;
		// Taken once per call, so every transfer's stop date is compared against the same instant.
		Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
		List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<EdEligibilityCargo>();
		List<DisqualifyingTransfersType> disqTransfersTypeLst = new ArrayList<DisqualifyingTransfersType>();
		dcTransferedResourcesCargo = null;
		try
		{

			// A null client list throws here; the exception is logged and rethrown below.
			for (ClientResponseType clientRespTyp : clientRespTypLst)
			{
				clientID = clientRespTyp.getClientID();
				disqTransfersTypeLst = clientRespTyp.getDisqualifyingTransfer();
				if(null!=disqTransfersTypeLst && !disqTransfersTypeLst.isEmpty())
				{
					for (DisqualifyingTransfersType disqTransferTyp : disqTransfersTypeLst)
					{
							edEligibilityCargo = new EdEligibilityCargo();
							edEligibilityCollection = new EdEligibilityCollection();
							long edgNumber=0;
							//Select ED_ELIGIBILITY from the individual id and program id
	
							edEligibilityCargo.setTargetPersonId(Long.valueOf(clientID));
							edEligibilityCargo.setProgramCd("MA");
	
							Object[] paramList=new Object[1];
							paramList[0]= Long.valueOf(clientID);
							// The lookup is run with the client id as its only parameter.
							EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection.select("findByClientProgramCD",paramList);
							if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
								edEligibilityCargoLst = Arrays
										.asList(edEligibilityCargoArray);
								// Only the first eligibility row is used; edgNumber stays 0 when
								// none is found, and that 0 goes onto the penalty row.
								edgNumber = edEligibilityCargoLst.get(0).getEdgNum();
							}
							 dcResourcesCargo = new DcResourcesCargo();
							DcResourcesCollection dcResourcesCollection = new DcResourcesCollection();
							Object[] indvIdParam=new Object[1];
							indvIdParam[0]= Long.valueOf(clientID);
							DcResourcesCargo[] dcResourcesCargoArray = (DcResourcesCargo[]) dcResourcesCollection.select("findByIndvId",indvIdParam) ;
							// Rows are inserted only when the client already has resource rows;
							// otherwise only a task list entry is added.
							if (null != dcResourcesCargoArray && dcResourcesCargoArray.length > 0) {
									
							 	String resourcetypecd = null;
								String assettype = null;
								String resourcecategorycd = null;
								assettype = disqTransferTyp.getAssetType();

								dcResourcesCargo
										.setIndvId(Long.valueOf(clientID));
								if (assettype != null) {
									// The type code stays null when the asset type is null, and
									// the category stays null when the type code is null; both are
									// then stored as null.
									resourcetypecd = assetTypeCodeMap(assettype);
								}
								if (resourcetypecd != null) {
									resourcecategorycd = getResourceCategory(resourcetypecd);
								}
								// The DC_RESOURCES row carries the category code as its type code,
								// while the transfer row stores type and category separately.
								dcResourcesCargo
										.setResourceTypeCd(resourcecategorycd);
								// The collection is reused across transfers, but each insert gets
								// a new cargo.
								dcResourcesColl.setCargo(dcResourcesCargo);
								dcResourcesColl.insert();
								// Must be read after insert(), which assigns the sequence number.
								// It becomes the transfer row's resource sequence number and the
								// penalty row's sanction and non-coop sequence numbers.
								resourceseqnum = dcResourcesCargo
										.getResourceSeqNum();
								dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
								dcTransferedResourcesColl = new DcTransferedResourcesCollection();
								// A false indicator leaves the char value 0, not 'N'.
								char nodqtransfer = 0;
								char hardshipprovision = 0;
								
								if (disqTransferTyp.isNoDQPenaltyPeriodInd()) {
									nodqtransfer = 'Y';
								}
								if (disqTransferTyp.isHardshipProvisionGrandtedInd()) {
									hardshipprovision = 'Y';
								}

								dcTransferedResourcesCargo
										.setResourceSeqNum(resourceseqnum);
								dcTransferedResourcesCargo
										.setIndvId(Long.valueOf(clientID));
								if (disqTransferTyp.getTransferDate() != null) {
									dcTransferedResourcesCargo
											.setTransferDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getTransferDate()));
								} else {
									Calendar c = Calendar.getInstance();
									// A missing transfer date is stored as 12/31/9999. The
									// deprecated Date(String) constructor reads this as local
									// midnight.
									c.setTime(new Date("12/31/9999"));
									dcTransferedResourcesCargo
											.setTransferDt(new Timestamp(c
													.getTime().getTime()));
								}
								if (disqTransferTyp.getMarketValue() != null) {
									dcTransferedResourcesCargo
											.setFairMarketValueAmt(Double
													.valueOf(disqTransferTyp
															.getMarketValue()));
								} else {
									// A missing market value is stored as 0.0 here, but the
									// penalty amount further down is then left unset.
									dcTransferedResourcesCargo
											.setFairMarketValueAmt(0.0);
								}
								if (disqTransferTyp.getStopDate() != null) {
									stopdate = ldsUtility
											.calendarToTimeStamp(disqTransferTyp
													.getStopDate());
									// The end date is set only when the helper reports the current
									// time greater than the stop date. Otherwise the transfer's
									// end date stays unset.
									if (DateComparisons.dateGTDateInTimestamp(
											currentTimestamp, stopdate)) {
										dcTransferedResourcesCargo
												.setEffEndDt(stopdate);
									}
								}
								if (disqTransferTyp.getAssetReturnDate() != null) {
									dcTransferedResourcesCargo
											.setTrnsBackDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getAssetReturnDate()));
								}
								dcTransferedResourcesCargo
										.setResourceTypeCd(resourcetypecd);
								dcTransferedResourcesCargo
										.setResourceCatagoryCd(resourcecategorycd);
								dcTransferedResourcesCargo.setTimelySw('Y');
								if (disqTransferTyp.getStartDate() != null) {
									dcTransferedResourcesCargo
											.setEffBeginDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
									dcTransferedResourcesCargo
											.setReportDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
									dcTransferedResourcesCargo
											.setVerfReceivedDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
									dcTransferedResourcesCargo
											.setDiscoveryDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
								}
								dcTransferedResourcesCargo
										.setTransferVrfCd("HC");
								dcTransferedResourcesCargo
										.setResourceWasExemptSw('N');
								if (disqTransferTyp.getStartDate() != null) {
									dcTransferedResourcesCargo
											.setDiscoveryDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
								}
								if (disqTransferTyp.getStartDate() != null) {
									dcTransferedResourcesCargo
											.setReportDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
								}
								dcTransferedResourcesCargo
										.setRelatedToTrustSw('N');
								dcTransferedResourcesCargo
										.setResHasBeenReturnedSw('N');
								dcTransferedResourcesCargo
										.setHardshipSw(hardshipprovision);
								// The overpayment switch takes the no-DQ-penalty indicator.
								dcTransferedResourcesCargo
										.setOverpaymentSw(nodqtransfer);
								if (disqTransferTyp
										.getCompensationReceivedAmt() != null) {
									dcTransferedResourcesCargo
											.setReceivedAmt(Double
													.valueOf(disqTransferTyp
															.getCompensationReceivedAmt()));
								}
								dcTransferedResourcesColl
										.setCargo(dcTransferedResourcesCargo);
								dcTransferedResourcesColl.insert();
								// The case profile is updated once for each transfer inserted, not
								// once per case.
								gatePostInput = "AssetTransfer";
								updateDcCaseProfile(caseNumber, gatePostInput);
								edDcIndvDisqPenaltiesCargo = new EdDcIndvDisqPenaltiesCargo();
								edDcIndvDisqPenaltiesColl = new EdDcIndvDisqPenaltiesCollection();
								if (disqTransferTyp.getStartDate() != null) {
									edDcIndvDisqPenaltiesCargo
											.setPenDisBeginDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
								}
								if (disqTransferTyp.getStartDate() != null) {
									edDcIndvDisqPenaltiesCargo
											.setPenaltyEstablishedDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
								}
								edDcIndvDisqPenaltiesCargo.setProgramCd("MA");
								edDcIndvDisqPenaltiesCargo
										.setNonCoopSrcCd("CV");
								edDcIndvDisqPenaltiesCargo
										.setEffBeginDt(ldsUtility
												.calendarToTimeStamp(disqTransferTyp
														.getStartDate()));
								edDcIndvDisqPenaltiesCargo
										.setPenDisTypeCd("TF");
								edDcIndvDisqPenaltiesCargo
										.setPenDisInd("D");
								// The sanction number and the non-coop sequence number (below)
								// both reuse the resource sequence number. This ties the penalty
								// row to the transfer row.
								edDcIndvDisqPenaltiesCargo
										.setSanctionNum(resourceseqnum);
								edDcIndvDisqPenaltiesCargo
										.setIndvId(Long.valueOf(clientID));
								if (disqTransferTyp.getMarketValue() != null) {
									edDcIndvDisqPenaltiesCargo
											.setPenDisRscTfrAmt(Double
													.valueOf(disqTransferTyp
															.getMarketValue()));
								}
								if (disqTransferTyp.getStopDate() != null) {
									edDcIndvDisqPenaltiesCargo
											.setPenDisMinPrdEndDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStopDate()));
								}
								if (disqTransferTyp.getStopDate() != null) {
									edDcIndvDisqPenaltiesCargo
											.setPenDisEndDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStopDate()));
								}
								if (disqTransferTyp.getLookbackDate() != null) {
									edDcIndvDisqPenaltiesCargo
											.setExcuseOfferDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getLookbackDate()));
								}
								edDcIndvDisqPenaltiesCargo
										.setEdgNum(edgNumber);
								edDcIndvDisqPenaltiesCargo
										.setCaseNum(caseNumber);
								edDcIndvDisqPenaltiesCargo
										.setNonCoopSeqNum(resourceseqnum);
								if (disqTransferTyp.getStartDate() != null) {
									edDcIndvDisqPenaltiesCargo
											.setNonCoopBeginDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
								}
								edDcIndvDisqPenaltiesColl
										.setCargo(edDcIndvDisqPenaltiesCargo);
								edDcIndvDisqPenaltiesColl.insert();
							}
							else
							{
								addToTaskList("directDeposit","|| Direct Deposit Information");
							}
						}

					}
				}

		} catch (Exception e)
		{
			// Nothing here rolls back rows already inserted for earlier transfers before the
			// failure.
			LOGGERJ.error("LDS : Failed to insert DC_TRANSFERED_RESOURCES (or) ED_INDV_DISQ_PENALTIES  ERROR_MESSAGE : "
					+ e + " " + e.getMessage());
			throw e;
		}

	}

	/**
	 * Runs the payee step in its own transaction. Any failure rolls back, is recorded and adds a
	 * task entry. It is not rethrown, so the caller continues.
	 */
	private void processInsertToBiPayeeDetails(UserTransaction tx,
			List<ClientResponseType> clientRespTypLst, long caseNum)
			throws Exception
	{

		try
		{
			tx.begin();
			insertToBiPayeeDetails(caseNum, clientRespTypLst);
			tx.commit();
		} catch (Exception e)
		{
			tx.rollback();
			LOGGERJ.error("LDS : Failed to insert Bi Payee Details : ERROR_MESSAGE : "
					+ e + " " + e.getMessage());
			writeException(e, "processInsertToBiPayeeDetails",
					failureStatusDescSummary);
			writeCVException(caseNum,
					("Failed to insert Bi Payee Details : " + e.getMessage()));
			addToTaskList("directDeposit",
					"|| Direct Deposit Information");
		}
	}

	/**
	 * Adds a direct deposit task list entry for each application of a client
	 * that has direct deposit information.
	 * 
	 */
	public void insertToBiPayeeDetails(long caseNum,
			List<ClientResponseType> clientRespTypLst) throws Exception
	{

		BiPayeeDetailCargo biPayeeDetailCargo = null;
		BiPayeeDetailCollection biPayeeDetailCollection = null;
		DirectDepositType directDepositType = null;
		String ddAccountType = null;
		for (ClientResponseType clientResponseType : clientRespTypLst)
		{
			for (ApplicationType applicatioType : clientResponseType
					.getApplication())
			{
				applicatioType.getProgram().value();
				// Direct deposit belongs to the client, so a client with N applications adds N
				// identical entries, and a client with no applications adds none.
				directDepositType = clientResponseType.getDirectDeposit();
				if (null != directDepositType)
				{
					addToTaskList("directDeposit",
							"|| Direct Deposit Information");
				}
			}
		}
	}

	
	/**
	 * For each client with a spousal asset limit, inserts an allowance row for piIndvId with that
	 * client as the community spouse, unless such a row already exists.
	 */
	public void insertToDcResMaintAllownace(String piIndvId,
			List<ClientResponseType> clientRespTypLst, long caseNumber,
			List<ApplicationType> applicationTypLst) throws Exception
	{

		DcResMaintAllowanceCargo dcResMaintAllowanceCargo = null;
		DcResMaintAllowanceCollection dcResMaintAllowanceCollection = new DcResMaintAllowanceCollection();
		DcResMaintAllowanceCargo dcResMaintAllowanceCargoSel = null;
		DcResMaintAllowanceCollection dcResMaintAllowanceCollectionSel = null;
		String gatePostInput = null;
		Timestamp applicationDtMA = null;

		try
		{

			// A null or empty client list does nothing.
			if (null != clientRespTypLst && !clientRespTypLst.isEmpty())
			{
				for (ClientResponseType clientResponseType : clientRespTypLst)
				{
					if (clientResponseType.getSpousalAssetLimitAmount() != null)
					{
						dcResMaintAllowanceCargoSel = new DcResMaintAllowanceCargo();
						dcResMaintAllowanceCollectionSel = new DcResMaintAllowanceCollection();
						// Select the DC_RES_MAINT_ALLOWANCE by IndvId and spouse id
						dcResMaintAllowanceCargoSel.setIndvIdSeqCommSpouse(
								Long.valueOf(clientResponseType.getClientID()));
						dcResMaintAllowanceCargoSel.setIndvId(
								Long.valueOf(piIndvId));
						dcResMaintAllowanceCollectionSel
								.setCargo(dcResMaintAllowanceCargoSel);
						DcResMaintAllowanceCargo[] dcResMaintAllowanceCargoArray = (DcResMaintAllowanceCargo[]) dcResMaintAllowanceCollectionSel
								.select("findByIndvIDCommSpouseIndvOnly");
						// Inserts only on an empty result. A null result neither inserts nor adds
						// a task entry, and an existing row adds a task entry instead.
						if (dcResMaintAllowanceCargoArray != null
								&& dcResMaintAllowanceCargoArray.length == 0)
						{
							if (null != applicationTypLst
									&& !applicationTypLst.isEmpty())
							{
								// The last Medicaid application with a date wins. With none, the
								// date stays null and all four dates below are stored as null.
								for (ApplicationType applicationType : applicationTypLst)
								{
									if ("Medicaid".equalsIgnoreCase(
											applicationType.getProgram().value())
											&& null != applicationType
													.getApplicationDate())
									{
										applicationDtMA = ldsUtility
												.calendarToTimeStamp(
														applicationType
																.getApplicationDate());
									}
								}
							}

							dcResMaintAllowanceCargo = new DcResMaintAllowanceCargo();
							dcResMaintAllowanceCollection = new DcResMaintAllowanceCollection();
							dcResMaintAllowanceCargo
									.setIndvId(Long.valueOf(piIndvId));
							dcResMaintAllowanceCargo.setReportDt(applicationDtMA);
							dcResMaintAllowanceCargo
									.setDiscoveryDt(applicationDtMA);
							dcResMaintAllowanceCargo
									.setEffBeginDt(applicationDtMA);
							dcResMaintAllowanceCargo
									.setAssessmentBnftMonth(applicationDtMA);
							dcResMaintAllowanceCargo.setRmaAmt(
									Double.valueOf(clientResponseType
											.getSpousalAssetLimitAmount()));
							dcResMaintAllowanceCargo
									.setIndvIdSeqCommSpouse(Long.valueOf(clientResponseType
											.getClientID()));
							// The spouse asset limit increase switch is always 'N' for converted
							// rows.
							dcResMaintAllowanceCargo.setAssetLimitIncrSpouse('N');
							dcResMaintAllowanceCollection
									.setCargo(dcResMaintAllowanceCargo);
							dcResMaintAllowanceCollection.insert();

							gatePostInput = "spousalAsset";

							// Updated once for each allowance row inserted.
							updateDcCaseProfile(caseNumber, gatePostInput);

						}
						else {
							addToTaskList("spousalAssetLimitAmount",
									"|| Spousal Asset Limit Information");
						}
						
					}
				}
			}

		} catch (Exception e)
		{
			// Logged and rethrown; allowance rows inserted for earlier clients are not undone
			// here.
			LOGGERJ.error("LDS : Failed to insert DC_RES_MAINT_ALLOWANCE  ERROR_MESSAGE : "
					+ e + " " + e.getMessage());
			throw e;
		}

	}
}
