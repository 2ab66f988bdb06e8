package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO
{

  public CvEdMciEdgIndividualCargo[] findByCaseNumIndvIdMciCreateSeq(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException{
     Debug.println("findByCaseNumIndvIdMciCreateSeq maxRows= "+maxRows+" cargo="+cargo);
     try{
        StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID = ? AND CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD = ? AND MCI_CREATE_SEQ = ?");

        ArrayList params=new ArrayList();
        params.add(Long.valueOf(cargo.getIndvId()));
        params.add(cargo.getProgramCd());
        params.add(Long.valueOf(cargo.getMciCreateSeq()));

        CvEdMciEdgIndividualCargo[] cargoArray=(CvEdMciEdgIndividualCargo[])this.getCargoArray(sqlString.toString(), params, CvEdMciEdgIndividualCargo.class);
        return cargoArray;
     }catch(Exception e){
          throw new GenericRunTimeException(e.getMessage(),e);

     }
  }

   public CvEdMciEdgIndividualCargo[] findByEBTDemoTrigger(int maxRows, CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
    Debug.println("findByEBTDemoTrigger maxRows = "+maxRows+" cargo = "+cargo);
    try{
      String whereClause = new StringBuilder()
        .append(" INDV_ID IN ( SELECT INDV_ID FROM DC_PRIMARY_PAYEE WHERE CASE_NUM = ")
        .append(cargo.getCaseNum())
        .append(" AND ISSUANCE_METHOD_CD = 'EB')")
        .append(" AND TYPE_OF_ASSISTANCE_CD IN (")
        .append(" SELECT TYPE_OF_ASSISTANCE_CD FROM DC_PRIMARY_PAYEE")
        .append(" WHERE CASE_NUM = ")
        .append(cargo.getCaseNum())
        .append(" AND ISSUANCE_METHOD_CD = 'EB')").toString();

      Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE" ,whereClause);
      return getReturnCargo(map);

    }
    catch(Exception e){
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
   /**
     * Purpose:  This method returns cargo objects whose edgNum holds the count of the case's
     * TF individuals.
     */

   public CvEdMciEdgIndividualCargo[] findByCaseNumIndvId(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
     Debug.println("findByCaseNumIndvId maxRows= "+maxRows+" cargo="+cargo);
     try {
       String sql = new StringBuilder()
         .append("Select COUNT(A.INDV_ID) TOTAL from CV_ED_MCI_EDG_INDIVIDUAL A, DC_CASE_INDIVIDUAL B ")
         .append("Where B.CASE_NUM =")
         .append(cargo.getCaseNum())
         .append(" AND A.INDV_ID = B.INDV_ID  ")
         .append("AND B.HIST_NAV_IND IN ('S','P') AND A.PROGRAM_CD IN ('TF') ").toString();

       SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql);
       Collection results = command.execute();
       List resultList = new ArrayList();
       for (Iterator iter = results.iterator(); iter.hasNext(); ) {
         Map result = (Map)iter.next();
         CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();

         if (result.get("TOTAL") == null) {
           newCargo.setEdgNum(0L);
         }
         else {
           newCargo.setEdgNum(Long.valueOf(result.get("TOTAL") + ""));
         }
         resultList.add(newCargo);

       }
       CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
       resultList.toArray(colrows);
       return colrows;
     }
     catch (Exception e) {
       Debug.println("Exception = "+e.getMessage());
       throw new GenericRunTimeException(e.getMessage(),e);
     }
   }


  public CvEdMciEdgIndividualCargo[] findIndvsReceivingTANF(int maxRows, long indvId, long caseNum, Timestamp edm) throws GenericRunTimeException {
     StringBuffer query = new StringBuffer("select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL");
     try {
       query.append(" where indv_id = ? ");
       query.append(" AND type_of_assistance_cd = 'TP01' ");
       query.append(" AND program_cd = 'TF' ");
       query.append(" AND part_status_cd in ('EA','EC') ");
       query.append(" AND case_num <> ? ");
       query.append(" AND elig_eff_begin_dt <= CAST( ? AS DATE) ");
       query.append(" AND (elig_eff_end_Dt >= CAST( ? AS DATE)  or elig_eff_end_dt IS NULL) ");

       java.util.List params = new java.util.ArrayList();
       params.add(Long.valueOf(indvId));
       params.add(Long.valueOf(caseNum));
       params.add(DateFormatter.getDateForWhereNoCast(edm));
       params.add(DateFormatter.getDateForWhereNoCast(edm));

       CvEdMciEdgIndividualCargo []  returnCargoArray = (CvEdMciEdgIndividualCargo [])this.getCargoArray(query.toString(),params, CvEdMciEdgIndividualCargo.class);
       return returnCargoArray;
   }catch (Exception e) {
     throw new GenericRunTimeException(e.getMessage(),e);
   }
 } // findIndvsReceivingTANF()



      /**
        * Purpose of Method: Method is utilized for getting the list of cargos by whereclause, order by clauses.
        */
     public CvEdMciEdgIndividualCargo []  findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException, CheckedApplicationException {
       try {
         String sqlString = "select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL"+whereClause;
         CvEdMciEdgIndividualCargo [] erccArray = (CvEdMciEdgIndividualCargo [])this.getCargoArray(sqlString,CvEdMciEdgIndividualCargo.class);
         return erccArray;
       }
       catch (CheckedApplicationException e) {
         throw new GenericRunTimeException(e.getMessage(),e);
       }
     }
     public CvEdMciEdgIndividualCargo[]   findIndvEligCurrOrFutureMonth(int maxRows, CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
       StringBuffer whereClause = new StringBuffer();

      try{

          whereClause.append(" INDV_ID= "+cargo.getIndvId());
          whereClause.append(" AND CASE_NUM = "+cargo.getCaseNum());
          whereClause.append(" AND PART_STATUS_CD IN('EA','EC','ET')");
          whereClause.append(" AND((ELIG_EFF_BEGIN_DT <= SYSDATE AND(ELIG_EFF_END_DT >=SYSDATE OR ELIG_EFF_END_DT IS NULL))");
          whereClause.append(" OR ELIG_EFF_BEGIN_DT>=SYSDATE)");

          Map map = new HashMap();
          map.put("READY_WHERE_CLAUSE", whereClause.toString());
          return getReturnCargo(map);


      }catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(),e);
      }
    }

    public CvEdMciEdgIndividualCargo []  findByIndvIdProgCdEligEndDtStatusCd(int maxRows, CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
     Debug.println("findByIndvId maxRows= "+maxRows+" cargo="+cargo);
    try{
      String whereClause = "(CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID = "+cargo.getIndvId()+" AND CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD = '"+String.valueOf(cargo.getProgramCd()).replace("'", "''")+"' AND PART_STATUS_CD IN ( 'EA' , 'EC' ) AND  ELIG_EFF_END_DT IS NULL  )";

      Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE",whereClause);
      return getReturnCargo(map);
    }
    catch(Exception e){
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public CvEdMciEdgIndividualCargo[] findByEligPrevMonth(int maxRows, CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
    StringBuffer whereClause = new StringBuffer();
    try{
      String dateWherClause = DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt());

      whereClause.append(" CASE_NUM="+cargo.getCaseNum());
      whereClause.append(" AND INDV_ID="+cargo.getIndvId());
      whereClause.append(" AND PART_STATUS_CD IN('EA','EC') ");
      whereClause.append(" AND ELIG_EFF_END_DT >"+dateWherClause);

      Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE" ,whereClause.toString());
      return getReturnCargo(map);
    }
    catch(Exception e){
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }


 public CvEdMciEdgIndividualCargo[] findByCaseIndvID(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
    Debug.println("findByCaseIndvID maxRows= " + maxRows + " cargo=" + cargo);

    try {

      String dateWherClause = DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt());
      String  eligEffEndDtWherClause = DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt());

      String whereClause = new StringBuilder()
      .append(" CASE_NUM = ").
          append(cargo.getCaseNum()).
          append(" and INDV_ID = ").
          append(cargo.getIndvId()).
          append(" AND ELIG_EFF_BEGIN_DT <=").
          append(dateWherClause).
          append(" AND (ELIG_EFF_END_DT >= ").
          append(eligEffEndDtWherClause).
          append(" OR ").
          append(" ELIG_EFF_END_DT is Null)").toString();

   Map map = new HashMap();
   map.put("READY_WHERE_CLAUSE", whereClause);

   return getReturnCargo(map);

 }
 catch (Exception e) {
   throw new GenericRunTimeException(e.getMessage(), e);
 }
}

  public CvEdMciEdgIndividualCargo[] findByCaseActivityRE(int maxRows, long caseNo, String typeofAssist) throws GenericRunTimeException {
     Debug.println("findByCaseActivityRE maxRows= "+ " cargo=");
     try {

       String whereClause = " CASE_NUM = " + caseNo + " AND TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(typeofAssist).replace("'", "''") + "' ORDER BY ELIG_EFF_BEGIN_DT DESC";
       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE", whereClause);

       return getReturnCargo(map);
     }
     catch(Exception e){
       throw new GenericRunTimeException(e.getMessage(),e);

     }

  }

  public CvEdMciEdgIndividualCargo[] findByCaseActivityNotRE(int maxRows, long caseNo, String typeofAssist, Timestamp edm) throws GenericRunTimeException {
     Debug.println("findByCaseActivityNotRE maxRows= "+ " cargo=");
     try {

       String dateWherClause = DateFormatter.getDateForWhereClause(edm);

       String whereClause = " CASE_NUM = " + caseNo + " AND TYPE_OF_ASSISTANCE_CD =  '" + String.valueOf(typeofAssist).replace("'", "''") + "' AND ELIG_EFF_BEGIN_DT <= " + dateWherClause + " AND (ELIG_EFF_END_DT >= " + dateWherClause + " OR ELIG_EFF_END_DT IS NULL)";

       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE", whereClause);

       return getReturnCargo(map);
     }
     catch(Exception e){
       throw new GenericRunTimeException(e.getMessage(),e);

     }
  }

  public CvEdMciEdgIndividualCargo[] findByCaseTOAEDM(int maxRows, long caseNum, String [] TOA) throws GenericRunTimeException {
     try {
       StringBuffer whereClause = new StringBuffer();

       whereClause.append(" CASE_NUM = " + caseNum);
       whereClause.append(" AND TYPE_OF_ASSISTANCE_CD IN (");
       for (int i = 0; i < TOA.length; i++) {
         if (i != 0) {
           whereClause.append(",");
         }
         whereClause.append("'" + String.valueOf(TOA[i]).replace("'", "''") + "'");
       }
       whereClause.append(") ORDER BY ELIG_EFF_BEGIN_DT DESC");
       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE", whereClause.toString());

       return getReturnCargo(map);

     }
     catch(Exception e){
       throw new GenericRunTimeException(e.getMessage(),e);
     }
  }

  public CvEdMciEdgIndividualCargo[] findByCaseActivityREforHMK(int maxRows, long caseNo) throws GenericRunTimeException {
     Debug.println("findByCaseActivityREforHMK maxRows= "+ " cargo=");
     try {

       String whereClause = " CASE_NUM = " + caseNo + " AND TYPE_OF_ASSISTANCE_CD IN ('MA30','MA35') ORDER BY ELIG_EFF_BEGIN_DT DESC";
       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE", whereClause);

       return getReturnCargo(map);
     }
     catch(Exception e){
       throw new GenericRunTimeException(e.getMessage(),e);

     }
  }

  public CvEdMciEdgIndividualCargo[] findByCaseActivityNotREforHMK(int maxRows, long caseNo, Timestamp edm) throws GenericRunTimeException {
     Debug.println("findByCaseActivityNotREforHMK maxRows= "+ " cargo=");
     try {

       String dateWherClause = DateFormatter.getDateForWhereClause(edm);

       String whereClause = new StringBuilder().
           append(" CASE_NUM = ").
           append(caseNo).
           append(" AND TYPE_OF_ASSISTANCE_CD IN ('MA30','MA35') ").
           append(" AND ELIG_EFF_BEGIN_DT <= ").
           append(dateWherClause).
           append(" AND (ELIG_EFF_END_DT >= ").
           append(dateWherClause).
           append(" OR ELIG_EFF_END_DT IS NULL)").toString();

       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE", whereClause);

       return getReturnCargo(map);
     }
     catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
  }

  public CvEdMciEdgIndividualCargo[] findByCaseForFU(int maxRows, long caseNum) throws GenericRunTimeException {

     try {

       StringBuffer whereClause = new StringBuffer();

       whereClause.append(" CASE_NUM = " + caseNum);
       whereClause.append(" ORDER BY ELIG_EFF_BEGIN_DT DESC");

       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE" ,whereClause.toString());

       return getReturnCargo(map);
     }
     catch(Exception e){
       throw new GenericRunTimeException(e.getMessage(),e);
     }
   }


    /**
     * Purpose: This Method is to search the CvEdMciEdgIndividual Table based on INDV_ID,PROGRAM_CD,TYPE_OF_ASSISTANCE_CD.
     *
     * Parameters passed: INDV_ID,PROGRAM_CD,TYPE_OF_ASSISTANCE_CD.
     * Return Value Returns: rows of cargo
     */

  public CvEdMciEdgIndividualCargo[]  findByIndvProgCdTOAForPE(int maxRows,String indvId,String programCode,String [] typeOfAssistanceCd, Timestamp date, Timestamp edmDate) throws GenericRunTimeException {
      CvEdMciEdgIndividualCargo cargo=null;

      try{
        StringBuffer whereClause = new StringBuffer();
        whereClause.append("INDV_ID IN ("+toNumericIdList(indvId)+") AND PROGRAM_CD = '"+String.valueOf(programCode).replace("'", "''")+"' AND TYPE_OF_ASSISTANCE_CD IN (");
        for(int i=0;i<typeOfAssistanceCd.length;i++){
                if(i!=0){
                        whereClause.append(",");
                }
                whereClause.append("'"+String.valueOf(typeOfAssistanceCd[i]).replace("'", "''")+"'");
        }
        whereClause.append(") AND PART_STATUS_CD IN ('EA','EC') AND (ELIG_EFF_END_DT >"+ DateFormatter.getDateForWhereClause(date)+" OR ELIG_EFF_END_DT IS NULL)");
        whereClause.append(" AND (LAST_DAY(ADD_MONTHS(ELIG_EFF_BEGIN_DT, 1)) < "+DateFormatter.getDateForWhereClause(edmDate)+")");

        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);

      }
      catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(),e);
      }
    }

  private static String toNumericIdList(String ids) {
      String[] parts = String.valueOf(ids).split(",");
      StringBuilder idList = new StringBuilder();
      for (int i = 0; i < parts.length; i++) {
        if (i != 0) {
          idList.append(",");
        }
        idList.append(Long.parseLong(parts[i].trim()));
      }
      return idList.toString();
    }

}  // class
