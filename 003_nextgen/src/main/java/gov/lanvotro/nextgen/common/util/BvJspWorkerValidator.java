/*
 * Decides whether the signed-in user is a recoupment specialist. It selects the employee row for
 * the user's employee id, looks up the text for its job title code in the JOBTITLE reference
 * table, and compares that text with "Recoupment Specialist", ignoring case.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.User;

public class BvJspWorkerValidator {
  private static final String FINDBYEMPLOYEEID = "findByEmployeeId";
  
  public boolean isRecoupmentSpecialist(User userInfo) throws GenericRunTimeException, RecoveryException{
    long empId = userInfo.getEmpId();
    boolean isRecoupmentSpecialist = false;
    Object[] list = new Object[1];
    list[0] = new Long(empId);
    String empprofile = null;
    String RefTablename = "JOBTITLE";
    MoEmployeesCargo[] moCargos = null;
    MoEmployeesCargo moParms = new MoEmployeesCargo();
    MoEmployeesCollection moColl = new MoEmployeesCollection();
    moParms.setEmpId(empId);
    moColl.setCargo(moParms);
    try {
      moCargos = (MoEmployeesCargo[])moColl.select(FINDBYEMPLOYEEID);
      // An empty result is turned into an exception here, so a missing employee never yields
      // false.
      if (moCargos.length == 0)
        throw new GenericRunTimeException("Employee Not Found in MO   ");
      empprofile = BiUtils.getValueForCode(RefTablename, moCargos[0].getJobTitleCd());
      // A null lookup result makes trim throw NullPointerException, which is then wrapped by the
      // handler below.
      if ("Recoupment Specialist".trim().equalsIgnoreCase(empprofile.trim())) {
      isRecoupmentSpecialist = true;
      }
    }
    catch (Exception e) {
          // Failures in the select, the lookup or the comparison come out as RecoveryException
          // with only the message kept, so the original type and stack trace are lost.
          throw new RecoveryException(e.getMessage());
        }
    return isRecoupmentSpecialist;
  }

}
