/*
 * Reads CV_CHILD_UNDER1_DISREGARD rows and turns each into a cargo. Both finders take the same
 * path. They build SQL with ? placeholders and a parameter list, run it through SQLCommand on a
 * new ApplicationConnectionFactory, and copy each row map into a fresh cargo with ObjectPopulator,
 * using CargoPropertyMapper. A CheckedApplicationException is rethrown as GenericRunTimeException,
 * and other exceptions pass up unchanged.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CvChildUnder1DisregardCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvChildUnder1DisregardGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CvChildUnder1DisregardDAO extends CvChildUnder1DisregardGenDAO {
    /**
     * findAllAdultRecordsForTANFStaging
     *
     * @param maxRows
     * @param seqNumStr
     * @return
     *
     */
    public CvChildUnder1DisregardCargo[] findAllAdultRecordsForTANFStaging(int maxRows,
            String seqNumStr) throws Exception {
        CvChildUnder1DisregardCargo[] colrows = null;

        try {
            List parms = new ArrayList();
            // bindInList runs while the string is concatenated, so parms already holds one value
            // per ? before the command is built. For seqNumStr '7', 8 the SQL ends in (?, ?) and
            // parms is ["7", "8"].
            StringBuffer sql =
                    new StringBuffer("select * from CV_CHILD_UNDER1_DISREGARD where seq_num in (" +
                    bindInList(seqNumStr, parms) + ")");

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(),
                    parms);

            Collection results = command.execute();
            List resultList = new ArrayList();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // One property populator serves all rows, but each row gets its own ObjectPopulator
            // and a new target cargo.
            for (Iterator i = results.iterator(); i.hasNext();) {
                Map result = (Map)i.next();
                CvChildUnder1DisregardCargo newCargo = new CvChildUnder1DisregardCargo();

                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }
            // The array is sized to the exact row count, so a query with no rows gives an empty
            // array, not null.
            colrows = new CvChildUnder1DisregardCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	
	/**
	 * findbyIndvIdCaseNum
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	
	public CvChildUnder1DisregardCargo[] findbyIndvIdCaseNum(int maxRows, 
                                                  CvChildUnder1DisregardCargo cargo) 
                                  throws Exception {   
       CvChildUnder1DisregardCargo[] colrows = null;
                                      
       try {
           StringBuffer sql =
                   new StringBuffer("select * from CV_CHILD_UNDER1_DISREGARD where indv_id = ?" +
                   " and case_num = ?");
           // Values are bound in the order the placeholders appear: indv_id first, then case_num.
           // Swapping the two adds would compare each column with the other's value.
           List parms = new ArrayList();
           // A null cargo throws NullPointerException here. The CheckedApplicationException
           // handler does not catch it, so it propagates unchanged.
           parms.add(cargo.getIndvId());
           parms.add(cargo.getCaseNum());

           SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(),
                   parms);

           Collection results = command.execute();
           List resultList = new ArrayList();

           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
           cargoPopulator.setMapper(new CargoPropertyMapper());

           for (Iterator i = results.iterator(); i.hasNext();) {
               Map result = (Map)i.next();
               CvChildUnder1DisregardCargo newCargo = new CvChildUnder1DisregardCargo();

               ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
               populator.execute();

               resultList.add(newCargo);
           }
           colrows = new CvChildUnder1DisregardCargo[resultList.size()];
           resultList.toArray(colrows);

           return colrows;
       } catch (CheckedApplicationException e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
	}

    /**
     * Turns a comma-separated string into IN-list placeholders and appends each value to params in
     * the same order. Each piece is trimmed, loses one pair of enclosing single quotes, and is
     * skipped if empty. For example, " '101', ,102" yields "?, ?" with params ["101", "102"].
     */
    private static String bindInList(String values, List params) {
        StringBuffer marks = new StringBuffer();
        if (values != null) {
            String[] tokens = values.split(",");
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                if (token.length() > 1 && token.startsWith("'") && token.endsWith("'")) {
                    token = token.substring(1, token.length() - 1);
                }
                if (token.length() == 0) {
                    continue;
                }
                if (marks.length() > 0) {
                    marks.append(", ");
                }
                marks.append("?");
                params.add(token);
            }
        }
        // With null input, or only empty pieces, there are no marks, so the method returns NULL.
        // The SQL then reads IN (NULL), which parses, where IN () would not, and matches no row.
        return marks.length() > 0 ? marks.toString() : "NULL";
    }
}
