package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.VSeBusFnAssignCargo;
import gov.lanvotro.nextgen.common.collection.custom.VSeBusFnAssignCollection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The business functions of a role at a location, selected as the user maintenance selects them
 * (UserBO.getBusFunAssociatedWithRolesAndLocationIds, which leaves out a role with none): one cargo
 * for each function assigned, none for a role without functions.
 */
public class VSeBusFnAssignDAOTest {

    @Before
    public void insertRows() throws Exception {
        deleteRows();
        sql("INSERT INTO V_SE_BUS_FN_ASSIGN (ROLE_ID, LOC_ID, AVAILABLE_MODE_IND)"
                + " VALUES (90101, 90100, 'B')");
    }

    @After
    public void deleteRows() throws Exception {
        sql("DELETE FROM V_SE_BUS_FN_ASSIGN WHERE ROLE_ID IN (90101, 90102)");
    }

    private static int functions(long roleId) throws Exception {
        VSeBusFnAssignCargo cargo = new VSeBusFnAssignCargo();
        cargo.setRoleId(roleId);
        cargo.setLocId(90100L);
        cargo.setAvailableModeInd('B');
        VSeBusFnAssignCollection coll = new VSeBusFnAssignCollection();
        coll.setCargo(cargo);
        return ((VSeBusFnAssignCargo[]) coll.select("findBusinessFunctionsByRoleAndLoc")).length;
    }

    @Test
    public void oneCargoForEachFunctionOfTheRole() throws Exception {
        assertEquals(1, functions(90101L));
        assertEquals(0, functions(90102L));
    }
}
