package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdPurgeTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaSpendDownBillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdPurgeTriggerCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class is used to write EG/ED results to database.
 * The methods in this class are used to write individual, aggregate, and
 * detailed individual results.
 */
public class EgDataWriter
{
	// Block of objects needed
	private String                     sUserID          = null;
	private EligDetail                 eligDetail       = null;
	private Connection                 conn             = null;
	boolean                            close            = true;
	private List                       edgPurgeTriggerList = null;
	boolean                            triggerCdSP014   = false;

	/**
	 * Constructor
	 * 
	 * @param eligDetail
	 *            - eligibility results to be written.
	 * @param sUserID
	 *            - User ID to be written to database.
	 * @param connection
	 *            - Connection used to write results. This parameter
	 *            cannot be null.
	 */
	/*------------------------------------------------------------------------*/
	public EgDataWriter(EligDetail eligDetail, String sUserID,
			Connection connection, long edgTransactionId,
			EligDetail eligDetailsProcessed, boolean isSP014Trigger)
			throws EDBCException
	{
		this.sUserID = sUserID;
		this.eligDetail = eligDetail;
		this.conn = connection;
		this.close = false;
		edgPurgeTriggerList = new ArrayList();
		triggerCdSP014 = isSP014Trigger;
	}

	/**
	 * Method used to write EG Results to the database. Writes individual,
	 * aggregate, and detailed individual level information.
	 * 
	 * @param indivEdgInfoMonthly
	 *            - IndivEdgInfoMonthly object that contains individual
	 *            information.
	 * @throws EDBCException
	 * @throws GenericValidationException
	 */
	/*------------------------------------------------------------------------*/
	public void writeEGResultsToDataBase(boolean bFailMode, long caseNum,
			IndivEdgInfoMonthly indivEdgInfoMonthly,
			UnauthorisedEligDetail unAuthDetails,
			EligDetail eligDetailsProcessed, Map answer) throws EDBCException,
			GenericValidationException
	{
		writeEGResultsToDataBase(bFailMode, caseNum, null, null,
				indivEdgInfoMonthly, unAuthDetails, eligDetailsProcessed, answer);
	}

	public void writeEGResultsToDataBase(boolean bFailMode, long caseNum,
			List skipList, List historicTraceIds,
			IndivEdgInfoMonthly indivEdgInfoMonthly,
			UnauthorisedEligDetail unAuthDetails,
			EligDetail eligDetailsProcessed, Map answer) throws EDBCException,
			GenericValidationException
	{
		int i = 0;

		// Get the array of existing EdEligibilityCargo records to "void" out.

		EdEligibilityCargo[] updateCargoSet = getUpdatedEligCargos(caseNum,
				bFailMode, skipList, historicTraceIds, answer);

		// Update ED_ELIGIBILITY records that were used for reprocessing
		if (updateCargoSet != null && updateCargoSet.length > 0)
		{
			try
			{
				EdEligibilityCollection edEligCol = new EdEligibilityCollection(
						this.conn);

				edEligCol.setResults(updateCargoSet);
				edEligCol.update();
			}
			catch (GenericRunTimeException te)
			{
				// Logger
				EDBCLogger.log("edbc", 7,
						te.getMessage());
				throw new EDBCException(EDBCException.MAJOR,
						"EGDataWriter",
						"TiersRuntimeException updating ED_ELIGIBILITY",
						te.getMessage(), te);
			}
			catch (Exception e)
			{
				// Logger
				EDBCLogger.log("edbc", 7,
						e.getMessage());
				throw new EDBCException(EDBCException.MAJOR,
						"EGDataWriter", "update EdElig", e);
			}
		}

		// Now write the eligibility information
		EdEligibilityCargo[] edEligCargo = eligDetail.getEdEligibilityCargo();
		int iLength = edEligCargo.length;

		// Add information to objects before inserting.
		for (i = 0; i < iLength; i++)
		{
			if (edEligCargo[i].getProgramCd().equals("RSS"))
			{
				edEligCargo[i].setEdgReprocessSw('N');
			}
			edEligCargo[i].setCreateUserId(sUserID);
			// Set the unique transaction id
			edEligCargo[i].setUniqueTransId(this.getUniqueTransId());
		}

		// Insert ED_ELIGIBILITY records
		try
		{
			if (iLength > 0)
			{
				EdEligibilityCollection edEligCol = new EdEligibilityCollection(
						this.conn);

				edEligCol.setResults(edEligCargo);
				edEligCol.insert();
			}
		}
		catch (GenericRunTimeException te)
		{
			// Logger
			EDBCLogger.log("edbc", 7, te.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter",
					"TiersRuntimeException inserting ED_ELIGIBILITY",
					te.getMessage(), te);
		}
		catch (Exception e)
		{
			// Logger
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter",
					"writeEdEligibility", e);
		}

