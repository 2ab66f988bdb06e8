/*
 * Builds weather send inputs from each page of eligibility records in a partition's case number
 * range, as of a job-level date. Each page is fetched by eligibility up to the computed end of the
 * heating season and reduced to distinct case numbers. Each case is claimed once in a map shared
 * by every instance of the class, so no case is prepared twice. Claimed cases are filtered through
 * program details, and the survivors drive seven lookups whose maps the business object combines
 * into the returned inputs. init must run before readPaginated, and pullStartAfterValue uses each
 * prepared input's case number as the paging key.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.in.batch.bo.INSendWeatherBO;
import gov.lanvotro.nextgen.in.batch.vo.InWeatherSendInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSndWeatherReader extends AbstractPaginatedItemReader<InWeatherSendInput, Long> {
    @Inject
    INSendWeatherBO iNSendWeatherBO;

    private Timestamp asOfDate;
    private Long queryFromId;
    private Long queryToId;
    /**
     * Set by init when neither range bound is given; every later page is then empty.
     */
    private boolean gracefulShutdown = false;
    private static final Logger LOGGER = LoggerFactory.getLogger(INSndWeatherReader.class);

    INUtility iNUtility = new INUtility();
    /**
     * Static and shared by all readers in the JVM: a case number present here has already been
     * claimed and is skipped. Access is guarded by locking the map itself, and this class never
     * removes entries.
     */
    public static Map<Long, Integer> itrMap = new HashMap<Long, Integer>();

    @Override
    protected Long pullStartAfterValue(InWeatherSendInput inSeasonSndInput) {
        return inSeasonSndInput.getCaseNumber();

    }

    @Override
    protected List<InWeatherSendInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                    "INSndWeatherReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
        }
        if (gracefulShutdown) {
            return Collections.emptyList();
        }

        NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(this.getJobContext());
        Map<Long, DcCaseAddressesCargo> dcCaseAddressMap = new HashMap<Long, DcCaseAddressesCargo>();
        Map<Long, DcLiheapCargo> dcLiheapCargoMap = new HashMap<Long, DcLiheapCargo>();
        List<DcCaseIndividualCargo> dcCaseIndvCargoList = new ArrayList<DcCaseIndividualCargo>();
        List<Long> caseNumberList = new ArrayList<Long>();
        List<Long> caseNumList = new ArrayList<Long>();
        Set<Long> caseNumbSet = new HashSet<Long>();
        List<Long> proverIds=new ArrayList<Long>();
        Map<Long, DcPhnDetailsCargo> dcPhoneDetailsMap = new HashMap<Long, DcPhnDetailsCargo>();
        List<InWeatherSendInput> prepareList = new ArrayList<InWeatherSendInput>();
		Map<Long, PmLiheapVendorCargo> pmLiheapVendorMap = new HashMap<Long, PmLiheapVendorCargo>();
		Map<Long, PmVendorCaseAssocCargo> pmVendorCaseAssocMap = new HashMap<Long, PmVendorCaseAssocCargo>();
		Map<Long, PmAddressCargo> pmAddressMap = new HashMap<Long, PmAddressCargo>();

        // Getting Jobid from Job COntext
        String jobId = this.getJobContext().getJobName();
        
        // Starts from the current time, so the time of day of the season end is whatever it was
        // when the page was read.
        Timestamp liheapHeatingSeason = new Timestamp((new Date()).getTime());

        // LIHEAP_END_MONTH comes from the EDLIPARAMS reference table as a month number counted
        // from 1; a non-numeric value makes parseInt throw NumberFormatException.
        int LIHEAP_END_MONTH = Integer.parseInt(FwReferenceTableManager.getValueByColumn(true, "EDLIPARAMS", "LIHEAP_END_MONTH", "VALUE"));

        Calendar cal = Calendar.getInstance();
        // The day is set to 1 before the month, so a current day such as 31 cannot roll into the
        // next month when the end month is shorter.
        liheapHeatingSeason.setDate(1);
        liheapHeatingSeason.setMonth(LIHEAP_END_MONTH-1);
        // getMonth counts from 0, hence the -1. For an end month of 4 and an as-of date in June
        // (index 5 > 3), the season ends next year; for an as-of date in February it ends this
        // year.
        if(asOfDate.getMonth()>LIHEAP_END_MONTH-1){
            liheapHeatingSeason.setYear(asOfDate.getYear()+1);     
            cal.set(Calendar.YEAR, asOfDate.getYear()+1);
        }else{
            liheapHeatingSeason.setYear(asOfDate.getYear());
            cal.set(Calendar.YEAR, asOfDate.getYear());
        }                       
        cal.set(Calendar.MONTH, LIHEAP_END_MONTH-1);             
        cal.set(Calendar.DATE, 1); 
        // Moves to the last day of the end month, so an end month of 4 gives day 30 and the season
        // end becomes April 30 of the chosen year.
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        liheapHeatingSeason.setDate(cal.getTime().getDate());
      List<EdEligibilityCargo> eligibilityCargoListNew =
            iNSendWeatherBO.getEDEligibilityDataByDate(asOfDate, queryFromId, queryToId, pageSize, startAfterValue, jobId,liheapHeatingSeason);
       //Adding into a Set for only Case Numbers.
        if (eligibilityCargoListNew != null && eligibilityCargoListNew.size() > 0) {

            // Only the case numbers are kept here, so several eligibility rows for one case count
            // once.
            for (Iterator<EdEligibilityCargo> dcIndvCargoItr = eligibilityCargoListNew.iterator(); dcIndvCargoItr
                    .hasNext();) {
            	caseNumbSet.add(dcIndvCargoItr.next().getCaseNum());
            }

        }
        
        if (!caseNumbSet.isEmpty()) {
            // The check and the insert happen under one lock, so two partitions that see the same
            // case cannot both claim it. If every case on the page was claimed earlier, an empty
            // list is returned even though eligibility rows were found.
            synchronized (itrMap) {
                for (Long caseNum : caseNumbSet) {
                    if (itrMap.get(caseNum) == null) {
                        caseNumberList.add(caseNum);
                        itrMap.put(caseNum, 1);
                    }
                }
            }
        }

        if (!caseNumberList.isEmpty()) {
        	
            // Program details narrow the claimed cases to caseNumList, and only those cases get
            // the follow-up lookups below.
            caseNumList = iNSendWeatherBO.getDcCaseProgramDetails(asOfDate, caseNumberList, jobId,liheapHeatingSeason,this.getJobContext(), this.getStepContext());
        }

        // caseNumList starts as an empty list and is replaced only when cases were claimed, so
        // this block is skipped when nothing was claimed.
        if (caseNumList != null && caseNumList.size() > 0) {
            dcCaseIndvCargoList = iNSendWeatherBO.getDcCaseIndvData(caseNumList, this.getJobContext(), this.getStepContext(), jobId);
            dcCaseAddressMap = iNSendWeatherBO.getDcCaseAddressData(caseNumList, this.getJobContext(), this.getStepContext(), jobId);
            dcLiheapCargoMap = iNSendWeatherBO.getDcLiheapData(caseNumList, this.getJobContext(), this.getStepContext(), jobId);
            dcPhoneDetailsMap = iNSendWeatherBO.getDcPhoneData(caseNumList, this.getJobContext(), this.getStepContext(), jobId);
            pmVendorCaseAssocMap = iNSendWeatherBO.getPmVendorAssocData(caseNumList, this.getJobContext(), getStepContext(), jobId);
			pmLiheapVendorMap = iNSendWeatherBO.getProviderData(caseNumList, this.getJobContext(), getStepContext(), jobId);
			pmAddressMap = iNSendWeatherBO.getProviderAddressData(caseNumList, this.getJobContext(), this.getStepContext(), jobId);
			Map<Long, EdEligibilityCargo> caseMap=new HashMap<Long, EdEligibilityCargo>();
			Map<Long, DcCaseIndividualCargo> dcCaseIndvMap=new HashMap<Long, DcCaseIndividualCargo>();
			if (eligibilityCargoListNew != null && eligibilityCargoListNew.size() >0) {
				// Keyed by case number, so when a case has several eligibility rows the last one
				// in list order wins; the same holds for individuals below.
				for (EdEligibilityCargo eligibility : eligibilityCargoListNew) {
					caseMap.put(eligibility.getCaseNum(), eligibility);
				}
			}
			for (DcCaseIndividualCargo trig : dcCaseIndvCargoList) {
				dcCaseIndvMap.put(trig.getCaseNum(), trig);
			}
			// The summary is placed in the job context before prepareObjects runs, and proverIds
			// is passed as an empty list.
			this.getJobContext().setTransientUserData(nGBatchJobSummaryVo);
			prepareList=iNSendWeatherBO.prepareObjects(caseMap,dcCaseAddressMap,dcLiheapCargoMap,dcPhoneDetailsMap,
					pmLiheapVendorMap,pmAddressMap,pmVendorCaseAssocMap,dcCaseIndvMap,caseNumList,proverIds);
        }
        return prepareList;
    }

    @Override
    public void init(Serializable checkpoint) throws Exception {

        if (checkpoint == null) {
            setStartAfterValue(0l);
        }

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
        queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
        
        // Both bounds missing means no work: init returns before checking the as-of date, so such
        // a partition starts even without one.
        if(queryFromId == null && queryToId == null){
            gracefulShutdown = true;
            return;
        }
        
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
        Validate.notNull(this.queryFromId, "The 'fromValue' parameter is null");
        Validate.notNull(this.queryToId, "The 'toValue' parameter is null");

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                    "INSndWeatherReader - init(): step name: {}, step execution id: {}, asOfDate: {}, queryFromId: {}, queryToId: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, queryFromId, queryToId);
        }
    }

}
