package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcExtractStatistics;
import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseSeedCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcUniverseCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcUniverseSeedCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.QCUnivExtract;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * @design This class extracts the eligibility records of the month, builds the QcUniverse records from them and inserts
 *         them, together with a seed record, into the QcUniverse and QcUniverseSeed tables.
 *
 */
public class QcCaseReading extends QCUnivExtract {
	/**
	 * Status of the last exception-table write in extractEligDetails. A value of -1 ends the
	 * extract by rethrowing.
	 */
	private int stat = 0;

	/*
	 * This is the driving method of the extract. The process begins with invoking extractEligDetails to obtain the
	 * eligibility data for the month, and the data is then further processed to derive the required case details using the
	 * QcSampleCaseOfficeDetails class. The records are set up with the system date and job id, given random numbers and
	 * sorted using the "compare" method. The review numbers and universe numbers are then assigned in populateReviewNum.
	 * Finally the seed record is inserted and its sequence number is set on the universe records before they are inserted.
	 * 
	 * @throws Exception
	 */
	@Override
	public void doExtract() throws Exception {
		qes = new QcExtractStatistics();
		// The window is the whole calendar month that holds asOfDate, from its first day to its
		// last day.
		beginDate = ALSOPUtil.getFirstDayOfMonth(asOfDate);
		endDate = ALSOPUtil.getLastDayOfMonth(asOfDate);
		extractEligDetails();
		/*
		 * the QcSampleCaseOfficeDetails class is used to obtain the case and office details of the extracted records
		 */
		QcSampleCaseOfficeDetails caseDetails = new QcSampleCaseOfficeDetails(conn, qcUnivCargo, tbc, endDate, qes);
		// The case and office lookup's results replace the extracted array, so every later step
		// works on that output.
		qcUnivCargo = caseDetails.getResults();
		/*
		 * before setting up the the record a check is performed on the record if the returned contains more than 0 record
		 */
		if (qcUnivCargo.length > 0) {
			// The time is read once so every record of the run carries the same create date.
			Timestamp t = ALSOPUtil.getSystemDateTime();
			for (int i = 0; i < qcUnivCargo.length; i++) {
				qcUnivCargo[i].setCreateDt(t);
				qcUnivCargo[i].setCreateUserId(jobId);
			}
			// Random numbers are assigned before the sort so that the sorted order can feed
			// populateReviewNum.
			qcUnivCargo = generateRandomNumber(getSeedNumber(qcUnivCargo.length), qcUnivCargo);
			// This class is its own Comparator; see compare below.
			Arrays.sort(qcUnivCargo, this);
			// populateReviewNum rebuilds the array from its per-employee grouping, so the
			// reference is replaced.
			qcUnivCargo = populateReviewNum(qcUnivCargo);
			// creating the Universe collection
			QcUniverseCollection insertColl = new QcUniverseCollection(conn);
			QcUniverseSeedCargo seedCargo = new QcUniverseSeedCargo();
			seedCargo = setSeedCargoValues(seedCargo);
			/*
			 * the seedCargo is added to the collection and the collection is cleared before insertion of seedCargo record.
			 * The insertion of seedCargo happens before the insertion of qcUniverseCargo
			 */
			QcUniverseSeedCollection seedColl = new QcUniverseSeedCollection(conn);
			insertColl.clear();
			seedColl.clear();
			seedColl.add(seedCargo);
			try {
				// The seed row is inserted first because its sequence number, read back from
				// seedCargo, is stamped on every universe record.
				seedColl.insert();
				// setting up the seqNum from the newly inserted/generated seqNum for the record being inserted in
				// QcUniverse table
				for (int i = 0; i < qcUnivCargo.length; i++) {
					qcUnivCargo[i].setSeqNum(seedCargo.getSeqNum());
				}
				insertColl.setResults(qcUnivCargo);
				insertColl.insert();
			} catch (Exception e) {
				// A failure in either insert is logged here and rethrown, so main writes a fatal
				// record for it.
				Debug.println("Error in while inserting record" + e.getMessage());
				throw e;
			}
		} else {
			Debug.println("No records to insert");
		}
	}