		// Set delete_sw = 'Y' in ED_ELIGIBILITY for a disapproved TF record
		// that has another open record of the same program with the same
		// payment begin date.
		EgDataReader edr = new EgDataReader();
		edr.setDataReaderAttr(caseNum, null, conn);
		EdEligibilityCargo[] recordsToVoid = edr.getAllEdEligCargosToVoid();
		if (recordsToVoid != null && recordsToVoid.length > 0)
		{
			for (int j = 0; j < recordsToVoid.length; j++)
			{
				if (recordsToVoid[j].getProgramCd().equals("TF")
						&& recordsToVoid[j].getCgStatusCd().equals("DN")
						&& (recordsToVoid[j].getStfsPotentialEligSw() == 'Y'
								|| recordsToVoid[j].getFinEligRsltCd().equals(
										"FL") || recordsToVoid[j]
								.getRscEligRsltCd().equals("FL")))
				{
					for (int k = 0; k < recordsToVoid.length; k++)
					{
						if (j != k
								&& recordsToVoid[j].getProgramCd().equals(
										recordsToVoid[k].getProgramCd())
								&& DateComparisons.dateEqualsDateInTimestamp(
										recordsToVoid[j].getPaymentBegDt(),
										recordsToVoid[k].getPaymentBegDt())
								&& recordsToVoid[j].getPaymentEndDt() == null
								&& recordsToVoid[k].getPaymentEndDt() == null)
						{
							// Set the DELETE_SW to Y and the reprocess switch
							// to N and update
							recordsToVoid[j].setDeleteSw('Y');
							recordsToVoid[j].setEdgReprocessSw('N');
							try
							{
								EdEligibilityCollection edCol = new EdEligibilityCollection(
										conn);
								edCol.setCargo(recordsToVoid[j]);
								edCol.update();
							}
							catch (GenericRunTimeException te)
							{
								// Logger
								EDBCLogger.log("edbc",
										7, te.getMessage());
								throw new EDBCException(
										EDBCException.MAJOR,
										"EGDataWriter",
										"TiersRuntimeException updating ED_ELIGIBILITY",
										te.getMessage(), te);
							}
							catch (Exception e)
							{
								// Logger
								EDBCLogger.log("edbc",
										7, e.getMessage());
								throw new EDBCException(
										EDBCException.MAJOR,
										"EGDataWriter", "update EdElig", e);
							}
						}
					}
				}
			}
		}

		// Now write individual level eligibility information
		EdIndvEligibilityCargo[] edIndvCargo = eligDetail
				.getEdIndvEligibilityCargo();

