package gov.lanvotro.nextgen.co.batch.bo.impl;

import gov.lanvotro.nextgen.co.batch.bo.CoNDHCGenericBO;
import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNF15RedeterminationInput;
import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNN07BatchDriverInput;
import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNN07BatchDriverOutput;
import gov.lanvotro.nextgen.common.bo.CoAssembler;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.CoRecipientsManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDAOFactory;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * class CoNDHCGenericBOImpl would implements CoNDHCGenericBO logic and
 * business logic
 * 
 *
 */
@Named
public class CoNDHCGenericBOImpl implements CoNDHCGenericBO {

	private final static Logger LOGGER = LoggerFactory.getLogger(CoNDHCGenericBOImpl.class);
	private static final String FILE_NAME_2 = "NO";
	/**
	 * Working lists for isRecipientChanged. The new list holds ids derived from the case; the old
	 * list holds ids taken from stored recipient rows.
	 */
	private List<String> newRecipientsList = new ArrayList<String>();
	private List<String> oldRecipientsList = new ArrayList<String>();
	private CoDAOServices coDAOServices = new CoDAOServices();

	/**
	 * This method would provide list of Documentid's.
	 * 
	 * @throws ApplicationException
	 * @throws CoException
	 *
	 */
	@Override
	public String[] getDocIDArrayTobeProcessed(String jobId) throws FrameworkException, ApplicationException, CoException {

		String[] arrDocs = null;
		String docs = "";
		try {

			docs = ReferenceTableAccess.getRefDescription(jobId, "COCPCBATCHDETAILS", "DOCIDS");
			// A description equal to the job id is treated as no list, so null is returned.
			if (docs != null && !docs.trim().equalsIgnoreCase(jobId)) {
				// A comma at position 0 does not count as a separator here, and the whole trimmed
				// string becomes one id. split does not trim the parts, so "A, B" yields " B".
				if (docs.indexOf(",") > 0) {
					arrDocs = docs.split("\\,");
				} else {
					arrDocs = new String[1];
					arrDocs[0] = docs.trim();
				}

			}
			return arrDocs;

		} catch (Exception ex) {
			LOGGER.error("CoBatch.getDocIDArrayTobeProcessed() : Failed to get list of doc ids to be processed");
			// Any failure, including lookup errors, is rethrown as a CoException with code 2.
			throw new CoException("Failed to get list of doc ids to be processed " + ex, 2);
		}
	}

	/**
	 * This method would partition the list of all document ids into several
	 * partitions. The number of partitions is at most numOfPartitions.
	 * 
	 * @param numOfPartitions
	 *            : job count for particular release in which batch is being
	 *            running.
	 * @param arrDocs
	 *            : list of all documentIds.
	 * @return Properties[] (Contains list of items for each slave partition) :
	 *         (e.g. for job count 4 it would be partitioned into 4 partitions).
	 * @throws Exception
	 */
	@Override
	public Properties[] partitionDocIDs(long numOfPartitions, String[] arrDocs) throws Exception {
		String[] partitionDocIds = new String[(int) numOfPartitions];
		int partitionIndex = 0;
		int partitionSize = 0;
		int counter = 0;

		if (arrDocs != null) {
			// Each partition holds up to ceil(total / numOfPartitions) ids. So 10 ids over 4
			// partitions gives sizes 3, 3, 3 and 1, while 5 ids over 4 gives only 3 partitions of
			// 2, 2 and 1.
			partitionSize = (int) Math.ceil((double) arrDocs.length / (double) numOfPartitions);

			for (int i = 0; i < arrDocs.length; i++) {
				// Process next partition
				if (i != 0 && i % partitionSize == 0) {
					// Closing a partition drops the trailing comma left after its last id, so each
					// string reads like 'A','B','C' with no separator at either end.
					partitionDocIds[partitionIndex] = partitionDocIds[partitionIndex].substring(0, partitionDocIds[partitionIndex].length() - 1);
					partitionIndex++;
					counter = 0;
				}

				if (arrDocs.length == 1) {
					partitionDocIds[partitionIndex] = "'" + arrDocs[i] + "'";
				} else if (counter == 0) {
					partitionDocIds[partitionIndex] = "'" + arrDocs[i] + (i == arrDocs.length - 1 ? "'" : "',");
				} else if (i == arrDocs.length - 1) {
					partitionDocIds[partitionIndex] = partitionDocIds[partitionIndex] + "'" + arrDocs[i] + "'";
				} else {
					partitionDocIds[partitionIndex] = partitionDocIds[partitionIndex] + "'" + arrDocs[i] + "',";
				}
				counter++;
			}
		}
		// The array is sized by the partitions actually filled, not by numOfPartitions. With null
		// input it holds one Properties that has no id string.
		Properties[] properties = new Properties[partitionIndex + 1];

		for (int j = 0; j < partitionIndex + 1; j++) {
			properties[j] = new Properties();
			if (partitionDocIds[j] != null) {
				// Readers of a partition must look up this exact key literal.
				properties[j].setProperty("paritionDocIdString", partitionDocIds[j]);
			}
		}

		return properties;

	}

