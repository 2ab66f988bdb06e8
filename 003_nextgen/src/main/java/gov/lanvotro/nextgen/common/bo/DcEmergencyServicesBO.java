package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//TODO Resolve warnings
@SuppressWarnings({ "unused"})

/**
 * This is BO class that stores/retrieves details for name panel, Client Info
 * panel for Dc Emergency Services details maintenance along with information
 * regarding Operating Mode, Effective Begin Date, Effective End Date and Server
 * Date. This helps to provide functionality which matches the
 * application/specification which allows users to perform All acts CHILD UPDATE
 * , DCS CASE CLOSURE,children e.t.c Which makes user to identify the
 * information regarding the persons involved in Emergency Services Case
 * 
 * 
 * Description : This BO class is
 * modifies record(s) associated with the Emergency Services. BO-Validation Rules
 * 
 * 1. For EN action : This screen performs validation of null or empty of data.
 * If data is not available for some fields then those fields will not be inserted
 * and rows are added to respective table if all the values entered by user are
 * correct.
 */

public class DcEmergencyServicesBO extends AbstractBO {

	/**
	 * Field user
	 */
	/*
	 * user - String data type. This attribute captures User Id who currently logged in.
	 */
	private String user = null;

	/**
	 * Field emgServicesCargo
	 */
	/*
	 * emgServicesCargo - DcEmergencyServicesCargo type. This attribute provides the core data
	 * structure of DC Emergency Services , all the information required to capture details from user
	 * is encapsulated via this attribute.
	 */
	private DcEmergencyServicesCargo emgServicesCargo = null;

	/**
	 * Field emergencyServResultsColl
	 */
	/*
	 * emergencyServResultsColl - DcEmergencyServicesCollection type. It holds the results set of
	 * DcEmergencyServicesCargo objects as a collection.
	 */
	private DcEmergencyServicesCollection emergencyServResultsColl = null;

	/**
	 * Field caseIndvCollection
	 */
	/*
	 * caseIndvCollection - VDcCaseIndvDetailsCollection type. It holds the collection of
	 * VDcCaseIndvDetailsCollection from the client information for the person invoved on the
	 * emergency services case
	 */
	private VDcCaseIndvDetailsCollection caseIndvCollection = null;

	/**
	 * Field emgServicesCollection
	 */
	/*
	 * emgServicesCollection - DcEmergencyServicesCollection type. The Collection for logic for
	 * DcEmergencyServicesCollection collection to be filled with DcEmergencyServicesCargo
	 */
	private DcEmergencyServicesCollection emgServicesCollection = null;

	/**
	 * Field edit
	 */
	/*
	 * edit - Boolean type. This attribute helps to identify mode of operation as Edit mode or not
	 * and hold the boolean value true for edit mode or false for not edit mode.
	 */
	private Boolean edit = null;

	/**
	 * Field delete
	 */
	/*
	 * delete - Boolean type. This attribute helps to identify selected record from the summary page
	 * for which delete action is performed and then delete flag send across the system as Boolean
	 * objects.
	 */
	private Boolean delete = null;

	/*
	 * places - StringBuffer type. places is used for building the error message in case of
	 * Validation failure.
	 */
	private StringBuffer places = new StringBuffer();

	/**
	 * Field updated
	 */
	private boolean updated = false;

	/*
	 * flag - boolean type. this flag attribute identifies dataChanged() for business rule.
	 * validation rules for checks based on returned Boolean values.
	 */
	private boolean flag = false;

	/*
	 * childFlag - boolean type. This flag attribute identifies sendAlert() of child .
	 * validation rules for checks based on returned Boolean values.
	 */
	private boolean childFlag = false;

	/*
	 * FIND_BY_HISTORY - Immutable String type. This Constant variable hold the finder method names
	 * (fetch specification) to fetch the information from the database for operation in
	 * DcEmergencyServicesCargo cargo.This string returns History information for the
	 * DcEmergencyServicesCargo cargo.
	 */
	public static final String FIND_BY_HISTORY = "findByHistory";

	/*
	 * FIND_BY_NEXT_RECORD - Immutable String type. This Constant variable hold the finder method
	 * names (fetch specification) to fetch the information from the database for operation in
	 * DcEmergencyServicesCargo cargo.This string returns Navigation information for the
	 * DcEmergencyServicesCargo cargo.
	 */
	public static final String FIND_BY_NEXT_RECORD = "findByNextRecord";

