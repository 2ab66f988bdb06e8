/*
 * Reads IN_EBT_ADMN_TM_TRANS rows filtered by PROCESS_SW, and in two of the three finders also by
 * creation day. The finders differ only in their SQL: process_sw = 'Y' on a given day, process_sw
 * = 'N' on any day, and process_sw <> 'Y' on a given day. Each one runs its text through
 * getSqlCommand and copies every result row into a new cargo with ObjectPopulator, using a
 * DefaultPropertyPopulator with CargoPropertyMapper. The cargos come back as an array, zero-length
 * when nothing matches, and checked failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtAdmnTmTransCargo;
import gov.lanvotro.nextgen.common.dao.generated.InEbtAdmnTmTransGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This is a DAO class for table IN_EBT_ADMN_TM_TRANS.
 * CheckStyle:OFF. 
 */
public class InEbtAdmnTmTransDAO   extends   InEbtAdmnTmTransGenDAO  {
	
    /**
    * This method will pull all the data elements from IN_EBT_ADMN_TM_TRANS table where PROCESS_SW = 'Y' for the given creation date
    * @param maxRows
    * @param iCargo
    * @param asofDate
    * @return InEbtAdmnTmTransCargo[]
    * @throws GenericRunTimeException, ParseException
    */
   public InEbtAdmnTmTransCargo[] findAllElementsByProcessSW(int maxRows, InEbtAdmnTmTransCargo iCargo,Timestamp asofDate) throws GenericRunTimeException, ParseException {

       StringBuffer sbSql = new StringBuffer();

       // trunc drops the time of day from create_dt, so a row created at any time on the asofDate
       // day matches. The date expression comes from DateFormatter.getDateForWhereClauseAnsi and
       // is pasted into the text rather than bound. This runs before the try, so a ParseException
       // is not caught here.
       sbSql.append("SELECT DI.* FROM In_Ebt_Admn_Tm_Trans DI where process_sw ='Y' and trunc(create_dt) =TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(asofDate)+", 'DD-Mon-YYYY')");

       try {
           // Failures from this point on are caught below and wrapped; only the date formatting
           // above sits outside the try.
           SQLCommand command = getSqlCommand(sbSql.toString());
           Collection<Map<String, Object>> results = command.execute();
           List<InEbtAdmnTmTransCargo> resultList = new ArrayList<InEbtAdmnTmTransCargo>();
           InEbtAdmnTmTransCargo newCargo;
           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
           cargoPopulator.setMapper(new CargoPropertyMapper());
           // A new cargo per row keeps the rows separate, while the populator settings are shared
           // across them.
           for (Map<String, Object> result : results) {
           	newCargo = new InEbtAdmnTmTransCargo();
               ObjectPopulator populator;
               populator = new ObjectPopulator(result, newCargo, cargoPopulator);
               populator.execute();
               resultList.add(newCargo);
           }
           // Sized to the list, so toArray fills this array and returns it.
           InEbtAdmnTmTransCargo[] finalColrows = new InEbtAdmnTmTransCargo[resultList.size()];
           resultList.toArray(finalColrows);
           return finalColrows;
       } catch (CheckedApplicationException e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
   
   	 /**
      * This method will pull all the data elements from IN_EBT_ADMN_TM_TRANS table where PROCESS_SW = 'N'
      * @param maxRows
      * @param iCargo
      * @return InEbtAdmnTmTransCargo[]
      * @throws GenericRunTimeException
      */
  public InEbtAdmnTmTransCargo[] findAllElements(int maxRows, InEbtAdmnTmTransCargo iCargo) throws GenericRunTimeException {

      StringBuffer sbSql = new StringBuffer();

      // There is no date filter here, so every row with process_sw 'N' is returned regardless of
      // its create date.
      sbSql.append("SELECT DI.* FROM In_Ebt_Admn_Tm_Trans DI where process_sw ='N'");

      try {
          // This is the same mapping loop as in findAllElementsByProcessSW; only the SQL text
          // differs.
          SQLCommand command = getSqlCommand(sbSql.toString());
          Collection<Map<String, Object>> results = command.execute();
          List<InEbtAdmnTmTransCargo> resultList = new ArrayList<InEbtAdmnTmTransCargo>();
          InEbtAdmnTmTransCargo newCargo;
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());
          for (Map<String, Object> result : results) {
          	newCargo = new InEbtAdmnTmTransCargo();
              ObjectPopulator populator;
              populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
          }
          InEbtAdmnTmTransCargo[] finalColrows = new InEbtAdmnTmTransCargo[resultList.size()];
          resultList.toArray(finalColrows);
          return finalColrows;
      } catch (CheckedApplicationException e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
    
  	/**
   	 * This method will pull all the data elements from IN_EBT_ADMN_TM_TRANS table where PROCESS_SW <> 'Y' for the given creation date
   	 * @param maxRows
   	 * @param iCargo
   	 * @param asofDate
   	 * @return InEbtAdmnTmTransCargo[]
   	 * @throws GenericRunTimeException, ParseException
   	 */
    public InEbtAdmnTmTransCargo[] findAllElementsByProcessSWNotY(int maxRows, InEbtAdmnTmTransCargo iCargo, Timestamp asofDate) throws GenericRunTimeException, ParseException {

        StringBuffer sbSql = new StringBuffer();

        // In SQL, <> 'Y' is not true for a NULL process_sw, so rows with no switch value are left
        // out along with the 'Y' rows; the date test matches findAllElementsByProcessSW.
        sbSql.append("SELECT DI.* FROM In_Ebt_Admn_Tm_Trans DI where process_sw <> 'Y' and trunc(create_dt) =TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(asofDate)+", 'DD-Mon-YYYY')");

        try {
            SQLCommand command = getSqlCommand(sbSql.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<InEbtAdmnTmTransCargo> resultList = new ArrayList<InEbtAdmnTmTransCargo>();
            InEbtAdmnTmTransCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
            	newCargo = new InEbtAdmnTmTransCargo();
                ObjectPopulator populator;
                populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            InEbtAdmnTmTransCargo[] finalColrows = new InEbtAdmnTmTransCargo[resultList.size()];
            resultList.toArray(finalColrows);
            return finalColrows;
        } catch (CheckedApplicationException e) {
            // The wrapping matches the other finders; a ParseException from building the SQL above
            // passes through unwrapped.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
