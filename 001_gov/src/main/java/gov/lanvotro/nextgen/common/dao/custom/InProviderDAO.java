/*
 * Looks up rows of the IN_PROVIDER table and returns them as arrays of InProviderCargo, adding
 * finder methods on top of the inherited InProviderGenDAO. Most finders put either column values
 * or a ready-made SQL condition into a map under keys such as PROVIDER_NUM, READY_WHERE_CLAUSE and
 * ORDER_BY_CLAUSE, then hand it to getReturnCargo, which passes it to the inherited getAll and
 * copies the result into an array. Three finders instead run their own SQL through
 * getSqlCommandForSequence, getSqlCommand or getCargoArray. Every public finder wraps any
 * exception in a GenericRunTimeException that keeps the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InProviderCargo;
import gov.lanvotro.nextgen.common.dao.generated.InProviderGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InProviderDAO extends InProviderGenDAO {
    
     /**
      * Turns a value into a quoted SQL string literal by doubling embedded single quotes, so
      * O'Brien becomes 'O''Brien'; a null value becomes the bare keyword NULL with no quotes,
      * which the surrounding condition then compares against.
      */
     private static String toSqlLiteral(String value) {
      return value == null ? "NULL" : "'" + value.replace("'", "''") + "'";
    }

     /**
      * Shared final step for the map-based finders: the inherited getAll runs the lookup, and the
      * array is sized from the collection so toArray fills it in place. An empty collection gives
      * a zero-length array, never null. Exceptions are not caught here but rise to the calling
      * finder, which wraps them.
      */
     private InProviderCargo[] getReturnCargo(Map map) throws Exception{
      Collection<InProviderCargo> coll = getAll(map);
      InProviderCargo[] colrows = new InProviderCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    
    /**
     * Builds a condition that keeps only rows whose ARCHIVE_DT is null, passed on as a ready WHERE
     * clause.
     */
    public InProviderCargo[] findByArchivalData(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
        Debug.println(" findByArchivalData  maxRows= "+maxRows+" cargo="+cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try{
            StringBuilder bldr = new StringBuilder();
            bldr.append("  ARCHIVE_DT IS NULL");
            String WHERE_SQL = bldr.toString();
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);
            return getReturnCargo(map);
        }catch(Exception e){
            // Same wrapping as every finder here: the checked or runtime cause is kept, so callers
            // see one runtime exception type.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
        
    }
    /**
     * Matches on the provider number alone by putting it in the map as a column value rather than
     * as SQL text.
     */
    public InProviderCargo[] findByProviderNumber(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
      Debug.println("findByProviderNumber maxRows= "+maxRows+" cargo="+cargo);
      try{
          Map<String,Object> map = new HashMap<String,Object>();
          map.put("PROVIDER_NUM", cargo.getProviderNum());
          return getReturnCargo(map);
      }catch (Exception e){
          throw new GenericRunTimeException(e.getMessage(),e);    
      }
    }

    /**
     * Unlike findByArchivalData, this selects every row of any provider that has at least one row
     * with a null ARCHIVE_DT, so rows of such a provider that do carry an archive date are
     * returned too.
     */
    public InProviderCargo[] findByArchiveData(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
        Debug.println("findByArchiveData maxRows= "+maxRows+" cargo="+cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try{
            StringBuilder bldr = new StringBuilder();
            bldr.append("PROVIDER_NUM IN (SELECT PROVIDER_NUM FROM IN_PROVIDER WHERE  ARCHIVE_DT IS NULL)");
            String WHERE_SQL = bldr.toString();
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);
            return getReturnCargo(map);
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Same lookup as findByProviderNumber, without the debug line.
     */
    public InProviderCargo[] findByProviderNumberIQ(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
        try{
          Map<String,Object> map = new HashMap<String,Object>();
          map.put("PROVIDER_NUM", cargo.getProviderNum());
          return getReturnCargo(map);
      }catch (Exception e){
          throw new GenericRunTimeException(e.getMessage(),e);    
      }
    }
    
    /**
     * Runs the command built for the IN_PROVIDER_1SQ sequence and creates one new cargo per
     * returned row.
     */
    public InProviderCargo[] findByNextTraceID(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
        Debug.println("findByNextTraceID maxRows= "+maxRows+" cargo="+cargo);
        InProviderCargo[] colrows = new InProviderCargo[1];
      try {
          SQLCommand command = getSqlCommandForSequence("IN_PROVIDER_1SQ");
          Collection<Map<String,Object>> results = command.execute();
          List<InProviderCargo> resultList = new ArrayList<InProviderCargo>();

          for (Map<String, Object> result : results) {
              InProviderCargo newCargo = new InProviderCargo();
              resultList.add(newCargo);
          }

          // The one-element array made earlier is replaced here, so the returned length always
          // equals the number of rows the command returned.
          colrows = new InProviderCargo[resultList.size()];
          resultList.toArray(colrows);
          
      } catch ( Exception e){
          throw new GenericRunTimeException(e.getMessage(),e);   
      }
        return colrows;
    }
    
    /**
     * Combines a provider-number test with a valid-from date no later than the cargo's date; the
     * date is rendered as SQL text by DateFormatter.getDateForWhereClauseAnsi.
     */
    public InProviderCargo[] findByProviderNumberValidDate(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
        Map<String,Object> map = new HashMap<String,Object>();
        try{
            StringBuilder bldr = new StringBuilder();
            bldr.append("PROVIDER_NUM = ? AND  PROV_VALID_FROM_DT <= ");
            bldr.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getProvValidFromDt()));
            bldr.append("");
            String WHERE_SQL = bldr.toString();
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);
            return getReturnCargo(map);
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
        
    }
   
     /**
      * Compares year and month only: each side concatenates the year with a two-digit month,
      * padding with '0' below 10, so month 3 yields '03' and month 11 yields '11'. Rows therefore
      * match when their valid-from date falls in the same calendar month and year as the cargo's
      * date, whatever the day.
      */
     public InProviderCargo[] findByProviderNumberCurrMonth(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
         Map<String,Object> map = new HashMap<String,Object>();
         try{
              StringBuilder bldr = new StringBuilder();
              // The provider number is quoted through toSqlLiteral, and the cargo date is rendered
              // three times, once for each extract on the right-hand side.
              bldr.append("PROVIDER_NUM = ").append(toSqlLiteral(cargo.getProviderNum()))
              .append(" AND  (extract(year from PROV_VALID_FROM_DT)||case when extract(month from PROV_VALID_FROM_DT) < 10 then '0' else '' end|| cast(extract(month from PROV_VALID_FROM_DT) as varchar(2))) =").append("(extract(year from ")
              .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getProvValidFromDt())).append(")||case when extract(month from ")
              .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getProvValidFromDt())).append(") < 10 then '0' else '' end|| cast(extract(month from ")    
              .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getProvValidFromDt())).append(") as varchar(2))) ");
              String WHERE_SQL = bldr.toString();
              map.put("READY_WHERE_CLAUSE",WHERE_SQL);
              return getReturnCargo(map);
         }catch(Exception e){
             throw new GenericRunTimeException(e.getMessage(),e);
         }
     }
     
     /**
      * Returns every row for the provider, newest valid-from date first, so element zero of a
      * non-empty result is the latest record.
      */
     public InProviderCargo[] findByOnlyProvExistsLockin(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
        Debug.println("findByOnlyProvExistsLockin maxRows= "+maxRows+" cargo="+cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try{
            map.put("PROVIDER_NUM", cargo.getProviderNum());
            map.put("ORDER_BY_CLAUSE", " ORDER BY PROV_VALID_FROM_DT DESC");
            return getReturnCargo(map);
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }  
    }
   
      /**
       * A row qualifies when it starts on or before the cargo's from-date and either ends on or
       * after the cargo's to-date or has no end date, so an open-ended row counts as still valid.
       */
      public InProviderCargo[] findByProviderNumberEffDates(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
    	Debug.println("findByProviderNumberEffDates maxRows= "+maxRows+" cargo="+cargo);
      	Map<String,Object> map = new HashMap<String,Object>();	
      	try{
          	StringBuilder bldr = new StringBuilder();
              // The opening bracket pairs with the double closing bracket of the last clause,
              // keeping the OR inside the provider-and-date test.
              bldr.append("(PROVIDER_NUM =? ");
              bldr.append("AND PROV_VALID_FROM_DT <=").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getProvValidFromDt())).append("");
              bldr.append(" AND (PROV_VALID_TO_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getProvValidToDt())).append("");
              bldr.append(" OR PROV_VALID_TO_DT IS NULL))");
              String WHERE_SQL =bldr.toString();
              map.put("READY_WHERE_CLAUSE",WHERE_SQL);
              return getReturnCargo(map);
          }catch (Exception e){
              throw new GenericRunTimeException(e.getMessage(),e);    
          }
        }
      
        /**
         * The provider number is quoted through toSqlLiteral, while the to-date is appended in the
         * string form Java gives the value returned by getProvValidToDt.
         */
        public InProviderCargo[] findByProvExistsLockin(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
          Debug.println("findByProvExistsLockin maxRows= "+maxRows+" cargo="+cargo);
          Map<String,Object> map = new HashMap<String,Object>();
          try{
              StringBuilder bldr = new StringBuilder();
              bldr.append("PROVIDER_NUM = ").append(toSqlLiteral(cargo.getProviderNum()))
              .append(" AND PROV_VALID_TO_DT >= ").append(cargo.getProvValidToDt()).append("");
              String WHERE_SQL = bldr.toString();
              map.put("READY_WHERE_CLAUSE",WHERE_SQL);
              return getReturnCargo(map);
          }catch(Exception e){
              throw new GenericRunTimeException(e.getMessage(),e);
          }
      
      
     }
        
        /**
         * Keeps, for each provider, only the row or rows with its latest valid-from date: the
         * subquery concatenates each provider number with its maximum date, and a row matches when
         * its own number-and-date concatenation is one of those values. A provider with rows
         * starting on two different dates returns only the later one.
         */
        public InProviderCargo[] findAllProviderRecords(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
            Map<String, Object> map = new HashMap<String, Object>();
            try{
                  StringBuilder bldr = new StringBuilder();
                  bldr.append("PROVIDER_NUM||PROV_VALID_FROM_DT IN")
                      .append(" ( SELECT PROVIDER_NUM||MAX(PROV_VALID_FROM_DT)")
                      .append(" FROM IN_PROVIDER GROUP BY PROVIDER_NUM)");
                  String WHERE_SQL = bldr.toString();
                  map.put("READY_WHERE_CLAUSE",WHERE_SQL);    
                  return getReturnCargo(map);
                  }catch(Exception e){
                  throw new GenericRunTimeException(e.getMessage(),e);
                  }
            
            }
         
         /**
          * An aggregate without GROUP BY yields exactly one row, so the result holds one cargo; on
          * an empty table MAX is null and that cargo's valid-from date is null.
          */
         public InProviderCargo[] findByMaxFromDt(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
           try {
              String selSql = "SELECT MAX(PROV_VALID_FROM_DT) AS PROV_VALID_FROM_DT FROM IN_PROVIDER ";
              SQLCommand command = getSqlCommand(selSql);
              Collection<Map<String,Object>> results = command.execute();
              List<InProviderCargo> resultList = new ArrayList<InProviderCargo>();

              for (Map<String, Object> result : results) {
                  InProviderCargo newCargo = new InProviderCargo();
                  // The driver must return this column as a java.sql.Timestamp; any other type
                  // fails the cast and is wrapped as a GenericRunTimeException.
                  newCargo.setProvValidFromDt((Timestamp)result.get("PROV_VALID_FROM_DT"));
                  resultList.add(newCargo);
              }

              InProviderCargo[] colrows = new InProviderCargo[resultList.size()];
              resultList.toArray(colrows);

              return colrows;
           }catch (Exception e){
              throw new GenericRunTimeException(e.getMessage(),e);    
           }
        }
         
    /**
     * Matches on two column values at once, provider number and exact valid-from date, both passed
     * in the map.
     */
    public InProviderCargo[] findByProvExistsInLatFile(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
     try{   
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("PROVIDER_NUM",cargo.getProviderNum());
        map.put("PROV_VALID_FROM_DT",cargo.getProvValidFromDt());
        return getReturnCargo(map);
      }catch (Exception e){
          throw new GenericRunTimeException(e.getMessage(),e);    
      }
    }       
       
    /**
     * Builds a full SELECT with its own column list and runs it through the inherited
     * getCargoArray. Only the latest valid-from row per provider is returned, as in
     * findAllProviderRecords.
     */
    public InProviderCargo[] findByProvSearchCriteria(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
          Debug.println("findByProvExistsLockin maxRows= "+maxRows+" cargo="+cargo);
          
          try{
              
              StringBuffer SEARCH_SQL = new StringBuffer();
              SEARCH_SQL.append("select ");
              // Each alias is the column name with underscores removed, and rowid is selected
              // alongside the data columns.
              SEARCH_SQL.append(" PROVIDER_NUM AS PROVIDERNUM, PROV_VALID_FROM_DT AS PROVVALIDFROMDT, PROV_VALID_TO_DT AS PROVVALIDTODT, PROV_INDV_ORG_CLASS_CD AS PROVINDVORGCLASSCD, FIRST_NAME AS FIRSTNAME, LAST_NAME AS LASTNAME, MID_NAME AS MIDNAME, PREFIX_NAME AS PREFIXNAME, SUFX_NAME AS SUFXNAME, PROV_ORG_NAME AS PROVORGNAME, PROV_TITLE AS PROVTITLE, PROV_ST_LIC_ID_CD AS PROVSTLICIDCD, PROV_ST_LIC_NO AS PROVSTLICNO, PROV_LIC_EFF_DT AS PROVLICEFFDT, ACTIVE_PROG_SW AS ACTIVEPROGSW, PROV_PROG_1_CD AS PROVPROG1CD, PROV_PROG_2_CD AS PROVPROG2CD, PROV_PROG_3_CD AS PROVPROG3CD, PROV_PROG_4_CD AS PROVPROG4CD, PROV_PROG_5_CD AS PROVPROG5CD, PROV_PROG_EFF_1_DT AS PROVPROGEFF1DT, PROV_PROG_EFF_2_DT AS PROVPROGEFF2DT, PROV_PROG_EFF_3_DT AS PROVPROGEFF3DT, PROV_PROG_EFF_4_DT AS PROVPROGEFF4DT, PROV_PROG_EFF_5_DT AS PROVPROGEFF5DT, MC_PLAN_OCCRS_SW AS MCPLANOCCRSSW, PROV_TYPE_CURRENT_CD AS PROVTYPECURRENTCD, PROV_SPECL_CURRENT_CD AS PROVSPECLCURRENTCD, PROV_SUB_SPECIALTY_CD AS PROVSUBSPECIALTYCD, T_S_PROV_EFF_DT AS TSPROVEFFDT, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_STATE AS ADDRSTATE, ADDR_ST_DIR AS ADDRSTDIR, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE AS ADDRSTTYPE, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, CNTY_CURRENT_CD AS CNTYCURRENTCD, PROV_LOCALITY_CURRENT_CD AS PROVLOCALITYCURRENTCD, PROV_DHS_REGION_CD AS PROVDHSREGIONCD, ACTIVE_LOCKIN_OCC_SW AS ACTIVELOCKINOCCSW, PROV_LOCK_IN_IND1 AS PROVLOCKININD1, PROV_LOCK_IN_IND2 AS PROVLOCKININD2, PROV_LOCK_IN_IND3 AS PROVLOCKININD3, PROV_LOCK_IN_PROG1 AS PROVLOCKINPROG1, PROV_LOCK_IN_PROG2 AS PROVLOCKINPROG2, PROV_LOCK_IN_PROG3 AS PROVLOCKINPROG3, PROV_ENROLL_DT AS PROVENROLLDT, ACT_MEDICARE_OCC_SW AS ACTMEDICAREOCCSW, PROV_MEDICARE_NBR1 AS PROVMEDICARENBR1, PROV_MEDICARE_NBR2 AS PROVMEDICARENBR2, PROV_MEDICARE_NBR3 AS PROVMEDICARENBR3, PROV_MEDICARE_ENROL_1_DT AS PROVMEDICAREENROL1DT, PROV_MEDICARE_ENROL_2_DT AS PROVMEDICAREENROL2DT, PROV_MEDICARE_ENROL_3_DT AS PROVMEDICAREENROL3DT, PROV_CIHCP_INDICATOR_SW AS PROVCIHCPINDICATORSW, PROV_FQHC_CD AS PROVFQHCCD, GROUP_NUM_OCCURS_SW AS GROUPNUMOCCURSSW, PROV_GP_TPI_LOC1_CD AS PROVGPTPILOC1CD, PROV_GP_TPI_LOC2_CD AS PROVGPTPILOC2CD, PROV_GP_TPI_LOC3_CD AS PROVGPTPILOC3CD, NEW_TPI_NUM_ASSIGNED AS NEWTPINUMASSIGNED, DENIAL_ST_OCCURS_SW AS DENIALSTOCCURSSW, SDA_PEER_OCCURS_SW AS SDAPEEROCCURSSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, PROV_PH_NUM AS PROVPHNUM, PROV_PHONE_EXT AS PROVPHONEEXT, ARCHIVE_DT AS ARCHIVEDT, rowid ");
              SEARCH_SQL.append("from IN_PROVIDER WHERE");
              SEARCH_SQL.append(" PROVIDER_NUM||PROV_VALID_FROM_DT IN");
              SEARCH_SQL.append(" ( SELECT PROVIDER_NUM||MAX(PROV_VALID_FROM_DT)");
              // The IS NOT NULL test gives the optional filters below a condition to attach their
              // leading AND to, even when none apply.
              SEARCH_SQL.append(" FROM IN_PROVIDER WHERE PROVIDER_NUM IS NOT NULL ");
              // Search values are embedded as SQL literals, so single quotes are doubled
              SEARCH_SQL.append((cargo.getProvOrgName() != null && !cargo.getProvOrgName().equals(""))?" AND (upper(PROV_ORG_NAME) LIKE '%"+cargo.getProvOrgName().toUpperCase().replace("'", "''")+"%' )":"");
              SEARCH_SQL.append((cargo.getProviderNum() != null && !cargo.getProviderNum().equals(""))?" AND (upper(PROVIDER_NUM) LIKE '%"+cargo.getProviderNum().toUpperCase().replace("'", "''")+"%' )":"");
              SEARCH_SQL.append((cargo.getFirstName() != null && !cargo.getFirstName().equals(""))?" AND (upper(FIRST_NAME) LIKE '%"+cargo.getFirstName().toUpperCase().replace("'", "''")+"%' )":"");
              SEARCH_SQL.append((cargo.getLastName() != null && !cargo.getLastName().equals(""))?" AND (upper(LAST_NAME) LIKE '%"+cargo.getLastName().toUpperCase().replace("'", "''")+"%' )":"");
              // Grouping by provider number gives one maximum date per provider for the IN list.
              SEARCH_SQL.append(" GROUP BY PROVIDER_NUM ) ");

              return getCargoArray(SEARCH_SQL.toString(), InProviderCargo.class);
          }catch(Exception e){
              throw new GenericRunTimeException(e.getMessage(),e);
          }

    }
      /**
       * Same map as findByOnlyProvExistsLockin: all rows for the provider, ordered by valid-from
       * date descending, without the debug line.
       */
      public InProviderCargo[]  findByRecentProvNumber(int maxRows, InProviderCargo cargo) throws GenericRunTimeException{
          try{
              Map<String, Object> map = new HashMap<String, Object>();            
              map.put("PROVIDER_NUM",cargo.getProviderNum());
              map.put("ORDER_BY_CLAUSE", " ORDER BY PROV_VALID_FROM_DT DESC");
              return getReturnCargo(map);     
          } catch (Exception e){
              throw new GenericRunTimeException(e.getMessage(),e);   
          }
      }                    
    
}