	/*
	 * FIND_BY_NEXT_DATE - Immutable String type. This Constant variable hold the finder method
	 * names (fetch specification) to fetch the information from the database for operation in
	 * DcEmergencyServicesCargo cargo.This string returns Next Effective Date by information for the
	 * DcEmergencyServicesCargo cargo.
	 */
	public static final String FIND_BY_NEXT_DATE = "findByNextDate";

	/*
	 * FIND_BY_PRIMARY_KEY - Immutable String type. This Constant variable hold the finder method
	 * names (fetch specification) to fetch the information from the database for operation in
	 * DcEmergencyServicesCargo cargo.This string returns Primary Key information for the
	 * DcEmergencyServicesCargo cargo.
	 */
	public static final String FIND_BY_PRIMARY_KEY = "findByPrimaryKey";

	/**
	 * Field DCEGD_CARGO
	 */
	/*
	 * DCEGD_CARGO - constant String variable. It Identifies preProcessDetails for Payment method
	 * and return DcEmergencyServicesCargo map object for HashMap storage.
	 */
	public static final String DCEGD_CARGO = "DCEGD_CARGO";

	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	/**
	 * @param aemgServCargo
	 * @param aUser
	 * @throws Exception
	 *             Constructor used to set Number, given in the DcEmergencyServicesCargo,
	 * @param - aemgServCargo
	 *            and user to the BO class.
	 */
	public DcEmergencyServicesBO(DcEmergencyServicesCargo aemgServCargo, String aUser)
			throws Exception {
		this.emgServicesCargo = aemgServCargo;
		this.user = aUser;
		this.emgServicesCollection = new DcEmergencyServicesCollection();
		this.emergencyServResultsColl = new DcEmergencyServicesCollection();
	}
	
	public DcEmergencyServicesBO() throws Exception {
		this.emgServicesCargo = new DcEmergencyServicesCargo();
		this.emgServicesCollection = new DcEmergencyServicesCollection();
		this.emergencyServResultsColl = new DcEmergencyServicesCollection();
	}

	/**
	 * @param edit
	 * @param delete
	 * @param individualList
	 * @throws Exception
	 *             This initialize method is responsible to populate DcEmergencyServicesCargo based
	 *             on the Edit action performed by the
	 * @param - edit
	 *            Boolean, which helps to understand whether a particular record is to be edited.
	 * @param - delete
	 *            Boolean,which helps to understand whether a particular has to be deleted and
	 *            populateIndvList to a collection array
	 * @param - caseIndvCollection
	 *            and set all the values entered by the user , automatically to
	 *            emgServicesCollection array, when the form is submitted
	 */
	public void initialize(Boolean edit, Boolean delete,
			VDcCaseIndvDetailsCollection individualList) throws Exception {
		log(7, "beginning of method in DcEmergencyServicesBO ");
		this.edit = edit;
		this.delete = delete;
		this.caseIndvCollection = individualList;
	}

