package gov.lanvotro.nextgen.common.bo;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loads the table relationships from DB_APP_RI into a List<ChimesERDataElement>,
 * where each element has the child, parent and a Map of the column mappings.
 */
public class ChimesERManager {

	/**
	 * Shared by both loaders. After loadChimesERData it holds the four-column rows. After
	 * loadChimesERMap alone it holds the distinct parent/child pairs. Whichever loader runs first
	 * decides the shape, because neither reloads once it is set.
	 */
	public static Collection<Map<String, Object>> chimesERMap = null;

    /**
     * Stays null until loadChimesERData has read at least one row, so every reader checks for null
     * first.
     */
    public static List<ChimesERDataElement> chimesERData;

    private static ILog logger = FwLogger4J.getInstance();

	/**
     * gets child, parent tables and column mapping
     */
    public static List<ChimesERDataElement> getChimesERData() {
        return (chimesERData);
    }

    /**
     * set chimes data
     * @param chimesERData
     */
    public static void setChimesERData(List<ChimesERDataElement> chimesERData) {
        ChimesERManager.chimesERData = chimesERData;
    }

    /**
     * @return Returns the chimesERMap object.
     */
    public static Collection<Map<String, Object>> getChimesERMap() {
        return chimesERMap;
    }

    /**
     * This method sets the specified params to chimesERMap
     * @param chimesERMap
     */
    public static void setChimesERMap(Collection<Map<String, Object>> chimesERMap) {
        ChimesERManager.chimesERMap = chimesERMap;
    }


    /**
     * This method queries DB through SQLCommand and populates chimesERData,
     * one element per child/parent table pair with its column mappings.
     */
    public static void loadChimesERData() {

        // The ordering is required. Rows are merged only when they sit next to the previous row of
        // the same child/parent pair. Unordered rows would split one pair into several elements.
        final String strSQL = "select CHILD_TABLE,PARENT_TABLE,CHILD_COLUMN, PARENT_COLUMN from DB_APP_RI " +
                "order by CHILD_TABLE,PARENT_TABLE";

        SQLCommand strChimesERSelectCommand = null;
        ChimesERDataElement currentElement = null;
        ChimesERDataElement previousElement = null;

        try {
            // Loads only once. After a list exists, later calls do nothing. A query with no rows
            // leaves this null, so the next call queries again.
            if (chimesERData == null) {
                // Create SQL Command
                strChimesERSelectCommand = new SQLCommand(new ApplicationConnectionFactory(), strSQL);

                // Get results
                chimesERMap = strChimesERSelectCommand.execute();

                if (chimesERMap != null) {
                    Iterator<Map<String, Object>> itr = chimesERMap.iterator();
                    while (itr.hasNext()) {
                        Map<String, Object> currentMap = itr.next();
                        Map<String, String> colMap = null;
                        // A row with the same child and parent as the previous row joins that
                        // row's column map. Example: rows (A,B,x,y), (A,B,z,w), (A,C,q,r) give two
                        // elements: A to B with {y=x, w=z}, and A to C with {r=q}.
                        if ((previousElement != null) &&
                                (previousElement.getChildTable().equals(currentMap.get("CHILD_TABLE").toString().trim())) &&
                                (previousElement.getParentTable().equals(currentMap.get("PARENT_TABLE").toString().trim()))) {
                            //add to the column map.
                            colMap = previousElement.getColumnMapping();
                        }
                        else {
                            //new element
                            colMap = new HashMap<String, String>();
                            //save previous if valid
                            if (previousElement != null) {
                                // The list is created on the first completed group, so it remains
                                // null when there are no rows.
                                if (chimesERData == null) {
                                    chimesERData = new ArrayList<ChimesERDataElement>();
                                }
                                chimesERData.add(previousElement);
                            }
                        }

                        //add new mapping to column map
                        colMap.put(currentMap.get("PARENT_COLUMN").toString().trim(),
                                currentMap.get("CHILD_COLUMN").toString().trim());

                        // The map key is the parent column and the value is the child column, so a
                        // repeated parent column within one pair keeps only the last child column.
                        // Each row builds a new element that shares the group's map. Only the
                        // group's last element is saved, and by then it carries every mapping.
                        currentElement = new ChimesERDataElement((currentMap.get("CHILD_TABLE").toString().trim()),
                                (currentMap.get("PARENT_TABLE").toString().trim()),
                                colMap);

                        previousElement = currentElement;
                    }

                    //save the last element
                    if (previousElement != null) {
                        // The final group has no following row to trigger its save, so it is added
                        // here.
                        if (chimesERData == null) {
                            chimesERData = new ArrayList<ChimesERDataElement>();
                        }
                        chimesERData.add(previousElement);
                    }
                }
            }
        }
        catch (CheckedApplicationException cae) {
            // Errors are logged, not rethrown. A failure clears any partly filled list, so a later
            // call loads it again.
            chimesERData = null;
            logger.log("exception", 4, "Exception occurred while fetching ER data...", cae);
        }
        catch (Exception e) {
            chimesERData = null;
            logger.log("exception", 4, "Unknown Exception occurred while fetching ER data...", e);
        }
    }



