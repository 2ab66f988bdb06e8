/*
 * Applies an incoming status decision (request, approval or rejection) to the DC records behind a
 * set of individual service details, then writes the changed records back. sasReceive must run
 * first: it records the trigger's user, status, case and run date, and it creates the reader and
 * writer. updateDCTables then reads the DC rows for each service detail into instance lists, with
 * duplicates skipped. It turns each list into an array and sets void switches or status codes.
 * Items are handled before their details, and details before their parent plans. On approval it
 * copies ISP end dates onto the plans, and then the writer saves every array.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDiagnosisCodeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalNecessityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Both constructors are private, so instances come only from getInstance. The collections an
 * instance holds are filled by updateDCTables and its helpers.
 */
public class DiSASBO implements IDiSASBO {
	/**
	 * Set when the instance is built, then replaced in sasReceive by the trigger's update user. It
	 * is passed to the writer and to the alert.
	 */
	protected String sUserId = null;

	/**
	 * Raw trigger status. sasReceive accepts only AP or RJ, compared without regard to case.
	 */
	protected String sasStatus = null;

	/**
	 * Set to "sasa" for AP and "sasr" for RJ, and stored in the context map under DIACTION.
	 */
	private String diAction = null;

	/**
	 * Trigger date taken in sasReceive and handed to the alert call. It is null until sasReceive
	 * runs.
	 */
	protected Timestamp runDate = null;

	protected long dispTransId = 0;

	/**
	 * Case number from the trigger. setISPEndDate uses it to read the case's ISP summaries.
	 */
	protected long caseNum = 0;

	/**
	 * Context map filled by sasReceive. It holds the transaction id and case number as Long, plus
	 * the user, run type, connection, run date, action and reader.
	 */
	private HashMap hDataHashMap = new HashMap();

	/**
	 * Stays null when the instance comes from the one-argument getInstance. sasReceive passes it
	 * to both the reader and the writer.
	 */
	private Connection conn = null;

	private DIDataReader dIDataReader = null;

	private DIDataWriter dIDataWriter = null;

	/**
	 * Working lists of DC records for each table. The process methods add to them, and
	 * updateDCTables copies them into arrays for status updates and writing.
	 */
	private List medNeccesistyList = new ArrayList();

	private List levelOfCareList = new ArrayList();

	private List medDiagnosisList = new ArrayList();

	private List servicePlanDetailList = new ArrayList();

	/**
	 * Unlike the other lists, processDcServicePlanItem appends to this one with no existence
	 * check.
	 */
	private List servicePlanItemList = new ArrayList();

	private List servicePlanDetailInsertList = new ArrayList();

	/**
	 * processDCServicePlan replaces this list as a whole with a fixed-size view of the plan rows
	 * it read.
	 */
	private List servicePlanList = new ArrayList();

	/**
	 * Holds cloned service plan detail records that carry a new effective end date, built on both
	 * the RQ path and the AP path.
	 */
	private List toaEndDateList = new ArrayList();

	private DiSASBO(String sUserId) {
		this.sUserId = sUserId;
	}

	private DiSASBO(Connection conn, String sUserId) {
		this.sUserId = sUserId;
		this.conn = conn;
	}

	/**
	 * 
	 * @param sUserId
	 * @return IDiSASBO
	 */
	public static IDiSASBO getInstance(String sUserId) {
		IDiSASBO diSASBO = new DiSASBO(sUserId);
		return diSASBO;
	}

	/**
	 * Same as the one-argument variant, but keeps the connection that sasReceive hands to the
	 * reader and writer.
	 */
	public static IDiSASBO getInstance(Connection conn, String sUserId) {
		IDiSASBO diSASBO = new DiSASBO(conn, sUserId);
		return diSASBO;
	}

