package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.HashMap;
import java.util.Map;

// Finder methods that build eligibility where clauses from cargo values and pass them
// to getReturnCargo.
public class InVRpEligDetailsDAO extends VRpEligDetailsGenDAO {

    /**
     * This Method searchs database for the TF eligibility records of an individual
     * in an EDG, latest payment begin date first. Requires EDG Number
     * and Individual ID.
     * @param maxReturn int
     * @param cargo VRpEligDetailsCargo
     * @throws GenericRunTimeException
     * @return VRpEligDetailsCargo[]
     */

    public VRpEligDetailsCargo[] findByEdgIndvPaymentEndDt(int maxReturn,
                                                           VRpEligDetailsCargo cargo) throws
            GenericRunTimeException {

        Map params = new HashMap();

        try {
            StringBuilder whereClause = new StringBuilder();

            whereClause.append("PROGRAM_CD = 'TF' AND EDG_NUM = ").append(cargo.
                    getEdgNum());
            whereClause.append(" AND INDV_ID = ").append(cargo.getIndvId());
            whereClause.append(" AND CURRENT_ELIG_IND = 'A' ");
            whereClause.append("AND CG_STATUS_CD IN ('AP', 'TN', 'DN') ");
            whereClause.append("AND DELETE_SW = 'N' ");
            whereClause.append("ORDER BY PAYMENT_BEG_DT DESC");

            params.put("READY_WHERE_CLAUSE", whereClause.toString());

            return this.getReturnCargo(params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This Method searchs, using DAO, database for the current eligibility records
     * of a case and program for the current payment period or future.
     * Requires Case Number, Program Code and Effective Date.
     * @param maxRows int
     * @param cargo VRpEligDetailsCargo
     * @throws GenericRunTimeException
     * @return VRpEligDetailsCargo[]
     */
    public VRpEligDetailsCargo[] findByCaseNumPgmCdCurRec(int maxRows,
            VRpEligDetailsCargo cargo) throws GenericRunTimeException {

        Map params = new HashMap();

        try {
            StringBuilder whereClause = new StringBuilder();

            whereClause.append("(T1_CASE_NUM = ").append(cargo.getT1CaseNum()).
                    append(" AND PROGRAM_CD = ").
                    append(cargo.getProgramCd());
            whereClause.append(" AND CURRENT_ELIG_IND = 'A' ");
            whereClause.append("AND DELETE_SW = 'N' ");
            whereClause.append("AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= ").
                    append(DateFormatter.getDateForWhereClauseAnsi(cargo.
                            getPaymentEndDt())).
                    append(")) ORDER BY PAYMENT_BEG_DT DESC, CREATE_DT DESC");

            params.put("READY_WHERE_CLAUSE", whereClause.toString());

            return this.getReturnCargo(params);


        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This Method searchs, using DAO, database for the current FS and TF
     * eligibility records of a case for the current payment period or future.
     * Requires Case Number and Effective Date.
     * @param maxRows int
     * @param cargo VRpEligDetailsCargo
     * @throws GenericRunTimeException
     * @return VRpEligDetailsCargo[]
     */
    public VRpEligDetailsCargo[] findByAllFSTFCaseIndvLatRec(int maxRows,
            VRpEligDetailsCargo cargo) throws GenericRunTimeException {

        Map params = new HashMap();

        try {
            StringBuilder whereClause = new StringBuilder();

            whereClause.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum()).
                    append(" AND CURRENT_ELIG_IND = 'A' AND PROGRAM_CD IN ('TF' , 'FS')");
            whereClause.append("AND DELETE_SW = 'N' ");
            whereClause.append("AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >=").
                    append(DateFormatter.getDateForWhereClauseAnsi(cargo.
                            getPaymentEndDt())).append(") ");
            whereClause.append("ORDER BY INDV_ID, TYPE_OF_ASSISTANCE_CD,");
            whereClause.append(" PAYMENT_BEG_DT DESC, CREATE_DT DESC");

            params.put("READY_WHERE_CLAUSE", whereClause.toString());

            return this.getReturnCargo(params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
         * This Method searchs, using DAO, database for the current FS and TF
         * eligibility records of an individual for the current payment period or future.
         * Requires Individual ID and Effective Date.
         * @param maxRows int
         * @param cargo VRpEligDetailsCargo
         * @throws GenericRunTimeException
         * @return VRpEligDetailsCargo[]
         */
        public VRpEligDetailsCargo[] findByAllFSTFIndvLatRec(int maxRows,
                VRpEligDetailsCargo cargo) throws GenericRunTimeException {

            Map params = new HashMap();

            try {
                StringBuilder whereClause = new StringBuilder();

                whereClause.append("INDV_ID = ").append(cargo.getIndvId());
                whereClause.append(" AND CURRENT_ELIG_IND = 'A' AND PROGRAM_CD IN ('TF' , 'FS') ");
                whereClause.append("AND DELETE_SW = 'N' ");
                whereClause.append("AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= ").
                        append(DateFormatter.getDateForWhereClauseAnsi(cargo.
                                getPaymentEndDt())).append(")");
                whereClause.append(" ORDER BY INDV_ID, EDG_NUM, PAYMENT_BEG_DT DESC, CREATE_DT DESC");

                params.put("READY_WHERE_CLAUSE", whereClause.toString());

                return this.getReturnCargo(params);

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

    /**
     * This Method searchs, using DAO, database for the current approved FS, MA, ME and CD
     * records, passed or failed, that have no record end date.
     *
     * @param maxRows int
     * @param cargo VRpEligDetailsCargo
     * @throws GenericRunTimeException
     * @return VRpEligDetailsCargo[]
     */
    public VRpEligDetailsCargo[] findByProgramforIndvEligNonElig(int maxRows,
            VRpEligDetailsCargo cargo) throws GenericRunTimeException {

        Map params = new HashMap();

        try {
            StringBuilder whereClause = new StringBuilder();

            whereClause.append("PROGRAM_CD IN ('FS', 'MA', 'ME', 'CD') AND CURRENT_ELIG_IND = 'A' ");
            whereClause.append("  AND CG_STATUS_CD = 'AP' AND CG_ELIG_RSLT_CD IN ('PS', 'FL') ");
            whereClause.append("  AND DELETE_SW = 'N' ");
            whereClause.append("  AND GROUP_IND = 'C' ");
            whereClause.append(" AND REC_END_DT IS NULL ");
            whereClause.append("  ORDER BY T1_CASE_NUM ASC, INDV_ID ASC, EDG_NUM DESC");

            params.put("READY_WHERE_CLAUSE", whereClause.toString());

            return this.getReturnCargo(params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This Method searchs, using DAO, database for the current approved FS, MA, ME and TF
     * records whose payment months overlap the given month range (yyyymm numbers).
     *
     * @param maxRows int
     * @param cargo VRpEligDetailsCargo
     * @throws GenericRunTimeException
     * @return VRpEligDetailsCargo[]
     */
    public VRpEligDetailsCargo[] findByProgramforIndvElig3mnths(int maxRows,
            VRpEligDetailsCargo cargo) throws GenericRunTimeException {

        Map params = new HashMap();

        int paybeginmonth = 0;
        int payendmonth = 0;

        try {
            StringBuilder whereClause = new StringBuilder();

            whereClause.append(" PROGRAM_CD IN ('FS', 'MA', 'ME', 'TF') AND CURRENT_ELIG_IND = 'A' ");
            whereClause.append("  AND CG_STATUS_CD = 'AP' AND CG_ELIG_RSLT_CD = 'PS' ");
            whereClause.append("  AND DELETE_SW = 'N' ");
            whereClause.append("  AND GROUP_IND = 'C' ");
            whereClause.append(" AND (PAYMENT_END_DT IS NULL OR  (extract(year from PAYMENT_END_DT)||case when extract(month from PAYMENT_END_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_END_DT))  >=").
                    append(paybeginmonth).append("  ) ");
            whereClause.append(" AND (extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT)) ");
            whereClause.append(" <= ").append(payendmonth).append(" ");
            whereClause.append(" ORDER BY T1_CASE_NUM ASC, INDV_ID ASC, EDG_NUM DESC ");

            params.put("READY_WHERE_CLAUSE", whereClause.toString());
            return this.getReturnCargo(params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


/**
 * This Method searchs, using DAO, database for the current approved FS, MA, ME and TF
 * records whose payment months overlap the month range in params[1] and params[2] (yyyymm).
 *
 * @param params Object[]
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 */
public VRpEligDetailsCargo[] findByProgramforIndvElig3mnths(Object[] params) throws GenericRunTimeException {

    String paybeginmonthstr = params[1].toString();
    String payendmonthstr = params[2].toString();

    int paybeginmonth=Integer.parseInt(paybeginmonthstr);
    int payendmonth=Integer.parseInt(payendmonthstr);

    Map mapParams = new HashMap();

    try {
          StringBuilder whereClause = new StringBuilder();

          whereClause.append(" PROGRAM_CD IN ('FS', 'MA', 'ME', 'TF') AND CURRENT_ELIG_IND = 'A' ");
          whereClause.append("  AND CG_STATUS_CD = 'AP' AND CG_ELIG_RSLT_CD = 'PS' ");
          whereClause.append("  AND DELETE_SW = 'N' ");
          whereClause.append("  AND GROUP_IND = 'C' ");
          whereClause.append(" AND (PAYMENT_END_DT IS NULL OR  (extract(year from PAYMENT_END_DT)||case when extract(month from PAYMENT_END_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_END_DT) ) >=").append(paybeginmonth).append("  ) ");
          whereClause.append(" AND (extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT) )");
          whereClause.append(" <= ").append(payendmonth).append(" ");
          whereClause.append(" ORDER BY T1_CASE_NUM ASC, INDV_ID ASC, EDG_NUM DESC ");

          mapParams.put("READY_WHERE_CLAUSE", whereClause.toString());

    return this.getReturnCargo(mapParams);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * This Method searchs, using DAO, database for the current approved FS, MA, ME and TF
 * records of the case in params[0] whose payment months overlap the month range
 * in params[1] and params[2] (yyyymm).
 *
 * @param maxRows int
 * @param params Object[]
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 */
public VRpEligDetailsCargo[] findByCaseProgElig(int maxRows,Object[] params) throws GenericRunTimeException {

    VRpEligDetailsCargo cargo =(VRpEligDetailsCargo) params[0];

    String paybeginmonthstr = params[1].toString();
    String payendmonthstr = params[2].toString();

    int paybeginmonth=Integer.parseInt(paybeginmonthstr);
    int payendmonth=Integer.parseInt(payendmonthstr);

        Map mapParams = new HashMap();

    try {
        StringBuilder whereClause = new StringBuilder();

        whereClause.append(" T1_CASE_NUM =").append(cargo.getT1CaseNum()).append(" ");
        whereClause.append(" AND PROGRAM_CD IN ('FS', 'MA', 'ME', 'TF') ");
        whereClause.append(" AND CURRENT_ELIG_IND = 'A'  ");
        whereClause.append(" AND CG_STATUS_CD = 'AP' AND CG_ELIG_RSLT_CD = 'PS'  ");
        whereClause.append(" AND DELETE_SW = 'N'  ");
        whereClause.append(" AND GROUP_IND = 'C' ");
        whereClause.append(" AND (PAYMENT_END_DT IS NULL OR  (extract(year from PAYMENT_END_DT)||case when extract(month from PAYMENT_END_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_END_DT) )").append(" >= ").append(paybeginmonth).append("  ) ");
        whereClause.append(" AND (extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT) ) <=").append("").append(payendmonth).append("  ").append(" ORDER BY INDV_ID ASC, EDG_NUM DESC");


        mapParams.put("READY_WHERE_CLAUSE", whereClause.toString());

        return this.getReturnCargo(mapParams);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * This Method searchs, using DAO, database for the current terminated FS, MA, ME and TF
 * records of the case in params[0] whose payment months overlap the month range
 * in params[1] and params[2] (yyyymm).
 *
 * @param maxRows int
 * @param params Object[]
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 */
public VRpEligDetailsCargo[] findByCaseProgInElig(int maxRows,Object[] params) throws GenericRunTimeException {

    VRpEligDetailsCargo cargo = null;
    cargo = (VRpEligDetailsCargo) params[0];

    String paybeginmonthstr = params[1].toString();
    String payendmonthstr = params[2].toString();

    int paybeginmonth = Integer.parseInt(paybeginmonthstr);
    int payendmonth = Integer.parseInt(payendmonthstr);

    Map mapParams = new HashMap();

    try {
        StringBuilder whereClause = new StringBuilder();

        whereClause.append("T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(" ");
        whereClause.append(" AND PROGRAM_CD IN ('FS', 'MA', 'ME', 'TF') ");
        whereClause.append(" AND CURRENT_ELIG_IND = 'A'  ");
        whereClause.append(" AND CG_STATUS_CD = 'TN' AND CG_ELIG_RSLT_CD = 'FL'  ");
        whereClause.append(" AND DELETE_SW = 'N'  ");
        whereClause.append(" AND (PAYMENT_END_DT IS NULL OR  (extract(year from PAYMENT_END_DT)||case when extract(month from PAYMENT_END_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_END_DT) )").append(" >= ").append(paybeginmonth).append("  ) ");
        whereClause.append(" AND (extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT) ) <= ").append("").append(payendmonth).append(" ").append(" ORDER BY INDV_ID ASC, EDG_NUM DESC");

        mapParams.put("READY_WHERE_CLAUSE", whereClause.toString());

        return this.getReturnCargo(mapParams);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * This Method searchs, using DAO, database for the current approved TF SDAC and
 * disabled or blind medical assistance records whose payment months overlap the
 * month range in params[1] and params[2] (yyyymm).
 *
 * @param params Object[]
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 */
public VRpEligDetailsCargo[] findByProgSDAMAPElig(Object[] params) throws GenericRunTimeException {

    String paybeginmonthstr = params[1].toString();
    String payendmonthstr = params[2].toString();

    int paybeginmonth = Integer.parseInt(paybeginmonthstr);
    int payendmonth = Integer.parseInt(payendmonthstr);

    Map mapParams = new HashMap();

    try {
        StringBuilder whereClause = new StringBuilder();
        whereClause.append("( (PROGRAM_CD = 'TF' AND  TYPE_OF_ASSISTANCE_CD = 'SDAC')  OR (TYPE_OF_ASSISTANCE_CD IN ('ADMA', 'ECMA', 'G2SM', 'FTWM','SSIA','SSIT','TA22','TP03', 'TP13', 'TP21', 'TA10')  AND CATEGORY_IND IN ('D', 'B')) )  AND CURRENT_ELIG_IND = 'A'   AND CG_STATUS_CD = 'AP' AND CG_ELIG_RSLT_CD = 'PS'   AND DELETE_SW = 'N'   AND GROUP_IND = 'C'  AND (PAYMENT_END_DT IS NULL OR  (extract(year from PAYMENT_END_DT)||case when extract(month from PAYMENT_END_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_END_DT) ) >= ").append(paybeginmonth).append("  ) ");
        whereClause.append(" AND (extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT) ) ");
        whereClause.append("<= ").append(payendmonth).append(" ").append(" ORDER BY INDV_ID ASC, EDG_NUM DESC ");

        mapParams.put("READY_WHERE_CLAUSE", whereClause.toString());
        return this.getReturnCargo(mapParams);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * This Method searchs, using DAO, database for the current approved records of a case
 * and individual in the program of the cargo, limited to that program's types of assistance.
 *
 * @param maxRows int
 * @param cargo VRpEligDetailsCargo
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 */
public VRpEligDetailsCargo[] findByCaseIndvProgramTOA(int maxRows,
                                                      VRpEligDetailsCargo cargo) throws GenericRunTimeException {
    Map params = new HashMap();

    try {
        StringBuffer str = new StringBuffer();

        str.append(" T1_CASE_NUM = " + cargo.getT1CaseNum() + " AND INDV_ID = " + cargo.getIndvId()+" AND ");
              if(cargo.getProgramCd().equals("TF")){
                str.append(" (PROGRAM_CD = 'TF' AND ");
                str.append("  TYPE_OF_ASSISTANCE_CD IN ('DRPC', 'RAPC', 'SDAC', 'TP01', 'TP71'))");
              }
              if (cargo.getProgramCd().equals("ME")) {
                 str.append(" (PROGRAM_CD = 'ME' AND");
                 str.append("  TYPE_OF_ASSISTANCE_CD IN ('ADMA','AMPM','CHWM','ECMA','FTWM','G2SM','HCCM','SEDM','TA10','TP03','TP18','TP19','TP21','TP22') ) ");
              }
              if (cargo.getProgramCd().equals("MC")) {
                str.append(" (PROGRAM_CD = 'MC') ");
              }
              if (cargo.getProgramCd().equals("MA")) {
                 str.append(" (PROGRAM_CD = 'MA' AND");
                 str.append("  TYPE_OF_ASSISTANCE_CD IN ('BCCP','G2CM','G2UM','REPM','TMAP','TP02','TP07','TP08','TP20' ) ) ");
              }
              if(cargo.getProgramCd().equals("SE")) {
                str.append(" (PROGRAM_CD = 'SE')");
              }
              if(cargo.getProgramCd().equals("RE")) {
                str.append(" (PROGRAM_CD = 'RE')");
              }

           str.append(" AND CURRENT_ELIG_IND = 'A'  ");
           str.append(" AND CG_STATUS_CD = 'AP' ");
           str.append(" AND CG_ELIG_RSLT_CD = 'PS'  ");
           str.append(" AND DELETE_SW = 'N'  ");
           str.append(" AND GROUP_IND = 'C' ");
           str.append(" AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+"  ) ");
           str.append(" AND PAYMENT_BEG_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())+" ");
           str.append(" ORDER BY INDV_ID ASC, EDG_NUM DESC ");

        params.put("READY_WHERE_CLAUSE", str);
        return this.getReturnCargo(params);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * This Method searchs, using DAO, database for the current approved, denied and terminated
 * records of a case for the current payment period or future.
 *
 * @param maxRows int
 * @param cargo VRpEligDetailsCargo
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 */
public VRpEligDetailsCargo[] findByCaseNumTOAEligFREC(int maxRows,
                                                      VRpEligDetailsCargo cargo) throws GenericRunTimeException {
    Map params = new HashMap();

    try {
        StringBuilder whereClause = new StringBuilder();

        whereClause.append("T1_CASE_NUM = ").append(cargo.getT1CaseNum());
        whereClause.append(" AND DELETE_SW = 'N'");
        whereClause.append(" AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= ").append(DateFormatter.
                        getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" )");
        whereClause.append("AND PROGRAM_CD = ").append(cargo.getT1CaseNum());
        whereClause.append(" AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C'");
        whereClause.append(" AND TYPE_OF_ASSISTANCE_CD = ").append(cargo.getT1CaseNum());
        whereClause.append(" AND CG_STATUS_CD IN ('AP','DN','TN') ");
        whereClause.append("ORDER BY PAYMENT_BEG_DT DESC, CREATE_DT DESC");

        params.put("READY_WHERE_CLAUSE", whereClause.toString());

        return this.getReturnCargo(params);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}


/**
 *  To get the current approved MC, MA and ME records for the payment period, ordered
 *  by T1 Case, Individual and Program ascending, EDG descending
 *
 * @param cargo VRpEligDetailsCargo
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 **/
public VRpEligDetailsCargo[] findByMedicareElig(VRpEligDetailsCargo cargo) throws
            GenericRunTimeException {
        Map params = new HashMap();

        try {
            StringBuilder whereClause = new StringBuilder();

            whereClause.append("PROGRAM_CD IN ('MC','MA','ME') AND CURRENT_ELIG_IND = 'A'   ");
            whereClause.append("AND CG_STATUS_CD = 'AP'  ");
            whereClause.append("AND CG_ELIG_RSLT_CD = 'PS'   ");
            whereClause.append("AND DELETE_SW = 'N'   ");
            whereClause.append("AND GROUP_IND = 'C'  ");
            whereClause.append("AND (PAYMENT_END_DT IS NULL OR  PAYMENT_END_DT >= ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append("   ) ");
            whereClause.append(" AND PAYMENT_BEG_DT <= ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())).append("  ");

            whereClause.append(" ORDER BY T1_CASE_NUM ASC, INDV_ID ASC, PROGRAM_CD ASC, EDG_NUM DESC");

            params.put("READY_WHERE_CLAUSE", whereClause.toString());

            return this.getReturnCargo(params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


/**
 *  To get the current approved Medicare (MC) records for the payment period, ordered
 *  by T1 Case, Individual and Program ascending, EDG descending
 *
 * @param cargo VRpEligDetailsCargo
 * @throws GenericRunTimeException
 * @return VRpEligDetailsCargo[]
 **/
public VRpEligDetailsCargo[] findByOnlyMedicareElig(VRpEligDetailsCargo cargo) throws
        GenericRunTimeException {
      Map params = new HashMap();

      try {
          StringBuilder whereClause = new StringBuilder();

          whereClause.append("PROGRAM_CD  = 'MC'  AND CURRENT_ELIG_IND = 'A'   ");
          whereClause.append("AND CG_STATUS_CD = 'AP'  ");
          whereClause.append("AND CG_ELIG_RSLT_CD = 'PS'   ");
          whereClause.append("AND DELETE_SW = 'N'   ");
          whereClause.append("AND GROUP_IND = 'C'  ");
          whereClause.append("AND ( ");
          whereClause.append("PAYMENT_END_DT IS NULL OR  ");
          whereClause.append("PAYMENT_END_DT >= ");
          whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append("   ) ");
          whereClause.append(" AND PAYMENT_BEG_DT <= ");
          whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())).append("  ");
          whereClause.append(" ORDER BY T1_CASE_NUM ASC, INDV_ID ASC, PROGRAM_CD ASC, EDG_NUM DESC");

          params.put("READY_WHERE_CLAUSE", whereClause.toString());

          return this.getReturnCargo(params);

      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
}
