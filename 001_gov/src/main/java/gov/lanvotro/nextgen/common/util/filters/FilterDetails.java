package gov.lanvotro.nextgen.common.util.filters;

import java.sql.Timestamp;
import java.util.HashMap;

/**
 * FilterDetails.
 *
 */
public class FilterDetails extends HashMap<String,Object> {

	/** The case number. */
	private long caseNumber = 0;

	/** The indiv id. */
	private long indivId = 0;

	/** The ncp seq id. */
	private long ncpSeqId  = 0;

	/**
	 * Stored in the map as a Timestamp under BENEFT_MONTH_ID_KEY; IndvIdBnftMonthFilter binds it
	 * as the second query parameter.
	 */
	private Timestamp benefitMonth;

	/** The web service name. */
	private String webServiceName = null;

	/** The chimes cargo. */
	private String chimesCargo = null;

	/** The chimes collection. */
	private String chimesCollection = null;

	/** The chimes gen dao. */
	private String chimesGenDao = null;

	/** The staging table name. */
	private String stagingTableName = null;

	/** The chimes table name. */
	private String chimesTableName = null;

	/** The filter column name. */
	private String filterColumnName = null;

	/** The chimes gen DAO name. */
	private String chimesGenDAOName = null;

	/** The interface name. */
	private String interfaceName = null;


	/**
	 * The interface name is kept only in its field, not in the map, so it is the one value not
	 * reachable through the map keys.
	 */
	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	/**
	 * These strings are the map keys behind the getters. Every getter except getInterfaceName
	 * reads the map, never the field, so a value put straight into the map under one of these keys
	 * is what the getter returns.
	 */
	public static String CASE_NUMBER_KEY = "caseNumberKey";

	/** The INDIV_ID_KEY. */
	public static String INDIV_ID_KEY = "indivIdKey";

	/** The NCP_SEQ_ID_KEY. */
	public static String NCP_SEQ_ID_KEY = "ncpSeqIdKey";	

	/** The WEB_SERVICE_NAME_KEY. */
	public static String WEB_SERVICE_NAME_KEY = "webServiceNameKey";		

	/** The BENEFT_MONTH_ID_KEY. */
	public static String BENEFT_MONTH_ID_KEY = "bnftMonthIdKey";

	/** The CHIMES_CARGO_NAME_KEY. */
	public static String CHIMES_CARGO_NAME_KEY = "chimesCargoNameKey";	

	/** The CHIMES_COLL_KEY. */
	public static String CHIMES_COLL_KEY = "chimesCollKey";

	/** The CHIMES_GEN_DAO_KEY. */
	public static String CHIMES_GEN_DAO_KEY = "chimesGenDAONameKey";	

	/** The STG_TABLE_NAME_KEY. */
	public static String STG_TABLE_NAME_KEY = "stgTableNameKey";		

	/** The CHIMES_TABLE_NAME_KEY. */
	public static String CHIMES_TABLE_NAME_KEY = "chimesTableNameKey";

	/** The FILTER_COLUMN_NAME_KEY. */
	public static String FILTER_COLUMN_NAME_KEY = "filterColumnNameKey";	

	/** The CHIMES_GEN_DAO_NAME_KEY. */
	public static String CHIMES_GEN_DAO_NAME_KEY = "chimesGenDAONameKey";	

	/** The SVES_40_QTS key. */
	public static String SVES_40_QTS_KEY = "SVES_40_QTS";

	/** The VSSI_MDRS key. */
	public static String VSSI_MDRS_KEY = "VSSI_MDRS";

	/**
	 * Instantiates a new filter details.
	 */
	public FilterDetails(){
	}

