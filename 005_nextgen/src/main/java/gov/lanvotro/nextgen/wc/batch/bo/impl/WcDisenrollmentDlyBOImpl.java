/*
 * Selects individuals due for disenrollment through named queries on a referral collection, turns
 * each returned row into an input record, copies each input into an output record, and for each
 * output ends the enrollment and removes the individual's disenrollment row. The methods share no
 * state beyond the logger and class-name constants. A caller is expected to build input lists
 * first, pass each input through processRecordsForIndividual, and then hand the collected outputs
 * to writeRecords. Every method catches its own exceptions, logs them and writes an exception
 * record keyed by the jobId and asOfDate entries of the parameter map. It then returns whatever it
 * had built instead of rethrowing.
 */
package gov.lanvotro.nextgen.wc.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.WoRCBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.wc.batch.bo.WcDisenrollmentDlyBO;
import gov.lanvotro.nextgen.wc.batch.vo.WcDisenrollmentDlyInput;
import gov.lanvotro.nextgen.wc.batch.vo.WcDisenrollmentDlyOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Injectable through javax.inject, and stateless apart from its static constants, because each
 * method creates its own collection and business object per call.
 */
@Named
public class WcDisenrollmentDlyBOImpl implements WcDisenrollmentDlyBO {
	/**
	 * Every trace message, including plain start and end markers, is written at error level
	 * through this logger.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(WcDisenrollmentDlyBOImpl.class);
	/**
	 * Passed as the source name on every exception record this class writes.
	 */
	private static final String CLASS_NAME = "WcDisenrollmentDlyBOImpl";
	/**
	 * Runs the findAllDisenrolledIndvs query with the whole parameter map as its only argument and
	 * maps each row to an input record. No effective date is set here, so writeRecords will end
	 * these enrollments on the current date.
	 */
	@Override
	public List<WcDisenrollmentDlyInput> createInputListForDisenrollment(Map<String, Object> parameterMap) throws FrameworkException, ApplicationException {	
		// Stays null only if the try block fails before the list is created; otherwise an empty or
		// partly filled list is returned.
		List<WcDisenrollmentDlyInput> wcDisenrollmentDlyInputList=null;
		try {
			LOGGER.error("Inside WcDisenrollmentDlyImpl : start of createInputListForDisenrollment() method");
			wcDisenrollmentDlyInputList = new ArrayList<WcDisenrollmentDlyInput>();
			DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();
			Object[] params = {parameterMap};
			WcDisenrollmentDlyInput wcDisenrollmentDlyInput = null;
			DcWorcReferralCargo[] dcWorcReferralCargos = null;
			// The cast requires select to return a referral cargo array; any other result throws
			// ClassCastException, which the catch below turns into an exception record and an
			// empty list.
			dcWorcReferralCargos =(DcWorcReferralCargo[]) dcWorcReferralCollection.select("findAllDisenrolledIndvs", params);
			// A null or zero-length result only logs "No Record found" and leaves the list empty,
			// so callers get an empty list rather than null.
			if (null !=dcWorcReferralCargos && dcWorcReferralCargos.length > 0) {
				for(int i = 0; i<dcWorcReferralCargos.length;i++)
				{
					wcDisenrollmentDlyInput = new WcDisenrollmentDlyInput();
					// String.valueOf turns a null object returned by a getter into the text "null"
					// rather than failing here; such a client id later fails Long.valueOf in
					// writeRecords.
					wcDisenrollmentDlyInput.setClientId(String.valueOf(dcWorcReferralCargos[i].getIndvId()));
					wcDisenrollmentDlyInput.setCaseAppNum(String.valueOf(dcWorcReferralCargos[i].getCaseNum()));
					wcDisenrollmentDlyInput.setReferredToCd(String.valueOf(dcWorcReferralCargos[i].getReferredToCd()));
					// The sequence number is carried unconverted so that writeRecords can pass it
					// to disenroll to target the specific referral.
					wcDisenrollmentDlyInput.setWorcReferralSeqNum(dcWorcReferralCargos[i].getWorcReferralSeqNum());
					wcDisenrollmentDlyInputList.add(wcDisenrollmentDlyInput);
				}
		}else{
			LOGGER.error("Inside WCDisenrollmentDlyBOImpl :  createInputListForDisenrollment() method : No Record found ");
		}
	}catch (Exception e) {
		LOGGER.error("Exception in WcDisenrollmentDlyImpl.createInputListForDisenrollment()  : ",e);
		// The parameter map must hold jobId as a String and asOfDate as a Timestamp, otherwise
		// these casts throw from inside the catch block and the exception escapes the method.
		// jobId is supplied twice, and the two zero longs and the zero int are fixed for every
		// record.
		NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"), (Timestamp) parameterMap.get("asOfDate"), 0L,
				0L, CLASS_NAME, WcUtil.getExceptionCode("WC-DISEN-DLY"),
				WcUtil.getExceptionDescription("WC-DISEN-DLY"), e.getMessage(), (String) parameterMap.get("jobId"), "BODY", 0,
				false);
			}
		LOGGER.error("Inside WcDisenrollmentDlyImpl : end of createInputListForDisenrollment() method ");
		return wcDisenrollmentDlyInputList;
	}
	
	/**
	 * Collects only the individual ids returned by findAllEnrolledIndvs as strings. The query
	 * receives a freshly created empty cargo, not the parameter map, which is used only when an
	 * exception record has to be written.
	 */
	@Override
	public List<String> getIndvIdListForDisenrollment(Map<String,Object> parameterMap) throws GenericBatchException, FrameworkException, ApplicationException {
		List<String> indvIdList=null;
		try {
			LOGGER.error("Inside WcDisenrollmentDlyImpl : start of getIndvIdListForDisenrollment() method");
			indvIdList = new ArrayList<String>();
			DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();
			DcWorcReferralCargo dcWorcReferralCargo = new DcWorcReferralCargo();
			DcWorcReferralCargo[] dcWorcReferralCargos = null;
			Object[] params = {dcWorcReferralCargo};
			dcWorcReferralCargos =(DcWorcReferralCargo[]) dcWorcReferralCollection.select("findAllEnrolledIndvs", params);
			if (null != dcWorcReferralCargos && dcWorcReferralCargos.length >0) {
				for(int i = 0; i<dcWorcReferralCargos.length;i++){
					dcWorcReferralCargo = dcWorcReferralCargos[i];
					// Each id is converted with String.valueOf, so a null id becomes the text
					// "null" in the list.
					indvIdList.add(String.valueOf((dcWorcReferralCargos[i].getIndvId())));
				}
			}
	}catch (Exception e) {
		LOGGER.error("Exception in WcDisenrollmentDlyImpl.getIndvIdListForDisenrollment()  : ",e);
		NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"), (Timestamp) parameterMap.get("asOfDate"), 0L,
				0L, CLASS_NAME, WcUtil.getExceptionCode("WC-DISEN-DLY"),
				WcUtil.getExceptionDescription("WC-DISEN-DLY"), e.getMessage(), (String) parameterMap.get("jobId"), "BODY", 0,
				false);
	}
		LOGGER.error("Inside WcDisenrollmentDlyImpl : end of getIndvIdListForDisenrollment() method");
		return indvIdList;
	}
	
	
	/**
	 * Copies case number, client id, referred-to code, sequence number and, when present, the
	 * effective date from one input into a new output. No lookup or rule is applied in between.
	 */
	@Override
	public WcDisenrollmentDlyOutput processRecordsForIndividual(WcDisenrollmentDlyInput wcDisenrollmentDlyInput, Map<String, Object> parameterMap) throws  Exception{
		WcDisenrollmentDlyOutput wcDisenrollmentDlyOutput = null;
		try {
			LOGGER.error("Inside WcDisenrollmentDlyImpl : start of processRecordsForIndividual() method");
			// The output is created before any field is read. A null input therefore throws at the
			// next line and the method returns this empty output after logging, not null.
			wcDisenrollmentDlyOutput = new WcDisenrollmentDlyOutput();
			wcDisenrollmentDlyOutput.setCaseAppNum(wcDisenrollmentDlyInput.getCaseAppNum());
			wcDisenrollmentDlyOutput.setClientId(wcDisenrollmentDlyInput.getClientId());
			wcDisenrollmentDlyOutput.setReferredToCd(wcDisenrollmentDlyInput.getReferredToCd());
			// The effective date is copied only when set, so the output keeps its default,
			// presumably null. writeRecords then falls back to the current date.
			if (null != wcDisenrollmentDlyInput.getEffDate())
			wcDisenrollmentDlyOutput.setEffDate(wcDisenrollmentDlyInput.getEffDate());
			wcDisenrollmentDlyOutput.setWorcReferralSeqNum(wcDisenrollmentDlyInput.getWorcReferralSeqNum());
	}catch (Exception e) {
		LOGGER.error("Exception in WcDisenrollmentDlyImpl.processRecordsForIndividual()  : ",e);
		NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"), (Timestamp) parameterMap.get("asOfDate"), 0L,
				0L, CLASS_NAME, WcUtil.getExceptionCode("WC-DISEN-DLY"),
				WcUtil.getExceptionDescription("WC-DISEN-DLY"), e.getMessage(), (String) parameterMap.get("jobId"), "BODY", 0,
				false);
			}
		LOGGER.error("Inside WcDisenrollmentDlyBOImpl : end of processRecordsForIndividual() method");
		return wcDisenrollmentDlyOutput;
	}
	
	/**
	 * Ends each listed enrollment and deletes the individual's disenrollment row, one record at a
	 * time. A null list throws out of the method because the iteration is outside any try block.
	 */
	@Override
	public void writeRecords(List<WcDisenrollmentDlyOutput> wcDisenrollmentDlyOutputList, Map<String,Object> parameterMap) throws GenericBatchException  {
		LOGGER.error("Inside WcDisenrollmentDlyBOImpl : start writeRecords() method");
		// A single business object and a single current timestamp serve the whole batch, so every
		// undated record in one call gets the same end date.
		WoRCBO worcBO = new WoRCBO();
		Timestamp currentDate = WcUtil.getCurrentTimestamp(); 
		for(Iterator<WcDisenrollmentDlyOutput> iter = wcDisenrollmentDlyOutputList.iterator(); iter.hasNext();) {
			WcDisenrollmentDlyOutput wcDisenrollmentDlyOutput = iter.next();
			// Each record has its own try block, so a failure on one record is logged and the loop
			// continues with the next.
			try {
				// Records with an effective date end on that date, the rest on the current date
				Timestamp endDate = currentDate;
				if (null != wcDisenrollmentDlyOutput.getEffDate()) endDate = wcDisenrollmentDlyOutput.getEffDate(); 
				// disenroll always receives an end-of-day timestamp. For example, an effective
				// date at 10:15 on some day becomes 23:59:59 on that same day.
				worcBO.disenroll(wcDisenrollmentDlyOutput.getClientId(),getEndDateWithTime(endDate),
						wcDisenrollmentDlyOutput.getReferredToCd(),wcDisenrollmentDlyOutput.getWorcReferralSeqNum());
				// The delete runs only after disenroll returns normally; if disenroll throws, this
				// individual's row is left in place. A client id that is not a valid long, such as
				// "null", throws NumberFormatException here.
				worcBO.deleteIndvRecordInWcDisenrollemnt(Long.valueOf(wcDisenrollmentDlyOutput.getClientId()));
				} catch (Exception e) {
					LOGGER.error("Exception in WcDisenrollmentDlyImpl.writeRecords()  : ",e);
					// The exception message is appended directly after the sequence number with no
					// separator, so both run together in the stored text.
					String errorMsg = "Indv ID: " + wcDisenrollmentDlyOutput.getClientId() + " Worc Referral Seq Num: " + wcDisenrollmentDlyOutput.getWorcReferralSeqNum() + e.getMessage();
					NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"), (Timestamp) parameterMap.get("asOfDate"), 0L,
							0L, CLASS_NAME, WcUtil.getExceptionCode("WC-DISEN-DLY"),
							WcUtil.getExceptionDescription("WC-DISEN-DLY"), errorMsg, (String) parameterMap.get("jobId"), "BODY", 0,
							false);
				}
		}
	}
	
	/**
	 * Formats only the date part as yyyy-MM-dd, then appends 23:59:59 and parses the result back.
	 * This moves any timestamp to the last second of its day.
	 */
	private Timestamp getEndDateWithTime(Timestamp timestampWithoutTime) {
		String endDate = FWUtils.getDate(timestampWithoutTime, "yyyy-MM-dd");
		// Timestamp.valueOf throws IllegalArgumentException if getDate returns text that is not in
		// the yyyy-MM-dd form. When called from writeRecords, that failure is caught for the
		// current record only.
		return Timestamp.valueOf(endDate + " 23:59:59");
	}
	
	/*
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.wc.batch.bo.WcDisenrollmentDlyBO#getIndvIdListForBESTDisenrollment(java.util.Map)
	 */
	@Override
	public List<String> getIndvIdListForBESTDisenrollment(Map<String, Object> parameterMap)
			throws GenericBatchException, FrameworkException, ApplicationException {
		// Works like getIndvIdListForDisenrollment but runs findAllEnrolledIndvsForBEST. The start
		// message is logged before the try block rather than inside it.
		LOGGER.error("Inside WcDisenrollmentDlyImpl : start of getIndvIdListForBESTDisenrollment() method");
		List<String> indvIdList=null;
		try {
			indvIdList = new ArrayList<String>();
			DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();
			DcWorcReferralCargo dcWorcReferralCargo = new DcWorcReferralCargo();
			DcWorcReferralCargo[] dcWorcReferralCargos = null;
			Object[] params = {dcWorcReferralCargo};
			// The empty cargo built above is the only query argument; the parameter map is not
			// passed to the query.
			dcWorcReferralCargos =(DcWorcReferralCargo[]) dcWorcReferralCollection.select("findAllEnrolledIndvsForBEST", params);
			if (null != dcWorcReferralCargos && dcWorcReferralCargos.length >0) {
				for(int i = 0; i<dcWorcReferralCargos.length;i++){
					dcWorcReferralCargo = dcWorcReferralCargos[i];
					indvIdList.add(String.valueOf((dcWorcReferralCargos[i].getIndvId())));
				}
			}
	}catch (Exception e) {
		LOGGER.error("Exception in WcDisenrollmentDlyImpl.getIndvIdListForBESTDisenrollment()  : ",e);
		NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"), (Timestamp) parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME, WcUtil.getExceptionCode("WC-DISEN-DLY"),
				WcUtil.getExceptionDescription("WC-DISEN-DLY"), e.getMessage(), (String) parameterMap.get("jobId"), "BODY", 0,
				false);
	}
		LOGGER.error("Inside WcDisenrollmentDlyImpl : end of getIndvIdListForBESTDisenrollment() method");
		return indvIdList;
	}
	
	/*
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.wc.batch.bo.WcDisenrollmentDlyBO#createInputListForBESTDsrByExmpRsn(java.util.Map)
	 */
	@Override
	public List<WcDisenrollmentDlyInput> createInputListForBESTDsrByExmpRsn(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		// Builds input records from findBESTDisenrolledIndvsbyExemptionReason with the parameter
		// map as the only argument. Unlike createInputListForDisenrollment, each record also
		// carries the row's enrollment end date as its effective date.
		List<WcDisenrollmentDlyInput> wcDisenrollmentDlyInputList=null;
		try {
			LOGGER.error("Inside WcDisenrollmentDlyImpl : start of createInputListForBESTDsrByExmpRsn() method");
			wcDisenrollmentDlyInputList = new ArrayList<WcDisenrollmentDlyInput>();
			DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();
			Object[] params = {parameterMap};
			WcDisenrollmentDlyInput wcDisenrollmentDlyInput = null;
			DcWorcReferralCargo[] dcWorcReferralCargos = null;
			dcWorcReferralCargos =(DcWorcReferralCargo[]) dcWorcReferralCollection.select("findBESTDisenrolledIndvsbyExemptionReason", params);
			if (null !=dcWorcReferralCargos && dcWorcReferralCargos.length > 0) {
				for(int i = 0; i<dcWorcReferralCargos.length;i++)
				{
					wcDisenrollmentDlyInput = new WcDisenrollmentDlyInput();
					wcDisenrollmentDlyInput.setClientId(String.valueOf(dcWorcReferralCargos[i].getIndvId()));
					wcDisenrollmentDlyInput.setCaseAppNum(String.valueOf(dcWorcReferralCargos[i].getCaseNum()));
					wcDisenrollmentDlyInput.setReferredToCd(String.valueOf(dcWorcReferralCargos[i].getReferredToCd()));
					// This date becomes the disenrollment date in writeRecords. When the row has
					// none, the copy is skipped in processRecordsForIndividual and writeRecords
					// uses the current date instead.
					wcDisenrollmentDlyInput.setEffDate(dcWorcReferralCargos[i].getEnrrollEndDate());
					wcDisenrollmentDlyInput.setWorcReferralSeqNum(dcWorcReferralCargos[i].getWorcReferralSeqNum());
					wcDisenrollmentDlyInputList.add(wcDisenrollmentDlyInput);
				}
			}else{
				LOGGER.error("Inside WCDisenrollmentDlyBOImpl :  createInputListForBESTDsrByExmpRsn() method : No Record found ");
			}
	}catch (Exception e) {
		LOGGER.error("Exception in WcDisenrollmentDlyImpl.createInputListForBESTDsrByExmpRsn()  : ",e);
		NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"), (Timestamp) parameterMap.get("asOfDate"), 0L,
				0L, CLASS_NAME, WcUtil.getExceptionCode("WC-DISEN-DLY"),
				WcUtil.getExceptionDescription("WC-DISEN-DLY"), e.getMessage(), (String) parameterMap.get("jobId"), "BODY", 0,
				false);
			}
		LOGGER.error("Inside WcDisenrollmentDlyImpl : end of createInputListForBESTDsrByExmpRsn() method ");
		return wcDisenrollmentDlyInputList;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.wc.batch.bo.WcDisenrollmentDlyBO#createInputListForBESTDsrByAddrChng(java.util.Map, java.lang.String)
	 */
	@Override
	public List<WcDisenrollmentDlyInput> createInputListForBESTDsrByAddrChng(Map<String, Object> parameterMap, String strBESTOffices)
			throws FrameworkException, ApplicationException {
		// Builds input records from findBESTDisenrolledIndvsbyAddressChange with the same field
		// mapping, including the enrollment end date, as the exemption-reason variant.
		List<WcDisenrollmentDlyInput> wcDisenrollmentDlyInputList=null;
		try {
			LOGGER.error("Inside WcDisenrollmentDlyImpl : start of createInputListForBESTDsrByAddrChng() method");
			wcDisenrollmentDlyInputList = new ArrayList<WcDisenrollmentDlyInput>();
			DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();
			// The query receives two positional arguments, the parameter map and then the office
			// string, and the query may depend on that order.
			Object[] params = {parameterMap, strBESTOffices};
			WcDisenrollmentDlyInput wcDisenrollmentDlyInput = null;
			DcWorcReferralCargo[] dcWorcReferralCargos = null;
			dcWorcReferralCargos =(DcWorcReferralCargo[]) dcWorcReferralCollection.select("findBESTDisenrolledIndvsbyAddressChange", params);
			if (null !=dcWorcReferralCargos && dcWorcReferralCargos.length > 0) {
				for(int i = 0; i<dcWorcReferralCargos.length;i++)
				{
					wcDisenrollmentDlyInput = new WcDisenrollmentDlyInput();
					wcDisenrollmentDlyInput.setClientId(String.valueOf(dcWorcReferralCargos[i].getIndvId()));
					wcDisenrollmentDlyInput.setCaseAppNum(String.valueOf(dcWorcReferralCargos[i].getCaseNum()));
					wcDisenrollmentDlyInput.setReferredToCd(String.valueOf(dcWorcReferralCargos[i].getReferredToCd()));
					// As in the other dated builders, a missing end date here makes writeRecords
					// fall back to the current date.
					wcDisenrollmentDlyInput.setEffDate(dcWorcReferralCargos[i].getEnrrollEndDate());
					wcDisenrollmentDlyInput.setWorcReferralSeqNum(dcWorcReferralCargos[i].getWorcReferralSeqNum());
					wcDisenrollmentDlyInputList.add(wcDisenrollmentDlyInput);
				}
			}else{
				LOGGER.error("Inside WCDisenrollmentDlyBOImpl :  createInputListForBESTDsrByAddrChng() method : No Record found ");
			}
	}catch (Exception e) {
		LOGGER.error("Exception in WcDisenrollmentDlyImpl.createInputListForBESTDsrByAddrChng()  : ",e);
		NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"), (Timestamp) parameterMap.get("asOfDate"), 0L,
				0L, CLASS_NAME, WcUtil.getExceptionCode("WC-DISEN-DLY"),
				WcUtil.getExceptionDescription("WC-DISEN-DLY"), e.getMessage(), (String) parameterMap.get("jobId"), "BODY", 0,
				false);
			}
		LOGGER.error("Inside WcDisenrollmentDlyImpl : end of createInputListForBESTDsrByAddrChng() method ");
		return wcDisenrollmentDlyInputList;
	}
	/**
	 *Input List of Indvids when an Indv's JOBS Program Closure date or JOBS 
	 *Participation status gets populated
	 */
	@Override
	public List<WcDisenrollmentDlyInput> createInputListforJOBSAndBEST(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		
		// Runs findDSRIndvsByProgClosureOrIndvParticipationStatus with the parameter map and maps
		// rows exactly as the other dated builders do, so its records also flow through
		// processRecordsForIndividual and writeRecords unchanged.
		List<WcDisenrollmentDlyInput> wcDisenrollmentDlyInputList=null;
		try {
			LOGGER.error("Inside WcDisenrollmentDlyImpl : start of createInputListforJOBSAndBEST() method");
			wcDisenrollmentDlyInputList = new ArrayList<WcDisenrollmentDlyInput>();
			DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();
			Object[] params = {parameterMap};
			WcDisenrollmentDlyInput wcDisenrollmentDlyInput = null;
			DcWorcReferralCargo[] dcWorcReferralCargos = null;
			dcWorcReferralCargos =(DcWorcReferralCargo[]) dcWorcReferralCollection.select("findDSRIndvsByProgClosureOrIndvParticipationStatus", params);
			if (null !=dcWorcReferralCargos && dcWorcReferralCargos.length > 0) {
				for(int i = 0; i<dcWorcReferralCargos.length;i++)
				{
					wcDisenrollmentDlyInput = new WcDisenrollmentDlyInput();
					wcDisenrollmentDlyInput.setClientId(String.valueOf(dcWorcReferralCargos[i].getIndvId()));
					wcDisenrollmentDlyInput.setCaseAppNum(String.valueOf(dcWorcReferralCargos[i].getCaseNum()));
					wcDisenrollmentDlyInput.setReferredToCd(String.valueOf(dcWorcReferralCargos[i].getReferredToCd()));
					// The enrollment end date becomes the effective date, so these disenrollments
					// end on the row's own date whenever one is present.
					wcDisenrollmentDlyInput.setEffDate(dcWorcReferralCargos[i].getEnrrollEndDate());
					wcDisenrollmentDlyInput.setWorcReferralSeqNum(dcWorcReferralCargos[i].getWorcReferralSeqNum());
					wcDisenrollmentDlyInputList.add(wcDisenrollmentDlyInput);
				}
			}else{
				LOGGER.error("Inside WCDisenrollmentDlyBOImpl :  createInputListforJOBSAndBEST() method : No Record found ");
			}
	}catch (Exception e) {
		LOGGER.error("Exception in WcDisenrollmentDlyImpl.createInputListforJOBSAndBEST()  : ",e);
		// Failures are recorded under the same WC-DISEN-DLY code as every other method here, so
		// the exception record alone does not show which query failed; only the logged message
		// names the method.
		NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"), (Timestamp) parameterMap.get("asOfDate"), 0L,
				0L, CLASS_NAME, WcUtil.getExceptionCode("WC-DISEN-DLY"),
				WcUtil.getExceptionDescription("WC-DISEN-DLY"), e.getMessage(), (String) parameterMap.get("jobId"), "BODY", 0,
				false);
			}
		LOGGER.error("Inside WcDisenrollmentDlyImpl : end of createInputListforJOBSAndBEST() method ");
		return wcDisenrollmentDlyInputList;
	}
	
	
	
	/*
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.wc.batch.bo.WcDisenrollmentDlyBO#getIndvIdListForJOBSDisenrollment(java.util.Map)
	 */
	@Override
	public List<String> getIndvIdListForJOBSDisenrollment(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		// Returns individual ids as strings from findAllEnrolledIndvsForJOBS. As in the other
		// id-list methods, the query receives an empty cargo and the parameter map is read only
		// for exception records.
		List<String> indvIdList=null;
		try {
			LOGGER.error("Inside WcDisenrollmentDlyImpl : start of getIndvIdListForJOBSDisenrollment() method");
			indvIdList = new ArrayList<String>();
			DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();
			DcWorcReferralCargo dcWorcReferralCargo = new DcWorcReferralCargo();
			DcWorcReferralCargo[] dcWorcReferralCargos = null;
			Object[] params = {dcWorcReferralCargo};
			// The cast requires an array of referral cargos; any failure leaves the ids gathered
			// so far in the returned list.
			dcWorcReferralCargos =(DcWorcReferralCargo[]) dcWorcReferralCollection.select("findAllEnrolledIndvsForJOBS", params);
			if (null != dcWorcReferralCargos && dcWorcReferralCargos.length >0) {
				for(int i = 0; i<dcWorcReferralCargos.length;i++){
					dcWorcReferralCargo = dcWorcReferralCargos[i];
					// A null id becomes the text "null" through String.valueOf rather than being
					// skipped.
					indvIdList.add(String.valueOf((dcWorcReferralCargos[i].getIndvId())));
				}
			}
	}catch (Exception e) {
		LOGGER.error("Exception in WcDisenrollmentDlyImpl.getIndvIdListForJOBSDisenrollment()  : ",e);
		NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"), (Timestamp) parameterMap.get("asOfDate"), 0L,
				0L, CLASS_NAME, WcUtil.getExceptionCode("WC-DISEN-DLY"),
				WcUtil.getExceptionDescription("WC-DISEN-DLY"), e.getMessage(), (String) parameterMap.get("jobId"), "BODY", 0,
				false);
	}
		LOGGER.error("Inside WcDisenrollmentDlyImpl : end of getIndvIdListForJOBSDisenrollment() method");
		return indvIdList;
	}
	

}
