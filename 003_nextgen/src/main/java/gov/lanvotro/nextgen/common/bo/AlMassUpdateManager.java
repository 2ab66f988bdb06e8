package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.util.MUFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * This class allows the manager to insert mass update triggers.
 */
public class AlMassUpdateManager {
    /**
     * Stays null when the no-argument constructor is used, and is then passed on as null under
     * "CONNECTION".
     */
    private Connection conn;

    /**
     *  Constructor
     */
    public AlMassUpdateManager() {
    }

    /**
     *  Constructor
     *
     * @param aConn a database connection
     */
    public AlMassUpdateManager(Connection aConn) {
        this.conn = aConn;
    }

    /**
     * Insert a Mass Update Trigger
     * @param triggerCd
     * @param caseNum
     * @param prg_type_list
     * @param runDt
     * @param reqUserId
     * @throws GenericRunTimeException
     */
    public void insertMassUpdateTrigger(String triggerCd, long caseNum,
            String prg_type_list, Timestamp runDt, String reqUserId)
            throws GenericRunTimeException {

        try {
            IMassUpdate imu = MUFactory.getinstance();
            // Keys are fixed strings; renaming one changes what addTrigger receives.
            Map muTriggerData = new HashMap();

            muTriggerData.put("TRIGGER_CD", triggerCd);
            muTriggerData.put("SCHD_RUN_DT", runDt);
            muTriggerData.put("REQUEST_USER_ID", reqUserId);
            // caseNum is boxed into a Long because the map holds only objects.
            muTriggerData.put("CASE_NUM", new Long(caseNum));
            muTriggerData.put("PRG_TYPE_LIST", prg_type_list);
            muTriggerData.put("CONNECTION", this.conn);

            imu.addTrigger(muTriggerData);

        } catch (Exception e) {
            // Any failure, including one from the factory, is wrapped; only the original message
            // text is carried over.
            throw new GenericRunTimeException(
                    "insertMassUpdateTrigger failed in AlMassUpdateManager "
                            + e.getMessage());
        }

    }

}
