/*
 * Looks up rows of the BI_EBT_DEMOGRAPHIC_TRIGGER table by trigger code, case number, individual
 * id and the PROCESS_SW flag, and returns them as arrays of BiEbtDemographicTriggerCargo. Most
 * finders copy fields from the caller's cargo into a map keyed by column name and pass it to
 * getReturnCargo, which hands the map to the inherited getAll. Two finders write their own SQL
 * instead and fill each result row into a new cargo through ObjectPopulator with a
 * CargoPropertyMapper. No state is shared between calls, and failures are rethrown as the
 * unchecked GenericRunTimeException with the original exception as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtDemographicTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiEbtDemographicTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds finder methods to the generated DAO; each call builds its own parameter map or SQL, so the
 * class holds no state of its own.
 */
public class BiEbtDemographicTriggerDAO extends BiEbtDemographicTriggerGenDAO {

   /**
    * getReturnCargo This helper function is used to build cargo based on the
    * search parameters
    *
    * @param params
    * @return
    * @throws Exception
    */
   private BiEbtDemographicTriggerCargo[] getReturnCargo(Map params) throws Exception {
      // The collection's size sets the array length, so an empty result gives a zero-length array,
      // not null.
      Collection<BiEbtDemographicTriggerCargo> coll = getAll(params);
      BiEbtDemographicTriggerCargo[] colrows = new BiEbtDemographicTriggerCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
   }

