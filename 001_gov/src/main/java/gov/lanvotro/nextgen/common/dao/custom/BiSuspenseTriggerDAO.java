/*
 * Reads suspense trigger rows in several ways. Most finders build a WHERE fragment from cargo or
 * argument values, pass it to the inherited getAll under READY_WHERE_CLAUSE, and copy the result
 * into a typed array. findBySuspenseBenefitMonth passes column values instead of a fragment.
 * findByBenefitMonth runs its own parameterised UNION over BI_SUSPENSE_TRIGGER and
 * BI_SUSPENSE_TRIGGER_A through an SQLCommand and fills a cargo from each result map. Every finder
 * wraps failures in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiSuspenseTriggerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiSuspenseTriggerDAO extends BiSuspenseTriggerGenDAO {

         public BiSuspenseTriggerCargo[] findByEdgNumber(int maxRows, BiSuspenseTriggerCargo cargo) throws GenericRunTimeException {
          Debug.println("findByEdgNumber maxRows= " + maxRows + " cargo=" + cargo);
          Collection coll;
          BiSuspenseTriggerCargo[] colrows = null;
          try {
            // EDG_NUM goes in unquoted, while the release indicator is quoted with embedded quotes
            // doubled. Results are limited to the TF, FS and MA program codes.
            String whereClause = " EDG_NUM = " + cargo.getEdgNum() + " AND SUSPENSE_RELEASE_IND = '" + String.valueOf(cargo.getSuspenseReleaseInd()).replace("'", "''") + "' AND PROGRAM_CD IN('TF','FS', 'MA')";
            Map map = new HashMap();
            map.put( "READY_WHERE_CLAUSE" , whereClause);
            coll = (Collection)getAll(map);
            colrows = new BiSuspenseTriggerCargo[coll.size()];
            colrows = (BiSuspenseTriggerCargo[])coll.toArray(colrows);
            return colrows;
          } catch (Exception e) {
          throw new GenericRunTimeException( e.getMessage(), e);
          }
        }
                
/**
 * This is the only finder here that binds values through ? placeholders instead of concatenating
 * them into the SQL text.
 */
