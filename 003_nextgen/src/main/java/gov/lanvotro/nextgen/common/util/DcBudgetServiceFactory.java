package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.IBudgeting;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * This is factory class,Factory pattern is used for budgeting process. Depending upon
 * service name, and if service class implements IBudgeting interface, and return the
 * implementation instance for budgeting
 *
 * This Factory has a static way of getting an instance of the factory.
 *
 */
public class DcBudgetServiceFactory {
  /**
   * This runs during class initialisation while factory is still null, so getInstance builds the
   * single instance here. Every later call only returns that instance.
   */
  private static DcBudgetServiceFactory factory = getInstance();
  private static final String CLASS_NAME = "DcBudgetServiceFactory-";

  private DcBudgetServiceFactory() {
  }

  /**
   * Gets an instance of this factory.
   *
   *
   * @return this Factory.
   *
   */
  public static DcBudgetServiceFactory getInstance() {
    if (factory == null) {
      factory = new DcBudgetServiceFactory();
    }
    return factory;
  }

  /**
   * Get the IBudgeting implementation instance depending upon the service name
   * passed
   *
   * @return IBudgeting an interface having budgeting method
   */
  public IBudgeting create(String serviceName) throws
      GenericRunTimeException, Exception {
    return createServiceInstance(serviceName);
  }

  /**
   * Get the IBudgeting implementation instance depending upon the service name
   * passed
   *
   * @return IBudgeting an interface having budgeting method
   */
  private IBudgeting createServiceInstance(String serviceName) throws
      GenericRunTimeException, Exception {
    Class serviceClass = null;
    try {
      // serviceName must be a fully qualified class name with an accessible no-argument
      // constructor. Each call returns a new instance.
      serviceClass = Class.forName(serviceName);
      // A class that does not implement IBudgeting fails here with a ClassCastException, and none
      // of the catches below wrap it.
      return (IBudgeting) serviceClass.newInstance();
    }
    catch (ClassNotFoundException ce) {
      throw new GenericRunTimeException(ce.getMessage());
    }
    catch (InstantiationException inEx) {
      throw new GenericRunTimeException(inEx.getMessage());

    }
    catch (IllegalAccessException illegalEx) {
      throw new GenericRunTimeException(illegalEx.getMessage());
    }

  }

}
