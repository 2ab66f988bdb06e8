/*
 * Runs the monthly sample-request batch steps over the QA sample tables. getSampleRequests ties
 * each sample request for the month before the as-of date to a successful universe. It also stores
 * the comma-joined ids of matched requests in the shared parameter map. The partitioner then lists
 * universe records and the reader builds one input per sample request, holding its candidate
 * records and universe size. processRecordsForUniverseId picks every Nth candidate up to the
 * sample size, and writeRecords replaces each sample's stored records and assigns each record to
 * the least-loaded reviewer of its office. Every step reads its settings from the parameter map,
 * whose jobId and asOfDate entries also stamp audit fields and exception records. Exception
 * records carry codes looked up from jobId plus a suffix from -5 to -9.
 */
package gov.lanvotro.nextgen.qc.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.QASampleBO;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.QaSampleRequestCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleEdgCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseEdgCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.common.util.OfficeConstants;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.qc.batch.bo.QcSampleRequestMlyBO;
import gov.lanvotro.nextgen.qc.batch.util.QcBatchUtil;
import gov.lanvotro.nextgen.qc.batch.vo.QcSampleRequestMlyInput;
import gov.lanvotro.nextgen.qc.batch.vo.QcSampleRequestMlyOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Exposed for injection by name. The class keeps no instance state, only static constants, so each
 * call works from its arguments, the database and static helpers.
 */
@Named
public class QcSampleRequestMlyBOImpl implements QcSampleRequestMlyBO {

	/** LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(QcSampleRequestMlyBOImpl.class);

	/**
	 * Written into log lines and passed as the source class name to every exception record this
	 * class inserts.
	 */
	private static final String CLASS_NAME = "QcSampleMlyBOImpl";

	/**
	 * Task ids handed to the task manager by createTaskForSample: QASAMPLETASK for sample type
	 * codes 1, 2, 7, 8, 9 and 10, and QCSAMPLETASK for codes 3 to 6.
	 */
	private static final String QASAMPLETASK = "190";
	private static final String QCSAMPLETASK = "275";

