package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders for CV_ED_MCI_EDG_INDIVIDUAL rows, added on top of the generated DAO.
 */
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO  {

 


  
  /*This finder method is to get the active programs for given list of program codes.
   An eligibility is retrieved when
   
   EFF_BEGIN_DT <= ?FILEDATE     AND     (EFF_END_DT >= ?FILEDATE OR    EFF_END_DT is NULL)
   
   compared by month, where the FILE DATE is derived from fileDate (YYYYMM...) as (MM/01/YYYY).
   
   
   */
  
  public CvEdMciEdgIndividualCargo[] findByIndivIdAndProgCodes(int maxRows, String[] progCd, long indvId, String fileDate) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
try{
    int length = progCd.length;
   StringBuffer clause = new StringBuffer("PROGRAM_CD in (");
   // Codes are joined as a comma-separated list of quoted literals; a null element becomes the
   // text 'null'.
   for(int i=0;i<length;i++){
    // quotes are doubled so a code cannot end the SQL literal
    clause.append("'"+String.valueOf(progCd[i]).replace("'", "''")+"'");
    if((i+1) != length){
     clause.append(",");
    }
   }
    
   clause.append(") AND INDV_ID = ");
   // indvId is a long, so it is appended unquoted.
   clause.append(indvId).append(" AND ");   
   // fileDate must start with YYYYMM; shorter input throws here and is rethrown below. Example:
   // "202403..." becomes "03/01/2024", the first day of the file month.
   fileDate = fileDate.substring(4, 6) + "/01"+ "/" +fileDate.substring(0, 4) ;
   Date fDate = DateFormatter.stringToDate(fileDate);
   SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
   
   // Both stored dates are cut to their month, so the begin date counts as the 1st and the end
   // date as the month's last day. An end of 15-MAR-2024 becomes 31-MAR-2024 and still matches a
   // March file date of 01-MAR-2024.
   clause.append(" (to_date(to_char(ELIG_EFF_BEGIN_DT,'MM-YYYY'),'MM-YYYY')) <= to_date(' ")
   .append(sdf.format(fDate)).append("') and  (ELIG_EFF_END_DT IS NULL OR ")
   .append(" last_day(to_date(to_char(ELIG_EFF_END_DT,'MM-YYYY'),'MM-YYYY')) >=to_date(' ").append(sdf.format(fDate)).append(" '))");

   Map map = new HashMap();
   // The whole condition goes to getReturnCargo under this key, so it must stay a complete clause
   // without the WHERE keyword.
   map.put("READY_WHERE_CLAUSE",clause.toString());
   return getReturnCargo(map);
   
  }
  catch(Exception e){
    // Any failure, including a bad fileDate or a null progCd, is rethrown with the original
    // exception as its cause.
    throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
  } 
  }

  
  /**
   * Returns all rows for the cargo's individual and case, oldest eligibility begin date first.
   */
  public CvEdMciEdgIndividualCargo[] findByIndvIdCaseNumOrderbyEligEffBeginDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{
 Debug.println("findByIndvIdCaseNumEligibilityEndDt maxRows= "+maxRows+" cargo="+cargo);
    try{
      
      String query ="select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = ? AND CASE_NUM = ?  ORDER BY ELIG_EFF_BEGIN_DT";
      List<Object> param = new ArrayList<Object>();
      // Values are bound in the order of the ? markers: INDV_ID, then CASE_NUM.
      param.add(Long.valueOf(cargo.getIndvId()));
      param.add(Long.valueOf(cargo.getCaseNum()));
      return (CvEdMciEdgIndividualCargo[])getCargoArray(query, param, CvEdMciEdgIndividualCargo.class );
    }
    catch(Exception e){
      Debug.println("Error in findByIndvIdCaseNumEligibilityEndDt finder "+e);
      throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
    }
  }
  
  /**
   * Same as the case finder, but limited to the cargo's program code and sorted latest begin date
   * first.
   */
  public CvEdMciEdgIndividualCargo[] findByIndvIdCaseNumProgramCdOrderbyEligEffBeginDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{
 Debug.println("findByIndvIdCaseNumProgramCdOrderbyEligEffBeginDt maxRows= "+maxRows+" cargo="+cargo);
    try{
      
      String query ="select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = ? AND CASE_NUM = ? AND PROGRAM_CD = ? ORDER BY ELIG_EFF_BEGIN_DT DESC";
      List<Object> param = new ArrayList<Object>();
      param.add(Long.valueOf(cargo.getIndvId()));
      param.add(Long.valueOf(cargo.getCaseNum()));
      // The program code is bound as the third marker, after the two ids.
      param.add(cargo.getProgramCd());
      return (CvEdMciEdgIndividualCargo[])getCargoArray(query, param, CvEdMciEdgIndividualCargo.class );
    }
    catch(Exception e){
      Debug.println("Error in findByIndvIdCaseNumProgramCdOrderbyEligEffBeginDt finder "+e);
      throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
    }
  }

  /**
   * Same filter as the ascending case finder, but the latest eligibility begin date comes first.
   */
  public CvEdMciEdgIndividualCargo[] findByIndvIdCaseNumOrderbyEligEffBeginDtDesc(int maxRows, CvEdMciEdgIndividualCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{
 Debug.println("findByIndvIdCaseNumEligibilityEndDt maxRows= "+maxRows+" cargo="+cargo);
    try{
      
      String query ="select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = ? AND CASE_NUM = ?  ORDER BY ELIG_EFF_BEGIN_DT DESC";
      List<Object> param = new ArrayList<Object>();
      param.add(Long.valueOf(cargo.getIndvId()));
      param.add(Long.valueOf(cargo.getCaseNum()));
      return (CvEdMciEdgIndividualCargo[])getCargoArray(query, param, CvEdMciEdgIndividualCargo.class );
    }
    catch(Exception e){
      Debug.println("Error in findByIndvIdCaseNumEligibilityEndDt finder "+e);
      throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
    }
  }

  
}
