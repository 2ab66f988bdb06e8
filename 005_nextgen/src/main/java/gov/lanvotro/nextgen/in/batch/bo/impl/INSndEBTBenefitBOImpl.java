/*
 * Builds the daily outbound EBT benefit file from pending benefit detail rows. A row whose process
 * switch is 'B' becomes a new issuance, and a row whose switch is 'X' becomes a resend of a
 * rejected benefit; both paths fill one shared InSndEBTBenefitOutput with data records, rows to
 * save and report counts. The header is built separately and must be stored on the output before
 * prepareTrailerRecord runs, because the trailer copies its date, time and control number.
 * writeFile writes header, details and trailer through a BeanIO stream, writeToDatabase saves the
 * send, detail, header and trailer rows, and generateReport renders a Velocity HTML summary into a
 * PDF. The processing, file-writing and saving steps catch failures, log them, count them in the
 * job summary and record exception rows instead of rethrowing them.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemReader;
import com.priritra.common.batch.BeanIOItemWriter;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.pdf.PdfWriter;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtBenefitSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtDemoSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtSendCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtBenefitSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtDemoSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtSendCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfiguration;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfigurationImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSndDlyEBTBenefitRequestReport;
import gov.lanvotro.nextgen.in.batch.bo.INSndEBTBenefitBO;
import gov.lanvotro.nextgen.in.batch.step.batchlet.InSndEBTDemographicsProcessorBatchlet;
import gov.lanvotro.nextgen.in.batch.step.batchlet.InSndEBTBenefitProcessorBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.EBTBenefitDataRec;
import gov.lanvotro.nextgen.in.batch.vo.EBTBenefitHeaderRec;
import gov.lanvotro.nextgen.in.batch.vo.EBTBenefitTrailerRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndEBTBenefitOutput;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Exposed as a named bean; besides the configuration reference it holds no instance state, so all
 * per-run data travels in the InSndEBTBenefitOutput passed between the calls.
 */
@Named
public class INSndEBTBenefitBOImpl implements INSndEBTBenefitBO
{

	private static final Logger LOGGER = LoggerFactory.getLogger(INSndEBTBenefitBOImpl.class);
	/**
	 * Eight-digit year, month and day pattern used for the header date and for the available and
	 * benefit period dates of each data record.
	 */
	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");
	/**
	 * HH is the 24-hour hour (00 to 23) and SSS prints milliseconds with three digits.
	 */
	private static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HHmmssSSS");
	/**
	 * Used only for the as-of timestamp printed on the control report.
	 */
	private static SimpleDateFormat REPORT_FORMAT = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
	/**
	 * Stamped as create or update user on every row this class builds or changes, and on exception
	 * records.
	 */
	private static final String USER_ID = "INSEBTBDLY";
	/**
	 * Job identifier written into every exception record inserted here.
	 */
	private static final String JOB_ID = "IN-SEBTB-DLY";
	/**
	 * Instance used for the non-static helpers formatNumber and getFirstDayOfMonth; the exception
	 * code lookups are called statically on the class.
	 */
	private static final INUtility INUTILITY = new INUtility();
	/**
	 * Stream name and mapping file are shared by readLegacyFile and writeFile, so the legacy input
	 * and the generated output are parsed and written with the same record layout.
	 */
	private static final String STREAM = "EBTBenefitSendFile";
	private static final String MAPPING_FILE = "beanio-mapping/IN-SEBTB-DLY-MAPPING.xml";
	/**
	 * Response code placed on the header, on every data record and on the trailer.
	 */
	private static final String FOUR_ZERO = "0000";
	private static final String ZERO_ONE = "01";
	private static final String VALUE_N = "N";
	/**
	 * Written into header and trailer, and used as the key when looking up the last control number
	 * for this file type.
	 */
	private static final String TRANSACTION_TYPE = "NDFSBEUD";
	/**
	 * Loaded through the classpath resource loader set up in initVelocityTemplate.
	 */
	private static String BENEFIT_VELOCITY_TEMPLATE_NAME = "EBTBenefitControlReport.vm";

	/**
	 * Supplies the log folder, log date pattern and log extension that make up the Velocity log
	 * file name.
	 */
	private NGBatchConfiguration configuration = NGBatchConfigurationImpl.INSTANCE;
	
	/**
	 * Reads records one at a time until readItem returns null; any exception is only logged, so an
	 * unreadable or missing file gives back the records read so far, possibly an empty list, and
	 * the reader is still closed in the finally block.
	 */
	@Override
	public List<Object> readLegacyFile(String filePath) {
		List<Object> records = new ArrayList<Object>();
		Object record = null;
		BeanIOItemReader reader = new BeanIOItemReader(filePath,STREAM,MAPPING_FILE);
		try {
			reader.open(null);
			while ((record = reader.readItem()) != null)  {
				records.add(record);
			} 
		} catch (Exception e) {
			LOGGER.error(e.getMessage());
		} finally {
			try {
				reader.close();
			} catch (Exception e) {
				LOGGER.error(e.getMessage());
			}
		}
		return records;
	}

