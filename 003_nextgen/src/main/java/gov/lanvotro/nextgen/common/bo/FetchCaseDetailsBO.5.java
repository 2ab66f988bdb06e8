package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCrossroadsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFABAWDTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFMinorParentTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPosEarnTO;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvAbawdTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCrossroadsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAbawdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMinorParentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSnapEtServicesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Builds display rows for case detail sections. Each method reads stored records, formats dates
 * with getMMDDYYYY and replaces codes with their reference table descriptions. The hmap argument
 * maps individual ids to the text shown in each row.
 */
public class FetchCaseDetailsBO extends AbstractBO {
	
	private static Logger logger = Logger.getLogger("FetchCaseDetailsBO");

	
	/**
	 * Returns one row per minor parent record, in query order. No matching records gives an empty
	 * list.
	 */
	public List<PDFMinorParentTO> getMinorParentDetails(Long casenum, HashMap<Long, String> hmap)throws Exception{
		logger.info("FetchCaseDetailsBO:getMinorParentDetails::ENtry");
		List<PDFMinorParentTO> minorList = new ArrayList<PDFMinorParentTO>();
		try{
			// Keys come out in HashMap iteration order, so the id array has no fixed order. Row
			// order follows the query result.
			long[] indvIds= new long[hmap.size()];
			int k=0;
			for(long l : hmap.keySet()){
				indvIds[k]=l;
				k++;
			}
			DcMinorParentCollection dcCollection= new DcMinorParentCollection();
			DcMinorParentCargo[] dcCargoArray = null;
			Object[]  params = new Object[1];
  	    	params[0] = indvIds	;
  	     	dcCargoArray = (DcMinorParentCargo[]) dcCollection.select("findIndividualsInCase",params);
  	     	if(dcCargoArray.length>0 && dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){
					PDFMinorParentTO dcCargo= new PDFMinorParentTO();
					// A null record still adds an empty row, so the list length always equals the
					// number of records returned.
					if(dcCargoArray[i]!=null){
						// Rowid carries the hmap value for the individual. An id that is not a key
						// in hmap leaves it null.
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcCargo.setEffBeginDt(getMMDDYYYY( dcCargoArray[i].getEffBeginDt() ));
						dcCargo.setEffEndDt(getMMDDYYYY( dcCargoArray[i].getEffEndDt() ));
						// The switch is turned into a String so the YESNO table can match it as a
						// code.
						dcCargo.setLivingArgmtSituationCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getMpLivesWithParentSw()),"Description" ));
						dcCargo.setGoodCauseReasonCd(FwReferenceTableManager.getValueByColumn(true,"MINORPARENTGOODCAUSERSN",dcCargoArray[i].getGoodCauseReasonCd(),"Description" ));
						
					}
					minorList.add(dcCargo);
				}
  	     	}
  	     return minorList ;
		}catch(Exception e){
				// The exception is logged at level 4 and rethrown as is, so callers see the
				// original exception.
				log(4,"FetchCaseDetailsBO.getMinorParentDetails:Exception = "+e);
				throw e;
		}
	}
	
	
/**
 * Returns one row per ABAWD record with its override months. Flag 'N' rows go to abawdinfo and
 * flag 'R' rows go to extendedmonth.
 */
