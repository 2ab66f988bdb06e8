/*
 * Reads answer rows from the V_ITRH_ANSWERS view for sets of institution-stay ids and application
 * sequences, keeping only the rows of the latest ITRH id and application. bindList turns each
 * comma list into "?" marks and appends the matching values to one shared parameter list. Because
 * of that, the order of the bindList calls in the query text must match the order of the marks.
 * Rows are copied onto VItrhAnswersCargo by an ObjectPopulator, and CheckedApplicationException is
 * logged and rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VItrhAnswersCargo;
import gov.lanvotro.nextgen.common.dao.generated.VItrhAnswersGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VItrhAnswersDAO extends VItrhAnswersGenDAO
{
    private static ILog logger = FwLogger4J.getInstance();
    
      /**
       * Copies the inherited getAll result into an array of the same size, so no rows gives a
       * zero-length array.
       */
      private VItrhAnswersCargo[] getReturnCargo(Map map)
             throws CheckedApplicationException {
         Collection<VItrhAnswersCargo> coll = getAll(map);
         VItrhAnswersCargo  colrows[] = new VItrhAnswersCargo[coll.size()];
         coll.toArray(colrows);
         return colrows;
     }    

      /**
       * Strips single quotes, splits on commas and trims each item, then appends one string
       * parameter per item and returns the marks. For "'7', '8'" it returns "?,?" and adds "7" and
       * "8". An empty string gives one "?" bound to "", and null throws NullPointerException.
       */
      private static String bindList(String values, List params) {
          String[] items = values.replace("'", "").split(",");
          StringBuilder marks = new StringBuilder();
          for (int i = 0; i < items.length; i++) {
              if (i > 0) {
                  marks.append(",");
              }
              marks.append("?");
              params.add(items[i].trim());
          }
          return marks.toString();
      }
   
  /*
   * Returns the answers of the latest ITRH application and id for the given
   * institution stay ids (idSeq) and application sequences (appSeq).
   */
  public VItrhAnswersCargo[] findByInstitutionDetails(int maxRows, String appSeq, String idSeq) throws GenericRunTimeException, ParseException
  {
         try
         {
             // Java evaluates the concatenation left to right, so each bindList call appends its
             // values at the moment its marks are placed, and the parameter list ends up in mark
             // order.
             List params = new ArrayList();
             // The innermost subquery finds the highest ITRH_ID_SEQ among the matching rows. The
             // middle subquery finds the highest ITRH_APPL_SEQ among rows with that id, and the
             // outer query keeps rows that match both. Each list is bound four times, so idSeq
             // "1,2" with appSeq "3" binds 12 values. The two lists are matched independently, not
             // as pairs.
             String sqlString = 
                 "SELECT * FROM V_ITRH_ANSWERS aTable "
                 + " WHERE aTable.INSS_ID_SEQ in ( " 
                 +bindList(idSeq, params) 
                 + " ) " 
                 + "AND aTable.INSS_APPL_SEQ in ( "
                 +bindList(appSeq, params) 
                 +" ) "
                 +"and aTable.ITRH_APPL_SEQ = "
                 +" (select max(maxTable.ITRH_APPL_SEQ) "
                 +" FROM V_ITRH_ANSWERS maxTable "
                 +" WHERE maxTable.INSS_ID_SEQ in ( "
                 +bindList(idSeq, params)
                 +" ) and maxTable.INSS_APPL_SEQ in ( "
                 +bindList(appSeq, params)
                 +" ) and maxTable.ITRH_ID_SEQ = "
                 +" (select max(maxTableId.ITRH_ID_SEQ) "
                 +" FROM V_ITRH_ANSWERS maxTableId "
                 +" WHERE maxTableId.INSS_ID_SEQ in ( "
                 +bindList(idSeq, params)
                 +" ) and maxTableId.INSS_APPL_SEQ in ( "
                 +bindList(appSeq, params)
                 +" )))"
                 +" and aTable.ITRH_ID_SEQ = "
                 +" (select max(maxTableId.ITRH_ID_SEQ) "
                 +" FROM V_ITRH_ANSWERS maxTableId "
                 +" WHERE maxTableId.INSS_ID_SEQ in ( "
                 +bindList(idSeq, params)
                 +" ) and maxTableId.INSS_APPL_SEQ in ( "
                 +bindList(appSeq, params)
                 +"))"; 
             
             DAOSqlHelper daoHelper = new DAOSqlHelper();
             SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), sqlString, params);
             // Each result row is a column-name map that the populator copies onto a new cargo.
             Collection<Map<String, Object>> results =  command.execute();

             List <VItrhAnswersCargo> resultList = new ArrayList<VItrhAnswersCargo>();
             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
             
             for (Map<String, Object> result : results)
             {
                 VItrhAnswersCargo newCargo = new VItrhAnswersCargo();
                 ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                 populator.execute();
                 resultList.add(newCargo);
             }
             VItrhAnswersCargo[] colrows = new VItrhAnswersCargo[resultList.size()];
             resultList.toArray(colrows);
             
             return colrows;
         }
         catch (CheckedApplicationException e)
         {
             // Only CheckedApplicationException is logged and wrapped with its cause.
             logger.log("exception", 4, (Exception)e);
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     }
}