	/**
	 * Selects the candidate detail rows with an empty BiFsDetailCargo as the query parameter and
	 * sends each row to the new or resend path by its process switch; rows with any other switch
	 * are counted as read for the report but otherwise ignored. An ApplicationException or
	 * FrameworkException from any row ends the loop, records one IN-SEBTB-DLY-5 exception and
	 * returns the output filled up to that point.
	 */
	@Override
	public InSndEBTBenefitOutput prepareRecordForWrite(Timestamp asOfDate, JobContext jobContext,
			StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws GenericBatchException {
		InSndEBTBenefitOutput ebtBenefitOutput = new InSndEBTBenefitOutput();
		BiFsDetailCollection biFsDetailCollection = new BiFsDetailCollection();
		Object[] param = new Object[1];
		param[0] = new BiFsDetailCargo();
		BiFsDetailCargo[] biFsDetailCargos = null;
		String exCd = "";
		String exDesc = "";
		try {
			// Code and description are fetched before the query so the catch block below can use
			// them.
			exCd = INUtility.getExceptionCode("IN-SEBTB-DLY-5");
			exDesc = INUtility.getExceptionDescription("IN-SEBTB-DLY-5");
			biFsDetailCargos = (BiFsDetailCargo[]) biFsDetailCollection.select("findRecordsForEBTBenfit", param);
			if(null != biFsDetailCargos && biFsDetailCargos.length > 0)
			{
				// The full selection is kept apart from the processed rows because the report
				// prints its size as the number of records read.
				ebtBenefitOutput.getOriginalBiFsDetailCargos().addAll(Arrays.asList(biFsDetailCargos));
				for (BiFsDetailCargo biFsDetailCargo : biFsDetailCargos) {
					
					if(biFsDetailCargo.getProcessSw() == 'B')
					{
						processNewRecord(biFsDetailCargo, ebtBenefitOutput, asOfDate);
					}
					else if(biFsDetailCargo.getProcessSw() == 'X')
					{
						processBenefitRejectRecord(biFsDetailCargo, ebtBenefitOutput, asOfDate, jobContext, stepContext, summaryVo);
					}
				}
			}
		} catch (ApplicationException | FrameworkException e) {
			LOGGER.error(e.getMessage());
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
						   InSndEBTBenefitProcessorBatchlet.class.getSimpleName(), exCd, exDesc,"Error while processing record", USER_ID,
						   "BODY",0, true);
		} 
		return ebtBenefitOutput;
	}

	/**
	 * Resends a rejected benefit only when its send row exists and has resend switch "Y". A
	 * positive amount is re-dated to the as-of date and gets a new data record and resend date; a
	 * zero or negative amount only raises the zero-amount count. In both cases the detail row is
	 * marked 'S' and the send row is set back to "N" and queued for update, so it is not resent
	 * again. Without an eligible send row, an IN-SEBTB-DLY-3 exception is recorded and the detail
	 * row is left as it was.
	 */
	private void processBenefitRejectRecord(BiFsDetailCargo biFsDetailCargo, InSndEBTBenefitOutput ebtBenefitOutput,
											Timestamp asOfDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws FrameworkException, ApplicationException
	{
		InEbtBenefitSendCargo inEbtBenefitSendCargo = fetchInEbtBenefitSendCargo(biFsDetailCargo.getReqSeq());
		if(inEbtBenefitSendCargo != null && !FwUtil.isNothing(inEbtBenefitSendCargo.getResendSw())
				&& "Y".equals(inEbtBenefitSendCargo.getResendSw()))
		{
			// The run is marked as a resend only while the flag is still "N"; any other value is
			// kept.
			if(VALUE_N.equalsIgnoreCase(ebtBenefitOutput.getResendSw()))
			{
				ebtBenefitOutput.setResendSw("Y");
			}
			ebtBenefitOutput.getCaseNumSet().add(biFsDetailCargo.getCaseNum());
			if(inEbtBenefitSendCargo.getBenefitAmount() > 0)
			{
				inEbtBenefitSendCargo.setAvailableDate(asOfDate);
				EBTBenefitDataRec dataRec = populateDataRec(ebtBenefitOutput, inEbtBenefitSendCargo);
				// When the data record cannot be built, the method leaves before the detail row is
				// marked 'S' and before the send row is queued, so neither is saved; the case
				// number and resend flag set above stay in the output.
				if(dataRec == null)
				{
					return;
				}
				ebtBenefitOutput.getBenefitDataRecs().add(dataRec);
				inEbtBenefitSendCargo.setResendDt(asOfDate);
			}else{
				ebtBenefitOutput.setZeroBenefitAmtCount(ebtBenefitOutput.getZeroBenefitAmtCount()+1);
			}
			
			biFsDetailCargo.setProcessSw('S');
			ebtBenefitOutput.getBiFsDetailCargos().add(biFsDetailCargo);
			inEbtBenefitSendCargo.setResendSw(VALUE_N);
			inEbtBenefitSendCargo.setUpdateUserId(USER_ID);
			ebtBenefitOutput.getBenfitSendUpdateCargos().add(inEbtBenefitSendCargo);
		}else{
			String exCd = INUtility.getExceptionCode("IN-SEBTB-DLY-3");
			String exDesc = INUtility.getExceptionDescription("IN-SEBTB-DLY-3");
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
										 InSndEBTBenefitProcessorBatchlet.class.getSimpleName(), exCd, exDesc,"Rejected benefit not ready to be resent - Resend Indicator = 'N' : BI_SEQ_NUM: "+biFsDetailCargo.getReqSeq(), USER_ID,
										 "BODY",0, true);
		}
	}

