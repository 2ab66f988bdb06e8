package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IType0Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IType2Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractCargoImpl;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.EJBException;

/**
 * Static and instance helpers for comparing case data, merging and separating
 * individuals, and triggering correspondence.
 */
public class DcCommonBO extends AbstractBO {

	private static ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);
	private static StringBuffer places = new StringBuffer();
	private static Connection conn = null;
	public boolean hasDataChanged = false;

	/**
	 * A repPayType of '\f' skips every check and the result is true. 'Y' requires frequencyCd to
	 * equal frequency; 'N' requires it only when regularPayType is "RG". Any other value conforms.
	 * frequencyCd must be non-null whenever a check applies.
	 */
	public static boolean doesFrequencyConforms(String frequencyCd, char repPayType, String regularPayType,
			String frequency) throws GenericRunTimeException, GenericValidationException {
		boolean doesFrequencyConforms = true;
		String methodName = "DcCommonBO-doesFrequencyConforms()-";
		if (isLoggingAvailable()) {
			logger.log("DEFAULT", 7, methodName + "frequencyCd : " + frequencyCd);
			logger.log("DEFAULT", 7, methodName + "repPayType : " + repPayType);
			logger.log("DEFAULT", 7, methodName + "regularPayType : " + regularPayType);
			logger.log("DEFAULT", 7, methodName + "frequency : " + frequency);
		}
		if (repPayType != '\f') {
			if (repPayType == 'Y') {
				if (!frequencyCd.equals(frequency)) {
					doesFrequencyConforms = false;
					return doesFrequencyConforms;
				}
			} else if (repPayType == 'N' && regularPayType != null && regularPayType.equals("RG")
					&& !frequencyCd.equals(frequency)) {
				doesFrequencyConforms = false;
				return doesFrequencyConforms;
			}
		}
		if (isLoggingAvailable()) {
			logger.log("DEFAULT", 7, methodName + "doesFrequencyConforms : " + doesFrequencyConforms);
		}
		return doesFrequencyConforms;
	}

	/**
	 * Returns a collection holding the given individuals plus one copy of each
	 * individual for every old individual id it was merged from.
	 */
	public static VDcCaseIndvDetailsCollection addOldIndividuals(VDcCaseIndvDetailsCollection caseIndvCollection)
			throws Exception {
		// One lookup cargo is reused for every individual; only its indvId changes between
		// queries.
		DcMergeSeparateIndvCargo mergeSepIndvCargo = new DcMergeSeparateIndvCargo();
		DcMergeSeparateIndvCollection mergeSepIndvCollection = new DcMergeSeparateIndvCollection();
		DcMergeSeparateIndvCargo[] mergeSepIndvResults = null;
		VDcCaseIndvDetailsCollection newColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo cargo = null;
		int mergeSepIndvResultsLength = 0;
		try {
			if (caseIndvCollection != null && caseIndvCollection.getResultsSize() > 0) {
				newColl.addAll(caseIndvCollection);
				int size = caseIndvCollection.getResultsSize();
				for (int i = 0; i < size; i++) {
					// Cloned so that rewriting the id below leaves the caller's cargo untouched.
					cargo = (VDcCaseIndvDetailsCargo) caseIndvCollection.getResults(i).clone();
					mergeSepIndvCargo.setIndvId(cargo.getT1IndvId());
					mergeSepIndvCollection.setCargo(mergeSepIndvCargo);
					mergeSepIndvResults = (DcMergeSeparateIndvCargo[]) mergeSepIndvCollection.select("findByIndvId");
					if (mergeSepIndvResults.length > 0) {
						mergeSepIndvResultsLength = mergeSepIndvResults.length;
						for (int j = 0; j < mergeSepIndvResultsLength; j++) {
							cargo.setT1IndvId(mergeSepIndvResults[j].getOldIndvId());
							// The cargo is cloned again because the next pass overwrites its id.
							// For example, two individuals, the first merged from two old ids,
							// give 2 + 2 = 4 entries.
							newColl.add(cargo.clone());
						}
					}
				}
			}
			return newColl;
		} catch (Exception e) {
			if (isLoggingAvailable()) {
				logger.log("DEFAULT", 7, "Exception occured in addOldIndividuals() method");
			}
			throw e;
		}
	}

	/**
	 * Puts the old individual ids of the individuals in "Individual_List" into
	 * the request.
	 */
	public static void setOldIndvId(Map request) throws Exception {
		VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
		ArrayList oldIndvArr = new ArrayList();
		ArrayList oldIndvIdDisp = new ArrayList();
		ArrayList oldIndvIdValues = new ArrayList();
		long indvId = 0L;
		long oldIndvId = 0L;
		DcMergeSeparateIndvCargo mergeSepIndvCargo = new DcMergeSeparateIndvCargo();
		DcMergeSeparateIndvCollection mergeSepIndvCollection = new DcMergeSeparateIndvCollection();
		DcMergeSeparateIndvCargo[] mergeSepIndvResults = null;
		int mergeSepIndvResultsLength = 0;
		try {
			if (caseIndvCollection != null && caseIndvCollection.getResultsSize() > 0) {
				int size = caseIndvCollection.getResultsSize();
				for (int i = 0; i < size; i++) {
					indvId = caseIndvCollection.getResults(i).getT1IndvId();
					mergeSepIndvCargo.setIndvId(indvId);
					mergeSepIndvCollection.setCargo(mergeSepIndvCargo);
					mergeSepIndvResults = (DcMergeSeparateIndvCargo[]) mergeSepIndvCollection.select("findByIndvId");
					if (mergeSepIndvResults.length > 0) {
						mergeSepIndvResultsLength = mergeSepIndvResults.length;
						for (int j = 0; j < mergeSepIndvResultsLength; j++) {
							oldIndvId = mergeSepIndvResults[j].getOldIndvId();
							oldIndvIdDisp.add(String.valueOf(oldIndvId));
							oldIndvIdValues.add(String.valueOf(oldIndvId));
							// Each merge record adds two entries to oldIndvIdList:
							// "indvId|oldIndvId|" and then the merge date or "". For example, 100
							// merged from 55 gives "100|55|" followed by the date.
							oldIndvArr.add(indvId + "|" + oldIndvId + "|");
							if (mergeSepIndvResults[j].getMergeSeparateDt() != null) {
								// Keeps the first 10 characters of the date text, so that text
								// must be at least 10 characters long.
								oldIndvArr.add(mergeSepIndvResults[j].getMergeSeparateDt().toString().substring(0, 10));
							} else {
								oldIndvArr.add("");
							}
						}
					}
				}
			}
		} catch (Exception e) {
			if (isLoggingAvailable()) {
				logger.log("DEFAULT", 7, "Exception occured in setOldIndvId() method");
			}
			throw e;
		}
		// The three lists reach the request only when every lookup succeeded. With no individuals
		// they are empty.
		request.put("oldIndvIdList", oldIndvArr);
		request.put("oldIndvIdDisp", oldIndvIdDisp);
		request.put("oldIndvIdValues", oldIndvIdValues);
	}

	private static boolean isLoggingAvailable() {
		if (logger != null && logger.isLoggable("DEFAULT", 7)) {
			return true;
		}
		return false;
	}

	public void updateEndDateAndDataChangedRecords(AbstractCollection coll)
			throws GenericValidationException, Exception {

		// The end-date pass runs first. It stamps uniqueTransId and historySeq onto the incoming
		// cargos before the whole collection is written.
		updateEndDateChangedRecords(coll);
		coll.update(coll);
	}

	public AbstractCollection updateEndDateChangedRecords(AbstractCollection coll) throws GenericValidationException,
			Exception {

		List updatedCargoList = null;
		List insertedCargoList = null;
		try {
			Map cargoMap = null;

			boolean endDateChangeFlag = false;

			// Cargos with a blank rowid count as new inserts. The others are keyed by rowid, and
			// the two lists share the same map under fixed keys.
			cargoMap = putCargosInMap(coll);
			updatedCargoList = ((List) cargoMap.get("OLD_CARGOS_LIST"));
			// With no existing rows the collection is returned unchanged, so any new cargos in it
			// are not regrouped.
			if (updatedCargoList.size() > 0) {
				insertedCargoList = ((List) cargoMap.get("NEW_CARGOS_LIST"));
				endDateChangeFlag = getEndDateChangedRecords(cargoMap, updatedCargoList, coll);
				if (endDateChangeFlag) {
					updateAndgetModifiedRecords(coll, cargoMap);
				}
				// getEndDateChangedRecords and updateAndgetModifiedRecords both clear coll. It is
				// refilled here with the existing cargos and then the new ones.
				coll.addAll(updatedCargoList);
				// add the new cargos to the collection
				if (insertedCargoList.size() > 0) {
					coll.addAll(insertedCargoList);
				}

			}
		} catch (Exception e) {
			this.log(7, "Exception occured in updateEndDateChangedRecords in DcCommonBO" + e.getMessage());
			throw e;
		}

		return coll;

	}

	/**
	 * True only when the end date differs (null against non-null counts as a difference) and the
	 * begin dates are equal. oldCargo's begin date must be non-null on that path.
	 */
	private boolean isEndDateChanged(AbstractType2Cargo oldCargo, AbstractType2Cargo newCargo) throws Exception {
		try {
			if (oldCargo.getEffEndDt() == null && newCargo.getEffEndDt() == null) {
				return false;
			} else if ((oldCargo.getEffEndDt() == null && newCargo.getEffEndDt() != null)
					|| (oldCargo.getEffEndDt() != null && newCargo.getEffEndDt() == null)
					|| !oldCargo.getEffEndDt().equals(newCargo.getEffEndDt())) {
				if (oldCargo.getEffBeginDt().equals(newCargo.getEffBeginDt())) {
					return true;

				} else {
					return false;
				}
			}

			else {
				return false;
			}

		} catch (Exception e) {
			this.log(7, "Exception occured in isEndDateChanged in DcCommonBO" + e.getMessage());

			throw e;
		}
	}

	private Map putCargosInMap(AbstractCollection coll) {
		Object[] cargos = coll.toArray();
		AbstractType2Cargo cargo = null;
		int length = cargos.length;
		Map cargosMap = new HashMap();
		List newCargosList = new ArrayList();
		List oldCargosList = new ArrayList();
		// Walking backwards leaves both lists in reverse collection order.
		for (int i = length - 1; i >= 0; i--) {
			cargo = (AbstractType2Cargo) cargos[i];
			if (cargo.getRowid() == null || cargo.getRowid().trim().length() <= 0) {
				newCargosList.add(cargo);
			} else {
				cargosMap.put(cargo.getRowid(), cargo);
				oldCargosList.add(cargo);
			}

		}
		cargosMap.put("OLD_CARGOS_LIST", oldCargosList);
		cargosMap.put("NEW_CARGOS_LIST", newCargosList);

		return cargosMap;

	}

	private void updateAndgetModifiedRecords(AbstractCollection coll, Map cargoMap)
			throws GenericValidationException, Exception {
		// coll holds only the old rows whose end date changed. They are written first, then reread
		// by rowid.
		coll.update(coll);
		Object[] methodArgs = new Object[1];
		List newList = new ArrayList();
		newList.addAll(coll);
		methodArgs[0] = newList;
		int length = 0;
		AbstractType2Cargo[] oldCargosArray = (AbstractType2Cargo[]) coll.select("findByRowId", methodArgs);
		coll.clear();

		length = oldCargosArray.length;

		// Copies the stored transaction id and history sequence onto the matching incoming cargo,
		// so the later full update carries the values just written.
		for (int i = length - 1; i >= 0; i--) {

			((AbstractType2Cargo) cargoMap.get(oldCargosArray[i].getRowid()))
					.setUniqueTransId(oldCargosArray[i].getUniqueTransId());
			((AbstractType2Cargo) cargoMap.get(oldCargosArray[i].getRowid()))
					.setHistorySeq(oldCargosArray[i].getHistorySeq());

		}
	}

	private boolean getEndDateChangedRecords(Map cargoMap, List updatedCargoList, AbstractCollection coll)
			throws GenericValidationException, Exception {
		AbstractType2Cargo oldCargo = null;
		AbstractType2Cargo newCargo = null;
		AbstractType2Cargo[] oldCargosArray = null;
		int size = updatedCargoList.size();
		boolean endDateChangedFlag = false;
		Object[] methodArgs = null;

		Debug.println("SIZE=" + updatedCargoList.size() + "Length=" + size);

		if (size > 0) // prepare the update Records
		{
			methodArgs = new Object[1];
			methodArgs[0] = updatedCargoList;

			// Rows are looked up by rowid, and each stored row is paired with its incoming cargo
			// through the map, not by position. The select must return at least as many rows as
			// were requested.
			oldCargosArray = (AbstractType2Cargo[]) coll.select("findByRowId", methodArgs);

			// From here coll holds only the stored rows whose end date changed, updated with the
			// incoming end date and audit fields.
			coll.clear();

			for (int i = size - 1; i >= 0; i--) {
				oldCargo = oldCargosArray[i];
				newCargo = (AbstractType2Cargo) cargoMap.get(oldCargo.getRowid());

				if (endDateChangedFlag = isEndDateChanged(oldCargo, newCargo)) {
					oldCargo.setEffEndDt(newCargo.getEffEndDt());
					oldCargo.setUpdateDt(newCargo.getUpdateDt());
					oldCargo.setUpdateUserId(newCargo.getUpdateUserId());
					coll.add(oldCargo);

				}

			}
		}
		return endDateChangedFlag;
	}

	/**
	 * Names of unfilled fields are added to the static places buffer, which is shared across calls
	 * and threads and is not cleared in this class. The name array must be at least as long as the
	 * value array.
	 */
	public static void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
		int charLen = charFields.length;
		for (int i = 0; i < charLen; i++) {
			if (charFields[i] == '\0') {
				places.append("," + charStrings[i]);
			}
		}

	}

	public static void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
		int longLen = longFields.length;
		for (int i = 0; i < longLen; i++) {

			if (longFields[i] == 0) {
				places.append("," + longStrings[i]);
			}
		}

	}

	public static void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {

		int objectLen = objectFields.length;
		for (int i = 0; i < objectLen; i++) {
			if (objectFields[i] == null) {
				places.append("," + objectStrings[i]);
			}
		}
	}

	/**
	 * Unlike the char, long and Object overloads, this one and the double overload add names
	 * without a leading comma.
	 */
	public static void checkIfFilled(String[] stringFields, String[] chkStrings) throws Exception {

		int stringFieldsLen = stringFields.length;
		for (int i = 0; i < stringFieldsLen; i++) {
			if (stringFields[i] == null) {
				places.append(chkStrings[i]);
			}
		}

	}

	public static void checkIfFilled(double[] doubleFields, String[] doubleStrings) throws Exception {

		int doubleFieldsLen = doubleFields.length;
		for (int i = 0; i < doubleFieldsLen; i++) {
			if (doubleFields[i] == 0.0) {
				places.append(doubleStrings[i]);
			}
		}

	}

	/**
	 * Initiates correspondence for the head of household of the case in the
	 * request.
	 * 
	 * @param request
	 *            map holding the case number under "CASE_NUMBER"
	 * @param user
	 *            user id of the user requesting the correspondence
	 * @param inputParameters
	 *            optional correspondence parameters
	 * @return flag indicating, if the correspondence has been triggered properly
	 * @throws EJBException
	 * @throws Exception
	 */
	public boolean triggerCorrespondence(Map request, String user, Map inputParameters) throws EJBException, Exception {
		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		try {

			// CASE_NUMBER must be present, or the unboxing below fails.
			Long cnum = (Long) request.get("CASE_NUMBER");
			String casenum = String.valueOf(cnum);
			// If no head of household is found, the empty cargo's indvId is used.
			DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum.longValue());

			coCorresp.setCaseAppNumber(casenum);

			coCorresp.setLangCd("EN");
			coCorresp.setIndvId(hohCargo.getIndvId());

			if (inputParameters != null) {
				if (inputParameters.get("DOCID") != null) {
					coCorresp.setDocId((String) inputParameters.get("DOCID"));
				}

				if (inputParameters.get("PROGCD") != null) {
					coCorresp.setAssistanceProgramCode((String) inputParameters.get("PROGCD"));
				}

				if (inputParameters.get("MISC") != null) {
					coCorresp.setMiscParameters((String) inputParameters.get("MISC"));
				}

				if (inputParameters.get("EDGNUM") != null) {
					coCorresp.setEdgeNumber((Long) inputParameters.get("EDGNUM"));
				}

				if (inputParameters.get("CASEAPPFLAG") != null) {
					// Only the first character is used, so an empty string throws.
					coCorresp.setCaseAppFlag(((String) inputParameters.get("CASEAPPFLAG")).charAt(0));
				}

			}
			coCorresp.setGenerateDate(date);
			coCorresp.setPrintMode('B');
			coCorresp.setRequestUserId(user);
			Debug.println("Before initiateCorrespondence   for DcAddressSessionEJBBean");
			int ret = cd.initiateCorrespondence(coCorresp);
			// Any non-zero result raises validation error "313". The method therefore returns true
			// or throws.
			if (ret != 0) {
				ArrayList errorList = new ArrayList();
				errorList.add("313");
				Debug.println("Co trigger failed");
				throw new GenericValidationException("313");
			} else {
				Debug.println("CorrespondenceObject   Initiated");

				coTriggerStatus = true;
			}

			Debug.println("***** End process of triggerCorrespondence () from DcAddressSessionEJBBean *****");
		} catch (Exception te) {
			Debug.println("***** Exception occurred in triggerCorrespondence () from DcAddressSessionEJBBean *****", te);
			throw te;
		}

		return coTriggerStatus;
	}

	private DcHeadOfHouseholdCargo getIndvId(long caseNum) throws Exception {
		DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCollection hohCol;
		if (conn != null) {
			hohCol = new DcHeadOfHouseholdCollection(conn);
		} else {
			hohCol = new DcHeadOfHouseholdCollection();
		}

		hohCargo.setCaseNum(caseNum);

		hohCol.setCargo(hohCargo);

		// If the query returns several rows, only the first is used.
		DcHeadOfHouseholdCargo hohCargoArr[] = (DcHeadOfHouseholdCargo[]) hohCol.select("findByHOHIndvId");
		if (hohCargoArr != null && hohCargoArr.length > 0) {
			hohCargo = hohCargoArr[0];
		}

		return hohCargo;
	}

	/**
	 * compareRecords() will query with the primary key of input cargo and will
	 * retrieve the record from database and compares data of all fields, if
	 * data is changed returns true else returns false. if the DateCheck is set
	 * to true, the data changes due to the change in begin/or end dates is also
	 * taken into account to determine the true/false values.
	 */
	public boolean compareRecords(ICaseDataChangeCargo newCargo, ICaseDataChangeCargo oldCargo,
			AbstractCollectionImpl coll, boolean DateCheck) throws Exception {
		ICaseDataChangeCargo[] oldCargoArray = null;
		try {
			// The query runs on a clone, so setting the collection's cargo leaves newCargo
			// untouched.
			AbstractCargoImpl cloneCargo = (AbstractCargoImpl) ((AbstractCargoImpl) newCargo).clone();
			coll.setAbstractCargo(cloneCargo);
			IDataPrimaryKey key = cloneCargo.getKey();
			Object[] objArg = new Object[1];
			objArg[0] = key;
			oldCargoArray = (ICaseDataChangeCargo[]) coll.select("findByPrimaryKey", objArg);
			// The oldCargo argument is replaced by the stored row. An empty result throws here.
			oldCargo = oldCargoArray[0];
			if (newCargo.isCaseDataChanged(oldCargo)) {
				hasDataChanged = true;
			} else {
				hasDataChanged = false;
				// Dates are compared only when no other field differs.
				if (DateCheck) {
					return compareDates(newCargo, oldCargo);
				}
				return false;
			}
		} catch (Exception te) {
			Debug.println("***** Exception occurred in compareRecords() from DCCommonBo *****", te);
			throw te;
		} finally {
			oldCargoArray = null;
		}
		return hasDataChanged;
	}

	/**
	 * compareDates() will compares two cargo's dates and returns true if dates
	 * are changed. also it will consider the Cargo is not Type2Cargo as the
	 * date is changed returns true.
	 */
	public boolean compareDates(ICaseDataChangeCargo newCargo, ICaseDataChangeCargo oldCargo) {
		// A cargo that is not Type2 has no effective dates, so it always counts as changed.
		IType0Cargo ho = (IType0Cargo) newCargo;
		boolean retval = false;
		if (ho instanceof IType2Cargo) {
			IType2Cargo hoNew = (IType2Cargo) ho;
			IType2Cargo hoOld = (IType2Cargo) oldCargo;
			if (beginDateChanged(hoNew.getEffBeginDt(), hoOld.getEffBeginDt())) {
				retval = true;
			}
			if (endDateChanged(hoNew.getEffEndDt(), hoOld.getEffEndDt())) {
				retval = true;
			}
		} else {
			retval = true;
		}
		return retval;
	}

	/**
	 * evaluateTabs() evaluate the string, with the values seperated by comma
	 * and if the value is N/empty string, it will retain the particular record
	 * in the string otherwise it will be eliminated.
	 */
	public String evaluateTabs(String inStr) {
		StringBuffer newString = new StringBuffer();
		String retVal = "";

		// Null or empty input gives null. Input with no matching group gives "".
		if (inStr == null || inStr.length() == 0) {
			return null;
		}
		StringTokenizer st = new StringTokenizer(inStr, "|");
		while (st.hasMoreTokens()) {
			String key = st.nextToken();
			// StringTokenizer skips empty tokens. A blank token such as " " counts as "N", but
			// "A," has no second token at all. For example, "X, |Y,Z" becomes "X, ".
			StringTokenizer newSt = new StringTokenizer(key, ",");
			while (newSt.hasMoreTokens()) {
				String newKey = newSt.nextToken();
				if (newKey == null || newKey.trim().equals("")) {
					newKey = "N";
				}
				if (newKey.equalsIgnoreCase("N")) {
					// A group is appended once for each "N" value it contains, so "N,N" is
					// appended twice.
					newString.append(key);
					if (st.hasMoreTokens()) {
						newString.append("|");
					}
				}
			}
		}

		if (newString.toString().endsWith("|")) {
			retVal = newString.substring(0, (newString.length() - 1)).toString();
		} else {
			retVal = newString.toString();
		}

		if (retVal.length() > 0) {
			String nullChar = new String("\0");
			Debug.println("***retVal-->" + retVal);
			// Null characters left in the result are turned into "N".
			retVal = retVal.replaceAll(nullChar, "N");
			Debug.println("***retVal*****" + retVal);
		}
		return retVal;
	}

	/**
	 * Get the value for a code from the reference table
	 */
	public static String getValueForCode(String tableName, String code) {
		// A missing row, a null description or any failure all give "".
		try {
			String value = "";

			RefTableData data = FwReferenceTableManager.getValuesForCode(true, tableName, code);
			if (data == null) {
				return value;
			} else {
				value = data.getRefrTableDesc();
			}
			if (value != null) {
				return value;
			} else {
				return "";
			}
		} catch (Exception e) {
			return "";
		}
	}

}
