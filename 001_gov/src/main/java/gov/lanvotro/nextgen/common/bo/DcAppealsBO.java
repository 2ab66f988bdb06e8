/*
 * Handles appeal records for a case: searching them, writing an appeal for the individual named in
 * the request, marking appeals disposed, and listing a case's individuals and programs. All of
 * this runs through named queries and calls on DcAppealsCollection. The constructor used decides
 * what the methods can rely on. With the Connection constructor, the search and lookup methods run
 * on that connection. processInsert and processUpdate read the individual id from the request map,
 * which only the four-map constructor sets. Errors are logged or printed and then rethrown.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAppealsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAppealsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Map;

public class DcAppealsBO extends AbstractBO implements Serializable {

    /*
     * The following are initialized from the maps passed to the
     * constructor.
     */
    private Map request = null;

    private Map session = null;

    private Map context = null;

    private Map errors = null;

    /**
     * When non-null, searchAppeals, getCaseIndv and getCaseProg build their collection on this
     * connection instead of the default one.
     */
    private java.sql.Connection conn = null;

    public DcAppealsBO(Connection aConn) {
        this.conn = aConn;
    }

    public DcAppealsBO() {

    }

    /*
     * Constructor. Initializes member variables from the maps passed.
     */
    public DcAppealsBO(Map request, Map session, Map aContext, Map errors) {
        super();
        this.request = request;
        this.session = session;
        this.context = aContext;
        this.errors = errors;
    }

    /**
     * Instance field, reset to an empty buffer at the start of processInsert and processUpdate.
     */
    StringBuffer places = new StringBuffer();

    public void processInsert(DcAppealsCargo appealsCargo, User userInfo,
            String[] codes) throws Exception {
        // The write below goes through the collection's update call, the same steps processUpdate
        // takes.
        DcAppealsCollection collection = new DcAppealsCollection();
        String indiv = null;
        String disTypeCd = null;

        try {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            date.getTimestamp();
            userInfo.getUserId();
            places = new StringBuffer();

            // The "cin" entry must hold a numeric string; a missing entry or non-digits make
            // Long.parseLong throw NumberFormatException, which is logged and rethrown before
            // anything is written.
            indiv = (String) request.get("cin");
            appealsCargo.setIndvId(Long.parseLong(indiv));
            // Update the Case Data Change          
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",appealsCargo);

            // set appealsCargo on the collection
            collection.setCargo(appealsCargo);
            // update the database
            collection.update(collection);
            appealsCargo = collection.getResults(0);
        } catch (Exception e) {
            log(7,
                    "***** Exception occurred in processInsert() of DcAppealsBO *****"
                            + e.getMessage());
            throw e;
        }
    }

    /**
     * The Method deleteRecords() disposes of records. The DisposeSw of the
     * given DcAppealsCargo is set to 'Y' before the records are disposed.
     * 
     * @param deleteCargo,
     *            the DcAppealsCargo to be deleted.
     * @exception Exception,
     *                abstracts any exception raised.
     */
    public void deleteRecords(DcAppealsCargo deleteCargo) throws Exception {
        log(7,
                "*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");

        DcAppealsCollection appealColl = new DcAppealsCollection();
        try {
            DcAppealsCargo[] dcAppealCargo = null;
            // Sets the dispose switch on the caller's own cargo, so the caller sees 'Y'
            // afterwards; the disposal itself is issued as the named query
            // disposeAppealsByCriteria through select, using that cargo as criteria.
            deleteCargo.setDisposeSw('Y');
            appealColl.setCargo(deleteCargo);
            dcAppealCargo = (DcAppealsCargo[]) appealColl
                    .select("disposeAppealsByCriteria");

        } catch (Exception e) {
            log(7,
                    "***** Exception occurred in delete() of DcAppealsBO *****"
                            + e.getMessage());
            throw e;
        }
    }

    /**
     * Makes a Search By criteria for Appeals
     * 
     * @param appealCargo
     *            of type DcAppealsCargo
     * @return DcAppealsCollection
     */
    public DcAppealsCollection searchAppeals(DcAppealsCargo appealCargo)
            throws ApplicationException, FrameworkException, Exception {

        DcAppealsCollection appealColl = null;

        // Uses the connection given to the constructor when there is one, else the collection's
        // default.
        if (conn != null) {
            appealColl = new DcAppealsCollection(conn);
        } else {
            appealColl = new DcAppealsCollection();
        }
        DcAppealsCargo[] appealCargoArray = null;

        try {
            appealColl.setCargo(appealCargo);
            Object[] appealCargoArr = { appealCargo };
            appealCargoArray = (DcAppealsCargo[]) appealColl.select(
                    "findAppealsByCriteria", appealCargoArr);

            // A null result leaves the collection without results instead of failing.
            if (appealCargoArray != null) {
                appealColl.setResults(appealCargoArray);
            }

        } catch (Exception e) {
            Debug.println("Exception in searchAppeals() method "
                    + e.getMessage());
            throw e;
        }
        return appealColl;
    }

    public void processUpdate(DcAppealsCargo appealsCargo, User userInfo,
            String[] codes) throws Exception {
        DcAppealsCollection collection = new DcAppealsCollection();
        String indiv = null;
        String disTypeCd = null;
        try {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            date.getTimestamp();
            userInfo.getUserId();
            places = new StringBuffer();
            // Same rule as in processInsert: "cin" must parse as a long, or NumberFormatException
            // is logged and rethrown before the update.
            indiv = (String) request.get("cin");
            appealsCargo.setIndvId(Long.parseLong(indiv));
            // Update the Case Data Change          
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",appealsCargo);
            // set appealsCargo on the collection
            collection.setCargo(appealsCargo);
            // update the database
            collection.update(collection);
            appealsCargo = collection.getResults(0);
        } catch (Exception e) {
            log(7,
                    "***** Exception occurred in processInsert() of DcAppealsBO *****"
                            + e.getMessage());
            throw e;
        }

    }

    /**
     * Gets the case individuals
     * 
     * @param caseId
     *            the case number
     * @return DcIndvCollection
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    public DcIndvCollection getCaseIndv(String caseId)
            throws ApplicationException, FrameworkException, Exception {
        DcAppealsCollection appealColl = null;
        DcIndvCollection indvColl = null;

        if (conn != null) {
            appealColl = new DcAppealsCollection(conn);
        } else {
            appealColl = new DcAppealsCollection();
        }

        try {
            indvColl = new DcIndvCollection();
            DcAppealsCargo appealsCargo = new DcAppealsCargo();
            // caseId must be numeric; null or non-digits throw NumberFormatException, which is
            // printed and rethrown.
            appealsCargo.setCaseNum(Long.parseLong(caseId));
            appealColl.setCargo(appealsCargo);
            Object[] param = { appealsCargo };
            // The query runs on the appeals collection but returns individual cargo rows, which
            // are moved into a DcIndvCollection; a null result gives an empty collection.
            DcIndvCargo[] indvCargoArr = (DcIndvCargo[]) appealColl.select(
                    "getCaseIndv", param);
                   
            if (indvCargoArr != null) {
                indvColl.setResults(indvCargoArr);
            }

        } catch (Exception e) {
            Debug.println("Exception in searchFraud() method "
                    + e.getMessage());
            throw e;
        }
        return indvColl;
    }

    /**
     * Gets the programs of the case
     * 
     * @param caseId
     *            the case number
     * @return String[]
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    public String[] getCaseProg(String caseId) throws ApplicationException,
            FrameworkException, Exception {
        DcAppealsCollection appealColl = null;
        String[] prog = null;

        if (conn != null) {
            appealColl = new DcAppealsCollection(conn);
        } else {
            appealColl = new DcAppealsCollection();
        }

        try {
            DcAppealsCargo appealsCargo = new DcAppealsCargo();
            appealsCargo.setCaseNum(Long.parseLong(caseId));
            appealColl.setCargo(appealsCargo);
            Object[] param = { appealsCargo };
            // The query's result is cast to a string array and returned as is, so a null result
            // passes straight to the caller.
            prog = (String[]) appealColl.select("getCaseProg", param);

        } catch (Exception e) {
            Debug.println("Exception in searchFraud() method "
                    + e.getMessage());
            throw e;
        }
        return prog;
    }
}
