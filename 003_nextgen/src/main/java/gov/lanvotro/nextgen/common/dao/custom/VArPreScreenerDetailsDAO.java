/*
 * Looks up rows of the V_AR_PRE_SCREENER_DETAILS view, joined on T1_INDV_ID = T2_INDV_ID, and
 * returns them as VArPreScreenerDetailsCargo arrays. Two finders pass a where clause under the
 * READY_WHERE_CLAUSE key through getReturnCargo to the inherited getAll. Two others build a full
 * select with positional parameters, run it through a DAOSqlHelper command and copy each result
 * row into a new cargo with an ObjectPopulator. Each public finder wraps any exception in
 * GenericRunTimeException, keeping the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VArPreScreenerDetailsGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Find objects for V_AR_PRE_SCREENER_DETAILS.
 */

public class VArPreScreenerDetailsDAO extends VArPreScreenerDetailsGenDAO {

  /**
   * Runs the inherited getAll with the criteria map and copies the collection into an array of
   * exactly its size, so an empty result gives a zero-length array rather than null.
   */
  private VArPreScreenerDetailsCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
    Collection<VArPreScreenerDetailsCargo> coll = this.getAll(map);
    VArPreScreenerDetailsCargo[] colrows = new VArPreScreenerDetailsCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Returns the view rows for the given individual ids, ordered by T1_INDV_ID.
   */
  public VArPreScreenerDetailsCargo[] findIndvIdByAppNum(int maxRows, long[] indvId)
      throws GenericRunTimeException {
    Debug.println("findIndvIdByAppNum maxRows= " + maxRows);
    StringBuffer clause = new StringBuffer();
    Map<String, Object> map = new HashMap<String, Object>();
    try {
      
      clause.append(" T1_INDV_ID IN (");
      // Appends the ids comma-separated with no trailing comma, so {5, 9, 12} gives " T1_INDV_ID
      // IN (5,9,12)"; callers must pass at least one id, since an empty array leaves the list as
      // "IN ()".
      for(int i=0; i<indvId.length; i++) {
        clause.append(indvId[i]);
        if((i+1) != indvId.length) {
          clause.append(",");
        }
      }
      // The join condition pairs each T1 row only with the T2 row of the same individual.
      clause.append(") AND T1_INDV_ID = T2_INDV_ID ");
      
      // ORDER BY is part of the clause string because getAll receives nothing else to sort on.
      String whereClause = clause.toString() + " ORDER BY T1_INDV_ID";
      map.put("READY_WHERE_CLAUSE", String.valueOf(whereClause));
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * The map is handed over empty, so no where clause is added and the cargo argument plays no part
   * in the lookup.
   */
  public VArPreScreenerDetailsCargo[] findByIndvId(int maxRows, VArPreScreenerDetailsCargo cargo) throws GenericRunTimeException {
    Debug.println("findByIndvId maxRows= " + maxRows);
    
    Map<String, Object> map = new HashMap<String, Object>();
    try {
    
      
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Restricts to the given ids, then filters by the cargo's first, last and middle name, SSN and
   * date of birth, each filter being switched off when its value is unset.
   */
  public VArPreScreenerDetailsCargo[] findBySearchCriteria(int maxRows, long[] indvId, VArPreScreenerDetailsCargo cargo) 
      throws GenericRunTimeException {
    Debug.println("findBySearchCriteria maxRows= " + maxRows);
    String dobStr = null;
    try {      
      StringBuffer clause = new StringBuffer();
      // Formats the date as MM/dd/yyyy text, so 3 March 1950 becomes "03/03/1950"; with no date it
      // stays null and the DOB test's "? IS NULL" branch lets every row through.
      if(cargo.getDobDt() != null) {
    	  dobStr = (new SimpleDateFormat("MM/dd/yyyy")).format(cargo.getDobDt());
      }
      // Unlike the getAll clauses, this one starts with WHERE because it is appended directly to a
      // complete select statement.
      clause.append(" WHERE  T1_INDV_ID IN (");
        for(int i=0; i<indvId.length; i++) {
          clause.append(indvId[i]);
          if((i+1) != indvId.length) {
            clause.append(",");
          }
        }
        // Each name filter pairs a LIKE placeholder with an "? IS NULL" placeholder, so a null
        // name disables that filter; upper on both sides makes the match case-insensitive.
        clause.append(") AND (upper(FIRST_NAME) like upper(?) OR ? IS NULL) AND  (upper(LAST_NAME) like upper(?) ");
        // SSN uses 0 as "not given": when the cargo's SSN is 0 the "?=0" branch is true for every
        // row.
        clause.append(" OR ? IS NULL ) AND  (upper(MID_NAME) like upper(?) OR ? IS NULL) AND (SSN=? OR ?=0) ");
        // The DOB column is cast to VARCHAR(12) and back to DATE before being compared with the
        // parameter cast to DATE.
        clause.append(" AND (cast(cast(DOB_DT AS VARCHAR(12)) AS DATE) = cast(? AS DATE) OR ? IS NULL)");
        clause.append(" AND T1_INDV_ID = T2_INDV_ID");
    
        
            
      // Each column is aliased to its name with underscores removed, so T1_INDV_ID comes back as
      // T1INDVID.
      String sqlString = "select  T1_INDV_ID AS T1INDVID, PRE_SCREENER_SEQ_NUM AS PRESCREENERSEQNUM, T1_HISTORY_SEQ AS T1HISTORYSEQ, LIVING_WITH_CD AS LIVINGWITHCD, RSDI_RR_INCOME_AMT AS RSDIRRINCOMEAMT, SP_RSDI_RR_INCOME_AMT AS SPRSDIRRINCOMEAMT, VA_INCOME_AMT AS VAINCOMEAMT, OTHER_INCOME_AMT AS OTHERINCOMEAMT, SP_OTHER_INCOME_AMT AS SPOTHERINCOMEAMT, DECLARED_AMT AS DECLAREDAMT, HOSPITAL_STAY_SW AS HOSPITALSTAYSW, HOSPITAL_NAME AS HOSPITALNAME, NF_STAY_SW AS NFSTAYSW, NF_NAME AS NFNAME, INDV_NEED_NT_SW AS INDVNEEDNTSW, INDV_NEED_AM_SW AS INDVNEEDAMSW, INDV_CARE_ARNGMNT AS INDVCAREARNGMNT, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, SP_VA_INCOME_AMT AS SPVAINCOMEAMT, DIRECTION_TO_HOME AS DIRECTIONTOHOME, INITIAL_CONTACT_DT AS INITIALCONTACTDT, PHYSICIAN_LAST_NAME AS PHYSICIANLASTNAME, PHYSICIAN_TEL_NUM AS PHYSICIANTELNUM, PHYSICIAN_FIRST_NAME AS PHYSICIANFIRSTNAME, PHYSICIAN_MID_NAME AS PHYSICIANMIDNAME, PHYSICIAN_PREFIX_NAME AS PHYSICIANPREFIXNAME, PHYSICIAN_SUFX_NAME AS PHYSICIANSUFXNAME, DIFFICULTY_IN_REMEMBER_CD AS DIFFICULTYINREMEMBERCD, MEMORY_PROBLEM_CD AS MEMORYPROBLEMCD, T2_INDV_ID AS T2INDVID, T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, AR_PRE_SCREENER_DETAILS_RID AS ARPRESCREENERDETAILSRID, DC_INDV_RID AS DCINDVRID, rowid from V_AR_PRE_SCREENER_DETAILS " + clause.toString();
     // Values must be added in placeholder order: ten in all, each criterion contributing a pair.
     List<Object> parms = new ArrayList<Object>();
     // A trailing % turns the name into a prefix match, so "Jo" matches "JOHN"; the second value
     // of each pair is the raw name, used only for the IS NULL test.
     parms.add(cargo.getFirstName() == null ? null: cargo.getFirstName() + "%");
     parms.add(cargo.getFirstName());
     parms.add(cargo.getLastName() == null ? null: cargo.getLastName() + "%");
     parms.add(cargo.getLastName());
     parms.add(cargo.getMidName() == null ? null: cargo.getMidName() + "%");
     parms.add(cargo.getMidName());
     // The SSN goes in twice, once for the equality test and once for the zero check.
     parms.add(cargo.getSsn());
     parms.add(cargo.getSsn());
     parms.add(dobStr);
     parms.add(dobStr);
     SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sqlString, parms);
     Collection<Map<String, Object>> results = command.execute();
     List<VArPreScreenerDetailsCargo> resultList = new ArrayList<VArPreScreenerDetailsCargo>();
     // One populator, set up with a CargoPropertyMapper, is reused to copy every result map into
     // its own fresh cargo.
     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
     cargoPopulator.setMapper(new CargoPropertyMapper());
     for (Map<String, Object> result : results) {
       VArPreScreenerDetailsCargo newCargo = new VArPreScreenerDetailsCargo();
       ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
       populator.execute();
       resultList.add(newCargo);
     }
     // The array is sized to the result list, so no matches give a zero-length array.
     VArPreScreenerDetailsCargo[] cargos = new VArPreScreenerDetailsCargo[resultList.size()];
     resultList.toArray(cargos);
     
      return cargos;
    }
    catch(Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Applies the same name, SSN and DOB filters as findBySearchCriteria but without an id
   * restriction, so when every criterion is unset all joined rows of the view come back.
   */
  public VArPreScreenerDetailsCargo[] findByVoidSw(int maxRows, VArPreScreenerDetailsCargo cargo) 
      throws GenericRunTimeException {
    Debug.println("findByVoidSw maxRows= " + maxRows);
    String dobStr = null;
    try {
    	
      // As in findBySearchCriteria, a null date leaves dobStr null, which disables the DOB filter.
      if(cargo.getDobDt() != null) {
    	  dobStr = (new SimpleDateFormat("MM/dd/yyyy")).format(cargo.getDobDt());
      }
    
      
      // Placeholder order matches findBySearchCriteria exactly, so the parameter list built below
      // has the same ten values in the same order.
      String clause = " WHERE (upper(FIRST_NAME) like upper(?) OR ? IS NULL) AND  " + 
          "(upper(LAST_NAME) like upper(?) OR ? IS NULL ) AND  (upper(MID_NAME) like upper(?) OR ? IS NULL)"
          + "  AND (SSN=? OR ?=0) AND (cast(cast(DOB_DT AS VARCHAR(12)) AS DATE) = " + 
          "cast(? AS DATE) OR ? IS NULL)" + 
          "  AND T1_INDV_ID = T2_INDV_ID ";
    
      String sqlString = "select  T1_INDV_ID AS T1INDVID, PRE_SCREENER_SEQ_NUM AS PRESCREENERSEQNUM, T1_HISTORY_SEQ AS T1HISTORYSEQ, LIVING_WITH_CD AS LIVINGWITHCD, RSDI_RR_INCOME_AMT AS RSDIRRINCOMEAMT, SP_RSDI_RR_INCOME_AMT AS SPRSDIRRINCOMEAMT, VA_INCOME_AMT AS VAINCOMEAMT, OTHER_INCOME_AMT AS OTHERINCOMEAMT, SP_OTHER_INCOME_AMT AS SPOTHERINCOMEAMT, DECLARED_AMT AS DECLAREDAMT, HOSPITAL_STAY_SW AS HOSPITALSTAYSW, HOSPITAL_NAME AS HOSPITALNAME, NF_STAY_SW AS NFSTAYSW, NF_NAME AS NFNAME, INDV_NEED_NT_SW AS INDVNEEDNTSW, INDV_NEED_AM_SW AS INDVNEEDAMSW, INDV_CARE_ARNGMNT AS INDVCAREARNGMNT, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, SP_VA_INCOME_AMT AS SPVAINCOMEAMT, DIRECTION_TO_HOME AS DIRECTIONTOHOME, INITIAL_CONTACT_DT AS INITIALCONTACTDT, PHYSICIAN_LAST_NAME AS PHYSICIANLASTNAME, PHYSICIAN_TEL_NUM AS PHYSICIANTELNUM, PHYSICIAN_FIRST_NAME AS PHYSICIANFIRSTNAME, PHYSICIAN_MID_NAME AS PHYSICIANMIDNAME, PHYSICIAN_PREFIX_NAME AS PHYSICIANPREFIXNAME, PHYSICIAN_SUFX_NAME AS PHYSICIANSUFXNAME, DIFFICULTY_IN_REMEMBER_CD AS DIFFICULTYINREMEMBERCD, MEMORY_PROBLEM_CD AS MEMORYPROBLEMCD, T2_INDV_ID AS T2INDVID, T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, AR_PRE_SCREENER_DETAILS_RID AS ARPRESCREENERDETAILSRID, DC_INDV_RID AS DCINDVRID, rowid from V_AR_PRE_SCREENER_DETAILS " + clause.toString();
     List<Object> parms = new ArrayList<Object>();
     parms.add(cargo.getFirstName() == null ? null: cargo.getFirstName() + "%");
     parms.add(cargo.getFirstName());
     parms.add(cargo.getLastName() == null ? null: cargo.getLastName() + "%");
     parms.add(cargo.getLastName());
     parms.add(cargo.getMidName() == null ? null: cargo.getMidName() + "%");
     parms.add(cargo.getMidName());
     parms.add(cargo.getSsn());
     parms.add(cargo.getSsn());
     parms.add(dobStr);
     parms.add(dobStr);
     // The result maps are turned into cargos the same way as in findBySearchCriteria.
     SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sqlString, parms);
     Collection<Map<String, Object>> results = command.execute();
     List<VArPreScreenerDetailsCargo> resultList = new ArrayList<VArPreScreenerDetailsCargo>();
     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
     cargoPopulator.setMapper(new CargoPropertyMapper());
     for (Map<String, Object> result : results) {
       VArPreScreenerDetailsCargo newCargo = new VArPreScreenerDetailsCargo();
       ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
       populator.execute();
       resultList.add(newCargo);
     }
     VArPreScreenerDetailsCargo[] cargos = new VArPreScreenerDetailsCargo[resultList.size()];
     resultList.toArray(cargos);
     
      return cargos;
    } catch (Exception e) {
      // Any failure, from formatting through population, surfaces as GenericRunTimeException with
      // the original cause.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
}
