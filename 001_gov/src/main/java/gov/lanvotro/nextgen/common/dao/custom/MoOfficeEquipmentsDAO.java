package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeEquipmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoOfficeEquipmentsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MoOfficeEquipmentsDAO extends MoOfficeEquipmentsGenDAO
{

   /** 
    * This method is used to perform findByOfficeNumber
    *  
    * @param maxRows - This is int type.
    * @param argCargo - This is MoOfficeEquipmentsCargo type.
    * @return Array of MoOfficeEquipmentsCargo.
    * @throws GenericRunTimeException This is GenericRunTimeException type.
    */
   public MoOfficeEquipmentsCargo[] findByOfficeNumber(int maxRows, MoOfficeEquipmentsCargo argCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
   {
      Debug.println("findByOfficeNumber maxRows= " + maxRows + " cargo=" + argCargo);
   
      Map<String, Object> map = new HashMap<String, Object>();
      try
      {
         map.put("OFFICE_NUM", argCargo.getOfficeNum());
         Collection<MoOfficeEquipmentsCargo> coll = getAll(map);
   
         MoOfficeEquipmentsCargo[] colrows = new MoOfficeEquipmentsCargo[coll.size()];
      
         coll.toArray(colrows);
         return colrows;
      }
      catch (Exception e)
      {
         throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
      }
   }
}