	/**
	 * This method is used to extract the EligibilityDetails for the given date and retrieves the case number, eligibilty date,
	 * edgtrace number, edg number, program cd, client group size, edg size and type of assistance code and set it to the
	 * QcUniverseCargo. The benefit amount is set to zero.
	 * 
	 * @throws Exception
	 */
	private void extractEligDetails() throws Exception {
		// The same finder name goes to select and to next, so paging continues the same query.
		String finder = "findByEmployeeNumber";
		ArrayList al = new ArrayList();
		QcUniverseCargo tempCargo = null;
		long tempEdgNum = 0L;
		StringBuffer sbd = null;
		StringBuffer sbs = null;

		EdEligibilityCargo finderCargo = new EdEligibilityCargo();
		EdEligibilityCargo[] eligResultCargo = null;

		finderCargo.setEdbcRunDt(beginDate);
		finderCargo.setRecEndDt(endDate);
		EdEligibilityCargo[] tofindBy = { finderCargo };
		EdEligibilityCollection eligColl = new EdEligibilityCollection(conn);
		// getting the data from the table EdEligibility Collection
		eligResultCargo = (EdEligibilityCargo[]) eligColl.select(finder, tofindBy);
		// Rows arrive in pages. The loop ends when select or next returns null or an empty array.
		while (eligResultCargo != null && eligResultCargo.length != 0) {
			for (int i = 0; i < eligResultCargo.length; i++) {
				try {
					// A new universe record starts only when the EDG number differs from the
					// previous row's. Only adjacent repeats collapse, so this depends on the
					// finder returning rows grouped by EDG number.
					if (tempEdgNum != eligResultCargo[i].getEdgNum()) {
						tempCargo = new QcUniverseCargo();
						tempCargo.setCaseNum(eligResultCargo[i].getCaseNum());
						tempCargo.setEdbcRunDt(eligResultCargo[i].getEdbcRunDt());
						tempCargo.setEdgTraceId(eligResultCargo[i].getEdgTraceId());
						tempCargo.setEdgNum(eligResultCargo[i].getEdgNum());
						tempCargo.setProgramCd(eligResultCargo[i].getProgramCd());
						tempCargo.setBenefitAmt(0.0);
						tempCargo.setCgSize(eligResultCargo[i].getCgSize());
						tempCargo.setEdgSize(eligResultCargo[i].getEdgSize());
						tempCargo.setTypeOfAssistanceCd(eligResultCargo[i].getTypeOfAssistanceCd());
						al.add(tempCargo);
						tempEdgNum = eligResultCargo[i].getEdgNum();
					}
				} catch (Exception e) {
					/*
					 * this block is used to handle all the exception and the error messages is stored
					 */
					if (sbs == null) {
						sbs = new StringBuffer();
					} else {
						// The buffers are reused across failures and emptied first, so each
						// message holds only the current row.
						sbs.delete(0, sbs.length());
					}
					if (sbd == null) {
						sbd = new StringBuffer();
					} else {
						sbd.delete(0, sbd.length());
					}
					detailMsg = sbd.append("Exception In extractEligDetails() while processing EDG_NUM: ").append(
							eligResultCargo[i].getEdgNum()).append(" Error :").append(e.getMessage()).toString();
					summaryMsg = sbs.append("In QcCaseReading ").append(eligResultCargo[i].getEdgNum()).toString();
					try {
						/* writing to exception table */
						stat = tbc.writeExceptionRecord("Warn", summaryMsg, detailMsg, "BODY", true);
					} catch (Exception be) {
						Debug.println("Exception while writing to exception table at extractEligDetails() in QcCaseReading"
								+ be.getMessage());
					}
					// Only -1 from writeExceptionRecord aborts the extract. Any other status moves
					// on to the next row.
					if (stat == -1) {
						throw new GenericRunTimeException(e.getMessage(), e);
					}
				}
			}
			// prefetching the next set of data from table EdEligibility
			try {
				// A failed page fetch is fatal for the whole extract, unlike a failure on a single
				// row.
				eligResultCargo = (EdEligibilityCargo[]) eligColl.next(finder);
			} catch (Exception e) {
				throw new GenericBatchException("Prefetch failed extractEdEligibilityData" + e.getMessage());
			}
		}
		qcUnivCargo = new QcUniverseCargo[al.size()];
		/* converting ArrayList to Array of QcUniverseCargo for further processing */
		al.toArray(qcUnivCargo);
	}