	/**
	 * Sets up the SAS action and the data reader/writer from the SAS trigger
	 * cargo.
	 * 
	 * @param sasCargo
	 * @return int
	 * @throws EDBCException
	 */
	@Override
	public int sasReceive(InSasTriggerCargo sasCargo) throws EDBCException {
		try {
			EDBCLogger
					.log(
							"edbc",
							7,
							" Input InSasTrigger Cargo "
									+ sasCargo);
			// Instance fields are overwritten from the trigger, so a second call replaces the
			// first call's user, status, case and run date.
			this.sUserId = sasCargo.getUpdateUserId();
			this.sasStatus = sasCargo.getStatus();
			// Any status other than AP or RJ raises an EDBCException here, and a null status
			// raises a NullPointerException. Both are caught below and reach the caller wrapped in
			// a new EDBCException.
			if (sasStatus.equalsIgnoreCase("AP"))
				this.diAction = "sasa";
			else if (this.sasStatus.equalsIgnoreCase("RJ"))
				this.diAction = "sasr";
			else
				throw new EDBCException(
						EDBCException.MAJOR,
						"DiSASBO",
						"sasReceive",
						"error as the sas Status is not valid"
								+ sasStatus);
			this.caseNum = sasCargo.getCaseNum();
			this.runDate = sasCargo.getTriggerDt();
			this.dispTransId = sasCargo.getDiDcTransId();
			// The long values are boxed as Long because the map stores objects.
			hDataHashMap
					.put("DISPTRANSID", new Long(this.dispTransId));
			hDataHashMap.put("USER_ID", this.sUserId);
			hDataHashMap.put("RUN_TYPE", "ONLINE");
			hDataHashMap.put("CASENUM", new Long(this.caseNum));
			hDataHashMap.put("CONNECTION", conn);
			hDataHashMap.put("RUNDATE", this.runDate);
			hDataHashMap.put("DIACTION", this.diAction);
			// A new reader and writer replace any set earlier through setDIDataReader or
			// setDIDataWriter. Injected ones must therefore be set after this call.
			dIDataReader = new DIDataReader(conn);
			dIDataWriter = new DIDataWriter();
			dIDataWriter.setDIDataWriterAttributes(sUserId, conn);
			hDataHashMap.put("DI_DATA_READER_INSTANCE", dIDataReader);

			DIController diController = new DIController(conn);
			EDBCLogger.log("edbc", 7,
					"Success After SAS Recieve....");
			return 0;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"DiSASTrigger",
					"generateSASTrigger: error while generating SAS Trigger",
					e.getMessage(), e);
		}
	}

	/**
	 * Updates the DC records linked to the given service details with the SAS
	 * status code.
	 * 
	 * @param edIndvServiceDtlsCargo
	 * @param sasStatusCd
	 */
	@Override
	public void updateDCTables(EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo,
			String sasStatusCd) throws EDBCException, GenericRunTimeException,
			SQLException, GenericValidationException, ApplicationException,
			FrameworkException, CloneNotSupportedException {

		// Expects a non-null array. Each entry's data type code and service group code are read
		// with no null check.
		int len = edIndvServiceDtlsCargo.length;

		String typeCd = null;
		String serviceGroupCd = null;
		int medNecessitySize = 0;
		int medDiagSize = 0;
		int locSize = 0;
		int servicePlanDetailSize = 0;
		int servicePlanItemSize = 0;
		int servicePlanSize = 0;

		for (int i = 0; i < len; i++) {
			typeCd = edIndvServiceDtlsCargo[i].getDataTypeCd();
			serviceGroupCd = edIndvServiceDtlsCargo[i].getServiceGroupCd();

			// SL collects level-of-care rows and DI collects diagnosis rows. SC collects plan
			// details and their items, and also runs the RQ or AP handling. Any other code only
			// reaches the alert check below.
			if (typeCd.equalsIgnoreCase("SL"))
				processDCLevelOfCare(edIndvServiceDtlsCargo[i]);
			else if (typeCd.equalsIgnoreCase("DI"))
				processDCMedicalDiagnosticCode(edIndvServiceDtlsCargo[i]);
			else if (typeCd.equalsIgnoreCase("SC"))
				processDCServicePlanDetail(edIndvServiceDtlsCargo[i],
						sasStatusCd);
			// Send alert to Worker in case the service group id is 8 and the
			// service is added on the existing sasStatus.
			if (serviceGroupCd.equalsIgnoreCase("8")
					&& typeCd.equals("SC") && sasStatusCd != null
					&& sasStatusCd.equalsIgnoreCase("AP")) {
				// The check runs once for each qualifying detail, so two group 8 SC details
				// approved on one case raise two alerts.
				sendAlert(edIndvServiceDtlsCargo[i].getCaseNum(),
						edIndvServiceDtlsCargo[i].getEdgNum());
			}
		}

		// Directly after processing DC Tables, update the SAS STATUS CODE
		medNecessitySize = medNeccesistyList.size();
		// Each array stays null when its list is empty, and updateDB then receives null for that
		// table.
		DcMedicalNecessityCargo[] medNecessityCargo = null;
		if (medNecessitySize != 0) {
			medNecessityCargo = new DcMedicalNecessityCargo[medNecessitySize];

			// put values from the medical neccessity list to array of cargo
			medNeccesistyList.toArray(medNecessityCargo);

			updateMedNecessityCargo(medNecessityCargo, sasStatusCd);
		}

		medDiagSize = medDiagnosisList.size();
		DcMedicalDiagnosisCodeCargo[] medDiagCargo = null;
		if (medDiagSize != 0) {
			medDiagCargo = new DcMedicalDiagnosisCodeCargo[medDiagSize];

			// put values from the medical diagnosis list to array of cargo
			medDiagnosisList.toArray(medDiagCargo);

			updateMedDiagCargo(medDiagCargo, sasStatusCd);
		}

		locSize = levelOfCareList.size();
		DcLevelOfCareCargo[] locCargo = null;
		if (locSize != 0) {
			locCargo = new DcLevelOfCareCargo[locSize];

			// put values from the level of care list to array of cargo
			levelOfCareList.toArray(locCargo);

			updateLevelOfCareCargo(locCargo, sasStatusCd);
		}

		// Items are updated before details because updateDcServicePlanDetailCargo reads the void
		// switches set here. It uses them to decide whether a VR detail may be voided.
		servicePlanItemSize = servicePlanItemList.size();
		DcServicePlanItemCargo[] servicePlanItemCargo = null;
		if (servicePlanItemSize != 0) {
			servicePlanItemCargo = new DcServicePlanItemCargo[servicePlanItemSize];

			// put values from the service plan item list to array of cargo
			servicePlanItemList.toArray(servicePlanItemCargo);

			updateDcServicePlanItemCargo(servicePlanItemCargo, sasStatusCd);
		}

		servicePlanDetailSize = servicePlanDetailList.size();
		DcServicePlanDetailCargo[] servicePlanDetailCargo = null;
		if (servicePlanDetailSize != 0) {
			servicePlanDetailCargo = new DcServicePlanDetailCargo[servicePlanDetailSize];

			// put values from the service plan detail list to array of cargo
			servicePlanDetailList.toArray(servicePlanDetailCargo);

			// servicePlanItemCargo may be null when no items were read. allServiceItemsVoided then
			// finds no live items, so every VR detail is voided on AP.
			updateDcServicePlanDetailCargo(servicePlanDetailCargo,
					servicePlanItemCargo, sasStatusCd);
		}

		// Reads the parent plan rows by the details' individual ids and plan sequence numbers.
		// This must follow the detail update so that the plan update sees the new detail void
		// switches. With null details, servicePlanList keeps its current contents.
		processDCServicePlan(servicePlanDetailCargo);
		servicePlanSize = servicePlanList.size();
		DcServicePlanCargo[] dcServicePlanCargo = null;
		if (servicePlanSize != 0) {
			dcServicePlanCargo = new DcServicePlanCargo[servicePlanSize];

			// put values from the service plan list to array of cargo
			servicePlanList.toArray(dcServicePlanCargo);

			updateDcServicePlanCargo(dcServicePlanCargo,
					servicePlanDetailCargo, sasStatusCd);
		}

		// On approval the returned array replaces the plan array. When no plan rows were
		// collected, setISPEndDate may read some itself, so updateDB can then write plan rows too.
		if (sasStatusCd != null && sasStatusCd.equalsIgnoreCase("AP")) {
			dcServicePlanCargo = setISPEndDate(dcServicePlanCargo);
		}

		updateDB(medNecessityCargo, medDiagCargo, locCargo,
				servicePlanDetailCargo, servicePlanItemCargo, dcServicePlanCargo);
	}

	// checks whether the medical necessity record is already in the list
	private boolean checkDCMedicalNecExists(
			DcMedicalNecessityCargo aMedNecCargo) throws FrameworkException,
			ApplicationException, EDBCException {
		// A record matches when individual id, medical necessity id and history sequence are all
		// equal. The loop stops at the first match.
		int len = 0;

		boolean recExists = false;
		DcMedicalNecessityCargo cargo = null;
		len = medNeccesistyList.size();
		if (len != 0) {
			for (int i = 0; i < len; i++) {
				cargo = (DcMedicalNecessityCargo) medNeccesistyList.get(i);
				if (cargo.getIndvId() == aMedNecCargo.getIndvId()) {
					if (cargo.getMedicalNecessityId() == aMedNecCargo
							.getMedicalNecessityId()) {
						if (cargo.getHistorySeq() == aMedNecCargo
								.getHistorySeq()) {
							recExists = true;
							break;
						}
					}
				}
			}
		}
		return recExists;
	}

	private void processDCLevelOfCare(EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
			throws FrameworkException, ApplicationException, EDBCException {
		// Read from DC_Level_Of_Care Table with the individual and service
		// sequence and add the records not yet in the list
		DcLevelOfCareCargo[] cargo = dIDataReader.getDCLevelOfCareCargo(
				edIndvServiceDtlsCargo.getIndvId(), edIndvServiceDtlsCargo
						.getSrvSequenceNum());

		int len = 0;
		if (cargo != null) {
			len = cargo.length;
			if (len != 0) {
				// check if the record already exists in the list

				for (int i = 0; i < len; i++) {
					// contains relies on the cargo's equals. checkDCLevelOfCareExists also matches
					// on individual id, level sequence and history sequence, so the same row read
					// again for another service detail is added only once.
					if (!levelOfCareList.contains(cargo[i])) {
						if (!checkDCLevelOfCareExists(cargo[i])) {
							levelOfCareList.add(cargo[i]);
						}
					}
				}
			}
		}
	}

	/**
	 * Key match on individual id, level sequence and history sequence. It returns false for an
	 * empty list.
	 */
	private boolean checkDCLevelOfCareExists(DcLevelOfCareCargo aLevelOfCareCargo)
			throws FrameworkException, ApplicationException, EDBCException {
		int len = 0;

		boolean recExists = false;
		DcLevelOfCareCargo cargo = null;
		len = levelOfCareList.size();
		if (len != 0) {
			for (int i = 0; i < len; i++) {
				cargo = (DcLevelOfCareCargo) levelOfCareList.get(i);
				if (cargo.getIndvId() == aLevelOfCareCargo.getIndvId()) {
					if (cargo.getLevelSeqNum() == aLevelOfCareCargo
							.getLevelSeqNum()) {
						if (cargo.getHistorySeq() == aLevelOfCareCargo
								.getHistorySeq()) {
							recExists = true;
							break;
						}
					}
				}
			}
		}
		return recExists;
	}

	private void processDCMedicalDiagnosticCode(EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
			throws FrameworkException, ApplicationException, EDBCException {
		// Read from DC_MedicalDiagnosisCode Table with the individual and
		// service sequence and add the records not yet in the list
		DcMedicalDiagnosisCodeCargo[] cargo = dIDataReader
				.getDCMedicalDiagnosticCode(edIndvServiceDtlsCargo.getIndvId(),
						edIndvServiceDtlsCargo.getSrvSequenceNum());

		int len = 0;
		// check if the record already exists in the list
		if (cargo != null) {
			len = cargo.length;
			if (len != 0) {
				for (int i = 0; i < len; i++) {
					// Same two-step check as level of care, keyed on individual id, diagnosis
					// sequence and history sequence.
					if (!medDiagnosisList.contains(cargo[i])) {
						if (!checkDCMedicalDiagExists(cargo[i])) {
							medDiagnosisList.add(cargo[i]);
						}
					}

				}
			}
		}
	}

	private boolean checkDCMedicalDiagExists(
			DcMedicalDiagnosisCodeCargo aMedDiagCargo)
			throws FrameworkException, ApplicationException, EDBCException {
		int len = 0;

		boolean recExists = false;
		DcMedicalDiagnosisCodeCargo cargo = null;
		len = medDiagnosisList.size();
		if (len != 0) {
			for (int i = 0; i < len; i++) {
				cargo = (DcMedicalDiagnosisCodeCargo) medDiagnosisList.get(i);
				if (cargo.getIndvId() == aMedDiagCargo.getIndvId()) {
					if (cargo.getDiagnosisSeqNum() == aMedDiagCargo
							.getDiagnosisSeqNum()) {
						if (cargo.getHistorySeq() == aMedDiagCargo
								.getHistorySeq()) {
							recExists = true;
							break;
						}
					}
				}
			}
		}
		return recExists;
	}

	private void processDCServicePlanDetail(EdIndvServiceDtlsCargo edIndvServiceDtlsCargo, String sasStatusCd)
			throws FrameworkException, ApplicationException, EDBCException,
			CloneNotSupportedException {
		// Read from DC_ServicePlanDetail Table with the individual and service
		// sequence and add the records not yet in the list
		DcServicePlanDetailCargo[] cargo = dIDataReader
				.getDCServicePlanDetail(edIndvServiceDtlsCargo.getIndvId(),
						edIndvServiceDtlsCargo.getSrvSequenceNum());

		int len = 0;
		// check if the record already exists in the list
		if (cargo != null) {
			len = cargo.length;
			if (len != 0) {
				for (int i = 0; i < len; i++) {
					// A detail row is added once, even when several service details of the same
					// individual lead to it.
					if (!servicePlanDetailList.contains(cargo[i])) {
						if (!checkDCServicePlDetExists(cargo[i])) {
							servicePlanDetailList.add(cargo[i]);
						}
					}

				}
			}
		}

		// Items are read for every SC detail, whatever the status. Their rows are what
		// allServiceItemsVoided inspects later.
		processDcServicePlanItem(edIndvServiceDtlsCargo);

		// RQ first refreshes units, rates and funding source on the listed detail, then may split
		// off an end-date change. AP records an end-date clone only when the service detail has an
		// end date. RJ and null do neither.
		if (sasStatusCd != null) {
			if (sasStatusCd.equalsIgnoreCase("RQ")) {
				// check logic for Service Units and create a Change request
				updateServiceUnits(edIndvServiceDtlsCargo);
				// Create a change request
				createDCChangeRequestRecord(edIndvServiceDtlsCargo);
			} else if (sasStatusCd.equalsIgnoreCase("AP")){
				if(edIndvServiceDtlsCargo.getEndDt() != null){
					updateTOAEndDt(edIndvServiceDtlsCargo);
				}
			}
		}
	}

	private boolean checkDCServicePlDetExists(
			DcServicePlanDetailCargo aServPlanDetCargo)
			throws FrameworkException, ApplicationException, EDBCException {
		int len = 0;

		boolean recExists = false;
		DcServicePlanDetailCargo cargo = null;
		len = servicePlanDetailList.size();
		if (len != 0) {
			for (int i = 0; i < len; i++) {

				cargo = (DcServicePlanDetailCargo) servicePlanDetailList
						.get(i);
				// The category and type-of-assistance codes are compared without regard to case.
				// All five fields must match for a record to count as present.
				if (cargo.getIndvId() == aServPlanDetCargo.getIndvId()) {
					if (cargo.getSrvPlanDetailId() == aServPlanDetCargo
							.getSrvPlanDetailId()) {
						if (cargo.getSrvCategoryCd().equalsIgnoreCase(
								aServPlanDetCargo.getSrvCategoryCd())) {
							if (cargo.getTypeOfAssistanceCd()
									.equalsIgnoreCase(
											aServPlanDetCargo
													.getTypeOfAssistanceCd())) {
								if (cargo.getHistorySeq() == aServPlanDetCargo
										.getHistorySeq()) {
									recExists = true;
									break;
								}
							}
						}
					}

				}
			}
		}
		return recExists;
	}

	/**
	 * Records in DC status VR follow their own rule. AP sets the void switch to Y, and RQ stamps
	 * RQ only if no SAS status is set yet. Other statuses leave them alone. All other records take
	 * the transition chosen by getSASStatusCd.
	 */
	private void updateMedNecessityCargo(DcMedicalNecessityCargo[] medNecessCargo,
			String sasStatusCd) {
		int size = 0;
		if (medNecessCargo != null)
			size = medNecessCargo.length;
		String statusCd = null;
		for (int i = 0; i < size; i++) {
			if (medNecessCargo[i].getDcStatusCd().equalsIgnoreCase("VR")) {
				//EDIT record set void switch = Y;
				if (sasStatusCd.equalsIgnoreCase("AP")) {
					medNecessCargo[i].setVoidSw('Y');
				} else if (sasStatusCd.equalsIgnoreCase("RQ")
						&& medNecessCargo[i].getSasStatusCd() == null) {
					medNecessCargo[i].setSasStatusCd(sasStatusCd);
				}
			} else {
				// Example: a record with no SAS status and an incoming AP becomes AP. A record at
				// RJ that gets RQ returns null and keeps RJ.
				statusCd = getSASStatusCd(medNecessCargo[i].getSasStatusCd(),
						sasStatusCd);
				if (statusCd != null) {
					medNecessCargo[i].setSasStatusCd(statusCd);
				}
			}
		}

	}

	/**
	 * Uses the same VR and transition rules as updateMedNecessityCargo, applied to diagnosis
	 * records.
	 */
	private void updateMedDiagCargo(DcMedicalDiagnosisCodeCargo[] medDiagCargo,
			String sasStatusCd) {
		int size = 0;
		if (medDiagCargo != null)
			size = medDiagCargo.length;
		String statusCd = null;
		for (int i = 0; i < size; i++) {
			if (medDiagCargo[i].getDcStatusCd().equalsIgnoreCase("VR")) {
				//EDIT record set void switch = Y;
				if (sasStatusCd.equalsIgnoreCase("AP")) {
					medDiagCargo[i].setVoidSw('Y');
				} else if (sasStatusCd.equalsIgnoreCase("RQ")
						&& medDiagCargo[i].getSasStatusCd() == null) {
					medDiagCargo[i].setSasStatusCd(sasStatusCd);
				}

			} else {
				statusCd = getSASStatusCd(medDiagCargo[i].getSasStatusCd(),
						sasStatusCd);
				if (statusCd != null) {
					medDiagCargo[i].setSasStatusCd(statusCd);
				}
			}
		}
	}

	/**
	 * Uses the same VR and transition rules as updateMedNecessityCargo, applied to level-of-care
	 * records.
	 */
	private void updateLevelOfCareCargo(DcLevelOfCareCargo[] locCargo,
			String sasStatusCd) {
		int size = 0;
		if (locCargo != null)
			size = locCargo.length;
		String statusCd = null;
		for (int i = 0; i < size; i++) {
			if (locCargo[i].getDcStatusCd().equalsIgnoreCase("VR")) {
				//EDIT record set void switch = Y;
				if (sasStatusCd.equalsIgnoreCase("AP")) {
					locCargo[i].setVoidSw('Y');
				} else if (sasStatusCd.equalsIgnoreCase("RQ")
						&& locCargo[i].getSasStatusCd() == null) {
					locCargo[i].setSasStatusCd(sasStatusCd);
				}

			} else {
				statusCd = getSASStatusCd(locCargo[i].getSasStatusCd(),
						sasStatusCd);
				if (statusCd != null) {
					locCargo[i].setSasStatusCd(statusCd);
				}
			}
		}
	}

	/**
	 * Differs from the other updaters in two ways. A VR detail is voided on AP only when none of
	 * its items still has void switch N. A VR detail on RJ is stamped RJ even if it already has a
	 * status.
	 */
	private void updateDcServicePlanDetailCargo(
			DcServicePlanDetailCargo[] servicePlanDetailCargo,
			DcServicePlanItemCargo[] servicePlanItemCargo, String sasStatusCd) {
		int size = 0;
		if (servicePlanDetailCargo != null)
			size = servicePlanDetailCargo.length;
		String statusCd = null;
		for (int i = 0; i < size; i++) {
			if (servicePlanDetailCargo[i].getDcStatusCd()
					.equalsIgnoreCase("VR")) {
				if (sasStatusCd.equalsIgnoreCase("AP")) {
					//EDIT record check for Dependent (LAC-Item)
					if (allServiceItemsVoided(
							servicePlanDetailCargo[i].getIndvId(),
							servicePlanDetailCargo[i].getSrvPlanDetailId(),
							servicePlanItemCargo)) {
						servicePlanDetailCargo[i].setVoidSw('Y');
					}
				} else if (sasStatusCd.equalsIgnoreCase("RJ")) {
					servicePlanDetailCargo[i].setSasStatusCd(sasStatusCd);
				} else if (sasStatusCd.equalsIgnoreCase("RQ")
						&& servicePlanDetailCargo[i].getSasStatusCd() == null) {
					servicePlanDetailCargo[i].setSasStatusCd(sasStatusCd);
				}
			} else {
				statusCd = getSASStatusCd(servicePlanDetailCargo[i]
						.getSasStatusCd(), sasStatusCd);
				if (statusCd != null) {
					servicePlanDetailCargo[i].setSasStatusCd(statusCd);
				}
			}
		}
	}

	/**
	 * Reads the service item details for one service detail, then fetches the matching DC plan
	 * items through one call. It passes the keys as comma-joined strings.
	 */
	private void processDcServicePlanItem(EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
			throws EDBCException, ApplicationException, FrameworkException {
		EdIndvServiceItemDtlsCargo[] edIndvServiceItemDtlsCargo = dIDataReader
				.readEdIndvServiceItemDtlsCargo(edIndvServiceDtlsCargo);

		int len = 0;

		DcServicePlanItemCargo[] dcServicePlanItemCargo = null;
		if (edIndvServiceItemDtlsCargo != null
				&& edIndvServiceItemDtlsCargo.length != 0) {
			len = edIndvServiceItemDtlsCargo.length;
			// Example: items for individuals 10 and 11 with categories X and Y give "10,11" and
			// "'X','Y'". Numeric keys are unquoted, and code values are wrapped in single quotes.
			StringBuffer sbIndvId = new StringBuffer();
			StringBuffer sbSrvPlanDetailId = new StringBuffer();
			StringBuffer sbServivePlanItemSeq = new StringBuffer();
			StringBuffer sbSrvCatCd = new StringBuffer();
			StringBuffer itemTypeCd = new StringBuffer();

			for (int i = 0; i < len; i++) {

				// for indv_id
				sbIndvId.append(edIndvServiceItemDtlsCargo[i].getIndvId());
				if (i != len - 1) {
					sbIndvId.append(",");
				}

				// for srv_plan_detail_id
				sbSrvPlanDetailId.append(edIndvServiceItemDtlsCargo[i]
						.getSrvPlanDetailId());
				if (i != len - 1) {
					sbSrvPlanDetailId.append(",");
				}

				// for service_plan_item_seq
				sbServivePlanItemSeq.append(edIndvServiceItemDtlsCargo[i]
						.getServicePlanItemSeq());
				if (i != len - 1) {
					sbServivePlanItemSeq.append(",");
				}

				// for srv_category_cd, quoted
				sbSrvCatCd.append("'");
				sbSrvCatCd.append(edIndvServiceItemDtlsCargo[i]
						.getSrvCategoryCd());
				sbSrvCatCd.append("'");
				if (i != len - 1) {
					sbSrvCatCd.append(",");
				}

				// for item_type_cd, quoted
				itemTypeCd.append("'");
				itemTypeCd.append(edIndvServiceItemDtlsCargo[i].getItemTypeCd());
				itemTypeCd.append("'");
				if (i != len - 1) {
					itemTypeCd.append(",");
				}
			}
			// Positions 0 to 4 hold the individual ids, detail ids, item sequences, quoted
			// categories and quoted item types, in that order.
			Object[] list = new Object[5];
			list[0] = sbIndvId.toString();
			list[1] = sbSrvPlanDetailId.toString();
			list[2] = sbServivePlanItemSeq.toString();
			list[3] = sbSrvCatCd.toString();
			list[4] = itemTypeCd.toString();

			EDBCLogger
					.log(
							"edbc",
							7,
							"Indv string to be matched with dc_service_plan_item is :  ");
			EDBCLogger
					.log(
							"edbc",
							7,
							sbIndvId.toString());
			EDBCLogger
					.log(
							"edbc",
							7,
							"sbSrvPlanDetailId string to be matched with dc_service_plan_item is :  ");
			EDBCLogger
					.log(
							"edbc",
							7,
							sbSrvPlanDetailId.toString());
			EDBCLogger
					.log(
							"edbc",
							7,
							"sbServivePlanItemSeq string to be matched with dc_service_plan_item is :  ");
			EDBCLogger
					.log(
							"edbc",
							7,
							sbServivePlanItemSeq.toString());

			dcServicePlanItemCargo = dIDataReader.readDcServicePlanItem(list);

			int itemLen = 0;

			if (dcServicePlanItemCargo != null
					&& dcServicePlanItemCargo.length != 0) {
				itemLen = dcServicePlanItemCargo.length;

				// Every returned item is appended, so an item reached from two service details
				// appears twice in the list.
				for (int i = 0; i < itemLen; i++) {
					servicePlanItemList.add(dcServicePlanItemCargo[i]);
				}
			}
		}
	}

	/**
	 * Applies the same VR and transition rules as updateMedNecessityCargo to plan items. The void
	 * switches set here feed allServiceItemsVoided.
	 */
	private void updateDcServicePlanItemCargo(
			DcServicePlanItemCargo[] servicePlanItemCargo, String sasStatusCd) {
		int size = 0;
		if (servicePlanItemCargo != null)
			size = servicePlanItemCargo.length;
		String statusCd = null;
		for (int i = 0; i < size; i++) {
			if (servicePlanItemCargo[i].getDcStatusCd()
					.equalsIgnoreCase("VR")) {
				if (sasStatusCd.equalsIgnoreCase("AP")) {
					servicePlanItemCargo[i].setVoidSw('Y');
				} else if (sasStatusCd.equalsIgnoreCase("RQ")
						&& servicePlanItemCargo[i].getSasStatusCd() == null) {
					servicePlanItemCargo[i].setSasStatusCd(sasStatusCd);
				}
			} else {
				statusCd = getSASStatusCd(servicePlanItemCargo[i]
						.getSasStatusCd(), sasStatusCd);

				if (statusCd != null) {
					servicePlanItemCargo[i].setSasStatusCd(statusCd);
				}
			}
		}
	}

	/**
	 * updateServiceUnits method is used update the Service Plan Detail Cargo
	 * Units when Sas Action is RQ
	 * 
	 * @param edIndvServiceDtlscargo
	 */

	private void updateServiceUnits(EdIndvServiceDtlsCargo edIndvServiceDtlscargo) {
		// Updates every listed detail whose individual id matches and whose plan detail id equals
		// the service detail's sequence number.
		Iterator itr = servicePlanDetailList.iterator();
		DcServicePlanDetailCargo cargo = null;
		String serviceIdTemp = null;
		String dcFS = null;
		String edFS = null;
		while (itr.hasNext()) {
			cargo = (DcServicePlanDetailCargo) itr.next();
			if (cargo.getIndvId() == edIndvServiceDtlscargo.getIndvId()) {
				if (cargo.getSrvPlanDetailId() == edIndvServiceDtlscargo
						.getSrvSequenceNum()) {
					// The DC units are kept as a string and compared as a double. Example: "12"
					// against 12.5 authorized is rewritten as "12.5". A null or non-numeric stored
					// value makes parseDouble throw.
					if (Double.parseDouble(cargo.getServiceUnits()) != edIndvServiceDtlscargo
							.getSysUnitsAuthorized()) {
						cargo.setServiceUnits(String
								.valueOf(edIndvServiceDtlscargo
										.getSysUnitsAuthorized()));
					}
					// check if the unit rate amount changed.
					if (cargo.getUnitRateAmt() != edIndvServiceDtlscargo
							.getSysUnitRateAmt()) {
						cargo.setUnitRateAmt(edIndvServiceDtlscargo
								.getSysUnitRateAmt());
					}
					// The funding source is copied only for service codes 53 and 53A, and only
					// when both sides are non-null and differ.
					serviceIdTemp = edIndvServiceDtlscargo.getServiceCd();
					if (serviceIdTemp != null
							&& (serviceIdTemp.equals("53") || serviceIdTemp
									.equals("53A"))) {
						dcFS = cargo.getFundingSourceCd();
						edFS = edIndvServiceDtlscargo.getFundingSourceCd();
						if (dcFS != null && edFS != null && !dcFS.equals(edFS))
							cargo.setFundingSourceCd(edFS);
					}
				}
			}
		}
	}

	@Override
	public void setDIDataReader(DIDataReader reader) {
		this.dIDataReader = reader;
	}

	@Override
	public void setDIDataWriter(DIDataWriter writer) {
		this.dIDataWriter = writer;
	}

	/**
	 * updateTOAEndDt method is used to update the ToAEndDate when Sas Action is
	 * AP.
	 * 
	 * @param edIndvServiceDtlscargo
	 */

	private void updateTOAEndDt(EdIndvServiceDtlsCargo edIndvServiceDtlscargo)
			throws EDBCException, CloneNotSupportedException {
		// Throws through findMatchingDcServiceCargo when no listed detail matches. The caller
		// ensures the requested end date is non-null.
		DcServicePlanDetailCargo cargo = findMatchingDcServiceCargo(edIndvServiceDtlscargo);
		// The listed detail is left unchanged. Only a clone carrying the new end date is queued,
		// and only when the current end date is missing or different.
		if(cargo.getEffEndDt() == null || !cargo.getEffEndDt().equals(edIndvServiceDtlscargo.getEndDt())) {
			DcServicePlanDetailCargo clonedCargo = (DcServicePlanDetailCargo)cargo.clone();
			clonedCargo.setEffEndDt(edIndvServiceDtlscargo.getEndDt());
			toaEndDateList.add(clonedCargo);
		}
	}

	/**
	 * createDCChangeRequestRecord method is used to add a DcServicePlanDetailCargo
	 * record with the new end date when the approved record's end date differs
	 * from the requested one.
	 * 
	 * @param edIndvServiceDtlscargo
	 * @throws EDBCException 
	 * @throws CloneNotSupportedException 
	 */

	private void createDCChangeRequestRecord(
			EdIndvServiceDtlsCargo edIndvServiceDtlscargo) throws EDBCException, CloneNotSupportedException {
		// Called only on RQ, after updateServiceUnits has refreshed the same listed detail.
		DcServicePlanDetailCargo cargo = findMatchingDcServiceCargo(edIndvServiceDtlscargo);
		  
		// raise sas status to RQ

		if (cargo.getSasStatusCd() != null  &&
			cargo.getSasStatusCd().equalsIgnoreCase("AP") &&
			((cargo.getEffEndDt() == null && edIndvServiceDtlscargo.getEndDt() != null) || 
			(cargo.getEffEndDt() != null && !cargo.getEffEndDt().equals(edIndvServiceDtlscargo.getEndDt())))) {
			
			// A split happens only when the detail is already AP and its end date changes.
			// Example: a stored end with a null request counts as a change, because equals(null)
			// is false. Two null end dates do not.
			insertNewRecordWithTOAEndDt(cargo, edIndvServiceDtlscargo.getEndDt());
		}
	}

	/**
	 * Returns the first listed detail whose individual id matches and whose plan detail id equals
	 * the service detail's sequence number.
	 */
	private DcServicePlanDetailCargo findMatchingDcServiceCargo(
			EdIndvServiceDtlsCargo edIndvServiceDtlscargo) throws EDBCException {
		
		Iterator itr = servicePlanDetailList.iterator();
		DcServicePlanDetailCargo cargo = null;
		StringBuffer sb = null;
		boolean bFound = false;
		
		while (itr.hasNext()) {
			cargo = (DcServicePlanDetailCargo) itr.next();
			// check whether service detail id and indv matches
			if (cargo.getIndvId() == edIndvServiceDtlscargo.getIndvId()
					&& cargo.getSrvPlanDetailId() == edIndvServiceDtlscargo
							.getSrvSequenceNum()) {
				bFound = true;
				break;
			}	
		}
		
		if(!bFound) {
			sb = new StringBuffer();
			sb.append("Cannot set END DATE in DcServicePlanDetailCargo for indv ");
			sb.append(edIndvServiceDtlscargo.getIndvId());
			sb.append(" for Service Plan Detail Id ");
			sb.append(edIndvServiceDtlscargo.getSrvSequenceNum());
			sb.append(" for Seq Num (from edIndvServiceDtlscargo) ");
			sb.append(edIndvServiceDtlscargo.getSrvSequenceNum());
			sb.append(" because no corresponding record in this DC table could be located for the above parameters ");
			String error = sb.toString();
			EDBCLogger.log("edbc", 7, error);
			// Having no match is an error, so callers never receive null.
			throw new EDBCException(EDBCException.MAJOR, "updateTOAEndDt", "DiSASBO", error);
		}
		return cargo;
	}
	
	/**
	 * The clone is taken before the status change, so the queued copy keeps the original DC and
	 * SAS codes and gets the new end date.
	 */
	private void insertNewRecordWithTOAEndDt(DcServicePlanDetailCargo cargo, Timestamp endDt) throws CloneNotSupportedException {
		DcServicePlanDetailCargo newCargo = (DcServicePlanDetailCargo)cargo.clone();
		// The original stays in servicePlanDetailList marked CR/RQ. On a later RQ update,
		// getSASStatusCd(RQ, RQ) returns null and leaves it as RQ.
		cargo.setDcStatusCd("CR");
		cargo.setSasStatusCd("RQ");
		newCargo.setEffEndDt(endDt);
		toaEndDateList.add(newCargo);
	}

	/**
	 * Builds comma-joined individual ids and plan sequence numbers from the detail array, then
	 * reads the parent plan rows in one call. Example: details (5, 12) and (7, 3) give "5,7" and
	 * "12,3".
	 */
	private void processDCServicePlan(
			DcServicePlanDetailCargo[] servicePlanDetailCargo) throws ApplicationException, EDBCException, FrameworkException {
		int len = 0;

		if (servicePlanDetailCargo != null
				&& servicePlanDetailCargo.length != 0) {
			len = servicePlanDetailCargo.length;
			StringBuffer sbIndvId = new StringBuffer();
			StringBuffer sbServivePlanSeqNum = new StringBuffer();

			for (int i = 0; i < len; i++) {

				// for indv_id
				sbIndvId.append(servicePlanDetailCargo[i].getIndvId());
				if (i != len - 1) {
					sbIndvId.append(",");
				}

				// for service_plan_seq_num
				sbServivePlanSeqNum.append(servicePlanDetailCargo[i]
						.getServicePlanSeqNum());
				if (i != len - 1) {
					sbServivePlanSeqNum.append(",");
				}
			}

			Object[] list = new Object[2];
			list[0] = sbIndvId.toString();
			list[1] = sbServivePlanSeqNum.toString();

			EDBCLogger
					.log(
							"edbc",
							7,
							"Indv string to be matched with dc_service_plan is :  ");
			EDBCLogger
					.log(
							"edbc",
							7,
							sbIndvId.toString());
			EDBCLogger
					.log(
							"edbc",
							7,
							"sbServivePlanSeqNum string to be matched with dc_service_plan is :  ");
			EDBCLogger
					.log(
							"edbc",
							7,
							sbServivePlanSeqNum.toString());

			DcServicePlanCargo[] dcServicePlanCargo = dIDataReader
					.readDcServicePlan(list);

			// The list is replaced, not appended. Arrays.asList wraps the reader's array as a
			// fixed-size view.
			servicePlanList = Arrays.asList(dcServicePlanCargo);
		}
	}

	/**
	 * A VR plan is voided on AP only when no detail under it, matched by individual and plan
	 * sequence, still has void switch N. Otherwise the rules are the same as
	 * updateMedNecessityCargo.
	 */
	private void updateDcServicePlanCargo(
			DcServicePlanCargo[] dcServicePlanCargo,
			DcServicePlanDetailCargo[] servicePlanDetailCargo, String sasStatusCd) {
		int size = 0;
		if (dcServicePlanCargo != null)
			size = dcServicePlanCargo.length;
		String statusCd = null;
		for (int i = 0; i < size; i++) {
			if (dcServicePlanCargo[i].getDcStatusCd().equalsIgnoreCase("VR")) {
				if (sasStatusCd.equalsIgnoreCase("AP")) {
				    //EDIT record check for Dependent (LAC-Detail)
					if (allServicePlanDetailsVoided(dcServicePlanCargo[i]
							.getIndvId(), dcServicePlanCargo[i]
							.getServicePlanSeqNum(), servicePlanDetailCargo)) {
						dcServicePlanCargo[i].setVoidSw('Y');
					}
				} else if (sasStatusCd.equalsIgnoreCase("RQ")
						&& dcServicePlanCargo[i].getSasStatusCd() == null) {
					dcServicePlanCargo[i].setSasStatusCd(sasStatusCd);
				}
			} else {
				statusCd = getSASStatusCd(dcServicePlanCargo[i]
						.getSasStatusCd(), sasStatusCd);

				if (statusCd != null) {
					dcServicePlanCargo[i].setSasStatusCd(statusCd);
				}
			}
		}
	}

	/**
	 * Returns true unless some item for this individual and detail still has void switch N. A null
	 * or empty array, or any other switch value, counts as voided.
	 */
	private boolean allServiceItemsVoided(long indvId, long srvPlanDetailId,
			DcServicePlanItemCargo[] servicePlanItemCargo) {
		boolean allChildrenVoided = true;
		int len = 0;
		if (servicePlanItemCargo != null)
			len = servicePlanItemCargo.length;
		for (int i = 0; i < len; i++) {
			if (servicePlanItemCargo[i].getIndvId() == indvId
					&& servicePlanItemCargo[i].getSrvPlanDetailId() == srvPlanDetailId
					&& servicePlanItemCargo[i].getVoidSw() == 'N') {
				allChildrenVoided = false;
			}

		}
		return allChildrenVoided;
	}

	/**
	 * Returns true unless a detail for this individual and plan sequence still has void switch N.
	 * It is true for a null or empty array.
	 */
	private boolean allServicePlanDetailsVoided(long indvId,
			long servicePlanSeqNum,
			DcServicePlanDetailCargo[] servicePlanDetailCargo) {
		boolean allChildrenVoided = true;
		int len = 0;
		if (servicePlanDetailCargo != null)
			len = servicePlanDetailCargo.length;
		for (int i = 0; i < len; i++) {
			if (servicePlanDetailCargo[i].getIndvId() == indvId
					&& servicePlanDetailCargo[i].getServicePlanSeqNum() == servicePlanSeqNum
					&& servicePlanDetailCargo[i].getVoidSw() == 'N') {
				allChildrenVoided = false;
			}

		}
		return allChildrenVoided;
	}

	/**
	 * Uses the case mode of the first case row read, so at least one row must exist. The user and
	 * run date come from sasReceive.
	 */
	private void sendAlert(long caseNum, long edgNum) throws ApplicationException, FrameworkException {
		DcCasesCargo[] dcCasesCargo = dIDataReader.readDcCases(caseNum);
		String caseMode = dcCasesCargo[0].getCaseModeCd();

		Trigger.issueHospiceAlert(caseNum, caseMode,
				361L, "DiSASBO",
				sUserId, runDate, edgNum);
	}

	/**
	 * Returns the status to apply, or null to leave the record alone. No current status takes the
	 * new one. RQ moves only to AP or RJ, and RJ moves only to AP. An AP record, or any other
	 * code, never changes. The new code is dereferenced only when a current status exists.
	 */
	private String getSASStatusCd(String currentSASStausCd, String newSASStausCd) {
		String statusCd = null;
		if (currentSASStausCd == null) {
			statusCd = newSASStausCd;
		} else {
			if (currentSASStausCd.equalsIgnoreCase("RQ")) {
				if (newSASStausCd.equalsIgnoreCase("AP")
						|| newSASStausCd.equalsIgnoreCase("RJ")) {
					statusCd = newSASStausCd;
				}
			} else if (currentSASStausCd.equalsIgnoreCase("RJ")) {
				if (newSASStausCd.equalsIgnoreCase("AP")) {
					statusCd = newSASStausCd;
				}
			}
		}
		return statusCd;
	}
	/**
	 * Copies each ISP summary's end date onto the matching plan rows of this case, and returns the
	 * array that updateDB writes.
	 */
	private DcServicePlanCargo[] setISPEndDate(DcServicePlanCargo[]dcServicePlanCargo)throws GenericValidationException,ApplicationException, FrameworkException, EDBCException{
		EdIndvIspSummaryCargo[] edIndvISPCargo=dIDataReader.readEdIndvIspSummary(this.caseNum);
		
		int edIndvISPCargoLen=0;
		if (edIndvISPCargo!=null){
			edIndvISPCargoLen=edIndvISPCargo.length;
		}	
		StringBuffer sbIndvId = new StringBuffer();
		StringBuffer sbServivePlanSeqNum = new StringBuffer();
		
		// With no collected plan rows, the rows are read by the case's ISP summaries instead.
		// Example: summaries (5, ISP 12) and (7, ISP 3) give "5,7" and "12,3".
		if(dcServicePlanCargo==null){
			if (edIndvISPCargoLen>0){
				Object[] list = new Object[2]; 
			
				for (int i=0;i<edIndvISPCargoLen;i++){
					// for indv_id
					sbIndvId.append(edIndvISPCargo[i].getIndvId());
					if (i != edIndvISPCargoLen - 1) {
						sbIndvId.append(",");
					}
					// for Servive Plan Seq
					sbServivePlanSeqNum.append(edIndvISPCargo[i].getIspId());
					if (i != edIndvISPCargoLen - 1) {
						sbServivePlanSeqNum.append(",");
					}		
				}
				list[0] = sbIndvId.toString();
				list[1] = sbServivePlanSeqNum.toString();
				if(sbIndvId.length()>0 && sbServivePlanSeqNum.length()>0){
					dcServicePlanCargo = dIDataReader.readDcServicePlan(list);
				}
				
			}
		}
		int dcServivePlanCargoLen=0;
		long edIndvIspIndvId=0;
		long ispId=0;
		Timestamp ispEndDate = null;
		if (dcServicePlanCargo!=null){
			dcServivePlanCargoLen=dcServicePlanCargo.length;
		}
		// Each summary can update several plan rows. When summaries overlap, the later summary's
		// end date wins.
		for (int i=0;i<edIndvISPCargoLen;i++){
			 edIndvIspIndvId=edIndvISPCargo[i].getIndvId();
			 ispId=edIndvISPCargo[i].getIspId();	
			 ispEndDate = edIndvISPCargo[i].getIspEndDt();
			
			for(int k=0; k<dcServivePlanCargoLen; k++){
				// A row is updated only when it matches on individual id and plan sequence and its
				// void switch is N. Rows voided earlier in this run are skipped.
				if(( dcServicePlanCargo[k].getIndvId()==edIndvIspIndvId) &&( dcServicePlanCargo[k].getServicePlanSeqNum()==ispId)&&( dcServicePlanCargo[k].getVoidSw()=='N')){
	
					dcServicePlanCargo[k].setServicePlanEndDt(ispEndDate);
				}
			}
		}
		return dcServicePlanCargo;
	}	
	/**
	 * Writes items before details and details before plans. Null arrays are passed to the writer
	 * unchanged for the first five tables. Plans are written only when at least one row exists.
	 */
	private void updateDB(DcMedicalNecessityCargo[] medNecessityCargo,
			DcMedicalDiagnosisCodeCargo[] medDiagCargo,
			DcLevelOfCareCargo[] locCargo,
			DcServicePlanDetailCargo[] servicePlanDetailCargo,
			DcServicePlanItemCargo[] servicePlanItemCargo,
			DcServicePlanCargo[] dcServicePlanCargo) throws GenericValidationException, SQLException, ApplicationException, FrameworkException, EDBCException {
		DcServicePlanDetailCargo[] servicePlanItemInsertCargo = null;
		
		dIDataWriter.updateDCMedicalNecessity(medNecessityCargo);
		dIDataWriter.updateDCMedicalDiagnosisCode(medDiagCargo);
		dIDataWriter.updateDCLevelOfCare(locCargo);
		dIDataWriter.updateDCServicePlanItem(servicePlanItemCargo);
		dIDataWriter.updateDCServicePlanDetail(servicePlanDetailCargo);
		if (dcServicePlanCargo!=null && dcServicePlanCargo.length != 0) {
			dIDataWriter
			.updateDCServicePlan(dcServicePlanCargo);
		}
	}
}
