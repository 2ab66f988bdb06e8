package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLegacyFileMergeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLegacyFileMergeCollection;
import gov.lanvotro.nextgen.common.collection.custom.InParisMatchCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndQtlyPARISRec;
import gov.lanvotro.nextgen.in.batch.bo.INSndQlyPARISBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndQlyPARISInput;
import gov.lanvotro.nextgen.in.batch.vo.INSndQlyPARISOutput;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

/*
 * 
 * The driver of this job is searched for Individuals with an 
 * eligibility record from the first to the last day of the month of the as-of date.
 * 
 * From ED Individual Eligibility table we Fetch Eligibility Trace ID,
 * Individual ID, and Participant Status Code.
 * For each Person index selected, fetch the record from Individual table for 
 * the date of birth, last name, first name and SSN.
 * Using the Individual index number fetch the record from
 * BI TANF Detail file.
 * Using the Eligibility Trace ID from Individual Eligibility file index,
 * fetch the record from Eligibility for the eligibility program code.
 * Using the Case Number and Program Code, fetch the application date for
 * the Effective Begin Date from Case Program table.
 *
 */
@Named
public class INSndQlyPARISBoImpl implements INSndQlyPARISBO {
	private Timestamp asOfDtTimestamp = null;
	private AlIndvTanfTlSummaryCollection alIndvTanfTlSummaryCollection = null;
	private BiTanfDetailCollection biTanfDetailCollection = null;
	private BiFsDetailCollection biFsDetailCollection = null;
	private static List<Long> writeobj = new ArrayList<Long>();

	@Override
	@SuppressWarnings({"unchecked"})
	public List<Long> fetchDistinctIndvIds(Timestamp asOfDt, NGBatchJobSummaryVo summary, 
			JobContext ctx, StepContext stepCtx) throws GenericBatchException {
		EdIndvEligibilityCargo[] indvEligibilityCargoArr = null;
		EdIndvEligibilityCollection indvEligibilityCollection = new EdIndvEligibilityCollection();
		Object[] param = new Object[2];
		Timestamp eligBeginDt = null;
		Timestamp eligEndDt = null;
		EdIndvEligibilityCargo tempObj = null;
		INUtility inUtiity = new INUtility();
		List<Long> itemsList = new ArrayList<Long>(); 
		
		writeobj.clear();
		eligBeginDt = inUtiity.getFirstDayOfMonth(asOfDt);
		eligEndDt  = inUtiity.getLastDayOfMonth(asOfDt);
		if(eligBeginDt != null && eligEndDt != null) {
			param[0] = eligBeginDt;
			param[1] = eligEndDt;
			try {
				indvEligibilityCargoArr = (EdIndvEligibilityCargo[])indvEligibilityCollection.select(
						"findDistinctIndividualsForPARISSend", param);
			
				if(indvEligibilityCargoArr != null && indvEligibilityCargoArr.length > 0 ) {
					for(EdIndvEligibilityCargo obj : indvEligibilityCargoArr) {
						tempObj = obj;
						itemsList.add(tempObj.getIndvId());
					} 
				}
			} catch(Exception e) {
				summary.updateCountMap("Number of Technical exceptions encountered");
				FwLogger4J.getInstance().log("exception", 4, e);
				NGExceptionHandler.insertExceptionRecord(ctx.getJobName(), asOfDt, ctx.getExecutionId(),
					stepCtx.getStepExecutionId(), getClass().getSimpleName(),  
					INUtility.getExceptionCode("IN-SDPAR-QLY-4"), 
					INUtility.getExceptionDescription("IN-SDPAR-QLY-4"), e.getMessage(), 
					ctx.getJobName().replaceAll("-", "").toString(), "BODY" , 0, false);
			}
		}
		return itemsList;
}

	@Override
	@SuppressWarnings({"unchecked" })
	public List<INSndQlyPARISInput> createSndInputList(Long queryFromId,
			Long queryToId, Long startAfterValue, int pageSize,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext ctx,
			StepContext stepCtx, Timestamp asOfDate)
			throws GenericBatchException {

		List<INSndQlyPARISInput> inputList = new ArrayList<INSndQlyPARISInput>();
		EdIndvEligibilityCargo[] indvEligibilityCargoArr = null;
		EdIndvEligibilityCollection indvEligibilityCollection = new EdIndvEligibilityCollection();
		Object[] param = new Object[5];
		Timestamp eligBeginDt = null;
		Timestamp eligEndDt = null;
		INUtility inUtiity = new INUtility();
		eligBeginDt = inUtiity.getFirstDayOfMonth(asOfDate);
		eligEndDt = inUtiity.getLastDayOfMonth(asOfDate);
		param[0] = eligBeginDt;
		param[1] = eligEndDt;
		param[2] = queryFromId;
		param[3] = queryToId;
		param[4] = startAfterValue;
		try {
			indvEligibilityCargoArr = (EdIndvEligibilityCargo[]) indvEligibilityCollection
					.select("findDataForIndividualsPARISSend", param);
			INSndQlyPARISInput inputObj = null;
			if (indvEligibilityCargoArr != null
					&& indvEligibilityCargoArr.length > 0) {

				Map<Long, List<EdIndvEligibilityCargo>> iteratorMap = new HashMap<Long, List<EdIndvEligibilityCargo>>();
				for (EdIndvEligibilityCargo indvEligibilityCargo : indvEligibilityCargoArr) {

					if (iteratorMap.get(indvEligibilityCargo.getIndvId()) == null) {

						List<EdIndvEligibilityCargo> tempEligList = new ArrayList<EdIndvEligibilityCargo>();
						tempEligList.add(indvEligibilityCargo);
						iteratorMap.put(indvEligibilityCargo.getIndvId(),
								tempEligList);

					}

					else {
						iteratorMap.get(indvEligibilityCargo.getIndvId()).add(
								indvEligibilityCargo);
					}
				}

				for (Map.Entry<Long, List<EdIndvEligibilityCargo>> entry : iteratorMap
						.entrySet()) {
					inputObj = new INSndQlyPARISInput();
					DcIndvCollection dcIndvCollection = new DcIndvCollection();
					DcIndvCargo dcIndvCargo = new DcIndvCargo();
					dcIndvCargo.setIndvId(entry.getKey());
					Object[] param2 = new Object[1];
					param2[0] = dcIndvCargo;
					DcIndvCargo[] dcIndvCargoArr = (DcIndvCargo[]) dcIndvCollection
							.select("findByIndvId", param2);
					if (dcIndvCargoArr != null && dcIndvCargoArr.length > 0) {
						inputObj.setIndvId(entry.getKey().longValue());
						inputObj.setCaseNum(entry.getValue().get(0).getCaseNum());
						inputObj.setDcIndvCargo(dcIndvCargoArr[0]);
						for (EdIndvEligibilityCargo indvEligibilityCargo : entry.getValue()) {

							if (inputObj.getIndvIdEdIndvMap() != null
									&& inputObj.getIndvIdEdIndvMap().get(
											entry.getKey()) != null) {
								inputObj.getIndvIdEdIndvMap()
										.get(entry.getKey()).add(
												indvEligibilityCargo);
							}

							else {
								inputObj.setIndvIdEdIndvMap(
										new HashMap<Long, List<EdIndvEligibilityCargo>>());
								List<EdIndvEligibilityCargo> tempEdIndvList = new ArrayList<EdIndvEligibilityCargo>();
								tempEdIndvList.add(indvEligibilityCargo);
								inputObj.getIndvIdEdIndvMap().put(
										entry.getKey(), tempEdIndvList);

							}
						}
						inputList.add(inputObj);
					}
					}
				

			}
		} catch (Exception e) {
			updateErrorCount(nGBatchJobSummaryVo);
			FwLogger4J.getInstance().log("exception", 4, e);
			NGExceptionHandler.insertExceptionRecord(ctx.getJobName(), asOfDate, ctx
					.getExecutionId(), stepCtx.getStepExecutionId(),
					this.getClass().getSimpleName(), INUtility
							.getExceptionCode("IN-SDPAR-QLY-7"), INUtility
							.getExceptionDescription("IN-SDPAR-QLY-7"),
					"Error in createSndInputList for" + e, ctx.getJobName()
							.replace("-", ""), "BODY", 0, false);
		}

		return inputList;
	}
		