	/**
	 * This method gets the pending list of triggers for the given document ids.
	 * 
	 * @param partitionDocIDs
	 *            : list of documentIds.
	 * @param asOfDate
	 *            : as of date.
	 * @return List<VCoRequestCargo> : return list of Cargo objects.
	 * @throws FrameworkException
	 *             , ApplicationException, CoException
	 */
	@Override
	public List<VCoRequestCargo> getPendingTriggers(String partitionDocIDs, Timestamp asOfDate) throws FrameworkException, ApplicationException, CoException {
		CoDAOServices coDaoServices = new CoDAOServices();
		VCoRequestCargo resultTriggers[] = null;

		StringBuilder docIDs = new StringBuilder(partitionDocIDs);
		// Strips the opening and closing quote that partitionDocIDs puts around the whole string,
		// turning 'A','B' into A','B. The input must be at least two characters long.
		docIDs.deleteCharAt(0);
		docIDs.deleteCharAt(docIDs.length() - 1);

		String minVal = "0";
		String maxVal = "0";

		// Both range values are passed as "0", and the as-of date is sent as yyyy-MM-dd text.
		resultTriggers = coDaoServices
				.getPendingTriggersForBatchRequest(docIDs.toString(), minVal, maxVal, new SimpleDateFormat("yyyy-MM-dd").format(asOfDate));
		return new ArrayList<VCoRequestCargo>(Arrays.asList(resultTriggers));

	}
	