	/**
	 * Looks up the case address (for the county code) and the demographic send row (for the
	 * authorization number), then builds a new send row. A positive amount adds a data record and
	 * queues the send row for insert; a zero or negative amount only raises the zero-amount count.
	 * The detail row is marked 'S' in both cases.
	 */
	private void processNewRecord(BiFsDetailCargo biFsDetailCargo, InSndEBTBenefitOutput ebtBenefitOutput,
								  Timestamp asOfDate) throws FrameworkException, ApplicationException
	{
		DcCaseAddressesCargo addressesCargo = getDcCaseAddressesCargo(biFsDetailCargo.getCaseNum(), asOfDate);
		InEbtDemoSendCargo inEbtDemoSendCargo = getInEbtDemoSendCargo(biFsDetailCargo.getReqSeq());
		InEbtBenefitSendCargo benefitSendCargo = populateInEbtBenfitSendCargo(biFsDetailCargo, inEbtDemoSendCargo, addressesCargo, asOfDate);
		if(benefitSendCargo.getBenefitAmount() > 0)
		{
			EBTBenefitDataRec dataRec = populateDataRec(ebtBenefitOutput, benefitSendCargo);
			// A failed data record leaves without queueing the send row or marking the detail row,
			// so nothing is saved for this benefit in this run.
			if(dataRec == null)
			{
				return;
			}
			ebtBenefitOutput.getBenefitDataRecs().add(dataRec);
			ebtBenefitOutput.getBenefitSendCargos().add(benefitSendCargo);
		}else{
			ebtBenefitOutput.setZeroBenefitAmtCount(ebtBenefitOutput.getZeroBenefitAmtCount()+1);
		}
		biFsDetailCargo.setProcessSw('S');
		ebtBenefitOutput.getBiFsDetailCargos().add(biFsDetailCargo);
	}

	/**
	 * Builds the send row that is stored and then turned into a data record. The amount is
	 * issuance minus recoupment, truncated by the long cast. For example, 150.75 issued and 20.50
	 * recouped gives 130.25, which is stored as 130. The FrameworkException thrown here propagates
	 * to the handler in prepareRecordForWrite.
	 */
	private InEbtBenefitSendCargo populateInEbtBenfitSendCargo(BiFsDetailCargo biFsDetailCargo,
			InEbtDemoSendCargo inEbtDemoSendCargo, DcCaseAddressesCargo addressesCargo, Timestamp asOfDate) throws FrameworkException {
		InEbtBenefitSendCargo ebtBenefitSendCargo = new InEbtBenefitSendCargo();
		ebtBenefitSendCargo.setRecordType("DT");
		ebtBenefitSendCargo.setActionCode(ZERO_ONE);
		ebtBenefitSendCargo.setBenefitType("FSFSFS");
		ebtBenefitSendCargo.setCrdrIndicator("CR");
		ebtBenefitSendCargo.setStateCaseNumber(biFsDetailCargo.getCaseNum());
		ebtBenefitSendCargo.setBenefitAmount((long)(biFsDetailCargo.getIssuanceAmt() - biFsDetailCargo.getRecoupmentAmt()));
		// An accessibility date earlier than the as-of date is moved up to the as-of date; an
		// equal or later date is kept, and a null date is carried through as null.
		if(biFsDetailCargo.getAccessibilityDt() != null && biFsDetailCargo.getAccessibilityDt().before(asOfDate))
		{
			ebtBenefitSendCargo.setAvailableDate(asOfDate);
		}
		else
		{
			ebtBenefitSendCargo.setAvailableDate(biFsDetailCargo.getAccessibilityDt());
		}
		try{
			// The benefit period is the first day of the month of the payment begin date; any
			// failure there is rethrown as a FrameworkException.
			ebtBenefitSendCargo.setBenefitPeriodDate(INUTILITY.getFirstDayOfMonth(biFsDetailCargo.getPaymentBeginDt()));
		}catch(Exception e)
		{
			throw new FrameworkException(e.getMessage());
		}
		ebtBenefitSendCargo.setSnapTypeCode("F ");
		// Without a demographic send row, the authorization number stays unset.
		if(null != inEbtDemoSendCargo)
		{
			ebtBenefitSendCargo.setAtp(inEbtDemoSendCargo.getDocumentId());
		}
		
		if(null !=addressesCargo)
		{
			ebtBenefitSendCargo.setCountryCode(addressesCargo.getAddrCountyCd());
		}
		
		// A benefit type code equal to "IN" after trimming, in any case, gives "DS"; any other
		// value, blank included, gives "RS", which populateDataRec uses to change the issuance
		// type.
		if(!FwUtil.isNothing(biFsDetailCargo.getBenefitTypeCd()) && "IN".equalsIgnoreCase(biFsDetailCargo.getBenefitTypeCd().trim()))
		{
			ebtBenefitSendCargo.setReservedState("DS");
		}
		else
		{
			ebtBenefitSendCargo.setReservedState("RS");
		}
		ebtBenefitSendCargo.setResponseCode(FOUR_ZERO);
		// New rows start at "N"; only a row later set to "Y" is picked up by
		// processBenefitRejectRecord.
		ebtBenefitSendCargo.setResendSw(VALUE_N);
		ebtBenefitSendCargo.setSoftEditError(" ");
		ebtBenefitSendCargo.setReservedContractor(" ");
		ebtBenefitSendCargo.setBiSeqNum(biFsDetailCargo.getReqSeq());
		ebtBenefitSendCargo.setCaseNum(biFsDetailCargo.getCaseNum());
		ebtBenefitSendCargo.setCreateUserId(USER_ID);
		ebtBenefitSendCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		return ebtBenefitSendCargo;
	}

