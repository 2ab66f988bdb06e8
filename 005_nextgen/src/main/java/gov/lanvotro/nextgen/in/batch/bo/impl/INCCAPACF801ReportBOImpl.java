/*
 * Builds the monthly child care report records for each assisted case: an 'M' header, an 'F'
 * family record, 'C' child records with 'S' settings records, and 'P' provider records. Paged
 * queries on warrant and BiCcdmiDetail payment rows feed prepareInputObj, which groups
 * positive-issuance rows by case into report inputs. processRecord then turns each input into one
 * InCCAPACF801Record. Within a case, getEligibilityDetails must run before the methods that read
 * the per-thread caretaker list. Child records must be built before provider records, because a
 * provider is written only when a settings record named it. Static totals and provider lists are
 * shared by every case and instance.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DlProviderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiCcdmiDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcActivityScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DlProviderCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCdcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderChildAssocCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INCCAPACF801ChildRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.INCCAPACF801FamilyRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.INCCAPACF801HeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.INCCAPACF801ProviderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.INCCAPACF801SettingsRecord;
import gov.lanvotro.nextgen.in.batch.bo.INCCAPACF801ReportBO;
import gov.lanvotro.nextgen.in.batch.vo.INCCAPACF801ReportInput;
import gov.lanvotro.nextgen.in.batch.vo.InCCAPACF801Record;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Named so the batch framework can inject it. Every field is static, so the totals and the two
 * provider lists grow across all cases processed in the same JVM; this class only ever adds to
 * them.
 */