	/**
	 * This method get coreqseq from coreqrecipients.
	 * 
	 * @param recipientCargoList : list of pending triggers. 
	 * @return List<Long> : returns list of coreqseq ids.
	 * @throws FrameworkException
	 *             , ApplicationException, CoException
	 */	
	@Override
	public List<Long> getCoReqSeqList(List<VCoRequestCargo> recipientCargoList) throws FrameworkException, ApplicationException, CoException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("CoNDHCGenericBOImpl.getCoReqSeqList() : recipientCargoList : ", recipientCargoList);
		Object[] result = null;
		try {
			Object[] objParams = { recipientCargoList };
			result = CoDAOFactory.select("gov.lanvotro.nextgen.common.collection.custom",
					"CoRequestRecipients", "findByAllRecipientsBatch", null, objParams, null);
		} catch (final Exception e) {
			LOGGER.error(e.getMessage(), e);
			throw new CoException("Select failed for CO_REQUEST_RECIPIENTS for coReqSeq: " + recipientCargoList);
		}
		// An empty result is only logged, not treated as an error.
		if (result == null || result.length == 0) {
			LOGGER.debug("No data in CO_REQUEST_RECIPIENTS for coReqSeq: " + recipientCargoList);
		}
		List<Long> returnList = new ArrayList<Long>();
		for (CoRequestRecipientsCargo coRequestRecipientsCargo : (CoRequestRecipientsCargo[]) result) {
			returnList.add(coRequestRecipientsCargo.getCoReqSeq());
		}
		return returnList;
	}

	/**
	 * This returns the list of recipients for the given correspondences.
	 * 
	 * @param coCorrList
	 *            : correspondence list.
	 * @return List<CoRequestRecipientsCargo> : list of recipientData for
	 *         the given correspondences.
	 * @throws FrameworkException, ApplicationException, CoException
	 */
	@Override
	public List<CoRequestRecipientsCargo> getCoReqRcptCargoList(List<COCorrespondence> coCorrList)
			throws FrameworkException, ApplicationException, CoException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("CoNDHCGenericBOImpl.getCoReqRcptCargoList() : coCorrList : ", coCorrList);
		CoRequestRecipientsCargo result[] = null;
		try {
			Object[] objParams = { coCorrList };
			result = (CoRequestRecipientsCargo[]) CoDAOFactory.select("gov.lanvotro.nextgen.common.collection.custom",
					"CoRequestRecipients", "findByAllRecipientsFromSeq", null, objParams, null);
		} catch (final Exception e) {
			LOGGER.error(e.getMessage(), e);
			throw new CoException("Select failed for CO_REQUEST_RECIPIENTS for coCorrList: " + coCorrList);
		}
		if (result == null || result.length == 0) {
			LOGGER.debug("No data in CO_REQUEST_RECIPIENTS for coCorrList: " + coCorrList);
		}
		return new ArrayList<CoRequestRecipientsCargo>(Arrays.asList(result));
	}

	/**
	 * This returns the list of CoNDHCGNN07BatchDriverInput, one per
	 * coreqseq.
	 * 
	 * @param coCorrList
	 *            : corrCargolist.
	 * @param coReqRcptCargoList
	 *            : recipients list.
	 * @return List<CoNDHCGNN07BatchDriverInput> : list of driver inputs.
	 * @throws FrameworkException, ApplicationException
	 */
	@Override
	public List<CoNDHCGNN07BatchDriverInput> createCoNDHCGNN07BatchDriverInputList(List<COCorrespondence> coCorrList,
			List<CoRequestRecipientsCargo> coReqRcptCargoList) throws FrameworkException, ApplicationException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("CoNDHCGenericBOImpl.createCoNDHCGNN07BatchDriverInputList() : coCorrList : coReqRcptCargoList",
					coCorrList, coReqRcptCargoList);
		// LinkedHashMap keeps driver inputs in correspondence order and keeps only the first
		// correspondence per coReqSeq.
		Map<Long, CoNDHCGNN07BatchDriverInput> triggersMap = new LinkedHashMap<Long, CoNDHCGNN07BatchDriverInput>();
		Map<Long, List<CoRequestRecipientsCargo>> coReqRecptCargoMap = new LinkedHashMap<Long, List<CoRequestRecipientsCargo>>();
		// A null or empty correspondence list yields an empty result without reading the
		// recipients. Each request gets the list of its own recipients.
		if (coCorrList != null && !coCorrList.isEmpty()) {
			for (CoRequestRecipientsCargo coReqRcptCargo : coReqRcptCargoList) {
				if (coReqRcptCargo != null) {
					List<CoRequestRecipientsCargo> coRcptCargoListForObject = coReqRecptCargoMap.get(coReqRcptCargo.getCoReqSeq());
					if (coRcptCargoListForObject == null) {
						coRcptCargoListForObject = new ArrayList<CoRequestRecipientsCargo>();
						coReqRecptCargoMap.put(coReqRcptCargo.getCoReqSeq(), coRcptCargoListForObject);
					}
					coRcptCargoListForObject.add(coReqRcptCargo);
				}
			}
			for (COCorrespondence coCorrespondence : coCorrList) {

				long coReqSeq = coCorrespondence.getCoReqSeq();
				// Correspondences whose coReqSeq has no recipient entry produce no driver input.
				if (coReqRecptCargoMap.get(coReqSeq) != null) {
					CoNDHCGNN07BatchDriverInput input = new CoNDHCGNN07BatchDriverInput(coCorrespondence,
							coReqRecptCargoMap.get(coReqSeq), coReqSeq);
					if (triggersMap.get(coReqSeq) == null) {
						triggersMap.put(coReqSeq, input);
					}
				}
			}
		}
		return new ArrayList<CoNDHCGNN07BatchDriverInput>(triggersMap.values());
	}

	/**
	 * This returns the list of CorrespondenceCargo for a particular coreqseq
	 * and jobid.
	 * 
	 * @param coNDHCGNN07BatchDriverInput
	 *            : CoNDHCGNN07BatchDriverInput.
	 * @param jobId :
	 *            job id set on each correspondence.
	 * @return CoNDHCGNN07BatchDriverOutput : list of CorrespondenceCargo.
	 * @throws Exception
	 */

	@Override
	public CoNDHCGNN07BatchDriverOutput processRecord(CoNDHCGNN07BatchDriverInput coNDHCGNN07BatchDriverInput, String jobId)
			throws Exception {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("CoNDHCGenericBOImpl.processRecord() : coNDHCGNN07BatchDriverInput", coNDHCGNN07BatchDriverInput);
		List<COCorrespondence> coCorrespondenceList = new ArrayList<COCorrespondence>();
		if (coNDHCGNN07BatchDriverInput != null) {
			COCorrespondence coCorrespondence = coNDHCGNN07BatchDriverInput.getCoCorrespondence();
			List<CoRequestRecipientsCargo> coReqRcptsCargoList = coNDHCGNN07BatchDriverInput.getCoReqRecipientsCargoList();
			long coReqSeq = coCorrespondence.getCoReqSeq();
			// Recreate recipients when they differ from the stored ones
			if (coCorrespondence.getCaseAppNumber() != null 
					&& !coCorrespondence.getCaseAppNumber().startsWith("T")) {
				if (isRecipientChanged(coCorrespondence)) {
					// The stored recipient rows for this coReqSeq are removed first, then set up
					// again by CoRecipientsManager.
					coDAOServices.deleteCoRequestRecipients(coCorrespondence.getCoReqSeq());
					CoRecipientsManager coRecipientsManager = new CoRecipientsManager(coDAOServices);
					coRecipientsManager.configureRecipientsForCoReqSeq(coCorrespondence);
					coReqRcptsCargoList = getCoReqRcptCargoList(Arrays.asList(coCorrespondence));
				}
			}
			
			if (coReqRcptsCargoList != null && !coReqRcptsCargoList.isEmpty()) {
				for (CoRequestRecipientsCargo reqRcptCargo : coReqRcptsCargoList) {
					long coRptSeq = reqRcptCargo.getCoRptSeq();
					// Each recipient gets its own clone, so the file location, coRptSeq and job id
					// set below do not overwrite the shared correspondence or each other.
					COCorrespondence coCorrespondenceClone = (COCorrespondence) coCorrespondence.clone();
					// coRptSeq is part of the name, giving every recipient of one coReqSeq a
					// distinct XML file.
					String xmlFileName = getXMLFileNameForNotice(coCorrespondenceClone.getDocId(),
							coCorrespondenceClone.getDocName(), coCorrespondenceClone.getCaseAppNumber(), coReqSeq, coRptSeq,
							coCorrespondence.getGenerateDate());
					coCorrespondenceClone.setFileLocation(xmlFileName);
					coCorrespondenceClone.setCoRptSeq(coRptSeq);
					coCorrespondenceClone.setRecipientType(reqRcptCargo.getRecipientType());
					coCorrespondenceClone.setJobId(jobId);
					coCorrespondenceClone.setDocName(coCorrespondence.getDocName());
					coCorrespondenceList.add(coCorrespondenceClone);
				}
			}
		}
		return new CoNDHCGNN07BatchDriverOutput(coCorrespondenceList);

	}

	/**
	 * This method generate the XMl for correspondence.
	 * 
	 * @param coCorrespondence
	 *            : coCorrespondence Cargo.
	 * @throws FrameworkException, ApplicationException, CoException
	 */
	@Override
	public void writeItems(COCorrespondence coCorrespondence) throws FrameworkException, ApplicationException, CoException {
		// The debug times before and after bracket document generation so its duration shows in
		// the logs.
		LOGGER.debug(" ++++++++ Time before generate Doc +++++++ ");
		LOGGER.debug(Calendar.getInstance().getTime().toString());
		getHandleForAssembler().genarateDocument(coCorrespondence, 0L);

		LOGGER.debug(" ++++++++ Time after generate Doc +++++++ ");
		LOGGER.debug(Calendar.getInstance().getTime().toString());
	}

	/**
	 * This method checks whether the recipients of a correspondence have
	 * changed.
	 * 
	 * @param coCorrespondence
	 *            : correspondence.
	 * @return true if the recipients differ from the stored ones.
	 * @throws Exception
	 */
	private boolean isRecipientChanged(COCorrespondence coCorrespondence) throws Exception {
		boolean recipientFlag = false;
		boolean isOriginalAuthRep = false;
		DcAuthRepCargo dcAuthRepCargo = null;
		// Recipients are collected per correspondence
		newRecipientsList.clear();
		oldRecipientsList.clear();
		// Current caseNum auth reps
		Object[] objCaseParams = new Object[2];
		DcAuthRepCargo dcAuthRep[] = null;
		DcAuthRepCollection authRepCollection = new DcAuthRepCollection();
		Timestamp today = CoDateFactory.getTimestamp();
		authRepCollection.getCargo().setCaseNum(Long.parseLong(coCorrespondence.getCaseAppNumber()));

		objCaseParams[0] = authRepCollection.getCargo();
		objCaseParams[1] = today;
		dcAuthRep = (DcAuthRepCargo[]) authRepCollection.select("findActiveByCaseNum", objCaseParams);

		if (dcAuthRep != null && dcAuthRep.length > 0) {
			for (int index = 0; index < dcAuthRep.length; index++) {
				dcAuthRepCargo = dcAuthRep[index];
				// What marks an auth rep as the original recipient depends on the notice. For
				// NCH041 it is RcvsSnapCertFormsSw 'Y', for NCH042 RcvsTanfRedetFormsSw 'Y', and
				// otherwise RcvsNonMedicaidNoticesCd "O".
				if ("NCH041".equalsIgnoreCase(coCorrespondence.getDocId())) {
					if ('Y' == (dcAuthRepCargo.getRcvsSnapCertFormsSw())) {
						isOriginalAuthRep = true;
					}
				} else if ("NCH042".equalsIgnoreCase(coCorrespondence.getDocId())) {
					if ('Y' == (dcAuthRepCargo.getRcvsTanfRedetFormsSw())) {
						isOriginalAuthRep = true;
					}
				} else {
					if ("O".equalsIgnoreCase(dcAuthRepCargo.getRcvsNonMedicaidNoticesCd())) {
						isOriginalAuthRep = true;
					}
				}
				newRecipientsList.add(String.valueOf(dcAuthRepCargo.getAuthrepSeqNum()));
				// For NCH041 and NCH042 the loop stops at the first original auth rep, so reps
				// after it are not added. Other notices add every active auth rep.
				if ("NCH041".equalsIgnoreCase(coCorrespondence.getDocId())
						|| "NCH042".equalsIgnoreCase(coCorrespondence.getDocId())) {
					if (isOriginalAuthRep) {
						break;
					}
				}
			}
			// Without an original auth rep the head of household is added. For NCH041 and NCH042
			// the auth reps collected so far are dropped first, leaving only the head of
			// household.
			if (!isOriginalAuthRep) {
				if ("NCH041".equalsIgnoreCase(coCorrespondence.getDocId())
						|| "NCH042".equalsIgnoreCase(coCorrespondence.getDocId())) {
					if (newRecipientsList != null) {
						newRecipientsList.clear();
					}
				}
				setHoHIndividualData(coCorrespondence.getCaseAppNumber());
			}
		} else {
			setHoHIndividualData(coCorrespondence.getCaseAppNumber());
		}
		// Compare old recipients with new recipients
		getOriginalRecipients(coCorrespondence.getCoReqSeq());
		// Changed means the counts differ or some new id is missing from the stored ids. Order
		// does not matter, so [1, 2] against [2, 1] counts as unchanged.
		if (newRecipientsList != null && oldRecipientsList != null && newRecipientsList.size() == oldRecipientsList.size()) {
			for (String recipient : newRecipientsList) {
				if (oldRecipientsList.contains(recipient)) {
					recipientFlag = false;
				} else {
					recipientFlag = true;
					break;
				}
			}
		} else {
			recipientFlag = true;
		}

		return recipientFlag;

	}

	/**
	 * This method set the individual hoh data for individual ID's.
	 * 
	 * @param caseNum
	 *            : caseNumber.
	 * @throws Exception
	 */
	private void setHoHIndividualData(String caseNum) throws CoException, Exception {
		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = coDAOServices
				.getHoHIndividual(Long.parseLong(caseNum));
		if (dcHeadOfHouseholdCargoArray != null && dcHeadOfHouseholdCargoArray.length > 0
				&& dcHeadOfHouseholdCargoArray[0].getIndvId() > 0) {
			newRecipientsList.add(String.valueOf(dcHeadOfHouseholdCargoArray[0].getIndvId()));
		}
	}

	/**
	 * This method set the recipients data for a particular coreqseq.
	 * 
	 * @param coReqSeq
	 *            : requestSeq.
	 * @throws CoException.
	 */
	private void getOriginalRecipients(long coReqSeq) throws CoException {
		Object[] objCoReqRptArr = null;
		CoRequestRecipientsCargo coRecipientsCargo = null;
		String recipientData = null;
		String recipientId = null;
		try {
			objCoReqRptArr = coDAOServices.getCoRequestAllRecipients(coReqSeq);
			if (objCoReqRptArr != null && objCoReqRptArr.length > 0) {
				for (int i = 0; i < objCoReqRptArr.length; i++) {
					coRecipientsCargo = (CoRequestRecipientsCargo) objCoReqRptArr[i];
					recipientData = coRecipientsCargo.getRecipientData();
					if (recipientData != null) {
						// Only the part after the first "-" is kept as the id, e.g. "X-123" gives
						// "123". Data without "-" is kept whole, since indexOf returns -1 and the
						// substring starts at 0.
						recipientId = recipientData.substring(recipientData.indexOf("-") + 1);
						oldRecipientsList.add(recipientId);
					}
				}
			}
		} catch (CoException e) {
			CoDebugger.debugException(
					"CoException while fetching Co Request Recipients for co_req_seq :: " + coReqSeq, e);
			throw new CoException(e.getMessage());
		}
	}

	/**
	 * This method creates the assembler.
	 * 
	 * @return CoAssembler
	 * @throws CoException
	 */
	private CoAssembler getHandleForAssembler() throws CoException {

		String className = "gov.lanvotro.nextgen.co.bo.MasterAssembler";
		CoAssembler assembler = null;
		try {
			// The assembler is loaded by name and created anew on every call. The class needs an
			// accessible no-argument constructor.
			assembler = (CoAssembler) Class.forName(className).newInstance();
			return assembler;
		} catch (IllegalAccessException e) {
			LOGGER.error(" IllegalAccessException thrown in getHandleForAssembler(): " + e);
			throw new CoException(e.getMessage());
		} catch (InstantiationException e) {
			LOGGER.error(" InstantiationException thrown in getHandleForAssembler(): " + e);
			throw new CoException(e.getMessage());
		} catch (ClassNotFoundException e) {
			LOGGER.error(" ClassNotFoundException thrown in getHandleForAssembler(): " + e);
			throw new CoException(e.getMessage());
		}
	}

	/**
	 * This method gives the XMLFileName
	 * 
	 * @param caseNum
	 *            : caseNumber.
	 * @throws Exception
	 */
	protected String getXMLFileNameForNotice(String docId, String docName, String caseNum, long coReqSeq, long coRptSeq,
			Date generateDate) throws Exception {
		String groupCd = "";

		try {
			groupCd = ReferenceTableAccess.getRefDescription(docId, "COGROUPCODES");
		} catch (Exception e) {
			throw new Exception(e);
		}
		// Builds NO_docId_docName_caseNum_groupCd_coReqSeq_coRptSeq_MMddyyyy.xml. For example,
		// docId D1, docName N, case 123, group G, request 45 and recipient 6 give
		// NO_D1_N_123_G_45_6_, then the generate date and .xml.
		StringBuilder sbFileName = new StringBuilder();
		sbFileName.append(FILE_NAME_2);
		sbFileName.append("_");
		sbFileName.append(docId);
		sbFileName.append("_");
		sbFileName.append(docName);
		sbFileName.append("_");
		sbFileName.append(caseNum);
		sbFileName.append("_");
		sbFileName.append(groupCd);
		sbFileName.append("_");
		sbFileName.append(coReqSeq);
		sbFileName.append("_");
		sbFileName.append(coRptSeq);
		sbFileName.append("_");
		String strDt = new SimpleDateFormat("MMddyyyy").format(generateDate);
		sbFileName.append(strDt);
		sbFileName.append(".xml");
		return sbFileName.toString();
	}
	
	
	/**
	 * This method is to get list of EdEligibility Cases for NDHCGNF15.
	 * 
	 * @throws Exception
	 */
	@Override
	public List<Long> fetchCaseNumList() throws Exception {
		EdEligibilityCargo[] edEligibilityCargos = null;
		List<Long> caseNums = new ArrayList<>();
		edEligibilityCargos = 
				coDAOServices.findEdEligibilityForNDHCGNF15("", "");
		for (EdEligibilityCargo edEligCargo : edEligibilityCargos) {
			caseNums.add(edEligCargo.getCaseNum());
		}
		return caseNums;
	}
	
	/**
	 * This method is to get list of paritioned EdEligibility Cases for NDHCGNF15 or NDHCREN17.
	 * 
	 * @param queryFromId 
	 * @param queryToId
	 * @param startAfterValue
	 * @param pageSize
	 * @param batchType
	 * @throws Exception
	 */
	@Override
	public List<EdEligibilityCargo> fetchPartitionedCaseNumList(long queryFromId, long queryToId, 
			long startAfterValue, int pageSize, String batchType) throws Exception {
		EdEligibilityCollection edEligCollection = new  EdEligibilityCollection();
		EdEligibilityCargo[] cargo = null;
		// The order pageSize, startAfterValue, queryFromId, queryToId is the order in which the
		// named queries receive their parameters.
		Object params[] = { pageSize, startAfterValue, queryFromId, queryToId};
		// batchType is compared exactly and case-sensitively. "CoNDHCGNF17" selects the NDHCREN17
		// query.
		if("CoNDHCGNF15".equals(batchType)){
			cargo = (EdEligibilityCargo[]) edEligCollection.select("findCasesByConditionForNDHCGNF15", params);
		} else if("CoNDHCGNF17".equals(batchType)){
			cargo = (EdEligibilityCargo[]) edEligCollection.select("findCasesByConditionForNDHCREN17", params);
		}		
		return new ArrayList<EdEligibilityCargo>(Arrays.asList(cargo));
	}

	/**
	 * This method is to return a list of employee cases for the given cases.
	 * 
	 * @param caseMap
	 *            : cases keyed by case number.
	 * @throws Exception
	 */
	@Override
	public List<MoEmployeeCasesCustomCargo> fetchEmpCases(Map<Long, CoNDHCGNF15RedeterminationInput> caseMap) throws Exception {
		MoEmployeeCasesCollection moEmpCollection = new MoEmployeeCasesCollection();
		// Both timestamps are taken at call time and passed as the second and third query
		// parameters.
		Object[] params = { caseMap, CoDateFactory.getTimestamp(), CoDateFactory.getTimestamp() };
		MoEmployeeCasesCustomCargo[] cargo = (MoEmployeeCasesCustomCargo[]) moEmpCollection.select("findAllCasesByCaseNumbers", params);
		return new ArrayList<MoEmployeeCasesCustomCargo>(Arrays.asList(cargo));
	}

	/**
	 * This method is to co-correspondence inserts & triggers process for NDHCGNF15.
	 * 
	 * @param coRedetermInput 
	 * @param jobId
	 * @throws Exception
	 */
	@Override
	public void processRederminationRecord(CoNDHCGNF15RedeterminationInput coRedetermInput, String jobId)
			throws Exception {
		COCorrespondence coCorrespondence = new COCorrespondence();
		// The job id picks the document id, and any other job id leaves it unset. The job id is
		// also recorded as the request user id.
		if ("CO-N0015-MLY".equals(jobId))
			coCorrespondence.setDocId("NDHCGNF15");
		else if ("CO-N0017-MLY".equals(jobId))
			coCorrespondence.setDocId("NDHCREN17");
		coCorrespondence.setCaseAppNumber(String.valueOf(coRedetermInput.getCaseNum()));
		coCorrespondence.setCaseAppFlag('C');
		coCorrespondence.setEmpId(coRedetermInput.getMoEmpIdAtRowNum1());
		coCorrespondence.setOfficeNumber(coRedetermInput.getPriOfficeNum());
		coCorrespondence.setRequestUserId(jobId);
		coDAOServices.generateCorrRequestForBatch(coCorrespondence);

	}

	/**
	 * This method is to get list of EdEligibility Cases for NDHCREN17.
	 * 
	 * @throws Exception
	 */
	@Override
	public List<Long> fetchCaseNumListforBatch17() throws Exception {
		EdEligibilityCargo[] edEligibilityCargos = null;
		List<Long> caseNums = new ArrayList<>();
		edEligibilityCargos =
				coDAOServices.findEdEligibilityForNDHCREN17(0L, "");
		for (EdEligibilityCargo edEligCargo : edEligibilityCargos) {
			caseNums.add(edEligCargo.getCaseNum());
		}
		return caseNums;
	}

}