	/**
	 * Copies a send row into the fixed-layout file record. Any exception, such as formatting a
	 * null available or period date, is logged and turned into null, which makes both callers skip
	 * the row.
	 */
	private EBTBenefitDataRec populateDataRec(InSndEBTBenefitOutput ebtBenefitOutput, InEbtBenefitSendCargo benefitSendCargo)
	{
		EBTBenefitDataRec dataRec = new EBTBenefitDataRec();
		try{
			dataRec.setRecordType("DT");
			dataRec.setActionCode(ZERO_ONE);
			dataRec.setBenefitType(benefitSendCargo.getBenefitType());
			dataRec.setCreditDebitIndicator(benefitSendCargo.getCrdrIndicator());
			// The state case number is formatted by INUTILITY.formatNumber with a width of 8.
			dataRec.setStateUniqueCaseNumber(INUTILITY.formatNumber(benefitSendCargo.getStateCaseNumber(), 8));//Formatted Number
			// whole-dollar amount written in cents
			dataRec.setBenefitAmount(benefitSendCargo.getBenefitAmount() + "00");
			dataRec.setAvailableDate(DATE_FORMAT.format(benefitSendCargo.getAvailableDate()));
			dataRec.setBenefitPeriodDate(DATE_FORMAT.format(benefitSendCargo.getBenefitPeriodDate()));
			dataRec.setSnapTypeCode(benefitSendCargo.getSnapTypeCode());
			dataRec.setEbtAuthorizationNumber(benefitSendCargo.getAtp());
			dataRec.setCountyCode(benefitSendCargo.getCountryCode());
			dataRec.setReservedForState(benefitSendCargo.getReservedState());
			// The first "RS" record turns a "D" issuance type into "R"; later records never set it
			// back.
			if("RS".equalsIgnoreCase(benefitSendCargo.getReservedState()) && "D".equalsIgnoreCase(ebtBenefitOutput.getIssuanceType()))
			{
					ebtBenefitOutput.setIssuanceType("R");
			}
			dataRec.setResponseCode(FOUR_ZERO);
		}catch (Exception e)
		{
			LOGGER.error(e.getMessage());
			return null;
		}		
	
		return dataRec;
	}
	
	
	
	/**
	 * Queries by case number with the as-of date as both effective begin and end, and returns only
	 * the first matching address or null when none match.
	 */
	private DcCaseAddressesCargo getDcCaseAddressesCargo(long caseNum, Timestamp asOfDate) throws FrameworkException, ApplicationException
	{
		DcCaseAddressesCargo addressesCargo = new DcCaseAddressesCargo();
		addressesCargo.setCaseNum(caseNum);
		addressesCargo.setEffBeginDt(asOfDate);
		addressesCargo.setEffEndDt(asOfDate);
		Object[] params = new Object[1];
		params[0] = addressesCargo;
		DcCaseAddressesCollection addressesCollection = new DcCaseAddressesCollection();
		DcCaseAddressesCargo[] addressesCargos = (DcCaseAddressesCargo[]) addressesCollection.select("findByCaseNumberMAPA", params);
		if(null != addressesCargos && addressesCargos.length>0)
		{
			addressesCargo = addressesCargos[0];
		}
		else
		{
			addressesCargo = null;
		}
		return addressesCargo;
	}
	
	/**
	 * Returns the first demographic send row for the sequence number, or null when there is none.
	 */
	private InEbtDemoSendCargo getInEbtDemoSendCargo(long biSeqNum) throws FrameworkException, ApplicationException
	{
		InEbtDemoSendCargo inEbtDemoSendCargo  = null;
		Object[] param = new Object[1];
		param[0] = biSeqNum;
		InEbtDemoSendCollection ebtDemoSendCollection = new InEbtDemoSendCollection();
		InEbtDemoSendCargo[] ebtDemoSendCargos =  (InEbtDemoSendCargo[]) ebtDemoSendCollection.select("findByBiSeqNum", param);
		if(null != ebtDemoSendCargos && ebtDemoSendCargos.length >  0)
		{
			inEbtDemoSendCargo = ebtDemoSendCargos[0];
		}
		return inEbtDemoSendCargo;
	}
	
	/**
	 * Returns the first benefit send row for the sequence number, or null;
	 * processBenefitRejectRecord treats null as not eligible for resend.
	 */
	private InEbtBenefitSendCargo fetchInEbtBenefitSendCargo(long biSeqNum) throws FrameworkException, ApplicationException
	{
		InEbtBenefitSendCargo inEbtBenefitSendCargo = null;
		Object[] param = new Object[1];
		param[0] = biSeqNum;
		InEbtBenefitSendCollection ebtBenefitSendCollection = new InEbtBenefitSendCollection();
		InEbtBenefitSendCargo[] ebtBenefitSendCargos =  (InEbtBenefitSendCargo[]) ebtBenefitSendCollection.select("findByBiSeqNum", param);
		if(null != ebtBenefitSendCargos && ebtBenefitSendCargos.length >  0)
		{
			inEbtBenefitSendCargo = ebtBenefitSendCargos[0];
		}
		return inEbtBenefitSendCargo;
	}
	
	/**
	 * Returns the stored maximum control number for the transaction type plus one, or 1 when the
	 * query returns no row. For example, a stored maximum of 41 gives 42.
	 */
	private long fetchNewControlNumber(String transactionType) throws ApplicationException, FrameworkException
	{
		long controlNum = 1;
		InEbtSendCollection ebtSendCollection = new InEbtSendCollection();
		Object[] param = new Object[1];
		InEbtSendCargo[] ebtSendCargos = null;
		InEbtSendCargo ebtSendCargo = new InEbtSendCargo();
		ebtSendCargo.setTransactionType(transactionType);
		param[0] = ebtSendCargo;
		ebtSendCargos = (InEbtSendCargo[]) ebtSendCollection.select("findMaxOfContolNum",param);
		if(null != ebtSendCargos && ebtSendCargos.length > 0)
		{
			controlNum = ebtSendCargos[0].getControlNumber()+1;
		}
		return controlNum;
	}
	