	/**
	 * @param request
	 * @param userInfo
	 * @throws Exception
	 *             This method shall used to add a new record or update an existing record based on
	 *             the system action provided by user
	 * @param - request
	 *            Map which contains the request information. This method validates the various
	 *            data fields containing in the request, based on the business rule and then to add
	 *            or update DcEmergencyServices record information
	 * @param - userInfo
	 *            This parameter is to identify the userId which used for creating or updating the
	 *            record.
	 */
	public void addUpdateRecord(Map request, User userInfo) throws Exception {

		log(7, "beginning of method in DcEmergencyServicesBO addUpdateRecord");
		String comments = (String) request.get("comments");
		String parentPageId = (String) request.get("PARENT_PAGE_ID");
		Long caseNum = (Long) request.get("CASE_NUMBER");
		try {
			// Data field validation
			processDetails();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp updateDate = date.getTimestamp();
			DcEmergencyServicesCargo oldemgergencyServCargo = new DcEmergencyServicesCargo();
			this.emgServicesCargo.setUpdateDt(updateDate);
			this.emgServicesCargo.setUpdateUserId(user);
			this.emgServicesCargo.setTimelySw(DcCommonBO.getTimelySwitch(
					emgServicesCargo.getReportDt(), emgServicesCargo.getDiscoveryDt()));
			this.emgServicesCollection.setCargo(emgServicesCargo);
			log(7, "Edit value in the Emergency Services BO " + this.edit);

			if (emgServicesCargo.getVoidSw() != '\u0000' && emgServicesCargo.getHistNavInd() != '\u0000') {

				// find the record is populated
				if (emgServicesCargo.getVoidSw() == 'N') {
					DcCommonBO commonBo = new DcCommonBO();
					DcEmergencyServicesCollection coll = new DcEmergencyServicesCollection();
					this.updated = commonBo.compareRecords(emgServicesCargo, oldemgergencyServCargo,
							coll, true);
					if (updated) {
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", emgServicesCargo);
						DcCommonBO.updateCaseDataChange(request, emgServicesCargo.getEffBeginDt(),
								emgServicesCargo.getEffEndDt(), emgServicesCargo.getReportDt(),
								this.user);
					}
					emgServicesCollection.update(emgServicesCollection);
					if (updated || emgServicesCargo.dataChanged(oldemgergencyServCargo)) {
						flag = true;
					}
					if (childFlag || flag) {
						DcCommonBO.sendAlert(caseNum, userInfo, (String) request.get("CASE_MODE"),
								parentPageId);
					}
				}
			} else {
				// create record is created
				// insert emergency Services details
				log(7, "insert Emergency Services " + this.emgServicesCargo);
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", emgServicesCargo);
				DcCommonBO.updateCaseDataChange(request, emgServicesCargo.getEffBeginDt(),
						emgServicesCargo.getEffEndDt(), emgServicesCargo.getReportDt(), this.user);
				emgServicesCollection.insert(emgServicesCollection);
				DcProfileUpdateBO.updateProfileForAdd(emgServicesCargo.getIndvId(), caseNum,
						parentPageId); // update profile
			}

			// insert data into comments
			if (comments != null && !comments.equals("")) {
				DcIndvCommentsBO.insertComments(comments, this.user, parentPageId,
						this.emgServicesCargo.getIndvId(), this.emgServicesCargo.getSequenceNum());
			}

			this.emgServicesCargo = this.emgServicesCollection.getCargo();
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7,
						"Exception in method in DcEmergencyServicesBO" + "addUpdateRecord"
								+ e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * @param indvId
	 * @param historySeq
	 * @param emgSerSeqNum
	 * @param parentPageId
	 * @param caseNum
	 * @param request
	 * @param userInfo
	 * @throws Exception
	 *             This Method is for deleting the selected record. It makes use of the SQL queries
	 *             for deleting E.S Table.
	 */
	public void deleteRecord(String indvId, String historySeq, String emgSerSeqNum,
			String parentPageId, Long caseNum, Map request, User userInfo) throws Exception {
		log(7, "beginning of method in DcEmergencyServicesBO deleteRecord");
		DcEmergencyServicesCargo[] emergencyServResults = null;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp updateDate = date.getTimestamp();
		this.user = userInfo.getUserId();
		try {

			// Retrieve all details as per the primary keys is retrieved from the
			// table
			emergencyServResults = findRecord(indvId, historySeq, emgSerSeqNum);
			emergencyServResults[0].setUpdateUserId(this.user);
			emergencyServResults[0].setUpdateDt(updateDate);
			this.emgServicesCollection.setCargo(emergencyServResults[0]);
			emgServicesCollection.delete(this.emgServicesCollection); // delete the record
			DcProfileUpdateBO.updateProfileForDelete(this.caseIndvCollection,
					emergencyServResults[0].getIndvId(), caseNum, parentPageId); // update profile
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", emergencyServResults[0]);
			// update case data change
			DcCommonBO.updateCaseDataChange(request, emergencyServResults[0].getEffBeginDt(),
					emergencyServResults[0].getEffEndDt(), emergencyServResults[0].getReportDt(),
					this.user);
			request.put("LUW_DATA_CHANGED_SW", "Y");
			log(7, "LUW sw set " + request.get("LUW_DATA_CHANGED_SW"));
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method in DcEmergencyServicesBO deleteRecord" + e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * @param indvId
	 * @param historySeq
	 * @param emgSerSeqNum
	 * @throws Exception
	 *             This method calls the findRecord method in order to find an existing record of
	 *             Dc Emergency Services. It gets the values retrieved by the findRecord method and
	 *             navigate to Emergency Services page with the retrieved values from database
	 *             Respective to each method(populateFormFields()) the PreProcessDetail methods
	 * @param - indvId,historySeq
	 *            and emgSerSeqNum identifies method preProcessEmgDetails action performed and then
	 *            identifies the values to be returned.
	 */

	public Map preProcessDetails(String indvId, String historySeq, String emgSerSeqNum)
			throws Exception {
		log(7, "beginning of method in DcEmergencyServicesBO preProcessDetails");
		DcEmergencyServicesCargo[] emgServResults = null;
		try {

			// instance emgServResults found by indvId,historySeq,emgSerSeqNum
			System.out.println("preProcessDetails " + indvId + historySeq + emgSerSeqNum);
			emgServResults = findRecord(indvId, historySeq, emgSerSeqNum);
			if (emgServResults == null) {
				emgServResults = new DcEmergencyServicesCargo[0];
			}
			System.out.println("preProcessDetails " + emgServResults.length);
			HashMap returnObject = new HashMap();
			if (emgServResults.length > 0) {
				returnObject.put(this.DCEGD_CARGO, emgServResults[0]);
			}
			return returnObject;
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method in DcEmergencyServicesBO preProcessDetails"
						+ e.getMessage());
			}
			throw e;
		}
	}
	
	
	public String setCurrencyDecimal(double amt) throws Exception {
        try {
            // Format Amount passed in to make sure it is complete to 2 decimal places
            String amtCurr = amt + "";
            if (amtCurr.isEmpty() == false) {
                int len = amtCurr.length();
                int ind = amtCurr.indexOf('.');
                int substr = len - ind;
    
                if (ind == -1) { // No Decimal, just add 2 zeros
                    amtCurr = amtCurr + ".00";
                }
                if (substr == 1) { // Decimal with no zeros, add 2 zeros
                    amtCurr = amtCurr + "00";
                }
                if (substr == 2) {
                    // One decimal place, so need to add a single 0
                    amtCurr = amtCurr + "0";
                }
            }
            return amtCurr;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7,
                        "Exception in method in DcEmergencyServicesBO preProcessDetails" + e.getMessage());
            }
            throw e;
        }
    }