	@Override
	public INSndQlyPARISOutput processRecord(INSndQlyPARISInput inputObj, Timestamp asOfDate,
			String jobName, NGBatchJobSummaryVo summaryVo, JobContext ctx, StepContext stepCtx) 
			throws GenericBatchException {
		INSndQlyPARISOutput parisOutputObj = null;
		Map<String, Long> countDetailMap = summaryVo.getCountDetailMap();
		if(!writeobj.contains(inputObj.getIndvId())){
			INSndQtlyPARISRec iNSndQtlyPARISRec = new INSndQtlyPARISRec(); 
			Map<String, Object> requiredData = new HashMap<String, Object>();
			requiredData.put("asOfDate", asOfDate);
			parisOutputObj = new INSndQlyPARISOutput();
			try {
				InParisMatchCargo inParisMatchCargo = null;
				inParisMatchCargo = populateInParisMatchCargo(inputObj, jobName, 
						asOfDate, ctx, stepCtx);
				parisOutputObj.setInParisMatchCargo(inParisMatchCargo);
				iNSndQtlyPARISRec = writeRecordtoRequestFile(inputObj, summaryVo,asOfDate,ctx,stepCtx);
				if(countDetailMap.containsKey("Total number of records processed")) {
					countDetailMap.put("Total number of records processed", 
							countDetailMap.get("Total number of records processed")+1); 
				} 
				else { 
						countDetailMap.put("Total number of records processed", 1L); 
				} 
				if(!countDetailMap.containsKey("Number of Technical exceptions encountered")) { 
						countDetailMap.put("Number of Technical exceptions encountered",
								0L); 
					} 
				iNSndQtlyPARISRec = checkDataInLegacyFile(iNSndQtlyPARISRec, 
						jobName);
				parisOutputObj.setiNSndQlyPARISRec(iNSndQtlyPARISRec);
			}catch(Exception e) { 
					updateErrorCount(summaryVo); 
					FwLogger4J.getInstance().log("exception", 4, e);
					NGExceptionHandler.insertExceptionRecord(jobName,
							asOfDate, ctx.getExecutionId() ,
							stepCtx.getStepExecutionId(),
							this.getClass().getSimpleName(),
							INUtility.getExceptionCode("IN-SDPAR-QLY-7"),
							INUtility.getExceptionDescription("IN-SDPAR-QLY-7"),
							INUtility.getExceptionDescription("IN-SDPAR-QLY-7") + " " + e,
							jobName.replace("-", ""), "BODY", 0, false); 
				}
		} else {
			if (countDetailMap.containsKey("Total number of duplicate records")) {
				countDetailMap.put("Total number of duplicate records",
						countDetailMap.get("Total number of duplicate records") + 1);
			} else {
				countDetailMap.put("Total number of duplicate records", 1L);
			}

		}

		return parisOutputObj;
	}

	private void updateErrorCount(NGBatchJobSummaryVo summaryVo) {
		Map<String, Long> countDetailMap = summaryVo.getCountDetailMap();
		if (countDetailMap.containsKey("Number of Technical exceptions encountered")) {
			countDetailMap.put("Number of Technical exceptions encountered",
					countDetailMap.get("Number of Technical exceptions encountered")+1L);
		} else {
			countDetailMap.put("Number of Technical exceptions encountered", 1L);
		}
		summaryVo.setCountDetailMap(countDetailMap);
	}
	
