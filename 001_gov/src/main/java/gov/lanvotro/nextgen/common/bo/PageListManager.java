/*
 * Loads the driver page list once, when the class is initialized, and hands it to callers such as
 * the queue managers. The static block runs initializePageList, which queries FW_PAGE joined to
 * its parent page and builds a map from page ID to DriverPageCargo. If loading fails, the message
 * is stored and errorFlag is set, so every later getPage call throws instead of returning a map.
 * No code path reloads the list. getPage returns the one static map, so all callers share the same
 * instance.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.framework.dao.custom.IConnection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

public class PageListManager
{


    /**
     * Null until the query runs; a new map is assigned before the rows are read, so a failure
     * partway through leaves it partly filled but flagged as unusable by errorFlag.
     */
    private static Map page = null;
    private static String exString = null;
    private static boolean errorFlag = false;
	private static ILog logger = null;
    private static int hit;
    static
    {
		logger = FwServiceFactory.getInstance().create(ILog.class);
        try
        {
            initializePageList();
        }
        catch (Exception e)
        {
            logger.log("business", 7, "Exception in Page List Static Initializer");
            exString = "DRIVER PAGE LIST STATIC INITIALIZER - " + e.getMessage() + " " + e.getLocalizedMessage();
            errorFlag = true;
        }
        hit = 0;
    }

    public static Map getPage() throws Exception
    {
        // Counts calls only for the log line below.
        hit++;
        logger.log("business", 7, "Current Hit No: " + hit);

        if (!errorFlag)
        {
            return page;
        }
        else
            throw new GenericRunTimeException(exString);
    }

    private static boolean isYes(String value)
    {
        // Null gives false; spaces and case are ignored, so " y" is true while "N" or "YES" is
        // false.
        return value != null && value.trim().equalsIgnoreCase("Y");
    }

    private synchronized static void initializePageList() throws Exception
    {
        Connection connection = null;
        ResultSet rset = null;
        Statement stmt = null;

        try
        {

            IConnection conMgr = FwServiceFactory.getInstance().create(IConnection.class);
            connection = conMgr.getDefaultConnection();
            if (connection == null)
            {
                throw new SQLException("Connection could not be retreived");
            }
            logger.log("business", 7, "Connection retreived: ");

            stmt = connection.createStatement();
            // Selects non-deprecated driver pages that are not left-navigation pages and belong to
            // the listed functional areas. The inner self-join keeps only pages whose parent page
            // exists and is also not deprecated, and it supplies the parent's title.
            rset = stmt.executeQuery("SELECT A.PAGE_ID, A.PAGE_NUMBER, A.PAGE_TITLE, A.URL, A.PARENT_PAGE_ID, A.PAGE_REQUIRED_SW, A.PAGE_LOOP_SW, " +
                "B.PAGE_TITLE AS PARENT_PAGE_TITLE, A.SESN_EJB_NM, A.QUESTION_SW, A.SUMMARY_SW FROM " +
				"FW_PAGE A, FW_PAGE B " +
                "WHERE A.LEFT_NAVIGATION_SW = 'N' AND A.FUNCTIONAL_AREA_CD IN ('DC','AR', 'AM','EN', 'VM','MV','LE','CI','CM','GL') AND A.DRIVER_SW = 'Y' AND " +
                "A.PARENT_PAGE_ID = B.PAGE_ID AND(A.DEPRECATED_SW IS NULL OR A.DEPRECATED_SW='N') AND (B.DEPRECATED_SW IS NULL OR B.DEPRECATED_SW='N') ") ;
            String pageId = null;
            Long pageNumber = null;
            String pageTitle = null;
            String url = null;
            String parentPageId = null;
            boolean pageReqdSw = false;
            boolean pageLoopSw = false;
            String parentPageTitle = null;
            String sessionEJBName = null;
            boolean questionSw = false;
            boolean summarySw = false;

            DriverPageCargo tmpPageElement;
            page = new HashMap();

            while (rset.next())
            {
                pageId = rset.getString(1);
                // getLong returns 0 for a SQL NULL, so a missing page number becomes 0L rather
                // than null.
                pageNumber = new Long(rset.getLong(2));
                pageTitle = rset.getString(3);
                url = rset.getString(4);
                parentPageId = rset.getString(5);
                pageReqdSw = isYes(rset.getString(6));
                pageLoopSw = isYes(rset.getString(7));
                parentPageTitle = rset.getString(8);
                sessionEJBName = rset.getString(9);
                questionSw = isYes(rset.getString(10));
                summarySw = isYes(rset.getString(11));

                tmpPageElement = new DriverPageCargo(pageId, pageNumber, url, parentPageId, parentPageTitle, pageTitle, sessionEJBName, false, pageLoopSw, false,
                    questionSw, summarySw, pageReqdSw);
                logger.log("business", 7, "Record Retreived: " + tmpPageElement.toString());

                // Keyed by page ID; if an ID appears on more than one row, the last row read wins.
                page.put(pageId, tmpPageElement);
            }
        }
        catch (Exception e)
        {
            logger.log("business", 7, "Exception in DriverPageListManager -> initializePageList()");
            // Every failure, including the SQLException for a null connection, is rewrapped here;
            // the static block then records it in exString.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        finally
        {
			try
			{
				// Closes the result set, then the statement, then the connection. A failure while
				// closing is thrown and replaces any exception already leaving the try block.
				if (rset != null)
				{

					rset.close();
				}
				if (stmt != null)
				{
					stmt.close();
				}
				if (connection != null)
				{
					connection.close();
				}
			}
			catch (SQLException se)
			{
				logger.log("business", 7, "Exception while releasing resources in DriverPageListManager -> initializePageList()");
				throw new GenericRunTimeException(se.getMessage(), se);
			}
        }
    }
}
