/*
 * Runs searches over the IN_SVES_DEATH_MATCH table. getSearchCriteria and findBySSN put their
 * criteria in a map and pass it to getReturnCargo, which calls the inherited getAll and turns the
 * returned collection into a typed array. findByUniqueTransId instead runs its own parameterized
 * SELECT and copies each row onto a new cargo through ObjectPopulator with CargoPropertyMapper.
 * Failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesDeathMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSvesDeathMatchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InSvesDeathMatchDAO extends InSvesDeathMatchGenDAO {

/**
    * getSearchCriteria - This method searches death match records by the criteria set on the cargo.
    * @param maxRows - int
    * @param deathCargo - InSvesDeathMatchCargo
    * @return InSvesDeathMatchCargo [] .
    * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException .
    */

   public InSvesDeathMatchCargo[] getSearchCriteria(int maxRows,InSvesDeathMatchCargo deathCargo) throws GenericRunTimeException{
     Debug.println("findBy40QtrParams maxRows= "+ maxRows );
     String fname = null;
     String lname = null;
     long personId =0;
     long ssn =0;
     Timestamp dob = null;
     // Each filled field adds one condition string here. The strings are joined with AND below, so
     // a cargo with no usable field gives a clause that holds only the ORDER BY.
     ArrayList prepElements = new ArrayList();
     Map map = new HashMap();
     try{

     // The names count as absent when they are null or empty. ssn and personId count as absent
     // unless they are greater than zero.
     fname= deathCargo.getInputGivenname();
   	 lname =deathCargo.getInputSurname();
     dob = deathCargo.getInputDob();
     ssn =deathCargo.getSsn();
     personId = deathCargo.getInputClientid();

       StringBuffer sbuffer = new StringBuffer();
      if (fname != null && fname.length() > 0) {
         INUtility inUtil= new INUtility();
         // The name goes through INUtility's comma pass and quote doubling before it is placed in
         // the LIKE. The trailing % makes it a prefix match and UPPER on both sides ignores case,
         // so "smi" matches SMITH.
         fname = inUtil.replaceAllCommas(fname);
         // escape quotes so the name cannot break out of the SQL literal
         fname = fname.replace("'", "''");
     		prepElements.add("  UPPER(INPUT_GIVENNAME) Like UPPER('"+fname+"%') ");
       }
      if (lname != null && lname.length() > 0) {
         INUtility inUtil= new INUtility();
         lname = inUtil.replaceAllCommas(lname);
         // escape quotes so the name cannot break out of the SQL literal
         lname = lname.replace("'", "''");
     		prepElements.add("  UPPER(INPUT_SURNAME) Like UPPER('"+lname+"%') ");
       }
      if (dob != null) {
          // TRUNC drops the time of day from the stored value, so only the calendar day has to
          // equal the literal produced by DateFormatter.
          prepElements.add(" TRUNC(INPUT_DOB) = "+DateFormatter.getDateForWhereClauseAnsi(dob)+" ");
        }
      if (ssn > 0 ) {
    		prepElements.add(" SSN= "+ssn+" ");
      }
      if (personId > 0 ) {
    		prepElements.add(" INPUT_CLIENTID= "+personId+" ");
      }
      int sz = prepElements.size();
 		// Puts AND between conditions but not after the last one. For example, three conditions A,
 		// B, C become "A AND B AND C".
 		for (int j=0; j < sz ; j++){
 			if (j != sz-1){
 				sbuffer.append(prepElements.get(j)).append(" AND ");
 			}else{
 				sbuffer.append(prepElements.get(j));
 			}
 		}

   		// The ORDER BY is appended even when no condition was added, so the text can begin with
   		// ORDER BY.
   		sbuffer.append(" ORDER BY INPUT_SURNAME " );
    	// The whole text is stored under READY_WHERE_CLAUSE so the inherited getAll receives it as
    	// one prepared clause.
    	map.put("READY_WHERE_CLAUSE",sbuffer.toString());
        return getReturnCargo(map);
     }catch(Exception e){
     // Every exception, checked or not, reaches the caller wrapped as GenericRunTimeException.
     throw new GenericRunTimeException(e.getMessage(),e);
     }
   }



   /**
    * Runs the inherited getAll with the given map and copies the collection into an array of the
    * same size. No matches gives an empty array, not null.
    */
   private InSvesDeathMatchCargo[] getReturnCargo(Map map) throws Exception {
      Collection coll = getAll(map);
      InSvesDeathMatchCargo colrows[] = new InSvesDeathMatchCargo[coll
            .size()];
      coll.toArray(colrows);
      return colrows;

   }

   public InSvesDeathMatchCargo[] findByUniqueTransId(int maxRows, InSvesDeathMatchCargo paramCargo) throws GenericRunTimeException {
       List<Object> parms = new ArrayList<Object>();

       try {
    	   String customSQL = "select * from IN_SVES_DEATH_MATCH";

   		   // A negative transaction id skips the WHERE, so every row of the table is returned.
   		   if(paramCargo.getUniqueTransId() >= 0){
    	
    		   customSQL += " WHERE UNIQUE_TRANS_ID = ?";
    	
    		   parms.add(paramCargo.getUniqueTransId());
   		   }

           // The id is bound through the parameter list, not written into the SQL text.
           SQLCommand command = this.getSqlCommandForUpdate(customSQL, parms);

           Collection<Map<String,Object>> results = command.execute();
           List<InSvesDeathMatchCargo> resultList = new ArrayList<InSvesDeathMatchCargo>();

           // One populator configured with CargoPropertyMapper is reused for all rows, and each
           // row map is copied onto a fresh cargo.
           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
           cargoPopulator.setMapper(new CargoPropertyMapper());

           for(Map<String, Object> result : results){
        	   InSvesDeathMatchCargo newCargo = new InSvesDeathMatchCargo();

               ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
               populator.execute();

               resultList.add(newCargo);
           }
           InSvesDeathMatchCargo[] colrows = new InSvesDeathMatchCargo[resultList
                   .size()];
           resultList.toArray(colrows);
           return colrows;
       } catch (CheckedApplicationException e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
   
   public InSvesDeathMatchCargo[] findBySSN(int maxRows, InSvesDeathMatchCargo cargo)
           throws Exception {

       // Unlike the search, the criterion here is a plain SSN key in the map rather than a
       // prepared clause. Only CheckedApplicationException is wrapped; anything else propagates
       // through the declared throws Exception.
       Map map = new HashMap();
       try {
    	   map.put("SSN", cargo.getSsn());
           return getReturnCargo(map);
       } catch (CheckedApplicationException e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }

}