    /**
     * This method queries DB (DB_APP_RI) and populates chimesERMap (CHILD_TABLE and PARENT_TABLE entries)
     */
    public static void loadChimesERMap() {
        StringBuilder strChimesERSelect = null;
        SQLCommand strChimesERSelectCommand = null;

        try {
            // Skipped whenever chimesERMap is already set, including by loadChimesERData.
            if (chimesERMap == null) {
                // Create SQL string
                strChimesERSelect = new StringBuilder(
                    "SELECT DISTINCT PARENT_TABLE, CHILD_TABLE FROM DB_APP_RI");

                // Create SQL Command
                strChimesERSelectCommand =
                    new SQLCommand(new ApplicationConnectionFactory(),
                        strChimesERSelect.toString());

                // Get results
                chimesERMap = strChimesERSelectCommand.execute();
            }
        }
        catch (CheckedApplicationException cae) {
            logger.log("exception", 4, "Exception occurred while fetching ER data...", cae);
        }
        catch (Exception e) {
            logger.log("exception", 4, "Unknown Exception occurred while fetching ER data...", e);
        }
    }


    /**
     * The method fills a set of all the related Tables and the table columns in the ER diagram for current table.
     * @param table
     * @param tableHierarchy
     * @return Set<ChimesERDataElement>
     */
    public static Set<ChimesERDataElement> getChimesERTreeForTable(String table, Set<ChimesERDataElement> tableHierarchy) {
        String parentTable = null;
        if (null != chimesERData) {
            // Recurses from each matching element to its parent table, so the caller's set gains
            // every ancestor pair. The set is filled in place and also returned.
            for (ChimesERDataElement chimesERDataElement : chimesERData) {
                if(chimesERDataElement.getChildTable().equals(table)) {
                    parentTable = chimesERDataElement.getParentTable();
                    if (tableHierarchy.add(chimesERDataElement)) {
                        getChimesERTreeForTable(parentTable, tableHierarchy);
                    }
                }
            }
       }
       return tableHierarchy;
    }


    /**
     * The method returns the parent table of a CHILD_TABLE
     * @param childTable
     * @return String parentTable name
     */
    public static String getChimesParentTable(String childTable) {
        // Returned when the map is not loaded or no row matches. If several rows match, the last
        // one wins.
        String parentTable = "NO_TABLE_FOUND";
        if (null != chimesERMap) {
           Iterator itr = chimesERMap.iterator();
           while (itr.hasNext()) {
               Map currentMap = (Map) itr.next();
               // Compares the values as the query returned them, without the trimming used in
               // loadChimesERData.
               if (currentMap.get("CHILD_TABLE").equals(childTable)) {
                  parentTable =(String)currentMap.get("PARENT_TABLE");
               }
           }
       }
       return parentTable;
    }


    /**
     * Fills the set with the elements whose parent is the given table, plus the tree of each child table.
     * @param table
     * @param tableHierarchy
     * @return Set - table hierarchy
     */
    public static Set<ChimesERDataElement> getChimesERChildrenForTable(String table, Set<ChimesERDataElement> tableHierarchy) {
        String childTable = null;
        if (null != chimesERData) {
            for (ChimesERDataElement chimesERDataElement : chimesERData) {
                if(chimesERDataElement.getParentTable().equals(table)) {
                    childTable = chimesERDataElement.getChildTable();
                    tableHierarchy.add(chimesERDataElement);
                    // The child's pairs come from getChimesERTreeForTable, which walks upward
                    // through parents. So only the given table's direct children are found by
                    // parent.
                    getChimesERTreeForTable(childTable, tableHierarchy);
                }
            }
       }
       return tableHierarchy;
    }

}
