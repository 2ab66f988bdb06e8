/*
 * Reads and clears rows of the SDX master table. The lookups hand getAll a map of column values:
 * one uses SSN, and the other uses the fixed system indicator TI with an SSN sort. Deletion builds
 * and runs its own DELETE statement. Each method wraps any failure in GenericRunTimeException with
 * the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.Command;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxMasterCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSdxMasterGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InSdxMasterDAO
    extends InSdxMasterGenDAO
{
    public InSdxMasterDAO()
    {
    }

    public InSdxMasterCargo[] findBySSN(int maxRows, InSdxMasterCargo cargo)  throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String, Object>();
        try {

            // Matches on the SSN column only, with no sort, and returns an empty array when
            // nothing matches.
            map.put("SSN",cargo.getSsn());
            Collection<InSdxMasterCargo> coll = getAll(map);
            InSdxMasterCargo[] colrows = new InSdxMasterCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Deletes every master row whose SYSTEM_IND equals the cargo's indicator; no row count comes
     * back, and zero matching rows is not an error.
     */
    public void deleteBySystemIndicator(int maxRows, InSdxMasterCargo cargo)  throws GenericRunTimeException {

        try {
            String systemInd = cargo.getSystemInd();
            // The indicator is escaped before quoting, so T'I is written as 'T''I'; a null
            // indicator gives the literal 'null'.
            String sqlString = "DELETE FROM IN_SDX_MASTER WHERE SYSTEM_IND = '"+escapeSqlLiteral(systemInd)+"'";
            Command command = getSqlCommand(sqlString);
            command.execute();
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

    /**
     * findSSNByTIERS will retrieve all cargo, with systemInd = TI(TIERS), order by SSN
     */
    public InSdxMasterCargo[] findSSNByTIERS(int maxRows, InSdxMasterCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("SYSTEM_IND","TI"); //set systemInd
            map.put("ORDER_BY_CLAUSE"," order by SSN"); //set order by criteria for SSN

            // The filter and sort go through getAll as map entries rather than as SQL written
            // here.
            Collection<InSdxMasterCargo> coll = getAll(map); //retrieve all records
            InSdxMasterCargo[] colrows = new InSdxMasterCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

    // Doubles single quotes so the value stays inside its SQL string literal; null stays null.
    private static String escapeSqlLiteral(String value) {
        // Only the String overload exists here, unlike the Object-typed helpers in the save DAOs.
        return value == null ? null : value.replace("'", "''");
    }
}
