package gov.lanvotro.nextgen.common.bo;

import java.util.Map;

/**
 * The interface through which business rules BOs receive their properties.
 */
public interface IBusinessRulesBO {

  /** The properties Map. */
  public static Map props = null;

  /**
   * Sets the properties Map facade.
   * @param propsMap a Map of properties;
   */
  public void setProperties(Map propsMap);
}
