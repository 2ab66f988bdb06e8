package gov.lanvotro.nextgen.common.util;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that maps names to values read from the declared fields of the class named by
 * loaderClass.
 */
public class CoConfigurator implements ICoConfigurator {
  static volatile ICoConfigurator configurator;
  private Map services = new HashMap();
  private static final String loaderClass = "gov.lanvotro.nextgen.co.util.CoServiceImplementors";

  /**
   * Method : CoConfigurator Parameters : Description : Constructor
   */
  private CoConfigurator() {
    loadServices();
  }

  /**
   * Method : getInstance Parameters : Description : This method will return only one instance of
   * this object.
   */
  public static ICoConfigurator getInstance() {
    // Reads without locking. createSingleton repeats the null check under the class lock, so the
    // constructor runs only while nothing is stored.
    if (configurator == null) {
      return createSingleton();
    } else {
      return configurator;
    }
  }

  private static synchronized ICoConfigurator createSingleton() {
    if (configurator == null) {
      try {
        configurator = new CoConfigurator();
      } catch (Exception e) {
        CoDebugger.debugException("Exception - " + e.getMessage(), e);
      }
    }
    return configurator;
  }

  /**
   * Method : initializeServices Parameters : Description : This method will initialize the services
   * Map
   */
  private void initializeServices() {
    if (services == null) services = new HashMap();
    loadServicers();
  }

  /**
   * Method : loadServices Parameters : Description : This method will load all the services
   * requested
   */
  public void loadServices() {
    initializeServices();
  }

  private void loadServicers() {
    Field[] flds = null;
    Class classLoad = null;
    try {
      classLoad = Class.forName(loaderClass);
    } catch (ClassNotFoundException e) {
      CoDebugger.debugException(
          "Class not found in loadServicers of CoConfigurator is "
              + "gov.lanvotro.nextgen.co.util.CoServiceImplementors"
              + "",
          e);
    }
    flds = classLoad.getDeclaredFields();
    int len = flds.length;
    for (int i = 0; i < len; i++) {
      try {
        // Each field name becomes a key with the field's value as the entry, and for a static
        // field the argument to get is ignored. An inaccessible field ends the loop, so later
        // fields are not loaded.
        services.put(flds[i].getName(), flds[i].get(this));
      } catch (IllegalAccessException e) {
        CoDebugger.debugException("IllegalAccessException in loadServicers of CoConfigurator ", e);
        break;
      }
      CoDebugger.debugInformation(services.get(flds[i].getName()).toString());
    }
  }

  /**
   * Method : getServices Parameters : Description : This method will return all loaded services
   */
  public Map getServices() {
    return services;
  }

  /**
   * Method : getServicer Parameters : Description : This method will return the service factory
   * configured for that interface.
   */
  public String getServicer(Class _service) {
    String temp = _service.getName();
    // Keeps the class name from the first "ICo" onward, e.g. "a.b.ICoFoo" gives "ICoFoo", which
    // must match a field name. A name without "ICo" gives -1, and substring then throws
    // StringIndexOutOfBoundsException.
    int idx = temp.indexOf("ICo");
    String cls = temp.substring(idx);
    // The stored value is cast to String, so a non-String field value throws ClassCastException
    // here.
    return (String) services.get(cls);
  }
}
