package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Finder methods that build SQL where clauses for individual eligibility records
 * and run them.
 */
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {

  /**
   * returns CvEdMciEdgIndividualCargo[]
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @param date Timestamp
   * @throws GenericRunTimeException
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findByEdgIndvForSS(int maxRows,
      CvEdMciEdgIndividualCargo cargo, Timestamp date) throws GenericRunTimeException {
    try {

      String whereClause = " EDG_NUM = ? AND INDV_ID = ?" +
          "  AND PROGRAM_CD = 'SS' " +
          " AND CASE_NUM = ? AND ELIG_EFF_END_DT >= ?";

      List<Object> parms = new ArrayList<Object>();
      parms.add( cargo.getEdgNum() );
      parms.add( cargo.getIndvId() );
      parms.add( cargo.getCaseNum() );
      parms.add( date );
      return selectWhere( whereClause, parms );

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

  /**
   * Returns the MA/ME rows of the indv whose eligibility period overlaps
   * the period given in the cargo, ordered by begin date.
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findByIndvMAEffPeriod(int maxRows,
      CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {
    try {

      String whereClause =
          "INDV_ID = " + cargo.getIndvId() +
          " AND PROGRAM_CD IN ('MA','ME')" +
          " AND (( ELIG_EFF_BEGIN_DT<=" + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " AND "
          +
          "(ELIG_EFF_END_DT>=" +
          DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " OR ELIG_EFF_END_DT is null " +
          "))" +
          " OR (ELIG_EFF_BEGIN_DT>=" + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " AND(" +
          DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()) + " is null or " +
          DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()) + " >=ELIG_EFF_BEGIN_DT " +
          "))) ORDER BY ELIG_EFF_BEGIN_DT ";
      Map<String,Object> map = new HashMap<String,Object>();
      map.put( "READY_WHERE_CLAUSE", whereClause );
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

/**
 * Purpose : This functions to find the ongoing MA-ME-MC indiv.
 * @param maxRows int
 * @param cargo CvEdMciEdgIndividualCargo
 * @throws GenericRunTimeException
 * @return CvEdMciEdgIndividualCargo[]
 */
public CvEdMciEdgIndividualCargo[] findByIndvPrograms(int maxRows,
                                                      CvEdMciEdgIndividualCargo cargo)
      throws GenericRunTimeException {
    try {

            String whereclause = " INDV_ID = "+cargo.getIndvId()+
                                 " and PROGRAM_CD IN"+
                                 "('MA','ME','MC') and ELIG_EFF_END_DT  IS NULL";

          Map<String,Object> map = new HashMap<String,Object>();
          map.put( "READY_WHERE_CLAUSE", whereclause );
          return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

/**
 * Purpose : This functions to find the MA-ME rows of the indiv, latest begin date first.
 * @param maxRows int
 * @param cargo CvEdMciEdgIndividualCargo
 * @throws GenericRunTimeException
 * @return CvEdMciEdgIndividualCargo[]
 */
public CvEdMciEdgIndividualCargo[] findByIndvProgramsMAMC(int maxRows,
                                                      CvEdMciEdgIndividualCargo cargo)
      throws GenericRunTimeException {
    try {

            String whereClause = " INDV_ID = "+cargo.getIndvId()+
                                 " and PROGRAM_CD IN"+
                                 "('MA','ME') ORDER BY ELIG_EFF_BEGIN_DT DESC";

          Map<String,Object> map = new HashMap<String,Object>();
          map.put( "READY_WHERE_CLAUSE", whereClause );
          return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }

  }

  /**
   * Returns the MA/ME rows of the indv that begin on or before the cargo's
   * begin date and end on or after the cargo's end date or are open-ended.
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @throws GenericRunTimeException
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findByIndvMAEff(int maxRows,
      CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {
    try {

      String whereClause =  "INDV_ID = " + cargo.getIndvId() +
          " and PROGRAM_CD IN ('MA','ME')"+
          " AND ELIG_EFF_BEGIN_DT <=" +cargo.getEligEffBeginDt() +
          " AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() +
          " OR ELIG_EFF_END_DT  IS NULL) ORDER BY PROGRAM_CD";

          Map<String,Object> map = new HashMap<String,Object>();
          map.put( "READY_WHERE_CLAUSE", whereClause );
          return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

  /**
   * returns the open-ended rows for the indv with the type of assistance
   * given in the cargo
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @throws GenericRunTimeException
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findMUCOLAUpdateByIndvId(int maxRows,
      CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {
    Debug.println( "findMUCOLAUpdateByIndvId maxRows= " + maxRows +
                  " cargo=" + cargo);
    try {

      String whereClause = " INDV_ID = ?" +
          " AND TYPE_OF_ASSISTANCE_CD = ?" +
          " AND ELIG_EFF_END_DT IS NULL";


          List<Object> parms = new ArrayList<Object>();
          parms.add( cargo.getIndvId() );
          parms.add( cargo.getTypeOfAssistanceCd() );
          return selectWhere( whereClause, parms );

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

  /**
   * returns CvEdMciEdgIndividualCargo[]
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @return CvEdMciEdgIndividualCargo[]
   * @throws GenericRunTimeException
   */
  public CvEdMciEdgIndividualCargo[] findByCaseNumMedicaid(int maxRows,
      CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {
    Debug.println( "findByCaseNumMedicaid maxRows= " + maxRows +
                  " cargo=" + cargo);
    try {

		String whereClause = " CASE_NUM = ?" +  " AND PROGRAM_CD IN ('MA','ME')";

          List<Object> parms = new ArrayList<Object>();
          parms.add( cargo.getCaseNum() );
          return selectWhere( whereClause, parms );
    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

/**
 * Purpose : Finds the TF / TP01 rows of the Indv whose eligibility end date
 * falls between begDt and endDt.
 * @param maxRows int
 * @param indvId long
 * @param begDt Timestamp
 * @param endDt Timestamp
 * @return CvEdMciEdgIndividualCargo[]
 * @throws GenericRunTimeException
 */
public CvEdMciEdgIndividualCargo[] findByCaseNumEdEligInfo(int maxRows,
                                                           long indvId,
                                                           Timestamp begDt,
                                                           Timestamp endDt)
    throws GenericRunTimeException
{
    try
    {
        String whereClause = "PROGRAM_CD = 'TF' " +
                " AND TYPE_OF_ASSISTANCE_CD='TP01' " +
                " AND INDV_ID = " + indvId + " AND ( " +
                "ELIG_EFF_END_DT >= " + DateHandler.getDateForWhereClause(begDt) +
                " AND ELIG_EFF_END_DT <= " + DateHandler.getDateForWhereClause(endDt) + " ) ";

        Map<String, Object> map = new HashMap<String, Object> ();
        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);

    }
    catch (Exception e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

  /**
   * Returns the rows of the indv with an SSI related type of assistance and
   * an EA / EC participation status that begin on or before the cargo's begin
   * date and end on or after the cargo's end date or are open-ended.
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @return CvEdMciEdgIndividualCargo[]
   * @throws GenericRunTimeException
   */
  public CvEdMciEdgIndividualCargo[] findByIndvInSSI(int maxRows,
                                                     CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {
    try {

      String whereClause = " INDV_ID = " + cargo.getIndvId() +
           " AND TYPE_OF_ASSISTANCE_CD IN ('TP13', 'SSIT', 'SSIA','TA22')" +
           " AND PART_STATUS_CD IN ('EA', 'EC') AND ELIG_EFF_BEGIN_DT <=  " + cargo.getEligEffBeginDt() +
           " AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() + " OR ELIG_EFF_END_DT IS NULL)";

          Map<String,Object> map = new HashMap<String,Object>();
          map.put( "READY_WHERE_CLAUSE", whereClause );
          return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

/**
 * Purpose : Finds the rows of the indv for the program codes in programCd
 * that cover the cargo's begin and end dates.
 * @param maxRows int
 * @param cargo CvEdMciEdgIndividualCargo
 * @throws GenericRunTimeException
 * @return CvEdMciEdgIndividualCargo[]
 */

  public CvEdMciEdgIndividualCargo[] findByIndvIdProgCdEligBegEndDts(
       int maxRows, CvEdMciEdgIndividualCargo cargo)
       throws GenericRunTimeException {

    String programCd = "";

    try {

      String whereClause =  " INDV_ID = " + cargo.getIndvId() +
                            " AND PROGRAM_CD IN ('" + programCd + "') " +
                            "AND ELIG_EFF_BEGIN_DT <= "+ cargo.getEligEffBeginDt() +
                            "  AND ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt();

          Map<String,Object> map = new HashMap<String,Object>();
          map.put( "READY_WHERE_CLAUSE", whereClause );
          return getReturnCargo(map);

    }
    catch (Exception e)
    {

      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }


  /**
   * returns CvEdMciEdgIndividualCargo[]
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @throws GenericRunTimeException
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findByMedicaidForOI(int maxRows,
                                                         CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {

      StringBuffer whereClause = new StringBuffer("");
      try {
        whereClause.append(" CV WHERE")
        .append(" CV.PROGRAM_CD IN ('MA', 'ME', 'MC') AND")
        .append(" CV.ELIG_EFF_BEGIN_DT <= ?  AND")
        .append(" (CV.ELIG_EFF_END_DT IS NULL OR CV.ELIG_EFF_END_DT >= ? )")
        .append("  AND CV.INDV_ID IN (")
        .append("          SELECT  INDV_ID")
        .append("            FROM DC_INDV")
        .append("           WHERE DOB_DT <= ADD_MONTHS(TO_DATE(?, 'DD-MON-YYYY'),-781)")
        .append("             AND INDV_ID = CV.INDV_ID)")
        .append("  AND EXISTS (")
        .append("          SELECT 1")
        .append("            FROM DC_DEMOGRAPHICS DEM")
        .append("           WHERE DEM.INDV_ID = CV.INDV_ID")
        .append("             AND DEM.US_CITIZEN_SW = 'Y'")
        .append("             AND DEM.EFF_END_DT IS NULL")
        .append("             AND DEM.EFF_BEGIN_DT <= SYSDATE")
        .append("             AND DEM.HIST_NAV_IND IN ('S', 'P'))")
        .append("  AND NOT EXISTS (")
        .append("          SELECT 1")
        .append("            FROM DC_MEDICARE_CLAIM DCM")
        .append("           WHERE CV.INDV_ID = DCM.INDV_ID\t")
        .append("            AND DCM.MEDICARE_OTHER_INSURANCE_CD >= 90")
        .append("             AND DCM.EFF_END_DT IS NULL) ORDER BY CV.INDV_ID ASC ");

        String sql = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL " + whereClause.toString();

        // add in the positional params as a List of Objects
        List<Object> parms = new ArrayList<Object>();
        parms.add( cargo.getEligEffBeginDt() );
        parms.add( cargo.getEligEffBeginDt() );
        parms.add( formatTimeStamp(cargo.getEligEffBeginDt(), "dd-MMM-yyyy") );

        SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sql, parms );
        Collection<Map<String, Object>> results = command.execute();

        List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper( new CargoPropertyMapper() );

        for (Map<String,Object> result : results) {
          CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
          ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add( newCargo );
        }

        CvEdMciEdgIndividualCargo colrows[] = new CvEdMciEdgIndividualCargo[ resultList.size() ];
        resultList.toArray( colrows );

         return colrows;

     } catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
  }

  /**
   * returns CvEdMciEdgIndividualCargo[]
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @throws GenericRunTimeException
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findByMediciaid4UnDocAlienIndv(int maxRows,
	                                                         CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {

        StringBuffer whereClause = new StringBuffer("");
        try {
            whereClause.append(" CV WHERE")
                .append(" CV.ELIG_EFF_BEGIN_DT <= ?")
                .append("     AND (   CV.ELIG_EFF_END_DT IS NULL")
                .append("          OR CV.ELIG_EFF_END_DT >= ?")
                .append("      ) AND (CV.CASE_NUM, CV.INDV_ID, CV.EDG_NUM, CV.PROGRAM_CD) IN (")
                .append("           SELECT EDG.CASE_NUM, DCI.INDV_ID, EDG.EDG_NUM, EDG.PROGRAM_CD")
                .append("             FROM ED_EDG_NUM_ALLOTMENT EDG, DC_CASE_INDIVIDUAL_B DCI")
                .append("            WHERE EDG.PROGRAM_CD IN ('MA', 'ME', 'MC')")
                .append("              AND DCI.CASE_NUM = EDG.CASE_NUM")
                .append("              AND DCI.INDV_ID IN (")
                .append("                     SELECT /*+ parallel(DA)*/  DA.INDV_ID")
                .append("                        FROM DC_INDIVIDUAL_ALIEN DA")
                .append("                      WHERE DA.ALIEN_STATUS_CD != 'DO'")
                .append("                        AND (DA.EFF_END_DT IS NULL OR DA.EFF_END_DT > SYSDATE )")
                .append("                       AND DA.EFF_BEGIN_DT <= SYSDATE")
                .append("                        AND DA.HIST_NAV_IND IN ('S', 'P')")
                .append("                        AND EXISTS (")
                .append("                                SELECT 1")
                .append("                                 FROM DC_DEMOGRAPHICS DEM")
                .append("                                WHERE DEM.INDV_ID = DCI.INDV_ID")
                .append("                                   AND DEM.US_CITIZEN_SW != 'Y'\t")
                .append("                                  AND DEM.EFF_END_DT IS NULL\t\t\t")
                .append("                                        AND DEM.EFF_BEGIN_DT <= SYSDATE")
                .append("                                  AND DEM.HIST_NAV_IND IN ('S', 'P')")
                .append("                                  AND NOT EXISTS (\t")
                .append("                                         SELECT 1\t")
                .append("                                          FROM DC_MEDICARE_CLAIM DCM")
                .append("                                          WHERE DCI.INDV_ID = DCM.INDV_ID")
                .append("                                             AND DCM.MEDICARE_OTHER_INSURANCE_CD = 50")
                .append("                                             AND DCM.EFF_END_DT IS NULL))))\t ");

          String sql = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL " + whereClause.toString();

          // add in the positional params as a List of Objects
          //
          List<Object> parms = new ArrayList<Object>();
          parms.add( cargo.getEligEffBeginDt() );
          parms.add( cargo.getEligEffBeginDt() );

          SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sql, parms );
          Collection<Map<String, Object>> results = command.execute();

          List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper( new CargoPropertyMapper() );

          for (Map<String,Object> result : results) {
            CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
            ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add( newCargo );
          }

          CvEdMciEdgIndividualCargo colrows[] = new CvEdMciEdgIndividualCargo[ resultList.size() ];
          resultList.toArray( colrows );

          return colrows;

     } catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
  }


  /**
   * returns CvEdMciEdgIndividualCargo[]
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @throws GenericRunTimeException
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findByMediciaid4DocAlienIndv(int maxRows,
	                                                           CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {

      StringBuffer whereClause = new StringBuffer("");
      try {
          whereClause.append(" CV WHERE")
          .append(" CV.PROGRAM_CD IN ('MA', 'ME', 'MC')")
          .append("    AND CV.ELIG_EFF_BEGIN_DT <= ?")
          .append("    AND (CV.ELIG_EFF_END_DT IS NULL OR CV.ELIG_EFF_END_DT >= ? )\t")
          .append("        AND (CV.CASE_NUM, CV.INDV_ID, CV.EDG_NUM, CV.PROGRAM_CD) IN (\t\t")
          .append("               SELECT EDG.CASE_NUM, DCI.INDV_ID, EDG.EDG_NUM, EDG.PROGRAM_CD\t")
          .append("                 FROM ED_EDG_NUM_ALLOTMENT EDG, DC_CASE_INDIVIDUAL_B DCI\t\t")
          .append("                WHERE EDG.PROGRAM_CD IN ('MA', 'ME', 'MC')")
          .append("              AND DCI.CASE_NUM = EDG.CASE_NUM")
          .append("               AND DCI.INDV_ID IN (")
          .append("                     SELECT DEM.INDV_ID")
          .append("                       FROM DC_DEMOGRAPHICS DEM")
          .append("                       WHERE DEM.INDV_ID = DCI.INDV_ID")
          .append("                         AND DEM.US_CITIZEN_SW != 'Y'")
          .append("                        AND DEM.EFF_END_DT IS NULL")
          .append("                        AND DEM.EFF_BEGIN_DT <= SYSDATE")
          .append("                        AND DEM.HIST_NAV_IND IN ('S', 'P')")
          .append("                         AND EXISTS (")
          .append("                                SELECT /*+ parallel(DA)*/ 1")
          .append("                                 FROM DC_INDIVIDUAL_ALIEN DA\t")
          .append("                               WHERE DA.ALIEN_STATUS_CD = 'DO'")
          .append("                                  AND DA.INDV_ID = DEM.INDV_ID")
          .append("                                  AND DA.US_ENTRY_DT <=")
          .append("                                         ADD_MONTHS\t")
          .append("                                           (TO_DATE (?,")
          .append("                                                      'DD-MON-YYYY'), -60)")
          .append("                                  AND (   DA.EFF_END_DT IS NULL\t\t")
          .append("                                           OR DA.EFF_END_DT > SYSDATE )")
          .append("                                  AND DA.EFF_BEGIN_DT <= SYSDATE")
          .append("                                  AND DA.HIST_NAV_IND IN ('S', 'P'))")
          .append("                        AND NOT EXISTS (")
          .append("                               SELECT 1")
          .append("                                 FROM DC_MEDICARE_CLAIM DCM")
          .append("                                WHERE DCI.INDV_ID = DCM.INDV_ID")
          .append("                                  AND DCM.MEDICARE_OTHER_INSURANCE_CD >= 90")
          .append("                                   AND DCM.EFF_END_DT IS NULL)  \t\t\t\t\t")
          .append(" AND EXISTS ( SELECT 1 FROM DC_MEDICARE_CLAIM DCM \t\t\t\t\t\t\t\t\t")
          .append(" WHERE DCI.INDV_ID = DCM.INDV_ID            \t\t\t\t\t\t")
          .append(" AND DCM.MEDICARE_OTHER_INSURANCE_CD < 90   \t\t\t\t\t\t\t\t")
          .append(" AND DCM.EFF_END_DT IS NULL))\t) ");

          String sql = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL " + whereClause.toString();

          // add in the positional params as a List of Objects
          //
          List<Object> parms = new ArrayList<Object>();
          parms.add( cargo.getEligEffBeginDt() );
          parms.add( cargo.getEligEffBeginDt() );
          parms.add( formatTimeStamp(cargo.getEligEffBeginDt(), "dd-MMM-yyyy") );

          SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sql.toString(), parms );
          Collection<Map<String, Object>> results = command.execute();

          List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper( new CargoPropertyMapper() );

          for (Map<String,Object> result : results) {
            CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
            ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add( newCargo );
          }

          CvEdMciEdgIndividualCargo colrows[] = new CvEdMciEdgIndividualCargo[ resultList.size() ];
          resultList.toArray( colrows );

          return colrows;

     } catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
  }

  private CvEdMciEdgIndividualCargo[] selectWhere(String whereClause, List<Object> parms)
      throws Exception {
    String sql = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE " + whereClause;
    SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sql, parms );
    Collection<Map<String, Object>> results = command.execute();

    List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    cargoPopulator.setMapper( new CargoPropertyMapper() );

    for (Map<String,Object> result : results) {
      CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
      ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator);
      populator.execute();
      resultList.add( newCargo );
    }

    CvEdMciEdgIndividualCargo colrows[] = new CvEdMciEdgIndividualCargo[ resultList.size() ];
    resultList.toArray( colrows );
    return colrows;
  }

}