	/**
	 * Instantiates a new filter details.
	 *
	 * @param caseNumber the case number
	 * @param indivId the indiv id
	 * @param ncpSeqId the ncp seq id
	 * @param webServiceName the web service name
	 * @param chimesCargo the chimes cargo
	 * @param chimesCollection the chimes collection
	 * @param chimesGenDAOName the chimes gen dao name
	 * @param chimesTableName the chimes table name
	 * @param stagingTableName the staging table name
	 * @param filterColumnName the filter column name
	 * @param benefitMonth the benefit month
	 */
	public FilterDetails(long caseNumber, long indivId, long ncpSeqId, String webServiceName, 
			String chimesCargo, String chimesCollection, String chimesGenDAOName, 
			String chimesTableName, String stagingTableName, String filterColumnName, Timestamp benefitMonth){

		// chimesGenDAOName is stored through setChimesGenDao, under CHIMES_GEN_DAO_KEY. Every
		// setter writes both its field and its map entry.
		this.setCaseNumber(caseNumber);
		this.setIndivId(indivId);
		this.setNcpSeqId(ncpSeqId);
		this.setWebServiceName(webServiceName);
		this.setChimesCargo(chimesCargo);
		this.setChimesCollection(chimesCollection);
		this.setChimesTableName(chimesTableName);
		this.setStagingTableName(stagingTableName);
		this.setFilterColumnName(filterColumnName);
		this.setChimesGenDao(chimesGenDAOName);
		this.setBenefitMonth(benefitMonth);
	}

	/**
	 * Gets the caseNumber.
	 *
	 * @return the caseNumber
	 */
	public long getCaseNumber() {
		// Throws NullPointerException when no case number was set, as with the no-argument
		// constructor, because the missing entry is null and cannot be unboxed.
		return (Long) this.get(CASE_NUMBER_KEY);
	}

	/**
	 * Sets the caseNumber.
	 *
	 * @param caseNumber the new caseNumber
	 */
	public void setCaseNumber(long caseNumber) {
		this.caseNumber = caseNumber;
		// Stored as a Long so the cast in getCaseNumber succeeds.
		this.put(CASE_NUMBER_KEY, new Long(caseNumber));
	}


	/**
	 * Gets the indivId.
	 *
	 * @return the indivId
	 */
	public long getIndivId() {
		// Like getCaseNumber, throws NullPointerException when no indiv id was set.
		return (Long) this.get(INDIV_ID_KEY);
	}

	/**
	 * Sets the indivId.
	 *
	 * @param indivId the new indivId
	 */
	public void setIndivId(long indivId) {
		this.indivId = indivId;
		// The long autoboxes to Long, matching the cast in getIndivId.
		this.put(INDIV_ID_KEY, indivId);
	}

	/**
	 * Gets the ncpSeqId.
	 *
	 * @return the ncpSeqId
	 */
	public long getNcpSeqId() {
		// Throws NullPointerException when no ncp seq id was set.
		return (Long) this.get(NCP_SEQ_ID_KEY);
	}

	/**
	 * Sets the ncpSeqId.
	 *
	 * @param ncpSeqId the new ncpSeqId
	 */
	public void setNcpSeqId(long ncpSeqId) {
		this.ncpSeqId = ncpSeqId;
		this.put(NCP_SEQ_ID_KEY, ncpSeqId);
	}

	/**
	 * Gets the webServiceName.
	 *
	 * @return the webServiceName
	 */
	public String getWebServiceName() {
		// Returns null when unset; the string getters do not unbox, so a missing entry does not
		// throw.
		return (String) this.get(WEB_SERVICE_NAME_KEY);
	}

	/**
	 * Sets the webServiceName.
	 *
	 * @param webServiceName the new webServiceName
	 */
	public void setWebServiceName(String webServiceName) {
		this.webServiceName = webServiceName;
		this.put(WEB_SERVICE_NAME_KEY, webServiceName);
	}

	/**
	 * Gets the chimesCargo.
	 *
	 * @return the chimesCargo
	 */
	public String getChimesCargo() {
		return (String) this.get(CHIMES_CARGO_NAME_KEY);
	}

