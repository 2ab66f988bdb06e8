package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.DcRelationshipsOPICargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRelationshipsGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcRelationshipsDAO extends DcRelationshipsGenDAO {


	public DcRelationshipsCargo[] findIfIndvHasChild(int maxRows, DcRelationshipsCargo cargo) throws
	GenericRunTimeException {

		try {
			StringBuilder sb = new StringBuilder();
			// There is no EFF_END_DT or HIST_NAV_IND filter here, so ended relationship rows count
			// as well.
			sb.append("INDV_ID = ");
			sb.append(cargo.getIndvId());
			sb.append(" AND RELATIONSHIP_TYPE_CD = 'PA' ");
			java.util.Map<String, Object> map = new HashMap<String, Object>();
			// The map carries the complete condition text that getReturnCargo receives under
			// READY_WHERE_CLAUSE.
			map.put("READY_WHERE_CLAUSE", sb.toString());
			
			return getReturnCargo(map);
		}
		 catch (Exception e) {
			 // Any failure, including bad input, surfaces as GenericRunTimeException with the
			 // original exception kept as its cause.
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	public DcRelationshipsOPICargo[] findByIndividualRelations(int maxRows,long lIndvID,long PIIndvId)
	  throws GenericRunTimeException {

    try {

      // Result columns are read back by these aliases, so each alias has to keep lining up with
      // the DcRelationshipsOPICargo property it feeds. NOT IN (?) with one bound value excludes
      // just PIIndvId from the relatives returned.
      String sqlString = "SELECT D1.INDV_ID INDV_ID, D1.RELATIONSHIP_TYPE_CD RELATIONSHIP_WITH_RELATIVE, D2.FIRST_NAME RELATIONSHIP_FIRST_NAME, " +
      		                   "D2.MID_NAME RELATIONSHIP_MID_NAME, D2.LAST_NAME RELATIONSHIP_LAST_NAME, D2.GENDER_CD RELATIONSHIP_GENDER, " +
      		                   "D2.SUFX_NAME RELATIONSHIP_SUFFIX, D2.RACE_CD RELATIONSHIP_RACE, D2.ETHNICITY_CD RELATIONSHIP_ETHNICITY, " +
      		                   "D2.DOB_DT RELATIONSHIP_DOB_DT, D1.REF_INDV_ID REF_INDV_ID " +
                         "FROM DC_RELATIONSHIPS D1, DC_INDV D2 " +
      				           "WHERE D1.INDV_ID=D2.INDV_ID "+
      				           " AND D1.REF_INDV_ID =? AND D1.INDV_ID NOT IN (?) "+
      				           "AND D1.HIST_NAV_IND IN ('S','P') AND D1.RELATIONSHIP_TYPE_CD IN ('PA')";
      List<Object> parms = new ArrayList<Object>();
      parms.add(Long.valueOf(lIndvID));
      parms.add(Long.valueOf(PIIndvId));

      SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
      Collection<Map<String, Object>> results = command.execute();
      List<DcRelationshipsOPICargo> resultList = new ArrayList<DcRelationshipsOPICargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      // One cargo per result row. No rows gives a zero-length array, never null.
      for (Map<String, Object> result : results) {
        DcRelationshipsOPICargo newCargo = new DcRelationshipsOPICargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      DcRelationshipsOPICargo[] colrows = new DcRelationshipsOPICargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
	
	
	public DcRelationshipsCargo[] findRelationToHoH(int maxRows,long caseNum,long indvID) throws
	GenericRunTimeException {

      try {

          // The inner query must give a single value for the "=" test. DISTINCT over first_value
          // collapses the case's open head-of-household rows to the one with the latest
          // EFF_BEGIN_DT. If the case has none, the test compares against NULL and the array is
          // empty. The outer query likewise yields at most one type code, the latest among open
          // rows.
          String sqlString =" SELECT DISTINCT first_value(DCREL.RELATIONSHIP_TYPE_CD) over (order by DCREL.eff_begin_dt DESC) AS RELATIONSHIP_TYPE_CD "
                            +" FROM DC_RELATIONSHIPS DCREL  "
                            +" WHERE dcrel.ref_indv_id = ("
                            +" SELECT DISTINCT first_value(DCCI.INDV_ID) over (order by dcci.eff_begin_dt DESC) AS INDV_ID "
                            +" FROM DC_CASE_INDIVIDUAL DCCI"
                            +" WHERE DCCI.CASE_NUM ="+caseNum+" AND DCCI.HEAD_OF_HOUSEHOLD_SW ='Y' AND DCCI.EFF_END_DT IS NULL )"
                            +" AND INDV_ID ="+indvID+" AND DCREL.EFF_END_DT IS NULL";

          SQLCommand command = this.getSqlCommand(sqlString);
          Collection<Map<String, Object>> results = command.execute();
          List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results) {
            DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);

          }
          DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

	
    public DcRelationshipsCargo[] findByIndvIdIndvRefId(int maxRows, DcRelationshipsCargo cargo)
    	throws GenericRunTimeException {
    	Debug.println("findByIndvIdIndvRefId" + " maxRows= " + maxRows + " cargo=" + cargo);
        java.util.Map<String, Object> map = new HashMap<String, Object>();
        try {
			// Only the open row for the pair qualifies, that is, the one with EFF_END_DT null.
			String whereClause =  
				" INDV_ID = " +
				cargo.getIndvId() + 
				" AND REF_INDV_ID = " +
				cargo.getRefIndvId() + 
				" AND EFF_END_DT IS NULL";
 			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcRelationshipsCargo[] findByParentsOfIndvId(int maxRows, long indvId, long refIndvId, long caseNum)
	throws GenericRunTimeException {
    	java.util.Map<String, Object> map = new HashMap<String, Object>();
    	try {
			// Selects CH links of indvId whose reference person is active and in household in the
			// case, other than refIndvId. Both the case row and the household-status row must be
			// open.
			String whereClause =  
				" INDV_ID = " +
				indvId + 
				" AND RELATIONSHIP_TYPE_CD = 'CH'" +
				" AND EFF_END_DT IS NULL" +
				" AND REF_INDV_ID IN (SELECT A.INDV_ID FROM DC_CASE_INDIVIDUAL A, DC_INDV_HH_STATUS B " +
				 " WHERE A.CASE_NUM = " + caseNum +
				 " AND A.CASE_NUM=B.CASE_NUM" +
				 " AND A.INDV_ID=B.INDV_ID" + 
				 " AND A.INDV_ID <> " + refIndvId +
				 " AND A.ACTIVE_IN_CASE_SW = 'Y'" +
				 " AND A.EFF_END_DT IS NULL " +
				 " AND B.EFF_END_DT IS NULL" +
				 " AND B.IN_HOUSEHOLD_SW='Y')";
				
 			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rebuilds a comma-separated id list by parsing each part as a long, so only numbers and
     * commas reach the SQL IN lists it feeds. For example, " 12, 007 ,30" becomes "12,7,30". Null
     * input returns null. An empty string or an empty part such as "1,,2" throws
     * NumberFormatException, which callers rethrow as GenericRunTimeException. Trailing commas, as
     * in "1,2,", are dropped by split.
     */
    private static String toIndvIdList(String indvIds) {
        if (indvIds == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String id : indvIds.split(",")) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(Long.parseLong(id.trim()));
        }
        return sb.toString();
    }

  /**
     * Finds Caretaker Individuals' Indv Ids for the given List of Child Ids.
     * @param indvId Comma separated Individual Ids
     * @return caretaker relationships for the child Ids passed
     */
    public DcRelationshipsCargo[] findByChildsCareTakerIndvIdList(int maxRows,String indvId)
                                                                throws GenericRunTimeException{
        java.util.Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Selects open S or P caretaker rows whose reference individual is any id in the list.
            StringBuffer clause = new StringBuffer("REF_INDV_ID IN (");
            clause.append(toIndvIdList(indvId));
            clause.append(")");
            clause.append(" AND CARETAKER_SW = 'Y' ");
            clause.append(" AND HIST_NAV_IND IN ('S','P') ");
            // ORDER BY must stay the last piece of the clause; add conditions above it.
            clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  public DcRelationshipsCargo[] findByChildsParentsByCase(int maxRows, String indvId,long caseNum) throws GenericRunTimeException {
    java.util.Map<String, Object> map = new HashMap<String, Object>();
    try {
      // Selects open S or P CH rows owned by any id in the list.
      StringBuffer clause = new StringBuffer("INDV_ID IN (");
      clause.append(toIndvIdList(indvId));
      clause.append(")");
      clause.append(" AND RELATIONSHIP_TYPE_CD IN ('CH') ");
      clause.append(" AND HIST_NAV_IND IN ('S','P') ");
      clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
      Debug.println(clause.toString());
      map.put("READY_WHERE_CLAUSE", clause.toString());
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
    /** obtains all the active relationship in a case for the given individual and his children
     * @param indvId
     * @param caseNum TODO: Need to filter using case number
     */
    public DcRelationshipsCargo[] findChildsRelationshipsInCase(int maxRows, String indvId,long caseNum) throws GenericRunTimeException {
        java.util.Map<String, Object> map = new HashMap<String, Object>();
        try {
            String indvIdList = toIndvIdList(indvId);
            // The parentheses around the OR make every later AND apply to both branches. Without
            // them, rows matching INDV_ID alone would skip the remaining filters.
            StringBuffer clause = new StringBuffer("(INDV_ID IN (");
            clause.append(indvIdList);
            clause.append(") OR ");
            clause.append("REF_INDV_ID IN (");
            clause.append(indvIdList);
            clause.append("))");
            clause.append(" AND HIST_NAV_IND IN ('S','P') ");
            clause.append("AND REF_INDV_ID IN ( select indv_id from dc_indv where death_dt is null ) AND INDV_ID IN (select indv_id from dc_indv where death_dt is null ) AND " +
                            " REF_INDV_ID IN ( select indv_id from dc_case_individual where active_in_case_sw='Y' ) AND INDV_ID IN (select indv_id from dc_case_individual where active_in_case_sw='Y' )");
            // ORDER BY CREATE_DT ends the clause text, so any new condition must be appended
            // before this line, not after.
            clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcRelationshipsCargo[] findByChildsCareTakerByCase(int maxRows, String indvId,long caseNum) throws GenericRunTimeException {
      java.util.Map<String, Object> map = new HashMap<String, Object>();
      try {
        StringBuffer clause = new StringBuffer("REF_INDV_ID IN (");
        clause.append(toIndvIdList(indvId));
        clause.append(")");
        clause.append(" AND CARETAKER_SW = 'Y' ");
        clause.append(" AND HIST_NAV_IND IN ('S','P') ");
        clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
        Debug.println(clause.toString());
        map.put("READY_WHERE_CLAUSE", clause.toString());
        return getReturnCargo(map);
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

    public DcRelationshipsCargo[] findByNCPEligibleChilds(int maxRows, String indvId, long caseNum) throws GenericRunTimeException {
      try {

        // Normalized once up front because the list is spliced into the query text four times,
        // twice in each UNION branch.
        indvId = toIndvIdList(indvId);
        // Keeps ids from the list that are at most 228 whole months old and have no more than one
        // distinct reference gender among their CH links to active, in-household members of the
        // case. The first branch requires an in-household status row; the second requires an
        // out-of-household row with one of the listed absent reason codes. A child aged 19 years
        // and 1 month has 229 months and drops out. A null DOB_DT makes the comparison unknown, so
        // that row drops out too.
        String sqlString = "SELECT INDV_ID FROM DC_INDV WHERE INDV_ID NOT IN" +
            " (SELECT INDV_ID FROM (SELECT DISTINCT INDV_ID ," +
            " (SELECT GENDER_CD FROM DC_INDV B WHERE B.INDV_ID = A.REF_INDV_ID) REF_GENDER_CD" +
            " FROM DC_RELATIONSHIPS A WHERE INDV_ID IN" +
            " (SELECT DCA.INDV_ID FROM DC_CASE_INDIVIDUAL DCA , DC_INDV DCI" +
            " WHERE DCA.CASE_NUM = " + caseNum + " AND DCA.INDV_ID = DCI.INDV_ID" +
            " AND DCI.INDV_ID IN(" + indvId + ")" +
            " AND DCA.EFF_END_DT IS NULL" +
            " AND DCA.ACTIVE_IN_CASE_SW = 'Y')" +
            " AND REF_INDV_ID IN" +
            " (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL" +
            " WHERE CASE_NUM = "+caseNum+" AND EFF_END_DT IS NULL"+
            " AND ACTIVE_IN_CASE_SW = 'Y' AND INDV_ID IN (SELECT INDV_ID FROM DC_INDV_HH_STATUS"+
            " WHERE IN_HOUSEHOLD_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P') AND CASE_NUM="+caseNum+"))" +
            " AND (RELATIONSHIP_TYPE_CD IN" +
            " ('CH')" +
            " AND EFF_END_DT IS NULL))" +
            " GROUP BY INDV_ID HAVING COUNT(*) > 1)" +
            " AND TRUNC(" + DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "DOB_DT")+ ") <= 19 * 12"+
            " AND INDV_ID IN(" + indvId + ")" +
            " AND INDV_ID IN (SELECT INDV_ID FROM DC_INDV_HH_STATUS "+
            "WHERE IN_HOUSEHOLD_SW = 'Y' AND "+
            "HIST_NAV_IND IN ('S','P') AND CASE_NUM="+caseNum+") " +

            // Start UNION Clause
              " UNION "+
             "SELECT INDV_ID FROM DC_INDV WHERE INDV_ID NOT IN" +
            " (SELECT INDV_ID FROM" +
            " (SELECT DISTINCT INDV_ID ," +
            " (SELECT GENDER_CD FROM DC_INDV B WHERE B.INDV_ID = A.REF_INDV_ID) REF_GENDER_CD" +
            " FROM DC_RELATIONSHIPS A WHERE INDV_ID IN" +
            " (SELECT DCA.INDV_ID FROM DC_CASE_INDIVIDUAL DCA , DC_INDV DCI" +
            " WHERE DCA.CASE_NUM = " + caseNum + " AND DCA.INDV_ID = DCI.INDV_ID" +
            " AND DCI.INDV_ID IN(" + indvId + ")" +
            " AND DCA.EFF_END_DT IS NULL" +
            " AND DCA.ACTIVE_IN_CASE_SW = 'Y')" +
            " AND REF_INDV_ID IN" +
            " (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL" +
            " WHERE CASE_NUM = "+caseNum+" AND EFF_END_DT IS NULL"+
            " AND ACTIVE_IN_CASE_SW = 'Y' AND INDV_ID IN (SELECT INDV_ID FROM DC_INDV_HH_STATUS"+
            " WHERE IN_HOUSEHOLD_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P') AND CASE_NUM="+caseNum+"))" +
            " AND (RELATIONSHIP_TYPE_CD IN" +
            " ('CH')" +
            " AND EFF_END_DT IS NULL))" +
            " GROUP BY INDV_ID HAVING COUNT(*) > 1)" +
            " AND TRUNC(" + DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "DOB_DT") + ") <= 19 * 12" +
            " AND INDV_ID IN(" + indvId + ")" +
            " AND INDV_ID IN (SELECT INDV_ID FROM DC_INDV_HH_STATUS "+
            "WHERE IN_HOUSEHOLD_SW = 'N' AND "+
            "ABSENT_REASON_CD IN ('AS','EM','MT','US','FC','ST') AND "+
            "HIST_NAV_IND IN ('S','P') AND CASE_NUM="+caseNum+")";

        // Rows carry only INDV_ID, so that is the only cargo property set. UNION returns each id
        // once even when both branches match it.
        SQLCommand command = this.getSqlCommand(sqlString);
        Collection<Map<String, Object>> results = command.execute();
        List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
          DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }
        DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    public DcRelationshipsCargo[] findBySpouseCaretaker(int maxRows, long caseNum) throws
	GenericRunTimeException {

      try {

          // There is no DISTINCT and no EFF_END_DT filter on the case rows. A relationship row
          // therefore appears once per DC_CASE_INDIVIDUAL row of the case for that individual,
          // ended ones included. The parentheses keep the HIST_NAV_IND test applied to both SPS
          // and caretaker rows.
          String sqlString = "SELECT R.*, R.ROWID " +
                  "  FROM DC_CASE_INDIVIDUAL CI, DC_RELATIONSHIPS R " +
                  " WHERE CI.CASE_NUM = "+ caseNum +
                  "   AND CI.INDV_ID = R.INDV_ID "+
                  "   AND (R.RELATIONSHIP_TYPE_CD = 'SPS' OR R.CARETAKER_SW = 'Y') "+
                  "   AND R.HIST_NAV_IND IN ('S','P')";

          SQLCommand command = this.getSqlCommand(sqlString);
          Collection<Map<String, Object>> results = command.execute();
          List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results) {
              DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
          }
          DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    public DcRelationshipsCargo[] findBySpouseNoCaretaker(int maxRows, long caseNum) throws
	GenericRunTimeException {

      try {

          // Unlike findBySpouseCaretaker, only open case-individual rows join and only SPS rows
          // qualify, so each relationship row comes back once per open case row.
          String sqlString = "SELECT R.*, R.ROWID " +
                  "  FROM DC_CASE_INDIVIDUAL CI, DC_RELATIONSHIPS R " +
                  " WHERE CI.CASE_NUM = "+ caseNum +
                  "   AND CI.INDV_ID = R.INDV_ID "+
                  "   AND R.RELATIONSHIP_TYPE_CD = 'SPS' "+
                  "\tAND CI.EFF_END_DT IS NULL "+
                  "   AND R.HIST_NAV_IND IN ('S','P')";

          SQLCommand command = this.getSqlCommand(sqlString);
          Collection<Map<String, Object>> results = command.execute();
          List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results) {
              DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
          }
          DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
    public DcRelationshipsCargo[] findByCareTakerOfSiblings(int maxRows, long indvId, long caseNum) throws
    GenericRunTimeException {

      try {

      	 // The inner query picks SB or SS rows that point at indvId and whose individual is active
      	 // in the case. The outer query returns caretakers of those individuals who are themselves
      	 // active in the case. Only INDV_ID is selected, and a caretaker of two such siblings
      	 // comes back twice.
      	 String sqlString = "SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE CARETAKER_SW = 'Y' AND REF_INDV_ID IN " +
      	 		                  "(SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE RELATIONSHIP_TYPE_CD IN " +
      	 		                  "('SB','SS')" +
      	 		                  " AND REF_INDV_ID = " + indvId +
                                  " AND INDV_ID IN" +
                                  " (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL" +
                                  " WHERE CASE_NUM = "+caseNum+" AND ACTIVE_IN_CASE_SW = 'Y'" + 
                                  " AND EFF_END_DT IS NULL))" +
                                  " AND INDV_ID IN" +
                                  " (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL" +
                                  " WHERE CASE_NUM = "+caseNum+" AND ACTIVE_IN_CASE_SW = 'Y'" +
                                  " AND EFF_END_DT IS NULL)";


          SQLCommand command = this.getSqlCommand(sqlString);
          Collection<Map<String, Object>> results = command.execute();
          List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Map<String, Object> result : results) {
              DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
          }
          DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
    
}
