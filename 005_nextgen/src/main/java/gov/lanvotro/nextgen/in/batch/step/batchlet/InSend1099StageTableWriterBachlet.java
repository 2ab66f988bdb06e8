/*
 * Builds the annual 1099 B records from fiscal records for the year before the as-of year, then
 * sorts them into two lists. Records with a total of 600 or more go to the S1099 file and the
 * detail report. Records with a total above 0 go to the all-providers report. process reads the
 * job parameters, derives the pay year with getAsOfDateYear, maps database cargo to records with
 * populateAllStagingTableData, and hands the lists to the injected business object. Counts are
 * written into the job summary's count map, which the whole job shares.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.cargo.custom.In1099FiscalSendCargo;
import gov.lanvotro.nextgen.common.collection.custom.In1099FiscalSendCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.impl.INSend1099BOImpl;
import gov.lanvotro.nextgen.in.batch.vo.InSendBRec;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * @category Batchlet
 * 
 *           This is the batchlet class for S1099-ALY-2
 *
 */
public class InSend1099StageTableWriterBachlet extends AbstractBatchStepComponent implements Batchlet {
	
	/**
	 * Does the file writing, report generation and exception logging; process calls it for every
	 * output it produces.
	 */
	@Inject
	public INSend1099BOImpl businessObject;
	
	/**
	 * Holds the DRYRUN job parameter; process overwrites it on every run, so a value given through
	 * setDryRun before process is replaced.
	 */
	String dryRun;
	