	/**
	 * Fills the fixed header fields and takes a fresh control number; the legacyRecord argument is
	 * not read here.
	 */
	@Override
	public EBTBenefitHeaderRec prepareHeaderRecord(EBTBenefitHeaderRec legacyRecord) throws ApplicationException, FrameworkException
	{
		EBTBenefitHeaderRec ebtBenefitHeaderRec = new EBTBenefitHeaderRec();
		ebtBenefitHeaderRec.setRecordType("HD");
		ebtBenefitHeaderRec.setTransactionType(TRANSACTION_TYPE);
		ebtBenefitHeaderRec.setStateId("ND");
		ebtBenefitHeaderRec.setResponseCode(FOUR_ZERO);
		ebtBenefitHeaderRec.setProfileNumber("380000001");
		Date date = new Date();
		FwDate fwd = new FwDate();
		// The Date object is reset to the framework clock so that the header date and time follow
		// FwDate instead of the system time.
		date.setTime(fwd.getTimeInMillis());
		// The header cargo saved later by writeToDatabase stores this number, so the next run's
		// lookup starts after it.
		ebtBenefitHeaderRec.setControlNumber(String.valueOf(fetchNewControlNumber(ebtBenefitHeaderRec.getTransactionType())));
		ebtBenefitHeaderRec.setDate(DATE_FORMAT.format(date));
		ebtBenefitHeaderRec.setTime(TIME_FORMAT.format(date));
		// TIME_FORMAT uses a 24-hour clock and three milliseconds digits, so 14:05:09.123
		// formats as "140509123" and is cut to "14050912".
		if(ebtBenefitHeaderRec.getTime() != null && ebtBenefitHeaderRec.getTime().length() > 8)
		{
			ebtBenefitHeaderRec.setTime(ebtBenefitHeaderRec.getTime().substring(0, 8));
		}
		return ebtBenefitHeaderRec;
	}
	/**
	 * Copies date, time and control number from the header already on the output. The credit count
	 * and total detail count are both the number of data records, since only credits are written.
	 * The credit amount adds up the cents strings: "13000" and "5000" give 18000.
	 */
	@Override
	public EBTBenefitTrailerRec prepareTrailerRecord(InSndEBTBenefitOutput benefitOutput)
	{
		EBTBenefitTrailerRec ebtBenefitTrailerRec = new EBTBenefitTrailerRec();
		ebtBenefitTrailerRec.setRecordType("TR");
		ebtBenefitTrailerRec.setTransactionType(TRANSACTION_TYPE);
		ebtBenefitTrailerRec.setDate(benefitOutput.getEbtBenefitHeaderRec().getDate());
		ebtBenefitTrailerRec.setTime(benefitOutput.getEbtBenefitHeaderRec().getTime());
		ebtBenefitTrailerRec.setControlNumber(benefitOutput.getEbtBenefitHeaderRec().getControlNumber());
		ebtBenefitTrailerRec.setCreditCount(String.valueOf(benefitOutput.getBenefitDataRecs().size()));
		ebtBenefitTrailerRec.setTotalDetailRecords(String.valueOf(benefitOutput.getBenefitDataRecs().size()));
		long creditAmount = 0;
		for (EBTBenefitDataRec benefitdatrec : benefitOutput.getBenefitDataRecs()) {
			creditAmount+=Long.parseLong(benefitdatrec.getBenefitAmount());
		}
		ebtBenefitTrailerRec.setCreditAmount(String.valueOf(creditAmount));
		ebtBenefitTrailerRec.setResponseCode(FOUR_ZERO);
		return ebtBenefitTrailerRec;
	}
	/**
	 * Converts a header or trailer record into a send row by its runtime type; any other object
	 * gives null. For a trailer, the ebtbenefitTrailerRec argument is the one used for the legacy
	 * control number.
	 */
	@Override
	public InEbtSendCargo prepareInEbtSendCargo(Object record, EBTBenefitHeaderRec ebtBenefitLegacyHeaderRec,
												EBTBenefitTrailerRec ebtbenefitTrailerRec, JobContext jobContext,
												StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws NumberFormatException, FrameworkException, ApplicationException {
		InEbtSendCargo ebtSendCargo = null;
		if(record instanceof EBTBenefitHeaderRec)
		{
			EBTBenefitHeaderRec headerRec = (EBTBenefitHeaderRec)record;
			ebtSendCargo = populateInEbtSendCargo(headerRec, ebtBenefitLegacyHeaderRec, jobContext, stepContext, summaryVo);
		}
		else if(record instanceof EBTBenefitTrailerRec)
		{
			EBTBenefitTrailerRec trailerRec = (EBTBenefitTrailerRec)record;
			ebtSendCargo = populateInEbtSendCargo(trailerRec, ebtbenefitTrailerRec);
		}
		return ebtSendCargo;
	}
	
	/**
	 * Long.parseLong on the control and profile numbers throws NumberFormatException for
	 * non-numeric text. The legacy control number is stored only when the legacy header has one
	 * that isNumber accepts.
	 */
	private InEbtSendCargo populateInEbtSendCargo(EBTBenefitHeaderRec headerRec, EBTBenefitHeaderRec ebtBenefitLegacyHeaderRec,
												  JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo)
			throws NumberFormatException, FrameworkException, ApplicationException
	{
		InEbtSendCargo ebtSendCargo = new InEbtSendCargo();
		
		ebtSendCargo.setRecordType(headerRec.getRecordType());
		ebtSendCargo.setTransactionType(headerRec.getTransactionType());
		ebtSendCargo.setDateValue(headerRec.getDate());
		ebtSendCargo.setTimeValue(headerRec.getTime());
		ebtSendCargo.setControlNumber(Long.parseLong(headerRec.getControlNumber()));
		ebtSendCargo.setProfileNumber(Long.parseLong(headerRec.getProfileNumber()));
		ebtSendCargo.setStateId(headerRec.getStateId());
		ebtSendCargo.setResponseCode(headerRec.getResponseCode());
		ebtSendCargo.setCreateUserId(USER_ID);
		ebtSendCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		if(null != ebtBenefitLegacyHeaderRec && null != ebtBenefitLegacyHeaderRec.getControlNumber()
				&& isNumber(ebtBenefitLegacyHeaderRec.getControlNumber()))
		{
			ebtSendCargo.setLegacyControlNum(Long.parseLong(ebtBenefitLegacyHeaderRec.getControlNumber()));
		}
		return 	ebtSendCargo;
	}
	
	/**
	 * Compares the incoming legacy control number with the stored maximum plus one. With a stored
	 * maximum of 100, 101 passes silently, 103 records IN-SEBTB-DLY-7 but still returns TRUE, and
	 * 100 or 99 records IN-SEBTB-DLY-8 and returns FALSE. When no row is found, any number is
	 * accepted.
	 */
	@Override
	public Boolean validateControlNum(long legacyControlNum, String transactionType, JobContext jobContext,
			StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws FrameworkException, ApplicationException
	{
		Boolean validControlNum = Boolean.TRUE;
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(jobContext.getProperties(),stepContext.getProperties());
		// The as-of date comes from the job parameters and is only used on the exception records.
		Timestamp asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		InEbtSendCollection ebtSendCollection = new InEbtSendCollection();
		Object[] param = new Object[1];
		InEbtSendCargo[] ebtSendCargos = null;
		InEbtSendCargo ebtSendCargo = new InEbtSendCargo();
		ebtSendCargo.setTransactionType(transactionType);
		param[0] = ebtSendCargo;
		ebtSendCargos = (InEbtSendCargo[]) ebtSendCollection.select("findMaxOfLegacyContolNum",param);
		String exCd = null;
		String exDesc = null;
		if(null != ebtSendCargos && ebtSendCargos.length > 0)
		{
			long nextLegacyNum = ebtSendCargos[0].getLegacyControlNum() + 1;
			if(legacyControlNum > nextLegacyNum)
			{
				summaryVo.updateCountMap("Total number of technical/business errors");
				exCd = INUtility.getExceptionCode("IN-SEBTB-DLY-7");
				exDesc = INUtility.getExceptionDescription("IN-SEBTB-DLY-7");
				NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
						   InSndEBTBenefitProcessorBatchlet.class.getSimpleName(), exCd, exDesc,"Last Received Legacy Control Number:"
				            +ebtSendCargos[0].getLegacyControlNum()+", Current Received Legacy Control Number:"+legacyControlNum, USER_ID,
				            "BODY",0, true);
			}
			else if(legacyControlNum < nextLegacyNum || legacyControlNum == ebtSendCargos[0].getLegacyControlNum())
			{
				validControlNum = Boolean.FALSE;
				summaryVo.updateCountMap("Total number of technical/business errors");
				exCd = INUtility.getExceptionCode("IN-SEBTB-DLY-8");
				exDesc = INUtility.getExceptionDescription("IN-SEBTB-DLY-8");
				NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
						   InSndEBTBenefitProcessorBatchlet.class.getSimpleName(), exCd, exDesc,"Last Received Legacy Control Number:"
				            +ebtSendCargos[0].getLegacyControlNum()+", Current Received Legacy Control Number:"+legacyControlNum, USER_ID,
				            "BODY",0, true);
			}
		}
		
		return validControlNum;
	}
	
	
	/**
	 * Builds the trailer send row. The cents total is divided by 100 to store dollars, so "18000"
	 * is stored as 180.0. Debit count and amount are fixed at zero because only credits are sent.
	 */
	private InEbtSendCargo populateInEbtSendCargo(EBTBenefitTrailerRec trailerRec, EBTBenefitTrailerRec ebtBenefitLegacyTrailerRec)
			throws NumberFormatException
	{
		
		InEbtSendCargo ebtSendCargo = new InEbtSendCargo();
		
		ebtSendCargo.setRecordType(trailerRec.getRecordType());
		ebtSendCargo.setTransactionType(trailerRec.getTransactionType());
		ebtSendCargo.setDateValue(trailerRec.getDate());
		ebtSendCargo.setTimeValue(trailerRec.getTime());
		ebtSendCargo.setControlNumber(Long.parseLong(trailerRec.getControlNumber()));
		ebtSendCargo.setCreditCount(Long.parseLong(trailerRec.getCreditCount()));
		ebtSendCargo.setDebitCount(0L);
		Double creditAmt = Double.parseDouble(trailerRec.getCreditAmount());
		ebtSendCargo.setCreditAmount(creditAmt / 100);
		ebtSendCargo.setDebitAmount(new Double(0.00));
		ebtSendCargo.setTotalDetailRecords(Long.parseLong(trailerRec.getTotalDetailRecords()));
		ebtSendCargo.setResponseCode(trailerRec.getResponseCode());
		ebtSendCargo.setCreateUserId(USER_ID);
		ebtSendCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		// Unlike the header version, the control number is not checked for null here; isNumber
		// returns false for null, so the legacy number is then left unset.
		if(null != ebtBenefitLegacyTrailerRec && isNumber(ebtBenefitLegacyTrailerRec.getControlNumber()))
		{
			ebtSendCargo.setLegacyControlNum(Long.parseLong(ebtBenefitLegacyTrailerRec.getControlNumber()));
		}
		return 	ebtSendCargo;
	}

