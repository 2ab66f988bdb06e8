package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CvParametersCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvParametersGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CvParametersDAO extends CvParametersGenDAO {

   public CvParametersCargo[] FindByParamGroup(int maxRows, CvParametersCargo cargo)
                    throws GenericRunTimeException
    {
        try {
           Map mapCriteria = new HashMap();
           mapCriteria.put("PARAM_GROUP", cargo.getParamGroup());
           mapCriteria.put("ORDER_BY_CLAUSE", " ORDER BY PARAM_VALUE asc");
           Collection coll = getAll(mapCriteria);
           CvParametersCargo[] colrows = new CvParametersCargo[coll.size()];
           coll.toArray(colrows);
           return colrows;

        } catch (Exception e ) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


      public CvParametersCargo[] findByParamNameGroupAndStatus(int maxRows,
                                                      CvParametersCargo cargo)
                                              throws GenericRunTimeException {

         //** Declare variables and objects
         StringBuffer queryBuffer = new StringBuffer();
         CvParametersCargo[] colrows = null;

         try {
            //Build where Clause
            queryBuffer.append(" PARAM_NAME = '" + cargo.getParamName() + "' ")
                       .append(" AND PARAM_GROUP = '" + cargo.getParamGroup() + "' ");
            if (cargo.getParamStatusInd() != '\u0000') { // test for char not set
               queryBuffer.append(" AND PARAM_STATUS_IND = '"
                       + Character.toString(cargo.getParamStatusInd()) + "' ");
            }
            else {
               queryBuffer.append(" AND PARAM_STATUS_IND IS NULL ");
            }
            queryBuffer.append(" ORDER BY PARAM_VALUE asc ");

            // the built where clause is passed on as the ready where clause
            String whereClause = queryBuffer.toString();
            Map mapCriteria = new HashMap();
            mapCriteria.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll(mapCriteria);
            colrows = new CvParametersCargo[coll.size()];
            coll.toArray(colrows);
			return colrows;

         } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
         }
      }

      public CvParametersCargo[] findByParamNameAndValue(int maxRows, CvParametersCargo cargo) throws GenericRunTimeException {
           try {
              Map mapCriteria = new HashMap();
              mapCriteria.put("PARAM_NAME", cargo.getParamName());
              mapCriteria.put("PARAM_VALUE", cargo.getParamValue());
              Collection coll = getAll(mapCriteria);
              CvParametersCargo[] colrows = new CvParametersCargo[coll.size()];
              coll.toArray(colrows);
              return colrows;

           } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
           }

        }

      public CvParametersCargo[] findByParamName(int maxRows, CvParametersCargo cargo) throws GenericRunTimeException {
         try {
            Map mapCriteria = new HashMap();
            mapCriteria.put("PARAM_NAME", cargo.getParamName());
            Collection coll = getAll(mapCriteria);
            CvParametersCargo[] colrows = new CvParametersCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

         } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
         }
      }

      /**
       * Description: This method update paramstatusind of records with paramroup.
       *
       * @param  cargo The cargo containing info for update
       * @param  updateStatusCd
       * @return The success
       * @throws GenericRunTimeException Errors that occur at runtime
    */

   public boolean updateGroupParamStatus ( CvParametersCargo cargo, char updateStatusCd)
                   throws GenericRunTimeException
   {

      Debug.println( "CvParametersCargoDAO : updateGroupParamStatus - " + updateStatusCd);
      boolean updateFlag = false;
      boolean nullIndicator = false;
      List params = new ArrayList();
      int count = 0;
      Map result = new HashMap();
      String UPDATE_SQL = " UPDATE CV_PARAMETERS SET PARAM_STATUS_IND = ? WHERE PARAM_NAME = ? AND PARAM_GROUP = ? ";

     try {
         if ( cargo != null && (cargo.getParamStatusInd()) == '\u0000' ) {
            UPDATE_SQL += " AND PARAM_STATUS_IND IS NULL";
            } else {
            UPDATE_SQL += " AND PARAM_STATUS_IND = ? ";
            nullIndicator = true;
         }

         params.add(Character.valueOf (updateStatusCd));
         Debug.println("updateStatusCd       " + updateStatusCd + "");

         params.add( cargo.getParamName());
         Debug.println("cargo.getParamName()            " + cargo.getParamName());

         params.add( cargo.getParamGroup());
         Debug.println("cargo.getParamGroup()            " + cargo.getParamGroup());

         if ( nullIndicator ) {
              params.add(String.valueOf(cargo.getParamStatusInd()));
              Debug.println("String.valueOf(cargo.getParamStatusInd())            " + String.valueOf(cargo.getParamStatusInd()));
         }

         // create the SQL statement, connection, and list of parameters. Then execute it.
         SQLCommand command = new SQLCommand ( new ApplicationConnectionFactory(), new SQLUpdate(), UPDATE_SQL.toString(),
            params );

         Collection results = command.execute();

         // the first result map holds the number of updated rows
         if ( (results.iterator()).hasNext() ) {
            result = (Map) (results.iterator()).next();
         }

         count = ( ( BigDecimal ) result.get( "RESULTS" ) ).intValue();
         Debug.println( "CV_PARAMETERS Update Completed" );

         if ( count == 0 ) {
            return updateFlag;
         } else {
            updateFlag = true;
            return true;
         }
      } catch (Exception e) {
         throw new GenericRunTimeException( e.getMessage(), e );
      }
   }

}
