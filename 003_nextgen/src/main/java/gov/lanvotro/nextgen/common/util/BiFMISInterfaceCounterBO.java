package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiFMISInterfaceCounterCargo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This backing object is used by the BI-FMIS Interface module to keep track of
 * amounts per month, year and TP code.
 */
public class BiFMISInterfaceCounterBO {

    /**
     * One cargo per key of month + year + TP code.
     */
    private Map cargoMap = new HashMap();

    /**
     * @return the collected cargos
     */
    public BiFMISInterfaceCounterCargo[] getCargos() {
      // Order follows HashMap iteration, not insertion or date order.
      Collection c = cargoMap.values();
      BiFMISInterfaceCounterCargo[] cargos = (BiFMISInterfaceCounterCargo[])c.toArray(new BiFMISInterfaceCounterCargo[0]);
      return cargos;
    }

    /**
     * This method adds new row to Cargo collection or add the amount if existing row exists
     * @param benefitDate
     * @param format
     * @param amount
     * @param tpCode
     * @param code
     * @param comptrollerDoc
     * @throws Exception
     */
    public void addAmount(String benefitDate, String format, double amount, String tpCode, String code, String comptrollerDoc) throws Exception{
      java.sql.Timestamp date = BiUtils.strDateToTimestamp(benefitDate, format);
      String month = BiUtils.getMonth(date);
      String year = BiUtils.getYear(date);
      // Calls with the same month, year and TP code share one cargo. code and the date come from
      // the first call only. comptrollerDoc is replaced on every call.
      String key = month+year+tpCode;
      BiFMISInterfaceCounterCargo cargo = null;
      if(cargoMap.containsKey(key)){
          cargo = (BiFMISInterfaceCounterCargo)cargoMap.get(key);
      }else{
          cargo = new BiFMISInterfaceCounterCargo(code, tpCode);
          cargo.setDate(benefitDate, format);
      }
      cargo.setComptrollerDoc(comptrollerDoc);
      cargo.addAmount(amount);
      // Stores new cargos. For an existing key it re-stores the same object.
      cargoMap.put(key, cargo);
    }

    /**
      * This method adds new row to Cargo collection or add the amount if existing row exists
      * @param benefitDate
      * @param amount
      * @param tpCode
      * @param code
      * @param comptrollerDoc
      * @throws Exception
      */
     public void addAmount(java.sql.Timestamp benefitDate, double amount, String tpCode, String code, String comptrollerDoc) throws Exception{
         // The same format name both produces and re-parses the date, so both calls must accept
         // it.
         String format= "mm-dd-yyyy";
         String date = BiUtils.getDate(benefitDate, format);
         addAmount(date, format, amount, tpCode, code, comptrollerDoc);
     }
}
