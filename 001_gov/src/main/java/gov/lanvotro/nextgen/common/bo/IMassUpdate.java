/*
 * Declares two trigger-adding operations, each taking an untyped Map of parameters and throwing
 * GenericException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.exception.GenericException;

import java.util.Map;

public interface IMassUpdate {


  public void addTrigger(Map params) throws GenericException;

  public void addTrigger2Q(Map params) throws GenericException;

}
