package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.CommonRun;

import java.io.File;

import org.junit.Test;

/**
 * The main copies application T000000033 to case 33, each row of the household to its own
 * row (program individuals, head of household, the worker's assignment); another case's program
 * individual stays as it was.
 */
public class DcArDataUpdateDAOTest {

    @Test
    public void copiesTheApplicationToCase33() throws Exception {
        CommonRun.sql("DcArDataUpdateDAO");
        assertEquals(0, CommonRun.main(new File("."), DcArDataUpdateDAO.class.getName()));
        assertEquals("[33:FS:PE:2021-03-01]", CommonRun.rows("SELECT CASE_NUM, PROG_CD, PROG_STATUS_CD,"
                + " TO_CHAR(EFF_BEGIN_DT, 'YYYY-MM-DD') FROM DC_CASE_PROGRAM WHERE CASE_NUM = 33").toString());
        assertEquals("[33:3300001:FS, 33:3300002:FS, 3309:3300009:MA]", CommonRun.rows("SELECT CASE_NUM, INDV_ID, PROG_CD"
                + " FROM DC_CASE_PROGRAM_INDV WHERE CASE_NUM IN (33, 3309) ORDER BY CASE_NUM, INDV_ID").toString());
        assertEquals("[3300001:2020-12-01]", CommonRun.rows("SELECT INDV_ID, TO_CHAR(HOH_BEGIN_DT, 'YYYY-MM-DD')"
                + " FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = 33").toString());
        assertEquals("[3301:PW:FS:1]", CommonRun.rows("SELECT EMP_ID, EMP_CAT_CD, PROGRAM_CD, ROWID IS NOT NULL"
                + " FROM MO_EMPLOYEE_CASES WHERE CASE_NUM = 33").toString());
    }
}
