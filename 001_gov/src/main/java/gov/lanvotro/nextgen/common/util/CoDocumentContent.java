package gov.lanvotro.nextgen.common.util;

import java.util.ArrayList;
import java.util.List;

/* List of the mail room document content codes.
 */

public class CoDocumentContent {
    /**
     * Ten two-digit codes, "01" through "10", in that order. The list is public and mutable, and
     * every caller shares it.
     */
    public static final List content = new ArrayList();

    /**
    * populate the content array with the document contents
    */
    static{
        content.add("01");
        content.add("02");
        content.add("03");
        content.add("04");
        content.add("05");
        content.add("06");
        content.add("07");
        content.add("08");
        content.add("09");
        content.add("10");
    }

    /**
    * Retrieve the List object
    *
    * @return List
    */
    public static List getDocContentList(){
        return content;
    }

}