	@Override
	public String process() throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		
		// The pay year is derived from this timestamp, and the same value is passed to the file,
		// reports and exception log.
		Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		dryRun = (String) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.DRYRUN);
		
		String jobName = getJobContext().getJobName();
		
		// For example, an as-of date in 2024 gives payYear 2024, and the query below then asks for
		// pay year "2023".
		int payYear = getAsOfDateYear(asOfDate);
		
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil
				.getNGBatchJobSummaryVo(getJobContext());
		// Entries put into this map land directly in the job's summary object, so they appear in
		// whatever summary later reads it.
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		
		try {
			// Get the fiscal records for the year before the pay year
			
			In1099FiscalSendCollection in1099SendCollection = new In1099FiscalSendCollection();
			Object[] payYearParams = new Object[1];
			// The parameter is passed as a string, so 2024 becomes "2023" for the
			// getFiscalRecsByPayYear select.
			payYearParams[0] = String.valueOf(payYear - 1);
			
			In1099FiscalSendCargo[] allFiscalTableDataForYear = (In1099FiscalSendCargo[]) in1099SendCollection
					.select("getFiscalRecsByPayYear", payYearParams);
			
			// Each cargo becomes one record in array order; an empty result gives an empty list
			// and both reports receive empty lists.
			List<InSendBRec> allCcapProviderList = populateAllStagingTableData(allFiscalTableDataForYear);
			
			// 1. Write B records with amount of 600 or more to the file - only if dry run
			// is false
			// 2. Write the details of amount of 600 or more to the detail report
			// 3. Write B record details to the provider report if amount greater than 0
			
			double totalAmount = 0;
			List<InSendBRec> bTypeRecordAmountMoreThan600 = new ArrayList<InSendBRec>();
			List<InSendBRec> bTypeRecordAmountMoreThan0 = new ArrayList<InSendBRec>();
			
			for (int i = 0; i < allCcapProviderList.size(); i++) {
				
				InSendBRec inSendBRec = allCcapProviderList.get(i);				
			
				// Check For records with amount >= 600
				if (inSendBRec.getbTotalPaymentAmount() != null
						&& !"".equalsIgnoreCase(inSendBRec.getbTotalPaymentAmount())) {
					// The total was stored as a string by populateAllStagingTableData and is
					// parsed back to a double here.
					totalAmount = Double.valueOf(inSendBRec.getbTotalPaymentAmount());
				}
				
				// One total can put a record in both lists: 600.00 goes to both, 250.00 only to
				// the providers list, and 0 to neither.
				if (totalAmount >= 600.00) {					
					bTypeRecordAmountMoreThan600.add(inSendBRec);
				}
				
				// Check For records with amount > 0
				  if(totalAmount > 0.00) { 
					      bTypeRecordAmountMoreThan0.add(inSendBRec); 
				 }
			}

			// Write the S1099 file
			// Only when Dry run is explicitly false, write the file

			if (dryRun != null && !"".equalsIgnoreCase(dryRun) && "false".equalsIgnoreCase(dryRun)) {
				
				// This block is reached only when dryRun equals "false" ignoring case, so a null,
				// empty, "true" or any other value skips the file while the reports below still
				// run.
				if (bTypeRecordAmountMoreThan600 != null) {
					businessObject.writeFile(bTypeRecordAmountMoreThan600, payYear, jobName, asOfDate,
							getJobContext(), getStepContext(), nGBatchJobSummaryVo);
				}
			}
			
			// Generate Detailed Report for Records having amount of 600 or more
			
			if (bTypeRecordAmountMoreThan600 != null) {
				// Reports are produced whether or not this is a dry run, so a dry run still shows
				// which records would be filed.
				businessObject.generateDetailReport(jobName, payYear, bTypeRecordAmountMoreThan600, asOfDate);
				// The label says greater than $599.99, which matches the 600.00-or-more test
				// above.
				countMap.put("Number of records having payment amount greater than $599.99",
						(long) bTypeRecordAmountMoreThan600.size());
			}

			// Generate Detailed Report for all Providers with amount greater than 0
			
			businessObject.generateDetailReportForAllProviders(jobName, payYear, bTypeRecordAmountMoreThan0, asOfDate);
			// This counts the records with a total above 0, which is the list sent to the
			// providers report.
			countMap.put("Number of providers processed", (long) bTypeRecordAmountMoreThan0.size());
			
		} catch (GenericBatchException e) {
			// Only GenericBatchException is caught here; it is logged under the IN-S1099-ALY-2
			// code and counted, and any other exception leaves process.
			businessObject.logException(INUtility.getExceptionCode("IN-S1099-ALY-2"),
					INUtility.getExceptionDescription("IN-S1099-ALY-2"),
					e.getLocalizedMessage(), jobName, asOfDate, getJobContext(), getStepContext());
			nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
		}
		
		// The step reports COMPLETED even when the catch block ran, so failures show only in the
		// log and the exception count.
		return BatchStatus.COMPLETED.toString();
	}
	
	@Override
	public void stop() throws Exception {
		
	}
	
	/**
	 * This method builds the list of all the details to be uploaded on the file at
	 * Provider Level
	 * 
	 * @returns List<InSendBRec>
	 */
	public List<InSendBRec> populateAllStagingTableData(In1099FiscalSendCargo[] allStagingDataFromDB) {
		// Copies every B-record field of each cargo into a new InSendBRec; the payment amounts and
		// total are turned into strings with String.valueOf.
		List<InSendBRec> allBRecs = new ArrayList<InSendBRec>();
		
		for (int i = 0; i < allStagingDataFromDB.length; i++) {
			InSendBRec inSendBRec = new InSendBRec();
			inSendBRec.setbRecordType(allStagingDataFromDB[i].getBRecordType());
			inSendBRec.setbPayYear(allStagingDataFromDB[i].getBPayYear());
			inSendBRec.setbNameCntrl(allStagingDataFromDB[i].getBNameCntrl());
			inSendBRec.setbTypeOfTin(allStagingDataFromDB[i].getBTypeOfTin());
			inSendBRec.setbTaxPayerIdNo(allStagingDataFromDB[i].getBTaxpayerIdNo());
			inSendBRec.setbPayersAcctNo(allStagingDataFromDB[i].getBPayersAcctNo());
			inSendBRec.setbPayAmt1(String.valueOf(allStagingDataFromDB[i].getBPayAmt1()));
			inSendBRec.setbPayAmt2(String.valueOf(allStagingDataFromDB[i].getBPayAmt2()));
			inSendBRec.setbPayAmt3(String.valueOf(allStagingDataFromDB[i].getBPayAmt3()));
			inSendBRec.setbPayAmt4(String.valueOf(allStagingDataFromDB[i].getBPayAmt4()));
			inSendBRec.setbPayAmt5(String.valueOf(allStagingDataFromDB[i].getBPayAmt5()));
			inSendBRec.setbPayAmt6(String.valueOf(allStagingDataFromDB[i].getBPayAmt6()));
			inSendBRec.setbPayAmt7(String.valueOf(allStagingDataFromDB[i].getBPayAmt7()));
			inSendBRec.setbPayAmt8(String.valueOf(allStagingDataFromDB[i].getBPayAmt8()));
			inSendBRec.setbPayAmt9(String.valueOf(allStagingDataFromDB[i].getBPayAmt9()));
			inSendBRec.setbPayAmtA(String.valueOf(allStagingDataFromDB[i].getBPayAmtA()));
			inSendBRec.setbPayAmtB(String.valueOf(allStagingDataFromDB[i].getBPayAmtB()));
			inSendBRec.setbPayAmtC(String.valueOf(allStagingDataFromDB[i].getBPayAmtC()));
			inSendBRec.setbForeignCntryInd(allStagingDataFromDB[i].getBForeignCntryInd());
			inSendBRec.setbFirstPayeeName(allStagingDataFromDB[i].getBFirstPayeeName());
			inSendBRec.setbSecondPayeeName(allStagingDataFromDB[i].getBSecondPayeeName());
			inSendBRec.setbPayeeMailingAddr(allStagingDataFromDB[i].getBPayeeMailingAddr());
			inSendBRec.setbPayeeCity(allStagingDataFromDB[i].getBPayeeCity());
			inSendBRec.setbPayeeState(allStagingDataFromDB[i].getBPayeeState());
			inSendBRec.setbPayeeZip(allStagingDataFromDB[i].getBPayeeZip());
			inSendBRec.setbPayeeZipExt(allStagingDataFromDB[i].getBPayeeZipExt());
			inSendBRec.setbSpecDataEntries(allStagingDataFromDB[i].getBSpecDataEntries());
			inSendBRec.setbStateCode(allStagingDataFromDB[i].getBStateCode());
			// process later parses this string with Double.valueOf, so this total alone decides
			// which list the record joins.
			inSendBRec.setbTotalPaymentAmount(String.valueOf(allStagingDataFromDB[i].getBTotalPayment()));
			allBRecs.add(inSendBRec);
		}
		
		return allBRecs;
	}
	
	/**
	 * Formats the timestamp as yyyy-MM-dd in the default time zone and parses the first four
	 * characters, so 2024-03-15 10:00 gives 2024.
	 */
	public static int getAsOfDateYear(Timestamp asOfDate) {
		int year = 0;
		GregorianCalendar cal = (GregorianCalendar) Calendar.getInstance();
		cal.setTime(asOfDate);
		Date yearFirstDate = cal.getTime();
		
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String yearFirstDateStr = df.format(yearFirstDate);
		
		String yearStr = null;
		
		if (yearFirstDateStr != null && !"".equalsIgnoreCase(yearFirstDateStr)) {
			// A yyyy-MM-dd string always begins with the four-digit year for years 1000 to 9999,
			// so the first four characters are the year.
			yearStr = yearFirstDateStr.substring(0, 4);
			if (yearStr != null && !"".equalsIgnoreCase(yearStr)) {
				year = Integer.valueOf(yearStr);
			}
		}
		return year;
	}
	
	public String getDryRun() {
		return dryRun;
	}
	
	/**
	 * Any value set here lasts only until the next process call reads DRYRUN again.
	 */
	public void setDryRun(String dryRun) {
		this.dryRun = dryRun;
	}
}
