package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMaExtractHistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMaExtractHistCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IQMedicaidBO extends IQIndividualSearchBO {

	private static final String TP08 = "TP08";	
	private static final String TP55 = "TP55";
	private static final String TP02 = "TP02";
	private static final String findByForMedicaid="findByForMedicaid";
	private static final String findByDateSpecificForIQ = "findByDateSpecificForIQ";
	private static final String findByIndvIdForIQ = "findByIndvIdForIQ";
	private static final String EDTOA="EDTOA";
	private static final String SAVERRTPCD="SAVERRTPCD";
	private static final String PROGRAMCD = "PROGRAMCD";
	private static final String SAVERRBPCD = "SAVERRBPCD";
	private static final String findByIndvEdg = "findByIndvEdg";
	private static final char Yes = 'Y';
	private static final char que = 'Q';
	private static final String qmb = ", QMB";
	private static final String slmb = ", SLMB";
	private static final char bee = 'B';
	private static final String zee = "Z";
	
	/**
	 * 
	 * @param indvIds
	 * @return VEdEligibilityIndvCollection
	 * @throws Exception
	 */	
	public VEdEligibilityIndvCollection doMedicaidSearch (long[] indvIds) throws Exception{
		VEdEligibilityIndvCollection meColl = new VEdEligibilityIndvCollection();
		
		try {
			Object[] methodArgs = new Object[1];
			methodArgs[0] = indvIds;

			meColl.setSelectSize(1000);
			VEdEligibilityIndvCargo[] meCargoArr = (VEdEligibilityIndvCargo[])meColl.select(findByForMedicaid, methodArgs);
			meColl.clear();
			if(meCargoArr!= null && meCargoArr.length > 0){
				meColl.setResults(meCargoArr);
			}
			log(7,"Before MergeDateSpecific==>"+meColl.size());
			meColl = mergeDateSpecific(meColl);
			log(7,"Before Filtering==>"+meColl.size());
			//filter 
			meColl = filterMedicaidRecords(meColl);
			log(7,"After Filtering==>"+meColl.size());
		} catch (Exception e) {
			log(7,"Exception in IQMedicaidBO.doMedicaidSearch() "+e.getMessage());
			throw e;
		}
		return meColl;
	}
	/**
	 * 
	 * @param inColl
	 * @return VEdEligibilityIndvCollection
	 * @throws Exception
	 */	
	public VEdEligibilityIndvCollection filterMedicaidRecords(VEdEligibilityIndvCollection inColl) throws Exception {		
			VEdEligibilityIndvCollection outColl = new VEdEligibilityIndvCollection();
			ArrayList outArr = new ArrayList();
			int outArrSize = 0;
			int inCargoArrLength = 0;
			try {
	
				if(inColl.size() <= 0){
					return outColl;
				}
				
				//1) get first element from IN Collection and add it to OUT ARR
				outArr.add(0,inColl.getResults(0));
				
				VEdEligibilityIndvCargo[] inCargoArr = inColl.getResults();
				inCargoArrLength = inCargoArr.length;
				
				for(int j=1;j<inCargoArrLength;j++){
					log(7,"INPUT COLL FOR FILTER===>"+inCargoArr[j]);	
					boolean doAdd = false;
					outArrSize = outArr.size();
					for(int k=0;k<outArrSize;k++){
						log(7,"OUTPUT COLL FOR FILTER===>"+(VEdEligibilityIndvCargo)outArr.get(k));	
						if(inCargoArr[j].getEdgNum() == ((VEdEligibilityIndvCargo)outArr.get(k)).getEdgNum()){
							log(7,"edg in input and output match");
							if(inCargoArr[j].getT2EligibilityBegDt().equals(((VEdEligibilityIndvCargo)outArr.get(k)).getT2EligibilityBegDt())){								
								log(7,"Begin dt in input and output match");
								if(inCargoArr[j].getT2EligibilityEndDt() != null){
									log(7,"End dt in input not null");	
									log(7,"removing existing Cargo "+outArr.get(k));	
									outArr.remove(outArr.get(k));
									outArr.add(inCargoArr[j]);
									log(7,"replaced with Cargo "+inCargoArr[j]);									
								}else{
									log(7,"End Dates in Input Empty But begin dates match");
								}
								// a matching period ends the search without adding the input cargo
								doAdd = false;
								break;
							}else{
								log(7,"Begin dts not equal with output");
								doAdd = true;							
							}
						}else{
							log(7,"Edg # not equal with output");
							doAdd = true;
						}
					}
					if(doAdd){
						log(7,"Adding new Cargo from Input to output");
						outArr.add(inCargoArr[j]);
					}
				}
						
				VEdEligibilityIndvCargo[] tempArray = new VEdEligibilityIndvCargo[outArr.size()];
				tempArray = (VEdEligibilityIndvCargo[])outArr.toArray(tempArray);	
				outColl.setResults(tempArray);				
				
			} catch (Exception e) {
				log(7,"Exception in IQMedicaidBO.filterMedicaidRecords() "+e.getMessage());
				throw e;
			}
			return outColl;
		}
	

	/**
	 * 
	 * @param inColl
	 * @return void
	 * @throws Exception
	 */	
	public void checkOpenRecords(VEdEligibilityIndvCollection inColl) throws Exception {		
		int indvCollSize = 0;
		try {
			if(inColl.size() <= 0){
				return;
			}
			indvCollSize = inColl.size();
			for(int h=1;h<indvCollSize;h++){
				if(inColl.getResults(h-1).getEdgNum() == inColl.getResults(h).getEdgNum() && inColl.getResults(h-1).getT2EligibilityEndDt() == null){
					Timestamp nextBegin = (Timestamp)(inColl.getResults(h).getT2EligibilityBegDt()).clone();
					nextBegin.setDate(nextBegin.getDate() - 1);
					inColl.getResults(h-1).setT2EligibilityEndDt(nextBegin);
				}
			}
		} catch (Exception e) {
			log(7,"Exception in IQMedicaidBO.checkOpenRecords() "+e.getMessage());
			throw e;
		}
		return;
	}	
	
	/**
	 * 
	 * @param inColl
	 * @return VEdEligibilityIndvCollection
	 * @throws Exception
	 */
	public VEdEligibilityIndvCollection mergeDateSpecific(VEdEligibilityIndvCollection inColl) throws Exception { 
		VEdEligibilityIndvCollection outColl = new VEdEligibilityIndvCollection();
		EdIndvDateSpecificCollection eddateColl = null;
		try {
			int iCollSize = inColl.size();
			for(int j=0;j<iCollSize;j++){
				VEdEligibilityIndvCargo vEdIndvCargo = inColl.getResults(j);
				if(inColl.getResults(j).getMultiEligRecSw() == Yes){
					eddateColl = getDateSpecificInfo(vEdIndvCargo.getIndvId(),vEdIndvCargo.getT1CaseNum(),vEdIndvCargo.getT1EdgTraceId());
					if(eddateColl != null && eddateColl.size() > 0){
						int edSize = eddateColl.size(); 
						for(int k=0;k<edSize;k++){
							VEdEligibilityIndvCargo vEdIndvCargotemp =(VEdEligibilityIndvCargo)vEdIndvCargo.clone();
							vEdIndvCargotemp.setT2EligibilityBegDt(eddateColl.getResults(k).getEligibilityBegDt());
							vEdIndvCargotemp.setT2EligibilityEndDt(eddateColl.getResults(k).getEligibilityEndDt());							
							outColl.add(vEdIndvCargotemp);
							log(7,"11111---Adding carg from ED INDV Date Specific==>"+vEdIndvCargotemp);
						}
					}else{
						log(7,"22222---Adding carg from VED INDV ==>"+vEdIndvCargo);
						outColl.add(vEdIndvCargo);
					}
				}else{
					log(7,"33333---Adding carg from VED INDV ==>"+vEdIndvCargo);
					outColl.add(vEdIndvCargo);
				}
			}
		} catch (Exception e) {
			log(7,"Exception in IQMedicaidBO.mergeDateSpecific() "+e.getMessage());
			throw e;
		}
		return outColl;
	}
	
	/**
	 * 
	 * @param indvId
	 * @param caseNum
	 * @param edgTraceId
	 * @return EdIndvDateSpecificCollection
	 * @throws Exception
	 */
	public EdIndvDateSpecificCollection getDateSpecificInfo(long indvId,long caseNum,long edgTraceId) throws Exception{
		EdIndvDateSpecificCollection eddateColl = new EdIndvDateSpecificCollection();
		EdIndvDateSpecificCargo cargo = new EdIndvDateSpecificCargo();
		try {
			cargo.setIndvId(indvId);
			cargo.setCaseNum(caseNum);
			cargo.setEdgTraceId(edgTraceId);
			eddateColl.setCargo(cargo);
			log(7,"EDINDV Date Specific==>"+cargo);
			EdIndvDateSpecificCargo[] cargoArr = (EdIndvDateSpecificCargo[])eddateColl.select(findByDateSpecificForIQ);
			if(cargoArr.length > 0){
				eddateColl.clear();			
				eddateColl.setResults(cargoArr);
			}else{
				eddateColl.clear();
			}
		} catch (Exception e) {		
			log(7,"Exception in IQMedicaidBO.getDateSpecificInfo() "+e.getMessage());
			throw e;
		}

		return eddateColl;
	}
	
	/**
	 * 
	 * @param indvId
	 * @return InMaExtractHistCollection
	 * @throws Exception
	 */
	public InMaExtractHistCollection getMedicaidHistoryDetails(long indvId) throws Exception {
			
			InMaExtractHistCargo inMaCargo = new InMaExtractHistCargo();
			InMaExtractHistCollection inMaColl = new InMaExtractHistCollection();		
			
			try {
				inMaCargo.setIndvId(indvId);
				inMaColl.setCargo(inMaCargo);	
				InMaExtractHistCargo[] inMaArray = (InMaExtractHistCargo[])inMaColl.select(findByIndvIdForIQ);
				inMaColl.clear();
				if(inMaArray != null && inMaArray.length > 0){
					inMaColl.setResults(inMaArray);
					setProgramDescriptions(inMaColl);
				}
			} catch (Exception e) {
				log(7,"Exception in IQMedicaidBO.getMedicaidHistoryDetails "+e.getMessage());
				throw e;
			}
			return inMaColl;
	}
	
	/**
	 * 
	 * Written for code descriptions using Edge Ref table
	 * @param inColl
	 * @throws Exception
	 */
	public void setProgramDescriptions(InMaExtractHistCollection inColl) throws Exception{
		try{
			if(inColl != null){
				int iSize = inColl.getResultsSize();
				for(int i=0;i<iSize;i++){
					String tp = "";
					try {
						if(inColl.getResults(i).getEdgNum() > 0 && (inColl.getResults(i).getTypeOfAssistanceCd() != null && !inColl.getResults(i).getTypeOfAssistanceCd().trim().equals(""))){
							//----------------------------------------------------------------------------------------//
							// 1. SAVERR TP 1 or 61 maps to TP08; TP 55 maps to TP55 for category 2
							// (TP56 when spend down is S) or to TP02 for category 5
							// 2. Otherwise look up the EDTOA ref table and use its description if
							// exactly one row matches
							// 3. Otherwise try the TIERS conversion, then CV_ED_MCI_EDG_INDV, and
							// finally the first of multiple EDTOA rows
							//----------------------------------------------------------------------------------------//
						String tempTp = inColl.getResults(i).getTypeOfAssistanceCd().trim();
						log(7,"SAVERR TP CD==>"+tempTp);
						if(Integer.parseInt(tempTp) == 1 || Integer.parseInt(tempTp) == 61){
							tp = TP08;
						} else if(Integer.parseInt(tempTp) == 55 && inColl.getResults(i).getCategory() != null) {
							String tempCat = inColl.getResults(i).getCategory().trim();
							if(Integer.parseInt(tempCat) == 2) {
								tp = TP55;
							} else if(Integer.parseInt(tempCat) == 5) {
								tp = TP02;
							}
						}
						char spDown = inColl.getResults(i).getSpendDown() == '\u0000' ? ' ' : inColl.getResults(i).getSpendDown();
						String appendQ=""; 
						if(spDown == que){
							appendQ =qmb;
						}else if(spDown == bee){
							appendQ = slmb;
						}
						log(7,"APPEND VALUE FOR TP==>"+appendQ);
						boolean tpFlag = tp.trim().equals("");
						if(!tpFlag){
							log(7,"TIERS TP CD DIRECT==>"+tp);
							if(tp.equalsIgnoreCase(TP55) && spDown == 'S'){
								tp = "TP56";
							}
							inColl.getResults(i).setTypeOfAssistanceCd(getDesciptionForCode(EDTOA,tp)+appendQ);																					
						}else{	
							Map filterMap = new HashMap();
							filterMap.put(SAVERRTPCD,inColl.getResults(i).getTypeOfAssistanceCd().trim());	
							if(inColl.getResults(i).getProgramCd() != null && !inColl.getResults(i).getProgramCd().trim().equals("")){
								filterMap.put(PROGRAMCD,inColl.getResults(i).getProgramCd().trim());
							}	
							if(inColl.getResults(i).getBpCd() != null && !inColl.getResults(i).getBpCd().trim().equals("")){
								filterMap.put(SAVERRBPCD,inColl.getResults(i).getBpCd().trim());
							}	
							List refRows  = getRefTableRowsForFilterMap(EDTOA,filterMap);	
				            if(refRows != null && refRows.size() == 1){
				                tp =  getRefTableValueForMap(EDTOA,"DESCRIPTION",filterMap);
				            }
				            tpFlag = tp.trim().equals("");
				            if(tp != null && !tpFlag){
				            	log(7,"TIERS TP CD REF TABLE SINGLE MATCH==>"+tp);
				            	inColl.getResults(i).setTypeOfAssistanceCd(tp+appendQ);
				            } else {
				            	tp = getTIERSTypeOfAssistance(inColl.getResults(i));
				            	tpFlag = tp.trim().equals("");
				            	if(tp != null && !tpFlag && !tp.trim().startsWith(zee)) {
				            		log(7,"TIERS TP CD CONVERSION LOGIC==>"+tp);
				            		inColl.getResults(i).setTypeOfAssistanceCd(getDesciptionForCode(EDTOA,tp)+appendQ);	
				            	} else {
					            	tp = getProgramDescriptions(inColl.getResults(i).getEdgNum(),inColl.getResults(i).getIndvId());
					            	tpFlag = tp.trim().equals("");
					            	if(tp != null && !tpFlag){
					            		log(7,"TIERS TP CD CV_ED_MCI_EDG_INDV LOGIC==>"+tp);
					            		inColl.getResults(i).setTypeOfAssistanceCd(tp);
					            	} else if(refRows != null && refRows.size() > 1){
				            		log(7,"TIERS TP CD FIRST OF MULTIPLE LOGIC==>"+tp);
				            		HashMap refRowMap = (HashMap) refRows.get(0);
				            		inColl.getResults(i).setTypeOfAssistanceCd((String)refRowMap.get("DESCRIPTION")+appendQ);	
					            	}
				            	}
				            }
						}																																									
						}
					}
					catch (Exception ie){
						log(7,"Exception in getting TIERSTPCD"+ie.getMessage(),ie);
					}
				}
			}
		}catch(Exception e){
			log(7,"Exception in IQMedicaidBO.setProgramDescriptions() "+e.getMessage(),e);
			throw e;
		}
	}
	
	public String getTIERSTypeOfAssistance(InMaExtractHistCargo cargo) throws Exception{
		String tp = "";
		tp = "";
		return tp;
	}
	
	/**
	 * 
	 * @param edgNum
	 * @param indvId
	 * @return String
	 * @throws Exception
	 */
	public String getProgramDescriptions(long edgNum,long indvId) throws Exception {
			
			CvEdMciEdgIndividualCargo mciCargo = new CvEdMciEdgIndividualCargo();
			CvEdMciEdgIndividualCollection mciColl = new CvEdMciEdgIndividualCollection();
			CvEdMciEdgIndividualCargo[] result;
			String tpDesc="";
			try {
				mciCargo.setEdgNum(edgNum);
				mciCargo.setIndvId(indvId);			
				mciColl.setCargo(mciCargo);
				result = (CvEdMciEdgIndividualCargo[])mciColl.select(findByIndvEdg);
				if(result!=null && result.length> 0){
					tpDesc = getDesciptionForCode(EDTOA,result[0].getTypeOfAssistanceCd());			
				}
			} catch (Exception e) {
				log(7,"Exception in IQMedicaidBO.getProgramDescriptions()"+e.getMessage());
				throw e;
			}
			return tpDesc;
		}
}
