/*
 * Drives the appeal program screen of an appeal group. processRequest reads the "Submit" action
 * from the request map. On next, previous or send it saves the posted program row, then picks the
 * program row or page to show next. On send it also queues one correspondence per program of the
 * group and raises alerts. Program rows come from HeAppealProgramCollection selects keyed by
 * appeal id or group id, and getNextProgCargo moves forward or back through the group list in the
 * order that select returns it. Results reach the caller only through request keys such as
 * REQUESTED_PAGE_ID, Results_item, Results_coll and Results_emp.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.HeAppealAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeAppealProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class HEProcessAppealProgramManager extends HEAppealManagerBase{

  /**
   * processes the request and does all the necessary actions and assigns proper page id to the
   * forwardPage variable to be forwarded.<br>
   *   This method should not be responsible to send the request to the client.<br>
   *   It is only responsible to determine the next page and update request data accordingly.
   *
   * @param col - collection object for representing data
   * @param request - Map contains the data entered by the customer
   * @param user - id of the user performing the request
   * @param appealId
   * @param primOff
   * @return the error code, if any
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public String processRequest(HeAppealProgramCollection col, Map request, String user,
      Long appealId, long primOff)
    throws Exception
  {
	  // Both caught exception types are rethrown unchanged, and any other exception also
	  // propagates because the method declares Exception.
	  try {
		return processRequest1(col, request, user, appealId, primOff);
	} catch (ApplicationException ae) {
		throw ae; 
	} catch (FrameworkException fe) {
		throw fe;
	}
  }
  /**
   * Handles three action groups that overlap: next and previous save and then navigate, send saves
   * and then mails, and an empty or missing action only navigates. For example, a first arrival
   * without APPEALPROGID lands on the first program of the group. The appealId parameter is passed
   * on as a group id, and the method returns "" unless send runs.
   */
  public String processRequest1(HeAppealProgramCollection col, Map request, String user,
      Long appealId, long primOff)
    throws Exception
  {
    String errorCode = "";
    HeAppealProgramCargo cargo = null;
    String action = (String)request.get("Submit");
    if (action == null)
      action = "";

    if(action.equals("next") || action.equals("previous") || action.equals("send")) {
      // The row to save is reloaded from the database by APPEALPROGID and then overlaid with the
      // posted values from col's cargo, so fields the form does not post keep their stored values.
      cargo = getProgCargo(request);

      HeAppealProgramCargo inputCargo = col.getCargo();
      cargo.setUpdateUserId(user);
      updateCargoWithInput(cargo, inputCargo, request);
      cargo.setActionEffDt(col.getCargo().getDelayEndDt());

      updateFromRequest(cargo, request);
      col.setCargo(cargo);
      // Any save failure surfaces as error code 137 through throwException.
      try {
        update(col, user);
      }
      catch (Exception e) {
    	  throwException("137");
      }
    }
    if(action.equals("next") || action.equals("previous") || action.equals("")) {
      HeAppealProgramCargo nextCargo = getNextProgCargo(request, appealId);

      // A null result means the walk passed either end of the group list. Only previous from the
      // first program moves to the notify address page HENOT, with that page's addresses loaded.
      // Next past the last program sets no page id here.
      if (nextCargo == null) {
        if (action.equals("previous")) {
          request.put("REQUESTED_PAGE_ID", "HENOT");
          HEProcessNotifyAddressManager rep = new HEProcessNotifyAddressManager();
          HeAppealAddressCollection notifyCol =
            rep.findNotifyAddress(appealId);
          request.put("Results_coll", notifyCol);
        }
      }
      else {
        request.put("REQUESTED_PAGE_ID", "HEPRO");
        // convertProgramCode overwrites the program code with its description, so the cargo put
        // under Results_item is for display only.
        convertProgramCode(nextCargo);
        request.put("Results_item", nextCargo);
      }
    }//if next
    if(action.equals("send")) {
      // A status4800Sw of '1' is set on every program that send4800AndCallAlert processes, so
      // sending the same program again raises error 362 instead of mailing a second time.
      if ( (cargo != null) && (cargo.getStatus4800Sw() == '1')) {
    	  throwException("362");
      }
      else {
        request.put("REQUESTED_PAGE_ID", "HESRC");
        //send the mail
        errorCode = send4800AndCallAlert(col, user);

        //retrieve the employees for the next page
        VMoEmployeeOfficeCollection empCol = getEmployees(primOff);
        request.put("Results_emp", empCol);
      }
    }
    return errorCode;
  }


  /**
   * transfers data from input cargo to data cargo.
   * @param dataCargo
   * @param inputCargo
   * @param request
   * @throws ApplicationException
   * @throws FrameworkException
   */

  public void updateCargoWithInput(HeAppealProgramCargo dataCargo,
      HeAppealProgramCargo inputCargo, Map request)
    throws Exception
  {
    dataCargo.setContinueBenefitSw(inputCargo.getContinueBenefitSw());
    // Any non-zero input character maps the denied flag to 'A' and the discontinued flag below to
    // 'B'; zero maps either flag to '0'.
    if (inputCargo.getAsstDeniedSw() != 0x0)
      dataCargo.setAsstDeniedSw( 'A');
    else
      dataCargo.setAsstDeniedSw( '0');

    if (inputCargo.getAsstDiscontinuedSw() != 0x0)
      dataCargo.setAsstDiscontinuedSw( 'B');
    else
      dataCargo.setAsstDiscontinuedSw( '0');

    String benefit = (String)request.get("benefitAmount");
    String notBenefit = (String)request.get("notBenefitAmountRel");
    // If both request keys are present, 'D' wins because it is set last. If neither is present,
    // the stored benefit switch is kept.
    if (benefit != null)
      dataCargo.setBenefitAmountSw( 'C');
    if (notBenefit != null)
      dataCargo.setBenefitAmountSw( 'D');

    dataCargo.setActionEffDt(inputCargo.getDelayEndDt());
    dataCargo.setDesireDt(inputCargo.getDesireDt());

  }


  /**
   * performs a save operation to the collection object.
   * @param col
   * @param user
   * @throws ApplicationException
   * @throws FrameworkException
   */

  public void update(HeAppealProgramCollection col, String user)
    throws Exception
  {
    // Logs the user, then saves the collection through its own update.
    Debug.println("update for" + user);
    col.update(col);
  }

  /**
   * Send the information of mail to the queue and call the program to update the records
   * @param col
   * @return errorCode, if any errorCode
   */
  private String send4800AndCallAlert(HeAppealProgramCollection col,
                                      String user)
  throws Exception {
    // Error codes build up in errorCodeBuf, joined by ';'. A user with no email address gets 16512
    // at once, before anything is mailed or flagged.
    StringBuffer errorCodeBuf = new StringBuffer();
    String validationErrorCode = null;

    CoDAOServices daoServices = new CoDAOServices();
    daoServices.setConnection();
    String usersEmailId = daoServices.getUserEmailId(user);
    if (usersEmailId == null) {
      errorCodeBuf.append("16512");
      return errorCodeBuf.toString();
    }

    //get the appealcargo
    HEProcessAppealManager mgr = new HEProcessAppealManager();
    // The appeal group row supplies the case number and worker, and every program row of the group
    // is loaded, so send covers all programs of the group, not only col's cargo.
    HeAppealCargo appealCargo =
        mgr.findAppealGroupRow(col.getCargo().getAppealGroupId());
    HeAppealProgramCollection progCol =
        findProgramsByGroupId(col.getCargo().getAppealGroupId());
    HeAppealProgramCargo[] progCargos = progCol.getResults();

    //generate the mail with the rows
    ICoOnline cd = null;
    COCorrespondence co = null;
    int progColSize = progCol.size();
    int ret = 0;
    for (int i = 0; i < progColSize; i++) {
      co = new COCorrespondence();
      //the case_app_number is the case_number
      co.setCaseAppNumber(new Long(appealCargo.getCaseNum()).toString());
      co.setCaseAppFlag('C');
      co.setDocId("FXX001");
      co.setAssistanceProgramCode(progCargos[i].getAppealProgramCd());
      co.setGenerateDate(CoDateFactory.getTimestamp());
      co.setPrintMode( 'I');
      co.setEmpId(appealCargo.getWorkerId());
      co.setLangCd("EN");
      co.setRequestUserId(user);
      co.setMiscParameters(String.valueOf(progCargos[i].getAppealId()));
      // The correspondence service is created on the first pass and reused for the remaining
      // programs.
      if (cd == null)
        cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
      ret = cd.initiateCorrespondence(co);
      // Each non-zero return adds that code plus 16419; for example, returns 5 and then 7 give
      // "5;16419;7;16419".
      if (ret != 0) {
        if (errorCodeBuf.length() > 0)
          errorCodeBuf.append(";");
        errorCodeBuf.append(ret);
        errorCodeBuf.append(";16419");
      }
      if (ret == 0) {
        if (ret == 0)
          Debug.println("emailed to the queue successfully");
        else {
          if ( (errorCodeBuf.toString() != null) &&
              (!errorCodeBuf.toString().equals(""))) {
            errorCodeBuf.append(";");
            errorCodeBuf.append("16420");
          }
          else {
            errorCodeBuf.append("16420");
          }
          Debug.println("failed to email to the queue");
        }
      }

      //call alerts when the user chooses continue benefit Y
      progCargos[i].setStatus4800Sw( '1');
      if (progCargos[i].getContinueBenefitSw() == 'Y') {
        try {
          callAlert(progCargos[i].getAppealProgramCd(),
                    appealCargo.getCaseNum(), user);
        }
        catch (Exception e) {
          // Only validation exceptions from the alert keep a code, and a later one replaces an
          // earlier one. Other exceptions are ignored and the loop goes on.
          if (e instanceof GenericValidationException) {
            validationErrorCode = ( (GenericValidationException) e).
                getExceptionCode().get(0).toString();
            Debug.println("Alert Exception ErrorCode = " + validationErrorCode);
          }
        }
      }
    }//for end

    //update collection
    try {
      // All flagged program rows of the group are saved in one update, and a failure raises 137.
      progCol.update(progCol);
    }
    catch (Exception e) {
      throwException("137");
    }

    if (validationErrorCode != null) {
      if ( (errorCodeBuf.toString() != null)
          && (!errorCodeBuf.toString().equals(""))) {
        errorCodeBuf.append(";");
        errorCodeBuf.append(validationErrorCode);
      }
      else {
        errorCodeBuf.append(validationErrorCode);
      }
    }
    // When nothing was collected, 16511 is appended, so a send that reaches this point always
    // returns a non-empty code.
    if (errorCodeBuf.toString() == null || errorCodeBuf.toString().trim().length() == 0) {
      //no error code collected, fall back to the default code
    errorCodeBuf.append("16511");
    }
    return errorCodeBuf.toString();
  }//end of send

  /**
   * householdWaived must be present and non-empty, because its first character is read.
   * handbookRef may be one String or a String array. From an array, the first element becomes the
   * rules code and the rest are joined with '|'; for example {"R1","A","B","C"} gives rulesCd "R1"
   * and programMisc "A|B|C". An array needs at least two elements because rules[1] is read.
   */
  public void updateFromRequest(HeAppealProgramCargo cargo, Map request)
    throws Exception {

    cargo.setAppealDescription( (String) request.get("appealText"));
    cargo.setWaiverSw( ( (String) request.get("householdWaived")).charAt(0));
    Object obj = request.get("handbookRef");

    if (obj == null) {
      cargo.setRulesCd("");
      cargo.setProgramMisc("");
      return;
    }

    if (obj instanceof String) {
      cargo.setRulesCd( (String) obj);
      cargo.setProgramMisc("");
    }
    else {
      String[] rules = (String[]) obj;
      cargo.setRulesCd(rules[0]);
      StringBuffer sb = new StringBuffer(rules[1]);
      int rulesLength = rules.length;
      for (int i = 2; i < rulesLength; i++)
        sb.append("|" + rules[i]);
      cargo.setProgramMisc(sb.toString());
    }

  }

  /**
   * Selects every program row of the group with EJB support turned off and stores the rows on the
   * collection, where getResults returns them.
   */
  public HeAppealProgramCollection findProgramsByGroupId(long appealGroupId)
    throws Exception {
    Object[] objParams = new Object[1];
    HeAppealProgramCargo[] cargos = null;
    HeAppealProgramCargo cargo = new HeAppealProgramCargo();
    cargo.setAppealGroupId(appealGroupId);

    HeAppealProgramCollection col = new HeAppealProgramCollection();
    col.setCargo(cargo);

    objParams[0] = cargo;
    col.setEJBSupported(false);
    cargos = (HeAppealProgramCargo[]) col.select(
        "findByAppealGroupId", objParams);

    col.setResults(cargos);
    return col;
  }

  /**
   * Returns the first row matching the appeal id, or a new empty cargo when nothing matches, never
   * null.
   */
  public HeAppealProgramCargo findProgram(long appealId) throws Exception {
    Object[] objParams = new Object[1];
    HeAppealProgramCargo[] cargos = null;
    HeAppealProgramCargo cargo = new HeAppealProgramCargo();
    cargo.setAppealId(appealId);

    HeAppealProgramCollection col = new HeAppealProgramCollection();
    col.setCargo(cargo);

    objParams[0] = cargo;
    col.setEJBSupported(false);
    cargos = (HeAppealProgramCargo[]) col.select(
        "findByAppealId", objParams);
    return (cargos.length > 0 ? cargos[0] : new HeAppealProgramCargo());
  }

  /**
   * Soft delete: the row gets an end date and void switch 'Y' and is saved, not removed.
   */
  public void delete(HeAppealProgramCollection col) throws Exception {
    col.getCargo().setEffEndDt(CoDateFactory.getTimestamp());
    col.getCargo().setVoidSw( 'Y');
    col.update(col);
  }

  /**
   * APPEALPROGID must parse as a long, otherwise the Long constructor throws
   * NumberFormatException.
   */
  public HeAppealProgramCargo getProgCargo(Map request) throws Exception {
    String appealStr = (String) request.get("APPEALPROGID");
    Long appealId = new Long(appealStr);
    return findProgram(appealId.longValue());
  }

  /**
   * Finds APPEALPROGID in the group list and returns its neighbour for next or submit, or for
   * previous. Void switch 'l' is set on the returned row when it is the group's only row or its
   * last row. For example, with three programs and the current id at index 1, next returns index 2
   * flagged 'l', next from index 2 returns null, and previous from index 0 returns null. An id not
   * in the list, or any other action, returns null.
   */
  public HeAppealProgramCargo getNextProgCargo(Map request, long appealGroupId) throws Exception {

    HeAppealProgramCollection progCol = findProgramsByGroupId(appealGroupId);
    if (progCol.size() == 1) {
      progCol.getResults()[0].setVoidSw('l');
    }
    HeAppealProgramCargo cargo = null;
    long appealId = 0;
    String appealStr = (String) request.get("APPEALPROGID");
    try{
      // A missing or non-numeric APPEALPROGID makes the Long constructor throw, which selects the
      // first program.
      appealId = new Long(appealStr).longValue();
    }catch(Exception e){
      // the current appealprogram is the first one in the list.
      return progCol.getResults()[0];
    }
    String action = (String) request.get("Submit");
    if (action == null)
      action = "";
    int progColSize = progCol.size();

    for (int i = 0; i < progColSize; i++) {
      if (progCol.getResults()[i].getAppealId() == appealId) {
        if (action.equals("submit") ||
            action.equals("next")) {
          // Being at the second-to-last index means the row about to be returned is the last one,
          // so it gets the 'l' flag.
          if (progCol.size() > 1 && i == progCol.size() - 2) {
            progCol.getResults()[i + 1].setVoidSw('l');
          }
          if (i == progCol.size() - 1) {
            return null;
          }
          return
              progCol.getResults()[i + 1];
        }
        else if (action.equals("previous")) {
          if (i == 0) {
            return null;
          }
          return
              progCol.getResults()[i - 1];
        }
      }
    }
    return cargo;
  }

  /**
   * Replaces the cargo's program code with the Description column of the APPEALPROGRAM reference
   * row. The description is trimmed and cut to 34 characters, so a 40-character description keeps
   * its first 34.
   */
  public void convertProgramCode(HeAppealProgramCargo cargo)
    throws Exception {
    String str = cargo.getAppealProgramCd();
    String desc = FwReferenceTableManager.
        getValueByColumn(true, "APPEALPROGRAM", str, "Description");
    //shorten the return description to make it fit into the caption table
    if (desc.trim().length() > 34) {
      desc = desc.trim().substring(0, 34);
    }
    cargo.setAppealProgramCd(desc);
  }

  /**
   * appealId is used as a group id here; the first program of the group is shown on page HEPRO.
   */
  public void showProgram(Long appealId, Map request) throws Exception {
    HeAppealProgramCollection progCol = findProgramsByGroupId(appealId.
        longValue());
    HeAppealProgramCargo nextCargo = progCol.getResults()[0];
    if (progCol.size() == 1) {
      // if only one program, then disable previous button
      nextCargo.setVoidSw('l');
    }
    request.put("REQUESTED_PAGE_ID", "HEPRO");
    convertProgramCode(nextCargo);
    request.put("Results_item", nextCargo);
  }
  
  /**
   * An alert is raised only when getAlertId returns a positive id; the parameters carry the case,
   * alert id, calling page, time and user.
   */
  private void callAlert(String pgCode, long caseNumber, String sUser)
      throws
      Exception {

    AlIAlerts alGen = null;

    // Get the alert manager service object using the factory
    alGen = AlAlertManager.getInstance();

    HashMap params = new HashMap();
    Timestamp alertTime = CoDateFactory.getTimestamp();

    long alertId = 0;
    alertId = getAlertId(pgCode);
    if (alertId > 0) {
      params.put("CASE_NUM", new Long(caseNumber));
      params.put("ALERT_ID", new Long(alertId));
      params.put("CALLINGPG_ID", "HEMAP");
      params.put("CREATE_DT", alertTime);
      params.put("CREATE_USER", sUser);
      alGen.generateAlert(params);
    }
  }

  /**
   * Reads the PROGRAM column of the APPEALPROGRAM reference row for the code. FS, TF and MA, in
   * any letter case, each map to a fixed alert id, and any other program gives 0, which makes
   * callAlert skip the alert.
   */
  private long getAlertId(String pgCd) throws
      Exception {

    String program = ReferenceTableAccess.getRefDescription(pgCd,
        "APPEALPROGRAM", "PROGRAM");
    long alId = 0;
    if (program.equalsIgnoreCase("FS")) {
      alId = 298;
    }
    else if (program.equalsIgnoreCase("TF")) {
      alId = 299;
    }
    else if (program.equalsIgnoreCase("MA")) {
      alId = 295;
    }
    return alId;
  }


}
