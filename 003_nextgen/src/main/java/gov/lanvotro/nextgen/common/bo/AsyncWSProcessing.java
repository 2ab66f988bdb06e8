package gov.lanvotro.nextgen.common.bo;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.core.util.MultivaluedMapImpl;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSolqExceptionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSolqMbcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSolqPhistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSolqReportsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSolqUirecordCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSolqXrefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SolqRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.InSolqCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSolqExceptionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSolqMbcCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSolqPhistCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSolqReportsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSolqUirecordCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSolqXrefCollection;
import gov.lanvotro.nextgen.common.dao.custom.InSolqReportsDAO;
import gov.lanvotro.nextgen.common.util.AsyncWSCallBackHandler;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.jaxb.solq.cargo.generated.Mbr;
import gov.lanvotro.nextgen.jaxb.solq.cargo.generated.ObjectFactory;
import gov.lanvotro.nextgen.jaxb.solq.cargo.generated.SolqResponse;
import gov.lanvotro.nextgen.jaxb.solq.cargo.generated.SsaRequest;
import gov.lanvotro.nextgen.jaxb.solq.cargo.generated.Ssr;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.ws.rs.core.MultivaluedMap;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Sends SOLQ requests to SSA through the Mule service and stores the
 * responses in the InSolq tables. It can be invoked synchronously or
 * asynchronously; in the asynchronous case an
 * {@link AsyncWSCallBackHandler} is created for the request list.
 */

public class AsyncWSProcessing implements AsyncWSCallBackInterface {

	/**
	 * These fixed values are written into every request by createRequest.
	 */
	public static final String STATE_CDE = "027";
	public static final String APP = "A";
	public static final String SOLQ_TRANS = "SOLQ";
	/**
	 * This is the context path of the generated JAXB classes, used both to marshal requests and to
	 * unmarshal responses.
	 */
	public static final String JAXB_SOLQ_NAMESPACE = "gov.lanvotro.nextgen.jaxb.solq.cargo.generated";

	// Loggers important to debugging exceptions
	static final Logger logger = Logger
			.getLogger(AsyncWSProcessing.class);
	// Number of callable request threads
	int noOfRequests = 0;
	// Handler to handle pool of remote callable threads
	AsyncWSCallBackHandler handler;
	// Request list to be processed
	List<String> requestList;
	// Response List received
	List<String> responseList;

	// Pool of executor threads
	ExecutorService es = null;

	/**
	 * 
	 * Gets the executor service.
	 * 
	 * @return the es
	 */
	public ExecutorService getEs() {
		return es;
	}

	INUtility inUtil = new INUtility();
	private InSolqCollection trxnColl = null;
	protected long responseSeqNum = 0;
	Timestamp currentTime = null;
	private InSolqReportsCollection reportColl = null;

	/*
	 * Stores the received responses and shuts down the executor.
	 */
	@Override
	public void returnResult(Object result, long responseSeqNum) {
		// Handle the response stored in the result
		// Attach the logger in the implementation of this class
		// Shutdown the executor
		responseList = (ArrayList<String>) result;
		// This is stored first so that exception rows written before any stored row is matched are
		// tied to this sequence number.
		this.responseSeqNum = responseSeqNum;
		logger.info("Result Received " + responseList);
		// Stored data is written before the executor is shut down. A null or empty result list
		// writes nothing and leaves the executor as it is.
		if (responseList != null && responseList.size() > 0) {
			logger.info("Shutting  down the Executor Service.");
			populateDB();
			es.shutdown();
		}
	}

	/**
	 * 
	 * Populate db.
	 */
	private void populateDB() {
		System.out.println("AsyncWSProcessing - populateDB start");

		// A fresh collection is used for the lookups and updates of this batch.
		trxnColl = new InSolqCollection();
		Unmarshaller umarshaller = null;
		List row_alist = new ArrayList();
		System.out.println("AsyncWSProcessing response count "
				+ responseList.size());
		for (Iterator iterator = responseList.iterator(); iterator.hasNext();) {
			String response = (String) iterator.next();

			// Holds a processed response from Mule
			InSolqCargo solqCargo = new InSolqCargo();
			Reader reader = new StringReader(response);
			try {
				JAXBContext ctx = JAXBContext.newInstance(JAXB_SOLQ_NAMESPACE);
				umarshaller = ctx.createUnmarshaller();
				@SuppressWarnings("unchecked")
				JAXBElement<SolqResponse> responseElement = (JAXBElement<SolqResponse>) umarshaller
						.unmarshal(reader);
				SolqResponse solqResponse = responseElement.getValue();
				// A top-level error code means no data segments are mapped. The message is logged
				// with a "T5 : " prefix, and the loop moves to the next response without touching
				// any stored row.
				if (solqResponse.getErrcd() != null) {
					System.out.println("AsyncWSProcessing errorcode found");
					writeException("T5 : " + solqResponse.getErrmsg());
					continue;
				}

				// SSN,SNAME,NAME,DOB,T1BIC Validation
				if (solqResponse.getSsnvs() == null) {
					System.out.println("AsyncWSProcessing ssnvs missing");
					writeException("The response doesnt have the SSNVS values.");
					continue;
				}
				solqCargo.setInputSsn(solqResponse.getSsnvs().getT1Ssn());
				solqCargo.setInputSurname(solqResponse.getSsnvs().getT1Sname());
				solqCargo.setInputGivenname(solqResponse.getSsnvs().getT1Name());
				// An unreadable birth date does not stop matching; it is left null on the search
				// cargo.
				try {
					solqCargo.setInputDob(inUtil.getDateAsTimeStamp(
							solqResponse.getSsnvs().getT1Dob(), "MMddyyyy"));
				} catch (Exception e) {
					solqCargo.setInputDob(null);
				}
				solqCargo.setInputSscn(solqResponse.getSsnvs().getT1Bic());
				solqCargo.setInputCan(solqResponse.getSsnvs().getT1CanSsn());
				row_alist = new ArrayList();
				row_alist.add(solqCargo);
				if (solqCargo.getInputCan() != null
						&& !solqCargo.getInputCan().trim().equals("")) {
					row_alist.add("CAN_BIC");
				} else {
					row_alist.add("SSN");
				}
				Object[] parms = new Object[1];
				parms[0] = row_alist;
				System.out.println("AsyncWSProcessing searching request with ssn "
						+ solqCargo.getInputSsn());
				// The lookup uses the input keys echoed in the response's T1 segment, together
				// with the search mode chosen just above.
				InSolqCargo[] solqCargArr = (InSolqCargo[]) (trxnColl)
						.select("findByRecFileInput", parms);
				if (solqCargArr != null && solqCargArr.length > 0) {
					System.out.println("AsyncWSProcessing request found "
							+ solqCargArr.length);
					// From here on, the stored row is the one that gets updated, so its key,
					// IndvId and createUserId carry into the update and the child rows. When
					// several stored rows match, only the first is used.
					solqCargo = solqCargArr[0];
					// This must be set before updateInSolqTbl and updateInSolqReports run. Every
					// warning row and every child row (xref, mbc, ui, phist) is keyed by
					// responseSeqNum, and updateInSolqReports identifies its row by it alone.
					responseSeqNum = solqCargo.getSeqNum();
					updateInSolqTbl(solqCargo, solqResponse);
					updateInSolqReports();
				} else {
					System.out.println("AsyncWSProcessing no request found");
					writeException("No Request for the current record was sent to SSA Inputssn+InputSScn"
							+ solqResponse.getSsnvs().getT1Ssn()
							+ ":"
							+ solqResponse.getSsnvs().getT1CanSsn());
				}
			} catch (JAXBException e) {
				// A failure in one response is recorded as an exception row, and the loop
				// continues with the next response.
				logger.info("Generic Exception Thrown : " + e);
				writeException("Exception Occured:[" + e.getMessage() + "]");
			} catch (Exception e) {
				logger.info("Generic Exception Thrown : " + e);
				writeException("Exception Occured:[" + e.getMessage() + "]");
			}

		}

	}

	/**
	 * 
	 * Update in solq reports.
	 */
	/* Updating InSolqReports Table with response received timestamp */
	private void updateInSolqReports() {
		InSolqReportsCargo inSolqReportsCargo;
		inSolqReportsCargo = new InSolqReportsCargo();
		// Only the sequence number is set, so the reports row updated is the one for
		// responseSeqNum. That field must already point at the matched row.
		inSolqReportsCargo.setInSolqSeqNum(responseSeqNum);
		try {
			InSolqReportsDAO inSolqReportsDAO = new InSolqReportsDAO();
			inSolqReportsDAO.updateResponseForInSolq(inSolqReportsCargo);
		} catch (Exception e) {
			System.out.println("AsyncWSProcessing exception");
			e.printStackTrace();
			writeException("Exception Raised while validating response["
					+ e.getMessage() + "]");
		}
	}