	/**
	 * @param emgServicesCargo
	 * @throws Exception
	 *             This method calls the findRecord method in order to find an existing record of Dc
	 *             Emergency Services. It gets the values retrieved by the findRecord method and
	 *             navigate to Emergency Services page with the retrieved values from database
	 *             Respective to each method(populateFormFields()) the PreProcessDetail methods
	 * @param - Additional
	 *            , overloaded methods preProcessDetails for fetching the values based on the
	 *            fetching methods
	 */
	public Map preProcessDetails(DcEmergencyServicesCargo emgServicesCargo) throws Exception {
		log(7,
				"beginning of method in DcEmergencyServicesBO "
						+ " preProcessDetails overloaded");
		try {
			DcEmergencyServicesCollection paymentsColl = new DcEmergencyServicesCollection();
			DcEmergencyServicesCargo paymentsCargo = new DcEmergencyServicesCargo();
			paymentsCargo.setIndvId(emgServicesCargo.getIndvId());
			paymentsCargo.setSequenceNum(emgServicesCargo.getSequenceNum());
			paymentsColl.setCargo(paymentsCargo);
			HashMap returnObject = new HashMap();
			returnObject.put(this.DCEGD_CARGO, emgServicesCargo);
			return returnObject;
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method in DcEmergencyServicesBO"
						+ " preProcessDetails overloaded" + e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * @param indvId
	 * @param historySeq
	 * @param emgSerSeqNum
	 * @return
	 * @throws Exception
	 */
	public DcEmergencyServicesCargo[] findRecord(String indvId, String historySeq,
			String emgSerSeqNum) throws Exception {
		System.out.println("findRecord " + indvId + historySeq + emgSerSeqNum);
		log(7, "beginning of method in DcEmergencyServicesBO findRecord");
		DcEmergencyServicesCargo[] emgServCargos = null;
		try {
			if (historySeq == null || historySeq.equals("")) {
				return null;
			}
			this.emgServicesCargo.setHistorySeq(Long.parseLong(historySeq));
			this.emgServicesCargo.setSequenceNum(Long.parseLong(emgSerSeqNum));
			this.emgServicesCargo.setIndvId(Long.parseLong(indvId));
			this.emgServicesCollection.setCargo(this.emgServicesCargo);
			emgServCargos = (DcEmergencyServicesCargo[]) this.emgServicesCollection
					.select(FIND_BY_PRIMARY_KEY);

			if (emgServCargos == null || emgServCargos.length == 0) {
				emgServCargos = (DcEmergencyServicesCargo[]) this.emgServicesCollection
						.select("findByHistoryVoid");
			}


			return emgServCargos;
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method in DcEmergencyServicesBO findRecord"
						+ e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * @param currentRecordSetValue
	 * @param vLHAction
	 * @return
	 * @throws Exception
	 */
	public DcEmergencyServicesCollection preProcessSummary(int currentRecordSetValue, String vLHAction)
			throws Exception {
		log(7, "beginning of method in DcEmergencyServicesBO preProcessSummary");
		DcEmergencyServicesCargo[] dcEmergencyServCargos = null;
		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
		long[] individualsInCase = null;
		String[] individualNamesInCase = null;
		Object[] methodArgs = null;
		final int FETCH_SIZE = 100;

		try {
			int size = this.caseIndvCollection.size();
			individualsInCase = new long[size];
			individualNamesInCase = new String[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = (this.caseIndvCollection.getResults(i)).getT1IndvId();
				individualNamesInCase[i] = (this.caseIndvCollection.getResults(i)).getFirstName() +
						" " +
						(this.caseIndvCollection.getResults(i)).getLastName();

			}
			long firstCount = 0;
			if (currentRecordSetValue > 1) {
				firstCount = currentRecordSetValue + 1;
			}
			long lastCount = currentRecordSetValue + FETCH_SIZE;

			long totalRcordSetCount;

			if ("Last".equals(vLHAction)) {
				totalRcordSetCount = currentRecordSetValue;
				if (totalRcordSetCount != 0) {
					lastCount = totalRcordSetCount;
					if (totalRcordSetCount < FETCH_SIZE) {
						firstCount = 0;
					}
					else {
						firstCount = totalRcordSetCount - (FETCH_SIZE - 1);
					}
				}
			}

			methodArgs = new Object[4];
			methodArgs[0] = individualsInCase;
			methodArgs[1] = new Integer(currentRecordSetValue);
			methodArgs[2] = new Long(firstCount);
			methodArgs[3] = new Long(lastCount);

			dcEmergencyServCargos = (DcEmergencyServicesCargo[]) this.emgServicesCollection.select(
					"findIndividualsEmergencyServices", methodArgs);

			/** Set collection with values from sorted case individual collection */
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[dcEmergencyServCargos.length];
			int cargoLen = dcEmergencyServCargos.length;
			for (int i = 0; i < cargoLen; i++) {
				for (int j = 0; j < size; j++) {
					if (dcEmergencyServCargos[i].getIndvId() ==
							(this.caseIndvCollection.getResults(j)).getT1IndvId()) {
						caseIndvCargoArray[i] = this.caseIndvCollection.getResults(j);
						break;
					}
				}
			}
			if (dcEmergencyServCargos == null || dcEmergencyServCargos.length == 0) {
				return null;
			}
			else {
				this.caseIndvCollection.setResults(caseIndvCargoArray);
				this.emergencyServResultsColl.setResults(dcEmergencyServCargos);
				return emergencyServResultsColl;
			}

		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method in DcEmergencyServicesBO preProcessSummary"
						+ e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * Returns the total count of emergency services records for the individuals in the case.
	 * 
	 * @param currentRecordSetValue
	 *            it contains the current record till which records are already displayed
	 * @return
	 * @throws Exception
	 */

	public String preProcessLastSet(int currentRecordSetValue) throws Exception {
		log(7, "beginning of method in DcEmergencyServicesBO preProcessSummary");
		int i;

		DcEmergencyServicesCargo[] emergencyServResults = null;
		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
		long[] individualsInCase = null;
		String[] individualNamesInCase = null;
		Object[] methodArgs = null;

		String totalRcordSetCount="0";
		try {

			int size = this.caseIndvCollection.size();
			individualsInCase = new long[size];
			individualNamesInCase = new String[size];
			for (i = 0; i < size; i++) {
				individualsInCase[i] = (this.caseIndvCollection.getResults(i)).getT1IndvId();
				individualNamesInCase[i] = (this.caseIndvCollection.getResults(i)).getFirstName() +
						" " +
						(this.caseIndvCollection.getResults(i)).getLastName();

			}
			
			methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			emergencyServResults = (DcEmergencyServicesCargo[]) this.emgServicesCollection.select(
					"findIndividualsCount", methodArgs);
			
			// the count is returned in the history sequence field
			totalRcordSetCount=emergencyServResults[0].getHistorySeq()+"";

			return totalRcordSetCount;

		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method in DcEmergencyServicesBO preProcessSummary"
						+ e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * @param indvId
	 * @param historySeq
	 * @param emgSerSeqNum
	 * @param parentPageId
	 * @param caseNum
	 * @param request
	 * @param userInfo
	 * @throws Exception
	 *             it checks the condition at the summary page and delete action is performed or not
	 */
	public void processSummary(String indvId, String historySeq, String emgSerSeqNum,
			String parentPageId, Long caseNum, Map request, User userInfo) throws Exception {

		log(7, "beginning of method in DcEmergencyServicesBO " + " processSummary");
		try {

			if (this.delete != null && this.delete) {
				deleteRecord(indvId, historySeq, emgSerSeqNum, parentPageId, caseNum, request,
						userInfo);
			}

		} catch (Exception e) {
			log(7, "Exception in method in DcEmergencyServicesBO "
					+ " processSummary"
					+ e.getMessage());
			throw e;
		}
	}

	/**
	 * @throws Exception
	 *             Method processDetails check null check validation for every field in name page
	 *             and Data field validation, business rules and case action rules etc
	 */
	public void processDetails() throws Exception {
		log(7, "beginning of method in DcEmergencyServicesBO processDetails() ");

		long[] longFields = new long[1];
		String[] longStrings = new String[1];
		char[] charFields = new char[1];
		String[] charStrings = new String[1];
		Object[] objectFields = new Object[3];
		String[] objectStrings = new String[3];

		// Assign the Required field value to object to check for the value is not available
		// if Individual ID is not given
		// add it to the object to check for not null field
		longFields[0] = emgServicesCargo.getIndvId();
		longStrings[0] = "Name";

		// if Effective Begin Date is not given add
		// it to the object to check for not null field
		objectFields[0] = emgServicesCargo.getEffBeginDt();
		objectStrings[0] = "Effective Begin Date";

		// if Report Date is not given add
		// it to the object to check for not null field
		objectFields[1] = emgServicesCargo.getReportDt();
		objectStrings[1] = "Report Date";

		// if Discovery Date is not given add
		// it to the object to check for not null field
		objectFields[2] = emgServicesCargo.getDiscoveryDt();
		objectStrings[2] = "Discovery Date";

		// check if the given data field is empty
		checkIfFilled(longFields, longStrings);
		checkIfFilled(objectFields, objectStrings);

		// if the return value is not empty then return
		// validation exception
		if (places.length() > 0) {
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			placeHolders.add(places.toString());
			errorList.add("20500");
			throw new GenericValidationException(errorList, placeHolders);
		}

		log(7, "end of method in DcEmergencyServicesBO processDetails() ");

	}

	/**
	 * @param fromDt
	 * @param toDt
	 * @param voidsw
	 * @param caseNum
	 * @return
	 * @throws Exception
	 */
	public DcEmergencyServicesCollection getHistoryData(
			Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum)
			throws Exception {
		log(7, "beginning of method in DcEmergencyServicesBO getHistoryData");
		int i;
		int j;
		int cargoLen;
		
		try {
			int size = this.caseIndvCollection.size();
			long[] indivArray = new long[size];
			for (i = 0; i < size; i++) {
				indivArray[i] = (this.caseIndvCollection.getResults(i)).getT1IndvId();
			}

			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;

			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			
			DcEmergencyServicesCollection collection = new DcEmergencyServicesCollection();
			
			DcEmergencyServicesCargo[] cargoArray = (DcEmergencyServicesCargo[])collection.select(FIND_BY_HISTORY, methodArgs);

			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
			cargoLen = cargoArray.length;
			for (i = 0; i < cargoLen; i++) {
				for (j = 0; j < size; j++) {
					if (cargoArray[i].getIndvId() ==
							(this.caseIndvCollection.getResults(j)).getT1IndvId()) {
						caseIndvCargoArray[i] = this.caseIndvCollection.getResults(j);
						break;
					}
				}
			}

			this.caseIndvCollection.setResults(caseIndvCargoArray);
			DcEmergencyServicesCollection coll = new DcEmergencyServicesCollection();
			coll.setResults(cargoArray);

			return coll;

		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method in DcEmergencyServicesBO getHistoryData"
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
	 * @param toDate
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcEmergencyServicesCargo[] getPreviousRecord(String indivID,
			String seqNum, String effBegDt,
			Timestamp fromDate,
			Timestamp toDate,
			Boolean voidSw) throws Exception {
		log(7, "beginning of method in DcEmergencyServicesBO getPreviousRecord");
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		this.emgServicesCollection.clear();
		DcEmergencyServicesCargo[] emrgServArray = null;

		try {
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);

			Object[] methodArgs = null;
			if (fromDate == null && toDate == null &&
					(voidSw == null || !voidSw.booleanValue())) {

				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				emrgServArray = (DcEmergencyServicesCargo[])
						this.emgServicesCollection.select(
								"findByPreviousRecord", methodArgs);

			}
			else {
				effDates.add(fromDate);
				if (toDate != null) {
					effDates.add(toDate);
				}

				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				emrgServArray = (DcEmergencyServicesCargo[])
						this.emgServicesCollection.select(
								"findByPreviousDate", methodArgs);

			}
			return emrgServArray;
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method in DcEmergencyServicesBO getPreviousRecord"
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
	 * @param toDate
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcEmergencyServicesCargo[] getNextRecord(String indivID,
			String seqNum,
			String effBegDt,
			Timestamp fromDate,
			Timestamp toDate,
			Boolean voidSw) throws Exception {
		log(7, "beginning of method in DcEmergencyServicesBO getNextRecord(");
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		this.emgServicesCollection.clear();
		DcEmergencyServicesCargo[] emergServArray = null;

		try {
			// If there is not start or end dates and they are not void, then order
			// the records in the same manner as view all
			if (fromDate == null && toDate == null &&
					(voidSw == null || voidSw.booleanValue() == false)) {

				ArrayList effDates = new ArrayList();
				effDates.add(new Long(indivID));
				effDates.add(new Long(seqNum));
				effDates.add(effBeg);
				effDates.add(voidSw);

				Object[] methodArgs = null;

				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				emergServArray = (DcEmergencyServicesCargo[]) this.emgServicesCollection.select(
						this.FIND_BY_NEXT_RECORD, methodArgs);
			}
			else {
				// When there are dates in the list, they are
				// listed based on the end date order
				ArrayList effDates = new ArrayList();
				effDates.add(new Long(indivID));
				effDates.add(effBeg);
				effDates.add(voidSw);
				effDates.add(fromDate);
				effDates.add(new Long(seqNum));

				if (toDate != null) {
					effDates.add(toDate);
				}

				Object[] methodArgs = null;

				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				emergServArray = (DcEmergencyServicesCargo[]) this.emgServicesCollection.select(
						this.FIND_BY_NEXT_DATE, methodArgs);
			}
			return emergServArray;

		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method in DcEmergencyServicesBO "
						+ "getNextRecord(" + e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * @param caseIndvColl
	 * @return
	 * @throws Exception
	 */
	public VDcCaseIndvDetailsCollection setSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl)
			throws Exception {
		VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
		VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();
		int size = caseIndvColl.size();
		VDcCaseIndvDetailsCargo[] caseIndvCargos = new VDcCaseIndvDetailsCargo[size];
		try {
			// store second individual in an C collection. Selected individual is retained in the
			// collection.
			// used in First and Second individual panels
			if (size > 1) {
				int ct = 0;
				if (this.emgServicesCargo != null) {
					long indvId = this.emgServicesCargo.getIndvId();
					int h = caseIndvColl.size();
					for (int i = 0; i < h; i++) {
						if ((caseIndvColl.getResults(i)).getT1IndvId() == indvId) {
							caseIndvCargo = caseIndvColl.getResults(i);
							;
						}
						else {
							caseIndvCargos[ct++] = caseIndvColl.getResults(i);
						}
					}
				}

				caseIndvColl.clear();
				caseIndvColl.setCargo(caseIndvCargo);

				secondIndvList.setResults(java.util.Arrays.copyOf(caseIndvCargos, ct));
			}
			return secondIndvList;

		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method in DcEmergencyServicesBO setSecondIndvList"
						+ e.getMessage());
			}
			throw e;
		}

	}

	/**
	 * This method checks for empty space or not filled space in character fields
	 */

	public void checkIfFilled(char[] charFields, String[] charStrings)
			throws Exception {
		int cargoLen = charFields.length;
		for (int i = 0; i < cargoLen; i++) {
			if (charFields[i] == '\u0000') {
				places.append("," + charStrings[i]);
			}
		}
	} // end of checkIfFilled method for character fields

	/**
	 * This method checks for empty space or not filled space in Long fields
	 */

	public void checkIfFilled(long[] longFields, String[] longStrings)
			throws Exception {
		int cargoLen = longFields.length;
		for (int i = 0; i < cargoLen; i++) {
			if (longFields[i] == 0) {
				places.append("," + longStrings[i]);
			}
		}
	}

	/**
     * This method checks for empty space or not filled space in double fields
     */
    
    public void checkIfFilled(double[] doubleFields, String[] doubleStrings)
            throws Exception {
        int cargoLen = doubleFields.length;
        for (int i = 0; i < cargoLen; i++) {
            if (doubleFields[i] == 0) {
                places.append("," + doubleStrings[i]);
            }
        }
    } // end of checkIfFilled method for double fields

	/**
	 * This method checks for empty space or not filled space in Object fields
	 */

	public void checkIfFilled(Object[] objectFields, String[] objectStrings)
			throws Exception {
		int cargoLen = objectFields.length;
		for (int i = 0; i < cargoLen; i++) {
			if (objectFields[i] == null) {
				places.append("," + objectStrings[i]);
			}
		}
	}

	/**
	 * This method is used to get the Cargo Object
	 */
	public DcEmergencyServicesCargo getemergencyServicesCargo()
			throws Exception {
		return this.emgServicesCargo;
	}

	/**
	 * This method returns Individual List Object
	 */
	public VDcCaseIndvDetailsCollection getIndividualList() throws Exception {
		return this.caseIndvCollection;
	}

	/**
	 * This method is used to get the Edit mode
	 */
	public Boolean getEdit() throws Exception {
		return this.edit;
	}

	/**
	 * This method is used to get delete mode
	 */
	public Boolean getDelete() throws Exception {
		return this.delete;
	}

	/**
	 * This method is used to clear all objects
	 */
	public void cleanUp() {
		this.user = null;
		this.emgServicesCargo = null;
		this.emgServicesCollection = null;
		this.emergencyServResultsColl = null;
		this.caseIndvCollection = null;
		this.edit = null;
		this.delete = null;
		places = null;
	}

	/**
	 * Fetches the emergency services records for the individuals in the given case individual
	 * collection.
	 * 
	 * @param caseIndvColl
	 *            individuals of the case
	 * @return DcEmergencyServicesCargo[] the records found, or null when the collection is null
	 *         or empty
	 * @throws Exception
	 */
	public DcEmergencyServicesCargo[] getLoopCountWithIndvList(
			VDcCaseIndvDetailsCollection caseIndvColl)
			throws Exception {

		log(7, "beginning of method in DcEmergencyServicesBO getLoopCountWithIndvList");
		DcEmergencyServicesCargo[] cargoArr = null;
		DcEmergencyServicesCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;

		try {
			if (caseIndvColl != null) {
				if (caseIndvColl.getResultsSize() > 0) {
					indvIdList = new long[caseIndvColl.getResultsSize()];
					for (int v = 0, cargoLen = indvIdList.length; v < cargoLen; v++) {
						indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
					}
				}
				if (indvIdList != null && indvIdList.length > 0) {
					methodArgs = new Object[1];
					methodArgs[0] = (Object) indvIdList;
					coll = new DcEmergencyServicesCollection();
					cargoArr =
							(DcEmergencyServicesCargo[]) coll.select("findIndividualsInCase",
									methodArgs);
					coll.clear();
				}

			}

			return cargoArr;
		} catch (Exception ex) {
			if (getLogger().isLoggable(this, 7)) {
				log(7,
						"Exception in method in DcEmergencyServicesBO getLoopCountWithIndvList"
								+ ex.getMessage());
			}
			throw ex;
		}
	}

	

	/**
	 * @return logger
	 */
	protected ILog getLogger() {
		if (this.logger == null) {
			this.logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return this.logger;
	}
}
