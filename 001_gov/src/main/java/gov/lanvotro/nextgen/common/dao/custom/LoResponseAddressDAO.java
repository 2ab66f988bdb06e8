/*
 * Reads and updates LO_RESPONSE_ADDRESS rows by response ID. One finder passes a RESPONSE_ID
 * criteria map to the inherited getAll, and the update binds positional parameters through
 * getSqlCommandForUpdate. The multi-ID finder builds a full select whose WHERE clause ends with
 * caller-supplied IN-list text and hands it to getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.LoResponseAddressCargo;
import gov.lanvotro.nextgen.common.dao.generated.LoResponseAddressGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p><b>LoResponseAddressDAO.java </b></p>
 */

public class LoResponseAddressDAO extends LoResponseAddressGenDAO  {

	/**
	 * No matches gives a zero-length array rather than null.
	 */
	private LoResponseAddressCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<LoResponseAddressCargo> coll = this.getAll(map);
		LoResponseAddressCargo[] colrows = new LoResponseAddressCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public LoResponseAddressCargo[] findByResponseId(int maxRows, LoResponseAddressCargo cargo)
    throws GenericRunTimeException {
Debug.println(" findBySequenceNumber  maxRows= " + maxRows + " cargo=" + cargo);
try {
    Map<String,Object> map = new HashMap();
    
    map.put("RESPONSE_ID", cargo.getResponseId());
    
    return getReturnCargo(map);
 } 
catch (CheckedApplicationException e) {
    throw new GenericRunTimeException(e);
}
}
	
	public void updateByResponseId(int maxRows, LoResponseAddressCargo cargo)
            throws GenericRunTimeException {
        
        try {
            
            // The SET values are bound in placeholder order with RESPONSE_ID last. Because the
            // WHERE clause matches only RESPONSE_ID, every address row for that response receives
            // the same values.
            List<Object> params = new ArrayList<Object>();     
            params.add(cargo.getBeginDt());
            params.add(cargo.getEndDt());
            params.add(cargo.getAddressTypeCd());
            // ADDRESS_ID is bound as a Long object.
            params.add(Long.valueOf(cargo.getAddressId()));
            params.add(cargo.getCareOf());     
            params.add(cargo.getResponseId());           
            
            SQLCommand command = this.getSqlCommandForUpdate("UPDATE LO_RESPONSE_ADDRESS  SET BEGIN_DT = ?, END_DT = ?, ADDRESS_TYPE_CD = ?, ADDRESS_ID = ?, CARE_OF = ?  "+
                          		"Where RESPONSE_ID = ? ", params);
            command.execute(); 
        } 
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }

	}
	public LoResponseAddressCargo[] findByResponseIds(int maxRows, String inClause) throws Exception
    {
        try {
            Debug.println("findByResponseIds maxRows= " + maxRows + " cargo=");

            Collection coll = new ArrayList();
            List valuesList = new ArrayList();

            // inClause is appended verbatim after IN, so the caller must supply the full
            // parenthesized list, for example ('RES00000001','RES00000002').
            StringBuffer SQL = new StringBuffer("  ");
            SQL.append(" WHERE RESPONSE_ID IN ");
            SQL.append(inClause);
            // Each alias drops the underscores from its column name, such as BEGIN_DT AS BEGINDT,
            // and ROWID is selected as well. These column labels are what getCargoArray receives
            // with LoResponseAddressCargo.class.
            String query = "select  SEQ_NUM AS SEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, ADDRESS_TYPE_CD AS ADDRESSTYPECD, RESPONSE_ID AS RESPONSEID, ADDRESS_ID AS ADDRESSID, CARE_OF AS CAREOF, ROWID from LO_RESPONSE_ADDRESS"
                    + SQL.toString();

            return getCargoArray(query, LoResponseAddressCargo.class);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        } catch (Exception e) {
            throw new Exception(e.getMessage(), e);
        }
    }

}