public List<PDFABAWDTO> getAbawdDetails(Long casenum, HashMap<Long, String> hmap)throws Exception{
		logger.info("FetchCaseDetailsBO:getAbawdDetails::ENtry");
		
		List<PDFABAWDTO> abawdList=new ArrayList<PDFABAWDTO>();
		List<AlIndvAbawdTimeLimitsCargo> abawdinfoList=new ArrayList<AlIndvAbawdTimeLimitsCargo>();
		List<AlIndvAbawdTimeLimitsCargo> extendedList=new ArrayList<AlIndvAbawdTimeLimitsCargo>();
		
		try{
			long[] indvIds= new long[hmap.size()];
			int k=0;
			for(long l : hmap.keySet()){
				indvIds[k]=l;
				k++;
			}
			
			
			
			/** To fetch the existing Values*/
			AlIndvAbawdTimeLimitsCargo alCargo = new AlIndvAbawdTimeLimitsCargo();
			AlIndvAbawdTimeLimitsCollection alColection = new AlIndvAbawdTimeLimitsCollection();
			AlIndvAbawdTimeLimitsCargo[] alCargoArray = null;
			
			/**To fetch the reversed Values*/
			AlIndvAbawdTimeLimitsCargo alCargo1 = new AlIndvAbawdTimeLimitsCargo();
			AlIndvAbawdTimeLimitsCollection alColection1 = new AlIndvAbawdTimeLimitsCollection();
			AlIndvAbawdTimeLimitsCargo[] alCargoArray1 = null;
			
			DcIndvAbawdCollection dcCollection = new DcIndvAbawdCollection();
			
			DcIndvAbawdCargo[] dcCargoArray = null;
			Object[]  params = new Object[1];
	        params[0] = indvIds	;
	     	dcCargoArray = (DcIndvAbawdCargo[]) dcCollection.select("findByIndividualsInCase", params);
			
			if(dcCargoArray.length>0 && dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){		
					PDFABAWDTO  pdfabawdto=new PDFABAWDTO();
					if(dcCargoArray[i]!=null){
						pdfabawdto.setName(hmap.get(dcCargoArray[i].getIndvId()));
						pdfabawdto.setPeriodBeginDt(getMMDDYYYY( dcCargoArray[i].getEffBeginDt() ));
						pdfabawdto.setPeriodEndDt(getMMDDYYYY( dcCargoArray[i].getEffEndDt() ));
						
					}
					// The same lookup cargo is reused for every record. Only the id and flag are
					// reset before each select.
					alCargo.setIndvId(dcCargoArray[i].getIndvId());
					alCargo.setFlag('N');
					alColection.setCargo(alCargo);
					alCargoArray = (AlIndvAbawdTimeLimitsCargo[]) alColection.select("findBySelectedIndividualAbawdSeqNum");
					if(alCargoArray.length>0 && alCargoArray!=null){
						for(int j=0;j<alCargoArray.length;j++){
							AlIndvAbawdTimeLimitsCargo abawdTimeLimitsCargo=new AlIndvAbawdTimeLimitsCargo();
							if(alCargoArray[j]!=null){
								// Rowid carries the formatted override month, not a row id.
								abawdTimeLimitsCargo.setRowid(getMMDDYYYY(alCargoArray[j].getAbawdOverrideMonthDt()));
								abawdTimeLimitsCargo.setAbawdOtherStateCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",alCargoArray[j].getAbawdOtherStateCd(),"Description" ));
								abawdTimeLimitsCargo.setAbawdStateCd(FwReferenceTableManager.getValueByColumn(true,"STATE",alCargoArray[j].getAbawdStateCd(),"Description" ));
								abawdTimeLimitsCargo.setAbawdVerfCd(FwReferenceTableManager.getValueByColumn(true,"ABAWDVRF",alCargoArray[j].getAbawdVerfCd(),"Description" ));
								abawdTimeLimitsCargo.setCounter((alCargoArray[j].getCounter()));
								abawdTimeLimitsCargo.setAbawdManualOverrideCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",alCargoArray[j].getAbawdManualOverrideCd(),"Description" ));
								abawdTimeLimitsCargo.setAbawdOverrideRsnCd(FwReferenceTableManager.getValueByColumn(true,"ABAWDOVERRIDEREASON",alCargoArray[j].getAbawdOverrideRsnCd(),"Description" ));
								abawdTimeLimitsCargo.setAbawdCommentsTxt(alCargoArray[j].getAbawdCommentsTxt());
								}
							abawdinfoList.add(abawdTimeLimitsCargo);
							}
						// This is set only when rows are found. Otherwise abawdinfo keeps whatever
						// a new PDFABAWDTO holds.
						pdfabawdto.setAbawdinfo(abawdinfoList);
						}
						
						/**Fetching Reversed Values*/
					
					alCargo1.setIndvId(dcCargoArray[i].getIndvId());
					// 'R' selects the reversed values through the same named query used for 'N'.
					alCargo1.setFlag('R');
					alColection1.setCargo(alCargo1);
					alCargoArray1 = (AlIndvAbawdTimeLimitsCargo[]) alColection1.select("findBySelectedIndividualAbawdSeqNum");
					if(alCargoArray1.length>0 && alCargoArray1!=null){
						for(int m=0;m<alCargoArray1.length;m++){
							AlIndvAbawdTimeLimitsCargo abawdTimeLimitsCargo1=new AlIndvAbawdTimeLimitsCargo();
							if(alCargoArray1[m]!=null){
								abawdTimeLimitsCargo1.setRowid(getMMDDYYYY(alCargoArray1[m].getAbawdOverrideMonthDt()));
								abawdTimeLimitsCargo1.setAbawdOtherStateCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",alCargoArray1[m].getAbawdOtherStateCd(),"Description" ));
								abawdTimeLimitsCargo1.setAbawdStateCd(FwReferenceTableManager.getValueByColumn(true,"STATE",alCargoArray1[m].getAbawdStateCd(),"Description" ));
								abawdTimeLimitsCargo1.setAbawdVerfCd(FwReferenceTableManager.getValueByColumn(true,"ABAWDVRF",alCargoArray1[m].getAbawdVerfCd(),"Description" ));
								abawdTimeLimitsCargo1.setCounter((alCargoArray1[m].getCounter()));
								abawdTimeLimitsCargo1.setAbawdManualOverrideCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",alCargoArray1[m].getAbawdManualOverrideCd(),"Description" ));
								abawdTimeLimitsCargo1.setAbawdOverrideRsnCd(FwReferenceTableManager.getValueByColumn(true,"ABAWDOVERRIDEREASON",alCargoArray1[m].getAbawdOverrideRsnCd(),"Description" ));
								abawdTimeLimitsCargo1.setAbawdCommentsTxt(alCargoArray1[m].getAbawdCommentsTxt());
								}
							extendedList.add(abawdTimeLimitsCargo1);
							}
						pdfabawdto.setExtendedmonth(extendedList);
						}
					
					abawdList.add(pdfabawdto);
					}
				}
			
			
  	     return abawdList ;
		}catch(Exception e){
				log(4,"FetchCaseDetailsBO.getAbawdDetails:Exception = "+e);
				throw e;
		}
	}
	
	
	/**
	 * Returns one SNAP E&T row per record found for the hmap ids.
	 */
	public List<DcSnapEtServicesCargo> getSnapWorkDetails(Long casenum, HashMap<Long, String> hmap)throws Exception{
		logger.info("FetchCaseDetailsBO:getSnapWorkDetails::ENtry");
		List<DcSnapEtServicesCargo> snapList = new ArrayList<DcSnapEtServicesCargo>();
		
		try{
			// This method uses a boxed Long[], while the other methods pass a long[] to their
			// queries.
			Long[] indvIds= new Long[hmap.size()];
			int k=0;
			for(long l : hmap.keySet()){
				indvIds[k]=l;
				k++;
			}
			DcSnapEtServicesCollection dcCollection= new DcSnapEtServicesCollection();
			DcSnapEtServicesCargo[] dcCargoArray = null;
			Object[]  params = new Object[1];
  	    	params[0] = indvIds	;
  	     	dcCargoArray = (DcSnapEtServicesCargo[]) dcCollection.select("findByIndividualsInCase",params);
  	     	if(dcCargoArray.length>0 && dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){
					DcSnapEtServicesCargo dcCargo= new DcSnapEtServicesCargo();
					if(dcCargoArray[i]!=null){
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						// ExemptionVrfCd carries the formatted form signed date, not a
						// verification code.
						dcCargo.setExemptionVrfCd(getMMDDYYYY(dcCargoArray[i].getSnapFormSignedDt()));
						dcCargo.setExemptionRsnCd(FwReferenceTableManager.getValueByColumn(true,"SNAPDEFERRALREASON",dcCargoArray[i].getExemptionRsnCd(),"Description" ));
							
					}
					snapList.add(dcCargo);
				}
  	     	}
  	     return snapList ;
		}catch(Exception e){
				log(4,"FetchCaseDetailsBO.getSnapWorkDetails:Exception = "+e);
				throw e;
		}
	}
	
	/**
	 * Returns one other-program row per record found for the hmap ids.
	 */
	public List<PDFPosEarnTO> getPosEarnDetails(Long casenum, HashMap<Long, String> hmap)throws Exception{
		logger.info("FetchCaseDetailsBO:getPosEarnDetails::ENtry");
		List<PDFPosEarnTO> posearnList = new ArrayList<PDFPosEarnTO>();
		try{
			long[] indvIds= new long[hmap.size()];
			int k=0;
			for(long l : hmap.keySet()){
				indvIds[k]=l;
				k++;
			}
			DcOtherProgramsCollection dcCollection= new DcOtherProgramsCollection();
			DcOtherProgramsCargo[] dcCargoArray = null;
			Object[]  params = new Object[1];
  	    	params[0] = indvIds	;
  	     	dcCargoArray = (DcOtherProgramsCargo[]) dcCollection.select("findIndividualsInCase",params);
  	     	if(dcCargoArray.length>0 && dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){
					PDFPosEarnTO dcCargo= new PDFPosEarnTO();
					if(dcCargoArray[i]!=null){
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcCargo.setEffBeginDt(getMMDDYYYY( dcCargoArray[i].getEffBeginDt() ));
						dcCargo.setEffEndDt(getMMDDYYYY( dcCargoArray[i].getEffEndDt() ));
						// Turns the HTML apostrophe entity in the description into a plain
						// apostrophe, so "A&#39;s" becomes "A's".
						dcCargo.setOtherProgramCd(FwReferenceTableManager.getValueByColumn(true,"OTHERPROGRAM",dcCargoArray[i].getOtherProgramCd(),"Description" ).replaceAll("&#39;", "'"));
							
					}
					posearnList.add(dcCargo);
				}
  	     	}
  	     return posearnList ;
		}catch(Exception e){
				log(4,"FetchCaseDetailsBO.getPosEarnDetails:Exception = "+e);
				throw e;
		}
	}
	
	/**
	 * Returns one Crossroads row per record. OtherProgramCd carries the YESNO description of
	 * IndvRecvCrossSw, and UibReasonCd carries that of the case's ShortTermNeedSw.
	 */
	public List<PDFPosEarnTO> getCrossRoadDetails(Long casenum, HashMap<Long, String> hmap)throws Exception{
		logger.info("FetchCaseDetailsBO:getCrossRoadDetails::ENtry");
		List<PDFPosEarnTO> crossRoadList = new ArrayList<PDFPosEarnTO>();
		try{
			long[] indvIds= new long[hmap.size()];
			int k=0;
			for(long l : hmap.keySet()){
				indvIds[k]=l;
				k++;
			}
			DcCrossroadsCollection dcCollection= new DcCrossroadsCollection();
			DcCrossroadsCargo[] dcCargoArray = null;
			Object[]  params = new Object[1];
  	    	params[0] = indvIds	;
  	     	dcCargoArray = (DcCrossroadsCargo[]) dcCollection.select("findIndividualsInCase",params);
  	     	if(dcCargoArray.length>0 && dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){
					PDFPosEarnTO dcCargo= new PDFPosEarnTO();
					if(dcCargoArray[i]!=null){
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcCargo.setOtherProgramCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getIndvRecvCrossSw()),"Description" ));
						dcCargo.setEffBeginDt(getMMDDYYYY( dcCargoArray[i].getBenefitStartDt() ));
						dcCargo.setEffEndDt(getMMDDYYYY( dcCargoArray[i].getBenefitEndDt() ));
					}
					// The program query uses only casenum. It runs once per record and returns the
					// same rows each time.
					DcCaseProgramCargo dcprgCargo= new DcCaseProgramCargo();
	  	     		DcCaseProgramCollection dcPrgCollection= new DcCaseProgramCollection();
	  	     		DcCaseProgramCargo[] dcPrgArray = null;
	  	     		
	  	     		dcprgCargo.setCaseNum(casenum);
	  	     		dcPrgCollection.setCargo(dcprgCargo);
	  	     		dcPrgArray = (DcCaseProgramCargo[]) dcPrgCollection.select("findByCaseNumber");
	  	     		if(dcPrgArray.length>0 && dcPrgArray != null ) {
	  	     			// Each pass overwrites UibReasonCd, so the switch from the last program
	  	     			// row is the one kept.
	  	     			for(int j=0;j<dcPrgArray.length;j++) {
	  	     				dcCargo.setUibReasonCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcPrgArray[j].getShortTermNeedSw()),"Description" ));
	  	     			}
	  	     		}
					crossRoadList.add(dcCargo);
				}
  	     	}
  	     return crossRoadList ;
		}catch(Exception e){
				log(4,"FetchCaseDetailsBO.getCrossRoadDetails:Exception = "+e);
				throw e;
		}
	}
	
	/**
	 * Returns one non-cooperation row per record found by case number. Hmap supplies the custodial
	 * parent text, and getIdNames supplies values keyed by absent parent sequence number.
	 */
	public List<DcChildSuppNonCoopCargo> getChildSupDetails(Long casenum, HashMap<Long, String> hmap)throws Exception{
		logger.info("FetchCaseDetailsBO:getChildSupDetails::ENtry");
		List<DcChildSuppNonCoopCargo> childList = new ArrayList<DcChildSuppNonCoopCargo>();
		
		HashMap<Long, String> hashmap=new HashMap<Long, String>();
		// This call runs before the try block, so a failure here propagates without the log entry
		// below.
		hashmap=getIdNames(casenum);
		DcChildSuppNonCoopCollection dcCollection= new DcChildSuppNonCoopCollection();
		DcChildSuppNonCoopCargo[] dcCargoArray = null;
		
		try{
			Object[]  params = new Object[1];
  	    	params[0] = casenum	;
  	     	// The query is by case number, not by hmap ids. A custodial parent missing from hmap
  	     	// therefore gets a null rowid.
  	     	dcCargoArray = (DcChildSuppNonCoopCargo[]) dcCollection.select("findByCaseIndvAbsentParent",params);
  	     	if(dcCargoArray.length>0 && dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){
					DcChildSuppNonCoopCargo dcCargo= new DcChildSuppNonCoopCargo();
					if(dcCargoArray[i]!=null){
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getCustodialParentIndvId()));
						dcCargo.setCoopStatusCd(FwReferenceTableManager.getValueByColumn(true,"COOPERATIONSTATUS",dcCargoArray[i].getCoopStatusCd(),"Description" ));
						dcCargo.setGoodCauseReasonCd(FwReferenceTableManager.getValueByColumn(true,"NCPGOODCAUSE",dcCargoArray[i].getGoodCauseReasonCd(),"Description" ));
						dcCargo.setNonCoopReasonCd(FwReferenceTableManager.getValueByColumn(true,"APNONCOOPREASON",dcCargoArray[i].getNonCoopReasonCd(),"Description" ));
						dcCargo.setNonCoopTypesCd(FwReferenceTableManager.getValueByColumn(true,"APNONCOOPTYPECD",dcCargoArray[i].getNonCoopTypesCd(),"Description" ));
						// This map is keyed by absent parent sequence number, not by individual
						// id. A missing key leaves the field null.
						dcCargo.setCpScSearchsId(hashmap.get(dcCargoArray[i].getAbsentParentSeqNum()));
	
					}
					childList.add(dcCargo);
				}
  	     	}
  	     return childList ;
		}catch(Exception e){
				log(4,"FetchCaseDetailsBO.getChildSupDetails:Exception = "+e);
				throw e;
		}
	}

}
