package gov.lanvotro.nextgen.common.util;

import java.util.ArrayList;
import java.util.List;

/* Lists of the standard forms header codes.
 */

public class CoStdHeader {
    /**
     * Each list holds exactly one header code, set in the static block; all of them are public and
     * mutable.
     */
    public static final List replyAddHeader = new ArrayList();
    public static final List returnAddHeader = new ArrayList();
    public static final List addresseeAddHeader = new ArrayList();
    public static final List caseNoAddHeader = new ArrayList();
    /**
     * Declared as ArrayList so getCoIdHeader can return the concrete type.
     */
    public static final ArrayList correspondenceIdHeader = new ArrayList();

    /**
    * populate the header lists with the forms header codes
    */
    static{
        returnAddHeader.add("700001");
        addresseeAddHeader.add("700002");
        // This case number code is the one getStdIdHeaderList returns.
        caseNoAddHeader.add("700003");
        replyAddHeader.add("700004");
        correspondenceIdHeader.add("700005");
    }

    /**
    * Retrieve the reply address header
    *
    * @return List
    */
    public static List getReplyAddHeaderList(){
        return replyAddHeader;
    }

    /**
    * Retrieve the addressee address header
    *
    * @return List
    */
    public static List getAddresseeAddHeaderList(){
        return addresseeAddHeader;
    }

    /**
    * Retrieve the return address header
    *
    * @return List
    */
    public static List getReturnAddHeaderList(){
        return returnAddHeader;
    }

    /**
    * Retrieve the standard id header
    *
    * @return List
    */
    public static List getStdIdHeaderList(){
        return caseNoAddHeader;
    }

    /**
    * Retrieve the correspondence id header as ArrayList
    *
    * @return ArrayList
    */
    public static ArrayList getCoIdHeader(){
        return correspondenceIdHeader;
    }
}
