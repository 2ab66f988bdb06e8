/*
 * Reads and updates LO_RESPONSE_EMPLOYMENT rows by response ID. A single-ID finder sends a
 * RESPONSE_ID criteria map to the inherited getAll and copies the result into an array. The update
 * binds employer fields positionally for getSqlCommandForUpdate. The multi-ID finder appends
 * caller-supplied IN-list text to a fixed select and maps the rows with getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.LoResponseEmploymentCargo;
import gov.lanvotro.nextgen.common.dao.generated.LoResponseEmploymentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p><b>LoResponseEmploymentDAO.java </b></p>
 */

public class LoResponseEmploymentDAO extends LoResponseEmploymentGenDAO  {

	/**
	 * Sized from the collection, so an empty result yields a zero-length array rather than null.
	 */
	private LoResponseEmploymentCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<LoResponseEmploymentCargo> coll = this.getAll(map);
		LoResponseEmploymentCargo[] colrows = new LoResponseEmploymentCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public LoResponseEmploymentCargo[] findByResponseId(int maxRows, LoResponseEmploymentCargo cargo)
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
	public void updateByResponseId(int maxRows, LoResponseEmploymentCargo cargo)
            throws GenericRunTimeException {
        
        try {
            
            // Nine SET values are followed by RESPONSE_ID, matching the placeholder order of the
            // statement below.
            List<Object> params = new ArrayList<Object>();     
            params.add(cargo.getEmpBeginDt());
            params.add(cargo.getEmpEndDt());
            params.add(cargo.getEmployerName());
            params.add(cargo.getSelfEmployedCd());
            params.add(cargo.getPayFrequencyCd());
            // FEIN is converted with Long.valueOf, so it is bound as a Long object; a value that
            // cannot be converted throws before the statement is built.
            params.add(Long.valueOf(cargo.getFein()));
            params.add(cargo.getEmployerSrcCd());
            params.add(cargo.getCareOf());
            params.add(cargo.getEmployerId());
            params.add(cargo.getResponseId());            
            
            // The WHERE clause matches only RESPONSE_ID, so every employment row under that
            // response is overwritten with the same employer data.
            SQLCommand command = this.getSqlCommandForUpdate("UPDATE LO_RESPONSE_EMPLOYMENT  SET EMP_BEGIN_DT = ?, EMP_END_DT = ?, EMPLOYER_NAME = ?, SELF_EMPLOYED_CD = ?,"+
            		" PAY_FREQUENCY_CD = ?, FEIN = ?, EMPLOYER_SRC_CD = ?, CARE_OF = ?, EMPLOYER_ID = ?  Where RESPONSE_ID = ? ", params);
            command.execute(); 
        } 
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }

	}
	public LoResponseEmploymentCargo[] findByResponseIds(int maxRows, String inClause) throws Exception
    {
        try {
            Debug.println("findByResponseIds maxRows= " + maxRows + " cargo=");

            Collection coll = new ArrayList();
            List valuesList = new ArrayList();

            // The IN-list text goes into the query as given, so it must already carry its
            // parentheses and quoted IDs, for example ('RES00000001').
            StringBuffer SQL = new StringBuffer("  ");
            SQL.append(" WHERE RESPONSE_ID IN ");
            SQL.append(inClause);
            // Aliases strip the underscores from each column name, such as EMP_BEGIN_DT AS
            // EMPBEGINDT, and ROWID is included. These are the labels getCargoArray sees for
            // LoResponseEmploymentCargo.
            String query = "select  SEQ_NUM AS SEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EMP_BEGIN_DT AS EMPBEGINDT, EMP_END_DT AS EMPENDDT, EMPLOYER_NAME AS EMPLOYERNAME, SELF_EMPLOYED_CD AS SELFEMPLOYEDCD, PAY_FREQUENCY_CD AS PAYFREQUENCYCD, FEIN AS FEIN, EMPLOYER_SRC_CD AS EMPLOYERSRCCD, RESPONSE_ID AS RESPONSEID, CARE_OF AS CAREOF, EMPLOYER_ID AS EMPLOYERID, ROWID from LO_RESPONSE_EMPLOYMENT"
                    + SQL.toString();

            return getCargoArray(query, LoResponseEmploymentCargo.class);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        } catch (Exception e) {
            throw new Exception(e.getMessage(), e);
        }
    }

}