		// Insert ED_INDV_ELIGIBILITY records
		try
		{
			if (edIndvCargo.length > 0)
			{
				EdIndvEligibilityCollection edIndvCol = new EdIndvEligibilityCollection(
						this.conn);
				edIndvCol.setResults(edIndvCargo);
				edIndvCol.insert();
			}
		}
		catch (GenericRunTimeException te)
		{
			// Logger
			EDBCLogger.log("edbc", 7, te.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter",
					"TiersRuntimeException inserting ED_INDV_ELIGIBILITY",
					te.getMessage(), te);
		}
		catch (Exception e)
		{
			// Logger
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter",
					"writeEdIndvEligibility", e);
		}

		// Eligibility notice reasons cargo array
		EdEligNoticeReasonsCargo[] edEligNoticeReasons = eligDetail
				.getEdEligNoticeReasonsCargo();

		// Insert ED_ELIG_NOTICE_REASONS records
		try
		{
			EdEligNoticeReasonsCollection edEligNoticeNonNullCol = new EdEligNoticeReasonsCollection(
					this.conn);

			// Insert only the records with a failure reason code.
			int size = edEligNoticeReasons.length;
			boolean insertFlag = false;
			for (int k = 0; k < size; k++)
			{
				if (edEligNoticeReasons[k].getFailureReasonCode() != null
						&& !edEligNoticeReasons[k].getFailureReasonCode()
								.isEmpty())
				{
					edEligNoticeNonNullCol.add(edEligNoticeReasons[k]);
					insertFlag = true;
				}
			}

			if (insertFlag)
			{
				edEligNoticeNonNullCol.insert(edEligNoticeNonNullCol);
			}
		}
		catch (GenericRunTimeException te)
		{
			// Logger
			EDBCLogger.log("edbc", 7, te.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter",
					"TiersRuntimeException inserting ED_ELIG_NOTICES",
					te.getMessage(), te);
		}
		catch (Exception e)
		{
			// Logger
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter",
					"writeEdEligNoticeReasons", e);
		}

		// Individual notice reasons cargo array
		EdIndvNoticeReasonsCargo[] edIndvNoticeReasons = eligDetail
				.getEdIndvNoticeReasonsCargo();

		// Insert ED_INDV_ELIG_NOTICES records
		try
		{
			EdIndvNoticeReasonsCollection edIndvNoticeCol = new EdIndvNoticeReasonsCollection(
					this.conn);
			edIndvNoticeCol.setResults(edIndvNoticeReasons);
			edIndvNoticeCol.insert(edIndvNoticeCol);
		}
		catch (GenericRunTimeException te)
		{
			// Logger
			EDBCLogger.log("edbc", 7, te.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter",
					"TiersRuntimeException inserting ED_INDV_NOTICE",
					te.getMessage(), te);
		}
		catch (Exception e)
		{
			// Logger
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter",
					"writeEdIndvNoticeReasons", e);
		}

		// Individual date specific cargo array
		EdIndvDateSpecificCargo[] edIndvDateSpecific = eligDetail
				.getEdIndvDateSpecificCargo();

		// Insert ED_INDV_DT_SPECIFIC records
		try
		{
			EdIndvDateSpecificCollection edIndvDateSpecificCol = new EdIndvDateSpecificCollection(
					this.conn);
			edIndvDateSpecificCol.setResults(edIndvDateSpecific);
			edIndvDateSpecificCol.insert(edIndvDateSpecificCol);
		}
		catch (GenericRunTimeException te)
		{
			// Logger
			EDBCLogger.log("edbc", 7, te.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter",
					"TiersRuntimeException inserting ED_INDV_DT_SPECIFIC",
					te.getMessage(), te);
		}
		catch (Exception e)
		{
			// Logger
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter",
					"writeEdIndvDateSpecific", e);
		}
		
		// Insert purge triggers; failures here are ignored
		try
		{
			EdPurgeTriggerCargo[] edPurgeCargos = (EdPurgeTriggerCargo[]) edgPurgeTriggerList
					.toArray(new EdPurgeTriggerCargo[0]);
			EdPurgeTriggerCollection edPurgeTrigCol = new EdPurgeTriggerCollection(
					this.conn);
			edPurgeTrigCol.setResults(edPurgeCargos);
			edPurgeTrigCol.insert(edPurgeTrigCol);
		}
		catch (GenericRunTimeException te)
		{
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * This method is used to get unique_trans_id from ED_ELIGIBILITY table
	 * 
	 * @return Next unique_trans_id to be used for inserting records in
	 *         ED_ELIGIBILITY.
	 * @throws EDBCException
	 */

	private long getUniqueTransId() throws EDBCException
	{
		long uniqueTransId = 0;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try
		{
			coll = new EdEligibilityCollection(this.conn);
			cargos = (EdEligibilityCargo[]) coll.select(
					"findByNextUniqueTranID", null);
		}
		catch (Exception e)
		{
			throw new DataException();
		}

		if (cargos != null && cargos.length > 0)
		{
			uniqueTransId = cargos[0].getUniqueTransId();
		}

		return uniqueTransId;
	}

	/**
	 * Inserts the given records into ED_EDG_NUM_ALLOT.
	 * 
	 * @param cargos
	 *            - records to insert; nothing is done when null or empty.
	 * @throws EDBCException
	 */
	/*------------------------------------------------------------------------*/
	public void writeEdEdgNumberAllotment(EdEdgNumAllotmentCargo[] cargos)
			throws EDBCException
	{

		if (cargos == null || cargos.length == 0)
		{
			return;
		}

		try
		{
			EdEdgNumAllotmentCollection edgNumAlotCol = new EdEdgNumAllotmentCollection(
					this.conn);
			edgNumAlotCol.setResults(cargos);
			edgNumAlotCol.insert();
		}
		catch (Exception e)
		{
			// Logger
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter",
					"Error while inserting EdEdgNumAllotment", e);
		}

		return;
	}

	/**
	 * Updates the given records in ED_EDG_NUM_ALLOT one at a time.
	 * 
	 * @param cargos
	 * @throws EDBCException
	 */

	public void updateEdEdgNumberAllotment(EdEdgNumAllotmentCargo[] cargos)
			throws EDBCException
	{

		if (cargos == null || cargos.length == 0)
		{
			return;
		}

		EdEdgNumAllotmentCollection edEdgNumAllotmentColl = new EdEdgNumAllotmentCollection(
				conn);

		for (int i = 0; i < cargos.length; i++)
		{
			try
			{
				edEdgNumAllotmentColl.setCargo(cargos[i]);
				edEdgNumAllotmentColl.update();
			}
			catch (Exception e)
			{
				EDBCLogger.log("edbc", 7,
						e.getMessage());
				throw new EDBCException(EDBCException.MAJOR,
						"EDDataWriter", "Error in update EdEdgNumAllotment", e);
			}
		}

	}

	/**
	 * This method is used to get records from ED_ELIGIBILITY table that should
	 * be "Voided Off" before inserting current run results. Returned records
	 * are marked deleted, voided or have their reprocess switch reset. Please
	 * note these cargos are only going to be used for updating the records
	 * into ED_ELIGIBILITY table and should not be used for insert.
	 * 
	 * @param caseNum
	 *            - case_num for which existing eligbility records should be
	 *            looked at.
	 * @return EdEligibilityCargo[] - records to update, or null when the
	 *         reader returns none.
	 * @throws EDBCException
	 */

	private EdEligibilityCargo[] getUpdatedEligCargos(long caseNum,
			boolean bFailMode, List skipTraceIds, List historicTraceIds,
			Map answer) throws EDBCException
	{
		EdEligibilityCargo[] returnCargos = null;
		EgDataReader edr = new EgDataReader();

		// Set the data reader attributes
		edr.setDataReaderAttr(caseNum, null, this.conn);

		// Get the array of EdEligibilityCargo objects to void.
		EdEligibilityCargo[] recordsToVoid = edr.getAllEdEligCargosToVoid();

		if (recordsToVoid == null)
		{
			return returnCargos;
		}

		// Loop through the records and collect those to update.
		ArrayList returnEdgList = new ArrayList();

		Long edgTraceId = null;
		char currentEligInd = '\u0000';
		boolean updatedFlag = false;
		char reprocessSw = '\u0000';
		String edbcActionCd = null;
		String programCd = null;
		for (int i = 0; i < recordsToVoid.length; i++)
		{
			updatedFlag = false;
			boolean purgeTriggerSw = false;

			currentEligInd = recordsToVoid[i].getCurrentEligInd();
			edgTraceId = new Long(recordsToVoid[i].getEdgTraceId());
			reprocessSw = recordsToVoid[i].getEdgReprocessSw();
			edbcActionCd = recordsToVoid[i].getEdbcActionCd();
			programCd = recordsToVoid[i].getProgramCd();

			if (recordsToVoid[i].getTypeOfAssistanceCd().startsWith("MG")
					&& (recordsToVoid[i].getProgramCd().equals("MA")
							|| recordsToVoid[i].getProgramCd().equals("MC") || recordsToVoid[i]
								.getProgramCd().equals("ME"))
					&& recordsToVoid[i].getEdgReprocessSw() == 'N'
					&& !(Boolean) answer.get("firstRun")) {
				continue;
			}

			if ((recordsToVoid[i].getProgramCd().equals("MA")
					|| recordsToVoid[i].getProgramCd().equals("MC") || recordsToVoid[i]
					.getProgramCd().equals("ME")) && (Boolean) answer.get("firstRun")) {
				recordsToVoid[i].setDeleteSw('Y');
				returnEdgList.add(recordsToVoid[i]);
				createEdPurgeTriggerRecord(recordsToVoid[i]);
				continue;
			}
			
			if (recordsToVoid[i].getTypeOfAssistanceCd().startsWith("MG")
					&& (recordsToVoid[i].getProgramCd().equals("MA")
							|| recordsToVoid[i].getProgramCd().equals("MC") || recordsToVoid[i]
								.getProgramCd().equals("ME"))
					&& recordsToVoid[i].getEdgReprocessSw() == 'Y'
					&& !(Boolean) answer.get("firstRun")) {
				recordsToVoid[i].setDeleteSw('Y');
				returnEdgList.add(recordsToVoid[i]);
				createEdPurgeTriggerRecord(recordsToVoid[i]);
				continue;
			}

			// stfs potential eligibility
			if (!(bFailMode)
					&& (!("MGPW".equals(recordsToVoid[i]
							.getTypeOfAssistanceCd())
							|| "MGAD".equals(recordsToVoid[i]
									.getTypeOfAssistanceCd())
							|| "MGPC".equals(recordsToVoid[i]
									.getTypeOfAssistanceCd()) 
							|| "MGNB".equals(recordsToVoid[i]
									.getTypeOfAssistanceCd())
							|| "MG05".equals(recordsToVoid[i]
									.getTypeOfAssistanceCd())
							|| "MG19".equals(recordsToVoid[i]
									.getTypeOfAssistanceCd()) 
							|| "MG21".equals(recordsToVoid[i]
									.getTypeOfAssistanceCd()) 
							|| "MGFE".equals(recordsToVoid[i]
									.getTypeOfAssistanceCd()))))
			{
				// Outside fail mode, all previously calculated eligibility
				// records, except the types of assistance listed above, are
				// set to delete_sw = 'Y'
				recordsToVoid[i].setDeleteSw('Y');
				returnEdgList.add(recordsToVoid[i]);
				createEdPurgeTriggerRecord(recordsToVoid[i]);
			}
			else  {
				// Now we have following conditions to check
				if (skipTraceIds != null && skipTraceIds.contains(edgTraceId))
				{
					if (reprocessSw == 'Y')
					{
						recordsToVoid[i].setEdgReprocessSw('N');
						
						// Reset the associated trace id
						if (recordsToVoid[i].getAssociatedEdgTraceId() != 0) {
							recordsToVoid[i].setAssociatedEdgTraceId(0L);
						}
						
						// This flag is to update those records.
						updatedFlag = true;
					}
				}
				else if (historicTraceIds != null
						&& historicTraceIds.contains(edgTraceId))
				{
					recordsToVoid[i].setEdgReprocessSw('N');
					// Historic records are set to CURRENT_ELIG_IND = 'V'
					recordsToVoid[i].setCurrentEligInd('V');
					updatedFlag = true;
				}
				else if (currentEligInd != 'V')
				{
					if (edbcActionCd != null && !edbcActionCd.equals("59")
							&& !edbcActionCd.equals("61"))
					{
						// Records with an action code other than 59 or 61
						// are deleted.
						recordsToVoid[i].setDeleteSw('Y');
						purgeTriggerSw = true;
						updatedFlag = true;
					}
				}

				if (programCd != null && programCd.equals("RSS"))
				{
					recordsToVoid[i].setEdgReprocessSw('N');
				}

				if (updatedFlag)
				{
					returnEdgList.add(recordsToVoid[i]);
				}

				if (recordsToVoid[i].getCgStatusCd().equals("DN")
						&& (recordsToVoid[i].getStfsPotentialEligSw() == 'Y'
								|| recordsToVoid[i].getFinEligRsltCd().equals(
										"FL") || recordsToVoid[i]
								.getRscEligRsltCd().equals("FL"))
						&& recordsToVoid[i].getTypeOfAssistanceCd().equals(
								"TP01"))
				{
					// Set the DELETE_SW to N and the reprocess switch to N
					recordsToVoid[i].setDeleteSw('N');
					recordsToVoid[i].setEdgReprocessSw('N');
				}
				if (purgeTriggerSw && recordsToVoid[i].getDeleteSw() == 'Y')
				{
					createEdPurgeTriggerRecord(recordsToVoid[i]);
				}
				if (recordsToVoid[i].getCurrentEligInd() == 'P')
				{
					recordsToVoid[i].setCreatorInd('P');
				}
			}
		} // For loop
		returnCargos = (EdEligibilityCargo[]) returnEdgList
				.toArray(new EdEligibilityCargo[0]);

		return returnCargos;
	}

	private void createEdPurgeTriggerRecord(EdEligibilityCargo edg)
			throws EDBCException
	{
		EdPurgeTriggerCargo purgeTrigCargo = new EdPurgeTriggerCargo();
		purgeTrigCargo.setCaseNum(edg.getCaseNum());
		purgeTrigCargo.setEdgNum(edg.getEdgNum());
		purgeTrigCargo.setEdgTraceId(edg.getEdgTraceId());
		purgeTrigCargo.setEdgTransactionId(edg.getEdgTransactionId());
		purgeTrigCargo.setCurrentEligInd(edg.getCurrentEligInd());
		purgeTrigCargo.setTypeOfAssistanceCd(edg.getTypeOfAssistanceCd());
		purgeTrigCargo.setProgramCd(edg.getProgramCd());
		purgeTrigCargo.setEdbcRunDt(edg.getEdbcRunDt());
		purgeTrigCargo.setPartitionCriteria(31L);
		edgPurgeTriggerList.add(purgeTrigCargo);
	}

	/**
	 * This method is used to get records from ED_MA_SPEND_DOWN_BILLS table that
	 * should be "Voided Off" before inserting current run results. We will
	 * return the same set of records but will set DELETE_SW = 'Y' for those
	 * records. Please note these cargos are only going to be used for updating
	 * the records into ED_MA_SPEND_DOWN_BILLS table and should not be used for
	 * insert.
	 * 
	 * @param caseNum
	 *            - case_num for which existing eligbility records should be
	 *            looked at.
	 * @return EdMaSpendDownBillsCargo[] - records marked with DELETE_SW = Y,
	 *         or null when the reader returns none.
	 * @throws EDBCException
	 */

	private EdMaSpendDownBillsCargo[] getUpdatedEligMaSpendown(long caseNum)
			throws EDBCException
	{
		EdMaSpendDownBillsCargo[] returnCargos = null;
		EgDataReader edr = new EgDataReader();

		// Set the data reader attributes
		edr.setDataReaderAttr(caseNum, null, this.conn);

		// Get the array of EdMaSpendDownBillsCargo objects.
		EdMaSpendDownBillsCargo[] recordsToVoid = edr.getAllEdMaSpendDownBills();

		if (recordsToVoid == null)
		{
			return returnCargos;
		}

		// Set DELETE_SW to Y for all the records returned.
		ArrayList returnEdgMaList = new ArrayList();
		for (int i = 0; i < recordsToVoid.length; i++)
		{
			recordsToVoid[i].setDeleteSw('Y');
			returnEdgMaList.add(recordsToVoid[i]);
		}
		returnCargos = (EdMaSpendDownBillsCargo[]) returnEdgMaList
				.toArray(new EdMaSpendDownBillsCargo[0]);

		return returnCargos;
	}

	/**
	 * This method is used to update records in ED_MA_SPEND_DOWN_BILLS table for
	 * a case. The records in this table will be flipped with DELETE_SW = Y.
	 * 
	 * @param caseNum
	 *            - case_num for which existing eligbility records should be
	 *            looked at.
	 * @throws EDBCException
	 */

	public void updateRecordsToVoid(long caseNum) throws EDBCException
	{
		EdMaSpendDownBillsCargo[] updateEdMACargoSet = getUpdatedEligMaSpendown(caseNum);

		// Update ED_MA_SPEND_DOWN_BILLS records with DELETE_SW flipped to Y
		if (updateEdMACargoSet != null && updateEdMACargoSet.length > 0)
		{
			try
			{
				EdMaSpendDownBillsCollection edEligMaCol = new EdMaSpendDownBillsCollection(
						this.conn);

				edEligMaCol.setResults(updateEdMACargoSet);
				edEligMaCol.update();
			}
			catch (GenericRunTimeException te)
			{
				// Logger
				EDBCLogger.debug(te.toString());
				throw new EDBCException(EDBCException.MAJOR,
						"EGDataWriter",
						"TiersRuntimeException updating ED_MA_SPEND_DOWN_BILLS",
						te.getMessage(), te);
			}
			catch (Exception e)
			{
				// Logger
				EDBCLogger.log("edbc", 7,
						e.getMessage());
				throw new EDBCException(EDBCException.MAJOR,
						"EGDataWriter", "update EdMaSpendDownBills", e);
			}
		}
	}

	/**
	 * This method is used to update FS records in ED_ELIGIBILITY table to
	 * shorten the eligibility period.
	 * 
	 * @param updatedFSCargo
	 *            - EdEligibilityCargo[] used for updating FS eligibility
	 *            records.
	 * @throws EDBCException
	 */
	public void UpdateCargoforShortenFS(EdEligibilityCargo[] updatedFSCargo)
			throws EDBCException, GenericValidationException
	{

		// Update the given ED_ELIGIBILITY records
		if (updatedFSCargo != null && updatedFSCargo.length > 0)
		{
			try
			{
				EdEligibilityCollection edEligCol = new EdEligibilityCollection(
						this.conn);

				edEligCol.setResults(updatedFSCargo);
				edEligCol.update();
			}
			catch (GenericRunTimeException te)
			{
				// Logger
				EDBCLogger.debug(te.toString());
				throw new EDBCException(EDBCException.MAJOR,
						"EGDataWriter",
						"TiersRuntimeException updating ED_ELIGIBILITY",
						te.getMessage(), te);
			}
			catch (Exception e)
			{
				// Logger
				EDBCLogger.log("edbc", 7,
						e.getMessage());
				throw new EDBCException(EDBCException.MAJOR,
						"EGDataWriter", "update EdElig", e);
			}
		}
	}
}
