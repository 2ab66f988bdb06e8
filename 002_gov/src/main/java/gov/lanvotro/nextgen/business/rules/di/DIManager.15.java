package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DIManager {
    private  EdEligibilityCargo[] authEDMCargo=null;
	  private  EdIndvEligibilityCargo[] authEdIndvCargo=null;
    private static final int MCI_RETRIEVAL_LIMIT_BY_INDV = 2000;


    private CvEdMciEdgIndividualCargo[] mciIndividualCargo=null;
    private CvEdMciEdgIndividualCargo[] dbMciIndividualCargo =null;

    private CvEdMciEdgIndividualCargo[] mciEdgIndvRecords=null;
    private Timestamp runDate=null;


    private Timestamp[] dateSpan=null;
    private String sUserId=null;
    private ArrayList casePgmIndividual = new ArrayList();



    private DIDataReader diDataReader=null;
    private String caseIndvList = null;
    private long mciIndividualID=0;
    private Timestamp mciMonth=null;
    private EdIndvDateSpecificCargo[] edIndvDateSpecificCargo=null;
    private  boolean isG2CPGM = false;
    private  boolean isG2CElig = false;
    /**
     * Static, so this cache is shared by every DIManager instance. No method here removes entries.
     */
    private static Map<String,Object> queryParamReultMap = new HashMap<String,Object>();

    /**
     * Method addMissingCasePgmIndvRecords.
     * @param dcCasePgmIndvCargo
     * @param pgmCargo
     * @param pgmCode
     * @param edEligRequestDate
     * @param firstOfMARequestMonth
     */
    private void addMissingCasePgmIndvRecords(DcCaseProgramIndvCargo[] dcCasePgmIndvCargo , DcCaseProgramCargo pgmCargo , String pgmCode , Timestamp edEligRequestDate , Timestamp firstOfMARequestMonth) throws EDBCException {
      try {
        int indvLength = dcCasePgmIndvCargo.length;
        DcCaseProgramIndvCargo casePgmIndvRecord = null;

        for (int i=0;i<indvLength;i++) {

          // Copies each individual row whose program code, prior Medicaid code and prior MA
          // sequence match the program. A null code throws and is wrapped below.
          if(dcCasePgmIndvCargo[i].getProgCd().equalsIgnoreCase(pgmCargo.getProgCd()) && dcCasePgmIndvCargo[i].getPriorMedicaidCd().equalsIgnoreCase(pgmCargo.getPriorMedicaidCd()) && dcCasePgmIndvCargo[i].getPriorMaSeqNum() == pgmCargo.getPriorMaSeqNum()) {
            try{
            		// The row is cloned so the source array stays unchanged.
            		casePgmIndvRecord = (DcCaseProgramIndvCargo)dcCasePgmIndvCargo[i].clone();
            	}catch(CloneNotSupportedException cne){
            	    throw new EDBCException(3, "DIManager",
            			"addMissingCasePgmIndvRecords(): CloneNotSupportedException while cloning DcCasePgmIndvCargo", cne.getMessage(), cne);
              }
            	// The copy becomes a fresh history row under the new program: sequence 0, no end
            	// date, and starting on the first of the MA request month.
            	casePgmIndvRecord.setProgCd(pgmCode);
            	casePgmIndvRecord.setHistorySeq(0);
            	casePgmIndvRecord.setCreateUserId(sUserId);
              casePgmIndvRecord.setCreateDt(this.runDate);
              casePgmIndvRecord.setUpdateDt(null);
              casePgmIndvRecord.setUniqueTransId(0);
              casePgmIndvRecord.setEffEndDt(null);
              casePgmIndvRecord.setHistNavInd('S');
              casePgmIndvRecord.setVoidSw('N');
              casePgmIndvRecord.setRequestDt(edEligRequestDate);
              casePgmIndvRecord.setHistorySeq(0);
              casePgmIndvRecord.setEffBeginDt(firstOfMARequestMonth);
              casePgmIndvRecord.setProcessId("CLONEDI");
              casePgmIndividual.add(casePgmIndvRecord);
          }

        }
      }
      catch (Exception e) {
          // Every failure, including the clone error above, comes out as EDBCException code 3.
          throw new EDBCException(3, "DIManager", "error while adding missing caseprogram individual records", e.getMessage(), e);
      }
    }

    /**
     * Method processDuplicateBenefit.
     * 
     */
    private void processDuplicateBenefit() throws  EDBCException,
                                                   SQLException,
                                                   GenericValidationException,
                                                   ApplicationException, FrameworkException {
        EdEligibilityCargo cargo=null;
        int iLength = authEDMCargo.length;
        boolean dupBenefit=false;

        for(int i=0;i<iLength;i++){
            cargo = (EdEligibilityCargo)authEDMCargo[i];

              // Voided rows and any status other than AP are not checked.
              if(cargo.getCurrentEligInd() != 'V' && cargo.getCgStatusCd().equalsIgnoreCase("AP")){
                // Reset before each call, because isG2CEligible reports through these fields and
                // values from the previous cargo must not carry over.
                isG2CPGM = false;
                isG2CElig = false;
                isG2CEligible(cargo);
                // The duplicate check runs for non-G2C programs, and for G2C programs only when
                // eligible.
                if(isG2CPGM==false || (isG2CPGM && isG2CElig)){
                    dupBenefit = checkDuplicateBenefitCheck(cargo);
                }
              }

              	if(dupBenefit){
              	 throwError( mciIndividualID,cargo.getCaseNum(),cargo.getProgramCd(), cargo.getEdgNum(), mciMonth) ;
              	}


        }
        // Overlaps inside the same case are checked after every benefit has been compared against
        // other cases.
        checkForOverlapWithinCase();
    }

    /**
     * Method checkDuplicateBenefitCheck.
     * @param authEDM
     */
    private boolean checkDuplicateBenefitCheck(EdEligibilityCargo authEDM) throws EDBCException, SQLException, ApplicationException, FrameworkException
    {
      boolean isDuplicate = false;
      // SE and EA benefits are never treated as duplicates.
      if (authEDM.getProgramCd().equalsIgnoreCase("SE") || authEDM.getProgramCd().equalsIgnoreCase("EA")) return false;

      ArrayList tempList = new ArrayList();
      ArrayList edIndvList = findEligIndvInEdg(authEDM);

      EdIndvEligibilityCargo[] edIndvRecords = (EdIndvEligibilityCargo[]) edIndvList.toArray(new EdIndvEligibilityCargo[edIndvList.size()]);

      // process the elig indv list in a loop comparing the individual with CV record
      CvEdMciEdgIndividualCargo[] mciEdgIndvRecords =  mciIndividualCargo;



      ArrayList allMedicaidCases=null;

       int mciLength = mciEdgIndvRecords.length;
       int edIndvLength = edIndvRecords.length;
       EdIndvDateSpecificCargo[] edIndvDateSpecificCargoForThisIndvForThisMonth = null;
      
      if(authEDM.getProgramCd().equals("MA") || authEDM.getProgramCd().equals("ME")){
	      StringBuilder sbQueryParams =  new StringBuilder();
			// Key is case number, query name and cargo name, e.g. case 12345 gives
			// "12345_findByCaseNumUnAuth_EdIndvEligibilityCargo". Date-specific rows are read once
			// per case and reused after that.
			sbQueryParams = sbQueryParams.append(authEDM.getCaseNum()).append("_").append("findByCaseNumUnAuth").append("_") 
			.append("EdIndvEligibilityCargo");
			if(!queryParamReultMap.containsKey(sbQueryParams.toString())){
				
			edIndvDateSpecificCargo = diDataReader.getEdIndvDateSpecificCargo(authEDM.getCaseNum());
			queryParamReultMap.put((sbQueryParams.toString()), edIndvDateSpecificCargo);
			}else{
			edIndvDateSpecificCargo = (EdIndvDateSpecificCargo[])queryParamReultMap.get(sbQueryParams.toString());
			}
			
      }
      

      // For each eligible member, a break ends that member's MCI scan. The first duplicate found
      // returns immediately.
      for(int i =0; i<edIndvLength;i++){

          for(int j=0; j<mciLength;j++){

            // if this benefit is TP60, then...
            if(authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("TP60")){
                // If the other tp is also 60, match will occur, else match is false
                if(mciEdgIndvRecords[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP60")){
                    isDuplicate = true;
                }else{
                    isDuplicate = false;
                    break;
                }
            }
            if(mciEdgIndvRecords[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP60")){
                continue;
            }
            if(authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("tp42")){
                // ignore if this tp is tp42
                isDuplicate = false;
                break;
            }
            // if the mci is CD and the indv is a joint custody child, ignore
            if(mciEdgIndvRecords[j].getProgramCd().equalsIgnoreCase("CD") && edIndvRecords[i].getJointCustodyChildSw() == 'Y'){
                isDuplicate = false;
                break;
            }
            // both FS: ignore when the individual has a domestic violence indicator
            if( authEDM.getProgramCd().equalsIgnoreCase("FS") && mciEdgIndvRecords[j].getProgramCd().equalsIgnoreCase("FS")){
               // indvId stays 0 unless the member belongs to this EDG and is the MCI individual. 0
               // skips the domestic violence check.
               long indvId=0;
                  if(authEDM.getEdgTraceId() == edIndvRecords[i].getEdgTraceId()){
                    if(edIndvRecords[i].getIndvId()==mciEdgIndvRecords[j].getIndvId()){
                         indvId = edIndvRecords[i].getIndvId();
                    }
                  }
                if(indvId != 0){
	                    boolean isindvdm= isIndvDMViolence(indvId,authEDM);
                     if(isindvdm){
                       isDuplicate = false;
                        break;
                     }
                 }

            }
            //if tp is PFFP, ignore
            if( (authEDM.getProgramCd().equalsIgnoreCase("MA") || authEDM.getProgramCd().equalsIgnoreCase("ME"))  && authEDM.getEdgTraceId() == edIndvRecords[i].getEdgTraceId() && authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("PFFP")){
                isDuplicate = false;
                break;
            }

            //When tp = tp42 or PFFP, ignore
            // When battered women indic of this indv/pgm = Y
            if( mciEdgIndvRecords[j].getTypeOfAssistanceCd().equalsIgnoreCase("tp42") || mciEdgIndvRecords[j].getTypeOfAssistanceCd().equalsIgnoreCase("PFFP") || edIndvRecords[i].getBatteredWomanSw() == 'Y'){
             continue;
            }

            //Get allMedicaidCases
            if( (authEDM.getProgramCd().equalsIgnoreCase("MA") || authEDM.getProgramCd().equalsIgnoreCase("ME")) && authEDM.getEdgTraceId() == edIndvRecords[i].getEdgTraceId() && authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("BCCP")){
            long indvId = edIndvRecords[i].getIndvId();
            allMedicaidCases =  getAllMedicaidCasesForIndv(indvId, dbMciIndividualCargo);
              		if(allMedicaidCases.size()>0){
              		 triggerEd002ForMedicaidCases(allMedicaidCases);
              		}
              	 isDuplicate = false;
              	 break;
            }

            if(mciEdgIndvRecords[j].getTypeOfAssistanceCd().equalsIgnoreCase("BCCP")){
              continue;
            }

            // when the programs are the same
            // and the indvids are same
            // certain mci tps cannot be matched for Medicaid
            // MSP tps are not matched
            if(isSameProgram(authEDM.getProgramCd(), mciEdgIndvRecords[j].getProgramCd()) && edIndvRecords[i].getIndvId() == mciEdgIndvRecords[j].getIndvId() &&
                  ( !("MA70".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd()) || "MA71".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd()) ||
                    "MA72".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd()) || "MA73".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd()) ||
                    "MA74".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd()) || "MA75".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd()) ||
                    "MA76".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd())) || !("MA10".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd()) || "MA20".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd())
                    || "MA30".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd()) || "MA35".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd()) || "MA40".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd()) || "MA50".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd())
                    || "MA60".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd())))
            && !(checkIfMSPProgram(mciEdgIndvRecords[j].getTypeOfAssistanceCd()))
            && !(checkIfMSPProgram(authEDM.getTypeOfAssistanceCd()))
                ){
            	 edIndvDateSpecificCargoForThisIndvForThisMonth = getMultipleSegmentsForTheMonth(authEDM,edIndvRecords[i]);


                if(matchMciExists(mciEdgIndvRecords[j], authEDM, edIndvRecords[i],edIndvDateSpecificCargoForThisIndvForThisMonth)){
                  isDuplicate = true;
                  break;
                }
            }
          }
          if(isDuplicate){
           return isDuplicate;
          }
          tempList.clear();
      }
     return isDuplicate;
    }
    
    
    private boolean checkIfMSPProgram(String toa){
    	// Case-insensitive match against MS01-MS06. A null code returns false.
    	if(EnumTypes.EnumTypeOfAssistanceCode.MS01.toString().equalsIgnoreCase(toa)||
    			EnumTypes.EnumTypeOfAssistanceCode.MS02.toString().equalsIgnoreCase(toa)||
    			EnumTypes.EnumTypeOfAssistanceCode.MS03.toString().equalsIgnoreCase(toa)||
    			EnumTypes.EnumTypeOfAssistanceCode.MS04.toString().equalsIgnoreCase(toa)||
    			EnumTypes.EnumTypeOfAssistanceCode.MS05.toString().equalsIgnoreCase(toa)||
    			EnumTypes.EnumTypeOfAssistanceCode.MS06.toString().equalsIgnoreCase(toa)){
    		return true;
    	}
	return false;
    	
    
    }

    /**
     * Method matchMciExists.
     * @param indvMci
     * @param authEDM
     * @param edIndvCargo
     * @return boolean
     */
    private boolean matchMciExists(CvEdMciEdgIndividualCargo indvMci,
                                 EdEligibilityCargo authEDM,
                                 EdIndvEligibilityCargo edIndvCargo,EdIndvDateSpecificCargo[] edIndvDateSpecificCargoForThisIndvForThisMonth) throws EDBCException {

       boolean retVal = false;
    

      long authEdgNum = authEDM.getEdgNum();
      long mciEdgNum = indvMci.getEdgNum();
      Timestamp EDMBeginDt = authEDM.getPaymentBegDt();
      Timestamp EDMEndDt = authEDM.getPaymentEndDt();

      long mciCaseNum = indvMci.getCaseNum();
      long edEligCaseNum = authEDM.getCaseNum();
      // Side effect: these two fields are read by processDuplicateBenefit when it reports a
      // duplicate, so they always hold the individual and month of the last pair compared here.
      mciIndividualID = indvMci.getIndvId();
      mciMonth =  authEDM.getPaymentBegDt();
      // Case number 0 has no case, so it can never be a duplicate.
      if (mciCaseNum == 0){
        retVal = false;

      }else if(mciCaseNum == edEligCaseNum && authEdgNum == mciEdgNum){
        retVal = false;
        
      }else if(edIndvDateSpecificCargoForThisIndvForThisMonth != null &&  edIndvDateSpecificCargoForThisIndvForThisMonth.length != 0){
    	  
    	   // One overlapping segment is enough. Once retVal is true, the remaining segments are
    	   // not checked.
    	   for(int  n = 0 ; n< edIndvDateSpecificCargoForThisIndvForThisMonth.length;n++){
      		    if(!retVal && duplicateMCIRecord(indvMci,EDMBeginDt,EDMEndDt, edIndvCargo,edIndvDateSpecificCargoForThisIndvForThisMonth[n])){
      			  retVal =  true;
      		    }
      		}
      	  }else{
      
      	    // Without date-specific segments, the member's own eligibility dates are used.
      	    if(duplicateMCIRecord(indvMci,EDMBeginDt,EDMEndDt, edIndvCargo,null)){
      		  retVal =  true;
      	    }
      	  }
      

      return retVal;
 }
    
    

    /**
     * Method isSameProgram.
     * @param authProgramCd
     * @param mciProgramCd
     */
    private boolean isSameProgram(String authProgramCd, String mciProgramCd) throws EDBCException {
       boolean isSame = false;

       // MA and ME count as one program, and so do TF and RE. Comparisons ignore case.
       if((authProgramCd.equalsIgnoreCase("ME") || authProgramCd.equalsIgnoreCase("MA")) && (mciProgramCd.equalsIgnoreCase("ME") || mciProgramCd.equalsIgnoreCase("MA"))){
          isSame = true;
       }else if(authProgramCd.equalsIgnoreCase(mciProgramCd)){
          isSame = true;
       }else if((authProgramCd.equalsIgnoreCase("TF") || authProgramCd.equalsIgnoreCase("RE")) && (mciProgramCd.equalsIgnoreCase("TF") || mciProgramCd.equalsIgnoreCase("RE"))){
         isSame = true;
       }
       return isSame;
    }


    /**
     * Method findEligIndvInEdg.
     * @param authEDM
     * @return ArrayList
     */
    private ArrayList findEligIndvInEdg(EdEligibilityCargo authEDM) throws EDBCException {
      // Only members with group C, result PS and no multi-eligibility records are checked for
      // duplicates.
      ArrayList edIndvList = new ArrayList();
      int len=this.authEdIndvCargo.length;
      for(int i=0;i<len;i++){
        if(authEdIndvCargo[i].getEdgTraceId() == authEDM.getEdgTraceId()){
           if(authEdIndvCargo[i].getGroupInd() == 'C' && authEdIndvCargo[i].getEligRsltCd().equalsIgnoreCase("PS") && (authEdIndvCargo[i].getMultiEligRecSw() != 'Y')){
              edIndvList.add(authEdIndvCargo[i]);
           }
        }
      }
      return edIndvList;
    }


    /**
     * Method readMciCargo.
     * @return CvEdMciEdgIndividualCargo[]
     */
    private CvEdMciEdgIndividualCargo[] readMciCargo() throws EDBCException {

      Object[] list = new Object[3];

      CvEdMciEdgIndividualCollection tempCol = new CvEdMciEdgIndividualCollection();

      // Parameter order for findByIndvList: individual list, then dateSpan[1], then dateSpan[0],
      // as YYYYMM.
      list[0] =this.caseIndvList;
      list[1] =DateComparisons.getStringYYYYMM(this.dateSpan[1],true);
      list[2] =DateComparisons.getStringYYYYMM(this.dateSpan[0],true);

      try{
    	  
         // The "empty" list skips the query and returns the field unchanged, which may still be
         // null.
         if(!caseIndvList.equalsIgnoreCase("empty")){
        	 // Reads at most 2000 rows.
        	 tempCol.setSelectSize(MCI_RETRIEVAL_LIMIT_BY_INDV);
        	 mciEdgIndvRecords = (CvEdMciEdgIndividualCargo[])tempCol.select("findByIndvList", list);
	       }
      }
      catch(NumberFormatException nfe){
        throw new EDBCException(3, "DIManager",
              "readMciCargo() : NumberFormatException while executing findByIndvList findBy", nfe.getMessage(), nfe);

      }catch (Exception e) {
         throw new DataException(3, "DIManager", "readMCI : error while reading mci records using findByIndvList findBy", e.getMessage(), e);
      }
      return mciEdgIndvRecords;
    }


    /**
     * Method duplicateMCIRecord.
     * @param mciCargo
     * @param paymentBegDt
     * @param paymentEndDt
     * @param indvCargo
     * @return boolean
     * @throws EDBCException
     */
    private boolean duplicateMCIRecord(CvEdMciEdgIndividualCargo mciCargo, Timestamp paymentBegDt, Timestamp paymentEndDt, EdIndvEligibilityCargo indvCargo,EdIndvDateSpecificCargo edIndvDateSpecificCargoForThisIndvForThisMonth) throws EDBCException
    {

      boolean isDuplicate = true;
      Timestamp  eligBeginDate = null;
      Timestamp  eligEndDate = null;

      // Element 0 is the begin date and element 1 is the end date (null means open-ended) of the
      // window compared with the MCI record.
      Timestamp[] eligDates = determineEligDatesForOverlapIdentification(edIndvDateSpecificCargoForThisIndvForThisMonth,indvCargo,paymentBegDt,paymentEndDt);
      eligBeginDate = eligDates[0];
      eligEndDate  = eligDates[1];

      // When the MCI record is open-ended, it overlaps unless the window ends on or before the MCI
      // begin date.
      if(mciCargo.getEligEffEndDt() == null){          //mci end date is open

          if(eligEndDate == null){                //if elig end date is also null, overlap
            isDuplicate = true;
          }else if(DateComparisons.dateGTDateInTimestamp(eligEndDate,mciCargo.getEligEffBeginDt())){ //if elig end date is after mci begin date, overlap
            isDuplicate = true;
          }else{
            isDuplicate = false;
          }
      }else if(DateComparisons.dateGTDateInTimestamp(eligBeginDate, mciCargo.getEligEffEndDt())){ // if eligbeg dt is greater than end date, not a overlap
          isDuplicate = false;
      }else if(paymentEndDt != null && DateComparisons.dateLTDateInTimestamp(eligEndDate, mciCargo.getEligEffBeginDt())){ // if eligEndDt < mci beg dt then not an overlap
          isDuplicate = false;
      }else {
          isDuplicate = true;
      }

        // An overlap is dropped when the individual was terminated or denied in the MCI record's
        // own EDG for that month.
        if(isDuplicate){
          if(isIndvTerminated(mciCargo, eligBeginDate, eligEndDate)){
            isDuplicate = false;
          }else{
            isDuplicate = true;
          }
        }
     return isDuplicate;
    }





    /**
     * Method isIndvTerminated.
     * @param oldMciCargo
     * @param paymentBegDt
     * @param eligEndDate
     * @return boolean
     * @throws EDBCException
     */
    private boolean isIndvTerminated(CvEdMciEdgIndividualCargo oldMciCargo, Timestamp paymentBegDt,Timestamp eligEndDate)
            throws EDBCException {

      boolean bTerminated = false;
      int len= authEDMCargo.length;
      long traceId=0;
      boolean flag = false;
      // Months are compared by their first day, so days within a month do not affect the match.
      Timestamp fullDateForEDMInAuthEDG = DateComparisons.getFirstDayOfDate(paymentBegDt);
      Timestamp fullDateForEDMInDeniedEDG = null;

      for(int i=0;i<len;i++)
      {
        fullDateForEDMInDeniedEDG = DateComparisons.getFirstDayOfDate(authEDMCargo[i].getPaymentBegDt());
        if(authEDMCargo[i].getEdgNum() != oldMciCargo.getEdgNum() ){   // continue only if edg is the same as that of mci
          continue;
        }
        // This holds when the month matches the benefit month. An earlier month also holds, but
        // only if its payment end date is null.
        if((DateComparisons.dateLTEQDateInTimestamp(fullDateForEDMInDeniedEDG,fullDateForEDMInAuthEDG)
            && !(authEDMCargo[i].getPaymentEndDt() != null && !(DateComparisons.dateGTEQDateInTimestamp(fullDateForEDMInDeniedEDG,fullDateForEDMInAuthEDG))))){  // check the month of edm's paymentStart date if it is same as that of authEDM
          // Only the first P, K or S record in the MCI record's EDG is used, because of the break
          // below.
          if(authEDMCargo[i].getCurrentEligInd() == 'P' || authEDMCargo[i].getCurrentEligInd() == 'K' || authEDMCargo[i].getCurrentEligInd() == 'S'){
            traceId = authEDMCargo[i].getEdgTraceId();
            // TN or DN status means terminated without checking individual rows.
            if(authEDMCargo[i].getCgStatusCd().equalsIgnoreCase("TN") || authEDMCargo[i].getCgStatusCd().equalsIgnoreCase("DN")){
              flag = true;
            }
            break;
          }
        }

      }
      // A trace id of 0 means no P, K or S record was found, so the individual is not terminated.
      if(traceId == 0){
        return bTerminated;
      }
      if(flag){
          bTerminated = true;
          return bTerminated;
      }
      int indvLen=this.authEdIndvCargo.length;
      for(int i=0;i<indvLen;i++)
      {
        if(authEdIndvCargo[i].getEdgTraceId() != traceId ){ // edgnum is already verified by the outer-loop
          continue;
        }
        if(authEdIndvCargo[i].getIndvId() == oldMciCargo.getIndvId()){
          // Multi-eligibility rows are terminated unless a date-specific segment overlaps. The
          // continue lets a later row for the same individual change the result.
          if(authEdIndvCargo[i].getMultiEligRecSw() == 'Y'){
            if(isOverlapInDateSpecific(traceId,oldMciCargo.getIndvId(),paymentBegDt,eligEndDate)){
              bTerminated = false;
            } else{
              bTerminated = true;
            }
            continue;
          }else if(authEdIndvCargo[i].getGroupInd()=='E' || authEdIndvCargo[i].getGroupInd()=='X' || (authEdIndvCargo[i].getGroupInd()=='C' && (authEdIndvCargo[i].getEligibilityEndDt() != null && authEdIndvCargo[i].getEligibilityEndDt().before(paymentBegDt)))){
            bTerminated = true;
            return bTerminated;
          }
        }
      }
      return bTerminated;
    }


  
	
	}
