/*
 * Looks up T1038RmcCatStatCargo rows by RMC application number through the inherited getAll. Each
 * finder, whatever its overload, puts only the app number under the RMC_APP_NUM key, passes the
 * map through getReturnCargo and returns the matches as an array. Failures are rethrown as
 * GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1038RmcCatStatCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1038RmcCatStatGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1038RmcCatStatDAO extends T1038RmcCatStatGenDAO {
    /**
     * Map key that every finder here uses for the app-number criterion.
     */
    public static final String RMC_APP_NUM = "RMC_APP_NUM";
    
    
  /**
   * Copies what getAll returns into a typed array, so no match gives a zero-length array.
   */
  private T1038RmcCatStatCargo[] getReturnCargo(Map<String,Object> map)throws Exception{
     Collection<T1038RmcCatStatCargo> coll = getAll(map);
            T1038RmcCatStatCargo[] colrows = new T1038RmcCatStatCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
   }
  
    /**
     * Takes the app number from the cargo's RMC app number rather than from a separate argument.
     */
    public T1038RmcCatStatCargo[] findByAppNum(int maxRows,
                                               T1038RmcCatStatCargo cargo)
                                               throws GenericRunTimeException {
          try {
              Map<String,Object> map = new HashMap<String,Object>();
              map.put(RMC_APP_NUM, cargo.getRmcAppNum());
            return getReturnCargo(map);
              
          } catch (Exception e){
              throw new GenericRunTimeException(e.getMessage(),e); 
        }
    }

   public T1038RmcCatStatCargo[] findByAppNum(int maxRows,
                                              List columnList,
                                              String appNum)throws GenericRunTimeException{
       try {
           Map<String,Object> map = new HashMap<String,Object>();
           map.put(RMC_APP_NUM, appNum);
   
           return getReturnCargo(map);
      } catch (Exception e){
          throw new GenericRunTimeException(e.getMessage(),e); 
      }
    }
    
    /**
     * The criteria map holds only the app number, so the result is every row for that application.
     */
    public T1038RmcCatStatCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows,
                                                                  List columnList,
                                                                  String appNum,
                                                                  long indvSeqNum,
                                                                  long recordNum)
                                                                  throws GenericRunTimeException{
      try {
          Map<String,Object> map = new HashMap<String,Object>();
          map.put(RMC_APP_NUM, appNum);
  
          return getReturnCargo(map);
     } catch (Exception e){
         throw new GenericRunTimeException(e.getMessage(),e); 
     }
   }
    public T1038RmcCatStatCargo[] findByAppNumIndvSeqNum(int maxRows,
                                                         List columnList,
                                                         String appNum,
                                                         long indvSeqNum)
                                                         throws GenericRunTimeException{
      try {
         Map<String,Object> map = new HashMap<String,Object>();
         map.put(RMC_APP_NUM, appNum);
 
         return getReturnCargo(map);
     } catch (Exception e){
         // Unlike the other finders, this one passes only the cause, without first copying its
         // message.
         throw new GenericRunTimeException(e); 
     }
    }
  
    /**
     * Like the other overloads, this one matches on RMC_APP_NUM with the app number alone.
     */
    public T1038RmcCatStatCargo[] findByTrackChangeIndvSeq(int maxRows,
                                                           List columnList,
                                                           String appNum,
                                                           long indvSeqNum,
                                                           long recordNum,
                                                           long temp)
                                                           throws GenericRunTimeException{
       try{
          Map<String,Object> map = new HashMap<String,Object>();
          map.put(RMC_APP_NUM, appNum);
              return getReturnCargo(map);
      }catch (Exception e){
          throw new GenericRunTimeException(e.getMessage(),e);
      }
   }
}
