/*
 * Serializable carrier for one monthly job-service UIB row: a flag, a custom cargo and a params
 * map. Under bean naming, isUpdate and setUpdate expose the flag as the property "update".
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCustomCargo;

import java.io.Serializable;
import java.util.Map;

public class INRcvMlyJobSerUIBVO implements Serializable {
  private static final long serialVersionUID = -801113754577323206L;
  
  /**
   * A primitive boolean, so it reads false until setUpdate(true) is called.
   */
  private boolean isUpdate;
  
  private InJobserviceUibCustomCargo inJobserviceUibCargo;
  
  /**
   * Starts null; nothing here creates the map, so a caller must set it before adding entries
   * through getParamsMap.
   */
  private Map<String, Object> paramsMap;
  
  public boolean isUpdate() {
    return this.isUpdate;
  }
  
  public void setUpdate(boolean isUpdate) {
    this.isUpdate = isUpdate;
  }
  
  public InJobserviceUibCustomCargo getInJobserviceUibCargo() {
    return this.inJobserviceUibCargo;
  }
  
  public void setInJobserviceUibCargo(InJobserviceUibCustomCargo inJobserviceUibCargo) {
    this.inJobserviceUibCargo = inJobserviceUibCargo;
  }
  
  public Map<String, Object> getParamsMap() {
    return this.paramsMap;
  }
  
  public void setParamsMap(Map<String, Object> paramsMap) {
    this.paramsMap = paramsMap;
  }
  
  public String toString() {
    return "INRcvMlyJobSerUIBVO [isUpdate=" + this.isUpdate + ", inJobserviceUibCargo=" + this.inJobserviceUibCargo + ", paramsMap=" + this.paramsMap + "]";
  }
}
