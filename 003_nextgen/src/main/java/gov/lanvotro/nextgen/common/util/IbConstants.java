/*
 * Holds a session attribute key, office numbers and map key names as shared constants.
 */
package gov.lanvotro.nextgen.common.util;

public interface IbConstants
{
    public static final String IB_SESSION_OBJ = "IB_SESSION_OBJ";

    // Liaison office numbers
    public static final long CRAWLEY_LIAISON_LOCAL_OFFICE = 7314;
   
    /**
     * These numbers count down by one from the liaison office number above.
     */
    public static final long CRAWLEY_FIM = 7313;
    public static final long CRAWLEY_ADMIN_SPT = 7312;
    public static final long CRAWLEY_SPECIALIST = 7311;
    
	public static final String OFFICE_NUMS = "OFFICE_NUMS";
	public static final String OFFICE_NAMES = "OFFICE_NAMES";
	public static final String STATUS_DT = "STATUS_DT";
    
}