	/**
	 * Writes the header, every data record and the trailer, in that order, as one list. The writer
	 * is closed in the finally block even when writing fails. Any exception from building the
	 * list, opening or writing is logged, counted and recorded as IN-SEBTB-DLY-1 with its message.
	 */
	@Override
	public void writeFile(InSndEBTBenefitOutput benefitOutput, String fileName, Timestamp asOfDate, JobContext jobContext,
			StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws GenericBatchException {
		String exCd = "";
		String exDesc = "";
		try {
			List<Object> records = new ArrayList<Object>();
			records.add(benefitOutput.getEbtBenefitHeaderRec());
			List<EBTBenefitDataRec> benefitDataRecs = benefitOutput.getBenefitDataRecs();
			if(benefitDataRecs!= null && benefitDataRecs.size() > 0)
			{
				for (EBTBenefitDataRec benefitDataRec : benefitDataRecs) {
					records.add(benefitDataRec);
				}
			}
			records.add(benefitOutput.getEbtBenefitTrailerRec());
			BeanIOItemWriter writer = new BeanIOItemWriter(fileName,STREAM, MAPPING_FILE,"UTF-8", true);
			writer.open(null);
			try {
				writer.writeItems(records);
			} finally {
				writer.close();
			}
		} catch (Exception e) {
			exCd = INUtility.getExceptionCode("IN-SEBTB-DLY-1");
			exDesc = INUtility.getExceptionDescription("IN-SEBTB-DLY-1");
			LOGGER.error(e.getMessage());
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
												   InSndEBTDemographicsProcessorBatchlet.class.getSimpleName(), exCd, exDesc,"Record could not be "
					                               + "written to Benefit File for new trigger. Message:"+e.getMessage(), USER_ID,
					                                "BODY",0, true);
		} 
	}