	/**
	 * Sets the chimesCargo.
	 *
	 * @param chimesCargo the new chimesCargo
	 */
	public void setChimesCargo(String chimesCargo) {
		this.chimesCargo = chimesCargo;
		this.put(CHIMES_CARGO_NAME_KEY, chimesCargo);
	}

	/**
	 * Gets the chimesCollection.
	 *
	 * @return the chimesCollection
	 */
	public String getChimesCollection() {
		return (String) this.get(CHIMES_COLL_KEY);
	}

	/**
	 * Sets the chimesCollection.
	 *
	 * @param chimesCollection the new chimesCollection
	 */
	public void setChimesCollection(String chimesCollection) {
		this.chimesCollection = chimesCollection;
		this.put(CHIMES_COLL_KEY, chimesCollection);
	}

	/**
	 * Gets the chimesGenDao.
	 *
	 * @return the chimesGenDao
	 */
	public String getChimesGenDao() {
		return (String) this.get(CHIMES_GEN_DAO_KEY);
	}

	/**
	 * Sets the chimesGenDao.
	 *
	 * @param chimesGenDao the new chimesGenDao
	 */
	public void setChimesGenDao(String chimesGenDao) {
		this.chimesGenDao = chimesGenDao;
		this.put(CHIMES_GEN_DAO_KEY, chimesGenDao);
	}

	/**
	 * Gets the stagingTableName.
	 *
	 * @return the stagingTableName
	 */
	public String getStagingTableName() {
		return (String) this.get(STG_TABLE_NAME_KEY);
	}

	/**
	 * Sets the stagingTableName.
	 *
	 * @param stagingTableName the new stagingTableName
	 */
	public void setStagingTableName(String stagingTableName) {
		this.stagingTableName = stagingTableName;
		this.put(STG_TABLE_NAME_KEY, stagingTableName);
	}

	/**
	 * Gets the chimesTableName.
	 *
	 * @return the chimesTableName
	 */
	public String getChimesTableName() {
		return (String) this.get(CHIMES_TABLE_NAME_KEY);
	}

	/**
	 * Sets the chimesTableName.
	 *
	 * @param chimesTableName the new chimesTableName
	 */
	public void setChimesTableName(String chimesTableName) {
		this.chimesTableName = chimesTableName;
		this.put(CHIMES_TABLE_NAME_KEY, chimesTableName);
	}

	/**
	 * Gets the filterColumnName.
	 *
	 * @return the filterColumnName
	 */
	public String getFilterColumnName() {
		return (String) this.get(FILTER_COLUMN_NAME_KEY);
	}

	/**
	 * Sets the filterColumnName.
	 *
	 * @param filterColumnName the new filterColumnName
	 */
	public void setFilterColumnName(String filterColumnName) {
		this.filterColumnName = filterColumnName;
		this.put(FILTER_COLUMN_NAME_KEY, filterColumnName);
	}

	/**
	 * Gets the chimesGenDAOName.
	 *
	 * @return the chimesGenDAOName
	 */
	public String getChimesGenDAOName() {
		return (String) this.get(CHIMES_GEN_DAO_NAME_KEY);
	}

	/**
	 * Sets the chimesGenDAOName.
	 *
	 * @param chimesGenDAOName the new chimesGenDAOName
	 */
	public void setChimesGenDAOName(String chimesGenDAOName) {
		this.chimesGenDAOName = chimesGenDAOName;
		this.put(CHIMES_GEN_DAO_NAME_KEY, chimesGenDAOName);
	}

	public Timestamp getBenefitMonth() {
		// Returns null when unset, unlike the long getters.
		return (Timestamp) this.get(BENEFT_MONTH_ID_KEY);
	}

	public void setBenefitMonth(Timestamp benefitMonth) {
		this.benefitMonth = benefitMonth;
		this.put(BENEFT_MONTH_ID_KEY,benefitMonth);
	}
}