	private InParisMatchCargo populateInParisMatchCargo(INSndQlyPARISInput inputObj, String jobName, 
			Timestamp asOfDate, JobContext ctx, StepContext stepCtx) {
		InParisMatchCargo inParisMatchCargo = new InParisMatchCargo(); 
		inParisMatchCargo.setCaseNum(String.valueOf(inputObj.getCaseNum())); 
		inParisMatchCargo.setIndvId(inputObj.getIndvId()); 
		if(inputObj.getDcIndvCargo() !=null){ 
			if(inputObj.getDcIndvCargo().getDobDt()!=null){ 
				inParisMatchCargo.setDobDt(inputObj.getDcIndvCargo().getDobDt());
			} 
			if(!FwUtil.isNothing(inputObj.getDcIndvCargo().getFirstName())){ 
				inParisMatchCargo.setFirstName(inputObj.getDcIndvCargo().getFirstName());
			} 
			if(!FwUtil.isNothing(inputObj.getDcIndvCargo().getLastName())){ 
				inParisMatchCargo.setLastName(inputObj.getDcIndvCargo().getLastName()); 
			} 
			  if(inputObj.getDcIndvCargo().getSsn()>0){
				  inParisMatchCargo.setSsn(inputObj.getDcIndvCargo().getSsn()); }
		  }
		inParisMatchCargo.setCreateUserId(jobName);
		inParisMatchCargo.setCreateDt(asOfDate);
		return inParisMatchCargo;
}
	 
//Method populating the fields of the output object
	private INSndQtlyPARISRec writeRecordtoRequestFile(INSndQlyPARISInput inputObj,
			NGBatchJobSummaryVo summaryVo,Timestamp asOfDate,
			JobContext ctx, StepContext stepCtx) throws GenericBatchException {
		final long contactPersonFaxNumberMA = 7013280371l;
		final long contactPersonFaxNumber = 7013281060l;
		boolean indvInMA = false;
		INSndQtlyPARISRec sndQlyPARISRec = new INSndQtlyPARISRec();
		INUtility inUtil = new INUtility();
		sndQlyPARISRec = populateFieldsFromDcIndv(inputObj, sndQlyPARISRec,summaryVo,asOfDate,ctx,stepCtx);
		sndQlyPARISRec.setFiller(inUtil.addSpaceFiller(1));
		SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyyMM");
		sndQlyPARISRec.setFileDate(Integer.parseInt(simpleDateformat.format(asOfDate)));
		sndQlyPARISRec.setStateName("ND");
		sndQlyPARISRec.setStateOptionalData(inUtil.addSpaceFiller(60));
		try{
			sndQlyPARISRec.setCaseNumber(String.valueOf(inUtil.formatNumber(inputObj.getCaseNum(), 10)));
			sndQlyPARISRec.setContactSupPhone("N");
			sndQlyPARISRec.setContactSupFAX("Y");
			sndQlyPARISRec.setContactSupEmail("N");
			sndQlyPARISRec.setContactPersonPhone("");
			sndQlyPARISRec.setContactPersonPhoneExt("");
			sndQlyPARISRec.setContactPersonEmail("");
			sndQlyPARISRec.setCashLstPaidAmt(inUtil.addZerosFiller(4));
			sndQlyPARISRec.setFsLstPaidAmt(inUtil.addZerosFiller(4));
			sndQlyPARISRec.setTanfInd(inUtil.addSpaceFiller(1));
			sndQlyPARISRec.setTanfEligStrDt(inUtil.addSpaceFiller(8));
			sndQlyPARISRec.setTanfEligendDt(inUtil.addSpaceFiller(8));
			sndQlyPARISRec.setFsInd(inUtil.addSpaceFiller(1));
			sndQlyPARISRec.setFsEligStrDt(inUtil.addSpaceFiller(8));
			sndQlyPARISRec.setFsEligendDt(inUtil.addSpaceFiller(8));
			sndQlyPARISRec.setSsiInd(inUtil.addSpaceFiller(1));
			sndQlyPARISRec.setSsiEligStrDt(inUtil.addZerosFiller(8));
			sndQlyPARISRec.setSsiEligendDt(inUtil.addZerosFiller(8));
			sndQlyPARISRec.setMaInd(inUtil.addSpaceFiller(1));
			sndQlyPARISRec.setMaEligStrDt(inUtil.addSpaceFiller(8));
			sndQlyPARISRec.setMaEligendDt(inUtil.addSpaceFiller(8));
			sndQlyPARISRec.setGenAssistInd(inUtil.addSpaceFiller(1));
			sndQlyPARISRec.setGenAssistEligStrDt(inUtil.addZerosFiller(8));
			sndQlyPARISRec.setGenAssistEligendDt(inUtil.addZerosFiller(8));
			sndQlyPARISRec.setCcInd(inUtil.addSpaceFiller(1));
			sndQlyPARISRec.setCcEligStrDt(inUtil.addSpaceFiller(8));
			sndQlyPARISRec.setCcEligendDt(inUtil.addSpaceFiller(8));
			sndQlyPARISRec.setWorkCompInd(inUtil.addSpaceFiller(1));
			sndQlyPARISRec.setWorkCompEligStrDt(inUtil.addZerosFiller(8));
			sndQlyPARISRec.setWorkCompEligendDt(inUtil.addZerosFiller(8));
			sndQlyPARISRec.setWorkCompPayAmt(inUtil.addZerosFiller(4));
			
			for (Map.Entry<Long, List<EdIndvEligibilityCargo>> entry : inputObj.getIndvIdEdIndvMap().entrySet()) {

				for (EdIndvEligibilityCargo edIndvIteratorCargo : entry.getValue()) {
					EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
					EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
					edEligibilityCargo.setCaseNum(edIndvIteratorCargo.getCaseNum());
					edEligibilityCargo.setEdgTraceId(edIndvIteratorCargo.getEdgTraceId());
					Object[] param = new Object[1];
					param[0] = edEligibilityCargo;

					EdEligibilityCargo[] edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
							.select("findByCaseNumEdgTraceId", param);
					if (edEligibilityCargoArr != null
							&& edEligibilityCargoArr.length > 0) {
						edEligibilityCollection.clear();
						param[0] = edEligibilityCargoArr[0];
						EdEligibilityCargo[] edEligibilityCargoArr2 = (EdEligibilityCargo[]) edEligibilityCollection
								.select("findByEdgNumCurrentRecord", param);
						if (edEligibilityCargoArr2 != null
								&& edEligibilityCargoArr2.length > 0) {
							if (("MA").equalsIgnoreCase(edEligibilityCargoArr2[0]
									.getProgramCd())) {
								//Set indicator MA, Eligibility Effective Begin Date
								// and Eligibility Effective End Date in output file
								indvInMA = true; 
								sndQlyPARISRec.setMaInd("Y");
								sndQlyPARISRec.setMaEligStrDt(inUtil.formatTimeStamp(edEligibilityCargoArr2[0].getEligibilityBegDt()));
								sndQlyPARISRec.setMaEligendDt(inUtil.formatTimeStamp(edEligibilityCargoArr2[0].getEligibilityEndDt()));
							}

							if (("TF").equalsIgnoreCase(edEligibilityCargoArr2[0]
									.getProgramCd())) {
								sndQlyPARISRec.setTanfInd("Y");
								
								sndQlyPARISRec = populateEligDates(inputObj, sndQlyPARISRec,summaryVo, 
										edEligibilityCargoArr2[0].getEligibilityBegDt(), edEligibilityCargoArr2[0].getEligibilityEndDt(), 
										asOfDate, "TF", ctx,stepCtx);
								sndQlyPARISRec = popltSndfrmTanfTlSummary(inputObj, sndQlyPARISRec,summaryVo,asOfDate,ctx,stepCtx);
								sndQlyPARISRec = popltSndfrmBiTanfDetail(inputObj, edEligibilityCargoArr2[0], 
									sndQlyPARISRec,summaryVo,asOfDate,ctx,stepCtx);
							}
							
							if (("FS").equalsIgnoreCase(edEligibilityCargoArr2[0]
									.getProgramCd())) {
								sndQlyPARISRec.setFsInd("Y");
								sndQlyPARISRec = populateEligDates(inputObj, sndQlyPARISRec,summaryVo,
										edEligibilityCargoArr2[0].getEligibilityBegDt(), edEligibilityCargoArr2[0].getEligibilityEndDt(),
												asOfDate, "FS", ctx,stepCtx);
								sndQlyPARISRec = popltSndfrmFsDetail(inputObj, edEligibilityCargoArr2[0], sndQlyPARISRec,summaryVo,asOfDate,ctx,stepCtx);
							}
							
							if (("CD").equalsIgnoreCase(edEligibilityCargoArr2[0]
									.getProgramCd())) {
								if (!FwUtil.isNothing(edIndvIteratorCargo.getPartStatusCd())) {
									//If individual participant status was EC then C, if ET then P
									if ("EC".equalsIgnoreCase(edIndvIteratorCargo.getPartStatusCd())) {
										sndQlyPARISRec.setCcInd("C");
									} else if("ET".equalsIgnoreCase(edIndvIteratorCargo.getPartStatusCd())){
										sndQlyPARISRec.setCcInd("P");
									}

								}
								sndQlyPARISRec.setCcEligStrDt(inUtil.formatTimeStamp(edEligibilityCargoArr2[0].getEligibilityBegDt()));
								sndQlyPARISRec.setCcEligendDt(inUtil.formatTimeStamp(edEligibilityCargoArr2[0].getEligibilityEndDt()));
					
							}
							
							}


					}

				}

			}
			
			if (indvInMA) {
				sndQlyPARISRec.setContactPersonFAX(""+contactPersonFaxNumberMA);
			} else {
				sndQlyPARISRec.setContactPersonFAX(""+contactPersonFaxNumber);
			}
			
		}catch(Exception e){
			updateErrorCount(summaryVo); 
			FwLogger4J.getInstance().log("exception", 4, e);
			NGExceptionHandler.insertExceptionRecord(ctx.getJobName(), asOfDate, ctx.getExecutionId(),
					stepCtx.getStepExecutionId(), this.getClass().getSimpleName(), INUtility.getExceptionCode("IN-SDPAR-QLY-10"), 
					INUtility.getExceptionDescription("IN-SDPAR-QLY-10"), INUtility.getExceptionDescription("IN-SDPAR-QLY-10") + " " + e, 
					ctx.getJobName().replace("-", ""), "BODY", 0, false);
		}
		sndQlyPARISRec.setLstEbtAccessDt(inUtil.addZerosFiller(8));
		sndQlyPARISRec.setFraudInd(inUtil.addSpaceFiller(1));
		sndQlyPARISRec.setFugFelInd(inUtil.addSpaceFiller(1));
		sndQlyPARISRec.setDrugRelFelonInd(inUtil.addSpaceFiller(1));
		sndQlyPARISRec =popltSndfrmDcDemographics(inputObj,sndQlyPARISRec,summaryVo,asOfDate,ctx,stepCtx);
		sndQlyPARISRec.setPpViolationInd(inUtil.addSpaceFiller(1));
		sndQlyPARISRec =popltSndfrmDcCaseAddresses(inputObj,sndQlyPARISRec,summaryVo,asOfDate,ctx,stepCtx);
		sndQlyPARISRec.setVaMatchReqCd("Y");
		sndQlyPARISRec.setStMatchReqCd("Y");
		sndQlyPARISRec.setFedMatchReqCd("Y");
		sndQlyPARISRec.setFiller(inUtil.addSpaceFiller(14));
		sndQlyPARISRec.setFiller2(inUtil.addSpaceFiller(7));
		sndQlyPARISRec.setMaContactPersonInfo(inUtil.addSpaceFiller(50));
		sndQlyPARISRec.setFiller3(inUtil.addSpaceFiller(15));
		writeobj.add(inputObj.getIndvId());
		return sndQlyPARISRec;
	}
	//Populate Eligibility Dates
	private INSndQtlyPARISRec populateEligDates(INSndQlyPARISInput inputObj, INSndQtlyPARISRec sndQlyPARISRec,
			NGBatchJobSummaryVo summaryVo,Timestamp eligBeginDt,Timestamp eligEndDt, Timestamp asOfDate,String prgmCD, 
			JobContext ctx, StepContext stepCtx) throws GenericBatchException{
		try{
			if(eligBeginDt != null){
				INUtility inUtil = new INUtility();
				if(!FwUtil.isNothing(prgmCD)){	      
					if(("FS").equalsIgnoreCase(prgmCD) || ("TF").equalsIgnoreCase(prgmCD)){
						DcCaseProgramCargo dcCaseProgCargo = new DcCaseProgramCargo();
						DcCaseProgramCollection dcCaseProgCollection = new DcCaseProgramCollection();
						dcCaseProgCargo.setCaseNum(inputObj.getCaseNum());
						dcCaseProgCargo.setProgCd(prgmCD);
						dcCaseProgCollection.add(dcCaseProgCargo);
						DcCaseProgramCargo[] dcCaseProgCargoArr = (DcCaseProgramCargo[]) dcCaseProgCollection.select("findByCaseProgCd");
						if(dcCaseProgCargoArr!=null && dcCaseProgCargoArr.length>0){
							if(eligBeginDt.getYear()==dcCaseProgCargoArr[0].getApplicationDt().getYear() && eligBeginDt.getMonth()==dcCaseProgCargoArr[0].getApplicationDt().getMonth() && dcCaseProgCargoArr[0].getApplicationDt().getDate()!=1){
								eligBeginDt = dcCaseProgCargoArr[0].getApplicationDt();
							}
						}
					}
					if (("TF").equalsIgnoreCase(prgmCD)){
							if(eligBeginDt!=null){
								sndQlyPARISRec.setTanfEligStrDt(inUtil.formatTimeStamp(eligBeginDt));
							}
							if(eligEndDt!=null){
								sndQlyPARISRec.setTanfEligendDt(inUtil.formatTimeStamp(eligEndDt));
							}

					}else if (("FS").equalsIgnoreCase(prgmCD)){
							if(eligBeginDt!=null){
								sndQlyPARISRec.setFsEligStrDt(inUtil.formatTimeStamp(eligBeginDt));
							}
							if(eligEndDt!=null){
								sndQlyPARISRec.setFsEligendDt(inUtil.formatTimeStamp(eligEndDt));
							}
					
					}
				}
			}
		
		}catch(Exception e){
			updateErrorCount(summaryVo);FwLogger4J.getInstance().log("exception", 4, e);
			NGExceptionHandler.insertExceptionRecord(ctx.getJobName(), asOfDate, ctx.getExecutionId(),
					stepCtx.getStepExecutionId(), this.getClass().getSimpleName(), 
					INUtility.getExceptionCode("IN-SDPAR-QLY-16"), INUtility.getExceptionDescription("IN-SDPAR-QLY-16"), INUtility.getExceptionDescription("IN-SDPAR-QLY-16") + " " + e,
					ctx.getJobName().replace("-", ""), "BODY", 0, false);
		}
		return sndQlyPARISRec;
		
	}
	//Populating the fields from DC_CASE_ADDRESSES
	private INSndQtlyPARISRec popltSndfrmDcCaseAddresses(INSndQlyPARISInput inputObj,
			INSndQtlyPARISRec sndQlyPARISRec, NGBatchJobSummaryVo summaryVo, 
			Timestamp asOfDate, JobContext ctx, StepContext stepCtx) throws GenericBatchException{
		INUtility inUtil = new INUtility();
		Object[] param=null;	
		DcCaseAddressesCargo dcCaseAddrCargo=null;
		long caseNum = inputObj.getCaseNum();
		dcCaseAddrCargo = new DcCaseAddressesCargo();
		dcCaseAddrCargo.setCaseNum(caseNum);
		dcCaseAddrCargo.setEffBeginDt(asOfDate);
		dcCaseAddrCargo.setEffEndDt(asOfDate);
		param = new Object[1];
		param[0]= dcCaseAddrCargo;
		DcCaseAddressesCollection dcCaseAddrColl = new DcCaseAddressesCollection();
		try{
			DcCaseAddressesCargo[] dcCaseAddrArr = (DcCaseAddressesCargo[])dcCaseAddrColl.select("findCaseAddressForSEBTDByCaseNumMAPA",param);
			if(dcCaseAddrArr != null && dcCaseAddrArr.length>0){
				DcCaseAddressesCargo dcCaseAddresses= dcCaseAddrArr[0];
				sndQlyPARISRec.setClientLocatorData("0" + inUtil.appendZeros(dcCaseAddresses.getAddrCountyCd(), 2));
				StringBuilder dcCaseAddrLine1 = new StringBuilder();
				StringBuilder dcCaseAddrLine2 = new StringBuilder();
				if (StringUtils.isNotEmpty(dcCaseAddresses.getAddrLine1())) {
					dcCaseAddrLine1.append(dcCaseAddresses.getAddrLine1().trim());

				}

				if (StringUtils.isNotEmpty(dcCaseAddresses.getAddrLine())) {
					dcCaseAddrLine2.append(dcCaseAddresses.getAddrLine().trim());

				}
				
				if (dcCaseAddrLine1.toString().trim().length() <= 30) {
					sndQlyPARISRec
							.setAddressLine1(inUtil.formatString(FwSecurityUtil.patternCheckApostrophe(dcCaseAddrLine1.toString().trim()), 25));
				} else {
					sndQlyPARISRec
							.setAddressLine1(inUtil.formatString(FwSecurityUtil.patternCheckApostrophe(dcCaseAddrLine1.toString().trim()).substring(0, 25),
									25));
				}
				if (dcCaseAddrLine2.toString().trim().length() <= 25) {
					sndQlyPARISRec
							.setAddressLine2(inUtil.formatString(FwSecurityUtil.patternCheckApostrophe(dcCaseAddrLine2.toString().trim()), 25));
				} else {
					sndQlyPARISRec
							.setAddressLine2(inUtil.formatString(FwSecurityUtil.patternCheckApostrophe(dcCaseAddrLine2.toString().trim()).substring(0, 25),
									25));
				}
				sndQlyPARISRec.setAddressCity(inUtil.formatString(dcCaseAddresses.getAddrCity(), 15));
				sndQlyPARISRec.setAddressStateCd(inUtil.formatString(dcCaseAddresses.getAddrStateCd(), 2));
				String zip ="";
				if (dcCaseAddresses.getAddrZip5() != null && !"0".equalsIgnoreCase(dcCaseAddresses.getAddrZip5())) {
					zip = dcCaseAddresses.getAddrZip5();
				}
				if (dcCaseAddresses.getAddrZip4() != null && !"0".equalsIgnoreCase(dcCaseAddresses.getAddrZip4())) {
					zip = zip + dcCaseAddresses.getAddrZip4();
				}
				sndQlyPARISRec.setAddressZip(zip);
			}
				} catch (Exception e) {
			updateErrorCount(summaryVo);
			FwLogger4J.getInstance().log("exception", 4, e);
			NGExceptionHandler.insertExceptionRecord(ctx.getJobName(), asOfDate, ctx.getExecutionId(), stepCtx.getStepExecutionId(), 
					this.getClass().getSimpleName(),
					INUtility.getExceptionCode("IN-SDPAR-QLY-11"),
					INUtility.getExceptionDescription("IN-SDPAR-QLY-11"), INUtility.getExceptionDescription("IN-SDPAR-QLY-11") + " "
							+ e, ctx.getJobName().replace("-", ""), "BODY", 0, false);
		}
		return sndQlyPARISRec;
		
	}
//Populate Personal Data
	private INSndQtlyPARISRec populateFieldsFromDcIndv(INSndQlyPARISInput inputObj,
			INSndQtlyPARISRec sndQlyPARISRec,
			NGBatchJobSummaryVo summaryVo,Timestamp asOfDate,JobContext ctx, StepContext stepCtx) throws GenericBatchException{
		try{
			INUtility inUtil = new INUtility();
			DcIndvCargo dcIndvCargo = null;
			if(inputObj.getDcIndvCargo() !=null){
				dcIndvCargo = inputObj.getDcIndvCargo();
				if(dcIndvCargo.getSsn() != 0){
					sndQlyPARISRec.setSsn(inUtil.formatNumber(dcIndvCargo.getSsn(), 9));
					if("SV".equalsIgnoreCase(dcIndvCargo.getSsnVrfCd())){
						sndQlyPARISRec.setSsnIndicator("V"); 
					}
				}
				if(!FwUtil.isNothing(dcIndvCargo.getLastName())){
					sndQlyPARISRec.setLastName(inUtil.formatString(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getLastName()), 15));
				}else{
					sndQlyPARISRec.setLastName("");
				}
				if(!FwUtil.isNothing(dcIndvCargo.getFirstName())){
					sndQlyPARISRec.setFirstName(inUtil.formatString(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getFirstName()), 15));
				}else{
					sndQlyPARISRec.setFirstName("");
				}
				if(dcIndvCargo.getDobDt() != null){
					sndQlyPARISRec.setDob(Integer.parseInt(inUtil.formatTimeStamp(dcIndvCargo.getDobDt(), "yyyyMMdd")));
				} else{
					sndQlyPARISRec.setDob(0);
				}
				if(dcIndvCargo.getGenderCd() != '\u0000'){
					sndQlyPARISRec.setGenderCD(inUtil.formatString(String.valueOf(dcIndvCargo.getGenderCd()), 1));
				}
				if(!FwUtil.isNothing(dcIndvCargo.getMaritalStatus())){
					switch(dcIndvCargo.getMaritalStatus()){
					case "MA": sndQlyPARISRec.setMaritalStatusCD(inUtil.formatString("M", 1));
					break;
					case "NM": sndQlyPARISRec.setMaritalStatusCD(inUtil.formatString("S", 1));
					break;
					case "DI": sndQlyPARISRec.setMaritalStatusCD(inUtil.formatString("D", 1));
					break;
					case "LS": sndQlyPARISRec.setMaritalStatusCD(inUtil.formatString("L", 1));
					break;
					case "SE": sndQlyPARISRec.setMaritalStatusCD(inUtil.formatString("L", 1));
					break;
					case "WI": sndQlyPARISRec.setMaritalStatusCD(inUtil.formatString("W", 1));
					break;
					default : sndQlyPARISRec.setMaritalStatusCD(inUtil.formatString("U", 1));
					}
					
				} else{
					sndQlyPARISRec.setMaritalStatusCD(inUtil.formatString("U", 1));
				}
			}else{
					sndQlyPARISRec.setLastName(inUtil.formatString(" ", 15));
					sndQlyPARISRec.setFirstName(inUtil.formatString(" ", 15));
					sndQlyPARISRec.setGenderCD(inUtil.formatString(" ", 1));
					sndQlyPARISRec.setDob(0);
			}
		}catch(Exception e){
			updateErrorCount(summaryVo); 
			FwLogger4J.getInstance().log("exception", 4, e);
			NGExceptionHandler.insertExceptionRecord(ctx.getJobName(),asOfDate, ctx.getExecutionId(), stepCtx.getStepExecutionId(), this.getClass().getSimpleName(), 
					INUtility.getExceptionCode("IN-SDPAR-QLY-12"), 
					INUtility.getExceptionDescription("IN-SDPAR-QLY-12"), INUtility.getExceptionDescription("IN-SDPAR-QLY-12") + " " + e, 
					ctx.getJobName().replace("-", ""), 
					"BODY", 0, false);
		}
		return sndQlyPARISRec;
		
	}
	//Populating the TANF months from the individual TANF time-limit summary
	private INSndQtlyPARISRec popltSndfrmTanfTlSummary(INSndQlyPARISInput inputObj,
			INSndQtlyPARISRec sndQlyPARISRec, NGBatchJobSummaryVo summaryVo,Timestamp asOfDate, JobContext ctx, StepContext stepCtx) throws GenericBatchException{
		AlIndvTanfTlSummaryCargo alIndvTanfTlSummaryCargo = new AlIndvTanfTlSummaryCargo();
		alIndvTanfTlSummaryCargo.setIndvId(inputObj.getIndvId());
		AlIndvTanfTlSummaryCargo[] alIndvTanfTlSummaryCargoArr = null;
		AlIndvTanfTlSummaryCargo alIndvTanfTlSummary =null;
		Object[] param93 = null;
		param93 = new Object[1];
		param93[0] = alIndvTanfTlSummaryCargo;
		alIndvTanfTlSummaryCollection = new AlIndvTanfTlSummaryCollection();
		try{
			alIndvTanfTlSummaryCargoArr= (AlIndvTanfTlSummaryCargo[]) alIndvTanfTlSummaryCollection.select("findByIndividualId", param93);
			if (alIndvTanfTlSummaryCargoArr != null && alIndvTanfTlSummaryCargoArr.length > 0){
				alIndvTanfTlSummary = alIndvTanfTlSummaryCargoArr[0];
				sndQlyPARISRec.setTanfMonElig(alIndvTanfTlSummary.getInStateMonthCount()+"");
			} else{
				sndQlyPARISRec.setTanfMonElig("");
			}
		}catch(Exception e){
			updateErrorCount(summaryVo); 
			FwLogger4J.getInstance().log("exception", 4, e);
			NGExceptionHandler.insertExceptionRecord(ctx.getJobName(), asOfDate, ctx.getExecutionId(), 
					stepCtx.getStepExecutionId(), this.getClass().getSimpleName(),
					INUtility.getExceptionCode("IN-SDPAR-QLY-13"),
					INUtility.getExceptionDescription("IN-SDPAR-QLY-13"), INUtility.getExceptionDescription("IN-SDPAR-QLY-13") + " "
							+ e, ctx.getJobName().replace("-", ""), "BODY", 0, false);
		}
		return sndQlyPARISRec;
	}
	//Populating the last paid food stamp amount from the BI FS detail
	private INSndQtlyPARISRec popltSndfrmFsDetail(INSndQlyPARISInput inputObj,
			 EdEligibilityCargo eligibilityCargo, INSndQtlyPARISRec sndQlyPARISRec, NGBatchJobSummaryVo summaryVo,
			 Timestamp asOfDate, JobContext ctx, StepContext stepCtx) throws GenericBatchException{

		INUtility inUtil = new INUtility();
		BiFsDetailCargo biFsDetailCargo = new BiFsDetailCargo();
		biFsDetailCargo.setIndvId(inputObj.getIndvId());
		biFsDetailCargo.setCaseNum(eligibilityCargo.getCaseNum());
		biFsDetailCargo.setEdgNum(eligibilityCargo.getEdgNum());
		Object[] param93 = null;
		param93 = new Object[1];
		param93[0] = biFsDetailCargo;
		biFsDetailCollection = new BiFsDetailCollection();
		try {

			BiFsDetailCargo[] biFsDetailArr = (BiFsDetailCargo[])biFsDetailCollection.select("findByCaseNumIndvIdLastPaid",param93); 
			if(biFsDetailArr!=null && biFsDetailArr.length>0) { 
				BiFsDetailCargo biFsDetail = biFsDetailArr[0]; 
				if(biFsDetail.getIssuanceAmt() != 0) { 
					sndQlyPARISRec.setFsLstPaidAmt(inUtil.appendZeros(biFsDetail.getIssuanceAmt()+"", 4)); 
				} else { 
					sndQlyPARISRec.setFsLstPaidAmt(inUtil.addZerosFiller(4)); 
					} 
					} else { 
						sndQlyPARISRec.setFsLstPaidAmt(inUtil.addZerosFiller(4)); 
					} 
					} catch (Exception e) {
						updateErrorCount(summaryVo); 
						FwLogger4J.getInstance().log("exception", 4, e);
						NGExceptionHandler.insertExceptionRecord(ctx.getJobName(), asOfDate, ctx.getExecutionId(), 
								stepCtx.getStepExecutionId(), this.getClass().getSimpleName(),
								INUtility.getExceptionCode("IN-SDPAR-QLY-14"),
								INUtility.getExceptionDescription("IN-SDPAR-QLY-14"), INUtility.getExceptionDescription("IN-SDPAR-QLY-14") + " "
										+ e, ctx.getJobName().replace("-", ""), "BODY", 0, false);
					} 
					return sndQlyPARISRec;
	}
	
	//Populating the last paid cash amount from the BI TANF detail
	private INSndQtlyPARISRec popltSndfrmBiTanfDetail(
		INSndQlyPARISInput inputObj, EdEligibilityCargo eligibilityCargo,
		INSndQtlyPARISRec sndQlyPARISRec, NGBatchJobSummaryVo summaryVo,
		Timestamp asOfDate, JobContext ctx, StepContext stepCtx)
		throws GenericBatchException {
		INUtility inUtil = new INUtility();
		BiTanfDetailCargo biTanfDetailCargo = new BiTanfDetailCargo();
		biTanfDetailCargo.setIndvId(inputObj.getIndvId());
		biTanfDetailCargo.setCaseNum(eligibilityCargo.getCaseNum());
		biTanfDetailCargo.setEdgNum(eligibilityCargo.getEdgNum());
		Object[] param = null;
		param = new Object[1];
		param[0] = biTanfDetailCargo;
		biTanfDetailCollection = new BiTanfDetailCollection();
		try {

			BiTanfDetailCargo[] biTanfDetailArr = (BiTanfDetailCargo[]) biTanfDetailCollection
				.select("findByCaseNumIndvIdLastPaid", param);
			if (biTanfDetailArr != null && biTanfDetailArr.length > 0) {
				BiTanfDetailCargo biTanfDetail = biTanfDetailArr[0];
				if (biTanfDetail.getIssuanceAmt() != 0
					&& biTanfDetail.getIssuanceAmt() != 0) {
					sndQlyPARISRec.setCashLstPaidAmt(inUtil
						.appendZeros(biTanfDetail.getIssuanceAmt() + "", 4));
				} else {
					sndQlyPARISRec.setCashLstPaidAmt(inUtil.addZerosFiller(4));
				}
			} else {
				sndQlyPARISRec.setCashLstPaidAmt(inUtil.addZerosFiller(4));
			}
		} catch (Exception e) {
			updateErrorCount(summaryVo); FwLogger4J.getInstance().log("exception", 4, e);
			NGExceptionHandler.insertExceptionRecord(ctx.getJobName(), asOfDate,
				ctx.getExecutionId(), stepCtx.getStepExecutionId(), this
					.getClass().getSimpleName(), INUtility
					.getExceptionCode("IN-SDPAR-QLY-15"), INUtility
					.getExceptionDescription("IN-SDPAR-QLY-15"), INUtility
					.getExceptionDescription("IN-SDPAR-QLY-15")
					+ " " + e, ctx.getJobName().replace("-", ""), "BODY", 0,
				false);
		}
		return sndQlyPARISRec;
	}
