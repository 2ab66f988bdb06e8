/*
 * Handles the appeal's notify-address screen. processRequest takes the action from Submit when it
 * is "link" and otherwise from ACTION, then applies Add, Update or Delete to the address row in
 * col. It then either forwards to the first program screen on Next or reloads the group's notify
 * addresses for redisplay. In maintain mode the incoming id is a program's appeal id and is first
 * turned into its group id. Address rows have type "NN" and are keyed by group id and sequence
 * number, and deletes only set the void switch.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.HeAppealAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeAppealProgramCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Map;

public class HEProcessNotifyAddressManager extends HEAppealManagerBase {

  /**
   * processes the request and does all the necessary actions and assigns proper page id to the forwardPage variable to be forwarded. <br>
   * This method should not be responsible to send the request to the client. <br>
   * It is only responsible to determine the next page and update request data accordingly.
   * @param col - collection object for representing data
   * @param request - Map contains the data entered by the customer
   * @param user - id of the user performing the request
   * @param appealId
   * @param ind
   * @return the error code, if any
   * @throws ApplicationException
   * @throws FrameworkException
   */

  public String processRequest(HeAppealAddressCollection col, Map request,
                               String user, Long appealId, String ind) throws
      Exception {
	  try {
		return processRequest1(col, request, user, appealId, ind);
	} catch (ApplicationException ae) {
		throw ae; 
	} catch (FrameworkException fe) {
		throw fe;
	}
  }
  public String processRequest1(HeAppealAddressCollection col, Map request,
                               String user, Long appealId, String ind) throws
      Exception {
    String errorCode = "";
	String action;
    // If no program matches, findProgram returns an empty cargo and the group id comes from that
    // empty cargo.
    if (ind.equals("maintain")) {
      appealId = updateAppealId(appealId);
    }

    if (user == null) {
      user = " ";
    }
    String addrSeqStr = (String) request.get("ADDRSEQNUM1");
    Long addrSeqNum = null;
    // An absent or empty ADDRSEQNUM1 leaves addrSeqNum null, which skips the reload for Update and
    // Delete.
    if (addrSeqStr != null && !addrSeqStr.equals("")) {
      addrSeqNum = new Long(addrSeqStr);
    }
    String action1 = (String) request.get("Submit");
    if (action1 != null && action1.equals("link")) {
      action = action1;
    }
    else {
      action = (String) request.get("ACTION");
    }

    if (action == null) {
      action = "";
    }

    if (action.equals("Add")) {
      col.getCargo().setAddrTypeCd("NN");
      col.getCargo().setCreateUserId(user);
      col.getCargo().setUpdateUserId(user);
    }
    else if (action.equals("Update")) {
      // Update reloads the stored row and copies the posted values onto it; without a sequence
      // number the posted cargo itself is saved.
      if (addrSeqNum != null) {
        HeAppealAddressCargo dataCargo = findByAppealIdSeqNum(appealId,
            addrSeqNum.longValue());
        updateCargoWithInput(dataCargo, col.getCargo());
        col.setCargo(dataCargo);
      }
      col.getCargo().setUpdateUserId(user);
    }
    else if (action.equals("Delete")) {
      if (addrSeqNum != null) {
        HeAppealAddressCargo dataCargo = findByAppealIdSeqNum(appealId,
            addrSeqNum.longValue());
        col.setCargo(dataCargo);
      }
    }
    // The group id is set on whichever cargo is saved, whether posted or reloaded.
    col.getCargo().setAppealGroupId(appealId.longValue());

    try {
      if (action.equals("Add")) {
        updateAddressCargo(col.getCargo());
        col.update(col);
      }
      else if (action.equals("Update")) {
        updateAddressCargo(col.getCargo());
        col.getCargo().setCreateUserId(null);
        col.getCargo().setCreateDt(null);
        col.update(col);
      }
      else if (action.equals("Delete")) {
        delete(col);
      }
    }
    catch (Exception e) {
      // Any save or delete failure becomes code 137, which is thrown only after MODE is put on the
      // request.
      errorCode = "137";
    }
    // When an error occurred and the action is not Next, neither branch runs, so the request gets
    // no page data before the throw.
    if (!errorCode.equals("") || action.equals("Next")) {
      if (action.equals("Next")) {
        // forward to the program screen
        request.put("REQUESTED_PAGE_ID", "HEPRO");
        HEProcessAppealProgramManager progMgr = new
            HEProcessAppealProgramManager();

        HeAppealProgramCollection progCol =
            progMgr.findProgramsByGroupId(appealId.longValue());

        HeAppealProgramCargo nextCargo = progCol.getResults()[0];
        // A single program gets void switch 'l', the same marker showProgram uses.
        if (progCol.size() == 1) {
          nextCargo.setVoidSw('l');
        }
        progMgr.convertProgramCode(nextCargo);
        request.put("Results_item", nextCargo);
      }
    }
    else {
      // Redisplays the current page unless the request names another one, and lists the group's
      // notify addresses.
      request.put("REQUESTED_PAGE_ID", findPage(request));
      HeAppealAddressCollection existCol = findNotifyAddress(appealId.
          longValue());
      if (existCol.getResults().length > 0) {
        // After Add, the first listed address gets void switch 'a'. For other actions a row is
        // chosen for display, but it is put under Results_item only for link.
        if (action.equals("Add")) {
          existCol.getResults()[0].setVoidSw('a');
        }
        else {
          HeAppealAddressCargo displayCargo = selectDisplayCargo(existCol,
              request);
          if (action.equals("link")) {
            request.put("Results_item", displayCargo);
          }
        }
      }
      request.put("Results_coll", existCol);
    }
    request.put("MODE", ind);
    if (!errorCode.equals("")) {
      throwException(errorCode);
    }
    return errorCode;
  }

  /**
   * Reads ADDRSEQNUM, not ADDRSEQNUM1. A missing key returns the first row and an unmatched number
   * returns a new empty cargo. The caller invokes this only when the collection has at least one
   * row.
   */
  public HeAppealAddressCargo selectDisplayCargo(HeAppealAddressCollection col,
                                                 Map request) throws Exception {
    String addrSeqNum = (String) request.get("ADDRSEQNUM");
    if (addrSeqNum == null) {
      return col.getResults()[0];
    }

    Long seqNum = new Long(addrSeqNum);
    int colResultsLength = col.getResults().length;
    for (int i = 0; i < colResultsLength; i++)
      if (col.getResults()[i].getAddrSeqNum() == seqNum.longValue())
        return col.getResults()[i];
    return new HeAppealAddressCargo();
  }

  /**
   * Selects only type "NN" address rows of the group.
   */
  public HeAppealAddressCollection findNotifyAddress(long appealId) throws
      Exception {
    Object[] objParams = new Object[1];
    HeAppealAddressCargo[] cargos = new HeAppealAddressCargo[0];
    HeAppealAddressCollection col = new HeAppealAddressCollection();

    col.getCargo().setAppealGroupId(appealId);
    col.getCargo().setAddrTypeCd("NN");
    objParams[0] = col.getCargo();
    cargos = (HeAppealAddressCargo[]) col.select("findByAppealIdAndType",
        objParams);
    col.setResults(cargos);
    return col;
  }

  /**
   * Returns the first row the select yields for the group id and sequence number.
   */
  public HeAppealAddressCargo findByAppealIdSeqNum(long appealId,
                                                   long addrSeqNum) throws
      Exception {
    Object[] objParams = new Object[1];
    HeAppealAddressCargo[] cargos = new HeAppealAddressCargo[0];
    HeAppealAddressCollection col = new HeAppealAddressCollection();

    col.getCargo().setAppealGroupId(appealId);
    col.getCargo().setAddrSeqNum(addrSeqNum);
    objParams[0] = col.getCargo();
    cargos = (HeAppealAddressCargo[]) col.select("findByAppealIdAndSeqNum",
        objParams);
    return cargos[0];
  }

  public Long updateAppealId(Long appealId) throws Exception {
    HEProcessAppealProgramManager mgr = new HEProcessAppealProgramManager();
    HeAppealProgramCargo cargo = mgr.findProgram(appealId.longValue());
    return new Long(cargo.getAppealGroupId());
  }

  /**
   * Soft delete through void switch 'Y'. A validation exception is logged with its code and
   * rethrown, and processRequest1 then turns it into 137.
   */
  public void delete(HeAppealAddressCollection col) throws Exception {
      col.getCargo().setVoidSw( 'Y');
      try {
        col.update(col);
      }
      catch (GenericValidationException e) {
        Debug.println(e);
        Debug.println("Exception code is " + e.getExceptionCode(0));
        throw e;
      }
  }

  /**
   * REQUESTED_PAGE_ID overrides PAGE_ID unless it is null, empty or the literal text "null".
   */
  public String findPage(Map request) throws Exception {
    String pageId = (String) request.get("PAGE_ID");
    String rpageId = (String) request.get("REQUESTED_PAGE_ID");
    if (rpageId != null && !rpageId.equals("") && !rpageId.equals("null")) {
      pageId = rpageId;
    }
    return pageId;
  }

}