public BiSuspenseTriggerCargo[] findByBenefitMonth(int maxRows, BiSuspenseTriggerCargo cargo) throws GenericRunTimeException {
          Debug.println("findByBenefitMonth maxRows= " + maxRows + " cargo=" + cargo);
          BiSuspenseTriggerCargo[] colrows = null;
          List<Object> params= new ArrayList<Object>();  
          List<BiSuspenseTriggerCargo> resultList = new ArrayList<BiSuspenseTriggerCargo>();
          try {           
       		// suspended triggers from the live table plus archived ones audited after the create date
        	String SQL_STRING = "SELECT EDG_NUM, REC_SEQ, CASE_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, " + 
                            	"ISSUANCE_METHOD_CD, BENEFIT_TYPE_CD, AUTHORIZED_AMT, RECOUPMENT_AMT, " +
                            	"PENALTY_AMT, BENEFIT_MONTH, RECOUPMENT_CLAIM_TYPE_CD, " +
                            	"CLAIM_NUM, CG_SIZE, COUNT_OF_CG_ADULTS, COUNT_OF_CG_CHILD, " +
                            	"PAYMENT_BEGIN_DT, SUSPENSE_RELEASE_IND, REASON_CD, BENEFIT_REC_LINK, EDG_CREATE_SEQ, ARCHIVE_DT, ISSUANCE_AMT " + 
                            	"FROM BI_SUSPENSE_TRIGGER " +
                                "WHERE BENEFIT_MONTH = ? AND PROGRAM_CD = ? AND CREATE_DT <= ? " +
                                "AND SUSPENSE_RELEASE_IND = 'S' " +
                                "UNION " +
                            	"SELECT EDG_NUM, REC_SEQ, CASE_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, " + 
                            	"ISSUANCE_METHOD_CD, BENEFIT_TYPE_CD, AUTHORIZED_AMT, RECOUPMENT_AMT, " +
                            	"PENALTY_AMT, BENEFIT_MONTH, RECOUPMENT_CLAIM_TYPE_CD, " +
                            	"CLAIM_NUM, CG_SIZE, COUNT_OF_CG_ADULTS, COUNT_OF_CG_CHILD, " +
                            	"PAYMENT_BEGIN_DT, SUSPENSE_RELEASE_IND, REASON_CD, BENEFIT_REC_LINK, EDG_CREATE_SEQ, ARCHIVE_DT, ISSUANCE_AMT " + 
                            	"FROM BI_SUSPENSE_TRIGGER_A " +
                                "WHERE BENEFIT_MONTH = ? AND PROGRAM_CD = ? AND CREATE_DT <= ? " +
                                "AND SUSPENSE_RELEASE_IND = 'S' AND AUDIT_DT > ? " +
                                "ORDER BY EDG_NUM ASC";

        // Parameters bind by position. These three fill the first SELECT's BENEFIT_MONTH,
        // PROGRAM_CD and CREATE_DT, and the next four fill the second SELECT. Reordering them
        // would bind values to the wrong columns.
        params.add(cargo.getBenefitMonth());
        params.add(cargo.getProgramCd());
        params.add(cargo.getCreateDt());
        
        params.add(cargo.getBenefitMonth());
        params.add(cargo.getProgramCd());
        params.add(cargo.getCreateDt());
        // The create date is bound a second time as the lower bound for AUDIT_DT, so archive rows
        // are included only if audited after that date.
        params.add(cargo.getCreateDt());
        
         SQLCommand command = getSqlCommandForUpdate(SQL_STRING, params);
         Collection<Map<String,Object>> results = command.execute();
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());
        
         // Each row map is copied onto a fresh cargo by ObjectPopulator, using the mapper set on
         // cargoPopulator to match map entries to cargo properties.
         for (Map<String,Object> result : results){
             BiSuspenseTriggerCargo newCargo = new BiSuspenseTriggerCargo();
             ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
             populator.execute();
                 
             resultList.add(newCargo);
              }
        // An empty result gives a zero-length array, not null.
        colrows = new BiSuspenseTriggerCargo[resultList.size()];
        colrows = resultList.toArray(colrows);
        return  colrows;
          
          
          } catch (Exception e) {
          throw new GenericRunTimeException( e.getMessage(), e);
          }
        }        

                

    public BiSuspenseTriggerCargo[] findBySuspenseBenefitMonth(int maxRows, BiSuspenseTriggerCargo cargo) throws GenericRunTimeException {
          Debug.println("findBySuspenseBenefitMonth maxRows= " + maxRows + " cargo=" + cargo);
          Collection coll;
          BiSuspenseTriggerCargo[]  colrows;
          
          try {
              
            // Unlike the other finders, no READY_WHERE_CLAUSE is built here; getAll receives case
            // number, EDG number and benefit month as separate column keys.
            Map map = new HashMap();
            map.put( "CASE_NUM", cargo.getCaseNum());
            map.put( "EDG_NUM", cargo.getEdgNum());
            map.put( "BENEFIT_MONTH", cargo.getBenefitMonth());


           coll = (Collection) getAll(map);
           colrows = new BiSuspenseTriggerCargo[ coll.size() ];
   	 	   colrows = (BiSuspenseTriggerCargo[])coll.toArray( colrows );
   	 	   return colrows;
          } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
          }
    }
        public BiSuspenseTriggerCargo[] findByEdgNumCaseNumBenefitMonth(int maxRows, BiSuspenseTriggerCargo cargo) throws GenericRunTimeException {
          Collection coll;
          BiSuspenseTriggerCargo[] colrows = null;
          try {
              // Both BENEFIT_MONTH and the ANSI-formatted cargo month are cast to text and passed
              // through trunc with 'MONTH', so the comparison is meant to ignore the day. Program
              // code and release indicator are quoted with embedded quotes doubled.
              String whereClause = " EDG_NUM = " + cargo.getEdgNum() + " AND CASE_NUM = "+ cargo.getCaseNum() + " AND PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' AND trunc(cast(BENEFIT_MONTH as varchar(10)),'MONTH')  = trunc(cast(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) + " as varchar(10)),'MONTH')  AND SUSPENSE_RELEASE_IND = '" + String.valueOf(cargo.getSuspenseReleaseInd()).replace("'", "''") + "'";
              Map map = new HashMap();
              map.put( "READY_WHERE_CLAUSE" , whereClause);
              coll = (Collection)getAll(map);
              colrows = new BiSuspenseTriggerCargo[coll.size()];
              colrows = (BiSuspenseTriggerCargo[])coll.toArray(colrows);
              return colrows;
          } catch (Exception e) {
              throw new GenericRunTimeException( e.getMessage(), e);
          }
    }

          public BiSuspenseTriggerCargo[] findByCaseNumBenMonth(int maxRows, long caseNum,String sMinMonth, String sMaxMonth) throws GenericRunTimeException, Exception {
         
          Collection coll;
          BiSuspenseTriggerCargo[] colrows = null;
         
          try{
        	  // Both bounds arrive in yyyy/MM form and are rewritten to the MMM-yy pattern, a
        	  // three-letter month and two-digit year, so that TO_DATE with 'MON-YY' below can
        	  // parse them.
        	  sMinMonth = DateFormatter.getSrcToDestDtAnsi(sMinMonth,"yyyy/MM", "MMM-yy");
              sMaxMonth = DateFormatter.getSrcToDestDtAnsi(sMaxMonth,"yyyy/MM", "MMM-yy");

              // The month range is inclusive at both ends, and each BENEFIT_MONTH is truncated to
              // its month first, so any day within the first or last month qualifies.
              String whereClause = "( CASE_NUM = " + caseNum +
              " AND trunc(BENEFIT_MONTH,'MONTH') >= TO_DATE(" + " '" +sMinMonth+ "', 'MON-YY')" +
              " and trunc(BENEFIT_MONTH,'MONTH') <= TO_DATE(" + " '" +sMaxMonth+ "', 'MON-YY'))";

            Map map = new HashMap();
            map.put( "READY_WHERE_CLAUSE" , whereClause);

            coll = (Collection)getAll(map);
            colrows = new BiSuspenseTriggerCargo[coll.size()];
            colrows = (BiSuspenseTriggerCargo[])coll.toArray(colrows);
            return colrows;
           } 
           catch (Exception e) {
               throw new GenericRunTimeException( e.getMessage(), e);
           }
    }

    public BiSuspenseTriggerCargo[] findDuplicateBenefit(int maxRows, BiSuspenseTriggerCargo cargo) throws GenericRunTimeException {
          Debug.println("findDuplicateBenefit maxRows= " + maxRows + " cargo=" + cargo);
          Collection coll;
          BiSuspenseTriggerCargo[]  colrows = null;
        try {

            // A duplicate is a row with the same EDG number and program whose benefit month
            // matches on the first eight characters of each side's text form. It must also have
            // benefit type IN, MN or CB. Rows with indicator 'R' are excluded, and under SQL
            // comparison rules so are rows whose SUSPENSE_RELEASE_IND is null.
            String whereClause= "( EDG_NUM = " + cargo.getEdgNum() +
            " AND PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") +
            "' AND cast(BENEFIT_MONTH as varchar(8))  = cast(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) +
            " as varchar(8)) AND BENEFIT_TYPE_CD IN ('IN', 'MN','CB')  AND  SUSPENSE_RELEASE_IND !='R' )";

           Map map = new HashMap();
           map.put( "READY_WHERE_CLAUSE" , whereClause);
           // Any number of matches, including none, is returned; whether a match counts as a
           // duplicate is left to the caller.
           coll = (Collection)getAll(map);

           colrows = new BiSuspenseTriggerCargo[coll.size()];
   	 	   colrows = (BiSuspenseTriggerCargo[])coll.toArray(colrows);
   	 	   return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