	/**
	 * 
	 * Update in solq tbl.
	 * 
	 * @param solqCargo
	 *            the solq cargo
	 * @param solqResponse
	 *            the solq response
	 */
	private void updateInSolqTbl(InSolqCargo solqCargo,
			SolqResponse solqResponse) {
		try {

			// Setting Values into InSolq table

			// Response - Segment-1(T1) -- InSolq Table
			// T1-DATE OF WTPY RESPONSE
			if (isNumber(solqResponse.getSsnvs().getT1RespDt())) {
				solqCargo.setDateOfWtpyResponse(inUtil.getDateAsTimeStamp(
						solqResponse.getSsnvs().getT1RespDt(), "MMddyyyy"));
			} else {
				solqCargo.setDateOfWtpyResponse(null);
				writeException("WARN:Date of Wtpy Response is alphanumeric");
			}
			// T1-DATA MATCHING EXCEPTION ERROR CODE
			if (!inUtil.isEmpty(solqResponse.getSsnvs().getT1Errcd())) {
				solqCargo.setErrorCd(Long.parseLong(solqResponse.getSsnvs()
						.getT1Errcd()));
				writeException("Data Matching Exception "
						+ solqResponse.getSsnvs().getT1Errcd());
			} else {
				solqCargo.setErrorCd(0L);
			}
			// T1-RECORD TYPE
			if (isNumber(solqResponse.getSsnvs().getT1Rectyp())) {
				solqCargo.setRecordType(Long.parseLong(solqResponse.getSsnvs()
						.getT1Rectyp()));
			} else {
				solqCargo.setRecordType(0);
				writeException("WARN:Record Type  is alphanumeric");
			}
			// T1-DISCREPANCY CODE
			solqCargo
					.setDiscrepancyCd(inUtil.formatStringForDB(solqResponse
							.getSsnvs().getT1Discde()));
			// T1-SSN VALIDATION TYPE CODE
			solqCargo.setVerCd(inUtil.formatDBChar(solqResponse.getSsnvs()
					.getT1Evscde()));
			// T1-MUTLIPLE MATCHING SSN DATA INDICATOR
			solqCargo.setVerSsnData(inUtil.formatStringForDB(solqResponse
					.getSsnvs().getT1MultData()));
			// T1-SOCIAL SECURITY STATUS IN 027
			solqCargo.setTitleIiStatus(inUtil.formatDBChar(solqResponse
					.getSsnvs().getT1T2Sts()));
			// T1-SSI STATUS IN 027
			solqCargo.setTitleXviStatus(inUtil.formatDBChar(solqResponse
					.getSsnvs().getT1T16Sts()));
			// T1-INPUT STATE COMMUNITY CODE
			solqCargo
					.setInputStCommCd(inUtil.formatStringForDB(solqResponse
							.getSsnvs().getT1StCommcd()));
			// T1-INPUT WELFARE ID NO
			solqCargo
					.setInputWelfareIdNum(inUtil.formatStringForDB(solqResponse
							.getSsnvs().getT1WelfNo()));
			// T1-TITLE II CLAIMS ACCOUNT NO
			solqCargo.setTitleIiClaimAccNum(inUtil.formatStringForDB(solqResponse.getSsnvs().getT1CanSsn()));

			// T1-INPUT STATE AGENCY CODE
			solqCargo
					.setInputStateAgencyCode(solqResponse.getSsnvs().getT1StAgycd());
			// T1-INPUT MIDDLENAME
			solqCargo.setInputMiddlename(inUtil.formatDBChar(solqResponse
					.getSsnvs().getT1Mid()));
			// T1-INPUT CATEGORY OF ASSISTANCE CODE
			solqCargo.setInputCatAssistCd(inUtil.formatDBChar(solqResponse
					.getSsnvs().getT1Assist()));
			// The stored row's input CAN and SSCN are overwritten with the values echoed in the
			// response's T1 segment.
			solqCargo.setInputCan(solqResponse.getSsnvs().getT1CanSsn());
			solqCargo.setInputSscn(solqResponse.getSsnvs().getT1Bic());
			
			// Response - Segment-2(T2) InSolq Table
			if (solqResponse != null && solqResponse.getMbr() != null && solqResponse.getSsnvs().getT1T2Sts() != null) {
				// This block runs only when the response has an MBR segment and a T1 Title II
				// status. The T3 block below likewise needs an SSR segment and a T1 SSI status.
				// Fields of a skipped segment keep the values loaded with the stored row.
				System.out.println("------------Inside If condition for BIC SOLQ --------------");
				String t2Bic=solqResponse.getMbr().getT2Bic();
				long t2SSn = solqResponse.getMbr().getT2Ssn();
				String strT2SSN="";
				System.out.println("------------t2Bic SOLQ before logic --------------"+t2Bic);
				if(t2Bic != null && !"".equals(t2Bic.trim())){
					t2Bic=t2Bic.replace("0", "");
				}
				System.out.println("------------t2Bic SOLQ after logic --------------"+t2Bic);
				// A T2 SSN of 0 is taken as absent, and the claim account number is then t2Bic
				// alone. Otherwise the SSN is first left-padded to nine digits, so 12345678 gives
				// "012345678" followed by t2Bic.
				if(t2SSn!=0){
				   strT2SSN=formatSSN(String.valueOf(t2SSn));
				}
				solqCargo.setTitleIiClaimAccNum(strT2SSN+t2Bic);
				System.out.println("------------t2Bic solqCargo.setTitleIiClaimAccNum --------------"+solqCargo.getTitleIiClaimAccNum());
			// T2-STATE AND COUNTY CODE
				solqCargo.setStCntyCd(inUtil.formatStringForDB(solqResponse
						.getMbr().getT2Scc()));

				// T2-ZIP CODE
				if (isNumber(solqResponse.getMbr().getT2Zip())) {
					solqCargo.setZipCode5(Long.parseLong(solqResponse.getMbr()
							.getT2Zip().substring(0, 5)));
					solqCargo.setZipCode4(solqResponse.getMbr().getT2Zip().length() > 5 ? Long.parseLong(solqResponse.getMbr()
							.getT2Zip().substring(5,
									solqResponse.getMbr().getT2Zip().length())) : 0);
				} else {
					solqCargo.setZipCode5(0);
					solqCargo.setZipCode4(0);
					writeException("WARN:ZipCode5/ZipCode4 is alphanumeric");
				}

				// T2-NUMBER OF LINES IN ADDRESS
				if (isNumber(solqResponse.getMbr().getT2Lines())) {
					Long numberOfLines = Long.parseLong(solqResponse.getMbr()
							.getT2Lines()); // Number
					solqCargo.setNumLinesAddress(numberOfLines);
					String address = "";

					// T2-POST MASTER LATEST ADDRESS
					for (int lines = 0; lines < numberOfLines; lines++) {
						address += (solqResponse.getMbr().getT2Ppna().get(lines))
								.getT2Pna();
					}
					solqCargo.setAddress(inUtil.formatStringForDB(address));
				} else {
					solqCargo.setNumLinesAddress(0);
					solqCargo.setAddress(null);
					writeException("WARN:Number of Lines for Address is alphanumeric");
				}

				// T2-DIRECT DEPOSIT CODE 1
				solqCargo.setDirDepInd1(inUtil.formatDBChar(solqResponse
						.getMbr().getT2Ddco()));

				// T2-DEFERRED PAYMENT DATE
				if (isNumber(solqResponse.getMbr().getT2Dpd())) {
					// T2 dates are mostly month and four-digit year, as in "031990". Birth, death
					// and onset dates below use "MMddyyyy" instead, as in "03051990".
					solqCargo.setDefPayDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Dpd(), "MMyyyy"));
				} else {
					solqCargo.setDefPayDt(null);
					writeException("WARN:Deferred Payment Date is alphanumeric");

				}

				// T2-Schedule Payment Indicator
				solqCargo.setSchedPayInd(inUtil.formatDBChar(solqResponse
						.getMbr().getT2Pyind()));

				// T2-Schedule Payment Date
				if (isNumber(solqResponse.getMbr().getT2PyDt())) {
					solqCargo.setSchedPayDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2PyDt(), "MMyyyy"));
				} else {
					solqCargo.setSchedPayDt(null);
					writeException("WARN:Schedule Payment Date is alphanumeric");
				}

				// T2-Schedule Prior Payment Amount
				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Pamt())) {
					solqCargo
							.setSchedPriorPayAmt(Double.parseDouble(
																inUtil.getFinalAmt(solqResponse.getMbr().getT2Pamt())
																));
				} else {
					solqCargo.setSchedPriorPayAmt(0.00);
				}

				// T2-Schedule Current Payment Amount
				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Camt())) {
					// This amount is stored as a whole number and the fraction is dropped, so
					// 123.45 becomes 123.
					solqCargo
							.setSchedCurrPayAmnt((new Double(inUtil
									.getFinalAmt(solqResponse.getMbr()
											.getT2Camt()))).longValue());
				} else {
					solqCargo.setSchedCurrPayAmnt(0l);
				}

				// T2-Schedule Payment Combin Check Indicator
				solqCargo.setSchedPayCombCheckInd(inUtil
						.formatDBChar(solqResponse.getMbr().getT2Spcci()));

				// T2-Living Arrangement Code
				solqCargo.setLafCode(inUtil.formatStringForDB(solqResponse
						.getMbr().getT2Laf()));

				// T2-Date of Birth 1
				if (isNumber(solqResponse.getMbr().getT2Dob())) {
					solqCargo.setDob1(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Dob(), "MMddyyyy"));
				} else {
					solqCargo.setDob1(null);
					writeException("WARN:Dob is alphanumeric");
				}

				// T2-Proof of Age Code
				solqCargo.setProofAgeInd(inUtil.formatDBChar(solqResponse
						.getMbr().getT2Dobpc()));

				// T2-Given Name 1 (First Name)
				solqCargo.setGivenName1(inUtil.formatStringForDB(solqResponse
						.getMbr().getT2Fname()));
				// T2-MiddleName Initial1
				solqCargo.setMiddleInitial1(inUtil.formatDBChar(solqResponse
						.getMbr().getT2Mi()));
				// T2-Surname 1
				solqCargo.setSurname1(inUtil.formatStringForDB(solqResponse
						.getMbr().getT2Lname()));
				// T2-Date of Initial Entitlement
				if (isNumber(solqResponse.getMbr().getT2Doeidt())) {
					solqCargo.setInitialEntitleDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Doeidt(), "MMyyyy"));
				} else {
					solqCargo.setInitialEntitleDt(null);
					writeException("WARN:Date of Initial Entitlement is alphanumeric");
				}
				// T2-Date of Current Entitlement
				if (isNumber(solqResponse.getMbr().getT2Doecdt())) {
					solqCargo.setCurrentEntitleDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Doecdt(), "MMyyyy"));
				} else {
					solqCargo.setCurrentEntitleDt(null);
					writeException("WARN:Date of Current Entitlement is alphanumeric");
				}
				// T2-Date of Suspension or Termination
				if (isNumber(solqResponse.getMbr().getT2Dostdt())) {
					solqCargo.setSuspOrTermDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Dostdt(), "MMyyyy"));
				} else {
					solqCargo.setSuspOrTermDt(null);
					writeException("WARN:Date of Suspension or Termination is alphanumeric");
				}
				// T2-Sex 1 code
				solqCargo.setSex1Cd(inUtil.formatDBChar(solqResponse.getMbr()
						.getT2Sex()));

				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Mbp())) {
					solqCargo
							.setNetMlyBenefitIfPayable(new Double(inUtil
									.getFinalAmt(solqResponse.getMbr()
											.getT2Mbp())));
				} else {
					solqCargo.setNetMlyBenefitIfPayable(0.00);
				}

				// T2 - Medicare Indicator
				solqCargo.setMedicareInd(inUtil.formatDBChar(solqResponse
						.getMbr().getT2MedKy()));
				// T2 - Health Insurance Indicator
				solqCargo.setHiInd(inUtil.formatDBChar(solqResponse.getMbr()
						.getT2HiKy()));
				// T2-Health Insurance Option Code
				solqCargo.setHiOptCd(inUtil.formatDBChar(solqResponse.getMbr()
						.getT2Hoc()));

				// T2-Health insurance Start Date
				if (isNumber(solqResponse.getMbr().getT2HiBegdt())) {
					solqCargo.setHiStartDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2HiBegdt(), "MMyyyy"));
				} else {
					solqCargo.setHiStartDt(null);
					writeException("WARN:Hi Start Date is alphanumeric");
				}
				// T2-Health insurance Stop Date
				if (isNumber(solqResponse.getMbr().getT2HiTrmdt())) {
					solqCargo.setHiStopDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2HiTrmdt(), "MMyyyy"));
				} else {
					solqCargo.setHiStopDt(null);
					writeException("WARN:Hi Stop Date is alphanumeric");
				}
				// T2-Health insurance Premium Amount
				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Hpac())) {
					solqCargo.setHiPremiumAmt(new Double(inUtil
							.getFinalAmt(solqResponse.getMbr().getT2Hpac())));
				} else {
					solqCargo.setHiPremiumAmt(0.00);
				}

				// T2-Health insurance Buy In Indicator
				solqCargo.setHiBuyinSw(inUtil.formatDBChar(solqResponse
						.getMbr().getT2BuyKy()));
				// T2-Health insurance Buy In Code
				solqCargo.setHiBuyinCd(inUtil.formatStringForDB(solqResponse
						.getMbr().getT2Tpch()));

				// T2-Health insurance Buy In Start Date
				if (isNumber(solqResponse.getMbr().getT2Buydt())) {
					solqCargo.setHiBuyInStartDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Buydt(), "MMyyyy"));
				} else {
					solqCargo.setHiBuyInStartDt(null);
					writeException("WARN:Hi Buy Start Date is alphanumeric");
				}
				// T2-Health insurance Buy In Stop Date
				if (isNumber(solqResponse.getMbr().getT2Stpbuydt())) {
					solqCargo.setHiBuyInStopDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Stpbuydt(), "MMyyyy"));
				} else {
					solqCargo.setHiBuyInStopDt(null);
					writeException("WARN:Hi Buy Stop Date is alphanumeric");
				}

				// T2- Supplemental Medical Insurance Indicator
				solqCargo.setSuppMedInsInd(inUtil.formatDBChar(solqResponse
						.getMbr().getT2SmiKy()));

				// T2- Supplemental Medical Insurance Option Code
				solqCargo.setSmiOptCd(inUtil.formatDBChar(solqResponse.getMbr()
						.getT2Soc()));
				// T2- Supplemental Medical Insurance Start Date
				if (isNumber(solqResponse.getMbr().getT2Smidt())) {
					solqCargo.setSmiStartDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Smidt(), "MMyyyy"));
				} else {
					solqCargo.setSmiStartDt(null);
					writeException("WARN:Smi Start Date is alphanumeric");
				}

				// T2- Supplemental Medical Insurance Stop Date
				if (isNumber(solqResponse.getMbr().getT2Smitrmdt())) {
					solqCargo.setSmiStopDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Smitrmdt(), "MMyyyy"));
				} else {
					solqCargo.setSmiStopDt(null);
					writeException("WARN:Smi Stop Date is alphanumeric");
				}
				// T2 Supplemental Medical Insurance Amount
				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Spac())) {
					solqCargo.setSmiPremiumAmt(Double.parseDouble(inUtil
							.getFinalAmt(solqResponse.getMbr().getT2Spac())));
				} else {
					solqCargo.setSmiPremiumAmt(0.00);
				}
				// T2 Supplemental Medical Insurance Buy In Indicator
				solqCargo.setSmiBuyinSw(inUtil.formatDBChar(solqResponse
						.getMbr().getT2Smibuyky()));

				// T2 Supplemental Medical Insurance Code
				if (isNumber(solqResponse.getMbr().getT2Tpcs())) {
					solqCargo.setSmiBuyinCd(Long.parseLong(solqResponse
							.getMbr().getT2Tpcs()));
				} else {
					solqCargo.setSmiBuyinCd(0);
					writeException("WARN:Smi Buyin Cd is alphanumeric");
				}

				// T2 Supplemental Medical Insurance Effective
				if (isNumber(solqResponse.getMbr().getT2Tedsdt())) {
					solqCargo.setSmiBuyinStartDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Tedsdt(), "MMyyyy"));
				} else {
					solqCargo.setSmiBuyinStartDt(null);
					writeException("WARN:Smi Buyin Start Date is alphanumeric");
				}
				// T2 Supplemental Medical Insurance Termination
				if (isNumber(solqResponse.getMbr().getT2Ttdsdt())) {
					solqCargo.setSmiBuyinStopDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Ttdsdt(), "MMyyyy"));
				} else {
					solqCargo.setSmiBuyinStopDt(null);
					writeException("WARN:Smi Buyin Stop Date is alphanumeric");
				}

				// T2 Welfare Agency Code
				if (isNumber(solqResponse.getMbr().getT2Agcy())) {
					solqCargo.setWelfareAgencyCd(Long.parseLong(solqResponse
							.getMbr().getT2Agcy()));
				} else {
					solqCargo.setWelfareAgencyCd(0);
					writeException("WARN:Welfare Agency Code is alphanumeric");
				}

				// T2 Category of Assistance Code
				solqCargo.setCatOfAssistCd(inUtil.formatDBChar(solqResponse
						.getMbr().getT2Secac()));
				// T2 Black Lung Entitlement Code
				solqCargo.setBlackLungEntCd(inUtil.formatDBChar(solqResponse
						.getMbr().getT2Bles()));
				// T2 Black Lung Payment Amount
				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Blip())) {
					solqCargo.setBlackLungPayAmt(Double.parseDouble(inUtil
							.getFinalAmt(solqResponse.getMbr().getT2Blip())));
				} else {
					solqCargo.setBlackLungPayAmt(0.00);
				}

				// T2 Railroad Indicator
				solqCargo.setRailroadInd(inUtil.formatDBChar(solqResponse
						.getMbr().getT2Rlsc()));
				// T2 Person Own SSN 1
				if (isNumber(solqResponse.getMbr().getT2Boan())) {
					solqCargo.setPersonsOwnSsn1(Long.parseLong(solqResponse
							.getMbr().getT2Boan()));
				} else {
					solqCargo.setPersonsOwnSsn1(0);
					writeException("WARN:Persons own SSN1 is alphanumeric");
				}

				// T2 Date of Death 1
				if (!isNumber(solqResponse.getMbr().getT2Doddt())) {
					solqCargo.setDod1(null);
					writeException("WARN:Date of Death is alphanumeric");
				} else {
					solqCargo.setDod1(inUtil.getDateAsTimeStamp(solqResponse
							.getMbr().getT2Doddt(), "MMddyyyy"));
				}
				// T2 Date of Disability Onset 1
				if (!isNumber(solqResponse.getMbr().getT2Ddodt())) {
					solqCargo.setDisOnsetDt1(null);
					writeException("WARN:Date of Disability onset is alphanumeric");
				} else {
					solqCargo.setDisOnsetDt1(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Ddodt(), "MMddyyyy"));
				}

				// T2-Number of Entries for XRAN
				if (isNumber(solqResponse.getMbr().getT2Xran())) {
					Long numberOfLines = Long.parseLong(solqResponse.getMbr()
							.getT2Xran());
					solqCargo.setNumXranEntries(numberOfLines);
					InSolqXrefCargo xrefCargo = null;
					Mbr.T2XranGp xran = null;
					// The count from T2Xran indexes T2XranGp directly. Entries with an empty
					// cross-reference number get no insert but are still counted in
					// NumXranEntries. Each inserted row takes the stored row's IndvId and the
					// current responseSeqNum.
					for (int i = 0; i < numberOfLines; i++) {
						xrefCargo = new InSolqXrefCargo();
						xran = solqResponse.getMbr().getT2XranGp().get(i);
						if (!inUtil.isEmpty(xran.getT2Xrnum())) {
							xrefCargo.setXrefEntNum(inUtil
									.formatStringForDB(xran.getT2Xrnum()));
							xrefCargo.setXrefBic(inUtil
									.formatStringForDB(xran.getT2Xrbic()));
							xrefCargo.setXrefCode(inUtil.formatDBChar(xran
									.getT2Xrcd()));
							xrefCargo.setIndvId(solqCargo.getIndvId());
							insertXref(xrefCargo, responseSeqNum);
						}
					}
				} else {
					solqCargo.setNumXranEntries(0);
					writeException("WARN:Number of Entries for XRan is alphanumeric");
				}

				// T2- Dual Entitlement Number
				if (!isNumber(solqResponse.getMbr().getT2Otan())) {
					solqCargo.setDualEntNum(0l);
					writeException("WARN:Dual Entitlement Number is alphanumeric");
				} else {
					solqCargo.setDualEntNum(Long.parseLong(solqResponse
							.getMbr().getT2Otan()));
				}
				// T2- Dual Entitlement Bic
				solqCargo.setDualEntBic(inUtil.formatStringForDB(solqResponse
						.getMbr().getT2Otbic()));

				// T2 Number of History Entries
				if (isNumber(solqResponse.getMbr().getT2Histcnt())) {
					Long numberOfLines = Long.parseLong(solqResponse.getMbr()
							.getT2Histcnt());
					solqCargo.setNumOfHistEntries(numberOfLines);
					InSolqMbcCargo mbcCargo = null;
					Mbr.T2History hist = null;
					// Every history entry is inserted, even when its date is not numeric (stored
					// as null) or its amount is empty (stored as 0.00). No warning is written for
					// either case.
					for (int i = 0; i < numberOfLines; i++) {
						mbcCargo = new InSolqMbcCargo();
						hist = solqResponse.getMbr().getT2History().get(i);
						if (isNumber(hist.getT2Hisdt())) {
							mbcCargo.setMbcDt(inUtil.getDateAsTimeStamp(
									hist.getT2Hisdt(), "MMyyyy"));
						} else {
							mbcCargo.setMbcDt(null);
						}
						if (!inUtil.isEmpty(hist.getT2Hisamt())) {
							mbcCargo.setMbcAmt(Double.parseDouble(inUtil
									.getFinalAmt(hist.getT2Hisamt())));
						} else {
							mbcCargo.setMbcAmt(0.00);
						}
						mbcCargo.setMbcType(inUtil.formatDBChar(hist.getT2Bpd()));
						mbcCargo.setIndvId(solqCargo.getIndvId());
						insertMbc(mbcCargo, responseSeqNum);
					}
				} else {
					solqCargo.setNumOfHistEntries(0);
					writeException("WARN:Number of History Entries alphanumeric");
				}

				// T2 Other date of Entitlement
				if (!isNumber(solqResponse.getMbr().getT2Otdoedt())) {
					solqCargo.setOtherEntDt(null);
					writeException("WARN:Other Date of Entitlement is alphanumeric");
				} else {
					solqCargo.setOtherEntDt(inUtil.getDateAsTimeStamp(
							solqResponse.getMbr().getT2Otdoedt(), "MMyyyy"));
				}

				// T2 Other Primary Insurance Amount
				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Otpia())) {
					solqCargo.setOtherPrimInsAmt(Double.parseDouble(inUtil
							.getFinalAmt(solqResponse.getMbr().getT2Otpia())));
				} else {
					solqCargo.setOtherPrimInsAmt(0.00);
				}

				// T2 Other Retirement Insurance Amount
				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Otria())) {
					solqCargo.setOtherRetirInsAmt(Double.parseDouble(inUtil
							.getFinalAmt(solqResponse.getMbr().getT2Otria())));
				} else {
					solqCargo.setOtherRetirInsAmt(0.00);
				}

				// T2 Larger Full Monthly Benefit Amount
				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Lfmba())) {
					solqCargo.setLargerFullMlyBenAmt(Double.parseDouble(inUtil
							.getFinalAmt(solqResponse.getMbr().getT2Lfmba())));
				} else {
					solqCargo.setLargerFullMlyBenAmt(0.00);
				}

				// T2 Larger Excluded Monthly Benefit Amount
				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Lemba())) {
					solqCargo.setLargerExcMlyBenAmt(Double.parseDouble(inUtil
							.getFinalAmt(solqResponse.getMbr().getT2Lemba())));
				} else {
					solqCargo.setLargerExcMlyBenAmt(0.00);
				}

				// T2 Smaller Full Monthly Benefit Amount
				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Sfmba())) {
					solqCargo.setSmallerFullMlyBenAmt(Double
							.parseDouble(inUtil.getFinalAmt(solqResponse
									.getMbr().getT2Sfmba())));
				} else {
					solqCargo.setSmallerFullMlyBenAmt(0.00);
				}

				// T2 Smaller Actual/Reduced Monthly Benefit Amount
				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Samba())) {
					solqCargo.setSmallerActRedMlyBenAmt(Double
							.parseDouble(inUtil.getFinalAmt(solqResponse
									.getMbr().getT2Samba())));
				} else {
					solqCargo.setSmallerActRedMlyBenAmt(0.00);
				}

				// T2 Dual Entitlement Status Code
				solqCargo.setDualEntStatCd(inUtil.formatDBChar(solqResponse
						.getMbr().getT2Desc()));

				// T2 Other Office Code
				if (!inUtil.isEmpty(solqResponse.getMbr().getT2Otoc())) {
					// Only the first character of the other office code is kept. An empty value
					// stores '0' with a warning.
					solqCargo.setOtherOffCd(solqResponse.getMbr().getT2Otoc()
							.charAt(0));
				} else {
					solqCargo.setOtherOffCd('0');
					writeException("WARN:Other office Code is alphanumeric");
				}

				// T2 Dual Entitlement Type
				solqCargo.setDualEntitlementType(inUtil
						.formatDBChar(solqResponse.getMbr().getT2Tod()));

				// T2 Other Primary Insurance Amount Facility Code
				solqCargo.setOtherPriInsAmtFacCd(inUtil
						.formatDBChar(solqResponse.getMbr().getT2Otpifc()));

				// T2 Other Primary Insurance Amount Facility Code 2
				solqCargo.setOtherPriInsAmtFacCd2(inUtil
						.formatDBChar(solqResponse.getMbr().getT2Otpifc2()));

				// T2 Other Eligibility Year
				if (!isNumber(solqResponse.getMbr().getT2Otely())) {
					solqCargo.setOtherEligYear(0l);
					writeException("WARN:Other Eligibility Year is alphanumeric");
				} else {
					solqCargo.setOtherEligYear(Long.parseLong(solqResponse
							.getMbr().getT2Otely()));
				}
			}

			// segment-3 -- InSolq Table
			if (solqResponse != null && solqResponse.getSsr() != null && solqResponse.getSsnvs().getT1T16Sts() != null) {
				// T3-ESS Person Indicator
				solqCargo.setEssPersonInd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Esper()));

				// T3-code of Grounds for Appeal
				solqCargo.setAppealCd(inUtil.formatDBChar(solqResponse.getSsr()
						.getT3Plcde()));

				// T3-Date of Appeal
				if (!isNumber(solqResponse.getSsr().getT3Pldt())) {
					solqCargo.setAppealDt(null);
					writeException("WARN:Date of Appeal is alphanumeric");
				} else {
					solqCargo.setAppealDt(inUtil.getDateAsTimeStamp(
							solqResponse.getSsr().getT3Pldt(), "MMddyyyy"));
				}

				// T3-Last Redetermination Date
				if (!isNumber(solqResponse.getSsr().getT3Reddt())) {
					solqCargo.setLastRedemDt(null);
					writeException("WARN:Last Redetermination Date is alphanumeric");
				} else {
					solqCargo.setLastRedemDt(inUtil.getDateAsTimeStamp(
							solqResponse.getSsr().getT3Reddt(), "MMddyyyy"));
				}

				// T3-Person Own SSN 2
				if (solqResponse.getSsr().getT3Ssn() == 0l) {
					solqCargo.setPersonsOwnSsn2(0);
					writeException("WARN:Persons Own SSN2 is alphanumeric");
				} else {
					solqCargo.setPersonsOwnSsn2(solqResponse.getSsr().getT3Ssn());
				}

				// T3-Recipent Type
				solqCargo.setRecipType(inUtil.formatStringForDB(solqResponse
						.getSsr().getT3Mft()));

				// T3-Record Establishment Date
				if (!isNumber(solqResponse.getSsr().getT3Estabdt())) {
					solqCargo.setRecEstabDt(null);
					writeException("WARN:Record Establishment Date is alphanumeric");
				} else {
					solqCargo.setRecEstabDt(inUtil.getDateAsTimeStamp(
							solqResponse.getSsr().getT3Estabdt(), "MMddyyyy"));
				}

				// T3-Date of Birth
				if (!isNumber(solqResponse.getSsr().getT3Brthdt())) {
					solqCargo.setDob2(null);
					writeException("WARN:DOB2 is alphanumeric");
				} else {
					solqCargo.setDob2(inUtil.getDateAsTimeStamp(solqResponse
							.getSsr().getT3Brthdt(), "MMddyyyy"));
				}

				// T3-Date of Death
				if (!isNumber(solqResponse.getSsr().getT3Dthdt())) {
					solqCargo.setDod2(null);
					writeException("WARN:DOD2 is alphanumeric");
				} else {
					solqCargo.setDod2(inUtil.getDateAsTimeStamp(solqResponse
							.getSsr().getT3Dthdt(), "MMddyyyy"));
				}

				// T3-DOD Source Code
				if (!isNumber(solqResponse.getSsr().getT3Dodcd())) {
					solqCargo.setDodSrcCd(0l);
					writeException("WARN:DOD Source Code is alphanumeric");
				} else {
					solqCargo.setDodSrcCd(Long.parseLong(solqResponse.getSsr()
							.getT3Dodcd()));
				}

				// T3-Current Pay Status 1
				solqCargo.setPayStatCd1(inUtil.formatStringForDB(solqResponse
						.getSsr().getT3Curstat()));

				// T3-Current Pay Status Effective Date
				if (!isNumber(solqResponse.getSsr().getT3Curdt())) {
					solqCargo.setCurrPayStatEffDt(null);
					writeException("WARN:Current Pay Status Effective Date is alphanumeric");
				} else {
					solqCargo.setCurrPayStatEffDt(inUtil.getDateAsTimeStamp(solqResponse.getSsr().getT3Curdt(), "MMyyyy"));
				}

				// T3-Possible SSN Correction Indicator
				solqCargo.setSsnCorrInd1(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Psn()));

				// T3-Sex 1 Code
				solqCargo.setSex1Cd(inUtil.formatDBChar(solqResponse.getSsr()
						.getT3Sex()));

				// T3-Race Code
				solqCargo.setRaceCd(inUtil.formatDBChar(solqResponse.getSsr()
						.getT3Race()));

				// T3-Residence Code- House Code
				solqCargo.setResHouseCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Resh()));

				// T3-Residence Code- Vehicle Code
				solqCargo.setResVehCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Resv()));

				// T3-Residence Code - Insurance Code
				solqCargo.setResInsCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Resi()));

				// T3-Residence Code - Property Code
				solqCargo.setResPropCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Respr()));

				// T3-Residence Code - Other Code
				solqCargo.setResOtherCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Reso()));

				// T3-Other Name
				solqCargo.setOtherName(inUtil.formatStringForDB(solqResponse
						.getSsr().getT3Othname()));

				// T3-Given Name 1 (First Name)
				solqCargo.setGivenName1(inUtil.formatStringForDB(solqResponse
						.getSsr().getT3Gname()));
				// T3-MiddleName Initial1
				solqCargo.setMiddleInitial1(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Aplmnam()));
				// T3-Surname 1
				solqCargo.setSurname1(inUtil.formatStringForDB(solqResponse
						.getSsr().getT3Sname()));
				// T3-Appeals Decision
				solqCargo.setAppealsDecCd(inUtil.formatStringForDB(solqResponse
						.getSsr().getT3Dcsn()));

				// T3-Date of Eligibility
				if (!isNumber(solqResponse.getSsr().getT3Elgdt())) {
					solqCargo.setEligDt(null);
					writeException("WARN:Date of Eligibility is alphanumeric");
				} else {
					solqCargo.setEligDt(inUtil.getDateAsTimeStamp(solqResponse.getSsr().getT3Elgdt(), "MMyyyy"));
				}

				// T3-Medicaid Effective Date
				if (!isNumber(solqResponse.getSsr().getT3Meddt())) {
					solqCargo.setMedicaidEffDt(null);
					writeException("WARN:Medicaid Effective Date is alphanumeric");
				} else {
					solqCargo.setMedicaidEffDt(inUtil.getDateAsTimeStamp(
							solqResponse.getSsr().getT3Meddt(), "MMddyyyy"));
				}

				// T3-Application Date
				if (!isNumber(solqResponse.getSsr().getT3Appdt())) {
					solqCargo.setAppDt(null);
					writeException("WARN:Application Date is alphanumeric");
				} else {
					solqCargo.setAppDt(inUtil.getDateAsTimeStamp(solqResponse
							.getSsr().getT3Appdt(), "MMddyyyy"));
				}

				// T3-Telephone Number
				if (!isNumber(solqResponse.getSsr().getT3Telno())) {
					solqCargo.setTelNum(0);
					writeException("WARN:Telephone Number is alphanumeric");
				} else {
					solqCargo.setTelNum(Long.parseLong(solqResponse.getSsr()
							.getT3Telno()));
				}

				// T3-Record Source Code
				solqCargo.setRecordSrcCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Rcd()));

				// T3-Alien Indicator Code
				solqCargo.setAlienIndCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Alien()));
				// T3-Alien Date of Residency
				if (!isNumber(solqResponse.getSsr().getT3Aliendt())) {
					solqCargo.setAlienResidDt(null);
					writeException("WARN:Alien date of Residency is alphanumeric");
				} else {
					solqCargo.setAlienResidDt(inUtil.getDateAsTimeStamp(
							solqResponse.getSsr().getT3Aliendt(), "MMyyyy"));
				}

				// T3-Country Of Origin
				solqCargo.setCountryOfOrigin(inUtil
						.formatStringForDB(solqResponse.getSsr().getT3Alcntry()));

				// T3-TPR Indicator
				solqCargo.setTprInd(inUtil.formatDBChar(solqResponse.getSsr()
						.getT33Rdpt()));

				// T3-Unpaid Medical Exp Indicator
				solqCargo.setUnpaidMedExpInd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Retromd()));

				// T3-Denial Code
				solqCargo.setDenialCd(inUtil.formatStringForDB(solqResponse
						.getSsr().getT3Dencde()));

				// T3-Denial Date
				if (!isNumber(solqResponse.getSsr().getT3Dencdt())) {
					solqCargo.setDenialDt(null);
					writeException("WARN:Denial Date is alphanumeric");
				} else {
					solqCargo.setDenialDt(inUtil.getDateAsTimeStamp(
							solqResponse.getSsr().getT3Dencdt(), "MMddyyyy"));
				}

				// T3-Food Stamp Interview Date
				if (!isNumber(solqResponse.getSsr().getT3Fooddt())) {
					solqCargo.setFsInterveiwDt(null);
					writeException("WARN:Food Stamp Interview Date is alphanumeric");
				} else {
					solqCargo.setFsInterveiwDt(inUtil.getDateAsTimeStamp(
							solqResponse.getSsr().getT3Fooddt(), "MMyyyy"));
				}

				// T3-Food Stamp Application
				solqCargo.setFsApplication(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Fsreq()));

				// T3-Food Stamp Recipent Status
				solqCargo.setFsRecipientStatus(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Fsrecp()));

				// T3-Disability Onset Date (BLind)
				if (!isNumber(solqResponse.getSsr().getT3Disadt())) {
					solqCargo.setDisOnsetDt2(null);
					writeException("WARN:Blind Disability Onset Date is alphanumeric");
				} else {
					solqCargo.setDisOnsetDt2(inUtil.getDateAsTimeStamp(
							solqResponse.getSsr().getT3Disadt(), "MMddyyyy"));
				}

				// T3-Disability Payment Code
				solqCargo.setDisPayCd(inUtil.formatDBChar(solqResponse.getSsr()
						.getT3Dispycd()));
				// T3-Drug Addictiion Indicator
				solqCargo.setDrugAddicIdCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Drug()));
				// T3-Roll Back Indicator
				solqCargo.setRollbackCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Rollbk()));
				// T3-State Welfare ID Number
				solqCargo
						.setWelfareIdNum(inUtil.formatStringForDB(solqResponse
								.getSsr().getT3Stcoid()));
				// T3-State or Country Code Conversion
				if (!isNumber(solqResponse.getSsr().getT3Stcnvcd())) {
					solqCargo.setStCodeAndConv(0l);
					writeException("WARN:State Code Conversion is alphanumeric");
				} else {
					solqCargo.setStCodeAndConv(Long.parseLong(solqResponse
							.getSsr().getT3Stcnvcd()));
				}
				// T3-Special Needs
				solqCargo.setSpecialNeedsCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Specnd()));

				// T3-Appeals Decision Date
				if (!isNumber(solqResponse.getSsr().getT3Dcsndt())) {
					solqCargo.setAppealsDecDt(null);
					writeException("WARN:Appeals Decision Date is alphanumeric");
				} else {
					solqCargo.setAppealsDecDt(inUtil.getDateAsTimeStamp(
							solqResponse.getSsr().getT3Dcsndt(), "MMddyyyy"));
				}
				// T3-Direct Deposit Indicator
				solqCargo.setDirDepInd2(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Dddpc()));

				// T3-Payee Name and Mailing Number Of Lines
				if (!isNumber(solqResponse.getSsr().getT3Pdnum())) {
					solqCargo.setPayNmAndAddNumOfLines(0l);
					solqCargo.setPayNmAndMailAdd(null);
					writeException("WARN:Payee Name and Addresss Number of Lines is alphanumeric");
				} else {
					Long numberOfLines = Long.parseLong(solqResponse.getSsr()
							.getT3Pdnum());// NUMBER
					solqCargo.setPayNmAndAddNumOfLines(numberOfLines);
					String pyAddress = "";
					// Each payee line is prefixed with an HTML line break, so lines "A" and "B"
					// are stored as "<br>A<br>B". As with the other repeating groups, a count
					// larger than the T3Pdadr list throws and ends the update.
					for (int lines = 0; lines < numberOfLines; lines++) {
						pyAddress += "<br>"
								+ (solqResponse.getSsr().getT3Pdadr()
										.get(lines)).getT3Add();
					}
					solqCargo.setPayNmAndMailAdd(inUtil.formatStringForDB(pyAddress));
				}

				// T3-Payee Name and Mailing Zip Code 5
				if (!isNumber(solqResponse.getSsr().getT3Pdzip())) {
					solqCargo.setPayZip5(0l);
					writeException("WARN:Payee Zip5 is alphanumeric");
				} else {
					solqCargo.setPayZip5(Long.parseLong(solqResponse.getSsr()
							.getT3Pdzip().length() > 5 ? solqResponse.getSsr().getT3Pdzip().substring(0, 5) : solqResponse.getSsr().getT3Pdzip()));
				}
				// T3-Payee Name and Mailing Zip Code 4
				if (!isNumber(solqResponse.getSsr().getT3Pdzip())) {
					solqCargo.setPayZip4(0l);
					writeException("WARN:Payee Zip5 is alphanumeric");
				} else {
					solqCargo.setPayZip4(solqResponse.getSsr().getT3Pdzip().length() > 5 ? Long.parseLong(solqResponse.getSsr().getT3Pdzip().substring(5)) : 0l);
				}
				// T3-State and County of Jurisdiction
				if (!isNumber(solqResponse.getSsr().getT3Pdst())) {
					solqCargo.setStAndCountyCdOfJur(0l);
					writeException("WARN:State County Code of Jurisdiction is alphanumeric");
				} else {
					solqCargo.setStAndCountyCdOfJur(Long.parseLong(solqResponse
							.getSsr().getT3Pdst()));
				}
				// T3-Dispersion Office Code
				solqCargo.setDoCd(inUtil.formatStringForDB(solqResponse.getSsr()
						.getT3Do()));
				// T3-Earned Income Wage Amount
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Iewamt())) {
					solqCargo.setEiWageAmt(Double.parseDouble(inUtil
							.getFinalAmt(solqResponse.getSsr().getT3Iewamt())));
				} else {
					solqCargo.setEiWageAmt(0.00);
				}
				// T3-Earned Income Net Self Employment Earning Amount
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Iesamt())) {
					// This amount is stored as a whole number, so 123.45 becomes 123.
					solqCargo.setEiNetSelfEmpEst((new Double(inUtil
							.getFinalAmt(solqResponse.getSsr().getT3Iesamt())))
							.longValue());
				} else {
					solqCargo.setEiNetSelfEmpEst(0l);
				}
				// T3-Earned Income Exclusion Amount
				// Earned Income Exclusion = Blind Worker Expense + Approved
				// Blind Work Expense
				if (isNumber(solqResponse.getSsr().getT3Iewexp())) {
					solqCargo.setBweExclusion(Long.parseLong(solqResponse
							.getSsr().getT3Iewexp()));
				} else {
					solqCargo.setBweExclusion(0l);
				}
				if (isNumber(solqResponse.getSsr().getT3Ieapp())) {
					solqCargo.setEiExclusion(Long.parseLong(solqResponse
							.getSsr().getT3Ieapp()));
				} else {
					solqCargo.setEiExclusion(0l);
				}
				// T3-Unearned Income Number Of Entries
				if (!isNumber(solqResponse.getSsr().getT3Iue())) {
					solqCargo.setUiNumOfEntries(0l);
					writeException("WARN:Unearned Income - Number of Entries is alphanumeric");
				} else {
					Long numberOfLines = Long.parseLong(solqResponse.getSsr()
							.getT3Iue());// Number
					solqCargo.setUiNumOfEntries(numberOfLines);
					InSolqUirecordCargo uiRecCargo = null;
					Ssr.T3Uneinc uiRec = null;
					// The count from T3Iue indexes T3Uneinc directly. Each entry is inserted even
					// when its codes or dates are missing; those parts are stored as (char) 0,
					// null or 0.00, each with a warning.
					for (int i = 0; i < numberOfLines; i++) {
						uiRecCargo = new InSolqUirecordCargo();
						uiRec = solqResponse.getSsr().getT3Uneinc().get(i);
						// Only a digit code is accepted, and only its first character is stored,
						// so "12" becomes '1'.
						if (!isNumber(uiRec.getT3Iuevr())) {
							uiRecCargo.setUiVerfCd((char) 0);
							writeException("EXCEP:UI Verification Code is alphanumeric:");
						} else {
							uiRecCargo.setUiVerfCd(uiRec.getT3Iuevr()
									.charAt(0));
						}
						// Unlike the verification code, any non-empty type code is accepted, and
						// its first character is kept.
						if (inUtil.isEmpty(uiRec.getT3Iuetp())) {
							uiRecCargo.setUiType((char) 0);
							writeException("EXCEP:UI Income Type Code is alphanumeric:");
						} else {
							uiRecCargo.setUiType(uiRec.getT3Iuetp().charAt(0));
						}
						if (isNumber(uiRec.getT3Iuestdt())) {
							uiRecCargo.setUiStartDt(inUtil.getDateAsTimeStamp(
									uiRec.getT3Iuestdt(), "MMyyyy"));
						} else {
							uiRecCargo.setUiStartDt(null);
							writeException("WARN:UI Start Date is alphanumeric");
						}
						if (isNumber(uiRec.getT3Iuespdt())) {
							uiRecCargo.setUiStopDt(inUtil.getDateAsTimeStamp(
									uiRec.getT3Iuespdt(), "MMyyyy"));
						} else {
							uiRecCargo.setUiStopDt(null);
							writeException("WARN:UI Stop Date is alphanumeric");
						}
						if (!inUtil.isEmpty(uiRec.getT3Iueamt())) {
							uiRecCargo.setUiAmt(Double.parseDouble(inUtil
									.getFinalAmt(uiRec.getT3Iueamt())));
						} else {
							uiRecCargo.setUiAmt(0.00);
						}

						uiRecCargo.setUiFrequency(inUtil.formatDBChar(uiRec
								.getT3Iuefrq()));
						uiRecCargo.setUiClaimNum(inUtil
								.formatStringForDB(uiRec.getT3Iueidno()));
						uiRecCargo.setIndvId(solqCargo.getIndvId());
						insertUi(uiRecCargo, responseSeqNum);
					}
				}
				// T3-Representative Payee Control Indicator
				solqCargo.setRepPayInd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Repctl()));

				// T3-Representative Payee Selection Date
				if (!isNumber(solqResponse.getSsr().getT3Repdt())) {
					solqCargo.setRepPaySelDt(null);
					writeException("WARN:Representative Payee Selection Date is alphanumeric");
				} else {
					solqCargo.setRepPaySelDt(inUtil.getDateAsTimeStamp(
							solqResponse.getSsr().getT3Repdt(), "MMddyyyy"));
				}
				// T3-Representative Payee Custodial Code
				solqCargo.setCustCd(inUtil.formatStringForDB(solqResponse
						.getSsr().getT3Repcus()));
				// T3-Representative Payee Competency Code
				solqCargo.setCompCd(inUtil.formatDBChar(solqResponse.getSsr()
						.getT3Repgc()));
				// T3-Representative Payee Payment Type
				solqCargo
						.setTypeOfPayCd(inUtil.formatStringForDB(solqResponse
								.getSsr().getT3Reppyty()));
				// T3-Multiple SSN Indicator Code
				if (!isNumber(solqResponse.getSsr().getT3Mulssn())) {
					solqCargo.setMultipleSsnInd(0l);
					writeException("WARN:Multiple SSN Ind is alphanumeric");
				} else {
					solqCargo.setMultipleSsnInd(Long.parseLong(solqResponse
							.getSsr().getT3Mulssn()));
				}

				if (solqResponse.getSsr().getT3Mmssn() != null) {
					if (solqResponse.getSsr().getT3Mmssn().size() > 0
							&& solqResponse.getSsr().getT3Mmssn().get(0) != null
							&& isNumber(solqResponse.getSsr().getT3Mmssn()
									.get(0).getT3Mssn())) {
						solqCargo.setListOfMultSsn1(Long
								.parseLong(solqResponse.getSsr().getT3Mmssn()
										.get(0).getT3Mssn()));
					} else {
						solqCargo.setListOfMultSsn1(0l);
					}

					if (solqResponse.getSsr().getT3Mmssn().size() > 1
							&& solqResponse.getSsr().getT3Mmssn().get(1) != null
							&& isNumber(solqResponse.getSsr().getT3Mmssn()
									.get(1).getT3Mssn())) {
						solqCargo.setListOfMultSsn2(Long
								.parseLong(solqResponse.getSsr().getT3Mmssn()
										.get(1).getT3Mssn()));
					} else {
						solqCargo.setListOfMultSsn2(0l);
					}

					if (solqResponse.getSsr().getT3Mmssn().size() > 2
							&& solqResponse.getSsr().getT3Mmssn().get(2) != null
							&& isNumber(solqResponse.getSsr().getT3Mmssn()
									.get(2).getT3Mssn())) {
						solqCargo.setListOfMultSsn3(Long
								.parseLong(solqResponse.getSsr().getT3Mmssn()
										.get(2).getT3Mssn()));
					} else {
						solqCargo.setListOfMultSsn3(0l);
					}

					if (solqResponse.getSsr().getT3Mmssn().size() > 3
							&& solqResponse.getSsr().getT3Mmssn().get(3) != null
							&& isNumber(solqResponse.getSsr().getT3Mmssn()
									.get(3).getT3Mssn())) {
						solqCargo.setListOfMultSsn4(Long
								.parseLong(solqResponse.getSsr().getT3Mmssn()
										.get(3).getT3Mssn()));
					} else {
						solqCargo.setListOfMultSsn4(0l);
					}

					if (solqResponse.getSsr().getT3Mmssn().size() > 4
							&& solqResponse.getSsr().getT3Mmssn().get(4) != null
							&& isNumber(solqResponse.getSsr().getT3Mmssn()
									.get(4).getT3Mssn())) {
						solqCargo.setListOfMultSsn5(Long
								.parseLong(solqResponse.getSsr().getT3Mmssn()
										.get(4).getT3Mssn()));
					} else {
						solqCargo.setListOfMultSsn5(0l);
					}
				}
				// T3-Residence Address Number of Lines
				if (!isNumber(solqResponse.getSsr().getT3Lines())) {
					solqCargo.setResAddNumOfLines(0l);
					writeException("WARN:Residence Address-Number of Lines is alphanumeric");
				} else {
					Long numberOfLines = Long.parseLong(solqResponse.getSsr()
							.getT3Lines());// Numeric

					solqCargo.setResAddNumOfLines(numberOfLines);
					String resAddress = "";
					// This uses the same "<br>" joining as the payee address. The count in T3Lines
					// must not exceed the size of the T3Mmul list.
					for (int lines = 0; lines < numberOfLines; lines++) {
						resAddress += "<br>"
								+ (solqResponse.getSsr().getT3Mmul())
										.get(lines).getT3Mul();
					}

					solqCargo.setResAdd(inUtil.formatStringForDB(resAddress));
				}

				// T3-Residence Address Zip Code 5
				if (!isNumber(solqResponse.getSsr().getT3Aazip())) {
					solqCargo.setResZip5(0l);
					solqCargo.setResZip4(0l);
					writeException("WARN:Residence ZipCd5 is alphanumeric");
				} else {
					solqCargo.setResZip5(Long.parseLong(solqResponse.getSsr()
							.getT3Aazip().length() > 5 ? solqResponse.getSsr().getT3Aazip().substring(0, 5) : solqResponse.getSsr().getT3Aazip()));
					solqCargo.setResZip4(solqResponse.getSsr().getT3Aazip().length() > 5 ? Long.parseLong(solqResponse.getSsr()
							.getT3Aazip().substring(5)) : 0l);
				}
				// T3-Last Transaction Type
				solqCargo.setLastTransType(inUtil.formatStringForDB(solqResponse
						.getSsr().getT3Trchg()));

				// T3-Last Transaction Date
				if (!isNumber(solqResponse.getSsr().getT3Trdt())) {
					solqCargo.setLastTransDate(null);
					writeException("WARN:Last transaction Date is alphanumeric");
				} else {
					solqCargo.setLastTransDate(inUtil.getDateAsTimeStamp(
							solqResponse.getSsr().getT3Trdt(), "MMddyyyy"));
				}

				// T3-Advance Payment Indicator
				solqCargo.setAdvPayInd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Advctl()));

				// T3-Advance Payment Date
				if (!isNumber(solqResponse.getSsr().getT3Advdt())) {
					writeException("WARN:Advance Payment Date is alphanumeric");
					solqCargo.setAdvPayDt(null);
				} else {
					solqCargo.setAdvPayDt(inUtil.getDateAsTimeStamp(
							solqResponse.getSsr().getT3Advdt(), "MMddyyyy"));
				}

				// T3-Advance Payment Amount
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Advpy())) {
					solqCargo.setAdvPayAmt(Double.parseDouble(inUtil
							.getFinalAmt(solqResponse.getSsr().getT3Advpy())));
				} else {
					solqCargo.setAdvPayAmt(0.00);
				}

				// T3-Interstate Assist Reimbursement Status Code
				solqCargo.setIntAssistReimbStatCd(inUtil
						.formatDBChar(solqResponse.getSsr().getT3Racd()));

				// T3-State and County Code of Reimbursement
				if (!isNumber(solqResponse.getSsr().getT3Steim())) {
					writeException("WARN:State and County Code of Reimbursement is alphanumeric");
					solqCargo.setStCntyCdOfReimb(0l);
				} else {
					solqCargo.setStCntyCdOfReimb(Long.parseLong(solqResponse
							.getSsr().getT3Steim()));
				}
				// T3-Payment Date
				if (!isNumber(solqResponse.getSsr().getT3Cpaydt())) {
					writeException("WARN:Payment Date is alphanumeric");
					solqCargo.setPayDt(null);
				} else {
					solqCargo.setPayDt(inUtil.getDateAsTimeStamp(solqResponse.getSsr().getT3Cpaydt(), "MMddyyyy"));
				}

				// T3-SSI Gross Payment Amount
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Cfeamt())) {
					solqCargo
							.setSsiGrossPayAmt1(new Double(inUtil
									.getFinalAmt(solqResponse.getSsr().getT3Cfeamt())));
				} else {
					solqCargo.setSsiGrossPayAmt1(0.00);
				}

				// T3-State Gross Payment Amount
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Cstamt())) {
					solqCargo
							.setStGrossPayAmt((new Double(inUtil
									.getFinalAmt(solqResponse.getSsr()
											.getT3Cstamt()))).longValue());
				} else {
					solqCargo.setStGrossPayAmt(0.00);
				}

                /* Validates whether a PayHistory segment is present on the response */
				if (!isNumber(solqResponse.getSsr().getT3Phist())) {
					writeException("WARN:PayHist No of Entries is alphanumeric");
					solqCargo.setPayHistNoEntries(0l);
				} else {
					// The count comes from the size of the T3Phst list, not from the T3Phist
					// value. T3Phist only has to be numeric for the list to be read, and taking
					// the size keeps the loop inside the list.
					Long numberOfLines = (long) solqResponse.getSsr()
							.getT3Phst().size();
					solqCargo.setPayHistNoEntries(numberOfLines);
					InSolqPhistCargo phistCargo = null;
					Ssr.T3Phst phst = null;
					for (int i = 0; i < numberOfLines; i++) {
						phistCargo = new InSolqPhistCargo();
						phst = solqResponse.getSsr().getT3Phst().get(i);
						if (!isNumber(phst.getT3Hpaydt())) {
							phistCargo.setPayHistPayDt(null);
							writeException("WARN:Phist Payment Date is alphanumeric");
						} else {
							phistCargo.setPayHistPayDt(inUtil
									.getDateAsTimeStamp(phst.getT3Hpaydt(), "MMddyyyy"));
						}

						if (!inUtil.isEmpty(phst.getT3Hfedamt())) {
							phistCargo.setSsiMnthAsstAmt(Double
									.parseDouble(inUtil.getFinalAmt(phst.getT3Hfedamt())));
						} else {
							phistCargo.setSsiMnthAsstAmt(0.00);
						}

						if (!inUtil.isEmpty(phst.getT3Hstamt())) {
							phistCargo.setStateSuppAmt(Double
									.parseDouble(inUtil.getFinalAmt(phst.getT3Hstamt())));
						} else {
							phistCargo.setStateSuppAmt(0.00);
						}

						phistCargo.setPhistPaymentFlag1(inUtil
								.formatDBChar(phst.getT3Hpay1()));
						phistCargo.setPhistPaymentFlag2(inUtil
								.formatDBChar(phst.getT3Hpay1()));
						phistCargo.setIndvId(solqCargo.getIndvId());
						insertPhist(phistCargo, responseSeqNum);
					}
				}

				// T3-Overpayment/Underpayment Indicator
				solqCargo.setOverUnderpayInd(inUtil
						.formatDBChar(solqResponse.getSsr().getT3Ouind()));
				// T3-Month of Change
				if (!isNumber(solqResponse.getSsr().getT3Smthdt())) {
					writeException("WARN:Month of Change is alphanumeric");
					solqCargo.setChangeMth(0l);
				} else {
					solqCargo.setChangeMth(Long.parseLong(solqResponse.getSsr()
							.getT3Smthdt()));
				}

				// T3-Excluded Budget Month Factor
				solqCargo.setBudgetMthFlag(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Ebmf()));

				// T3-Excluded State Payment Status Indicator
				solqCargo.setPayStatCd2(inUtil
						.formatStringForDB(solqResponse.getSsr().getT3Epstat()));

				// T3-Excluded Budgeting Method Living Flag
				solqCargo.setFedLivAssitCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Elivf()));

				// T3-Excluded OSC Living Arrangement Code
				solqCargo.setLivArrCd(inUtil.formatDBChar(solqResponse.getSsr()
						.getT3Eoscd()));

				// T3-Excluded State or County Code of Jurisdiction
				solqCargo.setStCntyCdOfJurist(inUtil
						.formatStringForDB(solqResponse.getSsr().getT3Estsup()));

				// T3-Excluded Concurrent State Payment Indicator
				solqCargo.setConcurrentStPayCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Estcatm()));
				// T3-Excluded Medical Eligibility Code
				solqCargo.setMedEligCode(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Emedic()));

				// T3-Excluded Head of Household Income Code
				solqCargo.setHohInd(inUtil.formatDBChar(solqResponse.getSsr()
						.getT3Ehohm()));

				// T3-Excluded Marital Status Code
				solqCargo.setMaritialStatus(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Emsm()));

				// T3-Excluded Student Code
				solqCargo.setStudentInd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Estudm()));

				// T3-Excluded Earned Income Net Countable Income for the Month
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Eeincm())) {
					solqCargo.setEiNetCountableAmt(Double
							.parseDouble(inUtil.getFinalAmt(solqResponse.getSsr().getT3Eeincm())));
				} else {
					solqCargo.setEiNetCountableAmt(0.00);
				}

				// T3-Excluded Unearned Income Net Countable Income for the
				// Month
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Euincm())) {
					solqCargo.setUiNetCountableAmt(Double.parseDouble(inUtil
							.getFinalAmt(solqResponse.getSsr().getT3Euincm())));
				} else {
					solqCargo.setUiNetCountableAmt(0.00);
				}

				// T3-Excluded Federal Gross Payment Amount
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Efedamt())) {
					// This amount is stored as a whole number, so 123.45 becomes 123.
					solqCargo.setSsiGrossPayAmt2((new Double(inUtil
							.getFinalAmt(solqResponse.getSsr().getT3Efedamt())))
							.longValue());
				} else {
					solqCargo.setSsiGrossPayAmt2(0l);
				}

				// T3-Excluded State Gross Payment Amount
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Esupamt())) {
					solqCargo
							.setStateGrossPayAmt(Double
									.parseDouble(inUtil.getFinalAmt(solqResponse
											.getSsr().getT3Esupamt())));
				} else {
					solqCargo.setStateGrossPayAmt(0.00);
				}

				// T3-Excluded Conditional Payment Indicator
				solqCargo.setCondPayment(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Econdpay()));

				// T3-Excluded Medical Testing Indicator
				solqCargo.setMedicaidTestInd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Emedt()));

				// T3-Excluded Federal Eligibility Code
				solqCargo.setFedEligCd(inUtil.formatDBChar(solqResponse.getSsr()
						.getT3Efec()));

				// T3-Excluded Optional State SSP Eligibility Code
				solqCargo.setOptStEligCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Esec()));

				// T3-Excluded Mandatory State SSP Eligibility Code
				solqCargo.setMandEligCd(inUtil.formatDBChar(solqResponse
						.getSsr().getT3Emec()));

				// T3-Excluded Deemed Income Amount
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Edeamt())) {
					solqCargo.setDeemedIncAmt(Double.parseDouble((inUtil
							.getFinalAmt(solqResponse.getSsr().getT3Edeamt()))));
				} else {
					solqCargo.setDeemedIncAmt(0.00);
				}

				// T3-Retro Federal Living Arrangement Budget Month Factor
				solqCargo.setFedLivArrBudgetMth(inUtil
						.formatDBChar(solqResponse.getSsr().getT3Rlivf()));

				// T3-Retro Earned Income Net Countable Income Amount
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Reincm())) {
					solqCargo.setEiRetroNetCountAmt(Double
							.parseDouble(inUtil.getFinalAmt(solqResponse.getSsr().getT3Reincm())));
				} else {
					solqCargo.setEiRetroNetCountAmt(0.00);
				}

				// T3-Retro Unearned Income Net Countable Income Amount
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Ruincm())) {
					solqCargo
							.setUiRetroNetCountAmt(Double
									.parseDouble(inUtil.getFinalAmt(solqResponse.getSsr().getT3Ruincm())));
				} else {
					solqCargo.setUiRetroNetCountAmt(0.00);
				}

				// T3-Retro Deemed Income Amount
				if (!inUtil.isEmpty(solqResponse.getSsr().getT3Rdeeamt())) {
					// This amount is stored as a whole number, so 123.45 becomes 123.
					solqCargo.setDeemedIncAmtRetro((new Double(inUtil
							.getFinalAmt(solqResponse.getSsr().getT3Rdeeamt())))
							.longValue());
				} else {
					solqCargo.setDeemedIncAmtRetro(0l);
				}

			}

			// Set All the remaining values of InSolq
			solqCargo.setTransErrorCd(null);
			// 'R' marks the row as received. Request rows are inserted with 'S' in
			// createSolqTransaction, and this update flips the same row.
			solqCargo.setSndRcvInd('R');
			// No user travels with the response, so the row's creator is recorded as its updater.
			solqCargo.setUpdateUserId(solqCargo.getCreateUserId());
			solqCargo.setUpdateDt(getTimestampNow());
			trxnColl.setCargo(solqCargo);
			System.out.println("AsyncWSProcessing inserting response");
			// By this point the xref, mbc, ui and phist rows for this response have already been
			// inserted. An exception before or during this update leaves them in place while the
			// parent row stays as it was.
			trxnColl.update(trxnColl);
			System.out.println("AsyncWSProcessing response inserted");

		} catch (Exception e) {
			// Any failure in the mapping above ends up here. The stored row is not updated, the
			// message goes to the exception table under responseSeqNum, and populateDB continues
			// with the next response.
			System.out.println("AsyncWSProcessing exception");
			e.printStackTrace();
			writeException("Exception Raised while validating response["
					+ e.getMessage() + "]");
		}

	}

	/**
	 * 
	 * Write exception.
	 * 
	 * @param aExcepMsg
	 *            the a excep msg
	 * @param seqNum
	 *            the seq num
	 */
	private void writeException(String aExcepMsg, long seqNum) {
		try {
			InSolqExceptionsCollection solqExecCol2 = new InSolqExceptionsCollection();
			InSolqExceptionsCargo solqExecCargo = new InSolqExceptionsCargo();
			// Messages longer than 2000 characters keep only their first 2000 characters.
			if (aExcepMsg != null && aExcepMsg.length() > 2000) {
				aExcepMsg = aExcepMsg.substring(0, 2000); // truncate to 2000 characters
			}
			solqExecCargo.setInSolqSeqNum(seqNum);
			solqExecCargo.setErrorMsg(aExcepMsg);
			solqExecCargo.setCreateUserId("INSndSolqToSSA");
			solqExecCargo.setCreateDt(getTimestampNow());
			solqExecCol2.setCargo(solqExecCargo);
			solqExecCol2.insert();
		} catch (Exception e) {
			// A failure to store the message is only logged and never propagates, so mapping
			// continues after a failed warning write.
			logger.error("Exception during write Exception" + e.getMessage());
		}
	}

	/**
	 * 
	 * Write exception.
	 * 
	 * @param aExcepMsg
	 *            the a excep msg
	 */
	private void writeException(String aExcepMsg) {
		// Messages go to whatever responseSeqNum holds at the time of the call. In populateDB that
		// is the value handed to returnResult until a stored row is matched, and the matched row's
		// number after that. So warnings for a response that matches nothing attach to the
		// previous response's row.
		writeException(aExcepMsg, responseSeqNum);
	}

	/**
	 * Processes the SOLQ requests for the given individuals, either through
	 * the asynchronous handler or by calling the web service directly.
	 * 
	 * @param listOfIndividuals
	 *            the individuals to query
	 * @param isAsyncronous
	 *            whether the call is asynchronous
	 */
	public void action(List<SolqRequestCargo> listOfIndividuals, boolean isAsyncronous) {

		
		// This branch only hands the individuals to a handler, with this object as the target for
		// its results, and creates the executor. No request is built or sent here.
		if (isAsyncronous) { // This method is called Asynchronously

			System.out.println("Adding Request -2");
			handler = new AsyncWSCallBackHandler(listOfIndividuals);
			System.out.println("Adding Request -3");
			handler.setEmployer(this);
			System.out.println("Adding Request-4 ");
			es = Executors.newCachedThreadPool(); // Create the defined executor
		} else { // This method is called Syncronously

			System.out.println(" in ACTION ... ");
			// This counts every input, including those later dropped for lacking an SSN or CAN.
			noOfRequests = listOfIndividuals.size(); // Total number of request
														// in this user input
			requestList = new ArrayList<String>(); // Request List.. One request
													// for one input individual
			es = Executors.newCachedThreadPool(); // Create the defined executor

			String request = null;
			ObjectFactory factory = new ObjectFactory();
			Marshaller marshaller = null;
			try {
				System.out.println(" in ACTION ...in tRy BlOcK ");
				JAXBContext ctx = JAXBContext.newInstance(JAXB_SOLQ_NAMESPACE);
				marshaller = ctx.createMarshaller();
				marshaller
						.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			} catch (JAXBException e) {
				System.out.println(" in ACTION ...in cAtCh BlOcK ");
				e.printStackTrace();
				logger.error("Exception caused:" + e);
			}

			Iterator<SolqRequestCargo> iterator = listOfIndividuals.iterator();
			while (iterator.hasNext()) {
				SolqRequestCargo solqRequestCargo = iterator.next();

				// Formulate Request in XML format with all info.
				System.out.println("crEate Request ");
				/* This method will check for ssn or can */
				request = createRequest(solqRequestCargo, factory, marshaller);
				System.out.println("crEated Request "+request);
				// createRequest returns null for rejected inputs and may return an empty string
				// when marshalling fails. Neither is sent.
				if (request != null && !request.equals("")) {
					System.out.println("Adding Request ");
					requestList.add(request);
				} else {
					System.out
							.println(" Atleast one from SSN or CAN/BIC is Not mentioned. ");
					logger.error("Atleast one from SSN or CAN/BIC is Not mentioned. Unabel to process further for this request.");
				}
			}
			// create response list also
			responseList = new ArrayList<String>();
			// invoke the webservice and add the response to response list

			Client client = Client.create();
			// The service address is read from the "mule.url" property of the "in" group on every
			// call.
			WebResource wsClient = client.resource(FwProperty.getInstance()
					.getProperty("in", "mule.url"));

			Iterator<String> itr = requestList.iterator();
			String postResp;
			while (itr.hasNext()) {
				String requestString = itr.next();
				MultivaluedMap<String, String> queryParams = new MultivaluedMapImpl();
				queryParams.add("requestObj", requestString);
				queryParams.add("functionName", "solq");
				// Requests are posted one after another on the calling thread, as form parameters
				// requestObj and functionName=solq. A failed call throws out of action, so
				// returnResult is not reached and no response of this batch is stored.
				postResp = wsClient.path("InvkProcess").post(String.class,
						queryParams);
				// Responses are collected in request order, but populateDB matches each back to
				// its stored row by SSN or CAN lookup, not by position.
				responseList.add(postResp);

			}
			// process the response list
			returnResult(responseList, responseSeqNum);
		}
	}

	/**
	 * 
	 * Creates the request.
	 * 
	 * @param solqRequestCargo
	 *            the solq request cargo
	 * @param factory
	 *            the factory
	 * @param marshaller
	 *            the marshaller
	 * @return the string
	 */
	protected String createRequest(SolqRequestCargo solqRequestCargo,
			ObjectFactory factory, Marshaller marshaller) {
		Writer writer = new StringWriter();

		SsaRequest info = new SsaRequest();
		// The schema is looked up on the classpath under the location given by the
		// "xsd.loc.chimes" property.
		String xsdLocation = FwProperty.getInstance().getProperty(
				"in", "xsd.loc.chimes");
				System.out.println("SOLQ inside createRequest xsdLocation -- " + xsdLocation);

		URL schemaUrl = getClass().getClassLoader().getResource(
				xsdLocation);
		System.out.println("SOLQ inside createRequest schemaUrl -- " + schemaUrl);

		// The same transaction, application and state values go into every request.
		info.setTran(SOLQ_TRANS);
		info.setAppl(APP);
		info.setStCd(STATE_CDE);

		// set audit number to blank value
		info.setAudit("");
		// The SSN is left-padded to nine digits, so "12345" becomes "000012345". Null stays null,
		// and longer values are unchanged.
		info.setSsn(padZeroes(solqRequestCargo.getSsn(), 9));
		info.setCan(solqRequestCargo.getCan());
		info.setBic(solqRequestCargo.getBic());
		info.setFnm(solqRequestCargo.getFirstName());
		info.setMnm(solqRequestCargo.getMiddleName());
		info.setLnm(solqRequestCargo.getLastName());
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMddyyyy");
		// A DOB is required, because a null date makes format throw outside the try below. For
		// example, 5 March 1990 gives "03051990".
		info.setDob(dateFormat.format(solqRequestCargo.getDob()));

		// Generate the timestamp for Reporting purpose
		currentTime = getTimestampNow();

		// A request is built only when the SSN is non-empty and not "0", or when any CAN is
		// present. Rejected inputs return null before anything is inserted.
		if ((info.getSsn() != null && !info.getSsn().equals("")
				&& !info.getSsn().equals("0")) || info.getCan() != null) {

			// A CAN without a BIC is rejected before any row is inserted.
			if (info.getCan() != null && info.getBic() == null) {
				logger.error("BIC is mandatory if CAN is specified. Unabel to process further.");
				return null;
			}

			try {
				// do the insert prior to the actual marshalling
				long seqNum = createSolqTransaction(solqRequestCargo);
				// The last inserted sequence number is kept here for exception rows and for the
				// synchronous returnResult call. Rows inserted above stay even if marshalling
				// below fails.
				responseSeqNum = seqNum;

				// A reports row is written only for a positive sequence number.
				if (seqNum > 0) {
					createSolqReportTransaction(seqNum, solqRequestCargo);
					logger.info("Insert done in the reports table.");
				}

				// marshal the data
				JAXBElement<SsaRequest> request = factory
						.createSsaRequest(info);

				// validate by associating schema to the marshaller
				SchemaFactory schemaFactory = SchemaFactory
						.newInstance("http://www.w3.org/2001/XMLSchema");
				Schema schema = schemaFactory.newSchema(schemaUrl);
				
				System.out.println("SOLQ inside createRequest Schema -- " + schema);

				// With the schema set, marshal validates the request and fails on one that does
				// not conform.
				marshaller.setSchema(schema);
				// marshalling
				marshaller.marshal(request, writer);
			} catch (JAXBException e) {
				e.printStackTrace();
				logger.info("Generic Exception Thrown : " + e);
				return null;
			} catch (SAXException e) {
				e.printStackTrace();
				logger.info("Generic Exception Thrown : " + e);
				return null;
			} catch (Exception e) {
				e.printStackTrace();
				logger.info("Generic Exception Thrown : " + e);
			}

			return writer.toString();
		} else {
			logger.error("Atleast one from SSN or CAN is Mandatory. Unabel to process further.");
			return null;
		}
	}

	/**
	 * 
	 * Pad zeroes.
	 * 
	 * @param ssn
	 *            the ssn
	 * @param i
	 *            the target length
	 * @return the string
	 */
	private String padZeroes(String ssn, int i) {
		// Null and values already at the target length are returned as they are. Shorter values
		// get leading zeroes, so ("123", 9) gives "000000123". Longer values are unchanged because
		// the loop runs zero times.
		if (ssn == null || ssn.length() == i) {
			return ssn;
		} else {
			int k = ssn.length();
			for (int j = 0; j < i - k; j++) {
				ssn = "0" + ssn;
			}
		}
		return ssn;
	}

	/**
	 * 
	 * Creates the solq transaction.
	 * 
	 * @param solqRequestCargo
	 *            the solq request cargo
	 * @return the long
	 * @throws Exception
	 *             the exception
	 */
	private long createSolqTransaction(SolqRequestCargo solqRequestCargo)
			throws Exception {
		logger.info("+createSolqTransaction()");
		long seqNum = 0;
		InSolqCargo trxnCargo = new InSolqCargo();
		// The shared collection field is replaced on every call. populateDB replaces it again
		// before doing its lookups.
		trxnColl = new InSolqCollection();

		trxnCargo.setInputGivenname(solqRequestCargo.getFirstName());
		trxnCargo.setInputSurname(solqRequestCargo.getLastName());
		// Only the first character of the middle name is stored, or a blank character when there
		// is none.
		if (solqRequestCargo.getMiddleName() != null
				&& (solqRequestCargo.getMiddleName().length() >= 1)) {
			trxnCargo.setInputMiddlename(solqRequestCargo.getMiddleName()
					.charAt(0));
		} else {
			trxnCargo.setInputMiddlename(' ');
		}
		try {
			// A missing or non-numeric SSN is stored as 0 instead of rejecting the row.
			trxnCargo.setInputSsn(Long.parseLong(solqRequestCargo.getSsn()));
		} catch (NumberFormatException e) {
			trxnCargo.setInputSsn(0l);
		}
		trxnCargo.setInputSscn(solqRequestCargo.getBic());
		trxnCargo.setInputCan(solqRequestCargo.getCan());
		// A null individual id is stored as 0, so the row can still be inserted.
		if (solqRequestCargo.getIndvId() == null) {
			trxnCargo.setIndvId(0l);
		} else {
			trxnCargo.setIndvId(solqRequestCargo.getIndvId());
		}
		// 'S' marks a sent request. The matching response later sets 'R' on the same row.
		trxnCargo.setSndRcvInd('S');
		trxnCargo.setInputDob(solqRequestCargo.getDob());
		trxnCargo.setCreateUserId(solqRequestCargo.getUserId());
		trxnCargo.setCreateDt(getTimestampNow());

		trxnColl.setCargo(trxnCargo);
		trxnColl.insert();
		// The sequence number is read from the cargo after the insert. createRequest writes a
		// reports row only when this value is positive.
		seqNum = trxnCargo.getSeqNum();
		logger.info("-createSolqTransaction()---seqNum=" + seqNum);
		return seqNum;
	}

	/**
	 * 
	 * Creates the solq report transaction.
	 * 
	 * @param aSeqNum
	 *            the a seq num
	 * @param solqRequestCargo
	 *            the solq request cargo
	 * @return true, if creates the solq report transaction
	 * @throws Exception
	 *             the exception
	 */
	private boolean createSolqReportTransaction(long aSeqNum,
			SolqRequestCargo solqRequestCargo) throws Exception {
		logger.info("+createSolqReportTransaction()");

		// The reports row repeats the request's input values and uses the same 0 defaults for a
		// missing SSN or individual id.
		InSolqReportsCargo reportCargo = new InSolqReportsCargo();
		reportColl = new InSolqReportsCollection();

		reportCargo.setInSolqSeqNum(aSeqNum);
		reportCargo.setCreateUserId(solqRequestCargo.getUserId());
		reportCargo.setCreateDt(getTimestampNow());
		reportCargo.setInputDobDt(solqRequestCargo.getDob());

		try {
			reportCargo.setInputSsn(Long.parseLong(solqRequestCargo.getSsn()));
		} catch (NumberFormatException e) {
			reportCargo.setInputSsn(0l);
		}
		if (solqRequestCargo.getIndvId() == null) {
			reportCargo.setIndvId(0l);
		} else {
			reportCargo.setIndvId(solqRequestCargo.getIndvId());
		}

		reportCargo.setIndivStatus(solqRequestCargo.getIndvStatus());
		reportCargo.setInputGivenname(solqRequestCargo.getFirstName());
		reportCargo.setInputSurname(solqRequestCargo.getLastName());
		if (solqRequestCargo.getMiddleName() != null
				&& solqRequestCargo.getMiddleName().length() >= 1) {
			reportCargo.setInputMiddlename(solqRequestCargo.getMiddleName()
					.charAt(0));
		} else {
			reportCargo.setInputMiddlename(' ');
		}

		reportCargo.setInputCan(solqRequestCargo.getCan());
		reportCargo.setInputSscn(solqRequestCargo.getBic()); // set bic instead
																// of sscn...
		reportCargo.setCaseNum(solqRequestCargo.getCaseNumbers());
		// currentTime is set by createRequest just before the request row is inserted. Calling
		// this method from any other path would store a stale or null query date.
		reportCargo.setQueryDt(currentTime);
		reportCargo.setSndRcvInd('S');
		reportCargo.setUserId(solqRequestCargo.getUserId());
		reportCargo.setUserRole(solqRequestCargo.getUserRoles());

		reportColl.setCargo(reportCargo);
		reportColl.insert(reportColl);

		logger.info("-createSolqReportTransaction");
		return true;
	}

	/**
	 * 
	 * Insert xref.
	 * 
	 * @param axrefCargo
	 *            the axref cargo
	 * @param seqNum
	 *            the seq num
	 */
	private void insertXref(InSolqXrefCargo axrefCargo, long seqNum) {
		// Child rows are keyed by the sequence number passed in. An insert failure becomes an
		// exception row, and the loop in updateInSolqTbl moves on to the next entry.
		try {
			InSolqXrefCollection solqXrefColl = new InSolqXrefCollection();
			axrefCargo.setInSolqSeqNum(seqNum);
			axrefCargo.setCreateUserId("InRcvSsaSolq");
			axrefCargo.setCreateDt(getTimestampNow());
			solqXrefColl.setCargo(axrefCargo);

			solqXrefColl.insert();
		} catch (Exception e) {
			writeException("EXCEP:~fillXrefOccurance()~" + e);
		}
	}

	/**
	 * 
	 * Insert mbc.
	 * 
	 * @param ambcCargo
	 *            the ambc cargo
	 * @param seqNum
	 *            the seq num
	 */
	private void insertMbc(InSolqMbcCargo ambcCargo, long seqNum) {
		// This follows the same rule as insertXref: the row is keyed by seqNum, and a failed
		// insert becomes an exception row without stopping the loop.
		try {
			InSolqMbcCollection solqMbcColl = new InSolqMbcCollection();
			ambcCargo.setInSolqSeqNum(seqNum);
			ambcCargo.setCreateUserId("InRcvSsaSolq");
			ambcCargo.setCreateDt(getTimestampNow());
			solqMbcColl.setCargo(ambcCargo);

			solqMbcColl.insert();
		} catch (Exception e) {
			writeException("EXCEP:~insertMbc()~" + e);
		}
	}

	/**
	 * 
	 * Insert phist.
	 * 
	 * @param aphistCargo
	 *            the aphist cargo
	 * @param seqNum
	 *            the seq num
	 */
	private void insertPhist(InSolqPhistCargo aphistCargo, long seqNum) {
		// This follows the same rule as insertXref: the row is keyed by seqNum, and a failed
		// insert becomes an exception row without stopping the loop.
		try {
			InSolqPhistCollection solqPhistColl = new InSolqPhistCollection();
			aphistCargo.setInSolqSeqNum(seqNum);
			aphistCargo.setCreateUserId("RcvSOLQSSA");
			aphistCargo.setCreateDt(getTimestampNow());
			solqPhistColl.setCargo(aphistCargo);

			solqPhistColl.insert();
		} catch (Exception e) {
			writeException("EXCEP:~insertPhist()~" + e);
		}
	}

	/**
	 * 
	 * Insert ui.
	 * 
	 * @param auiCargo
	 *            the aui cargo
	 * @param seqNum
	 *            the seq num
	 */
	private void insertUi(InSolqUirecordCargo auiCargo, long seqNum) {
		// This follows the same rule as insertXref: the row is keyed by seqNum, and a failed
		// insert becomes an exception row without stopping the loop.
		try {
			InSolqUirecordCollection solqUiColl = new InSolqUirecordCollection();
			auiCargo.setInSolqSeqNum(seqNum);
			auiCargo.setCreateUserId("RcvSOLQSSA");
			auiCargo.setCreateDt(getTimestampNow());
			solqUiColl.setCargo(auiCargo);

			solqUiColl.insert();
		} catch (Exception e) {
			writeException("EXCEP:~INRcvSOLQMQFromSSABO:insertUi()~" + e);
		}
	}

	/**
	 * 
	 * Checks if is number.
	 * 
	 * @param validNumber
	 *            the valid number
	 * @return true, if is number
	 * @throws Exception
	 *             the exception
	 */
	public boolean isNumber(String validNumber) throws Exception {
		// Null or blank is not a number. Surrounding spaces are ignored here, but a sign, a
		// decimal point or an inner space fails: " 0123 " passes, while "-5" and "12.5" do not.
		// There is no length limit, so a digit string too long for a long passes this check and
		// then makes Long.parseLong throw. Callers parse the untrimmed value, so a padded value
		// that passes here also makes Long.parseLong throw.
		if (validNumber != null && validNumber.trim().length() > 0) {
			validNumber = validNumber.trim();
		} else {
			return false;
		}
		char[] charArr = validNumber.toCharArray();
		for (int i = 0; i < charArr.length; i++) {
			if (!Character.isDigit(charArr[i]))
				return false;
		}
		return true;
	}

	/**
	 * 
	 * Gets the Timestamp now.
	 * 
	 * @return the timestamp now
	 */
	public static Timestamp getTimestampNow() {
		GregorianCalendar calendar = new GregorianCalendar();
		return new Timestamp(calendar.getTime().getTime());
	}

	/**
	 * 
	 * Gets the no of requests.
	 * 
	 * @return the noOfRequests
	 */
	public int getNoOfRequests() {
		return noOfRequests;
	}

	/**
	 * 
	 * Sets the no of requests.
	 * 
	 * @param noOfRequests
	 *            the noOfRequests to set
	 */
	public void setNoOfRequests(int noOfRequests) {
		this.noOfRequests = noOfRequests;
	}

	/**
	 * 
	 * Gets the handler.
	 * 
	 * @return the handler
	 */
	public AsyncWSCallBackHandler getHandler() {
		return handler;
	}

	/**
	 * 
	 * Sets the handler.
	 * 
	 * @param handler
	 *            the handler to set
	 */
	public void setHandler(AsyncWSCallBackHandler handler) {
		this.handler = handler;
	}

	/**
	 * 
	 * Gets the request list.
	 * 
	 * @return the requestList
	 */
	public List<String> getRequestList() {
		return requestList;
	}

	/**
	 * 
	 * Sets the request list.
	 * 
	 * @param requestList
	 *            the requestList to set
	 */
	public void setRequestList(List<String> requestList) {
		this.requestList = requestList;
	}

	/**
	 * 
	 * Gets the response list.
	 * 
	 * @return the responseList
	 */
	public List<String> getResponseList() {
		return responseList;
	}

	/**
	 * 
	 * Sets the response list.
	 * 
	 * @param responseList
	 *            the responseList to set
	 */
	public void setResponseList(List<String> responseList) {
		this.responseList = responseList;
	}

	/**
	 * 
	 * Gets the in util.
	 * 
	 * @return the inUtil
	 */
	public INUtility getInUtil() {
		return inUtil;
	}

	/**
	 * 
	 * Sets the in util.
	 * 
	 * @param inUtil
	 *            the inUtil to set
	 */
	public void setInUtil(INUtility inUtil) {
		this.inUtil = inUtil;
	}

	/**
	 * 
	 * Gets the trxn coll.
	 * 
	 * @return the trxnColl
	 */
	public InSolqCollection getTrxnColl() {
		return trxnColl;
	}

	/**
	 * 
	 * Sets the trxn coll.
	 * 
	 * @param trxnColl
	 *            the trxnColl to set
	 */
	public void setTrxnColl(InSolqCollection trxnColl) {
		this.trxnColl = trxnColl;
	}

	/**
	 * 
	 * Gets the response seq num.
	 * 
	 * @return the responseSeqNum
	 */
	public long getResponseSeqNum() {
		return responseSeqNum;
	}

	/**
	 * 
	 * Sets the response seq num.
	 * 
	 * @param responseSeqNum
	 *            the responseSeqNum to set
	 */
	public void setResponseSeqNum(long responseSeqNum) {
		this.responseSeqNum = responseSeqNum;
	}

	/**
	 * 
	 * Gets the current time.
	 * 
	 * @return the currentTime
	 */
	public Timestamp getCurrentTime() {
		return currentTime;
	}

	/**
	 * 
	 * Sets the current time.
	 * 
	 * @param currentTime
	 *            the currentTime to set
	 */
	public void setCurrentTime(Timestamp currentTime) {
		this.currentTime = currentTime;
	}

	/**
	 * 
	 * Gets the report coll.
	 * 
	 * @return the reportColl
	 */
	public InSolqReportsCollection getReportColl() {
		return reportColl;
	}

	/**
	 * 
	 * Sets the report coll.
	 * 
	 * @param reportColl
	 *            the reportColl to set
	 */
	public void setReportColl(InSolqReportsCollection reportColl) {
		this.reportColl = reportColl;
	}

	/**
	 * 
	 * Gets the state code.
	 * 
	 * @return the sTATE_CDE
	 */
	public static String getStateCde() {
		return STATE_CDE;
	}

	/**
	 * 
	 * Gets the app.
	 * 
	 * @return the aPP
	 */
	public static String getApp() {
		return APP;
	}

	/**
	 * 
	 * Gets the solq trans.
	 * 
	 * @return the sOLQ_TRANS
	 */
	public static String getSolqTrans() {
		return SOLQ_TRANS;
	}

	/**
	 * 
	 * Gets the jaxb solq namespace.
	 * 
	 * @return the jAXB_SOLQ_NAMESPACE
	 */
	public static String getJaxbSolqNamespace() {
		return JAXB_SOLQ_NAMESPACE;
	}

	/**
	 * 
	 * Gets the logger.
	 * 
	 * @return the logger
	 */
	public static Logger getLogger() {
		return logger;
	}

	/**
	 * 
	 * Sets the executor service.
	 * 
	 * @param es
	 *            the executor service to set
	 */
	public void setEs(ExecutorService es) {
		this.es = es;
	}
	

	/**
	 * Left-pads the SSN with zeroes to a length of nine digits.
	 * 
	 * @param ssn the SSN to pad
	 * @return the SSN padded with leading zeroes
	 */
	
	public static String formatSSN(String ssn)
    {
		// This pads the same way as padZeroes with a fixed length of nine, so "1234567" becomes
		// "001234567". Null is returned as null, and longer strings are unchanged.
		if(ssn!=null){
          for(;ssn.length()<9;){
        	ssn="0"+ssn;  
          }
		}
      return ssn;
    }
}