	/**
	 * Inserts the new send rows, updates the resent send rows, updates the detail rows now marked
	 * 'S', then inserts the header and trailer cargos. Each list step is skipped when its list is
	 * empty. Only GenericRunTimeException and GenericValidationException are caught and recorded
	 * as IN-SEBTB-DLY-6; other exceptions propagate to the caller.
	 */
	@Override
	public void writeToDatabase(InSndEBTBenefitOutput benefitOutput, Timestamp asOfDate,JobContext jobContext,
			StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws GenericBatchException
	{
		String exCd = "";
		String exDesc = "";
		try{		
			if(!benefitOutput.getBenefitSendCargos().isEmpty())
			{
				InEbtBenefitSendCollection benefitSendCollection = new InEbtBenefitSendCollection();
				benefitSendCollection.insert(benefitOutput.getBenefitSendCargos());
			}
			if(!benefitOutput.getBenfitSendUpdateCargos().isEmpty()){
				InEbtBenefitSendCollection benefitSendCollection = new InEbtBenefitSendCollection();
				benefitSendCollection.update(benefitOutput.getBenfitSendUpdateCargos());
			}
			
			
			if(!benefitOutput.getBiFsDetailCargos().isEmpty())
			{
				BiFsDetailCollection biFsDetailCollection = new BiFsDetailCollection();
				biFsDetailCollection.update(benefitOutput.getBiFsDetailCargos());
			}
			
			// The header and trailer rows are inserted even when no data records were written, so
			// the control number still advances; both cargos must already be set on the output.
			Collection<InEbtSendCargo> ebtSendCargos = new ArrayList<>();
			ebtSendCargos.add(benefitOutput.getHeaderCargo());
			ebtSendCargos.add(benefitOutput.getTrailerCargo());
			InEbtSendCollection ebtSendCollection = new InEbtSendCollection();
			ebtSendCollection.insert(ebtSendCargos);
		}catch(GenericRunTimeException | GenericValidationException  e)
		{
			LOGGER.error(e.getMessage());
			exCd = INUtility.getExceptionCode("IN-SEBTB-DLY-6");
			exDesc = INUtility.getExceptionDescription("IN-SEBTB-DLY-6");
			summaryVo.updateCountMap("Total number of technical/business errors");
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
					   InSndEBTDemographicsProcessorBatchlet.class.getSimpleName(), exCd, exDesc,exDesc+e.getMessage(), USER_ID,
					   "BODY",0, true);
		}
		
	}

