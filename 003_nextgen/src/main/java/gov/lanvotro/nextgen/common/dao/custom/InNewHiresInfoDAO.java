/*
 * Finds new-hire rows by assembling a READY_WHERE_CLAUSE from an individual id, an SSN and a
 * minimum creation date, then handing it to the inherited getAll and returning the rows as an
 * array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNewHiresInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNewHiresInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InNewHiresInfoDAO extends InNewHiresInfoGenDAO {
    public InNewHiresInfoDAO() {
    }
    

    /**
     * The id and SSN strings are trimmed and parsed to long before they go into the clause.
     * Example: person_id " 42 " and an empty ssn give "INDV_ID=42".
     */
    public InNewHiresInfoCargo[] findNewHiresInfo(int maxRows,
                                       String person_id,
                                       String ssn, 
                                       Timestamp report_date) throws GenericRunTimeException {        
        Debug.print("findNewHiresInfo called.");
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            StringBuffer sbQuery = new StringBuffer();
            if (person_id != null) {
                sbQuery.append("INDV_ID="+Long.parseLong(person_id.trim()));
            }

            if (ssn != null && !ssn.equals("")) {
                sbQuery.append(" AND SSN="+Long.parseLong(ssn.trim()));                                
            }

            // A timestamp of zero is treated the same as null, so no date filter is added.
            if (report_date != null && !report_date.equals(new Timestamp(0L))) {
                sbQuery.append(" AND CREATE_DT>="+DateFormatter.getDateForWhereClauseAnsi(report_date));
            }           

            map.put("READY_WHERE_CLAUSE", sbQuery.toString());
            
            Collection<InNewHiresInfoCargo> coll = getAll( map);
            InNewHiresInfoCargo[] colrows = new InNewHiresInfoCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
                        
        } catch (Exception e) {
            Debug.print("Exception inside findNewHiresInfo in InNewHiresInfoDao " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
            
        }
    }

}
