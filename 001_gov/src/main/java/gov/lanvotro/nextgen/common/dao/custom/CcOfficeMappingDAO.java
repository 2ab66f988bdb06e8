package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CcOfficeMappingCargo;
import gov.lanvotro.nextgen.common.dao.generated.CcOfficeMappingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the CcOfficeMappingDAO class.
 * This class is used to retrieve the CC office mapping for a CC office
 * and local office number.
 *
 */

public class CcOfficeMappingDAO extends CcOfficeMappingGenDAO {


    /**
     * This method searches the CC office mappings for the CC office number
     * and local office number of the given cargo.
     *
     * @param  maxRows : maximum number of rows to return
     * @param  cargo : CcOfficeMappingCargo
    * @return CcOfficeMappingCargo[]
    * @throws GenericRunTimeException
     */

      public CcOfficeMappingCargo[] findByOfficeTypeCC (int maxRows, CcOfficeMappingCargo cargo) throws GenericRunTimeException
      {
         CcOfficeMappingCargo[] colrows = null;

         try {
           long idCode = cargo.getCcOfficeNum();
           Map map = new HashMap();
           map.put("CC_OFFICE_NUM", idCode);
           map.put("LOCAL_OFFICE_NUM", cargo.getLocalOfficeNum());

           // An empty result gives a zero-length array, never null. Any failure, including a null
           // cargo, is rethrown as GenericRunTimeException with the cause kept.
           Collection coll = getAll(map);
           colrows = new CcOfficeMappingCargo[coll.size()];
           coll.toArray(colrows);

         } catch(Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
         }

         return colrows;
      }


   }
