/*
 * Reads and updates rows of the LO_LOCATE_RESPONSES table on top of the inherited generated DAO.
 * Each finder puts its criteria into a map and passes it to the inherited getAll. The keys are
 * either column names or a READY_WHERE_CLAUSE key holding ready condition text. The finder then
 * copies the returned collection into a typed array. Each update binds cargo values into a
 * positional parameter list, whose order must match the ? placeholders in its SQL, and runs it
 * through getSqlCommandForUpdate. generateResponseId draws a new identifier from a database
 * sequence and writes it into the cargo, and checked exceptions throughout are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.LoLocateResponsesCargo;
import gov.lanvotro.nextgen.common.dao.generated.LoLocateResponsesGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * <b>LoLocateResponsesDAO.java </b>
 * </p>
 */

public class LoLocateResponsesDAO extends LoLocateResponsesGenDAO {

    /**
     * Shared by the map-based finders: the array is sized to the collection, so no matches gives a
     * zero-length array rather than null.
     */
    private LoLocateResponsesCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
        Collection<LoLocateResponsesCargo> coll = this.getAll(map);
        LoLocateResponsesCargo[] colrows = new LoLocateResponsesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public LoLocateResponsesCargo[] findByMemberIdRecRecords(int maxRows, LoLocateResponsesCargo cargo) throws GenericRunTimeException {
        try {
            Map map = new HashMap();
            // The member ID is concatenated into the condition text, and the ordering is carried
            // inside the same string. For IDs made by generateResponseId, the fixed prefix and
            // zero padding make descending text order follow descending sequence order, so
            // RES00000010 comes before RES00000009.
            String whereClause = " MEMBER_ID =" + cargo.getMemberId() + "  ORDER BY RESPONSE_ID DESC ";
            // Unlike the other finders, the condition and ordering travel as one string under
            // READY_WHERE_CLAUSE instead of as a column-name key.
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<LoLocateResponsesCargo> coll = getAll(map);
            LoLocateResponsesCargo[] cargos = new LoLocateResponsesCargo[coll.size()];
            coll.toArray(cargos);
            return cargos;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }
    }
    public LoLocateResponsesCargo[] findByResponseIdRecRecords(int maxRows, LoLocateResponsesCargo cargo) throws GenericRunTimeException {
        try {
            Map map = new HashMap();
            // The lookup is the same exact-ID match as findByResponseId, with the array copy
            // written inline instead of through getReturnCargo.
            map.put("RESPONSE_ID", cargo.getResponseId());  
            Collection<LoLocateResponsesCargo> coll = getAll(map);
            LoLocateResponsesCargo[] cargos = new LoLocateResponsesCargo[coll.size()];
            coll.toArray(cargos);
            return cargos;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }
    }
 // update response ID     
    private  void generateResponseId(Connection conn, LoLocateResponsesCargo appRegCargo) throws GenericRunTimeException {
        String appNum = null;

        try {
            // The sequence value is left-padded with zeros to eight characters and prefixed with
            // RES, so NEXTVAL 42 becomes RES00000042. Each execution consumes a sequence value, so
            // calling this twice gives a different ID and overwrites the first one in the cargo.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), "SELECT 'RES'||LPAD(LO_LOCATE_RESPONSES_1SQ.NEXTVAL,8,'0') AS RESPONSE_ID FROM DUAL");
            
            @SuppressWarnings("unchecked")
            ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>) command.execute();
            // Reads the first row's RESPONSE_ID alias. An empty result or a non-String value
            // throws here and is wrapped by the catch below.
            String nextval = (String)result.get(0).get("RESPONSE_ID");
            appRegCargo.setResponseId(nextval.toString());
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Public entry point that delegates to the private overload with a null connection. Any
     * failure comes back as GenericRunTimeException carrying the original message.
     */
    public  void generateResponseId(LoLocateResponsesCargo appRegCargo) throws GenericRunTimeException {
        String appNum = null;
        Connection conn = null;
        try {
            generateResponseId(conn, appRegCargo);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    public LoLocateResponsesCargo[] findByResponseId(int maxRows, LoLocateResponsesCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findBySequenceNumber  maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap();

            map.put("RESPONSE_ID", cargo.getResponseId());

            return getReturnCargo(map);
         } 
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }
    }
    public LoLocateResponsesCargo[] findByMemberIdDataElement(int maxRows, LoLocateResponsesCargo cargo)
        throws GenericRunTimeException {
    Debug.println(" findBySequenceNumber  maxRows= " + maxRows + " cargo=" + cargo);
    try {
        Map<String, Object> map = new HashMap();

        map.put("MEMBER_ID", cargo.getMemberId());
        // Both keys go into one criteria map for getAll, so the lookup is narrowed to one member
        // and one DATE_ELEMENT_CD together.
        map.put("DATE_ELEMENT_CD", cargo.getDateElementCd());

        return getReturnCargo(map);
     } 
    catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e);
    }
    }
    
    public void updateResponseVerificationFields(int maxRows, LoLocateResponsesCargo cargo)
            throws GenericRunTimeException {
        
        try {
            
            // Four SET values come first, then RESPONSE_ID and MEMBER_ID for the WHERE clause, in
            // exactly the placeholder order.
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getVerfSrcCd());
            params.add(cargo.getVerfRequestStatus());            
            params.add(cargo.getVerfReqDt());
            params.add(cargo.getVerfDueDt());           
            params.add(cargo.getResponseId());
            // The member ID is bound as a Long object, the same way in every update method of this
            // class.
            params.add(Long.valueOf(cargo.getMemberId()));
            // Matching on both RESPONSE_ID and MEMBER_ID means a response ID paired with the wrong
            // member updates no rows, and no error is raised.
            SQLCommand command = this.getSqlCommandForUpdate("UPDATE LO_LOCATE_RESPONSES  SET VERF_SRC_CD = ?, VERF_REQUEST_STATUS = ?, VERF_REQ_DT = ?, "+
                                                               "VERF_DUE_DT = ? Where RESPONSE_ID = ? AND MEMBER_ID = ? ", params);
            command.execute();            
        } 
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }
    }
    
    public void updateResponseConfirmFields(int maxRows, LoLocateResponsesCargo cargo)
            throws GenericRunTimeException {
        
        try {
            
            // Sets the confirmation status, the action code and the verification date, and
            // refreshes VERF_REQUEST_STATUS along with them.
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getConfirmStatus());
            params.add(cargo.getConfirmActionCd());
            params.add(cargo.getVerfDt());
            params.add(cargo.getVerfRequestStatus());                       
            params.add(cargo.getResponseId());
            params.add(Long.valueOf(cargo.getMemberId()));
            SQLCommand command = this.getSqlCommandForUpdate("UPDATE LO_LOCATE_RESPONSES  SET CONFIRM_STATUS = ?, CONFIRM_ACTION_CD = ?, VERF_DT = ?, VERF_REQUEST_STATUS = ? Where RESPONSE_ID = ? AND MEMBER_ID = ? ", params);
            command.execute();            
        } 
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }
    }
    
    public void updateResponseConfirmFieldsAndDiscardFields(int maxRows, LoLocateResponsesCargo cargo)
            throws GenericRunTimeException {
        
        try {
            
            // This extends the confirm update by also writing VERF_SRC_CD and DISCARD_REASON_CD,
            // six SET values before the two key values.
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getConfirmStatus());
            params.add(cargo.getConfirmActionCd());
            params.add(cargo.getVerfDt());
            params.add(cargo.getVerfSrcCd());
            params.add(cargo.getVerfRequestStatus());  
            params.add(cargo.getDiscardReasonCd());
            params.add(cargo.getResponseId());
            params.add(Long.valueOf(cargo.getMemberId()));
            SQLCommand command = this.getSqlCommandForUpdate("UPDATE LO_LOCATE_RESPONSES  SET CONFIRM_STATUS = ?, CONFIRM_ACTION_CD = ?, VERF_DT = ?,"+
                                                              "VERF_SRC_CD = ?, VERF_REQUEST_STATUS = ?, DISCARD_REASON_CD = ? Where RESPONSE_ID = ? AND MEMBER_ID = ? ", params);
            command.execute();            
        } 
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }
    }
    
    public void updateResponseConfirmFieldsForDelete(int maxRows, LoLocateResponsesCargo cargo)
            throws GenericRunTimeException {
        
        try {
            
            // Unlike updateResponseConfirmFields, CONFIRM_ACTION_CD is not written here, so its
            // stored value stays as it was.
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getConfirmStatus());
            params.add(cargo.getVerfDt());
            params.add(cargo.getVerfRequestStatus());                       
            params.add(cargo.getResponseId());
            params.add(Long.valueOf(cargo.getMemberId()));
            SQLCommand command = this.getSqlCommandForUpdate("UPDATE LO_LOCATE_RESPONSES  SET CONFIRM_STATUS = ?, VERF_DT = ?, VERF_REQUEST_STATUS = ? Where RESPONSE_ID = ? AND MEMBER_ID = ? ", params);
            command.execute();            
        } 
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }
    }
    
    public void updateResponseVerifyAndConfirmFields(int maxRows, LoLocateResponsesCargo cargo)
            throws GenericRunTimeException {
        
        try {
            
            // Combines the verification and confirm updates in one statement: seven SET values,
            // then the response and member keys.
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getVerfReqDt());
            params.add(cargo.getVerfDueDt());
            params.add(cargo.getVerfDt());
            params.add(cargo.getVerfSrcCd());           
            params.add(cargo.getConfirmStatus());
            params.add(cargo.getConfirmActionCd());
            params.add(cargo.getVerfRequestStatus());            
            params.add(cargo.getResponseId());
            params.add(Long.valueOf(cargo.getMemberId()));
            SQLCommand command = this.getSqlCommandForUpdate("UPDATE LO_LOCATE_RESPONSES  SET VERF_REQ_DT = ?, VERF_DUE_DT = ?, VERF_DT = ?, VERF_SRC_CD = ?,"+
                                                               " CONFIRM_STATUS = ?, CONFIRM_ACTION_CD = ?, VERF_REQUEST_STATUS = ? Where RESPONSE_ID = ? AND MEMBER_ID = ? ", params);
            command.execute();            
        } 
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }
    }
}