	/**
	 * Demographic rows whose resend date equals the as-of date also mark the run as a resend and
	 * add their case numbers. The report values are then gathered, rendered to benefitSummary.html
	 * beside filePath, read back and converted by HTMLWorker into the PDF at filePath.
	 */
	@Override
	public void generateReport(String filePath, String jobName, InSndEBTBenefitOutput benefitOutput,Timestamp asOfDate,JobContext jobContext) throws IOException, FrameworkException, ApplicationException, DocumentException
	{
		InSndDlyEBTBenefitRequestReport valueObj = new InSndDlyEBTBenefitRequestReport();
		InEbtDemoSendCollection demoSendCollection = new InEbtDemoSendCollection();
		Object[] params = new Object[1];
		params[0] = asOfDate;
		InEbtDemoSendCargo[] demoSendCargos = (InEbtDemoSendCargo[]) demoSendCollection.select("findByResendDt",params);
		if(null != demoSendCargos && demoSendCargos.length > 0)
		{
			if(VALUE_N.equalsIgnoreCase(benefitOutput.getResendSw()))
			{
				benefitOutput.setResendSw("Y");
			}
			for (InEbtDemoSendCargo demoSendCargo : demoSendCargos) {
				benefitOutput.getCaseNumSet().add(demoSendCargo.getCaseNum());	
			}
			
		}
		
		Date date = new Date();
		FwDate fwd = new FwDate();
		date.setTime(fwd.getTimeInMillis());
		valueObj.setAsOfDate(REPORT_FORMAT.format(date));
		if(!benefitOutput.getBenefitDataRecs().isEmpty()){
			// The run date is the formatted available date of the first data record and stays
			// unset when no records were written.
			valueObj.setRunDate(benefitOutput.getBenefitDataRecs().get(0).getAvailableDate());
		}
		valueObj.setRunType(benefitOutput.getIssuanceType());
		valueObj.setResendInd(benefitOutput.getResendSw());
		valueObj.setCaseNumList(benefitOutput.getCaseNums());
		valueObj.setExactFileRecordsRead(benefitOutput.getOriginalBiFsDetailCargos().size());
		valueObj.setBenfitIssued(benefitOutput.getBenefitDataRecs().size());
		
		valueObj.setBenfitWithZeroAmt(benefitOutput.getZeroBenefitAmtCount());
		// The total counts issued records plus zero-amount benefits; detail rows that were skipped
		// or rejected are not included.
		valueObj.setTotal(benefitOutput.getBenefitDataRecs().size() + benefitOutput.getZeroBenefitAmtCount());
		// Comes from two database count queries rather than from this run's output.
		valueObj.setRejectedBenefitNotSent(getRejectedNotSendCount());
		valueObj.setRejectedBenefitSent(benefitOutput.getBenfitSendUpdateCargos().size());
		// velocityTemplate writes "benefitSummary.html" in the folder of the report, and the same
		// name is read back below.
		String fileNameTemp = new File(filePath).getParent() + File.separator + "benefitSummary";
		velocityTemplate(valueObj,fileNameTemp,jobName);
		String content = "";
	    String str;
		BufferedReader in = new BufferedReader(new FileReader(fileNameTemp+".html"));
		// Lines are joined without separators; the HTML is parsed from this one string.
		while ((str = in.readLine()) != null)
			{content += str;}
		in.close();
		Document document = new Document();
		// The PDF replaces any existing file at filePath; the temporary HTML file is left in
		// place.
		PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(filePath));
		document.open();
		HTMLWorker htmlworker = new HTMLWorker(document);
		htmlworker.parse(new StringReader(content));
		writer.flush();
		document.close();
		
	}
	
	/**
	 * The context keys "inSndDlyEBTBenefitRequestReport" and "currentTime" are the names the
	 * template refers to; the result is written to filePath plus ".html", and try-with-resources
	 * closes the writer.
	 */
	private void velocityTemplate(InSndDlyEBTBenefitRequestReport valueObj, String filePath,String jobName) throws IOException{
        FwDate dateUtil = new FwDate();
        Template template = initVelocityTemplate(jobName); 
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("inSndDlyEBTBenefitRequestReport", valueObj);  
        velocityContext.put("currentTime",dateUtil.getFormattedDetailDateTime());
        try (FileWriter stringWriter = new FileWriter(filePath+".html")) {
            template.merge(velocityContext, stringWriter);
            stringWriter.flush();
        }
	}
	
	/**
	 * Builds a new engine on each call that loads templates from the classpath. Its log file name
	 * is the configured log folder, then the job name, "_", the current framework date formatted
	 * with the configured pattern and upper-cased, "_velocity" and the configured extension.
	 */
	private Template initVelocityTemplate(String velocityPartialLogFileName)
	{
		VelocityEngine ve = new VelocityEngine();
		ve.setProperty("resource.loader",
				       "classpath");
		ve.setProperty("classpath.resource.loader.class",
			           ClasspathResourceLoader.class.getName());
		Calendar cal = Calendar.getInstance();
		cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		String velocityLogFileName = configuration
					.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION)
					.toString() + velocityPartialLogFileName + "_"
					+ new SimpleDateFormat(
							configuration.get(
							NGBatchConfiguration.Key.LOG_DATE_FORMAT)
							.toString()).format(cal.getTime()).toUpperCase()
					+ "_velocity"
					+ configuration.get(NGBatchConfiguration.Key.LOG_EXTENSION)
							.toString();
		ve.setProperty("runtime.log",
				       velocityLogFileName);
		ve.init();
		return ve.getTemplate(BENEFIT_VELOCITY_TEMPLATE_NAME);
	}
	
	/**
	 * Both queries return their count in the sequenceNumber field of the first row; the two counts
	 * are added, and a missing row adds nothing.
	 */
	private long getRejectedNotSendCount() throws FrameworkException, ApplicationException
	{
		long count = 0;
		InEbtDemoSendCollection demoSendCollection = new InEbtDemoSendCollection();
		InEbtBenefitSendCollection benefitSendCollection = new InEbtBenefitSendCollection();
		Object[] params = new Object[1];
		params[0] = new InEbtDemoSendCargo();
		InEbtDemoSendCargo[] demoSendCargos = (InEbtDemoSendCargo[]) demoSendCollection.select("findCountOfRecordsNotSend", params);
		if(null != demoSendCargos && demoSendCargos.length > 0)
		{
			count += demoSendCargos[0].getSequenceNumber();
		}
		params[0] = new InEbtBenefitSendCargo();
		InEbtBenefitSendCargo[] benefitSendCargos = (InEbtBenefitSendCargo[]) benefitSendCollection.select("findCountOfRecordsNotSend", params);
		if(null != benefitSendCargos && benefitSendCargos.length > 0)
		{
			count += benefitSendCargos[0].getSequenceNumber();
		}
		return count;
	}
	
	 /**
	  * Returns true only for a non-blank string that is all digits after trimming: " 42 " is true,
	  * while "-5", "4.2" and "" are false.
	  */
	 @Override
	 public boolean isNumber(String validNumber)
     {
           if(validNumber == null || validNumber.trim().length() <= 0 ){
        	   return false;
           }
           validNumber = validNumber.trim();
           char[] charArr = validNumber.toCharArray();
           for(int i=0;i<charArr.length;i++){
                  if(!Character.isDigit(charArr[i])){
                        return false;
                  }
           }
           return true;
     }

}