	/**
	 * This is the main method which invokes the do extract method. If an exception occurs, it is written to the exception
	 * table.
	 * 
	 * @param args --
	 *            Command line arguments
	 */
	public static void main(String[] args) {
		QcCaseReading qcUnivExt = new QcCaseReading();
		try {
			qcUnivExt.begin(args);
			qcUnivExt.doExtract();
		} catch (Exception e) {
			qcUnivExt.writeExceptionSummary(e);
			return;
		} finally {
			// end runs even after the early return from the catch block.
			qcUnivExt.end();
		}
	}

	private void writeExceptionSummary(Exception aExcep) {
		String exceptionCode = "Fatl";
		String exceptionSummary = jobId + " Program ending due to severe Errors";
		String exceptionDetail = aExcep.getMessage();
		String columnType = "BODY";
		boolean countBusinessException = false;
		try {
			status = tbc.writeExceptionRecord(exceptionCode, exceptionSummary, exceptionDetail, columnType,
					countBusinessException);
			// status becomes -1 only when the fatal record was written; a failed write leaves it
			// unchanged.
			status = -1;
		} catch (Exception e) {
			System.err.println("Unable to write Exception in the BatchException Table " + e.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see QCUnivExtract#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object obj1, Object obj2) {
		QcUniverseCargo cargo1 = (QcUniverseCargo) obj1;
		QcUniverseCargo cargo2 = (QcUniverseCargo) obj2;
		int i = 0;
		// A null on either side compares as equal (0). Otherwise the order is by seqNum, compared
		// exactly through BigDecimal.
		if (cargo1 != null && cargo2 != null) {
			i = new BigDecimal(cargo1.getSeqNum()).compareTo(new BigDecimal(cargo2.getSeqNum()));
		}
		return i;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see QCUnivExtract#populateReviewNum(gov.lanvotro.nextgen.common.cargo.custom.QcUniverseCargo[])
	 */
	@Override
	public QcUniverseCargo[] populateReviewNum(QcUniverseCargo[] cargo) throws GenericBatchException {
		// getMaxNumbers holds the last review number and the highest universe number. The review
		// number is incremented before use and the universe number after. Example: bd[0]=40 and
		// bd[1]=100 give a first review number of 41 and a first universe number of 101.
		long[] bd = getMaxNumbers();
		reviewNum = bd[0];
		univNum = bd[1] + 1;
		Map reviewMap = getEmpIdAsMap(cargo);
		Iterator it = null;
		ArrayList al = new ArrayList();
		ArrayList listFromMap = null;
		// Employees come out in HashMap key order, not in the sorted order. Within one employee
		// the sorted order is kept.
		if (!reviewMap.isEmpty()) {
			it = reviewMap.keySet().iterator();
			int count = 0;
			QcUniverseCargo tempUnivCargo = null;
			while (it.hasNext()) {
				// getting the list
				listFromMap = (ArrayList) reviewMap.get(it.next());
				count = 0;
				for (int k = 0; k < listFromMap.size(); k++) {
					tempUnivCargo = (QcUniverseCargo) listFromMap.get(k);
					tempUnivCargo.setUniverseNum(univNum);
					// at most six records per employee get a review number
					if (count < 6) {
						reviewNum += 1;
						tempUnivCargo.setReviewNum(reviewNum);
						count++;
					}
					univNum += 1;
					al.add(tempUnivCargo);
				}
			}
		}
		qcUnivCargo = new QcUniverseCargo[al.size()];
		al.toArray(qcUnivCargo);
		return qcUnivCargo;
	}

	private Map getEmpIdAsMap(QcUniverseCargo[] cargo) {
		HashMap retMap = new HashMap();
		// each empID is associated to a set of QcUniverse Cargo
		String tempKey = null;
		ArrayList tempAl = null;
		for (int i = 0; i < cargo.length; i++) {
			// The key is the string form of empId. Each list keeps the input order of its records.
			tempKey = String.valueOf(cargo[i].getEmpId());
			if (retMap.get(tempKey) == null) {
				tempAl = new ArrayList();
				tempAl.add(cargo[i]);
				retMap.put(tempKey, tempAl);
			} else {
				((ArrayList) retMap.get(tempKey)).add(cargo[i]);
			}
		}
		return retMap;
	}
}