   /**
    * Returns rows for the cargo's trigger code, case number and individual id whose PROCESS_SW is
    * 'Y'.
    */
   public BiEbtDemographicTriggerCargo[] findByProcessedRecords(int maxRows, BiEbtDemographicTriggerCargo cargo) throws GenericRunTimeException {
      Debug.println("findByProcessedRecords  maxRows= " + maxRows + " cargo=" + cargo);
      try {
         Map<String, Object> params = new HashMap<String, Object>();
         params.put("TRIGGER_CD", cargo.getTriggerCd());
         params.put("CASE_NUM", cargo.getCaseNum());
         params.put("INDV_ID", cargo.getIndvId());
         // 'Y' is a char literal, so the map holds a Character value here, not a String.
         params.put("PROCESS_SW", 'Y');
         return getReturnCargo(params);
      } catch (Exception e) {
         // Every exception raised inside the try is wrapped, including a NullPointerException from
         // a null cargo; the debug line above stays outside the try and only prints "null" for it.
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * Uses the same three filters as findByProcessedRecords but with PROCESS_SW 'N', so the two
    * methods split the rows for one trigger, case and individual into two disjoint sets.
    */
   public BiEbtDemographicTriggerCargo[] findByNonProcessedRecords(int maxRows, BiEbtDemographicTriggerCargo cargo) throws GenericRunTimeException {
      Debug.println("findByNonProcessedRecords  maxRows= " + maxRows + " cargo=" + cargo);
      try {
         Map<String, Object> params = new HashMap<String, Object>();
         params.put("TRIGGER_CD", cargo.getTriggerCd());
         params.put("CASE_NUM", cargo.getCaseNum());
         params.put("INDV_ID", cargo.getIndvId());
         params.put("PROCESS_SW", 'N');
         return getReturnCargo(params);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

    /**
    * findByNonProcessedRecordsForTriggerCd Gets the non-processed records
    * of the cargo's trigger code from BI_EBT_DEMOGRAPHIC_TRIGGER
    *
    * @param maxRows
    * @param cargo
    *
    * @return an array of BiEbtDemographicTriggerCargo
    *
    * @exception GenericRunTimeException
    *
    */
   public BiEbtDemographicTriggerCargo[] findByNonProcessedRecordsForTriggerCd(int maxRows, BiEbtDemographicTriggerCargo cargo) throws GenericRunTimeException {
      Debug.println("findByNonProcessedRecordsForTriggerCd  maxRows= " + maxRows + " cargo=" + cargo);

      try {
         Map<String, Object> params = new HashMap<String, Object>();
         params.put("TRIGGER_CD", cargo.getTriggerCd());
         // No CASE_NUM or INDV_ID entry is put, so the cargo's case and individual values play no
         // part in this lookup.
         params.put("PROCESS_SW", 'N');
         return getReturnCargo(params);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * findByAllNonProcessedRecords Gets all non-processed records,
    * ordered by creation date.
    * @param maxRows
    * @param cargo
    *
    * @return an array of BiEbtDemographicTriggerCargo
    *
    * @exception GenericRunTimeException
    *
    */
   public BiEbtDemographicTriggerCargo[] findByAllNonProcessedRecords(int maxRows, BiEbtDemographicTriggerCargo cargo) throws GenericRunTimeException {
      // The cargo is never dereferenced here, so a null cargo is accepted.
      Debug.println("findByAllNonProcessedRecords  maxRows= " + maxRows + " cargo=" + cargo);

      try {
         Map<String, Object> params = new HashMap<String, Object>();
         params.put("PROCESS_SW", 'N');
         // This entry carries raw SQL text rather than a column value; it asks for ascending
         // CREATE_DT order, meaning oldest rows first.
         params.put("ORDER_BY_CLAUSE", " ORDER BY CREATE_DT ");
         return getReturnCargo(params);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * findByCaseNumTriggerCd Gets the records for the cargo's case number
    * and trigger code.
    *
    * @param maxRows
    * @param cargo
    *
    * @return an array of BiEbtDemographicTriggerCargo
    *
    * @exception GenericRunTimeException
    *
    */
   public BiEbtDemographicTriggerCargo[] findByCaseNumTriggerCd(int maxRows, BiEbtDemographicTriggerCargo cargo) throws GenericRunTimeException {
      Debug.println("findByCaseNumTriggerCd  maxRows= " + maxRows + " cargo=" + cargo);

      try {
         Map<String, Object> params = new HashMap<String, Object>();
         params.put("TRIGGER_CD", cargo.getTriggerCd());
         // No PROCESS_SW entry is put, so both processed and non-processed rows for the case and
         // trigger code are returned.
         params.put("CASE_NUM", cargo.getCaseNum());
         return getReturnCargo(params);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * findByCaseNumProcessedTriggerCd Gets the processed records for the
    * cargo's case number and trigger code.
    * @param maxRows
    * @param cargo
    *
    * @return an array of BiEbtDemographicTriggerCargo
    *
    * @exception GenericRunTimeException
    *
    */
   public BiEbtDemographicTriggerCargo[] findByCaseNumProcessedTriggerCd(int maxRows, BiEbtDemographicTriggerCargo cargo) throws GenericRunTimeException {
      Debug.println("findByCaseNumProcessedTriggerCd  maxRows= " + maxRows + " cargo=" + cargo);

      try {
         Map<String, Object> params = new HashMap<String, Object>();
         params.put("TRIGGER_CD", cargo.getTriggerCd());
         params.put("CASE_NUM", cargo.getCaseNum());
         // Same as findByCaseNumTriggerCd with PROCESS_SW 'Y' added, so only processed rows come
         // back.
         params.put("PROCESS_SW", 'Y');
         return getReturnCargo(params);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
       
   }

   /**
    * findByCaseNumOrderBy Gets the Individual id's based on the Case number
    * ordered by Creation date, excluding trigger codes EBTDD and EBTDR
    *
    * @param maxRows
    * @param cargo
    *
    * @return an array of BiEbtDemographicTriggerCargo
    *
    * @exception GenericRunTimeException
    *
    */
   public BiEbtDemographicTriggerCargo[] findByCaseNumOrderBy(int maxRows, BiEbtDemographicTriggerCargo cargo) throws GenericRunTimeException {
      Debug.println("findByCaseNumOrderBy maxRows= " + maxRows + " cargo=" + cargo);
      try {
         // Hand-written because excluding EBTDD and EBTDR is a NOT IN condition, which an equality
         // map cannot express. Only INDV_ID is selected, so every other cargo field stays at its
         // default, and DESC puts the newest rows first.
         String sqlQueryRes =
                 "SELECT INDV_ID FROM BI_EBT_DEMOGRAPHIC_TRIGGER WHERE TRIGGER_CD NOT IN('EBTDD','EBTDR') AND CASE_NUM = ? "
                 + " ORDER BY CREATE_DT DESC";
         List<Object> parms = new ArrayList<Object>();
         // The list order must match the ? placeholders; here the single placeholder is CASE_NUM.
         parms.add(Long.valueOf(cargo.getCaseNum()));

         SQLCommand command = getSqlCommandForUpdate(sqlQueryRes, parms);
         Collection<Map<String, Object>> results = command.execute();
         List<BiEbtDemographicTriggerCargo> resultList = new ArrayList<BiEbtDemographicTriggerCargo>();
         // One populator, with its mapper from column names to cargo properties, is built once and
         // reused for every row.
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         CargoPropertyMapper mapper = new CargoPropertyMapper();
         cargoPopulator.setMapper(mapper);

         for (Map<String, Object> result : results) {
            BiEbtDemographicTriggerCargo newCargo = new BiEbtDemographicTriggerCargo();
            // Copies the row map's values onto the new cargo; with only INDV_ID selected, that is
            // the only property set.
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
         }

         BiEbtDemographicTriggerCargo[] colrows = new BiEbtDemographicTriggerCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
      } catch (CheckedApplicationException e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * findByCaseNumIndvId Gets the processed Individual id based on Case Number and individual id,
    * excluding trigger codes EBTDD and EBTDR
    *
    * @param maxRows
    * @param cargo
    *
    * @return an array of BiEbtDemographicTriggerCargo
    *
    * @exception GenericRunTimeException
    *
    */
   public BiEbtDemographicTriggerCargo[] findByCaseNumIndvId(int maxRows, BiEbtDemographicTriggerCargo cargo) throws GenericRunTimeException {
      Debug.println("findByCaseNumIndvId maxRows= " + maxRows + " cargo=" + cargo);
      try {
         // Extends the query of findByCaseNumOrderBy with an INDV_ID match and a literal
         // PROCESS_SW = 'Y', and has no ORDER BY, so row order is left to the database.
         String sqlQueryRes =
                 "SELECT INDV_ID FROM BI_EBT_DEMOGRAPHIC_TRIGGER WHERE TRIGGER_CD NOT IN('EBTDD','EBTDR') AND CASE_NUM = ? "
                 + " AND INDV_ID = ? "
                 + " AND PROCESS_SW = 'Y'";
         List<Object> parms = new ArrayList<Object>();
         parms.add(Long.valueOf(cargo.getCaseNum()));
         // The second placeholder is INDV_ID, so it must be added after the case number.
         parms.add(Long.valueOf(cargo.getIndvId()));


         SQLCommand command = getSqlCommandForUpdate(sqlQueryRes, parms);
         Collection<Map<String, Object>> results = command.execute();
         List<BiEbtDemographicTriggerCargo> resultList = new ArrayList<BiEbtDemographicTriggerCargo>();
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         CargoPropertyMapper mapper = new CargoPropertyMapper();
         cargoPopulator.setMapper(mapper);

         // With zero matching rows the loop is skipped and a zero-length array is returned.
         for (Map<String, Object> result : results) {
            BiEbtDemographicTriggerCargo newCargo = new BiEbtDemographicTriggerCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
         }

         BiEbtDemographicTriggerCargo[] colrows = new BiEbtDemographicTriggerCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
      } catch (CheckedApplicationException e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * Filters on trigger code, individual id and PROCESS_SW 'Y'; the case number is not put, so
    * matching rows from any case are returned.
    */
   public BiEbtDemographicTriggerCargo[] findByIndvIdProcessedTriggerCd(int maxRows, BiEbtDemographicTriggerCargo cargo) throws GenericRunTimeException {
      Debug.println("findByIndvIdProcessedTriggerCd  maxRows= " + maxRows + " cargo=" + cargo);
      try {
         Map<String, Object> params = new HashMap<String, Object>();
         params.put("TRIGGER_CD", cargo.getTriggerCd());
         params.put("INDV_ID", cargo.getIndvId());
         params.put("PROCESS_SW", 'Y');
         return getReturnCargo(params);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   public BiEbtDemographicTriggerCargo[] findByNonProcessedRecordsForCaseTriggerCd(int maxRows, BiEbtDemographicTriggerCargo cargo) throws GenericRunTimeException {
      Debug.println("findByNonProcessedRecordsForTriggerCd  maxRows= " + maxRows + " cargo=" + cargo);

      try {
         Map<String, Object> params = new HashMap<String, Object>();
         // Same filters as findByCaseNumTriggerCd plus PROCESS_SW 'N', so only the non-processed
         // rows for that case and trigger code come back.
         params.put("CASE_NUM", cargo.getCaseNum());
         params.put("TRIGGER_CD", cargo.getTriggerCd());
         params.put("PROCESS_SW", 'N');
         return getReturnCargo(params);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }


}