//Additional Fields from DC_DEMOGRAPHICS
	private INSndQtlyPARISRec popltSndfrmDcDemographics(INSndQlyPARISInput inputObj,
			INSndQtlyPARISRec sndQlyPARISRec, NGBatchJobSummaryVo summaryVo,Timestamp asOfDate, JobContext ctx, StepContext stepCtx) throws GenericBatchException {
		DcDemographicsCargo dcDemographicsCargo = null;
		DcDemographicsCargo dcDemographicsCargo1 = new DcDemographicsCargo(); 
		dcDemographicsCargo1.setIndvId(inputObj.getIndvId()); 
		dcDemographicsCargo1.setEffBeginDt(asOfDate);
		dcDemographicsCargo1.setEffEndDt(asOfDate);
		Object[] param = new Object[1];
		param[0] = dcDemographicsCargo1;
		DcDemographicsCollection dcDemographicsCollection = new DcDemographicsCollection();
		DcDemographicsCargo[] dcDemographicsArr = null;
		try{
			dcDemographicsArr = (DcDemographicsCargo[]) dcDemographicsCollection.select("findByIndvIdActiveAsOfDate", param);
			if (dcDemographicsArr != null && dcDemographicsArr.length > 0){
				dcDemographicsCargo = dcDemographicsArr[0];
				if (String.valueOf(dcDemographicsCargo.getFugitiveFelonSw()).trim().length() > 0) {
					sndQlyPARISRec.setFugFelInd(String.valueOf(dcDemographicsCargo.getFugitiveFelonSw()).trim());
				}
				if (String.valueOf(dcDemographicsCargo.getDrugRehabProgSw()).trim().length() > 0) {
					sndQlyPARISRec.setDrugRelFelonInd(String.valueOf(dcDemographicsCargo.getDrugRehabProgSw()).trim());
				}
			}
		}catch(Exception e){
			updateErrorCount(summaryVo);
			NGExceptionHandler.insertExceptionRecord(ctx.getJobName(), asOfDate, ctx.getExecutionId(),
					stepCtx.getStepExecutionId(), this.getClass().getSimpleName(), 
					INUtility.getExceptionCode("IN-SDPAR-QLY-17"),
					INUtility.getExceptionDescription("IN-SDPAR-QLY-17"), INUtility.getExceptionDescription("IN-SDPAR-QLY-17") + " "
							+ e, ctx.getJobName().replace("-", ""), "BODY", 0, false);
		}
		return sndQlyPARISRec;
		
	}

	@Override
	public void write(List<INSndQlyPARISOutput> finalList) throws ApplicationException, FrameworkException {
		InParisMatchCollection inParisMatchCollection = new InParisMatchCollection();
		InParisMatchCargo[] inParisMatchCargoArr = new InParisMatchCargo[finalList.size()];

		if (!finalList.isEmpty()) {
			for (int i = 0; i < finalList.size(); i++) {
				inParisMatchCargoArr[i] = finalList.get(i).getInParisMatchCargo();
			}
			inParisMatchCollection.setResults(inParisMatchCargoArr);
			inParisMatchCollection.insert();

		}
	}

	@SuppressWarnings("unchecked")
	private INSndQtlyPARISRec checkDataInLegacyFile(
			INSndQtlyPARISRec sndQlyPARISRec, String jobName)
			throws ApplicationException, FrameworkException {

		INSndQtlyPARISRec inSndQlyParisRec = sndQlyPARISRec;
		INUtility inUtility = new INUtility();
		Object[] legacyParams = new Object[2];
		if (sndQlyPARISRec != null && inUtility.isNumber(sndQlyPARISRec.getSsn())) {
			legacyParams[0] = new String(sndQlyPARISRec.getSsn());
			legacyParams[1] = new String(jobName);

			InLegacyFileMergeCargo[] legacyCargos = null;
			InLegacyFileMergeCollection legacyCollection = new InLegacyFileMergeCollection();

			legacyCargos = (InLegacyFileMergeCargo[]) legacyCollection.select("findByKeyDetail", legacyParams);

			INSndQtlyPARISRec inSndQlyParisLegacyRec = null;

			if (legacyCargos != null && legacyCargos.length > 0) {
				inSndQlyParisLegacyRec = getLegacyRecordDetail(legacyCargos[0]);

				if (inSndQlyParisLegacyRec != null) {

					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getStateOptionalData())) {
						inSndQlyParisRec.setStateOptionalData(inSndQlyParisLegacyRec.getStateOptionalData());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getTanfMonElig())) {
						inSndQlyParisRec.setTanfMonElig(inSndQlyParisLegacyRec.getTanfMonElig());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getCashLstPaidAmt())) {
						inSndQlyParisRec.setCashLstPaidAmt(inSndQlyParisLegacyRec.getCashLstPaidAmt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getFsLstPaidAmt())) {
						inSndQlyParisRec.setFsLstPaidAmt(inSndQlyParisLegacyRec.getFsLstPaidAmt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getLstEbtAccessDt())) {
						inSndQlyParisRec.setLstEbtAccessDt(inSndQlyParisLegacyRec.getLstEbtAccessDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getFraudInd())) {
						inSndQlyParisRec.setFraudInd(inSndQlyParisLegacyRec.getFraudInd());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getFugFelInd())) {
						inSndQlyParisRec.setFugFelInd(inSndQlyParisLegacyRec.getFugFelInd());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getPpViolationInd())) {
						inSndQlyParisRec.setPpViolationInd(inSndQlyParisLegacyRec.getPpViolationInd());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getDrugRelFelonInd())) {
						inSndQlyParisRec.setDrugRelFelonInd(inSndQlyParisLegacyRec.getDrugRelFelonInd());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getTanfInd())) {
						inSndQlyParisRec.setTanfInd(inSndQlyParisLegacyRec.getTanfInd());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getGenAssistInd())) {
						inSndQlyParisRec.setGenAssistInd(inSndQlyParisLegacyRec.getGenAssistInd());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getFsInd())) {
						inSndQlyParisRec.setFsInd(inSndQlyParisLegacyRec.getFsInd());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getSsiInd())) {
						inSndQlyParisRec.setSsiInd(inSndQlyParisLegacyRec.getSsiInd());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getCcInd())) {
						inSndQlyParisRec.setCcInd(inSndQlyParisLegacyRec.getCcInd());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getWorkCompInd())) {
						inSndQlyParisRec.setWorkCompInd(inSndQlyParisLegacyRec.getWorkCompInd());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getTanfEligendDt())) {
						inSndQlyParisRec.setTanfEligendDt(inSndQlyParisLegacyRec.getTanfEligendDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getTanfEligStrDt())) {
						inSndQlyParisRec.setTanfEligStrDt(inSndQlyParisLegacyRec.getTanfEligStrDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getFsEligendDt())) {
						inSndQlyParisRec.setFsEligendDt(inSndQlyParisLegacyRec.getFsEligendDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getFsEligStrDt())) {
						inSndQlyParisRec.setFsEligStrDt(inSndQlyParisLegacyRec.getFsEligStrDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getGenAssistEligendDt())) {
						inSndQlyParisRec.setGenAssistEligendDt(inSndQlyParisLegacyRec.getGenAssistEligendDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getGenAssistEligStrDt())) {
						inSndQlyParisRec.setGenAssistEligStrDt(inSndQlyParisLegacyRec.getGenAssistEligStrDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getSsiEligendDt())) {
						inSndQlyParisRec.setSsiEligendDt(inSndQlyParisLegacyRec.getSsiEligendDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getSsiEligStrDt())) {
						inSndQlyParisRec.setSsiEligStrDt(inSndQlyParisLegacyRec.getSsiEligStrDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getCcEligendDt())) {
						inSndQlyParisRec.setCcEligendDt(inSndQlyParisLegacyRec.getCcEligendDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getCcEligStrDt())) {
						inSndQlyParisRec.setCcEligStrDt(inSndQlyParisLegacyRec.getCcEligStrDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getWorkCompEligendDt())) {
						inSndQlyParisRec.setWorkCompEligendDt(inSndQlyParisLegacyRec.getWorkCompEligendDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getWorkCompEligStrDt())) {
						inSndQlyParisRec.setWorkCompEligStrDt(inSndQlyParisLegacyRec.getWorkCompEligStrDt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getWorkCompPayAmt())) {
						inSndQlyParisRec.setWorkCompPayAmt(inSndQlyParisLegacyRec.getWorkCompPayAmt());
					}
					if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getMaEligStrDt())) {
						if (Long.parseLong(inSndQlyParisLegacyRec.getMaEligStrDt()) > 0) {

							Timestamp maSpacesStartDt = null;
							Timestamp maSpacesEndDt = null;
							Timestamp maLegacyStartDt = null;
							Timestamp maLegacyEndDt = null;
							INUtility utility = new INUtility();
							
							if (!FwUtil.isNothing(inSndQlyParisRec.getMaEligStrDt())) {
								maSpacesStartDt = utility.getDateAsTimeStamp(inSndQlyParisRec.getMaEligStrDt(), "yyyyMMdd");
							}
							if (!FwUtil.isNothing(inSndQlyParisRec.getMaEligendDt())) {
								maSpacesEndDt = utility.getDateAsTimeStamp(inSndQlyParisRec.getMaEligendDt(), "yyyyMMdd");
							}
							if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getMaEligStrDt())) {
								maLegacyStartDt = utility.getDateAsTimeStamp(inSndQlyParisLegacyRec.getMaEligStrDt(), "yyyyMMdd");
							}
							if (!FwUtil.isNothing(inSndQlyParisLegacyRec.getMaEligendDt())) {
								maLegacyEndDt = utility.getDateAsTimeStamp(inSndQlyParisLegacyRec.getMaEligendDt(), "yyyyMMdd");
							}
							
							if ((maSpacesEndDt == null && maLegacyEndDt == null)
									|| (maSpacesEndDt != null && maLegacyEndDt != null)) { // MA effective end dates both missing or both present
								if (maSpacesStartDt != null) {// take legacy dates only when the legacy start date is on or after the spaces start date
									if ((maLegacyStartDt != null && (maLegacyStartDt.after(maSpacesStartDt) || maLegacyStartDt.equals(maSpacesStartDt)))) {
										inSndQlyParisRec.setMaEligStrDt(inSndQlyParisLegacyRec.getMaEligStrDt());
										inSndQlyParisRec.setMaEligendDt(inSndQlyParisLegacyRec.getMaEligendDt());
									}// in any other case retain spaces MA eff start and eff end date
								} else {// no MA effective start date in spaces
									inSndQlyParisRec.setMaEligStrDt(inSndQlyParisLegacyRec.getMaEligStrDt());
									inSndQlyParisRec.setMaEligendDt(inSndQlyParisLegacyRec.getMaEligendDt());
								}
							} else if(((FwUtil.isNothing(inSndQlyParisLegacyRec.getMaEligendDt())) || (!FwUtil.isNothing(inSndQlyParisLegacyRec.getMaEligendDt())
									&& Long.parseLong(inSndQlyParisLegacyRec.getMaEligendDt().trim()) == 0))) { // MA effective end date from legacy is null or zero
								inSndQlyParisRec.setMaEligStrDt(inSndQlyParisLegacyRec.getMaEligStrDt());
								inSndQlyParisRec.setMaEligendDt(inSndQlyParisLegacyRec.getMaEligendDt());
							} 

						}
					}

				}

				// delete the records from the table

				InLegacyFileMergeCollection fileMergeCollection = new InLegacyFileMergeCollection();
				fileMergeCollection.setResults(legacyCargos);
				fileMergeCollection.delete();

			}
		}
		return inSndQlyParisRec;

	}

	private List<INSndQtlyPARISRec> appendRecordsFromLegacyFile(String jobName)
			throws FrameworkException, ApplicationException {

		Object[] param = new Object[1];
		param[0] = new String(jobName);
		InLegacyFileMergeCollection legacyCollection = new InLegacyFileMergeCollection();
		InLegacyFileMergeCargo[] legacyCargos = (InLegacyFileMergeCargo[]) legacyCollection.select("findByJobId", param);

		List<INSndQtlyPARISRec> parisList = new ArrayList<INSndQtlyPARISRec>();

		if (legacyCargos != null && legacyCargos.length > 0) {
			InLegacyFileMergeCargo tempObj = null;
			INSndQtlyPARISRec inSndQlyPARISLegacyRec = null;			
			
			for (InLegacyFileMergeCargo obj : legacyCargos) {
				tempObj = obj;				
				inSndQlyPARISLegacyRec = new INSndQtlyPARISRec() ;
				inSndQlyPARISLegacyRec =  getLegacyRecordDetail(tempObj);
				parisList.add(inSndQlyPARISLegacyRec);				
			}
		}
		return parisList;
	}

	private void deleteRecordsFromLegacyFile(String jobName)
			throws FrameworkException, ApplicationException {
		Object[] param = new Object[1];
		param[0] = new String(jobName);
		InLegacyFileMergeCollection legacyCollection = new InLegacyFileMergeCollection();
		InLegacyFileMergeCargo[] legacyCargos = (InLegacyFileMergeCargo[]) legacyCollection.select("findByJobId", param);
		legacyCollection.setResults(legacyCargos);
		legacyCollection.delete();
	}

	@Override
	public void generateFile(String fileName, String outputBasePath,
			String finalFileName) throws FrameworkException, ApplicationException, IOException {
		List<INSndQtlyPARISRec> legacyCargos = appendRecordsFromLegacyFile("IN-SDPAR-QLY");
		try {
			BufferedReader reader = new BufferedReader(new FileReader(outputBasePath));
			String line = "";
			List<String> modifiedline = new ArrayList<String>();
			while ((line = reader.readLine()) != null) {
				modifiedline.add(line);
			}
			
			
			
			if (!legacyCargos.isEmpty()) {				
				for (int i = 0; i < legacyCargos.size(); i++) {
					modifiedline.add(legacyCargos.get(i).convertForWritingFile());
				}
			}


			reader.close();
			FileWriter writer = new FileWriter(outputBasePath);			
			for (String newLines : modifiedline)			
			{			
				writer.write(newLines);					
				writer.write('\n');	
			}			
			writer.close();			
			deleteRecordsFromLegacyFile("IN-SDPAR-QLY");
		} catch (IOException ioe) {			
			FwLogger4J.getInstance().log("exception", 4, ioe);			
			throw new IOException("Exception occured while writing file" + ioe.getMessage());			
		}
	}

	private INSndQtlyPARISRec getLegacyRecordDetail(InLegacyFileMergeCargo tempObj) {
		INSndQtlyPARISRec inSndQlyPARISLegacyRec = new INSndQtlyPARISRec();		
		String[] recordArray = tempObj.getRecordDetail().split("~~", 62);
		
		if (StringUtils.isNotEmpty(recordArray[0])) {
			inSndQlyPARISLegacyRec.setSsn(String.valueOf(recordArray[0]));
		}
		
		inSndQlyPARISLegacyRec.setLastName(recordArray[1]);
		inSndQlyPARISLegacyRec.setFirstName(recordArray[2]);

		if (StringUtils.isNotEmpty(recordArray[3])) {
			inSndQlyPARISLegacyRec.setDob(Integer.parseInt(recordArray[3]));
		}

		inSndQlyPARISLegacyRec.setFiller(recordArray[4]);

		if (StringUtils.isNotEmpty(recordArray[5])) {
			inSndQlyPARISLegacyRec.setFileDate(Integer.parseInt(recordArray[5]));
		}

		inSndQlyPARISLegacyRec.setStateName(recordArray[6]);
		inSndQlyPARISLegacyRec.setStateOptionalData(recordArray[7]);
		inSndQlyPARISLegacyRec.setClientLocatorData(recordArray[8]);
		inSndQlyPARISLegacyRec.setCaseNumber(recordArray[9]);
		inSndQlyPARISLegacyRec.setContactSupPhone(recordArray[10]);
		inSndQlyPARISLegacyRec.setContactSupFAX(recordArray[11]);
		inSndQlyPARISLegacyRec.setContactSupEmail(recordArray[12]);
		inSndQlyPARISLegacyRec.setContactPersonPhone(recordArray[13]);
		inSndQlyPARISLegacyRec.setContactPersonPhoneExt(recordArray[14]);
		inSndQlyPARISLegacyRec.setContactPersonFAX(recordArray[15]);
		inSndQlyPARISLegacyRec.setContactPersonEmail(recordArray[16]);
		inSndQlyPARISLegacyRec.setSsnIndicator(recordArray[17]);
		inSndQlyPARISLegacyRec.setTanfMonElig(recordArray[18]);
		inSndQlyPARISLegacyRec.setCashLstPaidAmt(recordArray[19]);
		inSndQlyPARISLegacyRec.setFsLstPaidAmt(recordArray[20]);
		inSndQlyPARISLegacyRec.setLstEbtAccessDt(recordArray[21]);
		inSndQlyPARISLegacyRec.setFraudInd(recordArray[22]);
		inSndQlyPARISLegacyRec.setFugFelInd(recordArray[23]);
		inSndQlyPARISLegacyRec.setPpViolationInd(recordArray[24]);
		inSndQlyPARISLegacyRec.setDrugRelFelonInd(recordArray[25]);
		inSndQlyPARISLegacyRec.setAddressLine1(recordArray[26]);
		inSndQlyPARISLegacyRec.setAddressLine2(recordArray[27]);
		inSndQlyPARISLegacyRec.setAddressCity(recordArray[28]);
		inSndQlyPARISLegacyRec.setAddressStateCd(recordArray[29]);
		inSndQlyPARISLegacyRec.setAddressZip(recordArray[30]);
		inSndQlyPARISLegacyRec.setGenderCD(recordArray[31]);
		inSndQlyPARISLegacyRec.setMaritalStatusCD(recordArray[32]);
		inSndQlyPARISLegacyRec.setVaMatchReqCd(recordArray[33]);
		inSndQlyPARISLegacyRec.setStMatchReqCd(recordArray[34]);
		inSndQlyPARISLegacyRec.setFedMatchReqCd(recordArray[35]);
		inSndQlyPARISLegacyRec.setFiller2(recordArray[36]);
		inSndQlyPARISLegacyRec.setTanfInd(recordArray[37]);
		inSndQlyPARISLegacyRec.setGenAssistInd(recordArray[38]);
		inSndQlyPARISLegacyRec.setFsInd(recordArray[39]);
		inSndQlyPARISLegacyRec.setSsiInd(recordArray[40]);
		inSndQlyPARISLegacyRec.setMaInd(recordArray[41]);
		inSndQlyPARISLegacyRec.setCcInd(recordArray[42]);
		inSndQlyPARISLegacyRec.setWorkCompInd(recordArray[43]);
		inSndQlyPARISLegacyRec.setFiller3(recordArray[44]);
		inSndQlyPARISLegacyRec.setTanfEligStrDt(recordArray[45]);
		inSndQlyPARISLegacyRec.setTanfEligendDt(recordArray[46]);
		inSndQlyPARISLegacyRec.setMaEligStrDt(recordArray[47]);
		inSndQlyPARISLegacyRec.setMaEligendDt(recordArray[48]);
		inSndQlyPARISLegacyRec.setFsEligStrDt(recordArray[49]);
		inSndQlyPARISLegacyRec.setFsEligendDt(recordArray[50]);
		inSndQlyPARISLegacyRec.setGenAssistEligStrDt(recordArray[51]);
		inSndQlyPARISLegacyRec.setGenAssistEligendDt(recordArray[52]);
		inSndQlyPARISLegacyRec.setSsiEligStrDt(recordArray[53]);
		inSndQlyPARISLegacyRec.setSsiEligendDt(recordArray[54]);
		inSndQlyPARISLegacyRec.setCcEligStrDt(recordArray[55]);
		inSndQlyPARISLegacyRec.setCcEligendDt(recordArray[56]);
		inSndQlyPARISLegacyRec.setWorkCompEligStrDt(recordArray[57]);
		inSndQlyPARISLegacyRec.setWorkCompEligendDt(recordArray[58]);
		inSndQlyPARISLegacyRec.setWorkCompPayAmt(recordArray[59]);
		inSndQlyPARISLegacyRec.setMaContactPersonInfo(recordArray[60]);
		inSndQlyPARISLegacyRec.setFiller4(recordArray[61]);
		return inSndQlyPARISLegacyRec;

	}

}
