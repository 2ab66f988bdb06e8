package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DIHelper;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.di.override.DIOverrideBO;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityPrimaryKey;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideRsnCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)

public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3 {

@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map updateOverrideResults(final Map aMap) throws EJBException, Exception  {

		Map request = (Map) aMap.get("requestScope");
		String edgTraceIdInContext = (String) getSessionValue(request,"edgtraceidFromEdit");
		long traceId = Long.parseLong(edgTraceIdInContext);
		HashMap hm = (HashMap)getSessionValue(request,"hm");
		long casenum = Long.parseLong( (String) hm.get("caseNum"));
		String groupFundingSourceCd=null;
		User userInfo = getUserInfo(request);
		String user = userInfo.getUserId();
		try {
			
			long edgNumFromRequest=0L;
			if (request.get("edgNumber")!=null) {				
				edgNumFromRequest = Long.parseLong( (String) request.get("edgNumber"));
			}

			EdEligibilityOverrideCollection edEligibilityOverrideCollNew = new EdEligibilityOverrideCollection();
			ReferenceTableCollection refColl1 = ReferenceTableManager.getReferenceTableData(true,"OVERRIDEFIELDS");		
			RefTableData[] refTableDataArr1 = refColl1.getRefTableData();
			HashMap refTableMap1 = new HashMap();	
			if (refTableDataArr1 != null && refTableDataArr1.length > 0) {
				for (int i = 0, refTableDataArrLen = refTableDataArr1.length; i < refTableDataArrLen; i++) {
					String codeValue = refTableDataArr1[i].getRefrTableCode();
					String descValue = refTableDataArr1[i].getRefrTableDesc();
					refTableMap1.put(descValue,codeValue);
				}
			}
			ReferenceTableCollection refColl2 = ReferenceTableManager.getReferenceTableData(true,"DATATYPE");	
			RefTableData[] refTableDataArr2 = refColl2.getRefTableData();
			HashMap refTableMap2 = new HashMap();	
			if (refTableDataArr2 != null && refTableDataArr2.length > 0) {
				for (int i = 0, refTableDataArrLen2 = refTableDataArr2.length; i < refTableDataArrLen2; i++) {
					String codeValue = refTableDataArr2[i].getRefrTableCode();
					String descValue = refTableDataArr2[i].getRefrTableDesc();
					refTableMap2.put(descValue,codeValue);
				}
			}
			EdEligibilityCollection edColl = new EdEligibilityCollection();;
			EdEligibilityPrimaryKey edEligEdg = new EdEligibilityPrimaryKey();
			edEligEdg.setCaseNum(casenum);
			edEligEdg.setEdgTraceId(traceId);		 
			Object[] edgDetails = {edEligEdg};
			EdEligibilityCargo[] edSelectCargo = (EdEligibilityCargo[]) edColl.select("findByPrimaryKey",edgDetails);

			String overrideReasonFromJsp = (String) request.get("overrideReason");
			String centralOfficeComments = (String) request.get("centralOfficeComments");
			if (overrideReasonFromJsp != null && overrideReasonFromJsp.length() > 0 ) {
				overrideReasonFromJsp = overrideReasonFromJsp.trim();
				EdEligOverrideRsnCollection rsnColl = new EdEligOverrideRsnCollection();
				EdEligOverrideRsnCargo rsnCargo = new EdEligOverrideRsnCargo();
				EdEligOverrideRsnPrimaryKey edOverrideReason = new EdEligOverrideRsnPrimaryKey();
				edOverrideReason.setCaseNum(casenum);
				edOverrideReason.setEdgTraceId(traceId);
				Object[] overRide = {edOverrideReason};
				EdEligOverrideRsnCargo[] edOverrideCargo = (EdEligOverrideRsnCargo[]) rsnColl.select("findByPrimaryKey",overRide);
				if(edOverrideCargo!=null && edOverrideCargo.length>0) {
					if (edOverrideCargo[0].getCaseNum()>0) {
						if (overrideReasonFromJsp != null && overrideReasonFromJsp.trim().length() > 0 ) {
							edOverrideCargo[0].setOverrideRsn(overrideReasonFromJsp);
							edOverrideCargo[0].setCentralOfficeComments(centralOfficeComments);
						}
						rsnColl.setCargo(edOverrideCargo[0]);
						rsnColl.update();
					}else {
						rsnCargo.setCaseNum(casenum);
						rsnCargo.setEdgTraceId(traceId);
						rsnCargo.setOverrideRsn(overrideReasonFromJsp);
						rsnCargo.setCentralOfficeComments(centralOfficeComments);
						rsnColl.setCargo(rsnCargo);
						rsnColl.insert();
					}
				}
			}
			String tempRemainingAmount="";
			String tempdeductableMetDate="";
			String tempTypeOfAssistance ="";
			String fundingSourceJSP = "";
			String eFIPIndicatorJSP = "";
			if (request.get("programCdDi")!=null) {
				String programCd = (String) request.get("programCdDi");
				if (programCd.startsWith("T") || programCd.startsWith("F") )  {					
					String numberOfIndviduals = (String) request.get("CashEdIndvCollectionSize");
					tempTypeOfAssistance = (String) request.get("typeOfAssistance");
					fundingSourceJSP = (String) request.get("fundingSource");
					eFIPIndicatorJSP = (String) request.get("eFIPIndicator");
					if (tempTypeOfAssistance!= null && tempTypeOfAssistance.trim().length() >0 && !tempTypeOfAssistance.trim().equalsIgnoreCase("NULL")) {
						EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
						eligibilityOverrideCargo1.setCaseNum(casenum);
						eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
						eligibilityOverrideCargo1.setEdgTraceId(traceId);
						eligibilityOverrideCargo1.setProgramCd(programCd);
						if (refTableMap1.containsKey("Type Of Assistance")) {
							String code = (String) refTableMap1.get("Type Of Assistance");
							eligibilityOverrideCargo1.setOvrdCd(code);
							eligibilityOverrideCargo1.setOvrdFldNewVal(tempTypeOfAssistance);
						}
						if (refTableMap2.containsKey("Text")) {
							String code = (String) refTableMap2.get("Text");
							eligibilityOverrideCargo1.setOvrdFldTypInd(code);
						}
						if(request.get("typeOfAssistance_Old")!=null) {
							String typeOfAssistance_Old=(String)request.get("typeOfAssistance_Old");
							if (!typeOfAssistance_Old.trim().equals("")) {
								eligibilityOverrideCargo1.setOvrdFldOldVal(typeOfAssistance_Old.trim());
							}
						}
						eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
						edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
					}
					if (fundingSourceJSP!= null && fundingSourceJSP.trim().length() >0 && !fundingSourceJSP.trim().equalsIgnoreCase("NULL")) {
						EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
						eligibilityOverrideCargo1.setCaseNum(casenum);
						eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
						eligibilityOverrideCargo1.setEdgTraceId(traceId);
						eligibilityOverrideCargo1.setProgramCd(programCd);
						if (refTableMap1.containsKey("Funding Source")) {
							String code = (String) refTableMap1.get("Funding Source");
							eligibilityOverrideCargo1.setOvrdCd(code);
							eligibilityOverrideCargo1.setOvrdFldNewVal(fundingSourceJSP);
						}
						if (refTableMap2.containsKey("Text")) {
							String code = (String) refTableMap2.get("Text");
							eligibilityOverrideCargo1.setOvrdFldTypInd(code);
						}
						if(request.get("fundingSource_Old")!=null) {
							String fundingSource_Old=(String)request.get("fundingSource_Old");
							if (!fundingSource_Old.trim().equals("")) {
								eligibilityOverrideCargo1.setOvrdFldOldVal(fundingSource_Old.trim());
							}
						}
						eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
						edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
					}
					if (eFIPIndicatorJSP!= null && eFIPIndicatorJSP.trim().length() >0 && !eFIPIndicatorJSP.trim().equalsIgnoreCase("NULL")) {
						EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
						eligibilityOverrideCargo1.setCaseNum(casenum);
						eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
						eligibilityOverrideCargo1.setEdgTraceId(traceId);
						eligibilityOverrideCargo1.setProgramCd(programCd);
						if (refTableMap1.containsKey("EFIP Indicator")) {
							String code = (String) refTableMap1.get("EFIP Indicator");
							eligibilityOverrideCargo1.setOvrdCd(code);
							eligibilityOverrideCargo1.setOvrdFldNewVal(eFIPIndicatorJSP);
						}
						if (refTableMap2.containsKey("Text")) {
							String code = (String) refTableMap2.get("Text");
							eligibilityOverrideCargo1.setOvrdFldTypInd(code);
						}
						if(request.get("eFIPIndicator_Old")!=null) {
							String eFIPIndicator_Old=(String)request.get("eFIPIndicator_Old");
							if (!eFIPIndicator_Old.trim().equals("")) {
								eligibilityOverrideCargo1.setOvrdFldOldVal(eFIPIndicator_Old.trim());
							}
						}
						eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
						edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
					}
					if (numberOfIndviduals != null) {							
						try
						{

							int numberOfIndvsCount = Integer.parseInt(numberOfIndviduals);	
							String[] indvListCash = (String[])request.get("CashIndvId");
							for ( int i=0; i< numberOfIndvsCount; i++) {
								String tempPartStatus = (String) request.get("ParticipationStatus"+i);
								String workPartReason= (String) request.get("WorkParticipationReason" + i);
								String workPartStatus= (String) request.get("WorkParticipationStatus" + i);
								
									if (tempPartStatus!= null && tempPartStatus.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
										eligibilityOverrideCargo1.setIndvId(Long.parseLong(indvListCash[i]));
										eligibilityOverrideCargo1.setCaseNum(casenum);
										eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo1.setEdgTraceId(traceId);
										eligibilityOverrideCargo1.setProgramCd(programCd);
										if (refTableMap1.containsKey("Participation Status")) {
											String code = (String) refTableMap1.get("Participation Status");
											eligibilityOverrideCargo1.setOvrdCd(code);
											eligibilityOverrideCargo1.setOvrdFldNewVal(tempPartStatus);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo1.setOvrdFldTypInd(code);
										}
										if(request.get("HidParticipationStatus"+i)!=null) {
											String participationStatus_Old=(String)request.get("HidParticipationStatus" + i);
											if (!participationStatus_Old.trim().equals("")) {
												eligibilityOverrideCargo1.setOvrdFldOldVal(participationStatus_Old.trim());
											}
										}
										eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									}
									if (workPartStatus!= null && workPartStatus.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo2 = new EdEligibilityOverrideCargo();
										eligibilityOverrideCargo2.setIndvId(Long.parseLong(indvListCash[i]));
										eligibilityOverrideCargo2.setCaseNum(casenum);
										eligibilityOverrideCargo2.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo2.setEdgTraceId(traceId);
										eligibilityOverrideCargo2.setProgramCd(programCd);
										if (refTableMap1.containsKey("Work Participation Status")) {
											String code = (String) refTableMap1.get("Work Participation Status");
											eligibilityOverrideCargo2.setOvrdCd(code);
											eligibilityOverrideCargo2.setOvrdFldNewVal(workPartStatus);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo2.setOvrdFldTypInd(code);
										}
										if(request.get("hidWorkPartStatus"+i)!=null) {
											String hidWorkPartStatus=(String)request.get("hidWorkPartStatus" + i);
											if (!hidWorkPartStatus.trim().equals("")) {
												eligibilityOverrideCargo2.setOvrdFldOldVal(hidWorkPartStatus.trim());
											}
										}
										eligibilityOverrideCargo2.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo2);
									}
									if (workPartReason!= null && workPartReason.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo3 = new EdEligibilityOverrideCargo();
										eligibilityOverrideCargo3.setIndvId(Long.parseLong(indvListCash[i]));
										eligibilityOverrideCargo3.setCaseNum(casenum);
										eligibilityOverrideCargo3.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo3.setEdgTraceId(traceId);
										eligibilityOverrideCargo3.setProgramCd(programCd);
										if (refTableMap1.containsKey("Work Participation Reason")) {
											String code = (String) refTableMap1.get("Work Participation Reason");
											eligibilityOverrideCargo3.setOvrdCd(code);
											eligibilityOverrideCargo3.setOvrdFldNewVal(workPartReason);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo3.setOvrdFldTypInd(code);
										}
										if(request.get("hidWorkPartReason"+i)!=null) {
											String hidWorkPartReason=(String)request.get("hidWorkPartReason" + i);
											if (!hidWorkPartReason.trim().equals("")) {
												eligibilityOverrideCargo3.setOvrdFldOldVal(hidWorkPartReason.trim());
											}
										}
										eligibilityOverrideCargo3.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo3);
									}
									
									EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();;
									EdIndvEligibilityPrimaryKey edIndvCash = new EdIndvEligibilityPrimaryKey();
									edIndvCash.setCaseNum(casenum);
									edIndvCash.setEdgTraceId(traceId);
									edIndvCash.setIndvId(Long.parseLong(indvListCash[i]));
									Object[] cashDetails = {edIndvCash};
									EdIndvEligibilityCargo[] edCashCargo = (EdIndvEligibilityCargo[]) edIndvColl.select("findByPrimaryKey",cashDetails);
									if (edCashCargo!= null && edCashCargo.length>0) {
										if (tempPartStatus!= null && tempPartStatus.trim().length()>0)
											edCashCargo[0].setPartStatusCd(tempPartStatus);;										
										 if (workPartStatus!=null && workPartStatus.trim().length() > 0) {											
												edCashCargo[0].setEtRegInd(workPartStatus.charAt(0)); 
										 }
										 if (workPartReason!=null && workPartReason.trim().length() > 0) {
											 edCashCargo[0].setEtExemptRsnCd(workPartReason);
										 }
										 updatePartStatusCd(edCashCargo[0]);
										 edIndvColl.setCargo(edCashCargo[0]);
										 edIndvColl.update();
									}
								}
							} catch (Exception e) {
								EDBCLogger.log("edbc", 6,"updateOverrideResults");
							}
						}
					}
				}
				if (request.get("programCdDi")!=null) {
					String programCd = (String) request.get("programCdDi");
					if (programCd.startsWith("M"))  {
						
						EdIndvEligibilityCollection eindvColl = new EdIndvEligibilityCollection();
						
						String numberOfIndviduals = (String) request.get("MedEdIndvCollectionSize");						
						if (numberOfIndviduals != null) {
							
							String[] indvList = null;
							String indvListS = null;
							try
							{
								int numberOfIndvsCount = Integer.parseInt(numberOfIndviduals);
								
								if (numberOfIndvsCount>1) {
									indvList = (String[])request.get("MIndvId");
								}else {
									indvListS = (String) request.get("MIndvId");
								}
								
								for ( int i=0; i< numberOfIndvsCount; i++) {
									String tempPartStatus = (String) request.get("ParticipationStatus"+i);
									String tempMaScope = (String) request.get("Scope" + i);
									String tempMaCoverage = (String) request.get("Coverage" + i);
									String tempIndvId = "";
									if (numberOfIndvsCount>1 && null!=indvList[i]) {
										tempIndvId = indvList[i];
									}else if (null != indvListS) {
										tempIndvId = indvListS;
									}
									
									if (tempPartStatus!= null && tempPartStatus.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
										eligibilityOverrideCargo1.setIndvId(Long.parseLong(tempIndvId));
										eligibilityOverrideCargo1.setCaseNum(casenum);
										eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo1.setEdgTraceId(traceId);
										eligibilityOverrideCargo1.setProgramCd(programCd);
										if (refTableMap1.containsKey("Participation Status")) {
											String code = (String) refTableMap1.get("Participation Status");
											eligibilityOverrideCargo1.setOvrdCd(code);
											eligibilityOverrideCargo1.setOvrdFldNewVal(tempPartStatus);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo1.setOvrdFldTypInd(code);
										}
										if(request.get("HidParticipationStatus"+i)!=null) {
											String participationStatus_Old=(String)request.get("HidParticipationStatus" + i);
											if (!participationStatus_Old.trim().equals("")) {
												eligibilityOverrideCargo1.setOvrdFldOldVal(participationStatus_Old.trim());
											}
										}
										eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									}
									if (tempMaScope!= null && tempMaScope.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo2 = new EdEligibilityOverrideCargo();
										eligibilityOverrideCargo2.setIndvId(Long.parseLong(tempIndvId));
										eligibilityOverrideCargo2.setCaseNum(casenum);
										eligibilityOverrideCargo2.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo2.setEdgTraceId(traceId);
										eligibilityOverrideCargo2.setProgramCd(programCd);
										if (refTableMap1.containsKey("Scope")) {
											String code = (String) refTableMap1.get("Scope");
											eligibilityOverrideCargo2.setOvrdCd(code);
											eligibilityOverrideCargo2.setOvrdFldNewVal(tempMaScope);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo2.setOvrdFldTypInd(code);
										}
										if(request.get("HidMaScopeName"+i)!=null) {
											String scope_Old=(String)request.get("HidMaScopeName" + i);
											if (!scope_Old.trim().equals("")) {
												eligibilityOverrideCargo2.setOvrdFldOldVal(scope_Old.trim());
											}
										}
										eligibilityOverrideCargo2.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo2);
									}
									if (tempMaCoverage!= null && tempMaCoverage.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo3 = new EdEligibilityOverrideCargo();
										eligibilityOverrideCargo3.setIndvId(Long.parseLong(tempIndvId));
										eligibilityOverrideCargo3.setCaseNum(casenum);
										eligibilityOverrideCargo3.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo3.setEdgTraceId(traceId);
										eligibilityOverrideCargo3.setProgramCd(programCd);
										if (refTableMap1.containsKey("Coverage")) {
											String code = (String) refTableMap1.get("Coverage");
											eligibilityOverrideCargo3.setOvrdCd(code);
											eligibilityOverrideCargo3.setOvrdFldNewVal(tempMaCoverage);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo3.setOvrdFldTypInd(code);
										}
										if(request.get("HidMaCoverageName"+i)!=null) {
											String coverage_Old=(String)request.get("HidMaCoverageName" + i);
											if (!coverage_Old.trim().equals("")) {
												eligibilityOverrideCargo3.setOvrdFldOldVal(coverage_Old.trim());
											}
										}
										eligibilityOverrideCargo3.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo3);
									}
									EdIndvEligibilityPrimaryKey edIndvMe = new EdIndvEligibilityPrimaryKey();
									if (numberOfIndvsCount>1 && null!=indvList[i]) {
										edIndvMe.setIndvId(Long.parseLong(indvList[i]));
									}else if (null != indvListS) {
										edIndvMe.setIndvId(Long.parseLong(indvListS));
									}
									edIndvMe.setCaseNum(casenum);
									edIndvMe.setEdgTraceId(traceId);
									Object[] medDetails = {edIndvMe};
									EdIndvEligibilityCargo[] edMeCargo = (EdIndvEligibilityCargo[]) eindvColl.select("findByPrimaryKey",medDetails);
									if (edMeCargo!= null && edMeCargo.length>0) {
										if (tempPartStatus!= null && tempPartStatus.trim().length()>0)
											edMeCargo[0].setPartStatusCd(tempPartStatus);
										 if (tempMaScope!=null && tempMaScope.trim().length() > 0) {
											 edMeCargo[0].setMaScopeCd(tempMaScope.charAt(0));
										 }
										 if (tempMaCoverage!=null && tempMaCoverage.trim().length() > 0) {											 
											 edMeCargo[0].setMaCoverageCd(tempMaCoverage.charAt(0));
										 }
										 updatePartStatusCd(edMeCargo[0]);
										 eindvColl.setCargo(edMeCargo[0]);
										 eindvColl.update();
									}
								}
								String budTypeInd = (String) request.get("BUD_TYPE_IND");				   
								tempRemainingAmount  = (String) request.get("remainingDeductableAmount");				   
								tempdeductableMetDate  = (String) request.get("deductableMetDate");				   
								String tempTMAPAmount  = (String) request.get("tMAPPremiumAmount");				   
								String tempFTWPAmount  = (String) request.get("fTWPremiumAmount");				   
								String tempPatientPayAmount  = (String) request.get("patientPayAmount");				   
								tempTypeOfAssistance  = (String) request.get("typeOfAssistance");	
									if (tempRemainingAmount != null && tempRemainingAmount.trim().length() >0) {										
										 EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
										 eligibilityOverrideCargo1.setCaseNum(casenum);
										 eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
										 eligibilityOverrideCargo1.setEdgTraceId(traceId);
										 eligibilityOverrideCargo1.setProgramCd(programCd);
										 if (refTableMap1.containsKey("Remaining Deductible Amount")) {
											 String code = (String) refTableMap1.get("Remaining Deductible Amount");
											  eligibilityOverrideCargo1.setOvrdCd(code);
											  eligibilityOverrideCargo1.setOvrdFldNewVal(tempRemainingAmount);
										  }
										  if (refTableMap2.containsKey("Decimal")) {
											  String code = (String) refTableMap2.get("Decimal");
											  eligibilityOverrideCargo1.setOvrdFldTypInd(code);
										  }
										  if(request.get("remainingDeductableAmount_Old")!=null) {
											  String remainingDeductableAmount_Old=(String)request.get("remainingDeductableAmount_Old");
											  if (!remainingDeductableAmount_Old.trim().equals("")) {
												  eligibilityOverrideCargo1.setOvrdFldOldVal(remainingDeductableAmount_Old.trim());
											  }
										  }
										  eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										  edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									}
									if (tempdeductableMetDate != null && tempdeductableMetDate.trim().length() >0) {										
										 EdEligibilityOverrideCargo eligibilityOverrideCargo2 = new EdEligibilityOverrideCargo();
										 
										 eligibilityOverrideCargo2.setCaseNum(casenum);
										 eligibilityOverrideCargo2.setEdgNum(edgNumFromRequest);
										 eligibilityOverrideCargo2.setEdgTraceId(traceId);
										 eligibilityOverrideCargo2.setProgramCd(programCd);
										 if (refTableMap1.containsKey("Deductible Met Date")) {
											 String code = (String) refTableMap1.get("Deductible Met Date");									  
											 eligibilityOverrideCargo2.setOvrdCd(code);
											 eligibilityOverrideCargo2.setOvrdFldNewVal(tempdeductableMetDate);
										  }
										  if (refTableMap2.containsKey("Date")) {
											  String code = (String) refTableMap2.get("Date");
											  eligibilityOverrideCargo2.setOvrdFldTypInd(code);
										  }
										  if(request.get("deductableMetDate_Old")!=null) {
											  String deductableMetDate_Old=(String)request.get("deductableMetDate_Old");
											  if (!deductableMetDate_Old.trim().equals("")) {
												  eligibilityOverrideCargo2.setOvrdFldOldVal(deductableMetDate_Old.trim());
											  }
										  }
										  eligibilityOverrideCargo2.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										  edEligibilityOverrideCollNew.add(eligibilityOverrideCargo2);
									}
									if (tempTMAPAmount != null && tempTMAPAmount.trim().length() >0) {										
										 EdEligibilityOverrideCargo eligibilityOverrideCargo3 = new EdEligibilityOverrideCargo();										 
										 eligibilityOverrideCargo3.setCaseNum(casenum);
										 eligibilityOverrideCargo3.setEdgNum(edgNumFromRequest);
										 eligibilityOverrideCargo3.setEdgTraceId(traceId);
										 eligibilityOverrideCargo3.setProgramCd(programCd);
										 if (refTableMap1.containsKey("TMAP Premium Amount")) {
											 String code = (String) refTableMap1.get("TMAP Premium Amount");									  
											 eligibilityOverrideCargo3.setOvrdCd(code);
											 eligibilityOverrideCargo3.setOvrdFldNewVal(tempTMAPAmount);
										  }
										  if (refTableMap2.containsKey("Decimal")) {
											  String code = (String) refTableMap2.get("Decimal");
											  eligibilityOverrideCargo3.setOvrdFldTypInd(code);
										  }
										  if(request.get("tMAPPremiumAmount_Old")!=null) {
											  String tMAPPremiumAmount_Old=(String)request.get("tMAPPremiumAmount_Old");
											  if (!tMAPPremiumAmount_Old.trim().equals("")) {
												  eligibilityOverrideCargo3.setOvrdFldOldVal(tMAPPremiumAmount_Old.trim());
											  }
										  }
										  eligibilityOverrideCargo3.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										  edEligibilityOverrideCollNew.add(eligibilityOverrideCargo3);
									}
									if (tempFTWPAmount != null && tempFTWPAmount.trim().length() >0) {										
										 EdEligibilityOverrideCargo eligibilityOverrideCargo3 = new EdEligibilityOverrideCargo();										 
										 eligibilityOverrideCargo3.setCaseNum(casenum);
										 eligibilityOverrideCargo3.setEdgNum(edgNumFromRequest);
										 eligibilityOverrideCargo3.setEdgTraceId(traceId);
										 eligibilityOverrideCargo3.setProgramCd(programCd);
										 if (refTableMap1.containsKey("FTW Premium Amount")) {
											 String code = (String) refTableMap1.get("FTW Premium Amount");									  
											 eligibilityOverrideCargo3.setOvrdCd(code);
											 eligibilityOverrideCargo3.setOvrdFldNewVal(tempFTWPAmount);
										  }
										  if (refTableMap2.containsKey("Decimal")) {
											  String code = (String) refTableMap2.get("Decimal");
											  eligibilityOverrideCargo3.setOvrdFldTypInd(code);
										  }
										  if(request.get("fTWPremiumAmount_Old")!=null) {
											  String fTWPremiumAmount_Old=(String)request.get("fTWPremiumAmount_Old");
											  if (!fTWPremiumAmount_Old.trim().equals("")) {
												  eligibilityOverrideCargo3.setOvrdFldOldVal(fTWPremiumAmount_Old.trim());
											  }
										  }
										  eligibilityOverrideCargo3.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										  edEligibilityOverrideCollNew.add(eligibilityOverrideCargo3);
									}
									if (tempPatientPayAmount != null && tempPatientPayAmount.trim().length() >0) {										
										 EdEligibilityOverrideCargo eligibilityOverrideCargo3 = new EdEligibilityOverrideCargo();										 
										 eligibilityOverrideCargo3.setCaseNum(casenum);
										 eligibilityOverrideCargo3.setEdgNum(edgNumFromRequest);
										 eligibilityOverrideCargo3.setEdgTraceId(traceId);
										 eligibilityOverrideCargo3.setProgramCd(programCd);
										 if (refTableMap1.containsKey("Patient Pay Amount")) {
											 String code = (String) refTableMap1.get("Patient Pay Amount");									  
											 eligibilityOverrideCargo3.setOvrdCd(code);
											 eligibilityOverrideCargo3.setOvrdFldNewVal(tempPatientPayAmount);
										  }
										  if (refTableMap2.containsKey("Decimal")) {
											  String code = (String) refTableMap2.get("Decimal");
											  eligibilityOverrideCargo3.setOvrdFldTypInd(code);
										  }
										  if(request.get("patientPayAmount_Old")!=null) {
											  String patientPayAmount_Old=(String)request.get("patientPayAmount_Old");
											  if (!patientPayAmount_Old.trim().equals("")) {
												  eligibilityOverrideCargo3.setOvrdFldOldVal(patientPayAmount_Old.trim());
											  }
										  }
										  eligibilityOverrideCargo3.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										  edEligibilityOverrideCollNew.add(eligibilityOverrideCargo3);
									}
									if (tempTypeOfAssistance != null && tempTypeOfAssistance.trim().length() >0) {										
										 EdEligibilityOverrideCargo eligibilityOverrideCargo3 = new EdEligibilityOverrideCargo();										 
										 eligibilityOverrideCargo3.setCaseNum(casenum);
										 eligibilityOverrideCargo3.setEdgNum(edgNumFromRequest);
										 eligibilityOverrideCargo3.setEdgTraceId(traceId);
										 eligibilityOverrideCargo3.setProgramCd(programCd);
										 if (refTableMap1.containsKey("Type Of Assistance")) {
											 String code = (String) refTableMap1.get("Type Of Assistance");									  
											 eligibilityOverrideCargo3.setOvrdCd(code);
											 eligibilityOverrideCargo3.setOvrdFldNewVal(tempTypeOfAssistance);
										  }
										  if (refTableMap2.containsKey("Text")) {
											  String code = (String) refTableMap2.get("Text");
											  eligibilityOverrideCargo3.setOvrdFldTypInd(code);
										  }
										  if(request.get("typeOfAssistance_Old")!=null) {
											  String typeOfAssistance_Old=(String)request.get("typeOfAssistance_Old");
											  if (!typeOfAssistance_Old.trim().equals("")) {
												  eligibilityOverrideCargo3.setOvrdFldOldVal(typeOfAssistance_Old.trim());
											  }
										  }
										  eligibilityOverrideCargo3.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										  edEligibilityOverrideCollNew.add(eligibilityOverrideCargo3);
									}
									EdEligMeBudgetCollection meColl = new EdEligMeBudgetCollection();;
									EdEligTanfBudgetCollection tanColl = new EdEligTanfBudgetCollection();;
									EdEligMeBudgetPrimaryKey edMeKey = new EdEligMeBudgetPrimaryKey();
									edMeKey.setCaseNum(casenum);
									edMeKey.setEdgTraceId(traceId);
									Object[] meKeyDetails = {edMeKey};
									EdEligMeBudgetCargo[] edMeKeyCargo = (EdEligMeBudgetCargo[]) meColl.select("findByPrimaryKey",meKeyDetails);
									if (edMeKeyCargo!= null && edMeKeyCargo.length>0 && edMeKeyCargo[0].getCaseNum()>0) {
										if (tempRemainingAmount != null && tempRemainingAmount.trim().length() >0) {										
											edMeKeyCargo[0].setRemDeductibleAmt(Double.parseDouble(tempRemainingAmount));
										}
										if (tempFTWPAmount != null && tempFTWPAmount.trim().length() >0) {										
											edMeKeyCargo[0].setFtwMonthlyPremiumAmt(Double.parseDouble(tempFTWPAmount));
										}
										
										meColl.setCargo(edMeKeyCargo[0]);
										meColl.update();								  
									}
									EdEligTanfBudgetPrimaryKey edtanKey = new EdEligTanfBudgetPrimaryKey();
									edtanKey.setBudgetTypeInd(budTypeInd.charAt(0));
									edtanKey.setCaseNum(casenum);
									edtanKey.setEdgTraceId(traceId);
									Object[] tanObj = {edtanKey};
									EdEligTanfBudgetCargo[] edtanKeyCargo = (EdEligTanfBudgetCargo[]) tanColl.select("findByPrimaryKey",tanObj);
									if (edtanKeyCargo!= null && edtanKeyCargo.length>0 && edtanKeyCargo[0].getCaseNum()>0) {
										if (tempTMAPAmount != null && tempTMAPAmount.trim().length() >0) {										
											edtanKeyCargo[0].setPremiumAmt(Double.parseDouble(tempTMAPAmount));
									  }
										
										tanColl.setCargo(edtanKeyCargo[0]);
										tanColl.update();								  
									}
									
									if (tempPatientPayAmount != null && tempPatientPayAmount.trim().length() >0) {
										EdEligLtcCopayBudgetCargo coPayCargo = new EdEligLtcCopayBudgetCargo();
										coPayCargo.setCaseNum(casenum);
										coPayCargo.setEdgTraceId(traceId);		
										EdEligLtcCopayBudgetCollection coPayColl = new EdEligLtcCopayBudgetCollection();
										coPayColl.setCargo(coPayCargo);
										EdEligLtcCopayBudgetCargo[] coPayCargoArr= (EdEligLtcCopayBudgetCargo[])coPayColl.select("findByCaseNumEdgTraceId");
										if (coPayCargoArr!=null && coPayCargoArr.length > 0 ) {
											double oldPatientPayAmt = coPayCargoArr[0].getMthlyCopayAmt();
											double newPatientPayAmt =  Double.parseDouble(tempPatientPayAmount);
											if(oldPatientPayAmt != newPatientPayAmt){
												coPayCargoArr[0].setMthlyCopayAmt(Double.parseDouble(tempPatientPayAmount));
												coPayColl.clear();
												coPayColl.add(coPayCargoArr[0]);
												coPayColl.update();
											}									
										}
									}
							}
							catch (Exception e){
								log(7, "updateOverrideResults: ", e);
							}
						}
					}
				}
				if (request.get("programCdDi")!=null) {
					String programCd = (String) request.get("programCdDi");
					if (programCd.startsWith("S") || programCd.startsWith("D") || programCd.startsWith("C"))  {					
						
						
						String numberOfIndviduals = (String) request.get("SerEdIndvCollectionSize");
						if (numberOfIndviduals != null) {							
							String[] indvListSDCs = null;
							String indvListSDC = "";
							try
							{
								int numberOfIndvsCount = Integer.parseInt(numberOfIndviduals);
								
								if (numberOfIndvsCount > 1) {
									indvListSDCs = (String[])request.get("SDCIndvId");
								}else {
									indvListSDC = (String) request.get("SDCIndvId");
								}
								
								for ( int i=0; i< numberOfIndvsCount; i++) {
									String tempPartStatus = (String) request.get("ParticipationStatus"+i);
									if (tempPartStatus!= null && tempPartStatus.trim().length() >0) {
										
										EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
										
										String tempIndvId = "";
										if (numberOfIndvsCount > 1 && null!=indvListSDCs && null!=indvListSDCs[i]) {
											tempIndvId = indvListSDCs[i];
										}else {
											tempIndvId = indvListSDC;
										}
										
										eligibilityOverrideCargo1.setIndvId(Long.parseLong(tempIndvId));
										eligibilityOverrideCargo1.setCaseNum(casenum);
										eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
										eligibilityOverrideCargo1.setEdgTraceId(traceId);
										eligibilityOverrideCargo1.setProgramCd(programCd);
										if (refTableMap1.containsKey("Participation Status")) {
											String code = (String) refTableMap1.get("Participation Status");
											eligibilityOverrideCargo1.setOvrdCd(code);
											eligibilityOverrideCargo1.setOvrdFldNewVal(tempPartStatus);
										}
										if (refTableMap2.containsKey("Text")) {
											String code = (String) refTableMap2.get("Text");
											eligibilityOverrideCargo1.setOvrdFldTypInd(code);
										}
										if(request.get("HidParticipationStatus"+i)!=null) {
											String participationStatus_Old=(String)request.get("HidParticipationStatus" + i);
											if (!participationStatus_Old.trim().equals("")) {
												eligibilityOverrideCargo1.setOvrdFldOldVal(participationStatus_Old.trim());
											}
										}
										eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
										edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									}
									
									EdIndvEligibilityCollection edIndvSDCColl = new EdIndvEligibilityCollection();;
									EdIndvEligibilityPrimaryKey edIndvSDC = new EdIndvEligibilityPrimaryKey();
									edIndvSDC.setCaseNum(casenum);
									edIndvSDC.setEdgTraceId(traceId);
									if (numberOfIndvsCount > 1 && null!=indvListSDCs && null!=indvListSDCs[i]) {
										edIndvSDC.setIndvId(Long.parseLong(indvListSDCs[i]));
									}else {
										edIndvSDC.setIndvId(Long.parseLong(indvListSDC));
									}
									
									Object[] SDCDetails = {edIndvSDC};
									EdIndvEligibilityCargo[] edSDCCargo = (EdIndvEligibilityCargo[]) edIndvSDCColl.select("findByPrimaryKey",SDCDetails);
									if (edSDCCargo!= null && edSDCCargo.length>0) {
										if (tempPartStatus!= null && tempPartStatus.trim().length()>0)
											edSDCCargo[0].setPartStatusCd(tempPartStatus);;										
										 
										 updatePartStatusCd(edSDCCargo[0]);
										 edIndvSDCColl.setCargo(edSDCCargo[0]);
										 edIndvSDCColl.update();
										 
									}
								}
								if ( programCd.startsWith("C") ) {
									
									EdIndvCdcServiceAuthCollection cdcColl = new EdIndvCdcServiceAuthCollection();
									EdIndvCdcServiceAuthPrimaryKey cdcKey = new EdIndvCdcServiceAuthPrimaryKey();
									
									int cdcCount = Integer.parseInt((String) request.get("CdcCollectionSize"));
									String authHr="";
									String[] authHrs=null;
									String elig="";
									String[] eligs = null;
									String stat="";
									String[] status = null;
									String dept= "";
									String[] depts = null;
									String serviceSeq ="";
									String[] serviceSeqs=null;
									String serviceId="";
									String[] serviceIds=null;
									String beginDate="";
									String[] beginDates = null;
									String childIndvId = "";
									String[] childIndvIds = null;

									if (cdcCount>1) {
										serviceSeqs = (String[])request.get("CDCServiceSeq");
								        serviceIds = (String[])request.get("CDCServiceId");
								        beginDates = (String[])request.get("CDCBeginDate");
								        childIndvIds = (String[])request.get("cdcChildIndvId");
									}else {
										authHr = (String)request.get("authorizedHours_0");
								        elig = (String)request.get("EligibilityNeedReason0");
								        stat = (String)request.get("ServiceEligibilityStatus0");
								        dept = (String)request.get("departmentPayPercentage_0");
										serviceSeq = (String) request.get("CDCServiceSeq");								        
								        serviceId = (String) request.get("CDCServiceId");
								        beginDate = (String) request.get("CDCBeginDate");
								        childIndvId = (String) request.get("cdcChildIndvId");
									}
							        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");											        							        
								    Object[] objCdc = new Object[1];
								    EdIndvCdcServiceAuthCargo[] edCdcCargo =null;
								    if (cdcCount > 1) {
								    	for (int i=0;i<cdcCount;i++) {
											Date payPerBegDate = sdf.parse(beginDates[i]);
											if (request.get("EligibilityNeedReason"+i)!=null && ((String)request.get("EligibilityNeedReason"+i)).length()>0) {
												EdEligibilityOverrideCargo eligibilityOverrideCargo1 =  new EdEligibilityOverrideCargo();
												eligibilityOverrideCargo1.setCaseNum(casenum);
												eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
												eligibilityOverrideCargo1.setEdgTraceId(traceId);
												eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceIds[i]));
												eligibilityOverrideCargo1.setServiceSeq(Long.parseLong(serviceSeqs[i]));
												eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));												
												if (null!=childIndvIds[i])
													eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvIds[i]));
												eligibilityOverrideCargo1.setProgramCd(programCd);
												
												if (refTableMap1.containsKey("Eligibility/Need Reason")) {
													String code = (String) refTableMap1.get("Eligibility/Need Reason");
													eligibilityOverrideCargo1.setOvrdCd(code);
													
													eligibilityOverrideCargo1.setOvrdFldNewVal((String)request.get("EligibilityNeedReason"+i));									
												}
												if (refTableMap2.containsKey("Text")) {
													String code = (String) refTableMap2.get("Text");
													eligibilityOverrideCargo1.setOvrdFldTypInd(code);
												}
												if(request.get("hidEligibilityNeedReason"+i)!=null) {
													String hidEligibilityNeedReason=(String)request.get("hidEligibilityNeedReason" + i);
													if (!hidEligibilityNeedReason.trim().equals("")) {
														eligibilityOverrideCargo1.setOvrdFldOldVal(hidEligibilityNeedReason.trim());
													}
												}
												eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
												edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
											}
											if (request.get("authorizedHours_"+i)!=null && ((String)request.get("authorizedHours_"+i)).length()>0) {
												EdEligibilityOverrideCargo eligibilityOverrideCargo1 =  new EdEligibilityOverrideCargo();
												eligibilityOverrideCargo1.setCaseNum(casenum);
												eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
												eligibilityOverrideCargo1.setEdgTraceId(traceId);
												eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceIds[i]));
												eligibilityOverrideCargo1.setServiceSeq(Long.parseLong(serviceSeqs[i]));
												eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
												if (null!=childIndvIds[i])
												eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvIds[i]));
												eligibilityOverrideCargo1.setProgramCd(programCd);
												if (refTableMap1.containsKey("Authorized Hours")) {
													String code = (String) refTableMap1.get("Authorized Hours");
													eligibilityOverrideCargo1.setOvrdCd(code);
													eligibilityOverrideCargo1.setOvrdFldNewVal((String)request.get("authorizedHours_"+i));									
												}
												if (refTableMap2.containsKey("Decimal")) {
													String code = (String) refTableMap2.get("Decimal");
													eligibilityOverrideCargo1.setOvrdFldTypInd(code);
												}
												if(request.get("hidAuthorizedHours"+i)!=null) {
													String hidAuthorizedHours=(String)request.get("hidAuthorizedHours"+i);
													if (!hidAuthorizedHours.trim().equals("")) {
														eligibilityOverrideCargo1.setOvrdFldOldVal(hidAuthorizedHours.trim());
													}
												}
												eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
												edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
											}
											if (request.get("departmentPayPercentage_"+i) != null && ((String)request.get("departmentPayPercentage_"+i)).length()>0) {
												
												EdEligibilityOverrideCargo eligibilityOverrideCargo1 =  new EdEligibilityOverrideCargo();
												eligibilityOverrideCargo1.setCaseNum(casenum);
												eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
												eligibilityOverrideCargo1.setEdgTraceId(traceId);
												eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceIds[i]));
												eligibilityOverrideCargo1.setServiceSeq(Long.parseLong(serviceSeqs[i]));
												eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
												if (null!=childIndvIds[i])
												eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvIds[i]));
												eligibilityOverrideCargo1.setProgramCd(programCd);
												if (refTableMap1.containsKey("Department Pay Percentage")) {
													String code = (String) refTableMap1.get("Department Pay Percentage");									  
													eligibilityOverrideCargo1.setOvrdCd(code);
													
													eligibilityOverrideCargo1.setOvrdFldNewVal( (String)request.get("departmentPayPercentage_"+i));									
												}
												if (refTableMap2.containsKey("Decimal")) {
													String code = (String) refTableMap2.get("Decimal");
													eligibilityOverrideCargo1.setOvrdFldTypInd(code);
												}
												if(request.get("hidDepartmentPayPercentage"+i)!=null) {
													String hidDepartmentPayPercentage=(String)request.get("hidDepartmentPayPercentage"+i);
													if (!hidDepartmentPayPercentage.trim().equals("")) {
														eligibilityOverrideCargo1.setOvrdFldOldVal(hidDepartmentPayPercentage.trim());
													}
												}
												eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
												edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
											}
											if (request.get("ServiceEligibilityStatus"+i)!=null && ((String)request.get("ServiceEligibilityStatus"+i)).length()>0) {
												
												EdEligibilityOverrideCargo eligibilityOverrideCargo1 =  new EdEligibilityOverrideCargo();
												eligibilityOverrideCargo1.setCaseNum(casenum);
												eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
												eligibilityOverrideCargo1.setEdgTraceId(traceId);
												eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceIds[i]));
												eligibilityOverrideCargo1.setServiceSeq(Long.parseLong(serviceSeqs[i]));
												eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
												if (null!=childIndvIds[i])
												eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvIds[i]));
												eligibilityOverrideCargo1.setProgramCd(programCd);
												if (refTableMap1.containsKey("CDC Service Eligibility Status")) {
													String code = (String) refTableMap1.get("CDC Service Eligibility Status");
													eligibilityOverrideCargo1.setOvrdCd(code);
													eligibilityOverrideCargo1.setOvrdFldNewVal( (String)request.get("ServiceEligibilityStatus"+i));
												}												
												if (refTableMap2.containsKey("Text")) {
													String code = (String) refTableMap2.get("Text");
													eligibilityOverrideCargo1.setOvrdFldTypInd(code);
												}
												if(request.get("hidServiceEligibilityStatus"+i)!=null) {
													String hidDepartmentPayPercentage=(String)request.get("hidServiceEligibilityStatus"+i);
													if (!hidDepartmentPayPercentage.trim().equals("")) {
														eligibilityOverrideCargo1.setOvrdFldOldVal(hidDepartmentPayPercentage.trim());
													}
												}
												eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
												edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
											}
											
											
											cdcKey.setCaseNum(casenum);
											if (null!=serviceIds[i] && null!=beginDates[i]) {
													cdcKey.setServiceId(Long.parseLong(serviceIds[i]));											    							    
											    	Date date = sdf.parse(beginDates[i]);
											    	cdcKey.setPayPeriodBegDt(new Timestamp(date.getTime())); 
											}
											cdcKey.setServiceSeq(Long.parseLong(serviceSeqs[i]));
											objCdc[0] = cdcKey;
											edCdcCargo = (EdIndvCdcServiceAuthCargo[]) cdcColl.select("findByPrimaryKey",objCdc);
											if (edCdcCargo != null && edCdcCargo.length >0) {
												if ( request.get("authorizedHours_"+i)!=null && ((String)request.get("authorizedHours_"+i)).length()>0)
													edCdcCargo[0].setAuthHours((long) Long.parseLong((String)request.get("authorizedHours_"+i)));
												if (request.get("EligibilityNeedReason"+i)!=null && ((String)request.get("EligibilityNeedReason"+i)).length()>0)
													edCdcCargo[0].setEligCategoryCd( (String)request.get("EligibilityNeedReason"+i));
												if (request.get("departmentPayPercentage_"+i)!=null && ((String)request.get("departmentPayPercentage_"+i)).length()>0)
													edCdcCargo[0].setDeptPayPercentage((long) Long.parseLong((String)request.get("departmentPayPercentage_"+i)));
												if (request.get("ServiceEligibilityStatus"+i)!=null && ((String)request.get("ServiceEligibilityStatus"+i)).length()>0)	
													edCdcCargo[0].setServiceRsltCd( (String)request.get("ServiceEligibilityStatus"+i));
												cdcColl.setCargo(edCdcCargo[0]);
												cdcColl.update();
												
											}

											
								    	}
								    }else {								    
									    Date payPerBegDate = sdf.parse(beginDate);
									    if (elig!=null && elig.length()>0) {
									    	EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
											eligibilityOverrideCargo1.setCaseNum(casenum);
											eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
											eligibilityOverrideCargo1.setEdgTraceId(traceId);
											eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceId));
											eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
											eligibilityOverrideCargo1.setServiceSeq((long) Long.parseLong(serviceSeq));
											eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvId));											
											eligibilityOverrideCargo1.setProgramCd(programCd);
											if (refTableMap1.containsKey("Eligibility/Need Reason")) {
												 String code = (String) refTableMap1.get("Eligibility/Need Reason");										  
												 eligibilityOverrideCargo1.setOvrdCd(code);	
												 eligibilityOverrideCargo1.setOvrdFldNewVal(elig);
											}
									    	if (refTableMap2.containsKey("Text")) {
									    		String code = (String) refTableMap2.get("Text");
									    		eligibilityOverrideCargo1.setOvrdFldTypInd(code);
									    	}
									    	 if(request.get("hidEligibilityNeedReason0")!=null) {
									    		String hidEligibilityNeedReason0=(String)request.get("hidEligibilityNeedReason0");
									    		if (!hidEligibilityNeedReason0.trim().equals("")) {
									    			eligibilityOverrideCargo1.setOvrdFldOldVal(hidEligibilityNeedReason0.trim());
									    		}
									    	 }
									    	 eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
									    	 edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									    }
									    if (authHr!=null && authHr.length()>0) {
									    	EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
											eligibilityOverrideCargo1.setCaseNum(casenum);
											eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
											eligibilityOverrideCargo1.setEdgTraceId(traceId);
											eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceId));
											eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
											eligibilityOverrideCargo1.setServiceSeq((long) Long.parseLong(serviceSeq));
											eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvId));											
											eligibilityOverrideCargo1.setProgramCd(programCd);
											if (refTableMap1.containsKey("Authorized Hours")) {
												 String code = (String) refTableMap1.get("Authorized Hours");										  
												 eligibilityOverrideCargo1.setOvrdCd(code);	
												 eligibilityOverrideCargo1.setOvrdFldNewVal(authHr);
											}
									    	if (refTableMap2.containsKey("Decimal")) {
									    		String code = (String) refTableMap2.get("Decimal");
									    		eligibilityOverrideCargo1.setOvrdFldTypInd(code);
									    	}
									    	 if(request.get("hidAuthorizedHours0")!=null) {
									    		String hidAuthorizedHours0=(String)request.get("hidAuthorizedHours0");
									    		if (!hidAuthorizedHours0.trim().equals("")) {
									    			eligibilityOverrideCargo1.setOvrdFldOldVal(hidAuthorizedHours0.trim());
									    		}
									    	 }
									    	 eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
									    	 edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									    }
									    if (dept!=null && dept.length()>0) {
									    	EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
											eligibilityOverrideCargo1.setCaseNum(casenum);
											eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
											eligibilityOverrideCargo1.setEdgTraceId(traceId);
											eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceId));
											eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
											eligibilityOverrideCargo1.setServiceSeq((long) Long.parseLong(serviceSeq));
											eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvId));											
											eligibilityOverrideCargo1.setProgramCd(programCd);
											if (refTableMap1.containsKey("Department Pay Percentage")) {
												 String code = (String) refTableMap1.get("Department Pay Percentage");										  
												 eligibilityOverrideCargo1.setOvrdCd(code);	
												 eligibilityOverrideCargo1.setOvrdFldNewVal(dept);
											}
									    	if (refTableMap2.containsKey("Decimal")) {
									    		String code = (String) refTableMap2.get("Decimal");
									    		eligibilityOverrideCargo1.setOvrdFldTypInd(code);
									    	}
									    	 if(request.get("hidDepartmentPayPercentage0")!=null) {
									    		String hidDepartmentPayPercentage0=(String)request.get("hidDepartmentPayPercentage0");
									    		if (!hidDepartmentPayPercentage0.trim().equals("")) {
									    			eligibilityOverrideCargo1.setOvrdFldOldVal(hidDepartmentPayPercentage0.trim());
									    		}
									    	 }
									    	 eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
									    	 edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									    }
									    if (stat!=null && stat.length()>0) {
									    	EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
											eligibilityOverrideCargo1.setCaseNum(casenum);
											eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
											eligibilityOverrideCargo1.setEdgTraceId(traceId);
											eligibilityOverrideCargo1.setServiceId(Long.parseLong(serviceId));
											eligibilityOverrideCargo1.setPayPeriodBegDt(new Timestamp(payPerBegDate.getTime()));
											eligibilityOverrideCargo1.setServiceSeq((long) Long.parseLong(serviceSeq));
											eligibilityOverrideCargo1.setIndvId(Long.parseLong(childIndvId));											
											eligibilityOverrideCargo1.setProgramCd(programCd);
											if (refTableMap1.containsKey("CDC Service Eligibility Status")) {
												String code = (String) refTableMap1.get("CDC Service Eligibility Status");
												eligibilityOverrideCargo1.setOvrdCd(code);
												eligibilityOverrideCargo1.setOvrdFldNewVal(stat);
											}
									    	if (refTableMap2.containsKey("Text")) {
									    		String code = (String) refTableMap2.get("Text");
									    		eligibilityOverrideCargo1.setOvrdFldTypInd(code);
									    	}
									    	 if(request.get("hidServiceEligibilityStatus0")!=null) {
									    		String hidServiceEligibilityStatus0=(String)request.get("hidServiceEligibilityStatus0");
									    		if (!hidServiceEligibilityStatus0.trim().equals("")) {
									    			eligibilityOverrideCargo1.setOvrdFldOldVal(hidServiceEligibilityStatus0.trim());
									    		}
									    	 }
									    	 eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
									    	 edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
									    }
								
										cdcKey.setCaseNum(casenum);
										cdcKey.setServiceId(Long.parseLong(serviceId));											    							    
									    	Date date = sdf.parse(beginDate);
									    	cdcKey.setPayPeriodBegDt(new Timestamp(date.getTime())); 
										cdcKey.setServiceSeq((long)Long.parseLong(serviceSeq));
										objCdc[0] = cdcKey;
										edCdcCargo = (EdIndvCdcServiceAuthCargo[]) cdcColl.select("findByPrimaryKey",objCdc);
										if (edCdcCargo != null && edCdcCargo.length >0) {
											
											if (authHr!=null && authHr.trim().length()>0)
												edCdcCargo[0].setAuthHours( (long) Long.parseLong(authHr));
											if (elig!=null && elig.trim().length()>0)
												edCdcCargo[0].setEligCategoryCd(elig);
											if (dept!=null && dept.trim().length()>0)
												edCdcCargo[0].setDeptPayPercentage( (long) Long.parseLong(dept));
											if (stat!=null && stat.trim().length()>0)
												edCdcCargo[0].setServiceRsltCd(stat);								
																	
											cdcColl.setCargo(edCdcCargo[0]);
											cdcColl.update();																
										}
									}
								}
							}
							catch (Exception e){
								log(7, "updateOverrideResults: ", e);
							}
						}
				}
			}
			String grossBenefitAmtFromJsp = (String) request.get("grossBenefitAmount");
			if (grossBenefitAmtFromJsp !=null && grossBenefitAmtFromJsp.length() > 0) {
				grossBenefitAmtFromJsp = grossBenefitAmtFromJsp.trim();
			}

			String edgStatusFromJsp = (String) request.get("eDGStatus");
			String programCode = "";
			if (request.get("programCdDi") != null ) {
				programCode = (String) request.get("programCdDi");
			}
			if (edgStatusFromJsp!=null && edgStatusFromJsp.length() > 0 ) {
				edgStatusFromJsp = edgStatusFromJsp.trim();
				EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
				eligibilityOverrideCargo1.setCaseNum(casenum);
				eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
				eligibilityOverrideCargo1.setEdgTraceId(traceId);
				eligibilityOverrideCargo1.setProgramCd(programCode);
				if (refTableMap1.containsKey("EDG Status")) {
					String code = (String) refTableMap1.get("EDG Status");
					eligibilityOverrideCargo1.setOvrdCd(code);
					eligibilityOverrideCargo1.setOvrdFldNewVal(edgStatusFromJsp);
				}
				if (refTableMap2.containsKey("Text")) {
					String code = (String) refTableMap2.get("Text");
					eligibilityOverrideCargo1.setOvrdFldTypInd(code);
				}
				if(request.get("cgStatusCdCheck")!= null) {
					String edgStatus_Old=(String)request.get("cgStatusCdCheck");
					if (!edgStatus_Old.trim().equals("")) {
						eligibilityOverrideCargo1.setOvrdFldOldVal(edgStatus_Old.trim());
					}
				}
				eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
				edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
			}
			String benefitStatusFromJsp = (String) request.get("benefitStatus");
			if (benefitStatusFromJsp!=null && benefitStatusFromJsp.length() > 0) {
				benefitStatusFromJsp = benefitStatusFromJsp.trim();
				EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
				eligibilityOverrideCargo1.setCaseNum(casenum);
				eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
				eligibilityOverrideCargo1.setEdgTraceId(traceId);
				eligibilityOverrideCargo1.setProgramCd(programCode);
				if (refTableMap1.containsKey("Benefit Status")) {
					String code = (String) refTableMap1.get("Benefit Status");
					eligibilityOverrideCargo1.setOvrdCd(code);						
					eligibilityOverrideCargo1.setOvrdFldNewVal(benefitStatusFromJsp);
				}
				if (refTableMap2.containsKey("Text")) {
					String code = (String) refTableMap2.get("Text");
					eligibilityOverrideCargo1.setOvrdFldTypInd(code);
				}
				if(request.get("benefitStatus_Old")!=null) {
					String benefitStatus_Old=(String)request.get("benefitStatus_Old");
					if (!benefitStatus_Old.trim().equals("")) {
						eligibilityOverrideCargo1.setOvrdFldOldVal(benefitStatus_Old.trim());
					}
				}
				eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
				edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
			}
			String grossBenefitAmt = "";
			if (request.get("benefitAmount")!=null && request.get("benefitAmount").toString().trim().length() > 0) {
				grossBenefitAmt = (String) request.get("benefitAmount");
				EdEligibilityOverrideCargo eligibilityOverrideCargo1 = new EdEligibilityOverrideCargo();
				eligibilityOverrideCargo1.setCaseNum(casenum);
				eligibilityOverrideCargo1.setEdgNum(edgNumFromRequest);
				eligibilityOverrideCargo1.setEdgTraceId(traceId);
				eligibilityOverrideCargo1.setProgramCd(programCode);
				if (refTableMap1.containsKey("Benefit Amount")) {
					String code = (String) refTableMap1.get("Benefit Amount");									  
					eligibilityOverrideCargo1.setOvrdCd(code);
					eligibilityOverrideCargo1.setOvrdFldNewVal(grossBenefitAmt);
				}
				if (refTableMap2.containsKey("Decimal")) {
					String code = (String) refTableMap2.get("Decimal");
					eligibilityOverrideCargo1.setOvrdFldTypInd(code);
				}
				if(request.get("lastAuthorizedAmt")!=null) {
					String lastAuthorizedAmt_Old=(String)request.get("lastAuthorizedAmt");
					if (!lastAuthorizedAmt_Old.trim().equals("")) {
						eligibilityOverrideCargo1.setOvrdFldOldVal(lastAuthorizedAmt_Old.trim());
					}
				}
				eligibilityOverrideCargo1.setPayPeriodBegDt(edSelectCargo[0].getPaymentBegDt());
				edEligibilityOverrideCollNew.add(eligibilityOverrideCargo1);
			}

			
			if (edSelectCargo!=null && edSelectCargo.length > 0) {
					
				if (request.get("programCdDi")!=null) {
					String programCd = (String) request.get("programCdDi");
					if (programCd.startsWith("M"))  {
						
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						
						if (tempdeductableMetDate != null && !tempdeductableMetDate.equals("") ) {
							Date date = sdf.parse(tempdeductableMetDate);
							edSelectCargo[0].setSpendDownMetDt(new Timestamp(date.getTime()));
						}
						if (tempTypeOfAssistance  != null  && tempTypeOfAssistance.trim().length() > 0 ) {
							edSelectCargo[0].setTypeOfAssistanceCd(tempTypeOfAssistance);
						}
					}else if (programCd.startsWith("D"))  {
						
						edSelectCargo[0].setFundingSourceCd(groupFundingSourceCd);
					}else if ( programCd.startsWith("T")){
						if (fundingSourceJSP!= null && fundingSourceJSP.trim().length() >0 && !fundingSourceJSP.trim().equalsIgnoreCase("NULL")){
							edSelectCargo[0].setStateFundingInd(fundingSourceJSP.trim().charAt(0));
						}
						if (eFIPIndicatorJSP!= null && eFIPIndicatorJSP.trim().length() >0 && !eFIPIndicatorJSP.trim().equalsIgnoreCase("NULL")){
							edSelectCargo[0].setEfipEligSw(eFIPIndicatorJSP.trim().charAt(0));
						}
						if (tempTypeOfAssistance  != null  && tempTypeOfAssistance.trim().length() > 0 ) {
							if (!tempTypeOfAssistance.trim().equalsIgnoreCase("NULL")){
								edSelectCargo[0].setTypeOfAssistanceCd(tempTypeOfAssistance);
							}
						}					
					}
				}
				if (benefitStatusFromJsp  != null  && benefitStatusFromJsp.trim().length() > 0 ) {
					edSelectCargo[0].setBenefitStatus(benefitStatusFromJsp);
				}
				if (grossBenefitAmt!= null && grossBenefitAmt.trim().length() > 0  ) {								 
					edSelectCargo[0].setBenefitAmt(Double.parseDouble(grossBenefitAmt));
				}
				if (edgStatusFromJsp != null  && edgStatusFromJsp.trim().length() > 0  ) {
					edSelectCargo[0].setCgStatusCd(edgStatusFromJsp);
				}
				edColl.setCargo(edSelectCargo[0]);						
				
			}
				
			if (edEligibilityOverrideCollNew!=null && edEligibilityOverrideCollNew.size() > 0) {
				updateEdEligibilityOverrideDetails(edEligibilityOverrideCollNew);
			}

			String snapSwJsp = "NO";
			if (request.containsKey("sNAP")) {
				  snapSwJsp = "YES";
			}
			
			HashMap fieldData = (HashMap)getSessionValue(request,"JspFieldData");			
			String overridenReason = (String) fieldData.get("overridenReason");
			String grossBenefitAmount = (String)fieldData.get("grossBenefitAmount");
			String snapSw = (String)fieldData.get("snapSw");	
			String benefitStatusCd = (String) fieldData.get("edgStatus");
			String selectedCd  = (String) fieldData.get("dispositionReason");	
			String programCd = (String) fieldData.get("programCd");
			String cgStatusCd = (String) fieldData.get("cgStatusCdDi");
			ArrayList allOverrideDataForOverrideProcess= (ArrayList) getSessionValue(request,"allOverrideDataForOverrideProcess");
			HashMap overrideReasonTextArea = (HashMap) allOverrideDataForOverrideProcess.get(1);		
			ArrayList edgTraceIdOverridden = (ArrayList) allOverrideDataForOverrideProcess.get(2);		
			EdEligibilityCargo[] edEligibilityEdgs = (EdEligibilityCargo[]) getSessionValue(request,"edCargoEdgsOverride");
			EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo = (EdEligIhfsBudgetCargo[]) getSessionValue(request,"edEligIhfsBudgetOverridden");
			int lengthTemp = edEligibilityEdgs.length;
			int currentPosition=0;
			for (int j=0;j < lengthTemp;j++) {
				if (edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId()))){
					currentPosition = j;
					break;
				}		
			}			
			lengthTemp=0;
			if (edEligIhfsBudgetCargo!=null && edEligIhfsBudgetCargo.length > 0) {
				lengthTemp = edEligIhfsBudgetCargo.length;
			}						
			
			String overrideSwitch1 = "NO";										
			if (benefitStatusFromJsp !=null && benefitStatusFromJsp.length() > 0  && !benefitStatusFromJsp.equals(benefitStatusCd) ) {
				edEligibilityEdgs[currentPosition].setBenefitStatus(benefitStatusFromJsp);						
				benefitStatusCd = benefitStatusFromJsp;
				fieldData.put("edgStatus", benefitStatusCd);
				overrideSwitch1 = "YES";
			}
			
			if (edgStatusFromJsp !=null  && edgStatusFromJsp.length() > 0  && !edgStatusFromJsp.equals(cgStatusCd) ) {
				edEligibilityEdgs[currentPosition].setCgStatusCd(edgStatusFromJsp);					
				cgStatusCd = edgStatusFromJsp;
				fieldData.put("cgStatusCdDi", cgStatusCd);
				overrideSwitch1 = "YES";
			}
			if (groupFundingSourceCd !=null  && groupFundingSourceCd.length() > 0  ) {			
				edEligibilityEdgs[currentPosition].setFundingSourceCd(groupFundingSourceCd);
				overrideSwitch1 = "YES";
			}
			if (overrideReasonFromJsp !=null  && overrideReasonFromJsp.length() > 0 ) {
				overridenReason = overrideReasonFromJsp;		
				overrideReasonTextArea.put(edgTraceIdInContext,overrideReasonFromJsp);
				fieldData.put("overridenReason", overridenReason);
				overrideSwitch1 = "YES";
			}
			if (grossBenefitAmtFromJsp !=null  && grossBenefitAmtFromJsp.length() > 0  ) {
				if (Double.parseDouble(grossBenefitAmtFromJsp) != Double.parseDouble(grossBenefitAmount)) {
					edEligibilityEdgs[currentPosition].setBenefitAmt(Double.parseDouble(grossBenefitAmtFromJsp));
					fieldData.put("grossBenefitAmount", DIHelper.twoDecimalFormat(Double.parseDouble(grossBenefitAmtFromJsp)));
					overrideSwitch1 = "YES";
				}								
			}
			if ((snapSwJsp.equals("YES") && snapSw.equals("NO")) || (snapSwJsp.equals("NO") && snapSw.equals("YES")) ) {
				fieldData.put("snapSw", snapSwJsp);
				overrideSwitch1 = "YES";
			}		
			if (programCode.startsWith("M") ) {
				if (tempdeductableMetDate != null && !tempdeductableMetDate.equals("")) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					Date date = sdf.parse(tempdeductableMetDate);
					edEligibilityEdgs[currentPosition].setSpendDownMetDt(new Timestamp(date.getTime()));
					overrideSwitch1 = "YES";
				} 	
				if (tempTypeOfAssistance  != null  && tempTypeOfAssistance.trim().length() > 0 ) {
					edEligibilityEdgs[currentPosition].setTypeOfAssistanceCd(tempTypeOfAssistance);					
					String newProgramCode = ReferenceTableManager.getValueByColumn(true, "EDTOA", tempTypeOfAssistance, "PROGRAMCD");
					edEligibilityEdgs[currentPosition].setProgramCd(newProgramCode);	
					fieldData.put("typeOfAsst",tempTypeOfAssistance);
					overrideSwitch1 = "YES";
				} 
				if (tempRemainingAmount  != null  && tempRemainingAmount.trim().length() > 0 ) {
					edEligibilityEdgs[currentPosition].setSpendDownAmt(Double.parseDouble(tempRemainingAmount));
					overrideSwitch1 = "YES";
				}
				if (request.get("patientPayAmount") != null ) {
					String newPatientPayAmount = (String) request.get("patientPayAmount");
					if(!"".equals(newPatientPayAmount.trim())){
						edEligibilityEdgs[currentPosition].setCopayAmt(Double.parseDouble(newPatientPayAmount));
						overrideSwitch1 = "YES";
					}
				} 
			}

			if (programCode.startsWith("T")  ) {
				if ( tempTypeOfAssistance  != null  && !tempTypeOfAssistance.trim().equalsIgnoreCase("NULL") && tempTypeOfAssistance.trim().length() > 0 ) {
					edEligibilityEdgs[currentPosition].setTypeOfAssistanceCd(tempTypeOfAssistance);
					fieldData.put("typeOfAsst",tempTypeOfAssistance);
					overrideSwitch1 = "YES";
				}
				if ( fundingSourceJSP  != null  && !fundingSourceJSP.trim().equalsIgnoreCase("NULL") && fundingSourceJSP.trim().length() > 0 ) {
					edEligibilityEdgs[currentPosition].setStateFundingInd(fundingSourceJSP.trim().charAt(0));
					overrideSwitch1 = "YES";
				}
				if ( eFIPIndicatorJSP  != null  && !eFIPIndicatorJSP.trim().equalsIgnoreCase("NULL") && eFIPIndicatorJSP.trim().length() > 0 ) {
					edEligibilityEdgs[currentPosition].setEfipEligSw(eFIPIndicatorJSP.trim().charAt(0));
					overrideSwitch1 = "YES";
				}
			}
			if (overrideSwitch1.equals("YES")){
				edgTraceIdOverridden.add(edgTraceIdInContext);
			}
			DiJspRefTableReader  diJspRefTableReader = new DiJspRefTableReader();										
			if (benefitStatusCd != null)
				diJspRefTableReader.getReferenceTableDataInArrayList(benefitStatusCd,"DIBENEFITSTATUS");
			if (benefitStatusCd != null)
				diJspRefTableReader.getReferenceTableValuesForColumnFilter(programCd, benefitStatusCd,"EDREASONCD", "STATUS", selectedCd);
			
			request.put("fieldDataOriginal",getSessionValue(request,"fieldDataOriginal"));
			putSessionValue(request,"edEligIhfsBudgetOverridden", edEligIhfsBudgetCargo);
			putSessionValue(request,"edCargoEdgsOverride", edEligibilityEdgs);
			putSessionValue(request,"allOverrideDataForOverrideProcess", allOverrideDataForOverrideProcess);
			request.put("edgTraceIdOverridden",edgTraceIdOverridden);
			putSessionValue(request,"edgTraceIdOverridden",edgTraceIdOverridden);
			request.put("hm",getSessionValue(request,"hm"));	
			request.put("allOverrideDataForOverrideProcess",getSessionValue(request,"allOverrideDataForOverrideProcess"));										
			request.put("edCargoEdgsOverride", getSessionValue(request,"edCargoEdgsOverride"));
			request.put("edCargoEdgsOverrideOriginal",getSessionValue(request,"edCargoEdgsOverrideOriginal"));
			request.put("edEligOverrideCargo",getSessionValue(request,"edEligOverrideCargo"));
			request.put("edgtraceidFromEdit",getSessionValue(request,"edgtraceidFromEdit"));										
			request.put("REQUESTED_PAGE_ID", "EDOES");

			DIOverrideBO diOverrideBO = new DIOverrideBO();
			String sUserId = user;
			java.sql.Timestamp currDate = DateComparisons.getLocalesTimestamp();
			long caseNumber =new Long((String) hm.get("caseNum")) ;
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			long empId = diOverrideBO.getCaseEmpId(caseNumber ,currDate ) ;
			long alertId = 1126L;
			String additionalText = null;
			int lenghtTemp = edEligibilityEdgs.length;

			// Only the first EDG matching the trace id is used
			for (int j=0;j < lenghtTemp;j++) {
				if (edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId()))){
					additionalText = "EDG # "+edEligibilityEdgs[j].getEdgNum()+", Benefit Month "+ DateComparisons.getStringMMYYYY(edEligibilityEdgs[j].getPaymentBegDt());
					if(edEligibilityEdgs[j].getProgramCd() != null){
						String progCd = edEligibilityEdgs[j].getProgramCd();
						if(progCd!= null && progCd.equalsIgnoreCase("FS")){
							HashMap delAlertHsh = new HashMap();
							delAlertHsh.put("ALERT_ID",new Long(1128L));
							delAlertHsh.put("CASE_NUM",new Long(casenum));
							delAlertHsh.put("UPDATE_USER",sUserId);
							delAlertHsh.put("UPDATE_DATE", currDate);
							delAlertHsh.put("CALLING_PROG_ID",parentPageId);
							delAlertHsh.put("PROCESSED_DATE",currDate);
							AlIAlerts alertObject = AlAlertManager.getInstance();
							alertObject.deleteAlert(delAlertHsh);
						}
						else if(progCd!= null && (progCd.equalsIgnoreCase("TF") || progCd.equalsIgnoreCase("DS"))){
							HashMap delAlertHsh = new HashMap();
							delAlertHsh.put("ALERT_ID",new Long(1129L));
							delAlertHsh.put("CASE_NUM",new Long(casenum));
							delAlertHsh.put("UPDATE_USER",sUserId);
							delAlertHsh.put("UPDATE_DATE", currDate);
							delAlertHsh.put("CALLING_PROG_ID",parentPageId);
							delAlertHsh.put("PROCESSED_DATE",currDate);
							AlIAlerts alertObject = AlAlertManager.getInstance();
							alertObject.deleteAlert(delAlertHsh);
						}
						else if(progCd!= null && (progCd.equalsIgnoreCase("MA") || progCd.equalsIgnoreCase("ME") || progCd.equalsIgnoreCase("MC"))){
							HashMap delAlertHsh = new HashMap();
							delAlertHsh.put("ALERT_ID",new Long(1130L));
							delAlertHsh.put("CASE_NUM",new Long(casenum));
							delAlertHsh.put("UPDATE_USER",sUserId);
							delAlertHsh.put("UPDATE_DATE", currDate);
							delAlertHsh.put("CALLING_PROG_ID",parentPageId);
							delAlertHsh.put("PROCESSED_DATE",currDate);
							AlIAlerts alertObject = AlAlertManager.getInstance();
							alertObject.deleteAlert(delAlertHsh);
						}
						else if(progCd!= null && (progCd.equalsIgnoreCase("CD"))){
							HashMap delAlertHsh = new HashMap();
							delAlertHsh.put("ALERT_ID",new Long(1125L));
							delAlertHsh.put("CASE_NUM",new Long(casenum));
							delAlertHsh.put("UPDATE_USER",sUserId);
							delAlertHsh.put("UPDATE_DATE", currDate);
							delAlertHsh.put("CALLING_PROG_ID",parentPageId);
							delAlertHsh.put("PROCESSED_DATE",currDate);
							AlIAlerts alertObject = AlAlertManager.getInstance();
							alertObject.deleteAlert(delAlertHsh);
						}	
						else if(progCd!= null && (progCd.equalsIgnoreCase("SE"))){
							HashMap delAlertHsh = new HashMap();
							delAlertHsh.put("ALERT_ID",new Long(1136L));
							delAlertHsh.put("CASE_NUM",new Long(casenum));
							delAlertHsh.put("UPDATE_USER",sUserId);
							delAlertHsh.put("UPDATE_DATE", currDate);
							delAlertHsh.put("CALLING_PROG_ID",parentPageId);
							delAlertHsh.put("PROCESSED_DATE",currDate);
							AlIAlerts alertObject = AlAlertManager.getInstance();
							alertObject.deleteAlert(delAlertHsh);
						}
					}
					break;
				}				
			}
			diOverrideBO.generateAlert(caseNumber, empId, alertId, parentPageId, sUserId, currDate, additionalText, null);
			String distribution="S";
			diOverrideBO.generateAlert(caseNumber, empId, alertId, parentPageId, sUserId, currDate, additionalText, distribution);								
			return aMap;	
		}
		catch (Exception e){
			getSessionContext().setRollbackOnly();
			log(7, "updateOverrideResults: ", e);
			Object[] contextType = { "CA", "US" };
			Object[] contextID = { String.valueOf(casenum), user };
			throw createRunTimeException(e,contextType,contextID);		
		}
	}
}
