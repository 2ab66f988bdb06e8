/*
 * Runs the findBySearchCriteria query for the given search cargo through a VDcMoIpvEmpCollection
 * and returns a second collection holding only rows whose isDeleted() is false. When a Connection
 * was passed to the constructor, both collections are built on it; otherwise they use the
 * no-argument collection constructor.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VDcMoIpvEmpCargo;
import gov.lanvotro.nextgen.common.collection.custom.VDcMoIpvEmpCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;

public class VDcMoIpvEmpBO extends ApplicationBOBase {

  int iteration = 1;

  long empId = 0;
  private java.sql.Connection conn = null;
  
/**
 * Stores the connection so that each collection built by searchApplication runs on it.
 */
public VDcMoIpvEmpBO(Connection aConn){
	  conn = aConn;
  }
  
  public VDcMoIpvEmpBO(){
	  
  }
  public VDcMoIpvEmpCollection searchApplication(VDcMoIpvEmpCargo indvCargo)
          throws ApplicationException, FrameworkException, Exception {
      VDcMoIpvEmpCollection appIndvColl = null;
      if(conn != null){
    	  appIndvColl= new VDcMoIpvEmpCollection(conn);
      }else{
    	  appIndvColl = new VDcMoIpvEmpCollection();
      }
      
      appIndvColl.setSelectSize(500);
      VDcMoIpvEmpCargo[] appIndvCargoArray = null;
      appIndvColl.setCargo(indvCargo);
      System.out.println(" calling dao method");
      appIndvCargoArray = (VDcMoIpvEmpCargo[]) appIndvColl
              .select("findBySearchCriteria");

      if (appIndvCargoArray != null) {
          appIndvColl.setResults(appIndvCargoArray);

      }

      int size = 0;
      if (appIndvColl != null) {
          size = appIndvColl.size();

      }

      // The filtered rows go into a fresh collection, built the same way as the queried one.
      VDcMoIpvEmpCollection appIndvCollResult = null;
      if(conn != null){
    	  appIndvCollResult= new VDcMoIpvEmpCollection(conn);
      }else{
    	  appIndvCollResult = new VDcMoIpvEmpCollection();
      }

      // keep only the records that are not marked as deleted
      for (int k = 0; k < size; k++) {
          indvCargo = (VDcMoIpvEmpCargo) appIndvColl.get(k);
          // Null entries are dropped along with deleted ones; for example, rows [A live, null, B
          // deleted] give a result holding only A.
          if (indvCargo != null && !indvCargo.isDeleted()) {
              appIndvCollResult.add(indvCargo);
          }
      }
      return appIndvCollResult;
  }
	  
}
