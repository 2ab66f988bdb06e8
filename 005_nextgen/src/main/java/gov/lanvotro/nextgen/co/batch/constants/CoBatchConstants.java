package gov.lanvotro.nextgen.co.batch.constants;

/**
 * This class holds reference to CO batch constants.
 */
public class CoBatchConstants {

    /**
     * Cache name keys; each value is identical to its constant's name.
     */
    public static final String XML_CACHE = "XML_CACHE";

    public static final String PDF_CACHE = "PDF_CACHE";

    public static final String REQ_SEQ_CACHE = "REQ_SEQ_CACHE";

}
