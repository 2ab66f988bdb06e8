/*
 * Holds static lists of reason codes and reports which reasonType list holds a given code. The
 * lists are public, mutable and shared by every caller, and static initializers fill them in
 * declaration order when the class loads. getReasonType reads the six reasonType lists, while the
 * getters return the suppress and penalty lists themselves rather than copies, so any change a
 * caller makes is seen everywhere.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.ArrayList;
import java.util.List;

public abstract  class IReasons {
    public static List reasonType1 = new ArrayList();
    public static List reasonType2 = new ArrayList();
    public static List reasonType3 = new ArrayList();
    public static List reasonType4 = new ArrayList();
    public static List reasonType5 = new ArrayList();
    public static List reasonType6 = new ArrayList();
    /**
     * Nothing in this class adds to this list, so it starts empty.
     */
    public static List suppressReasonsList = new ArrayList();
    public static List penaltyReasonCodeList = new ArrayList();
    static
    {
    penaltyReasonCodeList.add("EL1017");
    penaltyReasonCodeList.add("EL1018");
    penaltyReasonCodeList.add("EL1019");
    penaltyReasonCodeList.add("EL1327");
    penaltyReasonCodeList.add("EL1328");
    penaltyReasonCodeList.add("EL1329");
    }
    
    public static List reasonCodeRemoveList = new ArrayList();
    static
    {
    reasonCodeRemoveList.add("EL1091");
    reasonCodeRemoveList.add("EL1429");
    reasonCodeRemoveList.add("EL8010");
    reasonCodeRemoveList.add("EL1325");
    reasonCodeRemoveList.add("EL0037");
    reasonCodeRemoveList.add("EL0032");
    reasonCodeRemoveList.add("EL1424");
    reasonCodeRemoveList.add("EL0034");
    reasonCodeRemoveList.add("EL0036");
    reasonCodeRemoveList.add("EL1400");
    reasonCodeRemoveList.add("EL1310");
        
    }
    
    static {
         // Each of the first five lists holds only an empty string, so getReasonType("") returns
         // "reasonType1", and reasonType6 stays empty.
         reasonType1.add("");
         reasonType2.add("");
         reasonType3.add("");
         reasonType4.add("");
         reasonType5.add("");
    }

    /**
     * This method returns reason type for a passed in reason code
     * @param   reasonCode String
     * @return  String
     */
    public static String getReasonType(String reasonCode) {
        String reasonType = null;

        // The lists are checked in order from 1 to 6, and the first one holding the code wins.
        if (reasonType1.contains(reasonCode)) reasonType = "reasonType1";

        else if (reasonType2.contains(reasonCode)) reasonType = "reasonType2";

        else if (reasonType3.contains(reasonCode)) reasonType = "reasonType3";

        else if (reasonType4.contains(reasonCode)) reasonType = "reasonType4";

        else if (reasonType5.contains(reasonCode)) reasonType = "reasonType5";
        else if (reasonType6.contains(reasonCode)) reasonType="reasonType6";
        // Any code in no list, null included, falls back to "reasonType1", so the result is never
        // null.
        return reasonType==null?"reasonType1":reasonType;
    }
    /**
     * This method returns the list of suppress reason codes
     * @return suppressReasonsList
     */
    public static List getSuppressReasonsList(){
        return suppressReasonsList;
    }

    public static List getPenaltyReasonCodeList(){
        return penaltyReasonCodeList;
    }
    
    
}
