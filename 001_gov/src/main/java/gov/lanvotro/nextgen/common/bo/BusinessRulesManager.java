/*
 * Loads every row of FW_BUSINESS_RULES once, when the class initializes, into a static map from
 * page id to the list of that page's rule cargos. Every getBusinessRules call returns that same
 * map. A load failure does not stop class initialization: the message is kept and a flag set, and
 * every later call throws GenericRunTimeException with that message. A counter numbers each call
 * under the class lock, and the number is printed through Debug.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcBusinessRulesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.IConnection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BusinessRulesManager {

    private        static          Map             businessRules       = null;
    private        static          String          exString            = null;
    private        static          boolean         errorFlag           = false;
    private        static          int             hit                 = 0;

    /**
     * Any exception, including the GenericRunTimeException wrapping SQL errors, is caught so that
     * the class still loads in its error state.
     */
    static
    {
        try
        {
            initializeBusinessRules();
        }
        catch (Exception e)
        {
            Debug.println("Exception in Business Rules Static Initializer");
            exString     =     "BUSINESS RULES STATIC INITIALIZER - "
                                + e.getMessage()          + " "
                                + e.getLocalizedMessage() ;

            errorFlag    =    true;

        }
    }

    /**
     * The map is not copied, so callers share and can change the one instance.
     */
    public static Map getBusinessRules() throws Exception
    {
        int currentHit;
        synchronized (BusinessRulesManager.class)
        {
            // The increment runs under the class lock so concurrent callers each get a distinct
            // number.
            currentHit = ++hit;
        }
        Debug.println("Current Hit No: "+currentHit);
        if (!errorFlag)
        {
            return businessRules;
        }
        else
        {
            throw new GenericRunTimeException(exString);
        }
    }

	private static synchronized void initializeBusinessRules() throws Exception
	{
		businessRules               = new HashMap ();
        String          queryString	= null;
        Connection		conn		= null;
        ResultSet		rs = null;
        PreparedStatement pstmt = null;

        try
        {
			IConnection conMgr = FwServiceFactory.getInstance().create(IConnection.class);
			conn=conMgr.getDefaultConnection(); 
            // The ORDER BY PAGE_ID is needed for the grouping below. If one page's rows were not
            // contiguous, a later group would replace the earlier one through put.
            queryString = "SELECT"         +
                                 "    PAGE_ID"                  + "," +
                                 "    BUS_RULE_ID"              + "," +
                                 "    BUS_RULE_METHOD_NAME"     + "," +
                                 "    BUS_RULE_METHOD_ARGS"     + "," +
                                 "    PAGE_ID_LIST"             + "," +
                                 "    LUW_CD"                   +
                                 "    FROM FW_BUSINESS_RULES"   +
                           " ORDER BY PAGE_ID, BUS_RULE_ID";

            pstmt = conn.prepareStatement(queryString);
            rs    = pstmt.executeQuery();

            String        lastPageId        = null ;
            ArrayList     busRuleArray      = new ArrayList();

            String        pageId            = null;
            String        busRuleId         = null;
            String        busRuleMethodName = null;
            String        busRuleMethodArgs = null;
            String        rulePageList      = null;
            String        luwCd             = null;
            DcBusinessRulesCargo busRuleCargo      = null;

            // Rows are ordered by page, so rules are grouped per page id
            while (rs.next())
            {
                busRuleCargo       =    new DcBusinessRulesCargo();

                // Every column but PAGE_ID_LIST is trimmed, so those five columns must be
                // non-null.
                pageId             = rs.getString(1).trim();
                busRuleId          = rs.getString(2).trim();
                busRuleMethodName  = rs.getString(3).trim();
                busRuleMethodArgs  = rs.getString(4).trim();
                rulePageList       = rs.getString(5);
                luwCd              = rs.getString(6).trim();

                busRuleCargo.setPageId(pageId);
                busRuleCargo.setBusRuleId(busRuleId);
                busRuleCargo.setBusRuleMethodName(busRuleMethodName);
                busRuleCargo.setBusRuleMethodArgs(busRuleMethodArgs);
                busRuleCargo.setPageIdList(rulePageList);
                busRuleCargo.setLuwCd(luwCd);

                // A new page id flushes the previous group under that group's id. Example: rows
                // P1, P1, P2 store P1 with two rules when P2 arrives. The comparison ignores case,
                // but the map key keeps the first row's exact spelling.
                if (lastPageId != null)
                {
                    if (!pageId.equalsIgnoreCase(lastPageId))
                    {
                        businessRules.put(lastPageId,busRuleArray);
                        busRuleArray      = new ArrayList();
                    }
                }
                lastPageId = pageId;
                busRuleArray.add(busRuleCargo);
            }

            // Flushes the final group. With no rows it stores an empty list under a null key.
            businessRules.put(lastPageId,busRuleArray);

        }
        catch(java.sql.SQLException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        finally
        {

            // Closes result set, statement and connection in that order. A close failure is
            // rethrown and replaces any exception from the try block.
            try
            {
                if (null != rs)
                {
                    rs.close();
                }

                if (null != pstmt)
                {
                    pstmt.close();
                }

                if (null != conn)
                {
                    conn.close();
                }
            }
            catch(java.sql.SQLException se)
            {
                throw new GenericRunTimeException(se.getMessage(), se);
            }

        }
	}
}
