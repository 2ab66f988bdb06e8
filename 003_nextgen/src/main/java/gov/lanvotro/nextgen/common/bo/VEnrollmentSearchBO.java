/*
 * Builds the enrollment search from five fields of an EnrollmentSearchCargo and returns the
 * matching VEnrollmentSearchCargo rows in a new collection, or null when nothing matches.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EnrollmentSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEnrollmentSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.VEnrollmentSearchCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;

public class VEnrollmentSearchBO extends ApplicationBOBase {

  int iteration = 1;

  long empId = 0;
  private java.sql.Connection conn = null;
  
public VEnrollmentSearchBO(Connection aConn){
	  conn = aConn;
  }
  
  public VEnrollmentSearchBO(){
	  
  }
  public VEnrollmentSearchCollection getEnrollmentSearchResults(EnrollmentSearchCargo enrollmentSearchCargo)
          throws ApplicationException, FrameworkException, Exception {
    
    VEnrollmentSearchCollection vEnrollmentSearchCollection = new VEnrollmentSearchCollection();
    vEnrollmentSearchCollection.setSelectSize(500);
    VEnrollmentSearchCollection vEnrollmentSearchCollResults = null;
    VEnrollmentSearchCargo[] vEnrollmentSearchCargos = null;
    // The five values are passed to select in this fixed order, so reordering them changes which
    // value each query parameter receives.
    Object[] params = {enrollmentSearchCargo.getProgramName(), enrollmentSearchCargo.getServiceCounty(),
                       enrollmentSearchCargo.getEnrollStatus(), enrollmentSearchCargo.getEnrollBeginFromDate(),
                       enrollmentSearchCargo.getEnrollBeginToDate()
    };
    vEnrollmentSearchCargos = (VEnrollmentSearchCargo[]) vEnrollmentSearchCollection.select("findBySearchCriteria",params);
    // Both a null and an empty array leave the result null, so callers must null-check rather than
    // test for an empty collection.
    if(vEnrollmentSearchCargos != null && vEnrollmentSearchCargos.length>0){
      vEnrollmentSearchCollResults = new VEnrollmentSearchCollection();
      vEnrollmentSearchCollResults.setResults(vEnrollmentSearchCargos);
    }
    return vEnrollmentSearchCollResults;
  }
	  
}