	/**
	 * To assign the universeId to the sample requests of the previous month and
	 * update them in the QA_SAMPLE_REQUEST table.
	 * 
	 * @param parameterMap
	 *            - Map.
	 * @return parameterMap - Map with the list of sample ids.
	 * @throws FrameworkException
	 *             , ApplicationException.
	 */
	@Override
	public Map<String, Object> getSampleRequests(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		LOGGER.info("Inside " + CLASS_NAME + " : Start of getSampleRequests() method for Generating Universe ID and "
				+ "persisting it in Database");

		List<QaSampleRequestCargo> generatedQaSampleCargoList = new ArrayList<>();

		// This derived first day of the previous month is the month key for the request lookup.
		// The reader recomputes the same value from asOfDate, so both steps touch the same month's
		// requests as long as asOfDate is unchanged.
		Timestamp sampleYearMonthDt = calculateSampleYearMonthDt((Timestamp) parameterMap.get("asOfDate"));
		StringBuilder sampleIds = new StringBuilder();
		Long universeId = 0l;
		// jobId must be in the map. This read is outside the try, so a missing entry throws
		// NullPointerException before any exception record can be written.
		String jobId = parameterMap.get("jobId").toString();
		try {
			// Returns only requests with the map's sampleTypeCd for that month whose processSw is
			// 'Y'.
			QaSampleRequestCargo[] sampleReqCargos = getAllSampleReqForMonthYearAndSampleTypeCd(parameterMap,
					sampleYearMonthDt);
			for (int i = 0; i < sampleReqCargos.length; i++) {
				QaSampleRequestCargo qaSampleCargo = sampleReqCargos[i];
				QaUniverseCargo universeCargos[] = fetchUniverseIdForSampleMonthAndSampleTypeCd(
						qaSampleCargo.getSampleTypeCd(), qaSampleCargo.getSampleYearMonthDt());
				// When several universes match, only the first one returned is used.
				if ((null != universeCargos && universeCargos.length != 0)) {
					universeId = universeCargos[0].getUniverseId();
					qaSampleCargo.setUniverseId(universeId);
					// The as-of date and job id become the update audit fields, but only on
					// requests that found a universe. Requests without one are still written back
					// below with the values they were fetched with.
					qaSampleCargo.setUpdateDt((Timestamp) parameterMap.get("asOfDate"));
					qaSampleCargo.setUpdateUserId((String) parameterMap.get("jobId"));
					// A comma goes before each id after the first, so sampleIdList lists just the
					// samples that found a universe.
					if (sampleIds.length() > 0) {
						sampleIds.append(",");
					}
					sampleIds.append(qaSampleCargo.getSampleId());
				} else {
					// no universe found for the sample month and type
					String jobCode = (jobId + "-5");

					List<String> placeHolders = new ArrayList<>();
					// Date.getMonth is zero-based and getYear counts from 1900, hence the +1 and
					// +1900. A month index of 0 prints as 1.
					placeHolders
							.add((qaSampleCargo.getSampleYearMonthDt().getMonth() + 1) + "/"
									+ (qaSampleCargo.getSampleYearMonthDt().getYear() + 1900));
					placeHolders.add(qaSampleCargo.getSampleTypeCd());
					// The same filled-in message is used for both descriptions, and the last
					// identifier is the job id with its hyphens removed.
					NGExceptionHandler.insertExceptionRecord(parameterMap.get("jobId").toString(),
							(Timestamp) parameterMap.get("asOfDate"), 0l, 0l, CLASS_NAME,
							QcBatchUtil.getExceptionCode(jobCode),
							QcBatchUtil.getExceptionDescription(jobCode, placeHolders),
							QcBatchUtil.getExceptionDescription(jobCode, placeHolders),
							parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
				}
			}

			// When the lookup returned no requests, a -6 record is written. Its short description
			// is the text before the first colon of the looked-up message, and its long
			// description is the whole message.
			if (sampleReqCargos == null || sampleReqCargos.length == 0) {

				String jobCode = (jobId + "-6");
				String expDesc = QcBatchUtil.getExceptionDescription(jobCode);
				int ind = expDesc.indexOf(":");
				NGExceptionHandler.insertExceptionRecord(parameterMap.get("jobId").toString(),
						(Timestamp) parameterMap.get("asOfDate"), 0l, 0l, CLASS_NAME,
						QcBatchUtil.getExceptionCode(jobCode), expDesc.substring(0, ind), expDesc,
						parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			}

			// Every fetched request, matched or not, goes into one collection and is updated in a
			// single call. sampleIdList is placed in the map before that update runs.
			QaSampleRequestCollection qaSampleRequestCollection = new QaSampleRequestCollection();
			qaSampleRequestCollection.addAll(Arrays.asList(sampleReqCargos));
			generatedQaSampleCargoList = Arrays. asList(sampleReqCargos);
			// Holds an empty string when no request matched a universe. With matches for sample
			// ids 101 and 102 it holds "101,102".
			parameterMap.put("sampleIdList", sampleIds.toString());
			qaSampleRequestCollection.update();
		} catch (ApplicationException e) {
			LOGGER.error("Inside " + CLASS_NAME + " : End of getSampleRequests() method", e);
			String jobCode = (jobId + "-7");
			NGExceptionHandler.insertExceptionRecord(parameterMap.get("jobId").toString(),
					(Timestamp) parameterMap.get("asOfDate"), 0l, 0l, CLASS_NAME, QcBatchUtil.getExceptionCode(jobCode),
					QcBatchUtil.getExceptionDescription(jobCode), QcBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);

			throw e;
		} catch (FrameworkException e) {
			LOGGER.error("Inside " + CLASS_NAME + " : End of getSampleRequests() method", e);
			String jobCode = (jobId + "-7");
			NGExceptionHandler.insertExceptionRecord(parameterMap.get("jobId").toString(),
					(Timestamp) parameterMap.get("asOfDate"), 0l, 0l, CLASS_NAME, QcBatchUtil.getExceptionCode(jobCode),
					QcBatchUtil.getExceptionDescription(jobCode), QcBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			throw e;
		} catch (Exception e) {
			LOGGER.error("Inside " + CLASS_NAME + " : End of getSampleRequests() method", e);
			String jobCode = (jobId + "-7");
			NGExceptionHandler.insertExceptionRecord(parameterMap.get("jobId").toString(),
					(Timestamp) parameterMap.get("asOfDate"), 0l, 0l, CLASS_NAME, QcBatchUtil.getExceptionCode(jobCode),
					QcBatchUtil.getExceptionDescription(jobCode), QcBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			throw e;
		}
		LOGGER.info("Inside " + CLASS_NAME + " : End of getSampleRequests() method");
		return parameterMap;
	}

	/**
	 * To calculate previous month date.
	 * 
	 * @param asOfDate
	 *            - Current Date.
	 * @return sampleYearMonthDt - Previous Month Date.
	 */
	public Timestamp calculateSampleYearMonthDt(Timestamp asOfDate) {
		// The calendar works in the default time zone. Setting day 1, stepping back one day and
		// setting day 1 again always lands on the first day of the previous month, whatever the
		// as-of day. For an as-of date on day 15, the steps give day 1, then the last day of the
		// month before, then day 1 of that month. Calendar.add carries the step back across a year
		// boundary.
		Calendar aCalendar = Calendar.getInstance();
		aCalendar.setTime(asOfDate);
		aCalendar.set(Calendar.DATE, 1);
		aCalendar.add(Calendar.DATE, -1);
		aCalendar.set(Calendar.DATE, 1);
		// Hours, minutes and seconds are copied from QcBatchUtil.CURRENTDATE, while milliseconds
		// keep the as-of value. The result therefore carries that time of day rather than
		// midnight.
		aCalendar.set(Calendar.SECOND, QcBatchUtil.CURRENTDATE.getSeconds());
		aCalendar.set(Calendar.MINUTE, QcBatchUtil.CURRENTDATE.getMinutes());
		aCalendar.set(Calendar.HOUR_OF_DAY, QcBatchUtil.CURRENTDATE.getHours());
		Date recBeginDtFrom = aCalendar.getTime();
		Timestamp sampleYearMonthDt = new Timestamp(recBeginDtFrom.getTime());
		return sampleYearMonthDt;
	}

	/**
	 * To fetch universeID for required SampleMonth and SampleTypeCd.
	 * 
	 * @param sampleTypeCd,
	 *            sampleYearMonthDt
	 * @return QaUniverseCargo[] - Contains the universeIds
	 * @throws FrameworkException
	 *             , ApplicationException.
	 */

	public QaUniverseCargo[] fetchUniverseIdForSampleMonthAndSampleTypeCd(String sampleTypeCd,
			Timestamp sampleYearMonthDt) throws ApplicationException, FrameworkException {
		QaUniverseCollection qaUniverseColl = new QaUniverseCollection();
		QaUniverseCargo qaUniverseCargo = new QaUniverseCargo();
		qaUniverseCargo.setSampleYearMonthDt(sampleYearMonthDt);
		// sample types 8 and 9 share the universe of types 5 and 6
		if (sampleTypeCd != null && "8".equalsIgnoreCase(sampleTypeCd)) {
			sampleTypeCd = "5";
		} else if (sampleTypeCd != null && "9".equalsIgnoreCase(sampleTypeCd)) {
			sampleTypeCd = "6";
		}
		qaUniverseCargo.setSampleTypeCd(sampleTypeCd);
		// Only universes flagged successful are returned. The type mapping above changes just the
		// local value, so the caller's request keeps its own code.
		qaUniverseCargo.setSuccessSw('Y');
		qaUniverseColl.setCargo(qaUniverseCargo);
		// The named select reads its filters from the cargo set above. getSampleRequests treats a
		// null or empty result the same way, as no universe.
		QaUniverseCargo[] cargos = (QaUniverseCargo[]) qaUniverseColl.select("fetchUniverseIdForSampleMonthAndSampleTypeCd");
		return cargos;
	}

	/**
	 * To retrieve the records from QA_SAMPLE_REQUEST table by matching monthYear and
	 * SampleTypeCd.
	 * 
	 * @param parameterMap
	 *            - Map.
	 * @param sampleYearMonthDt
	 *            - Sample Month Date.
	 * @return QaSampleRequestCargo[].
	 * @throws FrameworkException
	 *             , ApplicationException.
	 */
	public QaSampleRequestCargo[] getAllSampleReqForMonthYearAndSampleTypeCd(Map<String, Object> parameterMap,
			Timestamp sampleYearMonthDt) throws ApplicationException, FrameworkException {
		LOGGER.info("getAllSampleReqForMonthYearAndSampleTypeCd::Sample Type Code:"
				+ (String) parameterMap.get("sampleTypeCd"));
		QaSampleRequestCollection qaSampleReqColl = new QaSampleRequestCollection();
		QaSampleRequestCargo qaSampleRequestCargo = new QaSampleRequestCargo();
		// The sample type comes from the parameter map rather than an argument, so one run covers
		// exactly one sample type.
		qaSampleRequestCargo.setSampleTypeCd((String) parameterMap.get("sampleTypeCd"));
		qaSampleRequestCargo.setSampleYearMonthDt(sampleYearMonthDt);
		qaSampleRequestCargo.setProcessSw('Y');
		qaSampleReqColl.setCargo(qaSampleRequestCargo);
		QaSampleRequestCargo[] cargos = (QaSampleRequestCargo[]) qaSampleReqColl.select("getAllSampleReq");
		return cargos;
	}

	/**
	 * To fetch list of QA_UNIVERSE_EDG records matching universeId and
	 * SampleTypeCd.
	 * 
	 * @param parameterMap
	 *            - Map.
	 * @return List<String> - List of keys.
	 * @throws GenericBatchException.
	 */
	@Override
	public List<String> findListOfUniqueQaUinverseEdg(Map<String, Object> parameterMap) throws GenericBatchException {
		LOGGER.info("Inside " + CLASS_NAME
				+ " Partitioner : Start of findListOfUniqueQaUinverseEdg() method to fetch unique QA_UNIVERSE_EDG");
		QaUniverseEdgCollection edgCollection = new QaUniverseEdgCollection();
		QaUniverseEdgCargo edgCargo = new QaUniverseEdgCargo();
		List<String> itemsList = new ArrayList<>();
		try {
			// appender, universeId and sampleTypeCd all come from the map. universeId is stored as
			// a string and parsed here, so a missing or non-numeric value fails inside the try and
			// lands in the catch below.
			edgCargo.setId((String) parameterMap.get("appender"));
			edgCargo.setUniverseId(Long.valueOf((String) parameterMap.get("universeId")));
			edgCargo.setSampleTypeCd((String) parameterMap.get("sampleTypeCd"));
			edgCollection.setCargo(edgCargo);
			QaUniverseEdgCargo[] qaUinvEdgCargos = (QaUniverseEdgCargo[]) edgCollection.select("findByUniverseIdAndSampleTypeCd");
			// Yields one string per matched record, its createUserId, in the order the query
			// returns them. Duplicates are kept.
			for (QaUniverseEdgCargo cargoObj : qaUinvEdgCargos) {
				itemsList.add(cargoObj.getCreateUserId());
			}
		} catch (Exception e) {
			LOGGER.error("Inside " + CLASS_NAME + " Partitioner :  findListOfUniqueQaUinverseEdg() method", e);
			String jobCode = (parameterMap.get("jobId").toString() + "-8");
			NGExceptionHandler.insertExceptionRecord(parameterMap.get("jobId").toString(),
					(Timestamp) parameterMap.get("asOfDate"), 0l, 0l, CLASS_NAME, QcBatchUtil.getExceptionCode(jobCode),
					QcBatchUtil.getExceptionDescription(jobCode), QcBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
		}

		LOGGER.info("Inside " + CLASS_NAME + " Partitioner : End of findListOfUniqueQaUinverseEdg() method");
		return itemsList;
	}

	/**
	 * Create list of Input Objects from the records fetched from
	 * QA_SAMPLE_REQUEST.
	 * 
	 * @param parameterMap
	 *            - Map.
	 * @return List<QcSampleRequestMlyInput>
	 */
	@Override
	public List<QcSampleRequestMlyInput> createQcSampleRequestInputList(Map<String, Object> parameterMap)
			throws Exception {
		LOGGER.info("Inside " + CLASS_NAME
				+ " Reader: Start of createQcSampleRequestInputList method to create Input Object list "
				+ "from QaUniverseEdg table records");
		List<QcSampleRequestMlyInput> qcSampleRequestMlyInputList = new ArrayList<>();
		List<QaSampleEdgCargo> qaSampleEdgCargoList = new ArrayList<>();
		// Supplies the per-sample detail cargo that the candidate query receives as one of its
		// parameters.
		QASampleBO qaSampleBO = new QASampleBO();
		try {
			// A null result means the partition had no usable toValue. The check below then leaves
			// the returned list empty.
			QaSampleRequestCargo[] sampleIdsArr = getSampleRecordsBetweenFromValAndToVal(parameterMap);
			if (sampleIdsArr != null && sampleIdsArr.length > 0) {
				for (int i = 0; i < sampleIdsArr.length; i++) {
					QaSampleRequestCargo qaSampleRequestCargo = sampleIdsArr[i];
					QaSampleRequestCustomCargo customSampleRequestCargo = qaSampleBO
							.getSampleDataForSampleId(qaSampleRequestCargo.getSampleId());

					// Each request costs three lookups: its detail data, its candidate records and
					// its universe count. A page of N requests therefore issues 3N queries.
					qaSampleEdgCargoList = fetchQaUniverseEdgCargoListForSampleId(parameterMap, qaSampleRequestCargo,
							customSampleRequestCargo);
					// The sample id as text serves as the input's key.
					String keyString = String.valueOf(qaSampleRequestCargo.getSampleId());

					QcSampleRequestMlyInput qcUniInputObj = new QcSampleRequestMlyInput();
					qcUniInputObj.setKeyString(keyString);
					if (!qaSampleEdgCargoList.isEmpty()) {
						qcUniInputObj.getQaSampleEdgCargoList().addAll(qaSampleEdgCargoList);
					}
					// Universe size counts every universe record for the request's universe id,
					// not just this page of candidates.
					long universeSize = fetchQaUniverseEdgSize(qaSampleRequestCargo.getUniverseId());
					qcUniInputObj.setSampleTypeCd((String) parameterMap.get("sampleTypeCd"));
					qcUniInputObj.setStartingNumber(qaSampleRequestCargo.getStartingNumber());
					qcUniInputObj.setSampleId(qaSampleRequestCargo.getSampleId());
					qcUniInputObj.setSamplingInterval(qaSampleRequestCargo.getSamplingInterval());
					qcUniInputObj.setSamplingSize(qaSampleRequestCargo.getSamplingSize());
					qcUniInputObj.setUniverseSize(universeSize);
					// The fetched request cargo travels through processing to writeRecords, which
					// sets its sizes and audit fields and updates it.
					qcUniInputObj.setQaSampleRequestCargo(qaSampleRequestCargo);
					qcSampleRequestMlyInputList.add(qcUniInputObj);
				}
			}
		} catch (FrameworkException | ApplicationException e) {
			LOGGER.error("Inside " + CLASS_NAME + " Reader :  createQcSampleRequestInputList() method", e);
			throw e;
		}

		LOGGER.info("Inside " + CLASS_NAME + " Reader: End of createQcUniverseInputList method");
		return qcSampleRequestMlyInputList;
	}

	/**
	 * To get list of QaSampleEdgCargo for the sample request.
	 * 
	 * @param parameterMap
	 *            - Map.
	 * @param qaSampleRequestCargo
	 *            - QaSampleRequestCargo.
	 * @return List<QaSampleEdgCargo>
	 */
	@SuppressWarnings("unchecked")
	private List<QaSampleEdgCargo> fetchQaUniverseEdgCargoListForSampleId(Map<String, Object> parameterMap,
			QaSampleRequestCargo qaSampleRequestCargo, QaSampleRequestCustomCargo customSampleRequestCargo)
			throws GenericBatchException {
		LOGGER.info("Inside " + CLASS_NAME
				+ " Reader : Start of fetchQaUniverseEdgCargoListForSampleId  method to fetch records from "
				+ "ED_ELIGIBILITY table");
		List<QaSampleEdgCargo> cargoList = new ArrayList<>();
		QaSampleEdgCollection collection = new QaSampleEdgCollection();
		try {
			// The named select receives the whole parameter map, the request and its custom sample
			// data as positional parameters, in this order.
			Object params[] = new Object[] { parameterMap, qaSampleRequestCargo, customSampleRequestCargo };
			QaSampleEdgCargo[] qaUnivResultCargos = (QaSampleEdgCargo[]) collection.select("findAllRecordsForUniverseIdAndSampleTypeCd",
					params);
			// A null result from the select fails in Arrays.asList. Like any other failure here,
			// it surfaces as GenericBatchException carrying the original message and cause.
			cargoList.addAll(Arrays. asList(qaUnivResultCargos));
		} catch (Exception e) {
			LOGGER.error("Exception occurred in " + CLASS_NAME + " : fetchQaUniverseEdgCargoListForSampleId method"
					+ e);
			throw new GenericBatchException(e.getMessage(), e);
		}
		LOGGER.info("Inside " + CLASS_NAME + " Reader : End of fetchQaUniverseEdgCargoListForSampleId method");
		return cargoList;
	}
	
	/**
	 * To get the number of QA_UNIVERSE_EDG records for the universeId.
	 * 
	 * @param universeId
	 *            - Long.
	 * @return long - size of the universe.
	 */
	@SuppressWarnings("unchecked")
	private long fetchQaUniverseEdgSize(Long universeId)
			throws GenericBatchException {
		LOGGER.info("Inside QcSampleRequestMlyBOImpl"
				+ " Reader : Start of fetchQaUniverseEdgSize  method to fetch size of universe Edg");
		long universeSize = 0l;
		QaUniverseEdgCollection collection = new QaUniverseEdgCollection();
		try {
			// The id is passed as text, and a null universe id becomes the string "null".
			Object params[] = new Object[] { String.valueOf(universeId)};
			QaUniverseEdgCargo universeEdgCargo[] = (QaUniverseEdgCargo[]) collection.select("findById",params);
			// Size is the length of the full result, or 0 when the select returns null.
			if(universeEdgCargo != null){
				universeSize = universeEdgCargo.length;
			}
		} catch (Exception e) {
			LOGGER.error("Exception occurred in QcSampleRequestMlyBOImpl : fetchQaUniverseEdgSize method"
					+ e);
			throw new GenericBatchException(e.getMessage(), e);
		}
		LOGGER.info("Inside QcSampleRequestMlyBOImpl Reader : End of fetchQaUniverseEdgSize method");
		return universeSize;
	}

	/**
	 * To get list of QaSampleRequestCargo between fromValue and toValue.
	 * 
	 * @param parameterMap
	 *            - Map.
	 * @return QaSampleRequestCargo[].
	 * @throws FrameworkException
	 *             , ApplicationException.
	 */
	private QaSampleRequestCargo[] getSampleRecordsBetweenFromValAndToVal(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		LOGGER.info("Inside " + CLASS_NAME
				+ " Reader : Start of getSampleRecordsBetweenFromValAndToVal  method to fetch records from "
				+ "QA_SAMPLE_REQUEST table");
		QaSampleRequestCollection collection = new QaSampleRequestCollection();
		Timestamp sampleYearMonthDt = calculateSampleYearMonthDt((Timestamp) parameterMap.get("asOfDate"));
		String sampleTypeCd = (String) parameterMap.get("sampleTypeCd");
		// pageSize must be stored as an Integer. The cast unboxes it, so a missing entry throws
		// NullPointerException.
		int pageSize = (int) parameterMap.get("pageSize");
		String startAfterValue = (String) parameterMap.get("startAfterValue");
		String fromValue = (String) parameterMap.get("fromValue");
		String toValue = (String) parameterMap.get("toValue");

		// The named select reads these six values by position, so their order must stay as
		// written.
		Object params[] = new Object[] { fromValue, toValue, startAfterValue, pageSize, sampleYearMonthDt,
				sampleTypeCd };
		QaSampleRequestCargo[] qaUnivResultCargos = null;
		// A null toValue, or the literal text "null", skips the query and returns null.
		// createQcSampleRequestInputList turns that into an empty input list.
		if (toValue != null && !"null".equalsIgnoreCase(toValue)) {
			qaUnivResultCargos = (QaSampleRequestCargo[]) collection.select("findSampleRecordsBetweenFromValAndToVal", params);
		}
		LOGGER.info("Inside " + CLASS_NAME + " Reader : End of getSampleRecordsBetweenFromValAndToVal method");
		return qaUnivResultCargos;
	}

	/**
	 * To get list of QaSampleEdgCargo for the universeId field.
	 * 
	 * @param parameterMap
	 *            - Map.
	 * @param qaSampleRequestCargo
	 *            - QaSampleRequestCargo.
	 * @return List<QaSampleEdgCargo>
	 */
	@SuppressWarnings("unchecked")
	public List<QaSampleEdgCargo> fetchQaUniverseEdgCargoListForUniverseId(Map<String, Object> parameterMap,
			QaSampleRequestCargo qaSampleRequestCargo) throws GenericBatchException {
		LOGGER.info("Inside " + CLASS_NAME
				+ " Reader : Start of fetchQaUniverseEdgCargoListForUniverseId  method to fetch records from "
				+ "QA_UNIVERSE_EDG table");
		List<QaSampleEdgCargo> cargoList = new ArrayList<>();
		QaSampleEdgCollection collection = new QaSampleEdgCollection();
		try {
			String sampleTypeCd = (String) parameterMap.get("sampleTypeCd");
			// universeId is read from the map as a string and parsed, and the starting number
			// comes from the request, so callers must supply both.
			Long universeId = Long.valueOf((String) parameterMap.get("universeId"));
			Long startingNum = qaSampleRequestCargo.getStartingNumber();
			int pageSize = (int) parameterMap.get("pageSize");
			String startAfterValue = (String) parameterMap.get("startAfterValue");
			String fromValue = (String) parameterMap.get("fromValue");
			String toValue = (String) parameterMap.get("toValue");
			String compositeKeyAppender = (String) parameterMap.get("appender");

			// Eight positional parameters, in the order the named select reads them.
			Object params[] = new Object[] { sampleTypeCd, universeId, fromValue, toValue, startAfterValue, pageSize,
					compositeKeyAppender, startingNum };
			QaSampleEdgCargo[] qaUnivResultCargos = (QaSampleEdgCargo[]) collection.select("findByCaseNumAndPrgmCdAndSampleMonth", params);
			// A null result from the select fails here and is wrapped, like any other failure, in
			// GenericBatchException.
			cargoList.addAll(Arrays. asList(qaUnivResultCargos));
		} catch (Exception e) {
			LOGGER.error("Exception occurred in " + CLASS_NAME + " : fetchQaUniverseEdgCargoListForUniverseId method"
					+ e);
			throw new GenericBatchException(e.getMessage(), e);
		}
		LOGGER.info("Inside " + CLASS_NAME + " Reader : End of fetchQaUniverseEdgCargoListForUniverseId method");
		return cargoList;
	}

	/**
	 * To process possible sample units of the QA_UNIVERSE_EDG records with
	 * given universeId field.
	 * 
	 * @param qcSampleRequestMlyInput
	 *            - Input list.
	 * @param parameterMap
	 *            - Map.
	 * @return QcSampleRequestMlyOutput - list with possible sample units.
	 */
	@Override
	public QcSampleRequestMlyOutput processRecordsForUniverseId(QcSampleRequestMlyInput qcSampleRequestMlyInput,
			Map<String, Object> parameterMap) {
		Long samplingInterval = qcSampleRequestMlyInput.getSamplingInterval();
		Long samplingSize = qcSampleRequestMlyInput.getSamplingSize();
		List<QaSampleEdgCargo> sampleEdglist = qcSampleRequestMlyInput.getQaSampleEdgCargoList();
		QcSampleRequestMlyOutput sampleRequestMlyOutput = new QcSampleRequestMlyOutput();
		long seqNumLastRec = 0l;
		long totalCasesLeft = 0l;
		if (sampleEdglist != null && sampleEdglist.size() > 0) {
			int sampleSize = (samplingSize != 0l && null != samplingSize) ? samplingSize.intValue()
					: sampleEdglist.size();
			if ((samplingSize.intValue() > sampleEdglist.size()) || samplingSize.intValue() == 0) {
				sampleSize = sampleEdglist.size();
			} else {
				sampleSize = samplingSize.intValue();
			}
			// Systematic selection takes indexes 0, k, 2k and so on for interval k, stopping once
			// sampleSize records are taken. An interval of 0 takes consecutive records from index
			// 0, and i % 0 is never evaluated because the zero test comes first. With 10
			// candidates, interval 3 and size 3, indexes 0, 3 and 6 are taken and seqNumLastRec
			// ends at 6.
			for (int i = 0; i < sampleEdglist.size(); i++) {
				QaSampleEdgCargo listElement = sampleEdglist.get(i);
				if (samplingInterval.intValue() == 0 || i % samplingInterval.intValue() == 0) {
					sampleRequestMlyOutput.getQaSampleEdgCargoList().add(listElement);
					seqNumLastRec = i;
					if (sampleRequestMlyOutput.getQaSampleEdgCargoList().size() == sampleSize) {
						break;
					}
				}
			}

			if ("MA".equalsIgnoreCase((String) parameterMap.get("programCd"))
					&& "Y".equalsIgnoreCase("Y")) {
				sampleEdglist = getSampleRecordsBasedOnSampleSize(sampleRequestMlyOutput.getQaSampleEdgCargoList());
				sampleRequestMlyOutput.getQaSampleEdgCargoList().addAll(sampleEdglist);
			}

			// The count of three is checked after any MA additions above.
			if ("CD".equalsIgnoreCase((String) parameterMap.get("programCd"))
					&& sampleRequestMlyOutput.getQaSampleEdgCargoList().size() == 3) {
				// flag the 3 samples as replacement cases
				setSamplesAsReplacementCases(sampleRequestMlyOutput);
			}
			// The reported sampling size is the final number of selected records. It can fall
			// below the requested size when the candidates run out.
			sampleRequestMlyOutput.setSamplingSize(sampleRequestMlyOutput.getQaSampleEdgCargoList().size());
		} else {
			// With no candidates, seqNumLastRec stays 0, so below it becomes just the starting
			// number.
			sampleRequestMlyOutput.setSamplingSize(0l);
		}
		sampleRequestMlyOutput.setUniverseSize(qcSampleRequestMlyInput.getUniverseSize());
		sampleRequestMlyOutput.setQaSampleRequestCargo(qcSampleRequestMlyInput.getQaSampleRequestCargo());
		sampleRequestMlyOutput.setSampleId(qcSampleRequestMlyInput.getSampleId());
		// Adding the starting number turns the last picked index into a position in the universe,
		// and totalCasesLeft is what remains after it, floored at 0. With starting number 100,
		// last index 6 and universe size 120, these are 106 and 14.
		seqNumLastRec += qcSampleRequestMlyInput.getStartingNumber();
		totalCasesLeft = (qcSampleRequestMlyInput.getUniverseSize()) - seqNumLastRec;
		// The request cargo is the same object the input carried, so writeRecords sees these
		// values when it updates the request.
		sampleRequestMlyOutput.getQaSampleRequestCargo().setSeqNumLastRec(seqNumLastRec);
		sampleRequestMlyOutput.getQaSampleRequestCargo().setTotalCasesLeft((totalCasesLeft < 0) ? 0 : totalCasesLeft);
		return sampleRequestMlyOutput;
	}

	/**
	 * Marks every record in the output's list as a replacement case. A null output is ignored.
	 */
	private void setSamplesAsReplacementCases(QcSampleRequestMlyOutput sampleRequestMlyOutput) {
		if (sampleRequestMlyOutput != null) {
			List<QaSampleEdgCargo> sampleEdglist = sampleRequestMlyOutput.getQaSampleEdgCargoList();
			for (QaSampleEdgCargo qaSampleEdgCargo : sampleEdglist) {
				qaSampleEdgCargo.setReplacementCase("Y");
			}
		}

	}

	/**
	 * Records are grouped by HccToa against the CHIP, ACA and ABD code lists from QcBatchUtil,
	 * checked in that order. A code found in more than one list goes to the first, and records
	 * whose code is in none are left out.
	 */
	private List<QaSampleEdgCargo> getSampleRecordsBasedOnSampleSize(List<QaSampleEdgCargo> sampleEdglist) {
		int percentageCHIP = Integer.parseInt("50");
		int percentageACA = Integer.parseInt("25");
		int percentageABD = Integer.parseInt("25");
		List<QaSampleEdgCargo> listCHIP = new ArrayList<QaSampleEdgCargo>();
		List<QaSampleEdgCargo> listACA = new ArrayList<QaSampleEdgCargo>();
		List<QaSampleEdgCargo> listABD = new ArrayList<QaSampleEdgCargo>();
		List<QaSampleEdgCargo> finalSampleList = new ArrayList<QaSampleEdgCargo>();
		List<String> toaCdListCHIP = new ArrayList<String>(Arrays.asList(QcBatchUtil.CHIP));
		List<String> toaCdListACA = new ArrayList<String>(Arrays.asList(QcBatchUtil.ACA));
		List<String> toaCdListABD = new ArrayList<String>(Arrays.asList(QcBatchUtil.ABD));
		for (QaSampleEdgCargo qaSampleEdgCargo : sampleEdglist) {
			if (toaCdListCHIP.contains(qaSampleEdgCargo.getHccToa())) {
				listCHIP.add(qaSampleEdgCargo);
			} else if (toaCdListACA.contains(qaSampleEdgCargo.getHccToa())) {
				listACA.add(qaSampleEdgCargo);
			} else if (toaCdListABD.contains(qaSampleEdgCargo.getHccToa())) {
				listABD.add(qaSampleEdgCargo);
			}
		}
		int noOfCHIPRecords = (int) (percentageCHIP / 100.0f) * listCHIP.size();
		int noOfACARecords = (int) (percentageACA / 100.0f) * listACA.size();
		int noOfABDRecords = (int) (percentageABD / 100.0f) * listABD.size();

		// Each group contributes its leading records, and the result lists CHIP first, then ACA,
		// then ABD.
		List<QaSampleEdgCargo> subListCHIP = new ArrayList<QaSampleEdgCargo>(
				listCHIP.subList(0, noOfCHIPRecords));
		List<QaSampleEdgCargo> subListACA = new ArrayList<QaSampleEdgCargo>(
				listACA.subList(0, noOfACARecords));
		List<QaSampleEdgCargo> subListABD = new ArrayList<QaSampleEdgCargo>(
				listABD.subList(0, noOfABDRecords));
		finalSampleList.addAll(subListCHIP);
		finalSampleList.addAll(subListACA);
		finalSampleList.addAll(subListABD);
		return finalSampleList;
	}

	/**
	 * To insert list of records in the QA_SAMPLE_EDG table.
	 * 
	 * @param qcSampleRequestMlyOutputList
	 *            - Output list.
	 * @param parameterMap
	 *            - Map.
	 * @throws FrameworkException
	 *             , ApplicationException.
	 */
	@Override
	public void writeRecords(List<QcSampleRequestMlyOutput> qcSampleRequestMlyOutputList,
			Map<String, Object> parameterMap) throws Exception {

		// The edg collection is replaced for each output, so each insert holds only that output's
		// records.
		QaSampleEdgCollection qaSampleEdgCollection = new QaSampleEdgCollection();
		// Created once for the whole call, so each update below covers the current request and
		// every earlier one in the list.
		QaSampleRequestCollection qaSampleRequestCollection = new QaSampleRequestCollection();
		// Shared across all outputs in this call, so reviewer load is balanced over the whole
		// list, not per sample.
		Map<Long, Map<Long, Integer>> workerCaseMap = new HashMap<Long, Map<Long, Integer>>();
		try {
			for (QcSampleRequestMlyOutput qcSampleRequestMlyOutput : qcSampleRequestMlyOutputList) {
				qaSampleEdgCollection = new QaSampleEdgCollection();
				List<QaSampleEdgCargo> sampleEdgList = qcSampleRequestMlyOutput.getQaSampleEdgCargoList();
				for (QaSampleEdgCargo qaSampleEdgCargo : sampleEdgList) {
					qaSampleEdgCargo.setCreateUserId((String) parameterMap.get("jobId"));
					qaSampleEdgCargo.setCreateDt((Timestamp) parameterMap.get("asOfDate"));
					// When programCd is missing or not a String, prgmCd is left as it came from
					// processing.
					if (parameterMap.get("programCd") != null && parameterMap.get("programCd") instanceof String) {
						if ("CL".equalsIgnoreCase((String) parameterMap.get("programCd"))) {
							qaSampleEdgCargo.setPrgmCd("FS"); // CL is stored under the FS program
						} else {
							qaSampleEdgCargo.setPrgmCd((String) parameterMap.get("programCd"));
						}
					}
					// The reviewer is assigned before the record joins the collection, so
					// assignedTo is part of the insert.
					workerCaseMap = findReviewerForCase(workerCaseMap, qaSampleEdgCargo);
					qaSampleEdgCollection.add(qaSampleEdgCargo);
				}

				QaSampleRequestCargo qaSampleRequestCargo = qcSampleRequestMlyOutput.getQaSampleRequestCargo();
				// The request takes its final sizes from processing and is marked processed, with
				// the as-of date as both update and run date.
				qaSampleRequestCargo.setSamplingSize(qcSampleRequestMlyOutput.getSamplingSize());
				qaSampleRequestCargo.setUniverseSize(qcSampleRequestMlyOutput.getUniverseSize());
				qaSampleRequestCargo.setUpdateDt((Timestamp) parameterMap.get("asOfDate"));
				qaSampleRequestCargo.setUpdateUserId((String) parameterMap.get("jobId"));
				qaSampleRequestCargo.setProcessSw('Y');
				qaSampleRequestCargo.setRunDt((Timestamp) parameterMap.get("asOfDate"));
				qaSampleRequestCollection.add(qaSampleRequestCargo);

				// remove any existing QA_SAMPLE_EDG records of this sample before inserting
				deleteExistingSample(qaSampleRequestCargo.getSampleId());

				// If this insert throws, the update for this request does not run.
				qaSampleEdgCollection.insert();
				qaSampleRequestCollection.update();
			}

		} catch (ApplicationException | FrameworkException e) {
			LOGGER.error("Inside " + CLASS_NAME + " Writer :  writeRecords() method", e);
			String jobCode = (parameterMap.get("jobId").toString() + "-9");
			NGExceptionHandler.insertExceptionRecord(parameterMap.get("jobId").toString(),
					(Timestamp) parameterMap.get("asOfDate"), 0l, 0l, CLASS_NAME, QcBatchUtil.getExceptionCode(jobCode),
					QcBatchUtil.getExceptionDescription(jobCode), QcBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			throw e;
		}

	}

	/**
	 * A sample id of 0 skips the lookup, so nothing is deleted.
	 */
	private void deleteExistingSample(long sampleId) throws FrameworkException, ApplicationException {
		QaSampleEdgCargo[] qaSampleEdgCargoArr = null;
		QaSampleEdgCollection qaSampleEdgColl = new QaSampleEdgCollection();
		if(sampleId != 0l){
			QaSampleEdgCargo qaSampleEdgCargo = new QaSampleEdgCargo();
			qaSampleEdgCargo.setSampleId(sampleId);
			qaSampleEdgColl.setCargo(qaSampleEdgCargo);
			qaSampleEdgCargoArr = (QaSampleEdgCargo[]) qaSampleEdgColl.select("findBySampleID");
		}
		// The fetched rows are loaded as results into a fresh collection, and deleting that
		// collection removes exactly those rows.
		if (qaSampleEdgCargoArr != null && qaSampleEdgCargoArr.length > 0) {
			qaSampleEdgColl = new QaSampleEdgCollection();
			qaSampleEdgColl.setResults(qaSampleEdgCargoArr);
			qaSampleEdgColl.delete();
		}
	}

	/**
	 * workerCaseMap maps an office number to a map of reviewer id to the cases given out in this
	 * call. It fills lazily, with one reviewer query the first time a case from an office appears,
	 * and is returned so the caller keeps working with the same map.
	 */
	private Map<Long, Map<Long, Integer>> findReviewerForCase(Map<Long, Map<Long, Integer>> workerCaseMap,
			QaSampleEdgCargo qaSampleEdgCargo) throws FrameworkException, ApplicationException {
		// For a known office the case goes to its least-loaded reviewer, whose count rises by one.
		// With counts {A=2, B=1} the case goes to B, leaving {A=2, B=2}.
		if (workerCaseMap.containsKey(qaSampleEdgCargo.getOfficeNumber())) {
			Map<Long, Integer> workerCaseCountMap = workerCaseMap.get(qaSampleEdgCargo.getOfficeNumber());
			Long workerWithMinCase = getWorkerIdWithMinCaseCount(workerCaseCountMap);
			qaSampleEdgCargo.setAssignedTo(workerWithMinCase.toString());
			int caseCount = workerCaseCountMap.get(workerWithMinCase);
			caseCount++;
			workerCaseCountMap.put(workerWithMinCase, caseCount);

		} else {
			// On the first case from an office, its reviewers are loaded and each starts at a
			// count of 0.
			VMoEmpEmpofficeCargo[] empEmpofficeCargos = getReviewerForCase(qaSampleEdgCargo);
			Map<Long, Integer> workerCaseCountMap = new HashMap<Long, Integer>();
			if (empEmpofficeCargos != null) {
				for (int i = 0; i < empEmpofficeCargos.length; i++) {
					VMoEmpEmpofficeCargo vMoEmpEmpofficeCargo = empEmpofficeCargos[i];
					// When a reviewer id appears again in the result, the case goes to the current
					// least-loaded reviewer and that reviewer's count rises. A new id is just
					// added at 0.
					if (workerCaseCountMap.containsKey(vMoEmpEmpofficeCargo.getT1EmpId())) {
						Long workerWithMinCase = getWorkerIdWithMinCaseCount(workerCaseCountMap);
						qaSampleEdgCargo.setAssignedTo(workerWithMinCase.toString());
						int caseCount = workerCaseCountMap.get(workerWithMinCase);
						caseCount++;
						workerCaseCountMap.put(workerWithMinCase, caseCount);
					} else {
						int noOfCasesAssigned = 0;
						workerCaseCountMap.put(vMoEmpEmpofficeCargo.getT1EmpId(), noOfCasesAssigned);
					}
				}

				// If the loop assigned nothing, the case goes to the least-loaded reviewer. When
				// all counts are 0, that is the first key in map iteration order.
				if (qaSampleEdgCargo.getAssignedTo() == null && workerCaseCountMap.size() > 0) {
					Long workerWithMinCase = getWorkerIdWithMinCaseCount(workerCaseCountMap);
					qaSampleEdgCargo.setAssignedTo(workerWithMinCase.toString());
					workerCaseCountMap.put(workerWithMinCase, workerCaseCountMap.get(workerWithMinCase) + 1);
				}

				// An office is cached only when it has a number and at least one reviewer. An
				// office without reviewers is therefore queried again for each of its cases, and
				// those cases get no assignee here.
				if (qaSampleEdgCargo.getOfficeNumber() != null && workerCaseCountMap.size() > 0)
					workerCaseMap.put(qaSampleEdgCargo.getOfficeNumber(), workerCaseCountMap);
			}
		}

		return workerCaseMap;
	}

	private VMoEmpEmpofficeCargo[] getReviewerForCase(QaSampleEdgCargo qaSampleEdgCargo)
			throws FrameworkException, ApplicationException {
		VMoEmpEmpofficeCollection empEmpofficeCollection = new VMoEmpEmpofficeCollection();
		VMoEmpEmpofficeCargo[] empEmpofficeCargos = null;
		// Returns reviewers holding either of the two reviewer role ids from OfficeConstants at
		// the case's office. A case with no office number gets null and is left unassigned.
		long[] qcRoleIds = { OfficeConstants.QUALITY_ASSURANCE_REVIEWER_ROLEID, OfficeConstants.QUALITY_CONTROL_REVIEWER_ROLEID };
		if (qaSampleEdgCargo.getOfficeNumber() != null) {
			Object[] params = { qaSampleEdgCargo.getOfficeNumber().toString(), qcRoleIds };
			empEmpofficeCargos = (VMoEmpEmpofficeCargo[]) empEmpofficeCollection.select("findByRoleIdLocIdMultipleforAppt", params);
		}
		return empEmpofficeCargos;
	}

	@Override
	public QaSampleRequestCargo[] findBySampleID(long sampleId) throws FrameworkException, ApplicationException {

		QaSampleRequestCollection coll = new QaSampleRequestCollection();
		QaSampleRequestCargo[] cargoArr = null;
		QaSampleRequestCargo cargo = new QaSampleRequestCargo();
		cargo.setSampleId(sampleId);
		coll.setCargo(cargo);
		// Returns the sample requests whose sample id matches, as the named select gives them.
		cargoArr = (QaSampleRequestCargo[]) coll.select("findBySampleID");

		return cargoArr;
	}

	/**
	 * Returns the worker with the lowest count, the first in HashMap iteration order on a tie. If
	 * that worker's id is 0, it returns the first key in that order. An empty map gives 0. For
	 * example, counts {A=1, B=0} give B.
	 */
	private Long getWorkerIdWithMinCaseCount(Map<Long, Integer> workerCaseMap) {
		Set<Map.Entry<Long, Integer>> entrySet = workerCaseMap.entrySet();
		int tempVal = Integer.MAX_VALUE;
		Long tempEmp = 0l;
		for (Map.Entry entry : entrySet) {
			if (tempVal > (Integer) entry.getValue()) {
				tempVal = (Integer) entry.getValue();
				tempEmp = (Long) entry.getKey();
			}
		}
		if (tempEmp == 0 && workerCaseMap.keySet().toArray().length > 0) {
			tempEmp = (Long) workerCaseMap.keySet().toArray()[0];
		}
		return tempEmp;
	}

	@Override
	public void triggerTaskForSampleCreation(String sampleTypeCd, String sampleType, Timestamp sampleMonth,
			String jobId, String createUserId) throws GenericRunTimeException {
		// The task manager reads these parameters: a fixed office id, the job id as the logged-in
		// user, and createUserId as the assignee. createTaskForSample adds TaskId and
		// PlaceHolders.
		Map<String, Object> hshParams = new HashMap<String, Object>();
		Date date = new Date();
		date.setTime(sampleMonth.getTime());
		// The sample month is formatted as two-digit month, slash, four-digit year, in the default
		// time zone.
		String sampleMonthYear = new SimpleDateFormat("MM/yyyy").format(date);

		hshParams.put("OfficeId", "102629");
		hshParams.put("loggedInUser", jobId);
		hshParams.put("AssignedTo", createUserId);

		// Any code other than 1 to 10, and a null code, creates no task.
		if (null != sampleTypeCd) {
			if ("1".equalsIgnoreCase(sampleTypeCd) || "2".equalsIgnoreCase(sampleTypeCd)
					|| "7".equalsIgnoreCase(sampleTypeCd) || "8".equalsIgnoreCase(sampleTypeCd)
					|| "9".equalsIgnoreCase(sampleTypeCd) || "10".equalsIgnoreCase(sampleTypeCd)) {
				createTaskForSample(hshParams, QASAMPLETASK, sampleMonthYear, sampleType);
			} else if ("3".equalsIgnoreCase(sampleTypeCd) || "4".equalsIgnoreCase(sampleTypeCd)
					|| "5".equalsIgnoreCase(sampleTypeCd) || "6".equalsIgnoreCase(sampleTypeCd)) {
				createTaskForSample(hshParams, QCSAMPLETASK, sampleMonthYear, sampleType);
			}
		}
	}

	private void createTaskForSample(Map<String, Object> hshParams, String taskID, String sampleMonthYear,
			String sampleType) throws GenericRunTimeException {
		TmITasks taskManager = TmTaskManager.getInstance();
		try {
			// The placeholders go in this order: the sample type, then the month/year text.
			List<String> placeValue = new ArrayList<String>();
			placeValue.add(sampleType);
			placeValue.add(sampleMonthYear);
			hshParams.put("TaskId", taskID);
			hshParams.put("PlaceHolders", placeValue);
			taskManager.createTasks(hshParams);
			Debug.println("Task " + taskID + " generated successfully");
		} catch (Exception e) {
			// Any failure, including one from the task manager, is rethrown as
			// GenericRunTimeException with the original as its cause.
			Debug.println("Exception while generating a task '" + taskID + "' in QcUniverseBOImpl");
			throw new GenericRunTimeException("Exception while generating task in QcUniverseBOImpl:" + e.getMessage(),
					e);
		}

	}

	/**
	 * Get or create NGBatchJobSummaryVo JobContext.
	 * 
	 * @param context
	 * @return
	 */
	@Override
	public NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		// The summary is looked up by job name. When none exists, a new one is returned but not
		// stored by this method, so later calls will not see it.
		Object ojbContext = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		if (null != ojbContext) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) ojbContext;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