@Named
public class INCCAPACF801ReportBOImpl implements INCCAPACF801ReportBO{
	/**
	 * Reference table holding the state contact name, phone, fax and e-mail that
	 * populateHeaderRecord reads from its Description column.
	 */
	private static final String INCHILDCARECONTACT = "INCHILDCARECONTACT";
	private static final Logger LOGGER = LoggerFactory.getLogger(INCCAPACF801ReportBOImpl.class);
	/**
	 * Shared helper used throughout for month boundaries, space and zero fillers, and default
	 * handling.
	 */
	public static final INUtility utility = new INUtility();
	/**
	 * Provider IDs already written as 'P' records. populateProviderInfo skips any ID found here,
	 * so a provider written for an earlier case is not written again for a later one.
	 */
	private static List<Long> uniqueProviders = new CopyOnWriteArrayList();
	/**
	 * Section label passed to the exception records written from this class.
	 */
	private static final String BODY = "BODY";
	/**
	 * Running count of family records written. processRecord increments it, and it is copied into
	 * the job summary and into the header's seven-digit field.
	 */
	private static long totalFamilies = 0;
	/**
	 * Running count of provider records written. populateProviderInfo increments it, and it is
	 * read the same way as totalFamilies.
	 */
	private static long totalProvider = 0;
	/**
	 * Caretaker individual IDs returned by findSingleParentAcf801. Each thread (partition) keeps
	 * its own list, cleared by getEligibilityDetails before each case's caretakers are added.
	 */
	private static final ThreadLocal<List<Long>> eligibleCaretakersIndv = ThreadLocal.withInitial(CopyOnWriteArrayList::new);
	/**
	 * Reference table that turns a license's QRIS rating code into a description, which
	 * populateProviderInfo compares with "1" to "5".
	 */
	private static final String QRISRATING = "QRISRATING";
	/**
	 * Column read from the QRISRATING table.
	 */
	private static final String DESCRIPTION = "DESCRIPTION";
	/**
	 * A state ID made only of fifteen zeros. getSettingsInfo replaces such an ID with the padded
	 * provider ID.
	 */
	private static final String NOLICENSENUM = "000000000000000";
	/**
	 * State IDs of settings records kept with a nonzero amount, with leading zeros stripped.
	 * populateChildAndSettingsRecords fills the list, and populateProviderInfo writes a provider
	 * only when its stripped license number or provider ID is found here, so the child step must
	 * run first.
	 */
	private static List<String> providersList = new CopyOnWriteArrayList<>();
	
	
	/**
	 * Returns the case numbers with payments in the month three months before asOfDate, taken from
	 * both the BiCcdmiDetail and warrant tables and joined into one list. A case found in both
	 * tables appears twice. The list size is added to the summary's read count and the list is
	 * sorted. On any exception the error is counted and recorded, and the cases gathered so far
	 * are returned unsorted.
	 */
	@Override
	public List<Long> fetchCCAPCases3MthPrior(Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		List<Long> caseList = new ArrayList<>();
		try {
			Timestamp benefitMonth = new Timestamp(asOfDate.getTime());
			// Days after 28 are moved to 1 before the month changes because java.util.Date rolls an
			// impossible day forward. July 31 moved back three months becomes April 31, which
			// normalises to May 1. July 1 becomes April 1 as intended.
			if(benefitMonth.getDate() > 28)
				benefitMonth.setDate(1);
			// Month indexes below zero roll back into the previous year. An asOfDate in February
			// (index 1) gives -2, which becomes November of the prior year.
			benefitMonth.setMonth(asOfDate.getMonth() - 3);
			Timestamp benefitMthBegin = utility.getFirstDayOfMonth(benefitMonth);
			Timestamp benefitMthEnd = utility.getLastDayOfMonth(benefitMonth);

			// checkValidDate fails only when the first day's year is 9999 or later. The year is
			// then reset to that of benefitMonth, while benefitMthEnd is left as computed.
			if (!checkValidDate(benefitMthBegin))
				benefitMthBegin.setYear(benefitMonth.getYear());
			
			// Both queries take the first and last day of that month, in this order.
			Object[] params = new Object[]{benefitMthBegin,benefitMthEnd};
			BiCcdmiDetailCollection coll = new BiCcdmiDetailCollection();
			BiCcdmiDetailCargo[] cargoArr = (BiCcdmiDetailCargo[])coll.select("findDistinctCases3MthsPriorAcf801",params);
			for(BiCcdmiDetailCargo cargo : cargoArr) {
				caseList.add(cargo.getCaseNum());
			}		
			BiWarrantPaymentDetailCollection warrantColl = new BiWarrantPaymentDetailCollection();
			BiWarrantPaymentDetailCargo[] warrCargoArr = 
					(BiWarrantPaymentDetailCargo[])warrantColl.select("findDistinctCases3MthsPriorAcf801",params);
			for(BiWarrantPaymentDetailCargo cargo : warrCargoArr)
				caseList.add(cargo.getCaseNum());
			
			// The summary map is changed in place, so repeated calls add to the read count instead
			// of replacing it.
			Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
			if(countMap.containsKey("Total number of records read")) {	
				countMap.put("Total number of records read", countMap.get("Total number of records read")+caseList.size());
			} else {
				countMap.put("Total number of records read", (long) caseList.size());
			}
			// Puts the cases in ascending order. The exception path below skips this sort.
			Collections.sort(caseList);
		} catch (Exception e) {
			// Counts a technical error, logs it and records exception IN-CCREP-MLY-6 against the
			// job and step. The exception is not rethrown.
			updateErrorCountTechnical(nGBatchJobSummaryVo);
			LOGGER.error("Error in fetchCCAPCases3MthPrior(): "+e.getMessage(),e);
			 NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass(), "IN-CCREP-MLY-6", "Record : ", 0, false); 
		}
		return caseList;
	}
	
	
	/**
	 * Returns one page of BiCcdmiDetail rows for asOfdate's own month, not three months back as
	 * the warrant page does. The result is null, not an empty list, when the query finds nothing
	 * or fails. Failures are recorded as IN-CCREP-MLY-7 and are not rethrown.
	 */
	@Override
	public List<BiCcdmiDetailCargo> getCaseNumbersDD(int pageSize, Long startAfterValue, Long fromValue, Long toValue, Timestamp asOfdate, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		 List<BiCcdmiDetailCargo> list = null;
		try {
			BiCcdmiDetailCollection coll = new BiCcdmiDetailCollection();
			Timestamp benMth = new Timestamp(asOfdate.getTime());
			
			if(benMth.getDate() == 31)
				benMth.setDate(1);
			benMth.setMonth(asOfdate.getMonth());
			Timestamp benefitMthBegin = utility.getFirstDayOfMonth(benMth);
			Timestamp benefitMthEnd = utility.getLastDayOfMonth(benMth);

			if (!checkValidDate(benefitMthBegin))
				benefitMthBegin.setYear(benMth.getYear());
			
			// Passed by position: page size, start-after key, lower and upper range bounds, then
			// the month's first and last day.
			Object[] params = new Object[] {pageSize,startAfterValue,fromValue,toValue,benefitMthBegin,benefitMthEnd};
			BiCcdmiDetailCargo[] ddCargoArray = (BiCcdmiDetailCargo[])coll.select("findCases3MthsPriorAcf801",params);
			// Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
			// remove rows. A null or empty result leaves list null.
			if(ddCargoArray != null && ddCargoArray.length > 0)
				list = Arrays.asList(ddCargoArray);
		} catch (FrameworkException | ApplicationException e) {
			 NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfdate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getName(), INUtility.getExceptionCode("IN-CCREP-MLY-7"), INUtility.getExceptionDescription("IN-CCREP-MLY-7"), INUtility.getExceptionDescription("IN-CCREP-MLY-7")+" "+e.getMessage(), jobContext.getJobName().replace("-", ""), BODY, 0, false);
		}catch(Exception e) {			
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfdate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getName(), INUtility.getExceptionCode("IN-CCREP-MLY-7"),INUtility.getExceptionDescription("IN-CCREP-MLY-7"), INUtility.getExceptionDescription("IN-CCREP-MLY-7")+" "+e.getMessage(),jobContext.getJobName().replace("-", ""), BODY, 0, false);
		}
		return list;
	}


	/**
	 * Same paging as getCaseNumbersDD, but over warrant payment rows in the month three months
	 * before asOfdate, computed as in fetchCCAPCases3MthPrior. The result is null when nothing is
	 * found or on error, and errors are recorded as IN-CCREP-MLY-8.
	 */
	@Override
	public List<BiWarrantPaymentDetailCargo> getCaseNumbersWarrant(int pageSize, Long startAfterValue, Long fromValue, Long toValue, Timestamp asOfdate, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		List<BiWarrantPaymentDetailCargo> list = null;
		try {
			BiWarrantPaymentDetailCollection coll = new BiWarrantPaymentDetailCollection();
			Timestamp benMth = new Timestamp(asOfdate.getTime());
			
			// Days 29 to 31 become day 1 so the three-month step cannot spill into the next month.
			// Starting from day 30 of May, stepping back to February would otherwise land in early
			// March.
			if(benMth.getDate() > 28)
				benMth.setDate(1);
			benMth.setMonth(asOfdate.getMonth()-3);
			Timestamp benefitMthBegin = utility.getFirstDayOfMonth(benMth);
			Timestamp benefitMthEnd = utility.getLastDayOfMonth(benMth);
			if (!checkValidDate(benefitMthBegin))
				benefitMthBegin.setYear(benMth.getYear());
			// Same positional order as the page query in getCaseNumbersDD.
			Object[] params = new Object[] {pageSize,startAfterValue,fromValue,toValue,benefitMthBegin,benefitMthEnd};
			BiWarrantPaymentDetailCargo[] warrCargoArray = (BiWarrantPaymentDetailCargo[])coll.select("findCases3MthsPriorAcf801",params);
			if(warrCargoArray != null && warrCargoArray.length > 0)
				list = Arrays.asList(warrCargoArray);
		} catch (FrameworkException | ApplicationException e) {
			 NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfdate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getName(), INUtility.getExceptionCode("IN-CCREP-MLY-8"), INUtility.getExceptionDescription("IN-CCREP-MLY-8"), INUtility.getExceptionDescription("IN-CCREP-MLY-8")+" "+e.getMessage(), jobContext.getJobName().replace("-", ""), BODY, 0, false);
		}catch(Exception e) {			
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfdate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getName(), INUtility.getExceptionCode("IN-CCREP-MLY-8"),INUtility.getExceptionDescription("IN-CCREP-MLY-8"), INUtility.getExceptionDescription("IN-CCREP-MLY-8")+" "+e.getMessage(),jobContext.getJobName().replace("-", ""), BODY, 0, false);
		}
	
		return list;
	}
	

	/**
	 * Sets the copay, family size, Title4Assistance flag and single-parent flag of the family
	 * record for the reporting month. It also refills the per-thread caretaker list that
	 * getSpokenLang, getIncomeDetails and getReasonForSubsidized read later. Errors are counted
	 * and recorded as IN-CCREP-MLY-9, and the record is returned with whatever had been set.
	 */
	private INCCAPACF801FamilyRecord getEligibilityDetails(INCCAPACF801ReportInput reportInput,INCCAPACF801FamilyRecord familyRecord, Timestamp asofDate, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		try {
			// Cleared first so the previous case's caretakers on this thread are not carried into
			// this one. If the queries below fail or find nothing, the list stays empty and every
			// later caretaker check in the case finds no match.
			eligibleCaretakersIndv.get().clear();
			// Defaults are written before any query, so they survive an empty result or a failure:
			// zero copay and a family of one.
			familyRecord.setTotalMonthlyChildCareCoPayment("0000");
			familyRecord.setFamilySize("01");
			EdEligibilityCargo cargo = new EdEligibilityCargo();
			EdEligibilityCollection coll = new EdEligibilityCollection();
			cargo.setCaseNum(reportInput.getCaseNum());
			cargo.setEdgTraceId(reportInput.getEdgTraceId());
			Timestamp benefitMthBegin = utility.getFirstDayOfMonth(reportInput.getReportingPeriod());
			Timestamp benefitMthEnd = utility.getLastDayOfMonth(reportInput.getReportingPeriod());
			if (!checkValidDate(benefitMthBegin))
				benefitMthBegin.setYear(reportInput.getReportingPeriod().getYear());
			cargo.setPaymentBegDt(benefitMthBegin);
			cargo.setPaymentEndDt(benefitMthEnd);
			coll.setCargo(cargo);
			familyRecord.setTitle4Assistance("0");
			
			// Only the first row returned is used.
			EdEligibilityCargo[] cargos = (EdEligibilityCargo[]) coll.select("findForACF801ReportsCopay");
			if(null != cargos && cargos.length > 0 && null != cargos[0]) {
				// The copay is rounded to whole units and zero-padded to four characters, so 57.6
				// gives "0058". String.format pads but never cuts, so a copay of 10000 or more
				// gives five characters.
				familyRecord.setTotalMonthlyChildCareCoPayment(String.format("%04d", (int) Math.round(cargos[0].getCopayAmt())));
				// Family size is padded to two digits, so 3 gives "03".
				familyRecord.setFamilySize(String.format("%02d", cargos[0].getEdgSize()));
				// Coverage group "TF", in any letter case, sets the Title4Assistance flag to "1".
				// Any other group keeps "0".
				if("TF".equalsIgnoreCase(cargos[0].getCoverageGroup()))
					familyRecord.setTitle4Assistance("1");
			} 
			// Always written as "0". Nothing in this class sets it otherwise.
			familyRecord.setProgramWithTANFMOESpending("0");
			
			EdIndvEligibilityCargo edCargo = new EdIndvEligibilityCargo();
			edCargo.setCaseNum(reportInput.getCaseNum());
			edCargo.setPaymentBegDate(benefitMthBegin);
			edCargo.setPaymentEndDate(benefitMthEnd);
			EdIndvEligibilityCollection edColl = new EdIndvEligibilityCollection();
			edColl.add(edCargo);
			// Each row returned is treated as an eligible caretaker of the case for the month.
			EdIndvEligibilityCargo[] edCargoArr = (EdIndvEligibilityCargo[]) edColl.select("findSingleParentAcf801");
			// Exactly one caretaker row means a single parent ("1"), and more than one gives "0".
			// With no rows the single-parent field is left unset.
			if(null != edCargoArr && edCargoArr.length > 0 && null != edCargoArr[0]) {
				if(edCargoArr.length == 1) {
					familyRecord.setSingleParent("1");
				}else if(edCargoArr.length > 1) {
					familyRecord.setSingleParent("0");
				}else {
					familyRecord.setSingleParent("0");
				}
				for (EdIndvEligibilityCargo element : edCargoArr) {
					eligibleCaretakersIndv.get().add(Long.valueOf(element.getIndvId()));
				}	
			}	

		} catch (Exception e) {
			// Counts a technical error and records the case number with the exception, then
			// returns the partly filled record.
			updateErrorCountTechnical(nGBatchJobSummaryVo);
			LOGGER.error("Error in processRecord(), getEligibilityDetails() : "+e.getMessage(),e);			
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asofDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), INUtility.getExceptionCode("IN-CCREP-MLY-9"), INUtility.getExceptionDescription("IN-CCREP-MLY-9"), new StringBuilder().append(INUtility.getExceptionDescription("IN-CCREP-MLY-9")).append(" ").append(e.getMessage()).append(" ").append("Record : ").append(reportInput.getCaseNum()).toString(), jobContext.getJobName().replace("-", ""), BODY, 0, false);

		}
		return familyRecord;
	}
		
	/**
	 * Sets the homeless flag from the case's "PA" address effective in the reporting month. The
	 * flag is "1" when the first row's homeless switch is "Y" in either case, otherwise "0". No
	 * rows or a failure keep the "0" default, and failures are counted and recorded as
	 * IN-CCREP-MLY-17.
	 */
	private INCCAPACF801FamilyRecord getHomelessDetails(INCCAPACF801ReportInput reportInput, INCCAPACF801FamilyRecord familyRecord, Timestamp asofDate, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		familyRecord.setFamilyHomelessStatus("0");
		DcCaseAddressesCargo inputAddressCargo = new DcCaseAddressesCargo();
		inputAddressCargo.setCaseNum(reportInput.getCaseNum());
		inputAddressCargo.setAddrTypeCd("PA");
		try {
			Timestamp benefitMthBegin = utility.getFirstDayOfMonth(reportInput.getReportingPeriod());
			Timestamp benefitMthEnd = utility.getLastDayOfMonth(reportInput.getReportingPeriod());
			if (!checkValidDate(benefitMthBegin))
				benefitMthBegin.setYear(reportInput.getReportingPeriod().getYear());
			inputAddressCargo.setEffBeginDt(benefitMthBegin);
			inputAddressCargo.setEffEndDt(benefitMthEnd);
			DcCaseAddressesCollection caseAddressColl = new DcCaseAddressesCollection();
			caseAddressColl.add(inputAddressCargo);
				DcCaseAddressesCargo[] caseAddressCargoArray = (DcCaseAddressesCargo[])caseAddressColl.select("findByCaseNumberAddressTypeACF801");
				if(null != caseAddressCargoArray && caseAddressCargoArray.length > 0 && null != caseAddressCargoArray[0]) {
					if(StringUtils.isNotEmpty(String.valueOf(caseAddressCargoArray[0].getHouseholdHomelessSw())) && "Y".equalsIgnoreCase(String.valueOf(caseAddressCargoArray[0].getHouseholdHomelessSw()))) 
						familyRecord.setFamilyHomelessStatus("1");
					else
						familyRecord.setFamilyHomelessStatus("0");
				}
					
		} catch (Exception e) {
			updateErrorCountTechnical(nGBatchJobSummaryVo);
			LOGGER.error("Error in processRecord(), getHomelessDetails() : "+e.getMessage(),e);			
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asofDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), INUtility.getExceptionCode("IN-CCREP-MLY-17"), INUtility.getExceptionDescription("IN-CCREP-MLY-17"), new StringBuilder().append(INUtility.getExceptionDescription("IN-CCREP-MLY-17")).append(" ").append(e.getMessage()).append(" ").append("Record : ").append(reportInput.getCaseNum()).toString(), jobContext.getJobName().replace("-", ""), BODY, 0, false);
		}
		return familyRecord;
	}
	
	/**
	 * Returns "1" when the case has a payment row in the reporting month from the warrant query,
	 * or failing that from the BiFsDetail query, and "0" otherwise. Errors are only logged: there
	 * is no error count and no exception record, and any error returns "0".
	 */
	private String getHouseholdReceiveingSnap(INCCAPACF801ReportInput reportInput) {
		String gateKeeper = "0";
		try {
			Timestamp benefitMthBegin = utility.getFirstDayOfMonth(reportInput.getReportingPeriod());
			Timestamp benefitMthEnd = utility.getLastDayOfMonth(reportInput.getReportingPeriod());
			if (!checkValidDate(benefitMthBegin))
				benefitMthBegin.setYear(reportInput.getReportingPeriod().getYear());
			Object[] params = new Object[]{reportInput.getCaseNum(),benefitMthBegin,benefitMthEnd};
			BiWarrantPaymentDetailCollection coll = new BiWarrantPaymentDetailCollection();
			BiWarrantPaymentDetailCargo[] cargoArr = (BiWarrantPaymentDetailCargo[])coll.select("findDistinctCases3MthsPriorAcf801ForSnap",params);
			// The second query runs only when the first finds nothing.
			if(cargoArr != null && cargoArr.length > 0 && cargoArr[0] != null)
				gateKeeper = "1";
			else {
				BiFsDetailCollection coll2 = new BiFsDetailCollection();
				BiFsDetailCargo[] cargoArr2 = (BiFsDetailCargo[])coll2.select("findDistinctCases3MthsPriorAcf801ForSnap",params);
				if(cargoArr2 != null && cargoArr2.length > 0 && cargoArr2[0] != null)
					gateKeeper = "1";
			}
			
		}catch(Exception e) {
			LOGGER.error("Error in getHouseholdReceiveingSnap() : "+e.getMessage(),e);
		}
		
		return gateKeeper;		
	}
	
	/**
	 * Sets the housing flag, total monthly income and employment flag. Failures are logged and
	 * recorded as IN-CCREP-MLY-10 without touching the technical error count, and the record keeps
	 * what was set before the failure.
	 */
	private INCCAPACF801FamilyRecord getIncomeDetails(INCCAPACF801ReportInput reportInput, Timestamp asOfDate,INCCAPACF801FamilyRecord familyRecord,JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		familyRecord.setHousingVoucherOrCashAssistance("0");
		DcShelterDeductionsCollection coll = new DcShelterDeductionsCollection();
		try {	
			Timestamp benefitMthBegin = utility.getFirstDayOfMonth(reportInput.getReportingPeriod());
			Timestamp benefitMthEnd = utility.getLastDayOfMonth(reportInput.getReportingPeriod());
			if (!checkValidDate(benefitMthBegin))
				benefitMthBegin.setYear(reportInput.getReportingPeriod().getYear());
			Object[] params = new Object[]{benefitMthBegin,benefitMthEnd,reportInput.getCaseNum()};
			DcShelterDeductionsCargo[] cargoArr = (DcShelterDeductionsCargo[])coll.select("findByCaseIndv",params);
			if(null != cargoArr && cargoArr.length > 0 && null != cargoArr[0]) {
				DcShelterDeductionsCargo  car = null;
				// When several shelter rows belong to caretakers, the last one in query order is
				// used, since each match overwrites car.
				for(DcShelterDeductionsCargo cargo : cargoArr) {
					if(eligibleCaretakersIndv.get().contains(cargo.getIndvId())) {
						car = cargo;						
					}
				}
				// The switches are compared with uppercase 'Y' exactly. If no caretaker row is
				// found, the flag stays "0".
				if(null != car && (car.getPublicHousingSw()=='Y' || car.getRentSubsidySw() == 'Y'))
					familyRecord.setHousingVoucherOrCashAssistance("1");
				else
					familyRecord.setHousingVoucherOrCashAssistance("0");				
			}

			EdEligCdcBudgetCargo edgCargo = new EdEligCdcBudgetCargo();
			edgCargo.setCaseNum(reportInput.getCaseNum());
			edgCargo.setEdgTraceId(reportInput.getEdgTraceId());
			EdEligCdcBudgetCollection edgColl = new EdEligCdcBudgetCollection();
			edgColl.add(edgCargo);
			// Budget rows are matched by case and eligibility trace ID, not by month, and only the
			// first row is read. With no rows, income and employment stay unset.
			EdEligCdcBudgetCargo[] cargos = (EdEligCdcBudgetCargo[]) edgColl.select("findByCaseNumEdgTraceId");
			if(null != cargos && cargos.length > 0 && null != cargos[0]) {
				// Income is rounded and padded to five digits, so 1234.5 gives "01235".
				familyRecord.setTotalMonthlyIncome(String.format("%05d", (int) Math.round(cargos[0].getIncStandardNeedAmt())));
				// Any positive self-employment or earned income marks the family as employed.
				if(cargos[0].getSeIncAmt() > 0.00 || cargos[0].getErnIncAmt() > 0.00)
					familyRecord.setEmployment("1");
				else
					familyRecord.setEmployment("0");
			}		
		} catch (Exception e) {
			LOGGER.error("Error in getIncomeDetails() : "+e.getMessage(),e);			
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), INUtility.getExceptionCode("IN-CCREP-MLY-10"), INUtility.getExceptionDescription("IN-CCREP-MLY-10"), new StringBuilder().append(INUtility.getExceptionDescription("IN-CCREP-MLY-10")).append(" ").append(e.getMessage()).append(" ").append("Record : ").append(reportInput.getCaseNum()).toString(), jobContext.getJobName().replace("-", ""), BODY, 0, false);

		}
		return familyRecord;
	}
	
	/**
	 * Finds the first payment begin date of the case's latest run of assistance. Payment rows are
	 * fetched by case number alone, with no date filter, and the start moves forward past each gap
	 * longer than three months. Returns null when there are no rows or on error; errors are
	 * counted and recorded as IN-CCREP-MLY-11.
	 */
	private Timestamp getMthYearCCAPStarted(INCCAPACF801ReportInput reportInput, Timestamp asofDate, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		Timestamp paymentStartDate = null;
		try {
			EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
			EdEligibilityCollection edEligColl = new EdEligibilityCollection();
			edEligCargo.setCaseNum(reportInput.getCaseNum());
			Timestamp paymentEndDate;
			Timestamp paymentBeginDate = null;
			paymentEndDate = null;
			int diffMonth = 0;
			Timestamp benefitMthBegin = utility.getFirstDayOfMonth(reportInput.getReportingPeriod());
			utility.getLastDayOfMonth(reportInput.getReportingPeriod());
			if (!checkValidDate(benefitMthBegin))
				benefitMthBegin.setYear(reportInput.getReportingPeriod().getYear());
			edEligColl.setCargo(edEligCargo);
			EdEligibilityCargo[] cargos = (EdEligibilityCargo[]) edEligColl.select("findForACF801ReportsPayments");
			if(null != cargos && cargos.length > 0) {
				// The first row's begin date is the starting point, so the result depends on the
				// order in which the query returns rows.
				paymentStartDate = cargos[0].getPaymentBegDt();
				INUtility inUtil = new INUtility();
				// A gap of more than three months between payments restarts the assistance period
				for (int i=0;i<cargos.length;i++) {
					// Compares each row's end date with the next row's begin date. On the last
					// row, paymentBeginDate still holds the previous comparison's value, and
					// nothing can move because there is no next row.
					if((i+1) < cargos.length) {
						if(null != cargos[i+1] && null != cargos[i+1].getPaymentBegDt()) {				
							paymentBeginDate = cargos[i+1].getPaymentBegDt();
						}
					}
					paymentEndDate = cargos[i].getPaymentEndDt();
					diffMonth = inUtil.getNumberOfMonthsBetween(paymentBeginDate,paymentEndDate);
					// For example, take one row ending in March and the next beginning in
					// September. If getNumberOfMonthsBetween counts more than three months between
					// them, the start moves to the September row. A later gap moves it again, so
					// the last qualifying gap wins.
					if(diffMonth > 3) {
						if ((i+1) < cargos.length) {
							paymentStartDate = cargos[i+1].getPaymentBegDt();
						}
						
					}				
						
				}
			}
		}catch (Exception e) {
			updateErrorCountTechnical(nGBatchJobSummaryVo);
			LOGGER.error("Error in processRecord() : "+e.getMessage(),e);			
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asofDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), INUtility.getExceptionCode("IN-CCREP-MLY-11"), INUtility.getExceptionDescription("IN-CCREP-MLY-11"), new StringBuilder().append(INUtility.getExceptionDescription("IN-CCREP-MLY-11")).append(" ").append(e.getMessage()).append(" ").append("Record : ").append(reportInput.getCaseNum()).toString(), jobContext.getJobName().replace("-", ""), BODY, 0, false);

		}
	return paymentStartDate;
	}
		
	/**
	 * Sets the reason code from the caretakers' allowable activities scheduled in the reporting
	 * month. It is "3" when an employment activity begins on the same date as an education or
	 * training activity, "2" when any education or training is present, and "1" otherwise.
	 * Failures are logged and recorded as IN-CCREP-MLY-12, and the code set so far stays.
	 */
	private INCCAPACF801FamilyRecord getReasonForSubsidized(INCCAPACF801ReportInput reportInput, Timestamp asOfDate, INCCAPACF801FamilyRecord familyRecord, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		try {
			Timestamp benefitMthBegin = utility.getFirstDayOfMonth(reportInput.getReportingPeriod());
			Timestamp benefitMthEnd = utility.getLastDayOfMonth(reportInput.getReportingPeriod());
			if (!checkValidDate(benefitMthBegin))
				benefitMthBegin.setYear(reportInput.getReportingPeriod().getYear());
			Object[] params = new Object[]{benefitMthBegin,benefitMthEnd,reportInput.getCaseNum()};
			DcActivityScheduleCollection coll = new DcActivityScheduleCollection();
			DcActivityScheduleCargo[] cargoArr = (DcActivityScheduleCargo[])coll.select("findForAcf801",params);
			// Default reason, kept when there are no rows, no caretaker rows, or no activity that
			// qualifies for "2" or "3".
			familyRecord.setReasonForReceivingSubsidizedChildCare("1");
			if(null != cargoArr && cargoArr.length > 0 && cargoArr[0] != null) {
				List<DcActivityScheduleCargo> car = new ArrayList<>();
				for(DcActivityScheduleCargo cargo : cargoArr) {
					// Only activities of the caretakers found by getEligibilityDetails count.
					if(eligibleCaretakersIndv.get().contains(cargo.getIndvId())) {
						car.add(cargo);						
					}
				}
				Set<String> allowableActivitiesSet = new HashSet<>();
				// Begin dates are grouped by activity so that an employment activity and an
				// education or training activity starting together can be detected.
				Set<Timestamp> employmentBeginDates = new HashSet<>();
				Set<Timestamp> educationBeginDates = new HashSet<>();
				Set<Timestamp> trainingBeginDates = new HashSet<>();
				for(DcActivityScheduleCargo tempCargo : car) {
					if(null != tempCargo) {
						allowableActivitiesSet.add(tempCargo.getAllowableActivitiesCd());
						if("EM".equalsIgnoreCase(tempCargo.getAllowableActivitiesCd())) {
							employmentBeginDates.add(tempCargo.getEffBeginDt());
						}else if("ED".equalsIgnoreCase(tempCargo.getAllowableActivitiesCd())) {
							educationBeginDates.add(tempCargo.getEffBeginDt());
						}else if("TR".equalsIgnoreCase(tempCargo.getAllowableActivitiesCd())) {
							trainingBeginDates.add(tempCargo.getEffBeginDt());
						}
					}
				}
				// Dates must be equal as Timestamps, time and nanoseconds included. An employment
				// beginning on the same day at a different time does not match.
				for (Timestamp date : employmentBeginDates) {
					if(educationBeginDates.contains(date) || trainingBeginDates.contains(date)) {
						familyRecord.setReasonForReceivingSubsidizedChildCare("3");
						break;
					}					
				}
				// Reason "2" is set only when "3" was not reached. EM and TR beginning on
				// different dates give "2", and EM alone gives "1".
				if(! ("3".equalsIgnoreCase(familyRecord.getReasonForReceivingSubsidizedChildCare()))) {
					if(allowableActivitiesSet.contains("ED") || allowableActivitiesSet.contains("TR"))
						familyRecord.setReasonForReceivingSubsidizedChildCare("2");
				}		
			}	

		} catch (Exception e) {
			LOGGER.error("Error in getReasonForSubsidized() : "+e.getMessage(),e);			
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), INUtility.getExceptionCode("IN-CCREP-MLY-12"), INUtility.getExceptionDescription("IN-CCREP-MLY-12"), new StringBuilder().append(INUtility.getExceptionDescription("IN-CCREP-MLY-12")).append(" ").append(e.getMessage()).append(" ").append("Record : ").append(reportInput.getCaseNum()).toString(), jobContext.getJobName().replace("-", ""), BODY, 0, false);

		}
		return familyRecord;
	}
	
	/**
	 * Reads one column of a reference table row found by its key code, passing true as the
	 * manager's first argument.
	 */
	private static String getReferenceValue(String tableName, String keyCode, String columnName) {
		return ReferenceTableManager.getValueByColumn(true, tableName, keyCode, columnName);
	}

	/**
	 * Builds the settings records for one child in the reporting month, one per distinct provider
	 * named in the case's payment rows for that child. Each record carries hours of care, the
	 * amount issued to that provider for that child, the provider's state ID and a type-of-care
	 * code. No payment rows give one blank placeholder. A failure records IN-CCREP-MLY-13 and
	 * appends the same placeholder after any records already built.
	 */
	private List<INCCAPACF801SettingsRecord> getSettingsInfo(long caseNum, Timestamp asOfDate, Long childIndvId,Timestamp reportingPeriod, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		List<INCCAPACF801SettingsRecord> settingsList= new ArrayList<>();
		Timestamp benefitMthBegin = null;
		Timestamp benefitMthEnd = null;
		PmCcapPaymentCargo[] cargoArr = null;
		try {
			benefitMthBegin = utility.getFirstDayOfMonth(reportingPeriod);
			benefitMthEnd = utility.getLastDayOfMonth(reportingPeriod);
			if (!checkValidDate(benefitMthBegin))
				benefitMthBegin.setYear(reportingPeriod.getYear());				
			Object[] params = new Object[]{caseNum,childIndvId,benefitMthBegin,benefitMthEnd};
			PmCcapPaymentCollection coll = new PmCcapPaymentCollection();
			cargoArr = (PmCcapPaymentCargo[]) coll.select("findProvidersforChildACF801",params);
			List<Long> providerID = new ArrayList<>();
			if(null != cargoArr && cargoArr.length > 0 && null != cargoArr[0]) {
				for(PmCcapPaymentCargo car : cargoArr) {
					// Only the first payment row for a provider builds its record. Later rows for
					// the same provider are skipped, so their hours are not added.
					if(!providerID.contains((long) (car.getProviderId()))) {
						providerID.add((long) (car.getProviderId()));						
						INCCAPACF801SettingsRecord settingsRecord = new INCCAPACF801SettingsRecord();
						settingsRecord.setRecordTypeS('S');	
						settingsRecord.setTypeOfChildCare(utility.addSpaceFiller(2));
						// Hours are presence, absence and additional absence hours added, rounded
						// and padded to three digits, so 100.5 + 20 + 4 = 124.5 gives "125".
						settingsRecord.setMonthlyHoursOfCare(String.format("%03d",(Math.round(car.getPresenceHour() + car.getAbsentHour() + car.getAdditionalAbsHour()))));
						Object[] parms = new Object[4];
					    parms[0] = childIndvId;
					    parms[1] = (long) car.getProviderId();
					    parms[2] = benefitMthBegin;
					    parms[3] = benefitMthEnd;
					    BiWarrantPaymentDetailCollection warrColl = new BiWarrantPaymentDetailCollection();
					    BiWarrantPaymentDetailCargo[] warrCargoArr = null;
					    // Issuance is looked up by child and provider for the month in both the
					    // warrant and the BiCcdmiDetail tables.
					    warrCargoArr = (BiWarrantPaymentDetailCargo[]) warrColl.select("findPaymentForProvForChildACF801",parms);
					    
					    BiCcdmiDetailCollection ccdmiColl = new BiCcdmiDetailCollection();
					    BiCcdmiDetailCargo[] ccdmiCarArr = null;
					    ccdmiCarArr = (BiCcdmiDetailCargo[]) ccdmiColl.select("findPaymentForProvForChildACF801",parms);
					    double issAmt = 0.00;
					    if(null != warrCargoArr && warrCargoArr.length > 0 && null != warrCargoArr[0]) {						    	
					    	for(BiWarrantPaymentDetailCargo c : warrCargoArr) {							    		
					    		issAmt += c.getIssuanceAmt();												    		
					    	}
					    }						    	
					    if(null != ccdmiCarArr && ccdmiCarArr.length > 0 && null != ccdmiCarArr[0]) {							    	
							for(BiCcdmiDetailCargo c : ccdmiCarArr) {							    		
								issAmt += c.getIssuanceAmt();												    		
							}
					    }
					    
					    // The sum of both tables is rounded and padded to four digits, so 250.40 +
					    // 100.20 = 350.60 gives "0351". A zero sum gives "0000", which
					    // populateChildAndSettingsRecords drops.
					    settingsRecord.setMonthlyProviderAmount(String.format("%04d",(int) Math.round(issAmt)));
						
						PmCcapProvidersCargo cargo = new PmCcapProvidersCargo();
						cargo.setProviderId(car.getProviderId());
						PmCcapProvidersCollection coll2 = new PmCcapProvidersCollection();						
						coll2.setCargo(cargo);
						PmCcapProvidersCargo[] cargoArr2 = null;
						cargoArr2 = (PmCcapProvidersCargo[]) coll2.select("findByProviderId");
						if(cargoArr2 != null && cargoArr2.length > 0 && cargoArr2[0] != null) {
							// A license number longer than 15 characters keeps its first 15, and a
							// shorter one is left-padded with zero filler to 15. A null license
							// gets fifteen filler characters, and an all-zero result is replaced
							// by the provider ID further down.
							if(null != cargoArr2[0].getLicenseNum() && cargoArr2[0].getLicenseNum().length() > 15)
								settingsRecord.setProviderUniqueStateID(cargoArr2[0].getLicenseNum().substring(0, 15));
							else if(null !=cargoArr2[0].getLicenseNum())
								settingsRecord.setProviderUniqueStateID(utility.addZerosFiller((15 - cargoArr2[0].getLicenseNum().length())) + cargoArr2[0].getLicenseNum());
							else
								settingsRecord.setProviderUniqueStateID(utility.addZerosFiller(15));
							
							// Organization type "IN" with category "IS" and license type "AR"
							// gives code "08". The two organization-type checks cannot both hold,
							// so at most one of them sets the code; otherwise the two-space
							// default stays.
							if("IN".equalsIgnoreCase(cargoArr2[0].getOrganizationType()) && "IS".equalsIgnoreCase(cargoArr2[0].getLicenseCategory()) && "AR".equalsIgnoreCase(cargoArr2[0].getLicenseType())) {
								settingsRecord.setTypeOfChildCare("08");								
							} 
							// For organization type "OR" with category IS, OS or TR, the code
							// comes from the license type. CC, ML, SA and PS give "04", FC gives
							// "02", and GF and GH give "03". Any other type falls back to the
							// child's provider association.
							if("OR".equalsIgnoreCase(cargoArr2[0].getOrganizationType()) && ("IS".equalsIgnoreCase(cargoArr2[0].getLicenseCategory()) ||"OS".equalsIgnoreCase(cargoArr2[0].getLicenseCategory()) || "TR".equalsIgnoreCase(cargoArr2[0].getLicenseCategory()))) {
								if("CC".equalsIgnoreCase(cargoArr2[0].getLicenseType())) {
									settingsRecord.setTypeOfChildCare("04");	
								}else if("FC".equalsIgnoreCase(cargoArr2[0].getLicenseType())) {
									settingsRecord.setTypeOfChildCare("02");								
								} else if("GF".equalsIgnoreCase(cargoArr2[0].getLicenseType()) || "GH".equalsIgnoreCase(cargoArr2[0].getLicenseType())) {
									settingsRecord.setTypeOfChildCare("03");
								} else if("ML".equalsIgnoreCase(cargoArr2[0].getLicenseType())) {
									settingsRecord.setTypeOfChildCare("04");								
								} else if("SA".equalsIgnoreCase(cargoArr2[0].getLicenseType()) || "PS".equalsIgnoreCase(cargoArr2[0].getLicenseType())) {
									settingsRecord.setTypeOfChildCare("04");
								}else {
									// The association is looked up by case, child and month only,
									// not by this provider, and the first row decides. Related and
									// in-home gives "06", unrelated and in-home "05", related and
									// not in-home "08", and neither "07". No row leaves the
									// two-space default.
									PmProviderChildAssocCargo assocCargo = new PmProviderChildAssocCargo();
									assocCargo.setCaseNum(caseNum);
									assocCargo.setChildIndvId(childIndvId);
									assocCargo.setAssignBegDt(benefitMthBegin);
									assocCargo.setAssignEndDt(benefitMthEnd);
									
									PmProviderChildAssocCollection assocColl = new PmProviderChildAssocCollection();
									assocColl.setCargo(assocCargo);
									PmProviderChildAssocCargo[] assocCargoArr = null;
									assocCargoArr = (PmProviderChildAssocCargo[]) assocColl.select("findProviderAssocByCaseforChildACF801");
									if(null != assocCargoArr && assocCargoArr.length > 0 &&null != assocCargoArr[0]) {
										if("Y".equalsIgnoreCase(assocCargoArr[0].getChildRelatedSw()) && "Y".equalsIgnoreCase(assocCargoArr[0].getInHomeCareSw())){
											settingsRecord.setTypeOfChildCare("06");
										}
										else if(!("Y".equalsIgnoreCase(assocCargoArr[0].getChildRelatedSw())) && "Y".equalsIgnoreCase(assocCargoArr[0].getInHomeCareSw())) {
											settingsRecord.setTypeOfChildCare("05");
										}
										else if("Y".equalsIgnoreCase(assocCargoArr[0].getChildRelatedSw()) && !("Y".equalsIgnoreCase(assocCargoArr[0].getInHomeCareSw()))) {
											settingsRecord.setTypeOfChildCare("08");
										}
										else if(!("Y".equalsIgnoreCase(assocCargoArr[0].getChildRelatedSw())) && !("Y".equalsIgnoreCase(assocCargoArr[0].getInHomeCareSw()))) {
											settingsRecord.setTypeOfChildCare("07");
										}
									}							
								}															
							}							
						}	
					try {	
						// An all-zero state ID is replaced by the provider ID padded to 15, so
						// provider 4321 gets eleven zero-filler characters before "4321". A
						// failure here is only logged, and the record is still kept.
						if(NOLICENSENUM.equalsIgnoreCase(settingsRecord.getProviderUniqueStateID())) {
							settingsRecord.setProviderUniqueStateID(utility.addZerosFiller((15-String.valueOf(car.getProviderId()).length())) + car.getProviderId());							
						}
					}catch(Exception e) {
						LOGGER.error("Error while Parsing ProviderUniqueStateID "+e);
					}
					
					// The provider FEIN is always nine spaces.
					settingsRecord.setProviderFEIN(utility.addSpaceFiller(9));
					settingsList.add(settingsRecord);
					}
				}					
			} else {
				// Placeholder used when the child has no payment rows in the month: blank type,
				// hours, FEIN and state ID, and a zero-filler amount.
				INCCAPACF801SettingsRecord settingsRecord = new INCCAPACF801SettingsRecord();
				settingsRecord.setRecordTypeS('S');	
				settingsRecord.setTypeOfChildCare(utility.addSpaceFiller(2));
				settingsRecord.setMonthlyProviderAmount(utility.addZerosFiller(4));
				settingsRecord.setMonthlyHoursOfCare(utility.addSpaceFiller(3));
				settingsRecord.setProviderFEIN(utility.addSpaceFiller(9));
				settingsRecord.setProviderUniqueStateID(utility.addSpaceFiller(15));
				settingsList.add(settingsRecord);
			}
		} catch (Exception e) {
			LOGGER.error("Error in getSettingsInfo() : "+e.getMessage(),e);			
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), INUtility.getExceptionCode("IN-CCREP-MLY-13"), INUtility.getExceptionDescription("IN-CCREP-MLY-13"), INUtility.getExceptionDescription("IN-CCREP-MLY-13")+" "+e.getMessage(), jobContext.getJobName().replace("-", ""), BODY, 0, false);
			// Same placeholder as the no-payment case, added after any records built before the
			// failure.
			INCCAPACF801SettingsRecord settingsRecord = new INCCAPACF801SettingsRecord();
			settingsRecord.setRecordTypeS('S');	
			settingsRecord.setTypeOfChildCare(utility.addSpaceFiller(2));
			settingsRecord.setMonthlyProviderAmount(utility.addZerosFiller(4));
			settingsRecord.setMonthlyHoursOfCare(utility.addSpaceFiller(3));
			settingsRecord.setProviderFEIN(utility.addSpaceFiller(9));
			settingsRecord.setProviderUniqueStateID(utility.addSpaceFiller(15));
			settingsList.add(settingsRecord);
		}
		return settingsList;
	}
	
	/**
	 * Fills four groups of family fields in turn. Primary language and parent active-duty status
	 * come from the head of household and the caretakers. The county code and zip code come from
	 * the case address, and the other federal cash assistance flag from the caretakers' unearned
	 * income. A failure counts a technical error, records IN-CCREP-MLY-15 and skips every later
	 * group.
	 */
	private INCCAPACF801FamilyRecord getSpokenLang(INCCAPACF801ReportInput reportInput, INCCAPACF801FamilyRecord familyRecord,Timestamp asOfDate, NGBatchJobSummaryVo ngBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		
		try {
			// Default language code, kept when there is no head-of-household row, no individual
			// row or an empty ACF801 value.
			familyRecord.setPrimaryLanguage("01");
			Timestamp benefitMthBegin = null;
			Timestamp benefitMthEnd = null;
			benefitMthBegin = utility.getFirstDayOfMonth(reportInput.getReportingPeriod());
			benefitMthEnd = utility.getLastDayOfMonth(reportInput.getReportingPeriod());
			if (!checkValidDate(benefitMthBegin))
				benefitMthBegin.setYear(reportInput.getReportingPeriod().getYear());
			DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection();
			Object[] params = new Object[3];
			params[0] = benefitMthBegin;
			params[1] = benefitMthEnd;
			params[2] = reportInput.getCaseNum();
			DcHeadOfHouseholdCargo[] cargos =(DcHeadOfHouseholdCargo[]) coll.select("findByCaseNumACF801", params);
			if(null != cargos && cargos.length > 0 && null != cargos[0]) {
				
				Object[] parms = new Object[]{cargos[0].getIndvId()};
				DcIndvCollection col = new DcIndvCollection();
				DcIndvCargo[] cargoArr = (DcIndvCargo[])col.select("findByIndvId",parms);
				if(null != cargoArr && cargoArr.length > 0 && null != cargoArr[0]) {
					// The LANGUAGE table's ACF801 column is read twice and parsed as an integer,
					// so "7" gives "07". A non-numeric value throws and ends the whole method
					// through the outer catch, leaving the address and income fields unset.
					if(StringUtils.isNotEmpty(getReferenceValue("LANGUAGE", cargoArr[0].getPrefSpokenLangCd(), "ACF801"))) {
						familyRecord.setPrimaryLanguage(String.format("%02d", Integer.valueOf(getReferenceValue("LANGUAGE", cargoArr[0].getPrefSpokenLangCd(), "ACF801"))));
					}							
					}
				
				// Active duty is set only when a head-of-household row exists, but it is computed
				// from the caretakers, not from the head of household.
				familyRecord.setParentActiveDuty("0");
				Set<String> activeDuty = new HashSet<>();
				Iterator<Long> itr = eligibleCaretakersIndv.get().iterator();
				while (itr.hasNext()) {
					long indvId = itr.next();
					DcDemographicsCargo demoCargo = new DcDemographicsCargo();
					demoCargo.setIndvId(indvId);
					DcDemographicsCollection demoColl = new DcDemographicsCollection();
					demoColl.add(demoCargo);				
					DcDemographicsCargo[] demoCargoArr = (DcDemographicsCargo[])demoColl.select("findByIndivId");
					if(null != demoCargoArr && demoCargoArr.length > 0 && null != demoCargoArr[0]) {
						// For each caretaker, active duty 'Y' gives "1" whatever the guard switch,
						// and guard 'Y' alone gives "2". Both switches 'N' gives "0", and other
						// switch values add nothing.
						if('Y' == demoCargoArr[0].getOnActiveDutySw() && 'N' == demoCargoArr[0].getNationalGaurdSw()) {
							activeDuty.add("1");
						}else if('N' == demoCargoArr[0].getOnActiveDutySw() && 'Y' == demoCargoArr[0].getNationalGaurdSw()) {
							activeDuty.add("2");
						}else if('Y' == demoCargoArr[0].getOnActiveDutySw() && 'Y' == demoCargoArr[0].getNationalGaurdSw()) {
							activeDuty.add("1");
						}else if('N' == demoCargoArr[0].getOnActiveDutySw() && 'N' == demoCargoArr[0].getNationalGaurdSw()) {
							activeDuty.add("0");
						}
					}	
				}
				// Across caretakers, "1" outranks "2", which outranks "0". One caretaker on active
				// duty and another in the guard give "1".
				if(activeDuty.contains("1")) {
					familyRecord.setParentActiveDuty("1");
				}else if(activeDuty.contains("2")) {
					familyRecord.setParentActiveDuty("2");
				}else {
					familyRecord.setParentActiveDuty("0");
				}
    			}
			
			DcCaseAddressesCargo addrCargo = new DcCaseAddressesCargo();
			addrCargo.setCaseNum(reportInput.getCaseNum());
			addrCargo.setAddrTypeCd("PA");
			addrCargo.setEffBeginDt(benefitMthBegin);
			addrCargo.setEffEndDt(benefitMthEnd);
			DcCaseAddressesCollection addrColl = new DcCaseAddressesCollection();
			addrColl.add(addrCargo);
			// Only the first address row is read for county and zip.
			DcCaseAddressesCargo[] cargoArr = (DcCaseAddressesCargo[]) addrColl.select("findByCaseNumberAddressTypeTempDateACF801");
			if(null != cargoArr && cargoArr.length > 0 && null != cargoArr[0]) {
				LOGGER.error("Before COUNTY RT call");
				ReferenceTableCollection refTableCollection = null;
				// Scans every COUNTY reference row. A row whose code matches the address county,
				// ignoring case, gives "380" followed by its ACF801 value. A failure on one row
				// records IN-CCREP-MLY-14 and the scan continues. No match leaves the FIPS code
				// unset unless a fixed override below applies.
				refTableCollection = FwReferenceTableManager.getReferenceTableData(true,"COUNTY");
				RefTableData[] data = refTableCollection.getRefTableData();
				if(data!=null)
				for (RefTableData refTableData : data) { 
					try {
						if(refTableData.getRefrTableCode().equalsIgnoreCase(cargoArr[0].getAddrCountyCd())) {
							Map<String, Object> map = refTableData.getRefrTableAddiData();
							familyRecord.setFamilyFIPScode("380"+map.get("ACF801"));
							LOGGER.error("COUNTY reference table value "+map.get("ACF801"));
						}
					}catch(Exception e) {
						LOGGER.error("Error while making COUNTY RT call : "+e.getMessage(),e);			
						NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), INUtility.getExceptionCode("IN-CCREP-MLY-14"), INUtility.getExceptionDescription("IN-CCREP-MLY-14"), new StringBuilder().append(INUtility.getExceptionDescription("IN-CCREP-MLY-14")).append(" ").append(e.getMessage()).append(" ").append("Record : ").append(reportInput.getCaseNum()).toString(), jobContext.getJobName().replace("-", ""), BODY, 0, false);
					}
				
				}
									
				// This lookup is only written to the log; its result is not stored.
				LOGGER.error("Using getValueByColumn"+FwReferenceTableManager.getValueByColumn(true,"COUNTY", cargoArr[0].getAddrCountyCd(), "ACF801"));
				// County codes "51", "52" and "53" get fixed values after the scan, overriding
				// whatever it produced.
				if("51".equalsIgnoreCase(cargoArr[0].getAddrCountyCd()))
					familyRecord.setFamilyFIPScode("38101");
				else if("52".equalsIgnoreCase(cargoArr[0].getAddrCountyCd()))
					familyRecord.setFamilyFIPScode("38103");
				else if("53".equalsIgnoreCase(cargoArr[0].getAddrCountyCd()))
					familyRecord.setFamilyFIPScode("38105");
				// The zip is copied as stored, without padding.
				familyRecord.setFamilyZipCode(cargoArr[0].getAddrZip5());
			}
				
			// Set to "1" when any caretaker has unearned income of type SI or SS in the month;
			// otherwise it stays "0".
			familyRecord.setOtherFederalCashAssistance("0");
			Object[] par = new Object[3];
			par[0] = benefitMthBegin;
			par[1] = benefitMthEnd;
			par[2] = reportInput.getCaseNum();
			DcUnearnedIncomeCollection uColl = new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo[] uCargoArr = (DcUnearnedIncomeCargo[]) uColl.select("findByCaseIndvACF801",par);
			if(null != uCargoArr && uCargoArr.length > 0 && null != uCargoArr[0]) {
				for(DcUnearnedIncomeCargo c : uCargoArr) {
					if(eligibleCaretakersIndv.get().contains(c.getIndvId()) && ("SI".equalsIgnoreCase(c.getUnearnedIncomeTypeCd()) || "SS".equalsIgnoreCase(c.getUnearnedIncomeTypeCd()))) {
						familyRecord.setOtherFederalCashAssistance("1");
					}
				}
			}
		}catch (Exception e) {
			updateErrorCountTechnical(ngBatchJobSummaryVo);
			LOGGER.error("Error in getSpokenLang() : "+e.getMessage(),e);			
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), INUtility.getExceptionCode("IN-CCREP-MLY-15"), INUtility.getExceptionDescription("IN-CCREP-MLY-15"), new StringBuilder().append(INUtility.getExceptionDescription("IN-CCREP-MLY-15")).append(" ").append(e.getMessage()).append(" ").append("Record : ").append(reportInput.getCaseNum()).toString(), jobContext.getJobName().replace("-", ""), BODY, 0, false);

		}
		
		return familyRecord;
	}

	
	/**
	 * Builds one child record per child ID in the input, each with its settings records. A child
	 * is added only when at least one settings record with a nonzero amount remains, and the kept
	 * state IDs also go into providersList. A failure for one child records IN-CCREP-MLY-16 and
	 * drops only that child, and the loop goes on.
	 */
	private List<INCCAPACF801ChildRecord> populateChildAndSettingsRecords(INCCAPACF801ReportInput reportInput,Timestamp asOfDate,  JobContext jobContext,StepContext stepContext) throws GenericBatchException {
		List<INCCAPACF801ChildRecord> childRecList = new ArrayList<>();
		for(int i=0;i<reportInput.getChildIdList().size();i++) {
			INCCAPACF801ChildRecord childrecord = new INCCAPACF801ChildRecord();
			childrecord.setRecordTypeC('C');
			childrecord.setFiller(String.format("%9s", " "));	
			// Defaults are written before the lookups: every race flag "0", gender "2", and blank
			// birth month and disability. The Hispanic flag stays "0" because nothing here changes
			// it.
			childrecord.setHispanicOrLatino("0");
			childrecord.setAmericanIndianOrAlaskanNative("0");
			childrecord.setAsian("0");
			childrecord.setBlackOrAfricanAmerican("0");
			childrecord.setNativeHawaiianOrPacificIslander("0");
			childrecord.setWhite("0");			
			childrecord.setGender("2");
			childrecord.setYearAndMonthOfBirth(utility.addSpaceFiller(6));
			childrecord.setChildDisability(utility.addSpaceFiller(1));
				
			DcIndvCargo indvCargo= new DcIndvCargo();
			indvCargo.setIndvId(reportInput.getChildIdList().get(i));
			DcIndvCollection indvColl = new DcIndvCollection();
			indvColl.setCargo(indvCargo);
			DcIndvCargo[] indvCargos = null;
			try {
				indvCargos = (DcIndvCargo[]) indvColl.select("findByIndvId");
				if(null != indvCargos && indvCargos.length > 0 && null != indvCargos[0]) {					
					// The race flags come from the single primary race code, so at most one flag
					// is "1". "AN" or "AI", "AS" or "OA", "AA", "NH" or "OP", and "WH" each map to
					// one flag.
					if("AN".equalsIgnoreCase(indvCargos[0].getRaceCd()) || "AI".equalsIgnoreCase(indvCargos[0].getRaceCd()))
						childrecord.setAmericanIndianOrAlaskanNative("1");
					else
						childrecord.setAmericanIndianOrAlaskanNative("0");
					if("AS".equalsIgnoreCase(indvCargos[0].getRaceCd()) || "OA".equalsIgnoreCase(indvCargos[0].getRaceCd()))
						childrecord.setAsian("1");
					else
						childrecord.setAsian("0");
					if("AA".equalsIgnoreCase(indvCargos[0].getRaceCd()))
						childrecord.setBlackOrAfricanAmerican("1");
					else
						childrecord.setBlackOrAfricanAmerican("0");
					if("NH".equalsIgnoreCase(indvCargos[0].getRaceCd()) || "OP".equalsIgnoreCase(indvCargos[0].getRaceCd()))
						childrecord.setNativeHawaiianOrPacificIslander("1");
					else
						childrecord.setNativeHawaiianOrPacificIslander("0");
					if("WH".equalsIgnoreCase(indvCargos[0].getRaceCd()))
						childrecord.setWhite("1");
					else
						childrecord.setWhite("0");
					
				 	// Gender codes M, F and U map to "1", "2" and "3". Any other code keeps the
				 	// "2" default.
				 	if('M' == (indvCargos[0].getGenderCd()) ) { 
				 		childrecord.setGender("1"); 
				 	}
					else if( 'F' == (indvCargos[0].getGenderCd())) {
						childrecord.setGender("2"); 
					}
					else if('U' == (indvCargos[0].getGenderCd())) {
						childrecord.setGender("3");
					}
					// The birth month is the year followed by a two-digit month, with +1 because
					// Calendar months count from zero, so a March birth gives the year then "03".
					// A null birth date throws, and the catch drops the child.
					Timestamp ts = indvCargos[0].getDobDt();
					long timestamp = ts.getTime();					
					Calendar cal = Calendar.getInstance();
					cal.setTimeInMillis(timestamp);
					childrecord.setYearAndMonthOfBirth(cal.get(Calendar.YEAR)+ String.format("%02d", cal.get(Calendar.MONTH) + 1));
										
					
				  DcIndvSecondaryRaceCargo secCargo = new DcIndvSecondaryRaceCargo();
				  DcIndvSecondaryRaceCollection secColl = new DcIndvSecondaryRaceCollection();
				  secCargo.setIndvId(reportInput.getChildIdList().get(i));
				  secColl.setCargo(secCargo);
				  DcIndvSecondaryRaceCargo[] secargos = null;
				  secargos = (DcIndvSecondaryRaceCargo[]) secColl.select("findByIndvId");
				  if(null != secargos && secargos.length > 0 && null != secargos[0]) {					 
					  if("AN".equalsIgnoreCase(indvCargos[0].getRaceCd()) || "AI".equalsIgnoreCase(indvCargos[0].getRaceCd()))						
						  childrecord.setAmericanIndianOrAlaskanNative("1");
					  else
						  childrecord.setAmericanIndianOrAlaskanNative("0");
					  if("AS".equalsIgnoreCase(indvCargos[0].getRaceCd()) || "OA".equalsIgnoreCase(indvCargos[0].getRaceCd()))
						  childrecord.setAsian("1");
					  else
						  childrecord.setAsian("0");
					  if("AA".equalsIgnoreCase(indvCargos[0].getRaceCd()))
						  childrecord.setBlackOrAfricanAmerican("1");
					  else
						  childrecord.setBlackOrAfricanAmerican("0");
					  if("NH".equalsIgnoreCase(indvCargos[0].getRaceCd()) || "OP".equalsIgnoreCase(indvCargos[0].getRaceCd()))
						  childrecord.setNativeHawaiianOrPacificIslander("1");
					  else
						  childrecord.setNativeHawaiianOrPacificIslander("0");
					  if("WH".equalsIgnoreCase(indvCargos[0].getRaceCd()))
						  childrecord.setWhite("1");
					  else
						  childrecord.setWhite("0");					 
					}
				}

			// Any disability row for the child in the reporting month sets "1".
			DcDisabilityCollection coll = new DcDisabilityCollection();
			Timestamp benefitMthBegin = utility.getFirstDayOfMonth(reportInput.getReportingPeriod());
			Timestamp benefitMthEnd = utility.getLastDayOfMonth(reportInput.getReportingPeriod());
			if (!checkValidDate(benefitMthBegin))
				benefitMthBegin.setYear(reportInput.getReportingPeriod().getYear());
			
			Object[] parms = new Object[3];
			parms[0] = reportInput.getChildIdList().get(i);
			parms[1] = benefitMthBegin;
			parms[2] = benefitMthEnd;
			DcDisabilityCargo[] disCargos = null;
			disCargos = (DcDisabilityCargo[]) coll.select("findByIndvIdMAExtractACF801", parms);
			if(null != disCargos && disCargos.length > 0 && null != disCargos[0])
				childrecord.setChildDisability("1");
			else
				childrecord.setChildDisability("0");
				List<INCCAPACF801SettingsRecord> settingsRecList = new ArrayList<>();
				// Settings with an empty or "0000" amount are removed from a copy, so the loop
				// over the original list keeps its indexes.
				settingsRecList = getSettingsInfo(reportInput.getCaseNum(), asOfDate, reportInput.getChildIdList().get(i),reportInput.getReportingPeriod(), jobContext, stepContext);
				List<INCCAPACF801SettingsRecord> settingsRecListNew = new ArrayList<INCCAPACF801SettingsRecord>(settingsRecList);
				for(int n = 0 ;n < settingsRecList.size();n++) {
					if(StringUtils.isEmpty(settingsRecList.get(n).getMonthlyProviderAmount())|| "0000".equalsIgnoreCase(settingsRecList.get(n).getMonthlyProviderAmount().trim())) {
						settingsRecListNew.remove(settingsRecList.get(n));
					} 				
				}
				for(int n = 0 ;n < settingsRecListNew.size();n++) {
					// Collected before merging, so each kept provider's own state ID is recorded
					// with leading zeros stripped: "000000000012345" becomes "12345".
					providersList.add(StringUtils.stripStart(settingsRecListNew.get(n).getProviderUniqueStateID(), "0"));					
				}
				List<INCCAPACF801SettingsRecord> finalSettingsRecList = new ArrayList<>();
				// Further settings are appended as flat text behind the first settings record
				if(null != settingsRecListNew && settingsRecListNew.size() > 1) {
					// With two providers, the first record's state ID becomes its own ID followed
					// by the second record's type letter, care type, amount, hours, FEIN and ID,
					// run together. A single settings record then carries both in the output line.
					INCCAPACF801SettingsRecord setRec = settingsRecListNew.get(0);
					StringBuffer sb = new StringBuffer(utility.checkForNull(setRec.getProviderUniqueStateID()));
					for(int k=1;k<settingsRecListNew.size();k++) {							
						sb.append(settingsRecListNew.get(k).getRecordTypeS() + settingsRecListNew.get(k).getTypeOfChildCare() + settingsRecListNew.get(k).getMonthlyProviderAmount() + settingsRecListNew.get(k).getMonthlyHoursOfCare() + settingsRecListNew.get(k).getProviderFEIN() + settingsRecListNew.get(k).getProviderUniqueStateID());
						setRec.setProviderUniqueStateID(sb.toString());
					}
					finalSettingsRecList.add(setRec);
				}
				else if(null != settingsRecListNew && settingsRecListNew.size() == 1) {
					finalSettingsRecList.add(settingsRecListNew.get(0));
				}
				// A child with no kept settings record is not added at all.
				if(finalSettingsRecList.size() > 0) {
					childrecord.setSettings(finalSettingsRecList);
					childRecList.add(childrecord);
				}
			} catch (Exception e) {
				LOGGER.error("Error in processRecord(), populateChildAndSettingsRecords() : "+e.getMessage(),e);			
				NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), INUtility.getExceptionCode("IN-CCREP-MLY-16"), INUtility.getExceptionDescription("IN-CCREP-MLY-16"), new StringBuilder().append(INUtility.getExceptionDescription("IN-CCREP-MLY-16")).append(" ").append(e.getMessage()).append(" ").append("Record : ").append(reportInput.getCaseNum()).toString(), jobContext.getJobName().replace("-", ""), BODY, 0, false);
			}		
		} 
		return childRecList;
		
	}
	
	/**
	 * Builds the family record for the reporting month. getEligibilityDetails fills the caretaker
	 * list that getSpokenLang, getIncomeDetails and getReasonForSubsidized read, so it must be
	 * called before them.
	 */
	private INCCAPACF801FamilyRecord populateFamilyRecord(INCCAPACF801ReportInput reportInput,NGBatchJobSummaryVo ngBatchJobSummaryVo, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		INCCAPACF801FamilyRecord familyRecord = new INCCAPACF801FamilyRecord();
		familyRecord.setRecordType('F');
		Timestamp ts = reportInput.getReportingPeriod();
		long timestamp = ts.getTime();					
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp);
		// The report period is the year plus a two-digit month; Calendar months start at zero,
		// hence the +1.
		familyRecord.setReportPeriod(cal.get(Calendar.YEAR)+  String.format("%02d", cal.get(Calendar.MONTH) + 1));
		long caseNum = reportInput.getCaseNum();
		// The identifier is the literal text "SPACES" followed by the case number padded to nine
		// digits, so case 12345 gives "SPACES000012345". Longer case numbers are not cut.
		familyRecord.setUniqueStateIdentifier("SPACES"+String.format("%09d", caseNum));
		familyRecord.setFiller(utility.addSpaceFiller(9));
		Timestamp mthYearStrtd = getMthYearCCAPStarted(reportInput,asOfDate, ngBatchJobSummaryVo, jobContext, stepContext);
		// When no start date is found, the month-started field is left unset.
		if(null != mthYearStrtd) {
			ts = mthYearStrtd;
			long timestamp1 = ts.getTime();					
			Calendar cal1 = Calendar.getInstance();
			cal1.setTimeInMillis(timestamp1);
			familyRecord.setMonthOfChildCareAssistanceToFamily(cal1.get(Calendar.YEAR)+  String.format("%02d", cal1.get(Calendar.MONTH) + 1));
		}
		familyRecord = getEligibilityDetails(reportInput,familyRecord,asOfDate,ngBatchJobSummaryVo,jobContext,stepContext);
		familyRecord = getHomelessDetails(reportInput,familyRecord,asOfDate,ngBatchJobSummaryVo,jobContext,stepContext);		
		familyRecord = getSpokenLang(reportInput,familyRecord,asOfDate,ngBatchJobSummaryVo,jobContext,stepContext);		
		familyRecord = getIncomeDetails(reportInput,asOfDate,familyRecord,jobContext,stepContext);
		familyRecord = getReasonForSubsidized(reportInput,asOfDate,familyRecord,jobContext,stepContext);
		return familyRecord;
	}

	/**
	 * Builds the header from the static totals as they stand when it is called. processRecord
	 * calls it after counting the current case, so each header includes every family and provider
	 * written so far in this JVM. Contact fields come from INCHILDCARECONTACT, default to empty
	 * text, and are separated by '#' fillers, with '$' ending the record.
	 */
	@Override
	public INCCAPACF801HeaderRecord populateHeaderRecord(INCCAPACF801ReportInput reportInput) {
		INCCAPACF801HeaderRecord headerRecord = new INCCAPACF801HeaderRecord();
		headerRecord.setRecordType('M');
		Timestamp ts = reportInput.getReportingPeriod();
		long timestamp = ts.getTime();					
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp);
		headerRecord.setReportPeriod(cal.get(Calendar.YEAR)+  "" + String.format("%02d", cal.get(Calendar.MONTH) + 1));
		// Seven-digit zero padding, so 42 families give "0000042".
		headerRecord.setFamiliesReceivingSubsidizedChildCare((String.format("%07d", totalFamilies)));
		headerRecord.setProvidersReceivingSubsidyPayments((String.format("%07d", totalProvider)));
		headerRecord.setFiller1('#');
		String contactName = utility.handleDefault(getReferenceValue(INCHILDCARECONTACT, "STATECONTACTNAME", "Description"), "");
		// The stored name may hold the HTML entity for an apostrophe, which is turned back into a
		// plain apostrophe.
		if (StringUtils.isNotEmpty(contactName) && contactName.contains("&#39;")) {
			contactName = contactName.replace("&#39;", "'");
		}
		headerRecord.setStateContactName(contactName);
		headerRecord.setFiller2('#');
		headerRecord.setStateContactPhoneNumber(utility.handleDefault(getReferenceValue(INCHILDCARECONTACT, "STATECONTACTPHONENUMBER", "Description"), ""));
		headerRecord.setFiller3('#');
		headerRecord.setStateContactFaxNumber(utility.handleDefault(getReferenceValue(INCHILDCARECONTACT, "STATECONTACTFAXNUMBER", "Description"), ""));
		headerRecord.setFiller4('#');
		headerRecord.setStateContactEmailAddress(utility.handleDefault(getReferenceValue(INCHILDCARECONTACT, "STATECONTACTEMAILADDRESS", "Description"), ""));
		headerRecord.setRecordDelimiter('$');
		return headerRecord;
	}

		
	/**
	 * Builds provider records for the input's provider IDs. An ID already written is skipped;
	 * otherwise its record is filled from the provider, license and address tables. The record is
	 * kept only when providersList holds its stripped license number or provider ID, and kept IDs
	 * go into uniqueProviders and raise totalProvider. ApplicationException and FrameworkException
	 * for one provider are counted and logged and the loop goes on; other exceptions leave the
	 * method.
	 */
	private List<INCCAPACF801ProviderRecord> populateProviderInfo(INCCAPACF801ReportInput reportInput, NGBatchJobSummaryVo ngBatchJobSummaryVo) {
		List<INCCAPACF801ProviderRecord> providerList = new ArrayList<>();
		if((null != reportInput) && (reportInput.getProviderIdList().size() > 0)) {
			for(int i=0;i<reportInput.getProviderIdList().size();i++) {
				try {	
					if(null != reportInput.getProviderIdList().get(i) && !(uniqueProviders.contains(reportInput.getProviderIdList().get(i)))) {
						boolean flag = false;
						INCCAPACF801ProviderRecord providerRec = new INCCAPACF801ProviderRecord();
						providerRec.setRecordType('P');
						// Defaults are set before the lookups: blank FEIN, rating "999", and every
						// quality and standards flag "0".
						providerRec.setProviderFEIN(String.format("%9s", " "));
						providerRec.setQrisRating("999");
						providerRec.setQrisParticipation("0");
						providerRec.setOtherQualityMeasure("0");
						providerRec.setAccreditionStatus("0");				
						providerRec.setAccreditionStatus("0");
						providerRec.setSubjectToPreKstandards("0");
						providerRec.setOtherQualityMeasure("0");
						String licenseNum = "";
						PmCcapProvidersCargo pmCargo = new PmCcapProvidersCargo();
						
						PmCcapProvidersCollection pmColl = new PmCcapProvidersCollection();
						// Provider IDs pass through Integer.valueOf, so an ID above the int range
						// throws NumberFormatException, which the catch below does not take.
						pmCargo.setProviderId(Integer.valueOf(String.valueOf(reportInput.getProviderIdList().get(i))));
						pmColl.setCargo(pmCargo);
						PmCcapProvidersCargo[] pmCargoArr = (PmCcapProvidersCargo[]) pmColl.select("findByProviderId");
						if(null != pmCargoArr && pmCargoArr.length > 0 && null != pmCargoArr[0]) {
							licenseNum = pmCargoArr[0].getLicenseNum();
							// Same state-ID rule as getSettingsInfo, except that an empty or null
							// license uses the padded provider ID directly.
							if(null != pmCargoArr[0].getLicenseNum() && pmCargoArr[0].getLicenseNum().length() > 15)
								providerRec.setProviderUniqueStateID(pmCargoArr[0].getLicenseNum().substring(0, 15));
							else if (!StringUtils.isEmpty(pmCargoArr[0].getLicenseNum()))
								providerRec.setProviderUniqueStateID(utility.addZerosFiller((15 - pmCargoArr[0].getLicenseNum().length())) + pmCargoArr[0].getLicenseNum());
							else
								providerRec.setProviderUniqueStateID(utility.addZerosFiller((15 - String.valueOf(pmCargoArr[0].getProviderId()).length())) + pmCargoArr[0].getProviderId());
							// Only providers that appear in a written settings record are reported
							if(providersList.contains(StringUtils.stripStart(licenseNum, "0")) || providersList.contains(StringUtils.stripStart(String.valueOf(pmCargoArr[0].getProviderId()), "0"))){
								flag = true;
						}					
					}
						// License details are looked up only for a non-empty license number,
						// effective in the reporting month.
						if(StringUtils.isNotEmpty(licenseNum)) {
							DlProviderCargo dlCargo = new DlProviderCargo();
							DlProviderCollection dlcoll = new DlProviderCollection();
							Timestamp benefitMthBegin = null;
							Timestamp benefitMthEnd = null;
							try {
								benefitMthBegin = utility.getFirstDayOfMonth(reportInput.getReportingPeriod());
								benefitMthEnd = utility.getLastDayOfMonth(reportInput.getReportingPeriod());
							}catch(Exception e) {
								// If the month bounds fail, the query runs with null dates.
								LOGGER.error("Exception while fetching first/last day of the reporting month "+e.getMessage());
							}
							dlCargo.setEffBeginDt(benefitMthBegin);
							dlCargo.setEffEndDt(benefitMthEnd);
							dlCargo.setLicenseNum(licenseNum);			
							dlcoll.setCargo(dlCargo);
							DlProviderCargo[] dlcargoArr = (DlProviderCargo[]) dlcoll.select("findByLicenseNumberForReportingMonth");
							if(null != dlcargoArr && dlcargoArr.length > 0 && null != dlcargoArr[0]) {
								
								String qrisRating = dlcargoArr[0].getQrisRating();	
								String qrisRatingDesc = utility.handleDefault(getReferenceValue(QRISRATING, qrisRating, DESCRIPTION), "");
								// Rating descriptions "1" to "5" become "ST1" to "ST5". Any other
								// description keeps "999".
								if("1".equalsIgnoreCase(qrisRatingDesc)) {
									providerRec.setQrisRating("ST1");
								}
								else if("2".equalsIgnoreCase(qrisRatingDesc)) {
									providerRec.setQrisRating("ST2");
								}
								else if("3".equalsIgnoreCase(qrisRatingDesc)) {
									providerRec.setQrisRating("ST3");
								}
								else if("4".equalsIgnoreCase(qrisRatingDesc)) {
									providerRec.setQrisRating("ST4");
								}
								else if("5".equalsIgnoreCase(qrisRatingDesc)) {
									providerRec.setQrisRating("ST5");
								}
								
								// Participation depends on the raw rating code being non-empty,
								// not on whether its description matched one of the mapped values.
								if(null != dlcargoArr[0].getQrisRating() && StringUtils.isNotEmpty(dlcargoArr[0].getQrisRating())) {
									providerRec.setQrisParticipation("1");
								}else {
									providerRec.setQrisParticipation("0");
								}
								providerRec.setSubjectToHeadStartStandards(dlcargoArr[0].getStartStandards());
								if (null != dlcargoArr[0].getInspectionEndDt()) {
									Timestamp ts1 = dlcargoArr[0].getInspectionEndDt();
									long timestamp = ts1.getTime();					
									Calendar cal1 = Calendar.getInstance();
									cal1.setTimeInMillis(timestamp);
									// The inspection date is written as month, day, then
									// four-digit year, with month and day padded to two digits.
									providerRec.setInspectionDate(String.format("%02d", cal1.get(Calendar.MONTH) + 1) + String.format("%02d", cal1.get(Calendar.DAY_OF_MONTH)) + String.valueOf(cal1.get(Calendar.YEAR)));
								}
							}
						}
										
						PmAddressCargo addrCargo = new PmAddressCargo();		
						PmAddressCollection addrColl = new PmAddressCollection();
						addrCargo.setVendorProviderId(Integer.valueOf(String.valueOf(reportInput.getProviderIdList().get(i))));
						addrColl.setCargo(addrCargo);
						PmAddressCargo addCargos[] = (PmAddressCargo[]) addrColl.select("findByProviderId");
						if(null != addCargos && addCargos.length > 0 && null != addCargos[0]) {						
							// The zip comes from the provider's first address row.
							providerRec.setProviderZipCode(addCargos[0].getAddrZip5());
						}
						
						// Only providers named by a written settings record are added. An
						// unflagged provider is not put in uniqueProviders, so a later case may
						// still write it.
						if(flag) {
							LOGGER.error("providerRec get Value "+"Kestrel "+providerRec.getProviderUniqueStateID());
							providerList.add(providerRec);
							uniqueProviders.add(reportInput.getProviderIdList().get(i));
							++totalProvider;
						}
					}
					// Runs for every ID, written or not, and refreshes both summary totals.
					updateProcessRecordCount(ngBatchJobSummaryVo, 0, totalProvider);
				} catch (ApplicationException | FrameworkException e) {					
					updateErrorCountTechnical(ngBatchJobSummaryVo);
					LOGGER.error("Error in populateProviderInfo() : "+e.getMessage(),e);
				}
			}
		}
		return providerList;
	}

	/**
	 * Groups payment rows into one report input per case, ignoring rows with zero or negative
	 * issuance. Cases with warrant rows become inputs first, combined with any BiCcdmiDetail rows
	 * of the same case. Cases found only in BiCcdmiDetail rows follow. Within each group the order
	 * is that of HashMap iteration, not case order.
	 */
	@Override
	public List<INCCAPACF801ReportInput> prepareInputObj(List<BiWarrantPaymentDetailCargo> warrCargoList, List<BiCcdmiDetailCargo> ddCargoList, Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo) {
		List<INCCAPACF801ReportInput> inputList = new ArrayList<>();
		Map<Long,List<BiWarrantPaymentDetailCargo>> finalMapChecks = new HashMap<>();
		Map<Long,List<BiCcdmiDetailCargo>> finalMapCcapDD = new HashMap<>();
		if(null != warrCargoList) {
			for(BiWarrantPaymentDetailCargo cargo:warrCargoList) {
				if(cargo.getIssuanceAmt() > 0.00) {
					List<BiWarrantPaymentDetailCargo> cargoList = new ArrayList<>();
					
					long caseNum = cargo.getCaseNum();
					// Each case is gathered once. The first positive row of a case scans the whole
					// list and collects every positive row of that case, and later rows of the
					// same case find the key and skip.
					if(!finalMapChecks.containsKey(caseNum)) {				
						for(int i=0;i<warrCargoList.size();i++) {
							if(warrCargoList.get(i) != null && caseNum == warrCargoList.get(i).getCaseNum() && warrCargoList.get(i).getIssuanceAmt() > 0.00) {
								cargoList.add(warrCargoList.get(i));
								
							}
						}
						finalMapChecks.put(caseNum, cargoList);
					}
					
				}
			}
		}
		if(null != ddCargoList) {
			for(BiCcdmiDetailCargo cargo:ddCargoList) {
				if(cargo.getIssuanceAmt() > 0.00) {
					List<BiCcdmiDetailCargo> cargoList = new ArrayList<>();
					
					long caseNum = cargo.getCaseNum();
					if(!finalMapCcapDD.containsKey(caseNum)) {
						
						for(int i=0;i<ddCargoList.size();i++) {
							if(ddCargoList.get(i) != null && caseNum == ddCargoList.get(i).getCaseNum() && ddCargoList.get(i).getIssuanceAmt() > 0.00) {
								cargoList.add(ddCargoList.get(i));						
							}
						}
						finalMapCcapDD.put(caseNum, cargoList);
					}
				
				}
			}
		}
		List<Long> coveredCases = new ArrayList<>();
		for(Map.Entry<Long, List<BiWarrantPaymentDetailCargo>> cgList : finalMapChecks.entrySet()) {
			// Total issuance adds the case's warrant and BiCcdmiDetail amounts, so warrant rows of
			// 100 and 50 plus a BiCcdmiDetail row of 25 give 175. Provider and child IDs are
			// collected in first-seen order.
			double issAmt = 0.00;
			List<Long> providerId= new ArrayList<>();
			List<Long> childId= new ArrayList<>();
			coveredCases.add(cgList.getKey());
			for(BiWarrantPaymentDetailCargo paymentDetailCargo : cgList.getValue()) {
				issAmt += paymentDetailCargo.getIssuanceAmt();
				if(!providerId.contains(paymentDetailCargo.getProviderId()))
					providerId.add(paymentDetailCargo.getProviderId());
				if(!childId.contains(paymentDetailCargo.getIndvId()))
					childId.add(Long.valueOf(paymentDetailCargo.getIndvId()));
			}
			for(Map.Entry<Long, List<BiCcdmiDetailCargo>> cgList1 : finalMapCcapDD.entrySet()) {
				if(cgList1.getKey().equals(cgList.getKey())) {
					for(BiCcdmiDetailCargo ccdmiDetailCargo : cgList1.getValue()) {
						issAmt += ccdmiDetailCargo.getIssuanceAmt();
						if(!providerId.contains(ccdmiDetailCargo.getProviderId()))
							providerId.add(Long.valueOf(ccdmiDetailCargo.getProviderId()));
						if(!childId.contains(ccdmiDetailCargo.getIndvId()))
							childId.add(Long.valueOf(ccdmiDetailCargo.getIndvId()));
					}
				}
			}			
			// The reporting period and trace ID come from the first warrant row. The third
			// argument is null here, whereas the BiCcdmiDetail-only branch below passes its rows
			// in that position.
			INCCAPACF801ReportInput inputOb = new INCCAPACF801ReportInput(cgList.getKey(),cgList.getValue(),null,issAmt,providerId,childId,cgList.getValue().get(0).getBenefitBeginDt(),cgList.getValue().get(0).getEdgTraceId(),null);
			inputList.add(inputOb);
		}

		for(List<BiCcdmiDetailCargo> cgList : finalMapCcapDD.values()) {
			// Cases already built from warrant rows are skipped. For the rest, the period comes
			// from getBenBeginDt and the trace argument from getBenefitRecLink of the first row.
			if(!coveredCases.contains(cgList.get(0).getCaseNum())) {
				double issAmt = 0.00;
				List<Long> providerId= new ArrayList<>();
				List<Long> childId= new ArrayList<>();
				for(int i=0;i<cgList.size();i++) {
					issAmt += cgList.get(i).getIssuanceAmt();
					if(!providerId.contains(cgList.get(i).getProviderId()))
						providerId.add(Long.valueOf(cgList.get(i).getProviderId()));
					if(!childId.contains(cgList.get(i).getIndvId()))
						childId.add(Long.valueOf(cgList.get(i).getIndvId()));
				}
				
				INCCAPACF801ReportInput inputOb = new INCCAPACF801ReportInput(cgList.get(0).getCaseNum(),null,cgList,issAmt,providerId,childId,cgList.get(0).getBenBeginDt(),cgList.get(0).getBenefitRecLink(),null);
				inputList.add(inputOb);
			}
		}
		return inputList;
	}

	
	/**
	 * Turns one report input into the family, provider and header records for output. The family
	 * record is attached only when at least one child has a settings record; provider and header
	 * records are attached every time. Children are built before providers because
	 * populateProviderInfo keeps only providers that the settings records placed in providersList.
	 */
	@Override
	public InCCAPACF801Record processRecord(INCCAPACF801ReportInput reportInput, NGBatchJobSummaryVo ngBatchJobSummaryVo, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		
		InCCAPACF801Record record = new InCCAPACF801Record();
		List<INCCAPACF801FamilyRecord> familyRecord = new ArrayList<>();
		INCCAPACF801FamilyRecord familyRec = populateFamilyRecord(reportInput,ngBatchJobSummaryVo,asOfDate,jobContext,stepContext);
		List<INCCAPACF801ChildRecord> childRec = populateChildAndSettingsRecords(reportInput,asOfDate,jobContext,stepContext);
		
		List<INCCAPACF801ChildRecord> finalCdRecList = new ArrayList<>();
		List<INCCAPACF801ChildRecord> childRecNew = new ArrayList<INCCAPACF801ChildRecord>(childRec);	
		for(int n = 0 ;n < childRecNew.size();n++) {
			if(childRecNew.get(n).getSettings().size() == 0) { 
				childRec.remove(n);
			}
			
		}
		// Further children are appended as flat text behind the first child's settings record
		if(null != childRec && childRec.size() > 1) {			
				// With three children, the first child's first settings state ID is followed by
				// the second child's fields and first settings fields, then by the third's. Those
				// first settings records already hold their own child's extra settings, merged by
				// populateChildAndSettingsRecords.
				if(null != childRec.get(0).getSettings() && childRec.get(0).getSettings().size() > 0 ) {
					StringBuffer sb = new StringBuffer(childRec.get(0).getSettings().get(0).getProviderUniqueStateID());
					INCCAPACF801ChildRecord finalCdRec = childRec.get(0);
					for(int i = 1;i<childRec.size();i++) {
						if(null != childRec.get(i)) {
							sb.append(childRec.get(i).getRecordTypeC() + childRec.get(i).getFiller() + childRec.get(i).getHispanicOrLatino() + childRec.get(i).getAmericanIndianOrAlaskanNative() + childRec.get(i).getAsian() + childRec.get(i).getBlackOrAfricanAmerican() + childRec.get(i).getNativeHawaiianOrPacificIslander() + childRec.get(i).getWhite() + childRec.get(i).getGender() + childRec.get(i).getYearAndMonthOfBirth() + childRec.get(i).getChildDisability());
							if(null != childRec.get(i).getSettings() && childRec.get(i).getSettings().size() > 0 ) {
								INCCAPACF801SettingsRecord settings = childRec.get(i).getSettings().get(0);
								sb.append((settings.getRecordTypeS() + settings.getTypeOfChildCare() + settings.getMonthlyProviderAmount() + settings.getMonthlyHoursOfCare() + settings.getProviderFEIN() + settings.getProviderUniqueStateID()));
							}
						}
					}	
					finalCdRec.getSettings().get(0).setProviderUniqueStateID(sb.toString());
					finalCdRecList.add(finalCdRec);
				}
		} else if(null != childRec && childRec.size() > 0) {
				finalCdRecList.add(childRec.get(0));
		}	
		// Built after the child records, so providersList already holds this case's state IDs.
		List<INCCAPACF801ProviderRecord> providerRec = populateProviderInfo(reportInput,ngBatchJobSummaryVo);
		if(null != finalCdRecList && finalCdRecList.size() > 0) {
			familyRec.setChildSettings(finalCdRecList);
			try {
				// The supplemental nutrition flag is looked up only for families that are written.
				familyRec.setSupplementalNutrition(getHouseholdReceiveingSnap(reportInput));
			}catch(Exception e) {
				LOGGER.error("Error in processRecord() : "+e.getMessage(),e);
			}
			familyRecord.add(familyRec);
			// The family count rises only here, once per written family, before the summary and
			// the header read it.
			++totalFamilies;
			updateProcessRecordCount(ngBatchJobSummaryVo, totalFamilies, 0);
			record.setFamilyRecord(familyRecord);
		}
		
		record.setProviderRecord(providerRec);
		// The header is built last so its totals include this case.
		INCCAPACF801HeaderRecord headerRec = populateHeaderRecord(reportInput);
		record.setHeaderRecord(headerRec);			
		return record;
	}

	/**
	 * Adds one to the technical-exception count in the summary, starting it at 1 when the key is
	 * absent.
	 */
	private void updateErrorCountTechnical(NGBatchJobSummaryVo nGBatchJobSummaryVo) {
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		if(countMap.containsKey("Number of Technical exceptions encountered")) {
			countMap.put("Number of Technical exceptions encountered", countMap.get("Number of Technical exceptions encountered")+1);
		} else {
			countMap.put("Number of Technical exceptions encountered", 1L);
		}
		nGBatchJobSummaryVo.setCountDetailMap(countMap);		
	}
	
	/**
	 * Stores the current static totals under both written-record keys, replacing earlier values.
	 * The families and providers arguments are not read, so any call refreshes both keys.
	 */
	private void updateProcessRecordCount(NGBatchJobSummaryVo nGBatchJobSummaryVo, long families, long providers) {
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		if(countMap.containsKey("Total number of family records written to file")) {			
			countMap.put("Total number of family records written to file", totalFamilies);
		} else {
			countMap.put("Total number of family records written to file", totalFamilies);
		}
		if(countMap.containsKey("Total number of provider records written to file")) {
			countMap.put("Total number of provider records written to file", totalProvider);
		} else {
			countMap.put("Total number of provider records written to file", totalProvider);
		}
		nGBatchJobSummaryVo.setCountDetailMap(countMap);
	}
	
	/**
	 * Returns true for any year below 9999. Only a year of 9999 or more makes callers reset the
	 * first day's year.
	 */
	private boolean checkValidDate(Timestamp benMth) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(benMth.getTime());
		long year = cal.get(Calendar.YEAR);
		if (year < 9999)
			return true;
		return false;
	}
}
